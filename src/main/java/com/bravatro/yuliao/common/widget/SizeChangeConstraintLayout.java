/*
 * ConstraintLayout that tells a listener each time its size changes, so that views placed
 * relative to it can be moved after it has been laid out.
 */
package com.bravatro.yuliao.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SizeChangeConstraintLayout extends ConstraintLayout {

    private SizeChangeListener mSizeChangeListener;

    public SizeChangeConstraintLayout(Context context) {
        this(context, null);
    }

    public SizeChangeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSizeChangeListener(SizeChangeListener listener) {
        mSizeChangeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mSizeChangeListener != null) {
            // Posted so that the listener sees the children laid out at the new size.
            post(() -> {
                if (mSizeChangeListener != null) {
                    mSizeChangeListener.sizeChangeSuccess();
                }
            });
        }
    }

    public interface SizeChangeListener {
        void sizeChangeSuccess();
    }
}
