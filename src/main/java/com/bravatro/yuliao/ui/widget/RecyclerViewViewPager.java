/*
 * RecyclerView used as a vertical pager (the moment video feed); the screen that uses it attaches
 * the snap helper that makes each fling settle on one full-screen item.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewViewPager extends RecyclerView {

    public RecyclerViewViewPager(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
