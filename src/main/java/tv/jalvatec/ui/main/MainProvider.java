/*
 * Adapts no-argument callbacks to one of two static handlers, chosen by caseId. 0 runs
 * MainActivity.runExitButton on target; every other value runs
 * PlayerFragment.onClickSpeedSettingBack.
 */
package tv.jalvatec.ui.main;

import kotlin.jvm.functions.Function0;

import tv.jalvatec.ui.main.player.PlayerFragment;

public final class MainProvider
implements Function0 {
    /** Selects which handler {@link #invoke} dispatches to. */
    public final int caseId;
    /**
     * Cast to MainActivity or PlayerFragment inside invoke, depending on caseId.
     */
    public final Object target;

    public MainProvider(Object object, int caseId) {
        this.caseId = caseId;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                return MainActivity.runExitButton((MainActivity)this.target);
            }
            default: {
                return PlayerFragment.onClickSpeedSettingBack((PlayerFragment)this.target);
            }
        }
    }
}
