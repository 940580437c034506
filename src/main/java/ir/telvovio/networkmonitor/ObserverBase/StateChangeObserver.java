/*
 * Lifecycle callback that ignores every event except ON_DESTROY, when it hands the stored
 * observer, cast to a_2, to observerHandler.e. The cast throws ClassCastException at that point if
 * observer is not an a_2.
 */
package ir.telvovio.networkmonitor.ObserverBase;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import q8.a_2;
import q8.b_2;

class StateChangeObserver implements LifecycleEventObserver {
    public final b_2 observerHandler;
    public final Object observer;

    public StateChangeObserver(b_2 observerHandler, Object observer) {
        this.observerHandler = observerHandler;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.observerHandler.e((a_2) this.observer);
        }
    }
}
