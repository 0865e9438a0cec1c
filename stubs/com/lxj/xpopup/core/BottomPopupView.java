/** Stand-in for the popup library's BottomPopupView: a sheet at the bottom of the window, full width. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = new SizedFrameLayout(context, this);
    }

    @Override
    protected ViewGroup getPopupContainer() {
        return bottomPopupContainer;
    }

    @Override
    protected void placeContainer(ViewGroup container) {
        FrameLayout.LayoutParams params = containerParams(Gravity.BOTTOM);
        if (getPopupWidth() <= 0) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // The sheet is added as it is: unlike the library's sheet, it cannot be dragged down to
        // dismiss it.
        addView(container, params);
    }
}
