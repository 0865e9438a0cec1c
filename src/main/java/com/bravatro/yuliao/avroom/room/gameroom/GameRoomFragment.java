/*
 * Runs the in-room chat and game screen for a game room: it sizes the chat panel for the current
 * game, drives the Sud SDK game through SudmgpGameManager, and shows a knock-door icon to room
 * managers. Room events and RxBus events feed refreshGame, initGame and the knock icon, while the
 * SDK listener drives a wait-time countdown. When the server's game end time comes within
 * overGameTipTime, that countdown opens GameOverTipDialog, whose choices can extend the game, stop
 * it or reload its end time. Those server replies restart the same countdown, so the countdown,
 * the dialog and AvRoomDataManager's RoomGameInfo all share one end time.
 */
package com.bravatro.yuliao.avroom.room.gameroom;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.bean.RoomGameInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.HeadlineManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.event.GameRoomHiddenLoadingEvent;
import com.bravatro.xchat_android_core.room.event.OpenSharePageEven;
import com.bravatro.xchat_android_core.room.event.ShowRoomInPutLayoutEvent;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.avroom.base.IBaseRoomFragmentView;
import com.bravatro.yuliao.avroom.knockdoor.NobleKnockDialog;
import com.bravatro.yuliao.avroom.room.gameroom.dialog.GameOverTipDialog;
import com.bravatro.yuliao.avroom.room.gameroom.sudmgp.SudSceneEngineManager;
import com.bravatro.yuliao.avroom.room.gameroom.sudmgp.SudmgpGameManager;
import com.bravatro.yuliao.avroom.room.gameroom.utils.GameRoomWebViewUtils;
import com.bravatro.yuliao.avroom.room.newhomepartyroom.headline.HeadlineVm;
import com.bravatro.yuliao.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.yuliao.ui.widget.ExpandableRoomBoxLayout;
import com.bravatro.yuliao.ui.widget.ShareDialog;
import com.bravatro.yuliao.utils.SvgaParserUtil;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

@CreatePresenter(GameRoomPresenter.class)
public class GameRoomFragment extends BaseRoomFragment<IBaseRoomFragmentView, GameRoomPresenter> {
    /**
     * Game IDs that getMessageViewHeight and setCloseView compare against RoomGameInfo.getGameId()
     * to pick the chat height and whether the collapse button shows.
     */
    public static final String TYPE_FIRST = "1800792634548629505";
    public static final String TYPE_SECOND = "1490944230389182466";
    public static final String TYPE_THIRD = "1599672757949743105";
    public static final String TYPE_FOUR = "1739914495960793090";
    public static final String TYPE_FIVE = "1664525565526667266";
    public static final String TYPE_SIX = "1472142640866779138";
    public static final String TYPE_SEVEN = "1461228410184400899";
    /**
     * Only read in onDestroyView; nothing shown here sets it to false.
     */
    private boolean isCanMini = true;
    /**
     * Set once initGame finds game info, so refreshGame does not re-initialise non-Sud games on
     * every refresh.
     */
    private boolean mIsInit = false;
    private RoomGiftRedPacketView giftRedPacketView;
    private SVGAImageView svagKnock;
    /**
     * Created lazily by initSudmgpGame and reused after that; when it is null, every SDK call here
     * is skipped.
     */
    private SudmgpGameManager mSudmgpGameManager;
    private SVGAImageView ivGameLoading;
    private View ivClosemessageview, ivClose;
    //多久时间开始对话框提示
    private final long overGameTipTime = 30000;

