package tv.jalvatec.tools.asyncTools;

import kq.r1_2;

import kotlin.jvm.functions.Function1;

public final class AsyncToolsCFunction implements Function1 {

    @Override
    public final Object invoke(Object job) {
        // A non-r1_2 argument throws ClassCastException; null passes the cast.
        return AsyncToolsKt.updateJob((r1_2) job);
    }
}
