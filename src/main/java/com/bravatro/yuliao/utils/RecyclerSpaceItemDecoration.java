/*
 * Pads every RecyclerView item by the same amounts, with optional fixed right and bottom values.
 */
package com.bravatro.yuliao.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerSpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 两个item的距离
     */
    int spaceX;
    int spaceY;
    /**
     * 不为0时替代右边距和底部间距
     */
    int right =0;
    int bottom =0;

    public RecyclerSpaceItemDecoration(int spaceX, int spaceY) {
        this.spaceX = spaceX;
        this.spaceY = spaceY;
    }
    public RecyclerSpaceItemDecoration(int spaceX, int right, int spaceY,int bottom) {
        this.spaceX = spaceX;
        this.spaceY = spaceY;
        this.right = right;
        this.bottom =bottom;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both neighbours get the offset, so spaceX 8 leaves 16 px between columns but only 8 px
        // at the list edges.
        outRect.top = spaceY;  //顶部间距
        outRect.left = spaceX; //左侧间距
        outRect.right = spaceX; //右侧间距
        outRect.bottom = spaceY; //底部间距
        // Zero means no override, so an override of 0 cannot be requested. The constructor's
        // parameter order is spaceX, right, spaceY, bottom.
        if(right != 0){
            outRect.right = right; //右侧间距
        }
        if(bottom !=0 ){
            outRect.bottom = bottom; //底部间距
        }
    }
}
