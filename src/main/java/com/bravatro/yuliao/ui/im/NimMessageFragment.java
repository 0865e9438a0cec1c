/*
 * Hosts one chat session's screen: it reads the session from the fragment arguments, builds the
 * message list and input panels, and sits between them as their ModuleProxy, so outgoing messages
 * pass through sendMessage and incoming ones arrive through SDK observers. parseIntent must run
 * after onCreateView, because both panels are built on rootView; its observer registration is
 * undone in onDestroy. Outgoing messages are gated by phone binding, certification, storage
 * permission and private-message limits, and then get push settings and a remote extension. In
 * one-to-one chats with non-system contacts, the fragment also loads the peer's data card, the
 * quick-phrase bar, the send-coins entry and the playmate value display.
 */
package com.bravatro.yuliao.ui.im;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.TimeUtils;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.antispam.AntiSpamEvent;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.util.AntiSpamUtil;
import com.netease.nim.uikit.common.util.RecentContactUtils;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchPlayerValueAttachment;
import com.bravatro.xchat_android_core.im.event.CleanChatHistoryEvent;
import com.bravatro.xchat_android_core.im.event.RelationEvent;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.ordertaking.workbench.PlayerValueEvent;
import com.bravatro.xchat_android_core.risk.exception.RiskException;
import com.bravatro.xchat_android_core.room.face.DynamicFaceModel;
import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.CpInfo;
import com.bravatro.xchat_android_core.user.bean.UserDataCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.xim.XIMUtils;
import com.bravatro.xchat_android_core.xim.abs.XRequestCallback;
import com.bravatro.xchat_android_core.xim.nim.NIMMessage;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.AppNimMessageFragmentBinding;
import com.bravatro.yuliao.ui.im.input.NimInputPanel;
import com.bravatro.yuliao.ui.im.view.CpDownTimer;
import com.bravatro.yuliao.ui.login.BinderPhoneActivity;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.bravatro.yuliao.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天界面基类
 */
public class NimMessageFragment extends TFragment implements ModuleProxy, NimMessageListPanelEx.OnMessageFilterListener {
    protected static final String TAG = "MessageActivity";
    /**
     * 聊天对方账号
     */
    protected String sessionId;

    /**
     * 聊天对象类型，单聊或群组
     */
    protected SessionTypeEnum sessionType;

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    /**
     * 消息列表
     */
    protected NimMessageListPanelEx messageListPanel;

    /**
     * 消息收发
     */
    protected NimInputPanel inputPanel;

    private View rootView;

    private SessionCustomization customization;

    protected AitManager aitManager;

    private DialogManager dialogManager;

    /**
     * Counts sendMessage calls that got past the gates; only the first one hides the quick-phrase
     * bar and records the peer as already greeted.
     */
    private int mSendMessageCount = 0;
    /**
     * Trim threshold for the stored quick-phrase uid list. alreadySendFastMsg only trims when the
     * size is strictly greater, so the list can hold one entry more than this value.
     */
    static final public int MAX_UID_NUM = 100;//使用SharedPreferences记录的uid数量

    public void setmRelation(int mRelation) {
        this.mRelation = mRelation;
    }

    /**
     * Relation to the peer, set from outside through setmRelation. The values 0 and 3 keep the
     * quick-phrase bar visible, pick the analytics tag in ProxyBottomClick, and 0 is sent in every
     * message extension and used for follow detection on incoming messages.
     */
    private int mRelation;
    private UserDataCardInfo mUserDataCardInfo;

    private AppNimMessageFragmentBinding mBinding;

    private boolean isFastMsgShow = false;

    /**
     * Session setup happens here rather than in onCreateView, because parseIntent needs both the
     * inflated rootView and the attached activity that Container is given.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parseIntent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = AppNimMessageFragmentBinding.inflate(inflater,container,false);
        rootView = mBinding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Resets the SDK's chatting account while the screen is hidden, and onResume sets it back to
     * this session, so the SDK knows which conversation is in the foreground only while it is
     * shown.
     */
    @Override
    public void onPause() {
        super.onPause();
        MsgService msgService = NIMClient.getService(MsgService.class);
        msgService.setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        inputPanel.onPause();
        messageListPanel.onPause();
    }

    /**
     * Routes the hardware volume keys to the music stream while the chat is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        messageListPanel.onResume();
        MsgService msgService = NIMClient.getService(MsgService.class);
        msgService.setChattingAccount(sessionId, sessionType); // 更新会话

        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    /**
     * registerObservers(false) balances the registration done in parseIntent. Without it the
     * anonymous observers, which reference messageListPanel, would keep receiving SDK events after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // 销毁键盘和消息列表的语音
        messageListPanel.onDestroy();
        registerObservers(false);
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }

        if (aitManager != null) {
            aitManager.reset();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Returns true when the back press was consumed: first by collapsing the input panel,
     * otherwise by the message list. Only when neither handles it does the caller get false.
     */
    public boolean onBackPressed() {
        if (inputPanel.collapse(true)) {
            return true;
        }

        return messageListPanel.onBackPressed();
    }

    public void refreshMessageList() {
        messageListPanel.refreshMessageList();
    }

    /**
     * **************************** 初始化 ***********************************
     */

