/*
 * Keeps the app attached to one server-wide NIM chat room and turns that room's custom messages
 * into in-app state changes and events. The singleton constructor restores the room id from
 * preferences, then registers a message observer and an online-status observer, and both drop
 * anything not from that room id. Incoming custom attachments are routed by their first/second
 * type pair: some update shared state in AvRoomDataManager, HeadlineManager, OrderTakingModel or
 * GiftModel, while others are wrapped in a RoomEvent and pushed through the shared
 * PublishProcessor. Entering goes through enterServerChatRoom; failed attempts come back through
 * the 10-second throttle in goEnterServerChatRoom, which hands one inside the window to the
 * delayed retryEnterServerChatRoom, and status changes that need a re-login re-enter directly.
 * Nothing is entered or processed until a room id is known, either stored earlier or set with
 * setRoomId.
 */
package com.bravatro.xchat_android_core.manager;

import android.util.Log;

import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.tencent.mmkv.MMKV;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.comfig.ConfigManager;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.headlines.bean.FmHeadlinesBean;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EnergyRoomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesCancelAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesGuardianAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HeadlineAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderNewMatchAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel;
import com.bravatro.xchat_android_core.room.bean.GiftNotifyLevel;
import com.bravatro.xchat_android_core.room.bean.HeadlineInfo;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.energy.EnergyEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * @apiNote 房间消息核心处理，全服房间的初始化及各种事件抛出处理
 *
 */
public class AllServerChatRoomUtils {
    /**
     * Preference key that setRoomId writes and the constructor reads, so the room id is already
     * known on the next launch before anything sets it again.
     */
    public static final String KEY_ALL_SERVICE_ROOM_ID = "all_service_room_id";
    //上次请求的时间
    private long lastRetryTimestamp = 0;

    /**
     * Room id that both filterAnotherChatRoom overloads compare against. While it is null or
     * empty, entering is refused and every message and status change is dropped.
     */
    private String mRoomId;
    /**
     * Pending delayed re-entry created by retryEnterServerChatRoom. A successful entry disposes
     * it, so a timer that fires later does not enter a second time.
     */
    private Disposable mDisposable;

    /**
     * 重连次数
     */
    private static final int RETRY_COUNT = 3;
    /**
     * Counts consecutive delayed retries and doubles as the next delay in seconds. It is reset to
     * 0 on every successful entry.
     */
    private int retryCount;
    /**
     * Minimum gap, in the same milliseconds that CurrentTimeUtils returns, between two attempts
     * that pass through goEnterServerChatRoom.
     */
    private static final long RETRY_INTERVAL = 10000;//10s

    /**
     * Updates memory and preferences together. It does not enter the room; entering is a separate
     * call to one of the enter methods.
     */
    public void setRoomId(String roomId) {
        this.mRoomId = roomId;
        SharedPreferenceUtils.put(KEY_ALL_SERVICE_ROOM_ID, roomId);
    }

    public String getRoomId() {
        return mRoomId;
    }

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile AllServerChatRoomUtils instance;

