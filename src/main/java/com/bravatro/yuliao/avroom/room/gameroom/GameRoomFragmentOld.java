/*
 * Runs a game inside the shared room screen: when the room has game info, it either drives an
 * "sud" channel game through SudmgpGameManager or embeds a WebView game controlled by
 * GameRoomWebManager beneath the room UI. Room events from the base class and RxBus events re-run
 * game setup, show or hide the knock-door animation in the title bar, exit the game, open sharing,
 * show the input bar or hide the loading animation. The WebView and its manager are shared state.
 * Lifecycle callbacks forward pause and resume to them, and onDestroyView detaches the WebView and
 * releases it in one of two ways, chosen by isCanMini. Text from the input bar goes to chat, to
 * the SUD game, or as a JSON answer to the web game, depending on inPutLayoutType.
 */
package com.bravatro.yuliao.avroom.room.gameroom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomGameInfo;
import com.bravatro.xchat_android_core.bean.RoomNewCarIn;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.HeadlineManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.event.GameRoomChangeOther;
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
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation binds GameRoomPresenter, which getMvpPresenter() returns for the chooseGame2
 * requests below.
 */
@CreatePresenter(GameRoomPresenter.class)
public class GameRoomFragmentOld extends BaseRoomFragment<IBaseRoomFragmentView, GameRoomPresenter> {


    /**
     * Either taken from GameRoomWebViewUtils or newly created there; it is detached from its
     * parent before every re-attach and again in onDestroyView.
     */
    private WebView webviewGame;
    private GameRoomWebManager gameRoomWebManager;
    /**
     * Becomes false only when no reusable WebView existed and a new one had to be built.
     * onDestroyView uses it to choose between miniGameRoomRelease and releaseImmediately.
     */
    private boolean isCanMini = true; // 标识当前的游戏网页是否可以被最小化
    private RoomGiftRedPacketView giftRedPacketView;
    /**
     * Created only when GameRoomWebViewUtils reports a reload; hidden again by
     * GameRoomHiddenLoadingEvent.
     */
    private SVGAImageView ivGameLoading;

    /**
     * The selected state of ivClosemessageview means the message list is expanded; ivClose is
     * clickable only while that state holds.
     */
    private View ivClosemessageview, ivClose;

    /**
     * Passes the RoomInInfo as a serializable argument under the key room_in_info.
     */
    public static GameRoomFragmentOld newInstance(RoomInInfo roomInInfo) {
        GameRoomFragmentOld gameRoomFragment = new GameRoomFragmentOld();
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_in_info", roomInInfo);
        gameRoomFragment.setArguments(bundle);
        return gameRoomFragment;
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_room_game;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Either reference can be null, for example for SUD games or while no game info exists, so
        // both are checked before forwarding the pause.
        if (gameRoomWebManager != null) {
            gameRoomWebManager.webViewOnPause();
        }
        if (webviewGame != null) {
            webviewGame.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gameRoomWebManager != null) {
            gameRoomWebManager.webViewOnResume();
        }
        if (webviewGame != null) {
            webviewGame.onResume();
        }
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
        // The web manager exists only after initWebViewGame ran, so SUD rooms and rooms without
        // game info skip this init.
        if (AvRoomDataManager.get().getRoomGameInfo() != null && gameRoomWebManager != null) {
            gameRoomWebManager.init();
        }
        // 默认先不展示头条消息
        getMessageView().showOrHideHeadlineView(false);
        getHeadlineInfo();
    }

    /**
     * 获取当前播报的头条消息
     */
    private void getHeadlineInfo() {
        // Fetches only when a screen headline is showing, none is cached in HeadlineManager yet
        // and the room is not a license room; the result is pushed straight into the message view.
        if (AvRoomDataManager.get().hasScreenHeadlineShowing() &&
                HeadlineManager.get().getHeadlineInfo() == null &&!AvRoomDataManager.get().isLicenseRoom()) {
            HeadlineVm.INSTANCE
                    .getScreenHeadlineInfo()
                    .compose(bindToDestroy())
                    .subscribe(headlineInfo -> getMessageView().updateHeadlineView(headlineInfo),
                            throwable -> {
                            });
        }
    }


