package tv.jalvatec.ui.main;

import static tv.jalvatec.TestApp.mainScreenLoggedIn;
import static tv.jalvatec.TestApp.idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import tv.jalvatec.BackendTest;
import tv.jalvatec.R;

/**
 * The back key, pressed as the window hands it on: on a film's player page it first hides the
 * player's controls, then returns to the film list, from there to the first screen (live), where
 * two presses exit.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class BackTest extends BackendTest {

    @Test
    public void backLeavesAFilmsPlayerPageForTheListAndExitsFromTheFirstScreen() throws Exception {
        Activity main = mainScreenLoggedIn(backend);
        main.findViewById(R.id.navFilmSeries).performClick();
        idle(4000);
        // The first card, the premiere, shows its ticket card and plays nothing: its controls stay up.
        main.findViewById(R.id.product_view).performClick();
        idle(5000);
        assertEquals("tv.jalvatec.ui.main.player.PlayerFragment", shown(main));

        back(main);
        assertEquals("the first back only hides the player's controls",
                "tv.jalvatec.ui.main.player.PlayerFragment", shown(main));
        back(main);
        assertEquals("tv.jalvatec.ui.main.HomeFragment", shown(main));
        back(main);
        assertEquals("tv.jalvatec.ui.main.TVHomeFragment", shown(main));
        back(main);
        assertFalse("one back exited", main.isFinishing());
        back(main);
        assertTrue("two backs did not exit", main.isFinishing());
    }

    private static String shown(Activity main) {
        Fragment host = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.main_fragments_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getName();
    }

    private static void back(Activity main) throws InterruptedException {
        View root = main.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        idle(1000);
    }
}
