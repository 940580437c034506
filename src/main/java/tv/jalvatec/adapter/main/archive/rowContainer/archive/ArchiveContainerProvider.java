package tv.jalvatec.adapter.main.archive.rowContainer.archive;

import on.a_2;

/**
 * Holds no state; each invoke() forwards to a static view-holder method.
 */
public final class ArchiveContainerProvider implements a_2 {

    @Override
    public Object invoke() {
        return ArchiveContainerViewHolder.getDefaultFocusView();
    }
}
