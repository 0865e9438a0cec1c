/**
 * Stand-in for the popup library's AttachPopupView: content placed just below the view given to
 * XPopup.Builder.atView(), from its start (or, for a view in the window's right half, up to its
 * end), moved by the builder's offsets, without a shadow by default.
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
            int rootWidth = popupInfo.atView.getRootView().getWidth();
            if (location[0] + popupInfo.atView.getWidth() / 2 > rootWidth / 2) {
                // As the library does with a view in the window's right half: the content ends where the view ends.
                params.gravity = Gravity.TOP | Gravity.END;
                params.rightMargin = rootWidth - location[0] - popupInfo.atView.getWidth() - popupInfo.offsetX;
            } else {
                params.leftMargin = location[0] + popupInfo.offsetX;
            }
            params.topMargin = location[1] + popupInfo.atView.getHeight() + popupInfo.offsetY;
        }
        addView(container, params);
    }
}
