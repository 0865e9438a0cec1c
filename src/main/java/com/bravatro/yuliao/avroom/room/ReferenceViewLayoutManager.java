/*
 * Places each RecyclerView item exactly over a child of a reference ViewGroup. The constructor
 * collects the reference children that implement IRefView once and sorts them by getIndex. Item i
 * is then laid out at the bounds of the i-th collected child. Measuring copies the reference
 * group's current size.
 */
package com.bravatro.yuliao.avroom.room;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReferenceViewLayoutManager extends RecyclerView.LayoutManager {

    /**
     * When null, no slots are collected and measuring falls back to the default.
     */
    private final ViewGroup refView;
    private final List<View> refViewList = new ArrayList<>();

    public ReferenceViewLayoutManager(ViewGroup ref) {
        this.refView = ref;
        if (ref == null) {
            return;
        }
        findRefChildView(ref);
    }

    private void findRefChildView(ViewGroup ref) {
        int childCount = ref.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = ref.getChildAt(index);
            if (childAt instanceof IRefView) {
                refViewList.add(childAt);
            }
        }
        // Sorted in ascending getIndex order, so item positions follow getIndex, not child order.
        Collections.sort(refViewList, (o1, o2) -> ((IRefView) o1).getIndex() - ((IRefView) o2).getIndex());
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Number of slots; only this many items can ever be shown.
     */
    public int getItemSize() {
        return refViewList.size();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // 如果没有item，直接返回
        if (state.getItemCount() == 0) {
            // 清除所有视图
            removeAndRecycleAllViews(recycler);
            return;
        }
        // 将视图分离放入scrap缓存中，以准备重新对view进行排版
        detachAndScrapAttachedViews(recycler);

        // With no slots, the scrapped views are not re-added, so nothing appears.
        if (refViewList.isEmpty()) {
            return;
        }
        int itemCount = getItemCount();
        for (int index = 0; index < itemCount; index++) {
            // Items past the last slot are not laid out.
            if (index < refViewList.size()) {
                View view = refViewList.get(index);

                View childView = recycler.getViewForPosition(index);
                //将创建的View 添加到Recyclerview中
                addView(childView);
                //对子View自身的参数信息进行测量和设置
                measureChildWithMargins(childView, 0, 0);

                // A GONE reference collapses the item to a zero-size rectangle at the reference's
                // top-left corner.
                if (view.getVisibility() == View.GONE) {
                    layoutDecorated(childView, view.getLeft(), view.getTop(), view.getLeft(), view.getTop());
                } else {
                    layoutDecorated(childView, view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                }
            }
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // Reads the reference's current width and height, which are 0 until it has been laid out.
        if (refView != null) {
            setMeasuredDimension(refView.getWidth(), refView.getHeight());
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }

    public interface IRefView {
        int getIndex();
    }
}
