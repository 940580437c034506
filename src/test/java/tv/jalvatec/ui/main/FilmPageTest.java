package tv.jalvatec.ui.main;

import static tv.jalvatec.TestApp.mainScreenLoggedIn;
import static tv.jalvatec.TestApp.idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
 * over to the main screen, whose Movies & Series menu item shows the films and a film's card opens its player page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class FilmPageTest extends BackendTest {

    @Test
    public void aFilmCardOpensItsPlayerPage() throws Exception {
        Activity main = mainScreenLoggedIn(backend);

        main.findViewById(R.id.navFilmSeries).performClick();
        idle(4000);
        Fragment host = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.main_fragments_container);
        assertEquals("tv.jalvatec.ui.main.HomeFragment",
                host.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getName());
        View card = host.getChildFragmentManager().getPrimaryNavigationFragment().getView()
                .findViewById(R.id.product_view);
        assertNotNull("no film card", card);
        card.performClick();
        idle(5000);

        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("tv.jalvatec.ui.main.player.PlayerFragment", shown.getClass().getName());
    }
}
