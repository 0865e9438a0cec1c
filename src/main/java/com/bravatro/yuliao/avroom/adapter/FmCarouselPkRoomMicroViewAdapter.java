/*
 * Lays out a fixed 12-slot mic grid for a room in PK mode. Adapter position p shows the queue
 * entry for mic p-1 from AvRoomDataManager. getItemViewType picks a style for each slot from the
 * room's mode flags. onCreateViewHolder builds FmPkBossHolder for type 1 and FmPkNormalHolder,
 * carrying the type, for every other type. The boss holder shows the ring animation held in
 * micSvga, the PK result, a punishment animation, a rank badge and mute and subscribe controls.
 * setSvga keeps micSvga in line with the current room's dress-up info, both when a holder is
 * attached and when chat room event 10 arrives.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class FmCarouselPkRoomMicroViewAdapter extends BaseMicroViewAdapter {

    /**
     * Fallback ring animation, used whenever the room has no usable wheat circle.
     */
    private static final String bossMicConstant = AnimUrl.fm_left_top_mic;
    /**
     * Held weakly; bindToRecyclerView only builds a layout manager while the referenced view still
     * exists.
     */
    WeakReference<ViewGroup> refViewWeakReference;
    /**
     * Ring animation URL the boss holders play. It starts at the fallback, changes only in
     * setSvga, and FmPkBossHolder.bind compares it with animView's current URL.
     */
    private String micSvga = bossMicConstant;

    private Disposable roomEventDisposable;

    public FmCarouselPkRoomMicroViewAdapter(ViewGroup viewGroup) {
        refViewWeakReference = new WeakReference<>(viewGroup);
    }

    @Override
    public void bindToRecyclerView(RecyclerView rv) {
        // If the reference view is gone, the RecyclerView keeps whatever layout manager it already
        // has but still receives this adapter.
        if (refViewWeakReference != null && refViewWeakReference.get() != null) {
            ReferenceViewLayoutManager layoutManager = new ReferenceViewLayoutManager(refViewWeakReference.get());
            rv.setLayoutManager(layoutManager);
        }
        rv.setAdapter(this);
    }

    /**
     * Swaps the reference view and rebuilds only the layout manager; the adapter stays attached,
     * so bound holders are kept.
     */
    public void onlyUpdateLayoutManager(RecyclerView rv, ViewGroup viewGroup) {
        refViewWeakReference = new WeakReference<>(viewGroup);

        ReferenceViewLayoutManager layoutManager = new ReferenceViewLayoutManager(refViewWeakReference.get());
        rv.setLayoutManager(layoutManager);
    }

    /**
     * 不同麦位使用不同的样式类型
     */
    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 6 are the two boss slots (type 1). Slots 1, 2 and 4 check the first
        // side's mode flags, and slots 7, 8 and 10 check the other side's. For example, position 1
        // gives 3 (gold) unless isFmNormalMicroMode is true, in which case it gives 0. Types 3, 4
        // and 7 are the styles FmPkNormalHolder.bind switches on.
        switch (position) {

            //房主麦
            case 0:
                return 1;
            case 1:
                if (!AvRoomDataManager.get().isFmNormalMicroMode()) {
                    return 3;
                } else {
                    return 0;
                }
            case 2:
                if (!AvRoomDataManager.get().isFmNormalMicroMode()) {
                    return 4;
                } else {
                    return 0;
                }
            case 6:
                return 1;
            case 7:
                if (!AvRoomDataManager.get().isFmPKOtherNormalMicroMode()) {
                    return 3;
                } else {
                    return 0;
                }
            case 8:
                if (!AvRoomDataManager.get().isFmPKOtherNormalMicroMode()) {
                    return 4;
                } else {
                    return 0;
                }
            case 4:
                // Unlike slot 10, slot 4 also needs oldIsFmCarouselRoom before it uses the vip
                // style.
                if (AvRoomDataManager.get().oldIsFmCarouselRoom() && !AvRoomDataManager.get().isFmNormalMicroMode()) {
                    return 7;
                } else {
                    return 0;
                }
            case 10:
                if (!AvRoomDataManager.get().isFmPKOtherNormalMicroMode()) {
                    return 7;
                } else {
                    return 0;
                }
            default:
                return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 1 gets the boss layout. All other types share one layout and are told apart by
        // microType.
        if (viewType == 1) {
            return new FmPkBossHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_micro_fm_pk_boss, parent, false));
        } else {
            return new FmPkNormalHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_micro_fm_pk_normal, parent, false), viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Adapter positions run one ahead of mic positions. Position 0 binds mic -1 and position 6
        // binds mic 5, the value FmPkBossHolder tests to choose the second side's PK data.
        int realPosition = position - 1;
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(realPosition);
        // With no queue entry the holder is not bound or cleared, so it keeps whatever it showed
        // before.
        if (roomQueueInfo == null) return;
        ((NormalMicroViewHolder) holder).bind(roomQueueInfo, realPosition);
    }

    @Override
    public void clear(NormalMicroViewHolder holder) {
        super.clear(holder);
        // Clearing any holder also removes this adapter's item click listener, not only that
        // holder's state.
        setOnMicroItemClickListener(null);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The first attach subscribes once and adds the subscription to disposables when present.
        // Event 10 re-reads the ring animation and notifies item 0 when it changed.
        if (roomEventDisposable == null || roomEventDisposable.isDisposed()) {
            roomEventDisposable = IMNetEaseManager.get().getChatRoomEventObservable()
                    .subscribe(roomEvent -> {
                        switch (roomEvent.getEvent()) {
                            case 10:
                                setSvga(true);
                                break;
                        }
                    });
            if (disposables != null) {
                disposables.add(roomEventDisposable);
            }
        }

        // Syncs micSvga without notifying, since the attached view is being bound anyway.
        setSvga(false);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (roomEventDisposable != null) {
            roomEventDisposable.dispose();
            roomEventDisposable = null;
        }
    }

    /**
     * The value falls back to the default when the room, its dress-up info or its wheat circle is
     * missing or empty. Nothing happens unless the value actually changed, so repeated events with
     * the same URL cause no rebind. Only item 0 is notified; slot 6 picks up the new URL the next
     * time it is bound.
     */
    public void setSvga(boolean notify) {
        String tempSvga;
        if ((AvRoomDataManager.get().mCurrentRoomInfo != null)
                && (AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo() != null)) {
            tempSvga = AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo().getWheatCircle();
            if (TextUtils.isEmpty(tempSvga)) {
                tempSvga = bossMicConstant;
            }
        } else {
            tempSvga = bossMicConstant;
        }

        if (!TextUtils.equals(tempSvga, micSvga)) {
            micSvga = tempSvga;
            if (notify) {
                notifyItemChanged(0);
            }
        }
    }

    /**
     * The count is fixed whatever the queue holds; slots with no queue info are skipped in
     * onBindViewHolder.
     */
    @Override
    public int getItemCount() {
        //一个房间有12个麦
        return 12;
    }

    private class FmPkNormalHolder extends NormalMicroViewHolder {

        /**
         * View type this holder was created for. RecyclerView reuses holders only within one view
         * type, so the value stays valid across rebinds.
         */
        private final int microType;

        FmPkNormalHolder(@NonNull View itemView, int microType) {
            super(itemView);
            this.microType = microType;
        }

        /**
         * 绑定view，刷新显示内容
         * 根据类型，显示不同麦位
         */
        @Override
        void bind(RoomQueueInfo roomQueueInfo, int position) {
            this.info = roomQueueInfo;
            this.position = position;

            RoomMicInfo roomMicMember = info.mRoomMicInfo;
            ChatRoomMember chatRoomMember = info.mChatRoomMember;

            // Seat and head images are set on every bind, before the early return for empty mics,
            // so an empty seat still shows its slot style.
            switch (microType) {
                case 3:
                    ivUpImage.setImageResource(R.drawable.ic_fm_pk_mic_gold);
                    ivHeadWear.setImageResource(R.drawable.ic_fm_pk_mic_gold_head);
                    break;
                case 4:
                    ivUpImage.setImageResource(R.drawable.ic_fm_pk_mic_silver);
                    ivHeadWear.setImageResource(R.drawable.ic_fm_pk_mic_silver_head);
                    break;
                case 7:
                    ivUpImage.setImageResource(R.drawable.ic_fm_pk_mic_gold);
                    ivHeadWear.setImageResource(R.drawable.ic_fm_pk_mic_vip_head);
                    break;
                default:
                    ivUpImage.setImageResource(R.drawable.ic_fm_pk_mic_normal);
                    ivHeadWear.setImageDrawable(null);
                    break;
            }

            // With no mic info the seat is shown as empty: only the up-image is visible.
            if (roomMicMember == null) {
                ivUpImage.setVisibility(View.VISIBLE);
                ivLockImage.setVisibility(View.GONE);
                ivMuteImage.setVisibility(View.GONE);

                ivAvatar.setVisibility(View.GONE);
                return;
            }

            // The seat is occupied. The lock is always hidden and the mute icon depends on who is
            // sitting there.
            if (chatRoomMember != null) {
                ivLockImage.setVisibility(View.GONE);
                if (roomMicMember.isMicMute()) {
                    ivMuteImage.setVisibility(View.VISIBLE);
                    ivMuteImage.setImageResource(R.mipmap.ic_new_room_room_mic_mute);
                } else {
                    // On mics that isFmPkOpponent reports, the icon follows the global
                    // mute-all-opponents switch. On other mics it follows the member's is_mute_mic
                    // flag, and a missing flag also counts as muted.
                    if (AvRoomDataManager.get().isFmPkOpponent(position)) {
                        if (MultiRoomPkModel.get().isMuteAllPkOpponent()) {
                            ivMuteImage.setImageResource(R.mipmap.ic_new_room_mic_mute);
                            ivMuteImage.setVisibility(View.VISIBLE);
                        } else {
                            ivMuteImage.setVisibility(View.GONE);
                        }
                    } else {
                        ivMuteImage.setVisibility(View.VISIBLE);
                        //设置是否禁麦图片
                        if (NobleUtil.getIsNull("is_mute_mic", chatRoomMember)
                                || NobleUtil.getBoolean("is_mute_mic", chatRoomMember)) {
                            ivMuteImage.setImageResource(R.mipmap.ic_new_room_mic_mute);
                        } else {
                            ivMuteImage.setImageDrawable(null);
                        }
                    }
                }

                // An avatar is shown only when the account is non-empty and str2long gives a value
                // above zero; otherwise the seat looks empty.
                if (!TextUtils.isEmpty(chatRoomMember.getAccount())
                        && JavaUtil.str2long(chatRoomMember.getAccount()) > 0) {
                    String image = chatRoomMember.getAvatar();
                    setAvatar(image);
                } else {
                    ivUpImage.setVisibility(View.VISIBLE);

                    ivAvatar.setVisibility(View.GONE);
                }
            } else {
                // Unoccupied seat: a locked mic shows the lock in place of the up-image.
                if (roomMicMember.isMicLock()) {
                    ivUpImage.setVisibility(View.GONE);
                    ivLockImage.setVisibility(View.VISIBLE);
                } else {
                    ivUpImage.setVisibility(View.VISIBLE);
                    ivLockImage.setVisibility(View.GONE);
                }

                // Normal micro mode overrides the lock state, so an unoccupied seat always shows
                // the up-image in that mode.
                if (AvRoomDataManager.get().isFmNormalMicroMode()) {
                    ivLockImage.setVisibility(View.GONE);
                    ivUpImage.setVisibility(View.VISIBLE);
                }

                ivMuteImage.setImageResource(R.mipmap.ic_new_room_room_mic_mute);
                ivMuteImage.setVisibility(roomMicMember.isMicMute() ? View.VISIBLE : View.GONE);

                ivAvatar.setVisibility(View.GONE);
            }
        }

        @Override
        public void clear() {
            info = null;
            // -2 marks the holder as unbound; bound positions start at -1.
            position = -2;
            ivUpImage.setVisibility(View.VISIBLE);
            ivLockImage.setVisibility(View.GONE);
            ivMuteImage.setVisibility(View.GONE);
            ivAvatar.setVisibility(View.GONE);
        }

        @Override
        protected boolean isShowV5Anim() {
            return false;
        }
    }

    public class FmPkBossHolder extends NormalMicroViewHolder {
        private final AnimationView animView;
        private View llNick;

        private final ImageView ivPkResult;
        private final ImageView ivPkOpt;
        private final ImageView ivSub;
        private final AnimationView ivPunishAnim;
        private View layoutSeq;
        private ImageView ivSeq;
        private TextView tvSeq;

        public FmPkBossHolder(@NonNull View itemView) {
            super(itemView);
            llNick = itemView.findViewById(R.id.ll_nick);
            animView = itemView.findViewById(R.id.anim_view);
            ivPkResult = itemView.findViewById(R.id.iv_pk_result);
            ivPkOpt = itemView.findViewById(R.id.iv_pk_opt);
            ivSub = itemView.findViewById(R.id.iv_sub);
            ivPunishAnim = itemView.findViewById(R.id.iv_punish_anim);
            // Taps on the mute icon go to this holder's own click handling.
            ivMuteImage.setOnClickListener(this);

            layoutSeq = itemView.findViewById(R.id.layout_seq);
            ivSeq = itemView.findViewById(R.id.iv_seq);
            tvSeq = itemView.findViewById(R.id.tv_seq);
        }

        @Override
        public void clear() {
            // Releasing both animation views and hiding the result icons stops a recycled boss
            // holder from playing or showing the previous occupant's PK state.
            super.clear();
            ViewUtils.setInvisible(layoutSeq);
            if (ivCap != null) {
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
            ivPkOpt.setVisibility(View.GONE);
        }

        @Override
        protected boolean isShowHeadWear() {
            return false;
        }

        /**
         * 绑定view，刷新显示内容
         */
        @Override
        void bind(RoomQueueInfo roomQueueInfo, final int position) {
            // The base bind runs first, and the lines below override the visibility it set.
            super.bind(roomQueueInfo, position);

            ivWave.setVisibility(View.GONE);
            ivHeadWear.setVisibility(View.GONE);
            tvPosition.setVisibility(View.GONE);
            ivManager.setVisibility(View.GONE);
            ivPunishAnim.setVisibility(View.GONE);
            // Refreshes micSvga just before it is compared with animView's URL. notify is false
            // because notifying item 0 from inside bind would start another bind.
            setSvga(false);
            if (llNick != null) {
                // Members that NobleUtil.isV5 accepts get the vip nick background and a gold text
                // colour. Everyone else gets plain white text with no background.
                boolean itemIsV5 = (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) ? NobleUtil.isV5(roomQueueInfo.mChatRoomMember) : false;
                if (itemIsV5) {
                    ViewUtils.setGone(tvNickGradient);
                    ViewUtils.setVisible(tvNick);
                    llNick.setBackgroundResource(R.drawable.bg_mic_nick_vip);
                    tvNick.setTextColor(Color.parseColor("#FFF580"));
                    tvPosition.setBackgroundResource(R.drawable.bg_mic_v5_pos);
                    tvPosition.setTextColor(Color.parseColor("#262626"));
                } else {
                    llNick.setBackground(null);
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"));
                    tvPosition.setBackground(null);
                    tvPosition.setTextColor(Color.parseColor("#66ffffff"));
                }
            }
            // Without mic info the mute icon is hidden and nothing below runs. That leaves the
            // subscribe button, rank badge, animation and result views as they were.
            if (roomQueueInfo.mRoomMicInfo == null) {
                ivMuteImage.setVisibility(View.GONE);
                return;
            }
            // The subscribe button is hidden from the room owner and from a user on their own mic.
            // At mic 5 it shows the follow icon; otherwise it shows the subscribe state from
            // mCurrentRoomInInfo.
            if (AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isOnOwnMic()) {
                ivSub.setVisibility(View.GONE);
            } else {
                ivSub.setVisibility(View.VISIBLE);
                if (position == 5) {
                    ivSub.setImageResource(R.drawable.ic_follow);
                } else {
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null &&
                            AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                        ivSub.setImageResource(R.drawable.ic_sub_seleted);
                    } else {
                        ivSub.setImageResource(R.drawable.ic_sub);
                    }
                }
            }
            // The listener is replaced on every bind so that it captures this bind's position. It
            // passes true for mic -1 and false for mic 5.
            ivSub.setOnClickListener(view -> {
                if (null != onMicroItemClickListener) {
                    onMicroItemClickListener.onPkOpponentOpt(position != 5);
                }
            });

            if (position == 5) {
                // Muting is enabled for the room owner when isCarouselPkRoomAndFormFm is true, or
                // for a manager when isCarouselPkRoomAndFormCarouse is true. For example, a
                // manager in a room of the first kind gets canMute false.
                boolean canMute = (AvRoomDataManager.get().isCarouselPkRoomAndFormFm() && AvRoomDataManager.get().isRoomOwner()) || (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse() && AvRoomDataManager.get().isManager());
                ivMuteImage.setEnabled(canMute);
                if (canMute) {
                    if (MultiRoomPkModel.get().isMuteAllPkOpponent()) {
                        ivMuteImage.setImageResource(R.drawable.ic_pk_mute_close);
                        ViewUtils.setVisible(ivMuteImage);
                    } else {
                        ivMuteImage.setImageResource(R.drawable.ic_pk_mute_open);
                        ViewUtils.setVisible(ivMuteImage);
                    }
                } else {
                    // Without control the icon is read-only. It shows the closed state if every
                    // opponent is muted or this mic is muted, and is hidden otherwise.
                    if (MultiRoomPkModel.get().isMuteAllPkOpponent() || roomQueueInfo.mRoomMicInfo.isMicMute()) {
                        ivMuteImage.setImageResource(R.drawable.ic_pk_mute_close);
                        ivMuteImage.setVisibility(View.VISIBLE);
                    } else {
                        ivMuteImage.setVisibility(View.GONE);
                    }
                }
            } else {
                // ivPkOpt is hidden here only for mic -1; at mic 5 it is left as it was, and only
                // clear hides it.
                ivPkOpt.setVisibility(View.GONE);
            }

            // Side selection: true at mic 5 and false at mic -1. The badge is hidden when the seat
            // is empty or that side has no rank data.
            RankPkBean pkBean = MultiRoomPkModel.get().getRankPkBean(position == 5);
            if (roomQueueInfo.mChatRoomMember == null || null == pkBean) {
                ViewUtils.setInvisible(layoutSeq);
            } else {
                ViewUtils.setVisible(layoutSeq);
                if (ivSeq != null) {
                    ImageLoadUtils.loadImage(ivSeq, pkBean.getIcon());
                }
                if (tvSeq != null) {
                    tvSeq.setText(pkBean.getLevelName());
                }
            }
            if (roomQueueInfo.mChatRoomMember == null) {
                tvNick.setVisibility(View.GONE);
            } else {

                // The animation restarts only when the URL differs, so a plain rebind does not
                // restart it.
                if (!TextUtils.equals(micSvga, animView.getUrl())) {
                    animView.playAnim(micSvga, -1);
                }
                // getTeamPkResult uses the same side selection as the rank badge.
                int pkResult = MultiRoomPkModel.get().getTeamPkResult(position == 5);
                switch (pkResult) {
                    // 平局
                    case 3:
                        ivPkResult.setVisibility(View.VISIBLE);
                        ivPkResult.setImageResource(R.drawable.ic_fm_pk_mic_draw);
                        break;
                    // 失败，展示惩罚动画
                    case 2:
                        ivPkResult.setVisibility(View.VISIBLE);
                        ivPkResult.setImageResource(R.drawable.ic_fm_pk_mic_lose);
                        String pkPunishmentFace = MultiRoomPkModel.get().getPkPunishmentFace();
                        MultiRoomPkInfo pkInfo = MultiRoomPkModel.get().getPkInfo();
                        // The punishment animation plays only with a non-empty face URL, existing
                        // PK info and remaining PK time above zero.
                        if (!TextUtils.isEmpty(pkPunishmentFace)
                                && null != pkInfo
                                && pkInfo.getPkRemainTime() > 0) {
                            ivPunishAnim.setVisibility(View.VISIBLE);
                            ivPunishAnim.playAnim(pkPunishmentFace, -1);
                        }
                        break;
                    // 胜利
                    case 1:
                        ivPkResult.setVisibility(View.VISIBLE);
                        ivPkResult.setImageResource(R.drawable.ic_fm_pk_mic_success);
                        break;
                    default:
                        ivPkResult.setVisibility(View.GONE);
                        break;
                }
            }
        }

    }
}
