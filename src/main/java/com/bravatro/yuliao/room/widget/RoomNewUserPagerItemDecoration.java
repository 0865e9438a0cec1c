/*
 * Gives every item equal top and bottom spacing, but only when the list uses a GridLayoutManager;
 * under any other layout manager the offsets stay as the default. Because both sides are set,
 * adjacent rows end up twice the margin apart, so 8 px gives 16 px.
 */
package com.bravatro.yuliao.room.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 新用户活动弹框列表 item 间距控制
 **/

public class RoomNewUserPagerItemDecoration extends RecyclerView.ItemDecoration {
    private int itemVerMargin;

    public RoomNewUserPagerItemDecoration(int itemVerMargin){
        this.itemVerMargin = itemVerMargin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if(parent.getLayoutManager() instanceof GridLayoutManager){
            outRect.top = itemVerMargin;
            outRect.bottom = itemVerMargin;
        }
    }
}
