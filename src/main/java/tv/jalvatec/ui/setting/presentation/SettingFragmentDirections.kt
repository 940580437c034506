/*
 * Supplies NavDirections for navigation actions, built only through the companion's factory
 * methods. Actions with no data use ActionOnlyNavDirections. The three player actions wrap a
 * Player and put it into a new Bundle under the key "result" each time arguments is read. Whether
 * it is stored as Parcelable or Serializable is decided at runtime from Player's class.
 */
package tv.jalvatec.ui.setting.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import tv.jalvatec.R
import tv.jalvatec.model.Player

/**
 * The private constructor means no instance exists; only the nested classes and companion
 * functions are used.
 */
class SettingFragmentDirections private constructor() {
  data class ActionPlayerFragment(
    val result: Player
  ) : NavDirections {
    /**
     * Navigation id of the action; as a data class, two directions compare equal by result.
     */
    override val actionId: Int = R.id.action_playerFragment

    /**
     * The local Bundle shadows the property named result, so the Player is read as this.result.
     * Each cast is reached only after the check shows Player implements that interface, so it
     * cannot fail. A Player implementing both is stored as Parcelable, and one implementing
     * neither makes every read of arguments throw UnsupportedOperationException.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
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
   * Same argument packing as ActionPlayerFragment, differing only in the action id.
   */
  data class ActionLivePlayerFragment(
    val result: Player
  ) : NavDirections {
    override val actionId: Int = R.id.action_livePlayerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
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
   * Same again, for the archive player action id.
   */
  data class ActionArchivePlayerFragment(
    val result: Player
  ) : NavDirections {
    override val actionId: Int = R.id.action_archivePlayerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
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
   * Each factory returns the NavDirections type; action-only ones hold just an id and carry no
   * arguments.
   */
  companion object {
    fun actionHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment)

    fun actionTvHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tv_homeFragment)

    fun actionPlayerFragment(result: Player): NavDirections = ActionPlayerFragment(result)

    fun actionLivePlayerFragment(result: Player): NavDirections = ActionLivePlayerFragment(result)

    fun actionArchivePlayerFragment(result: Player): NavDirections =
        ActionArchivePlayerFragment(result)

    fun actionStructureFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_structureFragment)

    fun actionTvArchiveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tv_archiveFragment)

    fun actionSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchFragment)

    fun actionCategoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_categoryFragment)

    fun actionSeriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_seriesFragment)

    fun actionFilterFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_filterFragment)
  }
}
