package tv.jalvatec.tools.player.customTimeBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.util.Util;

import java.util.concurrent.CopyOnWriteArraySet;

import tv.jalvatec.R;

/**
 * The player's time bar: draws the played, buffered and unplayed parts, the ad markers and the
 * scrubber, and seeks with the d-pad or by touch. Subclasses draw over the markers through
 * {@link #drawAdMarkers(Canvas, float, float)}.
 */
public class CustomDefaultTimeBar extends View implements TimeBar {

    private static final int DEFAULT_BAR_HEIGHT_DP = 4;
    private static final int DEFAULT_TOUCH_TARGET_HEIGHT_DP = 26;
    private static final int DEFAULT_AD_MARKER_WIDTH_DP = 4;
    private static final int DEFAULT_SCRUBBER_ENABLED_SIZE_DP = 12;
    private static final int DEFAULT_SCRUBBER_DISABLED_SIZE_DP = 0;
    private static final int DEFAULT_SCRUBBER_DRAGGED_SIZE_DP = 16;
    private static final int DEFAULT_INCREMENT_COUNT = 20;
    private static final long STOP_SCRUBBING_TIMEOUT_MS = 1000;

    protected final Rect seekBounds = new Rect();
    protected final Rect progressBar = new Rect();
    protected final Rect bufferedBar = new Rect();
    protected final Rect scrubberBar = new Rect();
    protected final Paint playedPaint = new Paint();
    protected final Paint bufferedPaint = new Paint();
    protected final Paint unplayedPaint = new Paint();
    protected final Paint adMarkerPaint = new Paint();
    protected final Paint playedAdMarkerPaint = new Paint();
    protected final Paint scrubberPaint = new Paint();
    @Nullable
    protected Drawable scrubberDrawable;
    protected final int barHeight;
    protected final int touchTargetHeight;
    protected final int adMarkerWidth;
    protected final int scrubberEnabledSize;
    protected final int scrubberDisabledSize;
    protected final int scrubberDraggedSize;
    protected int scrubberPadding;

    protected long duration = C.TIME_UNSET;
    protected long position;
    protected long bufferedPosition;
    protected int adGroupCount;
    @Nullable
    protected long[] adGroupTimesMs;
    @Nullable
    protected boolean[] playedAdGroups;

    private final CopyOnWriteArraySet<OnScrubListener> listeners = new CopyOnWriteArraySet<>();
    private final Runnable stopScrubbingRunnable = () -> stopScrubbing(false);
    private long keyTimeIncrement = C.TIME_UNSET;
    private int keyCountIncrement = DEFAULT_INCREMENT_COUNT;
    private boolean scrubbing;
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

