/*
 * Hosts the about screen by handing a new AboutUsFragment to the base activity's createFragment
 * hook.
 */
package tv.jalvatec.aboutus;

import androidx.fragment.app.Fragment;

import core.ui.BaseFragmentActivity;

public class AboutUsActivity extends BaseFragmentActivity {

  @Override
  protected Fragment createFragment() {
    return new AboutUsFragment();
  }
}
