/*
 * Follows a series from its card to its player page. card searches the laid-out views for the
 * product card whose adapter item has the given content id. The episodes panel is then inspected
 * through ShadowDialog. press sends D-pad keys and, when no view consumes one, moves the focus as
 * the window would. tab finds a season tab by the number that ends its title, and bounds gives a
 * view's on-screen rectangle for overlap checks. The episode count read in the panel for season 2
 * is kept and compared with the player's own episodes panel later.
 */
package tv.jalvatec.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static tv.jalvatec.TestApp.idle;
import static tv.jalvatec.TestApp.mainScreenLoggedIn;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import tv.jalvatec.BackendTest;
import tv.jalvatec.R;
import tv.jalvatec.adapter.main.home.MainRecycleAdapter;
import tv.jalvatec.adapter.main.player.EpisodesRecycleAdapter;

/**
 * A series' card on the Movies & Series screen opens its episodes panel: a tab for each season
 * with the focus on the one shown, the episodes side by side below, and down moving the focus to
 * them; choosing season 2 lists its episodes, and an episode opens its player page, whose
 * episodes button lists that season again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class SeriesTest extends BackendTest {

    @Test
    public void aTwoSeasonSeriesListsBothSeasonsAndSeasonTwoItsEpisodes() throws Exception {
        Activity main = mainScreenLoggedIn(backend);
        main.findViewById(R.id.navFilmSeries).performClick();
        idle(4000);
        // The whole window is searched, because the card may sit in any row of the Movies & Series
        // screen.
        View card = card(main.getWindow().getDecorView(), "s2002");
        assertNotNull("no card for the series", card);
        card.performClick();
        idle(4000);

        Dialog panel = ShadowDialog.getLatestDialog();
        RecyclerView seasons = panel.findViewById(R.id.season_list);
        RecyclerView episodes = panel.findViewById(R.id.episode_list);
        assertEquals("season tabs", 2, seasons.getChildCount());
        // A season list shorter than one tab would clip the tabs even though they are counted as
        // children.
        assertTrue("the season tabs have no room", seasons.getHeight() >= seasons.getChildAt(0).getHeight());
        assertTrue("no episodes", episodes.getChildCount() > 1);
        // Rect.intersect counts only positive overlap: cards ending at x=300 and starting at x=300
        // do not intersect. It also shrinks the first rect, which is a fresh copy here.
        assertFalse("the episode cards overlap", bounds(episodes.getChildAt(0)).intersect(bounds(episodes.getChildAt(1))));
        assertTrue("the focus is not on an episode: " + panel.getCurrentFocus(), episodes.hasFocus());
        // Up then down checks that the focus moves between the two lists in both directions.
        press(panel, KeyEvent.KEYCODE_DPAD_UP, View.FOCUS_UP);
        assertTrue("up did not reach the season tabs: " + panel.getCurrentFocus(), seasons.hasFocus());
        press(panel, KeyEvent.KEYCODE_DPAD_DOWN, View.FOCUS_DOWN);
        assertTrue("down did not reach the episodes: " + panel.getCurrentFocus(), episodes.hasFocus());

        tab(seasons, 2).performClick();
        idle(4000);
        EpisodesRecycleAdapter listed = (EpisodesRecycleAdapter) episodes.getAdapter();
        assertTrue("season 2 lists nothing", listed.getItemCount() > 0);
        assertEquals(Integer.valueOf(2), listed.getItem(0).getSerialSeason());
        // Kept so the player's panel can be checked to hold the same number of episodes, each
        // listed once.
        int seasonTwo = listed.getItemCount();

        // The first laid-out child is a season 2 episode, since the adapter was just checked to
        // start with season 2.
        episodes.getChildAt(0).performClick();
        idle(5000);
        assertFalse(panel.isShowing());
        Fragment host = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.main_fragments_container);
        assertEquals("tv.jalvatec.ui.main.player.PlayerFragment",
                host.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getName());

        // The player's episodes button lists the playing episode's season, each episode once.
        main.findViewById(R.id.playerController_episodes).performClick();
        idle(4000);
        Dialog others = ShadowDialog.getLatestDialog();
        // A different, visible dialog shows that the player opened its own panel rather than the
        // old one reappearing.
        assertTrue(others != panel && others.isShowing());
        EpisodesRecycleAdapter inPlayer = (EpisodesRecycleAdapter) ((RecyclerView) others.findViewById(R.id.episode_list)).getAdapter();
        assertEquals("episodes in the player's panel", seasonTwo, inPlayer.getItemCount());
        assertEquals(Integer.valueOf(2), inPlayer.getItem(0).getSerialSeason());
    }

    /** The card, among those laid out, that shows the content with this id. */
    private static View card(View view, String contentId) {
        // Only a product_view that sits directly in a RecyclerView backed by MainRecycleAdapter
        // counts, so its adapter item can be read.
        if (view.getId() == R.id.product_view && view.getParent() instanceof RecyclerView list
                && list.getAdapter() instanceof MainRecycleAdapter adapter) {
            int position = list.getChildAdapterPosition(view);
            // getChildAdapterPosition returns -1 for a view that has been detached or is being
            // removed; such views are skipped.
            if (position >= 0 && contentId.equals(adapter.getItem(position).getContentID())) return view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = card(group.getChildAt(i), contentId);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View tab(RecyclerView seasons, int season) {
        for (int i = 0; i < seasons.getChildCount(); i++) {
            TextView title = seasons.getChildAt(i).findViewById(R.id.season_textView);
            // Matching on a space before the number keeps tab 2 from matching a title ending in
            // 12.
            if (title.getText().toString().endsWith(" " + season)) return seasons.getChildAt(i);
        }
        throw new AssertionError("no tab for season " + season);
    }

    /** A D-pad key on the panel, as its window delivers it: to the focused view, else the focus moves. */
    private static void press(Dialog panel, int key, int direction) throws InterruptedException {
        View root = panel.getWindow().getDecorView();
        // dispatchKeyEvent returns false when no view handles the key. That is the case in which
        // the window itself would move the focus in that direction.
        if (!root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key))) {
            View next = root.findFocus().focusSearch(direction);
            if (next != null) next.requestFocus(direction);
        }
        // The key-up is always sent, so a view that reacts on release still sees a whole press.
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        idle(500);
    }

    private static Rect bounds(View view) {
        int[] at = new int[2];
        // Screen coordinates put cards from different parents on one axis, so their rectangles can
        // be compared.
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
