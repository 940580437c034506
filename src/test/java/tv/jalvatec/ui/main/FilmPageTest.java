package tv.jalvatec.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import backend.Backend;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import tv.jalvatec.R;
import tv.jalvatec.utils.keys.PreferenceKeys;

/**
 * From the launcher, with a user who logged in earlier and the stand-in backend: the splash hands
 * over to the main screen, whose Movies & Series menu item shows the films and a film's card opens its player page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class FilmPageTest {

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
    public void aFilmCardOpensItsPlayerPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(PreferenceKeys.APP_PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString(PreferenceKeys.TOKEN, login(backend, "9120000001")).commit();

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        String launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name;
        launch.setClassName(app, launcher);
        Activity main = follow(app, launch, "tv.jalvatec.ui.main.MainActivity");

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

    /** Opens the activity, then each one it starts, until the wanted one is showing. */
    @SuppressWarnings("unchecked")
    private Activity follow(Application app, Intent intent, String wanted) throws Exception {
        long limit = System.currentTimeMillis() + 20000;
        Activity current = null;
        while (intent != null || System.currentTimeMillis() < limit) {
            if (intent != null) {
                Class<? extends Activity> type =
                        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
                current = controller.setup().get();
                if (current.getClass().getName().equals(wanted)) {
                    idle(3000);
                    return current;
                }
            }
            idle(100);
            intent = shadowOf(app).getNextStartedActivity();
        }
        throw new AssertionError("never reached " + wanted + ", last screen " + current);
    }

    /** Runs the main looper alongside the real clock (network calls run on real threads). */
    private void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Logs in by phone and one-time code, as the login screen does, and returns the token. */
    private String login(Backend.Handle backend, String phone) throws Exception {
        String base = "https://gateway.tvapp.example/shenaseh/api/v2/auth/";
        String stepOne = post(base + "step-one", "{\"code\":\"98\",\"phone\":\"" + phone + "\"}");
        String requestToken = field(stepOne, "token");
        String code = backend.lastOtp("98" + phone);
        String stepTwo = post(base + "step-two", "{\"token\":\"" + requestToken + "\",\"verifyCode\":\"" + code + "\"}");
        return field(stepTwo, "access_token");
    }

    private static String post(String url, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        if (!m.find()) throw new AssertionError("no " + name + " in " + json);
        return m.group(1);
    }
}
