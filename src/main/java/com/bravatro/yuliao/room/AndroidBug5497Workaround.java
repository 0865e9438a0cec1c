/*
 * Listens for layout passes on the given view and resizes the view with id input_layout whenever
 * the bottom edge of the window's visible display frame moves. The constructor registers the
 * listener itself, so the factory methods only need to create the instance.
 * assistActivityForReturn hands the instance back so release() can detach the listener later. The
 * only state kept between passes is the last bottom value seen.
 */
package com.bravatro.yuliao.room;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bravatro.yuliao.R;

/**
 * 解决键盘挡住输入框组件问题
 */
public class AndroidBug5497Workaround {

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    /**
     * The instance is dropped here, so release() can never be called on it and the listener stays
     * attached to the view tree.
     */
    public static void assistActivity(View content) {
        new AndroidBug5497Workaround(content);
    }

    public static AndroidBug5497Workaround assistActivityForReturn(View content) {
        return new AndroidBug5497Workaround(content);
    }

    private View mChildOfContent;
    private View llInput;
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams inputLayoutParams;

    private AndroidBug5497Workaround(View content) {
        if (content == null) {
            // With null content no listener is registered and every field stays null, so release()
            // has nothing to detach.
            return;
        }

        mChildOfContent = content;
        onGlobalLayoutListener = this::possiblyResizeChildOfContent;

        llInput = mChildOfContent.findViewById(R.id.input_layout);

        if (mChildOfContent != null)
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        if (llInput != null)
            inputLayoutParams = llInput.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Heights are absolute window coordinates, not view heights: if the keyboard moves the
        // frame bottom from 2340 to 1500, the input layout height becomes 1500.
        // usableHeightPrevious starts at 0, so the first non-zero reading always applies.
        if (usableHeightNow != usableHeightPrevious) {
            if (llInput != null && inputLayoutParams != null) {
                inputLayoutParams.height = usableHeightNow; // Change the input layout height.
                llInput.setLayoutParams(inputLayoutParams);
            }
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        if (mChildOfContent != null)
            mChildOfContent.getWindowVisibleDisplayFrame(r);
        // If there is no view, the Rect stays empty and 0 is returned.
        return r.bottom;
    }

    public void release() {
        if (mChildOfContent != null && onGlobalLayoutListener != null) {
            mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
        mChildOfContent = null;
        llInput = null;
    }
}
