package tv.jalvatec.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.jalvatec.TestApp.idle;
import static tv.jalvatec.TestApp.mainScreenLoggedIn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import contextutils.ContextUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import tv.jalvatec.BackendTest;
import tv.jalvatec.R;

/**
 * The network-error dialog on the main screen: when the network goes away (the connectivity
 * broadcast, and the stand-in out of reach), the dialog shows over the screen in front; a call made
 * meanwhile waits, and the dialog's retry, once the network is back, makes it again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class NetworkErrorTest extends BackendTest {

    @Test
    public void theDialogFollowsTheMainScreenAndItsRetryRepeatsTheWaitingCall() throws Exception {
        Activity main = mainScreenLoggedIn(backend);
        assertNull("a network error at start", shownDialog());

        setNetwork(false);
        idle(2000);
        Dialog dialog = shownDialog();
        assertNotNull("no network error dialog", dialog);
        assertSame("not over the main screen", main, ContextUtils.unwrap(dialog.getContext()));

        main.findViewById(R.id.navFilter).performClick(); // its filter list call fails and waits
        idle(3000);
        assertNull("filtered without a network", main.findViewById(R.id.product_view));

        setNetwork(true);
        dialog.findViewById(R.id.btnClose).performClick();
        idle(4000);
        assertFalse(dialog.isShowing());
        assertNotNull("the filter list call was not made again", main.findViewById(R.id.product_view));
    }

    /** The network going away or coming back: the stand-in's listening, the device's state and its broadcast. */
    private static void setNetwork(boolean up) throws Exception {
        backend.setListening(up);
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        if (!up) app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static Dialog shownDialog() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != null && latest.isShowing() && latest.findViewById(R.id.btnClose) != null
                && latest.findViewById(R.id.panel_title) == null ? latest : null;
    }
}
