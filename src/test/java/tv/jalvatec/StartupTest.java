package tv.jalvatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Start-up: TWApplication builds its Dagger and Koin graphs (initAnalytics resolves from Koin), the
 * launcher's splash gets its view model, waits for the remote config and opens the next screen,
 * which opens with its own injections. Classes are named by string, as the manifest names them.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest extends BackendTest {

    @Test
    @SuppressWarnings("unchecked")
    public void splashOpensTheNextScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("tv.jalvatec.TWApplication", app.getClass().getName());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String splash = app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        Robolectric.buildActivity((Class<? extends Activity>) Class.forName(splash), launcher).setup();

        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("the splash opened no screen", next);
        String name = next.getComponent().getClassName();
        assertTrue(name, name.equals("tv.jalvatec.ui.main.MainActivity") || name.equals("tv.jalvatec.ui.auth.AuthActivity"));
        Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), next).setup();
    }
}
