/*
 * Forwards each new list from LiveData to SidePanelEPGFunctionalityKt.updateEPGListView. It also
 * passes the side panel binding, live player fragment, EPG adapter, layout manager and dialog
 * captured at construction. These captured objects stay fixed for the observer's life, and every
 * update reuses them.
 */
package tv.jalvatec.ui.main.functionality.player;

import android.app.Dialog;

import java.util.List;

import androidx.lifecycle.Observer;

import tv.jalvatec.adapter.main.player.EPGAdapter;
import tv.jalvatec.databinding.PlayerEpgListSidePanelBinding;
import tv.jalvatec.ui.main.player.LivePlayerFragment;
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager;

public final class SidePanelEpgListObserver implements Observer {
    public final PlayerEpgListSidePanelBinding binding;
    public final Dialog dialog;
    public final EPGAdapter epgAdapter;
    public final AdvancedRTLLinearLayoutManager epgLayoutManager;
    public final LivePlayerFragment fragment;

    /**
     * The parameters arrive in the same order that onChanged later passes them on, with the
     * binding first and the dialog last.
     */
    public SidePanelEpgListObserver(PlayerEpgListSidePanelBinding playerEpgListSidePanelBinding, LivePlayerFragment livePlayerFragment, EPGAdapter epgAdapter, AdvancedRTLLinearLayoutManager advancedRTLLinearLayoutManager, Dialog dialog) {
        this.binding = playerEpgListSidePanelBinding;
        this.fragment = livePlayerFragment;
        this.epgAdapter = epgAdapter;
        this.epgLayoutManager = advancedRTLLinearLayoutManager;
        this.dialog = dialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        // A value that is not a List fails the cast. A null value passes the cast and reaches
        // updateEPGListView as null.
        SidePanelEPGFunctionalityKt.updateEPGListView(this.binding, this.fragment, this.epgAdapter, this.epgLayoutManager, this.dialog, (List) it);
    }
}
