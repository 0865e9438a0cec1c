/*
 * Wraps the chat-room SDK and the room HTTP endpoints for one client session, turning SDK
 * callbacks into RxJava Singles and Observables and unwrapping server replies through RxHelper
 * transformers. Almost every method reads shared session state at call time: the current room,
 * room uid and mic-queue map from AvRoomDataManager, and the current uid and ticket from
 * AuthModel. That means a user must be logged in and have entered a room before these calls, and
 * the methods that need the current room return an ErrorThrowable("50012") when it is absent.
 * Taking a seat follows one path. upMicroPhone or jumpMicroPhone checks the position against the
 * room's seat range and the seat's lock and occupant. If the user is already seated, the method
 * first leaves the old seat or sends a jump request. Otherwise it calls updateQueueEx, which sends
 * the upMic request. reconnectRoom rebuilds the seat map from the SDK queue and then seats the
 * user again through the same path.
 */
package com.bravatro.xchat_android_core.room.model;

import android.text.TextUtils;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.util.Entry;
import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.GiftExhibitionHallBean;
import com.bravatro.xchat_android_core.bean.GiftExhibitionHallDetailsBean;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.YearMonsterGift;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.exception.ErrorThrowable;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuardMicroAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.redPacket.bean.NewActivityListInfo;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_core.room.bean.ChooseRoomType;
import com.bravatro.xchat_android_core.room.bean.IsVipInfo;
import com.bravatro.xchat_android_core.room.bean.RocketListInfo;
import com.bravatro.xchat_android_core.room.bean.RoomDetailInfo;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankBean;
import com.bravatro.xchat_android_core.room.bean.RoomResult;
import com.bravatro.xchat_android_core.room.bean.RoomRocketInfo;
import com.bravatro.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.bravatro.xchat_android_core.room.bean.TagBean;
import com.bravatro.xchat_android_core.room.energy.RoomEnergy;
import com.bravatro.xchat_android_core.room.model.inteface.IRoomBaseModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 房间相关数据处理
 */

public class RoomBaseModel extends BaseModel implements IRoomBaseModel {
    /**
     * Page-size constant with the value 60, visible to subclasses; the query methods in this class
     * take their page size from their callers instead.
     */
    protected static final int ROOM_MEMBER_SIZE = 60;
    /**
     * Retrofit proxy for Api, built once in the constructor and never reassigned; every HTTP call
     * in this class goes through it, and getRoomService hands the same instance to callers.
     */
    protected final Api mRoomService;

    /**
     * RxNet.create builds the Api implementation, so each model instance owns one proxy for its
     * lifetime.
     */
    public RoomBaseModel() {
        mRoomService = RxNet.create(Api.class);
    }

    /**
     * 分页加载普通用户
     *
     * @param timeTag 查询从某个时间点开始，根据SDK需要，传入房间内最后一个成员的进入时间即可。首次查询传0
     */
    @Override
    public Single<List<ChatRoomMember>> queryNormalList(long timeTag, int pageLoadSize) {
        // timeTag is the paging cursor the SDK expects; passing 0 starts from the newest members,
        // and passing the last member's enter time continues the list.
        return fetchRoomMembers(MemberQueryType.NORMAL, timeTag, pageLoadSize);
    }

    /**
     * Always queries from time tag 0, so repeated calls return the same first page rather than
     * advancing.
     */
    public Single<List<ChatRoomMember>> queryNormalList(int pageLoadSize) {
        return fetchRoomMembers(MemberQueryType.NORMAL, 0L, pageLoadSize);
    }

    /**
     * 加载在线用户
     *
     * @param pageLoadSize 分页
     * @return 在线用户列表
     */
    @Override
    public Single<List<ChatRoomMember>> queryOnlineList(int pageLoadSize) {
        // Online normal members are always fetched from time tag 0, so only the first pageLoadSize
        // entries are ever returned by this method.
        return fetchRoomMembers(MemberQueryType.ONLINE_NORMAL, 0L, pageLoadSize);
    }

    /**
     * 游客列表（可多次调用，用于分页）
     */
    public Single<List<ChatRoomMember>> queryGuestList(int limit) {
        // Delegates with time tag 0, so every call starts from the first page; paging forward
        // needs the two-argument overload with a real time tag.
        return queryGuestList(limit, 0L);
    }

    /**
     * 游客列表，从指定时间点开始查询
     */
    @Override
    public Single<List<ChatRoomMember>> queryGuestList(int limit, long timeTag) {
        // Argument order differs from the other wrappers: limit becomes the page size and timeTag
        // the cursor when forwarded to fetchRoomMembers.
        return fetchRoomMembers(MemberQueryType.GUEST, timeTag, limit);
    }

    /**
     * Resolves the room id from the room currently held by AvRoomDataManager at call time. With no
     * current room it fails immediately with "50012" and never reaches the SDK; otherwise the
     * numeric id is turned into the string form the SDK wants.
     */
    protected Single<List<ChatRoomMember>> fetchRoomMembers(MemberQueryType type, long onlineTimeTag, int pageLoadSize) {
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mCurrentRoomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        return fetchRoomMembers("" + mCurrentRoomInfo.getRoomId(), type, onlineTimeTag, pageLoadSize);
    }

    /**
     * Looks up a single account by wrapping it in a one-element list; like the paged query, it
     * fails with "50012" when no room is current.
     */
    protected Single<List<ChatRoomMember>> fetchRoomMembersByIds(String account) {
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mCurrentRoomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        List<String> accounts = new ArrayList<>();
        accounts.add(account);
        return fetchRoomMembersByIds("" + mCurrentRoomInfo.getRoomId(), accounts);
    }

