/*
 * Each public helper builds an intent and passes it to start, the one place that launches it. The
 * social helpers go through openInApp, which appends the page name to a fixed web address and pins
 * the intent to one app package.
 */
package tv.jalvatec.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a page in its social app or the device's e-mail app. Each returns false when no such app
 * is installed, so the caller can tell the user.
 */
public final class AppUtils {

    /**
     * Private, so this holder of static helpers is never instantiated.
     */
    private AppUtils() {
    }

    /**
     * Only ActivityNotFoundException is caught; any other failure of startActivity still reaches
     * the caller.
     */
    private static boolean start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Because setPackage limits the intent to that package, a device without the app has no
     * handler for it and never falls back to a browser, so the result is false.
     */
    private static boolean openInApp(Activity activity, String packageName, String url) {
        return start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(packageName));
    }

    public static boolean openInstagramPage(Activity activity, String page) {
        return openInApp(activity, "com.instagram.android", "https://instagram.com/_u/" + page);
    }

    public static boolean openTelegramChannel(Activity activity, String channel) {
        return openInApp(activity, "org.telegram.messenger", "https://t.me/" + channel);
    }

    public static boolean openTwitterPage(Activity activity, String page) {
        return openInApp(activity, "com.twitter.android", "https://twitter.com/" + page);
    }

    public static boolean openFacebookPage(Activity activity, String page) {
        return openInApp(activity, "com.facebook.katana", "https://www.facebook.com/" + page);
    }

    /**
     * makeMainSelectorActivity opens the main screen of an app in the e-mail category, not a
     * compose screen.
     */
    public static boolean openEmailApp(Activity activity) {
        return start(activity, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL));
    }
}
