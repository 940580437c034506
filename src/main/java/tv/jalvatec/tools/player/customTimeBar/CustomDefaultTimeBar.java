/*
 * Draws a horizontal progress bar and drives D-pad scrubbing for a player. The setters store
 * position, buffered position, duration and ad groups and then call update, which only
 * invalidates. onLayout fixes the progressBar rectangle that onDraw and xOf map times onto.
 * onKeyDown moves a private scrub position and tells the listeners, first with onScrubStart and
 * then with onScrubMove. A posted runnable ends the run with onScrubStop once the keys go quiet.
 * While scrubbing, the drawn playhead follows the scrub position instead of the player's.
 */
package tv.jalvatec.tools.player.customTimeBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.util.Util;

import java.util.concurrent.CopyOnWriteArraySet;

import tv.jalvatec.R;

/**
 * The players' time bar (exo_progress of layout_player and layout_live_player). It draws the
 * played, buffered and unplayed parts, the ad markers and the scrubber drawable. Left and right
 * move the scrub position by the key increment and tell the scrub listeners (the player's
 * controller); a second after the last press the scrub stops and the controller seeks there.
 */
public class CustomDefaultTimeBar extends View implements TimeBar {

    /**
     * Quiet time after the last seek key before stopScrubbing runs; each press reposts it.
     */
    private static final long SEEK_AFTER_LAST_KEY_MS = 1000;

    /** The bar itself, inside the view less half the scrubber on each side. */
    protected final Rect progressBar = new Rect();
    /**
     * Ad markers are as wide as the bar is high.
     */
    protected final int adMarkerWidth;
    protected final Paint adMarkerPaint = new Paint();
    private final Paint playedAdMarkerPaint = new Paint();
    private final Paint playedPaint = new Paint();
    private final Paint bufferedPaint = new Paint();
    private final Paint unplayedPaint = new Paint();
    private final int barHeight;
    @Nullable
    private Drawable scrubberDrawable;

    /**
     * TIME_UNSET or 0 leave the bar drawn empty and make onKeyDown ignore seek keys.
     */
    protected long duration = C.TIME_UNSET;
    private long position;
    private long bufferedPosition;
    private int adGroupCount;
    /**
     * Only the first adGroupCount entries are read, so both arrays must hold at least that many.
     */
    @Nullable
    private long[] adGroupTimesMs;
    @Nullable
    private boolean[] playedAdGroups;

    /**
     * The loops in onKeyDown and stopScrubbing walk a snapshot, so adding or removing a listener
     * inside a callback doesn't disturb them.
     */
    private final CopyOnWriteArraySet<OnScrubListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * One shared instance, so removeCallbacks can cancel the stop that an earlier press posted.
     */
    private final Runnable stopScrubbing = this::stopScrubbing;
    /**
     * TIME_UNSET makes each press move by duration / keyCountIncrement.
     */
    private long keyTimeIncrement = C.TIME_UNSET;
    /**
     * By default a press moves a twentieth of the duration: one minute in a 20-minute program.
     */
    private int keyCountIncrement = 20;
    private boolean scrubbing;
    /**
     * Where the keys have moved the playhead; it is drawn and reported instead of position while
     * scrubbing is true.
     */
    private long scrubPosition;

    public CustomDefaultTimeBar(Context context) {
        this(context, null);
    }

