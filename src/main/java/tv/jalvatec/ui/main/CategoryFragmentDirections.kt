/*
 * Builds the navigation requests for one screen. The companion returns argument-free
 * ActionOnlyNavDirections for plain screen switches, and wraps a Player in one of three data
 * classes for the player screens. Each data class pairs a fixed action id with an arguments getter
 * that packs the Player into a new Bundle under the key "result", which the receiving screen must
 * read by that same key. A caller hands the returned NavDirections to a NavController, which
 * resolves the action id against the current destination.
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
 * The private constructor means instances are never created; all use goes through the companion.
 */
class CategoryFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, so the target screen receives an empty
     * argument Bundle.
     */
    fun actionHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment)

    fun actionStructureFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_structureFragment)

    fun actionSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_searchFragment)

    fun actionTvHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_tv_homeFragment)

    fun actionTvArchiveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tv_archiveFragment)

    fun actionSeriesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_seriesFragment)

    fun actionFilterFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_filterFragment)

    fun actionSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment)

    /**
     * Each player factory only stores the given Player; nothing is written to a Bundle until
     * arguments is read.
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
   * As a data class, equals and hashCode depend on result alone, because actionId is declared in
   * the body, not the constructor.
   */
  data class ActionArchivePlayerFragment(
    @NonNull
    public val result: Player
  ) : NavDirections {
    public override val actionId: Int = R.id.action_archivePlayerFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        // The test is made on the declared Player class, not the runtime instance, and Parcelable
        // is checked first, so a Player implementing both interfaces is always stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Player::class.java)) {
          bundle.putParcelable("result", this.result as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Player::class.java)) {
          bundle.putSerializable("result", this.result as Serializable)
        } else {
          // Reached only when Player implements neither interface; the failure appears each time
          // arguments is read, not when the directions object is built.
          throw UnsupportedOperationException(Player::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }
  }

  data class ActionPlayerFragment(
    @NonNull
    public val result: Player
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
