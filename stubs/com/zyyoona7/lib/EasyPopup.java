/**
 * Stand-in for the popup-window library's EasyPopup: a PopupWindow built from a layout or view,
 * shown next to an anchor. showAtAnchorView() places it by a vertical gravity (0 centre, 1 above,
 * 2 below, 3 align top, 4 align bottom) and a horizontal one (0 centre, 1 left of, 2 right of,
 * 3 align left, 4 align right) plus offsets. Background dimming is not drawn.
 */
package com.zyyoona7.lib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {

    private final Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusAndOutsideEnable = true;
    private PopupWindow.OnDismissListener onDismissListener;

    public EasyPopup(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <E extends EasyPopup> E setContentView(int layoutId) {
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
        return (E) this;
    }

    public EasyPopup setContentView(View view) {
        this.contentView = view;
        return this;
    }

    public EasyPopup setContentView(View view, int width, int height) {
        this.contentView = view;
        this.width = width;
        this.height = height;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        this.height = height;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        this.focusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean isDim) {
        return this;
    }

    public EasyPopup setDimView(ViewGroup dimView) {
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.onDismissListener = listener;
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(listener);
        }
        return this;
    }

    public EasyPopup createPopup() {
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(onDismissListener);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return contentView == null ? null : (V) contentView.findViewById(viewId);
    }

    /** The window built by createPopup(); null before that. */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    public void showAsDropDown(View anchor, int offsetX, int offsetY) {
        ensureCreated();
        popupWindow.showAsDropDown(anchor, offsetX, offsetY);
    }

    public void showAsDropDown(View anchor, int offsetX, int offsetY, int gravity) {
        ensureCreated();
        popupWindow.showAsDropDown(anchor, offsetX, offsetY, gravity);
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity) {
        showAtAnchorView(anchor, vertGravity, horizGravity, 0, 0);
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        ensureCreated();
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        int offsetX;
        switch (horizGravity) {
            case 1:
                offsetX = -popupWidth;
                break;
            case 2:
                offsetX = anchor.getWidth();
                break;
            case 3:
                offsetX = 0;
                break;
            case 4:
                offsetX = anchor.getWidth() - popupWidth;
                break;
            default:
                offsetX = (anchor.getWidth() - popupWidth) / 2;
                break;
        }
        int offsetY;
        switch (vertGravity) {
            case 1:
                offsetY = -(popupHeight + anchor.getHeight());
                break;
            case 2:
                offsetY = 0;
                break;
            case 3:
                offsetY = -anchor.getHeight();
                break;
            case 4:
                offsetY = -popupHeight;
                break;
            default:
                offsetY = -(anchor.getHeight() + popupHeight) / 2;
                break;
        }
        popupWindow.showAsDropDown(anchor, offsetX + x, offsetY + y);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void ensureCreated() {
        if (popupWindow == null) {
            createPopup();
        }
    }
}
