/**
 * Stand-in for the popup library's AttachPopupView: content placed just below the view given to
 * XPopup.Builder.atView(), moved by the builder's offsets, without a shadow by default.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {

    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new SizedFrameLayout(context, this);
    }

    @Override
    protected ViewGroup getPopupContainer() {
        return attachPopupContainer;
    }

    @Override
    protected void placeContainer(ViewGroup container) {
        FrameLayout.LayoutParams params = containerParams(Gravity.TOP | Gravity.START);
        if (popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationInWindow(location);
            params.leftMargin = location[0] + popupInfo.offsetX;
            params.topMargin = location[1] + popupInfo.atView.getHeight() + popupInfo.offsetY;
        }
        addView(container, params);
    }
}
