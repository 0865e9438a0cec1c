/**
 * Stand-in for the popup library's CenterPopupView: content centred in the window; contentView is
 * the inflated layout once the popup is created.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    protected FrameLayout centerPopupContainer;

    protected View contentView;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = new SizedFrameLayout(context, this);
    }

    @Override
    protected ViewGroup getPopupContainer() {
        return centerPopupContainer;
    }

    @Override
    protected void placeContainer(ViewGroup container) {
        contentView = container.getChildCount() > 0 ? container.getChildAt(0) : null;
        addView(container, containerParams(Gravity.CENTER));
    }
}
