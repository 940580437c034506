package tv.jalvatec.ui.main;

import static tv.jalvatec.TestApp.mainScreenLoggedIn;
import static tv.jalvatec.TestApp.idle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import backend.Catalogue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import tv.jalvatec.BackendTest;
import tv.jalvatec.R;

/**
 * From the launcher, with a user who logged in earlier and the stand-in backend: the splash hands
 * over to the main screen, whose search screen finds a film by the title typed on its keyboard,
 * and in archive search a programme whose episode panel loads its next page at the end.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class SearchTest extends BackendTest {

    @Test
    public void aTitleTypedOnTheKeyboardFindsTheFilm() throws Exception {
        Activity main = mainScreenLoggedIn(backend);

        main.findViewById(R.id.navSearch).performClick();
        idle(3000);
        typeOnKeyboard(main, "باران");

        assertEquals("باران", ((android.widget.TextView) main.findViewById(R.id.searchField)).getText().toString());
        // Of the catalogue's titles only the film Rain is called so.
        androidx.recyclerview.widget.RecyclerView results = main.findViewById(R.id.recyclerView_main);
        assertEquals(1, results.getAdapter().getItemCount());
    }

    @Test
    public void aProgrammesEpisodePanelScrolledToItsEndShowsTheNextPage() throws Exception {
        Activity main = mainScreenLoggedIn(backend);

        main.findViewById(R.id.navSearch).performClick();
        idle(3000);
        main.findViewById(R.id.searchToggleView).performClick();
        idle(2000);
        typeOnKeyboard(main, "اخبار");
        ((android.view.ViewGroup) main.findViewById(R.id.recyclerView_program_list)).getChildAt(0).performClick();
        idle(4000);

        // The news (p101) has more than a page of 20 episodes: the program page brings the first 20,
        // the grid's end asks for the rest.
        RecyclerView episodes = ShadowDialog.getLatestDialog().findViewById(R.id.program_episode_list);
        episodes.scrollToPosition(episodes.getAdapter().getItemCount() - 1);
        idle(4000);
        Catalogue catalogue = new Catalogue();
        assertEquals(catalogue.programEpisodes(catalogue.program("p101"), Backend.localNow()).size(),
                episodes.getAdapter().getItemCount());
    }

    /** Types the text on the search screen's keyboard, a key at a time, and waits for the search. */
    private static void typeOnKeyboard(Activity main, String text) throws InterruptedException {
        android.view.ViewGroup keyboard = main.findViewById(R.id.keyboardRecyclerView);
        for (char letter : text.toCharArray()) {
            key(keyboard, String.valueOf(letter)).performClick();
            idle(300);
        }
        idle(4000);
    }

    /** The keyboard's key showing this letter. */
    private static View key(android.view.ViewGroup keyboard, String letter) {
        for (int i = 0; i < keyboard.getChildCount(); i++) {
            if (contains(keyboard.getChildAt(i), letter)) return keyboard.getChildAt(i);
        }
        throw new AssertionError("no key " + letter);
    }

    private static boolean contains(View view, String text) {
        if (view instanceof android.widget.TextView t && t.getText().toString().contains(text)) return true;
        if (view instanceof android.view.ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) if (contains(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
