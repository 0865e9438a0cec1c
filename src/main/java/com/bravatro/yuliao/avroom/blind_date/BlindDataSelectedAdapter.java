/*
 * Lists room queue members as a single-selection RecyclerView list. Placeholder beans render as a
 * hidden mic slot. Real beans show avatar, nick, a gender-based nick background and a check mark
 * on the selected row. positionCheck is shared by binding and the click handler: a click toggles
 * it, reports the result to the listener, and then rebinds every row. When isNotVip is set, the
 * first four positions also show the v_null overlay.
 */
package com.bravatro.yuliao.avroom.blind_date;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;

public class BlindDataSelectedAdapter extends BaseQuickAdapter<BlindDataSelectedAdapter.Bean, BaseViewHolder> {

    private SelectedListListener mSelectedListListener;
    /**
     * Read only while binding, so a change shows up only after the rows are rebound.
     */
    private boolean isNotVip;

    public void setNotVip(boolean notVip) {
        isNotVip = notVip;
    }

    public static class Bean {
       /**
        * Marks an empty slot; the no-arg constructor sets it and leaves member null.
        */
       Boolean isPlace = false;
       RoomQueueInfo member;

        public Bean(RoomQueueInfo member) {
            this.member = member;
        }

        public Bean() {
            isPlace = true;
        }
    }

    /**
     * 当前选中的position
     */
    int positionCheck = -1;

    public BlindDataSelectedAdapter() {
        super(R.layout.list_item_blind_data_selected);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean bean) {
        Context context = helper.itemView.getContext();
        // Placeholders return before member is read, so their null member is never touched.
        if (bean.isPlace){
            helper.setVisible(R.id.micro_layout,false);
            helper.itemView.setOnClickListener(null);
            return;
        }else{
            helper.setVisible(R.id.micro_layout,true);
        }
        RoomQueueInfo member = bean.member;
        ChatRoomMember mChatRoomMember = member.mChatRoomMember;
        // A member without chat room info keeps the visible layout with its avatar, nick and
        // click handling cleared.
        if (mChatRoomMember == null) {
            helper.setImageDrawable(R.id.avatar, null);
            helper.setText(R.id.nick, "");
            helper.itemView.setOnClickListener(null);
            return;
        }

        if(isNotVip){
            // Layout positions 0 to 3 get the overlay for non-VIP users; the rest have it hidden.
            if(helper.getLayoutPosition()<4){
                ViewUtils.setVisible(helper.getView(R.id.v_null));
            }else{
                ViewUtils.setGone(helper.getView(R.id.v_null));
            }
        }else{
            ViewUtils.setGone(helper.getView(R.id.v_null));
        }


        ImageView avatar = helper.getView(R.id.avatar);
        ImageLoadUtils.loadAvatar(context, mChatRoomMember.getAvatar(), avatar);
        helper.setText(R.id.nick, mChatRoomMember.getNick());
        //1男
        if (member.gender == 1) {
            helper.setBackgroundRes(R.id.mll_position_nick, R.drawable.ic_bg_room_cp_boy);
        } else {
            helper.setBackgroundRes(R.id.mll_position_nick, R.drawable.ic_bg_room_cp_girl);
        }
        if (positionCheck == helper.getLayoutPosition()) {
            helper.setVisible(R.id.iv_check, true);
        } else {
            helper.setVisible(R.id.iv_check, false);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the selected row clears the selection and reports -1 with a null
                // member. Clicking any other row replaces the selection. notifyDataSetChanged then
                // rebinds all rows, which removes the old check mark.
                if (positionCheck == helper.getLayoutPosition()) {
                    positionCheck = -1;//取消选中
                    if (mSelectedListListener != null) {
                        mSelectedListListener.select(positionCheck,null);
                    }
                } else {
                    positionCheck = helper.getLayoutPosition();
                    if (mSelectedListListener != null) {
                        mSelectedListListener.select(positionCheck,member);
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    public void setSelectedListListener(SelectedListListener selectedListListener) {
        mSelectedListListener = selectedListListener;
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface SelectedListListener{
         void select(int position,RoomQueueInfo member);
    }

}
