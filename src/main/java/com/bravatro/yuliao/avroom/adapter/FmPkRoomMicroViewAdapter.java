/*
 * Drives a ten-slot microphone grid for a two-sided PK room, where adapter position minus one
 * gives the mic index, so positions 0 and 5 (indices -1 and 4) are the two large boss seats and
 * the rest are ordinary seats. getItemViewType picks the boss layout for those two slots and tags
 * indices 0–1 and 5–6 as gold or silver seats unless that side is in normal mic mode.
 * onCreateViewHolder turns the type into a FmPkBossHolder or a FmPkNormalHolder that keeps the
 * type. Binding reads seat data from AvRoomDataManager and PK state from MultiRoomPkModel. The
 * boss ring animation URL lives in micSvg, refreshed by setSvg on attach, on each boss bind and on
 * chat room event 10.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_constants.AnimUrl;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.room.ReferenceViewLayoutManager;
import com.bravatro.yuliao.ui.widget.AnimationView;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * <p> 云信 房间 Microphone 适配器 </p>
 */
public class FmPkRoomMicroViewAdapter extends BaseMicroViewAdapter {

    /**
     * Fallback ring animation URL, used when the current room has no dress-up info or its wheat
     * circle URL is empty.
     */
    private static final String bossMicConstant = AnimUrl.fm_left_top_mic;
    /**
     * Ring animation URL the boss seats play; starts at the fallback and is replaced only by
     * setSvg when the resolved URL differs.
     */
    private String micSvg = bossMicConstant;
    /**
     * Held weakly so the adapter does not keep the reference layout alive; it may be cleared once
     * that view is gone.
     */
    WeakReference<ViewGroup> refViewWeakReference;
    /**
     * Chat room event subscription shared by all holders; made once and released when the
     * adapter leaves its recycler view.
     */
    private Disposable roomEventDisposable;

    /**
     * The given view group is the reference layout handed to ReferenceViewLayoutManager when the
     * adapter is bound.
     */
    public FmPkRoomMicroViewAdapter(ViewGroup ref) {
        refViewWeakReference = new WeakReference<>(ref);
    }

