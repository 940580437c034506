/*
 * Adapts AsyncToolsKt.updateLastBounce to Kotlin Function1, casting the argument to Long.
 */
package tv.jalvatec.tools.asyncTools;

import kotlin.jvm.functions.Function1;

public final class AsyncToolsBFunction implements Function1 {

    @Override
    public final Object invoke(Object time) {
        return AsyncToolsKt.updateLastBounce((Long) time);
    }
}
