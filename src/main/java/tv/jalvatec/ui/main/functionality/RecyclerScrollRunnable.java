/*
 * Defers a call to NumKeyboardFunctionalityKt.focusItemAt so that it can run later as a Runnable.
 * The list and position are fixed at construction, and run passes them position first.
 */
package tv.jalvatec.ui.main.functionality;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollRunnable implements Runnable {
    public final int position;
    public final RecyclerView recyclerView;

    public RecyclerScrollRunnable(RecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NumKeyboardFunctionalityKt.focusItemAt(this.position, this.recyclerView);
    }
}
