/*
 * Hosts a new HomeFragment with no arguments; the intent's extras are not passed on.
 */
package tv.jalvatec.home.view;

import androidx.fragment.app.Fragment;

import core.ui.BaseFragmentActivity;

public class HomeActivity extends BaseFragmentActivity {
    @Override
    protected Fragment createFragment() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }
}
