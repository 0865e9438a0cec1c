/*
 * Manages the app's gift catalogue and the sending and showing of gifts in voice rooms, public
 * chat and moments. The catalogue is read from DemoCache when the singleton is built, then
 * refreshed from the server. Later fetches also fill in-memory caches of backpack, guess-game and
 * IP-emoji gifts. Send methods post to the gift endpoints and react to the result codes by
 * changing balances through PayModel or by pushing RoomEvents. Gift chat-room messages, incoming
 * or sent from this device, go into a queue. A Handler drains that queue every 100 ms, turning
 * each attachment into room events, charm updates and a coloured public-screen hint.
 */
package com.bravatro.xchat_android_core.gift;

import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import com.blankj.utilcode.util.GsonUtils;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.TimeUtils;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.tencent.bugly.crashreport.CrashReport;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.auction.model.AuctionBidderNumMrg;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.RapportGameBean;
import com.bravatro.xchat_android_core.bean.RapportGameTopBean;
import com.bravatro.xchat_android_core.bean.RoomGiftHistory;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftPackInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.InteractionInfo;
import com.bravatro.xchat_android_core.gift.bean.IpEmojiDetailsBean;
import com.bravatro.xchat_android_core.gift.bean.SimpleGiftInfo;
import com.bravatro.xchat_android_core.gift.bean.SimpleGiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.UserBackpackInfo;
import com.bravatro.xchat_android_core.gift.event.GiftHintEvent;
import com.bravatro.xchat_android_core.gift.exception.GiftOutOfDateException;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueCommonUpdate;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.RegexUtil;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Singleton that holds the gift caches. Every request reads the current uid and ticket from
 * AuthModel at the moment it is called.
 */
public class GiftModel extends BaseModel {
    /**
     * Volatile so the double-checked locking in get() never hands out a partly built instance to
     * another thread.
     */
    private static volatile GiftModel model;
    /**
     * Recycles GiftHintEvent objects between getGiftHintEvent and releaseGiftHintEvent, so each
     * hint posted on RxBus does not need a new allocation.
     */
    private final GiftHintEventPool giftHintEventPool = new GiftHintEventPool();
    /**
     * Created last in the constructor, after giftQueue exists, because handleMessage reads the
     * queue through the model.
     */
    private final UiHandler handler;
    private final Api api = RxNet.create(Api.class);
    /**
     * FIFO of gift attachments waiting for parseChatRoomAttachment. It is filled by addGiftMessage
     * and drained one item per handler message.
     */
    private final Queue<CustomAttachment> giftQueue;
    /**
     * Copied from the last successful backpack fetch and read through isSendAllFlag.
     */
    private boolean sendAllFlag;
    /**
     * Backpack gifts from the last successful requestBackpackGiftInfos. It stays null until then
     * and again after clearBackpackList.
     */
    private List<GiftInfo> backpackList;
    /**
     * Filled only by requestGuessGiftInfoList. getGuessGiftInfoList hands out copies of it.
     */
    private List<GiftInfo> guessGiftInfoList;
    /**
     * Filled by requestIpEmojiList. getIpEmojiList returns this list object itself, not a copy.
     */
    private List<GiftInfo> ipEmojiList;

    /**
     * Paces gift display on the main thread. Each message shows one queued attachment and then
     * schedules the next check 100 ms later. A burst of five gifts is therefore shown over about
     * half a second instead of all at once.
     */
    private static class UiHandler extends Handler {

        /**
         * Weak, so a pending delayed message does not keep the model reachable. If the model is
         * gone, the handler just returns.
         */
        WeakReference<GiftModel> mReference;

        UiHandler(GiftModel model) {
            mReference = new WeakReference<>(model);
        }

        @Override
        public void handleMessage(Message msg) {
            GiftModel model = mReference.get();
            if (model == null) {
                return;
            }
            // The base call does nothing for Handler. The message carries no data and only acts as
            // a tick.
            super.handleMessage(msg);
            // poll returns null on an empty queue. The chain then stops without rescheduling, and
            // a later addGiftMessage has to restart it.
            CustomAttachment attachment = model.giftQueue.poll();
            if (attachment == null) {
                return;
            }
            model.parseChatRoomAttachment(attachment);
            // Reschedules even after taking the last item. The next tick finds the queue empty and
            // ends the chain.
            sendEmptyMessageDelayed(0, 100);
        }
    }

    /**
     * Entry point for both received and locally sent gift messages.
     */
    private void addGiftMessage(CustomAttachment attachment) {
        giftQueue.offer(attachment);
        // Starts the drain chain only when this offer made the queue go from empty to one item.
        // While items are already waiting, the running chain will reach the new one.
        if (giftQueue.size() == 1) {
            handler.sendEmptyMessageDelayed(0, 100);
        }
    }

    /**
     * Retrofit declarations for the gift endpoints. Instances come from RxNet.create, and every
     * call returns a cold Single wrapping ServiceResult.
     */
    private interface Api {
        /**
         * Asks for gift packs by rule type and target number. No method of this class calls it.
         */
        @FormUrlEncoded
        @POST("/giftpack/rule/detail")
        Single<ServiceResult<List<GiftPackInfo>>> getGiftPack(
                @Field("ruleType") int ruleType,
                @Field("targetNum") int targetNum
        );

        /**
         * 获取礼物背包列表
         */
        @GET("backpack/listUserBackpackV2")
        Single<ServiceResult<UserBackpackInfo>> getGiftBackpackList(
                @Query("uid") String uid
        );

        /**
         * 获取专属礼物列表
         */
        @FormUrlEncoded
        @POST("/gift/exclusive/list")
        Single<ServiceResult<GiftListInfo>> reqExclusiveGiftInfos(
                @Field("roomUid") long roomUid
        );

        /**
         * Fans-team gift list for a room owner, used by reqFansGift.
         */
        @FormUrlEncoded
        @POST("/gift/fansTeam/list")
        Single<ServiceResult<GiftListInfo>> reqFansGiftInfos(
                @Field("roomUid") long roomUid
        );

        /**
         * 获取礼物列表
         */
        @GET("/gift/list")
        @Deprecated
        Single<ServiceResult<GiftListInfo>> requestGiftInfos(
                @Query("uid") long uid
        );

        /**
         * 获取礼物列表
         */
        @GET("/gift/all")
        Single<ServiceResult<GiftListInfo>> requestGiftInfosNew(
                @Query("uid") long uid
        );

        /**
         * 获取竞猜礼物列表
         */
        @GET("/guess/gift/list")
        Single<ServiceResult<List<GiftInfo>>> requestGuessGiftInfoList(
                @Query("uid") long uid
        );

        /**
         * 获取ip表情列表
         */
        @GET("/gift/trick/list")
        Single<ServiceResult<List<GiftInfo>>> getIpEmojiList(
                @Query("uid") long uid
        );

        /**
         * 背包礼物全部送出
         */
        @FormUrlEncoded
        @POST("/gift/sendBackpackAllIn")
        Single<ServiceResult<Object>> sendBackpackAllIn(
                @Field("targetUid") long targetUid,
                @Field("roomUid") long roomUid,
                @Field("uid") long uid
        );

        /**
         * 送出竞猜礼盒
         */
        @FormUrlEncoded
        @POST("/guess/sendBox")
        Single<ServiceResult<String>> sendGuessGiftBox(
                @Field("targetUid") long targetUid,
                @Field("sendUid") long sendUid,
                @Field("roomUid") long roomUid,
                @Field("boxes") String boxes
        );

        /**
         * 打开竞猜礼盒
         */
        @FormUrlEncoded
        @POST("/guess/openBox")
        Single<ServiceResult<RapportGameBean.GiftModel>> openGuessGiftBox(
                @Field("uid") long uid,
                @Field("gid") String gid
        );

        /**
         * 获取竞猜礼盒top1
         */
        @GET("/guess/getTop1")
        Single<ServiceResult<RapportGameTopBean>> getGuessGiftTop1();

        /**
         * Overload of /gift/sendV2 that also sends giftType. Only sendAuctionRoomGift uses it.
         */
        @FormUrlEncoded
        @POST("/gift/sendV2")
        Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomGiftV2(
                @Field("giftType") int giftType,
                @Field("giftSource") int giftSource,
                @Field("giftId") int giftId,
                @Field("targetUids") String targetUids,
                @Field("uid") long uid,
                @Field("giftNum") int giftNum,
                @Field("ticket") String ticket,
                @Field("sendType") int sendType,
                @Field("roomUid") long roomUid,
                @Field("wholeMicro") boolean wholeMicro,
                @Field("sourceType") int sourceType
        );