    /**
     * The first call builds the instance, which also registers both SDK observers. Every later
     * call returns that same object.
     */
    public static AllServerChatRoomUtils getInstance() {
        if (instance == null) {
            synchronized (AllServerChatRoomUtils.class) {
                if (instance == null) {
                    instance = new AllServerChatRoomUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The stored id is read before the observers are registered, so the very first callbacks are
     * already filtered against it.
     */
    private AllServerChatRoomUtils() {
        mRoomId = SharedPreferenceUtils.get(KEY_ALL_SERVICE_ROOM_ID, null);
        registerComingRoomMessage();
        registerOnlineStatusChange();
    }

    private void registerOnlineStatusChange() {
        Observer<ChatRoomStatusChangeData> statusChangeDataObserver = this::dealChatRoomOnlineStatus;
        // Passing true registers the observer. This class never unregisters it, so it stays active
        // for as long as the singleton lives.
        NIMChatRoomSDK.getChatRoomServiceObserve().observeOnlineStatus(statusChangeDataObserver, true);
    }

    /**
     * 注册收到消息监听
     */
    private void registerComingRoomMessage() {
        Observer<List<ChatRoomMessage>> roomMsgObserver = messageList -> {
            // Null or empty batches are ignored before any dispatch work.
            if (ListUtils.isListEmpty(messageList)) return;
            dealServerChatMessage(messageList);
        };
        NIMChatRoomSDK.getChatRoomServiceObserve().observeReceiveMessage(roomMsgObserver, true);
    }

    /**
     * 聊天室连接状态
     *
     * @param statusChangeData
     */
    private void dealChatRoomOnlineStatus(ChatRoomStatusChangeData statusChangeData){
        if(statusChangeData == null){
            return;
        }

        // The SDK observer reports status for every chat room the client is in, so only changes
        // for mRoomId go on.
        if(filterAnotherChatRoom(statusChangeData)){
            return;
        }

        StatusCode code = statusChangeData.status;
        // Re-entry is attempted only while the device has a network connection and the status
        // reports shouldReLogin. It calls enterServerChatRoom directly, so it is not limited by
        // the 10-second throttle.
        boolean isNetAvalible = NetworkUtils.isNetworkAvailable(BasicConfig.INSTANCE.getAppContext());
        if(isNetAvalible){
            L.e("dealChatRoomOnlineStatus------"+code);
            if(code.shouldReLogin()){
                enterServerChatRoom();
            }
        }
    }


    /**
     * Walks the batch in order and skips messages from another room, of a non-custom type or
     * without an attachment. Each remaining message is dispatched on its attachment's first/second
     * pair. Two pairs are tested before the switch, and the switch handles the rest by first.
     */
    private void dealServerChatMessage(List<ChatRoomMessage> messageList) {
        for (int i = 0; i < messageList.size(); i++) {
            ChatRoomMessage msg = messageList.get(i);

            if(filterAnotherChatRoom(msg)){
                continue;
            }

            if (msg.getMsgType() != MsgTypeEnum.custom) continue;
            MsgAttachment msgAttachment = msg.getAttachment();
            if (msgAttachment == null) continue;

            // Every custom attachment reaching here is assumed to be a CustomAttachment subclass;
            // any other type makes the cast throw ClassCastException.
            CustomAttachment attachment = (CustomAttachment) msg.getAttachment();
            if (Env.isRealDebug()){
                // In real-debug builds the raw attachment string is stored under first and second
                // concatenated as text. For example, first 26 and second 263 give the key "26263",
                // so only the latest message of each type is kept.
                MMKV.defaultMMKV().putString(""+attachment.getFirst()+attachment.getSecond(),msg.getAttachStr());
            }
            int second = attachment.getSecond();
            int first = attachment.getFirst();
            // Pair 76/762 raises event 762 unchanged, but only outside video chat rooms and with
            // simulator fluency mode off.
            if (first == 76 && second == 762) {
                if (AvRoomDataManager.get().isVideoChatRoom()) continue;

                if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                    continue;
                }

                noticeRoomEvent(msg, 762);
            } else if (first == 93 && second == 932) {
                OrderNewMatchAttachment orderNewMatchAttachment = (OrderNewMatchAttachment) msgAttachment;

                // With no cached login user the gender falls back to 0, which takes the male-wait
                // branch below.
                int gender;
                if (UserModel.get().getCacheLoginUserInfo() == null) {
                    gender = 0;
                } else {
                    gender = UserModel.get().getCacheLoginUserInfo().getGender();
                }

                int num;
                // An againNum of -1 selects a wait count by gender; any other value is used as it
                // stands. Example: againNum -1, gender 1 and femaleWaitNum 4 give
                // updateOrderCount(4), while againNum 2 gives 2 whatever the gender.
                if (orderNewMatchAttachment.getAgainNum() == -1) {
                    if (gender == 1) {
                        num = orderNewMatchAttachment.getFemaleWaitNum();
                    } else {
                        num = orderNewMatchAttachment.getMaleWaitNum();
                    }
                } else {
                    num = orderNewMatchAttachment.getAgainNum();
                }

                OrderTakingModel.INSTANCE.updateOrderCount(num);
            } else {
                switch (first) {
                    case 26:
                        if (second == 263 || second == 264) {
                            RoomBoxPrizeAttachment roomPrizeAttachment = (RoomBoxPrizeAttachment) msg.getAttachment();
                            GiftNotifyLevel level = roomPrizeAttachment.getLevel();
                            ArrayList<PrizeBean> prizeBeans = roomPrizeAttachment.getMsgList();
                            // These values are read once from the incoming attachment and copied
                            // into every split attachment below.
                            int nick = roomPrizeAttachment.getUid();
                            boolean sendMessage = roomPrizeAttachment.isSendMessage();
                            boolean isCloseMsg = AvRoomDataManager.get().isBoxMsgClose();
                            //循环发送每个抽奖消息。
                            if (!ListUtils.isListEmpty(prizeBeans)) {
                                for (int j = 0; j < prizeBeans.size(); j++) {
                                    PrizeBean bean = prizeBeans.get(j);
                                    RoomBoxPrizeAttachment customAttachment = new RoomBoxPrizeAttachment(26, second);
                                    customAttachment.setUid(nick);
                                    ArrayList<PrizeBean> list = new ArrayList<>();
                                    list.add(bean);
                                    customAttachment.setMsgList(list);
                                    customAttachment.setLevel(level);
                                    customAttachment.setSendMessage(sendMessage);

                                    // For second 264 only, video rooms and fluency mode skip the
                                    // prize. Otherwise the banner check runs once per message, on
                                    // the first prize, with the original multi-prize message.
                                    if (second == 264) {
                                        if (AvRoomDataManager.get().isVideoChatRoom()
                                                || ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                                            continue;
                                        }
                                        //房间内的盲盒横条提示
                                        if (j == 0) showBoxNoticeDialog(msg);
                                    }

                                    // Routing rule: when box messages are closed, every prize goes
                                    // to closeBoxMsg. When they are open, a level with sendScreen
                                    // set goes to all rooms, and a null level or sendScreen unset
                                    // goes to the current room only.
                                    if (isCloseMsg) {
                                        IMNetEaseManager.get().closeBoxMsg(customAttachment);
                                    } else {
                                        if (level != null && level.isSendScreen()) {
                                            IMNetEaseManager.get().boxMsgShowAllRoom(customAttachment);
                                        } else {
                                            IMNetEaseManager.get().boxMsgShowCurrentRoom(customAttachment);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 3:
                    case 44:
                    case 49:
                        // first and second are not tested as pairs here, so any listed first with
                        // any listed second passes. For example, first 44 with second 32 still
                        // raises event 666.
                        if (second == 32 || second == 444 || second == 491) {
                            if (AvRoomDataManager.get().isVideoChatRoom()) continue;

                            if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                                continue;
                            }

                            sendAllServerGiftNotice(msg);
                        }
                        break;
                    case 1800:
                        if (second == 1801) {
                            // Headline state is updated only while the user is in a room. A null
                            // headline or an id of 0 both mean no headline, which clears the flag
                            // and HeadlineManager together.
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                HeadlineInfo headlineInfo = ((HeadlineAttachment) msg.getAttachment()).getHeadlineInfo();
                                AvRoomDataManager.get().mCurrentRoomInInfo.setHasScreenHeadline(headlineInfo != null && headlineInfo.getId() != 0);
                                if (headlineInfo == null || headlineInfo.getId() == 0)
                                    HeadlineManager.get().setHeadlineInfo(null);
                                else HeadlineManager.get().setHeadlineInfo(headlineInfo);
                            }

                        }
                        break;
                    case 51:
                        if (second == 528) {
                            // Forwarded under event code 828, not under the second value, and
                            // carries the attachment rather than the message.
                            noticeRoomCustomAttachment(828, attachment);
                        }
                        break;
                    case 6111:
                        if (second == 61112) {
                            if (AvRoomDataManager.get().isVideoChatRoom()) {
                                continue;
                            }

                            if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                                continue;
                            }

                            // Pair 6111/61112 becomes event 671.
                            sendAllServerAlchemyGameNotice(msg);
                        }
                        break;
                    case 5001:
                        if (second == 50002) {
                            if (AvRoomDataManager.get().isVideoChatRoom()) {
                                continue;
                            }

                            if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                                continue;
                            }

                            // Pair 5001/50002 becomes event 669.
                            sendAllServerEmojiGiftNotice(msg);
                        }
                    case 4001:
                        if(second == 40002){
                            if(AvRoomDataManager.get().isVideoChatRoom()){
                                continue;
                            }

                            if(ConfigManager.INSTANCE.getSimulatorFluencyMode()){
                                continue;
                            }

                            // Pair 4001/40002 becomes event 668.
                            sendAllServerGameGiftNotice(msg);
                        }
                        break;
                    case 6001:
                        if (second == 60002) {
                            if (AvRoomDataManager.get().isVideoChatRoom()) {
                                continue;
                            }

                            if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                                continue;
                            }
                            // Pair 6001/60002 becomes event 670.
                            sendAllServerXJASGameNotice(msg);
                        }
                        break;
                    case 105:
                        // The EnergyEvent is posted only when the stored room energy type equals
                        // the current room's old type; otherwise the message is dropped.
                        if (second == 1051 || second == 1053) {

                            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                            if (roomInfo != null && AvRoomDataManager.get().mRoomEnergy != null) {
                                if (AvRoomDataManager.get().mRoomEnergy.type == roomInfo.getOldType()) {
                                    RxBus.get().post(new EnergyEvent(attachment));
                                }
                            }
                        } else if (second == 1054 && attachment instanceof EnergyRoomAttachment) {
                            // Second 1054 also needs an EnergyRoomAttachment and a current
                            // RoomInInfo. The energy status is copied into the special gift limit
                            // switch before event 143, so listeners already see the updated value.
                            RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                            if (roomInfo != null && roomInInfo != null) {
                                if (AvRoomDataManager.get().mRoomEnergy != null) {
                                    if (AvRoomDataManager.get().mRoomEnergy.type == roomInfo.getOldType()) {
                                        roomInInfo.setSpecialGiftLimitSwitch(AvRoomDataManager.get().mRoomEnergy.status);
                                        noticeRoomCustomAttachment(143, attachment);
                                    }
                                }
                            }
                        }
                        break;
                    case 96:
                        // Both seconds raise the same event 667.
                        if (second == 968 || second == 967) {
                            if (AvRoomDataManager.get().isVideoChatRoom()) {
                                continue;
                            }

                            if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                                continue;
                            }

                            sendAllServerAuctionNotice(msg);
                        }
                        break;
                    case 72:
                        // Both seconds raise event 722. Event 723 comes only from pair 2001/20012
                        // through sendRapportGameNotice.
                        if(second == 722 || second == 723) {

                            if (AvRoomDataManager.get().isVideoChatRoom()) {
                                continue;
                            }

                            if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                                continue;
                            }

                            sendRoomOpenVipNotice(msg);
                        }
                        break;
                    case 78:
                        if (second == 781 || second == 782 || second == 783 || second == 784) {
                            // The event code is the second value itself, from 781 to 784.
                            noticeRoomEvent(msg, second);
                        }
                        break;
                    case 56:
                        // Second 564 raises event 56 and 568 raises event 568, both behind the
                        // video and fluency checks. Seconds 576 and 577 raise event 131 without
                        // those checks.
                        if(second == 564) {

                            if (AvRoomDataManager.get().isVideoChatRoom()) {
                                continue;
                            }

                            if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                                continue;
                            }

                            sendRoomOpenGoldGuardNotice(msg);
                        } else if(second == 568) {
                            //天地排行成功抢占到第一名
                            if (AvRoomDataManager.get().isVideoChatRoom()) {
                                continue;
                            }

                            if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                                continue;
                            }
                            sendRoomFmRankTopOneNotice(msg);
                        } else if(second == 576 || second == 577) {
                            noticeRoomEvent(msg, 131);
                        }
                        break;
                    case 64:
                        //刷新礼物信息
                        if(second == 641) {
                            // Only refreshes gift data; no RoomEvent is raised.
                            GiftModel.get().updateGiftInfo();
                        }
                        break;
                    case 1300:
                        if(second == 1301){
                            // For second 1301, whenever RoomInInfo and the bean are present, the
                            // bean is stored and event 130 is raised in any room type. The message
                            // itself is added to the chat list only in FM rooms.
                            if (msg.getAttachment() != null && msg.getAttachment() instanceof FmHeadlinesAttachment) {
                                FmHeadlinesAttachment fmHeadlinesAttachment = (FmHeadlinesAttachment) msg.getAttachment();
                                if (AvRoomDataManager.get().mCurrentRoomInInfo != null && fmHeadlinesAttachment.getFmHeadlinesBean() != null) {
                                    if(AvRoomDataManager.get().isFmTypeRoom()) {
                                        //只在电台房间显示
                                        IMNetEaseManager.get().addMessages(msg);
                                    }
                                    AvRoomDataManager.get().mCurrentRoomInInfo.setHeadlinesBaseInfoVo(fmHeadlinesAttachment.getFmHeadlinesBean());
                                    noticeRoomEvent(msg, 130);
                                }
                            }
                        }else if(second == 1302){
                            if(AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.getHeadlinesBaseInfoVo() != null) {
                                FmHeadlinesBean fmHeadlinesBean = AvRoomDataManager.get().mCurrentRoomInInfo.getHeadlinesBaseInfoVo();
                                FmHeadlinesCancelAttachment fmHeadlinesCancelAttachment = (FmHeadlinesCancelAttachment) msg.getAttachment();
                                if(fmHeadlinesCancelAttachment != null){
                                    // The cancel clears grab status and the list only when the
                                    // room uid, turned into text, equals the cancel msg (uid 1001
                                    // matches "1001"). Event 130 is raised whether or not it
                                    // matched.
                                    if (Objects.equals(String.valueOf(fmHeadlinesBean.getRoomUid()), fmHeadlinesCancelAttachment.getMsg())) {
                                        AvRoomDataManager.get().mCurrentRoomInInfo.getHeadlinesBaseInfoVo().setGrabStatus(false);
                                        AvRoomDataManager.get().mCurrentRoomInInfo.getHeadlinesBaseInfoVo().setHeadlinesList(null);
                                    }
                                }
                                noticeRoomEvent(msg, 130);
                            }
                        }else if(second == 1303) {
                            //在电台房或者家族房或轮播房间显示
                            if(msg.getAttachment() != null && msg.getAttachment() instanceof FmHeadlinesGuardianAttachment) {
                                // Second 1303 adds the message only in FM rooms, home party rooms
                                // that are not license rooms, or FM carousel rooms. It raises no
                                // event.
                                if ((AvRoomDataManager.get().isFmTypeRoom() || (AvRoomDataManager.get().isHomePartyRoom() && !AvRoomDataManager.get().isLicenseRoom()) || AvRoomDataManager.get().isFmCarouselRoom())) {
                                    IMNetEaseManager.get().addMessages(msg);
                                }
                            }
                        }
                        break;
                    case 2001:
                        if (second == 20012) {
                            if (AvRoomDataManager.get().isVideoChatRoom()) {
                                continue;
                            }

                            if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                                continue;
                            }

                            sendRapportGameNotice(msg);
                        }
                        break;
                    case 100020:
                        //礼物展示系统
                        if (second == 100021) {
                            // Unlike most notices, this one runs without the video-room or
                            // fluency-mode checks.
                            sendGiftExhibitionHallNotice(msg);
                        }
                        break;
                }
            }
        }
    }

    /**
     * 礼物展示系统的全服通知
     */
    private void sendGiftExhibitionHallNotice(ChatRoomMessage chatRoomMessage) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(100020)
                .setChatRoomMessage(chatRoomMessage));
    }

    /**
     * 房间发送自定义通知消息
     *
     * @param event
     * @param attachment
     */
    private void noticeRoomCustomAttachment(int event, CustomAttachment attachment) {
        // Carries the attachment instead of the message, for types whose listeners need the parsed
        // attachment.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(event)
                .setCustomAttachment(attachment));
    }

    /**
     * 房间天地排行成功抢占到第一名提示
     * @param chatRoomMessage
     */
    private void sendRoomFmRankTopOneNotice(ChatRoomMessage chatRoomMessage){
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(568)
                .setChatRoomMessage(chatRoomMessage));
    }

    /**
     * Generic emitter; the caller picks the event code, which may differ from the attachment's
     * second value.
     */
    private void noticeRoomEvent(ChatRoomMessage message, int roomEvent) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(roomEvent)
                .setChatRoomMessage(message));
    }

    /**
     * 盲盒消息通知
     *
     * @param chatRoomMessage
     */
    private void noticeBox(ChatRoomMessage chatRoomMessage) {
        // Event 49 is raised only from showBoxNoticeDialog.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(49)
                .setChatRoomMessage(chatRoomMessage));
    }

    /**
     * 开通VIP，在全服发通知
     * @param chatRoomMessage
     */
    private void sendRoomOpenVipNotice(ChatRoomMessage chatRoomMessage){
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(722)
                .setChatRoomMessage(chatRoomMessage));
    }

    /**
     * 开通守护的通知
     * @param chatRoomMessage
     */
    private void sendRoomOpenGoldGuardNotice(ChatRoomMessage chatRoomMessage){
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(56)
                .setChatRoomMessage(chatRoomMessage));
    }

    private void sendAllServerGameGiftNotice(ChatRoomMessage chatRoomMessage){
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(668)
                .setChatRoomMessage(chatRoomMessage));
    }

    private void sendRapportGameNotice(ChatRoomMessage chatRoomMessage){
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(723)
                .setChatRoomMessage(chatRoomMessage));
    }

    /**
     * 全服拍卖通知
     *
     * @param chatRoomMessage
     */
    public void sendAllServerAuctionNotice(ChatRoomMessage chatRoomMessage) {
        // The only notice emitter that is public, so code outside this class can push event 667
        // too.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(667)
                .setChatRoomMessage(chatRoomMessage));
    }

    private void sendAllServerGiftNotice(ChatRoomMessage chatRoomMessage) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(666)
                .setChatRoomMessage(chatRoomMessage));
    }

    private void sendAllServerEmojiGiftNotice(ChatRoomMessage chatRoomMessage) {
        getChatRoomEventObservable().onNext(new RoomEvent()
            .setEvent(669)
            .setChatRoomMessage(chatRoomMessage));
    }

    private void sendAllServerXJASGameNotice(ChatRoomMessage chatRoomMessage) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(670).setChatRoomMessage(chatRoomMessage));
    }

    private void sendAllServerAlchemyGameNotice(ChatRoomMessage chatRoomMessage) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(671).setChatRoomMessage(chatRoomMessage));
    }

    /**
     * Throttled entry point. With lastRetryTimestamp at 100000 a call at 105000 does not enter
     * at once (gap 5000) but schedules retryEnterServerChatRoom, while a call at 110000 enters and
     * becomes the new timestamp.
     */
    public void goEnterServerChatRoom() {
        if (StringUtils.isEmpty(mRoomId)) {
            return;
        }
        long curTime = CurrentTimeUtils.getCurrentTime();
        //如果连着的时差小于10s，则不发送
        if (curTime - lastRetryTimestamp >= RETRY_INTERVAL) {
            lastRetryTimestamp = curTime;
            enterServerChatRoom();
        } else {
            retryEnterServerChatRoom();
        }
    }

    /**
     * Unthrottled entry. Both failure callbacks route back through goEnterServerChatRoom, so
     * repeated failures re-enter at once at most once per RETRY_INTERVAL, and after a delay
     * otherwise.
     */
    public void enterServerChatRoom() {
        L.w("全服房间号===" + mRoomId);
        if (StringUtils.isEmpty(mRoomId)) {
            return;
        }

        EnterChatRoomData data = new EnterChatRoomData(mRoomId);
        Log.d("dev", "enterServerChatRoom  enterRoom: " + mRoomId);

        NIMChatRoomSDK.getChatRoomService()
                .enterChatRoomEx(data, 3)
                .setCallback(new RequestCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // A success resets the backoff counter and cancels any pending delayed
                        // re-entry.
                        retryCount = 0;
                        if (mDisposable != null) {
                            mDisposable.dispose();
                        }
                        L.e("全服房间登录成功");
                    }

                    @Override
                    public void onFailed(int code) {
                        L.e("全服房间登录失败" + code);
                        goEnterServerChatRoom();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        L.e("全服房间登录异常" + throwable.toString());
                        goEnterServerChatRoom();
                    }
                });
    }

    /**
     * Schedules one delayed entry that grows linearly with each call: 1 s, then 2 s, then 3 s,
     * until a success resets the count. The guard keeps a second timer from starting while one is
     * still pending.
     */
    private void retryEnterServerChatRoom() {
        if (mDisposable != null && !mDisposable.isDisposed()) return;
        ++retryCount;
        mDisposable = Single.just("")
                .delay(retryCount, TimeUnit.SECONDS)
                .compose(RxHelper.handleSchedulers())
                .subscribe(s -> enterServerChatRoom());
    }

    private void showBoxNoticeDialog(ChatRoomMessage roomMessage) {
        // Without a level the banner event is always raised; with a level it is raised only when
        // isHomeShow is set.
        if(((RoomBoxPrizeAttachment)roomMessage.getAttachment()).getLevel() != null){
            GiftNotifyLevel level = ((RoomBoxPrizeAttachment)roomMessage.getAttachment()).getLevel();
            if (level.isHomeShow()) {//主页通知
                noticeBox(roomMessage);
            }
        }else{
            noticeBox(roomMessage);
        }
    }
    /**
     * Returns true, meaning skip, when no room id is set or the message's session id differs from
     * it.
     */
    private boolean filterAnotherChatRoom(ChatRoomMessage chatRoomMessage){
        String roomId = chatRoomMessage.getSessionId();
        if(StringUtils.isEmpty(mRoomId) || !Objects.equals(mRoomId, roomId)){
            return true;
        }

        return false;
    }

    private boolean filterAnotherChatRoom(ChatRoomStatusChangeData chatRoomStatusChangeData){
        // Same rule as the message overload, applied to the room id of a status change.
        String roomId = chatRoomStatusChangeData.roomId;
        if(StringUtils.isEmpty(mRoomId) || !Objects.equals(mRoomId, roomId)){
            return true;
        }

        return false;
    }

    private PublishProcessor<RoomEvent> roomProcessor;

    /**
     * Created lazily under the class lock and shared by every emitter above. A PublishProcessor
     * does not replay, so subscribers receive only events emitted after they subscribe, and onNext
     * delivers on the thread that calls it.
     */
    public PublishProcessor<RoomEvent> getChatRoomEventObservable() {
        if (roomProcessor != null) {
            return roomProcessor;
        }
        synchronized (AllServerChatRoomUtils.class) {
            if (roomProcessor == null) {
                roomProcessor = PublishProcessor.create();
                roomProcessor
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        }
        return roomProcessor;
    }

    /**
     * True as soon as a room id is known, whether or not the room has been entered yet.
     */
    public boolean isExistAllServerRoom() {
        return !StringUtils.isEmpty(mRoomId);
    }
}
