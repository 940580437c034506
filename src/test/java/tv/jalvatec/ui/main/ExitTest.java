/*
 * Drives the main screen's Exit flow one dialog at a time. Each test starts from a logged-in main
 * screen, clicks the side menu's Exit item, then clicks the same button id twice: once in the
 * choice dialog and once in the confirmation dialog opened after it. ShadowDialog.getLatestDialog
 * is read again after each click, because each step shows a different dialog. The looper is
 * paused, so every click is followed by idle before its effects are checked. Results are read from
 * the stored preferences, a backend status call and the next intent the activity started.
 */
package tv.jalvatec.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.jalvatec.TestApp.idle;
import static tv.jalvatec.TestApp.mainScreenLoggedIn;
import static tv.jalvatec.TestApp.status;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import app.config2.AppConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import tv.jalvatec.BackendTest;
import tv.jalvatec.R;
import tv.jalvatec.utils.keys.PreferenceKeys;

/**
 * The side menu's Exit opens the log out / delete account dialog; log out, once confirmed, ends the
 * session on the backend, drops the token and opens the login screen; delete account, once
 * confirmed, opens the account deletion page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class ExitTest extends BackendTest {

    @Test
    public void exitThenLogOutDropsTheTokenAndOpensLogin() throws Exception {
        Activity main = mainScreenLoggedIn(backend);
        SharedPreferences preferences = main.getSharedPreferences(PreferenceKeys.APP_PREFERENCES, Context.MODE_PRIVATE);
        // The token is read before logging out so that, afterwards, it can be sent to the backend
        // to show the session no longer accepts it.
        String token = preferences.getString(PreferenceKeys.TOKEN, null);

        main.findViewById(R.id.navExit).performClick();
        idle(500);
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue("Exit shows no dialog", choice.isShowing());
        choice.findViewById(R.id.btn_exit_account).performClick();
        idle(500);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // If the confirmation were missing, the next lookup would return the choice dialog again,
        // and the second click would only repeat the first one.
        assertNotSame("log out asks no confirmation", choice, confirm);
        confirm.findViewById(R.id.btn_exit_account).performClick();
        idle(3000);

        assertNull(preferences.getString(PreferenceKeys.TOKEN, null));
        // A 401 for the old token means the backend ended the session, not just the app forgetting
        // it locally.
        assertEquals("the session is still open", 401,
                status("https://gateway.tvapp.example/shenaseh/api/v2/session/list", token));
        // getNextStartedActivity consumes the queued intent, so it must be read only once, after
        // all the clicks.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("tv.jalvatec.ui.auth.AuthActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("just_logged_out", false));
    }

    @Test
    public void exitThenDeleteAccountOpensTheDeletePage() throws Exception {
        Activity main = mainScreenLoggedIn(backend);
        main.findViewById(R.id.navExit).performClick();
        idle(500);
        // The same button id is clicked in two dialogs in turn: first the choice, then the
        // confirmation that became the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete_account).performClick();
        idle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete_account).performClick();
        idle(500);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // Compared with the configured address rather than a literal, so the test follows whatever
        // value the app config holds.
        assertEquals(AppConfig.INSTANCE.getDeleteAccountUrl().getValue(), next.getDataString());
    }
}
