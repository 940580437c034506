/*
 * Drives the app's settings screen and the device settings screen under Robolectric with a paused
 * looper. Each test starts from mainScreenLoggedIn against the backend, navigates the main
 * NavHostFragment straight to a destination, and clicks views. It then idles the looper for a
 * fixed time so that navigation, clicks and broadcasts can run before the checks. The Wi-Fi tests
 * share deviceSettings, which grants location and seeds the shadow WifiManager's scan results
 * before the screen opens. Results are read back from shared preferences, queued start intents,
 * the shadow WifiManager and the text of row views.
 */
package tv.jalvatec.ui.main;

import static tv.jalvatec.TestApp.mainScreenLoggedIn;
import static tv.jalvatec.TestApp.idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ActivityReflector;
import tv.jalvatec.BackendTest;
import tv.jalvatec.R;
import tv.jalvatec.ui.auth.AuthActivity;
import tv.jalvatec.utils.keys.PreferenceKeys;

/**
 * The two settings screens, opened through nav_main as no menu does: the app's settings
 * (settingFragment: theme, logout) and the device's settings (nav_external_setting: Wi-Fi, About),
 * the latter with Android's own Wi-Fi manager shadow as the device's Wi-Fi.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class SettingsTest extends BackendTest {

    /**
     * Starts in the dark theme and expects one toggle click to store WHITE_THEME and replace the
     * activity; the longer idle lets the recreation run on the paused looper.
     */
    @Test
    public void theThemeToggleRecreatesTheScreenInTheOtherTheme() throws Exception {
        Activity main = mainScreenLoggedIn(backend);
        open(main, R.id.action_settingFragment);
        assertEquals("dark_theme", themeName(main));

        main.findViewById(R.id.themeToggle).performClick();
        idle(2000);

        assertEquals(PreferenceKeys.WHITE_THEME, RuntimeEnvironment.getApplication()
                .getSharedPreferences(PreferenceKeys.APP_PREFERENCES, Context.MODE_PRIVATE)
                .getString(PreferenceKeys.THEME, null));
        // The main screen showing now is a new one (the splash, finished, stays resumed here).
        Activity recreated = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(a -> a instanceof MainActivity).findFirst().get();
        // Both halves matter: a different instance alone could be a second live copy, and
        // isDestroyed shows the old one was torn down.
        assertTrue(recreated != main && main.isDestroyed());
        // Read from the recreated activity, since the attribute resolves against each activity's
        // own theme.
        assertEquals("white_theme", themeName(recreated));
    }

    @Test
    public void logoutLogsOutToTheLoginScreen() throws Exception {
        Activity main = mainScreenLoggedIn(backend);
        open(main, R.id.action_settingFragment);

        main.findViewById(R.id.btnExit).performClick();
        idle(3000);

        // getString returns the null default when the key is absent, so a removed token passes
        // here.
        assertNull(RuntimeEnvironment.getApplication()
                .getSharedPreferences(PreferenceKeys.APP_PREFERENCES, Context.MODE_PRIVATE)
                .getString(PreferenceKeys.TOKEN, null));
        // getNextStartedActivity takes the next intent off the application's queue of started
        // activities.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theDeviceSettingsListTheNetworksTheScanFound() throws Exception {
        Activity main = deviceSettings();

        RecyclerView networks = main.findViewById(R.id.wifi_list);
        // Two rows for the two results seeded in deviceSettings, in the order given; Home carries
        // a WPA2 capability string and Cafe an open one.
        assertEquals(2, networks.getAdapter().getItemCount());
        assertEquals("Home", text(networks.getChildAt(0), R.id.wifi_title));
        assertEquals("Cafe", text(networks.getChildAt(1), R.id.wifi_title));
    }

    @Test
    public void theWifiListKeepsUpdatingAfterTheScreenIsPausedAndResumed() throws Exception {
        Activity main = deviceSettings();
        Intent scanned = new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                .putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true);
        // The reflector calls performPause and performResume directly, so only that part of the
        // lifecycle runs, without a stop or restart.
        ActivityReflector screen = reflector(ActivityReflector.class, main);

        screen.performPause();
        // No receiver matches while paused, so the screen drops its scan receiver on pause;
        // exactly one afterwards means it registers again, and only once.
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(scanned).size());
        screen.performResume(false, "back to the screen");
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(scanned).size());

        WifiManager wifi = (WifiManager) main.getSystemService(Context.WIFI_SERVICE);
        // Replacing the results with one open network and broadcasting shrinks the list from two
        // rows to one. That shows the receiver registered again is the one feeding the adapter.
        shadowOf(wifi).setScanResults(List.of(network("Office", "aa:00:00:00:00:03", "[ESS]")));
        main.sendBroadcast(scanned);
        idle(1000);
        RecyclerView networks = main.findViewById(R.id.wifi_list);
        assertEquals(1, networks.getAdapter().getItemCount());
        assertEquals("Office", text(networks.getChildAt(0), R.id.wifi_title));
    }

    @Test
    public void aSecuredWifiRowConnectsWithThePasswordTyped() throws Exception {
        Activity main = deviceSettings();
        RecyclerView networks = main.findViewById(R.id.wifi_list);

        // Row 0 is Home, the WPA2 network, and the password view appears for it.
        networks.getChildAt(0).findViewById(R.id.wifi_view).performClick();
        idle(300);
        assertTrue(main.findViewById(R.id.wifi_password_view).isShown());
        ((TextView) main.findViewById(R.id.wifi_password)).setText("secret12");
        main.findViewById(R.id.wifi_connect).performClick();
        idle(300);

        WifiManager wifi = (WifiManager) main.getSystemService(Context.WIFI_SERVICE);
        WifiConfiguration added = wifi.getConfiguredNetworks().get(0);
        // The SSID is held in double quotes, the form WifiConfiguration uses for a named network.
        assertEquals("\"Home\"", added.SSID);
        // getLastEnabledNetwork holds the network id in first, so this shows the added network was
        // also enabled.
        assertEquals(added.networkId, (int) shadowOf(wifi).getLastEnabledNetwork().first);
    }

    @Test
    public void aboutListsTheDeviceAndItsKernelRowOpensTheSystemSettingsAtTheTenthClick() throws Exception {
        Activity main = mainScreenLoggedIn(backend);
        open(main, R.id.nav_external_setting);

        RecyclerView rows = main.findViewById(R.id.setting_list);
        // Row 1 of setting_list is About; deviceSettings uses row 0 for Wi-Fi. Location is not
        // granted here, so the screen asks for it.
        rows.getChildAt(1).findViewById(R.id.setting_view).performClick();
        idle(500);

        RecyclerView about = main.findViewById(R.id.about_list);
        assertTrue(main.findViewById(R.id.setting_about_view).isShown());
        // Four rows: row 1's title ends with " - " and the manufacturer, and row 3 is the kernel
        // row.
        assertEquals(4, about.getAdapter().getItemCount());
        assertTrue(text(about.getChildAt(1), R.id.about_title).endsWith(" - " + android.os.Build.MANUFACTURER));

        View kernel = about.getChildAt(3).findViewById(R.id.about_view);
        // the screen's location permission request, left unanswered here
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        // The permission intent was already taken off the queue above, so the null after nine
        // clicks means none of them started anything. The tenth click then starts ACTION_SETTINGS.
        for (int click = 1; click < 10; click++) kernel.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        kernel.performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    /**
     * The device's settings with location granted and two networks around, after its Wi-Fi row is
     * chosen and the system reports a finished scan.
     */
    private static Activity deviceSettings() throws Exception {
        Activity main = mainScreenLoggedIn(backend);
        // Granted before the screen opens, unlike in the About test.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        WifiManager wifi = (WifiManager) main.getSystemService(Context.WIFI_SERVICE);
        // Results are seeded first, and the broadcast after choosing the Wi-Fi row is what brings
        // them into the list.
        shadowOf(wifi).setScanResults(List.of(network("Home", "aa:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]"),
                network("Cafe", "aa:00:00:00:00:02", "[ESS]")));
        open(main, R.id.nav_external_setting);

        RecyclerView rows = main.findViewById(R.id.setting_list);
        rows.getChildAt(0).findViewById(R.id.setting_view).performClick();
        main.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                .putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
        idle(1000);
        // isShown needs the view and every ancestor visible, so this confirms the Wi-Fi panel is
        // the one on screen.
        assertTrue(main.findViewById(R.id.setting_wifi_view).isShown());
        return main;
    }

    /**
     * Navigates by destination or action id, as no menu does, then idles so the fragment
     * transaction runs under the paused looper.
     */
    private static void open(Activity main, int destination) throws Exception {
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.main_fragments_container);
        host.getNavController().navigate(destination);
        idle(1000);
    }

    private static String themeName(Activity activity) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, a reference is followed to its final value before string is read.
        activity.getTheme().resolveAttribute(R.attr.themeName, value, true);
        return value.string.toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Only SSID, BSSID and capabilities are set; the rest keep ScanResult's defaults.
     */
    @SuppressWarnings("deprecation")
    private static ScanResult network(String ssid, String bssid, String capabilities) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.capabilities = capabilities;
        return result;
    }
}