    private void parseIntent() {
        // Argument keys read here: account (session id, also parsed as a number below), type,
        // anchor (message to scroll to), customization and, further down, open_action.
        sessionId = getArguments().getString("account");
        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");
        IMMessage anchor = (IMMessage) getArguments().getSerializable("anchor");
        customization = (SessionCustomization) getArguments().getSerializable("customization");
        Container container = new Container(getActivity(), sessionId, sessionType, this);

        // On a second call the existing panels are reloaded with a fresh Container instead of
        // being rebuilt, so their views and listeners are kept.
        if (messageListPanel == null) {
            messageListPanel = new NimMessageListPanelEx(container, rootView, anchor, false, true);
        } else {
            messageListPanel.reload(container, anchor);
        }

        // customization is already assigned here, because getActionList reads it to build the
        // panel's actions.
        if (inputPanel == null) {
            inputPanel = new NimInputPanel(container, rootView, getActionList());
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.reload(container, customization);
        }
        // Gifts are hidden in group sessions and in the chat with the customer service account.
        // The service uid differs between debug and release environments.
        inputPanel.setSessionType(sessionType);
        if (sessionType != SessionTypeEnum.P2P) {
            inputPanel.hideGift();
        } else {
            if (JavaUtil.str2long(sessionId) == (Env.isDebug() ? RecentContactUtils.TEST_USER_SERVICE : RecentContactUtils.USER_SERVICE)) {
                inputPanel.hideGift();
            }
        }
        // Links the two panels so the list can hide the keyboard, and lets the list route message
        // filtering back through filterMessage here.
        messageListPanel.setKeyBoardHideListener(inputPanel);
        messageListPanel.setOnMessageFilterListener(this);
        // Must follow inputPanel creation, since initAitManager attaches its text watcher to the
        // input panel.
        initAitManager();
        boolean isArobot = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null;
        inputPanel.switchRobotMode(isArobot);

        // Registration belongs to session setup; a repeated parseIntent registers again with the
        // same observer instances.
        registerObservers(true);

        if (customization != null) {
            messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        }

        loadUserDataCard();

        // Closing the bar hides it immediately and marks the peer as already greeted, so the bar
        // stays hidden on later visits.
        mBinding.ivCloseFastMsg.setOnClickListener(v -> {
            mBinding.boxFastMsg.setVisibility(View.GONE);
            fastMsgGone();
        });
        // 加载快捷语的数据
        if (isNeedShowFastMsg()) {
            // The subscription is added to mCompositeDisposable as soon as it starts. The bar is
            // shown only when the first emoticon group has at least one child; an empty list or an
            // empty first group hides it.
            DynamicFaceModel.get().getFastMsgEmoticonInfo()
                    .doOnSubscribe(disposable -> mCompositeDisposable.add(disposable))
                    .subscribe(emoticonInfos -> {
                        if (ListUtils.isListEmpty(emoticonInfos)
                                || ListUtils.isListEmpty(emoticonInfos.get(0).childEmoticonsVos)) {
                            mBinding.boxFastMsg.setVisibility(View.GONE);
                            return;
                        }

                        List<Emoticon> childEmoticonsVos = emoticonInfos.get(0).childEmoticonsVos;
                        // Item clicks send the tapped emoticon as a face message and hide the bar
                        // afterwards.
                        BaseAdapter<Emoticon> fastMsgAdapter = new BaseAdapter<>(R.layout.item_fast_msg, BR.emoticon);
                        fastMsgAdapter.setOnItemClickListener((adapter, view1, position) -> {

                            // The click is reported before the debounce check, so taps within 500
                            // ms are still counted even though they send nothing.
                            UploadPointUtils.uploadClick("chat_m","message","emotion");

                            if (ViewUtils.isFastDoubleClick(500)) {
                                return;
                            }
                            Emoticon data = (Emoticon) adapter.getItem(position);

                            if (inputPanel != null) {
                                inputPanel.sendFaceMsg(data);
                                mBinding.boxFastMsg.setVisibility(View.GONE);
                            }
                        });
                        mBinding.rcvFastMsg.setAdapter(fastMsgAdapter);
                        fastMsgAdapter.setNewData(childEmoticonsVos);
                        mBinding.boxFastMsg.setVisibility(View.VISIBLE);
                        isFastMsgShow = true;

                    }, throwable -> mBinding.boxFastMsg.setVisibility(View.GONE));
        } else {
            isFastMsgShow = false;
            mBinding.boxFastMsg.setVisibility(View.GONE);
        }
        setShowSendDiamondLayout();

        // Each tap asks the server whether coins may be sent to this uid. The H5 gift page opens
        // only when the check succeeds and the data card has already loaded, because it needs the
        // peer's erbanNo. Any error, or a missing card, shows the refusal dialog instead.
        mBinding.flSendGoldBean.setOnClickListener(v -> {
            mCompositeDisposable.add(UserModel.get().getSendCheck(JavaUtil.str2long(sessionId))
                    .subscribe(((s, throwable) -> {
                        if (throwable == null && mUserDataCardInfo != null) {
                            CommonWebViewActivity.start(getActivity(), UriProvider.H5_URL + "/h5/modules/output/index.html#/appGive",
                                    Pair.create("erbanNo", String.valueOf(mUserDataCardInfo.getErbanNo())));
                        } else {
                            // The dialog manager is created lazily and reused for later refusals.
                            if (dialogManager == null) {
                                dialogManager = new DialogManager(getActivity());
                            }
                            dialogManager.showOkDialog("由于对方设置，您无法向他（她）赠送星币", true, null);
                        }
                    })));
        });
        // open_action equal to 1 opens the gift sending flow straight away on entry.
        if (getArguments().getInt("open_action") == 1) {
            inputPanel.clickSendGift();
        }

        // sessionId has to be numeric here, because Long.parseLong throws on any other text,
        // unlike the str2long calls used elsewhere. System contacts get no input panel, except the
        // customer service account.
        if (RecentContactUtils.isSysContacts(Long.parseLong(sessionId))) {
            inputPanel.setVisible(View.GONE);
            if (JavaUtil.str2long(sessionId) == (Env.isDebug() ? RecentContactUtils.TEST_USER_SERVICE : RecentContactUtils.USER_SERVICE)) {
                inputPanel.setVisible(View.VISIBLE);
            }
        } else {
            inputPanel.setVisible(View.VISIBLE);
        }
    }

