/*
 * Hosts a new SearchFragment, passing it the intent's extras through v1. It also supplies
 * activity_search as the base activity's layout resource.
 */
package tv.jalvatec.search.view;

import androidx.fragment.app.Fragment;

import core.ui.BaseFragmentActivity;

import tv.jalvatec.R;

public class SearchActivity extends BaseFragmentActivity {

    @Override
    protected Fragment createFragment() {
        Fragment fragment = new SearchFragment();
        fragment.v1(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
    }
}
