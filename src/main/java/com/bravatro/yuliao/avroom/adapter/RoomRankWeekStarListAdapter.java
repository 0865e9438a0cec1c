/*
 * Binds RoomRankWeekStarRankInfo rows into a layout chosen by the caller. Each row shows the total
 * formatted by RoomRankDialogUtils, the rank from getSeqNo, the nick in white and an avatar. Both
 * numbers use a DIN font loaded once in the constructor and shared by all rows. Item counting is
 * left to the base adapter.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.fragment.RoomRankDialogUtils;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public class RoomRankWeekStarListAdapter extends BaseQuickAdapter<RoomRankWeekStarRankInfo, BaseViewHolder> {
    /**
     * Created once per adapter, so asset loading is not repeated on every bind; the constructor
     * fails if the font asset cannot be loaded.
     */
    private final Typeface typeface;

    public RoomRankWeekStarListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINAlternateBold.ttf");
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRankWeekStarRankInfo item) {
        // A null item returns early, leaving the recycled row's views as they were last bound.
        if (null == item) {
            return;
        }

        //value
        TextView tvValue = helper.getView(R.id.tv_room_rank_value);
        tvValue.setTypeface(typeface);
        tvValue.setText(RoomRankDialogUtils.getRoomRankValueText(item.getTotalNum()));

        //rank
        TextView tvNum = helper.getView(R.id.tv_room_rank_num);
        tvNum.setTypeface(typeface);
        // The rank is the sequence number carried by the data, not the adapter position, so gaps
        // or ordering in the data show up as they are.
        tvNum.setText(String.valueOf(item.getSeqNo()));

        TagsView tagsView = helper.getView(R.id.tags_view_name);
        tagsView.setUserName(item.getNick(), mContext.getResources().getColor(R.color.white));

        AvatarView avatar_view = helper.getView(R.id.avatar_view);
        avatar_view.setAvatar(item.getAvatar());
    }
}
