/*
 * Adapts one-argument callbacks to one of two unrelated static handlers, chosen by caseId. 0
 * passes a navigation bar option to MainActivity; any other value passes an ArrayList to
 * PlayerFragment.updateMovieTags.
 */
package tv.jalvatec.ui.main;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import tv.jalvatec.tools.navBar.NavBarView;
import tv.jalvatec.ui.main.player.PlayerFragment;

public final class MainNavigationHandler
implements Function1 {
    /** Selects which handler {@link #invoke} dispatches to. */
    public final int caseId;
    /**
     * Must be a MainActivity when caseId is 0 and a PlayerFragment otherwise, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    public MainNavigationHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.caseId) {
            case 0: {
                return MainActivity.onNavBarOptionSelected((MainActivity)this.target, (NavBarView.NavigationOptions)argument);
            }
            default: {
                return PlayerFragment.updateMovieTags((PlayerFragment)this.target, (ArrayList)argument);
            }
        }
    }
}
