/*
 * List of friend filter chips with single selection.
 */
package com.bravatro.yuliao.home.adapter;

import android.util.SparseIntArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.home.FriendFilterBean;
import com.bravatro.yuliao.R;

public class MixFriendFilterAdapter extends BaseQuickAdapter<FriendFilterBean, BaseViewHolder> {

    /**
     * Used as a set of selected positions: key and value are both the position, and -99 returned
     * by get means absent.
     */
    private final SparseIntArray selected;

    public MixFriendFilterAdapter() {
        super(R.layout.item_friend_filter);
        this.selected = new SparseIntArray();
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendFilterBean item) {

        TextView tvName = helper.getView(R.id.tv_friend_filter_name);
        tvName.setText(item.getName());
        // A selected position of -99 would store the value -99 and so read as unselected.
        tvName.setSelected(selected.get(helper.getAdapterPosition(), -99) != -99);
    }

    public void setSelection(int selectedPosition) {

        selected.clear();
        // Clearing first keeps at most one entry, so a new selection replaces the old one;
        // notifyDataSetChanged redraws every row's state.
        selected.put(selectedPosition, selectedPosition);
        notifyDataSetChanged();
    }
}
