/*
 * Renders the microphone-seat grid of a voice room as a RecyclerView adapter: the subclass
 * supplies the holders and calls each holder's bind with a RoomQueueInfo and a seat position.
 * NormalMicroViewHolder draws the seat: empty, locked, muted or occupied, with avatar, nickname,
 * role badge, headwear, V5 animation and a countdown clock. GiftValueViewHolder adds the live gift
 * value and the cap badges (gold, crown, shit and the like), and BossMicroViewHolder adds the
 * leave-mode owner display and the VIP panel. Room state is read from the AvRoomDataManager
 * singleton, and the cap positions are shared there too. Position -2 marks an unbound holder, so
 * async callbacks that finish after a rebind or clear do nothing.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.coorchice.library.SuperTextView;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.comfig.ConfigManager;
import com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTopAttachment;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.CapInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueData;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.support.glide.GlideApp;
import com.bravatro.yuliao.utils.UserUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * <p> 麦位列表适配器，提供麦位信息展示  </p>
 *
 */
public abstract class BaseMicroViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Seat-kind codes; TYPE_INVALID is -2, the same value a holder's position takes when it is
     * unbound.
     */
    static final int TYPE_INVALID = -2;

    /**
     * Public seat-type codes; the values are not contiguous (1 and 2 are skipped here), so code
     * that tests them must compare exact values, not ranges.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_GUARD_GOLD = 3;
    public static final int TYPE_GUARD_SILVER = 4;
    public static final int TYPE_HOST = 5;
    public static final int TYPE_GUEST = 6;
    public static final int TYPE_GUARD_VIP = 7;

    /**
     * TYPE_LEFT/TYPE_RIGHT and TYPE_BOSS/TYPE_KING reuse the values 0, 1 and 2, so a value from
     * one group must never be compared against the other group.
     */
    static final int TYPE_LEFT = 0;
    static final int TYPE_RIGHT = 1;

    static final int TYPE_BOSS = 1;

    static final int TYPE_KING = 2;
    protected OnMicroItemClickListener onMicroItemClickListener;
    /**
     * Holds per-bind work: the profile fetches, the countdown tickers and the owner lookups.
     * Cleared in dispose() and not disposed, so the adapter can still add to it after clearing.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds only the delayed 500 ms full-refresh timers started by the cap logic; clearDispos()
     * empties it before each new timer, so at most the latest refresh is pending.
     */
    protected CompositeDisposable capsDisposables = new CompositeDisposable();

    public void setOnMicroItemClickListener(OnMicroItemClickListener onMicroItemClickListener) {
        this.onMicroItemClickListener = onMicroItemClickListener;
    }

    /**
     * Subclasses attach the adapter to the given list; the holders rely on the adapter being
     * attached before their bind runs.
     */
    public abstract void bindToRecyclerView(RecyclerView recyclerView);

    @Override
    public long getItemId(int position) {
        // The id is the adapter position itself, so an id names a seat slot and not the member
        // sitting in it.
        return position;
    }

    @Override
    public int getItemCount() {
        // Room type 5 shows a single seat; every other room, including when no room is loaded,
        // shows 9 seats, which is position 0..8 of the adapter.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null &&
                AvRoomDataManager.get().mCurrentRoomInfo.getType() == 5) {
            return 1;
        }
        return 9;
    }

    public void notifyChanged(int position) {
        // Positions outside 0..getItemCount()-1 fall back to a full refresh; for example -1 or 9
        // in a 9-seat room call notifyDataSetChanged() instead of notifyItemChanged.
        if (position >= 0 && position < this.getItemCount())
            notifyItemChanged(position);
        else
            notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Clearing on recycle resets the holder's position to -2, so SVGA decodes and other
        // callbacks started by the old bind see an unbound holder and skip their UI work.
        if (holder instanceof NormalMicroViewHolder) {
            ((NormalMicroViewHolder) holder).clear();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Same reset as on recycle, so a holder that scrolls out but is not yet recycled also
        // stops its wave, V5 and cap animations.
        if (holder instanceof NormalMicroViewHolder) {
            ((NormalMicroViewHolder) holder).clear();
        }
    }

    public void clear(NormalMicroViewHolder holder) {
        holder.clear();
    }

    public void dispose() {
        // Cancels every pending subscription from both containers; the null checks matter because
        // clearDispos() can be the one to recreate capsDisposables.
        if (null != disposables)
            disposables.clear();
        if (capsDisposables != null) {
            capsDisposables.clear();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Dropping the listener before disposing keeps late callbacks from reaching a screen that
        // has already detached the list.
        onMicroItemClickListener = null;
        dispose();
    }

    private void clearDispos() {
        // Cancels any earlier delayed refresh before a new one is added, so rapid cap changes
        // coalesce into one notifyDataSetChanged 500 ms after the last change.
        if (capsDisposables != null) {
            capsDisposables.clear();
        } else {
            capsDisposables = new CompositeDisposable();
        }
    }

    /**
     * Base seat holder: bind() decides between the "no mic info", "member present" and "nobody
     * seated" layouts, and clear() returns every view to the empty-seat state; subclasses call
     * super.bind first and then add their own views.
     */
    public class NormalMicroViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ViewGroup rlMicLayout;
        TextView tvPosition;
        ImageView ivUpImage;
        ImageView ivLockImage;
        ImageView ivMuteImage;
        SVGAImageView ivHeadWear;
        SVGAImageView ivV5Anim;
        ImageView ivAvatar;
        TextView tvNick;
        TextView tvNickGradient;
        SuperTextView stvClock;
        ImageView ivManager;

        ImageView ivRoomHost;
        ImageView ivRoomHost1;
        SVGAImageView svgImageView;
        SVGAImageView ivCap, ivWave;
        public MicSlotPlayer micPlayer;
        ImageView ivAnchor; //主持标记
        /**
         * Seat index of the current bind; -2 means unbound and is checked by onClick and by the
         * SVGA completion callbacks, while -1 is a real seat handled specially in several places.
         */
        int position = -2;
        /**
         * Last bound queue entry; the V5 finish callback and onClick read it, and clear() sets it
         * to null so neither acts on a stale member.
         */
        RoomQueueInfo info;

        NormalMicroViewHolder(View itemView) {
            super(itemView);
            svgImageView = itemView.findViewById(R.id.svgImageView);
            rlMicLayout = itemView.findViewById(R.id.micro_layout);
            tvPosition = itemView.findViewById(R.id.tv_position);
            ivUpImage = itemView.findViewById(R.id.up_image);
            ivLockImage = itemView.findViewById(R.id.lock_image);
            ivMuteImage = itemView.findViewById(R.id.mute_image);
            ivHeadWear = itemView.findViewById(R.id.iv_head_wear);
            ivV5Anim = itemView.findViewById(R.id.iv_v5_anim);
            ivAvatar = itemView.findViewById(R.id.avatar);
            tvNick = itemView.findViewById(R.id.nick);
            tvNickGradient = itemView.findViewById(R.id.tv_nick_gradient);
            stvClock = itemView.findViewById(R.id.stv_clock);
            ivManager = itemView.findViewById(R.id.iv_manager);
            ivRoomHost = itemView.findViewById(R.id.iv_room_host);
            ivRoomHost1 = itemView.findViewById(R.id.iv_room_host_1);
            ivCap = itemView.findViewById(R.id.iv_cap);
            ivWave = itemView.findViewById(R.id.iv_wave);
            ivAnchor = itemView.findViewById(R.id.iv_anchor); //主持标记
            // The up, lock and avatar views all route to onClick, which separates them by view id.
            ivUpImage.setOnClickListener(this);
            ivLockImage.setOnClickListener(this);
            ivAvatar.setOnClickListener(this);
            if (svgImageView != null) svgImageView.setOnClickListener(this);

            if (ivV5Anim != null) {
                // Stores the two display switches on the V5 view under integer keys at the top of
                // the int range, where they cannot collide with the head-wear marker kept under
                // Integer.MIN_VALUE.
                ivV5Anim.setTag(Integer.MAX_VALUE, isShowV5Anim());
                ivV5Anim.setTag(Integer.MAX_VALUE - 1, isShowHeadWear());
                // The V5 animation plays once, so onFinished fires after a single run and can hand
                // the slot over to the headwear.
                ivV5Anim.setLoops(1);
                ivV5Anim.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        // A non-null marker under Integer.MIN_VALUE on the headwear view means the
                        // headwear was held back while V5 played; the marker is cleared and the
                        // headwear is drawn now, but only if the holder still has a member.
                        if (ivHeadWear.getTag(Integer.MIN_VALUE) != null) {
                            ivHeadWear.setTag(Integer.MIN_VALUE, null);
                            if (info == null || info.mChatRoomMember == null) {
                                return;
                            }
                            ChatRoomMember roomMember = info.mChatRoomMember;
                            setMicHeadWear(position, roomMember);
                        } else {
                            ivHeadWear.setTag(Integer.MIN_VALUE, null);
                        }

                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
            }
        }

        /**
         * Resets all views to an empty seat and sets position to -2 before resetting the label, so
         * any callback still in flight sees an unbound holder.
         */
        public void clear() {
            info = null;
            position = -2;
            rlMicLayout.setBackground(null);
            rlMicLayout.clearAnimation();
            ivWave.stopAnimation(true);
            ivWave.setImageDrawable(null);
            ivUpImage.setVisibility(View.VISIBLE);
            ivLockImage.setVisibility(View.GONE);
            ivMuteImage.setVisibility(View.GONE);
            ivAvatar.setVisibility(View.GONE);
            ivManager.setVisibility(View.GONE);
            if (ivRoomHost != null) {
                ivRoomHost.setVisibility(View.VISIBLE);
            }
            if (ivRoomHost1 != null) {
                ivRoomHost1.setVisibility(View.GONE);
            }
            ivHeadWear.clearAnimation();
            ivHeadWear.setImageDrawable(null);
            if (ivV5Anim != null) {
                if (ivV5Anim.isAnimating()) {
                    ivV5Anim.stopAnimation();
                }
                ivV5Anim.setImageDrawable(null);
                ivV5Anim.clearAnimation();
                ImageLoadUtils.clear(ivV5Anim);
                ivHeadWear.setTag(Integer.MIN_VALUE, null);
            }
            ivCap.stopAnimation(true);
            ivCap.setImageDrawable(null);
            // Called after position was set to -2, so the number label is computed from -2 and not
            // from the seat that was last bound.
            resetPosAndNick(position);
            clearSvg();
        }

        void bind(RoomQueueInfo roomQueueInfo, int position) {

            //获取指定位置Y,pk模式的时候只要pk对方的位置
            if (AvRoomDataManager.get().isPkRoom() && position == -1) {
                // Seat -1 in a PK room is the opponent owner seat; posting delays the read until
                // after layout, so getLocationOnScreen returns the final Y and not 0.
                rlMicLayout.post(() -> {
                    int[] location = new int[2];
                    rlMicLayout.getLocationOnScreen(location);
                    AvRoomDataManager.get().pkTargetRoomOwnerY = location[1];
                });
            }

            // Stored first so callbacks started later in this bind read the new member and seat.
            info = roomQueueInfo;
            this.position = position;
            RoomMicInfo roomMicInfo = roomQueueInfo.mRoomMicInfo;
            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;

            // The anchor marker shows only on seats 0..6 of a licensed home-party room; any other
            // room type or seat hides it, including seat 7, which gets its own label in
            // resetPosAndNick.
            if (AvRoomDataManager.get().isLicenseRoom() && position > -1 && position < 7) {
                if (AvRoomDataManager.get().isHomePartyRoom()) {
                    if (ivAnchor != null) ivAnchor.setVisibility(View.VISIBLE);
                } else {
                    if (ivAnchor != null) ivAnchor.setVisibility(View.GONE);
                }
            } else {
                if (ivAnchor != null) ivAnchor.setVisibility(View.GONE);
            }

            //取消说话特效
            ivWave.stopAnimation(true);
            ivWave.setImageDrawable(null);
            // Clearing the background and animation here stops a speaking effect from the previous
            // member staying on a rebound holder.
            rlMicLayout.setBackground(null);
            rlMicLayout.clearAnimation();

            resetPosAndNick(position);
            tvPosition.setVisibility(View.VISIBLE);
            // No mic info means the seat shows only the "go up" button; the early return skips all
            // member, lock and cap logic.
            if (null == roomMicInfo) {
                clearSvg();

                ivUpImage.setVisibility(View.VISIBLE);
                ivLockImage.setVisibility(View.GONE);
                ivMuteImage.setVisibility(View.GONE);
                ivAvatar.setVisibility(View.GONE);
                ivHeadWear.setVisibility(View.GONE);
                if (ivV5Anim != null) {
                    ViewUtils.setGone(ivV5Anim);
                }
                ivManager.setVisibility(View.GONE);
                if (ivRoomHost != null) {
                    ivRoomHost.setVisibility(View.VISIBLE);
                }
                if (ivRoomHost1 != null) {
                    ivRoomHost1.setVisibility(View.GONE);
                }
                return;
            }

            // Only second-dimension rooms with an svgImageView get a MicSlotPlayer; it is made
            // once per holder and rebound on later binds. The cap is cleared because the player's
            // character takes its place.
            if (svgImageView != null && AvRoomDataManager.get().isSecondDimensionRoom()) {
                ivCap.setImageDrawable(null);
                ivCap.stopAnimation();
                if (null == micPlayer) {
                    micPlayer = new MicSlotPlayer(svgImageView);
                } else {
                    micPlayer.bindView(svgImageView);
                }
            }
            //有人模式
            if (null != chatRoomMember) {
                ivLockImage.setVisibility(View.GONE);
                ivMuteImage.setVisibility(View.VISIBLE);
                // The room-level mute icon wins over the member's own "is_mute_mic" attribute; a
                // member flag that is absent or false shows no icon but leaves the mute view
                // visible.
                if (roomMicInfo.isMicMute()) {
                    ivMuteImage.setImageResource(getRoomMuteViewImageResource());
                } else if (!NobleUtil.getIsNull("is_mute_mic", chatRoomMember) && NobleUtil.getBoolean("is_mute_mic", chatRoomMember)) {
                    ivMuteImage.setImageResource(getMuteViewImageResource());
                } else {
                    ivMuteImage.setImageDrawable(null);
                }
                // The account must parse to a number above 0 to count as a seated member; an empty
                // or non-numeric account falls to the else branch and the seat is drawn as empty.
                if (!TextUtils.isEmpty(chatRoomMember.getAccount()) && JavaUtil.str2long(chatRoomMember.getAccount()) > 0) {
                    if (null != micPlayer) {
                        // Because && binds tighter than ||, this reads as (FM room and seat -1) or
                        // any FmPk room: those seats get the big character path, while all other
                        // seats get the normal one.
                        if (AvRoomDataManager.get().isFmRoom() && position == -1 || AvRoomDataManager.get().isFmPkRoom()) {
                            if (AvRoomDataManager.get().isFmPkRoom() && position == 4) {
                                // FmPk seat 4 fetches the virtual image id from the server instead
                                // of reading the member's attribute, so the character appears only
                                // after that request returns.
                                disposables.add(UserModel.get().requestUserInfoVirtualImgId(chatRoomMember.getAccount())
                                        .subscribe(userVirtualInfo -> {
                                            String defaultVirtualImgId = String.valueOf(userVirtualInfo.getVirtualImgId());
                                            String url = XChatConstants.getDefaultBigCharacterPath(defaultVirtualImgId);
                                            micPlayer.setDefaultPath(url);
                                            micPlayer.onAdapterRebind();
                                            micPlayer.playDefault();
                                        }));
                            } else {
                                String virtualImgId = NobleUtil.getHeadResource(IpImageInfo.VIRTUAL_IMG_ID, chatRoomMember);
                                String url = XChatConstants.getDefaultBigCharacterPath(virtualImgId);
                                micPlayer.setDefaultPath(url);
                                micPlayer.onAdapterRebind();
                                micPlayer.playDefault();
                            }
                        } else {
                            String virtualImgId = NobleUtil.getHeadResource(IpImageInfo.VIRTUAL_IMG_ID, chatRoomMember);
                            String url = XChatConstants.getDefaultCharacterPath(virtualImgId);
                            micPlayer.setDefaultPath(url);
                            micPlayer.onAdapterRebind();
                            micPlayer.playDefault();
                        }
                    }
                    ivManager.setVisibility(View.GONE);
                    if (ivRoomHost != null) {
                        ivRoomHost.setVisibility(View.VISIBLE);
                    }
                    if (ivRoomHost1 != null) {
                        ivRoomHost1.setVisibility(View.GONE);
                    }
                    // Role badges are exclusive and checked in order owner, super admin, admin; a
                    // member with no role keeps the badge hidden, as set just above.
                    if (AvRoomDataManager.get().isRoomOwner(chatRoomMember.getAccount())) {
                        if (ivRoomHost != null) {
                            ivRoomHost.setVisibility(View.VISIBLE);
                        }
                        if (ivRoomHost1 != null) {
                            ivRoomHost1.setVisibility(View.GONE);
                        }
                        ivManager.setVisibility(View.VISIBLE);
                        ivManager.setImageResource(R.drawable.room_ic_owner);
                    } else if (AvRoomDataManager.get().isSuperAdmin(chatRoomMember.getAccount())) {
                        ivManager.setVisibility(View.VISIBLE);
                        ivManager.setImageResource(R.drawable.room_ic_manager_super);
                    } else if (AvRoomDataManager.get().isRoomAdmin(chatRoomMember.getAccount())) {
                        ivManager.setVisibility(View.VISIBLE);
                        ivManager.setImageResource(R.drawable.room_ic_manager);
                    }
                    // VIP id above 1 switches to the gradient nickname when the layout has one;
                    // otherwise the plain nickname stays visible. The plain text is set in both
                    // cases.
                    if (NobleUtil.getVipId(chatRoomMember) > 1) {
                        if (tvNickGradient != null) {
                            tvNickGradient.setText(RegexUtil.getPrintableString(chatRoomMember.getNick()));
                            tvNickGradient.setVisibility(View.VISIBLE);
                            tvNick.setVisibility(View.GONE);
                        } else {
                            tvNick.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (tvNickGradient != null) {
                            tvNickGradient.setVisibility(View.GONE);
                        }
                        tvNick.setVisibility(View.VISIBLE);
                    }
                    tvNick.setText(RegexUtil.getPrintableString(chatRoomMember.getNick()));
                    tvPosition.setVisibility(View.VISIBLE);
                    setAvatar(chatRoomMember.getAvatar());
                    setMicHeadAnim(position, chatRoomMember);

                    if (stvClock != null) {
                        // The clock runs only while the mic lease has time left and the seated
                        // member is the lease owner, so a new member on an unexpired seat shows no
                        // clock.
                        if ((roomMicInfo.getExpiredTime() - CurrentTimeUtils.getCurrentTime() > 0)
                                && JavaUtil.str2long(chatRoomMember.getAccount()) == roomMicInfo.getUid()) {
                            stvClock.setVisibility(View.VISIBLE);
                            // The running ticker is kept in the clock view's tag; disposing it
                            // first stops two tickers from writing to one view after a rebind.
                            if (null != stvClock.getTag()) {
                                ((Disposable) stvClock.getTag()).dispose();
                            }
                            // Ticks each second starting at once, shows the remaining time as
                            // mm:ss (95,000 ms shows 01:35), and completes when the lease has
                            // passed; on completion the clock hides and, if the seat is the local
                            // user's, the server countdown is stopped.
                            Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .takeUntil(aLong -> roomMicInfo.getExpiredTime() - CurrentTimeUtils.getCurrentTime() < 0)
                                    .doOnComplete(() -> {
                                        stvClock.setVisibility(View.GONE);
                                        //若是自己，则停止倒计时
                                        if (roomMicInfo.getUid() == UserUtils.getUserUid()) {
                                            AvRoomModel.get()
                                                    .stopCountdown()
                                                    .subscribe();
                                        }
                                    })
                                    .subscribe(
                                            aLong -> stvClock.setText(TimeUtils.millis2String(roomMicInfo.getExpiredTime() - CurrentTimeUtils.getCurrentTime(), "mm:ss")));
                            stvClock.setTag(disposable);
                            disposables.add(disposable);
                        } else {
                            stvClock.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A member object with an unusable account gets the empty-seat layout,
                    // including headwear, V5 and clock teardown.
                    clearSvg();

                    ivUpImage.setVisibility(View.VISIBLE);
                    ivAvatar.setVisibility(View.GONE);
                    ivHeadWear.setVisibility(View.GONE);
                    ivHeadWear.setImageDrawable(null);
                    ivHeadWear.clearAnimation();
                    ImageLoadUtils.clear(ivHeadWear);
                    clearV5Anim(ivV5Anim, ivHeadWear);
                    ivManager.setVisibility(View.GONE);
                    if (ivRoomHost != null) {
                        ivRoomHost.setVisibility(View.VISIBLE);
                    }
                    if (ivRoomHost1 != null) {
                        ivRoomHost1.setVisibility(View.GONE);
                    }
                    resetPosAndNick(position);
                    tvPosition.setVisibility(View.VISIBLE);
                    if (stvClock != null) stvClock.setVisibility(View.GONE);
                }
            } else { //无人模式
                // Nobody seated: all member decorations are cleared and only the up, lock and mute
                // state remains.
                clearSvg();

                ivHeadWear.setImageDrawable(null);
                ivHeadWear.clearAnimation();
                ivHeadWear.stopAnimation();
                clearV5Anim(ivV5Anim, ivHeadWear);
                // FM-family rooms keep the cap view as it is, since showCaps gives their seats 0
                // and 1 fixed gold and silver caps.
                if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmCpRoom() || AvRoomDataManager.get().isFmCarouselRoom() || AvRoomDataManager.get().isFmAvatarRoom()) {
                } else {
                    ivCap.setImageDrawable(null);
                    ivCap.stopAnimation();
                }

                ImageLoadUtils.clear(ivHeadWear);
                // An empty seat only ever shows the room-level mute icon, and it is visible only
                // when the mic itself is muted.
                ivMuteImage.setImageResource(getRoomMuteViewImageResource());
                // A locked seat swaps the up button for the lock icon; mute visibility follows
                // isMicMute in both branches.
                if (roomMicInfo.isMicLock()) {
                    ivUpImage.setVisibility(View.GONE);
                    ivMuteImage.setVisibility(roomMicInfo.isMicMute() ? View.VISIBLE : View.GONE);
                    ivLockImage.setVisibility(View.VISIBLE);
                } else {
                    ivUpImage.setVisibility(View.VISIBLE);
                    ivMuteImage.setVisibility(roomMicInfo.isMicMute() ? View.VISIBLE : View.GONE);
                    ivLockImage.setVisibility(View.GONE);
                }
                ivAvatar.setVisibility(View.GONE);
                ivHeadWear.setVisibility(View.GONE);
                ivManager.setVisibility(View.GONE);
                if (ivRoomHost != null) {
                    ivRoomHost.setVisibility(View.VISIBLE);
                }
                if (ivRoomHost1 != null) {
                    ivRoomHost1.setVisibility(View.GONE);
                }
                resetPosAndNick(position);
                if (stvClock != null) stvClock.setVisibility(View.GONE);
            }
        }


        /**
         * Forwards an effect to the seat's character player; a holder with no player, which is any
         * holder outside second-dimension rooms, ignores it.
         */
        void playEffect(String effect) {
            if (null != micPlayer) micPlayer.playEffect(effect);
        }

        /**
         * Stops the character player when one exists; called on every path that shows the seat as
         * empty.
         */
        void clearSvg() {
            if (null != micPlayer) micPlayer.clear();
        }

        /**
         * Hides the V5 view and drops the head-wear deferral marker, so a later V5 finish will not
         * redraw headwear for a member who has left.
         */
        protected void clearV5Anim(SVGAImageView ivV5Anim, SVGAImageView ivHeadWear) {
            if (ivV5Anim != null) {
                ViewUtils.setGone(ivV5Anim);
                ivHeadWear.setTag(Integer.MIN_VALUE, null);
            }
        }

        /**
         * Chooses between the V5 animation and plain headwear: when V5 is off or the member's VIP
         * id is not 5, the headwear is drawn now.
         */
        private void setMicHeadAnim(int position, ChatRoomMember chatRoomMember) {
            if (!isShowV5Anim()) {
                ViewUtils.setGone(ivV5Anim);
                setMicHeadWear(position, chatRoomMember);
                return;
            }
            if (NobleUtil.getVipId(chatRoomMember) == 5) {

                if (ivV5Anim == null) {
                    setMicHeadWear(position, chatRoomMember);
                } else {
                    ViewUtils.setVisible(ivV5Anim);
                    // When the manager says V5 is to play on this seat, headwear is left as it is,
                    // and the V5 onFinished callback draws it later; otherwise headwear is drawn
                    // at once.
                    if (AvRoomDataManager.get().isShowV5(String.valueOf(position))) {
                    } else {
                        setMicHeadWear(position, chatRoomMember);
                    }
                }
            } else {
                setMicHeadWear(position, chatRoomMember);
            }
        }

        /**
         * Reads the member's "pic", "pic_svga" and "pic_type" attributes; an SVGA id takes
         * priority over the static picture, and the fluency switch turns headwear off entirely.
         */
        private void setMicHeadWear(int position, ChatRoomMember chatRoomMember) {
            String url = NobleUtil.getHeadResource("pic", chatRoomMember);
            String mount_id = NobleUtil.getHeadResource("pic_svga", chatRoomMember);
            String mount_type = NobleUtil.getHeadResource("pic_type", chatRoomMember);
            if (isShowHeadWear()) {
                if (TextUtils.isEmpty(mount_id)) {
                    ivHeadWear.clearAnimation();
                    // The static headwear is hidden on FM-family seats 0 and 1, unless the room is
                    // in FM normal-micro mode, and on every seat except -1 while blind date is
                    // open.
                    if (!TextUtils.isEmpty(url) && (
                            AvRoomDataManager.get().isFmNormalMicroMode() ||
                                    !(
                                            (
                                                    AvRoomDataManager.get().isFmRoom() ||
                                                            AvRoomDataManager.get().isFmCpRoom() ||
                                                            AvRoomDataManager.get().isFmCarouselRoom() ||
                                                            AvRoomDataManager.get().isFmAvatarRoom()

                                            )

                                                    && (position == 1 || position == 0)
                                    )) && !(AvRoomDataManager.get().isOpenBlind() && position != -1)) {
                        ivHeadWear.setVisibility(View.VISIBLE);
                        String b = NobleUtil.getHeadResource("timeInterval", chatRoomMember);
                        // A missing or non-numeric interval becomes 0 and is passed to
                        // loadHeadWear as is.
                        int timeInterval = StringUtils.toInt(b, 0);
                        NobleUtil.loadHeadWear(R.id.head_tag_id, url, timeInterval, ivHeadWear);
                    } else {
                        ivHeadWear.setVisibility(View.GONE);
                        ivHeadWear.setImageDrawable(null);
                        ivHeadWear.clearAnimation();
                        ImageLoadUtils.clear(ivHeadWear);
                    }
                } else {
                    // While the deferral marker is set the view is left hidden, but the SVGA still
                    // loads so it is ready when the V5 animation ends.
                    if (ivHeadWear.getTag(Integer.MIN_VALUE) == null) {
                        ivHeadWear.setVisibility(View.VISIBLE);
                    }
                    showSvgaUrl(mount_id, ivHeadWear, mount_type);
                }
            } else {
                // With headwear turned off, any earlier image load is cancelled too, so a slow
                // load cannot show it later.
                ivHeadWear.setImageDrawable(null);
                ivHeadWear.clearAnimation();
                ivHeadWear.setVisibility(View.GONE);
                ImageLoadUtils.clear(ivHeadWear);
            }
        }

        /**
         * Showing an avatar hides the up button; an empty URL uses the bundled default head
         * instead of calling the loader.
         */
        protected void setAvatar(String url) {
            ivUpImage.setVisibility(View.GONE);
            ivAvatar.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(url))
                ivAvatar.setImageResource(R.drawable.default_user_head);
            else
                ImageLoadUtils.loadAvatarByMicro(ivAvatar.getContext(), url, ivAvatar);
        }

        protected void resetPosAndNick(int position) {
            // Seat 7 in a licensed home-party room and all seats in the FM-family room types get
            // fixed labels; any other seat gets an empty nickname until bind sets one.
            if (position == 7 && AvRoomDataManager.get().isLicenseRoom() && AvRoomDataManager.get().isHomePartyRoom()) {
                tvNick.setText("\u5609\u5bbe\u4f4d");
            } else {
                if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom()
                        || AvRoomDataManager.get().isFmCarouselPkRoom() ||
                        AvRoomDataManager.get().isFmAvatarPkRoom()
                        || AvRoomDataManager.get().isFmAvatarRoom()
                ) {
                    tvNick.setText("\u53f7\u9ea6\u4f4d");
                } else {
                    tvNick.setText("");
                }
            }
            ViewUtils.setVisible(tvNick);
            if (tvNickGradient != null) tvNickGradient.setVisibility(View.GONE);
            // CP rooms keep the background their own layout gives the number label.
            if (!AvRoomDataManager.get().isCpRoom()) {
                tvPosition.setBackgroundResource(R.drawable.shape_circle_whire14);
            }
            // The shown number is the seat plus 1, or plus 2 in LRS rooms: seat 0 shows "1" (or
            // "2"), and seat -1 shows "0" (or "1").
            tvPosition.setText(String.valueOf(position + (AvRoomDataManager.get().isLRSRoom() ? 2 : 1))); //游戏房位置加两位
        }

        /**
         * Headwear is skipped entirely when the simulator fluency mode is on.
         */
        protected boolean isShowHeadWear() {
            return !ConfigManager.INSTANCE.getSimulatorFluencyMode();
        }

        /**
         * Subclasses can override this to turn V5 off; when it returns false, setMicHeadAnim goes
         * straight to headwear.
         */
        protected boolean isShowV5Anim() {
            return true;
        }

        @Override
        public void onClick(View v) {
            // Clicks within 300 ms of the last one are dropped, so a double tap cannot send two
            // mic requests.
            if (ViewUtils.isFastDoubleClick(300)) {
                return;
            }
            if (null != info) {
                // Unbound holders (position -2) and holders without a queue entry ignore clicks,
                // since the listener calls need a real seat.
                if (position != -2) {
                    if (null != onMicroItemClickListener) {
                        if (v.getId() == R.id.up_image || v.getId() == R.id.lock_image) {
                            // FmPk seat 4 cannot be taken through the up or lock buttons; its
                            // clicks return before reaching the listener.
                            if (AvRoomDataManager.get().isFmPkRoom() && position == 4)
                                return;
                            onMicroItemClickListener.onUpMicBtnClick(position, info.mChatRoomMember);
                        } else if (v.getId() == R.id.lock_image) {
                            onMicroItemClickListener.onLockBtnClick(position);
                        } else if (v.getId() == R.id.avatar || v.getId() == R.id.svgImageView) {
                            onMicroItemClickListener.onAvatarBtnClick(position);
                        } else if (v.getId() == R.id.box_contributelist) {
                            onMicroItemClickListener.onContributeListClick();
                        } else if (v.getId() == R.id.tv_wait) {
                            onMicroItemClickListener.onVipClick();
                        } else if (v.getId() == R.id.iv_vip_avatar) {
                            onMicroItemClickListener.onAvatarBtnClick(AvRoomDataManager.get().getVipPosition());
                        } else if (v.getId() == R.id.mute_image) {
                            // The mute icon reacts only on FmPk seat 4; on other seats a tap on it
                            // does nothing.
                            if (AvRoomDataManager.get().isFmPkRoom() && position == 4) {
                                onMicroItemClickListener.onMuteClick();
                            }
                        }
                    }
                }
            }
        }

        /**
         * Loads animated headwear into the given view: "webp" goes through Glide, and any other
         * type is decoded as SVGA from the URL.
         */
        protected void showSvgaUrl(final String url, final SVGAImageView
                svgaImageView, String type) {
            // The CenterCrop is applied to both static bitmaps and animated WebP frames, so both
            // kinds fill the view the same way.
            if ("webp".equals(type)) {
                CenterCrop centerCrop = new CenterCrop();
                GlideApp.with(svgaImageView.getContext()).load(url)
                        .optionalTransform(centerCrop)
                        .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerCrop))
                        .into(svgaImageView);
            } else {
                try {
                    SVGAParser mySVGAParser = SVGAParser.Companion.shareParser();
                    // The URL is tagged before the async decode starts; the completion compares
                    // it, so a decode finishing after the holder moved to another member is
                    // dropped.
                    svgaImageView.setTag(R.id.head_svga_tag_id, url);
                    mySVGAParser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                            // The result is shown only when the holder is still bound and the view
                            // still expects this URL; otherwise the view is hidden to avoid old
                            // headwear.
                            if (position != -2 && Objects.equals(svgaImageView.getTag(R.id.head_svga_tag_id), url)) {
                                if (svgaImageView.isAnimating()) {
                                    svgaImageView.clearAnimation();
                                }
                                svgaImageView.setLoops(-1);
                                SVGADrawable d = new SVGADrawable(svgaVideoEntity);
                                svgaImageView.setImageDrawable(d);
                                svgaImageView.startAnimation();
                            } else {
                                svgaImageView.clearAnimation();
                                svgaImageView.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError() {
                            // A failed decode hides the view instead of leaving a blank headwear
                            // frame.
                            svgaImageView.setVisibility(View.GONE);
                        }
                    }, null);
                } catch (OutOfMemoryError | MalformedURLException e) {
                    // A malformed URL or running out of memory while decoding only stops the
                    // view's animation; the headwear stays as it was.
                    svgaImageView.clearAnimation();
                }
            }

        }
    }

    /**
     * Icon for a mic muted at room level; subclasses can override it for their own layouts.
     */
    protected int getRoomMuteViewImageResource() {
        return R.mipmap.ic_new_room_room_mic_mute;
    }

    /**
     * Icon for a member who muted themselves through the "is_mute_mic" attribute.
     */
    protected int getMuteViewImageResource() {
        return R.mipmap.ic_new_room_mic_mute;
    }

    /**
     * Owner-seat holder: on top of the gift value it shows the room owner while in leave mode, and
     * the VIP panel with the blind-date cap or the room VIP.
     */
    public class BossMicroViewHolder extends GiftValueViewHolder {
        ImageView tvState;
        ConstraintLayout flVip;
        AppCompatImageView ivMvpBg1;
        CircleImageView ivVipAvatar;
        ImageView vipWaveView;
        SVGAImageView imgVipCap;
        ImageView vipMuteView;
        View tvLabelLeaveMode;
        TextView tvVipName;
        TextView tvVipGradient;
        TextView tvCpGiftValue;//吉祥位Cp礼物

        LinearLayout llVipGradient;
        private GiftValueData vipGiftValueData;
        private Observer<Long> vipValueObserver;

        public BossMicroViewHolder(View itemView) {
            super(itemView);
            tvState = itemView.findViewById(R.id.tv_state);
            flVip = itemView.findViewById(R.id.fl_vip);
            ivMvpBg1 = itemView.findViewById(R.id.iv_mvp_bg_1);
            ivVipAvatar = itemView.findViewById(R.id.iv_vip_avatar);
            vipWaveView = itemView.findViewById(R.id.waveview_vip);
            imgVipCap = itemView.findViewById(R.id.img_vip_cap);
            vipMuteView = itemView.findViewById(R.id.vip_mute_image);
            // The layout must contain tv_wait, since its listener is set without a null check;
            // tv_wait, the VIP avatar and the mute image all route to onClick.
            itemView.findViewById(R.id.tv_wait).setOnClickListener(this);
            ivVipAvatar.setOnClickListener(this);

            ivMuteImage.setOnClickListener(this);
            // The seat's 贡献榜, where the host layout has one, opens the room's contribution list.
            View contributeList = itemView.findViewById(R.id.box_contributelist);
            if (contributeList != null) contributeList.setOnClickListener(this);
            tvLabelLeaveMode = itemView.findViewById(R.id.tv_label_leave_mode);
            tvVipName = itemView.findViewById(R.id.tv_vip_name);
            tvVipGradient = itemView.findViewById(R.id.tv_vip_gradient);
            llVipGradient = itemView.findViewById(R.id.ll_vip_gradient);
            tvCpGiftValue = itemView.findViewById(R.id.tv_cp_charm_value);
        }

        @Override
        void bind(RoomQueueInfo roomQueueInfo, int position) {
            // The base bind runs first, so everything here overrides the seat layout it produced.
            super.bind(roomQueueInfo, position);
            onRoomInfoUpdate();
            RoomInfo currentRoom = AvRoomDataManager.get().mCurrentRoomInfo;

            // With no room loaded, the leave-mode and VIP logic is skipped and the seat keeps the
            // base layout.
            if (currentRoom == null) {
                return;
            }

            if (roomQueueInfo.mChatRoomMember == null) {
                // In leave mode an empty owner seat shows the owner's own profile, fetched by room
                // uid, instead of an empty seat; the up and lock buttons are made INVISIBLE so the
                // layout keeps their space.
                if (AvRoomDataManager.get().isLeaveMode()) {
                    if (AvRoomDataManager.get().isSecondDimensionRoom()) {
                        tvLabelLeaveMode.setVisibility(View.VISIBLE);
                        ivLockImage.setVisibility(View.INVISIBLE);
                        ivUpImage.setVisibility(View.INVISIBLE);
                        // In second-dimension rooms the owner's virtual character is played
                        // through micPlayer once the profile arrives.
                        disposables.add(UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid())
                                .subscribe(userInfo -> {
                                    ivManager.setVisibility(View.VISIBLE);
                                    ivManager.setImageResource(R.drawable.room_ic_owner);
                                    tvNick.setText(RegexUtil.getPrintableString(userInfo.getNick()));
                                    tvNick.setVisibility(View.VISIBLE);

                                    if (tvNickGradient != null)
                                        tvNickGradient.setVisibility(View.GONE);
                                    ImageLoadUtils.loadAvatar(BasicConfig.INSTANCE.getAppContext(), userInfo.getAvatar(), ivAvatar);
                                    if (userInfo.getUserVirtualImg() != null) {
                                        String virtualImgId = String.valueOf(userInfo.getUserVirtualImg().getVirtualImgId());
                                        String url;
                                        // The big character path is used only for seat -1 in an FM
                                        // room; every other case uses the normal path.
                                        if (!AvRoomDataManager.get().isFmRoom() || position != -1) {
                                            url = XChatConstants.getDefaultCharacterPath(virtualImgId);
                                        } else {
                                            url = XChatConstants.getDefaultBigCharacterPath(virtualImgId);
                                        }
                                        micPlayer.setDefaultPath(url);
                                        micPlayer.onAdapterRebind();
                                        micPlayer.playDefault();
                                    }
                                }));
                    } else {
                        tvLabelLeaveMode.setVisibility(View.VISIBLE);
                        ivAvatar.setVisibility(View.VISIBLE);
                        ivLockImage.setVisibility(View.INVISIBLE);
                        ivUpImage.setVisibility(View.INVISIBLE);

                        // Outside second-dimension rooms the owner's avatar and headwear are
                        // shown; the V5 state is cleared first so its finish callback cannot
                        // replace this headwear.
                        disposables.add(UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid())
                                .subscribe(userInfo -> {
                                    ivManager.setVisibility(View.VISIBLE);
                                    ivManager.setImageResource(R.drawable.room_ic_owner);
                                    tvNick.setText(RegexUtil.getPrintableString(userInfo.getNick()));
                                    tvNick.setVisibility(View.VISIBLE);

                                    if (tvNickGradient != null)
                                        tvNickGradient.setVisibility(View.GONE);
                                    ImageLoadUtils.loadAvatar(BasicConfig.INSTANCE.getAppContext(), userInfo.getAvatar(), ivAvatar);
                                    // An SVGA URL is used when present; otherwise the static
                                    // effect is loaded with its interval. No headwear at all hides
                                    // the view.
                                    if (null != userInfo.getUserHeadwear()) {
                                        String url = userInfo.getUserHeadwear().getSvgUrl();
                                        ivHeadWear.setVisibility(View.VISIBLE);
                                        clearV5Anim(ivV5Anim, ivHeadWear);
                                        if (!TextUtils.isEmpty(url)) {
                                            showSvgaUrl(url, ivHeadWear, userInfo.getUserHeadwear().getEffectFileType());
                                        } else {
                                            NobleUtil.loadHeadWear(R.id.head_tag_id, userInfo.getUserHeadwear().getEffect(), userInfo.getUserHeadwear().getTimeInterval(), ivHeadWear);
                                        }
                                    } else {
                                        ivHeadWear.setVisibility(View.GONE);
                                    }
                                }));
                    }
                } else {
                    tvLabelLeaveMode.setVisibility(View.GONE);
                }
            } else {
                tvLabelLeaveMode.setVisibility(View.GONE);
            }

            // With blind date open, the VIP panel shows whoever sits at the VIP seat, not the room
            // VIP from the room data.
            if (AvRoomDataManager.get().isOpenBlind()) {
                flVip.setVisibility(View.VISIBLE);
                ivMvpBg1.setVisibility(View.INVISIBLE);
                // The VIP seat's entry is looked up again here, not taken from this holder's
                // entry.
                RoomQueueInfo info = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getVipPosition());
                // No entry for the VIP seat shows the placeholder text and returns, so the FM and
                // PK hiding at the end of bind does not run in this case.
                if (info == null) {
                    tvVipName.setText("\u865a\u4f4d\u4ee5\u5f85");
                    tvVipName.setVisibility(View.VISIBLE);
                    llVipGradient.setVisibility(View.GONE);
                    ivVipAvatar.setVisibility(View.GONE);
                    return;
                } else {
                    if (info.mChatRoomMember == null) {
                        tvVipName.setText("\u865a\u4f4d\u4ee5\u5f85");
                        tvVipName.setVisibility(View.VISIBLE);
                        llVipGradient.setVisibility(View.GONE);
                        vipMuteView.setVisibility(View.GONE);
                        ivVipAvatar.setVisibility(View.GONE);
                    } else {
                        // Tapping the CP value opens the love action for the VIP seat's member,
                        // and the listener is replaced on each bind.
                        tvCpGiftValue.setOnClickListener(v -> {
                            if (null != onMicroItemClickListener) {
                                onMicroItemClickListener.onLoveBtnClick(JavaUtil.str2long(info.mChatRoomMember.getAccount()), info.mChatRoomMember.getNick());
                            }
                        });
                        ImageLoadUtils.loadAvatar(BasicConfig.INSTANCE.getAppContext(), info.mChatRoomMember.getAvatar(), ivVipAvatar);
                        ivVipAvatar.setVisibility(View.VISIBLE);
                        // The gradient name starts at VIP id 2, the same level as the seat
                        // nickname's "above 1" check.
                        if (NobleUtil.getVipId(info.mChatRoomMember) >= 2) {
                            tvVipName.setVisibility(View.GONE);
                            tvVipGradient.setText(RegexUtil.getPrintableString(info.mChatRoomMember.getNick()));
                            llVipGradient.setVisibility(View.VISIBLE);
                        } else {
                            llVipGradient.setVisibility(View.GONE);
                            tvVipName.setText(RegexUtil.getPrintableString(info.mChatRoomMember.getNick()));
                            tvVipName.setVisibility(View.VISIBLE);
                        }

                        // Mute priority matches the seats: room mute first, then the member's own
                        // flag, else hidden; without mic info the mute view is left as it was.
                        if (info.mRoomMicInfo != null) {
                            vipMuteView.setVisibility(View.VISIBLE);
                            if (info.mRoomMicInfo.isMicMute()) {
                                vipMuteView.setImageResource(getRoomMuteViewImageResource());
                            } else if (!NobleUtil.getIsNull("is_mute_mic", info.mChatRoomMember) && NobleUtil.getBoolean("is_mute_mic", info.mChatRoomMember)) {
                                vipMuteView.setImageResource(getMuteViewImageResource());
                            } else {
                                vipMuteView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                GiftValueData giftValueData = info.giftValueData;
                if (giftValueData == null) {
                    return;
                }

                // Removes the observer from an earlier bind, since an observeForever observer
                // stays attached until removed and would otherwise stack on each rebind.
                if (vipGiftValueData != null && vipValueObserver != null) {
                    vipGiftValueData.getLdValue().removeObserver(vipValueObserver);
                }

                // Runs on each gift value change; it reads the value from info.giftValueData for
                // the cap tier and uses the emitted value only for the text.
                Observer<Long> observer = aLong -> {
                    if (aLong == null) {
                        return;
                    }
                    if (AvRoomDataManager.get().isOpenBlind()) {
                        if (imgVipCap != null && !ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                            // The cap shows only when the VIP seat is a girl-gold seat and the
                            // value is at least 5000; fluency mode skips the cap but still updates
                            // the text.
                            if (AvRoomDataManager.get().isGirlGold(AvRoomDataManager.get().getVipPosition())
                                    && info.giftValueData.getLdValueData() >= 5000L) {
                                imgVipCap.setVisibility(View.VISIBLE);
                                CapInfo capInfo = InitialModel.get().getCapInfo();
                                String datingBoyCapSvgaUrlLv3;
                                String datingBoyCapSvgaUrlLv2;
                                String datingBoyCapSvgaUrlLv1;
                                String datingGirlCapSvgaUrlLv1;
                                String datingGirlCapSvgaUrlLv2;
                                String datingGirlCapSvgaUrlLv3;
                                if (capInfo != null) {
                                    datingBoyCapSvgaUrlLv3 = capInfo.getDatingBoyCapSvgaUrlLv3();
                                    datingBoyCapSvgaUrlLv2 = capInfo.getDatingBoyCapSvgaUrlLv2();
                                    datingBoyCapSvgaUrlLv1 = capInfo.getDatingBoyCapSvgaUrlLv1();
                                    datingGirlCapSvgaUrlLv1 = capInfo.getDatingGirlCapSvgaUrlLv1();
                                    datingGirlCapSvgaUrlLv2 = capInfo.getDatingGirlCapSvgaUrlLv2();
                                    datingGirlCapSvgaUrlLv3 = capInfo.getDatingGirlCapSvgaUrlLv3();
                                } else {
                                    datingBoyCapSvgaUrlLv1 = "SVGA/lv1_boy.svga";
                                    datingGirlCapSvgaUrlLv1 = "SVGA/lv1_girl.svga";
                                    datingBoyCapSvgaUrlLv2 = "SVGA/lv2_boy.svga";
                                    datingGirlCapSvgaUrlLv2 = "SVGA/lv2_girl.svga";
                                    datingBoyCapSvgaUrlLv3 = "SVGA/lv3_boy.svga";
                                    datingGirlCapSvgaUrlLv3 = "SVGA/lv3_girl.svga";
                                }
                                // Tiers: at least 52000 is level 3, at least 15000 level 2, at
                                // least 5000 level 1; for example 20000 gets level 2. Gender 1
                                // picks the boy art; any other value picks the girl art.
                                if (info.giftValueData.getLdValueData() >= 52000) {
                                    showSvga(info.gender == 1 ? datingBoyCapSvgaUrlLv3 : datingGirlCapSvgaUrlLv3, imgVipCap);
                                } else if (info.giftValueData.getLdValueData() >= 15000) {
                                    showSvga(info.gender == 1 ? datingBoyCapSvgaUrlLv2 : datingGirlCapSvgaUrlLv2, imgVipCap);
                                } else if (info.giftValueData.getLdValueData() >= 5000) {
                                    showSvga(info.gender == 1 ? datingBoyCapSvgaUrlLv1 : datingGirlCapSvgaUrlLv1, imgVipCap);
                                }
                                // Records the VIP seat as holder of the boy-gold (4) or gold (1)
                                // cap, so the seat that held it before is refreshed.
                                notifyCap(info.gender == 1 ? 4 : 1, AvRoomDataManager.get().getVipPosition());

                            } else {
                                imgVipCap.setVisibility(View.GONE);
                                imgVipCap.setImageDrawable(null);
                            }
                        }
                    }
                    // The CP label uses the shortened big-number format instead of the raw value.
                    tvCpGiftValue.setText(JavaUtil.transBigNum(aLong));
                };

                // The observer is stored on this holder so the next bind can detach it.
                giftValueData.getLdValue().observeForever(observer);
                vipGiftValueData = giftValueData;
                vipValueObserver = observer;
            } else {
                // Without blind date, the VIP panel needs every step of the room-in data chain;
                // any missing step hides the panel.
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                        && AvRoomDataManager.get().mCurrentRoomInInfo.getBusiData() != null
                        && AvRoomDataManager.get().mCurrentRoomInInfo.getBusiData().getRoomMvpAndVip() != null
                        && AvRoomDataManager.get().mCurrentRoomInInfo.getBusiData().getRoomMvpAndVip().getVip() != null) {
                    flVip.setVisibility(View.VISIBLE);
                    ivMvpBg1.setVisibility(View.VISIBLE);
                    tvVipName.setVisibility(View.VISIBLE);
                    ivVipAvatar.setVisibility(View.VISIBLE);
                    llVipGradient.setVisibility(View.GONE);
                    vipMuteView.setVisibility(View.GONE);
                    tvCpGiftValue.setVisibility(View.GONE);
                    RoomTopAttachment.RoomTopData data = AvRoomDataManager.get().mCurrentRoomInInfo.getBusiData().getRoomMvpAndVip().getVip();
                    tvVipName.setText(data.getNick());
                    ImageLoadUtils.loadAvatar(BasicConfig.INSTANCE.getAppContext(), data.getAvatar(), ivVipAvatar);
                } else {
                    flVip.setVisibility(View.GONE);
                    ivMvpBg1.setVisibility(View.INVISIBLE);
                }
            }
            // FM-type rooms and PK rooms never show the VIP panel, whatever the branches above
            // decided.
            if (AvRoomDataManager.get().isFmTypeRoom()) {
                flVip.setVisibility(View.GONE);
            }
            if (AvRoomDataManager.get().isPkRoom() || AvRoomDataManager.get().isCrossRoomPKing()) {
                flVip.setVisibility(View.GONE);
            }
        }

        void onRoomInfoUpdate() {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        }

        /**
         * Also stops the VIP wave animation, which the base clear does not know about.
         */
        public void clear() {
            super.clear();
            vipWaveView.clearAnimation();
        }

        public void onClick(View v) {
            super.onClick(v);
        }
    }

    /**
     * Seat holder with the live gift value and cap badges; values come from LiveData on the
     * entry's GiftValueData, and observers are swapped on each bind.
     */
    public class GiftValueViewHolder extends NormalMicroViewHolder {
        /**
         * Selects the "extra" LiveData and observer slots of GiftValueData, so a main and an extra
         * holder for the same entry do not remove each other's observers.
         */
        public boolean isExtraMic = false;
        TextView tvCharmValue;
        View llCharmClick;

        public GiftValueViewHolder(View itemView) {
            super(itemView);
            tvCharmValue = itemView.findViewById(R.id.tv_charm_value);
            llCharmClick = itemView.findViewById(R.id.ll_charm_click);
        }

        @Override
        void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);
            // Layouts without the charm views stop after the base bind.
            if (isNpe()) {
                return;
            }

            if(roomQueueInfo==null){
                return;
            }
                //未开启魅力值显示
            if (!AvRoomDataManager.get().isShowGiftValue()) {
                // With gift values off, seat -1 drops the charm box from layout (GONE), while
                // other seats keep its space (INVISIBLE) so the seat grid stays aligned.
                llCharmClick.setVisibility(position == -1 ? View.GONE : View.INVISIBLE);
                return;
            }
            GiftValueData giftValueData = roomQueueInfo.giftValueData;
            // Missing or empty gift data leaves the charm box as the base layout left it and adds
            // no observers.
            if (giftValueData == null || giftValueData.getLdValue() == null || giftValueData.isLdValueEmpty()) {
                return;
            }
            tvCharmValue.setText(String.valueOf(giftValueData.getLdValueData()));
            //设置守护或皇冠
            showCaps(roomQueueInfo, position);
            llCharmClick.setVisibility(View.VISIBLE);

            // Removes the observers of an earlier bind from the same slot before new ones are
            // added, so exactly one pair stays attached per slot.
            if (isExtraMic) {
                giftValueData.removeExtraObserver();
            } else {
                giftValueData.removeObserver();
            }

            // A null or false flag hides the box with the same GONE/INVISIBLE rule used when gift
            // values are off.
            Observer<Boolean> showObserver = isShow -> llCharmClick.setVisibility(isShow == null || !isShow ? (position == -1 ? View.GONE : View.INVISIBLE) : View.VISIBLE);
            if (isExtraMic) {
                giftValueData.getExtraLdShow().observeForever(showObserver);
                giftValueData.setExtraShowObserver(showObserver);
            } else {
                giftValueData.getLdShow().observeForever(showObserver);
                giftValueData.setShowObserver(showObserver);
            }

            // Each value change redraws the caps and the number and replaces the click handlers,
            // so the long press always sees the latest value.
            Observer<Long> observer = (Observer<Long>) aLong -> {
                if (aLong == null) {
                    return;
                }

                if (isNpe()) {
                    return;
                }
                showCaps(roomQueueInfo, position);
                tvCharmValue.setText(String.valueOf(aLong));
                // Taps open the love action for the seated member; with no listener or no member
                // they do nothing.
                llCharmClick.setOnClickListener(v -> {
                    if (null != onMicroItemClickListener) {
                        // In leave mode seat -1 has no member, so the owner is fetched by room uid
                        // and the action runs on the main thread when the profile arrives.
                        if (AvRoomDataManager.get().isLeaveMode() && position == -1) {
                            disposables.add(UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(userInfo -> onMicroItemClickListener.onLoveBtnClick(userInfo.getUid(), userInfo.getNick())));
                        } else {
                            if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) {
                                return;
                            }
                            onMicroItemClickListener.onLoveBtnClick(JavaUtil.str2long(roomQueueInfo.mChatRoomMember.getAccount()), roomQueueInfo.mChatRoomMember.getNick());
                        }
                    }
                });
                // Long press shows a popup with the shortened value, but only for values of
                // 1,000,000 or more; smaller values return false so the press is not consumed.
                llCharmClick.setOnLongClickListener(v -> {
                    Context context = v.getContext();
                    if (aLong < 1_000_000) {
                        return false;
                    }
                    View contentView = View.inflate(context, R.layout.popwindow_mic_charm_value, null);
                    SuperTextView stvMicCharmValue = contentView.findViewById(R.id.stv_mic_charm_value);
                    stvMicCharmValue.setText(JavaUtil.transBigNum(aLong));
                    // Measuring the content first gives its width, which is needed to centre the
                    // popup on the charm value.
                    PopupWindow popupWindow = new PopupWindow(contentView,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    ViewUtils.addAlpha(context, 0.7f);
                    popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setFocusable(true);
                    // 必须设置其背景，否则点击外部不会消失
                    popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    // By default the popup is shifted left by half its width, centring it on the
                    // left edge of the value text.
                    int popupViewWidth = popupWindow.getContentView().getMeasuredWidth();
                    int[] location = new int[2];
                    tvCharmValue.getLocationOnScreen(location);
                    int screenWidth = ScreenUtils.getScreenWidth(context);
                    int remain = screenWidth - location[0] - ScreenUtils.dp2px(1);
                    int xOffset = popupViewWidth / 2;
                    // Near the right screen edge the centre arrow is swapped for a movable one;
                    // for example with a 400 px popup and 177 px to the edge, the remaining space
                    // is under 200, so the arrow is moved right.
                    if (remain < popupViewWidth / 2) {
                        View ivArrow = contentView.findViewById(R.id.iv_center_arrow);
                        View ivMoveArrow = contentView.findViewById(R.id.iv_move_arrow);
                        ivArrow.setVisibility(View.GONE);
                        ivMoveArrow.setVisibility(View.VISIBLE);
                        if (ivMoveArrow.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) ivMoveArrow.getLayoutParams()).leftMargin =
                                    (popupViewWidth / 2) + (popupViewWidth / 2) - remain - ScreenUtils.dp2px(6.5f);
                        }
                        // Shifts the popup left by its overflow plus a small gap; with a 400 px
                        // popup, 177 px of room and a 3x screen density, xOffset is 400 - 177 + 6
                        // = 229.
                        xOffset = (popupViewWidth / 2) + (popupViewWidth / 2) - remain + ScreenUtils.dp2px(2);

                    }
                    // The negative y offset lifts the popup above the value instead of dropping it
                    // below; the screen dimming added above is removed when the popup closes.
                    popupWindow.showAsDropDown(tvCharmValue,
                            -xOffset, -ScreenUtils.dp2px(58.5f));
                    popupWindow.setOnDismissListener(() -> ViewUtils.removeAlpha(context));
                    return true;
                });
            };

            if (isExtraMic) {
                giftValueData.getExtraLdValue().observeForever(observer);
                giftValueData.setExtraValueObserver(observer);
            } else {
                giftValueData.getLdValue().observeForever(observer);
                giftValueData.setValueObserver(observer);
            }
        }

        /**
         * Picks the cap for this seat by room mode: blind-date gold tiers, fixed FM gold and
         * silver, none in video chat, or crown and shit when gift values are on; fluency mode
         * skips all of it.
         */
        protected void showCaps(RoomQueueInfo info, final int position) {
            if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                return;
            }

            // The blind-date tiers match the VIP panel's: only a girl-gold seat with a value of at
            // least 5000 gets a cap, else the cap is cleared.
            if (AvRoomDataManager.get().isOpenBlind()) {
                if (AvRoomDataManager.get().isGirlGold(position)
                        && info.giftValueData.getLdValueData() >= 5000L) {
                    ivCap.setVisibility(View.VISIBLE);
                    CapInfo capInfo = InitialModel.get().getCapInfo();
                    String datingBoyCapSvgaUrlLv3;
                    String datingBoyCapSvgaUrlLv2;
                    String datingBoyCapSvgaUrlLv1;
                    String datingGirlCapSvgaUrlLv1;
                    String datingGirlCapSvgaUrlLv2;
                    String datingGirlCapSvgaUrlLv3;
                    if (capInfo != null) {
                        datingBoyCapSvgaUrlLv3 = capInfo.getDatingBoyCapSvgaUrlLv3();
                        datingBoyCapSvgaUrlLv2 = capInfo.getDatingBoyCapSvgaUrlLv2();
                        datingBoyCapSvgaUrlLv1 = capInfo.getDatingBoyCapSvgaUrlLv1();
                        datingGirlCapSvgaUrlLv1 = capInfo.getDatingGirlCapSvgaUrlLv1();
                        datingGirlCapSvgaUrlLv2 = capInfo.getDatingGirlCapSvgaUrlLv2();
                        datingGirlCapSvgaUrlLv3 = capInfo.getDatingGirlCapSvgaUrlLv3();
                    } else {
                        datingBoyCapSvgaUrlLv1 = "SVGA/lv1_boy.svga";
                        datingGirlCapSvgaUrlLv1 = "SVGA/lv1_girl.svga";
                        datingBoyCapSvgaUrlLv2 = "SVGA/lv2_boy.svga";
                        datingGirlCapSvgaUrlLv2 = "SVGA/lv2_girl.svga";
                        datingBoyCapSvgaUrlLv3 = "SVGA/lv3_boy.svga";
                        datingGirlCapSvgaUrlLv3 = "SVGA/lv3_girl.svga";
                    }
                    // The thresholds 52000, 15000 and 5000 choose the level; gender 1 picks the
                    // boy art.
                    if (info.giftValueData.getLdValueData() >= 52000) {
                        showSvga(info.gender == 1 ? datingBoyCapSvgaUrlLv3 : datingGirlCapSvgaUrlLv3, ivCap);
                    } else if (info.giftValueData.getLdValueData() >= 15000) {
                        showSvga(info.gender == 1 ? datingBoyCapSvgaUrlLv2 : datingGirlCapSvgaUrlLv2, ivCap);
                    } else if (info.giftValueData.getLdValueData() >= 5000) {
                        showSvga(info.gender == 1 ? datingBoyCapSvgaUrlLv1 : datingGirlCapSvgaUrlLv1, ivCap);
                    }
                    notifyCap(info.gender == 1 ? 4 : 1, position);

                } else {
                    ivCap.setVisibility(View.GONE);
                    ivCap.stopAnimation();
                    ivCap.setImageDrawable(null);
                }
            } else {
                // FM-family rooms mark seat 0 gold and seat 1 silver from bundled assets, and
                // other seats are left as they are.
                if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmCpRoom() || AvRoomDataManager.get().isFmCarouselRoom() || AvRoomDataManager.get().isFmAvatarRoom()) {
                    if (position == 0) {
                        showSvga("SVGA/fm_cap_gold.svga", ivCap);
                    } else if (position == 1) {
                        showSvga("SVGA/fm_cap_silver.svga", ivCap);
                    }
                } else {
                    // Video chat rooms never show a cap.
                    if (AvRoomDataManager.get().isVideoChatRoom()) {
                        ivCap.setVisibility(View.GONE);
                        ivCap.stopAnimation();
                        ivCap.setImageDrawable(null);
                    } else {
                        //设置了开启魅力值产出后再显示王座和屎,不设置就代表没开
                        if (AvRoomDataManager.get().isShowGiftValue()) {
                            // Crown and shit need both the marked position and a seated member;
                            // each one also records its new position through notifyCap.
                            if (AvRoomDataManager.get().isCrown(position) && info.mChatRoomMember != null) {
                                ivCap.setVisibility(View.VISIBLE);
                                ImageLoadUtils.loadWebp(R.drawable.room_ic_crowm_w, ivCap);
                                notifyCap(2, position);
                            } else if (AvRoomDataManager.get().isShit(position) && info.mChatRoomMember != null) {
                                ivCap.setVisibility(View.VISIBLE);
                                ImageLoadUtils.loadWebp(R.drawable.room_ic_boom_w, ivCap);
                                notifyCap(3, position);
                            } else {
                                ivCap.setVisibility(View.GONE);
                                ivCap.stopAnimation();
                                ivCap.setImageDrawable(null);
                                // If this seat still holds the stored shit or crown position but
                                // lost the mark, a full refresh is scheduled after 500 ms so the
                                // seats redraw from the new marks.
                                if (!AvRoomDataManager.get().isShit(position) && AvRoomDataManager.get().shitPosition == position) {
                                    clearDispos();
                                    capsDisposables.add(Single.timer(500, TimeUnit.MILLISECONDS)
                                            .observeOn(AndroidSchedulers.
                                                    mainThread())
                                            .subscribe(aLong -> notifyDataSetChanged()));
                                } else if (!AvRoomDataManager.get().isCrown(position) && AvRoomDataManager.get().crownPosition == position) {
                                    clearDispos();
                                    capsDisposables.add(Single.timer(500, TimeUnit.MILLISECONDS)
                                            .observeOn(AndroidSchedulers.
                                                    mainThread())
                                            .subscribe(aLong -> notifyDataSetChanged()));
                                }
                            }
                        } else {
                            // With gift values off, a visible cap is hidden but its drawable and
                            // animation are left as they are.
                            if (ivCap.getVisibility() == View.VISIBLE) {
                                ivCap.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }

        /**
         * 判断显示的是哪个需要显示的item
         *
         * @param type 守护，王冠和屎的id
         * @param next 需要移动的位置
         */
        protected void notifyCap(int type, int next) {
            // Starts at -2, so an unknown type always counts as a change; types 1 to 4 read the
            // stored gold, crown, shit and boy-gold positions.
            int current = -2;
            if (type == 1) {
                current = AvRoomDataManager.get().goldPosition;
            } else if (type == 2) {
                current = AvRoomDataManager.get().crownPosition;
            } else if (type == 3) {
                current = AvRoomDataManager.get().shitPosition;
            } else if (type == 4) {
                current = AvRoomDataManager.get().boygoldPosition;
            }
            // On a change, an old position of -1..7 gets a delayed full refresh so its holder
            // drops the cap, then the new position is stored; for example a crown moving from 3 to
            // 5 refreshes after 500 ms and sets crownPosition to 5. Starting from -2 only stores.
            // The refresh binds seat 5 again, but current now equals next, so no second refresh
            // follows.
            if (current != next) {
                //刪除舊位置成員的對象
                if (current >= -1 && current < 8) {//新MVP位置不同，移除旧位置守护
                    //延时刷新
                    clearDispos();
                    capsDisposables.add(Single.timer(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.
                                    mainThread())
                            .subscribe(aLong -> notifyDataSetChanged()));
                }
                //对象设置为新MVP位置
                if (type == 1) {
                    AvRoomDataManager.get().goldPosition = next;
                } else if (type == 2) {
                    AvRoomDataManager.get().crownPosition = next;
                } else if (type == 3) {
                    AvRoomDataManager.get().shitPosition = next;
                } else if (type == 4) {
                    AvRoomDataManager.get().boygoldPosition = next;
                }
            }
        }

        /**
         * True when the layout lacks either charm view; every gift-value step is skipped in that
         * case.
         */
        protected boolean isNpe() {
            return tvCharmValue == null || llCharmClick == null;
        }

        /**
         * Plays a cap SVGA once decoded; an empty URL does nothing. URLs containing "http" are
         * fetched, anything else is read from the app assets.
         */
        protected void showSvga(final String url, final SVGAImageView svgaImageView) {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            try {
                // Decoding is async; the result is ignored once the holder is unbound (position
                // -2).
                if (url.contains("http")) {
                    SVGAParser mySVGAParser = SVGAParser.Companion.shareParser();
                    mySVGAParser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                            if (position != -2) {
                                // If the view is already playing this same URL, the new decode is
                                // dropped so the animation does not restart on each value update.
                                if (svgaImageView.isAnimating() && svgaImageView.getDrawable() != null) {
                                    if (Objects.equals(url, svgaImageView.getTag())) {
                                        return;
                                    }
                                }
                                svgaImageView.setTag(url);
                                svgaImageView.setImageDrawable(null);
                                // The plain view tag holds the URL for the same-URL check; loops 0
                                // is passed to the player before the new drawable starts.
                                svgaImageView.setLoops(0);
                                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                                svgaImageView.setImageDrawable(drawable);
                                svgaImageView.startAnimation();
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    }, null);
                } else {
                    // The asset branch uses the same guard and setup as the URL branch, for
                    // example for the bundled "SVGA/fm_cap_gold.svga".
                    SVGAParser mySVGAParser = SVGAParser.Companion.shareParser();
                    mySVGAParser.decodeFromAssets(url, new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                            if (position != -2) {
                                if (svgaImageView.isAnimating() && svgaImageView.getDrawable() != null) {
                                    if (Objects.equals(url, svgaImageView.getTag())) {
                                        return;
                                    }
                                }
                                svgaImageView.setTag(url);
                                svgaImageView.setImageDrawable(null);
                                svgaImageView.setLoops(0);
                                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                                svgaImageView.setImageDrawable(drawable);
                                svgaImageView.startAnimation();
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    }, null);
                }
            } catch (OutOfMemoryError | MalformedURLException e) {
                // On a malformed URL or out of memory the view's animation is cleared and stopped
                // instead of throwing.
                svgaImageView.clearAnimation();
                svgaImageView.stopAnimation();
            }

        }
    }
}
