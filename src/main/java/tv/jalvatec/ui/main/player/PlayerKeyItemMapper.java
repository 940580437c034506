package tv.jalvatec.ui.main.player;

import tv.jalvatec.adapter.main.home.profile.KeyItem;

import on.l_2;

/**
 * The argument must be a KeyItem or the cast throws.
 */
public final class PlayerKeyItemMapper implements l_2 {
    @Override // on.l_2
    public final Object invoke(Object p0) {
        return PlayerFragment.onErrorKeyItemSelected((KeyItem) p0);
    }
}
