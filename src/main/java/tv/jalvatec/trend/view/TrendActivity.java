/*
 * Shows a TrendFragment in the single-fragment activity base, using the activity_trend layout.
 */
package tv.jalvatec.trend.view;

import androidx.fragment.app.Fragment;

import common.activity.SingleFragmentActivity;
import tv.jalvatec.R;

public class TrendActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        Fragment fragment = new TrendFragment();
        // Passes the launching intent's extras on as the fragment's arguments, so the fragment can
        // read them.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_trend;
    }
}
