/*
 * Hosts a ChannelPickerFragment and hands it the launching intent's extras as its arguments.
 */
package tv.jalvatec.archive.view.channelpicker;

import androidx.fragment.app.Fragment;

import core.ui.BaseFragmentActivity;

public class ChannelPickerActivity extends BaseFragmentActivity {

    @Override
    protected Fragment createFragment() {
        Fragment fragment = new ChannelPickerFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }
}
