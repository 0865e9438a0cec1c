/*
 * Text view that counts down whole seconds: startCountDown shows prefix + time + suffix
 * (setCountDownText) once a second until zero, in the format chosen with setFormatType (1 plain
 * seconds, 2 mm:ss, 3 hh:mm:ss) and tells the tick listener the seconds left; setNormalText stops
 * the count and shows a fixed text; cancel stops it where it is.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

public class CountDownTextView extends AppCompatTextView {

    public static final int FORMAT_SECOND = 1;
    public static final int FORMAT_MINUTE = 2;
    public static final int FORMAT_HOUR = 3;

    /**
     * Any format value other than FORMAT_SECOND or FORMAT_HOUR is shown as mm:ss.
     */
    private int mFormatType = FORMAT_MINUTE;
    private String mPrefix = "";
    private String mSuffix = "";
    private CountDownTimer mTimer;
    private OnCountDownTickListener mTickListener;

    public CountDownTextView(Context context) {
        this(context, null);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFormatType(int formatType) {
        mFormatType = formatType;
    }

    public void setCountDownText(String prefix, String suffix) {
        mPrefix = prefix == null ? "" : prefix;
        mSuffix = suffix == null ? "" : suffix;
    }

    public void setOnCountDownTickListener(OnCountDownTickListener listener) {
        mTickListener = listener;
    }

    public void setNormalText(String text) {
        // Cancelling first keeps a running timer from overwriting the fixed text on its next tick.
        cancel();
        setText(text);
    }

    public void startCountDown(long seconds) {
        // Stops any earlier count, so only one timer writes to the text.
        cancel();
        // Shows the starting value at once, before the timer's first callback.
        showSeconds(seconds);
        // Ticks every second for seconds * 1000 ms; with 0 seconds the timer goes straight to
        // onFinish.
        mTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds to the nearest second, since callbacks arrive a little late: 59 987 ms
                // left gives 60, not 59.
                long left = (millisUntilFinished + 500) / 1000;
                showSeconds(left);
                if (mTickListener != null) {
                    mTickListener.onTick(CountDownTextView.this, left);
                }
            }

            @Override
            public void onFinish() {
                // The end always shows and reports 0 seconds, even if the last tick said 1.
                showSeconds(0);
                if (mTickListener != null) {
                    mTickListener.onTick(CountDownTextView.this, 0);
                }
            }
        };
        mTimer.start();
    }

    public void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void showSeconds(long seconds) {
        String time;
        if (mFormatType == FORMAT_SECOND) {
            time = String.valueOf(seconds);
        } else if (mFormatType == FORMAT_HOUR) {
            // 3725 seconds gives "01:02:05".
            time = String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        } else {
            // Minutes are not capped at 59: 3725 seconds gives "62:05".
            time = String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
        }
        setText(mPrefix + time + mSuffix);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticking once the view leaves the window; the tick listener gets no final call.
        cancel();
        super.onDetachedFromWindow();
    }

    public interface OnCountDownTickListener {
        void onTick(CountDownTextView countDownView, long secondsLeft);
    }
}
