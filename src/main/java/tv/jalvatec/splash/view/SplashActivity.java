/*
 * Hosts a new SplashFragment as the activity's only content.
 */
package tv.jalvatec.splash.view;

import androidx.fragment.app.Fragment;

import core.ui.BaseFragmentActivity;

public class SplashActivity extends BaseFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return new SplashFragment();
    }
}
