/*
 * Builds the NavDirections values used to navigate away from the TV home screen. Actions that
 * carry no data come from companion factories as ActionOnlyNavDirections. The three player actions
 * wrap a Player in a data class that pairs a fixed action id with an arguments Bundle. That Bundle
 * is rebuilt on every read, with the Player stored under the key "result".
 */
package tv.jalvatec.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import tv.jalvatec.R
import tv.jalvatec.model.Player

/**
 * The private constructor means this class is never instantiated; callers use only the nested
 * classes and the companion factories.
 */
class TVHomeFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances compare equal when their Player values are equal,
   * and they share a hashCode in that case.
   */
  public data class ActionPlayerFragment(
    public val result: Player,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_playerFragment

    /**
     * The type check is made on Player's class, not on the instance, so every read takes the same
     * branch. Parcelable wins when Player implements both interfaces.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // This local named result shadows the property, which is why the Player is read through
        // this.result below.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Player::class.java)) {
          result.putParcelable("result", this.result as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Player::class.java)) {
          result.putSerializable("result", this.result as Serializable)
        } else {
          // The failure surfaces only when arguments is read, not when the direction is built, so
          // an unsupported Player slips through construction unnoticed.
          throw UnsupportedOperationException(Player::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Packs the Player exactly as ActionPlayerFragment does; only the reported action id differs.
   */
  public data class ActionLivePlayerFragment(
    public val result: Player,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_livePlayerFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
   * Same packing again, under the archive player action id.
   */
  public data class ActionArchivePlayerFragment(
    public val result: Player,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_archivePlayerFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
   * Each factory call returns a new object. The argument-free ones report only an action id and an
   * empty arguments bundle.
   */
  public companion object {
    public fun actionKidsYoungerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_kidsYoungerFragment)

    public fun actionTvHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_tv_homeFragment)

    public fun actionTvArchiveFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_tv_archiveFragment)

    public fun actionHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment)

    public fun actionSeriesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_seriesFragment)

    public fun actionCategoryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_categoryFragment)

    public fun actionFilterFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_filterFragment)

    public fun actionSettingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment)

    public fun actionSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_searchFragment)

    public fun actionStructureFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_structureFragment)

    /**
     * The receiving destination has to read its Player from the key "result", because all three
     * classes use that key.
     */
    public fun actionPlayerFragment(result: Player): NavDirections = ActionPlayerFragment(result)

    public fun actionLivePlayerFragment(result: Player): NavDirections = ActionLivePlayerFragment(result)

    public fun actionArchivePlayerFragment(result: Player): NavDirections = ActionArchivePlayerFragment(result)
  }
}
