package tv.jalvatec.tools.asyncTools;

import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function1;

public final class AsyncToolsCFunction implements Function1 {

    @Override
    public final Object invoke(Object job) {
        // A non-Job argument throws ClassCastException; null passes the cast.
        return AsyncToolsKt.updateJob((Job) job);
    }
}
