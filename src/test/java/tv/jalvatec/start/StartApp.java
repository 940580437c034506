package tv.jalvatec.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import backend.Backend;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command's host (see README, "Start the app"): starts the stand-in backend, then the
 * app under Robolectric from its launcher activity, and plays the steps of -Dstart.steps as a user
 * would. After each step it prints the visible screen's text and writes target/start/NN-step.png.
 *
 * Steps, separated by ';': up, down, left, right, enter, back (key presses); click:ID (click on the
 * view with that id name); type:TEXT (text typed into the focused field); wait (until the app is
 * idle). Not matched by surefire's default includes: it runs only when asked for with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class StartApp {

    private static final long IDLE_QUIET_MS = 2000;
    private static final long IDLE_LIMIT_MS = Long.getLong("start.waitLimitMs", 20000);

    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    private final File outDir = new File(System.getProperty("start.out", "target/start"));
    private int shot = 0;

    private static Backend.Handle backend;

    /** Before the app is created: TWApplication.onCreate already reaches for the backend. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start(Integer.getInteger("start.port", 443));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        String steps = System.getProperty("start.steps", "wait");
        outDir.mkdirs();
        try {
            launch();
            screen("launch");
            for (String step : steps.split(";")) {
                step = step.trim();
                if (step.isEmpty()) continue;
                if (activities.isEmpty()) break;
                play(step);
                screen(step);
            }
        } finally {
            while (!activities.isEmpty()) {
                ActivityController<? extends Activity> controller = activities.pop();
                try {
                    controller.pause().stop().destroy();
                } catch (RuntimeException e) {
                    System.out.println("[start] closing " + controller.get().getClass().getName() + ": " + e);
                }
            }
        }
    }

    /** Opens the activity the launcher opens: MAIN/LAUNCHER of the app's package. */
    private void launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application " + app.getClass().getName());
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        String name = found.get(0).activityInfo.name;
        intent.setClassName(app.getPackageName(), name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        open(intent);
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent().getClassName();
        System.out.println("[start] opening " + name);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        if (!activities.isEmpty()) activities.peek().pause();
        activities.push(controller);
        controller.setup();
    }

    /** Opens what the app started and closes what it finished, as the system would. */
    private boolean follow() throws ClassNotFoundException {
        boolean changed = false;
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                System.out.println("[start] not an app screen: " + next);
                continue;
            }
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) closeAll();
            open(next);
            changed = true;
        }
        List<ActivityController<? extends Activity>> finished = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : activities) {
            if (controller.get().isFinishing()) finished.add(controller);
        }
        for (ActivityController<? extends Activity> controller : finished) {
            System.out.println("[start] closing " + controller.get().getClass().getName());
            activities.remove(controller);
            controller.pause().stop().destroy();
            changed = true;
        }
        if (!finished.isEmpty() && !activities.isEmpty()) activities.peek().resume();
        return changed;
    }

    private void closeAll() {
        while (!activities.isEmpty()) activities.pop().pause().stop().destroy();
    }

    private Activity current() {
        if (activities.isEmpty()) throw new IllegalStateException("the app has no screen open");
        return activities.peek().get();
    }

    private void play(String step) throws Exception {
        System.out.println("[start] step " + step);
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "up": key(KeyEvent.KEYCODE_DPAD_UP); break;
            case "down": key(KeyEvent.KEYCODE_DPAD_DOWN); break;
            case "left": key(KeyEvent.KEYCODE_DPAD_LEFT); break;
            case "right": key(KeyEvent.KEYCODE_DPAD_RIGHT); break;
            case "enter": key(KeyEvent.KEYCODE_DPAD_CENTER); break;
            case "back": key(KeyEvent.KEYCODE_BACK); break;
            case "click": click(arg); break;
            case "type": type(arg); break;
            case "wait": break;
            default: throw new IllegalArgumentException("unknown step " + step);
        }
        waitIdle();
    }

    /**
     * A key press as the window delivers it: out of touch mode, to the focused view, then the
     * activity; a D-pad direction nobody consumed moves the focus.
     */
    private void key(int code) throws Exception {
        View root = current().getWindow().getDecorView();
        leaveTouchMode(root);
        long now = SystemClock.uptimeMillis();
        boolean handled = root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        int direction = direction(code);
        if (!handled && direction != 0) {
            View focused = root.findFocus();
            if (focused == null) {
                root.restoreDefaultFocus();
            } else {
                View next = focused.focusSearch(direction);
                if (next != null) next.requestFocus(direction);
            }
        }
        root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0));
    }

    private static int direction(int code) {
        switch (code) {
            case KeyEvent.KEYCODE_DPAD_UP: return View.FOCUS_UP;
            case KeyEvent.KEYCODE_DPAD_DOWN: return View.FOCUS_DOWN;
            case KeyEvent.KEYCODE_DPAD_LEFT: return View.FOCUS_LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT: return View.FOCUS_RIGHT;
            default: return 0;
        }
    }

    /** A key press takes the window out of touch mode (ViewRootImpl.ensureTouchMode(false)). */
    private static void leaveTouchMode(View root) throws Exception {
        if (!root.isInTouchMode()) return;
        Object viewRoot = View.class.getMethod("getViewRootImpl").invoke(root);
        java.lang.reflect.Method ensure = viewRoot.getClass().getDeclaredMethod("ensureTouchMode", boolean.class);
        ensure.setAccessible(true);
        ensure.invoke(viewRoot, false);
    }

    private void click(String idName) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view with id " + idName + " on " + activity.getClass().getName());
        view.performClick();
    }

    private void type(String text) {
        View focus = current().getWindow().getDecorView().findFocus();
        if (!(focus instanceof EditText)) throw new IllegalStateException("the focused view is not a text field: " + focus);
        EditText field = (EditText) focus;
        field.getText().replace(Math.max(field.getSelectionStart(), 0), Math.max(field.getSelectionEnd(), 0), text);
    }

    /**
     * Runs the main looper, moving its clock with the real one (the app's background work runs on
     * real threads), until nothing has been due on it for two seconds and no screen has changed,
     * or the limit has passed.
     */
    private void waitIdle() throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long start = System.currentTimeMillis();
        long quietSince = start;
        while (System.currentTimeMillis() - start < IDLE_LIMIT_MS) {
            boolean due = !looper.isIdle();
            looper.idleFor(Duration.ofMillis(50));
            long now = System.currentTimeMillis();
            if (follow() || due) quietSince = now;
            else if (now - quietSince >= IDLE_QUIET_MS) break;
            Thread.sleep(50);
        }
        looper.idle();
        follow();
    }

    /** Prints the screen's visible text and writes its screenshot. */
    private void screen(String step) throws IOException {
        if (activities.isEmpty()) {
            System.out.println("[start] ---- after '" + step + "': the app has closed its last screen");
            return;
        }
        Activity activity = current();
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collect(root, root.findFocus(), text);
        System.out.println("[start] ---- screen after '" + step + "': " + activity.getClass().getName());
        System.out.print(text.length() == 0 ? "(no text)\n" : text.toString());
        int width = root.getWidth();
        int height = root.getHeight();
        if (width <= 0 || height <= 0) {
            System.out.println("[start] the screen has no size; no screenshot");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(outDir, String.format("%02d-%s.png", shot++, step.replaceAll("[^A-Za-z0-9_-]", "_")));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot " + file.getPath());
    }

    private void collect(View view, View focus, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence value = ((TextView) view).getText();
            if (value == null || value.length() == 0) value = ((TextView) view).getHint();
            if (value != null && value.length() > 0) {
                out.append(view == focus ? "> " : "  ").append(value.toString().replace('\n', ' ')).append('\n');
            }
        } else if (view == focus) {
            String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                    : view.getResources().getResourceEntryName(view.getId());
            out.append("> [").append(name).append("]\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), focus, out);
        }
    }
}
