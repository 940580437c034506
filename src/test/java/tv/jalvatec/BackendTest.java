package tv.jalvatec;

import backend.Backend;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.koin.core.context.GlobalContext;
import tv.jalvatec.ui.BaseActivity;

/**
 * The screen tests' frame: the stand-in backend for the whole class; after each test Koin is stopped
 * and BaseActivity's count of started activities starts again from none, as in a new process (a
 * test's activities are never stopped, and a count left above 0 keeps the next test's first
 * activity from following the network state).
 */
public abstract class BackendTest {

    protected static Backend.Handle backend;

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
        BaseActivity.Companion.setCreatedActivity(0);
    }
}
