/*
 * Holds, in one process-wide instance, the state of the voice room the user is currently in: room
 * and room-in info, member and manager lists, the mic-seat map keyed by seat position, the chat
 * message history and per-feature state for PK, auction, order, KTV and werewolf play. The
 * constructor seeds defaults and subscribes once to the IM message and event streams; messages go
 * into a history capped at 2000 entries and are re-emitted through a processor, while selected
 * event codes update screen, audio-quality and singing state. Role and seat queries all read the
 * shared mic map and member lists, and most type checks depend on mCurrentRoomInfo, whose absence
 * makes getRoomType fall back to 3. clear() resets room state on leaving, and release() also tears
 * down audio, IM, PK, KTV and headline models before reseeding the message history.
 */
package com.bravatro.xchat_android_core.manager;

import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import androidx.collection.LruCache;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auction.bean.AuctionBusiDataBean;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.ChooseSong;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;
import com.bravatro.xchat_android_core.bean.LRSInfo;
import com.bravatro.xchat_android_core.bean.LRSMicPrepareInfo;
import com.bravatro.xchat_android_core.bean.RoomGameInfo;
import com.bravatro.xchat_android_core.bean.RoomLRSPublicScreenMsgAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSPublicScreenMsgInfo;
import com.bravatro.xchat_android_core.bean.RoomLRSQuickMessageAttachment;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomMvpAndVipInfo;
import com.bravatro.xchat_android_core.bean.RoomPKTeamSimpleList;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.TheOneRoomConfig;
import com.bravatro.xchat_android_core.bean.WebGameConfigInfo;
import com.bravatro.xchat_android_core.chat.bean.QuickMessageBean;
import com.bravatro.xchat_android_core.circle.bean.FmNewUserData;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;
import com.bravatro.xchat_android_core.im.IRechargeLimitAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImDaCallAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSingStatusAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTopAttachment;
import com.bravatro.xchat_android_core.kick.KickModel;
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager;
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean;
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_core.room.bean.RoomDetailInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.VideoInfo;
import com.bravatro.xchat_android_core.room.energy.RoomEnergy;
import com.bravatro.xchat_android_core.room.event.ClearMsgEvent;
import com.bravatro.xchat_android_core.room.event.IRoomEvent;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_core.room.model.HomePartyModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.ordertaking.OrderDataInfo;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.UserRelationshipLineItem;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import im.zego.zegoexpress.constants.ZegoRoomState;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

public final class AvRoomDataManager {

    /**
     * Marker annotation declared with no elements; the CHECK_IN_STATE_* constants that follow are
     * the values kept in mCheckInState.
     */
    public @interface CheckInState {
    }

    public static final int CHECK_IN_STATE_NONE = 0;
    public static final int CHECK_IN_STATE_COUNT_DOWN = 1;
    public static final int CHECK_IN_STATE_RECEIVE = 2;
    public static final int CHECK_IN_STATE_RECEIVED = 3;
    /**
     * Starts at CHECK_IN_STATE_NONE (0) in the constructor and is volatile, so a write from one
     * thread is seen by readers on others; clear() does not reset it.
     */
    public volatile int mCheckInState;

    public EnterChatRoomResultData mEnterChatRoomResultData;
    public RoomInfo mCurrentRoomInfo;
    public RoomInInfo mCurrentRoomInInfo;
    public List<RoomInInfo.RoomPunchDetailsVo> mRoomPunchDetailsVoList;
    public ChatRoomMember mOwnerMember;     //房主信息
    public ChatRoomMember mRoomCreateMember;    //创建房间成员信息，可能是房主，也可能是房管
    /**
     * Managers of the current room, filled by getRoomManagerList and addAdminMember; it is a
     * copy-on-write list, so isRoomAdmin and removeManagerMember can iterate while another thread
     * appends without a ConcurrentModificationException.
     */
    public List<ChatRoomMemberInfo> mRoomManagerList;
    /**
     * Every member seen in the room, kept unique by account through addMember and searched
     * linearly by getChatRoomMember.
     */
    public List<ChatRoomMember> mRoomAllMemberList;
    /**
     * Mic seats keyed by seat position, read by nearly every seat query here; key -1 is the seat
     * checked by isBlindAuth, isAuctionHost and isOnOwnMic, and key 0 takes that role in type 12
     * rooms for isHost.
     */
    public SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap;
    public List<ChatRoomMember> mRoomNormalMemberList;
    public List<ChatRoomMember> mRoomLimitMemberList;
    /**
     * Uid strings of super managers; a set, so repeated fetches add no duplicates, and
     * clearMembers(false) leaves it intact.
     */
    public Set<String> mRoomSuperManagerList;
    /**
     * Uid strings of muted members, filled by getMuteWordsList and addMuteMember and emptied with
     * the super-manager set only when clearMembers is told to clear supers.
     */
    public Set<String> mRoomMuteMemberList;
    /**
     * Initialised from the persisted "sendRoomMsgCount" preference in the constructor and not
     * touched by clear(), so the count carries over between rooms.
     */
    public int sendRoomMsgCount;//控制文字发送次数

    public int gender;
    public String nick;
    public String avatar;
    public int pkVoteCount;
    public boolean haveStartDragon;     // 龙开出效果标志
    public boolean haveSelfChange;
    public List<Integer> dragons;
    /**
     * Bounded to 9 entries by the constructor; androidx LruCache counts each entry as size 1
     * unless sizeOf is overridden, and the soft references let the frame lists go under memory
     * pressure. clear() evicts everything.
     */
    public LruCache<String, SoftReference<List<Drawable>>> mHeadWearMap;
    public List<String> mHeadWearUrl;
    public Point mGiftPoint, mBoxSvaPoint, mBoxBottomPoint;
    public SparseArray<Point> mMicPointMap;
    public String sendRoomMsgText;
    public boolean isAttentionRoom;
    public List<String> rankAvatar;
    public boolean isChangeMic;
    public boolean isJumpMicro;
    public boolean isAuctionChangeMic; // 拍卖房中用户是否更换座位或者上下麦
    private int audioQuality;
    public RoomPKTeamSimpleList roomPKTeamSimpleList;
    public RoomEnergy mRoomEnergy;
    public float playerVolume;
    public ArrayList<UserRelationshipLineItem> mUserRelationshipLineList;

    /**
     * Seat positions of the current highlights; -2 means none, set in the constructor and in
     * clear(), and isCrown and isShit put crownPosition and shitPosition back to -2 when no gift
     * value decides a seat. micNeedAllRefresh compares a seat against all four.
     */
    public int goldPosition;
    public int boygoldPosition;
    public int crownPosition;
    public int shitPosition;
    public int pkTargetRoomOwnerY;//纵坐标
    /**
     * Starts false and is set back to false by clear() with setValue, which LiveData only allows
     * on the main thread.
     */
    public MutableLiveData<Boolean> isSignUp;
    public RoomPkInfo roomPkInfo;   // 房间pk信息
    public boolean isFMCloseRoom;   //FM开黑
    public boolean mIsNeedOpenMic;
    public boolean mIsNeedGiftEffect;
    public boolean mOtherEffectClose;
    public boolean mIsOpenPerformanceMonitorFloat;
    public boolean isShowKnockIcon;   // 是否显示敲门的图标
    /**
     * Volatile so the latest status change written by an SDK callback thread is seen by readers on
     * other threads.
     */
    public volatile ChatRoomStatusChangeData chatRoomStatusChangeData;
    public boolean videoRoomIsMirror;   // 视频直播是否镜像

    /**
     * Written only inside the synchronized setConveneNumber, which keeps updates for the current
     * room in timestamp order; the volatile read in getConveneNumber needs no lock.
     */
    private volatile int conveneNumber;
    /**
     * Timestamp of the last accepted convene update; stale updates with a smaller timestamp are
     * ignored, and clear() resets it to 0 so the next room accepts any update.
     */
    public long lastUpdateConveneNumberTimestamp;
    public TheOneRoomConfig theOneRoomConfig;
    private List<QuickMessageBean> quickMessageBeanList;   // 快捷消息列表
    public KtvImDaCallAttachment mKtvImDaCallAttachment;
    public int teamPkWhoWin; // 团战胜利的历史 0是平局 1是粉红方胜利 2是蓝色方胜利
    /**
     * Set by giftComboStart and reset by giftComboEnd and clear(); volatile so isGiftCombo sees
     * the latest value from any thread.
     */
    private volatile boolean giftCombo; // 用户是否进入过连击状态
    /**
     * Uids appended by giftComboStart, possibly with duplicates, and looked up by inGiftCombo;
     * emptied only by giftComboEnd.
     */
    private List<Long> comboUids; // 服务器传回来的连击用户
    public ZegoRoomState zegoRoomState;
    public int loveProcessState;   // 情缘 0：未开通 1：寻找中 2：已找到
    public MutableLiveData<Boolean> showCollectionDialog;
    public String pubVideoUid;  // 广播我在直播间点了直播开始后的uid
    private int role;
    /**
     * Order-room figures exposed as LiveData; the updateOrder* methods write them with setValue on
     * the main thread and postValue elsewhere.
     */
    private MutableLiveData<Double> orderIncomeLiveData;
    private MutableLiveData<Double> orderRemainLiveData;
    private MutableLiveData<Double> orderConsumeLiveData;
    /**
     * Written by updateOrderTime with setValue, so that call must come from the main thread.
     */
    private MutableLiveData<Long> orderMatchTimeLiveData;   // 秒
    public FmNewUserData mFmNewUserData; // FM房间新人进入透出
    private GiftListInfo giftListInfo;
    public boolean isPubVideoInHomePart; // 开黑房的视频
    public long mFmRoomUid;
    public long mCurrentFmPlayingRoomUid;
    private List<Long> mFmPlayingStreamIdList;
    private AuthorWishBean mAuthorWishBean;
    /**
     * Starts at -1 and is put back to -1 by clear(); set from outside through
     * setRoomDefaultGiftTab.
     */
    private int roomDefaultGiftTab = -1; // 进入直播间时默认的礼物tab
    public int upMicMicrophoneOpenTipCount; // 用户上麦时未打开麦克风出现弹窗的次数

    public boolean roomPageShow; // 房间页面是否处于显示状态，false表示隐藏，true表示显示
    public boolean roomLotteryDialogShow; // 房间页面中的抽奖弹窗是否显示

    public void setQuickMessageBeanList(List<QuickMessageBean> quickMessageBeanList) {
        this.quickMessageBeanList = quickMessageBeanList;
    }

    public List<QuickMessageBean> getQuickMessageBeanList() {
        return quickMessageBeanList;
    }

    /**
     * Runs once, when Helper first loads, because the constructor is private. Field initialisers
     * such as chatRoomMessages, chatRoomMsgProcessor and compositeDisposable have already run
     * before this body, so the IM subscriptions made at the end can append messages at once.
     */
    private AvRoomDataManager() {
        isFMCloseRoom = false;
        mIsNeedOpenMic = true;
        mIsNeedGiftEffect = true;
        mOtherEffectClose = true;
        mIsOpenPerformanceMonitorFloat = false;
        videoRoomIsMirror = true;
        pkTargetRoomOwnerY = 0;
        goldPosition = -2;
        boygoldPosition = -2;
        crownPosition = -2;
        shitPosition = -2;
        isSignUp = new MutableLiveData<>(false);
        playerVolume = -1;
        conveneNumber = 0;
        mKtvImDaCallAttachment = null;
        teamPkWhoWin = 0;
        roomPageShow = false;
        roomLotteryDialogShow = false;

        giftCombo = false;
        comboUids = new ArrayList<>();
        loveProcessState = 1;
        showCollectionDialog = new MutableLiveData<>(false);

        orderIncomeLiveData = new MutableLiveData<>(0D);
        orderRemainLiveData = new MutableLiveData<>(0D);
        orderConsumeLiveData = new MutableLiveData<>(0D);
        orderMatchTimeLiveData = new MutableLiveData<>(0L);

        isPubVideoInHomePart = false;
        roomDefaultGiftTab = -1;
        mCheckInState = CHECK_IN_STATE_NONE;
        mEnterRoomTime = 0;

        // Copy-on-write containers are used for the collections that role checks iterate while
        // network callbacks add to them; the normal and limited member lists are plain ArrayLists.
        mRoomManagerList = new CopyOnWriteArrayList<>();
        mRoomAllMemberList = new CopyOnWriteArrayList<>();
        mMicQueueMemberMap = new SparseArrayProxy<>();
        mRoomNormalMemberList = new ArrayList<>();
        mRoomLimitMemberList = new ArrayList<>();
        mRoomSuperManagerList = new CopyOnWriteArraySet<>();
        mRoomMuteMemberList = new CopyOnWriteArraySet<>();
        dragons = new ArrayList<>();
        mHeadWearMap = new LruCache<>(9);
        mHeadWearUrl = new ArrayList<>();
        zegoRoomState = ZegoRoomState.CONNECTED;
        // Reads the persisted send counter so limits on room text messages survive app restarts.
        sendRoomMsgCount = SharedPreferenceUtils.get("sendRoomMsgCount", 0).intValue();

        // Subscribes for the singleton's whole life; the history is also seeded here with the
        // first message for room type 3, because no room is set yet.
        observerChatRoomMessage();
    }

    /**
     * Drops both cached gift lists: the exclusive list on mCurrentRoomInInfo, when present, and
     * giftListInfo held here through setFansListInfo.
     */
    public void updateRoomGiftList() {
        if (mCurrentRoomInInfo != null) {
            mCurrentRoomInInfo.setExcGiftListInfo(null);
        }
        get().setFansListInfo(null);
    }

