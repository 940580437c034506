/*
 * Activity that shows one SuggestedEpisodesFragment and hands it the launching intent's extras as
 * its arguments.
 */
package tv.jalvatec.player.view;

import androidx.fragment.app.Fragment;
import common.activity.SingleFragmentActivity;

public class ChannelSuggestedEpisodes extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        Fragment fragment =new SuggestedEpisodesFragment();
        // getExtras returns null when the intent carries no extras, so the fragment then gets null
        // arguments.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }
}
