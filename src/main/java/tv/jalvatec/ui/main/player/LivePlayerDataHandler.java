package tv.jalvatec.ui.main.player;

import tv.jalvatec.api.main.response.model.TVLiveData;

import kotlin.jvm.functions.Function1;

/**
 * The argument must be a TVLiveData or the cast throws.
 */
public final class LivePlayerDataHandler implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return LivePlayerFragment.unitForChannel((TVLiveData) p0);
    }
}