    /**
     * Installs the reference-based layout manager only while the reference view is still
     * reachable; otherwise the recycler keeps whatever layout manager it had, and the adapter is
     * attached either way.
     */
    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        if (null != refViewWeakReference && null != refViewWeakReference.get()) {
            recyclerView.setLayoutManager(new ReferenceViewLayoutManager(refViewWeakReference.get()));
        }
        recyclerView.setAdapter(this);
    }

    /**
     * Swaps in a new reference layout and rebuilds the layout manager from it without re-setting
     * the adapter; unlike bindToRecyclerView it does not check the reference for null.
     */
    public void onlyUpdateLayoutManager(RecyclerView recyclerView, ViewGroup ref) {
        refViewWeakReference = new WeakReference<>(ref);
        recyclerView.setLayoutManager(new ReferenceViewLayoutManager(refViewWeakReference.get()));
    }

    /**
     * Type 1 is the boss layout (positions 0 and 5). Positions 1 and 2 become 3 and 4 unless
     * isFmNormalMicroMode is on, and positions 6 and 7 follow isFmPKOtherNormalMicroMode instead,
     * so each side switches its gold and silver seats on its own. Everything else, including a
     * mode-gated slot in normal mode, falls through to 0.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
            case 5:
                return 1;
            case 1:
                if (!AvRoomDataManager.get().isFmNormalMicroMode()) {
                    return 3;//黄金
                }
                break;
            case 2:
                if (!AvRoomDataManager.get().isFmNormalMicroMode()) {
                    return 4;//白银
                }
                break;
            case 6:
                if (!AvRoomDataManager.get().isFmPKOtherNormalMicroMode()) {
                    return 3;//黄金
                }
                break;
            case 7:
                if (!AvRoomDataManager.get().isFmPKOtherNormalMicroMode()) {
                    return 4;//白银
                }
                break;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 3 has no case of its own and reaches the default branch, so gold seats use the
        // normal layout too; the holder keeps the type to choose the head-wear image.
        switch (viewType) {
            case 1:
                View layout = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_micro_fm_pk_boss, parent, false);
                return new FmPkBossHolder(layout);
            default:
            case 0:
            case 4:
                View layout2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_micro_fm_pk_normal, parent, false);
                return new FmPkNormalHolder(layout2, viewType);
        }
    }

    /**
     * Fixed at ten no matter how many seats the room data holds; a missing seat simply leaves its
     * holder unbound.
     */
    @Override
    /**
     * item布局算上老板麦一共十个麦位信息
     */
    public int getItemCount() {
        return 10;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //position 减一得到麦位下标
        AvRoomDataManager roomDataManager = AvRoomDataManager.get();
        // Shifting by one makes position 0 bind mic index -1 and position 5 bind index 4, which
        // the boss holder uses to tell the two sides apart.
        int index = position - 1;
        RoomQueueInfo roomQueueInfo = roomDataManager.getRoomQueueMemberInfoByMicPosition(index);
        // With no queue info the holder is left as it was, so a recycled view can keep its
        // previous content.
        if (roomQueueInfo == null) {
            return;
        }
        BaseMicroViewAdapter.NormalMicroViewHolder viewHolder = (NormalMicroViewHolder) holder;
        viewHolder.bind(roomQueueInfo, index);

    }

    /**
     * Dropping the click listener here means clicks on the seats do nothing until a new listener
     * is set.
     */
    @Override
    public void clear(NormalMicroViewHolder viewHolder) {
        super.clear(viewHolder);
        setOnMicroItemClickListener(null);
    }

    /**
     * Subscribes to chat room events when a holder is attached and no subscription is active; event 10 re-resolves the ring
     * URL and, if it changed, refreshes position 0. The subscription is added to the base class's
     * disposables only when that collection exists.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (roomEventDisposable == null || roomEventDisposable.isDisposed()) {
            roomEventDisposable = IMNetEaseManager.get().getChatRoomEventObservable()
                    .subscribe(roomEvent -> {
                        if (roomEvent.getEvent() == 10) {
                            setSvg(true);
                        }
                    });
            if (disposables != null) {
                disposables.add(roomEventDisposable);

            }
        }
        // Resolves the URL right away without notifying, since the attached holder binds with the
        // current value.
        setSvg(false);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (roomEventDisposable != null) {
            roomEventDisposable.dispose();
            roomEventDisposable = null;
        }
    }


    /**
     * Resolution order: the room dress-up wheat circle URL, else the fallback when the room, its
     * dress-up or the URL is missing or empty. Only a changed URL is stored, and only with
     * isUpdate true is position 0 notified; position 5 picks up the new URL on its next bind.
     */
    public void setSvg(boolean isUpdate) {
        String  url;
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo() != null) {
            url = AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo().getWheatCircle();
            if (TextUtils.isEmpty(url)) {
                url = bossMicConstant;

            }
        } else {
            url = bossMicConstant;

        }

        if (!TextUtils.equals(url,micSvg)){
            micSvg=url;
            if (isUpdate){
                notifyItemChanged(0);
            }
        }
    }


    /**
     * Holder for the two boss seats; index -1 is the own side and index 4 is the opponent side
     * throughout bind.
     */
    public class FmPkBossHolder extends NormalMicroViewHolder {

        private final View mLlNick;
        private final ImageView ivSub;
        private final ImageView ivPkResult;
        private final AnimationView ivPunishAnim;
        private final View layoutSeq;
        private final ImageView ivSeq;
        private final TextView tvSeq;
        private final AppCompatImageView ivMicBg;
        private final AnimationView animView;

        public FmPkBossHolder(View view) {
            super(view);
            mLlNick = view.findViewById(R.id.ll_nick);
            animView = view.findViewById(R.id.anim_view);
            ivPkResult = view.findViewById(R.id.iv_pk_result);
            ivSub = view.findViewById(R.id.iv_sub);
            ivPunishAnim = view.findViewById(R.id.iv_punish_anim);
            layoutSeq = view.findViewById(R.id.layout_seq);
            ivSeq = view.findViewById(R.id.iv_seq);
            tvSeq = view.findViewById(R.id.tv_seq);
            ivMicBg = view.findViewById(R.id.iv_mic_bg);
            // The mute icon gets the holder itself as click handler so it can be used as a button
            // on the opponent seat.
            ivMuteImage.setOnClickListener(this);
        }

        /**
         * Besides the base reset, releases both animation views and the cap animation so a
         * recycled boss seat does not keep playing.
         */
        @Override
        public void clear() {
            super.clear();
            ViewUtils.setInvisible(layoutSeq);
            if (null != ivCap) {
                ivCap.setImageDrawable(null);
                ivCap.stopAnimation(true);
                ivCap.clearAnimation();
            }
            if (ivPunishAnim != null) {
                ivPunishAnim.release();
            }
            if (animView != null) {
                animView.release();
            }
            ivPkResult.setVisibility(View.GONE);
        }

        @Override
        protected boolean isShowHeadWear() {
            return false;
        }

        /**
         * The base bind runs first, then the views the boss layout does not use are hidden,
         * including the punish animation until a lost PK shows it again.
         */
        @Override
        void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);
            ivWave.setVisibility(View.GONE);
            ivHeadWear.setVisibility(View.GONE);
            tvPosition.setVisibility(View.GONE);
            ivManager.setVisibility(View.GONE);
            ivPunishAnim.setVisibility(View.GONE);
            // Re-resolving here keeps micSvg current for the animation check at the end of bind,
            // without triggering another notify.
            setSvg(false);
            // V5 members get the VIP nickname background and gold text; everyone else gets a plain
            // background and white text, so a recycled view never keeps the other style.
            if (null != mLlNick) {
                boolean isV5 = roomQueueInfo.mChatRoomMember != null && NobleUtil.isV5(roomQueueInfo.mChatRoomMember);
                if (isV5) {
                    ViewUtils.setGone(tvNickGradient);
                    ViewUtils.setVisible(tvNick);
                    mLlNick.setBackgroundResource(R.drawable.bg_mic_nick_vip);
                    tvNick.setTextColor(Color.parseColor("#FFF580"));
                    tvPosition.setBackgroundResource(R.drawable.bg_mic_v5_pos);
                    tvPosition.setTextColor(Color.parseColor("#262626"));
                } else {
                    mLlNick.setBackground(null);
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"));
                    tvPosition.setBackground(null);
                    tvPosition.setTextColor(Color.parseColor("#66ffffff"));
                }
            }

            // The opponent seat uses the second background image.
            if (position == 4) {
                ivMicBg.setImageResource(R.mipmap.ic_fm_pk_mic_bg_boss_1);
            } else {
                ivMicBg.setImageResource(R.mipmap.ic_fm_pk_mic_bg_boss_0);
            }
            // Anchors the result badge to the placeholder's start for the opponent seat and to its
            // end for the own seat, clearing the other side so the two constraints never coexist.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivPkResult.getLayoutParams();
            if (position == 4) {
                layoutParams.startToStart = R.id.viewPlaceholder;
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;

            } else {
                layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
                layoutParams.endToEnd = R.id.viewPlaceholder;

            }
            ivPkResult.setLayoutParams(layoutParams);

            // 判断当前团队PK结果
            int result = MultiRoomPkModel.get().getTeamPkResult(position == 4);
            // Result codes: 1 shows the win badge, 2 the lose badge, 3 the draw badge, and any
            // other value hides the badge.
            switch (result) {
                case 1:
                    ivPkResult.setVisibility(View.VISIBLE);
                    ivPkResult.setImageResource(R.mipmap.ic_fm_pk_mic_success_new);
                    break;
                // The punishment face plays only while the PK still has time left (getPkRemainTime
                // above 0) and a face URL is set; otherwise the view stays hidden from the start
                // of bind.
                case 2:
                    ivPkResult.setVisibility(View.VISIBLE);
                    ivPkResult.setImageResource(R.mipmap.ic_fm_pk_mic_lose_new);
                    // 处理惩罚效果
                    String punishmentFace = MultiRoomPkModel.get().getPkPunishmentFace();
                    MultiRoomPkInfo multiRoomPkInfo = MultiRoomPkModel.get().getPkInfo();
                    if (!TextUtils.isEmpty(punishmentFace) && multiRoomPkInfo != null && multiRoomPkInfo.getPkRemainTime() > 0) {
                        ivPunishAnim.setVisibility(View.VISIBLE);
                        ivPunishAnim.playAnim(punishmentFace, -1);
                    }
                    break;
                case 3:
                    ivPkResult.setVisibility(View.VISIBLE);
                    ivPkResult.setImageResource(R.mipmap.ic_fm_pk_mic_draw_new);
                    break;
                default:
                    ivPkResult.setVisibility(View.GONE);
                    break;
            }

            // An empty seat record stops here, so the follow button, mute state, rank title and
            // ring animation stay as they were left.
            if (roomQueueInfo.mRoomMicInfo == null) {
                ivMuteImage.setVisibility(View.GONE);
                return;
            }
            //关注/订阅按钮展示
            if (AvRoomDataManager.get().isRoomOwner()) {
                // The room owner never sees the follow/subscribe button.
                ivSub.setVisibility(View.GONE);
            } else {
                ivSub.setVisibility(View.VISIBLE);
                if (position == 4) {
                    ivSub.setImageResource(R.mipmap.ic_new_follow);
                } else {
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                        //已关注
                        ivSub.setImageResource(R.mipmap.ic_new_sub_seleted);
                    } else {
                        //未关注
                        ivSub.setImageResource(R.mipmap.ic_new_sub);
                    }
                }
            }

            // The callback receives true for the own-side seat and false for the opponent seat.
            ivSub.setOnClickListener(v -> {
                if (onMicroItemClickListener != null) {
                    onMicroItemClickListener.onPkOpponentOpt(position != 4);
                }
            });

            //对方的麦位处理闭麦
            if (position == 4) {
                // Only the owner can tap the opponent mute icon, which always shows either the
                // muted or the open state. Other users see the muted icon when the whole opponent
                // side or that mic is muted, and nothing otherwise.
                boolean isOwner = AvRoomDataManager.get().isRoomOwner();
                ivMuteImage.setEnabled(isOwner);
                if (isOwner) {
                    boolean isMute = MultiRoomPkModel.get().isMuteAllPkOpponent();
                    if (isMute) {
                        ivMuteImage.setImageResource(R.mipmap.ic_new_pk_mute_close);
                        ViewUtils.setVisible(ivMuteImage);
                    } else {
                        ivMuteImage.setImageResource(R.mipmap.ic_new_pk_mute_open);
                        ViewUtils.setVisible(ivMuteImage);
                    }
                } else {
                    if (MultiRoomPkModel.get().isMuteAllPkOpponent() || roomQueueInfo.mRoomMicInfo.isMicMute()) {
                        ivMuteImage.setImageResource(R.mipmap.ic_new_pk_mute_close);
                        ViewUtils.setVisible(ivMuteImage);
                    } else {
                        ViewUtils.setGone(ivMuteImage);
                    }
                }
            }


            //展示title样式
            boolean isPkOpponent = position == 4;
            // Asks for the rank of this seat's side; with no rank data the title area stays
            // invisible but keeps its space.
            RankPkBean rankPkBean = MultiRoomPkModel.get().getRankPkBean(isPkOpponent);
            if (rankPkBean == null) {
                ViewUtils.setInvisible(layoutSeq);
            } else {
                ViewUtils.setVisible(layoutSeq);
                if (null != ivSeq) {
                    ImageLoadUtils.loadImage(ivSeq, rankPkBean.getIcon());
                }
                if (null != tvSeq) {
                    tvSeq.setText(rankPkBean.getLevelName());
                }
            }

            // Comparing with the URL the animation view already plays avoids restarting the same
            // ring on every rebind.
            if (roomQueueInfo.mChatRoomMember == null) {
                tvNick.setVisibility(View.GONE);
            } else {
                if (!TextUtils.equals(micSvg,animView.getUrl())){
                    animView.playAnim(micSvg, -1);
                }
            }
        }

    }


    /**
     * Holder for the ordinary seats; it overrides clear and bind without calling the base
     * versions, so only the avatar, up, lock, mute and head-wear views are managed here.
     */
    private class FmPkNormalHolder extends NormalMicroViewHolder {

        /**
         * Item view type from getItemViewType: 3 gives gold head wear, 4 silver, anything else
         * none.
         */
        private final int microType;

        FmPkNormalHolder(View itemView, int microType) {
            super(itemView);
            this.microType = microType;
        }

        @Override
        protected boolean isShowV5Anim() {
            return false;
        }

        /**
         * Resets to the empty-seat look; -2 matches no real mic index.
         */
        @Override
        public void clear() {
            this.info = null;
            this.position = -2;
            ivUpImage.setVisibility(View.VISIBLE);
            ivLockImage.setVisibility(View.GONE);
            ivMuteImage.setVisibility(View.GONE);
            ivAvatar.setVisibility(View.GONE);
        }

        /**
         * Head wear is set before any early return so an empty gold or silver seat still shows its
         * frame.
         */
        @Override
        void bind(RoomQueueInfo roomQueueInfo, int position) {
            this.info = roomQueueInfo;
            this.position = position;

            RoomMicInfo micInfo = roomQueueInfo.mRoomMicInfo;
            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;

            if (microType == 3) {//初始化头饰
                ivHeadWear.setImageResource(R.mipmap.ic_fm_pk_mic_gold_head_new);
            } else if (microType == 4) {
                ivHeadWear.setImageResource(R.mipmap.ic_fm_pk_mic_silver_head_new);
            } else {
                ivHeadWear.setImageDrawable(null);
            }

            // No mic record is shown as an open seat: up icon only.
            if (micInfo == null) {
                ivUpImage.setVisibility(View.VISIBLE);
                ivLockImage.setVisibility(View.GONE);
                ivMuteImage.setVisibility(View.GONE);
                ivAvatar.setVisibility(View.GONE);
                return;
            }
            // For a member whose mic is not muted, an opponent seat shows the mute icon only when
            // the whole opponent side is muted.
            if (null != chatRoomMember) { //有人的
                ivLockImage.setVisibility(View.GONE);
                if (micInfo.isMicMute()) { //闭麦
                    ivMuteImage.setVisibility(View.VISIBLE);
                    ivMuteImage.setImageResource(R.mipmap.ic_new_room_room_mic_mute);
                } else {
                    if (AvRoomDataManager.get().isFmPkOpponent(position)) {
                        boolean isMute = MultiRoomPkModel.get().isMuteAllPkOpponent();
                        if (isMute) {
                            ivMuteImage.setImageResource(R.mipmap.ic_new_room_mic_mute);
                            ivMuteImage.setVisibility(View.VISIBLE);
                        } else {
                            ivMuteImage.setVisibility(View.GONE);
                        }
                    } else {
                        // A seat on this side reads the member extension is_mute_mic: the icon is
                        // blank only when the flag exists and is false, so a missing flag shows
                        // the muted icon.
                        ivMuteImage.setVisibility(View.VISIBLE);
                        //是否闭麦
                        if (!NobleUtil.getIsNull("is_mute_mic", chatRoomMember) && !NobleUtil.getBoolean("is_mute_mic", chatRoomMember)) { //没有闭麦
                            ivMuteImage.setImageDrawable(null);
                        } else {
                            ivMuteImage.setImageResource(R.mipmap.ic_new_room_mic_mute);
                        }
                    }
                }

                // The avatar is loaded only when the account parses to a positive number;
                // otherwise the seat looks empty.
                if (!TextUtils.isEmpty(chatRoomMember.getAccount()) &&
                        JavaUtil.str2long(chatRoomMember.getAccount()) > 0) {  // uid>0 为真实用户
                    setAvatar(chatRoomMember.getAvatar());
                } else {
                    ivUpImage.setVisibility(View.VISIBLE);
                    ivAvatar.setVisibility(View.GONE);
                }

            } else {  //没人的
                // An empty seat shows the lock icon when the mic is locked, but in FM normal mic
                // mode the up icon always wins.
                if (micInfo.isMicLock()) { //锁麦了
                    ivUpImage.setVisibility(View.GONE);
                    ivLockImage.setVisibility(View.VISIBLE);
                } else {
                    ivUpImage.setVisibility(View.VISIBLE);
                    ivLockImage.setVisibility(View.GONE);
                }
                if (AvRoomDataManager.get().isFmNormalMicroMode()) {
                    ivLockImage.setVisibility(View.GONE);
                    ivUpImage.setVisibility(View.VISIBLE);
                }
                // An empty muted seat still shows the mute icon so the seat's state is visible
                // before anyone takes it.
                ivMuteImage.setImageResource(R.mipmap.ic_new_room_room_mic_mute);
                ivMuteImage.setVisibility(micInfo.isMicMute() ? View.VISIBLE : View.GONE);
                ivAvatar.setVisibility(View.GONE);
            }

        }
    }

}
