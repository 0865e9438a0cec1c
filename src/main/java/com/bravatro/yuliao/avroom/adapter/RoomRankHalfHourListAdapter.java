/*
 * Binds RoomRankHalfHourRankInfo rows into a layout chosen by the caller. Each row shows the total
 * formatted by RoomRankDialogUtils, the rank from getSeqNo, the room title in white and an avatar.
 * Both numbers use a DIN font that is loaded once and reused by every row.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourRankInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.fragment.RoomRankDialogUtils;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public class RoomRankHalfHourListAdapter extends BaseQuickAdapter<RoomRankHalfHourRankInfo, BaseViewHolder> {
    /**
     * Built once in the constructor, so asset loading isn't repeated on every bind.
     */
    private final Typeface typeface;

    public RoomRankHalfHourListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        // Typeface.createFromAsset throws if the font file is absent, so construction fails
        // instead of rows falling back to a default font.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINAlternateBold.ttf");
    }

    @Override
    public int getItemCount() {
        // Counts only data items, leaving out any header, footer or load-more rows the base
        // adapter would otherwise add.
        return mData.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRankHalfHourRankInfo item) {
        // A null item leaves the recycled row showing whatever it was last bound with.
        if (item == null)
            return;
        //value
        TextView tvValue = helper.getView(R.id.tv_room_rank_value);
        tvValue.setTypeface(typeface);
        tvValue.setText(RoomRankDialogUtils.getRoomRankValueText(item.getTotalNum()));
        //rank
        TextView tvNum = helper.getView(R.id.tv_room_rank_num);
        tvNum.setTypeface(typeface);
        // The rank shown is the server's sequence number, not the adapter position.
        tvNum.setText(String.valueOf(item.getSeqNo()));

        TagsView tagsView = helper.getView(R.id.tags_view_name);
        tagsView.setUserName(item.getRoomTitle(), mContext.getResources().getColor(R.color.white));

        AvatarView avatar_view = helper.getView(R.id.avatar_view);
        avatar_view.setAvatar(item.getAvatar());
    }

}
