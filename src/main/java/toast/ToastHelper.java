/*
 * Builds custom toasts from a layout with a tinted nine-patch background, styled from process-wide
 * static settings. Config copies those statics into an object, and its apply method writes them
 * back, so callers can snapshot and restore a style. makeCustomToast reads the statics at call
 * time, so a change affects only toasts made afterwards, and it returns the toast without showing
 * it. When queueing is off, it cancels the last tracked toast and tracks the new one in its place.
 */
package toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.NinePatchDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import tv.jalvatec.R;

@SuppressLint({"InflateParams"})
public final class ToastHelper {
    public static Typeface typeface = Typeface.create("sans-serif-condensed", 0);
    public static boolean flag = true;
    public static boolean allowQueue;
    // A gravity or offset equal to UNSET (-1) leaves the toast's own default value in place.
    public static int gravity;
    public static int xOffset;
    public static int yOffset;
    // Updated only while allowQueue is false, so it may still point at a toast made before
    // queueing was switched off.
    public static Toast lastToast;
    public static int textSize = 16;
    public static final int BACKGROUND_DRAWABLE = R.drawable.toast_frame;
    public static final int LAYOUT = R.layout.toast_layout;
    public static final int UNSET = -1;

    public static final class Config {
        public Typeface typeface;
        public int textSize;
        public boolean flag;
        public boolean allowQueue;
        public int gravity;
        public int xOffset;
        public int yOffset;

        public static Config create() {
            Config config = new Config();
            config.typeface = ToastHelper.typeface;
            config.textSize = ToastHelper.textSize;
            config.flag = ToastHelper.flag;
            // allowQueue is set to true whatever the static value is, so calling create and then
            // apply turns queueing back on.
            config.allowQueue = true;
            config.gravity = ToastHelper.gravity;
            config.xOffset = ToastHelper.xOffset;
            config.yOffset = ToastHelper.yOffset;
            return config;
        }

        public final void apply() {
            ToastHelper.typeface = this.typeface;
            ToastHelper.textSize = this.textSize;
            ToastHelper.flag = this.flag;
            ToastHelper.allowQueue = this.allowQueue;
            ToastHelper.gravity = this.gravity;
            ToastHelper.xOffset = this.xOffset;
            ToastHelper.yOffset = this.yOffset;
        }
    }

    static {
        allowQueue = true;
        gravity = UNSET;
        xOffset = UNSET;
        yOffset = UNSET;
        lastToast = null;
    }

    @SuppressLint({"ShowToast"})
    public static Toast makeCustomToast(Context context, CharSequence charSequence, int tintColor, int textColor) {
        Toast makeText = Toast.makeText(context, "", 1);
        View inflate = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(LAYOUT, null);
        LinearLayout linearLayout = inflate.findViewById(R.id.container);
        ImageView imageView = inflate.findViewById(R.id.image);
        TextView textView = inflate.findViewById(R.id.text);
        NinePatchDrawable ninePatchDrawable = (NinePatchDrawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(context, BACKGROUND_DRAWABLE);
        // SRC_IN replaces the frame's colors with tintColor but keeps its alpha, so the nine-patch
        // shape is kept; the cast above fails if the drawable is not a nine-patch.
        ninePatchDrawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        inflate.setBackground(ninePatchDrawable);
        imageView.setVisibility(8);
        textView.setText(charSequence);
        textView.setTextColor(textColor);
        textView.setTypeface(typeface);
        // Unit 2 is scaled pixels, so textSize follows the user's font scale.
        textView.setTextSize(2, (float) textSize);
        makeText.setView(inflate);
        // Without queueing, the previously shown toast is cancelled
        if (!allowQueue) {
            Toast toast = lastToast;
            if (toast != null) {
                toast.cancel();
            }
            lastToast = makeText;
        }
        // Each value falls back to the toast's default when its static is UNSET, so setting only
        // gravity keeps the default offsets.
        makeText.setGravity(gravity == UNSET ? makeText.getGravity() : gravity, xOffset == UNSET ? makeText.getXOffset() : xOffset, yOffset == UNSET ? makeText.getYOffset() : yOffset);
        return makeText;
    }
}