        /**
         * Overload of /gift/sendV2 without giftType, used by room, whole-mic, lucky-bag and
         * point-to-point sends. wholeMicro is sent as a form field.
         */
        @FormUrlEncoded
        @POST("/gift/sendV2")
        Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomGiftV2(
                @Field("giftSource") int giftSource,
                @Field("giftId") int giftId,
                @Field("targetUids") String targetUids,
                @Field("uid") long uid,
                @Field("giftNum") int giftNum,
                @Field("ticket") String ticket,
                @Field("sendType") int sendType,
                @Field("roomUid") long roomUid,
                @Field("wholeMicro") boolean wholeMicro,
                @Field("sourceType") int sourceType
        );

        /**
         * 动态送礼物
         */
        @FormUrlEncoded
        @POST("/moments/send/giftV2")
        Single<ServiceResult<GiftReceiveInfo>> sendSquarePersonGift(
                @Field("giftSource") int giftSource,
                @Field("momentId") String momentId,
                @Field("uid") long uid,
                @Field("targetUid") long targetUid,
                @Field("giftId") int giftId,
                @Field("giftNum") int giftNum,
                @Field("ticket") String ticket,
                @Field("sourceType") int sourceType
        );

        /**
         * 送礼物
         */
        @FormUrlEncoded
        @POST("/gift/send")
        Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomGift(
                @Field("giftSource") int giftSource,
                @Field("giftId") int giftId,
                @Field("targetUids") String targetUids,
                @Field("uid") long uid,
                @Field("giftNum") int giftNum,
                @Field("ticket") String ticket,
                @Field("sendType") int sendType,
                @Field("roomUid") long roomUid,
                @Field("batterNum") int batterNum,
                @Field("isStartBatter") boolean isStartBatter,
                @Field("sourceType") int sourceType
        );

        /**
         * 获取房间礼物记录
         */
        @GET("/gift/record/room/list")
        Single<ServiceResult<List<RoomGiftHistory>>> getRoomGiftHistory(
                @Query("uid") long uid,
                @Query("roomUid") long roomUid,
                @Query("page") int page,
                @Query("pageSize") long pageSize,
                @Query("filterValue") long filterValue,
                //进入房间的时间
                @Query("inRoomTime") long inRoomTime,
                @Query("ticket") String ticket, @Query("currentId") String currentId);

        /**
         * 重置连击id
         */
        @FormUrlEncoded
        @POST("/gift/reset/batter")
        Single<ServiceResult<JsonObject>> resetGiftCombo(@Field("uid") String uid);

        /**
         * 获取vip礼物
         */
        @GET("gift/vip/list")
        Single<ServiceResult<List<GiftInfo>>> getVipGiftList();

        /**
         * Sends an interaction prop to a comma-joined list of targets in a room. The result is
         * read as raw JSON and priced by PayUtil.
         */
        @FormUrlEncoded
        @POST("interaction/send")
        Single<ServiceResult<JsonObject>> sendInteraction(
                @Field("uid") long uid,
                @Field("roomUid") long roomUid,
                @Field("targetUids") String targetUids,
                @Field("num") int num,
                @Field("interactionId") String interactionId,
                @Field("wholeMicro") boolean wholeMicro
        );

        /**
         * 互动道具开关
         */
        @FormUrlEncoded
        @POST("interaction/hide")
        Single<ServiceResult<String>> hideInteraction(
                @Field("uid") long uid,
                @Field("status") boolean status
        );

        /**
         * Activity gifts for a room, fetched by getActivityGiftList with the current room uid.
         */
        @GET("gift/activity/list")
        Single<ServiceResult<GiftListInfo>> getActivityGiftList(@Query("roomUid") long roomUid);

        /**
         * Interaction props filtered by room tag. getInteractionInfoList sends 0 when there is no
         * current room.
         */
        @GET("interaction/list")
        Single<ServiceResult<List<InteractionInfo>>> getInteractionInfoList(@Query("roomTagId") int roomTagId);

        /**
         * 首冲礼包
         */
        @GET("/giftpack/charge/detail")
        Single<ServiceResult<List<GiftPackInfo>>> getFirstChargeDetail();

        /**
         * Prize backpack, a separate path from the ordinary listUserBackpackV2 backpack.
         */
        @GET("backpack/listUserBackpackV2/prize")
        Single<ServiceResult<UserBackpackInfo>> getPrizeGiftList(@Query("uid") long uid);

        /**
         * 获取ip表情记录
         * @param page 页码
         * @param pageSize 每页记录数量
         */
        @GET("/trick/game/draw/logs")
        Single<ServiceResult<IpEmojiDetailsBean>> getIpEmojiDetailsList(@Query("uid")long uid, @Query("page") int page, @Query("pageSize") int pageSize);
    }

    /**
     * Lazy, thread-safe singleton. Because the constructor builds a Handler with no Looper
     * argument, the first call must come from a thread that has a Looper, usually the main thread.
     */
    public static GiftModel get() {
        if (model == null) {
            synchronized (GiftModel.class) {
                if (model == null) {
                    model = new GiftModel();
                }
            }
        }
        return model;
    }

    /**
     * Cached full gift catalogue. It starts from DemoCache and is replaced whenever
     * requestGiftInfos succeeds. It may be null if nothing was ever cached.
     */
    private GiftListInfo giftListInfo;

    /**
     * Order matters: the cache is loaded before the network refresh starts, and the queue exists
     * before the handler can read it.
     */
    private GiftModel() {
        // Gives the getters data right away from disk, before the server answers.
        giftListInfo = DemoCache.readGiftList();
        giftQueue = new LinkedList<>();
        // Fire-and-forget refresh. Its result reaches giftListInfo and DemoCache through the
        // doOnSuccess in requestGiftInfos, and the Disposable is not kept.
        Disposable disposable = requestGiftInfos(AuthModel.get().getCurrentUid()).subscribe();
        handler = new UiHandler(this);
    }

    /**
     * Raw exclusive-gift request. getExclusiveGift adds the result unwrapping.
     */
    private Single<ServiceResult<GiftListInfo>> reqExclusiveGiftInfos(long roomUid) {
        return api.reqExclusiveGiftInfos(roomUid);
    }

