/*
 * Relays each episode list from LiveData to the static
 * ProgramEpisodeListDialogHelper.onEpisodeListChanged. The helper instance, adapter and binding
 * captured at construction go with it, so the helper is passed as an explicit first argument.
 */
package tv.jalvatec.ui.main.functionality.search;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import tv.jalvatec.adapter.main.home.search.ProgramEpisodesRecycleAdapter;
import tv.jalvatec.databinding.SidePanelProgramEpisodesBinding;

public final class ProgramEpisodesListObserver implements Observer {
    public final ProgramEpisodesRecycleAdapter adapter;
    public final SidePanelProgramEpisodesBinding binding;
    public final ProgramEpisodeListDialogHelper helper;

    public ProgramEpisodesListObserver(ProgramEpisodeListDialogHelper programEpisodeListDialogHelper, ProgramEpisodesRecycleAdapter programEpisodesRecycleAdapter, SidePanelProgramEpisodesBinding sidePanelProgramEpisodesBinding) {
        this.helper = programEpisodeListDialogHelper;
        this.adapter = programEpisodesRecycleAdapter;
        this.binding = sidePanelProgramEpisodesBinding;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object list) {
        // The value must be an ArrayList, not just any List, or the cast fails. A null value
        // passes through.
        ProgramEpisodeListDialogHelper.onEpisodeListChanged(this.helper, this.adapter, this.binding, (ArrayList) list);
    }
}
