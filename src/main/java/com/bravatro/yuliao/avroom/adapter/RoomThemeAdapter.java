/*
 * Shows room background themes and marks one row as in use, the row whose adapter position equals
 * the stored position. That row gets a "使用中" label and a visible frame. initPosition seeds the
 * position from the first entry flagged as used, and setPosition moves it and redraws every row.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.view.View;

import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ItemRoomThemeBinding;

import java.util.List;

public class RoomThemeAdapter extends BaseAdapter<BgInfo> {
    /**
     * -1 matches no row, so nothing is marked until a position is set.
     */
    private int position = -1;

    public RoomThemeAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    public int getPosition() {
        return position;
    }

    /**
     * If no entry is used, position keeps its old value. This method does not refresh the list
     * itself.
     */
    public void initPosition() {
        List<BgInfo> backgroundBeen = getData();
        for (int i = 0; i < backgroundBeen.size(); i++) {
            if (backgroundBeen.get(i).isUsed()) {
                position = i;
                return;
            }
        }
    }

    @Override
    protected void convert(BindingViewHolder helper, BgInfo item) {
        super.convert(helper, item);
        ItemRoomThemeBinding binding = (ItemRoomThemeBinding) helper.getBinding();
        // Every other row gets an empty label and a GONE frame, so a reused view loses the mark.
        if (position == helper.getAbsoluteAdapterPosition()) {
            binding.tvIsUse.setText("使用中");
            binding.frame.setVisibility(View.VISIBLE);
        } else {
            binding.tvIsUse.setText("");
            binding.frame.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.theme_play_btn);
    }
}
