package tv.jalvatec.ui.main.player;

import tv.jalvatec.api.main.response.model.TVLiveData;

import on.l_2;

/**
 * The argument must be a TVLiveData or the cast throws.
 */
public final class LivePlayerDataHandler implements l_2 {
    @Override
    public final Object invoke(Object p0) {
        return LivePlayerFragment.unitForChannel((TVLiveData) p0);
    }
}