    public CustomDefaultTimeBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                                @Nullable AttributeSet timeBarAttrs) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        int defaultBarHeight = dpToPx(density, DEFAULT_BAR_HEIGHT_DP);
        int defaultTouchTargetHeight = dpToPx(density, DEFAULT_TOUCH_TARGET_HEIGHT_DP);
        int defaultAdMarkerWidth = dpToPx(density, DEFAULT_AD_MARKER_WIDTH_DP);
        int defaultScrubberEnabledSize = dpToPx(density, DEFAULT_SCRUBBER_ENABLED_SIZE_DP);
        int defaultScrubberDisabledSize = dpToPx(density, DEFAULT_SCRUBBER_DISABLED_SIZE_DP);
        int defaultScrubberDraggedSize = dpToPx(density, DEFAULT_SCRUBBER_DRAGGED_SIZE_DP);
        if (timeBarAttrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(timeBarAttrs, R.styleable.DefaultTimeBar,
                    defStyleAttr, 0);
            try {
                scrubberDrawable = a.getDrawable(R.styleable.DefaultTimeBar_scrubber_drawable);
                barHeight = a.getDimensionPixelSize(R.styleable.DefaultTimeBar_bar_height, defaultBarHeight);
                touchTargetHeight = a.getDimensionPixelSize(R.styleable.DefaultTimeBar_touch_target_height,
                        defaultTouchTargetHeight);
                adMarkerWidth = a.getDimensionPixelSize(R.styleable.DefaultTimeBar_ad_marker_width,
                        defaultAdMarkerWidth);
                scrubberEnabledSize = a.getDimensionPixelSize(R.styleable.DefaultTimeBar_scrubber_enabled_size,
                        defaultScrubberEnabledSize);
                scrubberDisabledSize = a.getDimensionPixelSize(R.styleable.DefaultTimeBar_scrubber_disabled_size,
                        defaultScrubberDisabledSize);
                scrubberDraggedSize = a.getDimensionPixelSize(R.styleable.DefaultTimeBar_scrubber_dragged_size,
                        defaultScrubberDraggedSize);
                playedPaint.setColor(a.getInt(R.styleable.DefaultTimeBar_played_color, 0xFFFFFFFF));
                scrubberPaint.setColor(a.getInt(R.styleable.DefaultTimeBar_scrubber_color, 0xFFFFFFFF));
                bufferedPaint.setColor(a.getInt(R.styleable.DefaultTimeBar_buffered_color, 0xCCFFFFFF));
                unplayedPaint.setColor(a.getInt(R.styleable.DefaultTimeBar_unplayed_color, 0x33FFFFFF));
                adMarkerPaint.setColor(a.getInt(R.styleable.DefaultTimeBar_ad_marker_color, 0xB2FFFF00));
                playedAdMarkerPaint.setColor(a.getInt(R.styleable.DefaultTimeBar_played_ad_marker_color,
                        0x33FFFF00));
            } finally {
                a.recycle();
            }
        } else {
            barHeight = defaultBarHeight;
            touchTargetHeight = defaultTouchTargetHeight;
            adMarkerWidth = defaultAdMarkerWidth;
            scrubberEnabledSize = defaultScrubberEnabledSize;
            scrubberDisabledSize = defaultScrubberDisabledSize;
            scrubberDraggedSize = defaultScrubberDraggedSize;
            playedPaint.setColor(0xFFFFFFFF);
            scrubberPaint.setColor(0xFFFFFFFF);
            bufferedPaint.setColor(0xCCFFFFFF);
            unplayedPaint.setColor(0x33FFFFFF);
            adMarkerPaint.setColor(0xB2FFFF00);
            playedAdMarkerPaint.setColor(0x33FFFF00);
        }
        scrubberPaint.setAntiAlias(true);
        updateScrubberPadding();
        setFocusable(true);
    }

    // ---- Appearance ----------------------------------------------------------------------------

    public void setPlayedColor(int playedColor) {
        playedPaint.setColor(playedColor);
        invalidate(seekBounds);
    }

    public void setScrubberColor(int scrubberColor) {
        scrubberPaint.setColor(scrubberColor);
        invalidate(seekBounds);
    }

    public void setBufferedColor(int bufferedColor) {
        bufferedPaint.setColor(bufferedColor);
        invalidate(seekBounds);
    }

    public void setUnplayedColor(int unplayedColor) {
        unplayedPaint.setColor(unplayedColor);
        invalidate(seekBounds);
    }

    /** Draws the scrubber with the given drawable resource. */
    public void setScrubberDrawable(int drawableRes) {
        scrubberDrawable = ContextCompat.getDrawable(getContext(), drawableRes);
        if (scrubberDrawable != null) {
            scrubberDrawable.setState(getDrawableState());
        }
        updateScrubberPadding();
        requestLayout();
        invalidate();
    }

    // ---- TimeBar -------------------------------------------------------------------------------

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
        keyCountIncrement = C.INDEX_UNSET;
        keyTimeIncrement = time;
    }

    @Override
    public void setKeyCountIncrement(int count) {
        keyCountIncrement = count;
        keyTimeIncrement = C.TIME_UNSET;
    }

    @Override
    public void setPosition(long position) {
        if (this.position == position) {
            return;
        }
        this.position = position;
        update();
    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {
        if (this.bufferedPosition == bufferedPosition) {
            return;
        }
        this.bufferedPosition = bufferedPosition;
        update();
    }

    @Override
    public void setDuration(long duration) {
        if (this.duration == duration) {
            return;
        }
        this.duration = duration;
        if (scrubbing && duration == C.TIME_UNSET) {
            stopScrubbing(true);
        }
        update();
    }

    @Override
    public long getPreferredUpdateDelay() {
        int timeBarWidthDp = (int) (progressBar.width() / getResources().getDisplayMetrics().density);
        return timeBarWidthDp == 0 || duration == 0 || duration == C.TIME_UNSET
                ? Long.MAX_VALUE : duration / timeBarWidthDp;
    }

    @Override
    public void setAdGroupTimesMs(@Nullable long[] adGroupTimesMs, @Nullable boolean[] playedAdGroups,
                                  int adGroupCount) {
        this.adGroupCount = adGroupCount;
        this.adGroupTimesMs = adGroupTimesMs;
        this.playedAdGroups = playedAdGroups;
        update();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (scrubbing && !enabled) {
            stopScrubbing(true);
        }
    }

    // ---- View ----------------------------------------------------------------------------------

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        drawTimeBar(canvas);
        drawPlayhead(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || duration <= 0) {
            return false;
        }
        long touchPosition = getPositionForX(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (seekBounds.contains((int) event.getX(), (int) event.getY())) {
                    startScrubbing(touchPosition);
                    update();
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrubbing) {
                    updateScrubbing(touchPosition);
                    update();
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrubbing) {
                    stopScrubbing(event.getAction() == MotionEvent.ACTION_CANCEL);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isEnabled()) {
            long positionIncrement = getPositionIncrement();
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    positionIncrement = -positionIncrement;
                    // fall through
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (scrubIncrementally(positionIncrement)) {
                        removeCallbacks(stopScrubbingRunnable);
                        postDelayed(stopScrubbingRunnable, STOP_SCRUBBING_TIMEOUT_MS);
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    if (scrubbing) {
                        stopScrubbing(false);
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (scrubbing && !gainFocus) {
            stopScrubbing(false);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (scrubberDrawable != null && scrubberDrawable.isStateful()
                && scrubberDrawable.setState(getDrawableState())) {
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height = heightMode == MeasureSpec.UNSPECIFIED ? touchTargetHeight
                : heightMode == MeasureSpec.EXACTLY ? heightSize : Math.min(touchTargetHeight, heightSize);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        int seekLeft = getPaddingLeft();
        int seekRight = width - getPaddingRight();
        int seekBoundsY = (height - touchTargetHeight) / 2;
        seekBounds.set(seekLeft, seekBoundsY, seekRight, seekBoundsY + touchTargetHeight);
        int progressY = seekBounds.top + (touchTargetHeight - barHeight) / 2;
        progressBar.set(seekBounds.left + scrubberPadding, progressY,
                seekBounds.right - scrubberPadding, progressY + barHeight);
        update();
    }

    // ---- Drawing -------------------------------------------------------------------------------

    /** Recomputes the buffered and played bars from the current values and redraws. */
    protected void update() {
        bufferedBar.set(progressBar);
        scrubberBar.set(progressBar);
        long newScrubberTime = scrubbing ? scrubPosition : position;
        if (duration > 0) {
            int bufferedPixelWidth = (int) ((progressBar.width() * bufferedPosition) / duration);
            bufferedBar.right = Math.min(progressBar.left + bufferedPixelWidth, progressBar.right);
            int scrubberPixelPosition = (int) ((progressBar.width() * newScrubberTime) / duration);
            scrubberBar.right = Math.min(progressBar.left + scrubberPixelPosition, progressBar.right);
        } else {
            bufferedBar.right = progressBar.left;
            scrubberBar.right = progressBar.left;
        }
        invalidate(seekBounds);
    }

    private void drawTimeBar(Canvas canvas) {
        int progressBarHeight = progressBar.height();
        int barTop = progressBar.centerY() - progressBarHeight / 2;
        int barBottom = barTop + progressBarHeight;
        if (duration <= 0) {
            canvas.drawRect(progressBar.left, barTop, progressBar.right, barBottom, unplayedPaint);
            return;
        }
        int bufferedLeft = bufferedBar.left;
        int bufferedRight = bufferedBar.right;
        int progressLeft = Math.max(Math.max(progressBar.left, bufferedRight), scrubberBar.right);
        if (progressLeft < progressBar.right) {
            canvas.drawRect(progressLeft, barTop, progressBar.right, barBottom, unplayedPaint);
        }
        bufferedLeft = Math.max(bufferedLeft, scrubberBar.right);
        if (bufferedRight > bufferedLeft) {
            canvas.drawRect(bufferedLeft, barTop, bufferedRight, barBottom, bufferedPaint);
        }
        if (scrubberBar.width() > 0) {
            canvas.drawRect(scrubberBar.left, barTop, scrubberBar.right, barBottom, playedPaint);
        }
        drawAdMarkers(canvas, barTop, barBottom);
    }

    /** Draws the ad group markers between top and bottom; played ones in their own colour. */
    public void drawAdMarkers(Canvas canvas, float top, float bottom) {
        if (adGroupCount == 0 || adGroupTimesMs == null || playedAdGroups == null) {
            return;
        }
        int adMarkerOffset = adMarkerWidth / 2;
        for (int i = 0; i < adGroupCount; i++) {
            long adGroupTimeMs = Util.constrainValue(adGroupTimesMs[i], 0, duration);
            int markerPositionOffset = (int) (progressBar.width() * adGroupTimeMs / duration) - adMarkerOffset;
            int markerLeft = progressBar.left
                    + Math.min(progressBar.width() - adMarkerWidth, Math.max(0, markerPositionOffset));
            Paint paint = playedAdGroups[i] ? playedAdMarkerPaint : adMarkerPaint;
            canvas.drawRect(markerLeft, top, markerLeft + adMarkerWidth, bottom, paint);
        }
    }

    private void drawPlayhead(Canvas canvas) {
        if (duration <= 0) {
            return;
        }
        int playheadX = Util.constrainValue(scrubberBar.right, scrubberBar.left, progressBar.right);
        int playheadY = scrubberBar.centerY();
        if (scrubberDrawable == null) {
            int scrubberSize = (scrubbing || isFocused()) ? scrubberDraggedSize
                    : (isEnabled() ? scrubberEnabledSize : scrubberDisabledSize);
            canvas.drawCircle(playheadX, playheadY, scrubberSize / 2f, scrubberPaint);
        } else {
            int scrubberDrawableWidth = scrubberDrawable.getIntrinsicWidth();
            int scrubberDrawableHeight = scrubberDrawable.getIntrinsicHeight();
            scrubberDrawable.setBounds(playheadX - scrubberDrawableWidth / 2,
                    playheadY - scrubberDrawableHeight / 2,
                    playheadX + scrubberDrawableWidth / 2,
                    playheadY + scrubberDrawableHeight / 2);
            scrubberDrawable.draw(canvas);
        }
    }

    // ---- Scrubbing -----------------------------------------------------------------------------

    private long getPositionIncrement() {
        return keyTimeIncrement == C.TIME_UNSET
                ? (duration == C.TIME_UNSET ? 0 : (duration / keyCountIncrement))
                : keyTimeIncrement;
    }

    private long getPositionForX(float x) {
        if (progressBar.width() <= 0) {
            return 0;
        }
        int scrubberX = (int) Util.constrainValue(x, progressBar.left, progressBar.right);
        return ((scrubberX - progressBar.left) * duration) / progressBar.width();
    }

    private boolean scrubIncrementally(long positionChange) {
        if (duration <= 0) {
            return false;
        }
        long previousPosition = scrubbing ? scrubPosition : position;
        long scrubPosition = Util.constrainValue(previousPosition + positionChange, 0, duration);
        if (scrubPosition == previousPosition) {
            return false;
        }
        if (!scrubbing) {
            startScrubbing(scrubPosition);
        } else {
            updateScrubbing(scrubPosition);
        }
        update();
        return true;
    }

    private void startScrubbing(long scrubPosition) {
        this.scrubPosition = scrubPosition;
        scrubbing = true;
        setPressed(true);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        for (OnScrubListener listener : listeners) {
            listener.onScrubStart(this, scrubPosition);
        }
    }

    private void updateScrubbing(long scrubPosition) {
        if (this.scrubPosition == scrubPosition) {
            return;
        }
        this.scrubPosition = scrubPosition;
        for (OnScrubListener listener : listeners) {
            listener.onScrubMove(this, scrubPosition);
        }
    }

    private void stopScrubbing(boolean canceled) {
        removeCallbacks(stopScrubbingRunnable);
        scrubbing = false;
        setPressed(false);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        invalidate();
        for (OnScrubListener listener : listeners) {
            listener.onScrubStop(this, scrubPosition, canceled);
        }
    }

    private void updateScrubberPadding() {
        int drawableSize = scrubberDrawable == null ? 0
                : Math.max(scrubberDrawable.getMinimumWidth(), scrubberDrawable.getIntrinsicWidth());
        scrubberPadding = Math.max(drawableSize,
                Math.max(scrubberDisabledSize, Math.max(scrubberEnabledSize, scrubberDraggedSize))) / 2;
    }

    private static int dpToPx(float density, int dps) {
        return (int) (dps * density + 0.5f);
    }
}
