/*
 * Adapts isServerReachable to a two-argument Kotlin function, passing the second argument, an
 * Integer, first.
 */
package tv.jalvatec.utils.commons;

import kotlin.jvm.functions.Function2;

public final class NetworkErrorFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return NetworkErrorFunctionalityKt.isServerReachable((Integer) obj2, (String) obj);
    }
}
