/*
 * Hosts a new EpisodesFragment and gives it the launching intent's extras as its arguments,
 * unchanged.
 */
package tv.jalvatec.episodes.view;

import androidx.fragment.app.Fragment;

import core.ui.BaseFragmentActivity;

public class EpisodesActivity extends BaseFragmentActivity {

    @Override
    protected Fragment createFragment() {
        Fragment fragment = new EpisodesFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }
}
