package tv.jalvatec.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import tv.jalvatec.BackendTest;
import tv.jalvatec.TestApp;
import tv.jalvatec.R;
import tv.jalvatec.utils.keys.PreferenceKeys;

/**
 * Login: on the login screen a phone number goes in, the stand-in backend "sends" its code, the code
 * typed on the screen's number pad logs the user in: the token is stored and the main screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class LoginTest extends BackendTest {

    @Test
    public void phoneAndCodeLogInAndOpenTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        idle(2000);

        ((TextView) auth.findViewById(R.id.step_one_card_login_phoneNumber)).setText("9120000001");
        idle(3000);
        String code = backend.lastOtp("989120000001");
        assertNotNull("no code was sent", code);

        ViewGroup pad = auth.findViewById(R.id.verifyKeyboard);
        for (char digit : code.toCharArray()) {
            TestApp.itemShowing(pad, String.valueOf(digit)).performClick();
            idle(200);
        }
        idle(3000); // the fourth digit sends the code

        String token = app.getSharedPreferences(PreferenceKeys.APP_PREFERENCES, Context.MODE_PRIVATE)
                .getString(PreferenceKeys.TOKEN, null);
        assertNotNull("no token stored", token);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        assertEquals("tv.jalvatec.ui.main.MainActivity", next.getComponent().getClassName());
    }

    /**
     * Over the session limit (user two allows one session and is logged in on another device), the
     * code opens the list of the other sessions; choosing one closes it and finishes the login.
     */
    @Test
    public void closingOneSessionOverTheLimitFinishesTheLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestApp.login(backend, "9120000002"); // the other device
        Activity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        idle(2000);
        ((TextView) auth.findViewById(R.id.step_one_card_login_phoneNumber)).setText("9120000002");
        idle(3000);
        ViewGroup pad = auth.findViewById(R.id.verifyKeyboard);
        for (char digit : backend.lastOtp("989120000002").toCharArray()) {
            TestApp.itemShowing(pad, String.valueOf(digit)).performClick();
            idle(200);
        }
        idle(3000);

        Dialog sessions = ShadowDialog.getLatestDialog();
        assertNotNull("no session list", sessions);
        RecyclerView list = sessions.findViewById(R.id.sessionRecycler);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertTrue("the session row has no focus: " + sessions.getCurrentFocus(), row.isFocused());
        sessions.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        sessions.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        idle(3000);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the login did not finish", next);
        assertEquals("tv.jalvatec.ui.main.MainActivity", next.getComponent().getClassName());
    }

    /** Runs the main looper alongside the real clock (network calls run on real threads). */
    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
