/*
 * Builds navigation requests for the destinations reachable from the TV archive screen, offering
 * the same set of actions as the series structure directions. Actions that carry a Player are data
 * classes whose arguments getter puts the Player into a new Bundle under the key "result". It is
 * stored as a Parcelable or Serializable depending on what Player's class implements, and the
 * getter throws if it is neither. Every other action is an ActionOnlyNavDirections with just an
 * action ID, and the outer class cannot be instantiated.
 */
package tv.jalvatec.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import tv.jalvatec.R
import tv.jalvatec.model.Player

class TVArchiveFragmentDirections private constructor() {
  /**
   * Each read of arguments builds a new Bundle, so changes made to a returned Bundle never reach
   * later reads.
   */
  data class ActionPlayerFragment(
    val result: Player
  ) : NavDirections {
    override val actionId: Int = R.id.action_playerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Decided from Player's class rather than the instance, so every call takes the same
        // branch; Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(Player::class.java)) {
          result.putParcelable("result", this.result as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Player::class.java)) {
          result.putSerializable("result", this.result as Serializable)
        } else {
          // Thrown from the getter, so the failure surfaces when arguments is read rather than
          // when the object is built.
          throw UnsupportedOperationException(Player::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Identical packing to ActionPlayerFragment; only the action ID differs.
   */
  data class ActionLivePlayerFragment(
    val result: Player
  ) : NavDirections {
    override val actionId: Int = R.id.action_livePlayerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Player::class.java)) {
          result.putParcelable("result", this.result as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Player::class.java)) {
          result.putSerializable("result", this.result as Serializable)
        } else {
          throw UnsupportedOperationException(Player::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Identical packing again, reporting the archive player action ID.
   */
  data class ActionArchivePlayerFragment(
    val result: Player
  ) : NavDirections {
    override val actionId: Int = R.id.action_archivePlayerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Player::class.java)) {
          result.putParcelable("result", this.result as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Player::class.java)) {
          result.putSerializable("result", this.result as Serializable)
        } else {
          throw UnsupportedOperationException(Player::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionPlayerFragment(result: Player): NavDirections = ActionPlayerFragment(result)

    fun actionLivePlayerFragment(result: Player): NavDirections =
        ActionLivePlayerFragment(result)

    fun actionArchivePlayerFragment(result: Player): NavDirections =
        ActionArchivePlayerFragment(result)

    fun actionHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment)

    fun actionSeriesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_seriesFragment)

    fun actionCategoryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_categoryFragment)

    /**
     * Takes no Player, so the resulting directions carry an empty argument Bundle.
     */
    fun actionTvArchiveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tv_archiveFragment)

    fun actionStructureFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_structureFragment)

    fun actionSettingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment)

    fun actionFilterFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_filterFragment)

    fun actionSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_searchFragment)

    fun actionTvHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_tv_homeFragment)
  }
}
