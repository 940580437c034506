package tv.jalvatec.tools.asyncTools;

import on.l_2;

public final class AsyncToolsBFunction implements l_2 {

    @Override
    public final Object invoke(Object time) {
        // Argument must be a Long or null; an Integer throws ClassCastException rather than
        // widening.
        return AsyncToolsKt.updateLastBounce((Long) time);
    }
}
