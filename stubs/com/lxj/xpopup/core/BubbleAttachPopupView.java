/** Stand-in for the popup library's BubbleAttachPopupView: an attached popup drawn as a bubble (plain here; the bubble's colour and arrow size are only kept). */
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class BubbleAttachPopupView extends AttachPopupView {
    protected int bubbleBgColor;
    protected int arrowWidth;
    protected int arrowHeight;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        this.bubbleBgColor = color;
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        this.arrowWidth = width;
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        this.arrowHeight = height;
        return this;
    }
}
