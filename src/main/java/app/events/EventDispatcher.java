package app.events;

import an.d0_2;
import on.l_2;

import java.util.ArrayList;

public final class EventDispatcher implements l_2 {
    public EventDispatcher(SubscriberRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object invoke(Object event) {
        // Handlers run in list order, each receiving the same event plus its own subscription's
        // payload.
        for (SubscriberRegistry.Subscription subscription : (ArrayList<SubscriberRegistry.Subscription>) registry.subscriptions) {
            subscription.handler.publish(event, subscription.payload);
        }
        return d0_2.a;
    }

    public final SubscriberRegistry registry;
}
