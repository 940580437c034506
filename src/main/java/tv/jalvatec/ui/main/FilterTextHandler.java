/*
 * Wraps FilterFragment.countryText as a Function1, casting the argument to String.
 */
package tv.jalvatec.ui.main;

import kotlin.jvm.functions.Function1;

public final class FilterTextHandler implements Function1 {
    @Override // Function1
    public final Object invoke(Object p0) {
        return FilterFragment.countryText((String) p0);
    }
}