    /**
     * Tears the room down in order: FM playback, multi-room PK and the audio channel stop first,
     * then clear() wipes room state, and only after that chatRoomDataRelease reseeds the history.
     * Since mCurrentRoomInfo is null by then, the seed message is the one for room type 3.
     */
    public void release() {
        FmRoomModel.getInstance().releaseFmPlay(true);
        MultiRoomPkModel.get().release();
        AudioEngineManager.get().leaveChannel();
        clear();
        chatRoomDataRelease();
        IMNetEaseManager.get().clear();
        PkModel.get().release();
        KtvRoomManager.INSTANCE.clear();
        HeadlineManager.get().clear();
        AvRoomModel.get().cancelTimer();
    }

    /**
     * Lazily created through the Helper holder class; JVM class initialisation guarantees one
     * instance even when first called from several threads.
     */
    public static AvRoomDataManager get() {
        return AvRoomDataManager.Helper.INSTANCE;
    }

    public void getSuperManagerList() {

    }
    /**
     * Fetches managers once and splits out super managers. The results are appended, not swapped
     * in, so mRoomManagerList gains duplicates unless clearMembers ran first, while the
     * super-manager set ignores repeats. The disposable is tracked, so clear() cancels a fetch
     * still in flight.
     */
    public void getRoomManagerList() {

        AvRoomModel.get().getRoomManagerList()
                .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                .map(list -> {
                    // Collects only the uids flagged as super managers; the full list travels on
                    // as the first element of the pair.
                    List<String> uids = new ArrayList<>(list.size());
                    for (ChatRoomMemberInfo roomMember : list) {
                        if (roomMember.isSuperManager()) {
                            uids.add(roomMember.getUid());
                        }
                    }

                    return Pair.create(list, uids);
                })
                .retry((retryCount, e) -> retryCount < 3 && !(e instanceof ServerException))
                .subscribe((lists, throwable) -> {
                    if (lists != null) {
                        mRoomSuperManagerList.addAll(lists.second);
                        mRoomManagerList.addAll(lists.first);
                        RxBus.get().post(new IRoomEvent.GetRoomManagerEvent());
                    }
                });
    }
    //获取禁言列表
    public void getMuteWordsList() {
    // Maps members to uid strings on an io thread and adds them on the main thread; unlike
    // getRoomManagerList there is no retry, and an error leaves the mute set as it was.
    AvRoomModel.get().getMuteList(1,100000)
            .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
            .observeOn(Schedulers.io())
            .map(chatRoomMemberInfos -> {
                List<String> uidList = new ArrayList<>(chatRoomMemberInfos.size());
                for (ChatRoomMemberInfo chatRoomMemberInfo : chatRoomMemberInfos) {
                    uidList.add(chatRoomMemberInfo.getUid());
                }

                return uidList;
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((muteUids, throwable) -> {
                if (muteUids != null) {
                    mRoomMuteMemberList.addAll(muteUids);
                }
            });
    }

    /**
     * Returns 0 when no room is set; inRoom and inRoom(long) treat 0 as "not in a room".
     */
    public long getRoomUid() {
        return mCurrentRoomInfo == null ? 0 : mCurrentRoomInfo.getUid();
    }

    public String getRoomUid2Str() {
        return String.valueOf(getRoomUid());
    }

    public long getRoomId() {
        return mCurrentRoomInfo == null ? 0 : mCurrentRoomInfo.getRoomId();
    }

    public String getRoomId2Str() {
        return String.valueOf(getRoomId());
    }
    /**
     * 根据麦位坐标，获取麦位的成员，可能为null
     *
     * @param micPosition 麦位坐标
     * @return RoomQueueInfo
     */
    public RoomQueueInfo getRoomQueueMemberInfoByMicPosition(int micPosition) {
        if (micPosition >= mMicQueueMemberMap.size()) {
            return null;
        }

        return mMicQueueMemberMap.get(micPosition);
    }

    /**
     * 根据麦上成员信息，获取麦位成员信息
     *
     * @param account 麦上成员account
     * @return RoomQueueInfo
     */
    public RoomQueueInfo getRoomQueueMemberInfoByAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            return null;
        }

        int size = mMicQueueMemberMap.size();

        RoomQueueInfo queueInfo;
        for (int i = 0; i < size; ++i) {
            queueInfo = mMicQueueMemberMap.valueAt(i);

            if (queueInfo == null || queueInfo.mChatRoomMember == null) {
                continue;
            }

            if (Objects.equals(queueInfo.mChatRoomMember.getAccount(), account)) {
                return queueInfo;
            }
        }

        return null;
    }

    /**
     * 自己所在麦位的限时是否还未过期
     * @return
     */
    public boolean isStartCountdown() {
        RoomQueueInfo roomQueueInfo = getRoomQueueMemberInfoByAccount(UserUtils.getUserUid() + "");
        RoomMicInfo roomMicInfo;
        if (roomQueueInfo != null && roomQueueInfo.mRoomMicInfo != null ){
            roomMicInfo = roomQueueInfo.mRoomMicInfo;
            return roomMicInfo.getUid()== UserUtils.getUserUid() && roomMicInfo.getExpiredTime() -  CurrentTimeUtils.getCurrentTime()  > 0;
        }
        return false;
    }

    /**
     * Walks seats in key order and stops at the first occupied one. If none is occupied, the last
     * entry scanned is returned; null comes back only for an empty map.
     */
    public RoomQueueInfo getFirstRoomQueueInfo(){
        RoomQueueInfo queueInfo = null;
        for (int i = 0; i < mMicQueueMemberMap.size(); ++i) {
            queueInfo = mMicQueueMemberMap.valueAt(i);
            if (queueInfo.mChatRoomMember != null) {
                break;
            }
        }
        return queueInfo;
    }

    public void clearMembers() {
        clearMembers(true);
    }

    /**
     * Always drops the owner and creator members and empties all four member lists; the
     * super-manager and mute sets are emptied only when clearSuper is true, and clearMembers()
     * passes true.
     */
    public void clearMembers(boolean clearSuper) {
        if (mOwnerMember != null) {
            mOwnerMember = null;
        }

        if (mRoomCreateMember != null) {
            mRoomCreateMember = null;
        }

        mRoomAllMemberList.clear();
        mRoomManagerList.clear();
        mRoomLimitMemberList.clear();
        mRoomNormalMemberList.clear();

        if (clearSuper && mRoomSuperManagerList != null) {
            mRoomSuperManagerList.clear();
        }

        if(clearSuper && mRoomMuteMemberList != null){
            mRoomMuteMemberList.clear();
        }
    }

    /**
     * Resets all per-room state when leaving; the message history is not touched here, which is
     * why release() calls chatRoomDataRelease afterwards. The LiveData setValue calls below mean
     * clear() must run on the main thread.
     */
    public void clear() {
        clearMembers();
        // 清空狼人杀数据
        clearKillWerewolf();
        if (mEnterChatRoomResultData != null) {
            mEnterChatRoomResultData = null;
        }

        if (mCurrentRoomInfo != null) {
            mCurrentRoomInfo = null;
        }
        if (mCurrentRoomInInfo != null) {
            mCurrentRoomInInfo = null;
        }

        GiftValueMrg.get().clearObserver();

        haveSelfChange = false;
        if (mMicQueueMemberMap != null) {
            mMicQueueMemberMap.clear();
        }

        if (mHeadWearMap != null) {
            mHeadWearMap.evictAll();
        }

        if (mHeadWearUrl != null) {
            mHeadWearUrl.clear();
        }

        haveStartDragon = false;
        goldPosition = -2;
        boygoldPosition = -2;
        crownPosition = -2;
        shitPosition = -2;
        isAttentionRoom = false;
        rankAvatar = null;
        roomPkInfo = null;
        roomPKTeamSimpleList = null;
        pkVoteCount = 0;
        isSignUp.setValue(false);
        playerVolume = -1;
        conveneNumber = 0;
        teamPkWhoWin = 0;
        lastUpdateConveneNumberTimestamp = 0;

        zegoRoomState = ZegoRoomState.CONNECTED;
        lastChatRoomGiftHint = null;
        theOneRoomConfig = null;
        quickMessageBeanList = null;
        giftCombo = false;
        // Cancels manager, mute and block requests still in flight, so their callbacks cannot
        // write into the next room's lists. clear() keeps the container usable, unlike dispose().
        compositeDisposable.clear();
        loveProcessState = 1;
        isShowKnockIcon = false;
        videoRoomIsMirror = true;
        showCollectionDialog.setValue(false);
        role = 0;
        // orderConsumeLiveData and orderMatchTimeLiveData are handled separately: the match time
        // goes back to 0 here along with income and remain.
        orderIncomeLiveData.setValue(0D);
        orderRemainLiveData.setValue(0D);
        orderMatchTimeLiveData.setValue(0L);
        if (mFmNewUserData != null){
            mFmNewUserData = null;
        }
        giftListInfo = null;
        roomDefaultGiftTab = -1;
        isPubVideoInHomePart = false;
        pubVideoUid = null;
        mUserRelationshipLineList = null;
        auctionMyPrice = 0;
        isShowRankGuide = false;
        isShowAssisanceGuide = false;
        v5ShowPos.clear();
        upMicMicrophoneOpenTipCount = 0;
    }

