/*
 * Centred loading indicator: a spinning progress wheel with a tip text (setTips) below it, on a
 * dark rounded panel.
 */
package com.bravatro.yuliao.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingView extends LinearLayout {

    private final TextView mTipsView;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // density converts dp to pixels for padding, wheel size, corner radius and gap. For
        // example, density 3 gives 48px padding, a 108px wheel, a 24px radius and a 24px gap.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        // An ARGB colour with the alpha byte first, so the panel is black and partly see-through.
        bg.setColor(Color.parseColor("#B3000000"));
        bg.setCornerRadius(8 * density);
        setBackground(bg);
        addView(new ProgressBar(context), new LayoutParams((int) (36 * density), (int) (36 * density)));
        mTipsView = new TextView(context);
        mTipsView.setTextColor(Color.WHITE);
        // A single-argument setTextSize is in sp, so the tip follows the user's font scale.
        mTipsView.setTextSize(13);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (8 * density);
        addView(mTipsView, lp);
    }

    public void setTips(String tips) {
        // Can be called at any time after construction, since the tip view is created in the
        // constructor.
        mTipsView.setText(tips);
    }
}
