/*
 * Relays each MainState from LiveData to the static
 * ProgramEpisodeListDialogHelper.onMainStateChanged. The helper and the episodes side panel
 * binding fixed at construction go with it.
 */
package tv.jalvatec.ui.main.functionality.search;

import androidx.lifecycle.Observer;

import tv.jalvatec.databinding.SidePanelProgramEpisodesBinding;
import tv.jalvatec.ui.main.state.MainState;

public final class ProgramEpisodesStateObserver implements Observer {
    public final SidePanelProgramEpisodesBinding binding;
    public final ProgramEpisodeListDialogHelper helper;

    public ProgramEpisodesStateObserver(ProgramEpisodeListDialogHelper programEpisodeListDialogHelper, SidePanelProgramEpisodesBinding sidePanelProgramEpisodesBinding) {
        this.helper = programEpisodeListDialogHelper;
        this.binding = sidePanelProgramEpisodesBinding;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        // The arguments go helper first, then binding, then the cast state. A null state passes
        // the cast unchanged.
        ProgramEpisodeListDialogHelper.onMainStateChanged(this.helper, this.binding, (MainState) it);
    }
}
