/*
 * Adapts BaseQuickAdapter click and long-click listeners for use inside a vlayout DelegateAdapter.
 * Each factory wraps the caller's listener, and each wrapper converts the global position it
 * receives into a position local to one section. A section's items start at its LayoutHelper
 * range's lower bound, and the wrapper subtracts that bound before calling the inner listener. The
 * four factories differ only in the listener type they wrap.
 */
package com.mellador.siyu.circle.adapter;

import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class VLayoutAdapterItemHelper {

    /**
     * item child 点击
     */
    public static BaseQuickAdapter.OnItemChildClickListener createItemChildClickListener(LayoutHelper layoutHelper, BaseQuickAdapter.OnItemChildClickListener itemChildClickListener) {
        // The helper is checked when the wrapper is created, not at click time, so a missing
        // helper fails immediately with IllegalArgumentException.
        if (layoutHelper == null) {
            throw new IllegalArgumentException("layoutHelper can't be null,please check!");
        }
        BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Converts the global position to a section-local one. For example, with a range
                // lower bound of 3, a click at position 5 reaches the inner listener as 2. The
                // range is read on every click, so the wrapper keeps working after sections before
                // it change size.
                itemChildClickListener.onItemChildClick(adapter, view, position - layoutHelper.getRange().getLower());
            }
        };
        return onItemChildClickListener;
    }


    /**
     * item 点击
     */
    public static BaseQuickAdapter.OnItemClickListener createItemClickListener(LayoutHelper layoutHelper, BaseQuickAdapter.OnItemClickListener itemClickListener) {
        if (layoutHelper == null) {
            throw new IllegalArgumentException("layoutHelper can't be null,please check!");
        }
        BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                itemClickListener.onItemClick(adapter, view, position - layoutHelper.getRange().getLower());
            }
        };
        return onItemClickListener;
    }

    /**
     * item 长按
     */
    public static BaseQuickAdapter.OnItemLongClickListener createItemLongClickListener(LayoutHelper layoutHelper, BaseQuickAdapter.OnItemLongClickListener itemLongClickListener) {
        if (layoutHelper == null) {
            throw new IllegalArgumentException("layoutHelper can't be null,please check!");
        }
        BaseQuickAdapter.OnItemLongClickListener onItemLongClickListener = new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The long-click wrappers return the inner listener's result unchanged, so that
                // listener still decides whether the press is consumed.
                return itemLongClickListener.onItemLongClick(adapter, view, position - layoutHelper.getRange().getLower());
            }
        };
        return onItemLongClickListener;
    }

    /**
     * item child 长按
     */
    public static BaseQuickAdapter.OnItemChildLongClickListener createItemChildLongClickListener(LayoutHelper layoutHelper, BaseQuickAdapter.OnItemChildLongClickListener itemLongClickListener) {
        if (layoutHelper == null) {
            throw new IllegalArgumentException("layoutHelper can't be null,please check!");
        }
        BaseQuickAdapter.OnItemChildLongClickListener onItemChildLongClickListener = new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Same offset as the other wrappers, applied to child views.
                return itemLongClickListener.onItemChildLongClick(adapter, view, position - layoutHelper.getRange().getLower());
            }
        };
        return onItemChildLongClickListener;
    }

}
