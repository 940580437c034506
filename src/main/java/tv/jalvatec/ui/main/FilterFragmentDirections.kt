/*
 * Produces NavDirections for one screen: plain actions to the other screens, including the
 * category screen, and three player actions carrying a Player. Plain actions are
 * ActionOnlyNavDirections with only an id. Player actions are data classes whose arguments getter
 * puts the Player into a new Bundle under "result", as Parcelable when the Player class allows it,
 * otherwise as Serializable. The caller passes the object to a NavController, which resolves the
 * id from the current destination.
 */
package tv.jalvatec.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import tv.jalvatec.R
import tv.jalvatec.model.Player

/**
 * The private constructor means only the companion factories are used.
 */
class FilterFragmentDirections private constructor() {
  companion object {
    /**
     * Returns a fresh ActionOnlyNavDirections, whose argument Bundle is empty.
     */
    fun actionHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment)

    fun actionCategoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_categoryFragment)

    fun actionSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_searchFragment)

    fun actionTvHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_tv_homeFragment)

    fun actionTvArchiveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tv_archiveFragment)

    fun actionSeriesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_seriesFragment)

    fun actionStructureFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_structureFragment)

    fun actionSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment)

    /**
     * Only stores the Player; packing into a Bundle happens later in the arguments getter.
     */
    @NonNull
    fun actionArchivePlayerFragment(@NonNull result: Player): NavDirections =
        ActionArchivePlayerFragment(result)

    @NonNull
    fun actionPlayerFragment(@NonNull result: Player): NavDirections =
        ActionPlayerFragment(result)

    @NonNull
    fun actionLivePlayerFragment(@NonNull result: Player): NavDirections =
        ActionLivePlayerFragment(result)
  }

  /**
   * Being a data class, equality depends only on result, because actionId is not a constructor
   * property.
   */
  data class ActionArchivePlayerFragment(
    @NonNull
    public val result: Player
  ) : NavDirections {
    public override val actionId: Int = R.id.action_archivePlayerFragment

    /**
     * Computed on every read: there is no backing field, so each access allocates a new Bundle.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        // Decided by the declared Player class, not the instance; Parcelable is tested first, so a
        // Player implementing both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Player::class.java)) {
          bundle.putParcelable("result", this.result as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Player::class.java)) {
          bundle.putSerializable("result", this.result as Serializable)
        } else {
          // Thrown only when Player implements neither interface, and only when arguments is read,
          // not when the object is created.
          throw UnsupportedOperationException(Player::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }
  }

  data class ActionPlayerFragment(
    @NonNull
    public val result: Player,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_playerFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Player::class.java)) {
          bundle.putParcelable("result", this.result as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Player::class.java)) {
          bundle.putSerializable("result", this.result as Serializable)
        } else {
          throw UnsupportedOperationException(Player::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }
  }

  data class ActionLivePlayerFragment(
    @NonNull
    public val result: Player
  ) : NavDirections {
    public override val actionId: Int = R.id.action_livePlayerFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Player::class.java)) {
          bundle.putParcelable("result", this.result as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Player::class.java)) {
          bundle.putSerializable("result", this.result as Serializable)
        } else {
          throw UnsupportedOperationException(Player::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }
  }
}
