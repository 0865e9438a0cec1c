/*
 * Builds one shared manager whose constructor calls five register methods and subscribes to
 * BoxBall events on the RxBus. Prize attachments held in mGiftList are posted as custom chat-room
 * messages for the current room when a type 1 BoxBall arrives, and the list is then emptied.
 */
package com.bravatro.xchat_android_core.manager;

import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Log;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.room.box.event.BoxBall;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subjects.PublishSubject;
import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.CurrentTimeUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.CpEvent;
import com.bravatro.xchat_android_core.bean.VxUnlockEvent;
import com.bravatro.xchat_android_core.giftpackage.GiftPackageEvent;
import com.bravatro.xchat_android_core.home.PushMsgEvent;
import com.bravatro.xchat_android_core.home.RecommendRoomEvent;
import com.bravatro.xchat_android_core.im.IRechargeLimitAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CpAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GameMatchResultAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftPackageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftRedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LivePauseAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LockRoomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkInviteFailAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenV3TipAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchCenterVisibleChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchEndAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchInviteAgainAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchSuccessAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PurseLockChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PushMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RankRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RankRoomPkRejectAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RapportGameAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RecommendRoomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomFanProcessAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UserSecurityModeChangeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.VipStateChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.VxUnlockAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchBlindInviteFeedbackAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchClearFloatAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchExclusiveChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchFriendOnlineAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchInviteAgainAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchNewMsgDotsAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchPlayerValueAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchTopAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchUnclaimedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.YidunSpecialUserChangedAttachment;
import com.bravatro.xchat_android_core.im.event.V3TipEvent;
import com.bravatro.xchat_android_core.im.event.VipChangedEvent;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;
import com.bravatro.xchat_android_core.ordertaking.event.OrderAgainRejectEvent;
import com.bravatro.xchat_android_core.ordertaking.event.OrderInviteAgainEvent;
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchEndEvent;
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchSuccessEvent;
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel;
import com.bravatro.xchat_android_core.ordertaking.workbench.BlindInviteEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.PlayerValueEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.SingleAcceptEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.TopFriendEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchClearFloatEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchFriendOnlineEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchInviteAgainEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchInviteFeedbackEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchUnclaimedEvent;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;
import com.bravatro.xchat_android_core.room.bean.GameMatchEvent;
import com.bravatro.xchat_android_core.room.bean.LockRoomEvent;
import com.bravatro.xchat_android_core.room.event.AllGiftRedPacketEvent;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.ordertaking.OrderMatchInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.PurseLockChangedEvent;
import com.bravatro.xchat_android_core.user.event.RequestCurrentUserInfoEvent;
import com.bravatro.xchat_android_library.utils.ListUtils;
import org.greenrobot.eventbus.EventBus;
import com.tordarel.toast.SingleToastUtil;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NobleKnockAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RedPacket3Attachment;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.AllRedEvent;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.nobleknock.NobleKnockModel;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteAddAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteRemoveAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.tencent.mmkv.MMKV;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auction.bean.AuctionBidHighVal;
import com.bravatro.xchat_android_core.auction.bean.AuctionResultBean;
import com.bravatro.xchat_android_core.auction.model.AuctionBidderNumMrg;
import com.bravatro.xchat_android_core.bean.LRSWerewolfVoteConfirmInfo;
import com.bravatro.xchat_android_core.bean.RoomLRSDaySwitchAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSPrepareAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSSpeechAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSStartAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSUnPrepareAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSWerewolfVoteConfirmAttachment;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionResultAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionResultFailedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionStateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.ConvenePeopleChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmAudienceUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmMicroModeChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmPlayMicroUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmPlayStateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomPushRankAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomPushRankValueAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmStartLiveAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GameAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GuestCardAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HeadWearNotificationAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomePkRankAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InteractionStateChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImDaCallAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImListNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvShareTokenNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvSongStateNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvStartNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LeaveModeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LivePauseForAudienceAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchChangedPlayAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchDataChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBanImageChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGiftValueAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomHeatAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomManagerChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomNewCarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomPkTargetMAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRocketMarqueeUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRocketUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSingStatusAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSysMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.TeamPkAddTimeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UserRelationshipBindAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UserRelationshipLineAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UserRelationshipNewestAttachment;
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager;
import com.bravatro.xchat_android_core.magic.MagicModel;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.bean.RocketMarqueeUpdateInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRocketInfo;
import com.bravatro.xchat_android_core.room.energy.EnergyEvent;
import com.bravatro.xchat_android_core.room.face.DynamicFaceModel;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.tordarel.utils.JsonUtil;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;
import com.bravatro.xchat_android_core.bean.RoomGameInfo;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.im.custom.bean.GameStateAttchment;
import com.bravatro.xchat_android_core.im.custom.bean.HitMonsterAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.room.bean.GiftNotifyLevel;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.common.util.AntiSpamUtil;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.bravatro.xchat_android_core.exception.ErrorThrowable;
import com.bravatro.xchat_android_core.im.custom.bean.V5MicAttachment;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.nimlib.sdk.util.api.RequestResult;
import com.bravatro.xchat_android_core.im.custom.bean.NobleAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.noble.NobleInfo;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.risk.exception.RiskException;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.friendscircle.WorksInfo;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingRoomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingTeamAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingVoiceAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyAttachment;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.msg.sys.ErbanSysMsgInfo;
import com.bravatro.xchat_android_core.room.auction.bean.AuctionInfo;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.share.bean.InAppSharingRoomInfo;
import com.bravatro.xchat_android_core.share.bean.InAppSharingTeamInfo;
import com.bravatro.xchat_android_core.share.bean.InAppSharingVoiceInfo;
import com.bravatro.xchat_android_core.share.bean.SessionType;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.im.custom.bean.RoomOnlineNumAttachment;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.List;
import java.util.Map;
import java.io.File;
import java.util.Random;

/**
 * 云信相关工具、回调等
 * 网易IM的一些监听管理
 * The dispatcher below calls handlers such as addMessages, noticeRoomEvent and
 * noticeRoomCustomAttachment without a qualifier, and the class extends nothing, so they are
 * members of this final class.
 * Holds no fields here; every method reads shared state through singletons such as
 * AvRoomDataManager, UserModel and AuthModel, so calls depend on what those currently hold.
 * <p> IM 消息收发管理类 </p>
 */
public final class IMNetEaseManager {
    private static final String TAG = "IMNetEaseManager";

    public static final String ROOM_ENTER_DAY = "current_day_room_id";
    public static final String ROOM_INTRO_TAG = "[房间介绍]";        //房间介绍标志

    /**
     * Counts LOGINED statuses. The first one is the initial room login, so only counts above 1 are
     * treated as re-logins. It is volatile so that every thread sees the latest count.
     */
    private volatile int loginCount = 0;
    /**
     * Mic seat saved at UNLOGIN or NET_BROKEN. It is null when the user is not on mic or the seat
     * lookup fails, and it is handed to reconnectRoom on re-login.
     */
    public RoomQueueInfo mCacheRoomQueueInfo;

