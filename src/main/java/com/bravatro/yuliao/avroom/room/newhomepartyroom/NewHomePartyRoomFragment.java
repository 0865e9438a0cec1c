/*
 * Runs the home-party voice room screen on top of BaseRoomFragment. It binds the room widgets and
 * reacts to room and chat-room events. It keeps the singing marquee, MVP/VIP badge, team PK, solo
 * PK, web game, knock-door icon and one-key gift popup in step with the shared AvRoomDataManager
 * singleton and the fragment's own teamScore. Events come in through receiveRoomEvent and the mic
 * and gift hooks, change that state, and then redraw through small update helpers. The presenter
 * handles song choice, avatar clicks and the gift countdown, and reports back through
 * chooseRoomSongSuccess, quickGiftAllSendCountTimeDownComplete and onPkMessageResult. Most helpers
 * dereference fields set in onFindViews, so they rely on it having run first.
 */
package com.bravatro.yuliao.avroom.room.newhomepartyroom;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.contrarywind.view.WheelView;
import com.tordarel.log.L;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.mmkv.MMKV;
import com.bravatro.xchat_android_constants.AnimUrl;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.ChooseSong;
import com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo;
import com.bravatro.xchat_android_core.bean.RoomMvpAndVipInfo;
import com.bravatro.xchat_android_core.bean.RoomPKTeamSimpleList;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.WebGameConfigInfo;
import com.bravatro.xchat_android_core.im.custom.bean.GameAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomePkRankAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkVoteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSingStatusAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTopAttachment;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.HeadlineManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.redPacket.bean.NewActivityListInfo;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.pk.CountDowmEvent;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_core.support.glide.svga.SvgaImageTarget;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.adapter.PkMicroViewAdapter;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.avroom.dialog.PkAddTimeDialog;
import com.bravatro.yuliao.avroom.dialog.QuickAllGiftSendDialog;
import com.bravatro.yuliao.avroom.event.PkControlEvent;
import com.bravatro.yuliao.avroom.fragment.RoomRadioDialogFragment;
import com.bravatro.yuliao.avroom.knockdoor.NobleKnockDialog;
import com.bravatro.yuliao.avroom.pk.PkControlDialog;
import com.bravatro.yuliao.avroom.pk.PkDialog;
import com.bravatro.yuliao.avroom.pk.PkSmallView;
import com.bravatro.yuliao.avroom.pk.PkingDialog;
import com.bravatro.yuliao.avroom.pk.RoomPkController;
import com.bravatro.yuliao.avroom.pk.RoomPkListener;
import com.bravatro.yuliao.avroom.pk.TeamPkDrawDialog;
import com.bravatro.yuliao.avroom.pk.TeamPkWinDialog;
import com.bravatro.yuliao.avroom.presenter.RoomGameWebManager;
import com.bravatro.yuliao.avroom.room.newhomepartyroom.headline.HeadlineVm;
import com.bravatro.yuliao.avroom.widget.ChatPopLayout;
import com.bravatro.yuliao.avroom.widget.MoveLinearLayout;
import com.bravatro.yuliao.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.yuliao.avroom.widget.RoomRankTipsDialog;
import com.bravatro.yuliao.avroom.widget.RoomVxListDialog;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.common.svga.SimpleSvgaCallback;
import com.bravatro.yuliao.common.widget.LikeIosRoomBanner;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.utils.BitmapUtils;
import com.bravatro.yuliao.utils.ColorUtils;
import com.bravatro.yuliao.utils.SvgaParserUtil;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.zyyoona7.lib.EasyPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@CreatePresenter(NewHomePartyRoomPresenter.class)
public class NewHomePartyRoomFragment extends BaseRoomFragment<INewHomePartyRoomFragmentView, NewHomePartyRoomPresenter> implements BaseRoomFragment.HomePartyRoomActionListener, INewHomePartyRoomFragmentView {

    /**
     * Asset name decoded straight through SVGAParser by tryShowMarqueeByRocketMarquee; it is only
     * decoded while the marquee view has no drawable yet.
     */
    private static final String SINGING_ROOM_MARQUEE_SVGA_ASSETS_PATH = "singing_room_marquee.svga";
    /**
     * Passed to SvgaParserUtil.decodeFromURL the first time the sound-wave stub is inflated, so it
     * is loaded once per view.
     */
    private static final String ROOM_SOUND_WAVE_SVGA_ASSESTS_PATH = AnimUrl.room_sound_wave;

    private ConstraintLayout clMvp;
    private SVGAImageView svgMvp;
    private ImageView avatarMvp;
    private LikeIosRoomBanner roomBanner;
    private RelativeLayout pkLayout;

    private SVGAImageView ivVs;
    private SVGAImageView svgaPk;
    private TextView tvLeftScore;
    private TextView tvRightScore;
    private TextView pkTime;
    /**
     * Stub for the solo PK mini view; showPkSmallView inflates it once and keeps the result in
     * mPkSmallView.
     */
    private ViewStub vsPk;
    /**
     * Stub for the web game panel; openGame checks whether it still has a parent to tell if it was
     * already inflated.
     */
    private ViewStub vsGameWeb;
    private MoveLinearLayout llBanner;
    private View vQuickSendGift;
    private ImageView ivSingerAvatar;
    private ImageView ivUnlockVx;
    private LinearLayout boxSing;
    private View layoutMoveTop;
    private View layoutRadio;
    private TextView tvPkTitle;
    private SVGAImageView tvMarqueeState;
    private SVGAImageView ivSing;
    private ViewStub vtSoundWave;
    /**
     * Stays null until showMarqueeView first inflates vtSoundWave; a non-null value means
     * ivSingerAvatar and svgaSoundWave are also set.
     */
    private View soundWaveView;
    private RvSVGAImageView svgaSoundWave;
    private SVGAImageView svgaMarquee;
    private View mIvPop;

    private SVGAImageView svagKnock;
    private ImageView ivBlindBox;

    private RoomGameWebManager mGameWebManager;
    /**
     * Reused while visible so repeated PK events refresh one dialog instead of stacking new ones.
     */
    private PkingDialog mPkIngDialog;
    private RoomPkController roomPkController;
    /**
     * Null until the first showPkSmallView call; the event handlers check for null and visibility
     * before pushing score updates into it.
     */
    private PkSmallView mPkSmallView;
    private EasyPopup mMvpTipsPopupWindow;
    private SVGAImageView svgaPkGuide;
    private View pkGuideBg;
    private View svgaRadioClick;
    private SVGAImageView svgaRadio;
    private View view_pk_placeholder;
    /**
     * Kept so the gift-countdown callback can skip its tip popup while this dialog is already on
     * screen.
     */
    private QuickAllGiftSendDialog mQuickAllGiftSendDialog;

    /**
     * Running team PK scores. Index 0 holds team type 1 and feeds tvLeftScore; index 1 holds team
     * type 2 and feeds tvRightScore. The array is reset to zeros by endTeamPk.
     */
    private int[] teamScore = new int[2];

    @Override
    protected ChatPopLayout getChatPopLayout() {
        return mView.findViewById(R.id.chat_pop);
    }

    @Override
    protected RoomGiftRedPacketView getRoomGiftRedPacketView() {
        return mView.findViewById(R.id.room_gift_red_packet);
    }

    /**
     * Puts the room info under the "room_in_info" key, the only argument this factory supplies.
     */
    public static NewHomePartyRoomFragment newInstance(RoomInInfo roomInInfo) {
        NewHomePartyRoomFragment fragment = new NewHomePartyRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_in_info", roomInInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Tears down what this fragment started on its views. The game web is destroyed, the MVP
     * animation is stopped and cleared, and the PK dialog's callbacks are removed so a dialog that
     * outlives the view no longer calls back into it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mGameWebManager != null) {
            mGameWebManager.destroy();
        }
        if (svgMvp != null) {
            svgMvp.stopAnimation(true);
            svgMvp.clear();
        }

        if (mPkIngDialog != null) {
            mPkIngDialog.setGiftDialogBtnClickListener(null);
            mPkIngDialog.setOnCloseClick(null);
        }

        svgaPk.setCallback(null);

