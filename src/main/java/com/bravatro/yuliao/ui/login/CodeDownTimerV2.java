/*
 * Counts down on a button, disabling it and showing "N秒后重试" on each tick, then shows "重新获取" and
 * enables it again on finish. Only the first two characters of the label are drawn in the
 * highlight color. That color is appColor by default, or the color passed to the second
 * constructor.
 */
package com.bravatro.yuliao.ui.login;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.tordarel.utils.BasicConfig;
import com.bravatro.yuliao.R;

public class CodeDownTimerV2 extends CountDownTimer {

    private TextView mTextView;
    private int mColor;

    public CodeDownTimerV2(TextView mTextView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = mTextView;
        mColor = BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.appColor);
    }

    public CodeDownTimerV2(TextView mTextView, long millisInFuture, long countDownInterval, int color) {
        super(millisInFuture, countDownInterval);
        this.mTextView = mTextView;
        mColor = color;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Uses setEnabled, so the view reports itself as disabled and not just as unclickable.
        mTextView.setEnabled(false);
        mTextView.setText(millisUntilFinished / 1000 + "秒后重试");
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字
        ForegroundColorSpan span = new ForegroundColorSpan(mColor);
        // The span covers characters 0 to 2: with 59,000 ms left, the text is "59秒后重试" and only
        // "59" gets the color.
        spannableString.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setEnabled(true);
    }
}
