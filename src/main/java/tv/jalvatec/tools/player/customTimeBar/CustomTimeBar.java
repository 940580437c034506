/*
 * Draws coloured spans on a playback time bar on top of the ad markers drawn by the parent class.
 * setTimeBarTags and clearTimeBarTags change the stored tags and then call update(). drawAdMarkers
 * maps each tag's start and end to x positions with getMarkerPosition and fills the rectangle
 * between them.
 */
package tv.jalvatec.tools.player.customTimeBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.android.exoplayer2.util.Util;

import java.util.LinkedList;
import java.util.List;

public class CustomTimeBar extends CustomDefaultTimeBar {

    /**
     * setTimeBarTags copies entries into this list, so later adds or removes on the caller's list
     * don't change what gets drawn.
     */
    private List<TimeBarTag> timeBarTags = new LinkedList<>();

    public CustomTimeBar(Context context) {
        super(context);
    }

    public CustomTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomTimeBar(Context context, AttributeSet attrs, int defStyleAttr, AttributeSet timeBarAttrs) {
        super(context, attrs, defStyleAttr, timeBarAttrs);
    }

    public void clearTimeBarTags() {
        timeBarTags.clear();
        update();
    }

    /**
     * A null list throws from addAll after the old tags have already been cleared.
     */
    public void setTimeBarTags(List<TimeBarTag> tags) {
        timeBarTags.clear();
        this.timeBarTags.addAll(tags);
        update();
    }

    /**
     * The time is clamped to 0 through duration and scaled to the bar width, then capped at width
     * minus adMarkerWidth and shifted by bar.left. For example, width 200, duration 1000 and value
     * 250 give 50. A duration of 0 makes the long division throw ArithmeticException.
     */
    private int getMarkerPosition(Long value) {
        value = Util.constrainValue(value, 0L, duration);
        int location = (int) (((progressBar.width() * value) / duration));
        Rect bar = progressBar;
        int left = bar.left;
        return Math.min(bar.width() - adMarkerWidth, Math.max(0, location)) + left;
    }

    @Override
    public void drawAdMarkers(Canvas canvas, float top, float bottom) {
        super.drawAdMarkers(canvas, top, bottom);
        // Tags are drawn after the parent's markers, so they paint over them wherever they
        // overlap.
        for (TimeBarTag adTag : timeBarTags) {
            int startPosition = getMarkerPosition(adTag.start);
            int endPosition = getMarkerPosition(adTag.end);
            Paint paint = new Paint();
            // An empty string or a lone "#" goes straight to the default paint, and a null color
            // throws NullPointerException here.
            if (!adTag.color.isEmpty() && !adTag.color.equals("#")) {
                try {
                    paint.setColor(Color.parseColor(adTag.color));
                } catch (Exception e) {
                    // Any color string that Color.parseColor rejects falls back to the parent's ad
                    // marker paint.
                    paint = adMarkerPaint;
                }
            } else {
                paint = adMarkerPaint;
            }
            canvas.drawRect(startPosition, top, endPosition, bottom, paint);
        }
    }

}