    /**
     * The quick button row is shown for every non-system one-to-one chat. The coins button inside
     * it appears only once the exchange info reports the user as whitelisted; an error keeps it
     * hidden.
     */
    private void setShowSendDiamondLayout() {
        if (!RecentContactUtils.isSysContacts(JavaUtil.str2long(sessionId)) && sessionType == SessionTypeEnum.P2P) {
            mCompositeDisposable.add(UserModel.get().getExchangeMsg()
                    .subscribe((exchangeMsgInfo, throwable) -> {
                        int visibility = (throwable == null && exchangeMsgInfo.isSendGoldWhite()) ? View.VISIBLE : View.GONE;
                        mBinding.flSendGoldBean.setVisibility(visibility);
                    }));
            mBinding.clQuickbtn.setVisibility(View.VISIBLE);
        } else {
            mBinding.flSendGoldBean.setVisibility(View.GONE);
            mBinding.clQuickbtn.setVisibility(View.GONE);
        }
    }

    /**
     * 是否需要显示快捷语
     */
    public boolean isNeedShowFastMsg() {
        // The flag is stored as a JSON array of session ids under this key, and alreadySendFastMsg
        // writes it. For example, stored ["123"] with sessionId "123" returns false, while "456"
        // returns true.
        String KEY_FAST_MSG_SEND_UID = "KEY_FAST_MSG_SEND_UID";
        //如果是系统的聊天没有快捷语
        if (!RecentContactUtils.isSysContacts(JavaUtil.str2long(sessionId)) && sessionType == SessionTypeEnum.P2P) {
            String fastMsgSendUid = SharedPreferenceUtils.get(KEY_FAST_MSG_SEND_UID, "");
            //查看本地就的是否有数据
            if (!TextUtils.isEmpty(fastMsgSendUid)) {
                // A value that parses to null is treated like an unknown peer, so the bar is
                // shown.
                List<String> list = JSON.parseArray(fastMsgSendUid, String.class);
                //本地存储的key 没有这个就显示快捷语言
                return list == null || !list.contains(sessionId);
            } else {
                //第一次给该用户发信息，可以看到
                return true;
            }
        } else {
            //不是聊天的话不显示
            return false;
        }
    }

