/*
 * The root view shown before entering a room. Every constructor inflates view_pre_room_root
 * directly into this RelativeLayout and paints its background black.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.bravatro.yuliao.R;

/**
 * 进房前的根视图
 */
public class PreRoomRootView extends RelativeLayout {

    public PreRoomRootView(Context context) {
        super(context);
        initView();
    }

    public PreRoomRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PreRoomRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_pre_room_root, this, true);
        setBackgroundColor(getResources().getColor(R.color.black));
    }
}
