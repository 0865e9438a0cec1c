/**
 * Stand-in for the floating-view kit's AbsFloatView: a float laid over the current activity inside
 * a FrameLayout root. The kit calls onCreate(), onCreateView(), onViewCreated() and
 * initDokitViewLayoutParams() once, onResume() each time the float moves to a resumed activity,
 * and onUp() when a drag ends.
 */
package com.jasonvzhao.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class AbsFloatView {

    protected String mTag = getClass().getSimpleName();
    protected int screenWidth = ScreenUtils.getScreenWidth();
    protected int screenHeight = ScreenUtils.getScreenHeight();
    protected FrameLayout.LayoutParams mFrameLayoutParams;
    private FrameLayout rootView;

    public abstract void onCreate(Context context);

    public abstract View onCreateView(Context context, FrameLayout rootView);

    public abstract void onViewCreated(FrameLayout floatRootView);

    public abstract void initDokitViewLayoutParams(FloatViewLayoutParams params);

    public void onResume() {
    }

    public void onUp(int x, int y) {
    }

    public boolean canDrag() {
        return true;
    }

    public FrameLayout.LayoutParams getNormalLayoutParams() {
        return mFrameLayoutParams;
    }

    public void invalidate() {
        if (rootView != null) {
            rootView.setLayoutParams(mFrameLayoutParams);
        }
    }

    public void updateViewLayout(String tag, boolean isActivityResume) {
        invalidate();
    }

    /** Builds the float's root view the first time it is shown. */
    FrameLayout performCreate(Context context) {
        if (rootView == null) {
            onCreate(context);
            rootView = new FrameLayout(context);
            View view = onCreateView(context, rootView);
            if (view != null) {
                rootView.addView(view);
            }
            onViewCreated(rootView);
            FloatViewLayoutParams params = new FloatViewLayoutParams();
            initDokitViewLayoutParams(params);
            mFrameLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
            mFrameLayoutParams.leftMargin = params.x;
            mFrameLayoutParams.topMargin = params.y;
        }
        return rootView;
    }

    FrameLayout getRootView() {
        return rootView;
    }
}