    /**
     * Updates the extension of every seat held by account. keyAt followed by get(position) returns
     * the same entry as valueAt(i); an empty account does nothing.
     */
    public void updateQueueChatRoomMemberExtension(String account, Map<String, Object> extension) {
        if (TextUtils.isEmpty(account)) {
            return;
        }

        int size = mMicQueueMemberMap.size();

        for (int i = 0; i < size; ++i) {
            int position = mMicQueueMemberMap.keyAt(i);
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(position);
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null && account.equals(roomQueueInfo.mChatRoomMember.getAccount())) {
                roomQueueInfo.mChatRoomMember.setExtension(extension);
            }
        }
    }

    /**
     * Same update taken from a member object; a null member, null extension or empty account
     * leaves the seats untouched.
     */
    public void updateQueueChatRoomMemberExtension(ChatRoomMember chatRoomMember) {
        int size = mMicQueueMemberMap.size();
        if (chatRoomMember == null || chatRoomMember.getExtension() == null ||
                TextUtils.isEmpty(chatRoomMember.getAccount())) {
            return;
        }

        for (int i = 0; i < size; ++i) {
            int position = mMicQueueMemberMap.keyAt(i);
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(position);
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null && chatRoomMember.getAccount().equals(roomQueueInfo.mChatRoomMember.getAccount())) {
                roomQueueInfo.mChatRoomMember.setExtension(chatRoomMember.getExtension());
            }
        }
    }

    /**
     * Linear search of all known members by account; returns null when the list is empty or
     * nothing matches.
     */
    public ChatRoomMember getChatRoomMember(String account) {
        if (ListUtils.isListEmpty(mRoomAllMemberList)) {
            return null;
        }

        for (ChatRoomMember chatRoomMember : mRoomAllMemberList) {
            if (Objects.equals(chatRoomMember.getAccount(), account)) {
                return chatRoomMember;
            }
        }

        return null;
    }

    /**
     * Adds a manager built from the member's avatar, nick and account with role 60; if the account
     * is already listed, nothing changes, so repeated events add no duplicates.
     */
    public void addAdminMember(ChatRoomMember chatRoomMember) {
        if (chatRoomMember == null) {
            return;
        }

        if (!containsAdminMember(chatRoomMember.getAccount())) {
            ChatRoomMemberInfo chatRoomMemberInfo = new ChatRoomMemberInfo();
            chatRoomMemberInfo.setAvatar(chatRoomMember.getAvatar());
            chatRoomMemberInfo.setNick(chatRoomMember.getNick());
            chatRoomMemberInfo.setUid(chatRoomMember.getAccount());
            chatRoomMemberInfo.setRole(ChatRoomMemberInfo.ROLE_MANAGER);
            mRoomManagerList.add(chatRoomMemberInfo);
        }
    }

    /**
     * Compares the string form of uid with each manager's uid; the first match returns true.
     */
    public boolean containsAdminMember(String uid) {
        for (ChatRoomMemberInfo chatRoomMember : mRoomManagerList) {
            if (Objects.equals(chatRoomMember.getUid(), String.valueOf(uid))) {
                return true;
            }
        }

        return false;
    }

    /**
     * 进入房间通知
     *
     * @param chatRoomMember 进入房间成员信息
     */
    public void addMember(ChatRoomMember chatRoomMember) {
        if (chatRoomMember == null) {
            return;
        }

        if (!containsMember(chatRoomMember)) {
            mRoomAllMemberList.add(chatRoomMember);
        }
    }

    public boolean containsMember(ChatRoomMember chatRoomMember) {
        if (chatRoomMember == null) {
            return false;
        }

        for (ChatRoomMember roomMember : mRoomAllMemberList) {
            if (Objects.equals(roomMember.getAccount(), chatRoomMember.getAccount())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Differs from isChangeOtherRoom only when no room is set: here that case counts (true), there
     * it does not (false). With room uid 100, calling either with 200 gives true, and with 100
     * gives false.
     */
    public boolean isFirstEnterRoomOrChangeOtherRoom(long roomUid) {
        return mCurrentRoomInfo == null || mCurrentRoomInfo.getUid() != roomUid;
    }

    public boolean isChangeOtherRoom(long roomUid) {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getUid() != roomUid;
    }

    /**
     * 判断用户是否为房主
     *
     * @param uid 用户ID
     */
    public boolean isRoomOwner(String uid) {
        // Compares the decimal string of the room owner's uid with uid, so "100" matches owner
        // 100.
        return mCurrentRoomInfo != null && Objects.equals(String.valueOf(mCurrentRoomInfo.getUid()), uid);
    }

    public boolean isRoomOwner(long uid) {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getUid() == uid;
    }

    /**
     * Despite the name, compares uid with the logged-in user, not the room owner; isOwnerOrAdmin
     * therefore means "the current user, or any room admin".
     */
    public boolean isOwner(String uid) {
        return Objects.equals(uid, String.valueOf(AuthModel.get().getCurrentUid()));
    }

    public boolean isOwner(long uid) {
        return uid == AuthModel.get().getCurrentUid();
    }

    /**
     * True when the room's guild and the logged-in user's guild carry the same biz id; any missing
     * room detail, guild or cached user gives false.
     */
    public boolean isGuildOwner(RoomDetailInfo roomDetailInfo) {
        UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
        if (roomDetailInfo != null && roomDetailInfo.getGuild() != null && cacheLoginUserInfo != null && cacheLoginUserInfo.realmGet$guildInfo() != null ) {
            return Objects.equals(roomDetailInfo.getGuild().realmGet$guildBizId(), cacheLoginUserInfo.realmGet$guildInfo().realmGet$guildBizId());
        } else {
            return false;
        }
    }

    public boolean isOwnerOrAdmin(String uid) {
        return isOwner(uid) || isRoomAdmin(uid);
    }

    public boolean isRoomOwner() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getUid() == AuthModel.get().getCurrentUid();
    }

    /**
     * True only when seat -1 is held by the current user and that user is the room owner or a room
     * admin.
     */
    public boolean isBlindAuth() {
        RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(-1);
        if (roomQueueInfo == null) return false;
        ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
        if (chatRoomMember == null) return false;
        if (JavaUtil.str2long(chatRoomMember.getAccount()) == AuthModel.get().getCurrentUid()
                && (isRoomOwner() || isRoomAdmin())) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * True whenever seat -1 has any occupant, whoever it is.
     */
    public boolean isBlindAuthOnMic() {
        RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(-1);
        if (roomQueueInfo == null) return false;
        ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
        return chatRoomMember != null;
    }

    /**
     * 移除房管
     * @param uid
     */
    void removeManagerMember(String uid) {
        if (ListUtils.isListEmpty(mRoomManagerList) || TextUtils.isEmpty(uid)) {
            return;
        }

        for (ChatRoomMemberInfo chatRoomMember : mRoomManagerList) {
            if (Objects.equals(chatRoomMember.getUid(), uid)) {
                mRoomManagerList.remove(chatRoomMember);
                break;
            }
        }

        if (AvRoomDataManager.get().isOwner(uid)) {
            if (mOwnerMember != null) {
                mOwnerMember.setMemberType(MemberType.NORMAL);
            }
        }
    }

    /**
     * 判断用户是否为普通用户
     */
    public boolean isGuess() {
        return !isRoomAdmin() && !isRoomOwner();
    }

    /**
     * 判断用户是否为普通用户
     *
     * @param uid 用户id
     * @return boolean
     */
    public boolean isGuess(String uid) {
        return !isRoomAdmin(uid) && !isRoomOwner(uid);
    }

    /**
     * 判断用户是否为房间管理员
     *
     * @return boolean
     */
    public boolean isRoomAdmin() {
        return isRoomAdmin(String.valueOf(AuthModel.get().getCurrentUid()));
    }

    public boolean isSuperManager(){
        return isSuperAdmin(String.valueOf(AuthModel.get().getCurrentUid()));
    }

    /**
     * True for a room admin, a super manager or the room owner, each tested against the current
     * user.
     */
    public boolean isManager(){
        return isRoomAdmin() || isSuperManager() || isRoomOwner();
    }

    /**
     * 判断用户是否为房间管理员
     *
     * @param uid 用户id
     * @return boolean
     */
    public boolean isRoomAdmin(String uid) {
        if (ListUtils.isListEmpty(mRoomManagerList)) {
            return false;
        }

        for (ChatRoomMemberInfo chatRoomMemberInfo : mRoomManagerList) {
            if (Objects.equals(chatRoomMemberInfo.getUid(), uid)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Set lookup by uid string; an empty uid or an empty set gives false.
     */
    public boolean isSuperAdmin(String uid){
        if (TextUtils.isEmpty(uid)){
            return false;
        }
        if(ListUtils.isListEmpty(mRoomSuperManagerList)){
            return false;
        }
        return mRoomSuperManagerList.contains(uid);
    }

    /**
     * Returns false when the uid was already present, since Set.add does not add duplicates.
     */
    public boolean addSuperManager(String uid){
        return mRoomSuperManagerList.add(uid);
    }

    public boolean removeSuperManager(String uid){
        if(TextUtils.isEmpty(uid)){
            return  false;
        }
        // Returns whether the uid was present and removed; an empty uid returns false without
        // touching the set.
        return mRoomSuperManagerList.remove(uid);
    }

    /**
     * 判断房主是否在线
     *
     * @return boolean
     */
    public boolean isRoomOwnerOnline() {
        // Reads only whether a creating member is cached; clearMembers resets it to null.
        return mRoomCreateMember != null;
    }

    public boolean myIsOnMic() {
        return isOnMic(String.valueOf(AuthModel.get().getCurrentUid()));
    }

    /**
     * 是否在麦位上
     *
     * @param uid 用户id
     * @return
     */
    public boolean isOnMic(long uid) {
        return isOnMic(String.valueOf(uid));
    }

    /**
     * 是否在麦位上
     *
     * @param uid 用户id
     * @return
     */
    public boolean isOnMic(String uid) {
        int size = mMicQueueMemberMap.size();

        for (int i = 0; i < size; ++i) {
            RoomQueueInfo queueInfo = mMicQueueMemberMap.valueAt(i);
            if (queueInfo != null && queueInfo.mChatRoomMember != null) {
                if (Objects.equals(queueInfo.mChatRoomMember.getAccount(), uid)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 自己是否在麦位上
     *
     * @return
     */
    public boolean isOwnerOnMic() {
        return isOnMic(AuthModel.get().getCurrentUid());
    }

    /**
     * 返回自己所在麦位坐标
     *
     * @return
     */
    public int getSelfMicPosition() {
        return getMicPosition(AuthModel.get().getCurrentUid());
    }

    /**
     * Integer.MIN_VALUE is used as the "not seated" result because -1 is a real seat key.
     */
    public static final int POSITON_NOT_ON_MIC = Integer.MIN_VALUE;

    /**
     * 返回用户所在麦位坐标
     *
     * @param uid 用户id
     * @return Integer.MIN_VALUE 表示 uid 不在麦位上
     */
    public int getMicPosition(long uid) {
        int size = mMicQueueMemberMap.size();

        for (int i = 0; i < size; ++i) {
            RoomQueueInfo queueInfo = mMicQueueMemberMap.valueAt(i);
            if (queueInfo != null && queueInfo.mChatRoomMember != null) {
                if (Objects.equals(queueInfo.mChatRoomMember.getAccount(), String.valueOf(uid))) {
                    return mMicQueueMemberMap.keyAt(i);
                }
            }
        }

        return POSITON_NOT_ON_MIC;
    }

    /**
     * Returns false when the VIP seat (3 or 8, from getVipPosition) is occupied and either
     * isSetVipHintSend is set or that seat's mic info is flagged VIP. Otherwise it scans every
     * entry but the last, by index, and is true once an occupied seat flagged VIP is found; with
     * 10 entries, indices 0 to 8 are checked.
     */
    public boolean vipNoinEightMic(boolean isSetVipHintSend) {
        if (mMicQueueMemberMap.get(getVipPosition()) != null
                && mMicQueueMemberMap.get(getVipPosition()).mChatRoomMember != null
                && isSetVipHintSend) {
            return false;
        }

        if (mMicQueueMemberMap.get(getVipPosition()) != null
                && mMicQueueMemberMap.get(getVipPosition()).mChatRoomMember != null
                && mMicQueueMemberMap.get(getVipPosition()).mRoomMicInfo != null
                && mMicQueueMemberMap.get(getVipPosition()).mRoomMicInfo.isVip()) {
            return false;
        }

        int size = mMicQueueMemberMap.size() - 1;

        for (int i = 0; i < size; ++i) {
            RoomQueueInfo queueInfo = mMicQueueMemberMap.valueAt(i);
            if (queueInfo != null && queueInfo.mRoomMicInfo != null) {
                if (queueInfo.mRoomMicInfo.isVip() && queueInfo.mChatRoomMember != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks among entries from index 1 on for the largest gift value among seats of the same
     * gender as position's occupant, and is true when the winning index equals position + 1. With
     * keys running -1, 0, 1, … index i is seat i - 1, so seat 2 sits at index 3. Strictly greater
     * values replace the leader, so ties keep the earlier seat, and all-zero values leave the
     * leader at -10, giving false.
     */
    public boolean isGirlGold(int position) {
        if (position == -1) {
            return false;
        }
        int size = mMicQueueMemberMap.size();

        RoomQueueInfo infoMyMicPosition = getRoomQueueMemberInfoByMicPosition(position);
        if (infoMyMicPosition == null) return false;

        long maxValueGift = 0;
        int maxValuePosition = -10;

        for (int i = 1; i < size; ++i) {
            RoomQueueInfo queueInfo = mMicQueueMemberMap.valueAt(i);
            if (queueInfo == null) continue;
            if (queueInfo.gender != infoMyMicPosition.gender)
                continue; // 根据各自麦位上用户的性别计算各自的value值
            long valuex = queueInfo.giftValueData.getLdValueData();
            if (valuex > maxValueGift) {
                maxValueGift = valuex;
                maxValuePosition = i;
            }
        }

        return maxValuePosition == position + 1;
    }
    /**
     * 是否皇冠
     *
     * @param micPosition 麦位数
     */
    public boolean isCrown(int micPosition) {
        if (micPosition != -1 && (!(get().isLicenseRoom() && micPosition == 7))) {
            int size = 8;
            if (getRoomQueueMemberInfoByMicPosition(micPosition) == null) return false;
            if (get().isLicenseRoom()) {
                size = 7;
            }

            long maxGiftValue = 0;
            int maxIndex = -10;

            for (int i = 0; i < size; ++i) {
                RoomQueueInfo info = mMicQueueMemberMap.get(i);
                if (info != null && info.mChatRoomMember != null && info.mRoomMicInfo != null &&
                        (info.giftValueData.getLdValueData() > maxGiftValue ||
                                maxIndex == -10 && info.mChatRoomMember != null)) {
                    maxGiftValue = info.giftValueData.getLdValueData();
                    maxIndex = info.mRoomMicInfo.getPosition();
                }
            }

            if (maxGiftValue == 0) {
                get().crownPosition = -2;
                return false;
            } else {
                return maxIndex == micPosition;
            }

        }

        return false;
    }

    /**
     * 是否 暖男 micPosition 麦位
     */
    public boolean isShit(int micPosition) {
        if (micPosition != -1 && (!(get().isLicenseRoom() && micPosition == 7))) {
            int size = mMicQueueMemberMap.size();
            if (getRoomQueueMemberInfoByMicPosition(micPosition) == null) return false;
            int maxSize = 8;
            if (get().isLicenseRoom()) {
                maxSize = 7;
            }

            long maxGiftValue = 0, minGiftValue = 0;
            int minIndex = -10;

            for (int i = 0; i < maxSize; ++i) {
                RoomQueueInfo info = mMicQueueMemberMap.get(i);
                if (info != null && info.mChatRoomMember != null && info.mRoomMicInfo != null) {
                    if (info.giftValueData.getLdValueData() <= minGiftValue || minIndex == -10 && info.mChatRoomMember != null) {
                        minGiftValue = info.giftValueData.getLdValueData();
                        minIndex = info.mRoomMicInfo.getPosition();
                    }

                    if (info.giftValueData.getLdValueData() > maxGiftValue)
                        maxGiftValue = info.giftValueData.getLdValueData();
                }
            }

            if (maxGiftValue == 0 || minGiftValue == maxGiftValue) {
                get().shitPosition = -2;
                return false;
            } else {
                return minIndex == micPosition;
            }
        }

        return false;
    }


    /**
     * 返回用户所在麦位坐标
     *
     * @param uid 用户id
     * @return Integer.MIN_VALUE 表示 uid 不在麦位上
     */
    public int getMicPosition(String uid) {
        return getMicPosition(JavaUtil.str2long(uid));
    }

    /**
     * 返回对应麦位坐标的房间队列成员信息
     *
     * @param position 麦位坐标
     * @return ChatRoomMember 成员信息
     */
    public ChatRoomMember getMicMember(int position) {
        if (mMicQueueMemberMap != null && mMicQueueMemberMap.get(position) != null) {
            return mMicQueueMemberMap.get(position).mChatRoomMember;

        }

        return null;
    }

    /**
     * 空闲麦位坐标
     *
     * @return Integer.MIN_VALUE 没有空闲麦位
     */
    public int findFreePosition() {
        if (mMicQueueMemberMap != null) {
            int length = mMicQueueMemberMap.size();
            if (length > 0) {
                for (int i = 0; i < length; ++i) {
                    int positon = mMicQueueMemberMap.keyAt(i);
                    if (mMicQueueMemberMap.valueAt(i).mChatRoomMember == null) {
                        return positon;
                    }
                }
            }
        }

        return POSITON_NOT_ON_MIC;
    }
    /**
     * KTV房间的空闲麦位坐标，管理员可选上锁的麦位
     */
    public int findFreePositionByKtv() {
        if (mMicQueueMemberMap != null) {
            int length = mMicQueueMemberMap.size();
            if (length > 0) {
                for (int i = 0; i < length; ++i) {
                    int positon = mMicQueueMemberMap.keyAt(i);
                    RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
                    if(roomQueueInfo.mRoomMicInfo == null) continue;
                    if (roomQueueInfo.mChatRoomMember == null) {
                        if(get().isManager()){
                            return positon;
                        }
                        if (!roomQueueInfo.mRoomMicInfo.isMicLock()) {
                            return positon;
                        }
                    }
                }
            }
        }

        return POSITON_NOT_ON_MIC;
    }

    /**
     * 空闲麦位坐标  排除首麦
     *
     * @return Integer.MIN_VALUE 没有空闲麦位
     */
    public int findFreePositionNoOwner() {
        if (mMicQueueMemberMap != null) {
            int length = mMicQueueMemberMap.size();
            if (length > 0) {
                for (int i = 0; i < length; ++i) {
                    int positon = mMicQueueMemberMap.keyAt(i);
                    if (positon != -1) {

                        if(get().isFmSudGameRoom() && positon >= 4){
                            return POSITON_NOT_ON_MIC;
                        }
                        RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
                        if (roomQueueInfo.mChatRoomMember == null && !roomQueueInfo.mRoomMicInfo.isMicLock()) {
                            return positon;
                        }
                    }
                }
            }
        }

        return POSITON_NOT_ON_MIC;
    }

    /**
     * 空闲麦位 排除房主麦和vip麦，按男女麦位分组
     * @return 没有麦位数据时返回null
     */
    public FreePositionClass findFreePositionNoOwnerAndNoVip() {
        //-1:房主麦，8:vip麦
        int size = mMicQueueMemberMap.size();

        if (mMicQueueMemberMap != null && size > 0) {
            FreePositionClass fpc = new FreePositionClass();
            for (int i = 0; i < size; ++i) {
                int position = mMicQueueMemberMap.keyAt(i);
                // Seats 0, 1, 4 and 5 go to the girl list and 2, 3, 6 and 7 to the boy list; empty
                // seats {0, 3, 5} give girl [0, 5] and boy [3]. Keys outside 0 to 7 land in
                // neither list.
                if (position==-1||position == 8) continue;
                if (mMicQueueMemberMap.valueAt(i).mChatRoomMember == null) {
                    if (position == 0 || position == 1 || position == 4 || position == 5) {
                        fpc.girl.add(position);
                    }
                    if (position == 2 || position == 3 || position == 6 || position == 7) {
                        fpc.boy.add(position);
                    }
                }
            }
            return fpc;
        }
        return null;
    }

    /**
     * Two lists of free seat keys, filled in ascending key order by
     * findFreePositionNoOwnerAndNoVip.
     */
    public static class FreePositionClass {
        public List<Integer> boy = new ArrayList<>();
        public List<Integer> girl = new ArrayList<>();
    }

    /**
     * 添加一个麦位队列成员
     *
     * @param position 麦位坐标
     * @param info     成员信息
     */
    public void addRoomQueueInfo(String position, RoomQueueInfo info) {
        if (info != null && info.mChatRoomMember != null) {
            Integer pos = Integer.valueOf(position);

            int size = get().mMicQueueMemberMap.size();

            for (int i = 0; i < size; ++i) {
                RoomQueueInfo rqi = get().mMicQueueMemberMap.valueAt(i);
                if (rqi.mChatRoomMember != null && Objects.equals(rqi.mChatRoomMember.getAccount(), info.mChatRoomMember.getAccount())) {
                    mMicQueueMemberMap.put(get().mMicQueueMemberMap.keyAt(i), new RoomQueueInfo(rqi.mRoomMicInfo, null));
                }
            }

            mMicQueueMemberMap.put(pos, info);
        }
    }

    /**
     * 重置麦位队列成员信息
     */
    public void resetMicMembers() {
        int length = mMicQueueMemberMap.size();
        for (int i = 0; i < length; ++i) {
            RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
            if (info.mChatRoomMember != null) {
                info.mChatRoomMember = null;
            }
        }
    }

    private static final class Helper {
        private static final AvRoomDataManager INSTANCE = new AvRoomDataManager();
    }

    /**
     * Live history returned directly by getChatRoomMessages; it always begins with the seed
     * message from chatRoomDataRelease and is trimmed to MAX_MESSAGE_SIZE from the front.
     */
    private List<ChatRoomMessage> chatRoomMessages = new LinkedList<>();
    /**
     * A PublishProcessor sends only to subscribers present at emission time, so late subscribers
     * must read getChatRoomMessages for earlier messages.
     */
    private PublishProcessor<ChatRoomMessage> chatRoomMsgProcessor = PublishProcessor.create();

    public List<ChatRoomMessage> getChatRoomMessages() {
        return chatRoomMessages;
    }

    private static final int MAX_MESSAGE_SIZE = 2000;

    /**
     * Appends, emits to live subscribers, then trims; adding a 2001st message evicts the oldest
     * one, which may be the seed message.
     */
    public void addChatRoomMessage(ChatRoomMessage message) {
        if (message == null) {
            return;
        }
        chatRoomMessages.add(message);
        if (chatRoomMsgProcessor != null) {
            chatRoomMsgProcessor.onNext(message);

        }
        keepSizeUnderLimit();
    }

    /**
     * A loop instead of a single removal also copes with a list that was already over the limit;
     * removing the head of a LinkedList is constant time.
     */
    private void keepSizeUnderLimit() {
        while (chatRoomMessages.size() > MAX_MESSAGE_SIZE) {
            chatRoomMessages.remove(0);
        }
    }

    //返回消息processor
    public Flowable<ChatRoomMessage> getChatRoomMsgProcessor() {
        return chatRoomMsgProcessor;
    }

    /**
     * Filter predicate for incoming messages: a message whose attachment implements
     * IRechargeLimitAttachment passes only when UserModel.isFilterGiftNoticeLimit accepts its
     * notify level; every other message, and null, passes.
     */
    private boolean concatMapRechargeLimitAttachment(ChatRoomMessage message) {
        if (message != null) {
            MsgAttachment attachment = message.getAttachment();
            if (attachment instanceof IRechargeLimitAttachment) {

                int notifyId = ((IRechargeLimitAttachment) attachment).getNotifyLevelId();
                return UserModel.get().isFilterGiftNoticeLimit(notifyId);
            }
        }
        return true;
    }

    /**
     * Wires two IM streams into the history: plain chat messages after the recharge-limit filter,
     * and room events, of which only some codes carry a message worth keeping.
     */
    private void observerChatRoomMessage() {
        IMNetEaseManager.get().getChatRoomMsgFlowable()
                .filter(this::concatMapRechargeLimitAttachment)
                .subscribe(message -> {
                    if (message == null) {
                        return;
                    }
                    addChatRoomMessage(message);
                });

        IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribe(roomEvent -> {

                    // Code 10 triggers both refreshes; each compares with its cached value and
                    // acts only when the room setting actually changed.
                    if (roomEvent.getEvent() == 10) {
                        updateScreen();
                        changeAudioQuality();
                    }
                    // Code 801 updates the chosen-song state, 4 checks the current user's own song
                    // after leaving a seat, and 6 does the same for the event's account.
                    if (roomEvent.getEvent() == 801) {
                        handleSingingStatusEvent(roomEvent);
                    } else if (roomEvent.getEvent() == 4) {
                        downMicUpdateSingingUi(AuthModel.get().getCurrentUid());
                    } else if (roomEvent.getEvent() == 6) {
                        downMicUpdateSingingUi(JavaUtil.str2long(roomEvent.getAccount()));
                    }

                    // Only codes 3, 41, 2, 4 and 8 go further; for them the attached message, when
                    // present, joins the history and the processor, so code 4 both checks singing
                    // and adds a message.
                    if (roomEvent == null ||
                            (roomEvent.getEvent() != 3 &&
                                    roomEvent.getEvent() != 41 &&
                                    roomEvent.getEvent() != 2 &&
                                    roomEvent.getEvent() != 4 &&
                                    roomEvent.getEvent() != 8)) {
                        return;
                    }
                    ChatRoomMessage chatRoomMessage = roomEvent.getChatRoomMessage();
                    if (chatRoomMessage == null) {
                        return;
                    }

                    addChatRoomMessage(chatRoomMessage);
                });

        // Seeds the history at construction; with no room yet the seed is the first message for
        // room type 3.
        chatRoomDataRelease();
    }

    /**
     * Cancels the current user's song choice only when the chosen song belongs to uid and the
     * current user is the singer, which together means uid is the current user. Code 6 for another
     * account whose song is playing thus makes no call. The Rx result of chooseRoomSong is
     * ignored.
     */
    private void downMicUpdateSingingUi(long uid) {
        if(AvRoomDataManager.get().mCurrentRoomInInfo == null) return;
        if(AvRoomDataManager.get().mCurrentRoomInInfo.getBusiData() != null){
            ChooseSong chooseSong = AvRoomDataManager.get().mCurrentRoomInInfo.getBusiData().getChooseSong();
            if(chooseSong != null && chooseSong.getUid() == uid && isSinger()){
                HomePartyModel.getInstance().chooseRoomSong(AuthModel.get().getCurrentUid(), getRoomUid(), false).subscribe();
            }
        }
    }

    /**
     * Status 0 clears the chosen song and stops the marquee; any other status stores the singer's
     * uid, nick and avatar and starts it.
     */
    private void handleSingingStatusEvent(RoomEvent roomEvent) {
        if (roomEvent.getChatRoomMessage() == null) return;
        MsgAttachment attachment = roomEvent.getChatRoomMessage().getAttachment();
        if (attachment instanceof RoomSingStatusAttachment) {
            RoomSingStatusAttachment singStatusAttachment = (RoomSingStatusAttachment) attachment;
            if (mCurrentRoomInInfo == null) return;
            RoomInInfo.BusiData busiData = mCurrentRoomInInfo.getBusiData();
            if (busiData == null) return;
            if (singStatusAttachment.getStatus() == 0) {
                busiData.setChooseSong(null);
                busiData.setMarqueeOpen(false);
            } else {
                busiData.setChooseSong(singStatusAttachment.getUid(),
                        singStatusAttachment.getNick(),
                        singStatusAttachment.getAvatar());
                busiData.setMarqueeOpen(true);
            }
        }
    }

    /**
     * Last known close-screen flag, seeded by enterRoom so updateScreen reacts only to later
     * changes.
     */
    private boolean isCloseScreen;

    /**
     * Acts only when the room flag differs from the cached one. Turning it on also empties the
     * history and posts ClearMsgEvent; in both directions the model is told the new value.
     */
    private void updateScreen() {
        if (mCurrentRoomInfo != null && isCloseScreen != mCurrentRoomInfo.isCloseScreen()) {
            isCloseScreen = mCurrentRoomInfo.isCloseScreen();
            if (isCloseScreen) {
                if (chatRoomMessages != null) {
                    chatRoomMessages.clear();
                    RxBus.get().post(new ClearMsgEvent());
                }
            }

            AvRoomModel.get().updateScreen(isCloseScreen);
        }
    }

    /**
     * Same change-detection pattern as updateScreen, keyed on the room's audio quality that
     * enterRoom cached on entry.
     */
    private void changeAudioQuality() {
        if (mCurrentRoomInfo != null && audioQuality != mCurrentRoomInfo.getAudioQuality()) {
            audioQuality = mCurrentRoomInfo.getAudioQuality();
            AvRoomModel.get().changeAudioQuality();
        }
    }

    /**
     * The history always restarts with one seed message chosen by the current room type; the seed
     * is not emitted through the processor.
     */
    private void chatRoomDataRelease() {
        chatRoomMessages.clear();
        chatRoomMessages.add(IMNetEaseManager.get().getFirstMessageContent(getRoomType()));
    }

    public boolean isShowGiftValue() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.isShowGiftValue();
    }

    /**
     * The room's leave-mode flag counts only outside FM, FM avatar, FM avatar PK and auction
     * rooms.
     */
    public boolean isLeaveMode() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.isLeaveMode()
                && !isFmRoom()
                && !isFmAvatarRoom()
                && !isFmAvatarPkRoom()
                && !isAuctionRoom()
                ;
    }

    /**
     * Same test as isCpRoom: room type 4.
     */
    public boolean isOpenBlind() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getType() == 4;
    }

    /**
     * Needs one of the listed room types and a license room as well; no room gives false.
     */
    public boolean isShowRobot() {
        return mCurrentRoomInfo != null && (mCurrentRoomInfo.getType() == 4
                || mCurrentRoomInfo.getType() == 5
                || mCurrentRoomInfo.getType() == 3
                || mCurrentRoomInfo.getType() == 26
                || mCurrentRoomInfo.getType() == 13
                || mCurrentRoomInfo.getType() == 25
                || mCurrentRoomInfo.getType() == 10
                || mCurrentRoomInfo.getType() == 15
                || mCurrentRoomInfo.getType() == 23
                || mCurrentRoomInfo.getType() == 22) && get().isLicenseRoom();
    }

    public boolean isFmRoom() {
        return getRoomType() == 5;
    }

    public boolean isFmTypeRoom() {
        return isFmRoom() || isFmPkRoom() || isFmAvatarRoom() || isFmAvatarPkRoom() || isCarouselPkRoomAndFormFm();
    }

    public boolean isFmCpRoom() {
        return getRoomType() == 15;
    }

    public boolean isVideoRoom() {
        return getRoomType() == 14;
    }

    public boolean isVideoChatRoom() {
        return getRoomType() == 14;
    }


    public boolean isFmAndFmPkRoom() {
        return isFmRoom() || isFmPkRoom() || isFmAvatarPkRoom() || isFmCarouselPkRoom();
    }

    public boolean isGameRoom() {
        return (getRoomType() == 18 || getRoomType() == 27 || getRoomType() == 6);
    }

    public boolean isFmSudGameRoom() {
        return (getRoomType() == 27);
    }

    public boolean isMovieRoom() {
        return getRoomType() == 7;
    }

    public boolean isHomePartyRoom() {
        return getRoomType() == 3 || getRoomType() == 26 || getRoomType() == 10;
    }

    public boolean isTheOneRoom() {
        return getRoomType() == 12;
    }

    /**
     * With no room set this is 3, so isHomePartyRoom and beforeRoomTypeChangeTo are true even
     * outside a room.
     */
    public int getRoomType() {
        return mCurrentRoomInfo == null ? 3 : mCurrentRoomInfo.getType();
    }

    public boolean isCrossRoomPKing() {
        if (mCurrentRoomInfo == null) return false;
        return mCurrentRoomInfo.isCrossRoomPKing();
    }

    /**
     * Account of the seat's occupant, or null for a missing or empty seat.
     */
    public String getRoomQueueMemberUidByMicPosition(int position) {
        RoomQueueInfo roomQueueInfo = getRoomQueueMemberInfoByMicPosition(position);
        if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
            return roomQueueInfo.mChatRoomMember.getAccount();
        }
        return null;
    }

    public boolean openRobot() {
        if (mCurrentRoomInfo != null && mCurrentRoomInfo.getHasWelcomeRobot() == 1) {
            return true;
        }
        return false;
    }

    /**
     * Walks keys -1 up to size - 2 with get(i), so with 10 entries keys -1 to 8 are checked. Seat
     * 8 counts as VIP even when its mic info is not flagged; true when the current user holds such
     * a seat.
     */
    public Boolean isVip() {
        AvRoomDataManager roomDataManager = AvRoomDataManager.get();
        long currentUid = AuthModel.get().getCurrentUid();
        for (int i = -1; i < roomDataManager.mMicQueueMemberMap.size() - 1; i++) {
            RoomQueueInfo roomQueueInfo = roomDataManager.mMicQueueMemberMap.get(i);
            if (roomQueueInfo != null && roomQueueInfo.mRoomMicInfo != null && (roomQueueInfo.mRoomMicInfo.isVip() || i == 8)) {
                if (roomQueueInfo.mChatRoomMember != null &&
                        currentUid == JavaUtil.str2long(roomQueueInfo.mChatRoomMember.getAccount()))
                    return true;
            }
        }
        return false;
    }


    /**
     * Same key range and VIP rule as isVip, but returns the first occupied VIP seat whoever holds
     * it.
     */
    public RoomQueueInfo getVipInfo() {
        AvRoomDataManager roomDataManager = AvRoomDataManager.get();
        for (int i = -1; i < roomDataManager.mMicQueueMemberMap.size() - 1; i++) {
            RoomQueueInfo roomQueueInfo = roomDataManager.mMicQueueMemberMap.get(i);
            if (roomQueueInfo != null && roomQueueInfo.mRoomMicInfo != null && (roomQueueInfo.mRoomMicInfo.isVip() || i == 8)) {
                if (roomQueueInfo.mChatRoomMember != null)
                    return roomQueueInfo;
            }
        }
        return null;
    }

    private void downMicro() {
        long currentUid = AuthModel.get().getCurrentUid();
        // Passes the current user's seat from getMicPosition to the SDK down-mic call.
        IMNetEaseManager.get().downMicroPhoneBySdk(AvRoomDataManager.get().getMicPosition(currentUid), null);
    }


    /**
     * True only when the seat exists and has an occupant.
     */
    public boolean micHavaUser(int positon) {
        return this.mMicQueueMemberMap.get(positon) != null && this.mMicQueueMemberMap.get(positon).mChatRoomMember != null ? true : false;
    }

    /**
     * Type 5 rooms always give -1; otherwise the first seat, in key order, held by someone other
     * than the current user, or -1 when there is none.
     */
    public int findFirstHaveUserMic() {
        if (mCurrentRoomInfo != null && mCurrentRoomInfo.getType() == 5) {
            return -1;
        }
        if (mMicQueueMemberMap != null) {
            int length = mMicQueueMemberMap.size();
            if (length > 0) {
                for (int i = 0; i < length; ++i) {
                    int positon = mMicQueueMemberMap.keyAt(i);
                    RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
                    if (roomQueueInfo.mChatRoomMember != null && JavaUtil.str2long(roomQueueInfo.mChatRoomMember.getAccount()) != AuthModel.get().getCurrentUid()) {
                        return positon;
                    }
                }
            }
        }
        return -1;
    }

    public boolean isPking() {
        // PK status 12 or 15 counts as PKing; isSoloPking and isTeamPking below each test one of
        // the two.
        return mCurrentRoomInfo != null && (get().mCurrentRoomInfo.getRoomPKStatus() == 12 || get().mCurrentRoomInfo.getRoomPKStatus() == 15);
    }

    public boolean isSoloPking() {
        return mCurrentRoomInfo != null && (get().mCurrentRoomInfo.getRoomPKStatus() == 12);
    }

    public boolean isTeamPking() {
        return mCurrentRoomInfo != null && (get().mCurrentRoomInfo.getRoomPKStatus() == 15);
    }

    public boolean isTeamPkRoom() {
        return mCurrentRoomInfo != null && (get().mCurrentRoomInfo.getType() == 10);
    }

    public boolean isPkRoom() {
        return getRoomType() == 26;
    }

    public boolean isFmPkRoom() {
        return getRoomType() == 13;
    }

    public boolean isOrderRoom() {
        return mCurrentRoomInfo != null && (get().mCurrentRoomInfo.getType() == 17);
    }

    /**
     * 0 when room-in info is missing, so an order room reads as isOrderChatRoom until that info
     * arrives.
     */
    public int getPlayType() {
        if (mCurrentRoomInInfo == null) return 0;
        return mCurrentRoomInInfo.getPlayType();
    }

    public String getPlayEnum() {
        if (mCurrentRoomInInfo == null) return "";
        return mCurrentRoomInInfo.getPlayEnum();
    }

    /**
     * Play type 0, 1 and 3 select the chat, game and mask-chat variants of a type 17 order room.
     */
    public boolean isOrderChatRoom() {
        return isOrderRoom() && getPlayType() == 0;
    }

    public boolean isOrderGameRoom() {
        return isOrderRoom() && getPlayType() == 1;
    }

    public boolean isOrderMaskChatRoom() {
        return isOrderRoom() && getPlayType() == 3;
    }

    /**
     * In type 13 rooms seats 4 and up, and in type 25 rooms seats 5 and up, count as the opponent
     * side; every other case is false.
     */
    public boolean isFmPkOpponent(int position) {
        //先判断PK type
        if (isFmPkRoom()) {
            if (position >= 4) {
                return true;
            }
        } else if (isFmPkRoom() || isFmAvatarPkRoom()) {
            if (position >= 3) {
                return true;
            }
        } else if (isFmCarouselPkRoom()) {
            if (position >= 5) {
                return true;
            }
        }
        return false;
    }

    public boolean isRoomLock() {
        // Any non-empty password marks the room as locked.
        return mCurrentRoomInfo != null && !TextUtils.isEmpty(mCurrentRoomInfo.getRoomPwd());
    }

    public boolean isLicenseRoom() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getIsPermitRoom() == 1;
    }

    public boolean isCloseServerRedPacketNotice() {
        if (mCurrentRoomInfo == null) return false;
        return mCurrentRoomInfo.isCloseServerRedPacketNotice();
    }

    /**
     * 房间的宝箱消息是否关闭
     * @return
     */
    public boolean isBoxMsgClose() {
        if (mCurrentRoomInfo == null) return false;
        return mCurrentRoomInfo.isBoxMsgClose();
    }

    /**
     * Joins seat accounts in key order, each followed by a comma; in leave mode the room owner's
     * uid is appended too. Seats -1 = "100", 0 empty and 1 = "200" in leave mode with room uid 100
     * give "100,200,100,".
     */
    public String getMicUidList() {
        StringBuilder builder = new StringBuilder();
        SparseArrayProxy<RoomQueueInfo> keyMap = get().mMicQueueMemberMap;
        if (keyMap == null) keyMap = new SparseArrayProxy<>();
        int length = keyMap.size();
        for (int i = 0; i < length; ++i) {
            int position = keyMap.keyAt(i);
            ChatRoomMember member = keyMap.get(position).mChatRoomMember;
            if (member != null && !TextUtils.isEmpty(member.getAccount())) {
                builder.append(member.getAccount())
                        .append(",");

            }
        }
        if (get().isLeaveMode()) {
            builder.append(get().getRoomUid())
                    .append(",");
        }
        return builder.toString();
    }

    public void setGameConfig(WebGameConfigInfo info) {
        if (mCurrentRoomInInfo != null) {
            mCurrentRoomInInfo.setGameConfig(info);
        }
    }

    public boolean isPlayingGame() {
        if (mCurrentRoomInInfo != null) {
            return mCurrentRoomInInfo.isGameStarted();
        } else {
            return false;
        }
    }
    /**
     * Must run after mCurrentRoomInfo is set: it caches audio quality and the close-screen flag so
     * the event-10 handlers fire only on later changes.
     */
    public void enterRoom() {
        if (mCurrentRoomInfo != null) {
            audioQuality = mCurrentRoomInfo.getAudioQuality();
            isCloseScreen = mCurrentRoomInfo.isCloseScreen();
        }
    }

    public boolean micNeedAllRefresh(int position) {
        // The -2 defaults never equal a seat key, so with no highlight no seat triggers a full
        // refresh.
        return position == goldPosition || position == boygoldPosition || position == crownPosition || position == shitPosition;
    }

    public boolean isCloseScreen() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.isCloseScreen();
    }

    public RoomGameInfo getRoomGameInfo() {
        if (mCurrentRoomInInfo != null && mCurrentRoomInInfo.getBusiData() != null) {
            RoomInInfo.BusiData busiData = mCurrentRoomInInfo.getBusiData();
            return busiData.getRoomGameInfo();
        } else {
            return null;
        }
    }

    /**
     * Creates the business data holder when it is missing; without room-in info the call does
     * nothing.
     */
    public void setRoomGameInfo(RoomGameInfo info) {
        if (mCurrentRoomInInfo != null && mCurrentRoomInInfo.getBusiData() != null) {
            RoomInInfo.BusiData busiData = mCurrentRoomInInfo.getBusiData();
            busiData.setRoomGameInfo(info);
        } else if (mCurrentRoomInInfo != null) {
            RoomInInfo.BusiData busiData = new RoomInInfo.BusiData();
            busiData.setRoomGameInfo(info);
            mCurrentRoomInInfo.setBusiData(busiData);
        }

    }

    public RoomMvpAndVipInfo getRoomMvpAndVip() {
        if (mCurrentRoomInInfo != null && mCurrentRoomInInfo.getBusiData() != null && mCurrentRoomInInfo.getBusiData().getRoomMvpAndVip() != null) {
            RoomInInfo.BusiData busiData = mCurrentRoomInInfo.getBusiData();
            return busiData.getRoomMvpAndVip();
        }
        return null;
    }

    /**
     * Creates the business data and MVP/VIP holders lazily, so the VIP can be stored before any
     * server data arrived; without room-in info nothing happens.
     */
    public void setRoomVip(RoomTopAttachment.RoomTopData data) {
        if (mCurrentRoomInInfo != null) {
            if (mCurrentRoomInInfo.getBusiData() == null) {
                mCurrentRoomInInfo.setBusiData(new RoomInInfo.BusiData());
            }
            if (mCurrentRoomInInfo.getBusiData().getRoomMvpAndVip() == null) {
                mCurrentRoomInInfo.getBusiData().setRoomMvpAndVip(new RoomMvpAndVipInfo());
            }
            mCurrentRoomInInfo.getBusiData().getRoomMvpAndVip().setVip(data);
        }
    }

    public void setRoomMvp(RoomTopAttachment.RoomTopData data) {
        if (mCurrentRoomInInfo != null) {
            if (mCurrentRoomInInfo.getBusiData() == null) {
                mCurrentRoomInInfo.setBusiData(new RoomInInfo.BusiData());
            }
            if (mCurrentRoomInInfo.getBusiData().getRoomMvpAndVip() == null) {
                mCurrentRoomInInfo.getBusiData().setRoomMvpAndVip(new RoomMvpAndVipInfo());
            }
            mCurrentRoomInInfo.getBusiData().getRoomMvpAndVip().setMvp(data);
        }
    }
    /**
     * 只处理当前房间的聚会数更新
     */
    public synchronized void setConveneNumber(long toUpdateRoomId, int convene, long updateTimestamp) {
        // Accepts an update only for the current room uid and only if its timestamp is not older
        // than the last one; equal timestamps are accepted. With 500 stored, an update stamped 480
        // is dropped and one stamped 500 applied.
        if ((toUpdateRoomId == getRoomUid()) && updateTimestamp >= lastUpdateConveneNumberTimestamp) {
            this.conveneNumber = convene;
            this.lastUpdateConveneNumberTimestamp = updateTimestamp;
        }
    }

    public int getConveneNumber() {
        return conveneNumber;
    }

    public boolean isOrdinaryUserRoom(){
        return get().isHomePartyRoom() && !isLicenseRoom();
    }

    /**
     * The first entry is added unconditionally in leave mode, even when empty; every other seat
     * needs an occupant with an account and mic info. Seats -1 empty, 0 held and 1 empty in leave
     * mode give two items, the empty first entry and seat 0.
     */
    public List<RoomQueueInfo> getMicQueue() {
        if (mMicQueueMemberMap == null) return null;
        List<RoomQueueInfo> list = new ArrayList<>();
        int size = mMicQueueMemberMap.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo queueInfo = mMicQueueMemberMap.valueAt(i);
            if (i == 0 && get().isLeaveMode()) {
                list.add(queueInfo);
            } else {
                if (queueInfo.mChatRoomMember == null
                        || TextUtils.isEmpty(queueInfo.mChatRoomMember.getAccount())) {
                    continue;
                }
                if (queueInfo.mRoomMicInfo == null) {
                    continue;
                }
                list.add(queueInfo);
            }
        }
        return list;
    }

    public HitMonsterInfo getHitMonsterInfo() {
        if (mCurrentRoomInInfo != null && mCurrentRoomInInfo.getBusiData() != null && mCurrentRoomInInfo.getBusiData().getHitMonster() != null) {
            return mCurrentRoomInInfo.getBusiData().getHitMonster();
        }
        return null;
    }

    /**
     * Creates and attaches the business data holder first when it is missing, so the value is
     * never dropped while room-in info exists.
     */
    public void setHitMonsterInfo(HitMonsterInfo info) {
        if (mCurrentRoomInInfo != null) {
            RoomInInfo.BusiData busiData = mCurrentRoomInInfo.getBusiData();
            if (busiData == null) {
                busiData = new RoomInInfo.BusiData();
                mCurrentRoomInInfo.setBusiData(busiData);
            }
            busiData.setHitMonster(info);
        }
    }

    public boolean isGamePlaying() {
        // The user game status is compared as the string "3".
        return mCurrentRoomInfo != null && "3".equals(mCurrentRoomInfo.getUserGameStatus());
    }

    public boolean isShowGameConfirmDialog() {
        return isGameRoom() && isGamePlaying() && getRoomGameInfo() != null && getRoomGameInfo().getType() != 1;
    }

    /**
     * Kept only for the current room; clear() sets it back to null.
     */
    private CharSequence lastChatRoomGiftHint;

    /**
     * Re-enters the current room on the server, then fires an unchecked room-info fetch whose
     * success pushes the extension to IMNetEaseManager, and sends the online heat delayed by 4
     * seconds. The final callback runs on success and error alike: it reconnects the home-party
     * model with info and the Zego engine when not CONNECTED, and posts room event 104 only when a
     * message arrived.
     */
    public void reconnectRoom(RoomQueueInfo info) {
        if (mCurrentRoomInfo == null) return;
        AvRoomModel.get().userRoomIn(get().getRoomUid(), 100, 0, String.valueOf(-1))
                .flatMap(
                        roomInfo -> {
                            NIMChatRoomSDK.getChatRoomService().fetchRoomInfo(get().getRoomId() + "")
                                    .setCallback(new RequestCallback<ChatRoomInfo>() {
                                        @Override
                                        public void onSuccess(ChatRoomInfo param) {
                                            IMNetEaseManager.get().roomInfoUpdate(param.getExtension());
                                        }

                                        @Override
                                        public void onFailed(int code) {

                                        }

                                        @Override
                                        public void onException(Throwable exception) {

                                        }
                                    });
                            return IMNetEaseManager.get().sendRoomOnlineNum(roomInfo.getRoomHeat())
                                    .delay(4, TimeUnit.SECONDS);
                        })
                .compose(RxHelper.handleSchedulers())
                .subscribe((message, throwable) -> {
                    HomePartyModel.getInstance().reconnectRoom(info);
                    if (zegoRoomState != ZegoRoomState.CONNECTED) {
                        ZegoEngineManager.get().reconnet();
                    }

                    if (message != null) {

                        IMNetEaseManager.get().noticeRoomEvent(message, 104);
                    }
                });
    }

    /**
     * Counts occupied seats; every entry is assumed non-null.
     */
    public int getMicQueueMemberSize() {
        int size = 0;
        if (mMicQueueMemberMap != null) {
            for (int i = 0; i < mMicQueueMemberMap.size(); ++i) {
                RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
                if (info.mChatRoomMember != null) {
                    size++;
                }
            }
        }

        return size;
    }

    /**
     * Counts occupied seats not held by uid: seats held by A, B and uid give 2.
     */
    public int getMicQueueMemberSize(long uid) {
        String account = String.valueOf(uid);
        int size = 0;
        if (mMicQueueMemberMap != null) {
            for (int i = 0; i < mMicQueueMemberMap.size(); ++i) {
                RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
                if (info.mChatRoomMember != null && !Objects.equals(info.mChatRoomMember.getAccount(), account)) {
                    size++;
                }
            }
        }

        return size;
    }

    /**
     * Leave mode adds one when the current user is not the room owner, so two other occupants give
     * 3.
     */
    public int getMicQueueMemberSizeExceptSelf() {
        int memberSize = getMicQueueMemberSize(AuthModel.get().getCurrentUid());
        if (isLeaveMode() && !isRoomOwner()) {
            ++memberSize;
        }

        return memberSize;
    }

    public void setLastChatRoomGiftHint(CharSequence str) {
        this.lastChatRoomGiftHint = str;
    }

    public CharSequence getLastChatRoomGiftHint() {
        return this.lastChatRoomGiftHint;
    }

    public boolean isSingingRoom() {
        if (get().mCurrentRoomInfo == null) return false;
        // Compares the room tag with a fixed tag string; no room gives false.
        return Objects.equals(get().mCurrentRoomInfo.getRoomTag(), "点唱");
    }

    /**
     * True when the chosen song's uid is the current user; getSingerUid returns 0 when any link in
     * the chain is missing.
     */
    public boolean isSinger() {
        if (mCurrentRoomInInfo == null) return false;
        RoomInInfo.BusiData busiData = mCurrentRoomInInfo.getBusiData();
        if (busiData == null) return false;
        ChooseSong chooseSong = busiData.getChooseSong();
        if (chooseSong == null) return false;
        return chooseSong.getUid() == AuthModel.get().getCurrentUid();
    }

    public long getSingerUid() {
        if (mCurrentRoomInInfo == null) return 0;
        RoomInInfo.BusiData busiData = mCurrentRoomInInfo.getBusiData();
        if (busiData == null) return 0L;
        ChooseSong chooseSong = busiData.getChooseSong();
        if (chooseSong == null) return 0L;
        return chooseSong.getUid();
    }

    /**
     * Needs live room-in info and the current user on seat -1. In type 22 rooms and in type 25
     * rooms whose old type is 22, room ownership is not required; elsewhere the user must also own
     * the room.
     */
    public boolean isOwnerCanInvitePk() {
        RoomInInfo value = get().mCurrentRoomInInfo;
        if (isFmCarouselRoom() || isCarouselPkRoomAndFormCarouse()
                ) {
            return value != null &&
                    value.isLiveRoom() &&
                    get().getMicPosition(AuthModel.get().getCurrentUid()) == -1;
        } else {
            return value != null &&
                    value.isLiveRoom() &&
                    get().isRoomOwner() &&
                    get().getMicPosition(AuthModel.get().getCurrentUid()) == -1;
        }
    }

    public boolean inRoom() {
        return getRoomUid() != 0;
    }

    /**
     * Both a room is set and its owner uid equals roomUid.
     */
    public boolean inRoom(long roomUid) {
        return inRoom() && getRoomUid() == roomUid;
    }

    /**
     * The host seat is key 0 in type 12 rooms and -1 elsewhere; true when that seat is held by the
     * current user and the user is a manager.
     */
    public boolean isHost() {
        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        RoomQueueInfo hostMicMap = mMicQueueMemberMap.get(isTheOneRoom() ? 0 : -1);
        if (hostMicMap == null || hostMicMap.mChatRoomMember == null) return false;
        return AvRoomDataManager.get().isManager() && Objects.equals(hostMicMap.mChatRoomMember.getAccount(), "" + AuthModel.get().getCurrentUid());
    }

    public boolean isMuteWord(String uid) {
        if(ListUtils.isListEmpty(mRoomMuteMemberList)){
            return false;
        }

        return mRoomMuteMemberList.contains(uid);
    }
    public boolean isMuteWord() {
        return isMuteWord(String.valueOf(AuthModel.get().getCurrentUid()));
    }

    public void addMuteMember(String uid) {
        mRoomMuteMemberList.add(uid);
    }

    /**
     * Removes uid from the mute set, the same set that isMuteWord reads.
     */
    public void removeLimitChatRoomMember(String uid) {
        mRoomMuteMemberList.remove(uid);
    }

    /**
     * Blocks uid on the server. A ServerException shows its message as a toast and other errors
     * pass silently; when room-in info is gone by the time the reply comes, the user left, so no
     * blacklist message is built. Otherwise the SDK marks the block and the resulting message is
     * sent through KickModel.
     */
    public void addBlock(String uid, String nick) {
        AvRoomModel.get().addBlock(uid)
                .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                .subscribe((s, throwable) -> {
                    if (throwable != null) {
                        if (throwable instanceof ServerException) {
                            SingleToastUtil.showToast(throwable.getMessage());
                        }

                        return;
                    }

                    if(mCurrentRoomInInfo == null){
                        return;
                    }

                    IMNetEaseManager.get().markBlackListBySdk(get().getRoomId2Str(), uid,true,nick)
                            .subscribe(chatRoomMessage -> KickModel.get().sendMessage(chatRoomMessage));
                });
    }

    /**
     * Tracks room-scoped requests so clear() can cancel them; the field initialiser runs before
     * the constructor body.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    // 进入连击状态，记录连击用户
    public void giftComboStart(List<Long> uids) {
        // The flag is set even for a null list; uids are appended, so repeated starts can hold
        // duplicates until giftComboEnd.
        giftCombo = true;
        if(uids != null)
        comboUids.addAll(uids);
    }
    // 结束连击，清空连击用户并重置
    public void giftComboEnd() {
        // Also asks GiftModel to reset the combo; the result of that request is ignored.
        giftCombo = false;
        comboUids.clear();
        GiftModel.get().resetGiftCombo().subscribe();
    }
    // 此用户是否在连击用户中
    public boolean inGiftCombo(String uid) {
        // Parses uid to a long and relies on List.contains using Long.equals after autoboxing.
        return comboUids.contains(JavaUtil.str2long(uid)) ? true : false;
    }

    public boolean isGiftCombo() {
        return giftCombo;
    }

    public boolean isFmJoinedFan() {
        // The room owner always counts as a fan member; others need a fans-team entry marked
        // joined.
        if (AvRoomDataManager.get().isRoomOwner()) {
            return true;
        }
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null
                || AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo() == null)
            return false;
        return AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo().isJoined();

    }


    public GiftListInfo getGiftListInfo() {
        return giftListInfo;
    }

    public void setFansListInfo(GiftListInfo giftListInfo) {
        this.giftListInfo = giftListInfo;
    }

    /**
     * 0 when room-in info or the fans team is missing.
     */
    public int getFansLevel() {
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null
                || AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo() == null)
            return 0;
        return AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo().getLevel();
    }

    /**
     * Set to 0 in the constructor and not reset by clear().
     */
    public long mEnterRoomTime;
    public long getEnterRoomTime() {
        return mEnterRoomTime;
    }
    public AuthorWishBean getAuthorWishBean() {
        return mAuthorWishBean;
    }

    public void setAuthorWishBean(AuthorWishBean bean) {
        this.mAuthorWishBean = bean;
    }

    public boolean isCpRoom() {
        return mCurrentRoomInfo != null
                && mCurrentRoomInfo.getType() == 4;
    }

    /**
     * Any video entry belonging to the current user counts.
     */
    public boolean isSelfPubVideo() {
        if (mCurrentRoomInfo != null && !ListUtils.isListEmpty(mCurrentRoomInfo.getVideoInfos())) {
            for (VideoInfo videoInfo : mCurrentRoomInfo.getVideoInfos()) {
                if (videoInfo.getLiveVideoUid() == AuthModel.get().getCurrentUid()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isVideoing(long uid) {
        if (mCurrentRoomInfo != null && !ListUtils.isListEmpty(mCurrentRoomInfo.getVideoInfos())) {
            for (VideoInfo videoInfo : mCurrentRoomInfo.getVideoInfos()) {
                if (videoInfo.getLiveVideoUid() == uid) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Status 3 on the current user's own video entry gives true; isVideoLeave accepts status 3 on
     * any entry.
     */
    public boolean isSelfPubVideoLeave() {
        if (mCurrentRoomInfo != null && !ListUtils.isListEmpty(mCurrentRoomInfo.getVideoInfos())) {
            for (VideoInfo videoInfo : mCurrentRoomInfo.getVideoInfos()) {
                if (videoInfo.getLiveVideoUid() == AuthModel.get().getCurrentUid() && videoInfo.getStatus() == 3) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isVideoLeave() {
        if (mCurrentRoomInfo != null && !ListUtils.isListEmpty(mCurrentRoomInfo.getVideoInfos())) {
            for (VideoInfo videoInfo : mCurrentRoomInfo.getVideoInfos()) {
                if (videoInfo.getStatus() == 3) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * In a home-party room with live video started, returns the occupant of seat -1 parsed with
     * str2long; otherwise the first video entry's uid, or 0 when there is none.
     */
    public long getVideoUid() {
        if (isStartLiveVideo()){
            String uid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(-1);
            return JavaUtil.str2long(uid);
        }
        if (mCurrentRoomInfo != null && !ListUtils.isListEmpty(mCurrentRoomInfo.getVideoInfos())) {
            return mCurrentRoomInfo.getVideoInfos().get(0).getLiveVideoUid();
        }
        return 0;
    }


    /**
     * Tests room-in info, not the room uid that inRoom uses; the two can disagree while entering.
     */
    public boolean isRoom() {
        return mCurrentRoomInInfo != null;
    }

    /**
     * The checks nest: manager includes super manager, which includes owner, all read from role
     * via ChatRoomMemberInfo; clear() sets role to 0.
     */
    public boolean isManagerByRole() {
        return ChatRoomMemberInfo.isManager(role) || isSuperManagerByRole();
    }

    public boolean isSuperManagerByRole() {
        return ChatRoomMemberInfo.isSuperManager(role) || isOwnerByRole();
    }

    public boolean isOwnerByRole() {
        return ChatRoomMemberInfo.isRoomOwner(role);
    }

    public void setRole(int role) {
        this.role = role;
    }

    public boolean enableInteractionInRoom(){
        // All interaction checks need both room-in info and its switch object; isShow and isHide
        // also depend on the hide flag.
        return mCurrentRoomInInfo != null && mCurrentRoomInInfo.getInteractionSwitchVo()!= null && mCurrentRoomInInfo.getInteractionSwitchVo().isHas();
    }

    public boolean isHideInteractionInRoom(){
        return enableInteractionInRoom() && mCurrentRoomInInfo.getInteractionSwitchVo().isHide();
    }

    /**
     * Seat 3 in type 15, 22 and 25 rooms and seat 8 elsewhere; vipNoinEightMic reads it.
     */
    public int getVipPosition(){
        if(isFmCpOrCarouselRoom() || isFmCarouselPkRoom()){
            return 3;
        }
        return 8;
    }

    public boolean isShowInteractionInRoom(){
        return enableInteractionInRoom() && !mCurrentRoomInInfo.getInteractionSwitchVo().isHide();
    }

    public boolean isShowActivityTabInRoom(){
        return mCurrentRoomInInfo != null && mCurrentRoomInInfo.isShowActivityGift();
    }

    public boolean isOrderUser() {
        return mCurrentRoomInInfo != null
                && mCurrentRoomInInfo.getBusiData() != null
                && mCurrentRoomInInfo.getBusiData().getMatchConsumeInfoMsg() != null
                && mCurrentRoomInInfo.getBusiData().getMatchConsumeInfoMsg().getRole() == 0;
    }

    //是否是随机免费匹配，没有剩余消费
    public boolean isOrderFree() {
        return mCurrentRoomInInfo != null
                && mCurrentRoomInInfo.getBusiData() != null
                && mCurrentRoomInInfo.getBusiData().getMatchConsumeInfoMsg() != null
                && mCurrentRoomInInfo.getBusiData().getMatchConsumeInfoMsg().getPaidType() == 2;
    }

    public LiveData<Double> getOrderIncomeLiveData() {
        return orderIncomeLiveData;
    }

    public void updateOrderIncome(double income) {
        // setValue delivers at once but is allowed only on the main thread; postValue from other
        // threads hands the newest value to the main thread and may merge quick successive posts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            orderIncomeLiveData.setValue(income);
        } else {
            orderIncomeLiveData.postValue(income);
        }
    }

    public LiveData<Double> getOrderRemainLiveData() {
        return orderRemainLiveData;
    }

    public void updateOrderRemain(double remain) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            orderRemainLiveData.setValue(remain);
        } else {
            orderRemainLiveData.postValue(remain);
        }
    }

    public LiveData<Double> getOrderConsumeLiveData() {
        return orderConsumeLiveData;
    }

    public void updateOrderConsume(double consume) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            orderConsumeLiveData.setValue(consume);
        } else {
            orderConsumeLiveData.postValue(consume);
        }
    }

    /**
     * Does nothing without room-in info, business data or match-consume data.
     */
    public void updateOrderData() {
        if (mCurrentRoomInInfo != null && mCurrentRoomInInfo.getBusiData() != null && mCurrentRoomInInfo.getBusiData().getMatchConsumeInfoMsg() != null) {
            updateOrderData(mCurrentRoomInInfo.getBusiData().getMatchConsumeInfoMsg());
        }
    }

    /**
     * Pushes all three figures; when the server says the order cannot continue and the current
     * user has role 0, room event 125 is sent with no message.
     */
    public void updateOrderData(OrderDataInfo orderDataInfo) {
        if (orderDataInfo == null) return;
        this.updateOrderIncome(orderDataInfo.getIncome());
        this.updateOrderRemain(orderDataInfo.getRemain());
        this.updateOrderConsume(orderDataInfo.getConsume());

        if (!orderDataInfo.getNext() && isOrderUser()) {
            // 无法继续时通知房间
            IMNetEaseManager.get().noticeRoomEvent(null, 125);
        }
    }

    public void updateOrderTime(long time) {
        // Uses setValue, so callers must be on the main thread.
        orderMatchTimeLiveData.setValue(time);
    }

    public LiveData<Long> getOrderTimeLiveData() {
        return orderMatchTimeLiveData;
    }

    /**
     * FM Type 普通模式
     *
     * @return
     */
    public boolean isFmNormalMicroMode() {
        // Only in type 5, 13 and 25 rooms; pattern 2 counts as normal mode, and the PK variant
        // reads the target room's pattern instead.
        if (isFmRoom() || isFmPkRoom() || isFmCarouselPkRoom()) {
            if (mCurrentRoomInfo != null) {
                return mCurrentRoomInfo.getWheatPositionPattern() == 2;
            }
        }
        return false;
    }

    /**
     * FM 的pk 态中另一个房间普通模式
     *
     * @return
     */
    public boolean isFmPKOtherNormalMicroMode() {
        if (isFmRoom() || isFmPkRoom() || isFmCarouselPkRoom()) {
            if (mCurrentRoomInfo != null) {
                return mCurrentRoomInfo.getTargetWheatPositionPattern() == 2;
            }
        }
        return false;
    }

    public boolean isStartLiveVideo() {
        // Needs a home-party room type and the room's live-video flag; anything else gives false.
        if (get().isHomePartyRoom()) {
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                return AvRoomDataManager.get().mCurrentRoomInfo.isStartLiveVideo();
            }
            return false;
        }
        return false;
    }


    public boolean isKTVRoom() {
        return getRoomType() == 19;
    }

    /**
     * Both uids must be positive, so an empty song state with singer uid 0 never matches a seat.
     */
    public boolean isKtvSinging(int position) {
        RoomQueueInfo queueInfo = mMicQueueMemberMap.get(position);
        if (queueInfo == null) return false;
        if(queueInfo.mChatRoomMember == null) return false;
        long singerUid = KtvSongManager.INSTANCE.getSingerUid();
        long uid = JavaUtil.str2long(queueInfo.mChatRoomMember.getAccount());
        return singerUid > 0 && uid > 0 && singerUid == uid;
    }

    public boolean isKtvSinging(long micUid) {
        long singerUid = KtvSongManager.INSTANCE.getSingerUid();
        return singerUid > 0 && singerUid == micUid;
    }

    public boolean isBanSendImage() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.isBanSendPic();
    }

    public boolean isCloseSendScreen() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.isCloseSendScreen();
    }

    /**
     * Managers may always send; others only while the room has not closed sending, and outside a
     * room nobody may.
     */
    public boolean canSendScreen() {
        if(mCurrentRoomInfo == null) return false;
        return isManager() || !mCurrentRoomInfo.isCloseSendScreen();
    }

    /**
     * Not reset by clear(), so it persists across rooms until set again.
     */
    private boolean isDrainage;

    public boolean isDrainage(){
        return isDrainage;
    }

    public void setDrainage(boolean drainage) {
        isDrainage = drainage;
    }

    public boolean isZego(){
        // RTC choice 1 and 4 select isZego and isKtvRtc respectively.
        return AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.getChooseRtc() == 1;
    }
    public boolean isAliRtc(){
        return false;
    }
    public boolean isKtvRtc(){
        return AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.getChooseRtc() == 4;
    }

    public boolean isFmAvatarRoom() {
        getRoomType();
        return false;
    }

    public boolean isFmAvatarAndAvatarPkRoom() {
        return isFmAvatarPkRoom() || isFmAvatarRoom();
    }

    public boolean isFmAvatarPkRoom() {
        getRoomType();
        return false;
    }

    /**
     * Defaults to open when no room-in info exists.
     */
    public boolean isAvatarCameraOpen() {
        if (mCurrentRoomInInfo != null) {
            return mCurrentRoomInInfo.isAvatarCameraOpen();
        }
        return true;
    }

    public void setAvatarCameraState(boolean bool) {
        if (mCurrentRoomInInfo != null) {
            mCurrentRoomInInfo.setAvatarCameraOpen(bool);
        }
    }

    public boolean hasScreenHeadlineShowing(){
        return mCurrentRoomInInfo != null && mCurrentRoomInInfo.isHasScreenHeadline();
    }

    /**
     * Falls back to a starting price of 1000 and a minimum markup of 100 when the room has no
     * headline settings.
     */
    public long getHeadlineStartingPrice(){
        if (mCurrentRoomInInfo != null && mCurrentRoomInInfo.getScreenHeadlineSettingVO() != null) {
            return mCurrentRoomInInfo.getScreenHeadlineSettingVO().getStartingPrice();
        }
        return 1000L;
    }

    public long getHeadlineMinimumAddPrice(){
        if (mCurrentRoomInInfo != null && mCurrentRoomInInfo.getScreenHeadlineSettingVO() != null) {
            return mCurrentRoomInInfo.getScreenHeadlineSettingVO().getMinimumMarkup();
        }
        return 100L;
    }

    public int getRoomDefaultGiftTab() {
        return roomDefaultGiftTab;
    }

    public void setRoomDefaultGiftTab(int roomDefaultGiftTab) {
        this.roomDefaultGiftTab = roomDefaultGiftTab;
    }

    public boolean isFmCarouselRoom(){
        return  getRoomType() == 22;
    }

    /**
     * Seat 4 is the fourth seat, and only in type 15 and 22 rooms.
     */
    public boolean isFmRoomFourthSeat(int micPosition){
        return isFmCpOrCarouselRoom() && micPosition == getFmCpRoomFourthSeat();
    }

    public int getFmCpRoomFourthSeat() {
        return 4;
    }

    /**
     * 是否是陪伴模式
     * @return
     */
    public boolean isFmCpOrCarouselRoom(){
        return  isFmCpRoom() || isFmCarouselRoom();
    }

    public boolean isAuctionRoom(){
        return 23 == getRoomType();
    }

    public boolean isAuctionReady(){
        return getAuctionBidState() == 1;
    }

    public boolean isAuctionEnd(){
        return getAuctionBidState() == 4;
    }

    /**
     * Defaults to state 1 when no business data exists, so isAuctionReady is true before any
     * auction data arrives.
     */
    public int getAuctionBidState() {
        if (mCurrentRoomInfo == null || mCurrentRoomInfo.getBusiData() == null) {
            return 1;
        }

        return mCurrentRoomInfo.getBusiData().getBidState();
    }

    public boolean isAuctionBidProtect() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getBusiData() != null && mCurrentRoomInfo.getBusiData().isUseProtect() == 1;
    }

    public long getAuctionProtectTime() {
        if (mCurrentRoomInfo == null || mCurrentRoomInfo.getBusiData() == null) {
            return 0;
        }

        return mCurrentRoomInfo.getBusiData().getProtectTimestamp();
    }

    /**
     * 拍卖房中该用户是否可下麦
     *
     * @param uid
     * @return
     */
    public boolean isAuctionCanDownMicByUid(Long uid) {
        // Non-auction rooms never block leaving. Seats 1 to 3 may never leave, seat 0 not while
        // bid state is 2 or 3, and any other result, POSITON_NOT_ON_MIC included, allows it.
        if (!isAuctionRoom()) {
            return true;
        }
        long micPosition = getMicPosition(uid);
        if (micPosition == 1 || micPosition == 2 || micPosition == 3) {
            return false;
        }

        if (micPosition == 0
                && (getAuctionBidState() == 2
                || getAuctionBidState() == 3)) {
            return false;
        }
        return true;
    }

    /**
     * 拍卖房中自己是否可下麦
     *
     * @return
     */
    public boolean isAuctionCanDownMic() {
        // Same rules as isAuctionCanDownMicByUid, applied to the current user through the bidder
        // and auctioneer checks.
        if (!isAuctionRoom()) {
            return true;
        }
        /*
         * 出价麦位上的用户不能下麦
         */
        if (isAuctionMicBidders()) {
            return false;
        }

        /* 拍卖者：拍卖进行中不能下麦
         */
        if (isAuctioneer()
                && (getAuctionBidState() == 2
                || getAuctionBidState() == 3)) {
            return false;
        }

        return true;
    }

    /**
     * Returns the room's business data object itself, so changes such as setAuctionBiddersNum are
     * visible to every holder of it.
     */
    public AuctionBusiDataBean getAuctionBidData() {
        if (mCurrentRoomInfo == null || mCurrentRoomInfo.getBusiData() == null) {
            return null;
        }

        return mCurrentRoomInfo.getBusiData();
    }

    public String getAuctionRuleImage() {
        String image = null;
        if (getAuctionBidData() != null) {
            image = getAuctionBidData().getRule();
        }
        return image;
    }

    //是否已有拍卖竞价商品数据
    public boolean isAuctionHasBidItem() {
        // Needs both a non-empty item description and a base price above 0.
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getBusiData() != null
                && !TextUtils.isEmpty(mCurrentRoomInfo.getBusiData().getBidItems())
                && mCurrentRoomInfo.getBusiData().getBidBasePrice() > 0;
    }

    public int getAuctionSignUpNum() {
        if (mCurrentRoomInfo == null || mCurrentRoomInfo.getBusiData() == null) {
            return 0;
        }
        return mCurrentRoomInfo.getBusiData().getSignupCount();
    }

    public int getAuctionBiddersNum() {
        if (mCurrentRoomInfo == null || mCurrentRoomInfo.getBusiData() == null) {
            return 0;
        }
        return mCurrentRoomInfo.getBusiData().getBidCount();
    }

    public void setAuctionBiddersNum(int count) {
        if (mCurrentRoomInfo == null || mCurrentRoomInfo.getBusiData() == null) {
            return;
        }

        mCurrentRoomInfo.getBusiData().setBidCount(count);
    }

    public boolean isAuctionHasAuctioneer() {
        return getMicMember(0) != null;
    }

    public boolean isAuctioneerLeave() {
        // True when seat 0 is missing, has no mic info, has an occupant marked out of the room, or
        // is empty.
        RoomQueueInfo roomQueueInfo = getRoomQueueMemberInfoByMicPosition(0);
        if (roomQueueInfo == null) {
            return true;
        }
        if (roomQueueInfo.mRoomMicInfo == null) {
            return true;
        }
        return !roomQueueInfo.mRoomMicInfo.isInRoom()
                || roomQueueInfo.mChatRoomMember == null;
    }

    public boolean isAuctionHasHost() {
        // Seat -1 holds the host, seat 0 the auctioneer and seats 1 to 3 the bidders in the checks
        // that follow.
        return getMicMember(-1) != null;
    }

    public boolean isAuctionHost() {
        return getMicPosition(AuthModel.get().getCurrentUid()) == -1;
    }

    public boolean isAuctioneer() {
        return getMicPosition(AuthModel.get().getCurrentUid()) == 0;
    }

    public boolean isAuctionMicBidders() {
        int micPosition = getMicPosition(AuthModel.get().getCurrentUid());
        return micPosition == 1 || micPosition == 2 || micPosition == 3;
    }

    public boolean isAuctionBidders() {
        return isAuctionMicBidders();
    }

    /**
     * Only seats 1 to 3 are joined, each account followed by a comma; bidders "7" and "9" on seats
     * 1 and 3 give "7,9,".
     */
    public String getBidderMicUidList() {
        StringBuilder builder = new StringBuilder();
        SparseArrayProxy<RoomQueueInfo> keyMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (keyMap == null) keyMap = new SparseArrayProxy<>();
        for (int i = 0; i < keyMap.size(); i++) {
            int position = keyMap.keyAt(i);
            if (position != 1 && position != 2 && position !=3) {
                continue;
            }
            ChatRoomMember member = keyMap.get(position).mChatRoomMember;
            if (member != null && !TextUtils.isEmpty(member.getAccount())) {
                builder.append(member.getAccount())
                        .append(",");

            }
        }
        return builder.toString();
    }

    /**
     * The current user's own bid, reset to 0 by clear().
     */
    private long auctionMyPrice;

    public void setAuctionMyPrice(long auctionMyPrice) {
        this.auctionMyPrice = auctionMyPrice;
    }

    public long getAuctionMyPrice() {
        return auctionMyPrice;
    }


    public boolean isDriveTraffic(){
        return AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isDriveTraffic();
    }

    public boolean isIPVirtualImageRoom(){
        return 28 == getRoomType();
    }
    public boolean isSecondDimensionRoom(){
        // True for type 28 rooms, FM and FM PK rooms and type 29 werewolf rooms.
        return isIPVirtualImageRoom() || isFmRoom() || isFmPkRoom() || isLRSRoom();
    }

    /**
     * 狼人杀部分
     */
    public Map<Integer, LRSMicPrepareInfo> lrsMicPrepareInfoMap = new HashMap<>();
    /**
     * Keyed by seat; filled by setLrsInfo, while lrsWerewolfMicList keeps only entries with role
     * type 1.
     */
    public Map<Integer, LRSInfo> lrsInfoMap = new HashMap<>();
    public HashMap<Integer, LRSInfo> lrsWerewolfMicList = new HashMap<>();
    public boolean lrsIsStart = false;  //房间游戏是否开始
    public boolean lrsSelfIsPrepare = false;    //自己是否已准备
    public int lrsSelfIdentityType = 0;         //自己身份
    public int lrsCurrentDay = 1;               //当前是第几天
    public boolean lrsCurrentIsWhite = true;    //当前是否是白天
    public LRSInfo lrsCurrentDiedUser = null;   //上个狼人杀出局的人员
    public LRSInfo lrsCurrentSpeakUser = null;  //当前正在发言的人员


    /**
     * Also run from clear(), so leaving a room always resets the game to day 1, daytime and no
     * roles.
     */
    public void clearKillWerewolf() {
        lrsIsStart = false;
        lrsMicPrepareInfoMap.clear();
        lrsInfoMap.clear();
        lrsWerewolfMicList.clear();
        lrsSelfIsPrepare = false;
        lrsSelfIdentityType = 0;
        lrsCurrentDay = 1;
        lrsCurrentIsWhite = true;
        lrsCurrentDiedUser = null;
        lrsCurrentSpeakUser = null;
    }

    /**
     * False when the current user has no entry, and otherwise their alive flag.
     */
    public boolean isLrsSelfSurvive() {
        for (Integer position : lrsInfoMap.keySet()) {
            LRSInfo info = lrsInfoMap.get(position);
            if(info == null) continue;
            if (info.uid == AuthModel.get().getCurrentUid()) {
                return info.alive;
            }
        }
        return false;
    }

    public boolean isLrsMicSurvive(int position) {
        LRSInfo lrsInfo = lrsInfoMap.get(position);
        if (lrsInfo == null) return false;
        return lrsInfo.alive;
    }

    public void setLrsCurrentSpeakUser(LRSInfo info) {
        this.lrsCurrentSpeakUser = info;
    }

    /**
     * 获取猎人麦上位置
     */
    public int getLrsHunterSerialNumber() {
        // Returns the first key whose entry has role type 3; HashMap order is unspecified, so with
        // several such entries any one may be returned, and -1 means none.
        for (Integer position : lrsInfoMap.keySet()) {
            LRSInfo info = lrsInfoMap.get(position);
            if (info != null && info.roleType == 3) {
                return position;
            }
        }
        return -1;
    }

    public boolean isLrsWerewolfToMic(int micPosition) {
        return lrsWerewolfMicList.containsKey(micPosition);
    }

    public LRSInfo getLrsWerewolfInfoToMic(int micPosition) {
        return lrsWerewolfMicList.get(micPosition);
    }

    public boolean isLrsWerewolfToUid(long uid) {
        // Scans werewolf entries for a matching uid; null entries are skipped.
        for (Integer position : lrsWerewolfMicList.keySet()) {
            LRSInfo info = lrsWerewolfMicList.get(position);
            if (info != null) {
                if (uid == info.uid) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setLrsCurrentDiedUser(LRSInfo info) {
        this.lrsCurrentDiedUser = info;
    }

    /**
     * Merges into the existing maps without clearing them: keys missing from lrsInfos keep their
     * old entries and the werewolf map only grows. The current user's role type is taken from the
     * entry with their uid.
     */
    public void setLrsInfo(HashMap<Integer, LRSInfo> lrsInfos) {
        if (lrsInfos == null) return;
        for (Integer position : lrsInfos.keySet()) {
            LRSInfo info = lrsInfos.get(position);
            lrsInfoMap.put(position, info);
            if(info != null){
                if (info.uid == AuthModel.get().getCurrentUid()) {
                    lrsSelfIdentityType = info.roleType;
                }
                if (info.roleType == 1) {
                    lrsWerewolfMicList.put(position, info);
                }
            }
        }
    }

    public void setLrsDayInfo(int day, boolean isWhite) {
        this.lrsCurrentDay = day;
        this.lrsCurrentIsWhite = isWhite;
    }

    /**
     * Merges prepare states by seat and updates the current user's flag from the entry carrying
     * their uid; a null map changes nothing.
     */
    public void setLrsMicPrepareInfo(HashMap<Integer, LRSMicPrepareInfo> statuses) {
        if (statuses == null) return;
        for (Integer position : statuses.keySet()) {
            LRSMicPrepareInfo prepareInfo = statuses.get(position);
            lrsMicPrepareInfoMap.put(position, prepareInfo);
            if(prepareInfo != null){
                if (prepareInfo.getUid() == AuthModel.get().getCurrentUid()) {
                    lrsSelfIsPrepare = prepareInfo.isHasPrepare();
                }
            }
        }
    }

    /**
     * Stores a single prepare state under its serial number and, when it belongs to the current
     * user, updates their flag.
     */
    public void setLrsMicUnPrepareInfo(LRSMicPrepareInfo info) {
        if (info == null) return;
        lrsMicPrepareInfoMap.put(info.getSerialNumber(), info);
        if (info.getUid() == AuthModel.get().getCurrentUid()) {
            lrsSelfIsPrepare = info.isHasPrepare();
        }
    }

    public boolean isLrsMicInfoPrepare(int serialNumber) {
        LRSMicPrepareInfo prepareInfo = lrsMicPrepareInfoMap.get(serialNumber);
        if(prepareInfo == null) return false;
        return prepareInfo.isHasPrepare();
    }

    // 狼人杀以上

    public boolean isLRSRoom() {
        return getRoomType() == 29;
    }

    public boolean isLRSRoomGameStart() {
        return isLRSRoom() && lrsIsStart;
    }


    /**
     * Builds but does not send a custom public-screen message; null when no cached login user
     * exists. The serial number is the seat plus 2 when seated and 0 otherwise, so seat -1 gives 1
     * and seat 3 gives 5.
     */
    public ChatRoomMessage sendLRSRoomMsg(String text) {
        UserInfo loginUserInfo = UserModel.get().getCacheLoginUserInfo();
        if (loginUserInfo == null) return null;

        RoomLRSPublicScreenMsgAttachment attachment = new RoomLRSPublicScreenMsgAttachment();
        RoomLRSPublicScreenMsgInfo info = new RoomLRSPublicScreenMsgInfo();
        info.setUid(loginUserInfo.getUid());
        info.setNick(loginUserInfo.getNick());
        info.setAvatar(loginUserInfo.getAvatar());
        info.setText(text);

        int serialNumber = 0;
        if (isOwnerOnMic()) {
            serialNumber = getSelfMicPosition() + 2;
        }
        info.setSerialNumber(serialNumber);
        attachment.setInfo(info);
        return ChatRoomMessageBuilder.createChatRoomCustomMessage(AvRoomDataManager.get().getRoomId2Str(), attachment);
    }

    /**
     * Builds the quick-message variant; its serial number is the current user's seat plus 2, e.g.
     * seat 0 gives 2.
     */
    public ChatRoomMessage sendLRSRoomQuickMessage(String text) {
        UserInfo loginUserInfo = UserModel.get().getCacheLoginUserInfo();
        if (loginUserInfo == null) return null;

        RoomLRSQuickMessageAttachment attachment = new RoomLRSQuickMessageAttachment();
        RoomLRSPublicScreenMsgInfo info = new RoomLRSPublicScreenMsgInfo();
        info.setUid(loginUserInfo.getUid());
        info.setNick(loginUserInfo.getNick());
        info.setAvatar(loginUserInfo.getAvatar());
        info.setText(text);
        info.setSerialNumber(getSelfMicPosition() + 2);
        attachment.setInfo(info);
        return ChatRoomMessageBuilder.createChatRoomCustomMessage(AvRoomDataManager.get().getRoomId2Str(), attachment);
    }

    public boolean isFmCarouselPkRoom(){
        return  getRoomType() == 25;
    }
    public boolean isFmCarouselAndCarouselPkRoom(){
        return  isFmCarouselPkRoom() || isFmCarouselRoom();
    }

    /**
     * Both old-type getters return 3 when no room is set, so neither old-type check matches type
     * 22 outside a room.
     */
    public int getOldRoomType(){
        return mCurrentRoomInfo == null ? 3 : mCurrentRoomInfo.getOldType();
    }

    public int getTargetOldRoomType(){
        return mCurrentRoomInfo == null ? 3 : mCurrentRoomInfo.getTargetOldType();
    }

    public boolean oldIsFmCarouselRoom(){
        return  getOldRoomType() == 22;
    }

    public boolean oldIsTargetFmCarouselRoom(){
        return  getTargetOldRoomType() == 22;
    }

    /**
     * 被邀请过来的陪伴
     * @return
     */
    public  boolean isCarouselPkRoomAndFormCarouse(){
        // Needs type 25 with old type 22; the next method takes type 25 with any other old type.
        return isFmCarouselPkRoom() && oldIsFmCarouselRoom();
    }
    /**
     * 非被邀请
     * @return
     */
    public  boolean isCarouselPkRoomAndFormFm(){
        return isFmCarouselPkRoom() && !oldIsFmCarouselRoom();
    }

    public boolean isOnOwnMic(){
        return getMicPosition(AuthModel.get().getCurrentUid()) == -1;
    }

    public boolean isShowSong(){
        return AvRoomDataManager.get().mCurrentRoomInInfo != null &&
                AvRoomDataManager.get().mCurrentRoomInInfo.isSongV2();
    }

    public boolean isOpenBoxBanner(){
        if(mCurrentRoomInfo != null){
            return mCurrentRoomInfo.isWinningBanner();
        }
        return false;
    }

    /**
     * Guide flags kept only for the current room; clear() resets both to false.
     */
    private boolean isShowAssisanceGuide = false;
    private boolean isShowRankGuide = false;

    public boolean isShowAssisanceGuide() {
        return isShowAssisanceGuide;
    }

    public void setShowAssisanceGuide(boolean showAssisanceGuide) {
        isShowAssisanceGuide = showAssisanceGuide;
    }

    public boolean isShowRankGuide() {
        return isShowRankGuide;
    }

    public void setShowRankGuide(boolean showRankGuide) {
        isShowRankGuide = showRankGuide;
    }

    /**
     * Unique, non-empty position strings; addV5Show skips duplicates and clear() empties the list.
     */
    public List<String> v5ShowPos = new ArrayList<>();

    public void addV5Show(String pos){
        if(!TextUtils.isEmpty(pos) && !v5ShowPos.contains(pos)){
            v5ShowPos.add(pos);
        }
    }

    public boolean isShowV5(String pos){
        if(TextUtils.isEmpty(pos)) return false;
        return v5ShowPos.contains(pos);
    }

    public void removeV5Show(String pos){
        if(TextUtils.isEmpty(pos)) return;
        v5ShowPos.remove(pos);
    }

    /**
     * 当前房间类型是否属于下列房间类型之一
     * @return
     */
    public boolean beforeRoomTypeChangeTo(){
        return beforeRoomTypeChangeTo(getRoomType());
    }

    /**
     * True for types 3, 6, 18, 27, 5 and 22; the no-argument form checks the current type, which
     * is 3 and therefore true when no room is set.
     */
    public boolean beforeRoomTypeChangeTo(int newRoomType){
        return newRoomType == 3 ||
                newRoomType == 6 ||
                newRoomType == 18 ||
                newRoomType == 27 ||
                newRoomType == 5 ||
                newRoomType == 22;
    }
}
