package tv.jalvatec.tools.player.listeners.realwatchlistener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument callback to handleNorriNoDuration, with the timestamp, helper and
 * listener fixed when it is built.
 */
public final class NorriNoTimeInvoker
implements Function1 {
    public final long timestamp;
    public final NorriNoListenerHelper helper;
    public final Function0 listener;

    public NorriNoTimeInvoker(NorriNoListenerHelper norriNoListenerHelper, Function0 listener, long timestamp) {
        this.timestamp = timestamp;
        this.helper = norriNoListenerHelper;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a non-null Long. Null fails on unboxing, and any other type fails
        // the cast.
        long value = (Long)object;
        return NorriNoListenerHelper.handleNorriNoDuration(this.timestamp, this.helper, this.listener, value);
    }
}
