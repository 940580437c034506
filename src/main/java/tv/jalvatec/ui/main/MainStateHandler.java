/*
 * Adapts two-argument callbacks to one of two static handlers, chosen by caseId. 0 passes an
 * Integer and a View to SearchFragment.onKeyboardFocusSearch; any other value passes a State and a
 * MainState to MainViewModel.updateEPGList.
 */
package tv.jalvatec.ui.main;

import android.view.View;

import kotlin.jvm.functions.Function2;

import tv.jalvatec.ui.main.state.MainState;
import tv.jalvatec.ui.main.viewModel.MainViewModel;
import tv.jalvatec.utils.states.State;

public final class MainStateHandler
implements Function2 {
    /** Selects which handler {@link #invoke} dispatches to. */
    public final int caseId;
    /**
     * A SearchFragment for caseId 0 and a MainViewModel otherwise; a mismatch throws
     * ClassCastException in invoke.
     */
    public final Object target;

    public MainStateHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.caseId) {
            case 0: {
                return SearchFragment.onKeyboardFocusSearch((SearchFragment)this.target, (Integer)first, (View)second);
            }
            default: {
                return MainViewModel.updateEPGList((MainViewModel)this.target, (State)first, (MainState)second);
            }
        }
    }
}
