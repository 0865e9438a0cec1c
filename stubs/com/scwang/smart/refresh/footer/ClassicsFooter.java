/** Stand-in for the refresh library's ClassicsFooter: a small progress wheel and title under the list. */
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

/**
 * The title is given no text here, so the footer shows only its progress wheel, unlike the
 * library's footer, which labels each loading state.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final TextView title;
    private final ProgressBar progress;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        progress = new ProgressBar(context);
        title = new TextView(context);
        addView(progress);
        addView(title);
    }

    public ClassicsFooter setTextSizeTitle(float size) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }

    public ClassicsFooter setDrawableProgressSize(float dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        progress.setLayoutParams(new LayoutParams(px, px));
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
