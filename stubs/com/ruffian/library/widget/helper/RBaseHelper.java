/**
 * Stand-in for the rounded-widget library's RBaseHelper: sets a view's normal-state background —
 * a colour, a left-to-right gradient or a drawable — with border and corner radius, and a drawable
 * for the selected state.
 */
package com.ruffian.library.widget.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

/**
 * Unlike the library's helper, this one is given no layout attributes, so a view gets no
 * background from it until one of the setters runs, and each setter then rebuilds the whole
 * background.
 */
public class RBaseHelper<T extends View> {

    private final T view;
    private int backgroundColorNormal;
    private int[] backgroundColorNormalArray;
    private Drawable backgroundDrawableNormal;
    private Drawable backgroundDrawableSelected;
    private int borderColorNormal;
    private int borderWidthNormal;
    private float cornerRadius;

    public RBaseHelper(T view) {
        this.view = view;
    }

    public int getBackgroundColorNormal() {
        return backgroundColorNormal;
    }

    public RBaseHelper<T> setBackgroundColorNormal(int color) {
        this.backgroundColorNormal = color;
        this.backgroundColorNormalArray = null;
        this.backgroundDrawableNormal = null;
        apply();
        return this;
    }

    public RBaseHelper<T> setBackgroundColorNormalArray(int[] colors) {
        this.backgroundColorNormalArray = colors;
        this.backgroundDrawableNormal = null;
        apply();
        return this;
    }

    public RBaseHelper<T> setBackgroundDrawableNormal(Drawable drawable) {
        this.backgroundDrawableNormal = drawable;
        apply();
        return this;
    }

    public RBaseHelper<T> setBackgroundDrawableSelected(Drawable drawable) {
        this.backgroundDrawableSelected = drawable;
        apply();
        return this;
    }

    public RBaseHelper<T> setBorderColorNormal(int color) {
        this.borderColorNormal = color;
        apply();
        return this;
    }

    public RBaseHelper<T> setBorderWidthNormal(int width) {
        this.borderWidthNormal = width;
        apply();
        return this;
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        apply();
    }

    private void apply() {
        if (backgroundDrawableSelected != null) {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_selected}, backgroundDrawableSelected);
            if (backgroundDrawableNormal != null) {
                states.addState(new int[0], backgroundDrawableNormal);
            }
            view.setBackground(states);
            return;
        }
        if (backgroundDrawableNormal != null) {
            view.setBackground(backgroundDrawableNormal);
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        if (backgroundColorNormalArray != null && backgroundColorNormalArray.length > 1) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(backgroundColorNormalArray);
        } else if (backgroundColorNormalArray != null && backgroundColorNormalArray.length == 1) {
            drawable.setColor(backgroundColorNormalArray[0]);
        } else {
            drawable.setColor(backgroundColorNormal);
        }
        drawable.setCornerRadius(cornerRadius);
        if (borderWidthNormal > 0) {
            drawable.setStroke(borderWidthNormal, borderColorNormal);
        }
        view.setBackground(drawable);
    }
}
