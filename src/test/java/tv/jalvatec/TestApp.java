package tv.jalvatec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.Backend;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import tv.jalvatec.utils.keys.PreferenceKeys;

/** What the screen tests share: logging in on the stand-in backend, following the screens, idling. */
public final class TestApp {

    private TestApp() {
    }

    /** A user who logged in earlier opens the app from the launcher: the main screen, once it shows. */
    public static Activity mainScreenLoggedIn(Backend.Handle backend) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(PreferenceKeys.APP_PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString(PreferenceKeys.TOKEN, login(backend, "9120000001")).commit();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        launch.setClassName(app, app.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name);
        return follow(app, launch, "tv.jalvatec.ui.main.MainActivity");
    }

    /** Opens the activity, then each one it starts, until the wanted one is showing. */
    @SuppressWarnings("unchecked")
    private static Activity follow(Application app, Intent intent, String wanted) throws Exception {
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

    /** The list's item (the view around its label) showing exactly this text. */
    public static View itemShowing(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no item " + text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Runs the main looper alongside the real clock (network calls run on real threads). */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * Logs in by phone and one-time code, as the login screen does (an account with a password
     * gets its code through forget-password), and returns the token.
     */
    public static String login(Backend.Handle backend, String phone) throws Exception {
        String base = "https://gateway.tvapp.example/shenaseh/api/v2/";
        String body = "{\"code\":\"98\",\"phone\":\"" + phone + "\"}";
        String stepOne = post(base + "auth/step-one", body);
        if (stepOne.contains("\"hasPass\":true")) stepOne = post(base + "user/forget-password", body);
        String requestToken = field(stepOne, "token");
        String code = backend.lastOtp("98" + phone);
        String stepTwo = post(base + "auth/step-two", "{\"token\":\"" + requestToken + "\",\"verifyCode\":\"" + code + "\"}");
        return field(stepTwo, "access_token");
    }

    /** The stand-in's answer code to a GET with the token: 401 once the token's session is closed. */
    public static int status(String url, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + token);
        return connection.getResponseCode();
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