    /**
     * Bridges the SDK's callback API into a Single. Work is subscribed on the computation
     * scheduler and results are delivered on the Android main thread, so callers can touch views
     * directly in onSuccess.
     */
    protected Single<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
        return Single.create(new SingleOnSubscribe<List<ChatRoomMember>>() {
                    @Override
                    public void subscribe(SingleEmitter<List<ChatRoomMember>> emitter) throws Exception {
                        // The SDK request is only issued once someone subscribes; building the
                        // Single alone sends nothing.
                        NIMChatRoomSDK
                                .getChatRoomService()
                                .fetchRoomMembersByIds(roomId, accounts)
                                .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                                    @Override
                                    public void onSuccess(List<ChatRoomMember> members) {
                                        emitter.onSuccess(members);
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        // Failure codes are wrapped with a "错误码: " prefix here,
                                        // unlike fetchRoomMembers, which puts only the bare code
                                        // in the message; code that parses the message must
                                        // account for both forms.
                                        emitter.onError(new BaseException("错误码: " + code));
                                    }

                                    @Override
                                    public void onException(Throwable throwable) {
                                        emitter.onError(throwable);
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Generic paged member fetch used by all list queries above. It subscribes and disposes on the
     * io scheduler but adds no observeOn, so the thread results arrive on is whatever the SDK
     * callback uses unless the caller switches threads.
     */
    protected Single<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long onlineTimeTag, int pageLoadSize) {
        return Single
                .create(new SingleOnSubscribe<List<ChatRoomMember>>() {
                    @Override
                    public void subscribe(SingleEmitter<List<ChatRoomMember>> emitter) throws Exception {
                        NIMChatRoomSDK
                                .getChatRoomService()
                                .fetchRoomMembers(roomId, type, onlineTimeTag, pageLoadSize)
                                .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                                    @Override
                                    public void onSuccess(final List<ChatRoomMember> members) {
                                        emitter.onSuccess(members);
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        // The bare numeric SDK code becomes the exception message,
                                        // so downstream handlers can recover it with
                                        // Integer.parseInt on getMessage.
                                        emitter.onError(new BaseException(String.valueOf(code)));
                                    }

                                    @Override
                                    public void onException(Throwable throwable) {
                                        emitter.onError(throwable);
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Derives the admin list by filtering one page of normal members, so admins outside the first
     * pageLoadSize entries from time tag 0 never appear. An empty or null page yields an empty
     * list, not an error.
     */
    @Override
    public Single<List<ChatRoomMember>> queryManagerList(int pageLoadSize) {
        return queryNormalList(pageLoadSize).map(new Function<List<ChatRoomMember>, List<ChatRoomMember>>() {
            @Override
            public List<ChatRoomMember> apply(List<ChatRoomMember> members) throws Exception {
                List<ChatRoomMember> managerMemberList = new ArrayList<>();
                if (!ListUtils.isListEmpty(members)) {
                    for (ChatRoomMember member : members) {
                        // Only MemberType.ADMIN passes; room creators and other member types are
                        // excluded by this equality test.
                        if (member.getMemberType() == MemberType.ADMIN) {
                            managerMemberList.add(member);
                        }
                    }
                }
                return managerMemberList;
            }
        });
    }

    /**
     * Same filtering approach as queryManagerList but honours the time tag, so callers can page
     * through members and collect blacklisted ones page by page; a page with no blacklisted
     * members returns an empty list.
     */
    @Override
    public Single<List<ChatRoomMember>> queryBlackList(long timeTag, int pageLoadSize) {
        return queryNormalList(timeTag, pageLoadSize)
                .map(new Function<List<ChatRoomMember>, List<ChatRoomMember>>() {
                    @Override
                    public List<ChatRoomMember> apply(List<ChatRoomMember> members) throws Exception {
                        List<ChatRoomMember> blackMemberList = new ArrayList<>();
                        if (!ListUtils.isListEmpty(members)) {
                            for (ChatRoomMember member : members) {
                                if (member.isInBlackList()) {
                                    blackMemberList.add(member);
                                }
                            }
                        }
                        return blackMemberList;
                    }
                });
    }

    /**
     * Converts the numeric room id to a string and leaves the SDK call and the callback handling
     * to IMNetEaseManager.
     */
    @Override
    public void markManagerList(long roomId, String account, boolean mark, CallBack<ChatRoomMember> callBack) {
        IMNetEaseManager.get().markManagerListBySdk(String.valueOf(roomId), account, mark, callBack);
    }

    /**
     * Like markManagerList, a direct hand-off to IMNetEaseManager; the final modifiers add nothing
     * here because no inner class captures the parameters.
     */
    @Override
    public void markBlackList(long roomId, final String account, final boolean mark, final CallBack<ChatRoomMember> callBack) {
        IMNetEaseManager.get().markBlackListBySdk(String.valueOf(roomId), account, mark, callBack);
    }

    /**
     * Adds or removes a blacklist mark through the SDK for the current room, as a Single. The room
     * is captured when this method is called, not at subscription, so a later room switch does not
     * change which room the mark applies to.
     */
    @Override
    public Single<ChatRoomMember> markMemberBlack(final String account, final boolean mark) {
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        return Single
                .create(new SingleOnSubscribe<ChatRoomMember>() {
                    @Override
                    public void subscribe(SingleEmitter<ChatRoomMember> emitter) throws Exception {
                        // Uses NIMClient.getService to obtain ChatRoomService, while the fetch
                        // methods above go through NIMChatRoomSDK; both forms are in use in this
                        // class.
                        NIMClient
                                .getService(ChatRoomService.class)
                                .markChatRoomBlackList(
                                        mark,
                                        new MemberOption(String.valueOf(roomInfo.getRoomId()), account))
                                .setCallback(new RequestCallback<ChatRoomMember>() {
                                    @Override
                                    public void onSuccess(ChatRoomMember member) {
                                        emitter.onSuccess(member);
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        emitter.onError(new BaseException(String.valueOf(code)));
                                    }

                                    @Override
                                    public void onException(Throwable throwable) {
                                        emitter.onError(throwable);
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Helper for subclasses that want to start a chain from the current room: it emits the
     * RoomInfo held at call time, or fails with "50012" when there is none.
     */
    protected Single<RoomInfo> checkRoomInfoNull() {
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mCurrentRoomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        return Single.just(mCurrentRoomInfo);
    }


    /**
     * Delegates entirely to IMNetEaseManager; the returned Single carries the chat-room message
     * sent as the invitation.
     */
    @Override
    public Single<ChatRoomMessage> inviteMicroPhone(long uid, final int micPosition) {
        return IMNetEaseManager.get().inviteMicroPhoneBySdk(uid, micPosition);
    }

    /**
     * 通过服务端接口上麦，已在麦上时先下麦再上麦
     */
    @Override
    public void upMicroPhone(final int micPosition, final String account, final String roomId, final boolean invite, final CallBack<String> callBack) {
        // Highest valid seat index depends on room type: 9 when isTheOneRoom, 10 when
        // isFmCarouselPkRoom, otherwise 8. With -1 as the lower bound, a normal room accepts -1
        // through 8, so a request for seat 9 there is dropped.
        int maxMicPosition = AvRoomDataManager.get().isTheOneRoom() ? 9 :
                (AvRoomDataManager.get().isFmCarouselPkRoom() ? 10 : 8);

        // Out-of-range requests return silently; callBack is not invoked on this or any of the
        // following early returns, so callers cannot rely on always getting a result.
        if (micPosition < -1 || micPosition > maxMicPosition) {
            return;
        }

        // Seats are keyed by their integer position in the shared map; a position missing from the
        // map ends the request with no callback.
        final RoomQueueInfo info = AvRoomDataManager.get().mMicQueueMemberMap.get(micPosition); //找到指定座位
        if (info == null) {
            return;
        }

        ChatRoomMember mChatRoomMember = info.mChatRoomMember; //指定座位用户信息
        RoomMicInfo mRoomMicInfo = info.mRoomMicInfo; //麦位信息
        //麦位空闲且未上锁（或为房主、管理员、邀请）时可上麦，VIP麦位直接放行
        if (!(mRoomMicInfo != null && (!mRoomMicInfo.isMicLock() || AvRoomDataManager.get().isRoomOwner(account)
                || AvRoomDataManager.get().isRoomAdmin(account) || invite) && mChatRoomMember == null
                || !AvRoomDataManager.get().isTheOneRoom()
                && micPosition == AvRoomDataManager.get().getVipPosition())) {
            // With Java precedence the check reads (seat info present and (unlocked or owner or
            // admin or invite) and nobody seated) or (not isTheOneRoom and the position equals
            // getVipPosition()). Example: a locked, empty seat 3 in a normal room with invite
            // false and a non-admin account fails both branches and returns here, while the VIP
            // position is allowed even if it is occupied.
            return;
        }

        // Without a cached login user nothing happens and the callback is never called.
        final UserInfo userInfo = UserModel.get().getCacheLoginUserInfo(); //获取自己信息
        if (userInfo != null) {
            if (AvRoomDataManager.get().isOnMic(userInfo.getUid())) { //当前用户已在麦上，先下麦再上麦
                // The current seat is read before leaving it, because the down request needs the
                // position the user occupies now.
                int position = AvRoomDataManager.get().getMicPosition(userInfo.getUid());
                // Moving seats is two server calls in sequence: leave the current seat, and only
                // in the success callback request the new one. If the down call fails, no up
                // request is sent.
                this.downMicroPhone(position, new CallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // This path uses the four-argument updateQueueEx, so the invite flag is
                        // not passed on and no invitation notice is sent after a seat change.
                        updateQueueEx(micPosition, roomId, callBack, userInfo);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if (callBack != null) {
                            // Code 80400 keeps the message produced by downMicroPhone; any other
                            // failure is replaced by a generic message about leaving the seat
                            // failing.
                            callBack.onFail(code, code == 80400 ? error : "上麦导致下麦失败");
                        }
                    }
                });
            } else {
                // Only on this direct path does the invite flag reach updateQueueEx, where it
                // decides whether the invited user is notified.
                updateQueueEx(micPosition, roomId, callBack, userInfo, invite);
            }
        }
    }

    @Override
    public void downMicroPhone(int micPosition, final CallBack<String> callBack) {
        // Uses the signed-in user as the target, so this overload always takes the caller off
        // their own seat.
        this.downMicroPhone(micPosition, AuthModel.get().getCurrentUid(), callBack);

    }

    @Override
    public void downMicroPhone(int micPosition, long downUid, final CallBack<String> callBack) {
        // While isLRSRoomGameStart reports true, leaving a seat is refused with a toast and no
        // request is sent; the callback is not called in this case.
        if (AvRoomDataManager.get().isLRSRoomGameStart()) {
            SingleToastUtil.showToast("狼人杀房间游戏开始后不可下麦");
            return;
        }
        // The operator uid, the room owner's uid and the ticket are all read at call time from the
        // shared session.
        String currentRoomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String ticket = AuthModel.get().getTicket();
        // The uid field carries the operator and targetUid carries the user being removed, so
        // managers can remove someone else by passing their uid as downUid.
        mRoomService
                .downMic(uid, currentRoomUid, micPosition, ticket, String.valueOf(downUid))
                .compose(RxHelper.handleSchedulers())
                .subscribe(res -> {
                    // A null callback means the response is discarded; the request still runs.
                    if (callBack == null) return;
                    if (res.isSuccess()) {
                        callBack.onSuccess("");
                    } else if (res.getCode() == 80400) {
                        callBack.onFail(res.getCode(), "请先下播再操作");
                    } else {
                        callBack.onFail(-1, "下麦失败：" + res.getMessage());
                    }

                }, throwable -> {
                    if (callBack != null) callBack.onFail(-1, "下麦失败：" + throwable.getMessage());
                });
    }

    @Override
    public Single<ServiceResult<JsonElement>> downMicroPhone(int micPosition, String targetUid) {
        // Rx variant of the down request. Unlike the callback overload it does not check
        // isLRSRoomGameStart, and targetUid is already a string.
        String currentRoomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String ticket = AuthModel.get().getTicket();
        return mRoomService
                .downMic(uid, currentRoomUid, micPosition, ticket, targetUid)
                .map(result -> {
                    if (result.isSuccess()) {
                        return result;
                    } else {
                        // An unsuccessful ServiceResult is turned into a ServerException carrying
                        // the server message and code, so subscribers handle it in onError instead
                        // of inspecting the result.
                        throw new ServerException(result.getMessage(), result.getCode());
                    }
                }).compose(RxHelper.handleSchedulers());
    }

    @Override
    public void jumpMicroPhone(int newPosition, final String toAccount, final String roomId, boolean changeMic,
                               final CallBack<String> callBack) {
        // The target seat is fetched before the range check, so a position outside the range that
        // has no map entry still ends at the null check; both paths return without calling
        // callBack.
        RoomQueueInfo info = AvRoomDataManager.get().mMicQueueMemberMap.get(newPosition);

        if (info == null) {
            return;
        }

        // Same room-type seat limits as upMicroPhone: 9, 10 or 8.
        int maxMicPosition = AvRoomDataManager.get().isTheOneRoom() ? 9 :
                (AvRoomDataManager.get().isFmCarouselPkRoom() ? 10 : 8);

        if (newPosition < -1 || newPosition > maxMicPosition) {
            return;
        }

        final ChatRoomMember mChatRoomMember = info.mChatRoomMember;
        RoomMicInfo mRoomMicInfo = info.mRoomMicInfo;
        // Same seat rule as upMicroPhone, with changeMic playing the role of the invite override
        // that lets a locked seat through.
        if (!(mRoomMicInfo != null && (!mRoomMicInfo.isMicLock() || AvRoomDataManager.get().isRoomOwner(toAccount)
                || AvRoomDataManager.get().isRoomAdmin(toAccount) || changeMic) && mChatRoomMember == null
                || !AvRoomDataManager.get().isTheOneRoom()
                && newPosition == AvRoomDataManager.get().getVipPosition())) {
            return;
        }

        // A missing cached login user ends the request silently.
        final UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
        if (cacheLoginUserInfo != null) {
            if (AvRoomDataManager.get().isOnMic(cacheLoginUserInfo.getUid())) {
                int oldPosition = AvRoomDataManager.get().getMicPosition(cacheLoginUserInfo.getUid());
                String currentRoomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());
                String ticket = AuthModel.get().getTicket();
                // A seated user moves in one request: isJump true and oldPosition set to the
                // current seat, with toAccount as the target uid, instead of the separate
                // down-then-up sequence used by upMicroPhone.
                mRoomService.upMic(String.valueOf(cacheLoginUserInfo.getUid()), currentRoomUid,
                        newPosition, true, oldPosition, ticket, toAccount)
                        .compose(RxHelper.handleSchedulers())
                        .subscribe(res -> {
                            if (res.isSuccess()) {
                                callBack.onSuccess("");
                            } else if (res.getCode() == 80400) {
                                callBack.onFail(res.getCode(), res.getMessage());
                            } else {
                                // RxHelper.getValidMessage supplies the text shown after the
                                // jump-failure prefix; code 80400 instead passes the raw server
                                // message through.
                                String request = RxHelper.getValidMessage(res);
                                callBack.onFail(-1, "跳麦失败：" + request);
                            }
                        }, throwable -> callBack.onFail(-1, "跳麦失败：" + throwable.getMessage()));
            } else {
                // A user who is not seated yet just takes the new seat, with invite false.
                updateQueueEx(newPosition, roomId, callBack, cacheLoginUserInfo);
            }
        }
    }

    /**
     * 守护位操作消息
     *
     * @param micPosition 麦位
     * @param on          是否打开
     */
    public void sendGuardMicroOperationMessage(int micPosition, boolean on) {
        // Guard-seat notices apply only to FM or FM avatar rooms that are not in normal microphone
        // mode, and only to seats 0 and 1; every other case returns before anything is sent.
        if (AvRoomDataManager.get().isFmNormalMicroMode()) return;
        if (!AvRoomDataManager.get().isFmRoom() && !AvRoomDataManager.get().isFmAvatarRoom())
            return;

        if (micPosition != 0 && micPosition != 1) {
            return;
        }

        // Because only 0 or 1 get past the checks above, the ternary passes the position through
        // unchanged: 0 becomes 0 and 1 becomes 1.
        RoomGuardMicroAttachment roomGuardMicroAttachment = RoomGuardMicroAttachment.newInstance(
                AuthModel.get().getCurrentUid(),
                UserModel.get().getCacheLoginUserInfo().getNick(),
                on, micPosition == 0 ? 0 : 1);
        // The custom attachment is addressed to the current room id at the moment of sending.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(
                String.valueOf(AvRoomDataManager.get().getRoomId()), roomGuardMicroAttachment);

        // On successful send the message is also added to the local list at once, so the sender
        // sees it without waiting for it to come back from the server. The subscription has no
        // error handler.
        IMNetEaseManager.get().sendChatRoomMessage(message, true)
                .doOnSuccess(sentMessage -> IMNetEaseManager.get().addMessagesImmediately(sentMessage))
                .subscribe();
    }

    /**
     * Convenience overload with invite false, used by seat changes and jumps, so no invitation
     * notice is sent on those paths.
     */
    protected void updateQueueEx(int position, String roomId, CallBack<String> callBack, UserInfo userInfo) {
        updateQueueEx(position, roomId, callBack, userInfo, false);
    }

    /**
     * 通过服务端接口上麦，邀请上麦成功且无回调时通知被邀请方
     */
    protected void updateQueueEx(final int position, final String roomId, CallBack<String> callBack,
                                 UserInfo useInfo, final boolean invite) {
        // The operator uid is the signed-in user, while targetUid is taken from useInfo, so the
        // same request serves both taking a seat yourself and being seated by someone else.
        String currentRoomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String ticket = AuthModel.get().getTicket();
        // isJump is false and oldPosition is -1 because this is a plain seat request, not a move
        // from an existing seat.
        mRoomService.upMic(uid, currentRoomUid, position, false, -1, ticket,
                String.valueOf(useInfo.getUid()))
                .compose(RxHelper.handleIgnoreData(""))
                .subscribe((r, throwable) -> {
                    // With a callback, the outcome goes there and nothing else happens; failures
                    // are reported as code -1 with the throwable's message.
                    if (callBack != null) {
                        if (null != throwable) {
                            callBack.onFail(-1, throwable.getMessage());
                        } else {
                            callBack.onSuccess(r);
                        }
                    } else {
                        // Without a callback, a failure is shown as a toast, and a successful
                        // invited seat triggers noticeInviteUpMic with the position and the
                        // operator's uid.
                        if (throwable != null) {
                            SingleToastUtil.showToast(throwable.getMessage());
                        } else if (invite) {
                            IMNetEaseManager.get().noticeInviteUpMic(position, uid);
                        }
                    }
                });
    }

    /**
     * 获取麦上的队列
     *
     * @param roomId 房间ID
     * @return 麦上的队列
     */
    @Override
    public Observable<List<Entry<String, String>>> queryRoomMicInfo(final String roomId) {
        // Fetches the room's mic queue from the SDK and emits it once, then completes; each
        // entry's key is a seat position and its value a JSON string describing the occupant. The
        // work runs and is disposed on the computation scheduler.
        return Observable.create((ObservableOnSubscribe<List<Entry<String, String>>>) subscriber ->
                NIMChatRoomSDK.getChatRoomService().fetchQueue(roomId)
                        .setCallback(new RequestCallback<List<Entry<String, String>>>() {
                            @Override
                            public void onSuccess(List<Entry<String, String>> entries) {
                                subscriber.onNext(entries);
                                subscriber.onComplete();
                            }

                            @Override
                            public void onFailed(int code) {
                                // SDK failure codes become the exception message as plain digits,
                                // as in fetchRoomMembers.
                                subscriber.onError(new BaseException(String.valueOf(code)));
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                subscriber.onError(throwable);
                            }
                        })).subscribeOn(Schedulers.computation())
                .unsubscribeOn(Schedulers.computation());
    }

    /**
     * Resynchronises seats after a reconnect and, if the user held a seat before the drop, tries
     * to take the same seat again. It needs a current room; without one it returns before any
     * request.
     */
    public void reconnectRoom(final RoomQueueInfo queueInfo) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return; //没有房间号无法重连
        }
        // The queue fetch is delayed by one second before its result is handled on the main
        // thread, where all the shared seat state below is changed.
        queryRoomMicInfo(AvRoomDataManager.get()
                .getRoomId() + "").delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entries -> {
                    // All seats are cleared first so occupants who left during the disconnection
                    // are not kept; the loop then fills in only the seats the server still
                    // reports.
                    AvRoomDataManager.get().resetMicMembers();

                    if (!ListUtils.isListEmpty(entries)) {
                        JsonParser parser = new JsonParser();
                        for (Entry<String, String> entry : entries) {
                            // Entry keys are parsed as integer seat positions; positions this
                            // client has no queue entry for are skipped.
                            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get()
                                    .mMicQueueMemberMap.get(Integer.parseInt(entry.key));

                            if (roomQueueInfo == null) {
                                continue;
                            }
                            // Each entry value is parsed as a JSON object describing the seated
                            // user.
                            JsonObject my = parser.parse(entry.value).getAsJsonObject();
                            if (my != null) {
                                ChatRoomMember member = new ChatRoomMember();
                                if (my.has("uid")) {
                                    // uid is read as an int and stored as its string form, which
                                    // is the account format used to look up chat-room members.
                                    member.setAccount(String.valueOf(my.get("uid").getAsInt()));
                                }
                                if (my.has("nick")) {
                                    member.setNick(my.get("nick").getAsString());
                                }
                                if (my.has("avatar")) {
                                    member.setAvatar(my.get("avatar").getAsString());
                                }
                                if (my.has("gender")) {
                                    roomQueueInfo.gender = (my.get("gender").getAsInt());
                                }
                                // A member already known to AvRoomDataManager is preferred over
                                // the partial one built from the queue JSON, so fields that only
                                // the full member object has are kept.
                                if (AvRoomDataManager.get().getChatRoomMember(member.getAccount()) != null) {
                                    roomQueueInfo.mChatRoomMember =
                                            AvRoomDataManager.get().getChatRoomMember(member.getAccount());
                                } else {
                                    roomQueueInfo.mChatRoomMember = member;
                                }
                            }

                            // Each updated seat is written back under its original string key.
                            AvRoomDataManager.get().addRoomQueueInfo(entry.key, roomQueueInfo);
                        }
                    }

                    // Posted after the whole queue is applied, so listeners redraw seats only once
                    // per reconnect.
                    IMNetEaseManager.postRoomEvent(new RoomEvent().setEvent(102));

                    //断线前在麦上，原麦位空闲或仍是自己时重新上麦
                    if (queueInfo != null && queueInfo.mChatRoomMember != null && queueInfo.mRoomMicInfo != null) {
                        // The old seat is looked up again in the freshly rebuilt map, because the
                        // server may have given it to someone else while the user was offline.
                        RoomQueueInfo mRoomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(queueInfo.mRoomMicInfo.getPosition());
                        String account = queueInfo.mChatRoomMember.getAccount();
                        if (mRoomQueueInfo != null &&
                                (mRoomQueueInfo.mChatRoomMember == null || Objects.equals(account, mRoomQueueInfo.mChatRoomMember.getAccount()))) {
                            // The seat is cleared when it still shows this user, because
                            // upMicroPhone refuses a seat that has an occupant (outside the VIP
                            // position). invite is passed as true so a lock added meanwhile does
                            // not block the return.
                            mRoomQueueInfo.mChatRoomMember = null;
                            // On success, AvRoomModel sends the guard-seat notice for the
                            // recovered position; that method itself ignores positions other than
                            // 0 and 1 and rooms that are not FM rooms.
                            upMicroPhone(queueInfo.mRoomMicInfo.getPosition(), account, "" + AvRoomDataManager.get().getRoomId(),
                                    true, new CallBack<String>() {
                                        @Override
                                        public void onSuccess(String data) {
                                            //发送守护位上麦消息
                                            AvRoomModel.get().sendGuardMicroOperationMessage(queueInfo.mRoomMicInfo.getPosition(), true);
                                        }

                                        @Override
                                        public void onFail(int code, String error) {

                                        }
                                    });
                        } else {
                            //被占用啦
                            L.i("原来的坑被占用了" + entries);
                        }
                    }

                    // Success is logged with the raw entries; queue fetch errors go to the second
                    // consumer and only log.
                    L.i("断网重连获取队列信息成功...." + entries);
                }, throwable -> {
                    throwable.printStackTrace();
                    L.i("断网重连获取队列信息失败....");
                });
    }

    /**
     * 获取聊天室信息（含在线人数）
     */
    @Override
    public Observable<ChatRoomInfo> startGetOnlineMemberNumberJob(long roomId) {
        // Despite the name, this fetches the room info once and completes, so each subscription
        // makes one SDK request; repeated polling has to come from the caller.
        return Observable.create((ObservableOnSubscribe<ChatRoomInfo>) emitter ->
                NIMChatRoomSDK.getChatRoomService().fetchRoomInfo(String.valueOf(roomId))
                        .setCallback(new RequestCallback<ChatRoomInfo>() {
                            @Override
                            public void onSuccess(ChatRoomInfo data) {
                                emitter.onNext(data);
                                emitter.onComplete();
                            }

                            @Override
                            public void onFailed(int code) {
                                // The failure code goes into the message with a "错误码:" prefix,
                                // matching neither of the other two formats in this class.
                                emitter.onError(new BaseException("错误码:" + code));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                emitter.onError(exception);
                            }
                        })).subscribeOn(Schedulers.computation()).unsubscribeOn(Schedulers.computation());
    }


    /**
     * Creates a room. An empty or null title is replaced before sending: a cached user with nick
     * Amy gets "Amy的房间", and when no cached user info exists the title becomes "房间".
     */
    @Override
    public Single<RoomResult> openRoom(long uid, int type, String title, String roomDesc,
                                       String roomPwd, String roomTag, String tagId, String avatar, String welcomeRemark) {
        if (TextUtils.isEmpty(title)) {
            UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(uid);
            title = userInfo != null ? userInfo.getNick() + "的房间" : "房间";
        }

        // The request subscribes on io and delivers on the main thread; the RoomResult comes back
        // without any ServiceResult unwrapping.
        return mRoomService.openRoom(uid, AuthModel.get().getTicket(), roomPwd, type, title, roomDesc,
                "", "", tagId, avatar, welcomeRemark)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Overload without avatar and welcome text; those two form fields are sent as empty strings
     * and the title rule is the same as above.
     */
    @Override
    public Single<RoomResult> openRoom(long uid, int type, String title, String roomDesc,
                                       String roomPwd, String roomTag, String tagId) {

        if (TextUtils.isEmpty(title)) {
            UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(uid);
            title = userInfo != null ? userInfo.getNick() + "的房间" : "房间";
        }

        return mRoomService.openRoom(uid, AuthModel.get().getTicket(), roomPwd, type, title, roomDesc,
                "", "", tagId, "", "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The operator is the signed-in user, and RxHelper.singleMainResult unwraps the returned
     * RoomInfo.
     */
    @Override
    public Single<RoomInfo> closeScreen(long roomId, boolean isCloseScreen) {
        return mRoomService.closeScreen(roomId, AuthModel.get().getCurrentUid(), isCloseScreen,
                AuthModel.get().getTicket()).compose(RxHelper.singleMainResult());
    }

    /**
     * Blacklist changes here are user-to-user, keyed by the signed-in uid and the target uid, not
     * by room.
     */
    public Single<String> addBlackList(long uid) {
        return mRoomService.addBlackList(AuthModel.get().getCurrentUid(), uid)
                .compose(RxHelper.handleIgnoreData());
    }

    public Single<String> removeBlackList(long uid) {
        return mRoomService.removeBlackList(AuthModel.get().getCurrentUid(), uid)
                .compose(RxHelper.handleIgnoreData());
    }

    /**
     * Resolves to the server's Boolean answer for whether the target is on the signed-in user's
     * blacklist.
     */
    public Single<Boolean> checkBlackList(long uid) {
        return mRoomService.checkBlackList(AuthModel.get().getCurrentUid(), uid)
                .compose(RxHelper.handleBeanData());
    }

    /**
     * Same shape as closeScreen but for sending messages, and it uses singleMainResult(true)
     * rather than the no-argument form.
     */
    public Single<RoomInfo> closeSendScreen(long roomId, boolean isCloseSendScreen) {
        return mRoomService.closeSendScreen(roomId, AuthModel.get().getCurrentUid(), isCloseSendScreen,
                AuthModel.get().getTicket()).compose(RxHelper.singleMainResult(true));
    }


    /**
     * 开始计时
     *
     * @param seconds 倒计时秒数
     */
    @Override
    public Single<String> startCountdown(int seconds) {
        // The signed-in user is both operator and target, and the position is the seat this user
        // currently holds in the shared map, so the countdown applies to the caller's own seat.
        return mRoomService.startCountdown(UserUtils.getCurrentRoomUid(),
                UserUtils.getUserUid(), UserUtils.getUserUid(),
                AvRoomDataManager.get().getMicPosition(UserUtils.getUserUid()),
                seconds,
                AuthModel.get().getTicket())
                .compose(RxHelper.handleStringData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 停止计时
     */
    @Override
    public Single<String> stopCountdown() {
        // Stop mirrors start: same operator, target and current-seat lookup, without a seconds
        // field.
        return mRoomService.stopCountdown(UserUtils.getCurrentRoomUid(),
                UserUtils.getUserUid(), UserUtils.getUserUid(),
                AvRoomDataManager.get().getMicPosition(UserUtils.getUserUid()),
                AuthModel.get().getTicket())
                .compose(RxHelper.handleStringData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * The current ticket is added and the reply unwrapped through RxHelper.singleMainResult.
     */
    @Override
    public Single<String> kickRoom(long roomUid, long uid, long targetUid, int duration) {
        return mRoomService.kickRoom(roomUid, uid, targetUid, duration, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Fire-and-forget: the request is subscribed at once and its result is dropped, so callers get
     * no success or failure signal.
     */
    public void block(String targetId) {
        mRoomService.block(AuthModel.get().getCurrentUid(),
                AvRoomDataManager.get().getRoomUid(), targetId)
                .compose(RxHelper.handleIgnoreData())
                .subscribe();
    }

    /**
     * Adds the room to the signed-in user's favourites; removeStarRoom below is the matching
     * reverse call.
     */
    public Single<String> starRoom(long roomUid) {
        return mRoomService.starRoom(roomUid, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> removeStarRoom(long roomUid) {
        return mRoomService.removeStarRoom(roomUid, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * The detail is requested for the signed-in user, so any per-user fields in RoomDetailInfo
     * reflect the caller.
     */
    public Single<RoomDetailInfo> getRoomDetail(long roomUid) {
        return mRoomService.getRoomDetail(roomUid, AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Posts to the current room, identified by the owner's room uid, and uses
     * singleMainResultToast instead of singleMainResult.
     */
    public Single<String> shareRoomToHome(String text) {
        return mRoomService.shareRoomToHome(AvRoomDataManager.get().getRoomUid(), text)
                .compose(RxHelper.singleMainResultToast());
    }

    /**
     * The endpoint depends on room type: FM CP, carousel and carousel PK rooms ask isFmVip, every
     * other room asks isVip, and both return IsVipInfo.
     */
    public Single<IsVipInfo> isVip() {
        if (AvRoomDataManager.get().isFmCpOrCarouselRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
            return mRoomService.isFmVip(AuthModel.get().getCurrentUid(),
                    AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket())
                    .compose(RxHelper.singleMainResult());
        } else {
            return mRoomService.isVip(AuthModel.get().getCurrentUid(),
                    AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket())
                    .compose(RxHelper.singleMainResult());
        }
    }

    /**
     * Sends flag 0 and the given target uid for the current room.
     */
    public Single<String> signUp(long mTargetUid) {
        return mRoomService.signUp(AvRoomDataManager.get().getRoomUid(),
                AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), 0, mTargetUid)
                .compose(RxHelper.singleMainResult());

    }

    /**
     * 关闭或打开房间红包弹窗
     */
    public Single<String> closeOrOpenRedDialog() {
        // Fails with a BaseException before any request when there is no current room.
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mCurrentRoomInfo == null) {
            return Single.error(new BaseException("房间信息为空"));
        }

        // The flag comes from the locally cached notice state: 0 when isCloseServerRedPacketNotice
        // is true, 1 otherwise.
        return mRoomService.closeOrOpenRedDialog(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                AvRoomDataManager.get().isCloseServerRedPacketNotice() ? 0 : 1)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Recommendations are requested with the current room id, not the owner's room uid used by
     * most other calls here.
     */
    public Single<List<RoomInfo>> getRecommendRoomList() {
        return mRoomService.recommend(AuthModel.get().getCurrentUid(),
                AvRoomDataManager.get().getRoomId(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * The permit type is fixed at "2".
     */
    public Single<List<RoomSettingTabInfo>> getRoomTag() {
        return mRoomService.roomNormalTag("2")
                .compose(RxHelper.singleMainResult());
    }


    /**
     * The int permit type is sent as its decimal string, for example 3 becomes "3".
     */
    public Single<List<TagBean>> getTagPlayList(int permitType) {
        return mRoomService.getTagPlay(String.valueOf(permitType))
                .compose(RxHelper.singleMainResult());
    }

    /**
     * V2 also sends the room uid and returns a single ChooseRoomType instead of a list of TagBean.
     */
    public Single<ChooseRoomType> getTagPlayListV2(int permitType, long roomUid) {
        return mRoomService.getTagPlayV2(String.valueOf(permitType), roomUid)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * The operator and room come from the session, so only the tag id varies between calls.
     */
    public Single<String> setTagPlay(String tagId) {
        String roomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        return mRoomService.setTagPlay(uid, roomUid, tagId)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Operator uid and room uid are read from the session and sent as strings; the target is
     * passed through untouched. The four manager methods below follow the same shape.
     */
    public Single<String> addSuperManager(String targetUid) {
        String roomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        return mRoomService.addSuperManager(uid, roomUid, targetUid)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Reverse of addSuperManager, with the same fields.
     */
    public Single<String> removeSuperManager(String targetUid) {
        String roomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        return mRoomService.removeSuperManager(uid, roomUid, targetUid)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Ordinary managers use a separate endpoint from super managers, with the same fields.
     */
    public Single<String> addManager(String targetUid) {
        String roomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        return mRoomService.addManager(uid, roomUid, targetUid)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Reverse of addManager, sent to room/member/manager/sub.
     */
    public Single<String> removeManager(String targetUid) {
        String roomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        return mRoomService.removeManager(uid, roomUid, targetUid)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Mutes the target in the current room with a fixed duration and an empty remark; unlike the
     * manager calls, the reply is unwrapped with handleBeanData.
     */
    public Single<String> addMuteWords(String targetUid) {
        String roomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        return getRoomService().addMuteWords(uid, roomUid, targetUid, 2592000, "") //距离结束时间
                .compose(RxHelper.handleBeanData());
    }

    /**
     * Reverse of addMuteWords; no duration is needed to remove a mute.
     */
    public Single<String> removeMuteWords(String targetUid) {
        String roomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        return getRoomService().removeMuteWords(uid, roomUid, targetUid)
                .compose(RxHelper.handleBeanData());
    }

    /**
     * Room-level block, distinct from the user-level blacklist calls above and from the block
     * method, which calls a different endpoint.
     */
    public Single<String> addBlock(String targetUid) {
        String roomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        return getRoomService().addBlock(uid, roomUid, targetUid)
                .compose(RxHelper.handleBeanData());
    }

    /**
     * Reverse of addBlock, sent to room/member/unblock.
     */
    public Single<String> removeBlock(String targetUid) {
        String roomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        return getRoomService().removeBlock(uid, roomUid, targetUid)
                .compose(RxHelper.handleBeanData());
    }

    /**
     * All values come from the caller rather than the session, so it can report an entry for any
     * user and room.
     */
    public Single<String> inRoomCallback(String uid, String roomUid, int source, int type, String refValue) {
        return mRoomService.inRoomCallback(uid, roomUid, source, type, refValue)
                .compose(RxHelper.handleBeanData());
    }

    /**
     * The argument named uid is sent in the roomUid form field, while the signed-in user's id
     * fills the uid field.
     */
    public Single<RocketListInfo> getRocketList(String uid, int pageNum, int pageSize) {
        return mRoomService.getRocketList(uid, String.valueOf(AuthModel.get().getCurrentUid()),
                AuthModel.get().getTicket(), pageNum, pageSize)
                .compose(RxHelper.handleBeanData());
    }

    /**
     * As with getRocketList, the uid argument is sent as roomUid and the signed-in user is sent as
     * uid.
     */
    public Single<RoomRocketInfo> getGiftUserRocket(String uid) {
        return mRoomService.getGiftUserRocket(uid, String.valueOf(AuthModel.get().getCurrentUid()),
                AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * Keyed by the current room id and signed-in uid, unwrapped with singleMainResult(true).
     */
    public Single<RoomInfo.AliRtcInfo> getAliRtcInfo() {
        long roomId = AvRoomDataManager.get().getRoomId();
        long uid = AuthModel.get().getCurrentUid();
        return mRoomService.getAliRtcInfo(uid, roomId)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Exposes the same Api instance used internally, so callers can reach endpoints that have no
     * wrapper here.
     */
    public Api getRoomService() {
        return mRoomService;
    }

    /**
     * Loads up to 10000 entries from page 1 with role "80" and keeps only each member's uid. The
     * mapping runs on io and the result comes back on the main thread; an empty reply gives an
     * empty list.
     */
    public Single<List<String>> getSuperManagerList() {
        String roomUid = AvRoomDataManager.get().getRoomUid2Str();
        return getRoomService().getManagerList(roomUid, 1, 10000, "80")
                .compose(RxHelper.handleBeanData())
                .observeOn(Schedulers.io())
                .map(new Function<List<ChatRoomMemberInfo>, List<String>>() {
                    @Override
                    public List<String> apply(List<ChatRoomMemberInfo> chatRoomMemberInfoList) throws Exception {
                        // The list is pre-sized to the reply so one uid is added per member,
                        // keeping the server's order.
                        List<String> superManagerList = new ArrayList<>(chatRoomMemberInfoList.size());
                        for (ChatRoomMemberInfo chatRoomMember : chatRoomMemberInfoList) {
                            superManagerList.add(chatRoomMember.getUid());
                        }
                        return superManagerList;
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<ChatRoomMemberInfo>> getRoomManagerList() {
        String roomUid = AvRoomDataManager.get().getRoomUid2Str();
        return getRoomService().getManagerList(roomUid, 1, 10000, null)
                .compose(RxHelper.handleBeanData())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Leaves the observe thread to the caller, unlike getRoomManagerList.
     */
    public Single<List<ChatRoomMemberInfo>> getAllManagerList() {
        String roomUid = AvRoomDataManager.get().getRoomUid2Str();
        return getRoomService().getManagerList(roomUid, 1, 10000, null)
                .compose(RxHelper.handleBeanData());
    }

    /**
     * Paging is passed through unchanged; the room comes from getRoomUid2Str.
     */
    public Single<List<ChatRoomMemberInfo>> getMuteList(int page, int pageSize) {
        String roomUid = AvRoomDataManager.get().getRoomUid2Str();
        return getRoomService().getMuteList(roomUid, page, pageSize)
                .compose(RxHelper.handleBeanData());
    }

    /**
     * The uid argument is sent as the searchKey query, which filters the blacklist rather than
     * naming the operator.
     */
    public Single<List<ChatRoomMemberInfo>> getRoomBlackList(String uid, int page, int pageSize) {
        String roomUid = AvRoomDataManager.get().getRoomUid2Str();
        return getRoomService().getRoomBlackList(roomUid, page, pageSize, uid)
                .compose(RxHelper.handleBeanData());
    }

    /**
     * Sends the flag for the current room and operator; the reply is returned as raw JSON.
     */
    public Single<JsonElement> setMvpSvgaClose(boolean isCloseSvga) {
        return getRoomService().closeMvpSvga(AuthModel.get().getCurrentUid(),
                AvRoomDataManager.get().getRoomUid(), isCloseSvga)
                .compose(RxHelper.handleBeanData());
    }

    /**
     * localPosition is sent as the micPosition field.
     */
    public Single<String> pubHeart(int localPosition) {
        return getRoomService().publishHeartResult(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(), localPosition)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Always asks for page 1 with 5 entries and homePageSearch true, so only the five most recent
     * rooms come back.
     */
    public Single<List<AttentionRoomInfo>> getSeenRoomList() {
        return getRoomService().getSeenRoomList(String.valueOf(AuthModel.get().getCurrentUid()),
                1, 5, true).compose(RxHelper.singleMainResult());
    }


    /**
     * Resolves to the server's Boolean for the current room.
     */
    public Single<Boolean> roomIsDriveTraffic() {
        return getRoomService().roomIsDriveTraffic(AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Sent as GET query parameters for the current room, the ticket and the signed-in uid.
     */
    public Single<RoomRankBean> roomActivityRank() {
        return mRoomService.roomActivityRank(AvRoomDataManager.get().getRoomUid(),
                AuthModel.get().getTicket(),
                AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * After a successful fetch the RoomEnergy is stored in AvRoomDataManager.mRoomEnergy, so other
     * code reading that field sees the latest value; failures leave the stored value unchanged.
     */
    public Single<RoomEnergy> requestRoomEnergy() {
        return mRoomService.requestRoomEnergy(AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.singleMainResultToast())
                .doOnSuccess(new Consumer<RoomEnergy>() {
                    @Override
                    public void accept(RoomEnergy roomEnergy) throws Exception {
                        // The store happens in doOnSuccess, so it runs before subscribers receive
                        // the value.
                        AvRoomDataManager.get().mRoomEnergy = roomEnergy;
                    }
                });
    }

    public interface Api {

        /**
         * 房间统计
         */
        @POST("/basicusers/record")
        Single<RoomResult> roomStatistics(@Query("uid") String uid,
                                          @Query("roomUid") String roomUid,
                                          @Query("ticket") String ticket);

        /**
         * Eleven form fields sent in declaration order; callers must line up their arguments with
         * these positions.
         */
        @FormUrlEncoded
        @POST("room/open")
        Single<RoomResult> openRoom(@Field("uid") long uid,
                                    @Field("ticket") String ticket,
                                    @Field("roomPwd") String roomPwd,
                                    @Field("type") int type,
                                    @Field("title") String title,
                                    @Field("roomDesc") String roomDesc,
                                    @Field("backPic") String backPic,
                                    @Field("rewardId") String rewardId,
                                    @Field("tagId") String tagId,
                                    @Field("avatar") String avatar,
                                    @Field("welcomeRemark") String welcomeRemark
        );


        /**
         * hasAnimationEffect and audioQuality are sent together with the editable room texts in
         * one update.
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomInfo(@Field("roomUid") long roomUid,
                                                       @Field("title") String title,
                                                       @Field("roomDesc") String roomDesc,
                                                       @Field("roomPwd") String roomPwd,
                                                       @Field("roomTag") String roomTag,
                                                       @Field("tagId") int tagId,
                                                       @Field("uid") long uid,
                                                       @Field("ticket") String ticket,
                                                       @Field("hasAnimationEffect") boolean hasAnimationEffect,
                                                       @Field("audioQuality") int audioQuality);


        /**
         * isJump and oldRoomUid describe a move from another room, alongside the entry source and
         * refValue.
         */
        @FormUrlEncoded
        @POST("/userroom/in")
        Single<ServiceResult<RoomInInfo>> userRoomIn(@Field("uid") String uid,
                                                     @Field("ticket") String ticket,
                                                     @Field("roomUid") String roomUid,
                                                     @Field("source") int source, //房间来源
                                                     @Field("isJump") boolean isJump,//是否跳转房间
                                                     @Field("oldRoomUid") long oldRoomUid,//老房间Uid
                                                     @Field("refValue") String refValue);


        /**
         * Simpler entry variant that returns a RoomInfo directly instead of RoomInInfo.
         */
        @FormUrlEncoded
        @POST("userroom/inV2")
        Single<ServiceResult<RoomInfo>> userRoomInV2(@Field("uid") String uid,
                                                     @Field("ticket") String ticket,
                                                     @Field("roomUid") String roomUid);


        /**
         * 刷新活动图标数据
         *
         * @param roomUid 房间id
         */
        @GET("activity/manager/list")
        Observable<ServiceResult<List<NewActivityListInfo>>> getNewVersionActivityList(@Query("roomUid") String roomUid);

        /**
         * 弹窗活动数据的刷新
         *
         * @param roomUid 房间id
         * @param uid     用户id
         * @param type    广告位置
         */
        @GET("activity/query")
        Observable<ServiceResult<List<ActionDialogInfo>>> getActionDialog(@Query("roomUid") String roomUid,
                                                                          @Query("type") String type,
                                                                          @Query("uid") String uid);

        /**
         * viewingUser is the only parameter; the owner of the hall is not sent.
         */
        @GET("giftPavilion/selectByUid")
        Single<ServiceResult<GiftExhibitionHallBean>> getGiftExhibitionHall(@Query("viewingUser") String viewingUser);

        /**
         * lightenGiftNumber and lightenGift are sent together with the gift and viewer ids.
         */
        @GET("giftPavilion/selectByUidGiftId")
        Single<ServiceResult<GiftExhibitionHallDetailsBean>> getGiftExhibitionHallDetails(@Query("uid") String uid,
                                                                                          @Query("viewingUser") String viewingUser,
                                                                                          @Query("giftId") String giftId,
                                                                                          @Query("lightenGiftNumber") int lightenGiftNumber,
                                                                                          @Query("lightenGift") boolean lightenGift);

        /**
         * 房间轮播标签设置
         */
        @GET("/room/tag/play")
        Single<ServiceResult<List<TagBean>>> getTagPlay(@Query("permitType") String permitType);

        /**
         * Returns a single ChooseRoomType for the given room, unlike getTagPlay, which returns a
         * list.
         */
        @GET("/room/tag/playV2")
        Single<ServiceResult<ChooseRoomType>> getTagPlayV2(@Query("permitType") String permitType, @Query("roomUid") long roomUid);

        /**
         * Form fields are all strings, matching how setTagPlay in the model converts ids.
         */
        @FormUrlEncoded
        @POST("room/switch/roomTag")
        Single<ServiceResult<String>> setTagPlay(@Field("uid") String uid, @Field("roomUid") String roomUid, @Field("tagId") String tagId);

        /**
         * 退出用户房间
         */
        @FormUrlEncoded
        @POST("userroom/out")
        Observable<ServiceResult<String>> quitUserRoom(@Field("uid") String uid,
                                                       @Field("ticket") String ticket,
                                                       @Field("roomUid") String roomUid);

        /**
         * 退出用户房间
         */
        @FormUrlEncoded
        @POST("userroom/outV2")
        Observable<ServiceResult<String>> quitUserRoomV2(@Field("uid") String uid,
                                                         @Field("roomUid") long roomUid,
                                                         @Field("ticket") String ticket);

        /**
         * Sends only the uid and ticket; no room id is included.
         */
        @FormUrlEncoded
        @POST("room/close")
        Observable<ServiceResult<String>> quiteRoomForOurService(@Field("uid") String uid,
                                                                 @Field("ticket") String ticket);

        /**
         * 拉黑
         */
        @FormUrlEncoded
        @POST("userroom/block")
        Single<ServiceResult<JsonElement>> block(@Field("uid") long uid,
                                                 @Field("roomUid") long roomUid,
                                                 @Field("targetUid") String targetUid);


        /**
         * These user-level blacklist calls return raw JSON, which the model unwraps with
         * handleIgnoreData.
         */
        @FormUrlEncoded
        @POST("user/black/add")
        Single<ServiceResult<JsonElement>> addBlackList(@Field("uid") long uid,
                                                        @Field("targetUid") long targetUid);

        /**
         * Same fields as addBlackList, against the remove path.
         */
        @FormUrlEncoded
        @POST("user/black/remove")
        Single<ServiceResult<JsonElement>> removeBlackList(@Field("uid") long uid,
                                                           @Field("targetUid") long targetUid);


        /**
         * Returns a wrapped Boolean, unwrapped by checkBlackList in the model.
         */
        @GET("user/black/isBlack")
        Single<ServiceResult<Boolean>> checkBlackList(@Query("uid") long uid, @Query("targetUid") long targetUid);

        /**
         * Returns a wrapped Long for the pair of uids given.
         */
        @GET("userroom/in/valid")
        Single<ServiceResult<Long>> checkEnterRoom(@Query("uid") long uid, @Query("targetUid") long targetUid);


        /**
         * 踢人
         */
        @FormUrlEncoded
        @POST("userroom/kick")
        Single<ServiceResult<String>> kickRoom(@Field("uid") long uid,
                                               @Field("roomUid") long roomUid,
                                               @Field("micUid") long targetUid,
                                               @Field("position") int position,
                                               @Field("ticket") String ticket);

        /**
         * Returns RoomResult directly rather than wrapped in ServiceResult.
         */
        @GET("/room/get")
        Single<RoomResult> getRoomInfo(@Query("uid") String uid, @Query("roomUid") String roomUid);

        /**
         * 开始计时
         */
        @FormUrlEncoded
        @POST("room/mic/countdown/start")
        Single<ServiceResult<String>> startCountdown(@Field("roomUid") long roomUid,
                                                     @Field("uid") long uid,
                                                     @Field("targetUid") long targetUid,
                                                     @Field("position") int position,
                                                     @Field("seconds") int seconds,
                                                     @Field("ticket") String ticket);

        /**
         * 停止计时
         */
        @FormUrlEncoded
        @POST("room/mic/countdown/stop")
        Single<ServiceResult<String>> stopCountdown(@Field("roomUid") long roomUid,
                                                    @Field("uid") long uid,
                                                    @Field("targetUid") long targteUid, @Field("position") int position,
                                                    @Field("ticket") String ticket);

        /**
         * Looks up targetUid as seen by uid inside the given room.
         */
        @GET("room/user/get")
        Single<ServiceResult<UserInfo>> getRoomUserInfo(@Query("uid") String uid,
                                                        @Query("targetUid") String targetUid,
                                                        @Query("roomUid") String roomUid);

        /**
         * 搜索
         *
         * @param key      搜索词
         * @param page     出现的页码
         * @param pageSize 每页几个
         */
        @GET("search/v2/user")
        Single<ServiceResult<List<UserInfo>>> roomSearch(@Query("key") String key,
                                                         @Query("page") int page,
                                                         @Query("pageSize") int pageSize);


        /**
         * 房间内加入收藏房间
         *
         * @param roomUid room uid
         * @param uid     user uid
         * @param ticket  auth ticket
         * @return result
         */
        @FormUrlEncoded
        @POST("user/favorite/room/add")
        Single<ServiceResult<String>> starRoom(@Field("roomUid") long roomUid,
                                               @Field("uid") long uid,
                                               @Field("ticket") String ticket);

        /**
         * 删除收藏房间
         *
         * @param roomUid room uid
         * @param uid     user uid
         * @param ticket  auth ticket
         * @return result
         */
        @FormUrlEncoded
        @POST("/user/favorite/room/remove")
        Single<ServiceResult<String>> removeStarRoom(@Field("roomUid") long roomUid,
                                                     @Field("uid") long uid,
                                                     @Field("ticket") String ticket);

        /**
         * 房间详情
         *
         * @param roomUid room uid
         * @param uid     user uid
         * @return result
         */
        @GET("/room/detail")
        Single<ServiceResult<RoomDetailInfo>> getRoomDetail(@Query("roomUid") long roomUid, @Query("uid") long uid);

        /**
         * 房间内关闭和打开屏幕
         *
         * @param roomId         room uid
         * @param uid            user uid
         * @param isCloseScreen  CloseScreen or not
         * @param ticket         auth ticket
         * @return result
         */
        @POST("room/setCloseScreen")
        Single<ServiceResult<RoomInfo>> closeScreen(@Query("roomId") long roomId,
                                                    @Query("uid") long uid,
                                                    @Query("isCloseScreen") boolean isCloseScreen,
                                                    @Query("ticket") String ticket);

        /**
         * 发送统计数据
         *
         * @param params 模块属性
         * @return result
         */
        @FormUrlEncoded
        @POST("basicusers/record")
        Single<ServiceResult<Object>> sendStatisticToService(@FieldMap Map<String, String> params);

        /**
         * 下麦
         * @Field("targetUid") 下麦用户的uid
         * @Field("position") 用户在队列中的位置
         * @Field("ticket") auth ticket
         */
        @FormUrlEncoded
        @POST("room/mic/downmicV2")
        Single<ServiceResult<JsonElement>> downMic(@Field("uid") String downPeopleUid,
                                                   @Field("roomUid") String roomUid,
                                                   @Field("position") int position,
                                                   @Field("ticket") String ticket,
                                                   @Field("targetUid") String targetUid);


        /**
         * 关闭或打开房间发言
         */
        @POST("room/setCloseSendScreen")
        Single<ServiceResult<RoomInfo>> closeSendScreen(@Query("roomId") long roomId,
                                                        @Query("uid") long uid,
                                                        @Query("isCloseSendScreen") boolean isCloseSendScreen,
                                                        @Query("ticket") String ticket);


        /**
         * 换麦
         *
         * @param targetUid 目标用户ID
         */
        @FormUrlEncoded
        @POST("room/mic/changemic")
        Single<ServiceResult<JsonElement>> replaceMic(@Field("uid") String makeSureTheRoomTalker,
                                                      @Field("targetUid") String targetUid,
                                                      @Field("roomUid") String roomId,
                                                      @Field("position") int upMicPosition,
                                                      @Field("oldPosition") Integer index);

        /**
         * 推荐房间
         */
        @FormUrlEncoded
        @POST("/room/recommend")
        Single<ServiceResult<List<RoomInfo>>> recommend(@Field("uid") long currentUid,
                                                        @Field("roomUid") long roomId,
                                                        @Field("ticket") String ticket);

        /**
         * permitType is sent as a string query; the model always passes "2".
         */
        @GET("/room/tag/normal")
        Single<ServiceResult<List<RoomSettingTabInfo>>> roomNormalTag(@Query("permitType") String permitType);

        /**
         * 关闭或打开房间红包弹窗
         */
        @FormUrlEncoded
        @POST("/room/isClose/redPacketNotice")
        Single<ServiceResult<String>> closeOrOpenRedDialog(@Field("roomUid") long roomUid,
                                                           @Field("uid") long uid,
                                                           @Field("ticket") String ticket,
                                                           @Field("flag") int flag);


        /**
         * 禁言
         */
        @FormUrlEncoded
        @POST("room/mute/add")
        Single<ServiceResult<String>> addMuteWords(@Field("uid") String uid,
                                                   @Field("roomUid") String roomUid,
                                                   @Field("targetUid") String targetUid,
                                                   @Field("duration") long duration,
                                                   @Field("remark") String remark);

        /**
         * Removes a mute; the fields match addMuteWords without duration and remark.
         */
        @FormUrlEncoded
        @POST("room/mute/del")
        Single<ServiceResult<String>> removeMuteWords(@Field("uid") String uid,
                                                      @Field("roomUid") String roomUid,
                                                      @Field("targetUid") String targetUid);

        /**
         * 主播端设置超级管理
         */
        @FormUrlEncoded
        @POST("room/member/superManager/add")
        Single<ServiceResult<String>> addSuperManager(@Field("uid") String uid,
                                                      @Field("roomUid") String roomUid,
                                                      @Field("targetUid") String targetUid);

        /**
         * 主播端移除超级管理
         */
        @FormUrlEncoded
        @POST("room/member/superManager/sub")
        Single<ServiceResult<String>> removeSuperManager(@Field("uid") String uid,
                                                         @Field("roomUid") String roomUid,
                                                         @Field("targetUid") String targetUid);

        /**
         * 主播端设置房间管理
         */
        @FormUrlEncoded
        @POST("room/member/manager/add")
        Single<ServiceResult<String>> addManager(@Field("uid") String uid,
                                                 @Field("roomUid") String roomUid,
                                                 @Field("targetUid") String targetUid);

        /**
         * 移出拉黑名单
         */
        @FormUrlEncoded
        @POST("room/member/unblock")
        Single<ServiceResult<String>> removeBlock(@Field("uid") String uid,
                                                  @Field("roomUid") String roomUid,
                                                  @Field("targetUid") String targetUid);

        /**
         * 加入拉黑名单
         */
        @FormUrlEncoded
        @POST("room/member/block")
        Single<ServiceResult<String>> addBlock(@Field("uid") String uid,
                                               @Field("roomUid") String roomUid,
                                               @Field("targetUid") String targetUid);


        /**
         * Reverse of addManager with identical fields.
         */
        @FormUrlEncoded
        @POST("room/member/manager/sub")
        Single<ServiceResult<String>> removeManager(@Field("uid") String uid,
                                                    @Field("roomUid") String roomUid,
                                                    @Field("targetUid") String targetUid);

        /**
         * 上麦
         *
         * @param oldPosition 跳麦时的原麦位
         */
        @FormUrlEncoded
        @POST("room/mic/upmicV2")
        Single<ServiceResult<JsonElement>> upMic(@Field("uid") String uid,
                                                 @Field("roomUid") String roomUid,
                                                 @Field("position") int upMicPosition,
                                                 @Field("isJump") boolean isJump,
                                                 @Field("oldPosition") int oldPosition,
                                                 @Field("ticket") String ticket,
                                                 @Field("targetUid") String targetUid);

        /**
         * Uses newPosition and oldPosition field names, unlike upMic's position and oldPosition.
         */
        @FormUrlEncoded
        @POST("room/mic/jumpmic")
        Single<ServiceResult<JsonElement>> jumpMic(@Field("uid") String operatorUID,
                                                   @Field("roomUid") String roomId,
                                                   @Field("newPosition") int upMicPosition,
                                                   @Field("oldPosition") int index);


        /**
         * 校验房间密码
         */
        @FormUrlEncoded
        @POST("room/passwd/check")
        Single<ServiceResult<String>> checkRoomPwd(@Field("roomUid") long roomUid,
                                                   @Field("uid") long uid,
                                                   @Field("ticket") String ticket,
                                                   @Field("roomPwd") String roomPwd);

        /**
         * 房间消息分享接口
         */
        @FormUrlEncoded
        @POST("room/personal/push")
        Single<ServiceResult<String>> shareRoomToHome(@Field("roomUid") long roomUid,
                                                      @Field("text") String content);

        /**
         * 申请上麦
         */
        @FormUrlEncoded
        @POST("/room/dating/signup")
        Single<ServiceResult<String>> signUp(@Field("roomUid") long roomUid,
                                             @Field("uid") long uid,
                                             @Field("ticket") String ticket,
                                             @Field("flag") int flag,
                                             @Field("targetUid") long targetUid);

        /**
         * micPosition is declared long, so the int passed by pubHeart is widened before sending.
         */
        @FormUrlEncoded
        @POST("/room/dating/publish/result")
        Single<ServiceResult<String>> publishHeartResult(@Field("roomUid") long roomUid,
                                                         @Field("uid") long uid,
                                                         @Field("micPosition") long micPosition);


        /**
         * 是否为心动房主播房
         *
         * @param uid     uid
         * @param roomUid roomUid
         * @param ticket  ticket
         * @return IsVipInfo
         */
        @GET("room/dating/isVip")
        Single<ServiceResult<IsVipInfo>> isVip(@Query("uid") long uid, @Query("roomUid") long roomUid,
                                               @Query("ticket") String ticket);

        /**
         * 是否为秀场房主播房
         *
         * @param uid     uid
         * @param roomUid roomUid
         * @param ticket  ticket
         * @return IsVipInfo
         */
        @GET("room/four/dating/isFourDatingFlag")
        Single<ServiceResult<IsVipInfo>> isFmVip(@Query("uid") long uid, @Query("roomUid") long roomUid,
                                                 @Query("ticket") String ticket);

        /**
         * 获取守护信息列表
         */
        @GET("/room/fm/guard/package")
        Single<ServiceResult<RoomGuardList>> getRoomGuardList(@Query("uid") long uid, @Query("roomUid") long roomUid);

        /**
         * 购买守护位
         */
        @FormUrlEncoded
        @POST("/room/fm/guard/purchase")
        Single<ServiceResult<RoomGuardList>> buyRoomGuard(@Field("uid") long uid,
                                                          @Field("roomUid") long roomUid,
                                                          @Field("packageId") int packageId);

        /**
         * 匹配用户可上麦的麦位
         */
        @GET("/room/fm/guard/user/position")
        Single<ServiceResult<Map<String, Object>>> checkFmRoomPermission(@Query("position") int position,
                                                                         @Query("targetUid") long targetUid,
                                                                         @Query("roomUid") long roomUid);

        /**
         * 获取当前房间类型
         *
         * @param uid 用户ID
         */
        @GET("/userroom/get")
        Single<RoomResult> getUserRoom(@Query("uid") String uid);

        /**
         * 房间流水回调
         *
         * @param uid     用户id
         * @param roomUid 房间id
         * @param type    房间类型
         */
        @FormUrlEncoded
        @POST("/userroom/callback")
        Single<ServiceResult<String>> inRoomCallback(@Field("uid") String uid, @Field("roomUid") String roomUid,
                                                     @Field("source") int source, @Field("type") int type,
                                                     @Field("refValue") String refValue);

        /**
         * 火箭列表
         */
        @FormUrlEncoded
        @POST("/gift/rocket/list")
        Single<ServiceResult<RocketListInfo>> getRocketList(@Field("roomUid") String roomUid,
                                                            @Field("uid") String uid,
                                                            @Field("ticket") String ticket,
                                                            @Field("pageNum") int pageNum,
                                                            @Field("pageSize") int pageSize);

        /**
         * 获取送过礼物后的火箭
         */
        @FormUrlEncoded
        @POST("/gift/rocket/user/get")
        Single<ServiceResult<RoomRocketInfo>> getGiftUserRocket(@Field("roomUid") String roomUid,
                                                                @Field("uid") String uid,
                                                                @Field("ticket") String ticket);

        /**
         * 获取hsrtc房间实时音视频连接token
         *
         * @param uid    房主id
         * @param roomId 房间id
         */
        @GET("/room/get/liveVideo/token")
        Single<ServiceResult<String>> getHSRTCToken(@Query("uid") long uid, @Query("roomId") long roomId);

        /**
         * 获取阿里云RTC信息
         *
         * @param uid    用户uid
         * @param roomId 房间id
         */
        @GET("room/get/aliRtc/token")
        Single<ServiceResult<RoomInfo.AliRtcInfo>> getAliRtcInfo(@Query("uid") long uid, @Query("roomId") long roomId);

        //-------------------房间管理相关--------------------//

        /**
         * 管理员列表
         *
         * @param role 不传 获取所有管理
         *             传80 获取超级管理员
         */
        @GET("room/member/manager/list")
        Single<ServiceResult<List<ChatRoomMemberInfo>>> getManagerList(@Query("roomUid") String roomUid,
                                                                       @Query("pageNum") int page,
                                                                       @Query("pageSize") int pageSize,
                                                                       @Query("role") String role);


        /**
         * 禁言列表
         */
        @GET("room/mute/list")
        Single<ServiceResult<List<ChatRoomMemberInfo>>> getMuteList(@Query("roomUid") String roomUid,
                                                                    @Query("page") int page,
                                                                    @Query("pageSize") int pageSize);

        /**
         * 黑名单列表
         */
        @GET("room/member/block/list/")
        Single<ServiceResult<List<ChatRoomMemberInfo>>> getRoomBlackList(@Query("roomUid") String roomUid,
                                                                         @Query("pageNum") int pageNum,
                                                                         @Query("pageSize") int pageSize,
                                                                         @Query("searchKey") String searchKey);

        /**
         * 年度活动天降珍品福利
         */
        @GET("grab/gift")
        Single<ServiceResult<List<YearMonsterGift>>> yearMonsterGift(@Query("uid") long uid,
                                                                     @Query("roomUid") long roomUid,
                                                                     @Query("activityId") String activityId,
                                                                     @Query("giftPackId") String giftPackId,
                                                                     @Query("ruleId") String ruleId);


        /**
         * 年度活动天降珍品福利推荐房间
         */
        @FormUrlEncoded
        @POST("room/recommendByRandom/v2")
        Single<ServiceResult<List<RoomInfo>>> yearMonsterRoom(@Field("size") int size);

        /**
         * 获取全部房间标签
         */
        @POST("/room/tag/all")
        Single<ServiceResult<List<RoomSettingTabInfo>>> getRoomTagList(@Query("ticket") String ticket);

        /**
         * 关闭房间mvp入场动画
         */
        @FormUrlEncoded
        @POST("room/setCloseSvga")
        Single<ServiceResult<JsonElement>> closeMvpSvga(@Field("uid") long currentUid,
                                                        @Field("roomUid") long roomUid,
                                                        @Field("isCloseSvga") boolean isCloseSvga);


        /**
         * 房间内最近浏览列表
         */
        @GET("user/browse/room/list")
        Single<ServiceResult<List<AttentionRoomInfo>>> getSeenRoomList(@Query("uid") String uid,
                                                                       @Query("pageNum") int pageNum,
                                                                       @Query("pageSize") int pageSize,
                                                                       @Query("homePageSearch") boolean homePageSearch);

        /**
         * Query by room uid only; no user or ticket is sent.
         */
        @GET("room/isDriveTraffic")
        Single<ServiceResult<Boolean>> roomIsDriveTraffic(@Query("roomUid") long roomUid);

        /**
         * GET with the ticket in the query string, unlike the form posts above.
         */
        @GET("/room/get/roomActivity/rank/config")
        Single<ServiceResult<RoomRankBean>> roomActivityRank(@Query("roomUid") long roomUid,
                                                             @Query("ticket") String ticket,
                                                             @Query("uid") long uid);

        /**
         * 房间能量
         */
        @FormUrlEncoded
        @POST("room/specialGiftLimit/roomEnergy")
        Single<ServiceResult<RoomEnergy>> requestRoomEnergy(@Field("roomUid") long roomUid);

        /**
         * 切换房间类型
         */
        @FormUrlEncoded
        @POST("/room/switch")
        Single<ServiceResult<String>> switchRoomType(@Field("uid") long uid,
                                                     @Field("roomUid") long roomUid,
                                                     @Field("type") int type);
    }

}
