/*
 * Wraps whatever content a subclass sets in a VDHLayout, registers itself as that layout's release
 * listener, and calls dismisDialog when the layout reports a released child gone. All three
 * setContentView overloads branch on useSlipSlip in the same way, and the wrapping is decided at
 * the moment setContentView is called. A subclass that returns false gets plain BaseDialog
 * behaviour.
 */
package com.bravatro.yuliao.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.bravatro.yuliao.ui.widget.VDHLayout;

public class AllServiceBaseDialog extends BaseDialog implements VDHLayout.OnViewReleaseListener {

    public AllServiceBaseDialog(Context context) {
        super(context);
    }

    @SuppressLint("ResourceType")
    public AllServiceBaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);

    }

    @Override
    public void setContentView(View view) {
        if (useSlipSlip()) {
            VDHLayout vdhLayout = new VDHLayout(getContext(), null);
            vdhLayout.setViewReleaseListener(this);
            vdhLayout.addView(view);
            super.setContentView(vdhLayout);
        } else {
            super.setContentView(view);
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        if (useSlipSlip()) {
            // 将布局填充到 VDHLayout 中
            VDHLayout vdhLayout = new VDHLayout(getContext(), null);
            vdhLayout.setViewReleaseListener(this);
            // Inflating with the VDHLayout as parent attaches the layout's views directly to it,
            // rather than adding one pre-built view.
            LayoutInflater.from(getContext()).inflate(layoutResID, vdhLayout);
            super.setContentView(vdhLayout);
        } else {
            super.setContentView(layoutResID);
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (useSlipSlip()) {
            VDHLayout vdhLayout = new VDHLayout(getContext(), null);
            vdhLayout.setViewReleaseListener(this);
            vdhLayout.addView(view);
            super.setContentView(vdhLayout, params);
        } else {
            super.setContentView(view, params);
        }
    }

    @Override
    public void onViewReleaseGone(View releasedChild, float xvel, float yvel) {
        dismisDialog();
    }

    /**
     * Returns true here, so every subclass that does not override it gets the wrapper.
     */
    protected boolean useSlipSlip() {
        return true ;
    }
}
