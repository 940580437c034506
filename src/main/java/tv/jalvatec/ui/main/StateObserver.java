/*
 * Routes LiveData updates to one of two fragment handlers, chosen by the int given at
 * construction. With 0, the fragment must be a CategoryFragment and the values must be MainState.
 * Any other number sends ArrayList values to a LivePlayerFragment.
 */
package tv.jalvatec.ui.main;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import tv.jalvatec.ui.main.player.LivePlayerFragment;
import tv.jalvatec.ui.main.state.MainState;

public final class StateObserver implements Observer {
    // Selects which of the two observers onChanged runs
    public final int classId;
    public final BaseMainFragment fragment;

    public StateObserver(BaseMainFragment baseMainFragment, int i) {
        this.classId = i;
        this.fragment = baseMainFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // If the fragment or the value has the wrong type for the chosen branch, the cast throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                CategoryFragment.observeLoadingState((CategoryFragment) this.fragment, (MainState) obj);
                return;
            default:
                LivePlayerFragment.onChannelListChanged((LivePlayerFragment) this.fragment, (ArrayList) obj);
                return;
        }
    }
}