    /**
     * At most one pending countdown is tracked here; it is nulled whenever it is cancelled so
     * later checks see it as gone.
     */
    private CountDownTimer gameAwaitCountDownTimer;
    private GameOverTipDialog gameOverTipDialog;

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_room_game;
    }

    /**
     * The RoomInInfo is put in the arguments under "room_in_info", so it survives fragment
     * re-creation.
     */
    public static GameRoomFragment newInstance(RoomInInfo roomInInfo) {
        GameRoomFragment fragment = new GameRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_in_info", roomInInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
        getMessageView().showOrHideHeadlineView(false);
        getHeadlineInfo();
    }

    /**
     * Fetches the headline only when the room has a screen headline showing and none is cached in
     * HeadlineManager, and never for licensed rooms.
     */
    private void getHeadlineInfo() {
        if (!AvRoomDataManager.get().hasScreenHeadlineShowing()
                || HeadlineManager.get().getHeadlineInfo() != null) return;
        boolean licenseRoom = AvRoomDataManager.get().isLicenseRoom();
        if (licenseRoom) return;
        HeadlineVm.INSTANCE.getScreenHeadlineInfo()
                .compose(bindToDestroy())
                .subscribe(info -> getMessageView().updateHeadlineView(info), Throwable::printStackTrace);
    }

    @Override
    protected void receiveRoomEvent(RoomEvent event) {
        super.receiveRoomEvent(event);
        // Event 300 reloads the game layout, event 1 is for the owner, events 119 and 12 show or
        // hide the knock icon, and event 20 leaves the SDK game.
        if (event.getEvent() == 300) {
            refreshGame();
        } else if (event.getEvent() == 1) {
            initGameInfo();
        } else if (event.getEvent() == 119) {
            //敲门
            showKnockSvga(true);
        } else if (event.getEvent() == 12) {
            // The knock icon is hidden only when the event's account is the owner's.
            if (AvRoomDataManager.get().isOwner(event.getAccount())) {
                showKnockSvga(false);
            }
        } else if (event.getEvent() == 20) {
            //退出SDK游戏状态
            if (mSudmgpGameManager != null) {
                mSudmgpGameManager.exitGame();
            }
        }
    }

    //获取游戏数据
    private void initGameInfo() {
        if (AvRoomDataManager.get().isRoomOwner()) {
            AvRoomDataManager.get().getRoomGameInfo();
        }
    }

    private void refreshGame() {
        // Sud games are re-entered on every refresh; other channels initialise only once and then
        // play the loading animation until GameRoomHiddenLoadingEvent stops it.
        RoomGameInfo roomGameInfo = AvRoomDataManager.get().getRoomGameInfo();
        if (roomGameInfo != null && "sud".equals(roomGameInfo.getGameChannel())) {
            initGame();
        } else {
            if (!mIsInit) {
                initGame();
            }
            if (ivGameLoading != null) {
                ViewUtils.setVisible(ivGameLoading);
                ivGameLoading.startAnimation();
            }
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        //最底部LinearLayout
        ExpandableRoomBoxLayout llBtnList = (ExpandableRoomBoxLayout) findView(R.id.ll_btn_list);
        if (llBtnList != null) {
            llBtnList.setShowBanner(false);
        }
        // initGame runs before the close views are looked up, but setCloseView finds its own view,
        // so this order does not leave it null.
        initGame();
        ivClosemessageview = mView.findViewById(R.id.iv_closeMessageView);
        ivClose = mView.findViewById(R.id.iv_close);
        mBaseFraBinding.vgRule.setVisibility(View.GONE);

        // Shrinks the music player to 0x0 instead of removing it, so the base class still has a
        // view to work with.
        ViewGroup.LayoutParams layoutParams = mBaseFraBinding.musicPlayerView.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = 0;
        mBaseFraBinding.musicPlayerView.setLayoutParams(layoutParams);

        // Locks the room drawer closed, so it cannot be swiped open over the game.
        mBaseFraBinding.dlRoom.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getMessageView().setRvEdgeShow(false);
        initRxbus();
        if (AvRoomDataManager.get().isShowKnockIcon) {
            showKnockSvga(true);
        }
    }

    /**
     * Updates the message view's current layout params in place with the game-based height,
     * converted from dp to px.
     */
    private void setMessageViewHeight() {
        if (getMessageView() != null) {
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) getMessageView().getLayoutParams();
            layoutParams.height = ScreenUtils.dp2px(getMessageViewHeight());
            getMessageView().setLayoutParams(layoutParams);
        }
    }

    /**
     * Returns a height in dp. For example TYPE_THIRD gives 180 and TYPE_FOUR gives 65, while an
     * unknown ID or missing game info falls back to 32.
     */
    private int getMessageViewHeight() {
        RoomGameInfo roomGameInfo = AvRoomDataManager.get().getRoomGameInfo();
        if (roomGameInfo != null) {
            switch (roomGameInfo.getGameId()) {
                case TYPE_FIRST:
                case TYPE_FIVE:
                    return 140;
                case TYPE_SECOND:
                    return 130;
                case TYPE_FOUR:
                    return 65;
                case TYPE_THIRD:
                    return 180;
                case TYPE_SIX:
                    return 155;
                case TYPE_SEVEN:
                    return 150;
                default:
                    return 32;
            }
        }
        return 32;
    }

    private void setCloseView() {
        // The button starts hidden and becomes visible only for game IDs outside the listed ones,
        // such as TYPE_FOUR. With no game info it stays hidden.
        View view = mView.findViewById(R.id.iv_closeMessageView);
        if (view != null) {
            view.setVisibility(View.GONE);
            RoomGameInfo roomGameInfo = AvRoomDataManager.get().getRoomGameInfo();
            if (roomGameInfo != null) {
                switch (roomGameInfo.getGameId()) {
                    case TYPE_FIRST:
                    case TYPE_SECOND:
                    case TYPE_THIRD:
                    case TYPE_FIVE:
                    case TYPE_SIX:
                    case TYPE_SEVEN:
                        //隐藏
                        view.setVisibility(View.GONE);
                        break;
                    default:
                        //显示
                        view.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    private void initGame() {
        RoomGameInfo roomGameInfo = AvRoomDataManager.get().getRoomGameInfo();
        // Does nothing when no game info is loaded yet, so mIsInit stays false and a later
        // refreshGame will try again.
        if (roomGameInfo != null) {
            mIsInit = true;
            boolean isSudGame = "sud".equals(roomGameInfo.getGameChannel());
            if (isSudGame) {
                //是SudSDK渠道房间时，初始化游戏
                initSudmgpGame();
            }
            setMessageViewHeight();
            setCloseView();
        }
    }

    private void initSudmgpGame() {
        // The manager and its listener are built only once. onEnterGameMode still runs on every
        // call, so a repeated room event re-enters game mode on the same manager.
        if (mSudmgpGameManager == null) {
            //游戏管理
            mSudmgpGameManager = new SudmgpGameManager(getActivity(), mBaseFraBinding.roomRootView);
            mSudmgpGameManager.setPlayerListenerIn(new SudmgpGameManager.PlayerListenerIn() {
                @Override
                public void playerIn(String str) {
                    // The SDK reports a joining player, and the presenter handles putting that
                    // player on a mic automatically.
                    getMvpPresenter().addGameAutoUpMicro(str);
                }

                @Override
                public void refreshGameAwaitTime() {
                    //定时间到，游戏匹配时请求保存等待时长的保存接口，通知服务器
                    keepWaitingGame(2);
                }

                @Override
                public void startCountdown(long time) {
                    onGameAwaitTimeEvent(time);
                }

                @Override
                public void cancelCountdown() {
                    // Cancels and drops the pending countdown, so its onTick cannot open the tip
                    // dialog later.
                    if (gameAwaitCountDownTimer != null) {
                        gameAwaitCountDownTimer.cancel();
                        gameAwaitCountDownTimer = null;
                    }
                }
            });
        }
        mSudmgpGameManager.onEnterGameMode();
    }

    @Override
    protected void initTitleLayout() {
        super.initTitleLayout();
        if (titleRoot == null) return;
        // The red-packet view sits to the left of the ranking view in licensed rooms and to the
        // left of the hot view otherwise, centred on it vertically.
        int endId = AvRoomDataManager.get().isLicenseRoom()
                ? R.id.vg_room_ranking : R.id.tv_room_hot;
        ConstraintLayout.LayoutParams layoutParams
                = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        giftRedPacketView = new RoomGiftRedPacketView(mContext);
        layoutParams.setMarginEnd(ScreenUtils.dp2px(10));
        layoutParams.endToStart = endId;
        layoutParams.topToTop = endId;
        layoutParams.bottomToBottom = endId;
        // A fixed ID lets the knock icon in showKnockSvga anchor its constraints to this view.
        giftRedPacketView.setId(R.id.game_room_title_red_packet);
        giftRedPacketView.setLayoutParams(layoutParams);
        titleRoot.addView(giftRedPacketView);
    }

    @Override
    protected RoomGiftRedPacketView getRoomGiftRedPacketView() {
        return giftRedPacketView;
    }

    @Override
    protected boolean muteMic(boolean ignoreAnim) {
        // After the base class changes the mic, the SDK's audio is set from the game's ASR
        // live-data value, so game voice input follows the current state.
        boolean changed = super.muteMic(ignoreAnim);
        if (mSudmgpGameManager != null) {
            Boolean desiredLiveStatus = mSudmgpGameManager.getMSudGameEventManager()
                    .getGameASRLiveData().getValue();
            SudSceneEngineManager.instance().switchAudio(desiredLiveStatus);
        }
        return changed;
    }

    public void showKnockSvga(boolean show) {
        if (titleRoot == null) return;
        // Licensed rooms and non-managers never see the icon; if it is already showing, it is
        // stopped and hidden.
        boolean licenseRoom = AvRoomDataManager.get().isLicenseRoom();
        if (licenseRoom) {
            if (svagKnock != null && svagKnock.getVisibility() == View.VISIBLE) {
                svagKnock.stopAnimation();
                ViewUtils.setGone(svagKnock);
            }
            return;
        }
        boolean roleManager = AvRoomDataManager.get().isManager();
        if (!roleManager) {
            if (svagKnock != null && svagKnock.getVisibility() == View.VISIBLE) {
                svagKnock.stopAnimation();
                ViewUtils.setGone(svagKnock);
            }
            return;
        }
        // Built on first use as a 38dp square placed 10dp left of the red-packet view. Its click
        // logs a point and opens NobleKnockDialog.
        if (svagKnock == null) {
            svagKnock = new SVGAImageView(mContext);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    ScreenUtils.dp2px(38),
                    ScreenUtils.dp2px(38));
            layoutParams.setMarginEnd(ScreenUtils.dp2px(10));
            layoutParams.endToStart = R.id.game_room_title_red_packet;
            layoutParams.topToTop = R.id.game_room_title_red_packet;
            layoutParams.bottomToBottom = R.id.game_room_title_red_packet;
            svagKnock.setLayoutParams(layoutParams);
            titleRoot.addView(svagKnock);
            svagKnock.setOnClickListener(v -> {
                UploadPointUtils.uploadClick("member_Knock_door", "room", "List_entry");
                NobleKnockDialog.show(getChildFragmentManager());
            });
        }

        if (show) {
            // Returns early if the icon is already visible and animating, so repeated knock events
            // do not restart the animation.
            if (svagKnock.getVisibility() == View.VISIBLE && svagKnock.isAnimating()) return;
            // The asset is decoded only when no SVGADrawable is set yet; after that the cached
            // drawable is shown and restarted.
            if (svagKnock.getDrawable() == null || !(svagKnock.getDrawable() instanceof SVGADrawable)) {
                loadSvgaFuc();
            } else {
                ViewUtils.setVisible(svagKnock);
                svagKnock.startAnimation();
            }
        } else {
            if (svagKnock.getVisibility() == View.GONE) return;
            svagKnock.stopAnimation();
            ViewUtils.setGone(svagKnock);
        }
    }

    private void loadSvgaFuc() {
        String path = "noble_knock_door_in_room.svga";
        // Decoding is bound to the fragment's destroy, so a late result does not touch a torn-down
        // view. On a decode error the icon is stopped and hidden.
        SvgaParserUtil.decodeFromAssets(path)
                .compose(bindToDestroy())
                .subscribe((entity, throwable) -> {
                    if (throwable == null) {
                        ViewUtils.setVisible(svagKnock);
                        SVGADrawable drawable = new SVGADrawable(entity);
                        svagKnock.setLoops(-1);
                        svagKnock.setImageDrawable(drawable);
                        svagKnock.startAnimation();
                    } else {
                        svagKnock.stopAnimation();
                        ViewUtils.setGone(svagKnock);
                    }
                });
    }

    private void initRxbus() {
        //房间内触发分享
        RxBus.get().toFlowable(OpenSharePageEven.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    ShareDialog shareDialog = new ShareDialog(4);
                    shareDialog.setOnShareDialogItemClick(GameRoomFragment.this);
                    shareDialog.show(getParentFragmentManager(), "shareH5");
                });

        // Opens the input bar in the mode given by the event; onClickInputSend later branches on
        // that mode.
        RxBus.get().toFlowable(ShowRoomInPutLayoutEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> showInputLayout(bean.getType()));

        // Each RxBus subscription is bound to destroy and delivered on the main thread, because
        // the handlers touch views.
        RxBus.get().toFlowable(GameRoomHiddenLoadingEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(bean -> {
                    //关闭加载动画
                    if (ivGameLoading != null) {
                        ivGameLoading.stopAnimation();
                        ViewUtils.setGone(ivGameLoading);
                    }
                });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared game WebView is released at once only when mini mode is off.
        if (!isCanMini) {
            GameRoomWebViewUtils.getInstance().releaseImmediately();
        }
        if (svagKnock != null) {
            svagKnock.stopAnimation();
            svagKnock.clearAnimation();
        }
        // SDK teardown and the countdown cancel keep pending callbacks from reaching this fragment
        // after its view is gone.
        if (mSudmgpGameManager != null) {
            mSudmgpGameManager.onDestroy();
        }
        if (gameAwaitCountDownTimer != null) {
            gameAwaitCountDownTimer.cancel();
            gameAwaitCountDownTimer = null;
        }
        if (gameOverTipDialog != null) {
            if (gameOverTipDialog.isShow()) {
                gameOverTipDialog.dismiss();
                gameOverTipDialog = null;
            }
        }
    }

    @Override
    public void onSetListener() {
        super.onSetListener();
        // Both views were found in onFindViews, which must run before this or these calls fail on
        // null.
        ivClosemessageview.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // The second close target stays unclickable until the chat is expanded; openCloseTalkList
        // turns it on and off with the selected state.
        ivClose.setClickable(false);
    }

    @Override
    protected void updateRoomCheckIn() {
        mBaseFraBinding.flCheckinView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_closeMessageView:
            case R.id.iv_close:
                openCloseTalkList();
                break;
        }
    }

    private void openCloseTalkList() {
        // The selected state of the collapse button is the single flag for expanded or collapsed,
        // and the height, constraint, background and headline all follow it.
        ivClosemessageview.setSelected(!ivClosemessageview.isSelected());
        ivClose.setClickable(ivClosemessageview.isSelected());
        ConstraintLayout.LayoutParams messageLp = (ConstraintLayout.LayoutParams) getMessageView().getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivClosemessageview.getLayoutParams();
        if (ivClosemessageview.isSelected()) {
            //展开
            messageLp.height = ScreenUtils.dp2px(250);
            // When expanded to 250dp, the button is freed from the message view's bottom. When
            // collapsed, it is pinned there again and the height goes back to the game-based
            // value.
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            getMessageView().setBackgroundResource(R.drawable.shape_game_message_open);
        } else {
            //收起
            messageLp.height = ScreenUtils.dp2px(getMessageViewHeight());
            layoutParams.bottomToBottom = R.id.message_view;
            getMessageView().setBackgroundResource(R.drawable.shape_game_message_close);
        }
        getMessageView().showOrHideHeadlineView(ivClosemessageview.isSelected());
        getMessageView().setLayoutParams(messageLp);
        // Scrolls to the newest message after resizing, so the last line stays visible at either
        // height.
        getMessageView().scrollToLastItemPosition();
    }

    private int getLastHeight() {
        int defaultHeight = ScreenUtils.dp2px(55);
        int lastItemHeight = getMessageView().getLastItemHeight();
        int dp2px = ScreenUtils.dp2px(36);
        return lastItemHeight < defaultHeight ? dp2px : defaultHeight;
    }

    @Override
    public void onClickInputSend() {
        // Taps within 500 ms of the previous one are ignored, which stops duplicate sends.
        if (ViewUtils.isFastDoubleClick(500)) return;
        if (inPutLayoutType == 1) {
            sendMsg();
            if (mSudmgpGameManager != null) {
                // Mode 1 sends the chat message, then passes the input text to the SDK game too.
                String text = mBaseFraBinding.inputEdit.getText().toString();
                mSudmgpGameManager.sendMsgCompleted(text);
            }
        } else if (inPutLayoutType == 2) {
            String inputStr = mBaseFraBinding.inputEdit.getText().toString();
            // Mode 2 rejects empty input with a toast; otherwise it finishes as a successful send.
            if (StringUtils.isEmpty(inputStr)) {
                toast("内容不能为空");
                return;
            }
            JSONObject params = new JSONObject();
            try {
                params.put("content", inputStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            onSendMsgSuccess();
        }
    }

    public static void addOldTypeAndGameId(int type) {
        // Stores the room type under a fixed preference key.
        SharedPreferenceUtils.put("key_game_old_room_type", type);
    }

    @Override
    protected void selectGameMustFinishGame() {
        if (mSudmgpGameManager != null) {
            mSudmgpGameManager.finishGame();
        }
    }

    @Override
    protected int getGameState() {
        if (mSudmgpGameManager != null) {
            // Reads the state from the SDK's event manager and returns -1 when no Sud game was
            // started.
            return mSudmgpGameManager.getMSudGameEventManager().getGameState();
        }
        return -1;
    }

    //当前的游戏时间间隔
    private void onGameAwaitTimeEvent(long time) {
        // Ignores zero or negative times. A wait of at most 30000 ms opens the dialog at once; a
        // longer wait starts a 1-second ticker instead.
        if (time > 0) {
            if (gameAwaitCountDownTimer != null) {
                gameAwaitCountDownTimer.cancel();
                gameAwaitCountDownTimer = null;
            }
            if (time <= overGameTipTime) {
                showGameOverTipDialog(time);
            } else {
                gameAwaitCountDownTimer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // For example, a 90000 ms wait ticks for about 60 s. The first tick at or
                        // below 30000 cancels the timer and opens the dialog with that remaining
                        // time, so onFinish is never needed.
                        if (millisUntilFinished <= overGameTipTime) {
                            if (gameAwaitCountDownTimer != null) {
                                gameAwaitCountDownTimer.cancel();
                                gameAwaitCountDownTimer = null;
                                showGameOverTipDialog(millisUntilFinished);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                };
                gameAwaitCountDownTimer.start();
            }
        }
    }

    private void showGameOverTipDialog(long countdownTime) {
        // Only managers get the tip. Any dialog already showing is dismissed first, so only one is
        // open at a time.
        boolean manager = AvRoomDataManager.get().isManager();
        if (!manager) return;
        if (gameOverTipDialog != null && gameOverTipDialog.isShow()) {
            gameOverTipDialog.dismiss();
            gameOverTipDialog = null;
        }
        // The callback must return a value, so every branch returns null, including the early
        // exits.
        gameOverTipDialog = new GameOverTipDialog(requireContext(), overGameTipTime, countdownTime, type -> {
            switch (type) {
                case 3://等待，点击后刷新一下
                    keepWaitingGame(1);
                    break;
                case 1://关闭游戏
                    // Closing the game needs the type to switch back to; -1 from
                    // getChangeOldRoomType aborts without finishing.
                    int oldType = getChangeOldRoomType();
                    if (oldType == -1) return null;
                    finishGame("关闭了游戏", oldType, null);
                    break;
                case 2://刷新游戏结束时间
                    // Room types 3 and 5 skip the end-time reload.
                    if (AvRoomDataManager.get().getRoomType() == 3 || AvRoomDataManager.get().getRoomType() == 5) {
                        return null;
                    }
                    Disposable disposable = GameRoomModel.getInstance().getGameOverTime(AvRoomDataManager.get().getRoomUid())
                            .subscribe(time1 -> {
                                if (AvRoomDataManager.get().getRoomGameInfo() != null) {
                                    AvRoomDataManager.get().getRoomGameInfo().setOverTime(time1);
                                }
                                // Stores the new end time, then restarts the countdown only if
                                // that time is still in the future.
                                if (time1 > CurrentTimeUtils.getCurrentTime()) {
                                    long time = time1 - CurrentTimeUtils.getCurrentTime();
                                    onGameAwaitTimeEvent(time);
                                }
                            }, Throwable::printStackTrace);
                    mCompositeDisposable.add(disposable);
                    break;
            }
            return null;
        });
        new XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .asCustom(gameOverTipDialog)
                .show();
    }

    //请求保存等待时长，并按返回的结束时间重新计时
    protected void keepWaitingGame(int type) {
        // The server replies with the new end timestamp. For example, if it is now + 45000 ms, the
        // remaining 45000 exceeds 30000, so a timer starts and the dialog appears about 15 s
        // later.
        Disposable disposable = GameRoomModel.getInstance().keepWaitingGame(AvRoomDataManager.get().getRoomUid(), type)
                .subscribe(time1 -> {
                    if (AvRoomDataManager.get().getRoomGameInfo() != null) {
                        AvRoomDataManager.get().getRoomGameInfo().setOverTime(time1);
                    }
                    if (time1 > CurrentTimeUtils.getCurrentTime()) {
                        long time = time1 - CurrentTimeUtils.getCurrentTime();
                        onGameAwaitTimeEvent(time);
                    }
                }, Throwable::printStackTrace);
        // Added to the fragment's composite disposable, so the request can be disposed together
        // with the fragment's other subscriptions.
        mCompositeDisposable.add(disposable);
    }
}
