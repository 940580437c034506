package tv.jalvatec.ui.main;

import static tv.jalvatec.TestApp.mainScreenLoggedIn;
import static tv.jalvatec.TestApp.idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import backend.Backend;
import com.google.android.exoplayer2.Player;
import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import tv.jalvatec.BackendTest;
import tv.jalvatec.R;
import tv.jalvatec.ui.main.player.PlayerFragment;

/**
 * From the launcher, with a user who logged in earlier and the stand-in backend: the splash hands
 * over to the main screen, whose Movies & Series menu item shows the films and a free film's card opens its player
 * page, which loads the film's stream.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class FilmPageTest extends BackendTest {

    @Test
    public void aFreeFilmsCardOpensItsPlayerPageAndLoadsItsStream() throws Exception {
        Activity main = mainScreenLoggedIn(backend);

        main.findViewById(R.id.navFilmSeries).performClick();
        idle(4000);
        Fragment host = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.main_fragments_container);
        assertEquals("tv.jalvatec.ui.main.HomeFragment",
                host.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getName());
        // The newest films come first: the premiere m1005 (behind a ticket), then the free m1004.
        List<View> cards = new ArrayList<>();
        collect(host.getChildFragmentManager().getPrimaryNavigationFragment().getView(), R.id.product_view, cards);
        assertTrue("no free film's card", cards.size() > 1);
        cards.get(1).performClick();
        idle(5000);

        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("tv.jalvatec.ui.main.player.PlayerFragment", shown.getClass().getName());
        Player player = ((PlayerFragment) shown).getPlayerView().getPlayer();
        assertNotNull("the film's stream was never loaded", player);
        assertEquals(Backend.cdnBase() + "/vod/m1004/playlist.m3u8",
                player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }
}
