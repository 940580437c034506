/*
 * Adapts MainViewModel.handleUserTicketStatusError to a two-argument Kotlin function, binding the
 * key and view model given at construction.
 */
package tv.jalvatec.ui.main.viewModel;

import kotlin.jvm.functions.Function2;

import tv.jalvatec.ui.main.state.MainState;
import tv.jalvatec.utils.states.State;

public final class MainStateUpdater implements Function2 {
    public final String key;
    public final MainViewModel viewModel;

    public MainStateUpdater(MainViewModel mainViewModel, String key) {
        this.key = key;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object state, Object mainState) {
        // The arguments are cast to State and MainState, so arguments of other types throw
        // ClassCastException.
        return MainViewModel.handleUserTicketStatusError(this.key, this.viewModel, (State) state, (MainState) mainState);
    }
}
