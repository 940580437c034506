/*
 * Runs the double-back-to-exit lambda when posted as a Runnable.
 */
package tv.jalvatec.utils.commons;

public final class DoubleBackToExitRunnable implements Runnable {
    @Override
    public final void run() {
        DoubleBackToExitFunctionalityKt.doubleBackToExitPressedOnceLambda();
    }
}
