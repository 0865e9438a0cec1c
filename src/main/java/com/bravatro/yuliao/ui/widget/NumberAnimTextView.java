/*
 * Shows a number in a text view, optionally counting from a start value to an end value, with
 * fixed text before and after it. setNumberString stores both strings and checkNumString decides
 * how they are handled. Accepted pairs go through start(), which either sets the formatted end
 * value or runs a ValueAnimator whose BigDecimalEvaluator produces intermediate values for
 * format() to render. Rejected pairs are shown as the raw end string. Prefix, postfix, duration
 * and the animation switch are read only when start() runs, so they must be set before
 * setNumberString.
 */
package com.bravatro.yuliao.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * <p>
 * 支持小数,数字之间的动画效果,超限时显示目标数字
 */
public class NumberAnimTextView extends AppCompatTextView {


    /**
     * 初始数字
     */
    private String mNumStart = "0";
    /**
     * 结束数字
     */
    private String mNumEnd;
    /**
     * 动画时间
     */
    private long mDuration = 1000;
    /**
     * 前置字符串
     */
    private String mPrefixString = "";
    /**
     * 后置字符串
     */
    private String mPostfixString = "";
    /**
     * 默认有动画效果
     */
    private boolean mIsEnableAnim = true;

    /**
     * 判断是否整数
     */
    private boolean isInt;

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberAnimTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Counts from "0" to the given end value.
     */
    public void setNumberString(@NonNull String numEnd) {
        setNumberString("0", numEnd);
    }

    /**
     * Holds the most recent animator so onDetachedFromWindow can cancel it; it stays null until an
     * animation has started.
     */
    private ValueAnimator animator;

    public void setNumberString(@NonNull String numStart, @NonNull String numEnd) {
        if (animator != null) {
            animator.cancel();
        }
        this.mNumStart = numStart;
        this.mNumEnd = numEnd;
        // A pair that fails the check skips both animation and formatting, for example an integer
        // start with a decimal end such as "5" and "1.25".
        if (checkNumString(numStart, numEnd)) {
            start();
        }else{
            setText(mPrefixString+numEnd+mPostfixString);
        }
    }

    /**
     * 设置是否开启数据变化动画
     *
     * @param enableAnim 是否开启
     */
    public void setEnableAnim(boolean enableAnim) {
        this.mIsEnableAnim = enableAnim;
    }

    /**
     * 设置动画时间
     *
     * @param duration 动画时间
     */
    public void setDuration(long duration) {
        this.mDuration = duration;
    }

    /**
     * 设置数字前的固定字符串
     * 如: $1234
     * 此处设置 $
     *
     * @param prefix 数字前固定字符串
     */
    public void setPrefixString(String prefix) {
        this.mPrefixString = prefix;
    }

    /**
     * 设置数字后的固定字符串
     * 如: 1234元
     * 此处设置 元
     *
     * @param postfix 数字后固定字符串
     */
    public void setPostfixString(String postfix) {
        this.mPostfixString = postfix;
    }

    /**
     * 检查输入的数字字符串是否合理
     * 1. 初始字符串和结束字符串必须为整数(如 123,456789)
     * 或者
     * 2. 初始字符串为0,结束字符串为小数(如 1.25 , 5.990)
     * 或者
     * 3. 初始字符串和结束字符串为小数(如 1.25 , 5.990)
     *
     * @param numStart 初始字符串
     * @param numEnd   结束字符串
     * @return 初始和结束字符串是否合理
     */
    private boolean checkNumString(String numStart, String numEnd) {
        // Integers pass only if both strings are integer-shaped, e.g. "12" and "-300"; this flag
        // then makes format() use a pattern with no grouping and no decimals.
        isInt = numEnd.matches("-?\\d+") && numStart.matches("-?\\d+");
        if (isInt) {
            return true;
        }
        // A start of exactly "0" may pair with a decimal end, e.g. "0" and "1.25".
        if ("0".equals(numStart) && numEnd.matches("-?[1-9]\\d*.\\d*|-?0.\\d*[1-9]\\d*")) {
            return true;
        }
        if (numEnd.matches("-?[1-9]\\d*.\\d*|-?0.\\d*[1-9]\\d*") && numStart.matches("-?[1-9]\\d*.\\d*|-?0.\\d*[1-9]\\d*")) {
            return true;
        }
        return false;
    }

    private void start() {
        if (!mIsEnableAnim) {
            // With animation off, the end value still goes through format(), so "1234.50" from "0"
            // shows as "1,234.50".
            setText(mPrefixString + format(new BigDecimal(mNumEnd)) + mPostfixString);
            return;
        }
        // The animated values are BigDecimal, so decimals keep their precision between frames
        // instead of passing through float.
        animator = ValueAnimator.ofObject(new BigDecimalEvaluator(), new BigDecimal(mNumStart), new BigDecimal(mNumEnd));
        animator.setDuration(mDuration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BigDecimal num = (BigDecimal) animation.getAnimatedValue();
                setText(mPrefixString + format(num) + mPostfixString);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The last frame shows the end string as given rather than formatted, e.g.
                // "1234.50" without a grouping comma.
                setText(mPrefixString + mNumEnd + mPostfixString);
            }
        });

        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops text updates once the view leaves its window; ValueAnimator also calls
        // onAnimationEnd on cancel, so the text jumps to the end value.
        if (animator != null) {
            animator.cancel();
        }
    }

    private String format(BigDecimal data) {
        StringBuilder pattern = new StringBuilder();
        if (isInt) {
            pattern.append("####");
        } else {
            // For decimals the split with two parts wins, and if both have decimals the end
            // value's split is used. For example, "1.5" to "12.250" gives three places and the
            // pattern "#,##0.000", which renders 5.3 as "5.300".
            String[] dataStartSplit = mNumStart.split("\\.");
            String[] dataEndSplit = mNumEnd.split("\\.");

            String[] dataSplit = dataStartSplit.length > dataEndSplit.length ? dataStartSplit : dataEndSplit;

            // With no fractional part the pattern stays "#,##0", so values are rounded to whole
            // numbers with grouping.
            int pointLength = dataSplit.length > 1 && dataSplit[1] != null ? dataSplit[1].length() : 0;

            pattern.append("#,##0");
            if (pointLength > 0) {
                pattern.append(".");
                for (int index = 0; index < pointLength; index++) {
                    pattern.append("0");
                }
            }
        }
        DecimalFormat df = new DecimalFormat(pattern.toString());
        return df.format(data);
    }

    private static class BigDecimalEvaluator implements TypeEvaluator {

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            BigDecimal startInt = (BigDecimal) startValue;
            // Linear interpolation start + (end - start) × fraction, e.g. 0 to 100 at fraction
            // 0.25 gives 25. new BigDecimal(float) carries the float's full binary expansion,
            // which format() trims to the chosen decimal places.
            return ((BigDecimal) endValue).subtract(startInt).multiply(new BigDecimal(fraction)).add(startInt);
        }
    }

}
