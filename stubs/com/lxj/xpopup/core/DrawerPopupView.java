/** Stand-in for the popup library's DrawerPopupView: a full-height panel at the left (or right) edge. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {

    protected FrameLayout drawerContentContainer;

    public DrawerPopupView(@NonNull Context context) {
        super(context);
        drawerContentContainer = new SizedFrameLayout(context, this);
    }

    @Override
    protected ViewGroup getPopupContainer() {
        return drawerContentContainer;
    }

    /**
     * The panel only sits at the edge; the library's drawer can also be dragged shut.
     */
    @Override
    protected void placeContainer(ViewGroup container) {
        FrameLayout.LayoutParams params = containerParams(popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        addView(container, params);
    }
}
