/*
 * Counts down on a TextView used as a resend button. While the timer runs, the view is not
 * clickable and shows a gray "重新获取(N)" label; when time is up, the plain label comes back and the
 * view can be clicked again. The caller supplies the duration and tick interval and starts the
 * timer.
 */
package com.bravatro.yuliao.ui.login;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.tordarel.utils.BasicConfig;
import com.bravatro.yuliao.R;

public class CodeDownTimer extends CountDownTimer {

    private TextView mTextView;

    public CodeDownTimer(TextView mTextView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = mTextView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // N is the whole seconds left, truncated, so 59,999 ms shows 59.
        mTextView.setText("重新获取(" + millisUntilFinished / 1000 + ")");
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字
        ForegroundColorSpan span = new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.color_8c8c8c));

        // The span runs from 0 to the string's length, so the whole label is gray; the text is
        // read back from the view only to build this span.
        spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);


    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
    }
}
