package tv.jalvatec.ui.main;

import static tv.jalvatec.TestApp.mainScreenLoggedIn;
import static tv.jalvatec.TestApp.idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import tv.jalvatec.BackendTest;
import tv.jalvatec.R;
import tv.jalvatec.adapter.main.home.TVLiveListAdapter;

/**
 * From the launcher, with a user who logged in earlier and the stand-in backend: the splash hands
 * over to the main screen, whose live list previews the focused channel and opens a channel in the
 * live player.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class LivePlayerTest extends BackendTest {

    @Test
    public void aChannelOpensInTheLivePlayer() throws Exception {
        Activity main = mainScreenLoggedIn(backend);

        androidx.recyclerview.widget.RecyclerView channels = main.findViewById(R.id.recyclerView_live_list);
        assertTrue("no channels listed", channels.getChildCount() > 0);
        channels.getChildAt(0).performClick();
        idle(5000);

        Fragment host = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.main_fragments_container);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("tv.jalvatec.ui.main.player.LivePlayerFragment", shown.getClass().getName());
    }

    @Test
    public void aFocusedChannelPlaysInThePreview() throws Exception {
        Activity main = mainScreenLoggedIn(backend);

        androidx.recyclerview.widget.RecyclerView channels = main.findViewById(R.id.recyclerView_live_list);
        TVLiveListAdapter adapter = (TVLiveListAdapter) channels.getAdapter();
        for (int position = 1; position <= 2; position++) {
            String playlist = "/" + adapter.getItem(position).getDescriptor() + "/live/playlist.m3u8";
            assertFalse("requested before the focus", backend.logged(playlist));
            channels.getChildAt(position).requestFocus();
            idle(3000);
            assertTrue("preview never requested " + playlist, backend.logged(playlist));
        }
    }
}
