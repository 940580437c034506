/*
 * Kotlin Function0 whose invoke() returns ArchiveContainerViewHolder.getDefaultFocusView() as a
 * raw Object.
 */
package tv.jalvatec.adapter.main.archive.rowContainer.archive;

import kotlin.jvm.functions.Function0;

public final class ArchiveContainerProvider implements Function0 {

    @Override
    public Object invoke() {
        return ArchiveContainerViewHolder.getDefaultFocusView();
    }
}
