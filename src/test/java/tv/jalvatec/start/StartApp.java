package tv.jalvatec.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.test.runner.lifecycle.ActivityLifecycleCallback;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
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
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUIModeManager;

/**
 * The start command's host (see README, "Start the app"): starts the stand-in backend, then the
 * app under Robolectric from its launcher activity, and plays the steps of -Dstart.steps as a user
 * would. After each step it prints the visible screen's text and writes target/start/NN-step.png.
 *
 * Steps, separated by ';': up, down, left, right, enter, back (key presses); click:ID (click on the
 * view with that id name); press:TEXT (a press on the key or button showing that text); sms:PHONE
 * (the code the stand-in backend last sent to that number, pressed digit by digit on the screen's
 * keys); type:TEXT (text typed into the focused field); wait (until the app is idle); KEY+KEY...
 * (keys pressed in a row, KEY_PAUSE_MS of looper time apart, e.g. down+enter). Keys and presses
 * go to the window on top (a dialog over the screen, as the system sends them); the print and the
 * screenshot show the screen and its dialogs, and each toast's text is printed. Not matched by
 * surefire's default includes: it runs only when asked for with -Dtest=StartApp. The device is a TV,
 * or with -Dstart.device=phone a phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class StartApp {

    private static final long IDLE_QUIET_MS = 2000;
    private static final long IDLE_LIMIT_MS = Long.getLong("start.waitLimitMs", 20000);
    /** The pause between the keys of a step such as down+enter, as a user presses a remote's keys. */
    private static final long KEY_PAUSE_MS = 300;
    /** -Dstart.device=phone: a phone held sideways instead of the TV. */
    private static final boolean PHONE = "phone".equals(System.getProperty("start.device"));

    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    private final Downloads downloads = new Downloads();
    private final File outDir = new File(System.getProperty("start.out", "target/start"));
    private int shot = 0;
    private int toastsSeen = 0;
    /** The orientation the screen being recreated asked for, which the system keeps for it. */
    private Integer asked;
    /** Held in a field: the lifecycle monitor holds its callbacks weakly. */
    private final ActivityLifecycleCallback keepAsked = (activity, stage) -> {
        if (stage != Stage.PRE_ON_CREATE || asked == null) return;
        activity.setRequestedOrientation(asked);
        asked = null;
    };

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
            device();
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

    /**
     * Sets up the device, then creates the app on it (@LazyApplication): a TV has the TV UI mode and
     * the leanback feature; a phone (as getIsDeviceTV reads it) has neither and a phone's screen, and
     * turns to the orientation the screen in front asks for (rotate).
     */
    private void device() {
        if (PHONE) {
            RuntimeEnvironment.setQualifiers("w780dp-h360dp-normal-land-mdpi");
            ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(keepAsked);
            return;
        }
        new ShadowUIModeManager().setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
    }

    /** The phone turns; the system recreates the screen in front, keeping the orientation it asked for. */
    private boolean rotate() {
        int orientation = PHONE ? current().getRequestedOrientation() : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        boolean port = orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        int now = current().getResources().getConfiguration().orientation;
        if (port ? now == Configuration.ORIENTATION_PORTRAIT
                : orientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || now == Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        }
        System.out.println("[start] the phone turns to " + (port ? "portrait" : "landscape"));
        RuntimeEnvironment.setQualifiers(port ? "+port" : "+land");
        asked = orientation;
        Configuration turned = RuntimeEnvironment.getApplication().getResources().getConfiguration();
        activities.peek().configurationChange(turned).visible();
        return true;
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

    /** Runs the app's downloads, opens what it started and closes what it finished, as the system would. */
    private boolean follow() throws ClassNotFoundException {
        boolean changed = downloads.serve();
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
        return (!activities.isEmpty() && rotate()) || changed;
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
        String[] keys = step.contains(":") ? new String[] {step} : step.split("\\+");
        for (int i = 0; i < keys.length; i++) {
            if (i > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(KEY_PAUSE_MS));
                follow();
            }
            act(keys[i]);
        }
        waitIdle();
    }

    private void act(String step) throws Exception {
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
            case "press": press(arg); break;
            case "sms": sms(arg); break;
            case "type": type(arg); break;
            case "wait": break;
            default: throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /**
     * A key press as the window delivers it: out of touch mode, to the focused view, then the
     * activity; a D-pad direction nobody consumed moves the focus.
     */
    private void key(int code) throws Exception {
        View root = target();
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
        // As on a device, touch mode is left for every window: a dialog opened by a key opens out of it.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        if (!root.isInTouchMode()) return;
        Object viewRoot = View.class.getMethod("getViewRootImpl").invoke(root);
        java.lang.reflect.Method ensure = viewRoot.getClass().getDeclaredMethod("ensureTouchMode", boolean.class);
        ensure.setAccessible(true);
        ensure.invoke(viewRoot, false);
    }

    /**
     * The screen's window and the dialogs over it, bottom first, as the window manager holds them:
     * the screen's dialogs (its window token; those shown as it was created are added before its own
     * window) and the windows added after it.
     */
    private List<View> windows() {
        View decor = current().getWindow().getDecorView();
        android.os.IBinder token = current().getWindow().getAttributes().token;
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        List<View> shown = new ArrayList<>();
        shown.add(decor);
        boolean after = false;
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            after |= root == decor;
            if (root != decor && root.isShown() && (after || token != null
                    && ((WindowManager.LayoutParams) root.getLayoutParams()).token == token)) shown.add(root);
        }
        return shown;
    }

    /** The window that gets keys and presses: the topmost one that takes focus. */
    private View target() {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i > 0; i--) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) windows.get(i).getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) return windows.get(i);
        }
        return windows.get(0);
    }

    /** A press on the key or button showing this text (the clickable view around it), as a finger's tap. */
    private void press(String text) {
        View view = button(target(), text, false);
        if (view == null) throw new IllegalArgumentException("no key or button on the screen shows '" + text + "'");
        view.performClick();
    }

    /** The innermost clickable view around the first shown text view with this text that has one. */
    private static View button(View view, String text, boolean inClickable) {
        if (!view.isShown()) return null;
        inClickable |= view.isClickable();
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return inClickable ? view : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = button(group.getChildAt(i), text, inClickable);
                if (found != null) return found.isClickable() ? found : view.isClickable() ? view : found;
            }
        }
        return null;
    }

    /** The user reads the login code from the SMS and presses its digits on the screen's keys. */
    private void sms(String phone) throws Exception {
        String code = backend.lastOtp(phone);
        if (code == null) throw new IllegalStateException("the stand-in backend has sent no code to " + phone);
        System.out.println("[start] SMS to +" + phone + ": " + code);
        for (char digit : code.toCharArray()) {
            press(String.valueOf(digit));
            waitIdle();
        }
    }

    private void click(String idName) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : target().findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view with id " + idName + " on " + activity.getClass().getName());
        view.performClick();
    }

    private void type(String text) {
        View focus = target().findFocus();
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

    /** Prints the toasts shown since, the screen's and its dialogs' visible text, and writes their screenshot. */
    private void screen(String step) throws IOException {
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            View view = toasts.get(toastsSeen).getView();
            StringBuilder text = new StringBuilder();
            if (view != null) collect(view, null, text);
            System.out.println("[start] toast: " + (view == null ? ShadowToast.getTextOfLatestToast() : text.toString().trim()));
        }
        if (activities.isEmpty()) {
            System.out.println("[start] ---- after '" + step + "': the app has closed its last screen");
            return;
        }
        Activity activity = current();
        List<View> windows = windows();
        View root = windows.get(0);
        System.out.println("[start] ---- screen after '" + step + "': " + activity.getClass().getName());
        for (View window : windows) {
            StringBuilder text = new StringBuilder();
            collect(window, window.findFocus(), text);
            if (window != root) System.out.println("[start] ---- dialog " + ((WindowManager.LayoutParams) window.getLayoutParams()).getTitle());
            System.out.print(text.length() == 0 ? "(no text)\n" : text.toString());
        }
        int width = root.getWidth();
        int height = root.getHeight();
        if (width <= 0 || height <= 0) {
            System.out.println("[start] the screen has no size; no screenshot");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (View window : windows.subList(1, windows.size())) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            Rect frame = new Rect();
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, width, height), params.x, params.y, frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            canvas.restore();
        }
        File file = new File(outDir, String.format("%02d-%s.png", shot++, step.replaceAll("[^A-Za-z0-9_-]", "_")));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot " + file.getPath());
    }

    private void collect(View view, View focus, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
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
