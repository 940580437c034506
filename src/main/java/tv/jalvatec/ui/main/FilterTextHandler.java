package tv.jalvatec.ui.main;

import on.l_2;

/**
 * The argument must be a String or the cast throws.
 */
public final class FilterTextHandler implements l_2 {
    @Override // on.l_2
    public final Object invoke(Object p0) {
        return FilterFragment.countryText((String) p0);
    }
}
