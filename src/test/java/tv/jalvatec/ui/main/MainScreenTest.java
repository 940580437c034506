/*
 * Checks that the side menu is visible on the main screen and that its archive item swaps the
 * content host's primary navigation fragment to TVArchiveFragment.
 */
package tv.jalvatec.ui.main;

import static tv.jalvatec.TestApp.mainScreenLoggedIn;
import static tv.jalvatec.TestApp.idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
 * From the launcher, with a user who logged in earlier and the stand-in backend: the splash hands
 * over to the main screen, whose side menu opens the archive screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class MainScreenTest extends BackendTest {

    @Test
    public void mainScreenOpensAfterSplashAndMenuOpensArchive() throws Exception {
        Activity main = mainScreenLoggedIn(backend);

        View archiveButton = main.findViewById(R.id.navTVArchive);
        assertNotNull("the side menu has no archive item", archiveButton);
        // isShown also requires every ancestor to be visible, so this fails if the menu exists but
        // is hidden.
        assertTrue(main.findViewById(R.id.navBar).isShown());
        archiveButton.performClick();
        idle(3000);

        Fragment host = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.main_fragments_container);
        // The screens live as children of the fragment in main_fragments_container, so the shown
        // one is read from its child manager.
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("tv.jalvatec.ui.main.TVArchiveFragment", shown.getClass().getName());
    }
}
