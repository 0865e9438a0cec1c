/*
 * Overlay of the moment video page on which like hearts are drawn: it lets every touch through to
 * the video below and only hosts the hearts' animation views.
 */
package com.mellador.siyu.circle.widget.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperLikeLayout extends FrameLayout {

    public SuperLikeLayout(Context context) {
        this(context, null);
    }

    public SuperLikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(false);
        setFocusable(false);
    }
}
