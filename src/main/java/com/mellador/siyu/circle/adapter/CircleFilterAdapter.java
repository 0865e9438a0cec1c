/*
 * Shows filter names with exactly one position marked selected: setSelection records that position
 * and redraws, and convert sets each TextView's selected state from the record.
 */
package com.mellador.siyu.circle.adapter;

import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.circle.bean.CircleFilterBean;
import com.bravatro.yuliao.R;

public class CircleFilterAdapter extends BaseQuickAdapter<CircleFilterBean, BaseViewHolder> {

    /**
     * Holds at most one entry, keyed by the selected position.
     */
    private SparseIntArray selected = new SparseIntArray();

    public CircleFilterAdapter() {
        super(R.layout.item_filter_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CircleFilterBean item) {
        TextView textView = helper.getView(R.id.tv_circle_filter_name);
        textView.setText(item.getName());
        int pos = helper.getAdapterPosition();
        // -99 is the default returned for an absent key, so any stored position reads as selected.
        if (selected.get(pos, -99) != -99) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
    }

    public void setSelection(int pos) {
        // Clearing first keeps the selection single; for example, setSelection(2) then
        // setSelection(4) leaves only 4 selected.
        selected.clear();
        selected.put(pos, pos);
        notifyDataSetChanged();
    }
}
