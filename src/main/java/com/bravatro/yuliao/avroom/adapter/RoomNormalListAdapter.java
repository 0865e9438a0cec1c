/*
 * Binds manager rows whose remove button shows one of two labels, chosen by the listed member's
 * role, and whose visibility depends on the current user's own role, read from the shared
 * AvRoomDataManager singleton on every bind.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

public class RoomNormalListAdapter extends BaseQuickAdapter<ChatRoomMemberInfo, BaseViewHolder> {

    public RoomNormalListAdapter() {
        super(R.layout.list_item_room_normal);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomMemberInfo item) {
        ImageLoadUtils.loadImage((ImageView) helper.getView(R.id.iv_image), item.getAvatar());
        TextView tvRemove = helper.getView(R.id.tv_remove);
        // The first label is used for super managers and the second for every other member; taps
        // go to the adapter's child-click listener.
        helper.setText(R.id.tv_nick, item.getNick()).setText(R.id.tv_remove, item.isSuperManager() ? "取消超级管理" : "取消普通管理").addOnClickListener(R.id.tv_remove);

        // A room owner sees the button on every row, a super manager only on rows whose member is
        // not a super manager, and anyone else never sees it.
        if (AvRoomDataManager.get().isRoomOwner()) {
            if (tvRemove.getVisibility() != View.VISIBLE) {
                ViewKt.setVisible(tvRemove, true);
            }
        } else if (AvRoomDataManager.get().isSuperManager()) {
            ViewKt.setVisible(tvRemove, !item.isSuperManager());
        } else if (!ViewKt.isGone(tvRemove)) {
            // setVisible(false) makes the view GONE; the isGone check skips the call when it
            // already is.
            ViewKt.setVisible(tvRemove,false);
        }
    }
}