    public CustomDefaultTimeBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDefaultTimeBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, attrs);
    }

    /** The colours and the scrubber drawable come from the layout's attributes (timeBarAttrs). */
    public CustomDefaultTimeBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                                @Nullable AttributeSet timeBarAttrs) {
        super(context, attrs, defStyleAttr);
        // 4dp converted to pixels and rounded: at density 1.5 this is 6.5, which truncates to 6.
        barHeight = (int) (4 * getResources().getDisplayMetrics().density + 0.5f);
        adMarkerWidth = barHeight;
        // The shorter constructors pass the layout attrs as timeBarAttrs. The TypedArray is
        // recycled in finally even if reading it throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(timeBarAttrs, R.styleable.DefaultTimeBar,
                defStyleAttr, 0);
        try {
            scrubberDrawable = a.getDrawable(R.styleable.DefaultTimeBar_scrubber_drawable);
            playedPaint.setColor(a.getColor(R.styleable.DefaultTimeBar_played_color, 0xFFFFFFFF));
            bufferedPaint.setColor(a.getColor(R.styleable.DefaultTimeBar_buffered_color, 0xCCFFFFFF));
            unplayedPaint.setColor(a.getColor(R.styleable.DefaultTimeBar_unplayed_color, 0x33FFFFFF));
        } finally {
            a.recycle();
        }
        adMarkerPaint.setColor(0xB2FFFF00);
        // Played ad markers use the same yellow with a lower alpha than unplayed ones.
        playedAdMarkerPaint.setColor(0x33FFFF00);
        // Focusable, so the view receives the D-pad key events that onKeyDown handles.
        setFocusable(true);
    }

    public void setPlayedColor(int playedColor) {
        playedPaint.setColor(playedColor);
        update();
    }

    public void setScrubberDrawable(int drawableRes) {
        scrubberDrawable = ContextCompat.getDrawable(getContext(), drawableRes);
        // A layout pass is needed because the scrubber's width sets the bar's side insets in
        // onLayout.
        requestLayout();
        update();
    }

    @Override
    public void addListener(OnScrubListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(OnScrubListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setKeyTimeIncrement(long time) {
        keyTimeIncrement = time;
    }

    /** A press moves by a count-th of the duration, unless a time increment is set after this. */
    @Override
    public void setKeyCountIncrement(int count) {
        keyCountIncrement = count;
        // Clearing the time increment makes the count take effect in onKeyDown.
        keyTimeIncrement = C.TIME_UNSET;
    }

    @Override
    public void setPosition(long position) {
        this.position = position;
        update();
    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        update();
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        update();
    }

    /** About one update for each dp the playhead moves. */
    @Override
    public long getPreferredUpdateDelay() {
        // A 1000dp-wide bar over a 600000ms duration gives 600ms. Before layout, or without a
        // positive duration, the result is Long.MAX_VALUE.
        int widthDp = (int) (progressBar.width() / getResources().getDisplayMetrics().density);
        return widthDp == 0 || duration <= 0 ? Long.MAX_VALUE : duration / widthDp;
    }

    @Override
    public void setAdGroupTimesMs(@Nullable long[] adGroupTimesMs, @Nullable boolean[] playedAdGroups,
                                  int adGroupCount) {
        this.adGroupTimesMs = adGroupTimesMs;
        this.playedAdGroups = playedAdGroups;
        this.adGroupCount = adGroupCount;
        update();
    }

    /** Redraws the bar with the current values. */
    protected void update() {
        invalidate();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean seekKey = keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
        if (seekKey && isEnabled() && duration > 0) {
            // With no time increment, a 600000ms duration and a count of 20 give 30000ms per
            // press. The target is clamped to 0..duration, so pressing right at 590000 lands on
            // 600000.
            long step = keyTimeIncrement != C.TIME_UNSET ? keyTimeIncrement : duration / keyCountIncrement;
            // Consecutive presses build on the scrub position, not on the player's position, which
            // may not have moved yet.
            long from = scrubbing ? scrubPosition : position;
            long to = Util.constrainValue(from + (keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -step : step), 0, duration);
            // At either end the key is left to move the focus.
            if (to != from) {
                scrubPosition = to;
                // The first press of a run sends onScrubStart and later presses send onScrubMove,
                // because scrubbing is set only after this loop.
                for (OnScrubListener listener : listeners) {
                    if (scrubbing) listener.onScrubMove(this, to);
                    else listener.onScrubStart(this, to);
                }
                scrubbing = true;
                update();
                // Each press cancels the pending stop and posts a new one, so the scrub ends a
                // second after the last press.
                removeCallbacks(stopScrubbing);
                postDelayed(stopScrubbing, SEEK_AFTER_LAST_KEY_MS);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hands listeners the final scrub position, with false for the canceled flag.
     */
    private void stopScrubbing() {
        scrubbing = false;
        update();
        for (OnScrubListener listener : listeners) {
            listener.onScrubStop(this, scrubPosition, false);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The bar is inset by half the scrubber's intrinsic width on each side, so the scrubber
        // stays inside the view at both ends. A negative intrinsic width counts as 0.
        int scrubberHalf = scrubberDrawable == null ? 0 : Math.max(0, scrubberDrawable.getIntrinsicWidth()) / 2;
        // Centres the bar vertically in the view's height.
        int barTop = (bottom - top - barHeight) / 2;
        progressBar.set(getPaddingLeft() + scrubberHalf, barTop,
                right - left - getPaddingRight() - scrubberHalf, barTop + barHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a positive duration there is nothing to map times onto, and xOf would divide by
        // zero, so only the unplayed track is drawn.
        if (duration <= 0) {
            canvas.drawRect(progressBar, unplayedPaint);
            return;
        }
        int top = progressBar.top;
        int bottom = progressBar.bottom;
        int playedX = xOf(scrubbing ? scrubPosition : position);
        // The buffered end is never drawn left of the playhead.
        int bufferedX = Math.max(playedX, xOf(bufferedPosition));
        // Draws three segments: unplayed from the buffered end to the right edge, buffered between
        // the playhead and the buffered end, and played from the left edge to the playhead.
        canvas.drawRect(bufferedX, top, progressBar.right, bottom, unplayedPaint);
        canvas.drawRect(playedX, top, bufferedX, bottom, bufferedPaint);
        canvas.drawRect(progressBar.left, top, playedX, bottom, playedPaint);
        drawAdMarkers(canvas, top, bottom);
        if (scrubberDrawable != null) {
            int halfWidth = scrubberDrawable.getIntrinsicWidth() / 2;
            int halfHeight = scrubberDrawable.getIntrinsicHeight() / 2;
            int centerY = progressBar.centerY();
            // Centres the scrubber on the playhead's x and on the bar's middle.
            scrubberDrawable.setBounds(playedX - halfWidth, centerY - halfHeight, playedX + halfWidth, centerY + halfHeight);
            scrubberDrawable.draw(canvas);
        }
    }

    /** Draws a marker at each ad group's time, dimmer once it was played; duration is above 0. */
    public void drawAdMarkers(Canvas canvas, float top, float bottom) {
        for (int i = 0; i < adGroupCount; i++) {
            // Each marker is centred on its time, then shifted to lie wholly inside the bar, so a
            // marker at time 0 starts at the bar's left edge.
            int markerLeft = Math.max(progressBar.left,
                    Math.min(xOf(adGroupTimesMs[i]) - adMarkerWidth / 2, progressBar.right - adMarkerWidth));
            canvas.drawRect(markerLeft, top, markerLeft + adMarkerWidth, bottom,
                    playedAdGroups[i] ? playedAdMarkerPaint : adMarkerPaint);
        }
    }

    /** The x of a time on the bar; duration is above 0. */
    private int xOf(long time) {
        // Clamps the time to 0..duration and scales it in long arithmetic: a 1000px bar starting
        // at x 20, at time 150000 of 600000, gives 20 + 250 = 270.
        return progressBar.left + (int) (progressBar.width() * Util.constrainValue(time, 0, duration) / duration);
    }
}
