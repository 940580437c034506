/*
 * Hosts a DatePickerFragment and forwards the starting intent's extras to it as fragment
 * arguments.
 */
package tv.jalvatec.archive.view.datepicker;

import androidx.fragment.app.Fragment;

import core.ui.BaseFragmentActivity;

public class DatePickerActivity extends BaseFragmentActivity {

  @Override
  protected Fragment createFragment() {
    Fragment fragment = new DatePickerFragment();
    fragment.setArguments(getIntent().getExtras());
    return fragment;
  }
}
