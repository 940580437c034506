/*
 * Passes each MainState emitted by LiveData to SidePanelEPGFunctionalityKt.updateEPGLoading,
 * together with the side panel binding fixed at construction.
 */
package tv.jalvatec.ui.main.functionality.player;

import androidx.lifecycle.Observer;

import tv.jalvatec.databinding.PlayerEpgListSidePanelBinding;
import tv.jalvatec.ui.main.state.MainState;

public final class SidePanelEpgStateObserver implements Observer {
    public final PlayerEpgListSidePanelBinding binding;

    public SidePanelEpgStateObserver(PlayerEpgListSidePanelBinding playerEpgListSidePanelBinding) {
        this.binding = playerEpgListSidePanelBinding;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        // A value of any other type throws ClassCastException here, while null passes through
        // unchanged.
        SidePanelEPGFunctionalityKt.updateEPGLoading(this.binding, (MainState) it);
    }
}
