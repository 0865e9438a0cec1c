/*
 * Keeps the per-seat charm (gift value) figures of the current voice room in step with server data
 * and room chat messages. Every update walks AvRoomDataManager's mic queue map, matches each
 * seated member's uid against a uid-to-value table, and pushes the value into that seat's
 * GiftValueData. GiftValueModel holds a shared time version, so older snapshots can be dropped and
 * newer ones recorded. Other methods ask the server to move users on or off mic, fetch a full
 * snapshot, or broadcast it to the room as a custom chat message.
 */
package com.bravatro.xchat_android_core.room.giftvalue.helper;

import android.text.TextUtils;
import android.util.LongSparseArray;

import com.tordarel.log.L;
import com.tordarel.utils.CurrentTimeUtils;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.auction.model.AuctionBidderNumMrg;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGiftValueAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.giftvalue.GiftValueModel;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueCommonUpdate;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueData;
import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue;
import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.utils.net.DontWarnObserver;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class GiftValueMrg {
    /**
     * Holder-class singleton: the JVM builds INSTANCE once, on the first get() call, and class
     * initialisation makes that thread-safe with no locking.
     */
    private static final class Helper {
        public static final GiftValueMrg INSTANCE = new GiftValueMrg();
    }

    public static GiftValueMrg get() {
        return Helper.INSTANCE;
    }

    /**
     * Time of the last reconnect that handleReconnect accepted. It starts at 0, so the first call
     * always passes the 5000 ms throttle.
     */
    private long reConnectTimeFlag = 0;

    /**
     * Detaches the auction bidder observers and the three observer kinds on each seat's
     * GiftValueData. The data objects stay in place, so later value updates still land on them.
     */
    public void clearObserver() {
        AuctionBidderNumMrg.INSTANCE.clearObserver();
        // Without a mic queue there are no seat observers to remove, but the auction observers
        // above have already been cleared.
        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (mMicQueueMemberMap == null) {
            return;
        }
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            if (roomQueueInfo == null) {
                continue;
            }

            if (roomQueueInfo.giftValueData == null) {
                continue;
            }
            roomQueueInfo.giftValueData.removeObserver();
            roomQueueInfo.giftValueData.removeExtraObserver();
            roomQueueInfo.giftValueData.removeAuctionObserver();
        }
    }

    /*打开或关闭魅力值*/
    public void openOrCloseGiftValue() {
        // Applies the room's current show flag to every seat that already has GiftValueData and
        // resets each displayed value to 0. Seats without data are skipped, not created.
        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (mMicQueueMemberMap == null) {
            return;
        }
        int size = mMicQueueMemberMap.size();
        boolean showGiftValue = AvRoomDataManager.get().isShowGiftValue();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            if (roomQueueInfo == null) {
                continue;
            }
            GiftValueData giftValueData = roomQueueInfo.giftValueData;
            if (giftValueData == null) {
                continue;
            }
            giftValueData.getLdShow().setValue(showGiftValue);
            giftValueData.getLdValue().setValue(0L);
        }
    }

    /**
     * With checkCurrentTimeVersion, the snapshot applies only if its time is strictly newer than
     * the stored version. Example: with the version at 1000, a snapshot stamped 1000 is ignored
     * and one stamped 1001 is applied. Without the check, the snapshot's time replaces the version
     * even if it is older.
     */
    public void updateRoomGiftValue(RoomGiftValue roomGiftValue,boolean checkCurrentTimeVersion){
        if (roomGiftValue==null){
            return;
        }
        // 验证魅力值消息都是最新的
        if (checkCurrentTimeVersion) {
            // 如果消息是旧的，则不更新
            if (roomGiftValue.getCurrentTime() > GiftValueModel.get().getCurrentTimeVersion()) {
                GiftValueModel.get().setCurrentTimeVersion(roomGiftValue.getCurrentTime());
                updateAllMicGiftValueByMsg(roomGiftValue);
            }
        }else {
            // 如果不校验版本，则直接更新
            GiftValueModel.get().setCurrentTimeVersion(roomGiftValue.getCurrentTime());
            updateAllMicGiftValueByMsg(roomGiftValue);
        }
    }

    /**
     * 更新魅力值
     */
    public void updateMicQueueCharm(GiftValueCommonUpdate giftValueCommonUpdate) {
        if (giftValueCommonUpdate == null) {
            return;
        }
        if (!AvRoomDataManager.get().isShowGiftValue()) {
            return;
        }
        if (AvRoomDataManager.get().mMicQueueMemberMap == null) {
            return;
        }
        RoomGiftValue roomGiftValue = giftValueCommonUpdate.getRoomGiftValue();
        if (roomGiftValue == null){
            return;
        }
        if (ListUtils.isListEmpty(roomGiftValue.getGiftValueVos()) ) {
            return;
        }
        // 如果消息是旧的，则不更新
        if (roomGiftValue.getCurrentTime() < GiftValueModel.get().getCurrentTimeVersion()) {
            return;
        }
        // 有新消息才更新
        GiftValueModel.get().setCurrentTimeVersion(roomGiftValue.getCurrentTime());
        // Goes through updateAllMicGiftValue, which also zeroes empty seats, rather than the ByMsg
        // variant, which leaves them as they are.
        updateAllMicGiftValue(roomGiftValue.getGiftValueVos());
    }

    /**
     * Applies a snapshot to every seat, creating GiftValueData where a seat has none. It also
     * records the snapshot's time as the version, so it overwrites the version on every path that
     * calls it.
     */
    public void updateAllMicGiftValueByMsg(RoomGiftValue roomGiftValue) {
        if (roomGiftValue == null) {
            return;
        }
        List<IndexGiftValue> giftValueVos = roomGiftValue.getGiftValueVos();
        if (ListUtils.isListEmpty(giftValueVos)) {
            return;
        }

        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (mMicQueueMemberMap == null) {
            return;
        }

        GiftValueModel.get().setCurrentTimeVersion(roomGiftValue.getCurrentTime());
        // Maps uid to value. If a uid appears twice in the list, the later entry wins, because put
        // replaces the earlier one.
        LongSparseArray<Long> longSparseArray = new LongSparseArray<>();
        for (IndexGiftValue indexGiftValue : giftValueVos) {
            longSparseArray.put(indexGiftValue.getUid(), indexGiftValue.getGiftValue());
        }

        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            int micPosition = mMicQueueMemberMap.keyAt(i);
            if (roomQueueInfo == null) {
                continue;
            }
            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
            if (chatRoomMember != null) {
                long uid = JavaUtil.str2long(chatRoomMember.getAccount());
                if (roomQueueInfo.giftValueData == null) {
                    roomQueueInfo.giftValueData = new GiftValueData();
                }
                // A default of -1 marks a uid missing from the snapshot. Such a seat keeps its
                // current value instead of being reset.
                long userValues = longSparseArray.get(uid, -1L);
                if (userValues != -1) {
                    roomQueueInfo.giftValueData.updateValue(userValues);
                }
            } else {
                // An empty seat is skipped unless its key is -1. That seat takes the room owner's
                // value (looked up by getRoomUid) only in leave mode.
                if (micPosition != -1) {
                    // 只有当前房主麦是 isLeaveMode时，才添加房主魅力值
                    continue;
                }
                if (AvRoomDataManager.get().isLeaveMode()) {
                    long uid = AvRoomDataManager.get().getRoomUid();
                    if (roomQueueInfo.giftValueData == null) {
                        roomQueueInfo.giftValueData = new GiftValueData();
                    }
                    long userValues = longSparseArray.get(uid, -1L);
                    if (userValues != -1) {
                        roomQueueInfo.giftValueData.updateValue(userValues);
                    }
                }
            }
        }
    }

    /**
     * Sets every occupied seat's value to 0, plus the key -1 seat when in leave mode, creating
     * GiftValueData where needed. The seat rules match updateAllMicGiftValueByMsg.
     */
    public void clearAllGiftValue() {

        // This method reads the map without the null check that the other walkers use, so callers
        // must invoke it only while a mic queue exists.
        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            int micPosition = mMicQueueMemberMap.keyAt(i);
            if (roomQueueInfo == null) {
                continue;
            }

            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;

            if (chatRoomMember != null) {
                if (roomQueueInfo.giftValueData == null) {
                    roomQueueInfo.giftValueData = new GiftValueData();
                }
                roomQueueInfo.giftValueData.updateValue(0);
            } else {
                if (micPosition != -1) {
                    continue;
                }
                if (AvRoomDataManager.get().isLeaveMode()) {
                    if (roomQueueInfo.giftValueData == null) {
                        roomQueueInfo.giftValueData = new GiftValueData();
                    }
                    roomQueueInfo.giftValueData.updateValue(0);
                }
            }
        }
    }

    /**
     * Unlike the ByMsg variant, this never creates GiftValueData: seats without it are skipped. An
     * empty seat is forced to 0 unless it is the key -1 seat in leave mode, which takes the room
     * owner's value when present.
     */
    private void updateAllMicGiftValue(List<IndexGiftValue> giftValueVo){
        if (ListUtils.isListEmpty(giftValueVo)) {
            return;
        }

        LongSparseArray<Long> longSparseArray = new LongSparseArray<>();
        for (IndexGiftValue indexGiftValue : giftValueVo) {
            longSparseArray.put(indexGiftValue.getUid(),indexGiftValue.getGiftValue());
        }

        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (mMicQueueMemberMap == null) {
            return;
        }

        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            int indexKey = mMicQueueMemberMap.keyAt(i);
            if (roomQueueInfo == null) {
                continue;
            }
            GiftValueData giftValueData = roomQueueInfo.giftValueData;
            if (giftValueData == null) {
                continue;
            }
            ChatRoomMember member = roomQueueInfo.mChatRoomMember;
            if (member != null) {
                long memUid = JavaUtil.str2long(member.getAccount());
                long value = longSparseArray.get(memUid, -1L);
                // 如果没有获取到列表的值，就不才用默认值，不用处理
                if (value != -1) {
                    giftValueData.updateValue(value);
                }
            } else {
                // 说明房主没有在麦上，只有isLeaveMode()情况才更为对应的值，其他情况默认为0
                if (AvRoomDataManager.get().isLeaveMode() && indexKey == -1) {
                    long roomUid = AvRoomDataManager.get().getRoomUid();
                    long value = longSparseArray.get(roomUid, -1L);
                    // 如果没有获取到列表的值，就不才用默认值，不用处理
                    if (value != -1) {
                        giftValueData.updateValue(value);
                    }
                } else {
                    giftValueData.updateValue(0);
                }
            }
        }
    }

    /**
     * 下麦
     */
    public void handleDownMic(int position, String uid) {
        if (!AvRoomDataManager.get().isShowGiftValue()) {
            return;
        }

        // 下麦，直接置为零
        updateByPos(position, 0);
    }

    /**
     * 拖动
     */
    public void requestJumpMic(int postion, int toPosition, String jumpMicAccount) {
        if (!AvRoomDataManager.get().isShowGiftValue()) {
            return;
        }
        if (!TextUtils.isEmpty(jumpMicAccount)) {
            AvRoomModel.get().jumpMicroPhone(postion, jumpMicAccount, String.valueOf(AvRoomDataManager.get().getRoomId()), false, new CallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    L.i("用户" + jumpMicAccount + "跳麦成功：" + data);
                }

                @Override
                public void onFail(int code, String error) {
                    L.i("用户" + jumpMicAccount + "跳麦失败：" + error);
                }
            });
        }
    }

    /**
     * 请求下麦
     */
    public void requestDownMic(int position, String uid) {
        // The uid string is turned into a long with JavaUtil.str2long before the request. Success
        // and failure are only logged.
        if (!TextUtils.isEmpty(uid)) {
            AvRoomModel.get().downMicroPhone(position, JavaUtil.str2long(uid), new CallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    L.i("用户" + uid + "下麦成功：" + data);
                }

                @Override
                public void onFail(int code, String error) {
                    L.i("用户" + uid + "下麦失败：" + error);
                }
            });
        }
    }
    /**
     * Unlike the other requests, this runs whether or not gift values are shown. Any error reaches
     * the callback as code -1 with a fixed message, and a null callback is allowed.
     */
    public void requestUpMic(int micPos,String upUid, CallBack<String> callBack) {
        if (!TextUtils.isEmpty(upUid)) {
            GiftValueModel.get().upMic(JavaUtil.str2long(upUid), micPos)
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String submit) {
                            if (callBack != null) {
                                callBack.onSuccess(submit);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (callBack != null) {
                                callBack.onFail(-1, "后台上麦失败");
                            }
                        }
                    });


        }
    }
    /**
     * Sets one seat's value directly. It does nothing if the map, the seat at that key, or its
     * GiftValueData is missing.
     */
    public void updateByPos(int position, long creamValue) {
        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (mMicQueueMemberMap == null) {
            return;
        }
        RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(position);
        if (roomQueueInfo == null) {
            return;
        }
        GiftValueData giftValueData = roomQueueInfo.giftValueData;
        if (giftValueData == null) {
            return;
        }

        giftValueData.updateValue(creamValue);
    }

    public void handleDownCrowdedMic(int position, String mUid) {
        if (!AvRoomDataManager.get().isShowGiftValue()) {
            return;
        }

        // Only when the seat being vacated belongs to the logged-in user is the server down-mic
        // call made. Its result is ignored and a failure is only logged.
        if (Objects.equals(mUid, String.valueOf(AuthModel.get().getCurrentUid()))) {
            GiftValueModel.get().downMic(position, String.valueOf(AuthModel.get().getCurrentUid()))
                    .subscribe(data -> {}, throwable -> L.e("downMic onFail, " + throwable));
        }
    }

    /**
     * Fetches the full snapshot for roomUid. On success it updates the seats, then notifies the
     * callback, then optionally broadcasts. On error the callback gets code 0.
     */
    public void updateRoomGiftValue(boolean isSendMsg, String roomUid,CallBack<String> callBack) {
        if (!AvRoomDataManager.get().isShowGiftValue()) {
            return;
        }
        GiftValueModel.get().getAll(roomUid)
                .doOnError(data->{
                    if (data != null && callBack != null) {
                        callBack.onFail(0, "onFail");
                    }
                })
                .doOnSuccess(data -> {
                    // This runs before the callback, so by the time onSuccess fires the seat
                    // values already reflect the fetched data.
                    updateAllMicGiftValueByMsg(data);

                    if (callBack != null) {
                        callBack.onSuccess("onSuccess");
                    }
                    if (!isSendMsg) {
                        return;
                    }
                    // Shares the snapshot with the other clients in the room, which then apply it
                    // through their own message handling.
                    sendRoomGiftValueMsg(data);
                }).subscribe(data -> {}, throwable -> L.e("getAll onFail, " + throwable));
    }

    /**
     * Wraps the snapshot in a RoomGiftValueAttachment and sends it as a custom message addressed
     * by the current room id. Failures are only logged, and nothing happens while gift values are
     * hidden.
     */
    public void sendRoomGiftValueMsg(RoomGiftValue roomGiftValue) {
        if (!AvRoomDataManager.get().isShowGiftValue()) {
            return;
        }
        RoomGiftValueAttachment attachment = new RoomGiftValueAttachment();
        attachment.setRoomGiftValue(roomGiftValue);
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment);
        IMNetEaseManager.get().sendChatRoomMessage(message, new CallBack<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage data) {

            }

            @Override
            public void onFail(int code, String error) {
                L.e("onFail, " + code + ", " + error);
            }
        });
    }

    /**
     * Throttles reconnect handling. Example: calls at t=0 and t=3000 ms give one run, because 3000
     * < 5000, while a call at t=6000 runs again. Each accepted call waits 5 seconds on the main
     * thread before fetching.
     */
    public void handleReconnect(boolean isNeedSendGiftMsg) {
        long currentTime = CurrentTimeUtils.getCurrentTime();
        if (currentTime - reConnectTimeFlag < 5000) {
            return;
        }
        reConnectTimeFlag = currentTime;
        Single.timer(5,TimeUnit.SECONDS,AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // The room may have been left during the 5 second wait. In that case there is
                // nothing to update.
                if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                    return;
                }
                // Fetches values for the uids currently on mic, not by room uid as the other
                // getAll call does.
                GiftValueModel.get().getAll(AvRoomDataManager.get().getMicUidList()).
                        subscribe(new DontWarnObserver<RoomGiftValue>(){
                            @Override
                            public void acceptThrowable(RoomGiftValue roomGiftValue, Throwable throwable) {
                                super.acceptThrowable(roomGiftValue, throwable);

                                // A null snapshot is ignored here, because
                                // updateAllMicGiftValueByMsg returns early on null.
                                GiftValueMrg.this.updateAllMicGiftValueByMsg(roomGiftValue);

                                if (!isNeedSendGiftMsg) {
                                    return;
                                }
                                // Builds the same broadcast as sendRoomGiftValueMsg, but without
                                // its show-gift-value check and with failures left silent.
                                RoomGiftValueAttachment attachment = new RoomGiftValueAttachment();
                                attachment.setRoomGiftValue(roomGiftValue);
                                ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment);
                                IMNetEaseManager.get().sendChatRoomMessage(message, new CallBack<ChatRoomMessage>() {
                                    @Override
                                    public void onSuccess(ChatRoomMessage data) {

                                    }

                                    @Override
                                    public void onFail(int code, String error) {

                                    }
                                });
                            }
                        });
            }
        });
    }
}
