/*
 * Acts as a Kotlin one-argument function that hands each event to every registered subscription's
 * handler, together with that subscription's payload.
 */
package app.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class EventDispatcher implements Function1 {
    public EventDispatcher(SubscriberRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object invoke(Object event) {
        for (SubscriberRegistry.Subscription subscription : (ArrayList<SubscriberRegistry.Subscription>) registry.subscriptions) {
            subscription.handler.publish(event, subscription.payload);
        }
        // Unit is returned so Kotlin callers see a function with no meaningful result.
        return Unit.INSTANCE;
    }

    public final SubscriberRegistry registry;
}