    /**
     * 显示 ban 的 view
     */
    public void showBanView(boolean isShow) {
        if (mBinding != null) {
            mBinding.mBanView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * When isShow is false only the container is hidden and no listener is set. When it is true,
     * canFocus chooses between the focus button and the re-focus button, each with its own tip
     * text. Both forward clicks to clickListener, and a null listener is ignored.
     */
    public void showFocusView(boolean isShow, boolean canFocus, View.OnClickListener clickListener) {
        if (mBinding != null) {
            mBinding.mFocusView.setVisibility(isShow ? View.VISIBLE : View.GONE);

            if(isShow) {
                if(canFocus) {
                    mBinding.mTvFocusBtn.setVisibility(View.VISIBLE);
                    mBinding.mTvReFocusBtn.setVisibility(View.GONE);
                    mBinding.mTvFocusTips.setText(getString(R.string.user_focus_tips_text));
                    mBinding.mTvFocusBtn.setOnClickListener(v -> {
                        if (clickListener != null) {
                            clickListener.onClick(v);
                        }
                    });
                } else {
                    mBinding.mTvFocusBtn.setVisibility(View.GONE);
                    mBinding.mTvReFocusBtn.setVisibility(View.VISIBLE);
                    mBinding.mTvFocusTips.setText(getString(R.string.other_user_focus_tips_text));
                    mBinding.mTvReFocusBtn.setOnClickListener(v -> {
                        if (clickListener != null) {
                            clickListener.onClick(v);
                        }
                    });
                }
            }
        }
    }


    /**
     * The CP entry appears only when getAlongWithCP is set. The in-progress marker additionally
     * needs cpStatus 2 and a positive expirationTimeSecond. For example, status 2 with 0 seconds
     * left shows the entry without the marker.
     */
    public void showCpView(CpInfo cpInfo, View.OnClickListener clickListener) {
        if (mBinding == null || cpInfo == null) {
            return;
        }


        if (cpInfo.getAlongWithCP) {
            mBinding.tvCp.setVisibility(View.VISIBLE);
            mBinding.tvCp.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            });
            if (cpInfo.cpStatus == 2 && cpInfo.expirationTimeSecond > 0) {
                mBinding.tvCpIng.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvCpIng.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvCp.setVisibility(View.GONE);
            mBinding.tvCpIng.setVisibility(View.GONE);
        }
    }

    private boolean isCp(long targetUid) {
        return targetUid == AuthModel.get().getCurrentUid();
    }



    /**
     * 控制快捷语不可见
     */
    private void fastMsgGone() {
        // Runs on the first sent message and when the bar is closed. Either way the peer is
        // recorded, so isNeedShowFastMsg returns false on the next visit even when the bar stays
        // visible now.
        isFastMsgShow = false;
        //关系既不是0也不是3时隐藏快捷语栏
        if(mRelation != 0 && mRelation != 3){
            mBinding.boxFastMsg.setVisibility(View.GONE);
        }

        alreadySendFastMsg();
    }

    /**
     * 快捷语的栏位
     */
    private void stayBottomContainer() {
        mBinding.boxFastMsg.setVisibility(View.VISIBLE);
        mBinding.tvHiFastMsg.setVisibility(View.GONE);
        mBinding.ivCloseFastMsg.setVisibility(View.GONE);
        mBinding.rcvFastMsg.setVisibility(View.GONE);
        mBinding.boxFastMsg.setBackgroundColor(0);
    }

    /**
     * 记录已经发过快捷语的用户 uid，之后再给该用户发信息就不显示快捷语
     */
    public void alreadySendFastMsg(){
        // Reads, deduplicates, appends and writes back the whole JSON list on every call. A
        // duplicate id returns before any write.
        String key = "KEY_FAST_MSG_SEND_UID";
        List<String> list;
        String fastMsgSendUidList = SharedPreferenceUtils.get(key,"");
        if(!TextUtils.isEmpty(fastMsgSendUidList)){
            list =  JSON.parseArray(fastMsgSendUidList,String.class);
        }else {
            list = new ArrayList<>();
        }

        //已经存在的话就不需要再次缓存
        if(list.contains(sessionId)){
            return;
        }

        //最多缓存100位，超过的情况直接移除第一个
        if(list.size() > MAX_UID_NUM){
            list.remove(0);
        }

        list.add(sessionId);
        SharedPreferenceUtils.put(key,JSON.toJSONString(list));
    }
    /**
     * 陪玩值相关
     */
    private CpDownTimer timer;
    /**
     * Playmate value shown in the love view. It is set from the data card and later updated by
     * PlayerValueEvent for this peer.
     */
    private int mPlayerValue = 0;
    private boolean isAnchor = false;
    private int mDatingType = 0;

    /**
     * Only one-to-one chats with non-system contacts load a card. A failed request leaves
     * mUserDataCardInfo null, which the send-coins check treats as a refusal.
     */
    private void loadUserDataCard() {

        if (sessionType != SessionTypeEnum.P2P || RecentContactUtils.isSysContacts(JavaUtil.str2long(sessionId))) {
            return;
        }
        //请求用户的数据卡片信息所以可以获取用户的状态
        mCompositeDisposable.add((UserModel.get().getUserDataCard(JavaUtil.str2long(sessionId))
                .compose(RxHelper.handleSchedulers()).subscribe((userDataCardInfo, throwable) -> {
                    if (throwable != null) {
                        return;
                    }
                    mUserDataCardInfo = userDataCardInfo;
                    // The card is also handed to the message list so that it has the peer's data.
                    messageListPanel.setUserDataCardInfo(userDataCardInfo);


                    //陪玩值
                    mDatingType = userDataCardInfo.getDatingType();
                    // A datingType of 0 keeps the love layout hidden. Otherwise the value is
                    // shown, and the layout opens the explanation page with the peer uid, the
                    // value and the anchor flag as 1 or 0.
                    if (mDatingType != 0) {
                        mBinding.layoutLove.setVisibility(View.VISIBLE);
                        mPlayerValue = userDataCardInfo.getPlaymateValue();
                        isAnchor = userDataCardInfo.isSignAnchor();
                        mBinding.tvPlayerValue.setText("" + mPlayerValue);
                        // The love view gets the value divided by 100 as a float. For example, 45
                        // gives 0.45.
                        mBinding.loveView.changeState((float) mPlayerValue / 100);
                        mBinding.layoutLove.setOnClickListener(v -> CommonWebViewActivity.start(getActivity(), UriProvider.getPlayerExplain(),
                                Pair.create("otherUid", sessionId),
                                Pair.create("value", String.valueOf(mPlayerValue)),
                                Pair.create("isAnchor", String.valueOf(isAnchor ? 1 : 0))
                        ));
                        // The complaint entry appears only for datingType 2 together with a
                        // datingRelation of 0.
                        if (mDatingType == 2 && userDataCardInfo.getDatingRelation() == 0) {
                            mBinding.tvComplaint.setVisibility(View.VISIBLE);
                            mBinding.tvComplaint.setOnClickListener(v->{
                                CommonWebViewActivity.start(getActivity(),  UriProvider.getBindBoxComplaintUrl(),
                                        Pair.create("anchorUid", sessionId));
                            });
                        }
                    }

                })));
    }

    /**
     * aitManager stays null when @-mentions are disabled in the UIKit options.
     * appendTeamMemberPush, changeToRobotMsg and onItemFooterClick then return early. Team member
     * lookup is given the session id only in team sessions.
     */
    private void initAitManager() {
        UIKitOptions options = NimUIKitImpl.getOptions();
        if (options.aitEnable) {
            aitManager = new AitManager(getContext(),
                    options.aitTeamMember && sessionType == SessionTypeEnum.Team ? sessionId : null, false);
            inputPanel.addAitTextWatcher(aitManager);
            aitManager.setTextChangeListener(inputPanel);
        }
    }

    /**
     * The receipt observer is registered and unregistered only when the options enable receipt
     * handling, so both directions follow the same condition.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            service.observeMessageReceipt(messageReceiptObserver, register);
        }
    }

    /**
     * **************************** 消息发送 ***********************************
     */
    @Override
    public boolean sendMessage(IMMessage message, boolean resend) {
        // Custom messages skip every gate below. For other types, each failed check shows its own
        // prompt or permission request and returns false, so nothing is sent or added to the list.
        if (message.getMsgType() != MsgTypeEnum.custom) {
            if (UserUtils.isNeedBindPhone((BaseActivity) getActivity())) {
                return false;
            }
            if (!isAllowSendMessage(message)) {
                return false;
            }
            // Unverified users on an emulator are sent to real-name authentication instead of
            // sending.
            if (!UserUtils.isCertified() && AuthModel.get().isEmulator()) {
                new DialogManager(getActivity()).showCertifyDialog(() -> {
                    RealNameAuthenticationActivity.Companion.start(requireContext());
                });
                return false;
            }
            // hasExternalStoragePermission starts a permission request when access is missing and
            // returns false, so the first attempt without permission never sends.
            if (getActivity() == null || !hasExternalStoragePermission()) {
                return false;
            }
            if (AuthModel.get().checkPrivateMsgLimit()) {
                new DialogManager(getActivity()).showPrivateMsgLimitDialog(() -> {
                    RealNameAuthenticationActivity.Companion.start(requireContext());
                });
                return false;
            }
        }
        // The order matters: team push options go on the original message, and the robot
        // conversion may replace it with a new message, which then receives the push config and
        // the extension built below.
        appendTeamMemberPush(message);
        IMMessage msg = changeToRobotMsg(message);
        appendPushConfig(msg);
        // Builds the remote extension sent with every message: relation, zxId, plus gender and
        // avatar when the cached login user has them, and the live room uid when a room is active.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        Map<String, Object> content = new HashMap<>();
        content.put("relation", mRelation);
        content.put("zxId", UserModel.get().getZxId());
        if (userInfo != null) {
            content.put("gender", userInfo.getGender());
        }
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
            content.put("avatar", userInfo.getAvatar());
        }
        if (AvRoomDataManager.get().getRoomUid() > 0) {
            content.put("liveRoomUid", AvRoomDataManager.get().getRoomUid());
        }

        // Room state is added only when the room is not locked. The checks run in order: a
        // licensed home party room; then the FM room kinds, which split on whether the user is on
        // their own mic; then auction, game, and the blind-date kinds; and any other room falls
        // back to the generic in-room label.
        if (!AvRoomDataManager.get().isRoomLock()) {
            String state = AvRoomDataManager.get().isHomePartyRoom() && AvRoomDataManager.get().isLicenseRoom()
                    ? "派对中" : AvRoomDataManager.get().isFmTypeRoom() || AvRoomDataManager.get().isFmCarouselRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()
                    ? AvRoomDataManager.get().isOnOwnMic()
                    ? "在直播" : "听FM" : AvRoomDataManager.get().isAuctionRoom() ? "在竞拍" : AvRoomDataManager.get().isGameRoom()
                    ? "在游戏" : AvRoomDataManager.get().isTheOneRoom() || AvRoomDataManager.get().isOpenBlind()
                    ? "在相亲" : "房间中";
            content.put("liveState", state);
        }

        // setRemoteExtension receives the whole map at once, so every field has to be added before
        // this call.
        msg.setRemoteExtension(content);
        //yunxin 推送扩展
        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = true;
        msg.setConfig(config);

        // 设置易盾扩展字段
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getYidunSpecialUser())) {
            msg.setYidunAntiSpamExt(userInfo.getYidunSpecialUser());
        }

        // The wrapper is built before the spam check but used only when sending.
        NIMMessage nimMessage = new NIMMessage(msg);

        // A local spam hit stores the message as failed in local history and returns true, so the
        // caller treats it as handled although nothing reached the server.
        if (AntiSpamUtil.checkLocalAntiSpam(msg)) {
            msg.setStatus(MsgStatusEnum.fail);
            NIMSDK.getMsgService().saveMessageToLocal(msg, true);
            SingleToastUtil.showToast("发送失败，不符合平台管理规则");
            return true;
        }

        XIMUtils.sendMessage(nimMessage, resend, new XRequestCallback() {
            @Override
            public void onSuccess(Object param) {

            }

            @Override
            public void onFailed(int code) {
                // Risk codes take precedence over the specific codes below. A recognised risk code
                // with a live activity shows the risk dialog and stops there.
                RiskException riskException = RiskException.getRiskException(code);
                if (riskException != null && getActivity() != null) {
                    ((BaseActivity) getActivity()).getDialogManager().showRiskTipDialog(riskException.getLevel());
                    return;
                }
                // Codes 20012 to 20016 always return after their toast. Codes 20010 and 20011
                // return only when the activity is still there; otherwise they break out and reach
                // sendFailWithBlackList like any other code.
                switch (code) {
                    case 20010:
                        if (getActivity() != null) {
                            ((BaseActivity) getActivity()).getDialogManager().showPrivateChatRealNameLimitTip();
                            return;
                        }
                        break;
                    case 20011:
                        if (getActivity() != null) {
                            ((BaseActivity) getActivity()).getDialogManager().showTipDialog("您与该用户的免费私信次数已到达上限，互关成为好友即可开启无限私信！", "我知道了", null);
                            return;
                        }
                        break;
                    case 20012:
                        SingleToastUtil.showToast("发送失败，不符合平台管理规则");
                        return;
                    case 20013:
                        SingleToastUtil.showToast("您今日打招呼次数已用完（10/10）");
                        return;
                    case 20014:
                        SingleToastUtil.showToast("您今日打招呼次数已用完（100/100）");
                        return;
                    case 20015:
                        SingleToastUtil.showToast("回复你或互关之前，不能再发送消息给对方");
                        return;
                    case 20016:
                        SingleToastUtil.showToast("当前财富等级不足lv2，不可私聊");
                        return;
                    default:
                        break;
                }
                sendFailWithBlackList(code, msg);
            }
        });
        // The counter grows on resends as well, but fastMsgGone only runs when it reaches exactly
        // 1.
        mSendMessageCount++;
        if (mSendMessageCount == 1) {
            // 只有第一次发送才让他不见
            fastMsgGone();
        }
        // Resent messages are already in the list, so only new ones are appended and counted
        // toward the private message limit.
        if (!resend) {
            messageListPanel.onMsgSend(msg);
            // 记录私信数量，限制私信数量
            AuthModel.get().recordPrivateMsgCount();
        }
        // Clears collected mentions so the next message does not inherit them.
        if (aitManager != null) {
            aitManager.reset();
        }
        return true;
    }


    /**
     * Code 7101 marks the message as delivered and adds a local tip about the blacklist, which
     * does not raise the unread count. Failures of custom messages with any other code are
     * reported to Bugly with the code, type, time and current uid.
     */
    private void sendFailWithBlackList(int code, IMMessage message) {
        if (code == 7101) {
            message.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            messageListPanel.refreshMessageList();
            IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            tip.setContent(BasicConfig.INSTANCE.getAppContext().getString(R.string.black_list_send_tip));
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tip.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        } else if (message != null && message.getMsgType() == MsgTypeEnum.custom) {
            CrashReport.postCatchedException(new Throwable("私聊消息发送失败" + code + "消息类型" + message.getMsgType() +
                    "时间" + TimeUtils.getCurrentTimeStrDefault() + "用户" + AuthModel.get().getCurrentUid()));
        }
    }

    /**
     * 若消息为群消息，处理消息的推送配置
     *
     * @param message 群消息
     */
    private void appendTeamMemberPush(IMMessage message) {
        // Applies only to team sessions with mentions enabled. Without an @all or any mentioned
        // member, the message keeps its normal push behaviour.
        if (aitManager == null) {
            return;
        }

        if (sessionType != SessionTypeEnum.Team) {
            return;
        }

        boolean needForce = false;
        List<String> pushList = null;

        if (aitManager.containAitAll()) {
            needForce = true;
        } else {
            pushList = aitManager.getAitTeamMember();
            if (!ListUtils.isListEmpty(pushList)) {
                needForce = true;
            }
        }

        if (!needForce) {
            // 降级为普通消息
            return;
        }


        // Force push reuses the message text as the push content. With @all no list is set, so the
        // force push covers everyone; otherwise only the mentioned members are listed.
        MemberPushOption memberPushOption = new MemberPushOption();

        memberPushOption.setForcePush(true);
        memberPushOption.setForcePushContent(message.getContent());

        if (!aitManager.containAitAll()) {
            memberPushOption.setForcePushList(pushList);
        }

        message.setMemberPushOption(memberPushOption);
    }

    /**
     * 将msg更换为机器人消息
     */
    private IMMessage changeToRobotMsg(IMMessage msg) {
        // Returns msg unchanged when mentions are disabled or it is already a robot message. A new
        // message is built in two cases: text sent in a robot chat, or text that @-mentions a
        // robot in a normal chat.
        if (aitManager == null) {
            return msg;
        }
        if (msg.getMsgType() == MsgTypeEnum.robot) {
            return msg;
        }

        IMMessage message;
        boolean isRobot = isChatWithRobot();
        if (isRobot) {
            // In a robot session the session id doubles as the robot account. Empty text is
            // replaced by a single space so the robot message never carries an empty body;
            // non-text messages pass through unchanged.
            if (msg.getMsgType() == MsgTypeEnum.text && msg.getContent() != null) {
                String content = !msg.getContent().equals("") ? msg.getContent() : " ";
                message = MessageBuilder.createRobotMessage(
                        msg.getSessionId(),
                        msg.getSessionType(),
                        msg.getSessionId(),
                        content,
                        "01",
                        content,
                        null,
                        null);
            } else {
                message = msg;
            }
        } else {
            // With a mentioned robot, the original text stays as the displayed content, while the
            // text with the robot mention removed, or a space if nothing remains, becomes the
            // robot's content.
            String robotAccount = aitManager.getAitRobot();
            String text = msg.getContent();
            if (TextUtils.isEmpty(robotAccount)) {
                message = msg;
            } else {
                text = aitManager.removeRobotAitString(text, robotAccount);
                text = text.equals("") ? " " : text;
                message = MessageBuilder.createRobotMessage(
                        msg.getSessionId(),
                        msg.getSessionType(),
                        robotAccount,
                        msg.getContent(),
                        "01",
                        text,
                        null,
                        null);
            }
        }

        return message;
    }

    /**
     * 是否与机器人聊天
     */
    private boolean isChatWithRobot() {
        return NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null;
    }

    /**
     * 添加自定义推送内容和推送负载
     */
    private void appendPushConfig(IMMessage message) {
        // Without a provider the message keeps its defaults. An empty content or a null payload
        // leaves the corresponding field untouched.
        CustomPushContentProvider customConfig = NimUIKitImpl.getCustomPushContentProvider();
        if (customConfig != null) {
            String content = customConfig.getPushContent(message);
            Map<String, Object> payload = customConfig.getPushPayload(message);
            if (!TextUtils.isEmpty(content)) {
                message.setPushContent(content);
            }
            if (payload != null) {
                message.setPushPayload(payload);
            }
        }
    }

    @Override
    public void onInputPanelExpand() {
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    /**
     * Long-press on messages is disabled while the input panel is recording.
     */
    @Override
    public boolean isLongClickEnabled() {
        return !inputPanel.isRecording();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        // Only robot reply footers in session mode insert an @robot mention at the cursor. The
        // attachment is cast to RobotAttachment, so the message must carry one.
        if (aitManager == null) {
            return;
        }

        if (messageListPanel.isSessionMode()) { // 在会话模式下，底部文字可被点击插入
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            NimRobotInfo robot = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(attachment.getFromRobotAccount());
            aitManager.insertAitRobot(robot.getAccount(), robot.getName(), inputPanel.getEditSelectionStart());
        }
    }

    @Override
    public boolean isNeedBindPhone() {
        // Returns true when the action has to stop: there is no activity, the phone is not bound,
        // or the cached user is not certified. The last case shows a dialog whose confirm button
        // re-checks certification before opening verification. A null cached user counts as no
        // block.
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity == null) {
            return true;
        } else {
            if (UserUtils.isNeedBindPhone(activity)) {
                return true;
            } else {
                if (UserModel.get().getCacheLoginUserInfo() != null && !UserModel.get().getCacheLoginUserInfo().isCertified()) {
                    activity.getDialogManager().showTipDialog("实名认证", "使用该功能前请先完成实名认证，去完成认证？", "去认证", "取消", () -> {
                        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                        if (userInfo != null && userInfo.isCertified()) {
                            return;
                        }
                        if (getActivity() == null) {
                            return;
                        }
                        RealNameAuthenticationActivity.Companion.start(requireContext());
                    });
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    @Override
    public void sendMsg() {
        // Fetches the current user before sending. A null user or a bound phone sends the typed
        // text; otherwise a bind-phone dialog opens the binder screen.
        mCompositeDisposable.add(UserModel.get().getUserInfo(AuthModel.get().getCurrentUid()).subscribe(userInfo -> {
            if (getActivity() == null) {
                return;
            }
            if (userInfo == null || userInfo.isBindPhone()) {
                inputPanel.onTextMessageSendButtonPressed();
            } else {
                if (!userInfo.isBindPhone()) {
                    ((BaseActivity) getActivity()).getDialogManager().showOkCancelDialog(BasicConfig.INSTANCE.getAppContext().getString(R.string.tip_bind_phone), "绑定手机", BasicConfig.INSTANCE.getAppContext().getString(R.string.cancel), () -> {
                        BinderPhoneActivity.start(getActivity(), 1);
                    });
                }
            }
        }, throwable -> {
        }));

    }

    /**
     * Only the write permission is checked. When it is missing, both storage permissions are
     * requested through the activity and the caller gets false.
     */
    private boolean hasExternalStoragePermission() {
        int writePermissionCheck = ContextCompat.checkSelfPermission((BaseActivity) getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writePermissionCheck != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            ((BaseActivity) getActivity()).checkPermission(null, R.string.tip_permission_storage, permissions);
            return false;
        }
        return true;
    }

    /**
     * 权限检查回调
     */
    @Override
    public boolean cameraPermission() {
        // The result is inverted compared with hasExternalStoragePermission: true means the camera
        // permission was missing and a request has started, false means it is already granted.
        int cameraPermission = ContextCompat.checkSelfPermission((BaseActivity) getActivity(), Manifest.permission.CAMERA);
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            ((BaseActivity) getActivity()).checkPermission(getString(R.string.ask_camera), getString(R.string.tip_open_camera_permission_fail), null, permissions);
            return true;
        }
        return false;
    }

    /**
     * 是否允许发送消息。默认允许所有消息发送。
     */
    protected boolean isAllowSendMessage(final IMMessage message) {
        // Subclasses can override this to block sending; a false result stops sendMessage before
        // any other check.
        return true;
    }

    @Override
    public List<IMMessage> filterMessage(List<IMMessage> msgList) {
        // The returned list comes from the ModuleProxy default. Under a channel limit, messages
        // from system and secondary contacts are removed from msgList itself in place, so the
        // caller's list shrinks as well.
        List<IMMessage> list = ModuleProxy.super.filterMessage(msgList);
        if (AppUpgradeHelper.isIsChannelLimit()) {
            Iterator<IMMessage> iterator = msgList.iterator();
            while (iterator.hasNext()) {
                IMMessage next = iterator.next();
                boolean isHasContact = RecentContactUtils.isSysAndSecContacts(JavaUtil.str2long(next.getFromAccount()));
                if (isHasContact) {
                    // 渠道限制下消息过滤
                    iterator.remove();
                }
            }
        }
        return list;
    }

    /**
     * Loaded history goes through the same filtering as live messages.
     */
    @Override
    public List<IMMessage> filterLoadedMessage(List<IMMessage> msgList) {
        return filterMessage(msgList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each component sees every result and decides for itself whether the request code is its
        // own.
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
        inputPanel.onActivityResult(requestCode, resultCode, data);
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * **************************** 消息接收 ***********************************
     */

    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Messages for all sessions arrive here; the list panel is handed the filtered list to
            // display.
            if (messages == null || messages.isEmpty()) {
                return;
            }

            messageListPanel.onIncomingMessage(filterMessage(messages));

            // filterMessage can empty messages in place, so this check guards the get(0) below.
            if (ListUtils.isListEmpty(messages)) {
                return;
            }
            // Only the first message of a batch is checked for the follow notice prefix. While
            // relation is 0 in a one-to-one chat, a match posts RelationEvent so the relation can
            // be refreshed.
            IMMessage iMMessage = messages.get(0);
            String js = iMMessage.getContent();
            if (mRelation == 0 && sessionType == SessionTypeEnum.P2P && !TextUtils.isEmpty(js) && js.startsWith("我关注了你，")) {
                RxBus.get().post(new RelationEvent());
            }
            // A read receipt is sent after each non-empty batch.
            sendMsgReceipt();  //发送已读回执

        }
    };

    // 接收已读回执消息
    private Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        // The receipts themselves are ignored; the list panel works out the read state on its own.
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            receiveReceipt();
        }
    };

    /**
     * **************************** 底部拓展栏消息 ***********************************
     */

    protected List<BaseAction> getActionList() {
        // Returns a new list, so later changes to it do not touch customization.actions. A null
        // customization or null actions gives an empty list.
        List<BaseAction> actions = new ArrayList<>();
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }

    /**
     * ************************* 发送已读回执  **************************
     */

    private void sendMsgReceipt() {
        messageListPanel.sendReceipt();
    }

    public void receiveReceipt() {
        messageListPanel.receiveReceipt();
    }

    /**
     * customization must not be null, because its actions are read directly after the reload.
     */
    public void reloadInputPanel(SessionCustomization customization) {
        this.customization = customization;
        Container container = new Container(getActivity(), sessionId, sessionType, this);
        inputPanel.reload(container, this.customization);
        inputPanel.reloadActions(customization.actions);
    }

    /**
     * Reports a server-side spam rejection. Delivery runs on the main thread, so the toast is
     * shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAntiSpamEvent(AntiSpamEvent event) {
        Toast.makeText(getContext(), "发送失败，官方提醒您文明用语~", Toast.LENGTH_SHORT).show();
    }

    /**
     * Ignored after destruction, because the panels may already be torn down.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearChatHistory(CleanChatHistoryEvent event) {
        if (isDestroyed()) {
            return;
        }

        clearMsg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerValueUpdate(PlayerValueEvent event) {
        if (isDestroyed()) {
            return;
        }

        WorkBenchPlayerValueAttachment attachment = event.getAttachment();
        // Only updates for this peer's uid apply. The text and love view are refreshed the same
        // way as when the data card loads, with the value divided by 100.
        if (sessionId.equals(String.valueOf(attachment.getUid()))) {
            mPlayerValue = attachment.getPlaymateValue();
            mBinding.tvPlayerValue.setText("" + mPlayerValue);
            mBinding.loveView.changeState((float) mPlayerValue / 100);
        }
    }

    public void clearMsg() {
        if (messageListPanel != null) {
            messageListPanel.clearMsg();
        }
    }

    /**
     * Click handler for the follow banner, using this fragment's session and relation.
     */
    public class ProxyBottomClick {
        public void attention() {
            //关注
            if (mRelation == 0) {
                UploadPointUtils.uploadClick("chat_m","private_chat","focus_banner");
            } else if (mRelation == 3){
                UploadPointUtils.uploadClick("chat_m","private_chat","reverse_focus_banner");
            }
            // Follows the peer as the current user. Only a successful response posts
            // RelationEvent; errors are ignored here.
            AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), JavaUtil.str2long(sessionId))
                    .subscribe(s -> {
                        RxBus.get().post(new RelationEvent());
                    }, throwable -> {
                    });
        }
    }
}
