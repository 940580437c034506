/*
 * Wraps PlayerFragment.onErrorKeyItemSelected as a Function1, casting the argument to KeyItem and
 * returning the method's result.
 */
package tv.jalvatec.ui.main.player;

import tv.jalvatec.adapter.main.home.profile.KeyItem;

import kotlin.jvm.functions.Function1;

public final class PlayerKeyItemMapper implements Function1 {
    @Override // Function1
    public final Object invoke(Object p0) {
        return PlayerFragment.onErrorKeyItemSelected((KeyItem) p0);
    }
}