    @Override
    protected void receiveRoomEvent(RoomEvent roomEvent) {
        super.receiveRoomEvent(roomEvent);
        // Codes handled here: 300 refreshes the game, 1 may pick a game for the owner, 119 shows
        // the knock icon, 12 hides it when the event's account is the owner, and 20 exits the SUD
        // game.
        if (roomEvent.getEvent() == 300) {
            refreshGame();
        } else if (roomEvent.getEvent() == 1) {
            initGameInfo();
        } else if (roomEvent.getEvent() == 119) {
            showKnockSvga(true);
        } else if (roomEvent.getEvent() == 12){
            if(AvRoomDataManager.get().isOwner(roomEvent.getAccount())){
                showKnockSvga(false);
            }
        }else if (roomEvent.getEvent() == 20){
            if (mSudmgpGameManager != null) {
                mSudmgpGameManager.exitGame();
            }
        }
    }


    private void initGameInfo() {
        // Only the room owner requests a game, and only while the room has no game info yet.
        if (AvRoomDataManager.get().isRoomOwner() && AvRoomDataManager.get().getRoomGameInfo() == null) {
            getMvpPresenter().chooseGame2(AuthModel.get().getCurrentUid(), "1461228410184400899");
        }
    }

    private void refreshGame() {
        RoomGameInfo roomGameInfo = AvRoomDataManager.get().getRoomGameInfo();
        //sudgame
        if (roomGameInfo != null && "sud".equals(roomGameInfo.getGameChannel())) {
            initGame();
        } else {
            if (!mIsInit) {
                initGame();
            }
            // ivGameLoading is null unless a reload was flagged when the WebView was set up.
            if (ivGameLoading != null) {
                ViewUtils.setVisible(ivGameLoading);
                ivGameLoading.startAnimation();
            }
            if (gameRoomWebManager != null) {
                gameRoomWebManager.init();
            }
        }
    }


    /**
     * Set only by initGame once game info was available. If the game info was still missing at
     * onFindViews, it stays false, so a later refresh retries setup.
     */
    private boolean mIsInit = false;
    private SudmgpGameManager mSudmgpGameManager;


    @Override
    public void onFindViews() {
        super.onFindViews();
        ExpandableRoomBoxLayout expandableRoomBoxLayout = findView(R.id.ll_btn_list);
        // The layout may lack this box, hence the null check before the banner is turned off.
        if (expandableRoomBoxLayout != null) {
            expandableRoomBoxLayout.setShowBanner(false);
        }
        initGame();
        ivClosemessageview = mView.findViewById(R.id.iv_closeMessageView);
        ivClose = mView.findViewById(R.id.iv_close);
        mBaseFraBinding.vgRule.setVisibility(View.GONE);
        // Sizing the music player to 0 by 0 keeps it in the layout while it takes no space.
        ViewGroup.LayoutParams params = mBaseFraBinding.musicPlayerView.getLayoutParams();
        params.width = 0;
        params.height = 0;
        mBaseFraBinding.musicPlayerView.setLayoutParams(params);
        // The room drawer stays closed and cannot be swiped open in this room.
        mBaseFraBinding.dlRoom.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getMessageView().setRvEdgeShow(false);
        initRxbus();
        // Restores the knock icon when the shared room data already flags it, since the event that
        // set the flag may have arrived before this view existed.
        if (AvRoomDataManager.get().isShowKnockIcon) {
            showKnockSvga(true);
        }
    }

    private void initGame() {
        RoomGameInfo roomGameInfo = AvRoomDataManager.get().getRoomGameInfo();
        // Without game info nothing is set up and no game is requested.
        if (roomGameInfo != null) {
            mIsInit = true;
            if ("sud".equals(roomGameInfo.getGameChannel())) {
                initSudmgpGame();
            } else {
                initWebViewGame();
            }
            // Repeated on every successful setup with the current user's uid and the same game id
            // as initGameInfo.
            getMvpPresenter().chooseGame2(AuthModel.get().getCurrentUid(), "1461228410184400899");
        }

    }

    private void initSudmgpGame() {
        // One manager per fragment, attached to the room root view; onEnterGameMode runs on every
        // call.
        if (mSudmgpGameManager == null) {
            mSudmgpGameManager = new SudmgpGameManager(getActivity(), mBaseFraBinding.roomRootView);
        }
        mSudmgpGameManager.onEnterGameMode();
    }

