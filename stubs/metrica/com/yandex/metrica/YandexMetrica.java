package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import java.util.Map;

/**
 * Stand-in for the Yandex AppMetrica SDK (not the vendor's code): the service and the app's keys
 * can't be had here (see YandexMetricaConfig). Once activated it writes each report to logcat under
 * the tag AppMetrica, when the config asked for logs; before activation reports are dropped, as
 * the SDK drops them.
 */
public final class YandexMetrica {
    private static final String TAG = "AppMetrica";
    private static YandexMetricaConfig config;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName) {
        report("event " + eventName);
    }

    public static void reportEvent(String eventName, String jsonValue) {
        report("event " + eventName + " " + jsonValue);
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        report("event " + eventName + " " + attributes);
    }

    public static void reportError(String groupIdentifier, String message) {
        report("error " + groupIdentifier + " " + message);
    }

    public static void reportUnhandledException(Throwable exception) {
        report("crash " + Log.getStackTraceString(exception));
    }

    private static void report(String line) {
        if (config != null && config.logs) Log.i(TAG, line);
    }
}
