/*
 * Placeholder of a room layout that takes no space until a view is put in its place:
 * replaceView puts the given view into the parent at the placeholder's position with its layout
 * params (and id, when the view has none); making the placeholder visible inflates its
 * android:layout, if it names one, into its place the same way.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewStubCompat extends View {

    private final int mLayoutResource;

    public ViewStubCompat(Context context) {
        this(context, null);
    }

    public ViewStubCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayoutResource = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", 0) : 0;
        super.setVisibility(GONE);
        setWillNotDraw(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == VISIBLE && mLayoutResource != 0 && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            replaceView(LayoutInflater.from(getContext()).inflate(mLayoutResource, parent, false));
            return;
        }
        super.setVisibility(visibility);
    }

    public void replaceView(View view) {
        ViewParent viewParent = getParent();
        if (!(viewParent instanceof ViewGroup) || view == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) viewParent;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        int index = parent.indexOfChild(this);
        parent.removeViewInLayout(this);
        if (view.getId() == NO_ID && getId() != NO_ID) {
            view.setId(getId());
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            parent.addView(view, index, lp);
        } else {
            parent.addView(view, index);
        }
    }
}
