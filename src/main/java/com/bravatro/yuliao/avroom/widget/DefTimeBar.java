/*
 * Horizontal seek bar used as the player's time bar and as the movie room's volume bar. It draws a
 * track, the buffered part, the played part and a round scrubber, and lets the user drag along
 * it: a press starts a scrub, moves report the position under the finger (clamped to 0 ..
 * duration), and lifting or cancelling ends it. While a scrub is running, positions set from
 * outside are ignored so the scrubber does not jump back. Every setDuration and setPosition is
 * also passed to an optional position listener.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.exoplayer2.ui.TimeBar;
import com.tordarel.utils.ScreenUtils;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The player drives the bar through setDuration, setPosition and setBufferedPosition, and onDraw
 * maps each value to an x coordinate with xOf. Touches go the other way: positionOf turns the
 * finger's x into a position, which onTouchEvent stores in scrubPosition and reports to every
 * OnScrubListener. The flag scrubbing is shared by both paths. While it is set, onDraw draws
 * scrubPosition in place of position, and setPosition skips its redraw. Positions use the same
 * unit as the duration the caller passes in.
 */
public class DefTimeBar extends View implements TimeBar {

    /**
     * Told the duration and the position whenever they are set.
     */
    public interface OnPositionChangeListener {
        void onSetDuration(long duration);

        void onSetPosition(long position);
    }

    /**
     * The copy-on-write set lets a listener add or remove listeners during a callback without
     * breaking the loop, and ignores duplicates.
     */
    private final CopyOnWriteArraySet<OnScrubListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * A single slot: each call replaces the previous listener, and null turns reporting off.
     */
    private OnPositionChangeListener onPositionChangeListener;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bufferedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scrubberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int barHeight = ScreenUtils.dp2px(2);
    private final int scrubberRadius = ScreenUtils.dp2px(6);

    private long duration;
    private long position;
    private long bufferedPosition;
    private long scrubPosition;
    private boolean scrubbing;

    public DefTimeBar(Context context) {
        this(context, null);
    }

    public DefTimeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(0x33FFFFFF);
        bufferedPaint.setColor(0x66FFFFFF);
        playedPaint.setColor(0xFFFFFFFF);
        scrubberPaint.setColor(0xFFFFFFFF);
    }

    public void setOnPositionChangeListener(OnPositionChangeListener listener) {
        this.onPositionChangeListener = listener;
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
    public void setPosition(long position) {
        // The value is stored and reported even during a scrub, so the bar shows the player's
        // latest position as soon as the scrub ends.
        this.position = position;
        if (onPositionChangeListener != null) {
            onPositionChangeListener.onSetPosition(position);
        }
        if (!scrubbing) {
            invalidate();
        }
    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        invalidate();
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        if (onPositionChangeListener != null) {
            onPositionChangeListener.onSetDuration(duration);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact height, the view is just tall enough for the scrubber circle: with a 6
        // dp radius that is 12 dp plus vertical padding.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : scrubberRadius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    private float left() {
        // The start of the track is inset by the scrubber radius so the circle is not clipped at
        // position 0.
        return getPaddingLeft() + scrubberRadius;
    }

    private float barWidth() {
        // A radius is taken off at both ends; views narrower than that get width 0 rather than a
        // negative width.
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight() - scrubberRadius * 2);
    }

    private float xOf(long value) {
        // With no known duration, every value maps to the start of the track, which also avoids
        // dividing by zero.
        if (duration <= 0) {
            return left();
        }
        // Example: bar width 200 px, duration 60000 and value 15000 give a fraction of 0.25, so
        // the x is left() + 50.
        return left() + barWidth() * Math.min(1f, Math.max(0f, value / (float) duration));
    }

    private long positionOf(float x) {
        // This is the inverse of xOf, and x values past either end clamp to 0 or the duration.
        // Example: x 50 px past left() on a 200 px bar with duration 60000 gives 15000.
        if (barWidth() <= 0) {
            return 0;
        }
        float fraction = Math.min(1f, Math.max(0f, (x - left()) / barWidth()));
        return (long) (fraction * duration);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float top = cy - barHeight / 2f;
        float bottom = cy + barHeight / 2f;
        float right = left() + barWidth();
        canvas.drawRect(left(), top, right, bottom, trackPaint);
        canvas.drawRect(left(), top, xOf(bufferedPosition), bottom, bufferedPaint);
        // During a scrub, the played part and the scrubber follow the finger rather than the
        // player.
        float playedX = xOf(scrubbing ? scrubPosition : position);
        canvas.drawRect(left(), top, playedX, bottom, playedPaint);
        canvas.drawCircle(playedX, cy, scrubberRadius, scrubberPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch to the views behind this one.
        if (!isEnabled() || duration <= 0) {
            return false;
        }
        long touched = positionOf(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scrubbing = true;
                scrubPosition = touched;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag once a scrub has started.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                for (OnScrubListener listener : listeners) {
                    listener.onScrubStart(this, scrubPosition);
                }
                invalidate();
                // Taking the down event makes the following move and up events come to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrubbing) {
                    scrubPosition = touched;
                    for (OnScrubListener listener : listeners) {
                        listener.onScrubMove(this, scrubPosition);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrubbing) {
                    scrubbing = false;
                    // On cancel the position from the last move is kept and reported with canceled
                    // set to true.
                    boolean canceled = event.getActionMasked() == MotionEvent.ACTION_CANCEL;
                    if (!canceled) {
                        scrubPosition = touched;
                    }
                    for (OnScrubListener listener : listeners) {
                        listener.onScrubStop(this, scrubPosition, canceled);
                    }
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
