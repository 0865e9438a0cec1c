/*
 * Runs a fixed 60-second countdown with 1-second ticks on a get-code TextView, showing the seconds
 * left as "Ns" while blocking clicks. On finish it restores the get_code string, makes the view
 * clickable again and posts a SendCodeFinishEvent on RxBus for any listener.
 */
package com.bravatro.yuliao.ui.login;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.tordarel.utils.StringUtils;
import com.bravatro.xchat_android_core.auth.event.SendCodeFinishEvent;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.R;

import java.util.Locale;

public class CodeDownTimerV1 extends CountDownTimer {

    private final TextView mTextView;

    public CodeDownTimerV1(TextView textView) {
        super(60000, 1000);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Seconds are truncated, so 59,999 ms shows "59s".
        mTextView.setText(String.format(Locale.getDefault(), "%ds", millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        mTextView.setText(StringUtils.getString(R.string.get_code));
        mTextView.setClickable(true);
        mTextView.setTextColor(Color.WHITE);

        RxBus.get().post(new SendCodeFinishEvent());
    }

    /**
     * The text is set to white before starting, so the whole countdown is drawn in white.
     */
    public void startCountDown() {
        mTextView.setTextColor(Color.WHITE);
        super.start();
    }
}