        // The knock icon loops endlessly once started, so it is stopped explicitly here.
        if (svagKnock != null) {
            svagKnock.stopAnimation();
            svagKnock.clearAnimation();
        }
    }

    @Override
    public void onFindViews() {
        // The base lookup must run first; mBaseFraBinding and the base views are used further down
        // in this method.
        super.onFindViews();
        vsPk = mView.findViewById(R.id.vs_pk);
        vsGameWeb = mView.findViewById(R.id.vs_game_web);
        clMvp = mView.findViewById(R.id.cl_mvp);
        avatarMvp = mView.findViewById(R.id.avatar_mvp);
        svgMvp = mView.findViewById(R.id.svg_mvp);
        llBanner = mView.findViewById(R.id.ll_banner);
        roomBanner = mView.findViewById(R.id.roomBanner);
        pkLayout = mView.findViewById(R.id.ct_pk);
        ivVs = mView.findViewById(R.id.iv_vs);
        svgaPk = mView.findViewById(R.id.svga_pk);
        svgaPkGuide = mView.findViewById(R.id.svga_pk_guide);
        pkGuideBg = mView.findViewById(R.id.bg_pk_guide);
        pkTime = mView.findViewById(R.id.tv_time);
        tvLeftScore = mView.findViewById(R.id.tv_left_score);
        tvRightScore = mView.findViewById(R.id.tv_right_score);
        tvPkTitle = mView.findViewById(R.id.tv_pk_title);
        svgaRadioClick = mView.findViewById(R.id.svga_radio_click);
        svgaRadio = mView.findViewById(R.id.svga_radio);
        layoutRadio = mView.findViewById(R.id.layout_radio);
        tvMarqueeState = mView.findViewById(R.id.tv_marquee_state);
        ivSing = mView.findViewById(R.id.iv_sing);
        vtSoundWave = mView.findViewById(R.id.vt_sound_wave);
        svgaMarquee = mView.findViewById(R.id.svga_marquee);
        ivUnlockVx = mView.findViewById(R.id.iv_unlock_vx);
        // This click listener is attached here rather than in onSetListener, right after the view
        // is found.
        ivUnlockVx.setOnClickListener(this);
        boxSing = mView.findViewById(R.id.box_sing);
        layoutMoveTop = mView.findViewById(R.id.layout_move_top);
        svagKnock = mView.findViewById(R.id.svga_knock);
        ivBlindBox = mView.findViewById(R.id.iv_blind_box);
        view_pk_placeholder = mView.findViewById(R.id.view_pk_placeholder);

        // Runs after all the singing and marquee views above are found, because it reads
        // tvMarqueeState, ivSing, vtSoundWave and svgaMarquee.
        initSingUi();
        // boxSing is already found at this point, so the small-screen check can flip its
        // orientation.
        smallScreenDoThis(llBanner);
        vQuickSendGift = mView.findViewById(R.id.v_quick_send_gift);
        mIvPop = mView.findViewById(R.id.mIvPop);
        RoomInInfo roomInInfo = getRoomInInfo();
        // The one-key gift button shows only when the room has a whole-mic rule. The presenter
        // countdown that later triggers the tip popup starts only if the rule asks for promote
        // tips. Each time the button is shown, an exposure is reported.
        if (roomInInfo != null && roomInInfo.getWholemicRule() != null) {
            vQuickSendGift.setVisibility(View.VISIBLE);
            if (roomInInfo.getWholemicRule().isAlertPromoteTips()) {
                getMvpPresenter().quickGiftAllSendCountTimeDown();
            }
            reportOneKeySendGift();
        } else {
            vQuickSendGift.setVisibility(View.GONE);
        }

        // The blind box entry needs the room flag and is always hidden in license rooms.
        if (roomInInfo != null && roomInInfo.isShowBlindBox() && !AvRoomDataManager.get().isLicenseRoom()) {
            ivBlindBox.setVisibility(View.VISIBLE);
        } else {
            ivBlindBox.setVisibility(View.GONE);
        }

        // Outside license rooms the rule button is restyled to an icon-only form with fixed
        // margins. The music player switches to its home-party look, and the gift red packet view
        // is repositioned.
        if (!AvRoomDataManager.get().isLicenseRoom()) {
            mBaseFraBinding.vgRule.setBackground(null);
            mBaseFraBinding.ivRule.setImageResource(R.drawable.ic_room_rule2);
            mBaseFraBinding.tvRule.setVisibility(View.GONE);
            ViewUtils.setMargin(mBaseFraBinding.vgRule, ScreenUtils.dp2px(12.0F), ScreenUtils.dp2px(17.0F), 0, 0);
            mBaseFraBinding.vgRule.setPadding(0, 0, 0, 0);

            mBaseFraBinding.musicPlayerIcon.setHomePartyType();
            mBaseFraBinding.musicPlayerView.setHomePartyType();

            ViewUtils.setMargin(findView(R.id.room_gift_red_packet), ScreenUtils.dp2px(12.0F), ScreenUtils.dp2px(4.0F), 0, 0);
        }

        if (AvRoomDataManager.get().isShowKnockIcon) {
            showKnockSvga(true);
        }

        showRoomRankTipsDialog();

        // The unlock button's first state comes from the current room info; events 135 and 136
        // toggle it afterwards.
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isShowUnlockVX()) {
            ivUnlockVx.setVisibility(View.VISIBLE);
        } else {
            ivUnlockVx.setVisibility(View.GONE);
        }

        // The PK controller is built only with a context and is tied to the view lifecycle only
        // while the activity is valid, so onRoomPk must null-check it.
        if (mContext != null) {
            roomPkController = new RoomPkController(mContext, mView, new RoomPkListener() {
                @Override
                public void onMuteAllOpponentMic() {
                    muteAllOpponentMic();
                }
            });
            if (ActivityUtils.checkActivityValid(getActivity())) {
                getViewLifecycleOwner().getLifecycle().addObserver(roomPkController);
            }
        }

        initEnergy();//能量槽

        // Keeps the placeholder visible for a cross-room PK already running on entry; events 823
        // to 825 toggle it afterwards.
        if (AvRoomDataManager.get().isCrossRoomPKing()) {
            view_pk_placeholder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 金豆排行说明提示
     */
    private void showRoomRankTipsDialog(){
        // Runs only when the init config enables the golden-bean window and the room is a license
        // room.
        if (!InitialModel.get().getCacheInitInfo().isGoldenBeanWindow() || !AvRoomDataManager.get().isLicenseRoom()){
            return;
        }

        // 只显示一次
        boolean isShow = MMKV.defaultMMKV().getBoolean("show_room_rank_dialog_key" + AuthModel.get().getCurrentUid(), false);
        if (!isShow){
            // The flag is written before the dialog opens, so the tip is marked as seen even if
            // the user never reads it.
            MMKV.defaultMMKV().putBoolean("show_room_rank_dialog_key" + AuthModel.get().getCurrentUid(), true);

            RoomRankTipsDialog roomRankTipsDialog = new RoomRankTipsDialog(getActivity());
            roomRankTipsDialog.openDialog();
        }
    }

    @Override
    protected void smallScreenDoThis(View view) {
        Log.i("xj", "smallScreenDoThis : " + view);
        if (view == null) return;
        // Posted because getBottom and getTop are zero until the views have been laid out.
        view.post(() -> {
            if (view.getBottom() > mBaseFraBinding.bottomView.getTop()) {
                if (boxSing != null && boxSing.getVisibility() != View.GONE) {
                    boxSing.setOrientation(LinearLayout.HORIZONTAL);
                }
                super.smallScreenDoThis(view);
            }
        });
    }

    /**
     * License rooms hide the radio, move-top and knock entries; every other room shows them.
     */
    private void initFmRadio() {
        if (AvRoomDataManager.get().isLicenseRoom()) {
            layoutRadio.setVisibility(View.GONE);
            layoutMoveTop.setVisibility(View.GONE);
            svagKnock.setVisibility(View.GONE);
        } else {
            layoutRadio.setVisibility(View.VISIBLE);
            layoutMoveTop.setVisibility(View.VISIBLE);
            svagKnock.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void roomEventEnterRoom() {
        super.roomEventEnterRoom();
        initNewUserGuide(1);
    }

    /**
     * Shows or hides the looping knock-door animation. License rooms and non-managers always get
     * it hidden, whatever show says. A drawable that was already decoded is reused; otherwise the
     * asset is decoded, and a decode failure hides the icon.
     */
    public void showKnockSvga(boolean show) {
        if (svagKnock == null) return;
        if (AvRoomDataManager.get().isLicenseRoom()) {
            if (svagKnock.getVisibility() == View.VISIBLE) {
                svagKnock.stopAnimation();
                ViewUtils.setGone(svagKnock);
            }
            return;
        }
        if (!AvRoomDataManager.get().isManager()) {
            if (svagKnock.getVisibility() == View.VISIBLE) {
                svagKnock.stopAnimation();
                ViewUtils.setGone(svagKnock);
            }
            return;
        }
        if (show) {
            // Nothing to do when the icon is already visible and running, so repeated event-119
            // calls do not restart it.
            if (svagKnock.getVisibility() == View.VISIBLE && svagKnock.isAnimating()) return;
            if (svagKnock.getDrawable() != null && svagKnock.getDrawable() instanceof SVGADrawable) {
                ViewUtils.setVisible(svagKnock);
                svagKnock.startAnimation();
            } else {
                SvgaParserUtil.decodeFromAssets("noble_knock_door_in_room.svga")
                        .compose(bindToDestroy())
                        .subscribe((svgaVideoEntity, throwable) -> {
                            if (throwable == null) {
                                ViewUtils.setVisible(svagKnock);
                                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                                // -1 makes the animation loop until stopAnimation is called.
                                svagKnock.setLoops(-1);
                                svagKnock.setImageDrawable(drawable);
                                svagKnock.startAnimation();
                            } else {
                                svagKnock.stopAnimation();
                                ViewUtils.setGone(svagKnock);
                            }
                        });
            }
        } else {

            // Already gone means already stopped, so no extra stop call is made.
            if (svagKnock.getVisibility() == View.GONE) {
                return;
            } else {
                svagKnock.stopAnimation();
                ViewUtils.setGone(svagKnock);
            }
        }
    }

    /**
     * Restores the marquee on entry when the room is a singing room with a chosen song, then draws
     * all singing UI and wires the two sing buttons.
     */
    private void initSingUi() {
        if (isSingingRoom() && isSinging()) {
            openMarquee(true);
        }
        updateAllSingingUi();
        findView(R.id.sing_marquee_click).setOnClickListener(view -> {
            uploadClickEvent("marquee");
            // The selected state means the marquee is currently closed, because updateMarqueeState
            // sets selected to the opposite of isMarqueeOpen. Clicking while selected therefore
            // opens it, and clicking otherwise closes it.
            if (tvMarqueeState.isSelected()) {
                openMarquee(true);
                updateAllMarqueeUi();
            } else {
                openMarquee(false);
                updateAllMarqueeUi();
            }
        });

        findView(R.id.sing_click).setOnClickListener(view -> {
            // A chosen song means the click stops singing, otherwise it starts. The presenter
            // answers through chooseRoomSongSuccess, which redraws the UI.
            if (isSinging()) {
                getMvpPresenter().chooseRoomSong(false);
            } else {
                uploadClickEvent("spotlight");
                getMvpPresenter().chooseRoomSong(true);
            }
        });
    }

    /**
     * The view must be updated before the state button, because showMarqueeView writes marqueeOpen
     * that updateMarqueeState reads.
     */
    private void updateAllMarqueeUi() {
        updateMarqueeView();
        updateMarqueeState();
    }

    /**
     * Only changes the local busiData flag. Nothing is drawn until one of the update helpers runs.
     * A missing room or busiData is ignored.
     */
    private void openMarquee(boolean marqueeOpen) {
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) {
            RoomInInfo.BusiData busiData = roomInInfo.getBusiData();
            if (busiData != null) {
                busiData.setMarqueeOpen(marqueeOpen);
            }
        }
    }

    /**
     * Returns an empty string when no song is chosen or the room data is missing, and loadAvatar
     * is given that value.
     */
    private String getSingerAvatar() {
        String avatar = "";
        if (getRoomInInfo() != null) {
            if (getRoomInInfo().getBusiData() != null) {
                if (getRoomInInfo().getBusiData().getChooseSong() != null) {
                    avatar = getRoomInInfo().getBusiData().getChooseSong().getAvatar();
                }
            }
        }
        return avatar;
    }

    /**
     * Opens the marquee flag, then shows the singer avatar with the sound-wave animation. The stub
     * is inflated and wired on the first call; later calls make it visible again and reload the
     * avatar.
     */
    private void showMarqueeView() {
        openMarquee(true);

        if (soundWaveView == null) {
            // 没有inflate  那么初始化 设置头像  和 svga播放动画
            soundWaveView = vtSoundWave.inflate();
            ivSingerAvatar = soundWaveView.findViewById(R.id.iv_singer_avatar);
            svgaSoundWave = soundWaveView.findViewById(R.id.svga_sound_wave);
            ivSingerAvatar.setOnClickListener(view -> {
                if (getRoomInInfo() == null) return;
                // Looks up the singer's current mic position from the song's uid and opens the
                // avatar action for it.
                ChooseSong chooseSong = getRoomInInfo().getBusiData().getChooseSong();
                if (chooseSong == null) return;
                getMvpPresenter().avatarClick(AvRoomDataManager.get().getMicPosition(chooseSong.getUid()), String.valueOf(chooseSong.getUid()), false);
            });
            // 手动让ivSingerAvatar 加载头像
            ImageLoadUtils.loadAvatar(ivSingerAvatar, getSingerAvatar());
            SvgaParserUtil.decodeFromURL(ROOM_SOUND_WAVE_SVGA_ASSESTS_PATH)
                    .compose(bindToDestroy()).subscribe(svgaVideoEntity -> {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svgaSoundWave.setImageDrawable(drawable);
                svgaSoundWave.startAnimation();
            });

            tryShowMarqueeByRocketMarquee();
        } else {
            // The old drawable is cleared first so the previous singer's face is not shown while
            // the new avatar loads.
            ivSingerAvatar.setImageDrawable(null);
            soundWaveView.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadAvatar(ivSingerAvatar, getSingerAvatar());
            // Only restarts when stopped, so a running wave is not reset.
            if (!svgaSoundWave.isAnimating()) {
                svgaSoundWave.startAnimation();
            }
            tryShowMarqueeByRocketMarquee();
        }
    }

    /**
     * The rocket marquee from the base class takes priority. While it shows, the singing marquee
     * stays gone. Otherwise it is decoded once from assets and then only restarted.
     */
    private void tryShowMarqueeByRocketMarquee() {
        boolean rocketMarqueeShow = isRocketMarqueeShow();
        if (!rocketMarqueeShow) {
            svgaMarquee.setVisibility(View.VISIBLE);
            if (svgaMarquee.getDrawable() == null) {
                SVGAParser.Companion.shareParser().decodeFromAssets(SINGING_ROOM_MARQUEE_SVGA_ASSETS_PATH, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoEntity) {
                        SVGADrawable drawable = new SVGADrawable(videoEntity);
                        svgaMarquee.setImageDrawable(drawable);
                        svgaMarquee.startAnimation();
                    }

                    @Override
                    public void onError() {
                        // A decode failure only logs, leaving the view visible with no drawable,
                        // so the next call tries decoding again.
                        L.w("%s showMarqueeView load soundWave svga failed", TAG);
                    }
                }, null);
            } else {
                if (!svgaMarquee.isAnimating()) {
                    svgaMarquee.startAnimation();
                }
            }
        } else {
            svgaMarquee.setVisibility(View.GONE);
        }

    }

    @Override
    protected void showRocketMarquee() {
        super.showRocketMarquee();
        // Hides only the singing marquee overlay, leaving the avatar and sound wave in place.
        hideSvgaMarquee();
    }

    @Override
    protected void hideRocketMarquee() {
        super.hideRocketMarquee();
        // May be called before onFindViews has found the stub; in that case nothing is redrawn.
        if (vtSoundWave != null) {
            updateMarqueeView();
        }
    }

    /**
     * isMarqueeOpen needs both a chosen song and the open flag, so clearing the song also hides
     * the marquee.
     */
    private void updateMarqueeView() {
        if (isMarqueeOpen()) {
            showMarqueeView();
        } else {
            hideMarqueeView();
        }
    }

    /**
     * The sound-wave view may not be inflated yet, in which case only the marquee overlay is
     * hidden.
     */
    private void hideMarqueeView() {
        if (soundWaveView != null) {
            soundWaveView.setVisibility(View.GONE);
        }
        hideSvgaMarquee();
    }

    private void hideSvgaMarquee() {
        if (svgaMarquee != null) svgaMarquee.setVisibility(View.GONE);
    }

    private boolean isSinger() {
        return AvRoomDataManager.get().isSinger();
    }

    /**
     * In license rooms the MVP slot shows the looping mvp.svga from assets, loaded through Glide
     * without the memory cache, plus the current MVP avatar, and becomes clickable. Other rooms
     * leave it untouched.
     */
    private void initMvp() {
        if (AvRoomDataManager.get().isLicenseRoom()) {
            clMvp.setVisibility(View.VISIBLE);
            svgMvp.setLoops(-1);
            Glide.with(svgMvp).as(SVGADrawable.class)
                    .load("file:///android_asset/mvp.svga")
                    .skipMemoryCache(true)
                    .into(new SvgaImageTarget(svgMvp, false));
            if (AvRoomDataManager.get().getRoomMvpAndVip() != null) {
                RoomTopAttachment.RoomTopData mvp = AvRoomDataManager.get().getRoomMvpAndVip().getMvp();
                if (mvp != null) {
                    ImageLoadUtils.loadAvatar(getActivity(), mvp.getAvatar(), avatarMvp);
                }
            }
            clMvp.setOnClickListener(this);
        }
    }

    /**
     * Same slot as initMvp, but the frame is the VIP drawable and the avatar comes from the VIP
     * entry.
     */
    private void initVip() {
        if (AvRoomDataManager.get().isLicenseRoom()) {
            clMvp.setVisibility(View.VISIBLE);
            svgMvp.setLoops(-1);
            ImageLoadUtils.loadImage(getContext(), R.drawable.tk_header_vip, svgMvp);
            if (AvRoomDataManager.get().getRoomMvpAndVip() != null) {
                RoomTopAttachment.RoomTopData vip = AvRoomDataManager.get().getRoomMvpAndVip().getVip();
                if (vip != null) {
                    ImageLoadUtils.loadAvatar(getActivity(), vip.getAvatar(), avatarMvp);
                }
            }
            clMvp.setOnClickListener(this);
        }
    }

    @Override
    public void onShowActivity(List<ActionDialogInfo> actionDialogInfos) {
        super.onShowActivity(actionDialogInfos);
        // Hands the same list on to the banner after the base class has handled it.
        roomBanner.setData(actionDialogInfos);
    }

    @Override
    public void onShowNewActivity(List<NewActivityListInfo> activityInfoList) {
        super.onShowNewActivity(activityInfoList);
        roomBanner.setData0(activityInfoList);
    }

    @Override
    public void onSetListener() {
        // Registers this fragment as the home-party action listener so the PK and game menu
        // actions route to the overrides below.
        super.onSetListener();
        setHomePartyRoomActionListener(this);
        pkTime.setOnClickListener(this);
        pkGuideBg.setOnClickListener(this);
        vQuickSendGift.setOnClickListener(this);
        svgaRadioClick.setOnClickListener(this);
        svagKnock.setOnClickListener(this);
        ivBlindBox.setOnClickListener(this);
        // The countdown stream is bound to the lifecycle and observed on the main thread because
        // it writes to pkTime.
        RxBus.get().toFlowable(CountDowmEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(countDowmEvent -> {
                    // Zero means the team PK has run out, so the PK bar is reset before the final
                    // 00:00 is drawn.
                    if (countDowmEvent.time == 0) {
                        endTeamPk();
                    }
                    // The time is in milliseconds, so 5 * 60 * 1000 is five minutes; below that
                    // the timer turns red.
                    if (countDowmEvent.time < 5 * 60 * 1000L) {
                        pkTime.setTextColor(ColorUtils.getColor(R.color.color_ff4a4a));
                    } else {
                        pkTime.setTextColor(ColorUtils.getColor(R.color.white));
                    }
                    // Example: 125000 ms gives totalSeconds = 125, m = 2 and s = 5, which both pad
                    // to two digits for "02:05". Minutes are not capped, so 6000000 ms shows as
                    // "100:00".
                    long totalSeconds = countDowmEvent.time / 1000;
                    long m = totalSeconds / 60;
                    long s = totalSeconds % 60;

                    String minute;
                    if (m < 10) {
                        minute = "0" + m;
                    } else {
                        minute = m + "";
                    }
                    String second = s < 10 ? "0" + s : s + "";
                    pkTime.setText(minute + ":" + second);
                });

        // The tip image consumes every touch. A press in its top-right corner dismisses it.
        mIvPop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        float eventX = event.getX();
                        float eventY = event.getY();
                        // Example: for a 200 by 90 view, a press with x above 150 and y below 29.7
                        // hides the tip.
                        float mIvPopWidth = ((float)mIvPop.getWidth()) * 0.75F;
                        float mIvPopHeight = ((float)mIvPop.getHeight()) * 0.33F;
                        if(eventX > mIvPopWidth && eventY < mIvPopHeight){
                            mIvPop.setVisibility(View.GONE);
                        }
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void onSetViews() {
        // Once the base setup is done, this loads the PK state and headline and reopens any web
        // game stored in the current room info.
        super.onSetViews();
        getPkInfo();
        getHeadlineInfo();

        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            openGame(AvRoomDataManager.get().mCurrentRoomInInfo.getGameConfig());
        }
    }

    @Override
    protected boolean isShowRocketView() {
        // The rocket view follows the same condition as isPermitRoom.
        return isPermitRoom();
    }

    /**
     * The marquee toggle shows only in a singing room with a chosen song, with the owner on mic,
     * and with the current user not at mic position 7. When the marquee is closed it plays the
     * sing_btn animation; when open it shows the hide icon.
     */
    private void updateMarqueeState() {
        if (isSingingRoom() && isSinging() && AvRoomDataManager.get().isOwnerOnMic() && AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) != 7) {
            tvMarqueeState.setVisibility(View.VISIBLE);
            tvMarqueeState.setSelected(!isMarqueeOpen());
            if (!isMarqueeOpen()) {
                ImageLoadUtils.loadSvga(tvMarqueeState, "file:///android_asset/sing_btn.svga");
            } else {
                tvMarqueeState.setImageResource(R.drawable.ic_room_sing_hide);
            }
            // Showing the toggle can change the banner height, so the small-screen overlap check
            // runs again.
            smallScreenDoThis(llBanner);
        } else {
            tvMarqueeState.setVisibility(View.GONE);
        }
    }

    private boolean isSingingRoom() {
        return AvRoomDataManager.get().isSingingRoom();
    }

    /**
     * Always stops and clears the sing animation. It hides ivSing unless the user is on mic in a
     * singing room at mic position 7, and it never makes ivSing visible itself.
     */
    private void updateSingUi() {
        ivSing.stopAnimation(true);
        ivSing.clearAnimation();
        if (!isInMic() || !isSingingRoom() || AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) != 7) {
            ivSing.setVisibility(View.GONE);
        }
    }

    // 麦位中有开麦的，或自己在麦上且未静音
    public boolean hasPeopleMicEnable() {
        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        int size = mMicQueueMemberMap.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            if (roomQueueInfo.isMicEnable() || (roomQueueInfo.mChatRoomMember != null && JavaUtil.str2long(roomQueueInfo.mChatRoomMember.getAccount()) == AuthModel.get().getCurrentUid() && !AudioEngineManager.get().isMute)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void receiveRoomEvent(RoomEvent roomEvent) {
        // The base class handles the event first, then the cases below add this room's reactions.
        // Codes not listed are left to the base class.
        super.receiveRoomEvent(roomEvent);
        switch (roomEvent.getEvent()) {
            case 790:
                //发起pk
                startTeamPk(false);
                break;
            // A song-status message either clears the song and closes the marquee (status 0) or
            // records the singer and opens the marquee. Both sing views are then redrawn.
            case 801:
                MsgAttachment msgAttachment = roomEvent.getChatRoomMessage().getAttachment();
                if (msgAttachment instanceof RoomSingStatusAttachment) {
                    RoomSingStatusAttachment singStatusAttachment = (RoomSingStatusAttachment) msgAttachment;
                    RoomInInfo currentRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                    if (singStatusAttachment.getStatus() == 0) {
                        if (currentRoomInInfo != null) {
                            RoomInInfo.BusiData busiData = currentRoomInInfo.getBusiData();
                            busiData.setChooseSong(null);
                            busiData.setMarqueeOpen(false);
                        }
                    } else if (currentRoomInInfo != null) {
                        RoomInInfo.BusiData busiData = currentRoomInInfo.getBusiData();
                        busiData.setChooseSong(singStatusAttachment.getUid(), singStatusAttachment.getNick(), singStatusAttachment.getAvatar());
                        busiData.setMarqueeOpen(true);
                    }
                    updateSingUi();
                    updateAllMarqueeUi();
                }
                break;
            case 700:
                // The attachment is cast without a check, so this code must only carry a
                // RoomTopAttachment.
                updateVipMvp((RoomTopAttachment) roomEvent.getChatRoomMessage().getAttachment());
                break;
            case 811:
                // Vote messages recompute the score on whichever PK view is showing; both are
                // updated if both are visible.
                PkVoteAttachment attachment = (PkVoteAttachment) roomEvent.getChatRoomMessage().getAttachment();
                if (mPkIngDialog != null && mPkIngDialog.isShowing()) {
                    mPkIngDialog.updateRoomPkInfo(PkModel.get().updateVoteScore(mPkIngDialog.getRoomPkInfo(), attachment));
                }
                if (mPkSmallView != null && mPkSmallView.getVisibility() == View.VISIBLE) {
                    mPkSmallView.updateRoomPkInfo(PkModel.get().updateVoteScore(mPkSmallView.getRoomPkInfo(), attachment));
                }
                break;
            case 79:
                // Stores the vote count, restarts the shared countdown with the remaining time and
                // opens or refreshes the PK dialog.
                PkAttachment attachment1 = (PkAttachment) roomEvent.getChatRoomMessage().getAttachment();
                AvRoomDataManager.get().pkVoteCount = attachment1.roomPkInfo.getVoteCount();
                PkModel.get().countDown(attachment1.roomPkInfo.getPkRemainTime());
                showPkingDialog(attachment1.roomPkInfo);
                break;
            case 80:
                // The team bar is reset, then the dialog shows the final info in place or is
                // opened to show it, and the mini view is hidden.
                endTeamPk();
                PkAttachment attachment11 = (PkAttachment) roomEvent.getChatRoomMessage().getAttachment();
                if (mPkIngDialog != null && mPkIngDialog.isShowing()) {
                    mPkIngDialog.updateRoomPkInfo(attachment11.roomPkInfo);
                } else {
                    showPkingDialog(attachment11.roomPkInfo);
                }
                if (mPkSmallView != null) mPkSmallView.setVisibility(View.GONE);
                break;
            case 81:
                toast("本轮pk被管理员取消");
                // Reset the bar, then close the dialog with its close callback removed so closing
                // does not reopen the mini view.
                endTeamPk();
                if (mPkIngDialog != null && mPkIngDialog.isShowing()) {
                    mPkIngDialog.setOnCloseClick(null);
                    mPkIngDialog.dismiss();
                }
                if (mPkSmallView != null) mPkSmallView.setVisibility(View.GONE);
                break;
            case 800:
                endTeamPk();
                // An empty winner id opens the draw dialog. Otherwise each team whose id matches
                // the winner opens a win dialog, told whether that team is type 1.
                if (TextUtils.isEmpty(AvRoomDataManager.get().roomPkInfo.getWinner())) {
                    //平局
                    TeamPkDrawDialog dialog = new TeamPkDrawDialog(getActivity());
                    dialog.openDialog();
                } else {
                    for (RoomPkInfo.PkTeamsBean bean : AvRoomDataManager.get().roomPkInfo.getPkTeams()) {
                        if (bean.getTeamId().equals(AvRoomDataManager.get().roomPkInfo.getWinner())) {
                            TeamPkWinDialog dialog = new TeamPkWinDialog(getActivity(), bean.getTeamType() == 1);
                            dialog.openDialog();
                        }
                    }
                }
                break;
            case 832:
                HomePkRankAttachment attachment2 = (HomePkRankAttachment) roomEvent.getCustomAttachment();
                RoomPKTeamSimpleList roomActivityPkInfo = attachment2.getMRoomPKTeamSimpleList();
                // The incoming list replaces the stored one when nothing is stored, when the
                // incoming list is null, or when its timestamp is newer. Older or equal timestamps
                // are dropped, so late messages cannot roll the ranking back.
                if (AvRoomDataManager.get().roomPKTeamSimpleList == null || roomActivityPkInfo == null || (roomActivityPkInfo.getTimestamp() > AvRoomDataManager.get().roomPKTeamSimpleList.getTimestamp())) {
                    AvRoomDataManager.get().roomPKTeamSimpleList = roomActivityPkInfo;
                    // The open dialog takes the update first. The mini view is updated only when
                    // the dialog is not showing.
                    if (mPkIngDialog != null && mPkIngDialog.isShowing()) {
                        mPkIngDialog.updateRoomActivityPkInfo(roomActivityPkInfo);
                    } else if (mPkSmallView != null && mPkSmallView.getVisibility() == View.VISIBLE) {
                        mPkSmallView.updateRoomActivityPkInfo(roomActivityPkInfo);
                    }
                }
                break;
            case 100:
                GameAttachment attachment3 = (GameAttachment) roomEvent.getChatRoomMessage().getAttachment();
                if (attachment3 != null && attachment3.gameConfig != null) {
                    openGame(attachment3.gameConfig);
                }
                break;
            case 101:
                if (mGameWebManager != null) mGameWebManager.closeGame();
                break;
            case 135:
                ivUnlockVx.setVisibility(View.VISIBLE);
                break;
            case 136:
                ivUnlockVx.setVisibility(View.GONE);
                break;
            case 24:
                // Only team PK rooms refetch the team PK state for this event.
                if (AvRoomDataManager.get().isTeamPkRoom()) {
                    getTeamPkInfo();
                }
                break;
            case 119:
                showKnockSvga(true);
                break;
            case 12:
                // Hides the knock icon only when the event's account belongs to the room owner.
                if (AvRoomDataManager.get().isOwner(roomEvent.getAccount())) {
                    showKnockSvga(false);
                }
                break;
            case 32:
                updateSingUi();
                break;
            case 823:
                view_pk_placeholder.setVisibility(View.VISIBLE);
                break;
            case 824:
            case 825:
                view_pk_placeholder.setVisibility(View.GONE);
                break;
            case 51:
                // Outside a PK the gift event needs no score work. The early return also skips the
                // team score update below.
                if (!AvRoomDataManager.get().isPking()) return;
                if (mPkIngDialog != null && mPkIngDialog.isVisible() && mPkIngDialog.getRoomPkInfo() != null) {
                    // Only voteType 0 with pkType 2 takes gift scores here; other PK modes leave
                    // the dialog's info as is.
                    if (mPkIngDialog.getRoomPkInfo().getVoteType() == 0 && mPkIngDialog.getRoomPkInfo().getPkType() == 2){
                        mPkIngDialog.updateRoomPkInfo(PkModel.get().updateOnePkScore(mPkIngDialog.getRoomPkInfo(), roomEvent.getGiftReceiveInfo()));
                    }
                }

                if (mPkSmallView != null && mPkSmallView.getVisibility() == View.VISIBLE && mPkSmallView.getRoomPkInfo() != null) {
                    if (mPkSmallView.getRoomPkInfo().getVoteType() == 0 && mPkSmallView.getRoomPkInfo().getPkType() == 2){
                        mPkSmallView.updateRoomPkInfo(PkModel.get().updateOnePkScore(mPkSmallView.getRoomPkInfo(), roomEvent.getGiftReceiveInfo()));
                    }
                }

                // The old scores are copied before PkModel runs, so setTeamPtScore compares
                // against the pre-gift values whatever array getOneGiftTeamScore returns.
                int oldTeamScores[] = new int[2];
                oldTeamScores[0] = teamScore[0];
                oldTeamScores[1] = teamScore[1];
                teamScore = PkModel.get().getOneGiftTeamScore(roomEvent.getGiftReceiveInfo(), teamScore);
                setTeamPtScore(oldTeamScores);
                break;
            case 52:
                if (!AvRoomDataManager.get().isPking()) return;
                if (mPkIngDialog != null && mPkIngDialog.isShowing() && mPkIngDialog.getRoomPkInfo() != null) {
                    if (mPkIngDialog.getRoomPkInfo().getVoteType() == 0 && mPkIngDialog.getRoomPkInfo().getPkType() == 2){
                        mPkIngDialog.updateRoomPkInfo(PkModel.get().updateAllPkScore(mPkIngDialog.getRoomPkInfo(), roomEvent.getMultiLuckyGiftReceiveInfos()));
                    }
                }
                if (mPkSmallView != null && mPkSmallView.getVisibility() == View.VISIBLE && mPkSmallView.getRoomPkInfo() != null) {
                    if (mPkSmallView.getRoomPkInfo().getVoteType() == 0 && mPkSmallView.getRoomPkInfo().getPkType() == 2){
                        mPkSmallView.updateRoomPkInfo(PkModel.get().updateAllPkScore(mPkSmallView.getRoomPkInfo(), roomEvent.getMultiLuckyGiftReceiveInfos()));
                    }
                }

                // Same snapshot-then-compare step as the single-gift case, for a multi-target
                // lucky gift.
                int oldTeamScore2[] = new int[2];
                oldTeamScore2[0] = teamScore[0];
                oldTeamScore2[1] = teamScore[1];
                teamScore = PkModel.get().getAllGiftTeamScore(roomEvent.getMultiLuckyGiftReceiveInfos(), teamScore);
                setTeamPtScore(oldTeamScore2);
                break;
        }
    }

    //发起pk
    private void startTeamPk(boolean isGetinfo) {
        // Shows the team PK bar and switches the mic adapter with false.
        pkLayout.setVisibility(View.VISIBLE);
        getMicroView().switchAdapter(false);
        // The guide is shown only to managers and only once per install. The flag is cleared
        // before decoding, so a failed decode is not retried.
        if (SharedPreferenceUtils.get("show_pk_guide", true) && AvRoomDataManager.get().isManager()) {
            SharedPreferenceUtils.put("show_pk_guide", false);
            SvgaParserUtil.decodeFromAssets("pk_guide.svga").compose(bindToLifecycle())
                    .subscribe(svgaVideoEntity -> {
                        pkGuideBg.setVisibility(View.VISIBLE);
                        svgaPkGuide.setVisibility(View.VISIBLE);
                        svgaPkGuide.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                        svgaPkGuide.startAnimation();
                    });
        }
        // Without stored PK info the title keeps whatever text it had.
        if (AvRoomDataManager.get().roomPkInfo != null) {
            tvPkTitle.setText(AvRoomDataManager.get().roomPkInfo.getPkTopic());
        }
        // The small VS animation plays whether or not isGetinfo is set; it is bound to the
        // lifecycle so a late decode does not touch a destroyed view.
        if (isGetinfo) {
            SvgaParserUtil.decodeFromAssets("pk_vs_small.svga")
                    .compose(bindToLifecycle())
                    .subscribe(svgaVideoEntity -> {
                        ivVs.setVisibility(View.VISIBLE);
                        ivVs.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                        ivVs.startAnimation();
                    });
        } else {
            SvgaParserUtil.decodeFromAssets("pk_vs_small.svga")
                    .compose(bindToLifecycle())
                    .subscribe(svgaVideoEntity -> {
                        ivVs.setVisibility(View.VISIBLE);
                        ivVs.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                        ivVs.startAnimation();
                    });
        }
    }

    //结束pk
    private void endTeamPk() {
        // Returns the score labels, teamScore and all PK bar animations to their idle state, then
        // switches the mic adapter and mic line view back.
        tvLeftScore.setText("0");
        tvRightScore.setText("0");
        teamScore[0] = 0;
        teamScore[1] = 0;
        pkLayout.setVisibility(View.GONE);
        ivVs.setVisibility(View.GONE);
        ivVs.clearAnimation();
        svgaPk.setVisibility(View.GONE);
        svgaPk.clearAnimation();
        svgaPk.setImageDrawable(null);
        getMicroView().switchAdapter(false);
        initMiyouLineView(false);
    }

    /**
     * A second type of 702 updates the room MVP and 701 updates the VIP. An empty uid clears the
     * entry and shows the default frame. Any other second value is ignored.
     */
    private void updateVipMvp(RoomTopAttachment attachment) {
        int second = attachment.getSecond();
        RoomTopAttachment.RoomTopData roomTopData;
        if (second == 702) {
            roomTopData = attachment.getRoomTopData();
            if (roomTopData != null) {
                String avatar = roomTopData.getAvatar();
                if (TextUtils.isEmpty(roomTopData.getUid())) {
                    AvRoomDataManager.get().setRoomMvp(null);
                    ImageLoadUtils.loadImage(mContext, R.drawable.tk_header_vip, avatarMvp);
                } else {
                    // Outside license rooms a new MVP is neither stored nor shown.
                    if (!AvRoomDataManager.get().isLicenseRoom()) return;
                    AvRoomDataManager.get().setRoomMvp(roomTopData);
                    ImageLoadUtils.loadAvatar(getActivity(), avatar, avatarMvp);
                    // The entrance animation is queued only when the room has not turned off SVGA
                    // effects.
                    if (AvRoomDataManager.get().mCurrentRoomInfo != null && !AvRoomDataManager.get().mCurrentRoomInfo.isCloseSvga()) {
                        mQueueUtils.addMvp(roomTopData);
                    }
                }
            }
        } else if (second == 701) {
            roomTopData = attachment.getRoomTopData();
            if (roomTopData != null) {
                String avatar = roomTopData.getAvatar();
                if (TextUtils.isEmpty(roomTopData.getUid())) {
                    AvRoomDataManager.get().setRoomVip(null);
                    ImageLoadUtils.loadImage(mContext, R.drawable.tk_header_vip, avatarMvp);
                } else {
                    // The VIP is stored and the mic list redrawn before the license-room check, so
                    // the VIP marking also reaches the mic seats in other rooms; only the header
                    // avatar is limited to license rooms.
                    AvRoomDataManager.get().setRoomVip(roomTopData);
                    getMicroView().getAdapter().notifyChanged(-1);
                    if (!AvRoomDataManager.get().isLicenseRoom()) return;
                    AvRoomDataManager.get().setRoomVip(roomTopData);
                    ImageLoadUtils.loadAvatar(getActivity(), avatar, avatarMvp);
                }
            }
        }
    }

    @Override
    protected void showMvpAnimation(RoomTopAttachment.RoomTopData roomTopData) {
        View view;
        if (!mBaseFraBinding.vsMvp.isInflated() && mBaseFraBinding.vsMvp.getViewStub() != null) {
            view = mBaseFraBinding.vsMvp.getViewStub().inflate();
        } else {
            view = mBaseFraBinding.boxRoot.findViewById(R.id.vg_mvp);
        }
        if (view != null && roomTopData != null) {
            view.setVisibility(View.VISIBLE);
            SVGAImageView svgMvpBg = view.findViewById(R.id.svg_mvp_bg);
            View mvpView = view;
            // When the single loop ends, the overlay hides itself and releases the queue.
            svgMvpBg.setCallback(new SimpleSvgaCallback() {
                @Override
                public void onFinished() {
                    super.onFinished();
                    svgMvpBg.stopAnimation(true);
                    svgMvpBg.clearAnimation();
                    mvpView.setVisibility(View.GONE);

                    animationQueueFinish();
                }
            });
            // The avatar bitmap is fetched on an io thread. Only then is the background SVGA
            // decoded, so the avatar can be put into it.
            Disposable disposable = BitmapUtils.getBitMapByUrl(getContext(), roomTopData.getAvatar(), true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        svgMvpBg.clearAnimation();
                        animationQueueFinish();
                    })
                    .subscribe(bitmap -> {
                        Disposable disposable1 = SvgaParserUtil.decodeFromURL(AnimUrl.mvp_bg)
                                .doOnError(throwable-> {
                                    svgMvpBg.clearAnimation();
                                    animationQueueFinish();})
                                .subscribe(svgaVideoEntity -> {
                                    // Puts the fetched avatar into the animation's image slot
                                    // keyed "avatar".
                                    SVGADrawable drawable = mvpReplaceEffect(svgaVideoEntity, bitmap);
                                    svgMvpBg.setImageDrawable(drawable);
                                    // Plays exactly once so onFinished fires and ends this queue
                                    // item.
                                    svgMvpBg.setLoops(1);
                                    svgMvpBg.startAnimation();
                                }, throwable -> {});
                        // Both subscriptions join the base composite so they are disposed together
                        // with it.
                        if (mCompositeDisposable != null) {
                            mCompositeDisposable.add(disposable1);
                        }
                    }, throwable -> {});
            if (mCompositeDisposable != null) {
                mCompositeDisposable.add(disposable);
            }
        }else{
            animationQueueFinish();
        }
    }

    /**
     * Builds a drawable whose "avatar" image key is replaced by the given bitmap; other layers
     * come from the decoded entity unchanged.
     */
    private SVGADrawable mvpReplaceEffect(SVGAVideoEntity svgaVideoEntity, Bitmap bitmap) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setDynamicImage(bitmap, "avatar");
        return new SVGADrawable(svgaVideoEntity, dynamicEntity);
    }

    /**
     * Refreshes the PK dialog if it is visible, otherwise builds a new one. Showing a new dialog
     * also hides the mini view so only one PK view is shown.
     */
    private void showPkingDialog(RoomPkInfo roomPkInfo) {
        if (mPkIngDialog != null && mPkIngDialog.isVisible()) {
            mPkIngDialog.updateRoomPkInfo(roomPkInfo);
        } else {
            mPkIngDialog = PkingDialog.newIns(roomPkInfo);
            mPkIngDialog.setGiftDialogBtnClickListener(this);
            mPkIngDialog.setOnCloseClick(new PkingDialog.OnCloseClick() {
                @Override
                public void onClick() {
                    // Closing shrinks to the mini view unless the PK status is 13, then detaches
                    // the callback before dismissing.
                    if (mPkIngDialog.getRoomPkInfo() != null && mPkIngDialog.getRoomPkInfo().getPkStatus() != 13) {
                        showPkSmallView(mPkIngDialog.getRoomPkInfo());
                    }
                    mPkIngDialog.setOnCloseClick(null);
                    mPkIngDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    // voteType 2 selects the vote-score wording in the confirm text instead of the
                    // heart-value wording.
                    cancelPk(roomPkInfo.getVoteType() == 2);
                }
            });
            mPkIngDialog.show(getActivity(), R.id.box_frag_container);
            if (mPkSmallView != null) {
                mPkSmallView.setVisibility(View.GONE);
            }
        }
    }

    private void cancelPk(boolean flag) {
        // The cancel-side button is labelled to cancel the PK and triggers closePk; the ok-side
        // button continues the PK and does nothing.
        getDialogManager().showOkCancelDialog("取消后，参与pk的玩家" + (flag ? "票数分数" : "心动值") + "将清空，是否要取消本轮PK？", "继续pk", "取消pk", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
                //取消pk
                PkModel.get().closePk()
                        .compose(NewHomePartyRoomFragment.this.bindToDestroy())
                        .subscribe(s -> {
                            // After the server confirms, the dialog closes with its close callback
                            // removed so no mini view appears.
                            mPkIngDialog.setOnCloseClick(null);
                            mPkIngDialog.dismiss();
                        });
            }

            @Override
            public void onOk() {

            }
        });
    }

    /**
     * 加时
     */
    private void addPkTime() {
        // Options are "1分钟" to "10分钟", so the list index plus one is the minute count.
        final List<String> finalDataList = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            finalDataList.add(i + "分钟");
        }
        OptionsPickerView pvCustomTime = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = finalDataList.get(options1).replace("分钟", "");
                long tm = JavaUtil.str2long(tx) * 60 * 1000;
                // 加时
                PkModel.get().addPkModeTime(tm)
                        .subscribe(roomPkInfo -> toast("加时成功"));
            }
        }).setContentTextSize(18).setTitleSize(18)
                .setCyclic(true, true, true)// 是否循环滚动
                .setLineSpacingMultiplier(2.5f)//设置间距
                .setTitleColor(0xff000000)
                .setTitleText(getString(R.string.room_team_pk_add_time))//标题text
                .setTextColorCenter(ColorUtils.getColor(R.color.color_ff5c90))
                .setSubmitColor(ColorUtils.getColor(R.color.color_ff5c90))
                .setCancelColor(0xff8c8c8c)
                .isAlphaGradient(true)//透明度渐变
                .setDividerType(WheelView.DividerType.FILL)
                .setTitleBgColor(0xffffffff)
                .setBgColor(0xffffffff)
                .isCenterLabel(false)
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        pvCustomTime.setPicker(finalDataList);
        // Looks up the picker's top bar by id to give it rounded top corners.
        View rtTopBar = pvCustomTime.findViewById(R.id.rv_topbar);
        rtTopBar.setBackgroundResource(R.drawable.shape_ffffff_stroke_top_radius_16);
        pvCustomTime.show();
    }

    private void showPkSmallView(RoomPkInfo roomPkInfo) {
        // A stub still attached to a parent has not been inflated. After the first inflate only
        // the cached view is updated.
        if (vsPk.getParent() != null) {
            mPkSmallView = (PkSmallView) vsPk.inflate();
            mPkSmallView.updatePkInfo(roomPkInfo);
            mPkSmallView.setVisibility(View.VISIBLE);
            mPkSmallView.setOnClickListener(v -> {
                mPkSmallView.setVisibility(View.GONE);
                // Tapping the mini view hides it and reopens the full dialog with the mini view's
                // latest info.
                showPkingDialog(mPkSmallView.getRoomPkInfo());
                UploadPointUtils.uploadClick("g_room",
                        "comprehensive",
                        "set_other_voice");
            });
        } else {
            mPkSmallView.updatePkInfo(roomPkInfo);
            mPkSmallView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A missing config or empty URL is ignored. The config is always stored first. An inflated
     * panel is reused; otherwise the stub is inflated once, only inside AVRoomActivity, which
     * supplies the mini game view.
     */
    private void openGame(WebGameConfigInfo gameConfig) {
        if (gameConfig == null || TextUtils.isEmpty(gameConfig.h5Url)) return;
        AvRoomDataManager.get().setGameConfig(gameConfig);
        if (vsGameWeb.getParent() == null && mGameWebManager != null) {
            mGameWebManager.showGameWeb(gameConfig);
            return;
        }
        if (getActivity() != null && getActivity() instanceof AVRoomActivity) {
            mGameWebManager = new RoomGameWebManager(vsGameWeb.inflate(), ((AVRoomActivity) getActivity()).getGameMiniView(), gameConfig, getParentFragmentManager());
            mGameWebManager.showGameWeb();
        }
    }

    @Override
    public void onTeamPKAction() {
        // The team PK action goes to the shared dialog logic with the team flag set.
        showPkDialog(true);
    }

    @Override
    public void onPKAction() {
        UploadPointUtils.uploadClick("g_room",
                "pk_mode",
                "personal_PK");
        showPkDialog(false);
    }

    /**
     * Checks run in order. A team action in a team PK room opens the add-time dialog. A running
     * game blocks everything. A running PK allows only the control dialog, and only for the solo
     * PK's starter when no team or cross-room PK is running. Otherwise the PK start dialog opens.
     */
    private void showPkDialog(boolean isTeampPk) {
        if (AvRoomDataManager.get().isTeamPkRoom() && isTeampPk) {
            showPkAddTimeDialog();
            return;
        }
        if (AvRoomDataManager.get().isPlayingGame()) {
            toast("已有游戏进行中，无法开启多个游戏");
            return;
        }
        if (AvRoomDataManager.get().isPking()) {
            // 自己是开启人 弹出dialog否则toast
            if (!isTeampPk) {
                // With no stored PK info the user is treated as the starter.
                if ((AvRoomDataManager.get().roomPkInfo == null || StringUtils.equal(String.valueOf(AuthModel.get().getCurrentUid()), AvRoomDataManager.get().roomPkInfo.getOperUid()))
                        && !AvRoomDataManager.get().isTeamPking()
                        && !AvRoomDataManager.get().isCrossRoomPKing()) {
                    showPkControlDialog();
                } else {
                    toast("正在pk中");
                }
            } else {
                toast("正在pk中");
            }
            return;
        }
        //非pk状态 打开pkDialog
        PkDialog pkDialog = new PkDialog(getActivity(), isTeampPk);
        pkDialog.setOnStartPkListener(roomPkInfo ->
                PkModel.get().sendPkStartMsg(roomPkInfo, isTeampPk, new CallBack<ChatRoomMessage>() {
                    @Override
                    public void onSuccess(ChatRoomMessage data) {
                        // Team PK adds the sent message to the local message list itself and opens
                        // the team bar. Solo PK opens the dialog. Both then start the shared
                        // countdown with the PK's remaining time.
                        if (isTeampPk) {
                            IMNetEaseManager.get().addMessages(data);
                            startTeamPk(false);
                        } else {
                            showPkingDialog(roomPkInfo);
                        }
                        pkDialog.closeDialog();
                        PkModel.get().countDown(roomPkInfo.getPkRemainTime());
                    }

                    @Override
                    public void onFail(int code, String error) {
                        L.e(error + "==" + code);
                    }
                }));
        pkDialog.openDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkControlEvent(PkControlEvent event) {
        showPkControlDialog();
    }

    private void showPkControlDialog() {
        PkControlDialog dialog = new PkControlDialog(getActivity());
        dialog.setOnClickBtnListener(action -> {
            // Button 1 cancels the PK, using the vote wording when the stored PK's voteType is 2.
            // Any other button opens the minute picker. The control dialog is closed in both
            // cases.
            if (action == PkControlDialog.FINISH_PK) {
                cancelPk((AvRoomDataManager.get().roomPkInfo == null || AvRoomDataManager.get().roomPkInfo.getVoteType() != 2) ? false : true);
            } else {
                addPkTime();
            }
            dialog.closeDialog();
            return null;
        });
        dialog.openDialog();
    }

    @Override
    public void onWebGamePKAction(RoomMorePlayingInfo info) {
        if (!AvRoomDataManager.get().isPlayingGame() && !AvRoomDataManager.get().isPking() && !AvRoomDataManager.get().isCrossRoomPKing()) {
            // 开游戏
            WebGameConfigInfo webGameConfigInfo = new WebGameConfigInfo();
            webGameConfigInfo.h5Url = info.skipUrl;
            webGameConfigInfo.miniLogo = info.smallIcon;
            webGameConfigInfo.playCollection = info.id;
            openGame(webGameConfigInfo);
        } else {
            toast("已有游戏进行中，无法开启多个游戏");
        }
    }

    @Override
    public void onPkMessageResult(RoomPkInfo data) {
        showPkingDialog(data);
    }

    @Override
    protected void roomEventDownCrowdedMic(RoomEvent roomEvent) {
        super.roomEventDownCrowdedMic(roomEvent);
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) {
            roomInInfo.getBusiData().setChooseSong(null);
            roomInInfo.getBusiData().setMarqueeOpen(false);
        }
        updateAllSingingUi();
    }

    @Override
    protected void onKickDownMic(RoomEvent roomEvent) {
        super.onKickDownMic(roomEvent);
        // Being kicked down means the current user left, so their uid is passed along with the
        // vacated position.
        downMicUpdateSingingUi(AuthModel.get().getCurrentUid(), roomEvent.getMicPosition());
        if (mGameWebManager != null) {
            mGameWebManager.onUserDownMic();
        }
    }

    /**
     * The current user stops singing when they are the one leaving and either are the singer or
     * left mic position 7. The UI is redrawn in every case.
     */
    private void downMicUpdateSingingUi(long uid, int micPosition) {
        if (getRoomInInfo() != null && getRoomInInfo().getBusiData() != null) {
            ChooseSong chooseSong = getRoomInInfo().getBusiData().getChooseSong();
            if (chooseSong != null && (chooseSong.getUid() == uid || micPosition == 7) && AuthModel.get().getCurrentUid() == uid) {
                getMvpPresenter().chooseRoomSong(false);
            }
        }
        updateAllSingingUi();
    }

    @Override
    protected void onDownMicro(RoomEvent roomEvent) {
        super.onDownMicro(roomEvent);
        downMicUpdateSingingUi(JavaUtil.str2long(roomEvent.getAccount()), roomEvent.getMicPosition());
        // The game panel is told only when it is the current user who left the mic.
        if (AuthModel.get().getCurrentUid() == JavaUtil.str2long(roomEvent.getAccount())) {
            if (mGameWebManager != null) {
                mGameWebManager.onUserDownMic();
            }
        }
    }

    @Override
    protected void onUpMicro(RoomEvent roomEvent) {
        super.onUpMicro(roomEvent);
        // The singing UI is redrawn for anyone going up; the game panel is told the new position
        // only for the current user.
        updateAllSingingUi();
        if (AuthModel.get().getCurrentUid() == JavaUtil.str2long(roomEvent.getAccount())) {
            if (mGameWebManager != null) {
                mGameWebManager.onUserUpMic(roomEvent.getMicPosition());
            }
        }
    }

    @Override
    protected void onInviteUpMic(RoomEvent roomEvent) {
        super.onInviteUpMic(roomEvent);
        // Same as a normal up-mic: any invite redraws the singing UI, and only the current user is
        // passed on to the game panel.
        updateAllSingingUi();
        if (AuthModel.get().getCurrentUid() == JavaUtil.str2long(roomEvent.getAccount())) {
            if (mGameWebManager != null) {
                mGameWebManager.onUserUpMic(roomEvent.getMicPosition());
            }
        }
    }

    private void updateAllSingingUi() {
        updateSingUi();
        updateAllMarqueeUi();
    }

    private void getPkInfo() {
        // PK rooms need nothing here. Team PK rooms fetch team info. Other rooms fetch solo PK
        // info only while a solo PK runs.
        if (AvRoomDataManager.get().isPkRoom()) {
        } else if (AvRoomDataManager.get().isTeamPkRoom()) {
            getTeamPkInfo();
        } else {
            if (AvRoomDataManager.get().isSoloPking()) {
                // Waits two seconds and, since retry sits after delay, each of up to three retries
                // waits again. On success it restarts the countdown, stores the remaining votes
                // and shows the mini view.
                PkModel.get().getPkInfo()
                        .delay(2, TimeUnit.SECONDS)
                        .retry(3)
                        .compose(bindToDestroy())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(roomPkInfo -> {
                            //显示下面pk状态
                            PkModel.get().countDown(roomPkInfo.getPkRemainTime());
                            AvRoomDataManager.get().pkVoteCount = roomPkInfo.getRemainVoteCount();
                            showPkSmallView(roomPkInfo);
                        });
            }
        }
    }

    /**
     * 团队pk信息
     */
    private void getTeamPkInfo() {
        // Up to three retries. Team type 1 fills the left score and type 2 the right. The bar is
        // then opened with isGetinfo set.
        PkModel.get().getTeamPkInfo()
                .retry(3)
                .compose(bindToDestroy())
                .subscribe(roomPkInfo -> {
                    for (RoomPkInfo.PkTeamsBean bean : roomPkInfo.getPkTeams()) {
                        if (bean.getTeamType() == 1) {
                            teamScore[0] = bean.getScore();
                        } else if (bean.getTeamType() == 2) {
                            teamScore[1] = bean.getScore();
                        }
                        int oldScore[] = new int[2];
                        // The baseline passed is all zeros, so the mic list is redrawn whenever
                        // the loaded scores differ.
                        setTeamPtScore(oldScore);
                    }
                    startTeamPk(true);
                });
    }

    private void getHeadlineInfo() {
        // The headline is fetched only when one is showing, the manager has none cached and the
        // room is not a license room.
        if (AvRoomDataManager.get().hasScreenHeadlineShowing() && HeadlineManager.get().getHeadlineInfo() == null && !AvRoomDataManager.get().isLicenseRoom()) {
            HeadlineVm.INSTANCE.getScreenHeadlineInfo()
                    .compose(bindToDestroy())
                    .subscribe(headlineInfo -> getMessageView().updateHeadlineView(headlineInfo), Throwable::printStackTrace);
        }
    }

    @Override
    protected void roomEventReceiveGift(RoomEvent roomEvent) {
        super.roomEventReceiveGift(roomEvent);
        if (!AvRoomDataManager.get().isPking()) return;
        // 更新pk中的弹窗
        if (mPkIngDialog != null && mPkIngDialog.isShowing() && mPkIngDialog.getRoomPkInfo().getVoteType() == 0) {
            mPkIngDialog.updateRoomPkInfo(PkModel.get().updateOnePkScore(mPkIngDialog.getRoomPkInfo(), roomEvent.getGiftReceiveInfo()));
        }
        if (mPkSmallView != null && mPkSmallView.getVisibility() == View.VISIBLE && mPkSmallView.getRoomPkInfo().getVoteType() == 0) {
            mPkSmallView.updateRoomPkInfo(PkModel.get().updateOnePkScore(mPkSmallView.getRoomPkInfo(), roomEvent.getGiftReceiveInfo()));
        }

        int oldScore[] = new int[2];
        oldScore[0] = teamScore[0];
        oldScore[1] = teamScore[1];
        teamScore = PkModel.get().getOneGiftTeamScore(roomEvent.getGiftReceiveInfo(), teamScore);
        setTeamPtScore(oldScore);
    }

    /**
     * Compares the leader before and after a score change and redraws the mic list only when the
     * leader changes. The new leader is stored in teamPkWhoWin: 1 for left, 2 for right, 0 for a
     * tie. Both labels are refreshed every time.
     */
    private void setTeamPtScore(int oldTeamScore[]) {
        // Example: old {3, 5} gives result 2. New scores {6, 5} set teamPkWhoWin to 1, which
        // differs from 2, so the adapter refreshes.
        int result = oldTeamScore[0] != oldTeamScore[1] ? oldTeamScore[0] > oldTeamScore[1] ? 1 : oldTeamScore[0] < oldTeamScore[1] ? 2 : 0 : 0;

        if (teamScore[0] == teamScore[1]) {
            AvRoomDataManager.get().teamPkWhoWin = PkMicroViewAdapter.DRAW;
        } else if (teamScore[0] > teamScore[1]) {
            AvRoomDataManager.get().teamPkWhoWin = PkMicroViewAdapter.LEFT;
        } else if (teamScore[0] < teamScore[1]) {
            AvRoomDataManager.get().teamPkWhoWin = PkMicroViewAdapter.RIGHT;
        }
        if (AvRoomDataManager.get().teamPkWhoWin != result) {
            getMicroView().getAdapter().notifyDataSetChanged();
        }
        tvLeftScore.setText(teamScore[0] + "");
        tvRightScore.setText(teamScore[1] + "");
    }

    @Override
    protected void roomEventReceiveMultiGift(RoomEvent roomEvent) {
        // Multi-target version of the gift handler, summing all receivers through
        // getAllGiftTeamScore.
        super.roomEventReceiveMultiGift(roomEvent);
        if (!AvRoomDataManager.get().isPking()) return;
        // 更新pk中的弹窗
        if (mPkIngDialog != null && mPkIngDialog.isShowing() && mPkIngDialog.getRoomPkInfo().getVoteType() == 0) {
            mPkIngDialog.updateRoomPkInfo(PkModel.get().updateAllPkScore(mPkIngDialog.getRoomPkInfo(), roomEvent.getMultiGiftReceiveInfo()));
        }
        if (mPkSmallView != null && mPkSmallView.getVisibility() == View.VISIBLE && mPkSmallView.getRoomPkInfo().getVoteType() == 0) {
            mPkSmallView.updateRoomPkInfo(PkModel.get().updateAllPkScore(mPkSmallView.getRoomPkInfo(), roomEvent.getMultiGiftReceiveInfo()));
        }
        int oldScore[] = new int[2];
        oldScore[0] = teamScore[0];
        oldScore[1] = teamScore[1];
        teamScore = PkModel.get().getAllGiftTeamScore(roomEvent.getMultiGiftReceiveInfo(), teamScore);
        setTeamPtScore(oldScore);
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own ids first; only this layout's ids are handled below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.svga_knock:
                UploadPointUtils.uploadClick("member_Knock_door",
                        "room",
                        "List_entry");
                NobleKnockDialog.show(getChildFragmentManager());
                break;
            case R.id.svga_radio_click:
                // The radio dialog is given the radio icon's current y so it can place itself near
                // it.
                RoomRadioDialogFragment.getInstance((int) svgaRadio.getY()).show(getChildFragmentManager(), "room_radio");
                break;
            case R.id.iv_unlock_vx:
                UploadPointUtils.uploadClick("g_room",
                        "room",
                        "unlock_wechat");

                RoomVxListDialog.Companion.create().show(getChildFragmentManager(), "RoomVxListDialog");
                break;
            case R.id.cl_mvp:
                // Guarded against double taps. A missing MVP/VIP record or missing VIP ends
                // silently; otherwise the VIP's user card opens with position -2.
                if (ViewUtils.isFastDoubleClick()) return;
                RoomMvpAndVipInfo roomMvpAndVip = AvRoomDataManager.get().getRoomMvpAndVip();
                if (roomMvpAndVip == null) return;
                RoomTopAttachment.RoomTopData vip = roomMvpAndVip.getVip();
                if (vip == null) return;
                long currentUid = JavaUtil.str2long(vip.getUid());
                getMvpPresenter().avatarClick(-2, String.valueOf(currentUid), false, true);
                break;
            case R.id.tv_time:
                // Only managers can open the add-time dialog from the timer.
                if (!AvRoomDataManager.get().isManager()) return;
                //加时
                showPkAddTimeDialog();
                break;
            case R.id.bg_pk_guide:
                // Dismisses the PK guide and frees its drawable.
                pkGuideBg.setVisibility(View.GONE);
                svgaPkGuide.clearAnimation();
                svgaPkGuide.setImageDrawable(null);
                svgaPkGuide.setVisibility(View.GONE);
                break;
            case R.id.v_quick_send_gift:
                // The click is reported with the room uid. A JSON failure only prints, and the
                // check and dialog still run.
                RoomInInfo roomInInfo = getRoomInInfo();
                if (roomInInfo == null || roomInInfo.getWholemicRule() == null) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject();
                    object.put("room_tag", "" + roomInInfo.getUid());
                    UploadPointUtils.uploadClick("g_room",
                            "room",
                            "guiding_button", object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Counts mic members other than the current user; zero means nobody can receive
                // the gift.
                if (AvRoomDataManager.get().getMicQueueMemberSizeExceptSelf() == 0) {
                    toast("当前没有人在麦上");
                    return;
                }
                if (ActivityUtils.checkActivityValid(getActivity())) {
                    mQuickAllGiftSendDialog = new QuickAllGiftSendDialog((BaseActivity) getActivity(), roomInInfo.getWholemicRule());
                    mQuickAllGiftSendDialog.show();
                }
                break;
            case R.id.iv_blind_box://盲盒入口点击
                UploadPointUtils.uploadClick("g_room",
                        "mystery_boxes",
                        "mystery_boxes_icon");
                openFanWeb(UriProvider.getBlindBoxUrl());
                break;
        }
    }

    /**
     * Replaces any open tip popup, shown under the MVP slot and shifted left by a quarter of its
     * measured width.
     */
    private void showMvpTips() {
        if (mMvpTipsPopupWindow != null) {
            mMvpTipsPopupWindow.dismiss();
        }
        mMvpTipsPopupWindow = new EasyPopup(getActivity())
                .setContentView(R.layout.layout_mvp_tips)
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        mMvpTipsPopupWindow.showAsDropDown(clMvp, -clMvp.getMeasuredWidth() / 4, 0);
    }

    @Override
    public void initOneKeySendGiftAllMic() {
        super.initOneKeySendGiftAllMic();
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null && roomInInfo.getWholemicRule() != null) {
            vQuickSendGift.setVisibility(View.VISIBLE);
            reportOneKeySendGift();
        } else {
            vQuickSendGift.setVisibility(View.GONE);
        }
    }

    @Override
    public void quickGiftAllSendCountTimeDownComplete() {
        if (ActivityUtils.checkActivityValid(getActivity())) {
            if (vQuickSendGift == null || mIvPop == null) {
                return;
            }
            if (vQuickSendGift.getVisibility() == View.VISIBLE
                    && mQuickAllGiftSendDialog != null
                    && mQuickAllGiftSendDialog.isShowing()) {
                return;
            }
            if (vQuickSendGift.getVisibility() == View.VISIBLE) {
                mIvPop.setVisibility(View.VISIBLE);
                // Posted so the bubble's measured width is known before placing it.
                mIvPop.post(() -> {
                    int[] location = new int[2];
                    vQuickSendGift.getLocationOnScreen(location);
                    // x is the screen width minus the bubble width minus 2.5dp. y is the button's
                    // top on screen minus one button height minus 16dp.
                    mIvPop.setX(ScreenUtils.getScreenWidth() - mIvPop.getMeasuredWidth() - ScreenUtils.dp2px(2.5f));
                    mIvPop.setY(location[1] - vQuickSendGift.getHeight() - ScreenUtils.dp2px(16.0f));
                    if(AvRoomDataManager.get().mCurrentRoomInfo != null && getMvpPresenter() != null){
                        // The tip is reported as opened only when room info and presenter exist.
                        getMvpPresenter().reportAllGiftSendTipsOpen(AvRoomDataManager.get().mCurrentRoomInfo.getUid());
                    }
                });
            }
        }
    }

    /**
     * Reports one exposure of the one-key gift button, tagged with the room uid; it does nothing
     * without current room info.
     */
    private void reportOneKeySendGift() {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            try {
                JSONObject object = new JSONObject();
                object.put("room_tag", "" + AvRoomDataManager.get().mCurrentRoomInfo.getUid());
                UploadPointUtils.uploadView("g_room",
                        "room",
                        "guiding_button", object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void showPkAddTimeDialog() {
        PkAddTimeDialog dialog = new PkAddTimeDialog(getActivity());
        dialog.setOnClickListener(new PkAddTimeDialog.OnClickListener() {
            @Override
            public void onCancel() {
                // The cancel-side button is labelled force quit and ends the team PK without
                // settling a winner; the ok-side button does nothing.
                getDialogManager().showOkCancelDialog("退出将中断团战，并不进行胜负结算，是否现在退出？", "取消", "强退", new DialogManager.OkCancelDialogListener() {
                    private Disposable disposable;

                    @Override
                    public void onCancel() {
                        // Drops taps within 600 ms and taps made while a close request is still
                        // running.
                        if (ViewUtils.isFastDoubleClick(600L)) {
                            return;
                        }
                        if (disposable != null && !disposable.isDisposed()) {
                            return;
                        }
                        disposable = PkModel.get().closeTeamPk()
                                .compose(NewHomePartyRoomFragment.this.bindToDestroy())
                                .subscribe(s -> {
                                    // The team bar is reset only after the server confirms the
                                    // close.
                                    endTeamPk();
                                });
                    }

                    @Override
                    public void onOk() {

                    }
                });
            }

            @Override
            public void onAddTime() {
                final List<String> finalDataList = new ArrayList<>();
                // Options run from "10分钟" to "60分钟" in steps of ten.
                for (int i = 0; i < 6; i++) {
                    finalDataList.add((i + 1) * 10 + "分钟");
                }
                OptionsPickerView pvCustomTime = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        final String tx = finalDataList.get(options1).substring(0, 2);
                        long tm = JavaUtil.str2long(tx) * 60 * 1000;
                        // 加时
                        PkModel.get().addPkTime(tm)
                                .compose(NewHomePartyRoomFragment.this.bindToDestroy())
                                .subscribe(roomPkInfo -> {
                                    toast("加时成功");
                                });
                    }
                }).build();
                pvCustomTime.setPicker(finalDataList);
                pvCustomTime.show();
            }
        });
        dialog.show();
    }

    @Override
    protected void changeToGameRoom() {
        changeRoomType(6);
    }

    @Override
    public void chooseRoomSongSuccess(boolean isChooseRoomSong) {
        // Starting a song opens the marquee flag. Stopping leaves the flag alone, and the redraw
        // then goes by whatever song state the room data holds.
        if (isChooseRoomSong) {
            openMarquee(true);
        }
        updateAllSingingUi();
    }

    /**
     * Singing means a chosen song is recorded; missing room data counts as not singing.
     */
    private boolean isSinging() {
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo == null) return false;
        RoomInInfo.BusiData busiData = roomInInfo.getBusiData();
        if (busiData == null) return false;
        return busiData.getChooseSong() != null;
    }

    /**
     * 是否要展示跑马灯
     */
    private boolean isMarqueeOpen() {
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo == null) return false;
        RoomInInfo.BusiData busiData = roomInInfo.getBusiData();
        if (busiData == null) return false;
        // Without a chosen song the marquee counts as closed whatever the flag says.
        if (busiData.getChooseSong() == null) return false;
        return busiData.isMarqueeOpen();
    }

    @Override
    protected void initPointArgs() {
        super.initPointArgs();
        // Tag values used in this screen's click and exposure tracking.
        businessModule = "g_room";
        pageName = "room";
    }

    @Override
    protected void initTitleLayout() {
        super.initTitleLayout();
    }

    @Override
    protected void initLayoutDiff() {
        super.initLayoutDiff();
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_room_homeparty;
    }

    @Override
    public void onRoomPk() {
        if (roomPkController != null) {
            roomPkController.onRoomPkAction();
        }
    }

    @Override
    public void onUserInfoDialogDismiss(DialogInterface dialog) {
        super.onUserInfoDialogDismiss(dialog);
    }

    private void initEnergy(){
    }
}
