/*
 * Draws a banner's page indicator as 6dp dots in two caller-chosen colours, one for the current
 * page and one for the others. ShapeHintView asks for both drawables, and because the 3dp corner
 * radius is half the 6dp size, each dot is a circle.
 */
package com.bravatro.yuliao.room.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.jude.rollviewpager.Util;
import com.jude.rollviewpager.hintview.ShapeHintView;

public class RoomPagerBannerHintView extends ShapeHintView {

    private int focusColor;

    private int normalColor;

    public RoomPagerBannerHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
    }



    public Drawable makeFocusDrawable() {
        GradientDrawable dot = new GradientDrawable();
        dot.setColor(focusColor);
        dot.setCornerRadius(Util.dip2px(getContext(), 3));
        dot.setSize(Util.dip2px(getContext(), 6), Util.dip2px(getContext(), 6));
        return dot;
    }

    public Drawable makeNormalDrawable() {
        GradientDrawable dot = new GradientDrawable();
        dot.setColor(normalColor);
        dot.setCornerRadius(Util.dip2px(getContext(), 3));
        dot.setSize(Util.dip2px(getContext(), 6), Util.dip2px(getContext(), 6));
        return dot;
    }

    @Override
    public void initView(int length, int gravity) {
        // Always passes 1 as the gravity, whatever gravity the caller gave.
        super.initView(length, 1);
    }
}
