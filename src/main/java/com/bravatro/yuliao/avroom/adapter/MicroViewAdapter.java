/*
 * Lays out a room's mic seats in a four-column grid. The first cell spans the whole row as a cover
 * seat, and the remaining cells are seats indexed from zero, so adapter position minus one gives
 * the seat index. getItemViewType picks one of three holder kinds, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder looks up that seat's RoomQueueInfo in the shared
 * AvRoomDataManager singleton and passes it to the holder. Each holder then restyles its nickname
 * and seat number depending on whether the room is a license room and whether the seated member is
 * V5 noble.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;

public class MicroViewAdapter extends BaseMicroViewAdapter {

    @Override
    public void bindToRecyclerView(RecyclerView fvMicroList) {
        GridLayoutManager manager = new GridLayoutManager(fvMicroList.getContext(), 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        fvMicroList.setLayoutManager(manager);
        fvMicroList.setAdapter(this);
    }

    /**
     * 大房间的麦序默认包含了第一个封面消息视图，所以实际的position比真实麦上用户索引大1，真实麦上用户索引=item下标-1
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) {
            int res;
            // The layout is fixed when the holder is created, and RecyclerView reuses holders of
            // the same view type, so an existing cover holder keeps its layout even if
            // isStartLiveVideo later changes.
            res = AvRoomDataManager.get().isStartLiveVideo() ? R.layout.item_video_module_micro : R.layout.item_boss_micro;
            view = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
            return new MicroViewBossViewHolder(view);
        } else if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_micro, parent, false);
            return new MicroViewNormalHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_micro_king, parent, false);
            return new MicroViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AvRoomDataManager dataManager = AvRoomDataManager.get();
        // Shifts past the cover cell: position 0 gives seat -1, position 1 gives seat 0, and
        // position 8 gives seat 7.
        int micPosition = position - 1;
        RoomQueueInfo mRoomQueueInfo = dataManager.getRoomQueueMemberInfoByMicPosition(micPosition);
        // With no queue info the holder is not touched, so it keeps whatever it last showed or its
        // freshly inflated state.
        if (mRoomQueueInfo == null) {
            return;
        }

        // Every holder is cast to NormalMicroViewHolder here, so any holder type added to
        // onCreateViewHolder must be one, or binding throws ClassCastException.
        NormalMicroViewHolder viewHolder = ((NormalMicroViewHolder) holder);
        viewHolder.bind(mRoomQueueInfo, micPosition);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(
                    new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // Position 0 fills all four columns and every seat takes one, so
                            // positions 1-4 form the first seat row and positions 5-8 the second.
                            return (position == 0) ? 4 : 1;
                        }
                    });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 8 is the last cell of the second seat row (seat 7) and gets the king layout
        // only in license rooms; in other rooms it is an ordinary seat.
        if (position == 0) {
            return 1;
        } else if (position == 8 && AvRoomDataManager.get().isLicenseRoom()) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Holder for ordinary seats; outside license rooms its constructor swaps in alternate up-mic
     * and lock icons and a different seat-number background.
     */
    private class MicroViewNormalHolder extends GiftValueViewHolder {

        View llNick;

        public MicroViewNormalHolder(View itemView) {
            super(itemView);
            llNick = itemView.findViewById(R.id.ll_nick);

            if (!AvRoomDataManager.get().isLicenseRoom()) {
                ivUpImage.setImageResource(R.mipmap.ic_new_room_up_micro);
                ivLockImage.setImageResource(R.mipmap.ic_new_room_lock_micro);
                tvPosition.setBackgroundResource(R.drawable.shape_circle_white_op_10);
            }

        }

        @Override
        protected void resetPosAndNick(int position) {
            // License rooms keep the inherited empty-seat text; other rooms hide the gradient
            // nickname, show the plain one, label the seat one-based (seat index 0 shows "1") and
            // set a fixed placeholder nickname.
            if (AvRoomDataManager.get().isLicenseRoom()) {
                super.resetPosAndNick(position);
            } else {
                tvNickGradient.setVisibility(View.GONE);
                ViewUtils.setVisible(tvNick);
                tvPosition.setText((position + 1) + "");
                tvNick.setText("虚位以待");

            }
        }

        @Override
        void bind(RoomQueueInfo mRoomQueueInfo, int position) {
            super.bind(mRoomQueueInfo, position);
            // Outside license rooms an empty seat's nickname is dimmed to 20% opacity and an
            // occupied seat's nickname is fully opaque.
            if (!AvRoomDataManager.get().isLicenseRoom()){
                if (mRoomQueueInfo != null && mRoomQueueInfo.mChatRoomMember != null){
                    tvNick.setAlpha(1f);
                } else {
                    tvNick.setAlpha(0.2f);
                }
            }
            // ll_nick may be absent from the inflated layout, in which case no nickname or
            // seat-number styling is applied at all.
            if (llNick != null){
                boolean isVip = mRoomQueueInfo != null && mRoomQueueInfo.mChatRoomMember != null ? NobleUtil.isV5(mRoomQueueInfo.mChatRoomMember) : false;
                if (isVip){
                    ViewUtils.setGone(tvNickGradient);
                    ViewUtils.setVisible(tvNick);
                    llNick.setBackgroundResource(R.drawable.bg_mic_nick_vip);
                    tvNick.setTextColor(Color.parseColor("#FFF580"));
                    tvPosition.setBackgroundResource(R.drawable.bg_mic_v5_pos);
                    tvPosition.setTextColor(Color.parseColor("#262626"));
                }else {
                    // This branch resets every property the VIP branch changes, since recycled
                    // holders would otherwise carry one member's highlight over to another seat.
                    llNick.setBackground(null);
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"));
                    tvPosition.setBackgroundResource(R.drawable.shape_circle_whire14);
                    tvPosition.setTextColor(Color.parseColor("#66ffffff"));
                }
            }
        }
    }

    /**
     * Holder for the full-width cover cell; it mirrors the ordinary holder, except that its
     * empty-seat reset leaves nickname visibility alone and its non-VIP seat number uses a
     * different text color.
     */
    class MicroViewBossViewHolder extends BossMicroViewHolder {

        View llNick;

        public MicroViewBossViewHolder(View itemView) {
            super(itemView);
            llNick = itemView.findViewById(R.id.ll_nick);

            if (!AvRoomDataManager.get().isLicenseRoom()) {
                ivUpImage.setImageResource(R.mipmap.ic_new_room_up_micro);
                ivLockImage.setImageResource(R.mipmap.ic_new_room_lock_micro);
                tvPosition.setBackgroundResource(R.drawable.shape_circle_white_op_10);
            }

        }

        @Override
        protected void resetPosAndNick(int position) {
            if (AvRoomDataManager.get().isLicenseRoom()) {
                super.resetPosAndNick(position);
            } else {
                tvPosition.setText((position + 1)+"");
                tvNick.setText("虚位以待");
            }
        }

        @Override
        void bind(RoomQueueInfo mRoomQueueInfo, int position) {
            super.bind(mRoomQueueInfo, position);
            if (!AvRoomDataManager.get().isLicenseRoom()){
                if (mRoomQueueInfo != null && mRoomQueueInfo.mChatRoomMember != null){
                    tvNick.setAlpha(1f);
                } else {
                    tvNick.setAlpha(0.2f);
                }
            }
            if (llNick != null){
                boolean isVip = mRoomQueueInfo != null && mRoomQueueInfo.mChatRoomMember != null ? NobleUtil.isV5(mRoomQueueInfo.mChatRoomMember) : false;
                if (isVip){
                    ViewUtils.setGone(tvNickGradient);
                    ViewUtils.setVisible(tvNick);
                    llNick.setBackgroundResource(R.drawable.bg_mic_nick_vip);
                    tvNick.setTextColor(Color.parseColor("#FFF580"));
                    tvPosition.setBackgroundResource(R.drawable.bg_mic_v5_pos);
                    tvPosition.setTextColor(Color.parseColor("#262626"));
                }else {
                    llNick.setBackground(null);
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"));
                    tvPosition.setBackgroundResource(R.drawable.shape_circle_whire14);
                    tvPosition.setTextColor(Color.parseColor("#80ffffff"));
                }
            }
        }
    }

    /**
     * Holder for the king seat at position 8 in license rooms, adding a background behind the seat
     * that spins continuously while the seat is occupied.
     */
    public class MicroViewHolder extends GiftValueViewHolder {

        private final View llNick;
        private final View flKingBg;
        private final View vPosition;
        private final Animator rotateAnimator;

        MicroViewHolder(View itemView) {
            super(itemView);
            llNick = itemView.findViewById(R.id.ll_nick);
            flKingBg = itemView.findViewById(R.id.fl_king_bg);
            vPosition = itemView.findViewById(R.id.tv_pos);
            // One full turn every 6000 ms, restarting from 0 and repeating without end because the
            // repeat count is -1 (ValueAnimator.INFINITE).
            ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(flKingBg,
                    View.ROTATION,
                    0,
                    360);
            rotateAnimator.setDuration(6000);
            rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
            rotateAnimator.setRepeatCount(-1);
            this.rotateAnimator = rotateAnimator;
        }

        @Override
        void bind(RoomQueueInfo mRoomQueueInfo, int position) {
            super.bind(mRoomQueueInfo, position);
            // mRoomQueueInfo is dereferenced without a null check, which holds because
            // onBindViewHolder returns before binding when it is null.
            ChatRoomMember member = mRoomQueueInfo.mChatRoomMember;
            // Set after super.bind, so this icon is what the seat ends up showing whatever
            // super.bind chose.
            ivUpImage.setImageResource(R.mipmap.ic_new_room_ic_mic_vip);
            // The spinning background runs only when the account is non-empty and
            // JavaUtil.str2long turns it into a value above zero; otherwise the animator is
            // cancelled before the view is hidden so it does not keep running unseen.
            if (member != null && !TextUtils.isEmpty(member.getAccount())
                && JavaUtil.str2long(member.getAccount()) > 0) {
                flKingBg.setVisibility(View.VISIBLE);
                rotateAnimator.start();
            } else {
                rotateAnimator.cancel();
                flKingBg.setVisibility(View.GONE);
            }

            // The tv_pos view is hidden and the inherited tvPosition is shown in its place.
            ViewUtils.setGone(vPosition);
            ViewUtils.setVisible(tvPosition);

            if (llNick != null){
                boolean isVip = mRoomQueueInfo.mChatRoomMember != null ? NobleUtil.isV5(mRoomQueueInfo.mChatRoomMember) : false;
                if (isVip){
                    ViewUtils.setGone(tvNickGradient);
                    ViewUtils.setVisible(tvNick);
                    llNick.setBackgroundResource(R.drawable.bg_mic_nick_vip);
                    tvNick.setTextColor(Color.parseColor("#FFF580"));
                    tvPosition.setBackgroundResource(R.drawable.bg_mic_v5_pos);
                    tvPosition.setTextColor(Color.parseColor("#262626"));
                }else {
                    llNick.setBackground(null);
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"));
                    tvPosition.setBackgroundResource(R.drawable.shape_circle_whire14);
                    tvPosition.setTextColor(Color.parseColor("#80ffffff"));
                }

            }

        }

        @Override
        public void clear() {
            super.clear();
            if (rotateAnimator != null) {
                rotateAnimator.cancel();
            }
        }
    }
}
