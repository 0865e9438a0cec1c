/*
 * Binds ranked room entries into small header cards for a top list, marking the first three places
 * with a crown and per-rank backgrounds.
 */
package com.bravatro.yuliao.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.home.bean.FunRoomRankInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

public class TopListHeadAdapter extends BaseQuickAdapter<FunRoomRankInfo, BaseViewHolder> {
    public TopListHeadAdapter() {
        super(R.layout.item_top_list_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, FunRoomRankInfo item) {
        if (item == null) {
            return;
        }
        // The crown shows only on the first card; every other position hides it, which also resets
        // recycled views.
        helper.setVisible(R.id.iv_crown, helper.getAdapterPosition() == 0);
        String avatar = item.getAvatar();
        // An entry with no avatar URL skips the image load, so the view keeps whatever image it
        // had before.
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            ImageLoadUtils.loadAvatar(mContext, avatar, (ImageView) helper.getView(R.id.iv_avatar));
        }
        View viewBg = helper.getView(R.id.view_bg);
        int adapterPosition = helper.getAdapterPosition();
        // Only positions 0, 1 and 2 get a rank background; later positions set none.
        if (adapterPosition == 0) {
            viewBg.setBackgroundResource(R.drawable.bg_top_rank_one);
        } else if (adapterPosition == 1) {
            viewBg.setBackgroundResource(R.drawable.bg_top_rank_two);
        } else if (adapterPosition == 2) {
            viewBg.setBackgroundResource(R.drawable.bg_top_rank_three);
        }
    }
}
