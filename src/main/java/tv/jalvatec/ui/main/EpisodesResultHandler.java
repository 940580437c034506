/*
 * Adapts two unrelated callbacks to one Kotlin Function1, and the constructor used fixes which one
 * runs. One path passes an Episodes value and the stored fragment to
 * BaseMainFragment.onEpisodeSelected. The other takes a Throwable, calls c(null) on the stored c_2
 * and returns Unit.
 */
package tv.jalvatec.ui.main;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import tv.jalvatec.api.main.response.model.Episodes;

import uq.c_2;

public final class EpisodesResultHandler implements Function1 {
    // Selects which of the two callbacks invoke runs
    public final int classId;
    /**
     * Holds a BaseMainFragment when classId is 0 and a c_2 when it is 1, so target and classId
     * must stay paired for the casts in invoke.
     */
    public final Object target;

    public EpisodesResultHandler(BaseMainFragment baseMainFragment) {
        this.classId = 0;
        this.target = baseMainFragment;
    }

    public EpisodesResultHandler(c_2 continuationHolder, c_2.a_2 continuation) {
        this.classId = 1;
        this.target = continuationHolder;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.classId) {
            case 0:
                return BaseMainFragment.onEpisodeSelected((BaseMainFragment) this.target, (Episodes) p0);
            default:
                c_2 self = (c_2) this.target;
                Throwable it = (Throwable) p0;
                self.c(null);
                return Unit.INSTANCE;
        }
    }
}
