/*
 * Runs the blind-date room screen on top of the shared room fragment. It finds the date-specific
 * views, places the progress bar and push button under the first mic seat once layout is done, and
 * refreshes them on room and mic events. Room messages and RxBus events feed matching, progress
 * and VIP effects into mQueueUtils, the shared animation queue. The VIP effect fills an SVGA
 * template with the sender's avatar and nickname. The latest intimate pair is fetched at most once
 * per fragment and shown on the entrance avatars. A relationship-bind broadcast opens a dialog
 * only when it involves the current user.
 */
package com.bravatro.yuliao.avroom.room.blinddateroom;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.log.L;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.ScreenUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_constants.AnimUrl;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftTypeReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.BlindDateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.BlindDateVipChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.BlindSvgaAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UserRelationshipNewestAttachment;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.CapInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.redPacket.bean.NewActivityListInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.ShowLoverInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.LatestIntimateFriend;
import com.bravatro.xchat_android_core.user.LatestIntimateFriendItem;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.UserRelationshipLineBind;
import com.bravatro.xchat_android_core.user.UserRelationshipLineBindUser;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.avroom.blind_date.BlindDateSpeedView;
import com.bravatro.yuliao.avroom.blind_date.BlindDateView;
import com.bravatro.yuliao.avroom.blind_date.BlindSVGAView;
import com.bravatro.yuliao.avroom.blind_date.ShowLoverEvent;
import com.bravatro.yuliao.avroom.widget.ChatPopLayout;
import com.bravatro.yuliao.avroom.widget.LimitIntimateBindDialog;
import com.bravatro.yuliao.avroom.widget.MoveLinearLayout;
import com.bravatro.yuliao.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.yuliao.common.svga.SimpleSvgaCallback;
import com.bravatro.yuliao.common.widget.LikeIosRoomBanner;
import com.bravatro.yuliao.ui.utils.DialogFragmentUtils;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.utils.BitmapUtils;
import com.bravatro.yuliao.utils.SvgaParserUtil;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@CreatePresenter(BlindDateRoomPresenter.class)
public class BlindDateRoomFragment
        extends BaseRoomFragment<IBlindDateRoomFragmentView, BlindDateRoomPresenter> {

    /**
     * Built in code by initBlindSVGAView and swapped into the vsBlindDateView stub, so it is not
     * looked up from the layout.
     */
    private BlindSVGAView mBlindSVGAView;
    private BlindDateView mBlindDateView;
    private BlindDateSpeedView blindDateSpeedView;
    private LikeIosRoomBanner roomBanner;

    // 按钮列表
    private MoveLinearLayout mlBtnlist;

    private ChatPopLayout mChatPopLayout;

    @Override
    protected ChatPopLayout getChatPopLayout() {
        return mChatPopLayout;
    }

    /**
     * Placed on screen by initBlindSpeedView; mBlindDateView.updateView is passed this view on
     * every room or mic change.
     */
    private TextView ivDateRoomBtnPush;

    /**
     * Set before the request is sent, so initLatestIntimateFriend issues at most one request even
     * if it is reached from both onSetViews and roomEventEnterRoom, and a failed request is not
     * retried.
     */
    private boolean mIsInitLatestIntimateFriend;

    /**
     * Stores only "room_in_info"; showEnterAnimation reads further keys (uid1, uid2,
     * totalGiftValue, svgaUrl, mp4Url) that a caller must add to these arguments, otherwise it
     * returns early.
     */
    public static BlindDateRoomFragment newInstance(RoomInInfo roomInInfo) {
        BlindDateRoomFragment fragment = new BlindDateRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_in_info", roomInInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSetViews() {
        super.onSetViews();

        // The entrance avatars start on their placeholder drawables until updateMiyouEntranceView
        // gets data; either view may be absent from the layout, hence the null checks.
        AvatarView leftAvatarView = mView.findViewById(R.id.leftAvatarView);
        AvatarView rightAvatarView = mView.findViewById(R.id.rightAvatarView);

        if (leftAvatarView != null) {
            leftAvatarView.setAvatar(null, R.drawable.ic_miyou_enter_left_avatar);
        }

        if (rightAvatarView != null) {
            rightAvatarView.setAvatar(null, R.drawable.ic_miyou_enter_right_avatar);
        }

        // Lover events, whether from receiveRoomEvent case 71 or showEnterAnimation, reach the
        // animation queue only through this subscription, which hands their list to
        // mQueueUtils.addBlind on the main thread.
        Disposable carDispose = RxBus.get()
                .toFlowable(ShowLoverEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    mQueueUtils.addBlind(event.getLoverInfos());
                });

        Disposable intimate = RxBus.get()
                .toFlowable(UserRelationshipNewestAttachment.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attachment -> {
                    updateMiyouEntranceView(attachment.getMLatestIntimateFriend());
                });

        Disposable limitIntimate = RxBus.get()
                .toFlowable(UserRelationshipLineBind.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showRelationshipBindDialog);

        // The subscriptions are tracked for disposal only when the composite exists; otherwise
        // they are not added to it.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(carDispose);
            mCompositeDisposable.add(intimate);
            mCompositeDisposable.add(limitIntimate);
        }

        // Fetches the intimate pair right away when room-in info is already present; otherwise
        // roomEventEnterRoom triggers the fetch later.
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            initLatestIntimateFriend();
        }
    }

    private void showRelationshipBindDialog(UserRelationshipLineBind data) {
        if (null == data) {
            return;
        }

        // Scans the whole user list for the current uid; a null list or no match ends the method
        // without showing anything.
        boolean isPublicEmo = false;
        if (data.getUserList() != null) {
            long currentUid = AuthModel.get().getCurrentUid();
            for (UserRelationshipLineBindUser user : data.getUserList()) {
                if (user.getUid() == currentUid) {
                    isPublicEmo = true;
                }
            }
        }
        if (!isPublicEmo) {
            return;
        }

        // Showing a dialog needs a live activity, so a finished or detached one makes this a
        // no-op.
        if (!ActivityUtils.checkActivityValid(getActivity())) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        DialogFragmentUtils.show(
                "LimitIntimateBindDialog",
                getActivity(),
                LimitIntimateBindDialog.class, bundle);
    }

    @Override
    public void onSetListener() {
        super.onSetListener();

        View miyouEntrance = mView.findViewById(R.id.id_view_miyou_entrance);
        if (miyouEntrance != null) {
            // Reports the click point before opening the intimate-friend web page.
            miyouEntrance.setOnClickListener(v -> {
                UploadPointUtils.uploadClick("g_room", "room", "qualify_relationships");
                CommonWebViewActivity.start(getActivity(), UriProvider.getIntimateFriend());
            });
        }
    }

    /**
     * A null payload leaves the avatars as they are. A missing side item resets that side to its
     * placeholder drawable rather than keeping the previous user's picture and headwear.
     */
    private void updateMiyouEntranceView(LatestIntimateFriend latestIntimateFriend) {
        if (latestIntimateFriend == null) {
            return;
        }

        AvatarView leftAvatarView = mView.findViewById(R.id.leftAvatarView);
        AvatarView rightAvatarView = mView.findViewById(R.id.rightAvatarView);

        if (leftAvatarView != null) {
            if (latestIntimateFriend.getL() != null) {
                LatestIntimateFriendItem leftItem = latestIntimateFriend.getL();
                leftAvatarView.setAvatar(leftItem.getHeadPicUrl(), R.drawable.ic_miyou_enter_left_avatar);
                leftAvatarView.setHeadWear(leftItem.getUserHeadwear());
            } else {
                leftAvatarView.setAvatar(null, R.drawable.ic_miyou_enter_left_avatar);
            }
        }

        if (rightAvatarView != null) {
            if (latestIntimateFriend.getR() != null) {
                LatestIntimateFriendItem rightItem = latestIntimateFriend.getR();
                rightAvatarView.setAvatar(rightItem.getHeadPicUrl(), R.drawable.ic_miyou_enter_right_avatar);
                rightAvatarView.setHeadWear(rightItem.getUserHeadwear());
            } else {
                rightAvatarView.setAvatar(null, R.drawable.ic_miyou_enter_right_avatar);
            }
        }
    }

    @Override
    public void onFindViews() {
        // Order matters: the view fields must be assigned before initBlindSVGAView and
        // initBlindSpeedView, which use them.
        super.onFindViews();
        ivDateRoomBtnPush = mView.findViewById(R.id.iv_date_room_btn_push);
        mBlindDateView = mView.findViewById(R.id.blindDateView);
        blindDateSpeedView = mView.findViewById(R.id.blindDateSpeedView);
        mlBtnlist = mView.findViewById(R.id.ml_btnlist);
        roomBanner = mView.findViewById(R.id.roomBanner);
        mChatPopLayout = mView.findViewById(R.id.chat_pop);
        initBlindSVGAView();
        smallScreenDoThis(mlBtnlist);
        initBlindSpeedView();
        initEnergy();
    }

    @Override
    protected RoomGiftRedPacketView getRoomGiftRedPacketView() {
        return mView.findViewById(R.id.room_gift_red_packet);
    }

    private void initBlindSVGAView() {
        mBlindSVGAView = new BlindSVGAView(getContext());
        mBlindSVGAView.setFragmentManager(getChildFragmentManager());
        // Fills its parent so the matching animation can cover the whole room area.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBlindSVGAView.setLayoutParams(layoutParams);
        mBaseFraBinding.vsBlindDateView.replaceView(mBlindSVGAView);
    }

    @Override
    protected boolean isShowRocketView() {
        return isPermitRoom();
    }

    @Override
    public void onShowActivity(List<ActionDialogInfo> jsonActivities) {
        super.onShowActivity(jsonActivities);
        // The banner may be missing from this layout, so activity data is passed on only when it
        // was found.
        if (roomBanner != null) {
            roomBanner.setData(jsonActivities);
        }
    }

    @Override
    public void onShowNewActivity(List<NewActivityListInfo> infoList) {
        super.onShowNewActivity(infoList);
        if (roomBanner != null) {
            roomBanner.setData0(infoList);
        }
    }

    @Override
    public void updateView() {
        // The push button is refreshed before the base update, and the progress level after it,
        // from the current room state.
        mBlindDateView.updateView(ivDateRoomBtnPush);
        super.updateView();
        blindDateSpeedView.setLevel(getDatingProcessState());
    }

    /**
     * Maps the room's dating state to a progress level: 5→0, 6→1, 7→2, 3→3, 4→4. State 2, any
     * other value, or no current room gives -1. For example, state 7 yields level 2.
     */
    private int getDatingProcessState() {
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null) return -1;
        if (currentRoomInfo.getDatingProcessState() == 2) return -1;
        if (currentRoomInfo.getDatingProcessState() == 5) return 0;
        if (currentRoomInfo.getDatingProcessState() == 6) return 1;
        if (currentRoomInfo.getDatingProcessState() == 7) return 2;
        if (currentRoomInfo.getDatingProcessState() == 3) return 3;
        if (currentRoomInfo.getDatingProcessState() == 4) return 4;
        return -1;
    }

    @Override
    protected void onUpMicro(RoomEvent roomEvent) {
        super.onUpMicro(roomEvent);
        mBlindDateView.updateView(ivDateRoomBtnPush);
        blindDateSpeedView.setLevel(getDatingProcessState());
    }

    @Override
    public void onPubHeart(int ope) {
        // pubHeart is sent only when getMicPosition returns -1 for the current uid; any other
        // position returns at once. The request is subscribed without a result handler.
        int micPosition = AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid());
        if (micPosition != -1) {
            return;
        }
        AvRoomModel.get().pubHeart(ope)
                .subscribe(result -> {
                }, Throwable::printStackTrace);
    }

    @Override
    protected void onDownMicro(RoomEvent roomEvent) {
        super.onDownMicro(roomEvent);
        mBlindDateView.updateView(ivDateRoomBtnPush);
    }

    @Override
    protected void receiveRoomEvent(RoomEvent roomEvent) {
        super.receiveRoomEvent(roomEvent);
        // Base handling runs first. Cases 22 and 23 only refresh the push button, and other event
        // codes fall through with no extra work.
        switch (roomEvent.getEvent()) {
            case 22:
            case 23:
                mBlindDateView.updateView(ivDateRoomBtnPush);
                break;
            case 103://汇报相亲进度
                // The progress animation URL goes through playBlindSvg, so it waits its turn in
                // the gift animation queue.
                playBlindSvg(((BlindSvgaAttachment) roomEvent.getChatRoomMessage().getAttachment()).datingProcessSvga);
                break;
            case 71://相亲匹配
                BlindDateAttachment attachment = (BlindDateAttachment) roomEvent.getChatRoomMessage().getAttachment();
                // Posted on RxBus rather than queued here, so the match takes the same path as
                // showEnterAnimation through the onSetViews subscription.
                ShowLoverEvent event = new ShowLoverEvent();
                event.setLoverInfos(attachment.getShowLoverInfoList());
                RxBus.get().post(event);
                break;
            case 1002:
                BlindDateVipChangedAttachment vipAttachment = (BlindDateVipChangedAttachment) roomEvent.getChatRoomMessage().getAttachment();
                mQueueUtils.addVip(vipAttachment);
                break;
        }
    }

    @Override
    protected void roomEventEnterRoom() {
        super.roomEventEnterRoom();
        // On entering the room: guide step 2, VIP check, then the one-time intimate-pair fetch.
        initNewUserGuide(2);
        checkIsVip();
        initLatestIntimateFriend();
    }

    private void initLatestIntimateFriend() {
        if (!mIsInitLatestIntimateFriend) {
            mIsInitLatestIntimateFriend = true;
        } else {
            return;
        }
        // Bound to the fragment lifecycle. Only a non-null, successful result updates the
        // entrance, and failures are ignored.
        UserModel.get().getRoomIntimateLatestOne(AvRoomDataManager.get().getRoomUid())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ServiceResult<LatestIntimateFriend>>() {
                    @Override
                    public void accept(ServiceResult<LatestIntimateFriend> msg) {
                        if (msg != null && msg.isSuccess()) {
                            updateMiyouEntranceView(msg.getData());
                        }
                    }
                }, Throwable::printStackTrace);
    }

    private void initBlindSpeedView() {
        try {
            // Assumes the mic view's first child is a RecyclerView; a different child type or a
            // null view lands in the outer catch.
            RecyclerView recyclerView = (RecyclerView) getMicroView().getChildAt(0);
            // Posting waits until the list has laid out its items, so the first item and its
            // measured height are available.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Everything is positioned against the first mic item. If it is not yet
                        // present, the inner catch logs the failure and the views keep their
                        // previous position and alpha.
                        View recyclerViewChildAt = recyclerView.getChildAt(0);
                        int[] location = new int[2];
                        View viewById = recyclerViewChildAt.findViewById(R.id.micro_layout);
                        viewById.getLocationOnScreen(location);
                        // Adds the seat height to its top to get its bottom edge on screen. For
                        // example, top 300 px and height 200 px give 500, so with dp2px(10) = 30
                        // the progress bar's Y becomes 530.
                        location[1] += viewById.getMeasuredHeight();
                        blindDateSpeedView.setY(location[1] + ScreenUtils.dp2px(10));
                        blindDateSpeedView.setAlpha(1);
                        blindDateSpeedView.setLevel(getDatingProcessState());
                        // The 31dp bottom padding makes room for the progress bar beneath the
                        // seat.
                        recyclerViewChildAt.setPadding(0, 0, 0, ScreenUtils.dp2px(31));

                        // The push button sits 44dp above the seat's bottom edge, offset by its
                        // own measured height.
                        ivDateRoomBtnPush.setY(location[1] - ivDateRoomBtnPush.getMeasuredHeight() - ScreenUtils.dp2px(44));
                        ivDateRoomBtnPush.setAlpha(1);
                        mBlindDateView.updateView(ivDateRoomBtnPush);

                    } catch (Exception e) {
                        L.d(TAG, "initBlindSpeedView: 相亲进度view位置初始化失败");
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            L.d(TAG, "initBlindSpeedView: 相亲进度view位置初始化失败");
        }
    }

    @Override
    protected void showBlindAnimation(List<ShowLoverInfo> infoList) {
        if (mBlindSVGAView != null) {
            mBlindSVGAView.start(infoList);
        }
    }

    @Override
    protected void showVipAnimation(BlindDateVipChangedAttachment attachment) {
        View view;
        // The VIP stub is inflated on first use; later calls find the already inflated vg_vip in
        // the root.
        if (!mBaseFraBinding.vsVip.isInflated() && mBaseFraBinding.vsVip.getViewStub() != null) {
            view = mBaseFraBinding.vsVip.getViewStub().inflate();
        } else {
            view = mBaseFraBinding.boxRoot.findViewById(R.id.vg_vip);
        }
        // Every exit path, including this early one, the SVGA finish callback and the error
        // branch, calls animationQueueFinish so the queue can move on to the next item.
        if (view == null || attachment == null) {
            animationQueueFinish();
            return;
        }
        view.setVisibility(View.VISIBLE);
        SVGAImageView svgVipBg = view.findViewById(R.id.svg_vip_bg);
        svgVipBg.setCallback(new SimpleSvgaCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
                // On finish the animation is stopped, the container is hidden and the queue is
                // released.
                svgVipBg.stopAnimation(true);
                svgVipBg.clearAnimation();
                view.setVisibility(View.GONE);
                animationQueueFinish();
            }
        });
        CapInfo capInfo = InitialModel.get().getCapInfo();
        String svcUrl = null;
        if (capInfo != null) {
            // Without cap info or a configured URL, AnimUrl.vip_bg is decoded instead.
            svcUrl = capInfo.getDatingVipDynamicEffect();
        }
        String nickname = attachment.getNick();
        nickname = TextUtils.isEmpty(nickname) ? "" : nickname;
        // Zip waits for the avatar bitmap, the decoded SVGA and the nickname, then builds the
        // drawable once all three are ready. Any failure reaches the error branch below.
        Single.zip(BitmapUtils.getBitMapByUrl(getContext(), attachment.getAvatar(), true)
                        .compose(RxHelper.handleSchedulers()),
                SvgaParserUtil.decodeFromURL(TextUtils.isEmpty(svcUrl) ? AnimUrl.vip_bg : svcUrl),
                Single.just(nickname),
                (bitmap, svgaVideoEntity, text) -> vipReplaceEffect(svgaVideoEntity, bitmap, text))
                .doOnSubscribe(disposable -> {
                    if (mCompositeDisposable != null) {
                        mCompositeDisposable.add(disposable);
                    }
                })
                .subscribe((drawable, throwable) -> {
                    if (throwable == null) {
                        svgVipBg.setImageDrawable(drawable);
                        svgVipBg.setLoops(1);
                        svgVipBg.startAnimation();
                    } else {
                        svgVipBg.clearAnimation();
                        animationQueueFinish();
                    }
                });
    }

    /**
     * Fills the template's "avatar" image key and "text" text key; these names must match the keys
     * in the SVGA resource.
     */
    private SVGADrawable vipReplaceEffect(SVGAVideoEntity svgaVideoEntity, Bitmap bitmap, String text) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setDynamicImage(bitmap, "avatar");
        TextPaint textPaint = new TextPaint();
        // The size is given in pixels, and the colour is opaque (alpha ff).
        textPaint.setTextSize(15);
        textPaint.setColor(0xff843900);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Nicknames longer than 3 characters are cut: "abcdef" becomes "abc...", while "abc" stays
        // unchanged.
        String newText = text.length() > 3 ? text.substring(0, 3) + "..." : text;
        dynamicEntity.setDynamicText(newText, textPaint, "text");
        return new SVGADrawable(svgaVideoEntity, dynamicEntity);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_room_blinddate;
    }

    /**
     * Wraps the progress SVGA URL in a synthetic gift with effect, setting both the gift and vgg
     * URLs to it, so mQueueUtils plays it like a non-broadcast NORMAL gift.
     */
    protected void playBlindSvg(String svga) {
        GiftReceiveInfo receiveInfo = new GiftReceiveInfo();
        GiftInfo giftInfo = new GiftInfo();
        giftInfo.setHasEffect(true);
        giftInfo.setGiftUrl(svga);
        giftInfo.setVggUrl(svga);
        receiveInfo.setGift(giftInfo);

        mQueueUtils.addBlindConvert(new GiftTypeReceiveInfo().setGiftType(GiftTypeReceiveInfo.GiftType.NORMAL)
                .setAll(false)
                .setData(Collections.singletonList(receiveInfo)));

    }

    @Override
    public void showEnterAnimation() {
        super.showEnterAnimation();
        Bundle argument = getArguments();
        // Requires both uids to be other than -1 and 0, a gift value other than -1, and both users
        // to have a mic position other than Integer.MIN_VALUE; any failed check skips the match
        // animation.
        if (argument == null) return;
        long uid = argument.getLong("uid1", -1);
        if (uid == -1 || uid == 0) return;
        long lover = argument.getLong("uid2", -1);
        if (lover == -1 || lover == 0) return;
        int totalGiftValue = argument.getInt("totalGiftValue", -1);
        if (totalGiftValue == -1) return;
        int myMicPosition = AvRoomDataManager.get().getMicPosition(uid);
        if (myMicPosition == Integer.MIN_VALUE) return;
        int loverMicPosition = AvRoomDataManager.get().getMicPosition(lover);
        if (loverMicPosition == Integer.MIN_VALUE) return;
        String svgaUrl = argument.getString("svgaUrl");
        String mp4Url = argument.getString("mp4Url");
        //组装数据
        ShowLoverInfo info = new ShowLoverInfo();
        info.setMyMicPosition(myMicPosition);
        info.setUid(uid);
        info.setLoverMicPosition(loverMicPosition);
        info.setLoverUid(lover);
        info.setTotalGiftValue(totalGiftValue);
        info.setDatingMatchMp4Url(mp4Url);
        info.setDatingMatchSvgaUrl(svgaUrl);
        // Builds a one-item list and posts it the same way case 71 does, so it goes through the
        // same queue path.
        List<ShowLoverInfo> list = new ArrayList<>(1);
        list.add(info);
        ShowLoverEvent event = new ShowLoverEvent();
        event.setLoverInfos(list);
        RxBus.get().post(event);
    }

    private void initEnergy() {
    }

}
