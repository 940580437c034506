/*
 * Removes a registry observer when a lifecycle owner sends the destroy event. The constructor
 * captures a handler and an observer, and onStateChanged casts them to ObserverRegistry and
 * ObserverRegistry.Observer before calling removeObserver.
 */
package com.talrafen.commontools.ObserverBase;

import lib.common.observer.base.ObserverHandler;
import lib.common.observer.core.ObserverRegistry;

import java.util.Objects;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class ObserverHandlerBase$1 implements LifecycleEventObserver {
    public final Object val$stateArg;
    public final ObserverHandler val$stateTarget;

    public ObserverHandlerBase$1(ObserverHandler stateTarget, Object stateArg) {
        this.val$stateTarget = stateTarget;
        this.val$stateArg = stateArg;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // ordinal 5: the owner is being destroyed
        if (event.ordinal() == 5) {
            // The cast throws ClassCastException unless the captured handler is an
            // ObserverRegistry, and a captured null gets past the cast only to fail at
            // requireNonNull.
            ObserverRegistry registry = (ObserverRegistry) this.val$stateTarget;
            Objects.requireNonNull(registry);
            ObserverRegistry.Observer observer = (ObserverRegistry.Observer) this.val$stateArg;
            registry.removeObserver(observer);
        }
    }
}
