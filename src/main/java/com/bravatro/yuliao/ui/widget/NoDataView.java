/*
 * Empty-state view whose background, icon and message can be set through chained calls, since each
 * setter returns the same view.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.databinding.FragmentNoDataBinding;

public class NoDataView extends RelativeLayout {

    private FragmentNoDataBinding mBinding;

    public NoDataView(@NonNull Context context) {
        this(context, null);
    }

    public NoDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBinding = FragmentNoDataBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }


    /**
     * The argument is a color value, not a resource id, despite its name.
     */
    public NoDataView setBg(@ColorInt int id) {
        mBinding.noDataBg.setBackgroundColor(id);
        return this;
    }

    public NoDataView setIcon(@DrawableRes int id) {
        mBinding.noDataIcon.setImageResource(id);
        return this;
    }

    public NoDataView setText(String text, @ColorInt int color) {
        // Null or empty text leaves both the current text and its color unchanged.
        if (text != null && !TextUtils.isEmpty(text)) {
            mBinding.noDataText.setText(text);
            mBinding.noDataText.setTextColor(color);
        }
        return this;
    }
}
