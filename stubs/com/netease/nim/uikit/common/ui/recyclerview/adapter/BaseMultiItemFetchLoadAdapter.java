/*
 * Stand-in for the NetEase UI kit's adapter of lists whose rows come in several kinds (chat
 * messages) and that load more items as the list is scrolled. Subclasses choose the row view per
 * view type (getItemView) and bind rows in convert.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, 0, data);
    }
}
