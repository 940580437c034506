/*
 * Hosts the player fragment and turns D-pad up/down and page up/down keys into channel changes
 * while the fragment allows switching. The key handlers use playerFragment directly, so they rely
 * on createFragment having already run. D-pad presses switch on key-down in dispatchKeyEvent,
 * while page keys switch on key-up in onKeyUp.
 */
package tv.jalvatec.player.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import core.ui.BaseFragmentActivity;

public class PlayerActivity extends BaseFragmentActivity {

    /**
     * This is replaced each time a fragment is created, so the key handlers always act on the
     * newest one.
     */
    private PlayerFragment playerFragment;

    private PlayerFragment createPlayerFragment() {
        playerFragment = new PlayerFragment();
        // After onNewIntent, getIntent() already returns the new intent, so v1 receives the new
        // extras.
        playerFragment.v1(getIntent().getExtras());
        return playerFragment;
    }

    @Override
    protected String getFragmentTag() {
        return PlayerFragment.FRAGMENT_TAG;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A switch happens only on the ACTION_DOWN of D-pad up or down, and only while switching
        // is allowed and the fragment isn't busy. Returning true stops the event here, and
        // everything else goes through normal dispatch.
        if (playerFragment.isChannelSwitchAllowed() && !playerFragment.isBusy() && event.getAction() ==  KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() ==  KeyEvent.KEYCODE_DPAD_UP) {
                playerFragment.channelUp();
                return true;
            } else if (event.getKeyCode() ==  KeyEvent.KEYCODE_DPAD_DOWN) {
                playerFragment.channelDown();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (playerFragment.isChannelSwitchAllowed()) {
            if (keyCode ==  KeyEvent.KEYCODE_DPAD_UP || keyCode ==  KeyEvent.KEYCODE_DPAD_DOWN) {
                // While switching is allowed, a D-pad up/down reaching this point, such as while
                // the fragment is busy, is reported as not handled.
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (playerFragment.isChannelSwitchAllowed()) {
            switch (keyCode) {
                // D-pad key-ups are consumed because the matching key-down already switched. Page
                // keys switch on release.
                case KeyEvent.KEYCODE_DPAD_UP:
                    return true;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    return true;
                case KeyEvent.KEYCODE_PAGE_DOWN:
                    playerFragment.channelDown();
                    return true;
                case KeyEvent.KEYCODE_PAGE_UP:
                    playerFragment.channelUp();
                    return true;
            }
            return super.onKeyUp(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This must come before createPlayerFragment, which reads the extras from getIntent().
        setIntent(intent);
        setFragment(createPlayerFragment());
    }

    @Override
    protected Fragment createFragment() {
        return createPlayerFragment();
    }
}
