/*
 * Hosts the channel list screen by supplying a new ChannelsFragment to the base activity.
 */
package tv.jalvatec.channels.view;

import androidx.fragment.app.Fragment;

import core.ui.BaseFragmentActivity;

public class ChannelsActivity extends BaseFragmentActivity {

  @Override
  protected Fragment createFragment() {
    return new ChannelsFragment();
  }
}
