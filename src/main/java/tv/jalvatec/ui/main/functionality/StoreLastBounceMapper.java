/*
 * Wraps NumKeyboardFunctionalityKt.storeLastBounce as a Function1, casting the argument to a boxed
 * Long.
 */
package tv.jalvatec.ui.main.functionality;

import kotlin.jvm.functions.Function1;

public final class StoreLastBounceMapper implements Function1 {
    @Override
    public final Object invoke(Object o) {
        return NumKeyboardFunctionalityKt.storeLastBounce((Long) o);
    }
}
