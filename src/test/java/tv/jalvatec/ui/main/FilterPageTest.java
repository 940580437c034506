package tv.jalvatec.ui.main;

import static tv.jalvatec.TestApp.mainScreenLoggedIn;
import static tv.jalvatec.TestApp.idle;
import static tv.jalvatec.TestApp.itemShowing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import tv.jalvatec.BackendTest;
import tv.jalvatec.R;
import tv.jalvatec.adapter.main.home.HomeListAdapter;
import tv.jalvatec.api.main.response.model.Filter;
import tv.jalvatec.api.main.response.model.HomePageRow;

/**
 * From the launcher, with a user who logged in earlier and the stand-in backend: the filter page
 * searches the catalogue by the genre picked in its genre list, and again when another is picked.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class FilterPageTest extends BackendTest {

    @Test
    public void aPickedGenreFiltersAndSwitchingToAnotherFiltersAgain() throws Exception {
        Activity main = mainScreenLoggedIn(backend);

        main.findViewById(R.id.navFilter).performClick();
        idle(4000);
        ViewGroup genres = main.findViewById(R.id.genreList);
        RecyclerView results = main.findViewById(R.id.recyclerView_main);

        itemShowing(genres, "درام").performClick();
        idle(4000);
        assertTrue("no search for drama", backend.logged("genre=" + URLEncoder.encode("درام", "UTF-8")));
        // The catalogue's drama: the films Journey, Rain and Premiere, and the series City.
        assertEquals(List.of("m1001", "m1004", "m1005", "s2002"), shown(results));

        // Drama off and comedy on before the list hands its (posted) selection over: the search
        // goes from one genre straight to another, with no genre-less search between.
        itemShowing(genres, "درام").performClick();
        itemShowing(genres, "کمدی").performClick();
        idle(4000);
        assertTrue("no search for comedy", backend.logged("genre=" + URLEncoder.encode("کمدی", "UTF-8")));
        // Of the catalogue's titles only the film Laughter is a comedy.
        assertEquals(List.of("m1002"), shown(results));
    }

    /** The content ids of the result cards, row by row. */
    private static List<String> shown(RecyclerView results) {
        HomeListAdapter rows = (HomeListAdapter) results.getAdapter();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < rows.getItemCount(); i++) {
            for (Filter card : ((HomePageRow) rows.getItem(i)).getAutoFilterList()) ids.add(card.getContentID());
        }
        return ids;
    }
}
