/*
 * Keeps itself square by measuring with the width spec in both directions, so the height always
 * follows the width.
 */
package com.bravatro.yuliao.room.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoomSquareLayout extends FrameLayout {
    public RoomSquareLayout(@NonNull Context context) {
        super(context);
    }

    public RoomSquareLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomSquareLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: an exact 300 px width spec also becomes the height spec, giving 300 by 300; an
        // AT_MOST width gives the height the same limit.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