    /**
     * Maps an account to the time of its last entry, as read from CurrentTimeUtils.
     * chatRoomMemberIn reads and overwrites it on every entry.
     */
    private HashMap<String, Long> enterRoomUserMap = new HashMap<>();

/**
 * Box prize attachments held back instead of shown; addBox appends here when the prize is the
 * current user's, animation is on and single-gift mode is off.
 */
private ArrayList<RoomBoxPrizeAttachment> mGiftList;
    private IMNetEaseManager() {
        registerInComingRoomMessage();
        registerKickoutEvent();
        registerOnlineStatusChange();
        registerServerMessage();
        registerMessageFilter();
        // The field has no initializer, so this always creates the list on construction.
        if (mGiftList == null) {
            mGiftList = new ArrayList<>();
        }

        RxBus.get().toFlowable(BoxBall.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(boxBall -> {
                    // Other event types leave queued attachments in place. The subscription
                    // observes on the main thread, so this loop runs there.
                    if (boxBall.getType() == 1) {
                        for (int i = 0; i < mGiftList.size(); i++) {
                            RoomBoxPrizeAttachment attachment = mGiftList.get(i);
                            if (attachment!=null){
                                // The room id is converted with String.valueOf. Null entries are
                                // skipped but are still dropped by the clear below.
                                IMNetEaseManager.get().addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment));
                            }
                        }
                        mGiftList.clear();
                    }
                });
    }

    /**
     * INSTANCE is created when Helper is first loaded, which happens on the first get(). JVM class
     * initialization runs the constructor only once.
     * Holds the single instance. It is created when Helper is first initialized, which the JVM
     * does once and thread-safely.
     */
    public static final class Helper {
        private static final IMNetEaseManager INSTANCE = new IMNetEaseManager();
    }

    public static IMNetEaseManager get() {
        return Helper.INSTANCE;
    }

    /**
     * Created on first call to getChatRoomMsgPublisher under the class lock, so every subscriber
     * shares one subject.
     */
    private PublishSubject<ChatRoomMessage> msgProcessor;

    /**
     * Created on first call to getChatRoomEventObservable and shared with postRoomEvent.
     */
    private PublishProcessor<RoomEvent> roomProcessor;
    /**
     * Created on first call to getRelationShipEventObservable; stays null until then.
     */
    private PublishProcessor<RelationShipEvent> relationShipProcessor;

    private long lastClickTime;

    /**
     * Only resets the cached queue info, the login count and the entered-user map; mGiftList and
     * the processors are kept.
     */
    public void clear() {
        mCacheRoomQueueInfo = null;
        loginCount = 0;
        enterRoomUserMap.clear();
    }

    /*
     * Sorts incoming NetEase IM custom messages and decides for each one whether the message list
     * should show it. A single filter lambda reads the attachment's first value as a message type and
     * its second value as a caseId. Matching messages become EventBus or RxBus events, local
     * broadcasts, room notices or updates to shared state: the cached login UserInfo in UserModel,
     * OrderTakingModel, MultiRoomPkModel and the room flags in AvRoomDataManager. Several case labels
     * have no return or break, so control runs on into the next label. Any message that leaves the
     * switch without returning still passes a recharge-limit check, which can delete it locally.
     */
    // 针对所有云信消息的过滤，返回 true, 表示将消息过滤，不显示在消息列表；否则不过滤
    private void registerMessageFilter() {
        // The SDK calls this lambda for each incoming message. Returning true hides that message
        // from the message list, and returning false leaves it shown. Non-custom messages skip
        // every branch and reach the final false.
        NIMClient.getService(MsgService.class).registerIMMessageFilter(message -> {

            if (message.getMsgType() == MsgTypeEnum.custom) {
                // 自定义消息根据 caseId 处理
                CustomAttachment attachment = (CustomAttachment) message.getAttachment();

                // A custom message with no attachment stays visible, and none of the handlers
                // below run for it.
                if (null == attachment) {
                    return false;
                }

                // getFirst() picks the outer case, and getSecond() is the caseId tested inside it.
                // For example, first 17 with second 171 takes the push-notice branch just below.
                int caseId = attachment.getSecond();

                switch (attachment.getFirst()) {

                    case 17: {
                        /* 服务器全服通知-落地 */
                        if (caseId == 171) {

                            // An instanceof check is used here instead of a direct cast. A 171
                            // message carrying some other attachment class is therefore not hidden
                            // here, and it falls through into case 80.
                            PushMsgAttachment attach = attachment instanceof PushMsgAttachment ? (PushMsgAttachment) attachment : null;

                            if (null != attach) {

                                PushMsgBean pushMsgBean = attach.getPushMsgBean();

                                if (null != pushMsgBean) {

                                    // System pushes go out as a local broadcast on the app
                                    // context, and all other pushes go to RxBus as a PushMsgEvent.
                                    // Once the attachment is a PushMsgAttachment, the message is
                                    // hidden even when its bean is null.
                                    if (pushMsgBean.isSystem()) {
                                        Intent intent = new Intent("com.bravatro.yuliao.pushmsg");
                                        intent.putExtra("push_msg_bean", attach.getPushMsgBean());
                                        LocalBroadcastManager.getInstance(BasicConfig.INSTANCE.getAppContext()).sendBroadcast(intent);
                                    } else {
                                        RxBus.get().post(new PushMsgEvent(pushMsgBean));
                                    }
                                }

                                return true;
                            }
                        } else if (caseId == 172) {
                            /* 服务器全服通知-落地+通知，仅在后台时广播 */
                            if (!UserUtils.isAppOnForeground(BasicConfig.INSTANCE.getAppContext()) && attachment instanceof PushMsgAttachment) {

                                PushMsgAttachment attach = (PushMsgAttachment) attachment;

                                PushMsgBean pushMsgBean = attach.getPushMsgBean();

                                if (null != pushMsgBean && pushMsgBean.isPush()) {

                                    Intent intent = new Intent("com.bravatro.yuliao.pushmsg");
                                    intent.putExtra("push_msg_bean", pushMsgBean);
                                    LocalBroadcastManager.getInstance(BasicConfig.INSTANCE.getAppContext()).sendBroadcast(intent);
                                }
                            }
                        }
                    }
                    // 未返回的全服通知继续走游戏匹配分支

                    // 游戏匹配（聊天室内）
                    case 80: {
                        // Inside the lambda, this still refers to the enclosing IMNetEaseManager,
                        // so the log shows that class name. Messages that fell through from case
                        // 17 are logged here as well.
                        L.i("game_matching", "收到匹配消息 " + this.getClass().getSimpleName() + "  " + caseId);

                        switch (caseId) {

                            // 游戏匹配结果通知
                            case 801: {
                                // A direct cast, so a 801 message must carry a
                                // GameMatchResultAttachment. Its uid goes into the event built
                                // with 2, while 802 below builds the event with 1 only.
                                GameMatchResultAttachment gameMatchResultAttachment = (GameMatchResultAttachment) attachment;
                                long brotherUid = gameMatchResultAttachment.getUid();
                                EventBus.getDefault().post(GameMatchEvent.build(2, brotherUid));
                                return true;
                            }

                            case 802: {
                                // 取消通知
                                EventBus.getDefault().post(GameMatchEvent.build(1));
                                return true;
                            }
                        }
                        // Any other caseId, including the ones that fell through from case 17,
                        // leaves the switch here and reaches the recharge-limit check.
                        break;
                    }

                    case 100:
                        // Every type-100 message is passed to noticeRoomCustomAttachment with code
                        // 118 and hidden, whatever its caseId.
                        noticeRoomCustomAttachment(118, attachment);
                        return true;

                    // 全服礼物红包消息
                    case 50: {
                        // A type-50 message whose attachment is not a GiftRedPacketAttachment
                        // breaks out straight to the recharge-limit check.
                        if (attachment instanceof GiftRedPacketAttachment) {
                            GiftRedPacketAttachment packetAttachment = (GiftRedPacketAttachment) attachment;
                            GiftRedPacketInfo giftRedPacketInfo = packetAttachment.getMInfo();

                            // Without packet info, the message is hidden before the event check
                            // and the switch check below can run.
                            if (giftRedPacketInfo == null)
                                return true;

                            // Only caseId 504, for the all-server packet type that has not yet
                            // expired, posts AllGiftRedPacketEvent. For example, expireTime 1000
                            // against a current time of 1200 skips the event, but the message
                            // still goes through the switch check below.
                            if (caseId == 504
                                    && giftRedPacketInfo.getType() == GiftRedPacket.Companion.getTYPE_ALL()
                                    && giftRedPacketInfo.getExpireTime() > CurrentTimeUtils.getCurrentTime()) {
                                RxBus.get().post(new AllGiftRedPacketEvent(giftRedPacketInfo));
                            }

                            // When the server switch is off, the message is deleted from local
                            // storage as well as hidden. When the switch is on, the message breaks
                            // out and stays visible unless the recharge-limit check removes it.
                            if (!packetAttachment.getServerRedPacketMsgSwitch()) {
                                NIMClient.getService(MsgService.class).deleteMsgSelf(message, "");
                                return true;
                            }
                        }
                        break;
                    }

                    // 房间PK信息处理
                    case 51: {
                        // Every type-51 caseId is hidden except 534 and 535.
                        switch (caseId) {
                            case 520:
                                // This re-reads message.getAttachment(), which is the same object
                                // already held in attachment, and casts it to the invite class.
                                noticeRoomCustomAttachment(820, (MultiRoomPkInviteAttachment) message.getAttachment());
                                return true;
                            case 536:
                                noticeRoomCustomAttachment(830, (RankRoomPkInviteAttachment) message.getAttachment());
                                // 536 and 538 only break out of the inner switch. After their
                                // notice they still reach the return true that follows it.
                                break;
                            case 538:
                                noticeRoomCustomAttachment(831, (RankRoomPkRejectAttachment) message.getAttachment());
                                break;
                            case 521:
                                MultiRoomPkInviteFailAttachment pkInviteFailAttachment = (MultiRoomPkInviteFailAttachment) message.getAttachment();

                                // A null attachment is logged instead of noticed, and the message
                                // is hidden either way.
                                if (pkInviteFailAttachment != null) {
                                    noticeRoomMessage(821, pkInviteFailAttachment.getMsg());
                                } else {
                                    L.e("IMNetEaseManager", "MULTI_ROOM_PK_INVITE_REJECT fail, attachment NULL.");
                                }
                                return true;
                            case 526:

                                // This reuses the variable declared under case 521, because all
                                // cases of a switch share one scope. It is passed on with code 822
                                // instead of 821.
                                pkInviteFailAttachment = (MultiRoomPkInviteFailAttachment) message.getAttachment();

                                if (pkInviteFailAttachment != null) {
                                    noticeRoomMessage(822, pkInviteFailAttachment.getMsg());
                                } else {
                                    L.e("IMNetEaseManager", "MULTI_ROOM_PK_INVITE_CANCEL fail, attachment NULL.");
                                }
                                return true;
                            // 534 and 535 are the only type-51 cases left in the list. Because
                            // they return directly, they also skip the recharge-limit check.
                            case 534:
                            case 535
                                    :
                                return false;
                            default:
                                break;
                        }
                        // Reached by 536, 538 and any caseId not listed above, so all of these are
                        // hidden.
                        return true;
                    }

                    // 单人约玩服务
                    case 2001: {
                        // Any caseId other than 20011 or 20012 has no return or break here. It
                        // runs into case 100010 and then case 55, and leaves the switch only if it
                        // matches nothing there.
                        if (caseId == 20011) {
                            // Invites whose sendUid equals the current uid are hidden without
                            // being posted. All other invites post the RapportGameBean itself on
                            // RxBus and are hidden.
                            RapportGameAttachment rapportGameAttachment = (RapportGameAttachment) attachment;

                            //自己不接收邀请通知
                            if (rapportGameAttachment.getRapportGameBean().getSendUid() == AuthModel.get().getCurrentUid()) {
                                return true;
                            }
                            RxBus.get().post(rapportGameAttachment.getRapportGameBean());
                            return true;

                        } else if (caseId == 20012) {
                            return true;
                        }
                    }

                    //房间推荐消息
                    case 100010: {
                        // A caseId other than 100011 also runs on into case 55, where only 554 and
                        // 555 are handled.
                        if (caseId == 100011) {
                            RecommendRoomAttachment recommendRoomAttachment = (RecommendRoomAttachment) message.getAttachment();
                            RecommendRoomEvent recommendRoomEvent = new RecommendRoomEvent().setData(recommendRoomAttachment);
                            RxBus.get().post(recommendRoomEvent);
                            return true;
                        }
                    }

                    case 55:
                        if (caseId == 554) {
                            // 554 wraps the attachment together with its caseId in a
                            // GiftPackageEvent and hides the message.
                            GiftPackageAttachment packageAttachment = (GiftPackageAttachment) message.getAttachment();
                            GiftPackageEvent event = new GiftPackageEvent().setData(packageAttachment, caseId);
                            RxBus.get().post(event);
                            return true;
                        }
                        //红包大奖弹屏
                        if (caseId == 555) {
                            GiftPackageAttachment packageAttachment = (GiftPackageAttachment) message.getAttachment();
                            // 555 acts only when prizes is non-empty. It stores the attachment on
                            // MultiRoomPkModel and then notices it with code 145. The message is
                            // not hidden and goes on to the recharge-limit check.
                            if(null != packageAttachment && !ListUtils.isListEmpty(packageAttachment.prizes)){
                                MultiRoomPkModel.get().setGiftPackageAttachment(packageAttachment);
                                noticeRoomCustomAttachment(145, packageAttachment);
                            }
                        }
                        break;

                    // 房间暂离消息
                    case 56:
                        if (caseId == 565) {
                            // 565 emits a RoomEvent with code 565 and the attachment on the
                            // chat-room event stream obtained from get(). Other type-56 cases stay
                            // visible.
                            LivePauseAttachment livePause = (LivePauseAttachment) attachment;
                            get().getChatRoomEventObservable().onNext(
                                    new RoomEvent().setEvent(565).setCustomAttachment(livePause)
                            );
                            return true;
                        }
                        break;

                    // 用户风控位或反外标识变更
                    case 63:
                        if (caseId == 631) {

                            UserSecurityModeChangeAttachment securityModeChangeAttachment = (UserSecurityModeChangeAttachment) attachment;

                            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();

                            // The security mode is copied only when a login user is cached and its
                            // uid equals the attachment uid. The message is hidden in either case.
                            if (userInfo != null && userInfo.getUid() == securityModeChangeAttachment.getUid()) {
                                userInfo.setSecurityMode(securityModeChangeAttachment.getSecurityMode());
                            }
                            return true;
                        }
                        break;

                    // 钱包锁信息变更
                    case 67:
                        if (caseId == 671) {

                            PurseLockChangedAttachment purseLockChangedAttachment = (PurseLockChangedAttachment) message.getAttachment();

                            UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();

                            if (cacheLoginUserInfo != null) {

                                int purseLockState = purseLockChangedAttachment.getPurseLockState();
                                // State 1 maps to locked true, and any other value maps to false.
                                // The event below is posted even when no login user is cached.
                                cacheLoginUserInfo.setPurseLockState(purseLockState == 1);
                            }
                            EventBus.getDefault().post(PurseLockChangedEvent.getInstance());

                            return true;
                        }
                        break;

                    // VIP 标识展示开启/关闭 变更、V3 标识展示变更
                    case 72:
                        if (caseId == 724
                                || caseId == 725) {

                            VipStateChangedAttachment vipStateChangedAttachment = (VipStateChangedAttachment) message.getAttachment();

                            // isOpen is tested first, so an attachment that reports both open and
                            // expired sets the new VIP info. When neither is true the cached info
                            // is left as it is, but both events below are still posted.
                            if (vipStateChangedAttachment.isOpen()) {
                                if (UserModel.get().getCacheLoginUserInfo() != null) {
                                    UserModel.get().getCacheLoginUserInfo().setUserVipInfo(vipStateChangedAttachment.getUserVipInfo());
                                }
                            } else if (vipStateChangedAttachment.isExpire()) {
                                if (UserModel.get().getCacheLoginUserInfo() != null) {
                                    UserModel.get().getCacheLoginUserInfo().setUserVipInfo(null);
                                }
                            }

                            // Posted for both 724 and 725, whichever branch above ran or if none
                            // did.
                            EventBus.getDefault().post(new RequestCurrentUserInfoEvent());

                            //刷新开通VIP ui
                            EventBus.getDefault().post(new VipChangedEvent(vipStateChangedAttachment));

                            return true;
                        }

                        if (caseId == 726) {

                            // 726 casts the attachment to OpenV3TipAttachment, wraps it in a
                            // V3TipEvent and hides the message.
                            EventBus.getDefault().post(new V3TipEvent((OpenV3TipAttachment) message.getAttachment()));
                            return true;
                        }
                        break;

                    case 86:
                        if (caseId == 861) {
                            // Every type-86 message is hidden, but only 861 hands the whole
                            // message to noticeImMessage.
                            noticeImMessage(861, message);
                        }
                        return true;

                    case 88:

                        if (caseId == 881) {

                            YidunSpecialUserChangedAttachment specialUserChangedAttachment = (YidunSpecialUserChangedAttachment) attachment;
                            UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();

                            if (cacheLoginUserInfo != null) {
                                // Only the cached object is updated, and the message is hidden
                                // whether or not a user is cached.
                                cacheLoginUserInfo.setYidunSpecialUser(specialUserChangedAttachment.getYidunSpecialUser());
                            }
                            return true;
                        }
                        break;

                    //CP相关消息
                    case 100001:
                        // Type 100001 accepts any caseId and builds a CpEvent from the
                        // attachment's cpStatus. It then breaks, so the CP message stays in the
                        // list unless the recharge-limit check deletes it.
                        CpAttachment cpAttachment = (CpAttachment) attachment;
                        CpEvent cpEvent = new CpEvent(cpAttachment.cpStatus, cpAttachment);
                        RxBus.get().post(cpEvent);
                        break;

                    // 全服通知限制列表变更
                    case 92:
                        if (caseId == 921) {
                            // 921 deletes the message locally, then requests a fresh limit list.
                            // If the request fails, the cached list is set to null and the error
                            // is logged.
                            NIMClient.getService(MsgService.class).deleteMsgSelf(message, "");
                            UserModel.get().requestGiftNoticeLimitList().doOnError(e -> {
                                UserModel.get().setCacheGiftNoticeLimitList(null);
                                L.e("IMNetEaseManager", "更新全服通知限制列表失败" + e.getMessage());
                            }).subscribe();
                            return true;
                        }
                        // 其余消息继续走发红包提示分支

                    //发红包提示
                    case 21:
                        // Type-92 messages other than 921 reach this test too and are handled just
                        // like type-21 messages.
                        if (caseId == 212) {
                            LuckyMoneyInfo lm = ((LuckyMoneyTipsAttachment) message.getAttachment()).getLuckyMoneyInfo();
                            String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
                            // Both uids are compared as strings with the current uid. For example,
                            // current uid 5 with sender 5 and receiver 9 keeps the tip visible,
                            // while a user who is neither party has it hidden.
                            if (!Objects.equals(currentUid, String.valueOf(lm.getReceiveUid())) && !Objects.equals(currentUid, String.valueOf(lm.getSenderUid()))) {
                                L.e("IMNetEaseManager", "registerMessageFilter: ");
                                return true;
                            }
                        }
                        break;
                    /*
                     *订单匹配消息
                     */
                    case 93:
                        //匹配成功
                        if (caseId == 931) {
                            OrderMatchSuccessAttachment orderMatchSuccessAttachment = (OrderMatchSuccessAttachment) message.getAttachment();
                            EventBus.getDefault().post(new OrderMatchSuccessEvent(orderMatchSuccessAttachment));
                            return true;
                        } else if (caseId == 933) {
                            //订单结束
                            OrderMatchEndAttachment orderMatchSuccessAttachment = (OrderMatchEndAttachment) message.getAttachment();
                            EventBus.getDefault().post(new OrderMatchEndEvent(orderMatchSuccessAttachment));
                            return true;
                        } else if (caseId == 939) {
                            // 939 sets the order-center flag from the attachment's isAnchor value.
                            OrderTakingModel.INSTANCE.setShowOrderOrder(((OrderMatchCenterVisibleChangedAttachment) message.getAttachment()).isAnchor());
                            return true;
                        } else if (caseId == 9311) {
                            EventBus.getDefault().post(OrderAgainRejectEvent.Companion.getInstance());
                            return true;
                        } else if (caseId == 9313) {
                            OrderMatchInviteAgainAttachment inviteAgainAttachment = (OrderMatchInviteAgainAttachment) message.getAttachment();
                            OrderMatchInfo orderMatchInfo = inviteAgainAttachment.getOrderMatchInfo();
                            // A missing OrderMatchInfo suppresses the event, but the message is
                            // still hidden.
                            if (orderMatchInfo != null) {
                                EventBus.getDefault().post(new OrderInviteAgainEvent(orderMatchInfo));
                            }
                            return true;
                        } else if (caseId == 9312) {
                            // 9312 is hidden with no other action. Type-93 codes not listed here
                            // break out and stay visible unless the final check removes them.
                            return true;
                        }
                        break;

                    //工作台互动消息
                    case 94:
                        //新消息角标
                        if (caseId == 941) {
                            WorkBenchNewMsgDotsAttachment newMsgDotsAttachment = (WorkBenchNewMsgDotsAttachment) message.getAttachment();
                            // Dating type 1 updates the single count, and type 2 updates the blind
                            // count with false. Any other value changes nothing, and the message
                            // is still hidden.
                            if (newMsgDotsAttachment.getDatingType() == 1) {
                                OrderTakingModel.INSTANCE.updateSingleCount(newMsgDotsAttachment.getReceiveNum());
                            } else if (newMsgDotsAttachment.getDatingType() == 2) {
                                OrderTakingModel.INSTANCE.updateBlindCount(newMsgDotsAttachment.getReceiveNum(), false);
                            }


                            return true;
                        } else if (caseId == 942) {
                            //队长邀请
                            WorkBenchInviteAttachment inviteAttachment = (WorkBenchInviteAttachment) message.getAttachment();
                            // Only dating types 1 and 2 post an event. Other values post nothing,
                            // and the invite is still hidden.
                            if (inviteAttachment.getDatingType() == 1) {//单人邀请
                                EventBus.getDefault().post(new SingleAcceptEvent(inviteAttachment));
                            } else if (inviteAttachment.getDatingType() == 2) {//盲盒邀请(匹配)
                                EventBus.getDefault().post(new BlindInviteEvent(inviteAttachment));
                            }
                            return true;

                        } else if (caseId == 943) {
                            //神豪海王列表人气值信息
                            WorkBenchPlayerValueAttachment playerValueAttachment = (WorkBenchPlayerValueAttachment) message.getAttachment();
                            EventBus.getDefault().post(new PlayerValueEvent(playerValueAttachment));
                            return true;
                        } else if (caseId == 948) {
                            //红标好友置顶信息
                            WorkBenchTopAttachment topAttachment = (WorkBenchTopAttachment) message.getAttachment();
                            TopFriendEvent topFriendEvent = new TopFriendEvent(topAttachment.getUid());
                            EventBus.getDefault().post(topFriendEvent);
                            return true;

                        } else if (caseId == 9412) {
                            //接收邀请方点击后，接收-邀请方推送(速配)
                            WorkBenchBlindInviteFeedbackAttachment blindInviteFeedbackAttachment = (WorkBenchBlindInviteFeedbackAttachment) attachment;
                            EventBus.getDefault().post(new WorkBenchInviteFeedbackEvent(blindInviteFeedbackAttachment));
                            return true;
                        } else if (caseId == 9416) {
                            WorkBenchExclusiveChangedAttachment exclusiveChangedAttachment = (WorkBenchExclusiveChangedAttachment) attachment;
                            // In single mode, the hasExclusive flag is posted to the single
                            // holder; otherwise it goes to the blind holder.
                            if (exclusiveChangedAttachment.isSingleMode()) {
                                //推送专属定时器任务变更
                                OrderTakingModel.INSTANCE.getSingleHasExclusive().postValue(exclusiveChangedAttachment.isHasExclusive());
                            } else {
                                OrderTakingModel.INSTANCE.getBlindHasExclusive().postValue(exclusiveChangedAttachment.isHasExclusive());
                            }
                            return true;
                        } else if (caseId == 9414) {
                            //盲盒/速配，推送邀请方无接单，且自身邀请(邀请中)的关闭房间小窗
                            EventBus.getDefault().post(new WorkBenchUnclaimedEvent((WorkBenchUnclaimedAttachment) message.getAttachment()));
                            return true;
                        } else if (caseId == 9413) {
                            //一键邀请，接收邀请方推送(速配)点击后，接收-邀请方推送
                            EventBus.getDefault().post(new WorkBenchInviteAgainEvent((WorkBenchInviteAgainAttachment) attachment));
                            return true;
                        } else if (caseId == 9415) {
                            //一键邀请，邀请方推送(速配)，符合某些条件的好友上线推送
                            EventBus.getDefault().post(new WorkBenchFriendOnlineEvent((WorkBenchFriendOnlineAttachment) attachment));
                            return true;
                        } else if (caseId == 9417) {
                            EventBus.getDefault().post(new WorkBenchClearFloatEvent((WorkBenchClearFloatAttachment) attachment));
                            return true;
                        }
                        // Type-94 codes not listed here break out and remain visible unless the
                        // recharge-limit check deletes them.
                        break;

                    case 98:
                        if (caseId == 981) {
                            // The VxUnlockEvent is posted, but the message is not hidden. 981 and
                            // every other type-98 code break to the final check.
                            RxBus.get().post(new VxUnlockEvent((VxUnlockAttachment) attachment));
                        }
                        break;

                    // 房间锁定/直播状态变更
                    case 890:
                        if (attachment instanceof LockRoomAttachment) {
                            LockRoomAttachment lockRoomAttachment = (LockRoomAttachment) attachment;
                            // 非当前房间的消息
                            if ((lockRoomAttachment.getLiveEndInfo() != null
                                    ? lockRoomAttachment.getLiveEndInfo().getRoomUid() : 0L)
                                    != AvRoomDataManager.get().getRoomUid()) {
                                if ((!AvRoomDataManager.get().roomPageShow
                                        || AvRoomDataManager.get().mCurrentRoomInfo == null) && caseId == 891) {
                                    EventBus.getDefault().post(new LockRoomEvent(lockRoomAttachment));
                                }
                                return true;
                            }
                        }
                        // This block is reached for the current room, or when the attachment is
                        // not a LockRoomAttachment. Every type-890 caseId then clears the temp
                        // leave end time and the live-room flag before dispatch.
                        if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                                && AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
                            AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(0L);
                            AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(false);
                        }
                        // With the room page shown and room info loaded, 891 to 893 become
                        // RoomEvents with the same code. Otherwise 891 becomes a LockRoomEvent,
                        // while 892 and 893 still go to the room event stream. 892 resets
                        // fmLiveStartTime to 0 on both paths.
                        if (AvRoomDataManager.get().roomPageShow
                                && AvRoomDataManager.get().mCurrentRoomInfo != null) {
                            switch (caseId) {
                                case 891:
                                    get().getChatRoomEventObservable()
                                            .onNext(new RoomEvent().setEvent(891).setCustomAttachment(attachment));
                                    break;
                                case 892:
                                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                        AvRoomDataManager.get().mCurrentRoomInInfo.setFmLiveStartTime(0L);
                                    }
                                    get().getChatRoomEventObservable()
                                            .onNext(new RoomEvent().setEvent(892).setCustomAttachment(attachment));
                                    break;
                                case 893:
                                    get().getChatRoomEventObservable()
                                            .onNext(new RoomEvent().setEvent(893).setCustomAttachment(attachment));
                                    break;
                                default:
                                    break;
                            }
                        } else if (caseId == 891) {
                            LockRoomAttachment lockRoomAttachment = (LockRoomAttachment) attachment;
                            EventBus.getDefault().post(new LockRoomEvent(lockRoomAttachment));
                        } else if (caseId == 892) {
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setFmLiveStartTime(0L);
                            }
                            get().getChatRoomEventObservable()
                                    .onNext(new RoomEvent().setEvent(892).setCustomAttachment(attachment));
                        } else if (caseId == 893) {
                            get().getChatRoomEventObservable()
                                    .onNext(new RoomEvent().setEvent(893).setCustomAttachment(attachment));
                        }
                        // Every type-890 message is hidden, whichever path ran above.
                        return true;

                    case 900:
                        // For 903 with a RoomFanProcessAttachment, removeRoomFan is called. Every
                        // type-900 message is hidden.
                        if (caseId == 903 && message.getAttachment() != null
                                && message.getAttachment() instanceof RoomFanProcessAttachment) {
                            removeRoomFan((RoomFanProcessAttachment) message.getAttachment());
                        }
                        return true;

                    default:
                        break;
                }

                // Only messages that left the switch without returning reach this point. If the
                // attachment implements IRechargeLimitAttachment and isFilterGiftNoticeLimit
                // returns false for its level id, the message is deleted locally and hidden. If it
                // returns true, the message is shown.
                if (attachment instanceof IRechargeLimitAttachment) {
                    int levelId = ((IRechargeLimitAttachment) attachment).getNotifyLevelId();
                    boolean filterGiftNoticeLimit = UserModel.get().isFilterGiftNoticeLimit(levelId);
                    if (!filterGiftNoticeLimit) {
                        NIMClient.getService(MsgService.class).deleteMsgSelf(message, "");
                        return true;
                    }
                }
            }
            // Every remaining message stays in the list, including all non-custom messages and
            // custom messages with no handler.
            return false;
        });
    }

    /*
     * Listens to NetEase IM (NIM) events and feeds them into the room state managers: peer messages,
     * chat room online status changes, kick-outs and incoming chat room messages. Status and kick-out
     * events first go through filterAnotherChatRoomInternal, which drops the public chat hall, the
     * all-server room and any room other than the current one, and exits that other room. When the
     * connection drops, the user's mic seat is saved in mCacheRoomQueueInfo; on the second and later
     * LOGINED status that saved seat is passed to the re-login notice and to reconnectRoom.
     * updateMyRoomRole writes the local mute flag, and on refresh the user's level fields, into the
     * user's chat room member extension and sends it to NIM.
     */
    /**
     * The true flag registers the observer for peer messages, which are not chat room messages.
     */
    private void registerServerMessage() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messages -> {
            // Only messages kept by IMMessageManager.filterMessage are examined; the rest of the
            // batch is ignored.
            List<IMMessage> imMessages = IMMessageManager.filterMessage(messages);
            for (IMMessage message : imMessages) {
                //如果后台存在附带的通知，则清除
                if (!TextUtils.isEmpty(message.getPushContent())) {
                    message.setPushContent(null);
                }
                MsgAttachment attachment = message.getAttachment();
                // Dispatches on the attachment type; any other attachment type is left alone.
                if (attachment instanceof CarAttachment) {
                    CarAttachment carAttachment = (CarAttachment) attachment;
                    int first = carAttachment.getFirst();
                    if (first == 15) {
                        carAttachment.getSecond();
                    }
                } else if (attachment instanceof RedPacket3Attachment) {
                    L.e("RedPacket3Attachment");
                    RedPacket3Attachment redPacket3Attachment = (RedPacket3Attachment) attachment;
                    RedPacketInfoV3 redPacketInfo = redPacket3Attachment.getRedPacketInfo();
                    // 30 * 60 * 1000 = 1,800,000 ms. Math.abs makes the window apply on both sides
                    // of the local clock. For example, a message 40 minutes old posts no
                    // AllRedEvent, while one 10 minutes old does.
                    if (Math.abs(CurrentTimeUtils.getCurrentTime() - message.getTime()) < 30 * 60 * 1000) {//超过三十分钟这直接屏蔽掉所有的红包秀
                        RxBus.get().post(new AllRedEvent(redPacketInfo));
                    }
                } else if (attachment instanceof NobleKnockAttachment) {
                    NobleKnockAttachment nobleKnockAttachment = (NobleKnockAttachment) attachment;
                    // Only a non-null agree bean is added to the NobleKnockModel list.
                    if (nobleKnockAttachment.getAgreeBean() != null) {
                        NobleKnockModel.INSTANCE.addAgreeList(nobleKnockAttachment.getAgreeBean());
                    }
                }
            }
        }, true);
    }

    /**
     * 刷新当前自己在房间里面的信息
     *
     * @param refresh 是否从服务器刷新
     */
    public void updateMyRoomRole(boolean refresh) {
        // A uid of 0 or below means nobody is logged in, so nothing is sent.
        long currentUid = AuthModel.get().getCurrentUid();
        if (currentUid <= 0) return;
        // Loads the user info, from the server when refresh is true, then flatMaps into a Single
        // that performs the member update. subscribe() is given no handlers, so the caller gets no
        // result or error back.
        UserModel.get().getUserInfo(currentUid, refresh)
                .flatMap(userInfo -> {
                    if (userInfo == null) {
                        return Single.error(new BaseException("获取用户的信息字段为空"));
                    }
                    // This Single<Void> exists only for its side effect, the NIM update call. It
                    // runs on the io scheduler and is observed on the main thread.
                    return Single.create((SingleOnSubscribe<Void>) emitter -> {
                        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                        // A room id of 0 counts the same as having no room.
                        if (roomInfo == null || roomInfo.getRoomId() == 0) {
                            emitter.onError(new BaseException("不在房间内或房间信息为空"));
                            return;
                        }
                        // If the current user is not in the cached member list, the Single returns
                        // without emitting anything and no update is sent.
                        if (AvRoomDataManager.get().getChatRoomMember(currentUid + "") == null) {
                            return;
                        }
                        Map<String, Object> extension = AvRoomDataManager.get().getChatRoomMember(currentUid + "").getExtension();
                        long roomId = roomInfo.getRoomId();
                        ChatRoomMemberUpdate chatRoomMemberUpdate = new ChatRoomMemberUpdate();
                        //信息修改同步，并开启提醒
                        Map<String, Object> userMap = (Map<String, Object>) extension.get(currentUid + "");
                        // The mute flag is written first. On refresh, userLevelVo.toMap receives
                        // this map and its return value replaces userMap.
                        userMap.put("is_mute_mic", AudioEngineManager.get().isMute);
                        if (refresh && userInfo != null && userInfo.getUserLevelVo() != null) {
                            userMap = userInfo.getUserLevelVo().toMap(userMap);
                        }
                        if (extension != null && extension.size() > 0) {
                            // The merged map is put back under the uid key and mirrored into the
                            // cached ChatRoomMember, so local reads match what is sent.
                            extension.put(String.valueOf(currentUid), userMap);
                            ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember(currentUid + "");
                            if (chatRoomMember != null) {
                                chatRoomMember.setExtension(extension);
                            }
                        }
                        chatRoomMemberUpdate.setExtension(extension);
                        // Sends the update with notification turned on and userMap as the
                        // notification extension, so the change is broadcast along with it.
                        NIMChatRoomSDK
                                .getChatRoomService()
                                .updateMyRoomRole(String.valueOf(roomId),
                                        chatRoomMemberUpdate, true, userMap)
                                .setCallback(new RequestCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void param) {
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        // Both failure paths only show a toast and log; there is
                                        // no retry.
                                        SingleToastUtil.showToast("操作失败，请重试");
                                        L.e("IMNetEaseManager", "房间用户信息更新失败,code:" + code);
                                    }

                                    @Override
                                    public void onException(Throwable exception) {
                                        SingleToastUtil.showToast("操作失败，请重试");
                                        L.e("IMNetEaseManager", "房间用户信息更新失败,exception:" + exception.getMessage());
                                    }
                                });// 更新个人信息
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                }).subscribe();
    }

    //房间状态变更通知（如用户在线状态变更，登录、断开、被踢等状态通知）
    private void registerOnlineStatusChange() {
        // Every online status change is routed to dealChatRoomOnlineStatus.
        Observer<ChatRoomStatusChangeData> chatRoomStatusChangeDataObserver
                = status -> dealChatRoomOnlineStatus(status);

        NIMChatRoomSDK.getChatRoomServiceObserve()
                .observeOnlineStatus(chatRoomStatusChangeDataObserver, true);
    }


    //=========踢出房间管理
    private void registerKickoutEvent() {
        Observer<ChatRoomKickOutEvent> chatRoomKickOutEventObserver = event -> {
            // Kick-outs for filtered rooms are ignored; the filter may also exit those rooms.
            if (filterAnotherChatRoom(event)) {
                return;
            }
            L.e("IMNetEaseManager", "收到踢人信息");
            Map<String, Object> extension = event.getExtension();
            // The kicked account is read from the "account" key of the extension and stays null
            // when there is no extension.
            String account = null;
            if (extension != null) {
                account = (String) extension.get("account");
            }

            //未离开之前就被踢了，收到提醒踢出
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                AvRoomModel.get().quitUserRoom().subscribe();
            }
            noticeKickOutChatMember(event, account);
            AvRoomDataManager.get().release();
        };
        NIMChatRoomSDK.getChatRoomServiceObserve()
                .observeKickOutEvent(chatRoomKickOutEventObserver, true);
    }


    private void registerInComingRoomMessage() {
        Observer<List<ChatRoomMessage>> incomingChatRoomMsg
                = messages -> {
            // Batches that ListUtils reports as empty are dropped before dealChatMessage.
            if (ListUtils.isListEmpty(messages)) {
                return;
            }
            dealChatMessage(messages);
        };
        NIMChatRoomSDK.getChatRoomServiceObserve()
                .observeReceiveMessage(incomingChatRoomMsg, true);
    }


    private void dealChatRoomOnlineStatus(ChatRoomStatusChangeData status) {
        // Status changes for other rooms are ignored here.
        if (filterAnotherChatRoom(status)) {
            return;
        }
        L.d("RoomOnlineStatus", status.status.name());
        long currentUid = AuthModel.get().getCurrentUid();
        if (status.status == StatusCode.CONNECTING) {
            L.i("IMNetEaseManager", "连接中...");
        } else if (status.status == StatusCode.UNLOGIN) {
            //聊天室在线状态变为UNLOGIN
            if (NIMChatRoomSDK.getChatRoomService().getEnterErrorCode(status.roomId) == 13002) {
                L.e("IMNetEaseManager", "聊天室状态异常！");
            }
            L.e("IMNetEaseManager", "聊天室在线状态变为UNLOGIN！");
            // Wraps the seat's mic info and member in a new RoomQueueInfo so the seat can be
            // restored after re-login. Users who are not on mic clear the cache.
            if (AvRoomDataManager.get().isOnMic(currentUid)) {
                RoomQueueInfo roomQueueInfoSource = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(String.valueOf(currentUid));
                if (roomQueueInfoSource == null) {
                    mCacheRoomQueueInfo = null;
                } else {
                    mCacheRoomQueueInfo = new RoomQueueInfo(roomQueueInfoSource.mRoomMicInfo, roomQueueInfoSource.mChatRoomMember);
                }
            } else {
                mCacheRoomQueueInfo = null;
            }
        } else if (status.status == StatusCode.LOGINING) {
            L.i("IMNetEaseManager", "登录中...");
        } else if (status.status == StatusCode.LOGINED) {
            L.i("IMNetEaseManager", "云信聊天室已登录成功");
            // Example: the first LOGINED after entering sets the count to 1 and nothing else
            // happens. After a drop and reconnect the count is 2, so the notice and reconnectRoom
            // both receive the cached seat, which may be null.
            loginCount++;
            if (loginCount > 1) {
                noticeImNetReLogin(mCacheRoomQueueInfo);
                //重新登录后，重连房间
                AvRoomDataManager.get().reconnectRoom(mCacheRoomQueueInfo);
            }
        } else if (status.status.wontAutoLogin()) {
            L.i("IMNetEaseManager", "需要重新登录（被踢或验证信息错误）...");
        } else if (status.status == StatusCode.NET_BROKEN) {
            L.i("IMNetEaseManager", "网络断开...");
            // A broken network saves the seat the same way as UNLOGIN does.
            if (AvRoomDataManager.get().isOnMic(currentUid)) {
                RoomQueueInfo roomQueueMemberInfoByAccount = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(String.valueOf(currentUid));
                if (roomQueueMemberInfoByAccount == null) {
                    mCacheRoomQueueInfo = null;
                } else {
                    mCacheRoomQueueInfo = new RoomQueueInfo(roomQueueMemberInfoByAccount.mRoomMicInfo, roomQueueMemberInfoByAccount.mChatRoomMember);
                }
            } else {
                mCacheRoomQueueInfo = null;
            }
        }
    }

    /**
     * 过滤指定的房间信息
     * @return true 过滤掉
     */
    private boolean filterAnotherChatRoom(ChatRoomStatusChangeData status) {
        // A null status is never filtered.
        if (status == null) {
            return false;
        }
        return filterAnotherChatRoomInternal(status.roomId);
    }

    private boolean filterAnotherChatRoom(ChatRoomKickOutEvent event) {
        if (event == null) {
            return false;
        }
        return filterAnotherChatRoomInternal(event.getRoomId());
    }

    /**
     * For messages, the session id serves as the room id.
     */
    private boolean filterAnotherChatRoom(ChatRoomMessage event) {
        if (event == null) {
            return false;
        }
        return filterAnotherChatRoomInternal(event.getSessionId());
    }

    private boolean filterAnotherChatRoomInternal(String roomId) {

        // The public chat hall id is a number, so it is compared as a string.
        if (Objects.equals(roomId, String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId()))) {
            //公共聊天区域的事件信息，直接过滤
            return true;
        }

        if (Objects.equals(roomId, AllServerChatRoomUtils.getInstance().getRoomId())) {
            //全服聊天室的事件信息，直接过滤
            return true;
        }

        // Without a current room, only the two special rooms above are filtered.
        RoomInfo chatRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (chatRoomInfo == null) {
            return false;
        }

        String currRoomId = String.valueOf(chatRoomInfo.getRoomId());
        System.out.println("roomId: " + currRoomId + ", sessionId: " + roomId);
        // Any room id that differs from the current room is filtered, and NIM is told to exit that
        // room unless it is the all-server room.
        boolean doFilter = !Objects.equals(currRoomId, roomId);
        if (doFilter) {
            if (!Objects.equals(AllServerChatRoomUtils.getInstance().getRoomId(), roomId)) {
                NIMChatRoomSDK.getChatRoomService().exitChatRoom(roomId);
            }
        }
        // An empty or null roomId always returns false. Example: current room 123 and event room
        // "456" exits 456 and returns true; event room "123" returns false.
        return TextUtils.isEmpty(roomId) ? false : !TextUtils.isEmpty(currRoomId) && doFilter;
    }

    /*
     * Routes a batch of incoming chat room messages to the matching room-state updates, notices and
     * events. Each message from another room is dropped first. The rest are split by message type: SDK
     * notifications update the member, manager and mute records held by AvRoomDataManager, while
     * custom messages are dispatched on the attachment's two numeric codes (getFirst, then getSecond).
     * Those handlers write shared state in AvRoomDataManager, PkModel, MultiRoomPkModel and
     * KtvRoomManager, then pass the message to addMessages, a room event, RxBus or EventBus. Gift-type
     * messages are collected during the loop and handed to GiftModel in one call at the end.
     */
    // Sorts incoming chat room messages and notifications by type and routes each one to its handler.
    private void dealChatMessage(List<ChatRoomMessage> chatRoomMessageList) {
        // Gift-type messages from anywhere in the batch are gathered here instead of being
        // forwarded one by one. The flag is set every time a message is appended to giftMsgList,
        // so it is true exactly when the list is non-empty, and it gates the single GiftModel call
        // after the loop.
        boolean hasGiftMessages = false;
        List<ChatRoomMessage> giftMsgList = new ArrayList<>();
        // Messages are handled strictly in list order, and each iteration stands alone. A
        // `continue` skips only the current message, but a `return` inside the loop ends the whole
        // batch, so no later message is handled and the gift hand-off after the loop is not
        // reached either.
        for (ChatRoomMessage chatRoomMessage : chatRoomMessageList) {
            // Messages whose room does not match the current one are dropped before any state is
            // touched, so none of the branches below ever runs for a foreign room.
            if (filterAnotherChatRoom(chatRoomMessage)) {
                //过滤不是当前聊天室的消息
                continue;
            }

            // Only four message types are handled: notification, custom, text and image. Any other
            // type falls through every branch and is silently ignored.
            if (chatRoomMessage.getMsgType() == MsgTypeEnum.notification) {
                //通知消息
                NotificationAttachment attachment = (NotificationAttachment) chatRoomMessage.getAttachment();
                // A notification with no attachment has no type to switch on, so it is skipped
                // rather than cast.
                if (attachment == null) {
                    continue;
                }
                // Each branch compares the same attachment type. Only one branch can match, and
                // types not listed here, such as plain member updates, are ignored.
                if (attachment.getType() == NotificationType.ChatRoomQueueChange) {
                    //排队人数变化
                    chatRoomQueueChangeNotice(chatRoomMessage);
                } else if (attachment.getType() == NotificationType.ChatRoomInfoUpdated) {
                    //聊天室信息变更
                    chatRoomInfoUpdate(chatRoomMessage);
                } else if (attachment.getType() == NotificationType.ChatRoomMemberIn) {
                    //成员进入通知
                    if (chatRoomMessage.getChatRoomMessageExtension().getSenderExtension() != null) {
                        ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) attachment;
                        String account = notificationAttachment.getTargets().get(0);
                        chatRoomMemberIn(account, chatRoomMessage, notificationAttachment.getTargetNicks().get(0));
                    }
                } else if (attachment.getType() == NotificationType.ChatRoomMemberExit) {
                    //成员离开通知
                    if (chatRoomMessage.getChatRoomMessageExtension().getSenderExtension() != null) {
                        ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) attachment;
                        String account = notificationAttachment.getTargets().get(0);
                        chatRoomMemberExit(account);
                    }
                } else if (attachment.getType() == NotificationType.ChatRoomManagerAdd) {
                    //设置聊天室管理员
                    ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) attachment;
                    // Only the first target is promoted. The cast to
                    // ChatRoomNotificationAttachment assumes every manager-add notification
                    // carries that attachment class.
                    addManagerMember(notificationAttachment.getTargets().get(0));
                } else if (attachment.getType() == NotificationType.ChatRoomManagerRemove) {
                    //移出聊天室管理员
                    ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) attachment;
                    // Manager removal mirrors manager add: the first target account is the only
                    // one passed on.
                    removeManagerMember(notificationAttachment.getTargets().get(0));
                } else if (attachment.getType() == NotificationType.ChatRoomMemberBlackAdd) {
                    //拉黑成员通知
                    ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) attachment;
                    // Blacklisting likewise acts on the first target only.
                    noticeChatMemberBlackAdd(notificationAttachment.getTargets().get(0));
                } else if (attachment.getType() == NotificationType.ChatRoomMyRoomRoleUpdated) {
                    // For a role update, the extension map is taken from the attachment when it is
                    // a queue-change attachment. Otherwise it falls back to the sender extension
                    // of the message. If both are absent, nothing is updated and no notice is
                    // sent.
                    ChatRoomMessageExtension chatRoomMessageExtension = chatRoomMessage.getChatRoomMessageExtension();
                    Map<String, Object> map = null;
                    if (attachment instanceof ChatRoomQueueChangeAttachment) {
                        map = ((ChatRoomQueueChangeAttachment) attachment).getExtension();
                    }
                    if (map == null && chatRoomMessageExtension != null) {
                        map = chatRoomMessageExtension.getSenderExtension();
                    }
                    if (map != null) {
                        //netease排队消息聊天室消息的扩展信息来源于它的发送者
                        Map<String, Object> ext = new HashMap<>(1);
                        if (!ext.containsKey(chatRoomMessage.getFromAccount())) {
                            Map<String, Object> extension = map;
                            ext.put(chatRoomMessage.getFromAccount(), extension);
                        }
                        // The stored queue member extension is updated before the notice, so when
                        // noticeQueueMemberInfoUpdate runs for the sender account the new values
                        // are already in AvRoomDataManager.
                        AvRoomDataManager.get().updateQueueChatRoomMemberExtension(chatRoomMessage.getFromAccount(), ext);
                        noticeQueueMemberInfoUpdate(chatRoomMessage.getFromAccount());
                    }
                } else if (attachment.getType() == NotificationType.ChatRoomMemberKicked) {
                    //被聊天室踢出通知
                    ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) attachment;
                    // A kick is reported through the member-change path with false and an empty
                    // string for the nickname. Only the first target is reported.
                    noticeRoomMemberChange(false, notificationAttachment.getTargets().get(0), "", chatRoomMessage);
                } else if (attachment.getType() == NotificationType.ChatRoomMemberTempMuteAdd) {
                    // 禁言成员
                    ChatRoomTempMuteAddAttachment chatRoomTempMuteAddAttachment = (ChatRoomTempMuteAddAttachment) attachment;
                    // The mute duration comes from the attachment and is applied to every listed
                    // uid.
                    List<String> targetUids = chatRoomTempMuteAddAttachment.getTargets();
                    // An empty or missing target list leaves the method here, not just this
                    // message. Later messages in the batch and the gift hand-off after the loop
                    // are not run.
                    if (ListUtils.isListEmpty(targetUids)) {
                        return;
                    }

                    for (String uid : targetUids) {
                        // Empty uids are skipped one by one, so a list that mixes empty and real
                        // uids still mutes the real ones.
                        if (TextUtils.isEmpty(uid)) continue;
                        // The cached member object is updated in place when present, setting the
                        // muted flag and the duration.
                        ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember(uid);
                        if (chatRoomMember != null) {
                            chatRoomMember.setTempMuted(true);
                            chatRoomMember.setTempMuteDuration(chatRoomTempMuteAddAttachment.getMuteDuration());
                        }
                        // The uid is added to the mute set even when no cached member object
                        // exists, so the mute record does not depend on the member list being
                        // loaded.
                        AvRoomDataManager.get().addMuteMember(uid);
                    }
                } else if (attachment.getType() == NotificationType.ChatRoomMemberTempMuteRemove) {
                    // 解除禁言
                    ChatRoomTempMuteRemoveAttachment chatRoomTempMuteRemoveAttachment = (ChatRoomTempMuteRemoveAttachment) attachment;
                    List<String> targetUids = chatRoomTempMuteRemoveAttachment.getTargets();
                    // As with mute add, an empty target list returns from the whole method, ending
                    // the batch.
                    if (ListUtils.isListEmpty(targetUids)) {
                        return;
                    }

                    for (String uid : targetUids) {
                        if (TextUtils.isEmpty(uid)) continue;
                        // Unmuting clears the flag on the cached member and copies the duration
                        // from the remove attachment.
                        ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember(uid);
                        if (chatRoomMember != null) {
                            chatRoomMember.setTempMuted(false);
                            chatRoomMember.setTempMuteDuration(chatRoomTempMuteRemoveAttachment.getMuteDuration());
                        }
                        // Each unmuted uid is removed through removeLimitChatRoomMember, whether
                        // or not a cached member object was found.
                        AvRoomDataManager.get().removeLimitChatRoomMember(uid);
                    }
                }
            } else if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom) {                        //自定义消息
                MsgAttachment msgAttachment = chatRoomMessage.getAttachment();
                // A custom message with no attachment has no codes to dispatch on, so it is
                // skipped.
                if (msgAttachment == null) {
                    continue;
                }
                // From here on, many branches cast the attachment straight to a specific subclass
                // chosen by its codes. That assumes the parser always builds the class that
                // matches each first/second pair; a mismatch would throw ClassCastException and
                // stop the batch.
                final CustomAttachment customAttachment = (CustomAttachment) chatRoomMessage.getAttachment();
                // Only in debug builds, the raw attachment string is stored in MMKV under the two
                // codes joined as text. For example, first 3 and second 31 give the key "331", so
                // each code pair keeps only its most recent payload.
                if (Env.isRealDebug())
                    MMKV.defaultMMKV().putString(customAttachment.getFirst() + "" + customAttachment.getSecond(), chatRoomMessage.getAttachStr());
                // filterMessage can veto a code pair before any handler or addMessages call runs.
                if (filterMessage(customAttachment.getFirst(), customAttachment.getSecond())) {
                    continue;
                }
                // Messages with first code 1, 2, 16 or 18 are passed to addMessages here, before
                // the switch. Types 16 and 18 also get their switch handling below, so those
                // messages reach addMessages and their notices both.
                if (customAttachment.getFirst() == 1
                        || customAttachment.getFirst() == 2
                        || customAttachment.getFirst() == 16
                        || customAttachment.getFirst() == 18) {
                    addMessages(chatRoomMessage);
                }

                // second is read once and used by the nested switches and if-chains. The same
                // second value can mean different things under different first codes.
                int second = customAttachment.getSecond();
                switch (customAttachment.getFirst()) {
                    case 3:
                        switch (second) {
                            // Codes 31 and 33 share the single-gift path.
                            case 31:
                            case 33: {
                                //收到礼物
                                GiftReceiveInfo giftReceiveInfo = ((GiftAttachment) msgAttachment).getGiftReceiveInfo();
                                // The gift is passed to addMessages only when it is not a
                                // whole-server gift and has no batter (combo) info. It is always
                                // added to the batch gift list, so GiftModel sees every such gift,
                                // including ones that skip addMessages.
                                if (!giftReceiveInfo.getGift().isWholeServer()) {
                                    if (giftReceiveInfo.getGiftBatter() == null) {
                                        addMessages(chatRoomMessage);
                                    }
                                }
                                giftMsgList.add(chatRoomMessage);
                                hasGiftMessages = true;
                                break;
                            }
                            case 32:
                                // Sub-code 32 only raises room event 666. Nothing is passed to
                                // addMessages.
                                noticeRoomEvent(chatRoomMessage, 666);
                                break;
                            // Sub-codes 36 and 37 are only passed to addMessages.
                            case 36:
                            case 37:
                                addMessages(chatRoomMessage);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 8: {
                        // The queue attachment carries the target uid as a string, so it is
                        // compared with the current uid converted to a string. For example, uid
                        // 1001 matches "1001".
                        RoomQueueMsgAttachment roomQueueMsgAttachment = (RoomQueueMsgAttachment) msgAttachment;
                        long mCurrentUid = AuthModel.get().getCurrentUid();
                        // Sub-code 81 acts only when the current user is the target. It clears
                        // mIsNeedOpenMic and sets the audio engine mute flag before asking
                        // AvRoomModel to put the user on the given mic position, so the user
                        // starts on the mic muted.
                        if (second == 81) {
                            if (Objects.equals(roomQueueMsgAttachment.uid, String.valueOf(mCurrentUid))) {
                                AvRoomDataManager.get().mIsNeedOpenMic = false;
                                AudioEngineManager.get().isMute = true;
                                // The uid and room id are passed as strings built by
                                // concatenation. The final null is the callback argument, so the
                                // result of the request is not observed here.
                                AvRoomModel.get().upMicroPhone(roomQueueMsgAttachment.micPosition,
                                        mCurrentUid + "",
                                        AvRoomDataManager.get().getRoomId() + "",
                                        true, null);
                            }
                        } else if (second == 82) {
                            // 通知队列中所有用户，有人被踢下麦了
                            if (Objects.equals(roomQueueMsgAttachment.uid, String.valueOf(mCurrentUid))) {
                                //当前用户被踢下麦
                                noticeKickDownMic(AvRoomDataManager.get().getMicPosition(mCurrentUid), mCurrentUid);
                            }
                            // For sub-code 82, addMessages is called for every recipient, while
                            // the kick-down notice above runs only on the client of the user who
                            // was removed.
                            addMessages(chatRoomMessage);
                        }
                        break;
                    }
                    // Type 12 covers multi-target gifts and auction gifts.
                    case 12:
                        if (second == 121) {
                            //收到多人礼物
                            GiftReceiveInfo multiGiftReceiveInfo = ((MultiGiftAttachment) msgAttachment).getMultiGiftReceiveInfo();
                            // Same rule as single gifts: addMessages is called only for
                            // non-whole-server gifts without batter info, but the message always
                            // joins the batch gift list.
                            if (!multiGiftReceiveInfo.getGift().isWholeServer()) {
                                if (multiGiftReceiveInfo.getGiftBatter() == null) {
                                    addMessages(chatRoomMessage);
                                }
                            }
                            giftMsgList.add(chatRoomMessage);
                            hasGiftMessages = true;
                        } else if (second == 123) {
                            addMessages(chatRoomMessage);
                        } else if (second == 126 || second == 127) {
                            // For auction codes 126 and 127, a bid that takes the lead also raises
                            // event 137 with the high-bid value. Every such message, leading or
                            // not, is passed to addMessages and added to the gift list.
                            if (customAttachment instanceof AuctionGiftAttachment) {
                                AuctionGiftAttachment auctionGiftAttachment = (AuctionGiftAttachment) customAttachment;
                                if (auctionGiftAttachment.isBidHigh()) {//领先消息
                                    AuctionBidHighVal bidHighVal = auctionGiftAttachment.getAuctionBidHighVal();
                                    getChatRoomEventObservable().onNext(new RoomEvent().setEvent(137).setAuctionBidHighVal(bidHighVal));
                                }
                            }
                            addMessages(chatRoomMessage);
                            giftMsgList.add(chatRoomMessage);
                            hasGiftMessages = true;
                        }
                        break;
                    case 15: {
                        // The car attachment is cast before the sub-code is checked, so any
                        // type-15 message must carry a CarAttachment even though only 159 is acted
                        // on.
                        CarAttachment carAttachment = (CarAttachment) msgAttachment;
                        if (second == 159) {
                            noticeCarMemberIn(carAttachment, chatRoomMessage);
                        }
                        break;
                    }
                    case 16:
                        // Every type-16 message triggers a fresh subscribe to the local magic
                        // list, and its result is not used here. Then the sub-code picks the
                        // single-target (161) or all-mic (162) magic notice.
                        MagicModel.get().getLocalMagicList().subscribe();
                        switch (second) {
                            case 161://魔法表情(个人)
                                noticeReceivedSingleMagic((MagicAttachment) msgAttachment);
                                break;
                            case 162://魔法表情(全麦)
                                noticeReceivedAllMicMagic((MagicAllMicAttachment) msgAttachment);
                                break;
                        }
                        // The magic gift value is handled for every type-16 sub-code, including
                        // ones the switch above ignores.
                        MagicModel.get().handleMagicGiftValue(customAttachment);
                        break;
                    case 18:
                        switch (second) {
                            case 181://踢出房间
                                // 181 and 182 both carry a RoomQueueMsgAttachment. Because type 18
                                // is in the early list, these messages are also passed to
                                // addMessages.
                                noticeReceivedKickRoom((RoomQueueMsgAttachment) msgAttachment);
                                break;
                            case 182://禁止进房
                                noticeReceivedAddBlack((RoomQueueMsgAttachment) msgAttachment);
                                break;
                        }
                        break;
                    case 20:
                        // Every type-20 message is logged with its sub-code before dispatch.
                        L.e("CUSTOM_MSG_UPDATE_ROOM_INFO" + second);
                        switch (second) {
                            case 202:
                                // 202 and 205 go through addMessagesWithForce, 206 through plain
                                // addMessages, and 201 is accepted but does nothing.
                                addMessagesWithForce(chatRoomMessage);
                                break;
                            case 201:
                                break;
                            case 205:
                                addMessagesWithForce(chatRoomMessage);
                                break;
                            case 206:
                                addMessages(chatRoomMessage);
                                break;
                        }
                        break;
                    case 26:
                        switch (second) {
                            case 2612:
                            case 261:
                            case 262:
                            case 263:
                            case 264:
                                // The box sub-codes 261 to 264 and 2612 all go to dealBoxMsg.
                                dealBoxMsg(chatRoomMessage);
                                break;
                            case 265:
                                // The box gift notice is shown only on the client of the user
                                // whose uid is in the attachment, compared as numbers with the
                                // current uid.
                                if (AuthModel.get().getCurrentUid() == ((RoomBoxGiftAttachment) chatRoomMessage
                                        .getAttachment()).getUid()) {
                                    noticeBoxGift(chatRoomMessage);
                                }
                                break;
                            case 266:
                                addMessages(chatRoomMessage);
                                // 266 is both passed to addMessages and gathered into the batch
                                // gift list for GiftModel.
                                giftMsgList.add(chatRoomMessage);
                                hasGiftMessages = true;
                                break;
                            case 267:
                                addMessages(chatRoomMessage);
                                // 267 and 269 are passed to addMessages and also raise box notices
                                // 60 and 62. 268 raises notice 61 without calling addMessages.
                                noticeBoxCritAct(chatRoomMessage, 60);
                                break;
                            case 268:
                                noticeBoxCritAct(chatRoomMessage, 61);
                                break;
                            case 269:
                                addMessages(chatRoomMessage);
                                noticeBoxCritAct(chatRoomMessage, 62);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 42:
                        // Both gift-value sub-codes check the attachment class with instanceof
                        // before casting. A null gift value is ignored rather than forwarded.
                        if (second == 421
                                && chatRoomMessage.getAttachment() instanceof RoomGiftValueAttachment) {
                            RoomGiftValueAttachment valueAttachment = (RoomGiftValueAttachment) chatRoomMessage.getAttachment();
                            if (valueAttachment.getRoomGiftValue() != null) {
                                // 421 updates the room gift value through GiftValueMrg, and 422
                                // updates the auction bidder value through AuctionBidderNumMrg.
                                // Both pass true as the second argument.
                                GiftValueMrg.get().updateRoomGiftValue(valueAttachment.getRoomGiftValue(), true);
                            }
                        } else if (second == 422
                                && chatRoomMessage.getAttachment() instanceof RoomGiftValueAttachment) {
                            RoomGiftValueAttachment valueAttachment = (RoomGiftValueAttachment) chatRoomMessage.getAttachment();
                            if (valueAttachment.getRoomGiftValue() != null) {
                                AuctionBidderNumMrg.INSTANCE.updateRoomBidderValue(valueAttachment.getRoomGiftValue(), true);
                            }
                        }
                        break;
                    case 43:
                        if (second == 431) {
                            LeaveModeAttachment leaveModeAttachment = (LeaveModeAttachment) chatRoomMessage.getAttachment();
                            // Leave mode passes the nickname, gender and avatar straight from the
                            // attachment fields.
                            sendLeaveModeEvent(leaveModeAttachment.nick, leaveModeAttachment.gender, leaveModeAttachment.avatar);
                        }
                        break;
                    case 45:
                        switch (second) {
                            // 451 and 454 both map to notice 71, and 452 maps to 103.
                            case 451:
                            case 454:
                                noticeBoxCatAct(chatRoomMessage, 71);
                                break;
                            case 452:
                                noticeBoxCatAct(chatRoomMessage, 103);
                                break;
                            case 455:
                                // 455 is shown only when room info is loaded and its isCloseSvga
                                // flag is off. Otherwise the message is dropped.
                                if (AvRoomDataManager.get().mCurrentRoomInfo != null && !AvRoomDataManager.get().mCurrentRoomInfo.isCloseSvga()) {
                                    noticeBoxCatAct(chatRoomMessage, 1002);
                                }
                                break;
                        }
                        break;
                    case 46:
                        // A room system message is passed to addMessages only when its text is
                        // non-empty.
                        if (!TextUtils.isEmpty(((RoomSysMsgAttachment) chatRoomMessage.getAttachment()).getMsg())) {
                            addMessages(chatRoomMessage);
                        }
                        break;
                    case 50:
                        if (second == 501) {
                            RedPacket3Attachment info = ((RedPacket3Attachment) chatRoomMessage.getAttachment());
                            // The red-packet info object itself is posted on RxBus. It does not go
                            // through addMessages.
                            RxBus.get().post(info.getRedPacketInfo());
                        } else if (second == 502) {
                            addMessages(chatRoomMessage);
                        } else if (second == 506 || second == 507 || second == 508) {
                            GiftRedPacketAttachment info = ((GiftRedPacketAttachment) chatRoomMessage.getAttachment());
                            // 506, 507 and 508 all post the gift red-packet info on RxBus, even
                            // when that info is null.
                            RxBus.get().post(info.getMInfo());
                            // Only 506 is also passed to addMessages, and only when the info is
                            // present and the room is a license room.
                            if (second == 506 && info.getMInfo() != null && AvRoomDataManager.get().isLicenseRoom()) {
                                addMessages(chatRoomMessage);
                            }
                        }
                        break;
                    case 51:
                        switch (second) {
                            case 512:
                            case 516: {
                                PkAttachment pkAttachment = (PkAttachment) chatRoomMessage.getAttachment();
                                // The PK info from the attachment replaces the shared roomPkInfo
                                // even if it is null. The countdown restarts from its duration
                                // only when it is not null.
                                AvRoomDataManager.get().roomPkInfo = pkAttachment.roomPkInfo;
                                if (AvRoomDataManager.get().roomPkInfo != null) {
                                    PkModel.get().countDown(AvRoomDataManager.get().roomPkInfo.getDuration());
                                }
                                // 512 raises event 79 only, while 516 is also passed to
                                // addMessages and raises 790.
                                if (second == 512) {
                                    noticeRoomEvent(chatRoomMessage, 79);
                                } else {
                                    addMessages(chatRoomMessage);
                                    noticeRoomEvent(chatRoomMessage, 790);
                                }
                                break;
                            }
                            case 511:
                                // 511 stores the new PK info, passes the message to addMessages
                                // and raises event 80.
                                AvRoomDataManager.get().roomPkInfo = ((PkAttachment) chatRoomMessage.getAttachment()).roomPkInfo;
                                addMessages(chatRoomMessage);
                                noticeRoomEvent(chatRoomMessage, 80);
                                break;
                            case 515:
                                AvRoomDataManager.get().roomPkInfo = ((PkAttachment) chatRoomMessage.getAttachment()).roomPkInfo;
                                // 515 stores the PK info and resets teamPkWhoWin to 0 before
                                // raising event 800.
                                AvRoomDataManager.get().teamPkWhoWin = 0;
                                noticeRoomEvent(chatRoomMessage, 800);
                                break;
                            case 513:
                            case 517:
                                // Both 513 and 517 raise event 81. Only 517 also calls addMessages
                                // and resets teamPkWhoWin.
                                noticeRoomEvent(chatRoomMessage, 81);
                                if (second == 517) {
                                    addMessages(chatRoomMessage);
                                    AvRoomDataManager.get().teamPkWhoWin = 0;
                                }
                                break;
                            case 514:
                                noticeRoomEvent(chatRoomMessage, 811);
                                break;
                            case 518: {
                                TeamPkAddTimeAttachment addTimeAttachment = (TeamPkAddTimeAttachment) chatRoomMessage.getAttachment();
                                // addTime is divided by 60 and then 1000 with long division, so
                                // 300000 becomes 5 and 90000 becomes 1. The countdown then
                                // restarts from pkRemainTime, not from the added amount.
                                SingleToastUtil.showToast("本轮团战PK时长延长" + addTimeAttachment.addTime / 60L / 1000L + "分钟");
                                PkModel.get().countDown(addTimeAttachment.pkRemainTime);
                                addMessages(chatRoomMessage);
                                break;
                            }
                            case 519: {
                                // 个人延长时间消息
                                TeamPkAddTimeAttachment addTimeAttachment = (TeamPkAddTimeAttachment) chatRoomMessage.getAttachment();
                                // A null nickname becomes an empty string so the toast text never
                                // starts with "null". The minutes follow the same rounding-down as
                                // the team case.
                                String userNick = "";
                                if (addTimeAttachment.nick != null) {
                                    userNick = addTimeAttachment.nick;
                                }
                                SingleToastUtil.showToast(userNick + "对本次pk延长了" + addTimeAttachment.addTime / 60L / 1000L + "分钟");
                                PkModel.get().countDown(addTimeAttachment.pkRemainTime);
                                addMessages(chatRoomMessage);
                                break;
                            }
                            case 536:
                                noticeRoomCustomAttachment(830, (RankRoomPkInviteAttachment) chatRoomMessage.getAttachment());
                                break;
                            case 537:
                                addMessages(chatRoomMessage);
                                break;
                            case 539: {
                                RoomPkTargetMAttachment attach = (RoomPkTargetMAttachment) msgAttachment;
                                // The target mic set is changed only when the attachment, its bean
                                // and the current PK info with its target list are all present.
                                // The notice at the end is sent either way.
                                if (attach != null && attach.bean != null
                                        && MultiRoomPkModel.get().getPkInfo() != null
                                        && MultiRoomPkModel.get().getPkInfo().getTargetMicUsers() != null) {
                                    long uid = attach.bean.getUser().getUid();
                                    // Mode 1 adds the uid to the target list and the opponent set
                                    // only if it is not already there, so repeated messages do not
                                    // create duplicates. Mode 0 removes it from both, and any
                                    // other mode changes nothing.
                                    if (attach.bean.getMod() == 1) {
                                        if (!MultiRoomPkModel.get().getPkInfo().getTargetMicUsers().contains(uid)) {
                                            MultiRoomPkModel.get().getPkInfo().getTargetMicUsers().add(uid);
                                            MultiRoomPkModel.get().addPkOpponentUid(uid);
                                        }
                                    } else if (attach.bean.getMod() == 0){
                                        MultiRoomPkModel.get().getPkInfo().getTargetMicUsers().remove(uid);
                                        MultiRoomPkModel.get().removePkOpponentUid(uid);
                                    }
                                }
                                noticeRoomCustomAttachment(833, attach);
                                break;
                            }
                            case 540:
                                noticeRoomCustomAttachment(832, (HomePkRankAttachment) chatRoomMessage.getAttachment());
                                break;
                            case 5399:
                                // 5399 is forwarded as notice 834 without touching the target
                                // list, unlike 539.
                                noticeRoomCustomAttachment(834, (RoomPkTargetMAttachment) msgAttachment);
                                break;
                            case 520:
                                noticeRoomCustomAttachment(820, (MultiRoomPkInviteAttachment) chatRoomMessage.getAttachment());
                                break;
                            case 521: {
                                MultiRoomPkInviteFailAttachment msgModel = (MultiRoomPkInviteFailAttachment) chatRoomMessage.getAttachment();
                                // For a rejected invite the message text goes out as notice 821. A
                                // null attachment is only logged.
                                if (msgModel != null) {
                                    noticeRoomMessage(821, msgModel.getMsg());
                                } else {
                                    L.e("IMNetEaseManager", "MULTI_ROOM_PK_INVITE_REJECT fail, attachment NULL.");
                                }
                                break;
                            }
                            case 522:
                            case 530: {
                                // PK start (522 or 530) stores the PK info first, then fills the
                                // opponent uid set, then raises notice 823. Listeners to that
                                // notice therefore see the opponents already registered.
                                setPKInfo(chatRoomMessage);
                                if (AvRoomDataManager.get().isFmAndFmPkRoom() || AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                                    SparseArrayProxy<RoomQueueInfo> map = AvRoomDataManager.get().mMicQueueMemberMap;
                                    //有些红娘房有10麦的情况
                                    if (map != null && map.size() >= 10) {
                                        for (int i = 4; i <= 8; i++) {
                                            RoomQueueInfo roomQueueInfo = map.get(i);
                                            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                                                MultiRoomPkModel.get().addPkOpponentUid(JavaUtil.str2long(roomQueueInfo.mChatRoomMember.getAccount()));
                                            }
                                        }
                                    }
                                } else {
                                    // Other rooms register the PK target mic users as opponents,
                                    // but only in PK rooms. The target-list check assumes
                                    // getPkInfo() is not null.
                                    if (AvRoomDataManager.get().isPkRoom()
                                            && MultiRoomPkModel.get().getPkInfo().getTargetMicUsers() != null) {
                                        for (Long id : MultiRoomPkModel.get().getPkInfo().getTargetMicUsers()) {
                                            MultiRoomPkModel.get().addPkOpponentUid(id);
                                        }
                                    }
                                }
                                //开始pk
                                noticeRoomCustomAttachment(823, (MultiRoomPkAttachment) chatRoomMessage.getAttachment());
                                break;
                            }
                            case 523:
                            case 531:
                                // End codes 523/531 (notice 824) and 524/532 (notice 825) send the
                                // notice first and reset the PK info afterwards, so the notice is
                                // handled while the old info is still in place.
                                noticeRoomCustomAttachment(824, (MultiRoomPkAttachment) chatRoomMessage.getAttachment());
                                MultiRoomPkModel.get().resetInfoInEndPk();
                                break;
                            case 524:
                            case 532:
                                noticeRoomCustomAttachment(825, (MultiRoomPkAttachment) chatRoomMessage.getAttachment());
                                MultiRoomPkModel.get().resetInfoInEndPk();
                                break;
                            case 525:
                                // 525 refreshes the PK info before sending notice 827.
                                setPKInfo(chatRoomMessage);
                                noticeRoomCustomAttachment(827, (MultiRoomPkAttachment) chatRoomMessage.getAttachment());
                                break;
                            case 526: {
                                MultiRoomPkInviteFailAttachment msgModel = (MultiRoomPkInviteFailAttachment) chatRoomMessage.getAttachment();
                                if (msgModel != null) {
                                    // A cancelled invite sends its text as notice 822. A null
                                    // attachment is only logged.
                                    noticeRoomMessage(822, msgModel.getMsg());
                                } else {
                                    L.e("IMNetEaseManager", "MULTI_ROOM_PK_INVITE_CANCEL fail, attachment NULL.");
                                }
                                break;
                            }
                            case 527:
                            case 533:
                                // 527/533 and 529 also refresh the PK info first. Only 529 is
                                // additionally passed to addMessages.
                                setPKInfo(chatRoomMessage);
                                noticeRoomCustomAttachment(826, (MultiRoomPkAttachment) chatRoomMessage.getAttachment());
                                break;
                            case 529:
                                setPKInfo(chatRoomMessage);
                                noticeRoomCustomAttachment(829, (MultiRoomPkAttachment) chatRoomMessage.getAttachment());
                                addMessages(chatRoomMessage);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 53:
                        // Under type 53, sub-codes 531, 532, 534 and 536 are level-up notices
                        // mapped to 82, 83, 84 and 88. The same numbers 531 and 532 under type 51
                        // mean PK end, because the first code is matched first.
                        if (second == 531) {
                            noticeRoomLevelUpgrade((LevelUpAttachment) chatRoomMessage.getAttachment(), 82);
                        } else if (second == 532) {
                            noticeRoomLevelUpgrade((LevelUpAttachment) chatRoomMessage.getAttachment(), 83);
                        } else if (second == 534) {
                            noticeRoomLevelUpgrade((LevelUpAttachment) chatRoomMessage.getAttachment(), 84);
                        } else if (second == 535) {
                            GuestCardAttachment guestCardAttachment = (GuestCardAttachment) chatRoomMessage.getAttachment();
                            // 535 raises room event 87 with the message. The guest card attachment
                            // is not passed on.
                            noticeRoomEvent(chatRoomMessage, 87);
                        } else if (second == 536) {
                            noticeRoomLevelUpgrade((LevelUpAttachment) chatRoomMessage.getAttachment(), 88);
                        }
                        break;
                    case 56:
                        if (second == 566) {
                            // 566 stores the pause end and expire times on the room-in info when
                            // it is loaded. The message is passed to addMessages either way.
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                LivePauseForAudienceAttachment pauseAttachment = (LivePauseForAudienceAttachment) chatRoomMessage.getAttachment();
                                AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(pauseAttachment.getEndTime());
                                AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveExpireTime(pauseAttachment.getExpireTime());
                            }
                            addMessages(chatRoomMessage);
                        } else if (second == 567) {
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                // 567 clears the pause by setting the end time to 0L, then passes
                                // the message to addMessages.
                                AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(0L);
                            }
                            addMessages(chatRoomMessage);
                        } else if (second == 569) {
                            FmRoomPushRankAttachment rankAttachment = (FmRoomPushRankAttachment) chatRoomMessage.getAttachment();
                            // The push-rank attachment is sent as notice 569 and also cached on
                            // the room-in info, so a view created later can read the last value.
                            noticeRoomCustomAttachment(569, rankAttachment);
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setFmRoomPushRankAttachment(rankAttachment);
                            }
                        } else if (second == 5691) {
                            FmRoomPushRankValueAttachment rankValueAttachment = (FmRoomPushRankValueAttachment) chatRoomMessage.getAttachment();
                            noticeRoomCustomAttachment(5691, rankValueAttachment);
                            String msg = rankValueAttachment.getMsg();
                            // The rank value notice is always sent, but the cached rank message is
                            // updated only when the text is non-empty, so an empty update never
                            // clears it.
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null && !TextUtils.isEmpty(msg)) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setFmRoomRankMsg(msg);
                            }
                        } else if (second == 563) {
                            addMessages(chatRoomMessage);
                        } else if (second == 561) {
                            addMessages(chatRoomMessage);
                        } else if (second == 570) {
                            // 570 maps to wish notice 117. 571 is passed to addMessages and mapped
                            // to 115.
                            noticeAuthorWish(chatRoomMessage, 117);
                        } else if (second == 571) {
                            addMessages(chatRoomMessage);
                            noticeAuthorWish(chatRoomMessage, 115);
                        } else if (second == 572 || second == 573 || second == 574) {
                            // 572, 573 and 574 all map to notice 115, but only 572 and 574 mark
                            // the room as live.
                            if ((second == 574 || second == 572) && AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(true);
                            }
                            noticeAuthorWish(chatRoomMessage, 115);
                        } else if (second == 575) {
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                // 575 clears the live flag and maps to notice 116. 576 and 577 map
                                // to 131, and 578 to 132.
                                AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(false);
                            }
                            noticeAuthorWish(chatRoomMessage, 116);
                        } else if (second == 576 || second == 577) {
                            noticeAuthorWish(chatRoomMessage, 131);
                        } else if (second == 578) {
                            noticeAuthorWish(chatRoomMessage, 132);
                        }
                        break;
                    case 58:
                        // Types 58 and 59 raise their events (58 and 104) for any sub-code.
                        noticeRoomEvent(chatRoomMessage, 58);
                        break;
                    case 59:
                        noticeRoomEvent(chatRoomMessage, 104);
                        break;
                    case 60:
                        if (second == 602) {
                            if (msgAttachment instanceof ConvenePeopleChangedAttachment) {
                                ConvenePeopleChangedAttachment convenePeopleChangedAttachment = (ConvenePeopleChangedAttachment) msgAttachment;
                                // The convene count is stored with its room uid and timestamp only
                                // when the attachment has the expected class. Event 500 is raised
                                // for every 602 message.
                                AvRoomDataManager.get().setConveneNumber(convenePeopleChangedAttachment.roomUid, convenePeopleChangedAttachment.count, convenePeopleChangedAttachment.timestamp);
                            }
                            noticeRoomEvent(chatRoomMessage, 500);
                        }
                        break;
                    case 62:
                        // The monster info is updated before event 8000 is raised, for any
                        // sub-code of type 62.
                        upDataHitMonsterInfo(chatRoomMessage);
                        noticeRoomEvent(chatRoomMessage, 8000);
                        break;
                    case 65:
                        if (second == 651) {
                            RoomNewCarAttachment roomNewCarAttachment = (RoomNewCarAttachment) chatRoomMessage.getAttachment();
                            noticeNewCar(roomNewCarAttachment);
                        }
                        break;
                    case 69:
                        if (second == 691) {
                            // The knock icon flag is set before the notice, so the notice sees it
                            // already true.
                            AvRoomDataManager.get().isShowKnockIcon = true;
                            noticeRoomKnockDoor();
                        }
                        break;
                    case 70:
                        noticeRoomEvent(chatRoomMessage, 700);
                        break;
                    case 71:
                        if (second == 713) {
                            // 713 posts event 141 with the custom attachment instead of the chat
                            // message.
                            postRoomEvent(new RoomEvent().setCustomAttachment(customAttachment).setEvent(141));
                        }
                        break;
                    case 72:
                        if (second == 722) {
                            noticeRoomEvent(chatRoomMessage, 722);
                        }
                        break;
                    case 75:
                        if (second == 751) {
                            noticeRoomEvent(chatRoomMessage, 8001);
                        }
                        break;
                    case 76:
                        // Every type-76 message is logged with its sub-code before the rocket
                        // branches run.
                        L.i(this.getClass().getSimpleName() + " rocket CUSTOM_ROCKET second = " + second);
                        if (second == 761) {
                            RoomRocketInfo rocketInfo = ((RoomRocketUpdateAttachment) chatRoomMessage.getAttachment()).getRocketInfo();
                            if (rocketInfo == null || AvRoomDataManager.get().mCurrentRoomInInfo == null) {
                                // A break here leaves the outer switch, so a missing rocket info
                                // or room-in info means no state change and no event 761 for this
                                // message.
                                break;
                            }
                            RoomRocketInfo giftRocketVo = AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo();
                            // With no cached rocket, nothing is updated but event 761 is still
                            // raised.
                            if (giftRocketVo != null) {
                                // A launched rocket only updates the count on the cached rocket.
                                if (rocketInfo.getVo().isLaunch()) {
                                    giftRocketVo.setNum(rocketInfo.getNum());
                                } else {
                                    // When the cached rocket belongs to the current user, its
                                    // count and end time are updated. Its owner info is replaced
                                    // only if the incoming rocket also belongs to the current
                                    // user.
                                    if (AuthModel.get().getCurrentUid() == giftRocketVo.getVo().getUid()) {
                                        giftRocketVo.setNum(rocketInfo.getNum());
                                        giftRocketVo.setRocketEndTime(rocketInfo.getRocketEndTime());
                                        if (AuthModel.get().getCurrentUid() == rocketInfo.getVo().getUid()) {
                                            giftRocketVo.setVo(rocketInfo.getVo());
                                        } else {
                                            L.w(this.getClass().getSimpleName() + " rocket mine has rocket only update num");
                                        }
                                    } else if (AuthModel.get().getCurrentUid() == rocketInfo.getVo().getUid()) {
                                        L.w(this.getClass().getSimpleName() + " rocket mine not rocket only update rocketVo");
                                        AvRoomDataManager.get().mCurrentRoomInInfo.setGiftRocketVo(rocketInfo);
                                    }
                                    // The end time is then written to whichever rocket is cached
                                    // now, so after a replacement it lands on the new object.
                                    AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().setRocketEndTime(rocketInfo.getRocketEndTime());
                                }
                            }
                            noticeRoomEvent(chatRoomMessage, 761);
                        } else if (second == 764) {
                            RoomRocketInfo rocketInfo = ((RoomRocketUpdateAttachment) chatRoomMessage.getAttachment()).getRocketInfo();
                            if (rocketInfo == null || AvRoomDataManager.get().mCurrentRoomInInfo == null
                                    || AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo() == null) {
                                break;
                            }
                            // A missing cached rocket also breaks out above. The cached rocket's
                            // owner is read without a null check. The count is always taken from
                            // the incoming rocket, and the owner info is replaced only when the
                            // cached rocket is not the current user's.
                            if (AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().getVo().getUid() == AuthModel.get().getCurrentUid()) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().setNum(rocketInfo.getNum());
                            } else {
                                AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().setNum(rocketInfo.getNum());
                                AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().setVo(rocketInfo.getVo());
                            }
                            noticeRoomEvent(chatRoomMessage, 764);
                        } else if (second == 763) {
                            // The marquee end time is copied only when a cached rocket exists.
                            // Event 763 is raised either way.
                            RocketMarqueeUpdateInfo marqueeInfo = ((RoomRocketMarqueeUpdateAttachment) chatRoomMessage.getAttachment()).getRocketInfo();
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                                    && AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo() != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().setRocketEndTime(marqueeInfo.getEndTime());
                            }
                            noticeRoomEvent(chatRoomMessage, 763);
                        } else if (second == 762) {
                            noticeRoomEvent(chatRoomMessage, 762);
                        }
                        break;
                    case 78:
                        L.i(this.getClass().getSimpleName() + " WWS CUSTOM_MESS_MAGIC_BALL second = " + second);
                        // The four magic-ball sub-codes each raise a room event with the same
                        // number. Other sub-codes are ignored.
                        switch (second) {
                            case 781:
                                noticeRoomEvent(chatRoomMessage, 781);
                                break;
                            case 782:
                                noticeRoomEvent(chatRoomMessage, 782);
                                break;
                            case 783:
                                noticeRoomEvent(chatRoomMessage, 783);
                                break;
                            case 784:
                                noticeRoomEvent(chatRoomMessage, 784);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 79: {
                        RoomManagerChangedAttachment managerAttachment = (RoomManagerChangedAttachment) msgAttachment;
                        // Adding changes the super-manager list only when the target is a super
                        // manager. Removal always calls removeSuperManager, whatever the target's
                        // role was.
                        if (managerAttachment.isAdd()) {
                            if (managerAttachment.isSuperManager()) {
                                AvRoomDataManager.get().addSuperManager(managerAttachment.getTargetUid());
                            }
                        } else {
                            AvRoomDataManager.get().removeSuperManager(managerAttachment.getTargetUid());
                        }
                        // The local role is updated only when the target uid string equals the
                        // current uid and the user is in a room. This keeps role changes out of
                        // state after leaving.
                        if (Objects.equals(managerAttachment.getTargetUid(), String.valueOf(AuthModel.get().getCurrentUid()))) {//操作对象是当前用户
                            //判断是否是在房间中
                            if (AvRoomDataManager.get().isRoom()) {
                                AvRoomDataManager.get().setRole(managerAttachment.getRole());
                            }
                        }
                        // The change notice receives second == 791 as its boolean and the
                        // attachment, for every sub-code under type 79.
                        noticeRoomManagerChange(second == 791, managerAttachment);
                        break;
                    }
                    case 81:
                        if (second == 811) {
                            noticeRoomCustomAttachment(127, (CustomAttachment) msgAttachment);
                        }
                        break;
                    case 90:
                        // Heat data is applied only when its timestamp is strictly newer than the
                        // stored one. For example, with stored 100, an update stamped 100 or 99 is
                        // ignored, and one stamped 101 replaces heat, rank and timestamp together.
                        if (msgAttachment instanceof RoomHeatAttachment) {
                            RoomHeatAttachment heatAttachment = (RoomHeatAttachment) msgAttachment;
                            long heatScore = heatAttachment.getHeatScore();
                            int rank = heatAttachment.getRank();
                            String roomTag = heatAttachment.getRoomTag();
                            long timestamp = heatAttachment.getTimestamp();
                            RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                            if (roomInInfo != null && timestamp > roomInInfo.getTimestamp()) {
                                roomInInfo.setRoomHeat(heatScore);
                                roomInInfo.setRoomHeatRank(rank);
                                roomInInfo.setTimestamp(timestamp);
                                // The room tag is overwritten only when the update carries a
                                // non-empty tag and room info is loaded.
                                if (AvRoomDataManager.get().mCurrentRoomInfo != null && !TextUtils.isEmpty(roomTag)) {
                                    AvRoomDataManager.get().mCurrentRoomInfo.setRoomTag(roomTag);
                                }
                            }
                        }
                        // Event 901 is raised for every type-90 message, even when the heat update
                        // was rejected as stale.
                        noticeRoomEvent(chatRoomMessage, 901);
                        break;
                    case 91:
                        // All type-91 messages are passed whole to DynamicFaceModel, whatever
                        // their sub-code.
                        DynamicFaceModel.get().onReceiveChatRoomMessages(chatRoomMessage);
                        break;
                    case 93:
                        if (second == 936) {
                            OrderMatchDataChangedAttachment orderMatchDataChangedAttachment = (OrderMatchDataChangedAttachment) chatRoomMessage.getAttachment();
                            // 936 only refreshes the order data, while 938 refreshes it and then
                            // sends notice 128. 937 posts event 129 with no payload.
                            AvRoomDataManager.get().updateOrderData(orderMatchDataChangedAttachment.getOrderDataInfo());
                        } else if (second == 938) {
                            OrderMatchChangedPlayAttachment orderMatchChangedPlayAttachment = (OrderMatchChangedPlayAttachment) chatRoomMessage.getAttachment();
                            AvRoomDataManager.get().updateOrderData(orderMatchChangedPlayAttachment.getOrderDataInfo());
                            noticeRoomCustomAttachment(128, orderMatchChangedPlayAttachment);
                        } else if (second == 937) {
                            postRoomEvent(new RoomEvent().setEvent(129));
                        }
                        break;
                    case 95:
                        if (second == 952) {
                            if (customAttachment instanceof UserRelationshipNewestAttachment) {
                                UserRelationshipNewestAttachment userRelationshipNewestAttachment = (UserRelationshipNewestAttachment) customAttachment;
                                // Relationship updates 952 and 951 are posted on RxBus after an
                                // instanceof check. Other attachment classes are dropped without a
                                // message.
                                RxBus.get().post(userRelationshipNewestAttachment);
                            }
                        } else if (second == 953) {
                            if (customAttachment instanceof UserRelationshipLineAttachment) {
                                UserRelationshipLineAttachment userRelationshipLineAttachment = (UserRelationshipLineAttachment) customAttachment;
                                // Line updates (953) go out on EventBus, and only in home-party,
                                // singing and the FM room types listed here.
                                if (AvRoomDataManager.get().isHomePartyRoom()
                                        || AvRoomDataManager.get().isSingingRoom() || AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmCarouselRoom()) {
                                    EventBus.getDefault().post(userRelationshipLineAttachment);
                                }
                            }
                        } else if (second == 951) {
                            if (customAttachment instanceof UserRelationshipBindAttachment) {
                                UserRelationshipBindAttachment userRelationshipBindAttachment = (UserRelationshipBindAttachment) customAttachment;
                                // The blind-date room's bind dialog takes the bind data itself from RxBus.
                                if (userRelationshipBindAttachment.getMUserRelationshipLineBind() != null) {
                                    RxBus.get().post(userRelationshipBindAttachment.getMUserRelationshipLineBind());
                                }
                            }
                        }
                        break;
                    case 96:
                        if (second == 964) {
                            // Auction state events use 139 with a state value: 964 sends state 2,
                            // and results (965) send state 3 with the result bean. Bid-count
                            // changes (963) send event 138 instead.
                            getChatRoomEventObservable().onNext(new RoomEvent().setEvent(139).setAuctionState(2));
                        } else if (second == 963) {
                            if (customAttachment instanceof AuctionStateAttachment) {
                                AuctionStateAttachment auctionAttachment = (AuctionStateAttachment) customAttachment;
                                getChatRoomEventObservable().onNext(new RoomEvent().setEvent(138).setBidderNum(auctionAttachment.getBidCount()));
                            }
                        } else if (second == 965) {
                            AuctionResultAttachment resultAttachment = (AuctionResultAttachment) customAttachment;
                            AuctionResultBean auctionResultBean = resultAttachment.getAuctionResultBean();
                            if (auctionResultBean != null) {
                                // Deal type 1 passes the result to addMessages. Any other deal
                                // type is handled by the else branch below.
                                if (auctionResultBean.getDealType() == 1) {
                                    addMessages(chatRoomMessage);
                                    // A local failure message is added when someone else won and
                                    // the current user had a stored bid above 0. It is built with
                                    // ChatRoomMessageBuilder in the same session, using codes 96
                                    // and the current sub-code, and is never sent.
                                    if (auctionResultBean.getAuctionUid() != AuthModel.get().getCurrentUid() && AvRoomDataManager.get().getAuctionMyPrice() > 0L) {
                                        //提示竞拍失败
                                        AuctionResultFailedAttachment auctionResultFailedAttachment = new AuctionResultFailedAttachment(96,
                                                second);
                                        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(chatRoomMessage.getSessionId(), auctionResultFailedAttachment);
                                        addMessages(message);
                                    }
                                } else {
                                    //流拍  竞拍失败
                                    if (AvRoomDataManager.get().getAuctionMyPrice() > 0L) {
                                        AuctionResultFailedAttachment auctionResultFailedAttachment = new AuctionResultFailedAttachment(96,
                                                second);
                                        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(chatRoomMessage.getSessionId(), auctionResultFailedAttachment);
                                        addMessages(message);
                                    }
                                }
                                // Event 139 with state 3 is raised only when the result bean is
                                // present. A null bean results in no event at all.
                                getChatRoomEventObservable().onNext(new RoomEvent().setEvent(139).setAuctionState(3).setAuctionResultBean(resultAttachment.getAuctionResultBean()));
                            }
                        }
                        break;
                    case 98:
                        if (second == 982) {
                            // 982 turns both the unlock flag and the drive-traffic flag off and
                            // posts event 136. 983 turns both on and posts 135. The event is
                            // posted even when room-in info is missing.
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setShowUnlockVX(false);
                                AvRoomDataManager.get().mCurrentRoomInInfo.setDriveTraffic(false);
                            }
                            postRoomEvent(new RoomEvent().setEvent(136));
                        } else if (second == 983) {
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setShowUnlockVX(true);
                                AvRoomDataManager.get().mCurrentRoomInInfo.setDriveTraffic(true);
                            }
                            postRoomEvent(new RoomEvent().setEvent(135));
                        }
                        break;
                    case 105:
                        if (second == 1052) {
                            // Energy updates are wrapped in an EnergyEvent around the whole
                            // attachment and posted on RxBus.
                            RxBus.get().post(new EnergyEvent(customAttachment));
                        }
                        break;
                    case 107:
                        if (second == 1071) {
                            // 1071 posts event 144 carrying the message, then passes it to
                            // addMessages.
                            postRoomEvent(new RoomEvent().setEvent(144).setChatRoomMessage(chatRoomMessage));
                            addMessages(chatRoomMessage);
                        }
                        break;
                    case 109:
                        // 1091 and 1092 post events 146 and 147 carrying the message. Nothing goes
                        // to addMessages.
                        if (second == 1091) {
                            postRoomEvent(new RoomEvent().setEvent(146).setChatRoomMessage(chatRoomMessage));
                        } else if (second == 1092) {
                            postRoomEvent(new RoomEvent().setEvent(147).setChatRoomMessage(chatRoomMessage));
                        }
                        break;
                    case 800:
                        if (second == 801) {
                            RoomSingStatusAttachment singStatusAttachment = (RoomSingStatusAttachment) msgAttachment;
                            // 801 raises room event 801 with the message.
                            noticeRoomEvent(chatRoomMessage, 801);
                        }
                        break;
                    case 880:
                        // The FM-type checks decide which sub-code set applies. 883 and 884 are
                        // handled only outside every FM room type and outside license rooms. 881,
                        // 885, 886 and 887 are handled only inside an FM room type.
                        if (!AvRoomDataManager.get().isFmRoom() && !AvRoomDataManager.get().isFmCarouselPkRoom() && !AvRoomDataManager.get().isFmCarouselRoom() && !AvRoomDataManager.get().isFmPkRoom() && !AvRoomDataManager.get().isFmAvatarPkRoom() && !AvRoomDataManager.get().isFmAvatarRoom()) {
                            if (!AvRoomDataManager.get().isLicenseRoom()) {
                                if (second == 883) {
                                    FmPlayStateAttachment stateAttachment = (FmPlayStateAttachment) customAttachment;
                                    getChatRoomEventObservable().onNext(new RoomEvent().setEvent(106).setCustomAttachment(stateAttachment));
                                } else if (second == 884) {
                                    FmPlayMicroUpdateAttachment microUpdateAttachment = (FmPlayMicroUpdateAttachment) customAttachment;
                                    getChatRoomEventObservable().onNext(new RoomEvent().setEvent(107).setCustomAttachment(microUpdateAttachment));
                                }
                            }
                        } else {
                            // Each FM branch sends its attachment on the room event observable
                            // with its own event number: 108 for 881, 123 for 885.
                            if (second == 881) {
                                FmAudienceUpdateAttachment fmAudienceUpdateAttachment = (FmAudienceUpdateAttachment) customAttachment;
                                getChatRoomEventObservable().onNext(new RoomEvent().setEvent(108).setCustomAttachment(fmAudienceUpdateAttachment));
                            } else if (second == 885) {
                                // Starting a live session sets the live flag on the room-in info
                                // before event 123 goes out.
                                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                    AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(true);
                                }
                                FmStartLiveAttachment fmStartLiveAttachment = (FmStartLiveAttachment) customAttachment;
                                getChatRoomEventObservable().onNext(new RoomEvent().setEvent(123).setCustomAttachment(fmStartLiveAttachment));
                            } else if (second == 886) {
                                // Ending a live session resets the FM start time to 0.
                                RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                                if (roomInInfo != null) {
                                    roomInInfo.setFmLiveStartTime(0L);
                                }

                                //保存id
                                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                                    // A non-owner records the room-in uid as mFmRoomUid, but only
                                    // when both room info and room-in info are loaded.
                                    if (roomInInfo != null && !AvRoomDataManager.get().isRoomOwner()) {
                                        AvRoomDataManager.get().mFmRoomUid = roomInInfo.getUid();
                                    }
                                }

                                get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(124).setCustomAttachment(customAttachment));
                                // Non-owners outside carousel rooms then leave the room. The
                                // callbacks are empty, so success and failure of the exit are both
                                // ignored.
                                if (!AvRoomDataManager.get().isRoomOwner()) {
                                    if (!AvRoomDataManager.get().isFmCarouselRoom()) {
                                        //只执行不监听
                                        AvRoomModel.get().exitRoom(new CallBack<String>() {
                                            @Override
                                            public void onSuccess(String data) {
                                            }

                                            @Override
                                            public void onFail(int code, String error) {
                                            }
                                        });
                                    }
                                }
                            } else if (second == 887) {
                                FmMicroModeChangedAttachment fmMicroModeChangedAttachment = (FmMicroModeChangedAttachment) chatRoomMessage.getAttachment();

                                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                                    // The mic-mode type from the attachment replaces the wheat
                                    // position pattern on the room info. The message then goes to
                                    // addMessages and to notice 126.
                                    AvRoomDataManager.get().mCurrentRoomInfo.setWheatPositionPattern(fmMicroModeChangedAttachment.getType());
                                }
                                get().addMessages(chatRoomMessage);
                                get().noticeRoomCustomAttachment(126, fmMicroModeChangedAttachment);
                            }
                        }
                        break;
                    case 900:
                        if (second == 901) {
                            // 901 and 902 both go to addMessages and update the fan state, and
                            // only 901 also sends the joined notice. 903 removes a fan only after
                            // an instanceof check.
                            addMessages(chatRoomMessage);
                            updateRoomFan(chatRoomMessage);
                            noticeRoomFanHasJoin();
                        } else if (second == 902) {
                            addMessages(chatRoomMessage);
                            updateRoomFan(chatRoomMessage);
                        } else if (second == 903 && chatRoomMessage.getAttachment() != null
                                && chatRoomMessage.getAttachment() instanceof RoomFanProcessAttachment) {
                            removeRoomFan((RoomFanProcessAttachment) chatRoomMessage.getAttachment());
                        }
                        break;
                    case 1000:
                        if (second == 10012) {
                            GameAttachment gameAttachment = (GameAttachment) chatRoomMessage.getAttachment();
                            // 10012 stores the game config only when it is present, but raises
                            // event 100 even without it. 10010 always clears the config to null
                            // before event 101.
                            if (gameAttachment != null && gameAttachment.gameConfig != null) {
                                AvRoomDataManager.get().setGameConfig(gameAttachment.gameConfig);
                            }
                            noticeRoomEvent(chatRoomMessage, 100);
                        } else if (second == 10010) {
                            AvRoomDataManager.get().setGameConfig(null);
                            noticeRoomEvent(chatRoomMessage, 101);
                        }
                        break;
                    case 1100:
                        if (second == 1102) {
                            // 1102 only calls addMessages.
                            addMessages(chatRoomMessage);
                        } else if (second == 1101 && AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                            // The interaction switch object is created and attached the first time
                            // it is needed, so the hide state can always be written. The state
                            // comes from the attachment cast to InteractionStateChangedAttachment.
                            RoomInInfo.InteractionSwitchVo interactionSwitchVo = AvRoomDataManager.get().mCurrentRoomInInfo.getInteractionSwitchVo();
                            if (interactionSwitchVo == null) {
                                interactionSwitchVo = new RoomInInfo.InteractionSwitchVo();
                                AvRoomDataManager.get().mCurrentRoomInInfo.setInteractionSwitchVo(interactionSwitchVo);
                            }
                            interactionSwitchVo.setHide(((InteractionStateChangedAttachment) chatRoomMessage.getAttachment()).getState());
                        }
                        break;
                    case 1200:
                        if (second == 1201) {
                            // Every KTV branch checks the attachment class with instanceof before
                            // casting. A message of the wrong class is dropped silently rather
                            // than throwing.
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvImNotifyAttachment) {
                                // A new order (1201) is added to the KTV list before the message
                                // goes to addMessages.
                                KtvRoomManager.INSTANCE.addOrderList(((KtvImNotifyAttachment) chatRoomMessage.getAttachment()).getKtvImNotifyBean());
                                addMessages(chatRoomMessage);
                            }
                        } else if (second == 1206) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvStartNotifyAttachment) {
                                KtvStartNotifyAttachment startAttachment = (KtvStartNotifyAttachment) chatRoomMessage.getAttachment();
                                // 1206 starts playback using the song id, start time and zg song
                                // id. It does not call addMessages.
                                KtvRoomManager.INSTANCE.receivedPlayMsg(startAttachment.getSongId(), startAttachment.getStartTime(), startAttachment.getZgSongId());
                            }
                        } else if (second == 1208) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvShareTokenNotifyAttachment) {
                                KtvShareTokenNotifyAttachment tokenAttachment = (KtvShareTokenNotifyAttachment) chatRoomMessage.getAttachment();
                                // 1208 passes the share token bean to KtvRoomManager. It does not
                                // call addMessages.
                                KtvRoomManager.INSTANCE.receivedShareTokenMsg(tokenAttachment.getZegoTokenBean());
                            }
                        } else if (second == 1202) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvImNotifyAttachment) {
                                // 1202 moves to the next song and passes the message to
                                // addMessages. 1213 only passes it to addMessages.
                                KtvRoomManager.INSTANCE.nextSongForNotify(((KtvImNotifyAttachment) chatRoomMessage.getAttachment()).getKtvImNotifyBean());
                                addMessages(chatRoomMessage);
                            }
                        } else if (second == 1213) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvImNotifyAttachment) {
                                addMessages(chatRoomMessage);
                            }
                        } else if (second == 1204) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvImNotifyAttachment) {
                                // 1204 deletes a single order with true as the flag. It does not
                                // call addMessages.
                                KtvRoomManager.INSTANCE.deleteOrder(((KtvImNotifyAttachment) chatRoomMessage.getAttachment()).getKtvImNotifyBean(), true);
                            }
                        } else if (second == 1203) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvImNotifyAttachment) {
                                // 1203 moves an order to the top and passes the message to
                                // addMessages. 1205 deletes a whole list of orders without calling
                                // addMessages.
                                KtvRoomManager.INSTANCE.topOrder(((KtvImNotifyAttachment) chatRoomMessage.getAttachment()).getKtvImNotifyBean());
                                addMessages(chatRoomMessage);
                            }
                        } else if (second == 1205) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvImListNotifyAttachment) {
                                KtvRoomManager.INSTANCE.deleteOrderList(((KtvImListNotifyAttachment) chatRoomMessage.getAttachment()).getKtvImNotifyBeans());
                            }
                        } else if (second == 1209) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvSongStateNotifyAttachment) {
                                KtvSongStateNotifyAttachment songStateAttachment = (KtvSongStateNotifyAttachment) chatRoomMessage.getAttachment();
                                // Pause (1209) and resume (1210) pass the song id, time and zg
                                // song id to KtvRoomManager and also call addMessages.
                                KtvRoomManager.INSTANCE.receivedPauseMsg(songStateAttachment.getSongId(), songStateAttachment.getTime(), songStateAttachment.getZgSongId());
                                addMessages(chatRoomMessage);
                            }
                        } else if (second == 1210) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvSongStateNotifyAttachment) {
                                KtvSongStateNotifyAttachment songStateAttachment = (KtvSongStateNotifyAttachment) chatRoomMessage.getAttachment();
                                KtvRoomManager.INSTANCE.receivedResumeMsg(songStateAttachment.getSongId(), songStateAttachment.getTime(), songStateAttachment.getZgSongId());
                                addMessages(chatRoomMessage);
                            }
                        } else if (second == 1211) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvSongStateNotifyAttachment) {
                                KtvSongStateNotifyAttachment songStateAttachment = (KtvSongStateNotifyAttachment) chatRoomMessage.getAttachment();
                                // Switching to the original track (1211) or the accompaniment
                                // (1212) only passes the song ids to KtvRoomManager.
                                KtvRoomManager.INSTANCE.receivedSongOriginal(songStateAttachment.getSongId(), songStateAttachment.getZgSongId());
                            }
                        } else if (second == 1212) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvSongStateNotifyAttachment) {
                                KtvSongStateNotifyAttachment songStateAttachment = (KtvSongStateNotifyAttachment) chatRoomMessage.getAttachment();
                                KtvRoomManager.INSTANCE.receivedSongAccompany(songStateAttachment.getSongId(), songStateAttachment.getZgSongId());
                            }
                        } else if (second == 1214 && chatRoomMessage.getAttachment() != null
                                && chatRoomMessage.getAttachment() instanceof KtvImDaCallAttachment) {
                            // Cheer messages go to addMessages only while the hit count is 3 or
                            // less. For example, a count of 4 raises event 2003 but adds nothing.
                            // Event 2003 is raised for every 1214 message.
                            if (((KtvImDaCallAttachment) chatRoomMessage.getAttachment()).getHitCallCount() <= 3) {
                                addMessages(chatRoomMessage);
                            }
                            noticeRoomEvent(chatRoomMessage, 2003);
                        }
                        break;
                    case 1400: {
                        RoomBanImageChangedAttachment roomBanImageChangedAttachment = (RoomBanImageChangedAttachment) chatRoomMessage.getAttachment();
                        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                            // The ban-picture flag is copied to the room info only when room info
                            // is loaded.
                            AvRoomDataManager.get().mCurrentRoomInfo.setBanSendPic(roomBanImageChangedAttachment.getBanSendPic());
                        }
                        break;
                    }
                    case 2000: {
                        HeadWearNotificationAttachment headWearAttachment = (HeadWearNotificationAttachment) msgAttachment;
                        if (headWearAttachment != null && !TextUtils.isEmpty(headWearAttachment.getRoomId())
                                && !TextUtils.isEmpty(headWearAttachment.getUid())) {
                            AvRoomDataManager.get().getRoomUid();
                            Long.parseLong(headWearAttachment.getRoomId());
                        }
                        break;
                    }
                    case 3000:
                        // All type-3000 messages go to dealGameRoomInfo, whatever their sub-code.
                        dealGameRoomInfo(chatRoomMessage);
                        break;
                    case 4000:
                        // Types 4000 and 6000 raise events 400 and 1001 for any sub-code.
                        noticeRoomEvent(chatRoomMessage, 400);
                        break;
                    case 4001:
                        // Types 4001, 6001, 6111 and 6666 each have a single sub-code that calls
                        // addMessages, and the rest are ignored.
                        if (second == 40001) {
                            addMessages(chatRoomMessage);
                        }
                        break;
                    case 6000:
                        noticeRoomEvent(chatRoomMessage, 1001);
                        break;
                    case 6001:
                        if (second == 60001) {
                            addMessages(chatRoomMessage);
                        }
                        break;
                    case 6111:
                        if (second == 611111) {
                            addMessages(chatRoomMessage);
                        }
                        break;
                    case 6666:
                        if (second == 66666) {
                            addMessages(chatRoomMessage);
                        }
                        break;
                    case 7000:
                        // Sub-codes under type 7000 do not map to the same event numbers: for
                        // example, 70002 raises 70013 and 70010 raises 70005. A change to either
                        // side has to keep this mapping in step with the listeners.
                        switch (second) {
                            case 7000:
                                // 7000 goes through addMessagesLRSPublicScreen rather than
                                // addMessages.
                                addMessagesLRSPublicScreen(chatRoomMessage);
                                break;
                            case 7001:
                                noticeRoomEvent(chatRoomMessage, 70016);
                                break;
                            case 70001:
                                // Prepare (70001) and unprepare (70011) both raise event 70001
                                // after storing their own data. 70003 stores prepare data and
                                // raises 70002.
                                AvRoomDataManager.get().setLrsMicPrepareInfo(((RoomLRSPrepareAttachment) msgAttachment).getLRSPrepareMicMap());
                                noticeRoomEvent(chatRoomMessage, 70001);
                                break;
                            case 70002:
                                addMessages(chatRoomMessage);
                                noticeRoomEvent(chatRoomMessage, 70013);
                                break;
                            case 70003:
                                AvRoomDataManager.get().setLrsMicPrepareInfo(((RoomLRSPrepareAttachment) msgAttachment).getLRSPrepareMicMap());
                                noticeRoomEvent(chatRoomMessage, 70002);
                                break;
                            case 70004:
                                // Game start (70004) replaces the stored role info with the
                                // attachment's map before raising 70003.
                                AvRoomDataManager.get().setLrsInfo(((RoomLRSStartAttachment) msgAttachment).getMap());
                                noticeRoomEvent(chatRoomMessage, 70003);
                                break;
                            case 70005:
                            case 70015:
                            case 70016: {
                                LRSWerewolfVoteConfirmInfo info = ((RoomLRSWerewolfVoteConfirmAttachment) msgAttachment).getInfo();
                                // A missing vote-confirm info drops the message with no state
                                // change and no event.
                                if (info != null) {
                                    // The killed user and, when present, the role list are stored
                                    // first. Then the day info is set with false for 70005 and
                                    // true for 70015 and 70016, followed by events 70006, 70008 or
                                    // 70007.
                                    AvRoomDataManager.get().setLrsCurrentDiedUser(info.getKill());
                                    if (info != null && info.getRoles() != null) {
                                        AvRoomDataManager.get().setLrsInfo(info.getRoles());
                                    }
                                    if (second == 70005) {
                                        AvRoomDataManager.get().setLrsDayInfo(info.getDays(), false);
                                        noticeRoomEvent(chatRoomMessage, 70006);
                                    } else if (second == 70015) {
                                        AvRoomDataManager.get().setLrsDayInfo(info.getDays(), true);
                                        noticeRoomEvent(chatRoomMessage, 70008);
                                    } else {
                                        AvRoomDataManager.get().setLrsDayInfo(info.getDays(), true);
                                        noticeRoomEvent(chatRoomMessage, 70007);
                                    }
                                }
                                break;
                            }
                            case 70006:
                                noticeRoomEvent(chatRoomMessage, 70012);
                                break;
                            case 70007:
                            case 70014: {
                                // The speaker info is stored only when present. 70007 raises
                                // 70009, 70014 raises 70010, and 70009 (below) raises 70014.
                                RoomLRSSpeechAttachment speechAttachment = (RoomLRSSpeechAttachment) msgAttachment;
                                if (speechAttachment.getInfo() != null) {
                                    AvRoomDataManager.get().setLrsCurrentSpeakUser(speechAttachment.getInfo());
                                }
                                noticeRoomEvent(chatRoomMessage, second == 70014 ? 70010 : 70009);
                                break;
                            }
                            case 70008:
                                noticeRoomEvent(chatRoomMessage, 70011);
                                break;
                            case 70009: {
                                RoomLRSSpeechAttachment speechAttachment = (RoomLRSSpeechAttachment) msgAttachment;
                                if (speechAttachment.getInfo() != null) {
                                    AvRoomDataManager.get().setLrsCurrentSpeakUser(speechAttachment.getInfo());
                                }
                                noticeRoomEvent(chatRoomMessage, 70014);
                                break;
                            }
                            case 70010:
                                noticeRoomEvent(chatRoomMessage, 70005);
                                break;
                            case 70011:
                                AvRoomDataManager.get().setLrsMicUnPrepareInfo(((RoomLRSUnPrepareAttachment) msgAttachment).getInfo());
                                noticeRoomEvent(chatRoomMessage, 70001);
                                break;
                            case 70012:
                            case 70013: {
                                AvRoomDataManager manager = AvRoomDataManager.get();
                                RoomLRSDaySwitchAttachment daySwitchAttachment = (RoomLRSDaySwitchAttachment) msgAttachment;
                                // Day switches (70012, 70013) take both the day count and the
                                // white flag from the attachment before raising 70004.
                                manager.setLrsDayInfo(daySwitchAttachment.getDays(), daySwitchAttachment.isWhite());
                                noticeRoomEvent(chatRoomMessage, 70004);
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    case 100020:
                        // 100021 raises event 100020, and 100031 goes through
                        // addMessagesWithForce.
                        if (second == 100021) {
                            noticeRoomEvent(chatRoomMessage, 100020);
                        }
                        break;
                    case 100030:
                        if (second == 100031) {
                            addMessagesWithForce(chatRoomMessage);
                        }
                        break;
                    default:
                        break;
                }
            } else if (chatRoomMessage.getMsgType() == MsgTypeEnum.text) {
                //普通文本消息
                addMessages(chatRoomMessage);
            } else if (chatRoomMessage.getMsgType() == MsgTypeEnum.image) {
                //图片消息
                addMessages(chatRoomMessage);
            }
        }

        // The gift batch is handed to GiftModel once, after every message of the batch has been
        // processed, so all gift messages arrive together in their original order. This call is
        // skipped when the loop returned early.
        if (hasGiftMessages) {
            GiftModel.get().onReceiveChatRoomMessages(giftMsgList);
        }
    }

    /*
     * Applies chat-room messages and notifications from the NetEase IM SDK to the room state held in
     * AvRoomDataManager and related models, and announces each change as a RoomEvent on
     * getChatRoomEventObservable. Room notifications enter at chatRoomInfoUpdate, which dispatches on
     * the extension "type" to the room-info or mic-seat updaters. Queue change attachments go to
     * chatRoomQueueChangeNotice, which moves users on or off a seat. When the current user's seat
     * changes, AudioEngineManager gets a new role and mute state before the seat change is announced.
     * Box prize messages are split into one attachment per prize and routed by channel type, and
     * enterRoomUserMap limits how often each account's entry message is shown.
     */
    /**
     * 过滤信息
     */
    private boolean filterMessage(int msgCategory, int msgType) {
        // Returns true only for category 2 with type 24 while the current room type is 13, 25 or
        // 5. Every other combination returns false, including a null current room.
        if (msgCategory == 2) {
            if (msgType == 24) {
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (roomInfo != null) {
                    if (roomInfo.getType() == 13
                            || roomInfo.getType() == 25
                            || roomInfo.getType() == 5) {
                        return true;
                    }
                }
            } else {
                return false;
            }
        }

        return false;
    }

    private void setPKInfo(ChatRoomMessage message) {
        MultiRoomPkAttachment attach = (MultiRoomPkAttachment) message.getAttachment();
        // A null attachment or a null pkInfo leaves the model unchanged. When the model already
        // holds target mic users, they overwrite whatever the incoming pkInfo carries, so the
        // stored list survives the replacement below.
        if (attach != null && attach.pkInfo != null) {

            if (MultiRoomPkModel.get().getPkInfo() != null
                    && MultiRoomPkModel.get().getPkInfo().getTargetMicUsers() != null) {
                attach.pkInfo.setTargetMicUsers(MultiRoomPkModel.get().getPkInfo().getTargetMicUsers());
            }

            MultiRoomPkModel.get().setPkInfo(attach.pkInfo);
        }
    }

    private void dealGameRoomInfo(ChatRoomMessage message) {
        RoomGameInfo localGameInfo = AvRoomDataManager.get().getRoomGameInfo();
        GameStateAttchment attchment = (GameStateAttchment) message.getAttachment();
        RoomGameInfo remoteGameInfo = attchment.getGameRoomStateInfo();
        // Event 300 fires only when the game id changes or when either side is null. Example:
        // local id "a" and remote "a" does nothing, while remote "b" stores the remote info and
        // fires. With no remote info and a non-null local one, the local info is set to null and
        // the event still fires.
        if (localGameInfo != null && remoteGameInfo != null) {
            if (!localGameInfo.getGameId().equals(remoteGameInfo.getGameId())) {
                AvRoomDataManager.get().setRoomGameInfo(remoteGameInfo);
                noticeRoomEvent(message, 300);
            }
        } else {
            AvRoomDataManager.get().setRoomGameInfo(remoteGameInfo);
            noticeRoomEvent(message, 300);
        }
    }

    /**
     * 刷新打怪信息
     */
    private void upDataHitMonsterInfo(ChatRoomMessage message) {
        // A null message or attachment leaves the stored info untouched, but an attachment whose
        // info is null stores null.
        if (message == null) {
            return;
        }
        HitMonsterAttachment attachment = (HitMonsterAttachment) message.getAttachment();
        if (attachment == null) {
            return;
        }
        HitMonsterInfo hitMonsterInfo = attachment.getHitMonsterInfo();
        AvRoomDataManager.get().setHitMonsterInfo(hitMonsterInfo);
    }

    /**
     * 处理开宝箱的消息
     */
    private void dealBoxMsg(ChatRoomMessage message) {
        RoomBoxPrizeAttachment attachment = (RoomBoxPrizeAttachment) message.getAttachment();
        int channelType = attachment.getSecond();
        GiftNotifyLevel level = attachment.getLevel();
        ArrayList<PrizeBean> msgList = attachment.getMsgList();
        int uid = attachment.getUid();
        boolean isSendMessage = attachment.isSendMessage();
        boolean isClose = AvRoomDataManager.get().isBoxMsgClose();
        boolean isExist = AllServerChatRoomUtils.getInstance().isExistAllServerRoom();
        // A null or empty prize list does nothing, not even the notice dialog below.
        if (!ListUtils.isListEmpty(msgList)) {
            for (int i = 0; i < msgList.size(); i++) {
                PrizeBean prizeBean = msgList.get(i);
                // Each prize gets its own attachment of type 26. It copies the channel type, uid,
                // level and send flag, so every later step handles one prize at a time.
                RoomBoxPrizeAttachment attachment1 = new RoomBoxPrizeAttachment(26, channelType);
                attachment1.setUid(uid);
                ArrayList<PrizeBean> newPrizeBeans = new ArrayList<>();
                newPrizeBeans.add(prizeBean);
                attachment1.setMsgList(newPrizeBeans);
                attachment1.setLevel(level);
                attachment1.setSendMessage(isSendMessage);
                // This check sits inside the loop and passes the original message each time, so a
                // message with three prizes on channel 264 can open the notice up to three times.
                if (channelType == 264) {
                    if (!isExist) {
                        showBoxNoticeDialog(message);
                    }
                }

                // 奖励弹窗单独展示，展示后结束处理
                if (channelType == 2612) {
                    // The return ends the whole loop. With three prizes on channel 2612, only the
                    // first reaches the reward dialog.
                    notifyShowRewardDialog(attachment1);
                    return;
                }

                // When box messages are closed and the all-server room exists, channels 263 and
                // 264 are dropped here. Every other channel, and every channel when that room is
                // absent, goes to closeBoxMsg.
                if (isClose) {
                    if (isExist && (channelType == 263
                            || channelType == 264)) {

                    } else {
                        closeBoxMsg(attachment1);
                    }
                } else {
                    //根据channelType处理，显示自己，显示当前房，显示所有房
                    switch (channelType) {
                        case 261:
                            boxMsgShowMineSelf(attachment1);
                            break;
                        case 262:
                            boxMsgShowCurrentRoom(attachment1);
                            break;
                        case 263:
                        case 264:
                            // When the all-server room exists, channels 263 and 264 are shown
                            // nowhere in this switch. Otherwise a level with sendScreen set goes
                            // to all rooms, and a null level or any other level stays in the
                            // current room.
                            if (!isExist) {
                                if (level != null && level.isSendScreen()) {
                                    boxMsgShowAllRoom(attachment1);
                                } else {
                                    boxMsgShowCurrentRoom(attachment1);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * 显示大广播
     */
    private void showBoxNoticeDialog(ChatRoomMessage message) {
        RoomBoxPrizeAttachment attachment = (RoomBoxPrizeAttachment) message.getAttachment();
        GiftNotifyLevel giftNotifyLevel = attachment.getLevel();
        // A null level still shows the notice. A non-null level shows it only when isHomeShow is
        // true.
        if (giftNotifyLevel != null) {
            if (giftNotifyLevel.isHomeShow()) {
                noticeBox(message);
            }
        } else {
            noticeBox(message);
        }
    }

    /**
     * 机器人欢迎
     */
    private void addRobotWelcome(String nick) {
        // Runs only when openRobot is true. The tip uses subtype 23 and setNick, whereas
        // addWelcome below uses subtype 26 and setTargetNick.
        if (!AvRoomDataManager.get().openRobot()) {
            return;
        }
        RoomTipAttachment attachment = new RoomTipAttachment(2, 23);
        attachment.setNick(nick);
        // The message is addressed to the current room id turned into a string.
        addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment));
    }

    public void addWelcome(String nick) {
        RoomTipAttachment attachment = new RoomTipAttachment(2, 26);
        attachment.setTargetNick(nick);
        addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment));
    }

    public void noticeBoxCatAct(ChatRoomMessage message, int event) {
        // Publishes the message under whatever event code the caller passes.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(event).setChatRoomMessage(message));
    }

    private void noticeReceivedKickRoom(RoomQueueMsgAttachment attachment) {
        // A kick publishes two events in this order: 40 with the attachment, then 105 also
        // carrying the kicked uid. Adding to the blacklist publishes only event 40.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(40)
                .setQueueMsgAttachment(attachment));
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(105).setAccount(attachment.uid)
                .setQueueMsgAttachment(attachment));
    }

    private void noticeReceivedAddBlack(RoomQueueMsgAttachment attachment) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(40)
                .setQueueMsgAttachment(attachment));
    }

    private void noticeRoomLevelUpgrade(LevelUpAttachment levelUpAttachment, int roomFlowBroadcastEvent) {
        // The event code comes from the caller, so one method serves any level-up broadcast kind.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(roomFlowBroadcastEvent)
                .setCustomAttachment(levelUpAttachment));
    }

    private void chatRoomMemberIn(String account, ChatRoomMessage chatRoomMessage, String nick) {
        // The member change is always announced, even when the entry message below is suppressed.
        noticeRoomMemberChange(true, account, nick, chatRoomMessage);

        // An account with no record counts as last entering at 0, so its first entry passes the
        // 10-second check.
        Long lastEnterTime = enterRoomUserMap.get(account);
        if(lastEnterTime == null){
            lastEnterTime = 0L;
        }

        long nowTime = CurrentTimeUtils.getCurrentTime();
        // The window slides from the most recent entry, shown or not. Entries at 100000, 105000
        // and 112000 ms show only the first, because each later one is within 10000 ms of the one
        // before.
        if((nowTime - lastEnterTime) > 10 * 1000){
            // When needToHideEnterMessage is true, null is passed on instead of the message.
            chatRoomMessage = needToHideEnterMessage(chatRoomMessage)?null:chatRoomMessage;
            addMessagesImmediately(chatRoomMessage);
        }

        // The time is stored even when the message was suppressed, which is what makes the window
        // slide.
        enterRoomUserMap.put(account, nowTime);

    }

    private void chatRoomMemberExit(String account) {
        // With no current room, nothing is announced, not even the member change.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        // The user's own exit is ignored, because the account is compared with the current uid as
        // text.
        if (account.equals(AuthModel.get().getCurrentUid() + "")) {
            return;
        }
        long uId = JavaUtil.str2long(account);
        // The seat is cleared only when the user is on a mic and isAuctionCanDownMicByUid allows
        // it. Otherwise only the member change below is announced.
        if (AvRoomDataManager.get().isOnMic(uId)) {
            //如果在麦上，且可以被下麦
            if (AvRoomDataManager.get().isAuctionCanDownMicByUid(uId)) {

                // 将下麦台上用户的信息清空
                SparseArrayProxy<RoomQueueInfo> sparseArray = AvRoomDataManager.get().mMicQueueMemberMap;
                int size = sparseArray.size();
                // The scan stops at the first seat holding the account. That seat's key, turned
                // into a string, is the position passed to noticeDownMic.
                for (int i = 0; i < size; i++) {
                    RoomQueueInfo roomQueueInfo = sparseArray.valueAt(i);
                    if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                        if (Objects.equals(roomQueueInfo.mChatRoomMember.getAccount(), account)) {
                            //游戏进行中，不主动下麦，也不通知成员变化。
                            if (AvRoomDataManager.get().isLRSRoom() && AvRoomDataManager.get().isLRSRoomGameStart()) {
                                // This return also skips the member change at the end of the
                                // method, so in a started game nothing is announced for this exit.
                                return;
                            }
                            noticeDownMic(String.valueOf(sparseArray.keyAt(i)), roomQueueInfo.mChatRoomMember);
                            // Clearing the member after the notice lets noticeDownMic still see
                            // who left the seat.
                            roomQueueInfo.mChatRoomMember = null;
                            break;
                        }
                    }
                }
            }
        }
        noticeRoomMemberChange(false, account, "", null);
    }

    public void auctionRoomHandleMic() {

        // 非拍卖房间，直接返回
        if (!AvRoomDataManager.get().isAuctionRoom()) {
            return;
        }

        // 房主不在麦位上，直接返回
        if (!AvRoomDataManager.get().isOwnerOnMic()) {
            return;
        }

        // The remaining work runs only in an auction room with the owner on a mic and the current
        // user holding a queue entry.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get()
                .getRoomQueueMemberInfoByAccount(String.valueOf(AuthModel.get().getCurrentUid()));
        if (roomQueueInfo == null) {
            return;
        }

        // Role 1 is set first, so the room kinds in the next branch keep it whatever the seat's
        // mute state.
        AudioEngineManager.get().setRole(AudioEngineManager.ROLE_BROADCASTER);

        if (AvRoomDataManager.get().isVideoRoom()
                || AvRoomDataManager.get().isKTVRoom()
                || (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom() && AvRoomDataManager.get().isRoomOwner())) {
            // 这些房间保持上面设置的角色
        } else {
            // For other rooms the role follows the seat: 1 when unmuted, 2 when muted.
            if (!roomQueueInfo.mRoomMicInfo.isMicMute()) {
                // 未静麦时，切换为推流
                AudioEngineManager.get().setRole(AudioEngineManager.ROLE_BROADCASTER);
            } else {
                AudioEngineManager.get().setRole(AudioEngineManager.ROLE_AUDIENCE);
            }
        }

        // 设置静音状态
        AudioEngineManager.get().setMute(!AvRoomDataManager.get().mIsNeedOpenMic
                || roomQueueInfo.mRoomMicInfo.isMicMute());

        // 更新自己的房间角色
        updateMyRoomRole(false);

        RoomMicInfo mic = roomQueueInfo.mRoomMicInfo;

        if (mic == null) {
            return;
        }

        // FM fourth seats report their position unchanged, and all other seats report position
        // plus one. For example, position 3 is reported as 4, or as 3 on a fourth seat.
        if (AvRoomDataManager.get().isFmRoomFourthSeat(mic.getPosition())) {
            noticeMicPosStateChange(roomQueueInfo.mRoomMicInfo.getPosition(), roomQueueInfo);
        } else {
            noticeMicPosStateChange(roomQueueInfo.mRoomMicInfo.getPosition() + 1, roomQueueInfo);
        }
    }

    private void roomQueueMicUpdate(Map<String, Object> extension) {
        // "micInfo" holds one RoomMicInfo as JSON. A missing or empty string does nothing, and a
        // position absent from mMicQueueMemberMap is ignored, not created.
        String roomMicInfo = (String) extension.get("micInfo");
        if (!TextUtils.isEmpty(roomMicInfo)) {
            L.e("IMNetEaseManager", "房间信息麦序更新：", roomMicInfo);
            RoomMicInfo roomMicInfo1 = JsonUtil.fromJson(roomMicInfo, RoomMicInfo.class);
            if (roomMicInfo1 != null) {
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(roomMicInfo1.getPosition());
                if (roomQueueInfo != null) {
                    // The whole mic info is replaced, not merged, before the mute check below
                    // reads it.
                    roomQueueInfo.mRoomMicInfo = roomMicInfo1;
                    //如果更新的是自己所在的麦位，更新静麦状态和角色
                    if (roomQueueInfo.mChatRoomMember != null && AvRoomDataManager.get().isOwner(roomQueueInfo.mChatRoomMember.getAccount())) {

                        AudioEngineManager.get().setRole(AudioEngineManager.ROLE_BROADCASTER);

                        if (AvRoomDataManager.get().isVideoRoom()
                                || AvRoomDataManager.get().isKTVRoom()
                                || (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom() && AvRoomDataManager.get().isRoomOwner())) {
                            // 这些房间保持上面设置的角色
                        } else {
                            if (!roomQueueInfo.mRoomMicInfo.isMicMute()) {
                                // 未静麦时，切换为推流
                                AudioEngineManager.get().setRole(AudioEngineManager.ROLE_BROADCASTER);
                            } else {
                                AudioEngineManager.get().setRole(AudioEngineManager.ROLE_AUDIENCE);
                            }
                        }

                        // 设置静音状态
                        AudioEngineManager.get().setMute(!AvRoomDataManager.get().mIsNeedOpenMic
                                || roomQueueInfo.mRoomMicInfo.isMicMute());

                        // 更新自己的房间角色
                        updateMyRoomRole(false);
                    }

                    // The same position offset as in auctionRoomHandleMic applies here.
                    if (AvRoomDataManager.get().isFmRoomFourthSeat(roomMicInfo1.getPosition())) {
                        noticeMicPosStateChange(roomMicInfo1.getPosition(), roomQueueInfo);
                    } else {
                        noticeMicPosStateChange(roomMicInfo1.getPosition() + 1, roomQueueInfo);
                    }
                }
            }
        }
    }

    private void roomQueueAllMicUpdate(Map<String, Object> extension) {
        // Here "micInfo" is a JSON object keyed by position, and each value is itself a JSON
        // string holding one RoomMicInfo.
        String roomMicInfo = (String) extension.get("micInfo");

        if (!TextUtils.isEmpty(roomMicInfo)) {
            L.e(roomMicInfo);
            Map<String, String> map = JsonUtil.fromJson(roomMicInfo, new TypeToken<Map<String, String>>() {
            }.getType());
            for (Map.Entry<String, String> stringStringEntry : map.entrySet()) {
                // Positions not already in the map are skipped, so this update never adds seats.
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(Integer.valueOf(stringStringEntry.getKey()));
                if (roomQueueInfo != null) {
                    roomQueueInfo.mRoomMicInfo = JsonUtil.fromJson(stringStringEntry.getValue(), RoomMicInfo.class);
                }

            }
            // A single notice with position 0 and an empty RoomQueueInfo follows the whole batch,
            // not one notice per seat.
            noticeMicPosStateChange(0, new RoomQueueInfo(null, null));
        }
    }

    private void roomQueueAllMicUpdateOrAddNewMic(Map<String, Object> extension) {
        // Here "micInfo" is a JSON array of RoomMicInfo. An empty or unparsable list returns
        // before any notice.
        String roomMicList = (String) extension.get("micInfo");

        if (!TextUtils.isEmpty(roomMicList)) {

            List<RoomMicInfo> roomMicInfoList = JsonUtil.fromJson(roomMicList, new TypeToken<List<RoomMicInfo>>() {
            }.getType());
            if (ListUtils.isListEmpty(roomMicInfoList)) {
                return;
            }

            for (RoomMicInfo roomMicInfo : roomMicInfoList) {
                if (roomMicInfo == null) {
                    continue;
                }

                int mPosition = roomMicInfo.getPosition();
                // Unlike the map form, an unknown position gets a new RoomQueueInfo with no
                // member, so this update can add seats.
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(mPosition);
                if (roomQueueInfo != null) {
                    roomQueueInfo.mRoomMicInfo = roomMicInfo;
                } else {
                    RoomQueueInfo queueInfo = new RoomQueueInfo(roomMicInfo, null);
                    AvRoomDataManager.get().mMicQueueMemberMap.put(mPosition, queueInfo);
                }
            }

            noticeMicPosStateChange(0, new RoomQueueInfo(null, null));
        }
    }

    private void chatRoomInfoUpdate(ChatRoomMessage message) {
        ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) message.getAttachment();
        Map<String, Object> extension = attachment.getExtension();
        if (extension != null) {
            // Type 1 carries room info, 2 one seat, 3 every seat as a map, and 4 a seat list that
            // may add seats. Any other type is ignored.
            int type = (int) extension.get("type");
            L.e("chatRoomInfoUpdate" + type);
            if (type == 2) {
                roomQueueMicUpdate(extension);
            } else if (type == 1) {
                roomInfoUpdate(extension);
            } else if (type == 3) {
                roomQueueAllMicUpdate(extension);
            } else if (type == 4) {
                roomQueueAllMicUpdateOrAddNewMic(extension);
            }
        }
    }

    public void roomInfoUpdate(Map<String, Object> extension) {
        // An empty or unparsable "roomInfo" leaves the state untouched and sends no event.
        String roomInfo = (String) extension.get("roomInfo");
        L.e("房间信息更新" + roomInfo);
        if (!TextUtils.isEmpty(roomInfo)) {
            RoomInfo roomInfo1 = JsonUtil.fromJson(roomInfo, RoomInfo.class);
            if (roomInfo1 != null) {
                // 记录上次锁定状态
                boolean lastLockState = AvRoomDataManager.get().isRoomLock();
                boolean lastShowGiftValue = AvRoomDataManager.get().isShowGiftValue();
                int lockState = 0;

                //重置rtc
                if (roomInfo1.getChooseRtc() != 0 && AvRoomDataManager.get().mCurrentRoomInInfo != null
                        && AvRoomDataManager.get().mCurrentRoomInInfo.getChooseRtc() != roomInfo1.getChooseRtc()) {
                    AvRoomDataManager.get().mCurrentRoomInfo = roomInfo1;
                    AvRoomDataManager.get().mCurrentRoomInInfo.setChooseRtc(roomInfo1.getChooseRtc());
                    AvRoomModel.get().changeRtc();
                } else if (AvRoomDataManager.get().isFMCloseRoom) {
                    AvRoomDataManager.get().isFMCloseRoom = false;
                } else {
                    AvRoomDataManager.get().mCurrentRoomInfo = roomInfo1;
                }

                // 现在是否设有密码
                boolean isLockState = !TextUtils.isEmpty(roomInfo1.getRoomPwd());

                // lockState is 0 when the lock is unchanged, 1 when locked, and 2 when unlocked.
                // Example: previously unlocked and now with password "1234" gives 1.
                if (!lastLockState && isLockState) {
                    // 加锁
                    lockState = 1;
                } else if (lastLockState && !isLockState) {
                    // 解锁
                    lockState = 2;
                }

                if (AvRoomDataManager.get().isTheOneRoom()) {
                    // loveProcessState 变为 1 时清空礼物值
                    if (AvRoomDataManager.get().loveProcessState != 1 && roomInfo1.getLoveProcessState() == 1) {
                        GiftValueMrg.get().clearAllGiftValue();
                    }
                    AvRoomDataManager.get().loveProcessState = roomInfo1.loveProcessState;
                }
                // 心动值 turned on or off: every seat shows or hides its value, from 0.
                if (lastShowGiftValue != AvRoomDataManager.get().isShowGiftValue()) {
                    GiftValueMrg.get().openOrCloseGiftValue();
                }

                noticeRoomInfoUpdate(lockState);

            }
        }
    }

    private void chatRoomQueueChangeNotice(ChatRoomMessage chatRoomMessage) {
        ChatRoomQueueChangeAttachment attachment = (ChatRoomQueueChangeAttachment) chatRoomMessage.getAttachment();
        String content = attachment.getContent();
        String key = attachment.getKey();
        // POLL takes the seat at key down, and OFFER puts the user in content on it with the
        // sender's extension. Other change types are ignored.
        switch (attachment.getChatRoomQueueChangeType()) {
            case POLL:
                //下麦
                downMicroQueue(key);
                break;
            case OFFER:
                //上麦
                upMicroQueue(content, key, chatRoomMessage.getChatRoomMessageExtension().getSenderExtension());
                break;
            default:
                break;
        }
    }

    public void joinAvRoom() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // Entry work is left to noticeEnterMessages. The room info read above is not passed on.
        noticeEnterMessages();
    }

    public ChatRoomMessage getFirstMessageContent(int type) {
        String linkStr = "";
        // Type 7 gets its own notice text, and every other type gets the general room rules text.
        if (type == 7) {
            linkStr = "视频内容仅用于用户本人及语音房朋友间欣赏之用，如本视频存在违法内容或侵犯您的合法权益，请投诉举报";
        } else {
            linkStr = "【晨光乐园官方倡导】绿色房间互动，维护房间正常秩序，严禁污言秽语，严禁宣传与政治、色情、低俗、欺诈、敏感词话题等相关内容，违者将被封号！";
        }
        ChatRoomMessage message = ChatRoomMessageBuilder.createTipMessage(linkStr);
        // The content is set again on the message built from the same text.
        message.setContent(linkStr);
        return message;
    }

    public ChatRoomMessage getFirstRoomNoticeMessageContent(String content) {
        // The tip is built with the room id as its text, then its content is replaced by the
        // announcement prefix plus the given text.
        ChatRoomMessage message = ChatRoomMessageBuilder.createTipMessage(String.valueOf(AvRoomDataManager.get().getRoomId()));
        message.setContent("房间公告：" + content);
        return message;
    }

    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(String roomId, long time, int limit) {
        // Returns the SDK future as is. Nothing is cached or filtered here, so the caller handles
        // the result or failure.
        return NIMClient.getService(ChatRoomService.class).pullMessageHistory(roomId, time, limit);
    }

    /*
     * Central chat-room hub that filters incoming room messages, builds and sends outgoing ones,
     * tracks mic seat changes and manages admin and blacklist membership through the NetEase chat-room
     * SDK. Incoming messages go through checkNoNeedMsg and then to noticeReceiverMessage or
     * noticeReceiverMessageImmediately. Events reach subscribers through three publishers, each
     * created lazily on first request. Room state is read from and written to AvRoomDataManager: the
     * current room, mic queue map, owner and admin members. Seat changes also drive AudioEngineManager
     * role, mute and video calls.
     */
    /**
     * Returns true when a message should be dropped: null messages, and some custom attachments
     * chosen by their second type value. Every other message, including all non-custom types, is
     * kept.
     */
    private boolean checkNoNeedMsg(ChatRoomMessage chatRoomMessage) {
        if (chatRoomMessage == null) return true;
        if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) chatRoomMessage.getAttachment();
            // For second types 82 and 182 the attachment is cast to RoomQueueMsgAttachment, and
            // the message is dropped only when targetNick is exactly the empty string.
            if (attachment.getSecond() == 82
                    || attachment.getSecond() == 182) {
                return "".equals(((RoomQueueMsgAttachment) attachment).targetNick);
            } else if (attachment.getSecond() == 181 || attachment.getSecond() == 185) {
                // Second types 181 and 185 are shown only to managers and super managers; every
                // other user drops them.
                if (AvRoomDataManager.get().isManager() || AvRoomDataManager.get().isSuperManager())
                    return false;
                else return true;
            } else if (attachment.getSecond() == 183) {
                // For second type 183, managers always keep the message. Otherwise it is kept only
                // for the user it names: with current uid 1001, an attachment uid of "1001" is
                // kept and "1002" is dropped.
                RoomQueueMsgAttachment msgAttachment = (RoomQueueMsgAttachment) attachment;
                if (AvRoomDataManager.get().isManager() || AvRoomDataManager.get().isSuperManager()) {
                    return false;
                }
                return !Objects.equals(String.valueOf(AuthModel.get().getCurrentUid()),
                        msgAttachment.uid);
            }
        }
        return false;
    }


    /**
     * Drops everything while the current room has its public screen closed; otherwise it filters
     * and uses the immediate notice path instead of the normal one.
     */
    public void addMessagesImmediately(ChatRoomMessage msg) {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen()) {
            return;
        }
        if (msg != null && !checkNoNeedMsg(msg)) {
            noticeReceiverMessageImmediately(msg);
        }
    }

    /**
     * Same gating as addMessagesImmediately, but hands kept messages to noticeReceiverMessage.
     */
    public void addMessages(ChatRoomMessage msg) {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen()) {
            return;
        }
        //不需要的消息，不显示
        if (msg != null && !checkNoNeedMsg(msg)) {
            noticeReceiverMessage(msg);
        }
    }

    // 不受房间是否关闭公屏状态影响，但还是需要过滤不需要显示的消息
    public void addMessagesImmediatelyWithForce(ChatRoomMessage msg) {
        // Unlike the non-force variants, a missing current room blocks the message here, while a
        // closed screen does not.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
        //不需要的消息，不显示
        if (msg != null && !checkNoNeedMsg(msg)) {
            noticeReceiverMessageImmediately(msg);
        }
    }

    // 不受房间是否关闭公屏状态影响，但还是需要过滤不需要显示的消息
    public void addMessagesWithForce(ChatRoomMessage msg) {
        // Requires a current room, ignores the closed-screen flag, and uses the normal notice
        // path.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
        //不需要的消息，不显示
        if (msg != null && !checkNoNeedMsg(msg)) {
            noticeReceiverMessage(msg);
        }
    }

    /**
     * Requires a current room and applies the filter before deciding where the message goes.
     */
    public void addMessagesLRSPublicScreen(ChatRoomMessage msg) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
        //不需要的消息，不显示
        if (msg != null && !checkNoNeedMsg(msg)) {
            if (AvRoomDataManager.get().isLRSRoomGameStart()) {
                // While the LRS game is running, the message is sent as room event 70015 instead
                // of going to the public screen.
                noticeRoomEvent(msg, 70015);
            } else {
                // addMessages checks the closed-screen flag again and runs the filter a second
                // time before notifying.
                addMessages(msg);
            }
        }
    }

    // 不做过滤，直接通知
    public void addCloseScreenMessages(ChatRoomMessage msg) {
        // Skips the room check and the message filter, so callers must pass only messages that
        // should always be shown.
        noticeReceiverMessage(msg);
    }

    public Observable<ChatRoomMessage> getChatRoomMsgFlowable() {
        // The subject is bridged through a buffering Flowable so bursts are queued rather than
        // dropped. Work is subscribed on the computation scheduler, and items are delivered on the
        // Android main thread.
        return getChatRoomMsgPublisher().toFlowable(BackpressureStrategy.BUFFER).toObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Double-checked creation on the class monitor keeps concurrent first callers from creating
     * two subjects.
     */
    private PublishSubject<ChatRoomMessage> getChatRoomMsgPublisher() {
        if (msgProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (msgProcessor == null) {
                    msgProcessor = PublishSubject.create();
                    msgProcessor.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return msgProcessor;
    }

    /**
     * Lazily creates the relationship publisher; callers subscribe to the returned processor
     * directly.
     */
    public PublishProcessor<RelationShipEvent> getRelationShipEventObservable() {
        if (relationShipProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (relationShipProcessor == null) {
                    relationShipProcessor = PublishProcessor.create();
                    relationShipProcessor.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return relationShipProcessor;
    }

    /**
     * Lazily creates the room event processor; postRoomEvent and any subscribers share this one
     * instance.
     */
    public PublishProcessor<RoomEvent> getChatRoomEventObservable() {
        if (roomProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (roomProcessor == null) {
                    roomProcessor = PublishProcessor.create();
                    roomProcessor.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return roomProcessor;
    }

    public static void postRoomEvent(RoomEvent roomEvent) {
        // Goes through the singleton, so the event reaches every subscriber of
        // getChatRoomEventObservable.
        IMNetEaseManager.get().getChatRoomEventObservable().onNext(roomEvent);
    }

    /**
     * Fails straight away with BaseException unless the current room, the target user and the
     * current user are all in the local caches. No network lookup is made for missing users.
     */
    public Single<ChatRoomMessage> sendChatRoomTipMsg(long targetUid, int type) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        UserInfo targetUserInfo = UserModel.get().getCacheUserInfoByUid(targetUid);
        long uid = AuthModel.get().getCurrentUid();
        UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(uid);
        if (roomInfo == null || targetUserInfo == null || userInfo == null) {
            return Single.error(new BaseException("roomInfo or userInfo or myUserInfo is null !"));
        }

        // The tip attachment carries both sides' uid and nick, so receivers can show the tip
        // without looking up either user.
        RoomTipAttachment attachment = new RoomTipAttachment(2
                , type);
        attachment.setUid(uid);
        attachment.setNick(userInfo.getNick());
        attachment.setTargetUid(targetUid);
        attachment.setTargetNick(targetUserInfo.getNick());
        ChatRoomMessage chatRoomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfo.getRoomId() + ""
                        , attachment);
        // Sent with the same false flag used by the other send paths in this class.
        return sendChatRoomMessage(chatRoomMessage, false);
    }

    /**
     * 发文本消息
     *
     * @param roomId
     * @param text
     * @param isRoomTip  是否是房间消息提示
     * @param targetUid
     * @param targetNick
     */
    public Single<ChatRoomMessage> sendTextMsg(long roomId, String text, boolean isRoomTip
            , long targetUid, String targetNick) {
        // Convenience overload that always sends with isV5Mic false.
        return sendTextMsg(roomId, text, isRoomTip, targetUid, targetNick, false);
    }

    /**
     * Builds a message by steps, where each later step can replace the one before it. The plain
     * text message can give way to the LRS room message, then to a tip wrapper, then to a V5 mic
     * wrapper. When both flags are true, the V5 mic message is the one sent.
     */
    public Single<ChatRoomMessage> sendTextMsg(long roomId, String text, boolean isRoomTip
            , long targetUid, String targetNick, boolean isV5Mic) {
        // Blank input fails before any message is built: "   " trims to empty and returns an
        // ErrorThrowable error.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            return Single.error(new ErrorThrowable("message == null !!!"));
        }

        // The plain text message is built first even if a later step replaces it, because the
        // local anti-spam check needs a text message.
        ChatRoomMessage tempChatRoomTextMessage = ChatRoomMessageBuilder
                .createChatRoomTextMessage(String.valueOf(roomId), text);

        //消息合法校验
        boolean isIllegal = AntiSpamUtil.checkLocalAntiSpam(tempChatRoomTextMessage);
        // The anti-spam check covers only the raw text, so a rejected text is never sent in any of
        // the wrapped forms either.
        if (isIllegal) {
            return Single.error(new Throwable("发送失败，不符合平台管理规则！"));
        }
        // In an LRS room, AvRoomDataManager builds the message from the text, and that replaces
        // the plain text message.
        if (AvRoomDataManager.get().isLRSRoom()) {
            tempChatRoomTextMessage = AvRoomDataManager.get().sendLRSRoomMsg(text);
        }
        //包装为提示消息
        if (isRoomTip) {
            // A room tip replaces any earlier message, including the LRS one, with a custom
            // attachment that carries the text as content plus the sender and target.
            String roomId1 = String.valueOf(roomId);
            RoomTipAttachment attachment = new RoomTipAttachment(2,
                    27);
            attachment.setUid(AuthModel.get().getCurrentUid());
            attachment.setTargetUid(targetUid);
            attachment.setContent(text);
            attachment.setTargetNick(targetNick);
            tempChatRoomTextMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId1,
                    attachment);
        }
        // The V5 mic wrapper is applied last, and setContent also puts the text on the message
        // itself, not only on the attachment.
        if (isV5Mic) {
            V5MicAttachment attachment = new V5MicAttachment();
            attachment.setContent(text);
            tempChatRoomTextMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(
                    String.valueOf(roomId), attachment);
            tempChatRoomTextMessage.setContent(text);
        }
        // The login user's special anti-spam value is attached only when it is non-empty;
        // otherwise the message keeps whatever it had.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getYidunSpecialUser())) {
            tempChatRoomTextMessage.setYidunAntiSpamExt(userInfo.getYidunSpecialUser());
        }
        // Any existing remote extension is kept and only gains a zxId entry; a new map is made
        // only when there was none.
        Map<String, Object> remoteExtension = tempChatRoomTextMessage.getRemoteExtension();
        if (remoteExtension == null) {
            remoteExtension = new HashMap<>();
        }
        remoteExtension.put("zxId", UserModel.get().getZxId());
        tempChatRoomTextMessage.setRemoteExtension(remoteExtension);
        return sendChatRoomMessage(tempChatRoomTextMessage, false);
    }


    /**
     * 发图片消息
     *
     * @param roomId
     * @param file
     */
    public Single<ChatRoomMessage> sendImageMessage(long roomId, File file) {
        // Building the image message is deferred until subscription, and the file's own name is
        // used as the display name. Sending is chained with flatMap, so errors from either step
        // reach the subscriber.
        return Single.just(Pair.create(roomId, file))
                .map(new Function<Pair<Long, File>, ChatRoomMessage>() {
                    @Override
                    public ChatRoomMessage apply(Pair<Long, File> longFilePair) throws Exception {
                        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomImageMessage(String.valueOf(longFilePair.first)
                                , longFilePair.second, longFilePair.second.getName());
                        return message;
                    }
                })
                .flatMap(new Function<ChatRoomMessage, SingleSource<ChatRoomMessage>>() {
                    @Override
                    public SingleSource<ChatRoomMessage> apply(ChatRoomMessage chatRoomMessage) throws Exception {
                        return sendChatRoomMessage(chatRoomMessage, false);
                    }
                });
    }


    /**
     * 发送欢迎消息
     */
    public void sendWelcomeMsg(String nick, long uid) {
        // The welcome tip comes from the logged-in user and names the given user as its target.
        RoomTipAttachment attachment = new RoomTipAttachment(2,
                24);
        // Reads the cached login user's nick directly, so the login user must already be cached.
        attachment.nick = UserModel.get().getCacheLoginUserInfo().getNick();
        attachment.uid = AuthModel.get().getCurrentUid();
        attachment.targetNick = nick;
        attachment.targetUid = uid;
        attachment.welcome = randWelcome();


        // Uses the room id held by AvRoomDataManager, not a parameter, so this only targets the
        // room currently entered.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage("" + AvRoomDataManager.get().getRoomId(), attachment);
        sendChatRoomMessage(chatRoomMessage, new CallBack<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage data) {
                // On success the sent message is added to this client's own screen through
                // addMessages, so it still obeys the closed-screen flag and the filter. Failures
                // are ignored.
                IMNetEaseManager.this.addMessages(data);
            }

            @Override
            public void onFail(int code, String error) {

            }
        });

    }

    /**
     * The room's own welcome remark, when set, takes priority over the built-in lines.
     */
    private String randWelcome() {
        // A full-width comma is put in front of the room remark, so the text reads as a
        // continuation after the target's nick, in the same way as the built-in lines.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && !TextUtils.isEmpty(AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRemark())) {
            return "，" + AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRemark();
        }

        // Each built-in greeting also starts with a full-width comma, matching the prefixed room
        // remark.
        String[] welcoms = new String[]{"，欢迎宝宝来到直播间，咦~这名字有意思，是有什么故事么?", "，欢迎宝宝你可算来了呀，茫茫人海遇见你，我会把你放心里!",
                "，欢迎小可爱来到我们的直播间，主播人美歌甜性格好，关注就像捡到宝~", "，欢迎您的到来，快来上麦留影合念吧!"};
        // nextInt(4) returns 0 to 3, one index for each of the four greetings; the bound must
        // change if the array size changes.
        int pos = new Random().nextInt(4);
        return welcoms[pos];
    }

    /**
     * 麦上用户下麦
     */
    private void downMicroQueue(String position) {
        //移除飘屏
        AvRoomDataManager.get().removeV5Show(position);


        // The seat effect for the position has already been removed, even when the position is
        // empty or the map is missing.
        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (!TextUtils.isEmpty(position) && mMicQueueMemberMap != null) {
            // The position string must be numeric: "3" looks up seat 3, and non-numeric text
            // throws NumberFormatException.
            RoomQueueInfo info = mMicQueueMemberMap.get(Integer.parseInt(position));
            if (info != null && info.mChatRoomMember != null) {
                String account = info.mChatRoomMember.getAccount();
                // When the room owner leaves a seat, any running countdown is stopped, the audio
                // role is set to 2 with the extra true flag, and home-part video capture is
                // stopped if it was flagged on.
                if (AvRoomDataManager.get().isOwner(account)) {
                    if (AvRoomDataManager.get().isStartCountdown()) {
                        AvRoomModel.get()
                                .stopCountdown()
                                .subscribe();
                    }
                    AudioEngineManager.get().setRole(AudioEngineManager.ROLE_AUDIENCE, true);
                    if (AvRoomDataManager.get().isPubVideoInHomePart) {
                        AvRoomDataManager.get().isPubVideoInHomePart = false;
                        AudioEngineManager.get().stopVideoCapture();
                    }
                }
                String avatar = info.mChatRoomMember.getAvatar();
                // The notice gets the departing member before the seat is cleared, so the account
                // is still available at that point.
                noticeDownMic(position, info.mChatRoomMember);
                info.mChatRoomMember = null;
            } else {
                // An empty seat, or a position with no queue entry, still sends a down-mic notice,
                // with a null member.
                noticeDownMic(position, null);
            }
        }
    }

    /**
     * 麦上用户上麦
     *
     * @param memberJson
     */
    private synchronized void upMicroQueue(String memberJson, String position, Map<String, Object> extension) {
        // Synchronized, so overlapping seat updates cannot interleave while this moves a member
        // between seats in the shared map.
        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        // An empty member JSON changes no seat and only sets the audio role to 2.
        if (!TextUtils.isEmpty(memberJson)) {
            JsonObject jsonObject = new JsonParser().parse(memberJson).getAsJsonObject();
            if (jsonObject != null) {
                // A position with no queue entry aborts the update before any seat or audio state
                // changes.
                int index = Integer.parseInt(position);
                RoomQueueInfo info = mMicQueueMemberMap.get(index);
                if (info == null) {
                    return;
                }
                // The member is parsed first because its account is used to find any seat it
                // already holds.
                ChatRoomMember chatRoomMember = parseChatRoomMember(jsonObject, info);

                // The seat count is read once, before the loop starts.
                int size = mMicQueueMemberMap.size();

                //先将该成员从其他麦位上移除
                if (size > 0) {
                    // Clearing the member's old seats first keeps one account from holding two
                    // seats, and room event 102 is sent for each seat cleared. If the member
                    // already sat at this index, that seat is cleared here too.
                    for (int i = 0; i < size; i++) {
                        RoomQueueInfo seatInfo = mMicQueueMemberMap.valueAt(i);
                        if (seatInfo.mChatRoomMember != null &&
                                Objects.equals(seatInfo.mChatRoomMember.getAccount(), chatRoomMember.getAccount())) {
                            seatInfo.mChatRoomMember = null;
                            noticeRoomEvent(null, 102);
                        }
                        AudioEngineManager.get().setRemoteMute(seatInfo.mChatRoomMember, false);
                    }
                }

                /*
                  消息体解析完成,检测上麦索引位置是否有人了
                  没人再继续上，有人先下掉队列
                 */
                RoomQueueInfo indexInfo = mMicQueueMemberMap.get(index);
                // A different account still holding the target seat triggers a crowded-seat notice
                // before it is overwritten. If the same account was there, the loop above has
                // already cleared it.
                if (indexInfo != null && indexInfo.mChatRoomMember != null &&
                        !Objects.equals(indexInfo.mChatRoomMember.getAccount(), chatRoomMember.getAccount())) {
                    noticeDownCrowdedMic(index, indexInfo.mChatRoomMember.getAccount());
                }

                // An extension passed in wins; otherwise the extension is copied from the cached
                // room member, if one exists.
                if (extension != null) {
                    chatRoomMember.setExtension(extension);
                } else {
                    ChatRoomMember member = AvRoomDataManager.get().getChatRoomMember(chatRoomMember.getAccount());
                    if (member != null && member.getExtension() != null) {
                        chatRoomMember.setExtension(member.getExtension());
                    }
                }
                // The seat is assigned only after clearing, the crowded check and the extension
                // merge, so the seat never shows a half-built member.
                info.mChatRoomMember = chatRoomMember;
                AudioEngineManager.get().setRemoteMute(chatRoomMember, false);
                // The audio role is set to 2 unless the owner is on a mic.
                if (!AvRoomDataManager.get().isOwnerOnMic()) {
                    AudioEngineManager.get().setRole(AudioEngineManager.ROLE_AUDIENCE);
                }
                // When the member taking the seat is the owner, the local audio is muted unless
                // the mic should be open and the seat is not muted, and updateMyRoomRole(false)
                // is called.
                boolean isOwner = AvRoomDataManager.get().isOwner(chatRoomMember.getAccount());
                if (isOwner) {
                    AudioEngineManager.get().setMute(false);
                    if (!AvRoomDataManager.get().mIsNeedOpenMic || info.mRoomMicInfo.isMicMute()) {
                        AudioEngineManager.get().setMute(true);
                    }
                    get().updateMyRoomRole(false);
                }

                //添加飘屏动画
                AvRoomDataManager.get().addV5Show(position);
                // The seat effect is added before the up-mic notice is sent for the numeric seat
                // index.
                noticeUpMic(Integer.parseInt(position), chatRoomMember.getAccount());
            }
        } else {
            AudioEngineManager.get().setRole(AudioEngineManager.ROLE_AUDIENCE);
        }
    }

    //解析队列上麦数据
    private ChatRoomMember parseChatRoomMember(JsonObject jsonObject, RoomQueueInfo info) {
        // Fields missing from the JSON are left unset. The uid is read as an int and stored as its
        // string form, so a uid of 42 becomes the account "42".
        ChatRoomMember chatRoomMember = new ChatRoomMember();
        if (jsonObject.has("uid")) {
            int uid = jsonObject.get("uid").getAsInt();
            chatRoomMember.setAccount(String.valueOf(uid));
        }
        if (jsonObject.has("nick")) {
            String nick = jsonObject.get("nick").getAsString();
            chatRoomMember.setNick(nick);
        }
        if (jsonObject.has("avatar")) {
            String avatar = jsonObject.get("avatar").getAsString();
            chatRoomMember.setAvatar(avatar);
        }
        // Gender is written onto the queue entry rather than the member, so this call also changes
        // the seat's RoomQueueInfo.
        if (jsonObject.has("gender")) {
            int gender = jsonObject.get("gender").getAsInt();
            info.gender = gender;
        }
        return chatRoomMember;
    }

    /**
     * 获取房间成员
     *
     * @param roomMembers 聊天室成员账号组
     * @return 房间内的成员数组
     */
    public Single<List<ChatRoomMember>> fetchRoomMembersByIds(final List<String> roomMembers) {
        // Bridges the SDK callback into a Single: SDK success becomes onSuccess, and failures
        // become onError. Results are delivered on the main thread.
        return Single.create(new SingleOnSubscribe<List<ChatRoomMember>>() {
            @Override
            public void subscribe(SingleEmitter<List<ChatRoomMember>> emitter) throws Exception {
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                // Checked at subscription time, so the room is read when the Single runs, not when
                // it is created.
                if (roomInfo == null || ListUtils.isListEmpty(roomMembers)) {
                    emitter.onError(new IllegalArgumentException("RoomInfo is null or accounts is null"));
                    return;
                }

                NIMChatRoomSDK.getChatRoomService()
                        .fetchRoomMembersByIds(String.valueOf(roomInfo.getRoomId()), roomMembers)
                        .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                            @Override
                            public void onSuccess(List<ChatRoomMember> param) {
                                emitter.onSuccess(param);
                            }

                            @Override
                            public void onFailed(int code) {
                                // The SDK's numeric failure code is kept only inside the message
                                // of the BaseException.
                                emitter.onError(new BaseException("错误码: " + code));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                emitter.onError(exception);
                            }
                        });
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 添加管理员
     *
     * @param chatRoomMember
     */
    private void addManagerMember(ChatRoomMember chatRoomMember) {
        // Only updates the admin list held by AvRoomDataManager; no manager-change notice is sent.
        AvRoomDataManager.get().addAdminMember(chatRoomMember);
    }

    /**
     * 添加管理员
     *
     * @param account
     */
    private void addManagerMember(String account) {
        // Looks up the full member for the account and then adds it as an admin. Nothing happens
        // when the lookup returns no members.
        List<String> list = new ArrayList<>(1);
        list.add(account);
        // The error argument is ignored, so a failed lookup just leaves the admin list unchanged.
        fetchRoomMembersByIds(list).subscribe((chatRoomMembers, throwable) -> {
            // 添加管理员
            if (!ListUtils.isListEmpty(chatRoomMembers)) {
                ChatRoomMember chatRoomMember = chatRoomMembers.get(0);
                addManagerMember(chatRoomMember);
                //是房主则同时更新房主成员
                if (AvRoomDataManager.get().isOwner(chatRoomMember.getAccount())) {
                    // The cached owner member is replaced with the fetched one, so owner state
                    // keeps the new member data.
                    AvRoomDataManager.get().mOwnerMember = chatRoomMember;
                }
                // The notice is sent only after the admin list has been updated.
                noticeManagerChange(true, account);
            }
        });

    }

    /**
     * 移除管理员
     *
     * @param account
     */
    private void removeManagerMember(String account) {

        // An empty account stops here, before any state changes or notices.
        if (TextUtils.isEmpty(account)) {
            return;
        }

        List<String> members = new ArrayList<>(1);
        members.add(account);


        // 移除管理员
        AvRoomDataManager.get().removeManagerMember(account);
        // 告知移除状态，处理UI
        noticeManagerChange(false, account);

        // 移除管理员之后就去掉了房主的权限，注意处理
        if (AvRoomDataManager.get().isOwner(account)) {
            // Removing the owner from the admins also sets the cached owner member to NORMAL, so
            // later role checks on that object no longer see the manager type.
            ChatRoomMember owner = AvRoomDataManager.get().mOwnerMember;
            if (owner != null) {
                owner.setMemberType(MemberType.NORMAL);
            }
        }

    }

    /**
     * 移除管理员
     *
     * @param chatRoomMember
     */
    private void removeManagerMember(ChatRoomMember chatRoomMember) {
        if (chatRoomMember == null) {
            return;
        }
        // Unlike the account overload, this only removes the admin entry; it sends no notice and
        // leaves the owner member unchanged.
        String account = chatRoomMember.getAccount();
        AvRoomDataManager.get().removeManagerMember(account);
    }


    /**
     * The add flag chooses between marking and unmarking the member on the SDK blacklist for the
     * given room. The callback is optional.
     */
    public void markBlackListBySdk(String roomId, String uid, final boolean add, final CallBack<ChatRoomMember> callBack) {
        NIMClient.getService(ChatRoomService.class).markChatRoomBlackList(add, new MemberOption(roomId, uid)).setCallback(new RequestCallback<ChatRoomMember>() {
            @Override
            public void onSuccess(ChatRoomMember param) {
                if (callBack != null) {
                    callBack.onSuccess(param);
                }
            }

            @Override
            public void onFailed(int code) {
                // Both failure paths show the same retry toast. An SDK failure passes its code
                // with an empty message.
                SingleToastUtil.showToast("操作失败，请重试");
                if (callBack != null) {
                    callBack.onFail(code, "");
                }
            }

            @Override
            public void onException(Throwable exception) {
                SingleToastUtil.showToast("操作失败，请重试");
                if (callBack != null) {
                    // An exception is reported with code -1 and the exception's own message.
                    callBack.onFail(-1, exception.getMessage());
                }
            }
        });
    }

    /*
     * Wraps the chat-room and IM SDK calls a voice room needs. These calls change a member's manager
     * or blacklist status, remove users from mic queue positions, kick members and broadcast custom
     * attachment notices. The mic-removal methods read the current room from AvRoomDataManager and
     * check that the caller holds the seat or is a manager. They then poll that position's queue entry
     * and, on success, hand the removed user to GiftValueMrg for settlement. Notices build a custom
     * attachment and go through sendChatRoomMessage, which turns the SDK callback into a Single
     * subscribed on io and observed on the main thread, so nothing is sent until someone subscribes.
     */
    /**
     * Marks the account as a room manager when black is true and unmarks it when false. The
     * caller's callback always runs before any local bookkeeping.
     */
    public void markManagerListBySdk(String roomId, String account, boolean black, CallBack<ChatRoomMember> callBack) {
        NIMClient.getService(ChatRoomService.class).markChatRoomManager(black, new MemberOption(roomId, account)).setCallback(new RequestCallback<ChatRoomMember>() {
            @Override
            public void onSuccess(ChatRoomMember member) {
                if (callBack != null) {
                    callBack.onSuccess(member);
                }
                // The account is added to the local manager list only when marking and the
                // returned member has a non-empty nick. Every other success, including marking a
                // member whose nick is empty, removes the member from that list and also sends a
                // request to clear normal-member status.
                if (black && !TextUtils.isEmpty(member.getNick())) {
                    addManagerMember(member);
                } else {
                    removeManagerMember(member);
                    removeNomarMerber(roomId, account);
                }
            }

            @Override
            public void onFailed(int code) {

                // The SDK failure code is shown to the user and passed on to the callback with an
                // empty message.
                SingleToastUtil.showToast("操作失败，请重试" + code);

                if (callBack != null) {
                    callBack.onFail(code, "");
                }
            }

            @Override
            public void onException(Throwable exception) {
                SingleToastUtil.showToast("操作失败，请重试");
                if (callBack != null) {
                    // Exceptions carry no SDK code, so -1 is reported together with the exception
                    // text.
                    callBack.onFail(-1, exception.getMessage());
                }
            }
        });
    }


    /**
     * Fire-and-forget request: all three outcomes are ignored, so a failure here leaves no trace
     * and is never reported to markManagerListBySdk's caller.
     */
    private void removeNomarMerber(String roomId, String account) {
        NIMClient.getService(ChatRoomService.class).markNormalMember(false, new MemberOption(roomId, account))
                .setCallback(new RequestCallback<ChatRoomMember>() {
                    @Override
                    public void onSuccess(ChatRoomMember param) {

                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {


                    }
                });
    }


    /**
     * 下麦接口
     */
    public void downMicroPhoneBySdk(final int micPosition, final CallBack<String> callBack) {
        // Callback form of mic removal. Every guard below returns silently without calling
        // callBack, so callers must not wait on it for rejected input.
        Log.d("devlog", "downMicroPhoneBySdk: ");
        //这里要做一下拦截范围
        if (micPosition < -1 || micPosition > 8) {
            return;
        }
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        // The uid is read before the queue entry is polled, so settlement later still names the
        // user who was removed even after the seat changes.
        final String downMicUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(micPosition);
        // The seat holder's uid is parsed with str2long and compared to the logged-in uid. For
        // example, if the seat holds "1001", the caller is 1002 and the caller is not a manager,
        // nothing happens.
        if (JavaUtil.str2long(downMicUid) != AuthModel.get().getCurrentUid() && !AvRoomDataManager.get().isManager()) {
            //只有麦上本人或者房管才能下麦
            return;
        }
        // Polling the queue with the position as key removes that seat's entry from the room
        // queue.
        NIMChatRoomSDK
                .getChatRoomService()
                .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(micPosition))
                .setCallback(new RequestCallback<Entry<String, String>>() {
                    @Override
                    public void onSuccess(Entry<String, String> param) {
                        if (callBack != null)
                            callBack.onSuccess("下麦成功");
                        // After reporting success, GiftValueMrg.requestDownMic settles the seat
                        // using the position and the uid captured before the poll.
                        L.e("下麦成功");
                        //下麦 结算

                        GiftValueMrg.get().requestDownMic(micPosition, downMicUid);

                    }

                    @Override
                    public void onFailed(int code) {
                        if (callBack != null)
                            callBack.onFail(-1, "下麦失败");
                        L.e("下麦失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        L.e("下麦异常");
                        if (callBack != null)
                            callBack.onFail(-1, "下麦异常:" + exception.getMessage());
                    }
                });
    }

    /**
     * Reactive form of mic removal. It uses the same range and permission rules as the callback
     * form, but a bad position or a missing permission comes back as an error Single instead of a
     * silent return.
     */
    public Single<String> downMicroPhoneBySdk(int micPosition) {
        //这里要做一下拦截范围
        if (micPosition < -1 || micPosition > 8) {
            return Single.error(new Throwable("麦位不对"));
        }
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new Throwable("不在房间内或房间信息为空"));
        }
        final String downMicUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(micPosition);
        if (JavaUtil.str2long(downMicUid) != AuthModel.get().getCurrentUid() && !AvRoomDataManager.get().isManager()) {
            //只有麦上本人或者房管才能下麦
            return Single.error(new Throwable("非法操作"));
        }

        return Single.create((SingleEmitter<String> emitter) -> {
            // syncRequest blocks the calling thread, which is why the Single is subscribed on io.
            // An exception is reported first; otherwise any code other than 200 becomes a
            // BaseException carrying that code.
            RequestResult<Entry<String, String>> requestResult = NIMClient.syncRequest(NIMChatRoomSDK
                    .getChatRoomService()
                    .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(micPosition)));

            if (requestResult.exception != null) {
                emitter.onError(requestResult.exception);
            } else if (requestResult.code != 200) {
                emitter.onError(new BaseException("错误码: " + requestResult.code));
            } else {
                emitter.onSuccess("下麦回调成功");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(value -> {
            //下麦 结算
            L.e("downMicroPhoneBySdk------------");
            // Because observeOn comes before doOnSuccess, settlement runs on the main thread, and
            // only after a successful poll.
            GiftValueMrg.get().requestDownMic(micPosition, downMicUid);
        });
    }

    /**
     * 换麦：先从旧麦位下麦
     */
    public void jumpMicroPhoneBySdk(int newPosition, final int oldPosition, final CallBack<String> callBack) {
        // Unlike downMicroPhoneBySdk, seat switching does no range check and no permission check.
        // It only needs a current room, and without one it returns without calling back.
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        // The uid is taken from the old position before polling, so requestJumpMic gets the user
        // who is moving.
        final String downMicUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(oldPosition);
        NIMChatRoomSDK
                .getChatRoomService()
                .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(oldPosition))
                .setCallback(new RequestCallback<Entry<String, String>>() {
                    @Override
                    public void onSuccess(Entry<String, String> param) {
                        if (callBack != null)
                            callBack.onSuccess("下麦成功");
                        // Settlement gets both the new and the old position plus the moved uid;
                        // the new seat itself is not requested here.
                        GiftValueMrg.get().requestJumpMic(newPosition, oldPosition, downMicUid);

                    }

                    @Override
                    public void onFailed(int code) {
                        if (callBack != null)
                            callBack.onFail(-1, "下麦失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (callBack != null)
                            callBack.onFail(-1, "下麦异常:" + exception.getMessage());
                    }
                });
    }


    /**
     * Same flow as the callback downMicroPhoneBySdk but with no position range check and no gift
     * settlement on success, so only the queue entry is removed.
     */
    public void downMicroNotService(int micPosition, final CallBack<String> callBack) {
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        String downMicUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(micPosition);
        if (JavaUtil.str2long(downMicUid) != AuthModel.get().getCurrentUid() && !AvRoomDataManager.get().isManager()) {
            //只有麦上本人或者房管才能下麦
            return;
        }
        NIMChatRoomSDK
                .getChatRoomService()
                .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(micPosition))
                .setCallback(new RequestCallback<Entry<String, String>>() {
                    @Override
                    public void onSuccess(Entry<String, String> param) {
                        if (callBack != null)
                            callBack.onSuccess("下麦成功");
                    }

                    @Override
                    public void onFailed(int code) {
                        if (callBack != null)
                            callBack.onFail(-1, "下麦失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (callBack != null)
                            callBack.onFail(-1, "下麦异常:" + exception.getMessage());
                    }
                });
    }


    /**
     * 发送拉黑通知消息
     */
    public Single<ChatRoomMessage> markBlackListBySdk(String roomId, String account, boolean black, String targetNick) {
        // Builds the notice that a member was blacklisted. The target uid and nick come from the
        // arguments, and the handler uid and nick come from the logged-in user's cached info. The
        // notice is sent with resend false, and subscribing to the returned Single is what sends
        // it.
        RoomQueueMsgAttachment roomQueueMember = new RoomQueueMsgAttachment(18, 182);
        roomQueueMember.uid = String.valueOf(account);
        roomQueueMember.handleUid = AuthModel.get().getCurrentUid();
        roomQueueMember.targetNick = targetNick;
        roomQueueMember.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), roomQueueMember), false);
    }

    /**
     * Performs the blacklist change itself through a blocking syncRequest on io. An exception or
     * any code other than 200 becomes an error, and success emits a fixed string.
     */
    public Single<String> markBlackListBySdk(String roomId, String account, boolean black) {
        return Single.create((SingleEmitter<String> emitter) -> {
            RequestResult<ChatRoomMember> requestResult = NIMClient.syncRequest(NIMClient.getService(ChatRoomService.class).markChatRoomBlackList(black, new MemberOption(roomId, account)));
            if (requestResult.exception != null) {
                emitter.onError(requestResult.exception);
            } else if (requestResult.code != 200) {
                emitter.onError(new BaseException("错误码: " + requestResult.code));
            } else {
                emitter.onSuccess("黑名单处理回调成功");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 将成员从房间踢出
     * @param roomId   房间id
     * @param account  待踢账号
     * @param notifyExtension  通知扩展字段，sdk 会将这个字段填充到通知的 notifyExtension 字段里面。
     */
    public Single<String> kickMemberFromRoomBySdk(long roomId, long account, Map<String, Object> notifyExtension) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> e) throws Exception {
                // kickMember is asynchronous, so the emitter is completed from the SDK callback.
                // An SDK failure code is wrapped in a BaseException that includes the code.
                NIMChatRoomSDK.getChatRoomService().kickMember(String.valueOf(roomId), String.valueOf(account), notifyExtension)
                        .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        e.onSuccess("踢人出房间回调成功");
                    }

                    @Override
                    public void onFailed(int code) {
                        e.onError(new BaseException("错误码: " + code));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        e.onError(exception);
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ChatRoomMessage> kickMemberFromRoomBySdk(long charRoomId, ChatRoomMember charRoomMember) {
        // Builds the kick notice with the kicked member's account and nick and the handler's uid
        // and nick, for broadcast to the room.
        RoomQueueMsgAttachment roomQueueMember = new RoomQueueMsgAttachment(18, 181);

        roomQueueMember.uid = String.valueOf(charRoomMember.getAccount());
        roomQueueMember.handleUid = AuthModel.get().getCurrentUid();
        roomQueueMember.targetNick = charRoomMember.getNick();
        roomQueueMember.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
        //设置贵族号
        roomQueueMember.erbanNo = NobleUtil.getUserId(charRoomMember);

        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(charRoomId), roomQueueMember), false);
    }

    /**
     * 改变房间的音乐质量
     */
    public Single<ChatRoomMessage> updateAudioQuality(long charRoomId) {
        // Attaches the current room info as it is when this method is called; later changes to the
        // room are not reflected in the message.
        RoomInfoAttachment customAttachment = new RoomInfoAttachment(20, 202);
        customAttachment.roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(charRoomId), customAttachment), false);
    }

    /**
     * 房间打开关闭特效
     */
    public Single<ChatRoomMessage> closeOpenScreen(long charRoomId, RoomInfo roomInfo) {
        // Uses the roomInfo passed in rather than the current room, so the caller decides which
        // settings are broadcast.
        RoomInfoAttachment customAttachment = new RoomInfoAttachment(20, 203);
        customAttachment.roomInfo = roomInfo;
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(charRoomId), customAttachment), false);
    }

    /**
     * 房间关闭，屏蔽公屏消息
     */
    public Single<ChatRoomMessage> closeOpenSendScreen(long charRoomId, boolean isOpen) {
        RoomSysMsgAttachment customAttachment = new RoomSysMsgAttachment(20, 206);
        // isOpen is passed straight to setClose; the attachment carries no room info.
        customAttachment.setClose(isOpen);
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(charRoomId), customAttachment), false);
    }

    /**
     * 改变房间的礼物动效
     */
    public Single<ChatRoomMessage> updateGiftEffect(long charRoomId) {
        RoomInfoAttachment customAttachment = new RoomInfoAttachment(20, 201);
        customAttachment.roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(charRoomId), customAttachment), false);
    }

    /**
     * 邀请上麦
     * @param erbanNo 被邀请人的ID
     * @param micPosition  麦位下标
     */
    public Single<ChatRoomMessage> inviteMicroPhoneBySdk(long erbanNo, int micPosition) {
        // Without a current room the result is an immediate error with the code string "50012",
        // and nothing is built or sent.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        // The message is built on io and then filtered. If the target is already on mic and the
        // caller is neither owner nor admin, or if micPosition is Integer.MIN_VALUE, the filter
        // empties the stream. toSingle then fails with NoSuchElementException instead of sending
        // anything.
        return Single.create((SingleEmitter<ChatRoomMessage> emitter) -> {
            RoomQueueMsgAttachment queueMemberInfo = new RoomQueueMsgAttachment(8, 81);
            queueMemberInfo.uid = String.valueOf(erbanNo);
            queueMemberInfo.micPosition = micPosition;
            emitter.onSuccess(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), queueMemberInfo));
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                // 如果该用户不在麦上，或者是房主、房管可以邀请上麦，否则不能邀请上麦
                .filter(message -> (!AvRoomDataManager.get().isOnMic(erbanNo) || AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isRoomAdmin())
                        // 如果麦序有效，否则不走任何处理
                        && (micPosition != Integer.MIN_VALUE)
                ).toSingle().flatMap(message -> sendChatRoomMessage(message, false));
    }

    /**
     * 将用户抱下麦
     * @param erbanNo   用户id
     * @param nick    用户名称
     */
    public Single<ChatRoomMessage> kickMicroPhoneBySdk(long erbanNo, String nick, long charRoomId) {

        // Builds the notice that a user was taken off mic, recording both the target and the
        // handler. The removal itself is not requested here.
        RoomQueueMsgAttachment roomQueueMember = new RoomQueueMsgAttachment(8, 82);
        roomQueueMember.uid = String.valueOf(erbanNo);
        roomQueueMember.handleUid = AuthModel.get().getCurrentUid();
        roomQueueMember.targetNick = nick;
        roomQueueMember.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();

        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(charRoomId), roomQueueMember), false);
    }


    /**
     * 通知房间内用户贵族进入状态
     */
    public Single<ChatRoomMessage> sendNobleInRoomMsgBySdk(NobleInfo nobleInfo, String nick, long uid) {
        // As in inviteMicroPhoneBySdk, a missing current room yields the "50012" error before any
        // message is built.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        return Single.create((SingleEmitter<ChatRoomMessage> emitter) -> {
            // The attachment is always built, but the filter afterwards drops it when nick is
            // empty or uid is 0. The Single then fails with NoSuchElementException.
            NobleAttachment nobleAttachment = new NobleAttachment(14, 141);
            nobleAttachment.uid = uid;
            nobleAttachment.nick = nick;
            emitter.onSuccess(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), nobleAttachment));
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .filter(message -> !TextUtils.isEmpty(nick) && uid != 0)
                .toSingle().flatMap(message -> sendChatRoomMessage(message, false));
    }

    /**
     * 坐骑入场
     */
    public Single<ChatRoomMessage> sendCarPlayRoomMsgBySdk(String nobleMsg, long uid, String nick, String mp4Url) {
        // Returns the "50012" error at once when there is no current room.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        return Single.create((SingleEmitter<ChatRoomMessage> emitter) -> {
            // The nobleMsg argument is stored as the effect and mp4Url as the mp4 effect. As with
            // the noble notice, an empty nick or a uid of 0 filters the message out and the Single
            // fails.
            CarAttachment carAttachment = new CarAttachment(15, 159);
            carAttachment.uid = uid;
            carAttachment.nick = nick;
            carAttachment.effect = nobleMsg;
            carAttachment.mp4Effect = mp4Url;
            emitter.onSuccess(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), carAttachment));
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .filter(message -> !TextUtils.isEmpty(nick) && uid != 0)
                .toSingle().flatMap(message -> sendChatRoomMessage(message, false));
    }


    /**
     * 发送聊天室消息
     * @param message 待发送消息
     * @param resend  是否重发此消息
     */
    public Single<ChatRoomMessage> sendChatRoomMessage(ChatRoomMessage message, boolean resend) {
        // A null message throws at call time instead of becoming an error in the returned Single.
        if (message == null) {
            throw new IllegalArgumentException("ChatRoomMessage can't be null!");
        }
        return Single.create((SingleEmitter<ChatRoomMessage> e) ->
                NIMChatRoomSDK.getChatRoomService().sendMessage(message, resend)
                .setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // On success the original message object is emitted, so subscribers get back
                // exactly what they passed in.
                e.onSuccess(message);
            }

            @Override
            public void onFailed(int code) {
                // RiskException is checked first, so a risk-related code keeps its own exception
                // type. Failing that, 13004 is reported as the sender being muted, and any other
                // code becomes a generic message with the code.
                BaseException exception = RiskException.getRiskException(code);
                if (exception == null) {
                    if (code == 13004) {
                        exception = new BaseException("您已经被禁言");
                    } else {
                        exception = new BaseException("错误码: " + code);
                    }
                }
                //根据code，处理不同结果
                e.onError(exception);
            }

            @Override
            public void onException(Throwable exception) {

                e.onError(exception);
            }
        })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 发送聊天消息
     * @param message 消息
     */
    public Single<Boolean> sendMessage(IMMessage message) {
        // The SDK send gets true as its second argument. No schedulers are applied here, so the
        // request is made on the subscriber's thread, unlike the chat-room send.
        return Single.create((SingleEmitter<Boolean> e) ->
                NIMClient.getService(MsgService.class).sendMessage(message, true)
                        .setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                e.onSuccess(true);
                            }

                            @Override
                            public void onFailed(int code) {
                                e.onError(new BaseException("错误码: " + code));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                e.onError(exception);
                            }
                        }));
    }

    /**
     * Callback adapter over the Single send. It subscribes at once and keeps no handle, so the
     * send cannot be cancelled.
     */
    public void sendChatRoomMessage(final ChatRoomMessage message, final CallBack<ChatRoomMessage> callBack) {
        get().sendChatRoomMessage(message, false).subscribe((chatRoomMessage, throwable) -> {
            if (callBack != null) {
                if (throwable == null) {
                    // Success returns the message that was passed in; failures always report code
                    // 0 with the throwable's message.
                    callBack.onSuccess(message);
                } else {
                    callBack.onFail(0, throwable.getMessage());
                }
            }
        });

    }

    /**
     * 根据uuid查询消息
     */

    public IMMessage queryMessageByUuid(String uuid) {
        // The SDK lookup takes a list, so the single uuid is wrapped. This is a blocking query,
        // and the first match is returned, or null when nothing is found.
        List<String> uuids = new ArrayList<>();
        uuids.add(uuid);
        List<IMMessage> result = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (result != null && result.size() > 0) {
            return result.get(0);
        }
        return null;
    }

    /**
     * 保存消息到本地
     */
    public void saveMessageToLocal(IMMessage iMMessage){
        // Stores the message locally using the message's own timestamp, so it sorts at its
        // original time rather than the time it was saved.
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(iMMessage,false,iMMessage.getTime());
    }

    /*
     * Builds and sends NetEase IM custom messages that share a room, a voice work or a team, sends
     * lucky money messages, and rewrites the local extension of stored messages found by uuid. Most
     * methods turn room happenings into RoomEvent objects, each tagged with an integer event code and
     * its payload, and push them into the observable from getChatRoomEventObservable for room
     * subscribers. Member entry and exit and mic up or down first update shared state in
     * AvRoomDataManager, GiftValueMrg, AuctionBidderNumMrg and MultiRoomPkModel, so subscribers see
     * the updated state when the event arrives. Sends are fire-and-forget: each send is subscribed on
     * the computation scheduler and observed on the main thread, with no result handling.
     */
    /**
     * 发送房间分享消息
     *
     * @param shareScene
     * @param sessionId
     */
    public void sendSharingRoomMessage(int shareScene, String sessionId) {
        // The info object is the display card: the room, an invitation title built from the room
        // title, the sharer's avatar, an action label, and a router type and value pair, where the
        // value is the room's uid as a string, e.g. uid 10086 gives "10086".
        InAppSharingRoomInfo inAppSharingRoomInfo = new InAppSharingRoomInfo();
        // A current room must be set before calling, since its title and uid are read below.
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();

        inAppSharingRoomInfo.setInfo(currentRoomInfo);
        inAppSharingRoomInfo.setTitle(String.format("我想邀请你进入：%1$s, 和我一起愉快的玩耍~", currentRoomInfo.getTitle()));
        // Falls back to an empty avatar when no logged-in user is cached, so the card is still
        // sent.
        inAppSharingRoomInfo.setAvatar(userInfo != null ? userInfo.getAvatar() : "");
        inAppSharingRoomInfo.setActionName("立即进入");
        inAppSharingRoomInfo.setRouterType(1);
        inAppSharingRoomInfo.setRouterValue(String.valueOf(currentRoomInfo.getUid()));

        InAppSharingRoomAttachment inAppSharingRoomAttachment = new InAppSharingRoomAttachment();
        // The sender uid comes from AuthModel as a string, apart from the cached user info that
        // only supplies the avatar.
        inAppSharingRoomAttachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        inAppSharingRoomAttachment.setInfo(inAppSharingRoomInfo);

        // SessionType.get maps the caller's shareScene to a session type, so the same sessionId is
        // addressed as whatever kind of session that scene selects.
        IMMessage imMessage = MessageBuilder.createCustomMessage(sessionId,
                SessionType.get(shareScene),
                inAppSharingRoomAttachment);

        // Subscribing on the computation scheduler starts the send off the calling thread, and the
        // empty subscribe means both success and failure are ignored.
        sendMessage(imMessage)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * 发送语音分享消息
     *
     * @param shareScene
     * @param sessionId
     */
    public void sendSharingVoiceMessage(int shareScene, String sessionId, WorksInfo worksInfo) {
        InAppSharingVoiceInfo inAppSharingVoiceInfo = new InAppSharingVoiceInfo();
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();

        // worksInfo must be non-null: it fills the card and its id is used as the router value and
        // for the share report below.
        inAppSharingVoiceInfo.setInfo(worksInfo);
        inAppSharingVoiceInfo.setTitle("我给你分享了一段好声音");
        inAppSharingVoiceInfo.setAvatar(userInfo != null ? userInfo.getAvatar() : "");
        inAppSharingVoiceInfo.setRouterType(23);
        inAppSharingVoiceInfo.setRouterValue(worksInfo.getId());

        InAppSharingVoiceAttachment inAppSharingVoiceAttachment = new InAppSharingVoiceAttachment();
        inAppSharingVoiceAttachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        inAppSharingVoiceAttachment.setInfo(inAppSharingVoiceInfo);

        IMMessage imMessage = MessageBuilder.createCustomMessage(sessionId,
                SessionType.get(shareScene),
                inAppSharingVoiceAttachment);

        sendMessage(imMessage)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        // The report is issued right after subscribing, without waiting for the send or depending
        // on its result, passing true and a null third argument.
        ShareModel.get().reportShareVoiceData(true, worksInfo.getId(), null);
    }

    /**
     * 发送群分享消息
     *
     * @param shareScene
     * @param sessionId
     */
    public void sendSharingTeamMessage(int shareScene, String sessionId, TeamInfo teamInfo) {
        InAppSharingTeamInfo inAppSharingTeamInfo = new InAppSharingTeamInfo();
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();

        inAppSharingTeamInfo.setInfo(teamInfo);
        // teamInfo must be non-null: its name fills the invitation title and its id becomes the
        // router value.
        inAppSharingTeamInfo.setTitle(String.format("我想邀请你加入：%1$s, 和我一起愉快的玩耍~", teamInfo.getName()));
        inAppSharingTeamInfo.setAvatar(userInfo != null ? userInfo.getAvatar() : "");
        inAppSharingTeamInfo.setActionName("立即加入");
        inAppSharingTeamInfo.setRouterType(11);
        inAppSharingTeamInfo.setRouterValue(teamInfo.getId());

        InAppSharingTeamAttachment inAppSharingTeamAttachment = new InAppSharingTeamAttachment();
        inAppSharingTeamAttachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        inAppSharingTeamAttachment.setInfo(inAppSharingTeamInfo);

        IMMessage imMessage = MessageBuilder.createCustomMessage(sessionId,
                SessionType.get(shareScene),
                inAppSharingTeamAttachment);

        sendMessage(imMessage)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * 发送红包消息
     *
     * @param sessionId
     * @param uid
     */
    public void sendLuckyMoneyMessage(int shareScene, String sessionId, String uid, LuckyMoneyInfo luckyMoneyInfo) {
        // Mutates the caller's LuckyMoneyInfo, setting claim status 1 before attaching it, so the
        // caller's object carries that status afterwards.
        luckyMoneyInfo.setClaimStatus(1);

        LuckyMoneyAttachment luckyMoneyAttachment = new LuckyMoneyAttachment();
        // Here the uid comes from the caller rather than from AuthModel, unlike the sharing
        // methods.
        luckyMoneyAttachment.setUid(uid);
        luckyMoneyAttachment.setLuckyMoneyInfo(luckyMoneyInfo);

        IMMessage imMessage = MessageBuilder.createCustomMessage(sessionId,
                SessionType.get(shareScene),
                luckyMoneyAttachment);

        sendMessage(imMessage).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        // The message panel is told about the message at once on the calling thread; since the
        // send runs on another scheduler, this does not wait for delivery and happens whatever the
        // send result.
        MessageListPanelHelper.getInstance().notifyAddMessage(imMessage);
    }

    /**
     * 收到红包提示消息
     *
     * @param sessionId
     * @param uid
     */
    public void receiveLuckyMoneyMessage(int shareScene, String sessionId, String uid, LuckyMoneyInfo luckyMoneyInfo) {
        // Same flow as sendLuckyMoneyMessage, but with a tips attachment and without changing the
        // info's claim status.
        LuckyMoneyTipsAttachment luckyMoneyAttachment = new LuckyMoneyTipsAttachment();
        luckyMoneyAttachment.setUid(uid);
        luckyMoneyAttachment.setLuckyMoneyInfo(luckyMoneyInfo);

        IMMessage imMessage = MessageBuilder.createCustomMessage(sessionId,
                SessionType.get(shareScene),
                luckyMoneyAttachment);

        sendMessage(imMessage).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        MessageListPanelHelper.getInstance().notifyAddMessage(imMessage);
    }

    /**
     * 更新红包消息
     *
     * @param uuid
     * @param luckyMoneyInfo
     */
    public void updateLuckyMoneyMessage(String uuid, LuckyMoneyInfo luckyMoneyInfo) {
        // When no stored message has this uuid the method does nothing, so updating an unknown
        // uuid is silently ignored.
        IMMessage imMessage = queryMessageByUuid(uuid);
        if (imMessage != null) {
            // The whole local extension is replaced by the map converted from luckyMoneyInfo, then
            // the message is persisted through MsgService.updateIMMessage.
            imMessage.setLocalExtension(LuckyMoneyInfo.convertToMap(luckyMoneyInfo));
            NIMClient.getService(MsgService.class).updateIMMessage(imMessage);
        }
    }

    /**
     * 更新系统消息
     *
     * @param uuid
     * @param sysMsgInfo
     */
    public void updateErbanSysMsgInfoMessage(String uuid, ErbanSysMsgInfo sysMsgInfo) {
        IMMessage imMessage = queryMessageByUuid(uuid);
        if (imMessage != null) {
            // Same pattern as the lucky money update, with the extension map built from
            // ErbanSysMsgInfo.
            imMessage.setLocalExtension(ErbanSysMsgInfo.convertToMap(sysMsgInfo));
            NIMClient.getService(MsgService.class).updateIMMessage(imMessage);
        }
    }

    /**
     * 收到全麦魔法表情
     *
     * @param allMicAttachment
     */
    private void noticeReceivedAllMicMagic(MagicAllMicAttachment allMicAttachment) {
        // Publishes code 40 carrying only the multi-mic magic info taken from the attachment, not
        // the attachment itself.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(40)
                .setMultiMagicReceivedInfo(allMicAttachment.getMultiMagicReceivedInfo()));
    }

    /**
     * 收到单麦魔法表情
     *
     * @param attachment
     */
    private void noticeReceivedSingleMagic(MagicAttachment attachment) {
        // Code 39 with only the single magic info, the counterpart of the all-mic notice above.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(39)
                .setMagicReceivedInfo(attachment.getMagicReceivedInfo()));
    }

    /**
     * IM 重新登录后通知麦位信息
     *
     * @param queueInfo
     */
    public void noticeImNetReLogin(RoomQueueInfo queueInfo) {
        // Public so the IM re-login path can republish a mic queue info under code 24.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(24)
                .setRoomQueueInfo(queueInfo));
    }

    /**
     * 通知房间成员进出
     *
     * @param isEnter
     * @param account
     */
    private void noticeRoomMemberChange(boolean isEnter, String account, String nick, ChatRoomMessage chatRoomMessage) {
        // chatRoomMember stays null for an exit whose account is not in the list, and avatar stays
        // null when the message supplies none (in its extension or as its sender's avatar); both
        // are passed on as they are.
        ChatRoomMember chatRoomMember = null;
        String avatar = null;

        Map<String, Object> extensionMap;
        // The assignment inside the condition fetches the account's extension once; the avatar is
        // read only when the message exists, the map is non-null and it holds a USER_AVATAR entry,
        // and String.valueOf turns any value type into text.
        if (chatRoomMessage != null && (extensionMap = NobleUtil.getExtension(chatRoomMessage, account)) != null
                && extensionMap.get(UserInfo.USER_AVATAR) != null) {
            avatar = String.valueOf(extensionMap.get(UserInfo.USER_AVATAR));
        } else if (chatRoomMessage != null && chatRoomMessage.getChatRoomMessageExtension() != null) {
            avatar = chatRoomMessage.getChatRoomMessageExtension().getSenderAvatar();
        }

        // An entry is appended without looking for an existing one, so two entry notices for the
        // same account leave two members in the list.
        if (isEnter) {
            chatRoomMember = new ChatRoomMember();
            chatRoomMember.setAccount(account);
            chatRoomMember.setAvatar(avatar);
            chatRoomMember.setNick(nick);
            chatRoomMember.setExtension(NobleUtil.getPureExtension(chatRoomMessage, account));
            AvRoomDataManager.get().mRoomAllMemberList.add(chatRoomMember);
        } else {
            // On exit the first member with a matching account is removed; Objects.equals
            // tolerates a null account on either side, and the break right after remove stops the
            // for-each before its iterator moves over the changed list, which would throw
            // ConcurrentModificationException.
            for (ChatRoomMember item : AvRoomDataManager.get().mRoomAllMemberList) {
                if (Objects.equals(item.getAccount(), account)) {
                    AvRoomDataManager.get().mRoomAllMemberList.remove(item);
                    chatRoomMember = item;
                    break;
                }
            }
        }

        // Entry and exit publish the same payload fields; only the code differs, 22 for entry and
        // 23 for exit.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setAccount(account)
                .setChatRoomMember(chatRoomMember)
                .setAvatar(avatar)
                .setChatRoomMessage(chatRoomMessage)
                .setEvent(isEnter ? 22 : 23));
    }

    /**
     * 通知管理员增删
     *
     * @param isAdd
     * @param uid
     */
    public void noticeManagerChange(boolean isAdd, String uid) {
        // Codes 11 and 12 for addition and removal, with the uid as the account.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(isAdd ? 11 : 12)
                .setAccount(uid));
    }

    /**
     * 通知管理员变化
     */
    public void noticeManagerChange() {
        // Publishes code 11, the same code the two-argument form uses for an addition, but without
        // setting an account.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(11));
    }

    /**
     * 更新房间管理员信息
     *
     * @param isAdd
     * @param attachment
     */
    public void noticeRoomManagerChange(boolean isAdd, RoomManagerChangedAttachment attachment) {
        // Codes 109 and 110, passing the whole attachment instead of a uid.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(isAdd ? 109 : 110)
                .setCustomAttachment(attachment));
    }

    /**
     * Publishes code 111 carrying the new-car attachment; public so callers outside this class can
     * trigger it.
     */
    public void noticeNewCar(RoomNewCarAttachment attachment) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(111)
                .setCustomAttachment(attachment));
    }

    /**
     * 在线直接收到聊天室消息
     *
     * @param message
     */
    private void noticeReceiverMessageImmediately(ChatRoomMessage message) {
        // Code 3 with the message; noticeUpdateRoomInfo also uses code 3 but sets a custom
        // attachment, so subscribers tell the two apart by which payload is present.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(3)
                .setChatRoomMessage(message));
    }

    /**
     * 通知收到的聊天室消息
     *
     * @param message
     */
    private void noticeReceiverMessage(ChatRoomMessage message) {
        // Unlike the other notices, the message goes to the separate publisher from
        // getChatRoomMsgPublisher and is not wrapped in a RoomEvent.
        getChatRoomMsgPublisher().onNext(message);
    }

    /**
     * 进房间获得本地聊天室消息
     */
    private void noticeEnterMessages() {
        // Code 1 carries no payload at all.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(1));
    }

    /**
     * 通知房间被踢出
     *
     * @param event
     * @param account
     */
    public void noticeKickOutChatMember(ChatRoomKickOutEvent event, String account) {
        // Code 2 carries the kick-out event as the reason together with the account.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(2)
                .setReason(event)
                .setAccount(account));
    }

    /**
     * 通知踢下麦
     *
     * @param micPos
     * @param uid
     */
    private void noticeKickDownMic(int micPos, long uid) {
        // The long uid becomes a string by concatenation, e.g. 123 becomes "123", matching the
        // string accounts other events carry.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(4)
                .setAccount(uid + "")
                .setMicPosition(micPos));
    }

    /**
     * 通知主播抱麦
     *
     * @param micPos
     * @param account
     */
    public void noticeInviteUpMic(int micPos, String account) {
        // Code 5 with the invited account and the target position.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(5)
                .setAccount(account)
                .setMicPosition(micPos));
    }

    /**
     * 用户下麦
     *
     * @param key
     * @param chatRoomMember
     */
    private void noticeDownMic(String key, ChatRoomMember chatRoomMember) {
        // The key is parsed to a mic position three times with str2int; both manager calls get an
        // empty string as the uid and run before code 6 is published.
        GiftValueMrg.get().handleDownMic(JavaUtil.str2int(key), "");

        AuctionBidderNumMrg.INSTANCE.handleDownMic(JavaUtil.str2int(key), "");
        int micPos = JavaUtil.str2int(key);
        // Only in the three PK room kinds, and only when the freed position belongs to a PK
        // opponent, is the leaving account removed from the opponent uids; with no member, uid 0
        // is removed.
        if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
            if (AvRoomDataManager.get().isFmPkOpponent(micPos)) {
                MultiRoomPkModel.get().removePkOpponentUid(chatRoomMember == null ? 0 : JavaUtil.str2long(chatRoomMember.getAccount()));
            }
        }
        // A null member is published with account "0" and an empty avatar instead of reading
        // fields from it.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(6)
                .setChatRoomMember(chatRoomMember)
                .setAccount(chatRoomMember == null ? "0" : chatRoomMember.getAccount())
                .setAvatar(chatRoomMember != null ? chatRoomMember.getAvatar() : "")
                .setMicPosition(micPos));
    }

    /**
     * 通知麦位状态发生变化
     *
     * @param micPos
     * @param queueInfo
     */
    public void noticeMicPosStateChange(int micPos, RoomQueueInfo queueInfo) {
        // Code 7 with the position and its new queue info.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(7)
                .setMicPosition(micPos)
                .setRoomQueueInfo(queueInfo));
    }

    /**
     * 通知用户加入黑名单
     *
     * @param account
     */
    private void noticeChatMemberBlackAdd(String account) {
        // Code 8 carrying only the account.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(8)
                .setAccount(account));
    }

    /**
     * 通知房间信息更新
     *
     * @param customAttachment
     */
    private void noticeUpdateRoomInfo(CustomAttachment customAttachment) {
        // Shares code 3 with the immediate message notice, told apart by carrying a custom
        // attachment.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(3)
                .setCustomAttachment(customAttachment));
    }

    /**
     * 通知上麦
     *
     * @param micPosition
     */
    private void noticeUpMic(int micPosition, String uid) {
        // Mirror of the PK handling in noticeDownMic: the uid is parsed to a long and added as an
        // opponent before code 9 is published, so subscribers see the updated opponent set.
        if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
            if (AvRoomDataManager.get().isFmPkOpponent(micPosition)) {
                MultiRoomPkModel.get().addPkOpponentUid(JavaUtil.str2long(uid));
            }
        }
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(9)
                .setMicPosition(micPosition)
                .setAccount(uid));
    }

    /**
     * 通知房间事件
     *
     * @param message
     * @param event
     */
    public void noticeRoomEvent(ChatRoomMessage message, int event) {
        // Generic form where the caller picks the event code and supplies the message.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(event).setChatRoomMessage(message));
    }

    /**
     * 通知房间事件，携带自定义附件
     */
    public void noticeRoomCustomAttachment(int event, CustomAttachment customAttachment) {
        // Generic form carrying a custom attachment under a caller-chosen code.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(event).setCustomAttachment(customAttachment));
    }

    private void noticeImMessage(int event, IMMessage message) {
        // Caller-chosen code with an IMMessage payload rather than a chat room message.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(event).setImMessage(message));
    }

    private void noticeRoomMessage(int event, String msg) {
        // Caller-chosen code with a plain text payload.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(event).setMsg(msg));
    }

    private void noticeDownCrowdedMic(int micPosition, String micUid) {
        // Gift values for the crowded position are updated before the code 25 event is published.
        GiftValueMrg.get().handleDownCrowdedMic(micPosition, micUid);
        getChatRoomEventObservable().onNext(new RoomEvent().
                setEvent(25)
                .setMicPosition(micPosition)
                .setAccount(micUid));
    }

    private void noticeRoomInfoUpdate(int code) {
        // Code 10 carrying only the integer code given by the caller.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(10)
                .setCode(code));
    }

    /**
     * 通知拍卖开始
     *
     * @param auctionInfo
     */
    private void noticeAuctionStart(AuctionInfo auctionInfo) {
        // Codes 17, 18 and 19 mark auction start, finish and update; all three carry the same
        // AuctionInfo payload.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(17).setAuctionInfo(auctionInfo));
    }

    /**
     * 通知拍卖结束
     *
     * @param auctionInfo
     */
    private void noticeAuctionFinish(AuctionInfo auctionInfo) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(18).setAuctionInfo(auctionInfo));
    }

    /**
     * 通知拍卖变化
     *
     * @param auctionInfo
     */
    private void noticeAuctionUpdate(AuctionInfo auctionInfo) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(19).setAuctionInfo(auctionInfo));
    }

    /**
     * 显示座驾动画
     *
     * @param attachment
     */
    private void noticeCarMemberIn(CarAttachment attachment, ChatRoomMessage message) {
        // Code 33 carries both the car attachment and the message it arrived in.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(33)
                .setRoomCarMsgAttachment(attachment)
                .setChatRoomMessage(message));
    }

    /**
     * 贵族入场
     *
     * @param attachment
     */
    private void noticeOpenNoble(NobleAttachment attachment) {
        // Code 31 carrying the noble attachment.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(31)
                .setRoomNobleMsgAttachment(attachment));
    }

    /**
     * 通知麦位成员信息更新
     *
     * @param uid
     */
    private void noticeQueueMemberInfoUpdate(String uid) {
        // The position from getMicPosition is shifted by one before publishing, e.g. a returned 2
        // is sent as 3, so this event numbers positions one above getMicPosition.
        int pos = AvRoomDataManager.get().getMicPosition(uid);
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(32).setMicPosition(pos + 1));
    }

    /**
     * 龙珠开始
     *
     * @param message
     */
    private void noticeDragonBarStart(ChatRoomMessage message, int event) {
        // Same shape as noticeRoomEvent: the caller picks the code.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(event).setChatRoomMessage(message));
    }

    /**
     * 开启宝箱动画
     *
     * @param message
     */
    private void noticeBox(ChatRoomMessage message) {
        // Code 49 with the message; the gift variant below uses code 50 and the crit variant a
        // caller-chosen code.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(49).setChatRoomMessage(message));
    }

    /**
     * 开启宝箱暴击动画
     *
     * @param message
     */
    private void noticeBoxCritAct(ChatRoomMessage message, int event) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(event).setChatRoomMessage(message));
    }

    /**
     * 开启宝箱礼物动画
     */
    private void noticeBoxGift(ChatRoomMessage message) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(50).setChatRoomMessage(message));
    }

    /**
     * 在公屏显示房间介绍
     */
    private void sendDescMessage(ChatRoomMessage chatRoomMessage) {
        // Each guard returns without adding anything: the room owner, order rooms, no current
        // room, no cached user, and a message not sent by the current uid all suppress the text.
        if (AvRoomDataManager.get().isRoomOwner()) {
            return;
        }
        if (AvRoomDataManager.get().isOrderRoom()) {
            return;
        }
        // The sender is compared with the current auth uid as a string, so text is added only when
        // the message came from the current user.
        String account = chatRoomMessage.getFromAccount();
        RoomInfo info = AvRoomDataManager.get().mCurrentRoomInfo;
        if (info == null) {
            return;
        }
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(account) || !account.equals(String.valueOf(AuthModel.get().getCurrentUid()))) {
            return;
        }
        // getRoomDesc serves as the bracketed heading and getIntroduction as the body text.
        String name = info.getRoomDesc();
        String roomDesc = info.getIntroduction();
        UserLevelVo userLevelVo = userInfo.getUserLevelVo();
        // A user without level info gets nothing, not even the standard introduction.
        if (userLevelVo == null) {
            return;
        }
        int wealthLevelSeq = userLevelVo.getWealthLevelSeq();
        // Without cached init info the level check is skipped and only the standard introduction
        // at the end is added.
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        if (initInfo != null) {
            // Through short-circuit evaluation, saveCurrentDayRoomId runs only when the wealth
            // level meets the threshold. Example: level 3 with threshold 5 enters here without
            // calling it, adds the room text if present, then falls through to the standard
            // introduction; level 8 reaches the else branch only when saveCurrentDayRoomId returns
            // true.
            if (wealthLevelSeq < initInfo.getShowNoticeLevelInfo() || !saveCurrentDayRoomId(info.getUid())) {
                if (!TextUtils.isEmpty(roomDesc)) {
                    ChatRoomMessage textMessage = ChatRoomMessageBuilder.createTipMessage(roomDesc);
                    // Content is the heading in brackets, a newline, then the text; an empty
                    // heading falls back to the fixed label, e.g. empty heading and text "Hi" give
                    // "[房间玩法]\nHi".
                    textMessage.setContent("[" + (TextUtils.isEmpty(name) ? "房间玩法" : name) + "]\n" + roomDesc);
                    addMessagesImmediately(textMessage);
                }
            } else {
                // This branch adds only the standard introduction and returns, so it is not added
                // a second time by the tail below.
                String xcardIntroduction = XChatConstants.getRoomIntroduction();
                ChatRoomMessage textMessage = ChatRoomMessageBuilder.createTipMessage(xcardIntroduction);
                textMessage.setContent(xcardIntroduction);
                addMessagesImmediately(textMessage);
                return;
            }
        }
        // Reached after the room text branch or when init info is missing; in both cases the
        // standard introduction is added last, after any room text.
        String xcardIntroduction = XChatConstants.getRoomIntroduction();
        ChatRoomMessage textMessage = ChatRoomMessageBuilder.createTipMessage(xcardIntroduction);
        textMessage.setContent(xcardIntroduction);
        addMessagesImmediately(textMessage);
    }

    /*
     * Handles chat-room side effects for box prize results, fan club changes and leave-mode notices.
     * Incoming box prize attachments are split per prize and routed by gear type and notify level
     * through a chain of small checks. That chain ends either in sendBoxMsg, which builds a custom
     * message for the current room and hands it to addMessages, or in addBox, which queues it in
     * mGiftList. Fan club attachments update the fansTeamVo held in AvRoomDataManager, then rewrite
     * the user's own member extension and push it through the NIM chat room service. State changes are
     * announced as RoomEvent objects with numeric event ids on the chat room event stream.
     */
    /**
     * Records roomId in a per-user preference string shaped "day,roomId,roomId,..." and returns
     * true only if roomId was already recorded for the current day. A new room on the same day is
     * appended, and the method returns false. A missing value or a value from an earlier day is
     * replaced with a fresh entry, and the method also returns false.
     */
    private boolean saveCurrentDayRoomId(long roomId){
        String roomIdStrs = SharedPreferenceUtils.get("current_day_room_id"+AuthModel.get().getCurrentUid(),"");
        if(!TextUtils.isEmpty(roomIdStrs)){
            String[] roomIds =roomIdStrs.split(",");
            // The first token is the day number, i.e. milliseconds divided down to whole days
            // since the epoch; e.g. 172,800,000 ms gives 2. Only a matching day keeps the existing
            // list.
            if(roomIds[0].equals(String.valueOf(CurrentTimeUtils.getCurrentTime()/1000/60/60/24))){
                String roomIdStr = String.valueOf(roomId);
                for (String ridStr: roomIds){
                    if(ridStr.equals(roomIdStr)){
                        return true;
                    }
                }
                // Appends without deduplicating beyond the loop above. The string grows by one id
                // per distinct room visited on the same day.
                SharedPreferenceUtils.put("current_day_room_id"+AuthModel.get().getCurrentUid(), roomIdStrs+","+roomId);
            }else{
                // The stored day is stale, so the whole list is discarded and restarted with just
                // this room.
                resetCurrentDayRoomId(roomId);
            }
        }else{
            resetCurrentDayRoomId(roomId);
        }
        return false;
    }

    private void resetCurrentDayRoomId(long roomId){
        // Builds "day,roomId"; e.g. day 19000 and room 42 are stored as "19000,42".
        String roomIdStr = CurrentTimeUtils.getCurrentTime() / 1000 / 60 / 60 / 24 +","+roomId;
        SharedPreferenceUtils.put("current_day_room_id"+ AuthModel.get().getCurrentUid(), roomIdStr);
    }

    /**
     * 离开模式消息
     *
     * @param roomId   房间id
     * @param nick     用户昵称
     * @param gender   用户性别
     * @param avatar   用户头像
     */
    public Single<ChatRoomMessage> leaveModeMessage(long roomId, String nick, int gender, String avatar) {
        // Stores the sender's details on AvRoomDataManager and fires event 70 before the message
        // is built, so local listeners see the change even if sending fails.
        sendLeaveModeEvent(nick, gender, avatar);
        LeaveModeAttachment attachment = new LeaveModeAttachment();
        // String.valueOf turns a null nick into the text "null" instead of null.
        attachment.nick = String.valueOf(nick);
        attachment.gender = gender;
        attachment.avatar = avatar;
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), attachment), false);
    }

    /**
     * 显示房间在线人数
     *
     * @param roomHeat   房间热度
     */
    public Single<ChatRoomMessage> sendRoomOnlineNum(long roomHeat) {
        RoomOnlineNumAttachment attachment = new RoomOnlineNumAttachment();
        attachment.roomHeat = roomHeat;
        // The target room is whatever AvRoomDataManager currently reports, not a caller-supplied
        // id.
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment), false);
    }

    public void sendLeaveModeEvent(String nick, int gender, String userAvatar) {
        AvRoomDataManager.get().nick = nick;
        AvRoomDataManager.get().gender = gender;
        AvRoomDataManager.get().avatar = userAvatar;
        // Event 70 carries no payload; listeners read nick, gender and avatar back from
        // AvRoomDataManager.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(70));
    }


    /**
     * Splits a box prize attachment into one attachment per prize, built with type 26 and the
     * given gear type. Each part then goes down a display path chosen by isClose, userGearType and
     * the notify level. Only gear types 261–264 are handled when isClose is false; any other value
     * drops every prize.
     */
    private void isBoxMsgClose(ChatRoomMessage chatRoomMessage, int userGearType, boolean isClose) {
        RoomBoxPrizeAttachment roomBoxPrizeAttachment = (RoomBoxPrizeAttachment) chatRoomMessage.getAttachment();
        ArrayList<PrizeBean> msgList = roomBoxPrizeAttachment.getMsgList();
        GiftNotifyLevel level = roomBoxPrizeAttachment.getLevel();
        // A null or empty prize list produces nothing, not even the showBox notice.
        if (ListUtils.isListEmpty(msgList)) return;
        for (int i = 0, size = msgList.size(); i < size; i++) {
            PrizeBean prizeBean = msgList.get(i);
            // 每个奖品拆成一条单独的消息
            RoomBoxPrizeAttachment item = new RoomBoxPrizeAttachment(26, userGearType);
            item.setUid(roomBoxPrizeAttachment.getUid());
            ArrayList<PrizeBean> prizeList = new ArrayList<>();
            prizeList.add(prizeBean);
            item.setMsgList(prizeList);
            item.setLevel(level);
            item.setSendMessage(roomBoxPrizeAttachment.isSendMessage());
            // With isClose set, every prize goes through boxMsgClose regardless of gear type. Gear
            // type 264 additionally calls showBox when there is no level or the level allows home
            // display.
            if (isClose) {
                boxMsgClose(item);
                if (userGearType == 264) {
                    if (level == null || level.isHomeShow()) {
                        showBox(chatRoomMessage, prizeBean);
                    }
                }
            } else {
                switch (userGearType) {
                    case 261:
                        boxMsgClose(item);
                        break;
                    case 262:
                        // This return leaves the whole loop, not just the current prize. It is
                        // taken when the original attachment is marked as not to be sent.
                        if (!roomBoxPrizeAttachment.isSendMessage()) return;
                        isCurrentMe(item, AuthModel.get().getCurrentUid() == roomBoxPrizeAttachment.getUid());
                        break;
                    case 263:
                    case 264:
                        // With a level, the level's sendScreen flag decides between the own-user
                        // path and the current-room filter. Without a level, the current-room
                        // filter is always applied.
                        if (level != null) {
                            isSendScreen(item, prizeBean, level.isSendScreen());
                            if (userGearType == 264 && level.isHomeShow()) {
                                showBox(chatRoomMessage, prizeBean);
                            }
                        } else {
                            isCurrentRoom(item, prizeBean);
                            if (userGearType == 264)
                                showBox(chatRoomMessage, prizeBean);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Ignores prizeBean and forwards the whole original message. When a message holds several
     * prizes, noticeBox therefore runs once per qualifying prize with the same message.
     */
    private void showBox(ChatRoomMessage chatRoomMessage, PrizeBean prizeBean) {
        noticeBox(chatRoomMessage);
    }


    /**
     * 需要发送消息且是当前用户开的，才按动画设置处理
     */
    private void boxMsgClose(RoomBoxPrizeAttachment boxPrizeAttachment) {
        // Prizes of other users are dropped entirely here. Own prizes then depend only on the
        // animation settings.
        if (!boxPrizeAttachment.isSendMessage()) return;
        if (AuthModel.get().getCurrentUid() == boxPrizeAttachment.getUid()) {
            isAnimOpen(boxPrizeAttachment, BoxModel.get().isAnimOpen());
        }
    }


    /**
     * The sendScreen flag true skips the room check, so the prize is shown in whichever room the
     * user is in. False restricts display to the room where the prize was won.
     */
    private void isSendScreen(RoomBoxPrizeAttachment roomBoxPrizeAttachment, PrizeBean prizeBean, boolean isSendScreen) {
        if (isSendScreen) {
            isCurrentMe(roomBoxPrizeAttachment, AuthModel.get().getCurrentUid() == roomBoxPrizeAttachment.getUid());
        } else {
            isCurrentRoom(roomBoxPrizeAttachment, prizeBean);
        }
    }

    /**
     * Passes only when the prize is to be sent and its roomUid equals the room the user is in now.
     */
    private void isCurrentRoom(RoomBoxPrizeAttachment roomBoxPrizeAttachment, PrizeBean prizeBean) {
        if (!roomBoxPrizeAttachment.isSendMessage()) return;
        if (AvRoomDataManager.get().getRoomUid() != prizeBean.getRoomUid()) return;
        isCurrentMe(roomBoxPrizeAttachment, AuthModel.get().getCurrentUid() == roomBoxPrizeAttachment.getUid());
    }

    /**
     * A prize of another user is always shown directly. The user's own prize is subject to the
     * animation setting.
     */
    private void isCurrentMe(RoomBoxPrizeAttachment boxPrizeAttachment, boolean isCurrentUser) {
        if (isCurrentUser) {
            isAnimOpen(boxPrizeAttachment, BoxModel.get().isAnimOpen());
        } else {
            sendBoxMsg(boxPrizeAttachment);
        }
    }

    /**
     * Animation off means the prize is shown immediately instead of being queued.
     */
    private void isAnimOpen(RoomBoxPrizeAttachment boxPrizeAttachment, boolean animOpen) {
        if (animOpen) {
            isSingleGift(boxPrizeAttachment, BoxModel.get().isSingleGift());
        } else {
            sendBoxMsg(boxPrizeAttachment);
        }
    }

    /**
     * Single-gift mode shows each prize right away. Otherwise the prize is queued in mGiftList.
     */
    private void isSingleGift(RoomBoxPrizeAttachment boxPrizeAttachment, boolean singleGift) {
        if (singleGift) {
            sendBoxMsg(boxPrizeAttachment);
        } else {
            addBox(boxPrizeAttachment);
        }
    }

    private void sendBoxMsg(RoomBoxPrizeAttachment boxPrizeAttachment) {
        // The message is addressed to the current room id, whichever room the prize came from.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), boxPrizeAttachment);
        addMessages(chatRoomMessage);
    }

    private void addBox(RoomBoxPrizeAttachment boxPrizeAttachment) {
        mGiftList.add(boxPrizeAttachment);
    }

    /**
     * 所有房间显示
     */
    public void boxMsgShowAllRoom(RoomBoxPrizeAttachment boxPrizeAttachment) {
        // Applies the same decision as isCurrentMe and isAnimOpen inline, without any
        // isSendMessage or room check. Other users' prizes are shown, and own prizes are queued
        // only when animation is on and single-gift mode is off.
        boolean isCurrentUser = AuthModel.get().getCurrentUid() == boxPrizeAttachment.getUid();
        boolean animOpen = BoxModel.get().isAnimOpen();
        boolean singleGift = BoxModel.get().isSingleGift();
        if (isCurrentUser) {
            if (!animOpen || singleGift) {
                get().sendBoxMsg(boxPrizeAttachment);
            } else {
                get().addBox(boxPrizeAttachment);
            }
        } else {
            get().sendBoxMsg(boxPrizeAttachment);
        }
    }

    /**
     * 当前房间显示
     */
    public void boxMsgShowCurrentRoom(RoomBoxPrizeAttachment boxPrizeAttachment) {
        // Requires a non-empty msgList; the first prize's roomUid alone decides whether the
        // attachment belongs to the current room.
        if (!boxPrizeAttachment.isSendMessage()) return;
        if (AvRoomDataManager.get().getRoomUid() != boxPrizeAttachment.getMsgList().get(0).getRoomUid())
            return;
        boolean isCurrentUser = AuthModel.get().getCurrentUid() == boxPrizeAttachment.getUid();
        boolean animOpen = BoxModel.get().isAnimOpen();
        boolean singleGift = BoxModel.get().isSingleGift();
        if (isCurrentUser) {
            if (!animOpen || singleGift) {
                get().sendBoxMsg(boxPrizeAttachment);
            } else {
                get().addBox(boxPrizeAttachment);
            }
        } else {
            get().sendBoxMsg(boxPrizeAttachment);
        }
    }

    /**
     * Only the current user's own result, in the room where it was won, fires notice 134 with the
     * attachment. An empty or null prize list is ignored.
     */
    private void notifyShowRewardDialog(RoomBoxPrizeAttachment boxPrizeAttachment) {
        if (boxPrizeAttachment.getMsgList() == null || boxPrizeAttachment.getMsgList().size() == 0)
            return;

        long roomUid = boxPrizeAttachment.getMsgList().get(0).getRoomUid();
        if (AvRoomDataManager.get().getRoomUid() != roomUid) return;

        boolean isCurrentUser = AuthModel.get().getCurrentUid() == boxPrizeAttachment.getUid();
        if (isCurrentUser) {
            noticeRoomCustomAttachment(134, boxPrizeAttachment);
        }

    }

    /**
     * 仅当前用户自己开的才显示
     */
    public void closeBoxMsg(RoomBoxPrizeAttachment boxPrizeAttachment) {
        // Unlike boxMsgShowAllRoom, prizes of other users are never shown here.
        if (!boxPrizeAttachment.isSendMessage()) return;

        boolean animOpen = BoxModel.get().isAnimOpen();
        boolean singleGift = BoxModel.get().isSingleGift();
        boolean isCurrentUser = AuthModel.get().getCurrentUid() == boxPrizeAttachment.getUid();
        if (isCurrentUser) {
            if (!animOpen || singleGift) {
                get().sendBoxMsg(boxPrizeAttachment);
            } else {
                get().addBox(boxPrizeAttachment);
            }
        }
    }

    /**
     * 仅自己显示
     */
    public void boxMsgShowMineSelf(RoomBoxPrizeAttachment boxPrizeAttachment) {
        // Same rule as closeBoxMsg: only the current user's own prize, and only when it is marked
        // to be sent.
        if (!boxPrizeAttachment.isSendMessage()) return;

        boolean animOpen = BoxModel.get().isAnimOpen();
        boolean singleGift = BoxModel.get().isSingleGift();
        boolean isCurrentUser = AuthModel.get().getCurrentUid() == boxPrizeAttachment.getUid();
        if (isCurrentUser) {
            if (!animOpen || singleGift) {
                get().sendBoxMsg(boxPrizeAttachment);
            } else {
                get().addBox(boxPrizeAttachment);
            }
        }
    }


    /**
     * Clears the current user's fan club membership in the room they are in. It applies only when
     * the attachment names this user and the room is one of the four FM room kinds. The cleared
     * fansTeamVo is then pushed into the member extension, and event 113 is fired.
     */
    private void removeRoomFan(RoomFanProcessAttachment roomFanProcessAttachment) {
        if (roomFanProcessAttachment == null) {
            return;
        }
        if (roomFanProcessAttachment.uid != AuthModel.get().getCurrentUid()) {
            return;
        }
        // Every other room kind ignores fan club changes.
        if (!AvRoomDataManager.get().isFmRoom()
                && !AvRoomDataManager.get().isFmPkRoom()
                && !AvRoomDataManager.get().isFmAvatarRoom()
                && !AvRoomDataManager.get().isFmAvatarPkRoom()) {
            return;
        }
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null) {
            return;
        }


        RoomFanClubInfo fansTeamVo = AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo();

        if (fansTeamVo == null) {
            return;
        }
        // Plate picture, name and level icon are cleared only when the stored club belongs to this
        // room's owner. A club of another anchor keeps its plate fields.
        if (fansTeamVo.getAnchorUid() == AvRoomDataManager.get().getRoomUid()) {
            fansTeamVo.setPicUrl("");
            fansTeamVo.setNameplateName("");
            fansTeamVo.setLevelIcon("");
        }
        // Status -1 together with empty screen text and an empty unlocked-gift list marks the
        // membership as left.
        fansTeamVo.setStatus(-1);
        fansTeamVo.setEnterRoomScreen("");
        fansTeamVo.setUnLockGiftIds(new ArrayList<>());
        AvRoomDataManager.get().mCurrentRoomInInfo.setFansTeamVo(fansTeamVo);


        // Order matters: the member extension is rewritten from the already-cleared info, and only
        // then are listeners told.
        updateMyRoomPlate(fansTeamVo);
        noticeRoomFanExit();
    }

    /**
     * Applies a fan club update carried by a RoomFanProcessAttachment to the room info when it
     * concerns the current user in an FM room. It then refreshes the user's plate and fires event
     * 112 with the message.
     */
    private void updateRoomFan(ChatRoomMessage message) {
        if (message.getAttachment() == null ||
                !(message.getAttachment() instanceof RoomFanProcessAttachment)) {
            return;
        }

        if (!AvRoomDataManager.get().isFmRoom()
                && !AvRoomDataManager.get().isFmPkRoom()
                && !AvRoomDataManager.get().isFmAvatarRoom()
                && !AvRoomDataManager.get().isFmAvatarPkRoom()) {
            return;
        }
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null) {
            return;
        }


        // The update comes from the attachment, while the stored info comes from
        // mCurrentRoomInInfo. The two are merged below.
        RoomFanClubInfo fansTeamVo = ((RoomFanProcessAttachment) message.getAttachment()).fansTeamVo;

        if (fansTeamVo == null) {
            return;
        }

        // Updates addressed to other members are ignored, so only the user's own club state is
        // ever written.
        if (fansTeamVo.getUid() != AuthModel.get().getCurrentUid()) {
            return;
        }

        RoomFanClubInfo roomFan = AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo();


        // replaceDate merges the incoming values into either a fresh object or the existing one,
        // and its return value is stored back.
        if (roomFan == null) {
            AvRoomDataManager.get().mCurrentRoomInInfo.setFansTeamVo(new RoomFanClubInfo().replaceDate(fansTeamVo));
        } else {
            AvRoomDataManager.get().mCurrentRoomInInfo.setFansTeamVo(roomFan.replaceDate(fansTeamVo));
        }
        updateMyRoomPlate(AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo());
        noticeRoomFan(message);
    }

    /**
     * Rewrites the current user's entry in the chat room member extension using the given fan club
     * info, then sends it with updateMyRoomRole. It does nothing without a logged-in uid, a
     * current room with a non-zero id, or a cached member for this uid.
     */
    public void updateMyRoomPlate(RoomFanClubInfo fansTeamVo) {
        if (fansTeamVo == null) return;
        long currentUid = AuthModel.get().getCurrentUid();
        if (currentUid <= 0)
            return;

        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null || currentRoomInfo.getRoomId() == 0)
            return;

        if (AvRoomDataManager.get().getChatRoomMember("" + currentUid) == null)
            return;

        Map<String, Object> extension = AvRoomDataManager.get().getChatRoomMember("" + currentUid).getExtension();
        long roomId = currentRoomInfo.getRoomId();
        ChatRoomMemberUpdate roomMemberUpdate = new ChatRoomMemberUpdate();

        // The extension is keyed by the uid as a string. The value is this user's own map of
        // display fields.
        Map mine = (Map) extension.get(String.valueOf(currentUid));
        UserNamePlateInfo userNamePlateInfo = UserModel.get().getCacheLoginUserInfo() == null ?
                null : UserModel.get().getCacheLoginUserInfo().getUserNamePlate();
        if (mine == null) {
            mine = new HashMap();
        }
        // All four plate keys are removed first, so keys the chosen source does not write stay
        // absent instead of keeping stale values.
        mine.remove("name_plate_svga");
        mine.remove("name_plate_pic");
        mine.remove("name_plate_textDesc");
        mine.remove("name_level_plate_pic");


        // Source priority: the fan plate when it is marked first, then the user's own nameplate,
        // then the fan plate as the fallback.
        if (fansTeamVo.isFirstFanPlate()) {
            fansTeamVo.toMap(mine);
        } else {
            if (userNamePlateInfo != null) {
                userNamePlateInfo.toMap(mine);
            } else {
                fansTeamVo.toMap(mine);
            }

        }

        // The fan bubble key mirrors enterRoomScreen. An empty value removes the key, which is how
        // removeRoomFan clears it.
        if (TextUtils.isEmpty(fansTeamVo.getEnterRoomScreen())) {
            mine.remove("name_room_fan_bubble");
        } else {
            mine.put("name_room_fan_bubble", fansTeamVo.getEnterRoomScreen());
        }


        // The rewritten map is put back only into a non-empty extension. With an empty extension,
        // mine still reaches updateMyRoomRole but is not placed in the extension itself.
        if (extension.size() > 0) {
            extension.put("" + currentUid, mine);
            ChatRoomMember member = AvRoomDataManager.get().getChatRoomMember("" + currentUid);
            if (member != null)
                member.setExtension(extension);
        }


        roomMemberUpdate.setExtension(extension);

        // Passes the room id, the update carrying the whole extension, true, and mine as the final
        // argument.
        NIMChatRoomSDK.getChatRoomService()
                .updateMyRoomRole(String.valueOf(roomId),
                        roomMemberUpdate, true, mine);
    }

    /**
     * Same rewrite as the overload above, but the fan club info is read from mCurrentRoomInInfo
     * and may be null. The fan bubble key is left untouched.
     */
    public void updateMyRoomPlate() {

        long currentUid = AuthModel.get().getCurrentUid();
        if (currentUid <= 0)
            return;

        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null || currentRoomInfo.getRoomId() == 0)
            return;

        if (AvRoomDataManager.get().getChatRoomMember("" + currentUid) == null)
            return;

        Map<String, Object> extension = AvRoomDataManager.get().getChatRoomMember("" + currentUid).getExtension();
        long roomId = currentRoomInfo.getRoomId();
        ChatRoomMemberUpdate roomMemberUpdate = new ChatRoomMemberUpdate();

        Map mine = (Map) extension.get(String.valueOf(currentUid));
        if (mine == null) {
            mine = new HashMap();
        }
        mine.remove("name_plate_svga");
        mine.remove("name_plate_pic");
        mine.remove("name_plate_textDesc");
        mine.remove("name_level_plate_pic");

        RoomFanClubInfo fansTeamVo = AvRoomDataManager.get().mCurrentRoomInInfo != null ?
                AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo() : null;

        UserNamePlateInfo userNamePlateInfo = UserModel.get().getCacheLoginUserInfo() == null ?
                null : UserModel.get().getCacheLoginUserInfo().getUserNamePlate();

        // With no first fan plate and no user nameplate, the fan plate is written if present. If
        // neither exists, the plate keys simply stay removed.
        if (fansTeamVo != null && fansTeamVo.isFirstFanPlate()) {
            fansTeamVo.toMap(mine);
        } else {
            if (userNamePlateInfo != null) {
                userNamePlateInfo.toMap(mine);
            } else {
                if (fansTeamVo != null)
                    fansTeamVo.toMap(mine);
            }
        }



        // Same rule as the overload: only a non-empty extension receives the rewritten map.
        if (extension.size() > 0) {
            extension.put("" + currentUid, mine);
            ChatRoomMember member = AvRoomDataManager.get().getChatRoomMember("" + currentUid);
            if (member != null)
                member.setExtension(extension);
        }


        roomMemberUpdate.setExtension(extension);

        NIMChatRoomSDK.getChatRoomService()
                .updateMyRoomRole(String.valueOf(roomId),
                        roomMemberUpdate, true, mine);
    }

    /**
     * Event 112 carries the message so listeners can read the fan club attachment.
     */
    private void noticeRoomFan(ChatRoomMessage chatRoomMessage){
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(112)
                .setChatRoomMessage(chatRoomMessage));
    }

    private void noticeRoomFanExit(){
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(113));
    }

    private void noticeRoomFanHasJoin(){
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(114));
    }

    private void noticeRoomKnockDoor(){
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(119));
    }

    /**
     * Forwards any caller-chosen event id together with the message.
     */
    private void noticeAuthorWish(ChatRoomMessage chatRoomMessage,int eventType){
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(eventType)
                .setChatRoomMessage(chatRoomMessage));
    }

    public void receiveMomentPassMessage(String sdCardUrl,long uid,String nickName) {
    }

    /**
     * Always returns false, so no enter message is hidden.
     */
    private boolean needToHideEnterMessage(ChatRoomMessage msg) {
        return false;
    }

}
