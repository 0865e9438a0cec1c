package com.bravatro.yuliao.ui.im.adapter;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.xchat_android_core.Constants;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

import java.util.List;

/**
 * Binds MsgListInfoVM items to list rows that show an avatar, nickname, hint, time, cover and,
 * optionally, message content. Type 1 picks a layout without a content view, and convert skips
 * setting content for it. Avatar clicks are registered as child clicks so the host can tell them
 * apart from row clicks.
 */
public class MsgListAdapter extends BaseQuickAdapter<MsgListInfoVM, BaseViewHolder> {

    private int type;
    private int[] bgColors = Constants.BG_COLORS;

    public MsgListAdapter(List<MsgListInfoVM> data, int type) {
        // The constructor's type decides the layout, and convert checks the same type, so the two
        // must agree.
        super(type == 1 ? R.layout.item_msg_list_without_content : R.layout.item_msg_list, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListInfoVM item) {
        ShapeableImageView iv_user_avatar = helper.getView(R.id.iv_user_avatar);
        // Ring colours cycle by position: with five colours, position 7 gets colour index 2.
        int bgColor = this.bgColors[helper.getLayoutPosition() % this.bgColors.length];
        iv_user_avatar.setStrokeColor(ColorStateList.valueOf(bgColor));
        ImageLoadUtils.loadAvatar(mContext, item.getUserAvatar(), iv_user_avatar);
        helper.setText(R.id.tv_user_nick, item.getUserNick());
        if (type != 1)
            helper.setText(R.id.tv_msg_content, item.getContent());
        helper.setText(R.id.tv_msg_hint, item.getMsgHint());
        helper.setText(R.id.tv_msg_time, item.getMsgTime());
        // A missing cover falls back to default_avatar, drawn with a corner value of 26.
        ImageLoadUtils.loadRectImage(mContext, item.getCover(), (ImageView) helper.getView(R.id.iv_cover), R.drawable.default_avatar, 26);
        //给头像设置点击事件，以免与item点击事件冲突
        helper.addOnClickListener(R.id.iv_user_avatar);
    }
}
