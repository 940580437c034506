/*
 * Hosts a new ProgramFragment and hands it the launching intent's extras through v1 before giving
 * it to the base activity.
 */
package tv.jalvatec.program.view;

import androidx.fragment.app.Fragment;

import core.ui.BaseFragmentActivity;

public class ProgramActivity extends BaseFragmentActivity {

    @Override
    protected Fragment createFragment() {
        ProgramFragment fragment = new ProgramFragment();
        fragment.v1(getIntent().getExtras());
        return fragment;
    }
}