    private void initWebViewGame() {
        webviewGame = GameRoomWebViewUtils.getInstance().createGameWebView();
        // A new WebView is registered with the utility and uses the parent FragmentManager, and it
        // disables minimising. A reused one keeps isCanMini true and gets a manager on the child
        // FragmentManager.
        if (webviewGame == null) {
            webviewGame = new WebView(getContext());
            webviewGame.setId(R.id.game_webview);
            GameRoomWebViewUtils.getInstance().setGameWebView(webviewGame);
            gameRoomWebManager = new GameRoomWebManager(getContext(), webviewGame, getParentFragmentManager());
            isCanMini = false;
        } else { // 网页可以复用，用子 FragmentManager 重新初始化 gameRoomWebManager
            gameRoomWebManager = new GameRoomWebManager(getContext(), webviewGame, getChildFragmentManager());
        }
        // Android throws IllegalStateException when a View that still has a parent is added to
        // another parent, so a reused WebView must be detached first.
        removeWebViewFromParent();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webviewGame.setBackgroundResource(R.color.transparent);
        webviewGame.setLayoutParams(layoutParams);
        // Index 0 puts the WebView behind every other child of the root view; it starts GONE until
        // the game is ready.
        mBaseFraBinding.roomRootView.addView(webviewGame, 0);
        webviewGame.setVisibility(View.GONE);
        if (GameRoomWebViewUtils.getInstance().isReLoadGame()) {
            ivGameLoading = new SVGAImageView(mContext);
            // The decode runs asynchronously and is bound to destroy, so its callback does not
            // fire after the view is torn down.
            SvgaParserUtil.decodeFromAssets("room_game_loading.svga")
                    .compose(bindToDestroy())
                    .subscribe((svgaVideoEntity, e) -> {
                        // On a failed decode the entity is null and the view stays blank, though
                        // it still occupies its spot until the hide event arrives.
                        if (svgaVideoEntity != null) {
                            ivGameLoading.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                            ivGameLoading.startAnimation();
                        }
                    });
            RelativeLayout.LayoutParams params = mBaseFraBinding.roomRootView.generateDefaultLayoutParams();
            params.width = ScreenUtils.dp2px(80);
            params.height = ScreenUtils.dp2px(80);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            // Index 1 places the 80 dp loading view just above the WebView, centred in the root.
            mBaseFraBinding.roomRootView.addView(ivGameLoading, 1, params);
        }
    }

    private SVGAImageView svagKnock;

    @Override
    protected void initTitleLayout() {
        super.initTitleLayout();
        // Without a title layout there is nothing to anchor to. The knock icon then cannot be
        // shown either, because it anchors to the red packet view added here.
        if (titleRoot == null) return;
        // License rooms anchor to the ranking view, others to the hot label. The red packet view
        // sits to its start side with a 10 dp margin, vertically centred on it.
        final int anchorViewId = AvRoomDataManager.get().isLicenseRoom() ? R.id.vg_room_ranking : R.id.tv_room_hot;
        giftRedPacketView = new RoomGiftRedPacketView(mContext);

        //布局参数
        ConstraintLayout.LayoutParams constraintLayout = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        constraintLayout.setMarginEnd(ScreenUtils.dp2px(10));
        constraintLayout.endToStart = anchorViewId;
        constraintLayout.topToTop = anchorViewId;
        constraintLayout.bottomToBottom = anchorViewId;
        // The id lets showKnockSvga anchor the knock icon to this view.
        giftRedPacketView.setId(R.id.game_room_title_red_packet);
        giftRedPacketView.setLayoutParams(constraintLayout);
        titleRoot.addView(giftRedPacketView);
    }

    @Override
    protected RoomGiftRedPacketView getRoomGiftRedPacketView() {
        return giftRedPacketView;
    }

    @Override
    protected boolean muteMic(boolean on) {
        // The base result is returned unchanged. With a SUD game running, the engine's audio
        // switch is re-applied from the current value of the game's ASR LiveData.
        boolean result = super.muteMic(on);
        if (mSudmgpGameManager != null) {
            SudSceneEngineManager.instance().switchAudio(
                    mSudmgpGameManager.getMSudGameEventManager().getGameASRLiveData().getValue());
        }
        return result;
    }

    public void showKnockSvga(boolean show) {
        if (titleRoot == null) return;
        // License rooms and non-managers never show the icon: any visible icon is stopped and
        // hidden, and the method returns.
        if (AvRoomDataManager.get().isLicenseRoom()) {
            if (svagKnock != null && svagKnock.getVisibility() == View.VISIBLE) {
                svagKnock.stopAnimation();
                ViewUtils.setGone(svagKnock);
            }
            return;
        }

        if (!AvRoomDataManager.get().isManager()) {
            if (svagKnock != null && svagKnock.getVisibility() == View.VISIBLE) {
                svagKnock.stopAnimation();
                ViewUtils.setGone(svagKnock);
            }
            return;
        }


        // Built lazily, 38 dp square, placed to the start of the red packet view with a 10 dp
        // margin. A tap records a click point and opens NobleKnockDialog.
        if (svagKnock == null) {
            svagKnock = new SVGAImageView(mContext);
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ScreenUtils.dp2px(38), ScreenUtils.dp2px(38));
            lp.setMarginEnd(ScreenUtils.dp2px(10));
            lp.endToStart = R.id.game_room_title_red_packet;
            lp.topToTop = R.id.game_room_title_red_packet;
            lp.bottomToBottom = R.id.game_room_title_red_packet;
            svagKnock.setLayoutParams(lp);
            titleRoot.addView(svagKnock);
            svagKnock.setOnClickListener(v -> {
                UploadPointUtils.uploadClick("member_Knock_door", "room", "List_entry");
                NobleKnockDialog.show(getChildFragmentManager());
            });
        }


