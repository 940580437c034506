/*
 * Supplies the NavDirections for leaving one screen, adding an action to the category screen
 * alongside the same plain and player actions. Plain actions become ActionOnlyNavDirections
 * holding just an action id. The three player actions each wrap a Player in a data class whose
 * arguments getter writes it into a fresh Bundle under "result", choosing Parcelable or
 * Serializable from the Player class. A NavController takes the returned object, looks up the
 * action id from the current destination and passes the Bundle to the target.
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
 * Never instantiated: the private constructor leaves only the companion factories usable.
 */
class CategorySubPageStructureDirections private constructor() {
    companion object {
        /**
         * These factories return a new object per call; since ActionOnlyNavDirections holds no
         * arguments, the destination reads nothing from its Bundle.
         */
        fun actionHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment)

        fun actionStructureFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_structureFragment)

        /**
         * The action id is a resource id resolved by the navigation graph; if the current
         * destination has no such action, NavController throws IllegalArgumentException on
         * navigate.
         */
        fun actionCategoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_categoryFragment)

        fun actionSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchFragment)

        fun actionTvHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_tv_homeFragment)

        fun actionTvArchiveFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_tv_archiveFragment)

        fun actionSeriesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_seriesFragment)

        fun actionFilterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_filterFragment)

        fun actionSettingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingFragment)

        /**
         * Returns one of the data classes below; the Player is kept as given and only serialized
         * when arguments is read.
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
     * Equality and hashCode come from result only; actionId lives in the class body, so it is not
     * a constructor property.
     */
    data class ActionArchivePlayerFragment(
        @NonNull
        public val result: Player
    ) : NavDirections {
        public override val actionId: Int = R.id.action_archivePlayerFragment

        /**
         * A getter with no backing field, so every read builds a new Bundle from the current
         * result.
         */
        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val bundle = Bundle()
                // The branch depends on the Player class, not the instance. Parcelable wins over
                // Serializable, so a Player implementing both always goes in through
                // putParcelable; the cast that follows cannot fail once its branch is taken.
                if (Parcelable::class.java.isAssignableFrom(Player::class.java)) {
                    bundle.putParcelable("result", this.result as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Player::class.java)) {
                    bundle.putSerializable("result", this.result as Serializable)
                } else {
                    // Only reached if Player implements neither interface; the exception is raised
                    // on each read of arguments.
                    throw UnsupportedOperationException(
                        Player::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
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
                    throw UnsupportedOperationException(
                        Player::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    data class ActionLivePlayerFragment(
        @NonNull
        public val result: Player
    ) : NavDirections {
        /**
         * Each of the three player classes shares the same Bundle logic and differs only in this
         * action id.
         */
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
                    throw UnsupportedOperationException(
                        Player::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }
}
