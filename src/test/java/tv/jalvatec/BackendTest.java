package tv.jalvatec;

import backend.Backend;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.koin.core.context.GlobalContext;

/** The screen tests' frame: the stand-in backend for the whole class, Koin stopped after each test. */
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
    }
}