        if (show) {
            // A visible, already running icon is left alone, so repeated show events do not
            // restart the animation.
            if (svagKnock.getVisibility() == View.VISIBLE && svagKnock.isAnimating()) {
                return;
            }
            // An SVGADrawable already set means the asset was decoded earlier, so only visibility
            // and playback are restored.
            if (svagKnock.getDrawable() != null && svagKnock.getDrawable() instanceof SVGADrawable) {
                ViewUtils.setVisible(svagKnock);
                svagKnock.startAnimation();
            } else {
                SvgaParserUtil.decodeFromAssets("noble_knock_door_in_room.svga")
                        .compose(bindToDestroy())
                        .subscribe((entity, e) -> {
                            if (e == null) {
                                ViewUtils.setVisible(svagKnock);
                                SVGADrawable drawable = new SVGADrawable(entity);
                                // Loops set to -1 make the animation repeat until it is stopped.
                                svagKnock.setLoops(-1);
                                svagKnock.setImageDrawable(drawable);
                                svagKnock.startAnimation();
                            } else {
                                // A decode error keeps the icon hidden instead of showing an empty
                                // view.
                                svagKnock.stopAnimation();
                                ViewUtils.setGone(svagKnock);
                            }
                        });
            }
        } else {
            // Hiding an already hidden icon is a no-op.
            if (svagKnock.getVisibility() == View.GONE) {
                return;
            }
            svagKnock.stopAnimation();
            ViewUtils.setGone(svagKnock);
        }


    }


    private void initRxbus() {
        // All four subscriptions deliver on the main thread and end when bindToDestroy completes.
        RxBus.get().toFlowable(GameRoomChangeOther.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshGameRoomReceiver -> {
                    // A change of game room tells the web game to exit through its JS interface;
                    // nothing happens when no web game is loaded.
                    if (gameRoomWebManager != null && gameRoomWebManager.getGameRoomJsInterface() != null) {
                        gameRoomWebManager.getGameRoomJsInterface().js_exit();
                    }
                });

        RxBus.get().toFlowable(OpenSharePageEven.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(even -> {
                    // Share dialog type 4, with this fragment as the item click handler, shown on
                    // the parent FragmentManager.
                    ShareDialog shareDialog = new ShareDialog(4);
                    shareDialog.setOnShareDialogItemClick(this);
                    shareDialog.show(getParentFragmentManager(), "shareH5");
                });

        RxBus.get().toFlowable(ShowRoomInPutLayoutEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> showInputLayout(event.getType()));


        RxBus.get().toFlowable(GameRoomHiddenLoadingEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(new Consumer<GameRoomHiddenLoadingEvent>() {
                    @Override
                    public void accept(GameRoomHiddenLoadingEvent gameRoomHiddenLoadingEvent) throws Exception {
                        // The loading view exists only when a reload was flagged, hence the null
                        // check.
                        if (ivGameLoading != null) {
                            ivGameLoading.stopAnimation();
                            ViewUtils.setGone(ivGameLoading);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching first leaves the WebView free to be attached again elsewhere.
        removeWebViewFromParent();
        // A reused WebView is released as a minimisable game and the manager dropped. A freshly
        // created one is released immediately through the utility instead.
        if (gameRoomWebManager != null && isCanMini) {
            gameRoomWebManager.miniGameRoomRelease();
            gameRoomWebManager = null;
        }
        if (!isCanMini) {
            GameRoomWebViewUtils.getInstance().releaseImmediately();
        }
        if (svagKnock != null) {
            svagKnock.stopAnimation();
            svagKnock.clearAnimation();
        }
        if (mSudmgpGameManager != null) {
            mSudmgpGameManager.onDestroy();
            mSudmgpGameManager = null;
        }
    }

    /**
     * 将WebView和父容器解绑，不然再次使用的时候会报错
     */
    private void removeWebViewFromParent() {
        if (webviewGame != null) {
            // The parent is cast to ViewGroup because removeView is defined there.
            ViewGroup rootView = (ViewGroup) webviewGame.getParent();
            if (rootView != null) {
                rootView.removeView(webviewGame);
            }
        }
    }

    @Override
    public void onSetListener() {
        super.onSetListener();
        ivClosemessageview.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // Starts unclickable to match the collapsed message list; openCloseTalkList switches it.
        ivClose.setClickable(false);
    }


    @Override
    protected void addNewCar(RoomNewCarIn roomNewCarIn) {

    }

    @Override
    protected void updateRoomCheckIn() {
        // The check-in view is always hidden here.
        mBaseFraBinding.flCheckinView.setVisibility(View.GONE);
    }

    @Override
    public void onShowActivity(List<ActionDialogInfo> bannerInfos) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Both close icons share one toggle.
            case R.id.iv_close:
            case R.id.iv_closeMessageView:
                openCloseTalkList();
                break;

        }
    }

    private void openCloseTalkList() {
        // Toggles the selection, then derives ivClose's clickability from the new state.
        ivClosemessageview.setSelected(!ivClosemessageview.isSelected());
        ivClose.setClickable(ivClosemessageview.isSelected());
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getMessageView().getLayoutParams();
        ConstraintLayout.LayoutParams ivCloseParams = (ConstraintLayout.LayoutParams) ivClosemessageview.getLayoutParams();
        // Expanded: the list is 250 dp tall, and the icon's bottom constraint is cleared (-1 is
        // ConstraintLayout's unset value). Collapsed: 38 dp, with the icon pinned to the
        // message_view bottom. The headline is shown only while expanded.
        if (ivClosemessageview.isSelected()) {
            params.height = ScreenUtils.dp2px(250);
            ivCloseParams.bottomToBottom = -1;
            getMessageView().setBackgroundResource(R.drawable.shape_game_message_open);
        } else {
            params.height = ScreenUtils.dp2px(38);
            ivCloseParams.bottomToBottom = R.id.message_view;
            getMessageView().setBackgroundResource(R.drawable.shape_game_message_close);
        }
        getMessageView().showOrHideHeadlineView(ivClosemessageview.isSelected());
        getMessageView().setLayoutParams(params);
        // Jumps to the newest message after the resize.
        getMessageView().scrollToLastItemPosition();

    }


    @Override
    protected void changeToGameRoom() {
        // Passes room type 3 to the base class.
        changeRoomType(3);
    }

    protected void clickSelectGame() {
    }

    public void exitRoom() {//通知游戏网页用户退出语音房
        // Tells the web game that the user left the voice room; without a web game this does
        // nothing.
        if (gameRoomWebManager != null && gameRoomWebManager.getGameRoomJsInterface() != null) {
            gameRoomWebManager.getGameRoomJsInterface().js_userExitVoiceRoom();
        }
    }


    @Override
    public void onClickInputSend() {
        // Taps within 500 ms of the previous one are ignored.
        if (ViewUtils.isFastDoubleClick(500)) {
            return;
        }
        // Type 1 sends a chat message, and with a SUD game running the text read from the input
        // field is also passed to the game.
        if (inPutLayoutType == 1) {
            sendMsg();
            if(mSudmgpGameManager!=null){
                String str = mBaseFraBinding.inputEdit.getText().toString();
                mSudmgpGameManager.sendMsgCompleted(str);
            }
        } else if (inPutLayoutType == 2) {
            // Type 2 rejects empty text with a toast. Otherwise the text is wrapped as {"content":
            // text} and sent as an answer to the web game. Other types do nothing.
            String str = mBaseFraBinding.inputEdit.getText().toString();
            if (StringUtils.isEmpty(str)) {
                toast("内容不能为空");
                return;
            }
            JSONObject object = new JSONObject();
            try {
                object.put("content", str);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (gameRoomWebManager != null) {
                gameRoomWebManager.sendAnswer(object.toString());
            }
            // Runs even when no web manager exists, so the input is treated as sent either way.
            onSendMsgSuccess();
        }
    }
    public static  void addOldTypeAndGameId(int roomType, String gameId) {
        // Only positive room types and non-empty game ids are stored, so zero, negative or empty
        // values leave earlier preferences untouched.
        if (roomType > 0) {
            SharedPreferenceUtils.put("key_game_old_room_type", roomType);
        }
        if (!TextUtils.isEmpty(gameId)) {
            SharedPreferenceUtils.put("key_game_id", gameId);
        }
    }
}
