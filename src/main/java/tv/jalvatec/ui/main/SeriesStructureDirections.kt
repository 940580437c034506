/*
 * Builds navigation requests for the destinations reachable from the series structure screen.
 * Three actions carry a Player. Each of these wraps the Player in a small data class whose
 * arguments getter packs it into a fresh Bundle under the key "result". It picks the Parcelable or
 * Serializable put by checking what Player's class implements. The remaining actions carry no
 * arguments and are plain ActionOnlyNavDirections holding only an action ID; the outer class has a
 * private constructor and only groups the nested classes and companion functions.
 */
package tv.jalvatec.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import tv.jalvatec.R
import tv.jalvatec.model.Player

class SeriesStructureDirections private constructor() {
  /**
   * Pairs the player action ID with its Player; as a data class, two instances holding equal
   * Player values compare equal.
   */
  data class ActionPlayerFragment(
    val result: Player
  ) : NavDirections {
    override val actionId: Int = R.id.action_playerFragment

    /**
     * The local Bundle is also named result and shadows the property, so this.result is needed to
     * reach the Player being stored.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on Player's class, not on the instance, so every call takes the same
        // branch; Parcelable is tried first, so a type implementing both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Player::class.java)) {
          result.putParcelable("result", this.result as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Player::class.java)) {
          result.putSerializable("result", this.result as Serializable)
        } else {
          // Reached only when Player implements neither interface; reading arguments then throws
          // instead of returning a Bundle.
          throw UnsupportedOperationException(Player::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same packing as ActionPlayerFragment, differing only in the action ID it reports.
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

    /**
     * Argument-free actions like this one return a new ActionOnlyNavDirections whose arguments
     * Bundle is empty.
     */
    fun actionStructureFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_structureFragment)

    fun actionArchivePlayerFragment(result: Player): NavDirections =
        ActionArchivePlayerFragment(result)

    fun actionHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment)

    fun actionSeriesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_seriesFragment)

    fun actionCategoryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_categoryFragment)

    fun actionTvArchiveFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_tv_archiveFragment)


    fun actionSettingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment)

    fun actionFilterFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_filterFragment)

    fun actionSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_searchFragment)

    fun actionTvHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_tv_homeFragment)
  }
}
