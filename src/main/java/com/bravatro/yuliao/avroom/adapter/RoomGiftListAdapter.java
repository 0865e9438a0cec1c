/*
 * Shows the gifts a room received as an icon with a multiplied count, using a fixed layout in
 * which the name and drop views are hidden. The list passed to setGiftInfoList is held directly
 * and the whole adapter is refreshed. Until it is set, getItemCount reports zero, so no bind runs.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.room.bean.RoomManagerGiftInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

import java.util.ArrayList;
import java.util.List;

public class RoomGiftListAdapter extends RecyclerView.Adapter<RoomGiftListAdapter.GiftViewHolder> {

    private List<RoomManagerGiftInfo> mGiftInfoList;

    private final Context context;

    public RoomGiftListAdapter(Context context) {
        this.context = context;
    }

    public void setGiftInfoList(List<RoomManagerGiftInfo> mGiftInfoList) {
        if (this.mGiftInfoList == null) {
            this.mGiftInfoList = new ArrayList<>();
        }
        // The passed list replaces the field, so later changes the caller makes to that same list
        // show up after the next notify.
        this.mGiftInfoList = mGiftInfoList;
        notifyDataSetChanged();
    }

    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_gift_wall_info_old, parent, false);
        return new GiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, int position) {
        RoomManagerGiftInfo giftInfo = mGiftInfoList.get(position);
        ImageLoadUtils.loadImage(context, giftInfo.getPicUrl(), holder.giftPic);
        // The count is shown after a multiplication sign, so 5 received reads ×5.
        holder.giftNum.setText("×" + giftInfo.getReciveCount());
        // Name and drop controls are hidden, and the drop is disabled, on every bind, leaving only
        // the picture and the count group visible.
        holder.giftName.setVisibility(View.GONE);
        holder.llGiftGroup.setVisibility(View.VISIBLE);
        holder.ivDrop.setVisibility(View.GONE);
        holder.ivDrop.setEnabled(false);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mGiftInfoList == null ? 0 : mGiftInfoList.size();
    }

    public class GiftViewHolder extends RecyclerView.ViewHolder {
        private ImageView giftPic;
        private TextView giftName;
        private TextView giftNum;
        private ImageView ivDrop;
        private LinearLayout llGiftGroup;

        /**
         * Views are looked up once per holder, so binding does not repeat findViewById.
         */
        public GiftViewHolder(View itemView) {
            super(itemView);
            giftPic = itemView.findViewById(R.id.gift_img);
            giftName = itemView.findViewById(R.id.gift_name);
            giftNum = itemView.findViewById(R.id.gift_num);
            ivDrop = itemView.findViewById(R.id.iv_drop);
            llGiftGroup = itemView.findViewById(R.id.ll_gift_group);
        }
    }

}
