/*
 * Captures the text, poster and message values for a player error dialog. When invoked with the
 * Dialog and its PlayerErrorDialogBinding, it passes all of them to
 * PlayerFragment.bindCardMessageDialog and returns that method's result. The eight captured values
 * come first and the two invoke arguments last, in a fixed order.
 */
package tv.jalvatec.ui.main.player;

import android.app.Dialog;
import android.graphics.Bitmap;

import kotlin.jvm.functions.Function2;

import tv.jalvatec.databinding.PlayerErrorDialogBinding;

public final class PlayerErrorDialogHandler implements Function2 {
    public final String channelName;
    public final PlayerFragment fragment;
    /**
     * message is an int and messageConstantValue is a separate String. Both are forwarded
     * unchanged, and neither replaces the other.
     */
    public final int message;
    public final String programName;
    public final Bitmap programPoster;
    public final String subTitle;
    public final String title;
    public final String messageConstantValue;

    public PlayerErrorDialogHandler(PlayerFragment playerFragment, String title, String subTitle, Bitmap bitmap, String programName, String channelName, int message, String messageConstantValue) {
        this.fragment = playerFragment;
        this.title = title;
        this.subTitle = subTitle;
        this.programPoster = bitmap;
        this.programName = programName;
        this.channelName = channelName;
        this.message = message;
        this.messageConstantValue = messageConstantValue;
    }

    @Override // Function2
    public final Object invoke(Object p0, Object p1) {
        // p0 must be the Dialog and p1 the binding. If they are swapped, a cast throws
        // ClassCastException.
        return PlayerFragment.bindCardMessageDialog(this.fragment, this.title, this.subTitle, this.programPoster, this.programName, this.channelName, this.message, this.messageConstantValue, (Dialog) p0, (PlayerErrorDialogBinding) p1);
    }
}
