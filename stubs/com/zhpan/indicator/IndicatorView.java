/**
 * Stand-in for the indicator library's IndicatorView: keeps the page count, the selected page and
 * the look options it is given; the dots themselves are not drawn.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends View {

    private IndicatorOptions options = new IndicatorOptions();

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        this.options = options;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        options.setIndicatorStyle(indicatorStyle);
    }

    public int getPageSize() {
        return options.getPageSize();
    }

    public int getCurrentPosition() {
        return options.getCurrentPosition();
    }

    public void onPageSelected(int position) {
        options.setCurrentPosition(position);
        invalidate();
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }
}
