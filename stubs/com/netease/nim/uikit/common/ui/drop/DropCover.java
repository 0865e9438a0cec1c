/*
 * Stand-in for the NetEase UI kit's full-screen layer on which a dragged unread badge is drawn.
 * Here it only keeps the dragged text and where it is.
 */
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DropCover extends View {

    public interface IDropCompletedListener {
        void onCompleted(Object id, boolean explosive);
    }

    CharSequence text;
    float x;
    float y;

    public DropCover(Context context) {
        super(context);
    }

    public DropCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
