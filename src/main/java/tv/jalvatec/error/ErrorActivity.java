/*
 * Shows an error screen whose retry button reopens the screen that failed and then finishes this
 * activity. onCreate injects the navigator and reads the caller code and argument bundle before
 * calling super.onCreate, so both are set if the base class builds the fragment during its own
 * onCreate. onNewIntent takes the new intent, rereads its extras and puts a fresh ErrorFragment in
 * place, so a reused instance retries for the latest caller. Each retry method takes its values
 * from argsBundle and opens its target through the navigator.
 */
package tv.jalvatec.error;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.jalvatec.data.entity.ChannelVideoEntity;

import core.ui.BaseFragmentActivity;

import tv.jalvatec.app.App;
import tv.jalvatec.common.Navigator;
import tv.jalvatec.common.model.EntityWithType;

public class ErrorActivity extends BaseFragmentActivity {

    Navigator navigator;
    /**
     * The default of 1001 has no case in getRetryAction, so a launch without a caller extra
     * retries through retryDefault.
     */
    private int callerCode = 1001;
    /**
     * This is null when the intent has no "bundle" entry. The home, playback, live channel and
     * default retries don't read it, but every other retry does.
     */
    private Bundle argsBundle;

    private Bundle buildErrorArgs() {
        // A missing "message" extra stores null under "error_message". ErrorFragment then shows
        // its no-connection text, because Bundle.getString with a default also replaces a null
        // value.
        String errorMessage = getIntent().getStringExtra("message");
        Bundle arguments = new Bundle();
        arguments.putString("error_message", errorMessage);
        return arguments;
    }

    private ErrorFragment createErrorFragment() {
        ErrorFragment errorFragment = new ErrorFragment();
        errorFragment.setArguments(buildErrorArgs());
        // The action is resolved here, so the fragment keeps the action chosen for the callerCode
        // current at creation time.
        errorFragment.setRetryAction(getRetryAction());
        return errorFragment;
    }

    // Picks the retry action from the code of the screen that opened this activity.
    private ErrorFragment.RetryListener getRetryAction() {
        switch (callerCode) {
            case 1000:
                return this::retryHome;
            case 1002:
                return this::retryEntityDetail;
            case 1003:
                return this::retryTrend;
            case 1004:
                return this::retryPlayback;
            case 1005:
                return this::retryLiveChannel;
            case 1006:
                return this::retryDynamicList;
            case 1007:
                return this::retryEntityWithType;
            case 1008:
                return this::retryChannelVideo;
            // Any code not listed, including the default 1001, lands here.
            default: return this::retryDefault;
        }
    }

    private void injectDependencies() {
        App.getInstance().inject(this);
    }

    private void retryHome() {
        navigator.openHome(this);
        finish();
    }

    private void retryEntityDetail() {
        EntityWithType entityWithType = (EntityWithType) argsBundle.getSerializable("entity_with_type");
        navigator.openEntityDetail(this, entityWithType);
        finish();
    }

    private void retryTrend() {
        // getInt gives 0 when "trend_id" is absent.
        int trendId = argsBundle.getInt("trend_id");
        String title = argsBundle.getString("trend_title");
        String descriptor = argsBundle.getString("trend_descriptor");
        navigator.openTrend(this, trendId, title, descriptor);
        finish();
    }

    private void retryPlayback() {
        navigator.openPlayback(this);
        finish();
    }

    private void retryLiveChannel() {
        navigator.openLiveChannel(this);
        finish();
    }

    private void retryDynamicList() {
        String title = argsBundle.getString("title");
        String type = argsBundle.getString("type");
        String url = argsBundle.getString("base_url");
        String method = argsBundle.getString("method");
        // The params map comes back as a raw HashMap and is passed on as it is.
        HashMap params = (HashMap) argsBundle.getSerializable("params");
        navigator.openDynamicList(this, title, type, url, method, params);
        finish();
    }

    /**
     * Reads the same "entity_with_type" key as retryEntityDetail, but opens it through
     * openEntityWithType with a null third argument.
     */
    private void retryEntityWithType() {
        EntityWithType entityWithType = (EntityWithType) argsBundle.getSerializable("entity_with_type");
        navigator.openEntityWithType(this, entityWithType, null);
        finish();
    }

    private void retryChannelVideo() {
        ChannelVideoEntity channelVideo = (ChannelVideoEntity) argsBundle.getSerializable("channel");
        String date = argsBundle.getString("date");
        navigator.openChannelVideo(this, channelVideo, date);
        finish();
    }

    /**
     * Calls goHome, whereas caller 1000 goes through openHome in retryHome.
     */
    private void retryDefault() {
        navigator.goHome(this);
        finish();
    }

    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        // With no extras at all, both fields keep their earlier values. After onNewIntent that
        // means the previous caller's code and bundle are still used.
        if (extras != null) {
            callerCode = extras.getInt("caller", 1001);
            argsBundle = extras.getParcelable("bundle");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first, so navigator is set before any retry can run.
        injectDependencies();
        readIntentExtras();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This must come before readIntentExtras and createErrorFragment, because both read
        // getIntent().
        setIntent(intent);
        readIntentExtras();
        setFragment(createErrorFragment());
    }

    @Override
    protected Fragment createFragment() {
        return createErrorFragment();
    }
}
