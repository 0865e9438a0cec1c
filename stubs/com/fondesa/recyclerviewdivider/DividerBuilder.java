/** Stand-in for the divider library's DividerBuilder: collects a divider's size, look and insets. */
package com.fondesa.recyclerviewdivider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public class DividerBuilder {

    final Context context;
    int sizePx = -1;
    Drawable drawable;
    boolean asSpace;
    int insetStart;
    int insetEnd;
    boolean showFirst;
    boolean showLast;

    public DividerBuilder(Context context) {
        this.context = context;
    }

    /** Size in pixels. */
    public DividerBuilder size(int size) {
        this.sizePx = size;
        return this;
    }

    /** Size in the given TypedValue unit (e.g. COMPLEX_UNIT_DIP). */
    public DividerBuilder size(int size, int sizeUnit) {
        this.sizePx = Math.round(TypedValue.applyDimension(sizeUnit, size, context.getResources().getDisplayMetrics()));
        return this;
    }

    public DividerBuilder asSpace() {
        this.asSpace = true;
        return this;
    }

    public DividerBuilder insetStart(int start) {
        this.insetStart = start;
        return this;
    }

    public DividerBuilder insetEnd(int end) {
        this.insetEnd = end;
        return this;
    }

    public DividerBuilder colorRes(int colorRes) {
        this.drawable = new ColorDrawable(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public DividerBuilder drawableRes(int drawableRes) {
        this.drawable = ContextCompat.getDrawable(context, drawableRes);
        return this;
    }

    public DividerBuilder showFirstDivider() {
        this.showFirst = true;
        return this;
    }

    public DividerBuilder showLastDivider() {
        this.showLast = true;
        return this;
    }

    public DividerDecoration build() {
        // Without a colour or drawable, this stub uses a transparent one, so no line shows; the
        // library takes the drawable from the theme's android:listDivider.
        if (drawable == null) {
            drawable = new ColorDrawable(Color.TRANSPARENT);
        }
        if (sizePx < 0) {
            int intrinsic = drawable.getIntrinsicHeight();
            sizePx = intrinsic > 0 ? intrinsic : Math.round(context.getResources().getDisplayMetrics().density);
        }
        return new DividerDecoration(this);
    }
}
