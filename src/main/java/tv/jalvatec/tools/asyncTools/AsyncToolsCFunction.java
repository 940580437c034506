package tv.jalvatec.tools.asyncTools;

import kq.r1_2;

import on.l_2;

public final class AsyncToolsCFunction implements l_2 {

    @Override
    public final Object invoke(Object job) {
        // A non-r1_2 argument throws ClassCastException; null passes the cast.
        return AsyncToolsKt.updateJob((r1_2) job);
    }
}
