/*
 * Checks the main screen's live channel list in two ways. Clicking a row must make
 * LivePlayerFragment the host's primary navigation fragment. Focusing a row must make the app
 * request that channel's live playlist from the backend. The seek test registers a Player.Listener
 * that records only seek discontinuities into a shared two-slot array. It then focuses the time
 * bar and sends one D-pad right press through the window's decor view. The preview test checks the
 * backend log both before and after each focus change, so a request made too early also fails.
 */
package tv.jalvatec.ui.main;

import static tv.jalvatec.TestApp.mainScreenLoggedIn;
import static tv.jalvatec.TestApp.idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.exoplayer2.Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import tv.jalvatec.BackendTest;
import tv.jalvatec.R;
import tv.jalvatec.adapter.main.home.TVLiveListAdapter;
import tv.jalvatec.ui.main.player.PlayerFragment;

/**
 * From the launcher, with a user who logged in earlier and the stand-in backend: the splash hands
 * over to the main screen, whose live list previews the focused channel and opens a channel in the
 * live player, whose time bar seeks with the D-pad.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class LivePlayerTest extends BackendTest {

    @Test
    public void aChannelOpensInTheLivePlayerWhoseTimeBarSeeks() throws Exception {
        Activity main = mainScreenLoggedIn(backend);

        androidx.recyclerview.widget.RecyclerView channels = main.findViewById(R.id.recyclerView_live_list);
        assertTrue("no channels listed", channels.getChildCount() > 0);
        // Child 0 is the first row currently laid out in the list, not necessarily adapter item 0
        // if the list had scrolled.
        channels.getChildAt(0).performClick();
        idle(5000);

        Fragment host = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.main_fragments_container);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The cast to PlayerFragment below depends on the live page being a PlayerFragment, so the
        // class check comes first.
        assertEquals("tv.jalvatec.ui.main.player.LivePlayerFragment", shown.getClass().getName());

        // Right on the focused time bar moves the scrub position; a second later the player seeks there.
        Player player = ((PlayerFragment) shown).getPlayerView().getPlayer();
        // A one-element-per-value array lets the anonymous listener write results that the test
        // method reads later; -1 marks that no seek was seen.
        long[] seek = {-1, -1};
        player.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo from, Player.PositionInfo to, int reason) {
                // Other discontinuity reasons, such as an automatic move to another item, are
                // ignored, so only a user seek is recorded.
                if (reason != Player.DISCONTINUITY_REASON_SEEK) return;
                seek[0] = from.positionMs;
                seek[1] = to.positionMs;
            }
        });
        // The key press only reaches the time bar if it holds the focus, so a failed requestFocus
        // stops the test here.
        assertTrue(main.findViewById(R.id.exo_progress).requestFocus());
        View decor = main.getWindow().getDecorView();
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
        idle(2000);
        // For example, a seek from 0 to 10000 passes. With no seek, the slots stay at -1 and -1,
        // and -1 > 2999 fails with both values shown.
        assertTrue("no seek to the right: " + seek[0] + " -> " + seek[1], seek[1] > seek[0] + 3000);
    }

    @Test
    public void aFocusedChannelPlaysInThePreview() throws Exception {
        Activity main = mainScreenLoggedIn(backend);

        androidx.recyclerview.widget.RecyclerView channels = main.findViewById(R.id.recyclerView_live_list);
        TVLiveListAdapter adapter = (TVLiveListAdapter) channels.getAdapter();
        // Rows 1 and 2 are checked in turn. getChildAt(position) assumes child index equals
        // adapter position, which holds only while the list is unscrolled.
        for (int position = 1; position <= 2; position++) {
            // The expected playlist path is built from the adapter item's descriptor, so it tracks
            // whatever channel data the list holds.
            String playlist = "/" + adapter.getItem(position).getDescriptor() + "/live/playlist.m3u8";
            assertFalse("requested before the focus", backend.logged(playlist));
            channels.getChildAt(position).requestFocus();
            idle(3000);
            assertTrue("preview never requested " + playlist, backend.logged(playlist));
        }
    }
}
