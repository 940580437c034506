/*
 * Shows ArchiveFragment inside the activity_archive layout and passes the launching intent's
 * extras on as the fragment's arguments, so the fragment sees what the caller put in the intent.
 */
package tv.jalvatec.archive.view;

import androidx.fragment.app.Fragment;

import core.ui.BaseFragmentActivity;

import tv.jalvatec.R;

public class ArchiveActivity extends BaseFragmentActivity {

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_archive;
  }

  @Override
  protected Fragment createFragment() {
    Fragment fragment = new ArchiveFragment();
    fragment.setArguments(getIntent().getExtras());
    return fragment;
  }
}
