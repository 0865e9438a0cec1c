/*
 * Drives the seat grid of an FM voice room: adapter position 0 is the host seat, shown by
 * FmBossMicroViewHolder, and the other positions are guest seats shown by GuardMicroViewHHolder.
 * Most adapter positions map to the microphone position one lower, and AvRoomDataManager decides
 * both the item count and the seat layout mode. When a holder is attached, it subscribes to
 * chat-room events and animation events. Those events refresh micSvga, the ring animation URL
 * taken from the room's dress-up data, and replay it on the host seat's AnimationView. clear()
 * tears this down by dropping listeners, pending Handler work and the RecyclerView's child views.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_constants.AnimUrl;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.event.AmimationEvent;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.binding.ViewAdapter;
import com.bravatro.yuliao.avroom.room.ReferenceViewLayoutManager;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.support.glide.GlideApp;
import com.bravatro.yuliao.ui.widget.AnimationView;
import com.bravatro.yuliao.utils.SvgaParserUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public class FmMicroViewAdapter extends BaseMicroViewAdapter {

    /**
     * Set in onAttachedToRecyclerView and null until then; held weakly so the adapter does not
     * keep the list alive.
     */
    WeakReference<RecyclerView> referenceRecyclerView;
    Handler mHandler = new Handler();
    public static final String bossMicConstant = AnimUrl.fm_left_top_mic;

    /**
     * ViewGroup passed to the constructor, held weakly and used only to build the layout manager
     * in bindToRecyclerView.
     */
    WeakReference<ViewGroup> refViewWeakReference;

    public FmMicroViewAdapter(ViewGroup viewGroup) {
        refViewWeakReference = new WeakReference<>(viewGroup);
    }

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // If the referenced ViewGroup has already been collected, no layout manager is set here
        // and the RecyclerView keeps the one it already has.
        if (refViewWeakReference != null && refViewWeakReference.get() != null) {
            recyclerView.setLayoutManager(new ReferenceViewLayoutManager(refViewWeakReference.get()));
        }
        recyclerView.setAdapter(this);
    }

    /**
     * Ring animation URL currently shown on the host seat; starts as the default and is changed
     * only by setSvg.
     */
    String micSvga = bossMicConstant;

    private Disposable chatRoomEventObservable;
    private Disposable animationEventDisposable;

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Each subscription is made once and made again only after it has been disposed, so
        // attaching further holders adds no more subscribers. They live in the inherited
        // disposables container and are not added when it is null.
        if (chatRoomEventObservable == null || chatRoomEventObservable.isDisposed()) {
            chatRoomEventObservable =
                    IMNetEaseManager.get().getChatRoomEventObservable().subscribe(this::onReceiveRoomEvent);
            if (disposables != null) {
                disposables.add(chatRoomEventObservable);
            }
        }
        if (disposables != null && (animationEventDisposable == null || animationEventDisposable.isDisposed())) {
            animationEventDisposable = RxBus.get().toFlowable(AmimationEvent.class).subscribe(new Consumer<AmimationEvent>() {
                @Override
                public void accept(AmimationEvent amimationEvent) throws Exception {

                    if (amimationEvent.getNowState() == 1) {
                        onPlayMp4();
                    }
                }
            });
            disposables.add(animationEventDisposable);
        }
        // Refreshes micSvga without notifying, because the holder being attached is bound
        // separately.
        setSvg(false);
    }

    /**
     * Replays micSvga in a loop (-1) on the AnimationView inside the RecyclerView's first laid-out
     * child, not the child at adapter position 0. It does nothing if the list is gone or has no
     * children.
     */
    private void onPlayMp4() {
        if (referenceRecyclerView != null && referenceRecyclerView.get() != null) {
            RecyclerView recyclerView = referenceRecyclerView.get();
            View childAt = recyclerView.getChildAt(0);
            if (childAt != null) {
                AnimationView animationView = childAt.findViewById(R.id.anim_view);
                setSvg(false);
                if (animationView != null) {
                    animationView.playAnim(micSvga, -1);
                }
            }
        }
    }

    private void onReceiveRoomEvent(RoomEvent roomEvent) {
        int event = roomEvent.getEvent();
        // Only event code 10 triggers a refresh, and it is the only case that notifies, so item 0
        // rebinds with the new ring.
        if (event == 10) {
            //设置svg
            setSvg(true);
        }
    }

    /**
     * Takes the room's wheat-circle URL when room info and dress-up data both exist, and otherwise
     * the default. For example, with micSvga at the default and dress-up returning "x",
     * setSvg(true) stores "x" and rebinds item 0. An empty URL also falls back to the default, and
     * an unchanged URL causes no notify.
     */
    public void setSvg(boolean isNotify) {
        String svg = bossMicConstant;
        if (!(AvRoomDataManager.get().mCurrentRoomInfo == null || AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo() == null)) {
            svg = AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo().getWheatCircle();
            if (TextUtils.isEmpty(svg)) {
                svg = bossMicConstant;
            }
        }
        if (!TextUtils.equals(svg, micSvga)) {
            micSvga = svg;
            if (isNotify) {
                notifyItemChanged(0);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored so onPlayMp4 and clear can reach the list later.
        referenceRecyclerView = new WeakReference<>(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Does not call super; it only drops the item click listener.
        setOnMicroItemClickListener(null);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always type 1, the host seat. In normal micro mode positions 1 and 2 are
        // type 0, otherwise types 3 and 4. Every later position is type 0.
        switch (position) {
            case 0: {
                return 1;
            }
            case 1: {
                return AvRoomDataManager.get().isFmNormalMicroMode() ? 0 : 3;
            }
            case 2: {
                return AvRoomDataManager.get().isFmNormalMicroMode() ? 0 : 4;
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // Five seats in CP, carousel or FM rooms, four otherwise.
        return AvRoomDataManager.get().isFmCpOrCarouselRoom() || AvRoomDataManager.get().isFmRoom() ? 5 : 4;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseMicroViewAdapter.NormalMicroViewHolder vh;
        switch (viewType) {
            case 1:
                vh = new FmBossMicroViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_boss_micro_fm, parent, false));
                break;
            case 3:
            case 4: {
                // Types 3 and 4 show headwear only if normal micro mode is on when the holder is
                // created. getItemViewType returns these types only outside that mode, so the flag
                // is normally false here.
                vh = new GuardMicroViewHHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_micro_guard, parent, false), viewType);
                if (AvRoomDataManager.get().isFmNormalMicroMode()) {
                    ((GuardMicroViewHHolder) vh).showHeadWear = true;
                }
                break;
            }
            default:
                // Type 0 guest seats always allow headwear, subject to the base class check.
                vh = new GuardMicroViewHHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_micro_guard, parent, false), viewType);
                ((GuardMicroViewHHolder) vh).showHeadWear = true;

        }

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RoomQueueInfo roomQueueInfo;
        // The seat that isFmRoomFourthSeat reports uses the adapter position directly as its mic
        // position. Every other seat is shifted down by one, so the host at position 0 reads mic
        // position -1 and adapter position 1 reads mic position 0.
        if (AvRoomDataManager.get().isFmRoomFourthSeat(position)) {
            roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
        } else {
            roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1);
        }

        // With no queue entry the holder is not rebound and keeps whatever it showed before.
        if (roomQueueInfo == null) {
            return;
        }
        NormalMicroViewHolder normalMicroViewHolder = (NormalMicroViewHolder) holder;
        if (AvRoomDataManager.get().isFmRoomFourthSeat(position)) {
            normalMicroViewHolder.bind(roomQueueInfo, position);
        } else {
            normalMicroViewHolder.bind(roomQueueInfo, position - 1);
        }
    }


    @Override
    public void clear(BaseMicroViewAdapter.NormalMicroViewHolder holder) {
        super.clear(holder);
        setOnMicroItemClickListener(null);
        if (mHandler != null) {
            // Removes every pending callback and message on mHandler, since the token is null.
            mHandler.removeCallbacksAndMessages(null);
            //清空队列和缓存
        }
        if (referenceRecyclerView != null && referenceRecyclerView.get() != null) {
            // Detaches all child views from the list; the list itself stays bound to this adapter.
            referenceRecyclerView.get().removeAllViews();
        }
    }


    public class FmBossMicroViewHolder extends BossMicroViewHolder {
        protected AnimationView animView;

        private final View llNick;

        public FmBossMicroViewHolder(View itemView) {
            super(itemView);
            llNick = itemView.findViewById(R.id.ll_nick);
            animView = itemView.findViewById(R.id.anim_view);
            // The gradient nickname is hidden from the start; the host seat uses the plain
            // nickname view.
            tvNickGradient.setVisibility(View.GONE);
        }

        @Override
        public void clear() {
            super.clear();
            if (ivCap != null) {
                ivCap.setImageDrawable(null);
                // Stops the cap animation and clears its frames, then releases the ring
                // AnimationView so a recycled holder keeps no animation running.
                ivCap.stopAnimation(true);
                ivCap.clearAnimation();
            }
            if (animView != null) {
                animView.release();
            }
        }

        @Override
        protected boolean isShowHeadWear() {
            // The host seat never shows headwear, whatever the base class would decide.
            return false;
        }

        @Override
        void bind(final RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);
            if (roomQueueInfo == null) {
                return;
            }
            // Refreshes micSvga without notifying, so binding item 0 never requests another bind
            // of item 0.
            setSvg(false);

            if (llNick != null) {
                // V5 noble members get the VIP nickname and position styling. The else branch
                // restores the plain styles, which a recycled holder needs because it may still
                // carry VIP styling.
                boolean isVip = roomQueueInfo.mChatRoomMember != null && NobleUtil.isV5(roomQueueInfo.mChatRoomMember);
                if (isVip) {
                    ViewUtils.setGone(tvNickGradient);
                    ViewUtils.setVisible(tvNick);
                    llNick.setBackgroundResource(R.drawable.bg_mic_nick_vip);
                    tvNick.setTextColor(Color.parseColor("#FFF580"));
                    tvPosition.setBackgroundResource(R.drawable.bg_mic_v5_pos);
                    tvPosition.setTextColor(Color.parseColor("#262626"));
                } else {
                    llNick.setBackground(null);
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"));
                    tvPosition.setBackgroundResource(R.drawable.shape_circle_whire14);
                    tvPosition.setTextColor(Color.parseColor("#ffffff"));
                }
            }

            // Plays only for an occupied seat whose AnimationView is not destroyed and whose
            // current URL differs from micSvga, so rebinding with the same ring does not restart
            // the animation.
            if (roomQueueInfo.mChatRoomMember != null && !animView.isDestory() && !TextUtils.equals(micSvga, animView.getUrl())) {
                animView.playAnim(micSvga, -1);
            }
        }
    }

    public class GuardMicroViewHHolder extends BaseMicroViewAdapter.GiftValueViewHolder {
        /**
         * Set by onCreateViewHolder; combined with the base class decision in isShowHeadWear.
         */
        protected boolean showHeadWear = false;
        int mType;


        private final View llNick;

        private final RvSVGAImageView iv_mic_bg;

        GuardMicroViewHHolder(View itemView, int type) {
            super(itemView);
            mType = type;
            llNick = itemView.findViewById(R.id.ll_nick);

            iv_mic_bg = itemView.findViewById(R.id.iv_mic_bg);
        }

        @Override
        protected boolean isShowHeadWear() {
            // Headwear shows only when both the base class and this flag allow it.
            return super.isShowHeadWear() && showHeadWear;
        }


        @Override
        protected void showSvga(String showUrl, SVGAImageView svgaImageView) {
            // An empty URL clears any load and stops and blanks the view. URLs starting with
            // "http" load from the network, and anything else is treated as an assets path.
            if (TextUtils.isEmpty(showUrl)) {
                ImageLoadUtils.clear(svgaImageView);
                svgaImageView.stopAnimation();
                svgaImageView.setImageDrawable(null);
            } else if (showUrl.startsWith("http")) {
                ImageLoadUtils.loadSvga(svgaImageView, showUrl);
            } else {
                ViewAdapter.loadSvgaFromAssets(svgaImageView, showUrl);
            }
        }

        @Override
        protected void showSvgaUrl(String url, SVGAImageView headWearIv, String imgType) {
            // WebP headwear goes through Glide with CenterCrop applied both to still images and,
            // through WebpDrawableTransformation, to animated WebP frames. All other types go
            // through showSvga.
            if ("webp".equals(imgType)) {
                CenterCrop centerCrop = new CenterCrop();
                GlideApp.with(headWearIv.getContext())
                        .load(url)
                        .optionalTransform(centerCrop)
                        .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerCrop))
                        .into(headWearIv);
            } else {
                showSvga(url, headWearIv);
            }
        }

        @Override
        void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);
            if (roomQueueInfo == null) {
                return;
            }
            ivWave.setVisibility(View.VISIBLE);
            ChatRoomMember mChatRoomMember = roomQueueInfo.mChatRoomMember;
            // A seat counts as occupied only when the member's account is non-empty and str2long
            // gives a value above 0. Here position is the mic position: 0 and 1 get their own ring
            // assets and every other seat gets the common one.
            if (mChatRoomMember != null && !TextUtils.isEmpty(mChatRoomMember.getAccount()) && JavaUtil.str2long(mChatRoomMember.getAccount()) > 0) {
                String svg = "fm/普通.svga";
                if (position == 0) {
                    svg = "fm/金色.svga";
                } else if (position == 1) {
                    svg = "fm/银色.svga";
                }
                SvgaParserUtil.loadAssetsInto(svg, iv_mic_bg);
            } else {
                // The SVGA state is fully stopped and cleared before the static placeholder is
                // set, so an animation from a previous occupant does not keep playing. The
                // placeholder is chosen per mic position in the same way: 0, 1, or any other seat.
                iv_mic_bg.setImageDrawable(null);
                iv_mic_bg.clearAnimation();
                iv_mic_bg.stopAnimation(true);
                iv_mic_bg.clear();
                if (position == 0) {
                    iv_mic_bg.setImageResource(R.mipmap.ic_fm_pk_mic_head_new_1);
                } else if (position == 1) {
                    iv_mic_bg.setImageResource(R.mipmap.ic_fm_pk_mic_head_new_2);
                } else {
                    iv_mic_bg.setImageResource(R.mipmap.ic_fm_pk_mic_head_new_3);
                }
            }
            if (AvRoomDataManager.get().isFmCpOrCarouselRoom()) {
                // CP and carousel rooms cap both nickname views at 5 ems. Other rooms leave
                // whatever limit the views already had.
                tvNick.setMaxEms(5);
                tvNickGradient.setMaxEms(5);
            }
            if (llNick != null) {
                boolean isVip = roomQueueInfo.mChatRoomMember != null && NobleUtil.isV5(roomQueueInfo.mChatRoomMember);
                if (isVip) {
                    ViewUtils.setGone(tvNickGradient);
                    ViewUtils.setVisible(tvNick);
                    llNick.setBackgroundResource(R.drawable.bg_mic_nick_vip);
                    tvNick.setTextColor(Color.parseColor("#FFF580"));
                    tvPosition.setBackgroundResource(R.drawable.bg_mic_v5_pos);
                    tvPosition.setTextColor(Color.parseColor("#262626"));
                } else {
                    llNick.setBackground(null);
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"));
                    tvPosition.setBackgroundResource(R.drawable.shape_circle_whire14);
                    tvPosition.setTextColor(Color.parseColor("#ffffff"));
                }
            }
            // The charm click area is always hidden on these seats.
            llCharmClick.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getMuteViewImageResource() {
        // Mute icon for a muted seat in this layout; the next override supplies the icon for a
        // room-wide mute.
        return R.drawable.ic_new_room_mic_mute_ip;
    }

    @Override
    protected int getRoomMuteViewImageResource() {
        return R.drawable.ic_new_room_room_mic_mute_ip;
    }

}
