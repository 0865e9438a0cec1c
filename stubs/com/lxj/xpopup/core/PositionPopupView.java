/** Stand-in for the popup library's PositionPopupView: content at the builder's offsets from the top left. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {

    protected FrameLayout positionPopupContainer;

    public PositionPopupView(@NonNull Context context) {
        super(context);
        positionPopupContainer = new SizedFrameLayout(context, this);
    }

    @Override
    protected ViewGroup getPopupContainer() {
        return positionPopupContainer;
    }

    /**
     * The popup stays at the builder's offsets; the library's positioned popup can also be dragged
     * by the user when enableDrag is on.
     */
    @Override
    protected void placeContainer(ViewGroup container) {
        FrameLayout.LayoutParams params = containerParams(Gravity.TOP | Gravity.START);
        params.leftMargin = popupInfo.offsetX;
        params.topMargin = popupInfo.offsetY;
        addView(container, params);
    }
}
