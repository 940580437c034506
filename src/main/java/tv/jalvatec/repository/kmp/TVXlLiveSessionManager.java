/*
 * Supplies an XLive session string read from shared preferences through PreferenceKeys. Generating
 * a session does nothing here: it returns the singleton result and never writes a value back.
 */
package tv.jalvatec.repository.kmp;

import V7.XLiveSessionResult;

import android.content.SharedPreferences;

import i5.XLiveSessionSource;

import kotlin.coroutines.Continuation;

import tv.jalvatec.utils.keys.PreferenceKeys;

public final class TVXlLiveSessionManager implements XLiveSessionSource {
    private final SharedPreferences sharedPreferences;

    public TVXlLiveSessionManager(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Ignores the argument and returns XLiveSessionResult.INSTANCE without suspending or touching
     * preferences.
     */
    public Object generateXLiveSession(String str, Continuation<? super XLiveSessionResult> continuation) {
        return XLiveSessionResult.INSTANCE;
    }

    public final SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }

    @Override // i5.XLiveSessionSource
    public Object getXLiveSession(Continuation<? super String> continuation) {
        String xLiveSession;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        // Falls back to an empty string when no preferences object was given or no session is
        // stored, so callers get a string and not null.
        return (sharedPreferences == null || (xLiveSession = PreferenceKeys.INSTANCE.getXLiveSession(sharedPreferences)) == null) ? "" : xLiveSession;
    }
}
