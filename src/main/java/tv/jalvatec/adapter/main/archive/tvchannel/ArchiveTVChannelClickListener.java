/*
 * Routes a view click to one of two static handlers. The kind code fixed at construction picks the
 * handler, and the stored owner is cast to the matching type and passed along with the clicked
 * view.
 */
package tv.jalvatec.adapter.main.archive.tvchannel;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import tv.jalvatec.ui.main.TVArchiveFragment;

public final class ArchiveTVChannelClickListener implements View.OnClickListener {

    // 0 means the target is an ArchiveTVChannelViewHolder, anything else a TVArchiveFragment
    public final int kind;

    public final LifecycleOwner target;

    public ArchiveTVChannelClickListener(LifecycleOwner target, int data) {
        this.kind = data;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ArchiveTVChannelViewHolder.handleItemClick((ArchiveTVChannelViewHolder) target, view);
                return;
            // Every nonzero kind lands here, so with such a kind a target that is not a
            // TVArchiveFragment fails the cast with ClassCastException.
            default:
                TVArchiveFragment.handleViewClick((TVArchiveFragment) target, view);
                return;
        }
    }
}
