package tv.jalvatec.ui.main;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/**
 * A Runnable whose task depends on caseId. Case 0 needs context to be a MainActivity, or the cast
 * throws.
 */
public final class MainStartupRunnable
implements Runnable {
    /** Selects which task {@link #run} performs. */
    public final int caseId;
    public final Context context;

    public MainStartupRunnable(Context context, int caseId) {
        this.caseId = caseId;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                MainActivity.applyKidsModeChange((MainActivity)this.context);
                return;
            }
            default: {
                // Every nonzero caseId takes this branch, which works with any Context.
                // The library's own delayed write: a direct executor, no diagnostics, no forced write.
                ProfileInstaller.writeProfile(this.context);
                return;
            }
        }
    }
}
