package tv.jalvatec.ui.main;

import static tv.jalvatec.TestApp.follow;
import static tv.jalvatec.TestApp.idle;
import static tv.jalvatec.TestApp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import backend.Backend;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import tv.jalvatec.R;
import tv.jalvatec.utils.keys.PreferenceKeys;

/**
 * From the launcher, with a user who logged in earlier and the stand-in backend: the splash hands
 * over to the main screen, whose search screen finds a film by the title typed on its keyboard.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class SearchTest {

    private static Backend.Handle backend;

    /** Before the app is created: TWApplication.onCreate already reaches for the backend. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start(443);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aTitleTypedOnTheKeyboardFindsTheFilm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(PreferenceKeys.APP_PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString(PreferenceKeys.TOKEN, login(backend, "9120000001")).commit();

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        String launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name;
        launch.setClassName(app, launcher);
        Activity main = follow(app, launch, "tv.jalvatec.ui.main.MainActivity");

        main.findViewById(R.id.navSearch).performClick();
        idle(3000);
        android.view.ViewGroup keyboard = main.findViewById(R.id.keyboardRecyclerView);
        for (char letter : "باران".toCharArray()) {
            key(keyboard, String.valueOf(letter)).performClick();
            idle(300);
        }
        idle(4000);

        assertEquals("باران", ((android.widget.TextView) main.findViewById(R.id.searchField)).getText().toString());
        // Of the catalogue's titles only the film Rain is called so.
        androidx.recyclerview.widget.RecyclerView results = main.findViewById(R.id.recyclerView_main);
        assertEquals(1, results.getAdapter().getItemCount());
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
