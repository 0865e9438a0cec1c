/*
 * Updates a skip label with the whole seconds left on each tick and draws the full text in the
 * white_transparent_65 color. Nothing happens when the timer finishes, so the view keeps the text
 * from the last tick; the caller supplies the duration and interval.
 */
package com.bravatro.yuliao.ui.login;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.tordarel.utils.BasicConfig;
import com.bravatro.yuliao.R;

public class CodeDownTimerV3 extends CountDownTimer {

    private TextView mTextView;

    public CodeDownTimerV3(TextView mTextView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = mTextView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 3,400 ms left shows "跳过3".
        mTextView.setText("跳过" + millisUntilFinished / 1000);
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字
        ForegroundColorSpan span = new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.white_transparent_65));

        spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        // do nothing
    }
}