    /**
     * Unwraps the fans-team list via RxHelper.singleMainResult. Nothing is cached.
     */
    public Single<GiftListInfo> reqFansGift(long roomUid) {
        return api.reqFansGiftInfos(roomUid)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * The single path that refreshes the catalogue. On a successful result it swaps in the new
     * list and writes it to DemoCache. Every caller that needs a fresh catalogue, including the
     * error code 8000 handlers, goes through this method.
     */
    private Single<ServiceResult<GiftListInfo>> requestGiftInfos(long uid) {
        return api.requestGiftInfosNew(uid)
                .compose(new Transformer<>())
                .doOnSuccess(giftListInfoServiceResult -> {
                    // A non-success result leaves both the memory copy and the disk copy
                    // unchanged.
                    if (giftListInfoServiceResult.isSuccess()) {
                        giftListInfo = giftListInfoServiceResult.getData();
                        DemoCache.saveGiftList(giftListInfo);
                    }
                });
    }

    /**
     * Caches the guess-game gift list for getGuessGiftInfoList.
     */
    public Single<ServiceResult<List<GiftInfo>>> requestGuessGiftInfoList(Disposable disposable) {
        return api.requestGuessGiftInfoList(AuthModel.get().getCurrentUid())
                .compose(new Transformer<>())
                .doOnSuccess(giftListInfoServiceResult -> {
                    if (giftListInfoServiceResult.isSuccess()) {
                        guessGiftInfoList = giftListInfoServiceResult.getData();
                        // Disposes the subscription the caller passed in, but only once a
                        // successful result has arrived. On failure that subscription keeps
                        // running.
                        disposable.dispose();
                    }
                });
    }

    /**
     * Refreshes the catalogue after a random delay of 0 to 9,999 ms. Many clients asked to update
     * at the same moment therefore do not all hit the server together. The room's gift list is
     * asked to update right away, without waiting for that delay.
     */
    public void updateGiftInfo() {
        long uid = AuthModel.get().getCurrentUid();
        // Random.nextInt(10000) picks the delay in milliseconds. A result of 3,250 means the fetch
        // starts 3.25 s later.
        Disposable disposable = Single.timer(new Random().nextInt(10 * 1000), TimeUnit.MILLISECONDS)
                .flatMap(x -> requestGiftInfos(uid))
                .subscribe();
        AvRoomDataManager.get().updateRoomGiftList();
    }

    /**
     * Caches IP-emoji gifts on success. getIpEmojiList starts this request when the cache is
     * empty.
     */
    public Single<ServiceResult<List<GiftInfo>>> requestIpEmojiList() {
        return api.getIpEmojiList(AuthModel.get().getCurrentUid())
                .compose(new Transformer<>())
                .doOnSuccess(giftListInfoServiceResult -> {
                    if (giftListInfoServiceResult.isSuccess()) {
                        ipEmojiList = giftListInfoServiceResult.getData();
                    }
                });
    }

    /**
     * Pages through the current user's IP-emoji draw log. nextPage goes straight to the server.
     */
    public Single<ServiceResult<IpEmojiDetailsBean>> getIpEmojiDetailsList(int nextPage
            ) {
        // The page size is fixed at 20 records per page.
        return api.getIpEmojiDetailsList(AuthModel.get().getCurrentUid(), nextPage,20)
                .compose(new Transformer<>())
                .doOnSuccess(result -> {

                });

    }

    /**
     * Fetches the backpack as a string uid. On success it stores both the send-all flag and the
     * item list, which the accessors below expose.
     */
    public Single<ServiceResult<UserBackpackInfo>> requestBackpackGiftInfos() {
        return api.getGiftBackpackList(AuthModel.get().getCurrentUid() + "")
                .compose(new Transformer<>())
                .doOnSuccess(userBackpackInfoServiceResult -> {
                    if (userBackpackInfoServiceResult.isSuccess()) {
                        // Both fields are overwritten together, so they always come from the same
                        // response.
                        sendAllFlag = userBackpackInfoServiceResult.getData().isSendAllFlag();
                        backpackList = userBackpackInfoServiceResult.getData().getUserBackpackVos();
                    }
                });
    }


    /**
     * Sends the whole backpack to one target in the room currently held by AvRoomDataManager. The
     * room uid is read when the call is built.
     */
    public Single<ServiceResult<Object>> sendBackpackAllIn(long targetUid) {
        return api.sendBackpackAllIn(targetUid, AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid())
                .compose(new Transformer<>());
    }

    /**
     * Value from the last successful backpack fetch, false before any fetch.
     */
    public boolean isSendAllFlag() {
        return sendAllFlag;
    }

    /**
     * Returns 0 both before any backpack fetch and after clearBackpackList.
     */
    public int getBackpackListSize() {
        return backpackList != null ? backpackList.size() : 0;
    }

    /**
     * Forces getBackpackListSize back to 0 until the backpack is fetched again.
     */
    public void clearBackpackList() {
        backpackList = null;
    }



    /**
     * Unwraps the exclusive-gift response for the given room. The result is not cached.
     */
    public Single<GiftListInfo> getExclusiveGift(long roomUid) {
        return reqExclusiveGiftInfos(roomUid).compose(RxHelper.singleMainResult());
    }

    /**
     * Returns a copy of the whole catalogue, so callers can change it without touching the cache.
     * When the cache is missing or empty, it starts a refresh and returns an empty list at once.
     * The caller must ask again later to see the data.
     */
    public List<GiftInfo> getGiftInfosByType() {
        //当缓存中没有礼物信息时，需要去服务端获取
        if (giftListInfo == null || giftListInfo.getGift() == null || giftListInfo.getGift().isEmpty()) {
            Disposable disposable = requestGiftInfos(AuthModel.get().getCurrentUid()).subscribe();
            return new ArrayList<>();
        } else {
            // A new ArrayList over the cached items. The GiftInfo objects themselves are still
            // shared.
            return new ArrayList<>(giftListInfo.getGift());
        }
    }

    /**
     * Same cache-miss rule as getGiftInfosByType: start a fetch and return an empty list
     * meanwhile.
     */
    public List<GiftInfo> getIpEmojiList() {
        //当缓存中没有礼物信息时，需要去服务端获取
        if (ipEmojiList == null || ipEmojiList.isEmpty()) {
            Disposable disposable = requestIpEmojiList().subscribe();
            return new ArrayList<>();
        } else {

            // Hands out the live cached list. Changing it changes what later callers see.
            return ipEmojiList;
        }
    }

    /**
     * Never triggers a fetch. It stays empty until requestGuessGiftInfoList has succeeded.
     */
    public List<GiftInfo> getGuessGiftInfoList() {
        if (guessGiftInfoList == null || guessGiftInfoList.isEmpty()) {
            return new ArrayList<>();
        } else {
            return new ArrayList<>(guessGiftInfoList);
        }
    }

    /**
     * Filters the catalogue by giftType in catalogue order. On a cache miss it starts a refresh
     * and falls through to the empty list below.
     */
    public List<GiftInfo> getGiftInfosByType(int type) {
        //当缓存中没有礼物信息时，需要去服务端获取
        if (giftListInfo == null || giftListInfo.getGift() == null || giftListInfo.getGift().isEmpty()) {
            Disposable disposable = requestGiftInfos(AuthModel.get().getCurrentUid()).subscribe();
        } else {
            ArrayList<GiftInfo> giftInfos = new ArrayList<>();
            for (int i = 0; i < giftListInfo.getGift().size(); i++) {
                GiftInfo giftInfo = giftListInfo.getGift().get(i);
                if (giftInfo.getGiftType() == type) {
                    giftInfos.add(giftInfo);
                }
            }
            return giftInfos;
        }
        // Reached only on the cache-miss path, since the filtered branch returns earlier.
        return new ArrayList<>();
    }


    //---------------------房间礼物消息解析--------------------------

    public void onReceiveChatRoomMessages(List<ChatRoomMessage> messages) {
        // Null and empty batches are ignored.
        if (messages == null || messages.isEmpty()) return;

        for (ChatRoomMessage message : messages) {
            L.i("onReceiveChatRoomMessages", "count--->" + messages.size());
            // Only custom messages carry a CustomAttachment. The cast just below relies on this
            // check.
            if (message.getMsgType() == MsgTypeEnum.custom) {
                CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                // Same filter as onSendRoomMessageSuccess: messages with second type 33, 126 or
                // 266, or first type 3 or 12, are queued. All other custom messages are skipped.
                if (attachment.getSecond() == 33 ||
                        attachment.getSecond() == 126
                        ||attachment.getFirst() == 3
                        ||attachment.getFirst() == 12
                        || attachment.getSecond()==266) {
                    addGiftMessage(attachment);
                }
            }
        }
    }

    /**
     * 消息发送成功的回调,本端包含礼物的消息需要立即展示
     */
    public void onSendRoomMessageSuccess(ChatRoomMessage message) {
        // Puts a gift message this device has just built into the same display queue as received
        // ones, so the sender sees their own gift. The type filter is the same as for received
        // messages.
        if (message.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            if (attachment.getSecond() == 33 ||
                    attachment.getSecond() == 126
                    ||attachment.getFirst() == 3
                    ||attachment.getFirst() == 12
                    || attachment.getSecond()==266) {
                addGiftMessage(attachment);
            }
        }
    }

    /**
     * Runs on the handler for one queued attachment and picks a branch by type. Second type 126 is
     * tested first, so a (12, 126) lucky-bag message never reaches the first-type-12 branch. Each
     * branch pushes a RoomEvent, updates mic charm and may post a hint. The last hint built is
     * stored as the room's last gift hint.
     */
    private void parseChatRoomAttachment(CustomAttachment attachment) {
        CharSequence hintText = null;
        // Lucky-bag broadcast: one room event carries the whole receive list, then one hint is
        // posted per receiver.
        if (attachment.getSecond() == 126) {//广播福袋消息
            MultiLuckyGiftAttachment multiLuckyGiftAttachment = (MultiLuckyGiftAttachment) attachment;
            L.e(multiLuckyGiftAttachment.toJson(false));
            //多人赠送礼物的在这里处理
            List<GiftReceiveInfo> multiLuckyGiftReceiveInfoList = multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfoList();
            IMNetEaseManager.get().getChatRoomEventObservable()
                    .onNext(new RoomEvent()
                            .setEvent(52)
                            .setMultiLuckyGiftReceiveInfos(multiLuckyGiftReceiveInfoList));

                /*
                广播福袋消息也会走礼物价值通道
                 */
            if (!ListUtils.isListEmpty(multiLuckyGiftReceiveInfoList)) {
                // Only the last list entry goes to the charm update. sendMultiLuckyGiftMessage
                // puts currentTime and giftValueVos on that entry alone.
                GiftValueCommonUpdate value = GiftValueCommonUpdate.transformGift(multiLuckyGiftReceiveInfoList.get(multiLuckyGiftReceiveInfoList.size() - 1));
                GiftValueMrg.get().updateMicQueueCharm(value);
            }
            // Entries with no gift are skipped. hintText keeps the last one built, which is the
            // value stored at the end of the method.
            for (GiftReceiveInfo giftReceiveInfo : multiLuckyGiftReceiveInfoList) {
                if (giftReceiveInfo != null && giftReceiveInfo.getGift() != null) {
                    hintText = getSendGiftHintText(giftReceiveInfo.getNick(), giftReceiveInfo.getTargetNick(),
                            giftReceiveInfo.getGift().getGiftName(), giftReceiveInfo.getGiftNum(),
                            giftReceiveInfo.getGiftNum() * giftReceiveInfo.getGift().getGoldPrice(),
                            giftReceiveInfo.getGift().getGiftType());
                    //公屏上推送一条对应的消息
                    RxBus.get().post(getGiftHintEvent(hintText));
                }
            }
        } else if (attachment.getFirst() == 3) {
            // First type 3 is a single-target gift. Second type 33 raises event 51, any other
            // second type raises event 34. Both post the same hint with value giftNum × goldPrice.
            GiftAttachment giftAttachment = (GiftAttachment) attachment;
            GiftReceiveInfo giftReceiveInfo = giftAttachment.getGiftReceiveInfo();
            // sendGiftMessage uses 33 when the send type is 3 or 8 and 31 otherwise, so both of
            // its outputs come through this branch.
            if (attachment.getSecond() == 33) {
                //多人赠送礼物的在这里处理
                IMNetEaseManager.get().getChatRoomEventObservable()
                        .onNext(new RoomEvent().setEvent(51)
                                .setGiftReceiveInfo(giftReceiveInfo));
                if (giftReceiveInfo != null && giftReceiveInfo.getGift() != null) {
                    hintText = getSendGiftHintText(giftReceiveInfo.getNick(), giftReceiveInfo.getTargetNick(),
                            giftReceiveInfo.getGift().getGiftName(), giftReceiveInfo.getGiftNum(),
                            giftReceiveInfo.getGiftNum() * giftReceiveInfo.getGift().getGoldPrice(),
                            giftReceiveInfo.getGift().getGiftType());
                    //公屏上推送一条对应的消息
                    RxBus.get().post(getGiftHintEvent(hintText));
                }
            } else {
                // Covers, for example, the 31 messages that sendGiftMessage builds.
                IMNetEaseManager.get().getChatRoomEventObservable()
                        .onNext(new RoomEvent().setEvent(34).setGiftReceiveInfo(giftReceiveInfo));
                if (giftReceiveInfo != null && giftReceiveInfo.getGift() != null) {
                    hintText = getSendGiftHintText(giftReceiveInfo.getNick(), giftReceiveInfo.getTargetNick(),
                            giftReceiveInfo.getGift().getGiftName(), giftReceiveInfo.getGiftNum(),
                            giftReceiveInfo.getGiftNum() * giftReceiveInfo.getGift().getGoldPrice(),
                            giftReceiveInfo.getGift().getGiftType());
                    //公屏上推送一条对应的消息
                    RxBus.get().post(getGiftHintEvent(hintText));
                }
            }
            // The charm update runs for every first-type-3 message, even when no hint could be
            // built.
            GiftValueCommonUpdate value = GiftValueCommonUpdate.transformGift(giftAttachment.getGiftReceiveInfo());
            GiftValueMrg.get().updateMicQueueCharm(value);
        } else if (attachment.getFirst() == 12 || attachment.getSecond() == 266) {
            // Second type 127 inside the first-type-12 or second-type-266 branch is an auction
            // gift. It raises event 140 and updates AuctionBidderNumMrg rather than GiftValueMrg,
            // and posts no hint.
            if (attachment.getSecond() == 127) {
                AuctionGiftAttachment multiGiftAttachment = (AuctionGiftAttachment) attachment;
                GiftReceiveInfo receiveInfo = multiGiftAttachment.getGiftReceiveInfo();
                IMNetEaseManager.get().getChatRoomEventObservable()
                        .onNext(new RoomEvent().setEvent(140).setMultiGiftReceiveInfo(receiveInfo));

                //  拍卖礼物信息
                AuctionBidderNumMrg.INSTANCE.updateMicQueueCharm(GiftValueCommonUpdate.transformGift(receiveInfo));


            } else {
                // Every other message in this branch is read as a whole-mic gift. The hint's value
                // is multiplied by the number of target uids.
                MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) attachment;
                GiftReceiveInfo giftReceiveInfo = multiGiftAttachment.getMultiGiftReceiveInfo();
                IMNetEaseManager.get().getChatRoomEventObservable()
                        .onNext(new RoomEvent().setEvent(35).setMultiGiftReceiveInfo(giftReceiveInfo));

                // Charm is updated before the hint, and regardless of whether a hint can be built.
                GiftValueCommonUpdate value = GiftValueCommonUpdate.transformGift(multiGiftAttachment.getMultiGiftReceiveInfo());
                GiftValueMrg.get().updateMicQueueCharm(value);

                if (giftReceiveInfo != null && giftReceiveInfo.getGift() != null) {
                    // Example: 3 gifts at goldPrice 10 sent to 4 mic seats gives 3 × 10 × 4 = 120.
                    // The target nick is the fixed label "全麦" instead of a user name.
                    hintText = getSendGiftHintText(giftReceiveInfo.getNick(), "全麦",
                            giftReceiveInfo.getGift().getGiftName(), giftReceiveInfo.getGiftNum(),
                            giftReceiveInfo.getGiftNum() * giftReceiveInfo.getGift().getGoldPrice() * giftReceiveInfo.getTargetUids().size()
                            , giftReceiveInfo.getGift().getGiftType());
                    //公屏上推送一条对应的消息
                    RxBus.get().post(getGiftHintEvent(hintText));
                }
            }
        }

        // The hint is remembered only while a current room exists, so hints that arrive outside a
        // room do not linger.
        if (hintText != null) {
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                AvRoomDataManager.get().setLastChatRoomGiftHint(hintText);
            }
        }
    }

    /**
     * 释放当前礼物消息给池
     */
    public void releaseGiftHintEvent(GiftHintEvent giftHintEvent) {
        // Callers hand back events they got from getGiftHintEvent once the hint has been shown, so
        // the pool can reuse them.
        giftHintEventPool.release(giftHintEvent);
    }

    /**
     * 从池中拿到一个公屏礼物消息
     */
    public GiftHintEvent getGiftHintEvent(CharSequence hintText) {
        // Every hint this class posts on RxBus comes from here.
        return giftHintEventPool.obtain(hintText);
    }

    //公屏中的礼物的消息提示
    private CharSequence getSendGiftHintText(String nick, String targetNick, String giftName, int giftNum, boolean ww) {
        // Two ARGB colours: the first for the sender and receiver nicknames, the second for the
        // connecting text.
        int fans = 0xccfff580;
        int text = 0x99FFFFFF;
        nick = StringUtils.subString(nick, 8, "佚名");
        targetNick = StringUtils.subString(targetNick, 8, "佚名");
        giftName = StringUtils.subString(giftName, 8, "礼物");
        nick = RegexUtil.getPrintableString(nick);
        targetNick = RegexUtil.getPrintableString(targetNick);
        // A gift count of 0 is shown as x1. Any other count is shown as it is.
        int candleNum = giftNum == 0 ? 1 : giftNum;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(nick, new ForegroundColorSpan(fans), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                .append(" 打赏 ", new ForegroundColorSpan(text), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                .append(targetNick, new ForegroundColorSpan(fans), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                .append("  " + giftName + " x" + candleNum, new ForegroundColorSpan(text), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // When ww is true, "..." is appended after the count.
        if (ww) {
            stringBuilder.append("...", new ForegroundColorSpan(text), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return stringBuilder;
    }

    //带礼物价值的公屏消息提示
    private CharSequence getSendGiftHintText(String nick, String targetNick, String giftName, int giftNum, int price,int type) {
        // Same layout as the overload above, but it ends with a value segment instead of the
        // optional "...".
        int fans = 0xccfff580;
        int text = 0x99FFFFFF;
        nick = StringUtils.subString(nick, 8, "佚名");
        targetNick = StringUtils.subString(targetNick, 8, "佚名");
        giftName = StringUtils.subString(giftName, 8, "礼物");
        nick = RegexUtil.getPrintableString(nick);
        targetNick = RegexUtil.getPrintableString(targetNick);
        // A count of 0 shows as x1, but the price the caller passed was worked out from the raw
        // count. Example: count 0 with goldPrice 5 shows "x1 价值0币".
        int candleNum = giftNum == 0 ? 1 : giftNum;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // Each segment is appended with its own ForegroundColorSpan. SPAN_INCLUSIVE_EXCLUSIVE
        // keeps the span to the text of that one append.
        stringBuilder.append(nick, new ForegroundColorSpan(fans), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                .append(" 打赏 ", new ForegroundColorSpan(text), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                .append(targetNick, new ForegroundColorSpan(fans), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                .append("  " + giftName + " x" + candleNum, new ForegroundColorSpan(text), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                .append(" 价值" + price+(type == 19?"心情票":"币"), new ForegroundColorSpan(text), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }


    //---------------------发送礼物消息--------------------------

    /**
     * 发送礼物到房间
     */
    private void sendGiftMessage(GiftReceiveInfo giftReceiveInfo,int sendType) {
        // Builds a single-target gift chat message, queues it for local display and sends it. It
        // does nothing when there is no current room or no receive info.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || giftReceiveInfo == null) return;

        // Send types 3 and 8 give message type 33. Any other send type gives 31.
        int msgType = sendType==3 ||sendType==8 ? 33 : 31;

        // First type 3 routes the message to the GiftAttachment branch of parseChatRoomAttachment.
        GiftAttachment attachment = new GiftAttachment(3, msgType);
        attachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        attachment.setGiftReceiveInfo(giftReceiveInfo);

        // If the receive info has no gift, or the gift has no URL, it is filled from the cached
        // catalogue before the message is built.
        GiftInfo giftInfo = giftReceiveInfo.getGift();
        if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
            // findGiftInfoById returns null when the id is not in the catalogue or the catalogue
            // is not loaded.
            giftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
            giftReceiveInfo.setGift(giftInfo);
        }
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), attachment);

        // Queues the message for local display before the network send, so the gift effect does
        // not wait for the chat-room server.
        GiftModel.get().onSendRoomMessageSuccess(message);


        //全服礼物的消息不在这里加入本地消息列表
        if (!giftInfo.isWholeServer()) {
            // Runs only for gifts that are not whole-server. Whole-server gifts are kept out of
            // the local message list here.
            IMNetEaseManager.get().addMessagesImmediately(message);
        }
        // Success needs no action, since the local display already happened above. A failure is
        // only reported to Bugly.
        IMNetEaseManager.get().sendChatRoomMessage(message, new CallBack<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage param) {

            }

            @Override
            public void onFail(int code, String errorMsg) {
                // The report includes the error text, the current time and the sender uid.
                CrashReport.postCatchedException(new Throwable("房间全麦礼物消息发送失败" + errorMsg + "时间" + TimeUtils.getCurrentTimeStrDefault() + "用户" + AuthModel.get().getCurrentUid()));
            }
        });

    }

    /**
     * 发送全麦礼物到房间
     */
    private void sendAllPeopleGiftMessage(GiftReceiveInfo giftReceiveInfo) {
        // Whole-mic variant of sendGiftMessage. It uses a MultiGiftAttachment of type (12, 121),
        // which parseChatRoomAttachment handles in its first-type-12 branch.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || giftReceiveInfo == null) return;

        // 121 is not 127, so the message is shown as a whole-mic gift and not as an auction gift.
        int msgType = 121;

        MultiGiftAttachment attachment = new MultiGiftAttachment(12, msgType);
        attachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        attachment.setMultiGiftReceiveInfo(giftReceiveInfo);

        GiftInfo giftInfo = giftReceiveInfo.getGift();
        if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
            giftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
            giftReceiveInfo.setGift(giftInfo);
        }
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), attachment);

        // Same ordering as sendGiftMessage: local queue first, then the local message list (except
        // for whole-server gifts), then the network.
        GiftModel.get().onSendRoomMessageSuccess(message);


        //全服礼物的消息不在这里加入本地消息列表
        if (!giftInfo.isWholeServer()) {
            IMNetEaseManager.get().addMessagesImmediately(message);
        }
        IMNetEaseManager.get().sendChatRoomMessage(message, new CallBack<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage param) {

            }

            @Override
            public void onFail(int code, String errorMsg) {
                CrashReport.postCatchedException(new Throwable("房间全麦礼物消息发送失败" + errorMsg + "时间" + TimeUtils.getCurrentTimeStrDefault() + "用户" + AuthModel.get().getCurrentUid()));
            }
        });

    }

    /**
     * Sends one separate chat message per receive info, all with the same sendType.
     */
    private void sendMultiGiftMessage(List<GiftReceiveInfo> infoList,int sendType) {
        for (int i = 0;i<infoList.size();i++) {
            sendGiftMessage(infoList.get(i),sendType);
        }
    }

    /**
     * Builds two versions of one lucky-bag message. The one sent over the network carries only
     * slim SimpleGiftReceiveInfo entries. The local one also carries the full GiftReceiveInfo
     * list, which parseChatRoomAttachment reads.
     */
    private void sendMultiLuckyGiftMessage(List<GiftReceiveInfo> infoList) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // Returns without action when there is no current room or no list.
        if (roomInfo == null || infoList == null) return;
        long uid = AuthModel.get().getCurrentUid();
        //福袋消息

        SimpleGiftReceiveInfo simpleGiftReceiveInfo;
        MultiLuckyGiftAttachment attachment = new MultiLuckyGiftAttachment(12, 126);
        attachment.setUid(uid + "");

        List<SimpleGiftReceiveInfo> simpleGiftReceiveInfoList = new ArrayList<>();
        // Copies only the fields the display needs into SimpleGiftReceiveInfo and SimpleGiftInfo.
        // Each source entry must have a non-null gift.
        for (int i = 0; i < infoList.size(); i++) {
            GiftReceiveInfo giftReceiveInfo = infoList.get(i);
            //用于云信传送使用
            simpleGiftReceiveInfo = new SimpleGiftReceiveInfo();
            simpleGiftReceiveInfo.setNick(giftReceiveInfo.getNick());
            simpleGiftReceiveInfo.setGiftId(giftReceiveInfo.getGiftId());
            // Only the last entry gets currentTime and giftValueVos. This matches
            // parseChatRoomAttachment, which feeds only the last entry to the charm update.
            if (i == infoList.size() - 1) {
                simpleGiftReceiveInfo.setCurrentTime(giftReceiveInfo.getCurrentTime());
                simpleGiftReceiveInfo.setGiftValueVos(giftReceiveInfo.getGiftValueVos());
            }

            // A cut-down gift with id, URL, price, actual price, currency and name.
            SimpleGiftInfo simpleGiftInfo = new SimpleGiftInfo();
            simpleGiftInfo.setGiftId(giftReceiveInfo.getGift().getGiftId());
            simpleGiftInfo.setGiftUrl(giftReceiveInfo.getGift().getGiftUrl());
            simpleGiftInfo.setGoldPrice(giftReceiveInfo.getGift().getGoldPrice());
            simpleGiftInfo.setActualGoldPrice(giftReceiveInfo.getGift().getActualGoldPrice());
            simpleGiftInfo.setCurrency(giftReceiveInfo.getGift().getCurrency());
            simpleGiftInfo.setGiftName(giftReceiveInfo.getGift().getGiftName());
            simpleGiftReceiveInfo.setGift(simpleGiftInfo);
            simpleGiftReceiveInfo.setSendGiftName(giftReceiveInfo.getSendGiftName());
            simpleGiftReceiveInfo.setSendGiftVggUrl(giftReceiveInfo.getSendGiftVggUrl());
            simpleGiftReceiveInfo.setSendGiftName(giftReceiveInfo.getSendGiftName());
            simpleGiftReceiveInfo.setTargetNick(giftReceiveInfo.getTargetNick());
            simpleGiftReceiveInfo.setTargetUid(giftReceiveInfo.getTargetUid());
            simpleGiftReceiveInfo.setUid(giftReceiveInfo.getUid());
            simpleGiftReceiveInfoList.add(simpleGiftReceiveInfo);
        }
        // The network attachment holds only the simple list.
        attachment.setSimpleMultiLuckyGiftReceiveInfoList(simpleGiftReceiveInfoList);
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfo.getRoomId() + "", attachment);

        //本地消息
        MultiLuckyGiftAttachment localAttachment = new MultiLuckyGiftAttachment(12, 126);
        // The local copy sets both lists. parseChatRoomAttachment reads
        // getMultiLuckyGiftReceiveInfoList from it, and the full objects are needed for hints and
        // charm.
        localAttachment.setUid(uid + "");
        localAttachment.setMultiLuckyGiftReceiveInfoList(infoList);
        localAttachment.setSimpleMultiLuckyGiftReceiveInfoList(simpleGiftReceiveInfoList);
        ChatRoomMessage localMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfo.getRoomId() + "", localAttachment);
        ArrayList<ChatRoomMessage> messages = new ArrayList<>();
        // Adds the local copy to the message list, then feeds it through
        // onReceiveChatRoomMessages. Second type 126 passes the filter there and is queued for
        // display.
        IMNetEaseManager.get().addMessages(localMessage);
        messages.add(localMessage);
        // Wraps the single message in a list, because onReceiveChatRoomMessages takes a batch.
        GiftModel.get().onReceiveChatRoomMessages(messages);
        //发消息
        Disposable disposable = IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, false)
                .doOnError(throwable -> {
                    // A failed send is only reported to Bugly. The local display has already
                    // happened by this point.
                    CrashReport.postCatchedException(new Throwable("房间福袋消息发送失败" + throwable.getMessage() + "时间" + TimeUtils.getCurrentTimeStrDefault() + "用户" + AuthModel.get().getCurrentUid()));
                })
                .subscribe();
    }

    /**
     * Auction gift: one item per call, giftType 15, giftSource 4 and sendType 3, and the same 3 is
     * also passed as sourceType. Side effects run in doAfterSuccess, so they happen after the
     * subscriber has received the result.
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendAuctionRoomGift(GiftInfo giftInfo, long receiveUid, long auctionRoomUid) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        int sendType = 3;
        // wholeMicro is false, and the target list is the single receiveUid as a string.
        return api.sendRoomGiftV2(15,4, giftInfo.getGiftId(), String.valueOf(receiveUid), uid, 1, ticket, sendType, auctionRoomUid, false,sendType)
                .compose(new Transformer<>())
                .doAfterSuccess(result -> {
                    // Reset to 0 before the result is examined. Only the 2103 branch sets it to 2.
                    PayModel.CURRENT_FORM_PAY_TYPE = 0;
                    // On success the balance drops by one goldPrice in the gift's currency, since
                    // giftNum is fixed at 1.
                    if (result.isSuccess()) {
                        // Error branches follow. 2103 raises event 16 with "gift_plate", 8000
                        // raises event 36 and refreshes the catalogue, 4444 raises event 122 and
                        // 10200 raises event 142. Any other error gets a toast.
                        PayModel.get().minusGold(giftInfo.getGoldPrice(), giftInfo.getCurrency());
                    } else if (result.getCode() == 2103) {
                        // Set before the event goes out, so whoever handles event 16 can read the
                        // value 2.
                        PayModel.CURRENT_FORM_PAY_TYPE = 2;
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(16).setMsg("gift_plate"));
                    } else if (result.getCode() == 8000) {
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(36));
                        Disposable unused = requestGiftInfos(uid).subscribe();
                    } else if (result.getCode() == 4444) {
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(122));
                    } else if (result.getCode() == 10200) {
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(142));
                    } else if (!(GiftInfo.isLuckPacket(giftInfo.getGiftType()) && (result.getCode() == 5030 || result.getCode() == 10001))) {
                        // Lucky-packet gifts with code 5030 or 10001 skip the toast entirely.
                        // Messages equal to the three transport-error texts (request timeout,
                        // network error, server error) are also silent, and all other errors show
                        // getErrorMessage.
                        if("请求超时".equals(result.getMessage()) || "网络错误".equals(result.getMessage()) || "服务器错误".equals(result.getMessage())){

                        }else {
                            Toast.makeText(BasicConfig.INSTANCE.getAppContext(),result.getErrorMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Sends guess-game boxes. The list of maps is serialised to JSON with GsonUtils for the boxes
     * field. On success nothing local changes.
     */
    public Single<ServiceResult<String>> sendGuessGiftBox(long targetUid, long roomUid, List<Map<String, Integer>> list) {
        long uid = AuthModel.get().getCurrentUid();
        // Argument order follows the Api signature: target, sender (the current user), room,
        // boxes.
        return api.sendGuessGiftBox(targetUid, uid, roomUid, GsonUtils.toJson(list))
                .compose(new Transformer<>())
                .doAfterSuccess(result -> {
                    // Same code handling as the auction send, but success needs no local action,
                    // and unmatched errors go through SingleToastUtil instead of a raw Toast.
                    if (result.isSuccess()) {
                    } else if (result.getCode() == 2103) {
                        // Marks the pay source before event 16 is raised.
                        PayModel.CURRENT_FORM_PAY_TYPE = 2;
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(16).setMsg("gift_plate"));
                    } else if (result.getCode() == 8000) {
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(36));
                        Disposable unused = requestGiftInfos(uid).subscribe();
                    } else if (result.getCode() == 4444) {
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(122));
                    } else if (result.getCode() == 10200) {
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(142));
                    } else if("请求超时".equals(result.getMessage()) || "网络错误".equals(result.getMessage()) || "服务器错误".equals(result.getMessage())){

                    }else {
                        SingleToastUtil.showToast(result.getErrorMessage());
                    }
                });
    }

    /**
     * Opens a guess box by gid for the current user. Only unmatched errors get a toast, and
     * success is passed on unchanged.
     */
    public Single<ServiceResult<RapportGameBean.GiftModel>> openGuessGiftBox(String gid) {
        long uid = AuthModel.get().getCurrentUid();
        return api.openGuessGiftBox(uid, gid)
                .compose(new Transformer<>())
                .doAfterSuccess(result -> {
                    // Transport-error texts are silent. Any other failure shows getErrorMessage.
                    if (result.isSuccess()) {
                    } else if("请求超时".equals(result.getMessage()) || "网络错误".equals(result.getMessage()) || "服务器错误".equals(result.getMessage())){
                    }else {
                        SingleToastUtil.showToast(result.getErrorMessage());
                    }
                });
    }

    /**
     * Fetches the guess-box top entry with the same silent-on-transport-error toast rule.
     */
    public Single<ServiceResult<RapportGameTopBean>> getGuessGiftTop1() {
        return api.getGuessGiftTop1()
                .compose(new Transformer<>())
                .doAfterSuccess(result -> {
                    if (result.isSuccess()) {
                    } else if("请求超时".equals(result.getMessage()) || "网络错误".equals(result.getMessage()) || "服务器错误".equals(result.getMessage())){
                    }else {
                        SingleToastUtil.showToast(result.getErrorMessage());
                    }
                });
    }

    //----------------房间礼物--------------

    public Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomGift(int giftType, int giftId, long targetUid, long roomUid, int giftNum,int price, boolean isBagGift, String currency,int sourceType) {
        // Sends one gift type to a single target in a room, with sendType 3 and wholeMicro false.
        // giftSource is 2 for backpack gifts and 1 for purchased ones. Balance changes are made
        // locally from price × giftNum, not read from the server.
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        int sendType = 3;
        // A single target uid is passed as a plain string. sourceType goes to the server and is
        // also reused for changeGiftKnapMsg.
        return api.sendRoomGiftV2(isBagGift ? 2 : 1, giftId, String.valueOf(targetUid), uid, giftNum, ticket, sendType, roomUid, false,sourceType)
                .compose(new Transformer<>())
                .doAfterSuccess(result -> {
                    // Reset before the branches run. Unlike the auction send, the 2103 branch here
                    // does not set it to 2.
                    PayModel.CURRENT_FORM_PAY_TYPE = 0;
                    if (result.isSuccess()) {
                        try {
                            // Only giftType 18 with a non-empty result adds the first entry's
                            // totalTrickNum to the trick count.
                            if (giftType == 18 && !result.getData().isEmpty()) {
                                String totalTrickNum = result.getData().get(0).getTotalTrickNum();
                                if (!TextUtils.isEmpty(totalTrickNum)) {
                                    // A non-numeric totalTrickNum makes parseFloat throw. The
                                    // catch below swallows it, so the balance updates still run.
                                    PayModel.get().addTrickNum(Float.parseFloat(totalTrickNum));
                                }
                            }
                        } catch (Exception e) {

                        }

                        // Backpack sends lower the backpack value and the backpack item count.
                        // Paid sends lower the gold balance in the gift's currency.
                        if (isBagGift) {
                            // Example: price 52 and giftNum 3 lowers the backpack value by 156.
                            PayModel.get().minusBackpackGold(price*giftNum);
                            PayModel.get().changeGiftKnapMsg(sourceType,giftNum);
                        } else {
                            // Same product, 52 × 3 = 156, taken from the balance in the given
                            // currency.
                            PayModel.get().minusGold(price*giftNum, currency);
                        }
                    } else if (result.getCode() == 2103) {
                        // Raises event 16 with "gift_plate" and does not touch
                        // CURRENT_FORM_PAY_TYPE.
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(16).setMsg("gift_plate"));
                    } else if (result.getCode() == 8000) {
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(36));
                        Disposable unused = requestGiftInfos(uid).subscribe();
                    } else if (result.getCode() == 4444) {
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(122));
                    } else if (result.getCode() == 10200) {
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(142));
                    } else if (!(GiftInfo.isLuckPacket(giftType) && (result.getCode() == 5030 || result.getCode() == 10001))) {
                        // Reached for every other error except lucky-packet gifts with 5030 or
                        // 10001. Transport-error texts stay silent, and other errors show a short
                        // Toast.
                        if("请求超时".equals(result.getMessage()) || "网络错误".equals(result.getMessage()) || "服务器错误".equals(result.getMessage())){

                        }else {
                            Toast.makeText(BasicConfig.INSTANCE.getAppContext(),result.getErrorMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 公聊大厅送人东西
     *
     * @param targetUid 接收方uid
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendPersonalGiftInPublicChatHall(int giftId, long targetUid, int giftNum, boolean isBagGift, String currency,int sourceType) {
        // Public-chat-hall send. Failures become typed errors: 2103 becomes
        // BalanceNotEnoughExeption, 8000 becomes GiftOutOfDateException, and 4444 or anything else
        // becomes ServerException. Only the last case shows a toast.
        int giftSource =  isBagGift ? 2 : 1;
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // The room uid is the public chat hall uid from InitialModel, turned into a long by
        // JavaUtil.str2long.
        int sendType = 5;//公聊大厅送礼物
        // Uses the older /gift/send endpoint with batterNum 0 and isStartBatter true. No balance
        // changes are made here.
        return api.sendRoomGift(giftSource, giftId, targetUid + "", uid, giftNum, ticket, sendType, JavaUtil.str2long(InitialModel.get().getPublicChatHallUid()), 0, true,sourceType)
                .compose(new Transformer<>())
                .flatMap(result -> {
                    // Because failures are raised as errors, the subscriber's success path only
                    // ever sees successful results.
                    if (result.isSuccess()) {
                        return Single.just(result);
                    } else if (result.getCode() == 2103) {
                        return Single.error(new BalanceNotEnoughExeption(result.getMessage()));
                    } else if (result.getCode() == 8000) {
                        return Single.error(new GiftOutOfDateException(result.getMessage()));
                    } else if (result.getCode() == 4444) {
                        return Single.error(new ServerException(result.getMessage(), result.getCode()));
                    } else {
                        // Only unmatched codes show getErrorMessage. 4444 fails silently with the
                        // same ServerException type.
                        SingleToastUtil.showToast(result.getErrorMessage());
                        return Single.error(new ServerException(result.getMessage(), result.getCode()));
                    }
                });
    }

    /**
     * 全麦送礼物
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomMultiGift(int giftType, int giftId, List<Long> targetUidList, long roomUid,
                                                                          int giftNum,int price, boolean isBagGift, String currency, boolean wholeServer,int sourceType) {
        // Shortcut that sets showWholeMsg to true, so code 2103 raises the room event instead of a
        // toast.
        return sendRoomMultiGift(giftType, giftId, targetUidList, roomUid,
                giftNum,price, isBagGift, currency, wholeServer,true,sourceType);
    }


    /**
     * Whole-mic or multi-target send with sendType 3. Costs are multiplied by the number of
     * targets. An empty or null list fails at once with BaseException and never reaches the
     * server.
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomMultiGift(int giftType, int giftId, List<Long> targetUidList, long roomUid,
                                                                          int giftNum,int price, boolean isBagGift, String currency, boolean wholeServer,boolean showWholeMsg,int sourceType) {
        // The list must be non-empty, because the trailing-comma removal below assumes at least
        // one uid was written.
        if (targetUidList != null && targetUidList.size() > 0) {
            long uid = AuthModel.get().getCurrentUid();
            String ticket = AuthModel.get().getTicket();
            int sendType = 3;
            // Joins the uids with commas. [101, 202] becomes "101,202," and then "101,202" once
            // the last character is removed.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < targetUidList.size(); i++) {
                sb.append(targetUidList.get(i));
                sb.append(",");
            }
            // Removes the single trailing comma added by the loop.
            sb.deleteCharAt(sb.length() - 1);
            // wholeServer is sent as the wholeMicro field.
            return api.sendRoomGiftV2(isBagGift ? 2 : 1, giftId, sb.toString(), uid, giftNum, ticket, sendType, roomUid, wholeServer,sourceType)
                    .compose(new Transformer<>())
                    .doOnSuccess(result -> {
                        // Side effects run in doOnSuccess, before the subscriber sees the result,
                        // unlike the doAfterSuccess sends above.
                        PayModel.CURRENT_FORM_PAY_TYPE = 0;
                        if (result.isSuccess()) {
                            // Backpack: the item count drops by giftNum × targets. Paid: gold
                            // drops by giftNum × targets × price, for example 2 × 4 × 10 = 80.
                            if (isBagGift) {
                                PayModel.get().changeGiftKnapMsg(sourceType,giftNum*targetUidList.size());
                            } else {
                                // Only this paid path uses price. The backpack path above changes
                                // counts but not backpack value.
                                PayModel.get().minusGold(giftNum*targetUidList.size()*price, currency);
                            }

                        } else if (result.getCode() == 2103) {
                            // showWholeMsg picks between the room event with pay type 2 and a
                            // plain toast of the server message.
                            if (showWholeMsg) {
                                PayModel.CURRENT_FORM_PAY_TYPE = 2;
                                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(16).setMsg("gift_plate"));
                            } else {
                                SingleToastUtil.showToast(result.getMessage());
                            }
                        } else if (result.getCode() == 8000) {
                            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(36));
                            Disposable unused = requestGiftInfos(uid).subscribe();
                        } else if (result.getCode() == 4444) {
                            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(122));
                        } else if (result.getCode() == 10200) {
                            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(142));
                        } else {
                            SingleToastUtil.showToast(result.getMessage());
                        }
                    });
        } else {
            // Returned as an error Single, so callers get it through onError like any network
            // failure.
            return Single.error(new BaseException("targetUidList is useless"));
        }
    }

    /**
     * 发送全麦福袋
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendLuckyBagToWholeMicro(int giftId, List<Long> targetUidList, long roomUid,
                                                                                 int giftNum, int price, String currency, boolean isBagGift,int sourceType) {
        // Whole-mic lucky bag. It rejects an empty target list before any request, for the same
        // trailing-comma reason as sendRoomMultiGift.
        if (targetUidList == null || targetUidList.size() == 0) {
            return Single.error(new BaseException("targetUids is useless"));
        }

        long uid = AuthModel.get().getCurrentUid();
        // Same comma join as sendRoomMultiGift, for example [7, 8, 9] becomes "7,8,9".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < targetUidList.size(); i++) {
            sb.append(targetUidList.get(i));
            sb.append(",");
        }
        // The last character is always the comma added for the final uid.
        sb.deleteCharAt(sb.length() - 1);
        String ticket = AuthModel.get().getTicket();
        // sendType 3 and wholeMicro true are fixed. Only the gift source follows isBagGift.
        return api.sendRoomGiftV2(isBagGift ? 2 : 1,giftId, sb.toString(), uid, giftNum, ticket, 3, roomUid, true,sourceType)
                .compose(new Transformer<>())
                .doOnSuccess(result -> {
                    // Balance handling matches sendRoomMultiGift: counts for backpack gifts, gold
                    // × targets for paid ones.
                    PayModel.CURRENT_FORM_PAY_TYPE = 0;
                    if (result.isSuccess()) {
                        if (isBagGift) {
                            PayModel.get().changeGiftKnapMsg(sourceType,giftNum*targetUidList.size());
                        } else {
                            PayModel.get().minusGold(giftNum*targetUidList.size()*price, currency);
                        }

                    } else if (result.getCode() == 2103) {
                        PayModel.CURRENT_FORM_PAY_TYPE = 2;
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(16).setMsg("gift_plate"));
                    } else if (result.getCode() == 8000) {
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(36));
                        Disposable unused = requestGiftInfos(uid).subscribe();
                    } else if (result.getCode() == 4444) {
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(122));
                    } else if (result.getCode() == 10200) {
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(142));
                    } else if (result.getCode() == 5030 ||
                            result.getCode() == 10001) {
                        // Codes 5030 and 10001 end the callback silently for lucky bags. The
                        // result still reaches the subscriber unchanged.
                        return;
                    } else {
                        if("请求超时".equals(result.getMessage()) || "网络错误".equals(result.getMessage()) || "服务器错误".equals(result.getMessage())){

                        }else{
                            SingleToastUtil.showToast(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Reads the current room's tag, if any, to filter the interaction prop list.
     */
    public Single<List<InteractionInfo>> getInteractionInfoList() {
        // 0 is sent when no room is active.
        int roomTagId = 0;
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) {
            roomTagId = roomInfo.tagId;
        }
        return api.getInteractionInfoList(roomTagId)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Point-to-point gift outside a room: sendType 2 and roomUid 0. Failures become typed errors
     * the same way as in the public chat hall send. Only unmatched codes show a toast, here with
     * getMessage.
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendPersonalGift(int giftId, long targetUid, int giftNum, String currency, boolean isBagGift,String mysteryListMsg,int sourceType) {
        int giftSource =  isBagGift ? 2 : 1;
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // Point-to-point sends carry no room, so roomUid is passed as 0.
        int sendType = 2; //点对点
        // mysteryListMsg is not included in the request.
        return api.sendRoomGiftV2(giftSource, giftId, targetUid + "", uid, giftNum, ticket, sendType, 0, false,sourceType)
                .compose(new Transformer<>())
                .flatMap(result -> {
                    // Success passes through. Every other outcome is turned into an error below.
                    if (result.isSuccess()) {
                        return Single.just(result);
                    } else if (result.getCode() == 2103) {
                        return Single.error(new BalanceNotEnoughExeption(result.getMessage()));
                    } else if (result.getCode() == 8000) {
                        return Single.error(new GiftOutOfDateException(result.getMessage()));
                    } else if (result.getCode() == 4444) {
                        return Single.error(new ServerException(result.getMessage(), result.getCode()));
                    } else {
                        SingleToastUtil.showToast(result.getMessage());
                        return Single.error(new ServerException(result.getMessage(), result.getCode()));
                    }
                });
    }

    /**
     * Decides whether the current user may send a gift. Non-noble gifts are always allowed and
     * null gifts never. A noble gift needs a logged-in user whose cached noble level is at least
     * the gift's level: level 3 may send level-3 gifts but not level-4 ones.
     */
    public boolean canUseNobleGiftOrNot(GiftInfo giftInfo) {
        if (giftInfo == null) return false;
        // The noble check only applies to noble gifts.
        if (!giftInfo.isNobleGift()) return true;
        long uid = AuthModel.get().getCurrentUid();
        UserInfo cacheLoginUserInfo = UserModel.get().getCacheUserInfoByUid(uid);
        // A uid of 0 or a missing cached profile denies noble gifts, since no level can be
        // compared.
        if (uid == 0 || cacheLoginUserInfo == null) {
            return false;
        } else {
            //该礼物是贵族礼物,且贵族等级不低于礼物等级视为有正常送礼权限
            if (cacheLoginUserInfo.getNobleInfo() != null && cacheLoginUserInfo.getNobleInfo().getLevel() >= giftInfo.getLevel()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Adds a gift that is not yet in the catalogue, then fetches the full catalogue, whose result
     * replaces the list in memory and on disk.
     */
    public void addNewGift(GiftInfo giftInfo) {
        // Returns when the catalogue is missing or empty. The non-empty rule also makes the
        // index-1 insert valid.
        if (giftInfo == null || giftListInfo == null || ListUtils.isListEmpty(giftListInfo.getGift()))
            return;
        GiftInfo oldGift = findGiftInfoById(giftInfo.getGiftId());
        if (oldGift == null) {
            // Inserts at index 1, right after the first entry. With one cached gift it becomes the
            // last item.
            giftListInfo.getGift().add(1, giftInfo);
            // Fetches the full catalogue after the local insert. When that succeeds, its list
            // replaces this one.
            Disposable disposable = requestGiftInfos(AuthModel.get().getCurrentUid()).subscribe();
        }
    }

    /**
     * Linear search by id over the cached catalogue. It returns the first match, or null when
     * there is no match or no cache.
     */
    public GiftInfo findGiftInfoById(int id) {
        // Only a missing catalogue is handled here. A present catalogue is assumed to have a gift
        // list.
        if (giftListInfo == null) return null;
        for (int i = 0; i < giftListInfo.getGift().size(); i++) {
            GiftInfo giftInfo = giftListInfo.getGift().get(i);
            if (giftInfo.getGiftId() == id) {
                return giftInfo;
            }
        }
        return null;
    }

    /**
     * @param momentId   动态id
     * @param targetUid  目标用户id
     * @param giftId     礼物id
     * @param giftNum    赠送数量
     * @param useBackpack 是否使用背包
     * @return 礼物接收信息
     */
    public Single<GiftReceiveInfo> sendSquarePersonGift(String momentId, long targetUid, int giftId, int giftNum, boolean useBackpack,int sourceType) {
        // Sends a gift on a moment post. giftSource is 2 for backpack and 1 otherwise.
        // RxHelper.singleMainResult(true) unwraps the single GiftReceiveInfo.
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        // Unlike the room sends, no balance or event side effects happen here. Callers handle the
        // result themselves.
        return api.sendSquarePersonGift(useBackpack ? 2 : 1,momentId,uid, targetUid, giftId, giftNum, ticket,sourceType)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 查询首冲礼包
     */
    public Single<List<GiftPackInfo>> getFirstChargeGiftPack() {
        // Unwraps the first-charge pack list with RxHelper.handleBeanData.
        return api.getFirstChargeDetail()
                .compose(RxHelper.handleBeanData());
    }

    //-------------房间礼物历史记录----------

    public Single<List<RoomGiftHistory>> getRoomGiftHistory(int page, int pageSize, int filterValue,String currentId) {
        // Gathers the request context when the call is built: current user, current room, room
        // entry time and ticket.
        long uid = AuthModel.get().getCurrentUid();

        long roomUid = AvRoomDataManager.get().getRoomUid();

        // The entry time is sent as inRoomTime with the uid, room, paging values and currentId.
        long inRoomTime = AvRoomDataManager.get().getEnterRoomTime();

        String ticket = AuthModel.get().getTicket();

        // Paging values go to the server unchanged, and the list is unwrapped by singleMainResult.
        return api.getRoomGiftHistory(uid, roomUid, page, pageSize, filterValue, inRoomTime, ticket,currentId)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Resets the combo counter. On success it emits the server's message text. On failure it
     * throws ServerException with the server message and code, which reaches the subscriber as an
     * error.
     */
    public Single<String> resetGiftCombo() {
        return api.resetGiftCombo(String.valueOf(AuthModel.get().getCurrentUid()))
                .map(new Function<ServiceResult<JsonObject>, String>() {
                    @Override
                    public String apply(ServiceResult<JsonObject> jsonObjectServiceResult) throws Exception {
                        // Only the message is emitted. The JSON body is ignored.
                        if (jsonObjectServiceResult.isSuccess()) {
                            return jsonObjectServiceResult.getMessage();
                        } else {
                            // Throwing inside map turns the result into an onError signal.
                            throw new ServerException(jsonObjectServiceResult.getMessage(), jsonObjectServiceResult.getCode());
                        }
                    }
                }).compose(RxHelper.handleSchedulers());
    }

    /**
     * Unwraps the VIP gift list. Nothing is cached.
     */
    public Single<List<GiftInfo>> getVipGiftList() {
        return api.getVipGiftList()
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Sends an interaction prop in the current room. The cost comes from the response through
     * PayUtil rather than from a local price, and is taken from the balance only when it is
     * non-zero. ownerMicroId is not sent to the server.
     */
    public Single<ServiceResult<JsonObject>> sendInteraction(String targetUids, int ownerMicroId, InteractionInfo interactionInfo, int giftNum, boolean isWholeMicro) {
        // Uses RxHelper.handleSchedulers, not a Transformer, so the raw ServiceResult with its
        // JSON body reaches doOnSuccess.
        return api.sendInteraction(AuthModel.get().getCurrentUid()
                , AvRoomDataManager.get().getRoomUid(),
                targetUids, giftNum, interactionInfo.getId(), isWholeMicro)
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(result -> {
                    // Reset to 0 before the branches run. 2103 sets it to 2 before raising event
                    // 16.
                    PayModel.CURRENT_FORM_PAY_TYPE = 0;
                    if (result.isSuccess()) {
                        // PayUtil.getInteractionTotalCoast reads the total cost out of the
                        // response JSON.
                        long totalCost = PayUtil.getInteractionTotalCoast(result.getData());
                        // A cost of 0 skips the balance call.
                        if (totalCost != 0) {
                            PayModel.get().minusGold(totalCost);
                        }
                    } else if (result.getCode() == 2103) {
                        PayModel.CURRENT_FORM_PAY_TYPE = 2;
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(16).setMsg("gift_plate"));
                    } else if (result.getCode() == 8000) {
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(36));
                        long uid = AuthModel.get().getCurrentUid();
                        Disposable disposable = requestGiftInfos(uid).subscribe();
                    } else if (result.getCode() == 4444) {
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(122));
                    } else if (!(result.getCode() == 5030 ||
                            result.getCode() == 10001)) {
                        // There is no 10200 branch here, so that code falls into the generic path.
                        // 5030 and 10001 are silent, and so are the transport-error texts.
                        if("请求超时".equals(result.getMessage()) || "网络错误".equals(result.getMessage()) || "服务器错误".equals(result.getMessage())){

                        }else{
                            SingleToastUtil.showToast(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Turns the interaction switch on or off for the current user, and emits the unwrapped server
     * string.
     */
    public Single<String> hideInteraction(boolean hide) {
        return api.hideInteraction(AuthModel.get().getCurrentUid(), hide)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Uses the room uid held by AvRoomDataManager when the call is built.
     */
    public Single<GiftListInfo> getActivityGiftList() {
        return api.getActivityGiftList(AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 获取我的奖品背包列表
     */
    public Single<UserBackpackInfo> getPrizeGiftList() {
        // Prize backpack for the current user, unwrapped and not cached. The ordinary backpack
        // cache and flag are left unchanged.
        long uid = AuthModel.get().getCurrentUid();
        return api.getPrizeGiftList(uid)
                .compose(RxHelper.singleMainResult());
    }
}
