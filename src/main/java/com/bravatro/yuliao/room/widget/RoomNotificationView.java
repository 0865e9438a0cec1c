/*
 * Shows one animated notification banner at a time near the top of a room screen, and feeds the
 * next one from a priority queue. Callers pass payloads to add() with an integer type, and the
 * queue keeps them ordered by that type. showNext() polls the head and sends it, by payload class
 * or type, to a builder. The builder inflates a binding, plays an SVGA or MP4 animation with
 * avatar images, sets highlighted scrolling text, wires clicks to room entry and starts a removal
 * timer. When that timer completes, removeView() takes the banner out and calls showNext(), so
 * each removal moves the queue forward.
 */
package com.bravatro.yuliao.room.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_core.comfig.ConfigManager;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomPushRankOneAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftExhibitionHallAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GoldGuardOpenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.VipRoomOpenAttachment;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;
import com.bravatro.xchat_android_core.room.bean.FullBannerInfo;
import com.bravatro.xchat_android_core.room.bean.HitMonsterNoticeInfo;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.PkNotifyInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.AuctionGiftBroadBannerBinding;
import com.bravatro.yuliao.databinding.AuctionSuccessBroadBannerBinding;
import com.bravatro.yuliao.databinding.DialogBlindBannerNotifyBinding;
import com.bravatro.yuliao.databinding.DialogFmRoomRankOneBinding;
import com.bravatro.yuliao.databinding.DialogGiftAllServiceLevelOneBinding;
import com.bravatro.yuliao.databinding.DialogGiftNamingRoomBinding;
import com.bravatro.yuliao.databinding.DialogGoldGuardOpenBinding;
import com.bravatro.yuliao.databinding.DialogHitMonsterNoticeBinding;
import com.bravatro.yuliao.databinding.DialogPkNotifyBinding;
import com.bravatro.yuliao.databinding.DialogRedPacketNotifyBinding;
import com.bravatro.yuliao.databinding.DialogRocketNotifyBinding;
import com.bravatro.yuliao.databinding.DialogVipRoomOpenBinding;
import com.bravatro.yuliao.databinding.DialogVipRoomOpenV3Binding;
import com.bravatro.yuliao.ui.widget.ScrollTextView;
import com.bravatro.yuliao.ui.widget.VDHLayout;
import com.bravatro.yuliao.utils.BitmapUtils;
import com.bravatro.yuliao.utils.SvgaParserUtil;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RoomNotificationView extends FrameLayout {

    /**
     * The single child that actually holds the banners. Builders append to it through
     * addView(View, boolean), and removeView() always works on its child at index 0, the oldest
     * banner.
     */
    private VDHLayout mVDHLayout;
    /**
     * 默认持续显示时长 单位秒
     */
    public static final int DURATION_DEFAULT = 7;
    /**
     * Collects every removal timer, scroll timer and bitmap or SVGA load started here. Once
     * onDetachedFromWindow() disposes it, RxJava's CompositeDisposable disposes anything added
     * later right away, so work started after detach never runs its callbacks.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * 要显示的弹窗列表
     */
    private final LinkedList<Pair<Integer, Object>> mDialogList = new LinkedList<>();
    /**
     * Used only for the confirm-before-entering dialog in enterRoomWithGiftAnimation(), and
     * dismissed on detach if that dialog is still open.
     */
    private DialogManager dialogManager;
    /**
     * True from addView() until a removal finishes. add() starts the queue itself only while this
     * is false; otherwise the removal of the banner on screen calls showNext().
     */
    private boolean isShowing = false;

    public RoomNotificationView(Context context) {
        super(context);
        init();
    }

    public RoomNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomNotificationView(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RoomNotificationView(Context context, AttributeSet attrs,
                                int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Shared by all four constructors. Here addView(mVDHLayout, params) is FrameLayout's
     * LayoutParams overload, not the private addView(View, boolean) that the banners use.
     */
    private void init() {
        mVDHLayout = new VDHLayout(getContext(), null);
        // The container fills the width and wraps its height; layoutParamsInit() then pins it to
        // the top with a margin.
        FrameLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                      ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsInit(params);
        addView(mVDHLayout, params);
        dialogManager = new DialogManager(getContext());
    }
    
    @Override
    protected void onDetachedFromWindow() {
        // Dropping the queued payloads means no removal still in flight can pull a new banner
        // after detach. The isAttachedToWindow() checks in the builders refuse new ones as well.
        if (mDialogList != null) {
            mDialogList.clear();
        }
        if (mCompositeDisposable != null) {
            // dispose() cancels all pending removal and scroll timers and any load still running;
            // the clear() that follows only empties the set.
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
        }
        // Closes an enter-room confirmation that a banner click may still have open.
        if(dialogManager!=null && dialogManager.isDialogShowing()){
            dialogManager.dismissDialog();
        }
        super.onDetachedFromWindow();
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A composite disposed on detach refuses new work, so a fresh one is made here. Banners
        // left from before detach lost their removal timers, so they are cleared as well.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
            mVDHLayout.removeAllViews();
            isShowing = false;
        }
    }

    /**
     * 添加展馆动画
     */
    public void addGiftExhibitionHallDialogToQueue(ChatRoomMessage bean) {
        // Builds and shows the exhibition banner at once rather than storing it; showNext() calls
        // it when a polled ChatRoomMessage carries this attachment. The binding is inflated
        // without attaching, so the addView() at the end places it in mVDHLayout.
        if(!isAttachedToWindow()) return;//view脱离了window时不继续添加
        ChatRoomMessage msg=null;
        // A null message, or one with another attachment class, shows nothing.
        if (bean == null || !(bean.getAttachment() instanceof GiftExhibitionHallAttachment) ) return;
        msg=bean;
        GiftExhibitionHallAttachment bean1= ((GiftExhibitionHallAttachment)msg.getAttachment());
        if(bean1==null) return;
        DialogGiftNamingRoomBinding binding = DialogGiftNamingRoomBinding.inflate(
            LayoutInflater.from(getContext()), this, false);
        String avatar=bean1.getAvatar();
        String url=bean1.getSvga();
        // Needs either an avatar or an MP4 URL, and always an SVGA URL. Failing that it returns,
        // and the binding inflated just above is not used.
        if ((TextUtils.isEmpty(avatar) && TextUtils.isEmpty(bean1.getBannerMp4Url())) || TextUtils.isEmpty(url)) return;
        binding.svgBanner.setLoop(-1);
        binding.svgBanner.setScaleType(ImageView.ScaleType.FIT_XY);
        // The builder fills the image slots userImage and targetUserImage with the sender's and
        // receiver's avatars at 75 by 75, then hands showAnim() both the MP4 and the SVGA URL.
        binding.svgBanner.newBuilder().putImg("userImage", avatar, 75, 75, true)
            .putImg("targetUserImage", bean1.getRecvAvatar(), 75, 75, true).showAnim(bean1.getBannerMp4Url(), bean1.getSvga());

        //动画播放时长
        int showDuration=bean1.getDuration();
        int textScrollTime=bean1.getTextScrollTime();
        // Only an exact zero is replaced by DURATION_DEFAULT, and negative values pass through.
        // For example, duration 0 and scroll time 12 give a 7 second banner that scrolls with
        // setting 12.
        if(showDuration==0) showDuration=DURATION_DEFAULT;
        if (textScrollTime==0) textScrollTime=DURATION_DEFAULT;
        // The speed is set before scrollText() starts the movement.
        binding.tvContent.setScrollSpeed(textScrollTime);
        binding.tvContent.scrollText();
        // 2.文字内容
        String text=bean1.getContent();
        // The span list stays empty, so the content shows with no highlighted part.
        ArrayList<Pair<String, Pair<String, Object>>> spans=new ArrayList<>();
        binding.tvContent.setRichText(text,spans);
        //跳转点击
        binding.tvContent.setOnClickListener(v->{
            // The text and the animation both open the banner's room, going through the
            // accessibility check in openEnterRoom().
            openEnterRoom(bean1.isLockRoom(), bean1.isSkipRoom(), bean1.isBlack(), bean1.getRoomUid());
        });
        binding.svgBanner.setOnClickListener(v->{
            openEnterRoom(bean1.isLockRoom(), bean1.isSkipRoom(), bean1.isBlack(), bean1.getRoomUid());
        });
        // The timer emits once after showDuration seconds and then completes. Only the completion
        // callback acts: it slides out the first banner, and that removal then shows the next
        // queued item.
        Disposable disposable = Observable.timer(showDuration, TimeUnit.SECONDS)
                                          .subscribeOn(Schedulers.io())
                                          .observeOn(AndroidSchedulers.mainThread())
                                          .subscribe(aLong -> {
                                          }, Throwable::printStackTrace, () -> {
                                              removeView(true, binding.svgBanner);
                                          });
        // The timer goes on the root view's tag because the root is what removeView() later finds
        // as the child of mVDHLayout.
        binding.getRoot().setTag(disposable);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
        // Slides in the banner and marks isShowing true.
        addView(binding.getRoot(), true);
    }


    /**
     * 添加popup弹窗
     * @param bean
     */
    public void addVipRoomOpenDialogToQueue(ChatRoomMessage bean) {
        if(!isAttachedToWindow()) return;//view脱离了window时不继续添加
        ChatRoomMessage msg = null;
        if (bean == null || !(bean.getAttachment() instanceof VipRoomOpenAttachment)) return;
        msg = bean;
        VipRoomOpenAttachment bean1 = ((VipRoomOpenAttachment) msg.getAttachment());

        if (bean1 == null) return;
        // A getSecond() of 722 selects the DialogVipRoomOpenBinding layout. Any other value, zero
        // included, selects the V3 layout; the two builders differ only in which binding they
        // inflate.
        if (bean1.getSecond() == 722) {
            addVip2BannerToQueue(bean1);
        } else {
            addVip3BannerToQueue(bean1);
        }
    }
    /**
     * 添加Vip2 banner到队列中
     * @param bean
     */
    private void addVip2BannerToQueue( VipRoomOpenAttachment bean) {
        // Reached only from addVipRoomOpenDialogToQueue(), which has already checked the attach
        // state and the attachment class.
        DialogVipRoomOpenBinding binding = DialogVipRoomOpenBinding.inflate(LayoutInflater.from(getContext()), this, false);
        String avatar = bean.getAvatar();
        String url = bean.getSvga();
        // Same rule as the exhibition banner: an avatar or an MP4 URL, plus an SVGA URL.
        if ((TextUtils.isEmpty(avatar) && TextUtils.isEmpty(bean.getBannerMp4Url()))|| TextUtils.isEmpty(url))
            return;
        binding.svgBanner.setLoop(-1);
        binding.svgBanner.setScaleType(ImageView.ScaleType.FIT_XY);
        // Only the avatar_1 slot receives an image here.
        binding.svgBanner.newBuilder().putImg("avatar_1", bean.getAvatar(), 75, 75, true)
            .showAnim(bean.getBannerMp4Url(), bean.getSvga());
        //动画播放时长
        int showDuration = bean.getDuration();
        //文字滚动的时长
        int textScrollTime = bean.getTextScrollTime();
        if (showDuration == 0) showDuration = DURATION_DEFAULT;
        if (textScrollTime == 0) textScrollTime = DURATION_DEFAULT;
        binding.tvContent.setScrollSpeed(textScrollTime);
        binding.tvContent.scrollText();
        // 4.文字内容
        String nick = bean.getNick();
        String content = bean.getContent();
        // The nick is put before the content and highlighted. For example, nick "Ann" and content
        // " joined" give "Ann joined", with "Ann" drawn in pair1's colour. Each span pairs the
        // text to style with a ("text_color", colour) pair that setRichText() reads.
        String text = nick + content;
        Pair pair1 = Pair.create("text_color", Color.parseColor("#FF2E2E"));
        List<Pair<String, Pair<String, Object>>> spans = new ArrayList<>();
        spans.add(Pair.create(nick, pair1));

        binding.tvContent.setRichText(text, spans);
        //跳转点击
        binding.tvContent.setOnClickListener(v -> {
            openEnterRoom(bean.isLockRoom(), bean.isSkipRoom(), bean.isBlack(), bean.getRoomUid());
        });
        binding.svgBanner.setOnClickListener(v -> {
            openEnterRoom(bean.isLockRoom(), bean.isSkipRoom(), bean.isBlack(), bean.getRoomUid());
        });

        Disposable disposable = Observable.timer(showDuration, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aLong -> {
            }, Throwable::printStackTrace, () -> {
                removeView(true, binding.svgBanner);
            });
        binding.getRoot().setTag(disposable);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
        addView(binding.getRoot(), true);
    }

    /**
     * 添加vip3 banner到队列中
     * @param bean
     */
    private void addVip3BannerToQueue(VipRoomOpenAttachment bean) {
        // Same flow as addVip2BannerToQueue(), with the V3 binding.
        DialogVipRoomOpenV3Binding binding = DialogVipRoomOpenV3Binding.inflate(LayoutInflater.from(getContext()), this, false);
        String avatar = bean.getAvatar();
        String url = bean.getSvga();
        if ((TextUtils.isEmpty(avatar) && TextUtils.isEmpty(bean.getBannerMp4Url()))|| TextUtils.isEmpty(url))
            return;
        binding.svgBanner.setLoop(-1);
        binding.svgBanner.setScaleType(ImageView.ScaleType.FIT_XY);
        binding.svgBanner.newBuilder().putImg("avatar_1", bean.getAvatar(), 75, 75, true)
            .showAnim(bean.getBannerMp4Url(), bean.getSvga());
        //动画播放时长
        int showDuration = bean.getDuration();
        //文字滚动的时长
        int textScrollTime = bean.getTextScrollTime();
        if (showDuration == 0) showDuration = DURATION_DEFAULT;
        if (textScrollTime == 0) textScrollTime = DURATION_DEFAULT;
        binding.tvContent.setScrollSpeed(textScrollTime);
        binding.tvContent.scrollText();
        // 4.文字内容
        String nick = bean.getNick();
        String content = bean.getContent();
        String text = nick + content;
        Pair pair1 = Pair.create("text_color", Color.parseColor("#FF2E2E"));
        List<Pair<String, Pair<String, Object>>> spans = new ArrayList<>();
        spans.add(Pair.create(nick, pair1));

        binding.tvContent.setRichText(text, spans);
        //跳转点击
        binding.tvContent.setOnClickListener(v -> {
            openEnterRoom(bean.isLockRoom(), bean.isSkipRoom(), bean.isBlack(), bean.getRoomUid());
        });
        binding.svgBanner.setOnClickListener(v -> {
            openEnterRoom(bean.isLockRoom(), bean.isSkipRoom(), bean.isBlack(), bean.getRoomUid());
        });

        Disposable disposable = Observable.timer(showDuration, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aLong -> {
            }, Throwable::printStackTrace, () -> {
                removeView(true, binding.svgBanner);
            });
        binding.getRoot().setTag(disposable);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
        addView(binding.getRoot(), true);
    }
    /**
     * 添加 二代守护 banner到队列中
     *
     * @param bean
     */
    public void addGoldGuardRoomOpenDialogToQueue(ChatRoomMessage bean) {
        if(!isAttachedToWindow()) return;//view脱离了window时不继续添加
        ChatRoomMessage msg = null;
        if (bean == null || !(bean.getAttachment() instanceof GoldGuardOpenAttachment)) return;
        msg = bean;
        GoldGuardOpenAttachment bean1 = ((GoldGuardOpenAttachment) msg.getAttachment());

        if (bean1 == null) return;
        DialogGoldGuardOpenBinding binding = DialogGoldGuardOpenBinding.inflate(LayoutInflater.from(getContext()), this, false);
        String avatar = bean1.getAvatar();
        String url = bean1.getSvga();
        // This rule is the reverse of the VIP builders: the avatar is required, and either the
        // SVGA or the MP4 URL is enough.
        if (TextUtils.isEmpty(avatar) || (TextUtils.isEmpty(url) && TextUtils.isEmpty(bean1.getBannerMp4Url()))) return;
        // No scale type is set, so the view keeps whatever scale type its layout gives it.
        binding.svgBanner.setLoop(-1);
        binding.svgBanner.newBuilder().putImg("avatar_1", bean1.getAvatar(), 75, 75, true)
            .showAnim(bean1.getBannerMp4Url(), bean1.getSvga());
        //动画播放时长
        int showDuration = bean1.getDuration();
        //文字滚动的时长
        int textScrollTime = bean1.getTextScrollTime();
        if (showDuration == 0) showDuration = DURATION_DEFAULT;
        if (textScrollTime == 0) textScrollTime = DURATION_DEFAULT;
        // Unlike the VIP builders, scrolling starts only after setRichText(), so the text is in
        // place before it begins to move.
        binding.tvContent.setScrollSpeed(textScrollTime);
        // 4.文字内容
        String nick = bean1.getNick();
        String content = bean1.getContent();
        String text = nick + content;
        Pair pair1 = Pair.create("text_color", Color.parseColor("#FFF700"));
        List<Pair<String, Pair<String, Object>>> spans = new ArrayList<>();
        spans.add(Pair.create(nick, pair1));

        binding.tvContent.setRichText(text, spans);
        binding.tvContent.scrollText();
        //跳转点击
        binding.tvContent.setOnClickListener(v -> {
            openEnterRoom(bean1.isLockRoom(), bean1.isSkipRoom(), bean1.isBlack(), bean1.getRoomUid());
        });
        binding.svgBanner.setOnClickListener(v -> {
            openEnterRoom(bean1.isLockRoom(), bean1.isSkipRoom(), bean1.isBlack(), bean1.getRoomUid());
        });
        Disposable disposable = Observable.timer(showDuration, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aLong -> {
            }, Throwable::printStackTrace, () -> {
                removeView(true, binding.svgBanner);
            });
        binding.getRoot().setTag(disposable);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
        addView(binding.getRoot(), true);
    }

    /**
     * Chains two async steps. It first downloads the avatar bitmap, then openPlaySvg() decodes the
     * SVGA and plays it with that bitmap. The load is tracked so that detach cancels it.
     */
    private void openLoadSvg(SVGAImageView svgBanner, String url, ScrollTextView tvContent, String avatar) {
        Disposable disposable = BitmapUtils.getBitMapByUrl(getContext(), avatar, true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(bitmap -> {
                openPlaySvg(svgBanner, url, bitmap, tvContent);
            });
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    private void openPlaySvg(SVGAImageView vipIDOpenSwg, String url, Bitmap avatar, ScrollTextView tvContent) {
        if (mCompositeDisposable == null) return;
        // If decoding fails, the first banner is removed at once without animation, which also
        // moves the queue forward.
        mCompositeDisposable.add(SvgaParserUtil.decodeFromURL(url).doOnError(throwable -> {
            vipIDOpenSwg.clearAnimation();
            removeView(false, vipIDOpenSwg);
        }).subscribe(videoItem -> {
            // The decoded animation is wrapped with the avatar bound to the avatar_1 slot.
            SVGADrawable drawable = vipOpenReplaceEffect(videoItem, avatar);
            vipIDOpenSwg.setImageDrawable(drawable);
            // Lets the SVGA view clear its last frame when the animation stops.
            vipIDOpenSwg.setClearsAfterStop(true);
            vipIDOpenSwg.startAnimation();
            // The text appears as soon as the animation starts and begins scrolling one second
            // later.
            tvContent.setVisibility(View.VISIBLE);
            if (mCompositeDisposable != null) {
                mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    tvContent.scrollText();
                }));
            }
        }));
    }

    /**
     * Binds the bitmap to the animation's avatar_1 image slot and returns a drawable that the SVGA
     * view can play.
     */
    private SVGADrawable vipOpenReplaceEffect(SVGAVideoEntity videoItem, Bitmap avatar){
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setDynamicImage(avatar, "avatar_1");
        return new SVGADrawable(videoItem, dynamicEntity);
    }

    /**
     * 添加FM房间排行榜第一名 banner到队列中
     *
     * @param bean
     */
    public void addFmRoomRankOneDialogToQueue(ChatRoomMessage bean) {
        if(!isAttachedToWindow()) return;//view脱离了window时不继续添加
        ChatRoomMessage msg = null;
        if (bean == null || !(bean.getAttachment() instanceof FmRoomPushRankOneAttachment)) return;
        msg = bean;
        FmRoomPushRankOneAttachment bean1 = ((FmRoomPushRankOneAttachment) msg.getAttachment());

        if (bean1 == null) return;
        DialogFmRoomRankOneBinding binding = DialogFmRoomRankOneBinding.inflate(LayoutInflater.from(getContext()), this, false);
        String url = bean1.getImgUrl();
        String svgUrl = bean1.getSvgUrl();
        // Animation wins over the static image. Any SVGA or MP4 URL hides ivBg and plays the
        // animation. Only when both are empty and imgUrl is set is the image loaded, the animation
        // view hidden and the text shown through showTextView(). If all three URLs are empty,
        // neither branch runs.
        if (!TextUtils.isEmpty(svgUrl) || !TextUtils.isEmpty(bean1.getBannerMp4Url())) {
            binding.ivBg.setVisibility(View.GONE);
            binding.svgBanner.setLoop(-1);
            binding.svgBanner.showAnim(bean1.getBannerMp4Url(), svgUrl);
        } else if (!TextUtils.isEmpty(url)) {
            binding.svgBanner.setVisibility(View.GONE);
            ImageLoadUtils.loadImage(binding.ivBg, url);
            showTextView(binding.tvContent);
        }
        //动画播放时长
        int showDuration = bean1.getDuration();
        //文字滚动的时长
        int textScrollTime = bean1.getTextScrollTime();
        if (showDuration == 0) showDuration = DURATION_DEFAULT;
        if (textScrollTime == 0) textScrollTime = DURATION_DEFAULT;
        binding.tvContent.setScrollSpeed(textScrollTime);
        // 4.文字内容
        String nick = bean1.getNick();
        String content = bean1.getMsg();
        // A fixed prefix and single spaces wrap the nick and the message, and only the nick is
        // highlighted.
        String text = "恭喜 " + nick + " " + content;
        Pair pair1 = Pair.create("text_color", Color.parseColor("#FFF700"));
        List<Pair<String, Pair<String, Object>>> spans = new ArrayList<>();
        spans.add(Pair.create(nick, pair1));

        binding.tvContent.setRichText(text, spans);
        // scrollText() runs right away; in the image branch, showTextView() calls it again one
        // second later.
        binding.tvContent.scrollText();

        //跳转点击
        binding.tvContent.setOnClickListener(v -> {
            openEnterRoom(bean1.isLockRoom(), bean1.isSkipRoom(), bean1.isBlack(), bean1.getRoomUid());
        });
        binding.svgBanner.setOnClickListener(v -> {
            openEnterRoom(bean1.isLockRoom(), bean1.isSkipRoom(), bean1.isBlack(), bean1.getRoomUid());
        });
        Disposable disposable = Observable.timer(showDuration, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aLong -> {
            }, Throwable::printStackTrace, () -> {
                removeView(true, binding.svgBanner);
            });
        binding.getRoot().setTag(disposable);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
        addView(binding.getRoot(), true);
    }


    /**
     * 加载不带头像的svg(只包括banner)
     * */
    private void loadNotAvatarSvg(SVGAImageView rocketGiftSwg, String rocketUrl, ScrollTextView tvContent) {
        // Plays an SVGA with no replaced images. It decodes the URL, wraps it in a plain
        // SVGADrawable, starts it, then shows and scrolls the text through showTextView(). A
        // decode error removes the first banner without animation.
        mCompositeDisposable.add(SvgaParserUtil.decodeFromURL(rocketUrl).doOnError(throwable -> {
                                   rocketGiftSwg.clearAnimation();
                                   removeView(false, rocketGiftSwg);
                               })
                                               .subscribe(videoItem -> {
                                                   SVGADrawable drawable = new SVGADrawable(videoItem);
                                                   rocketGiftSwg.setImageDrawable(drawable);
                                                   rocketGiftSwg.setClearsAfterStop(true);
                                                   rocketGiftSwg.startAnimation();
                                                   showTextView(tvContent);
                                               }));
    }

    /**
     * 公屏滚动文字
     * */

    private void showTextView(ScrollTextView tvContent){
        // Makes the text visible now and starts it scrolling one second later on the main thread.
        // The delay timer is tracked so that detach cancels it.
        tvContent.setVisibility(VISIBLE);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(Observable.timer(1000,TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        tvContent.scrollText();
                    }));
        }
    }


    /**
     * Returns silently when EnterRoomUtil.checkRoomAccessible() rejects the room. The flags are
     * passed in the order black, lock, skip, which differs from this method's own parameter order.
     * Otherwise it enters roomUid with the fixed extra arguments 0, 16 and -1.
     */
    private void openEnterRoom(boolean isLock, boolean isSkipRoom, boolean isBlack, long roomUid){
        if (!EnterRoomUtil.checkRoomAccessible(isBlack, isLock, isSkipRoom, roomUid)) {
            return;
        }
        EnterRoomUtil.get().enterRoom(getContext(), roomUid, 0, 16, -1);
    }


    /**
     * Same access check, then enters through enterRoomWithRocketAnimation(), passing on mpUrl and
     * the avatar list.
     */
    private void openEnterRoomWithRocket(boolean isLock, boolean isSkipRoom, boolean isBlack, long roomUid, String mpUrl, List<String> avatarItem){
        if (!EnterRoomUtil.checkRoomAccessible(isBlack, isLock, isSkipRoom, roomUid)) {
            return;
        }
        EnterRoomUtil.get().enterRoomWithRocketAnimation(getContext(), roomUid, 16, mpUrl, avatarItem);
    }

    /**
     * 添加火箭等待到队列中
     * @param bean
     */
    public void addRocketDialogToQueue(AllServiceGiftProtocol.DataBean bean) {
        if(!isAttachedToWindow()) return;//view脱离了window时不继续添加
        // Needs a push message with a non-null SVGA or MP4 URL. This is a plain null test, so an
        // empty string counts as present here, unlike the TextUtils checks in the other builders.
        if (bean == null || bean.getFullBannerPushMsg()==null || (bean.getFullBannerPushMsg().getSvgUrl() == null && bean.getFullBannerPushMsg().getBannerMp4Url() == null) ) return;
        AllServiceGiftProtocol.DataBean bean1=bean;
        DialogRocketNotifyBinding binding = DialogRocketNotifyBinding.inflate(LayoutInflater.from(getContext()), this, false);
        // setData() hands the whole bean to the layout's data binding.
        binding.setData(bean1);
        binding.svgGiftBanner.setLoop(-1);
        // Slots avatar1 and avatar2 receive the sender's and the receiver's avatars.
        binding.svgGiftBanner.newBuilder().putImg("avatar1", bean1.getSendUserAvatar(), 75f, 75f, true)
            .putImg("avatar2", bean1.getRecvUserAvatar(), 75f, 75f, true).showAnim(bean1.getFullBannerPushMsg().getBannerMp4Url(),bean1.getFullBannerPushMsg().getSvgUrl());
        //动画播放时长
        int showDuration=DURATION_DEFAULT;
        int textScrollTime=DURATION_DEFAULT;
        if(bean1.getFullBannerPushMsg()!=null){
            showDuration=bean1.getFullBannerPushMsg().getDuration();
            textScrollTime=bean1.getFullBannerPushMsg().getTextScrollTime();
        }

        binding.tvContent.setScrollSpeed(textScrollTime);
        // 2.文字内容
        String sendUserNick=bean1.getSendUserNick();
        long roomErbanNo=bean1.getRoomErbanNo();

        String recvUserNick=bean1.getRecvUserNick();
        // The sender, the room number and the receiver are all highlighted. The long room number
        // becomes text by concatenation, both in the sentence and in its span, so the two match.
        String text=sendUserNick+"在"+roomErbanNo+"直播间发射超级火箭，与"+recvUserNick+"一起冲破天际飞向宇宙，快来围观吧！";
        Pair pair1 =Pair.create("text_color", Color.parseColor("#FFF700"));
        List<Pair<String, Pair<String, Object>>> spans =new ArrayList<>();
        Pair pair2 =Pair.create(sendUserNick,pair1);
        Pair pair3=Pair.create(roomErbanNo+"", pair1);
        Pair pair4=Pair.create(recvUserNick,pair1);
        spans.add(pair2);spans.add(pair3);spans.add(pair4);
        binding.tvContent.setRichText(text,spans);
        binding.tvContent.setVisibility(VISIBLE);
        binding.tvContent.scrollText();
        //跳转点击
        binding.tvContent.setOnClickListener(v->{
            // Both the text and the whole banner root enter the room with the rocket animation.
            openEnterRoomWithRocket(bean1.isLockRoom(), bean1.isSkipRoom(), bean1.isBlack(), bean1.getRoomUid(), bean1.getMpUrl(), bean1.getAvatarItem());

        });
        //跳转点击
        binding.getRoot().setOnClickListener(v->{
            openEnterRoomWithRocket(bean1.isLockRoom(), bean1.isSkipRoom(), bean1.isBlack(), bean1.getRoomUid(), bean1.getMpUrl(), bean1.getAvatarItem());
        });

        Disposable disposable = Observable.timer(showDuration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    L.d("xj","值："+aLong);
                }, Throwable::printStackTrace, () -> {
                        // removeView() takes mVDHLayout's first child, so no view is passed.
                        removeView(true,null);
                });
        binding.getRoot().setTag(disposable);
        if(mCompositeDisposable!=null) mCompositeDisposable.add(disposable);
        addView(binding.getRoot(), true);
    }

    /**
     * 添加pk banner到队列中
     * @param bean
     */
    public void addPkNotifyToQueue(PkNotifyInfo bean) {
        if(!isAttachedToWindow()) return;//view脱离了window时不继续添加
        // Needs an SVGA or an MP4 URL; the avatars may be empty.
        if (bean == null || (TextUtils.isEmpty(bean.getSvga()) && TextUtils.isEmpty(bean.getBannerMp4Url()))) return;
        DialogPkNotifyBinding binding = DialogPkNotifyBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.setNotifyData(bean);
        binding.svgPkBanner.setLoop(-1);
        binding.svgPkBanner.newBuilder().putImg("avatar1", bean.getAvatar(), 75f, 75f, true)
            .putImg("avatar2", bean.getTargetAvatar(), 75f, 75f, true).showAnim(bean.getBannerMp4Url(), bean.getSvga());
        //动画播放时长
        int showDuration=bean.getDuration() <= 0 ? DURATION_DEFAULT : bean.getDuration();
        int textScrollTime=bean.getTextScrollTime() > 0 ? bean.getTextScrollTime() : DURATION_DEFAULT;
        binding.tvContent.setScrollSpeed(textScrollTime);
        // 2.文字内容
        String sendUserNick=bean.getNick();
        String recvUserNick=bean.getTargetNick();
        String text=sendUserNick+"与"+recvUserNick +"正在热火朝天的PK";
        Pair pair1 =Pair.create("text_color", Color.parseColor("#FFF700"));
        List<Pair<String, Pair<String, Object>>> spans =new ArrayList<>();
        Pair pair2 =Pair.create(sendUserNick,pair1);
        Pair pair3=Pair.create(recvUserNick, pair1);
        spans.add(pair2);spans.add(pair3);
        binding.tvContent.setRichText(text,spans);
        binding.tvContent.setVisibility(VISIBLE);
        binding.tvContent.scrollText();
        //跳转点击
        binding.tvContent.setOnClickListener(v->{
            // Room type 25 also records a click event before entering the room.
            if(25 == bean.getRoomType()){
                UploadPointUtils.uploadClick("trigger_banner","trigger_banner","fm_cross_pk_banner");
            }
            openEnterRoom(bean.isLockRoom(), bean.isSkipRoom(), bean.isBlack(), bean.getRoomUid());
        });
        //跳转点击
        binding.root.setOnClickListener(v->{
            if(25 == bean.getRoomType()){
                UploadPointUtils.uploadClick("trigger_banner","trigger_banner","fm_cross_pk_banner");
            }
            openEnterRoom(bean.isLockRoom(), bean.isSkipRoom(), bean.isBlack(), bean.getRoomUid());
        });

        Disposable disposable = Observable.timer(showDuration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    L.d("xj","值："+aLong);
                }, Throwable::printStackTrace, () -> {
                        removeView(true,null);
                });
        binding.getRoot().setTag(disposable);
        // showTextView() sets visibility again and schedules a second scrollText() one second
        // later. It runs only when the composite exists.
        if(mCompositeDisposable!=null) {
            mCompositeDisposable.add(disposable);
            showTextView(binding.tvContent);
        }
        addView(binding.getRoot(), true);
    }

    /**
     * 添加礼物所有等级到队列中
     * @param dataBean
     */
    public void addGiftDialogToQueue(AllServiceGiftProtocol.DataBean dataBean){
        // Requires the push message, its SVGA URL and both avatars, so an MP4 URL alone is not
        // enough here. getGiftBinding() builds the whole banner, timer included; this method only
        // attaches the root.
        if (dataBean == null || dataBean.getFullBannerPushMsg() == null) return;

        String url = dataBean.getFullBannerPushMsg().getSvgUrl();
        String sendUserAvatar = dataBean.getSendUserAvatar();
        String recvUserAvatar = dataBean.getRecvUserAvatar();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(sendUserAvatar) || TextUtils.isEmpty(recvUserAvatar)) return;
        DialogGiftAllServiceLevelOneBinding giftBinding = getGiftBinding(dataBean, url);
        addView(giftBinding.getRoot(), true);
    }

    /**
     * Banner clicks use this overload, so they never show the confirm dialog.
     */
    private void enterRoomWithGiftAnimation(AllServiceGiftProtocol.DataBean dataBean){
        enterRoomWithGiftAnimation(dataBean,false);
    }

    /**
     * A null bean shows a cannot-jump toast, and an inaccessible room returns silently. With
     * isShowEnterRoomDialog set, the entry runs only after the user confirms in dialogManager's
     * dialog; otherwise it runs at once. Both paths pass the gift id and the two animation URLs.
     */
    private void enterRoomWithGiftAnimation(AllServiceGiftProtocol.DataBean dataBean , boolean isShowEnterRoomDialog){
        if(dataBean==null){
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }
        if (!EnterRoomUtil.checkRoomAccessible(dataBean.isBlack(), dataBean.isLockRoom(), dataBean.isSkipRoom(), dataBean.getRoomUid())) {
            return;
        }
        if (isShowEnterRoomDialog){
            dialogManager.showConfirmEnterRoomDialog(() -> EnterRoomUtil.get().enterRoomWithGiftAnimation(getContext(), dataBean.getRoomUid(), 16, dataBean.getGiftId(), dataBean.getVggUrl(), dataBean.getMpUrl()));
        }else {
            EnterRoomUtil.get().enterRoomWithGiftAnimation(getContext(), dataBean.getRoomUid(), 16, dataBean.getGiftId(), dataBean.getVggUrl(), dataBean.getMpUrl());
        }

    }

    /**
     * Inflates and fills the all-service gift banner. Three image slots, named by string
     * resources, get the sender's avatar, the receiver's avatar and the gift image. The message
     * depends on the gold-dragon flag and the trigger type. Clicks enter with the gift animation,
     * and the removal timer is stored in the root's tag. The caller still has to add the returned
     * root.
     */
    private DialogGiftAllServiceLevelOneBinding getGiftBinding(AllServiceGiftProtocol.DataBean dataBean, String url) {
        DialogGiftAllServiceLevelOneBinding binding = DialogGiftAllServiceLevelOneBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.setGiftBean(dataBean);
        binding.svgGiftBanner.setLoop(-1);
        binding.svgGiftBanner.newBuilder()
            .putImg(getContext().getString(R.string.floatbanner_key1), dataBean.getSendUserAvatar(), 75f, 75f, true)
            .putImg(getContext().getString(R.string.floatbanner_key2), dataBean.getRecvUserAvatar(), 75f, 75f, true)
            .putImg(getContext().getString(R.string.floatbanner_key3), dataBean.getGiftUrl(), 75f, 75f, true)
            .showAnim(dataBean.getFullBannerPushMsg().getBannerMp4Url(),dataBean.getFullBannerPushMsg().getSvgUrl());
        //动画播放时长
        int showDuration=DURATION_DEFAULT;
        int textScrollTime=DURATION_DEFAULT;
        // The only caller has already returned on a null push message, so this branch always runs
        // and replaces both defaults.
        FullBannerInfo info = dataBean.getFullBannerPushMsg();
        if (info != null) {
            showDuration=dataBean.getFullBannerPushMsg().getDuration();
            textScrollTime=dataBean.getFullBannerPushMsg().getTextScrollTime();
        }
        binding.tvContent.setScrollSpeed(textScrollTime);
        // 2.文字内容
        String sendUserNick = dataBean.getSendUserNick();
        String recvUserNick = dataBean.getRecvUserNick();
        String text = "";
        Pair pair1 = Pair.create("text_color", Color.parseColor("#FFFFFF"));
        List<Pair<String, Pair<String, Object>>> spans = new ArrayList<>();
        // A gold-dragon bean gets its own sentence. Otherwise trigger type 1 or 2 picks a
        // sentence, and any other trigger type leaves the text empty with no spans.
        if (!dataBean.isGoldDragon()) {
            if (dataBean.getTriggerType() == 1) {
                text = sendUserNick + " 壕刷百万礼物，老板真壕气，牛气冲冲!";
                Pair pair2 = Pair.create(sendUserNick, pair1);
                spans.add(pair2);
            } else if (dataBean.getTriggerType() == 2) {
                String roomTitle = dataBean.getRoomTitle();
                // For a whole-mic gift, a fixed label replaces the receiver's nick, and that label
                // is what gets highlighted.
                if (dataBean.isWholeMicro()) {
                    recvUserNick = "全麦";
                }
                String kiMeGift = dataBean.getKiMeGift();
                // The sender, the room title and the receiver are highlighted. The gift text
                // follows the receiver with no space between them; for example, receiver "B" and
                // gift text "x3" read "Bx3".
                text = "劲爆！" + sendUserNick + " 在 " + roomTitle + " 送给 " + recvUserNick + kiMeGift + "，老板大气，快来围观~";
                Pair pair2 = Pair.create(sendUserNick, pair1);
                Pair pair3 = Pair.create(roomTitle, pair1);
                Pair pair4 = Pair.create(recvUserNick, pair1);
                spans.add(pair2);spans.add(pair3);spans.add(pair4);
            }
        } else {
            text = sendUserNick + " 在房间内召唤了金龙，豪气冲天，快去围观吧！";
            Pair pair2 = Pair.create(sendUserNick, pair1);
            spans.add(pair2);
        }
        binding.tvContent.setRichText(text, spans);
        binding.tvContent.setVisibility(VISIBLE);
        binding.tvContent.scrollText();
        //跳转点击
        binding.tvContent.setOnClickListener(v -> {
            enterRoomWithGiftAnimation(dataBean);
        });
        binding.svgGiftBanner.setOnClickListener(v -> {
            enterRoomWithGiftAnimation(dataBean);
        });
        Disposable disposable = Observable.timer(showDuration, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aLong -> {
                L.d("xj", "值：" + aLong);
            }, Throwable::printStackTrace, () -> {
                removeView(true, binding.svgGiftBanner);
            });
        binding.getRoot().setTag(disposable);
        if (mCompositeDisposable != null) mCompositeDisposable.add(disposable);
        return binding;
    }

    /**
     * Places the banner container 65dp below the top of this FrameLayout.
     */
    private void layoutParamsInit(LayoutParams params) {
        params.topMargin = ScreenUtils.dp2px(65);
        params.gravity = Gravity.TOP;
    }

    /**
     * 添加打怪兽msg 动画
     * */

    private void addHitMonsterNotify(HitMonsterNoticeInfo bean) {
        // Needs only an SVGA or an MP4 URL; there are no avatars and no text. A null bean never
        // arrives from showNext(), because its instanceof check rejects null.
        if (TextUtils.isEmpty(bean.getSvgUrl()) && TextUtils.isEmpty(bean.getBannerMp4Url())) return;
        DialogHitMonsterNoticeBinding binding = DialogHitMonsterNoticeBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.svgView.showAnim(bean.getBannerMp4Url(), bean.getSvgUrl());
        binding.svgView.setLoop(-1);
        // Only an exact zero falls back to 7 seconds.
        int showDuration=bean.getDuration()==0 ? DURATION_DEFAULT : bean.getDuration();
        binding.svgView.setOnClickListener(v -> {
            // A tap calls enterRoomYearMonsterParser() with only the context; the bean carries no
            // room id for it.
            EnterRoomUtil.get().enterRoomYearMonsterParser(getContext());
        });

        Disposable disposable = Observable.timer(showDuration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    L.d("xj","值："+aLong);
                }, Throwable::printStackTrace, () -> {
                    removeView(true,binding.svgView);

                });
        binding.getRoot().setTag(disposable);
        if(mCompositeDisposable!=null) mCompositeDisposable.add(disposable);
        addView(binding.getRoot(), true);
    }

    /**
     * 显示礼物红包dialog
     * */

    public void showRedPacketDialog(GiftRedPacketInfo giftRedPacketInfo){
        // Reads the push message without a null check, so callers must pass an info whose
        // getFullBannerPushMsg() is non-null. An empty SVGA URL or sender avatar ends the method
        // with no banner.
        String url = giftRedPacketInfo.getFullBannerPushMsg().getSvgUrl();
        String avatar = giftRedPacketInfo.getSendAvatar();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(avatar)) {
            return;
        }

        DialogRedPacketNotifyBinding binding = DialogRedPacketNotifyBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.svgBlindBanner.setLoop(-1);
        binding.svgBlindBanner.newBuilder().putImg("avatar1", avatar, 75f, 75f, true).showAnim(giftRedPacketInfo.getFullBannerPushMsg().getBannerMp4Url(),url);
        //动画播放时长
        int showDuration=giftRedPacketInfo.getFullBannerPushMsg().getDuration();
        int textScrollTime=giftRedPacketInfo.getFullBannerPushMsg().getTextScrollTime();
        if (showDuration==0){
            showDuration=DURATION_DEFAULT;
        }
        if (textScrollTime==0){
            textScrollTime=DURATION_DEFAULT;
        }
        binding.tvContent.setScrollSpeed(textScrollTime);
        // 2.文字内容
        String sendUserNick=giftRedPacketInfo.getSendNick();
        String giftNum = String.valueOf(giftRedPacketInfo.getGiftTotalNum());
        // For example, nick "Ann" and 20 gifts give a sentence with "Ann" and "20" both
        // highlighted in the colour set below.
        String text="快来抢！ "+sendUserNick+" 发放了 "+giftNum+" 个礼物红包，老板大气!  ";
        Pair pair1 =Pair.create("text_color", Color.parseColor("#FFFD2F"));
        List<Pair<String, Pair<String, Object>>> spans =new ArrayList<>();
        Pair pair2 =Pair.create(sendUserNick,pair1);
        Pair pair3=Pair.create(giftNum+"", pair1);
        spans.add(pair2);spans.add(pair3);
        binding.tvContent.setRichText(text,spans);
        // scrollText() runs now, and again after one second from the Single timer below.
        binding.tvContent.scrollText();

        // The whole content area is the click target. It records a click event, then enters the
        // sender's room through the red-packet path, passing the sender's nick and uid.
        binding.rlContent.setOnClickListener(v -> {
            UploadPointUtils.uploadClick("gift_red_envelope","g_r_envelop_model_out","enter_room");
            EnterRoomUtil.get().giftRedpackedEnterRoom(getContext(), giftRedPacketInfo.getRoomUid(), null, sendUserNick, giftRedPacketInfo.getSendUid(), true);

        });

        mCompositeDisposable.add(Single.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    binding.tvContent.scrollText();
                }));
        Disposable disposable = Observable.timer(showDuration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    L.d("xj","值："+aLong);
                }, Throwable::printStackTrace, () -> {
                    removeView(true,binding.svgBlindBanner);

                });
        binding.getRoot().setTag(disposable);
        if(mCompositeDisposable!=null) mCompositeDisposable.add(disposable);
        addView(binding.getRoot(), true);
    }

    /**
     * Builds the pairing banner that showNext() uses for type 5. It needs an SVGA URL and both
     * avatars. Unlike the other builders it is added without the slide-in, though removeView()
     * still slides it out.
     */
    public void showBlindDialog(AllServiceGiftProtocol.DataBean dataBean){
        String url = dataBean.getSvga();
        String avatar1Url = dataBean.getAvatar1();
        String avatar2Url = dataBean.getAvatar2();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(avatar1Url) || TextUtils.isEmpty(avatar2Url)) {
            return;
        }

        DialogBlindBannerNotifyBinding binding = DialogBlindBannerNotifyBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.svgBlindBanner.setLoop(-1);
        binding.svgBlindBanner.newBuilder()
                .putImg(getContext().getString(R.string.floatbanner_key1), avatar1Url, 75f, 75f, true)
                .putImg(getContext().getString(R.string.floatbanner_key2), avatar2Url, 75f, 75f, true)
                .showAnim(dataBean.getBannerMp4Url(), url);
        //动画播放时长
        int showDuration=dataBean.getDuration();
        int textScrollTime=dataBean.getTextScrollTime();
        if (showDuration==0){
            showDuration=DURATION_DEFAULT;
        }
        if (textScrollTime==0){
            textScrollTime=DURATION_DEFAULT;
        }
        binding.tvContent.setScrollSpeed(textScrollTime);
        // 2.文字内容
        Pair pair1 = Pair.create("text_color", Color.parseColor("#FFFFFF"));
        List<Pair<String, Pair<String, Object>>> spans = new ArrayList<>();

        String sendUserNick=dataBean.getNick1();
        String recvUserNick=dataBean.getNick2();

        String text = "";
        // The CP sentence highlights the connecting words rather than the names. A relationType of
        // 1 picks the first relationship label and anything else picks the other. The room label
        // adds a fixed suffix to the room number.
        if (dataBean.isCpType()){
            String roomErbanNo=dataBean.getRoomErbanNo() + "相亲房";
            String cpType = dataBean.getRelationType() == 1 ? "密友" : "CP";
            text = sendUserNick+" 和 " + recvUserNick+ " 在 "+roomErbanNo+""+" 绑定了 "+cpType+" 关系，快来围观~";
            Pair pair2 = Pair.create("和", pair1);
            Pair pair3 = Pair.create("在", pair1);
            Pair pair4 = Pair.create("绑定了", pair1);
            Pair pair5 = Pair.create("关系，快来围观~", pair1);
            spans.add(pair2);spans.add(pair3);spans.add(pair4);spans.add(pair5);
        }else {
            String roomErbanNo=dataBean.getRoomErbanNo() + "厅";
            String scene=dataBean.getScene() + "场景";
            // The non-CP sentence highlights both nicks, the room label and the scene label, each
            // built by adding a fixed suffix.
            text = "恭喜 "+sendUserNick+" 与 "+recvUserNick+" 在 "+roomErbanNo+""+" 成功牵手 "+scene;
            Pair pair2 = Pair.create(sendUserNick, pair1);
            Pair pair3 = Pair.create(recvUserNick, pair1);
            Pair pair4 = Pair.create(roomErbanNo, pair1);
            Pair pair5 = Pair.create(scene, pair1);
            spans.add(pair2);spans.add(pair3);spans.add(pair4);spans.add(pair5);
        }
        binding.tvContent.setRichText(text,spans);
        binding.tvContent.scrollText();
        binding.rlContent.setOnClickListener(v -> {
            // Enters with the pairing animation, passing both uids, the love value and the match
            // SVGA and MP4 URLs.
            EnterRoomUtil.get().enterRoomWithBlindAnimation(getContext(), dataBean.getRoomUid(), 16, dataBean.getUid1(), dataBean.getUid2(), dataBean.getLoveValue(), dataBean.getDatingMatchSvgaUrl(), dataBean.getDatingMatchMp4Url());
        });

        // Second scrollText() call, one second after the immediate one.
        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    binding.tvContent.scrollText();
                }));
        Disposable disposable = Observable.timer(showDuration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    L.d("xj","值："+aLong);
                }, Throwable::printStackTrace, () -> {
                    removeView(true,binding.svgBlindBanner);

                });
        binding.getRoot().setTag(disposable);
        if(mCompositeDisposable!=null) mCompositeDisposable.add(disposable);
        // false: this banner appears without the slide-in animation.
        addView(binding.getRoot(), false);
    }

    /**
     * 加载闪约动画
     *
     * @param url
     * @param avatarUrl1
     * @param avatarUrl2
     * @param rocketGiftSwg
     */
    public void loadBlindSvg(String url, String avatarUrl1, String avatarUrl2, SVGAImageView rocketGiftSwg) {
        // Loads both avatars and waits for both with Single.zip, so if either load fails the pair
        // is never played. The list order, first avatar then second, is what replaceBlindEffect()
        // depends on.
        Disposable disposable = Single.zip(
                BitmapUtils.getBitMapByUrl(getContext(), avatarUrl1, true),
                BitmapUtils.getBitMapByUrl(getContext(), avatarUrl2, true),
                ((bitmap, bitmap1) -> {
                    List<Bitmap> bitmaps = new ArrayList<>(2);
                    bitmaps.add(bitmap);
                    bitmaps.add(bitmap1);
                    return bitmaps;
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmaps -> {
                    playBlindSvg(rocketGiftSwg, url, bitmaps);
                });
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * 播放Svg
     * @param rocketGiftSwg    Svg view
     * @param rocketUrl        svg 地址
     * @param bitmaps   需要替换的图片
     */
    private void playBlindSvg(SVGAImageView rocketGiftSwg, String rocketUrl, List<Bitmap> bitmaps) {
        // Like openPlaySvg(): a decode failure removes the first banner at once, and success
        // starts the animation with both avatars bound.
        if (mCompositeDisposable == null) return;
        mCompositeDisposable.add(SvgaParserUtil.decodeFromURL(rocketUrl)
                                               .doOnError(throwable -> {
                                                   rocketGiftSwg.clearAnimation();
                                                   removeView(false, rocketGiftSwg);
                                               })
                                               .subscribe(videoItem -> {
                                                   SVGADrawable drawable = replaceBlindEffect(videoItem,
                                                                                              bitmaps);
                                                   rocketGiftSwg.setImageDrawable(drawable);
                                                   rocketGiftSwg.setClearsAfterStop(true);
                                                   rocketGiftSwg.startAnimation();
                                               }));
    }

    /**
     * Binds bitmaps 0 and 1 to the slots named by floatbanner_key1 and floatbanner_key2. The list
     * must hold at least two bitmaps, or get() throws.
     */
    private SVGADrawable replaceBlindEffect(SVGAVideoEntity entity, List<Bitmap> bitmaps) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setDynamicImage(bitmaps.get(0),  getContext().getString(R.string.floatbanner_key1));
        dynamicEntity.setDynamicImage(bitmaps.get(1),  getContext().getString(R.string.floatbanner_key2));
        return new SVGADrawable(entity, dynamicEntity);
    }

    /**
     * 加载动画
     * @param url
     * @param leveOneBean
     * @param rocketGiftSwg
     */
    private void loadSvg(String url, AllServiceGiftProtocol.DataBean leveOneBean,
                         SVGAImageView rocketGiftSwg, ScrollTextView tvContent,boolean isLoadNotGiftAvatar) {
        // If isLoadNotGiftAvatar is true, only the two avatars are zipped. If false, the gift
        // image is loaded as well, with false as the last getBitMapByUrl argument. The flag is
        // passed on so that replaceEffect() uses the matching slot names.
        Single<Bitmap> senderAvatarPng = BitmapUtils.getBitMapByUrl(getContext(), leveOneBean.getSendUserAvatar(), true);
        Single<Bitmap> recipientAvatarPng = BitmapUtils.getBitMapByUrl(getContext(), leveOneBean.getRecvUserAvatar(), true);
        Disposable disposable;
        if(isLoadNotGiftAvatar) {
            //加载不带礼物图片的svg
            disposable = Single.zip(
                    senderAvatarPng,
                    recipientAvatarPng,
                    ((bitmap, bitmap1) -> {
                        // A capacity of 3 only sizes the list; this branch adds two bitmaps.
                        List<Bitmap> bitmaps = new ArrayList<>(3);
                        bitmaps.add(bitmap);
                        bitmaps.add(bitmap1);
                        return bitmaps;
                    }))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmaps -> {
                        playSvg(rocketGiftSwg, url, bitmaps, tvContent,isLoadNotGiftAvatar);
                    });
        }else{
            disposable = Single
                    .zip(
                            senderAvatarPng,
                            recipientAvatarPng,
                            BitmapUtils.getBitMapByUrl(getContext(), leveOneBean.getGiftUrl(), false),
                            (bitmap, bitmap1, bitmap2) -> {
                            List<Bitmap> bitmaps = new ArrayList<>(3);
                            bitmaps.add(bitmap);
                            bitmaps.add(bitmap1);
                            bitmaps.add(bitmap2);
                            return bitmaps;
                            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmaps -> {
                                   playSvg(rocketGiftSwg,url,bitmaps,tvContent,isLoadNotGiftAvatar);
                               });
        }

        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * 播放Svg
     *
     * @param rocketGiftSwg    Svg view
     * @param rocketUrl        svg 地址
     * @param bitmaps          头像bitmp
     */
    private void playSvg(SVGAImageView rocketGiftSwg, String rocketUrl, List<Bitmap> bitmaps,
                         ScrollTextView tvContent, boolean isNotGiftAvatar) {
        // Same steps as openPlaySvg(), but replaceEffect() binds the bitmaps: a decode failure
        // removes the first banner at once, while success starts the animation, shows the text and
        // scrolls it one second later.
        if (mCompositeDisposable == null) return;
        mCompositeDisposable.add(SvgaParserUtil.decodeFromURL(rocketUrl)
                                               .doOnError(throwable -> {
                                                   rocketGiftSwg.clearAnimation();
                                                   removeView(false, rocketGiftSwg);
                                               })
                                               .subscribe(videoItem -> {
                                                   SVGADrawable drawable = replaceEffect(videoItem,
                                                                                         bitmaps,isNotGiftAvatar);
                                                   rocketGiftSwg.setImageDrawable(drawable);
                                                   rocketGiftSwg.setClearsAfterStop(true);
                                                   rocketGiftSwg.startAnimation();
                                                   tvContent.setVisibility(VISIBLE);
                                                   if (mCompositeDisposable != null) {
                                                       mCompositeDisposable.add(
                                                           Observable.timer(1000, TimeUnit.MILLISECONDS)
                                                                     .observeOn(
                                                                         AndroidSchedulers.mainThread())
                                                                     .subscribe(aLong -> {
                                                                         tvContent.scrollText();
                                                                     }));
                                                   }
                                               }));
    }

    /**
     * Loads the PK initiator's and the target's avatars together, then plays them through
     * playPkSvg().
     */
    public void loadPkSvg(String svgUrl,PkNotifyInfo info, SVGAImageView rocketGiftSwg, ScrollTextView tvContent){
        Disposable disposable = Single
            .zip(
                BitmapUtils.getBitMapByUrl(getContext(), info.getAvatar(), true),
                BitmapUtils.getBitMapByUrl(getContext(), info.getTargetAvatar(), true),
                (bitmap, bitmap1) -> {
                    List<Bitmap> bitmaps = new ArrayList<>(3);
                    bitmaps.add(bitmap);
                    bitmaps.add(bitmap1);
                    return bitmaps;
                })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(bitmaps -> {
                playPkSvg(rocketGiftSwg, svgUrl, bitmaps, tvContent);
            });

        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * Same as playSvg(), with the not-gift flag fixed to true, so the literal avatar1 and avatar2
     * slots are used.
     */
    private void playPkSvg(SVGAImageView rocketGiftSwg, String rocketUrl, List<Bitmap> bitmaps,
                         ScrollTextView tvContent) {
        if (mCompositeDisposable == null) return;
        mCompositeDisposable.add(SvgaParserUtil.decodeFromURL(rocketUrl)
            .doOnError(throwable -> {
                rocketGiftSwg.clearAnimation();
                removeView(false, rocketGiftSwg);
            })
            .subscribe(videoItem -> {
                SVGADrawable drawable = replaceEffect(videoItem,
                    bitmaps,true);
                rocketGiftSwg.setImageDrawable(drawable);
                rocketGiftSwg.setClearsAfterStop(true);
                rocketGiftSwg.startAnimation();
                tvContent.setVisibility(VISIBLE);
                if (mCompositeDisposable != null) {
                    mCompositeDisposable.add(
                        Observable.timer(1000, TimeUnit.MILLISECONDS)
                            .observeOn(
                                AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                tvContent.scrollText();
                            }));
                }
            }));
    }
    /**
     * true binds two bitmaps to the literal slots avatar1 and avatar2. false binds three: two to
     * the resource-named slots and one to gift_box. The list order produced by the zip calls
     * (sender, receiver, gift) must match these indexes.
     */
    private SVGADrawable replaceEffect(SVGAVideoEntity entity, List<Bitmap> drawBitmaps, boolean isNotGiftAvatar) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        if(isNotGiftAvatar) {
            dynamicEntity.setDynamicImage(drawBitmaps.get(0), "avatar1");//发送者头像
            dynamicEntity.setDynamicImage(drawBitmaps.get(1), "avatar2");//接受者头像
        }else{
            dynamicEntity.setDynamicImage(drawBitmaps.get(0),  getContext().getString(R.string.floatbanner_key1));//发送者头像
            dynamicEntity.setDynamicImage(drawBitmaps.get(1),  getContext().getString(R.string.floatbanner_key2));//接受者头像
            dynamicEntity.setDynamicImage(drawBitmaps.get(2), "gift_box");//礼物图片
        }
        return new SVGADrawable(entity, dynamicEntity);
    }



    /**================动作处理================**/

    /**
     * 移除View
     * @param animate
     * @param giftSvg
     */
    public void removeView(boolean animate, View giftSvg){
        // Always removes the oldest banner, child 0 of mVDHLayout, whatever view is passed. With
        // no children it returns without moving the queue.
        if(mVDHLayout.getChildCount() == 0){
            return;
        }
        View removeView = mVDHLayout.getChildAt(0);
        Disposable disposable = null;
        if(removeView.getTag() instanceof Disposable){
            disposable = (Disposable)removeView.getTag();
        }
        // Disposing the stored timer stops a banner that was removed early from firing its own
        // removal later, which would take away the banner shown after it.
        if(disposable!=null && !disposable.isDisposed()) {
            disposable.dispose();//取消该view尚未执行的定时
        }
        removeView.setEnabled(false);//移除期间禁用该view
        if(animate){
            // Slide-out animation; the view is detached only once it ends.
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_left_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The removal and the queue step run in a later main-thread message, not
                    // inside the animation callback. isShowing is cleared before showNext(), so
                    // the builder it calls can set it again.
                    post(()->{
                        isShowing = false;
                        mVDHLayout.removeView(removeView);
                        showNext();
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            removeView.startAnimation(animation);
        } else {
            // Without animation the same three steps happen at once.
            isShowing = false;
            mVDHLayout.removeView(removeView);
            showNext();
        }
    }

    /**
     * A private overload taking a boolean, separate from ViewGroup.addView(View, int). It appends
     * to mVDHLayout, so a banner added while another is showing becomes child 1 behind it.
     * isShowing is set even when animate is false.
     */
    private void addView(View view, boolean animate){
        mVDHLayout.addView(view);
        if(animate){
            view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_right_in));
        }
        isShowing = true;
    }

    /**
     * 显示下一个弹窗
     */
    private void showNext() {
        // Takes the head of the queue, which is the lowest type. ChatRoomMessage payloads are sent
        // on by attachment class, and their type code is not read. AllServiceGiftProtocol.DataBean
        // payloads go by type: 4 to the gift banner, 5 to the pairing banner, 7 to the rocket, 2
        // to auction success, 8 to the auction gift. PK, hit-monster and red-packet payloads go by
        // class. A payload that matches no branch is removed from the queue without showing
        // anything.
        Pair<Integer, Object> poll = mDialogList.poll();
        if(poll != null && mCompositeDisposable != null){
            if( poll.second instanceof ChatRoomMessage){
                ChatRoomMessage message = (ChatRoomMessage) poll.second;
                MsgAttachment msgAttachment=message.getAttachment();
                if(msgAttachment instanceof VipRoomOpenAttachment) {
                    //开通VIP房间的弹窗
                    addVipRoomOpenDialogToQueue(message);
                }
                else if(msgAttachment instanceof GoldGuardOpenAttachment){
                    //开通二代守护播片动画
                    addGoldGuardRoomOpenDialogToQueue(message);
                }
                else if(msgAttachment instanceof FmRoomPushRankOneAttachment){
                    //FM房间排行榜第一名播片动画
                    addFmRoomRankOneDialogToQueue(message);
                }
                else if(msgAttachment instanceof GiftExhibitionHallAttachment){
                    //展馆动画
                    addGiftExhibitionHallDialogToQueue(message);
                }
            } else if (poll.second instanceof AllServiceGiftProtocol.DataBean) {
                if(poll.first == 4) {
                    //加载礼物动画
                    addGiftDialogToQueue((AllServiceGiftProtocol.DataBean) poll.second);
                } else if(poll.first == 5){
                    showBlindDialog((AllServiceGiftProtocol.DataBean) poll.second);
                } else if(poll.first == 7) {
                    addRocketDialogToQueue((AllServiceGiftProtocol.DataBean) poll.second);
                } else if(poll.first == 2) {
                    addAuctionSuccess((AllServiceGiftProtocol.DataBean) poll.second);
                }else if(poll.first == 8) {
                    addAuctionGift((AllServiceGiftProtocol.DataBean) poll.second);
                }
            } else if (poll.second instanceof PkNotifyInfo){
                //pk动画
                addPkNotifyToQueue((PkNotifyInfo) poll.second);
            }
            /**
             * 添加猎捕公告动画
             * */
            else if (poll.second instanceof HitMonsterNoticeInfo) {
                addHitMonsterNotify((HitMonsterNoticeInfo) poll.second);
            }
            /**
             * 添加发送礼物红包的动画
             * */
            else if (poll.second instanceof GiftRedPacketInfo) {
                showRedPacketDialog((GiftRedPacketInfo) poll.second);
            }
            // Nothing was shown for this payload, so move on to the next queued item.
            if (!isShowing) {
                showNext();
            }

        }
    }

    /**
     * 添加拍卖礼物广播
     * */
    private void addAuctionGift(AllServiceGiftProtocol.DataBean auctionGift) {
        // Builder for type 8. It uses getDuration() and getTextScrollTime() as given, with no
        // default, and getSendGoldNum() must be non-null for doubleValue().
        if(!isAttachedToWindow()) return;
        if (auctionGift==null) return ;
        AuctionGiftBroadBannerBinding binding=AuctionGiftBroadBannerBinding.inflate(LayoutInflater.from(getContext()) , this, false);
        String nick1=auctionGift.getNick1();
        String nick2=auctionGift.getNick2();
        String avatar1=auctionGift.getAvatar1();
        String avatar2=auctionGift.getAvatar2();
        String giftUrl=auctionGift.getGiftUrl();
        String roomName=auctionGift.getRoomTitle();
        // The gift count gets an asterisk in front, so 3 becomes "*3". It is highlighted in the
        // second colour together with the gift name, and the gold amount is shortened by
        // JavaUtil.transBigNum().
        String  giftCount="*"+auctionGift.getGiftNum();
        String gold= JavaUtil.transBigNum(auctionGift.getSendGoldNum().doubleValue());
        String giftName=auctionGift.getGiftName();

        int textScrollTime=auctionGift.getTextScrollTime();
        binding.tvContent.setScrollSpeed(textScrollTime);
        Pair pair1=Pair.create("text_color",Color.parseColor("#FFFFFF"));
        Pair pair2=Pair.create("text_color",Color.parseColor("#86FBFF"));
        List<Pair<String,Pair<String,Object>>>spans=new ArrayList<>();
        String text = nick1 + " 在 " + roomName + " 参与竞拍，送给 " + nick2 + " 价值"+gold+" 星币的 "+ giftName + giftCount + " 老板大气，快来围观";

        Pair p1=Pair.create(nick1,pair1);
        Pair p2=Pair.create(roomName,pair1);
        Pair p3=Pair.create(nick2,pair1);
        Pair p4=Pair.create(gold,pair1);
        Pair p5=Pair.create(" 老板大气，快来围观",pair1);
        Pair p6=Pair.create(giftName,pair2);
        Pair p7=Pair.create(giftCount,pair2);

        spans.add(p1);spans.add(p2);spans.add(p3);spans.add(p4);spans.add(p5);spans.add(p6);spans.add(p7);
        binding.tvContent.setRichText(text,spans);
        binding.anim.setLoop(-1);
        // Fills the gift slot at 50 by 50 and the two avatar slots at 27 by 27, each with a
        // drawable resource as the last argument.
        binding.anim.newBuilder().putImg("gift_box", giftUrl, 50f, 50f, true,R.drawable.default_cover)
                .putImg(getContext().getString(R.string.floatbanner_key1), avatar1, 27f, 27f, true,R.drawable.default_avatar)
                .putImg(getContext().getString(R.string.floatbanner_key2), avatar2, 27f, 27f, true,R.drawable.default_avatar)
                .showAnim(auctionGift.getBannerMp4Url(),auctionGift.getSvga());
        // The one-second scroll delay is scheduled from a message posted to the text view. A post
        // on a view not yet attached runs after the addView() at the end attaches it.
        binding.tvContent.post(() -> mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    binding.tvContent.scrollText();
                })));
        // Removes without animation when the timer emits, and that removal moves the queue
        // forward.
        mCompositeDisposable.add( Observable.timer(auctionGift.getDuration(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    removeView(false,null);
                }));


        binding.tvContent.setOnClickListener(v->{
            openEnterRoom(auctionGift.isLockRoom(), auctionGift.isSkipRoom(), auctionGift.isBlack(), auctionGift.getRoomUid());
        });
        binding.anim.setOnClickListener(v->{
            openEnterRoom(auctionGift.isLockRoom(), auctionGift.isSkipRoom(), auctionGift.isBlack(), auctionGift.getRoomUid());
        });

        addView(binding.getRoot(),true);

    }

    /**
     *添加拍卖成功广播
     * */
    private void addAuctionSuccess(AllServiceGiftProtocol.DataBean auctionSuccess) {
        // Builder for type 2, built the same way as addAuctionGift() but with no gift image. The
        // avatar slot gets the first avatar at 38 by 38, and the two keyed slots get both avatars
        // at 27 by 27.
        if(!isAttachedToWindow()) return;

        if(auctionSuccess==null) return;
        AuctionSuccessBroadBannerBinding binding=AuctionSuccessBroadBannerBinding.inflate(LayoutInflater.from(getContext()),this,false);
        String nick1 = auctionSuccess.getNick1();
        String nick2 =auctionSuccess.getNick2();
        String avatar1=auctionSuccess.getAvatar1();
        String avatar2=auctionSuccess.getAvatar2();
        String roomName=auctionSuccess.getRoomTitle();
        String giftName=auctionSuccess.getGiftName();
        String gold= JavaUtil.transBigNum(auctionSuccess.getSendGoldNum().doubleValue());
        int textScrollTime=auctionSuccess.getTextScrollTime();
        binding.tvContent.setScrollSpeed(textScrollTime);
        Pair pair1=Pair.create("text_color",Color.parseColor("#FFFFFF"));
        Pair pair2=Pair.create("text_color",Color.parseColor("#86FBFF"));
        List<Pair<String,Pair<String,Object>>>spans=new ArrayList<>();
        // The receiver's nick and the gift name are joined with no space between them.
        String text = nick1 + " 豪掷千金，在 " + roomName + " 用 " +gold+ " 星币成功竞拍得 " +nick2+giftName;
        Pair p1=Pair.create(nick1,pair1);
        Pair p2=Pair.create(roomName,pair1);
        Pair p3=Pair.create(nick2,pair1);
        Pair p4=Pair.create(gold,pair1);
        Pair p5=Pair.create(giftName,pair2);

        spans.add(p1);spans.add(p2);spans.add(p3);spans.add(p4);spans.add(p5);
        binding.tvContent.setRichText(text,spans);
        binding.anim.setLoop(-1);
        binding.anim.newBuilder().putImg("avatar", avatar1, 38f, 38f, true,R.drawable.default_avatar)
                .putImg(getContext().getString(R.string.floatbanner_key1), avatar1, 27f, 27f, true,R.drawable.default_avatar)
                .putImg(getContext().getString(R.string.floatbanner_key2), avatar2, 27f, 27f, true,R.drawable.default_avatar)
                .showAnim(auctionSuccess.getBannerMp4Url(),auctionSuccess.getSvga());
        binding.tvContent.post(() -> mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    binding.tvContent.scrollText();
                })));
        mCompositeDisposable.add( Observable.timer(auctionSuccess.getDuration(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    removeView(false,null);
                }));
        binding.tvContent.setOnClickListener(v->{
            openEnterRoom(auctionSuccess.isLockRoom(), auctionSuccess.isSkipRoom(), auctionSuccess.isBlack(), auctionSuccess.getRoomUid());
        });
        binding.anim.setOnClickListener(v->{
            openEnterRoom(auctionSuccess.isLockRoom(), auctionSuccess.isSkipRoom(), auctionSuccess.isBlack(), auctionSuccess.getRoomUid());
        });

        addView(binding.getRoot(),true);
    }

    /**
     * Entry point for queued banners, and it does nothing while the simulator fluency mode is on.
     * The new (type, obj) pair goes after every entry of equal or lower type and before the first
     * higher one, so the queue is ascending by type and first-in-first-out within a type. For
     * example, with types [2, 4, 4, 7], adding 4 stops at index 3 (4 < 7) and gives [2, 4, 4, 4,
     * 7].
     */
    public void add(Object obj, int type){
        if (ConfigManager.INSTANCE.getSimulatorFluencyMode()){
            return;
        }
        // Read before inserting. The queue is started here only if it was empty and no banner is
        // showing; otherwise the banner on screen will poll it when it is removed.
        boolean empty = mDialogList.isEmpty();
        Pair<Integer, Object> pair = Pair.create(type, obj);
        //把新来的消息按优先级排序，如果优先级相同的放在最后
        if(mDialogList.isEmpty()) {
            mDialogList.addFirst(pair);
        } else if(type == mDialogList.getLast().first){
            mDialogList.addLast(pair);
        } else {
            int index = 0;
            for (; index < mDialogList.size(); index++) {
                if(type < mDialogList.get(index).first) {
                    break;
                }
            }
            // Index 0 means the new type is lower than every entry; index == size means no entry
            // had a higher type.
            if(index == 0) {
                mDialogList.addFirst(pair);
            } else if(index == mDialogList.size()) {
                mDialogList.addLast(pair);
            } else {
                mDialogList.add(index, pair);
            }
        }
        if(empty && !isShowing) {
            showNext();
        }
    }
}
