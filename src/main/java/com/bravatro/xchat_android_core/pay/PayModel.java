/*
 * Keeps the logged-in user's wallet cached in memory and exposes the wallet, charge, redeem-code,
 * exchange, SMS, phone-binding, cash-whitelist, purse-lock and face-certification server calls as
 * RxJava Singles. The one shared instance comes from get(). Its constructor subscribes to EventBus
 * login events, which refetch the wallet, and to NIM custom notifications, which are parsed as
 * JSON and dispatched by their first and second codes. Wallet-bearing responses, charge
 * notifications and the local deduction helpers all replace or mutate the shared walletInfo field,
 * then usually post UpdateWalletInfoEvent so listeners re-read getCurrentWalletInfo(). Most
 * requests read the uid and ticket from AuthModel at call time, so they expect a logged-in user.
 */
package com.bravatro.xchat_android_core.pay;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.OpenLiveNotifyInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.WalletInfoResult;
import com.bravatro.xchat_android_core.circle.bean.RedPointInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgCounter;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;
import com.bravatro.xchat_android_core.pay.bean.ChargeListBean;
import com.bravatro.xchat_android_core.pay.bean.PayListInfo;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.pay.event.ChargeSuccessEvent;
import com.bravatro.xchat_android_core.pay.event.GetWalletInfoEvent;
import com.bravatro.xchat_android_core.pay.event.RecieveGiftKnapMsgEvent;
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.bravatro.xchat_android_core.room.bean.KeyInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.RealNameInitBean;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.VersionsInfo;
import com.bravatro.xchat_android_core.user.event.OnLoginGetUserInfoEvent;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PayModel extends BaseModel implements IPayModel {
    interface Api {
        /**
         * The cacheControl argument is sent verbatim as the Cache-Control header; getWalletInfo
         * below passes its cacheStrategy argument here.
         */
        @GET("/purse/query")
        Single<ServiceResult<WalletInfo>> getMyWallet(@Query("uid") long uid, @Query("ticket") String ticket
                , @Header("Cache-Control") String cacheControl);

        /**
         * Form-encoded POST, so the payment password travels in the request body rather than the
         * URL; the reply is read as a WalletInfoResult.
         */
        @FormUrlEncoded
        @POST("/change/gold")
        Single<WalletInfoResult> changeGold(@Field("uid") String uid, @Field("num") String num, @Field("paymentPwd") String paymentPwd, @Field("ticket") String ticket, @Field("currency") String currency);

        @POST("/redeemcode/use")
        Single<WalletInfoResult> requestCDKeyCharge(@Query("uid") String uid, @Query("code") String code, @Query("ticket") String ticket);

        /**
         * The client IP is a query parameter filled from NetworkUtils.getIPAddress by
         * requestCharge; the reply stays an untyped JsonObject.
         */
        @POST("/charge/apply")
        Single<ServiceResult<JsonObject>> requestCharge(@Query("uid") String uid, @Query("chargeProdId") String chargeProdId, @Query("payChannel") String payChannel, @Query("clientIp") String clientIp, @Query("ticket") String ticket);

        @GET("/chargeprod/list")
        Single<ServiceResult<ChargeListBean>> getChargeList(@Query("uid") String uid, @Query("channelType") String channelType);

        @POST("/withDraw/verification/code")
        Single<ServiceResult<String>> getSmsBindAli(@Query("uid") String uid);

        /**
         * checkExists and type are passed straight through from getCode's odd and useType
         * arguments.
         */
        @POST("sms/getCode")
        Single<ServiceResult<String>> getCode(@Query("mobile") String mobile, @Query("checkExists") boolean checkExists,
                                              @Query("uid") long uid, @Query("ticket") String ticket, @Query("type") String type);

        @GET("sms/verify")
        Single<ServiceResult<String>> verifyCode(@Query("mobile") String mobile, @Query("code") String code, @Query("uid") long uid);

        @GET("/chargechannel/list")
        Single<ServiceResult<List<PayListInfo>>> getChargeChannelList();

        /**
         * The pub_enc header is a boolean that bindPhone always sets to true.
         */
        @POST("withDraw/phone")
        Single<ServiceResult<String>> bindPhone(@Query("uid") String uid, @Query("phone") String phone, @Query("code") String code, @Query("ticket") String ticket
                , @Header("pub_enc") boolean encode);

        @GET("/user/isCashWhite")
        Single<ServiceResult<Boolean>> getCashWhite(@Query("uid") long uidL, @Query("ticket") String ticket);

        @GET("/box/diamond/userkey")
        Single<ServiceResult<KeyInfo>> getWaterCount(@Query("uid") String uid, @Query("ticket") String ticket);

        @GET("purse/amount/pop/state")
        Single<ServiceResult<Boolean>> getPurseLockAmount(@Query("uid") long uid);

        @GET("purse/lockState")
        Single<ServiceResult<Boolean>> getPurseLockState(@Query("uid")long uid);

        /**
         * Certification result queries return a raw JsonElement; the check methods further down
         * reduce it to a String through RxHelper.handleIgnoreData.
         */
        @GET("financial/certification/getResult")
        Single<ServiceResult<JsonElement>> checkAliFaceResult(@Query("uid") long uid, @Query("certifyId") String certifyId,
                                                              @Query("bussType") int bussType,@Query("certifyType") int certifyType);
        /**
         * The V2 init calls carry the login ticket, while the V3 variants drop it and take
         * whatever uid the caller supplies.
         */
        @FormUrlEncoded
        @POST("financial/certification/initFaceV2")
        Single<ServiceResult<JSONObject>> getZIMFacadeCertifyId(@Field("uid") long uid, @Field("ticket") String ticket, @Field("bussType") int bussType,
                                                                @Field("metaInfo") String metaInfo, @Field("certifyType") int certifyType);
        @FormUrlEncoded
        @POST("financial/certification/initFaceV3")
        Single<ServiceResult<JSONObject>> getZIMFacadeCertifyIdV3(@Field("uid") long uid,@Field("bussType") int bussType,
                                                                  @Field("metaInfo") String metaInfo, @Field("certifyType") int certifyType);


        @FormUrlEncoded
        @POST("tencent/certification/initFaceV2")
        Single<ServiceResult<RealNameInitBean>> getTencentFacadeCertifyId(@Field("uid") long uid, @Field("ticket") String ticket, @Field("bussType") int bussType,
                                                                          @Field("certifyType") int certifyType);
        @FormUrlEncoded
        @POST("tencent/certification/initFaceV3")
        Single<ServiceResult<RealNameInitBean>> getTencentFacadeCertifyIdV3(@Field("uid") long uid,@Field("bussType") int bussType,
                                                                            @Field("certifyType") int certifyType);

        @GET("tencent/certification/result")
        Single<ServiceResult<JsonElement>> checkTencentFaceResult(@Query("uid") long uid, @Query("certifyId") String certifyId, @Query("orderNo") String orderNo,
                                                                  @Query("bussType") int bussType,@Query("certifyType") int certifyType);
    }

    /**
     * Holder class: the JVM initializes it, and so builds INSTANCE, the first time get() reads
     * Helper.INSTANCE, and only once.
     */
    private final static class Helper {
        public final static PayModel INSTANCE = new PayModel();
    }

    public final static int NOT_REAL_NAME_BEFORE_CHARGING = 10108; //充值需要多确认的code
    public static final String TAG = "PayModel";
    public static final String CACHE_STRATEGY_NO_CACHE = "no-cache";
    public static final String CACHE_STRATEGY_MAX_STALE = "max-stale";
    /**
     * One Retrofit proxy per PayModel; with the holder pattern every call in the app shares it.
     */
    private final Api api = RxNet.create(Api.class);
    /**
     * Shared wallet cache: null until a wallet fetch succeeds or a charge notification arrives;
     * most methods below replace or mutate this one object, so callers of getCurrentWalletInfo see
     * changes without refetching.
     */
    private WalletInfo walletInfo;

    /**
     * Only stored and returned through getTempOrder/setTempOrder; nothing in this class reads it.
     */
    private String tempOrder; //临时订单号
    public static int CURRENT_FORM_PAY_TYPE ;

    public static PayModel get() {
        return Helper.INSTANCE;
    }

    /**
     * Registering with EventBus is what lets onLoginEvent and onOnLoginGetUserInfoEvent fire; the
     * NIM observer is registered with true, meaning register rather than unregister.
     */
    public PayModel() {
        EventBus.getDefault().register(this);

        NIMClient.getService(MsgServiceObserve.class)
                .observeCustomNotification(new Observer<CustomNotification>() {
                    @Override
                    public void onEvent(CustomNotification customNotification) {
                        // Content that fails to parse is swallowed, leaving notification null so
                        // the early return below drops it.
                        JSONObject notification = null;
                        try {
                            notification = JSONObject.parseObject(customNotification.getContent());
                        } catch (Exception ignored) {
                        }

                        if (notification == null) {
                            return;
                        }
                        // The notification's own time is passed on as the fallback timestamp for
                        // open-live notices that carry none.
                        onReceivedCustomNotification(notification,customNotification.getTime());
                    }
                }, true);
    }

    /**
     * Returns the cache as is, possibly null; it never triggers a request.
     */
    @Override
    public WalletInfo getCurrentWalletInfo() {
        return walletInfo;
    }


    /**
     * After login the wallet is fetched with the no-cache strategy; the GetWalletInfoEvent is
     * posted only after a successful fetch, which has already refreshed walletInfo inside
     * getWalletInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        getWalletInfo(AuthModel.get().getCurrentUid(), CACHE_STRATEGY_NO_CACHE)
                .doAfterSuccess(new Consumer<WalletInfo>() {
                    @Override
                    public void accept(WalletInfo walletInfo) throws Exception {
                        // 获取钱包信息后发出通知
                        EventBus.getDefault().post(new GetWalletInfoEvent());
                    }
                }).subscribe(info -> {}, throwable -> {});
    }

    /**
     * Same refresh as onLoginEvent, so a login that posts both events fires two wallet requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOnLoginGetUserInfoEvent(OnLoginGetUserInfoEvent event) {
        getWalletInfo(AuthModel.get().getCurrentUid(), CACHE_STRATEGY_NO_CACHE)
                .doAfterSuccess(new Consumer<WalletInfo>() {
                    @Override
                    public void accept(WalletInfo walletInfo) throws Exception {
                        // 获取钱包信息后发出通知
                        EventBus.getDefault().post(new GetWalletInfoEvent());
                    }
                }).subscribe(info -> {}, throwable -> {});
    }


    /**
     * Routes a parsed notification by its first and second codes; a missing key reads as 0 through
     * getIntValue, so anything without positive codes is ignored. For example
     * {"first":5,"second":1,"data":{...}} takes the recharge branch, because case 5 accepts any
     * positive second.
     */
    private void onReceivedCustomNotification(JSONObject notifyContent,long time) {
        int first = notifyContent.getIntValue("first");
        int second = notifyContent.getIntValue("second");
        if (first <= 0 || second <= 0) {
            return;
        }
        switch (first) {
            case 47: // 靓号更新的通知
                // Only the data.msg text is used, shown as a single toast.
                JSONObject tip = (JSONObject) notifyContent.get("data");
                String tipMsg = tip.getString("msg");
                SingleToastUtil.showToast(tipMsg);
                break;
            case 5: // 充值成功
                JSONObject dataRecharge = (JSONObject) notifyContent.get("data");
                // The cached WalletInfo is updated from the payload, or a fresh one when nothing is
                // cached, so any field the payload doesn't set keeps its cached value.
                WalletInfo walletInfo = this.walletInfo != null ? this.walletInfo : new WalletInfo();
                walletInfo.setUid(dataRecharge.getLong("uid")); // 账号
                walletInfo.setDiamondNum(dataRecharge.getLong("diamondNum")); // 余额
                walletInfo.setGoldNum(dataRecharge.getIntValue("goldNum")); // 余额
                walletInfo.setRedDiamond(dataRecharge.getDoubleValue("redDiamond")); // 余额
                walletInfo.setGemNum(dataRecharge.getDoubleValue("gemNum")); // 余额
                walletInfo.firstCharge = dataRecharge.getBooleanValue("firstCharge"); // 是否首充
                // Both this assignment and setWalletInfo store the same reference; after this the
                // cache holds the pushed balances.
                this.walletInfo=walletInfo;
                setWalletInfo(walletInfo);
                // UpdateWalletInfoEvent refreshes balance displays, ChargeSuccessEvent tells
                // charge flows the payment landed; both are posted after the cache is replaced so
                // handlers read the new values.
                EventBus.getDefault().post(new UpdateWalletInfoEvent());
                EventBus.getDefault().post(new ChargeSuccessEvent());
                break;
            case 39: // 朋友圈
                // Second code 391 is turned into a MsgCounter and 392 into a RedPointInfo, both
                // posted on RxBus; other second codes under 39 do nothing.
                if (second == 391)/* 朋友圈未读消息数大于0 */ {
                    JSONObject data = (JSONObject) notifyContent.get("data");
                    MsgCounter msgCounter = new MsgCounter();
                    msgCounter.setUid(data.getLong("uid"));
                    msgCounter.setAtCount(data.getIntValue("atCount"));
                    msgCounter.setCommentCount(data.getIntValue("commentCount"));
                    msgCounter.setLikeCount(data.getIntValue("likeCount"));
                    RxBus.get().post(msgCounter);
                } else if (second == 392)/* 新的朋友圈消息 */ {
                    JSONObject data = (JSONObject) notifyContent.get("data");
                    RedPointInfo pointInfoRed = new RedPointInfo();
                    pointInfoRed.setCommentATCount(data.getIntValue("commentATCount")) ;
                    pointInfoRed.setReadFollow(data.getBooleanValue("isReadFollow"));
                    pointInfoRed.setThumbsCount( data.getIntValue("thumbsCount"));
                    pointInfoRed.setVisitorCounter(data.getIntValue("visitorCounter"));
                    pointInfoRed.setBeFriendUnReadCount(data.getIntValue("beFriendUnReadCount"));
                    pointInfoRed.setCommentLatestType(data.getIntValue("commentLatestType"));
                    pointInfoRed.setCommentLatestAvatar(data.getString("commentLatestAvatar"));
                    RxBus.get().post(pointInfoRed);
                }
                break;
            // Only second code 882 is handled under 880; it fans out to a system push broadcast
            // and an RxBus post.
            case 880:
                if(second==882){
                    JSONObject data = (JSONObject) notifyContent.get("data");
                    String msg = data.getString("msg");
                    String roomUid = data.getString("roomUid");
                    String avatar = data.getString("avatar");
                    String nick = data.getString("nick");
                    int gender = data.getIntValue("gender");
                    // Defaults to the notification's time and is overridden by data.timestamp only
                    // when that key is present.
                    long timestamp=time;
                    if (data.containsKey("timestamp")) {
                        timestamp = data.getLongValue("timestamp");
                    }
                    OpenLiveNotifyInfo openLiveNotifyInfo=new OpenLiveNotifyInfo();
                    openLiveNotifyInfo.setMsg(msg);
                    openLiveNotifyInfo.setRoomUid(roomUid);
                    openLiveNotifyInfo.setAvatar(avatar);
                    openLiveNotifyInfo.setNick(nick);
                    openLiveNotifyInfo.setGender(gender);
                    openLiveNotifyInfo.setTimestamp(timestamp);

                    // 装配 PushBean
                    PushMsgBean pushMsgBean = new PushMsgBean();
                    // Router type 1 with the room uid as its value; the title is the app name read
                    // from VersionsInfo.
                    pushMsgBean.setRouterType(1);
                    pushMsgBean.setRouterValue(roomUid);
                    pushMsgBean.setTitle(VersionsInfo.getAppName(BasicConfig.INSTANCE.getAppContext()));
                    pushMsgBean.setMsg(msg);
                    // 发送广播 交由主模块处理
                    Intent intent = new Intent("com.bravatro.yuliao.pushmsg");
                    intent.putExtra("push_msg_bean", pushMsgBean);
                    LocalBroadcastManager.getInstance(BasicConfig.INSTANCE.getAppContext()).sendBroadcast(intent);

                    RxBus.get().post(openLiveNotifyInfo);
                }
                break;
        }
    }

    /**
     * Each successful response replaces the cached walletInfo before subscribers see it; results
     * pass through RxHelper's bean and scheduler transformers first.
     */
    @Override
    public Single<WalletInfo> getWalletInfo(long uid, String cacheStrategy) {
        return api.getMyWallet(uid, AuthModel.get().getTicket(), cacheStrategy)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(walletInfo -> {
                    this.walletInfo = walletInfo;
                });
    }

    /**
     * Convenience overload that passes CACHE_STRATEGY_NO_CACHE to the two-argument form.
     */
    @Override
    public Single<WalletInfo> getWalletInfo(long uid) {
        return getWalletInfo(uid, CACHE_STRATEGY_NO_CACHE);
    }

    /**
     * The channel type is sent as a string alongside the current uid; RxHelper.singleMainResult
     * turns the ServiceResult into the ChargeListBean.
     */
    @Override
    public Single<ChargeListBean> getChargeList(int channelType) {
        return api.getChargeList(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(channelType))
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Sends the current uid, ticket and the device IP from NetworkUtils; the JsonObject reply is
     * handed to the caller without touching the wallet cache.
     */
    @Override
    public Single<JsonObject> requestCharge(Context context, String chargeProdId, String payChannel) {
        return api.requestCharge(String.valueOf(AuthModel.get().getCurrentUid()), chargeProdId, String.valueOf(payChannel),
                NetworkUtils.getIPAddress(context), AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * The wallet returned for a redeemed code replaces the cache, and the Single emits that
     * wallet's getAmount(); unlike exchangeGold, no UpdateWalletInfoEvent is posted here.
     */
    @Override
    public Single<Integer> requestCDKeyCharge(String code) {

        return api.requestCDKeyCharge(String.valueOf(AuthModel.get().getCurrentUid()), code, AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .flatMap(new Function<WalletInfo, SingleSource<Integer>>() {
                    @Override
                    public SingleSource<Integer> apply(WalletInfo walletInfo) throws Exception {
                        PayModel.this.walletInfo = walletInfo;
                        return Single.just(walletInfo.getAmount());
                    }
                });
    }

    /**
     * On success the returned wallet becomes the cache and UpdateWalletInfoEvent is posted, so
     * listeners read the post-exchange balances.
     */
    @Override
    public Single<WalletInfo> exchangeGold(String num, String paymentPwd,String currency) {
        return api.changeGold(String.valueOf(AuthModel.get().getCurrentUid()), num, paymentPwd, AuthModel.get().getTicket(), currency)
                .compose(RxHelper.singleMainResult(true))
                .doOnSuccess(walletInfo -> {
                    PayModel.this.walletInfo = walletInfo;
                    EventBus.getDefault().post(new UpdateWalletInfoEvent());
                });
    }

    /**
     * Only re-posts the two ints as a RecieveGiftKnapMsgEvent on EventBus.
     */
    @Override
    public void changeGiftKnapMsg(int status, int localeMsg) {
        EventBus.getDefault().post(new RecieveGiftKnapMsgEvent(status, localeMsg));
    }

    public void onRecieveGiftKnapMsg() {

    }

    @Override
    public void requestChargeOrOrderInfo() {

    }

    /**
     * Returns the raw ServiceResult, so the caller must check isSuccess itself; odd is sent as
     * checkExists.
     */
    @Override
    public Single<ServiceResult<String>> getCode(String mobile, boolean odd, long uid, String ticket, String useType) {
        return api.getCode(mobile, odd, uid, ticket, useType)
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * The flatMap turns a non-success result into a BaseException carrying the server message, so
     * subscribers see failure through onError; on success it emits the fixed success text.
     */
    @Override
    public Single<String> verifyCode(String mobile, String code) {

        return api.verifyCode(mobile, code, AuthModel.get().getCurrentUid())
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> verifyCodeResult) throws Exception {
                        if (verifyCodeResult.isSuccess()) {
                            return Single.just("成功");
                        }
                        return Single.error(new BaseException(verifyCodeResult.getMessage()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * After a successful response arrives, the cached login user, if there is one, is flagged as
     * phone-bound and saved back through UserModel so later reads of the cache agree.
     */
    @Override
    public Single<ServiceResult<String>> bindPhone(String uid, String phone, String code, String ticket) {
        return api.bindPhone(uid, phone, code, ticket, true)
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(new Consumer<ServiceResult<String>>() {
                    @Override
                    public void accept(ServiceResult<String> verifyCodeResult) throws Exception {
                        UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                        if (verifyCodeResult.isSuccess() && cacheLoginUserInfo != null) {
                            cacheLoginUserInfo.setBindPhone(true);
                            UserModel.get().saveCache(cacheLoginUserInfo.getUid(), cacheLoginUserInfo);
                        }
                    }
                });
    }

    /**
     * Same success/error mapping as verifyCode, applied to the withdraw verification SMS request
     * for the current uid.
     */
    @Override
    public Single<String> getSmsBindAli() {
        return api.getSmsBindAli(String.valueOf(AuthModel.get().getCurrentUid()))
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> phoneCodeResult) throws Exception {
                        if (phoneCodeResult.isSuccess()) {
                            return Single.just("成功");
                        }
                        return Single.error(new BaseException(phoneCodeResult.getMessage()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Deducts from the cached gold only while the balance is positive, e.g. 100 with money 30
     * leaves 70; it posts no event, so listeners are not told.
     */
    public void decreaseLocalGold(float money) {
        if (walletInfo != null) {
            double goldNum = walletInfo.getGoldNum();
            if (walletInfo.getGoldNum() > 0) {
                walletInfo.setGoldNum(goldNum - money);
            }
            compatOtherWalletInfo(walletInfo);
        }
    }

    /**
     * Serves the cache when present; otherwise it falls through to a network fetch, which also
     * fills the cache.
     */
    public Single<WalletInfo>  getMyLocalWalletInfo() {
        if (walletInfo != null) {
            return Single.just(walletInfo);
        } else {
            // 获取最新数据
            return getMyRemoteWalletInfo();
        }
    }


    /**
     * getWalletInfo already caches the result; this doOnSuccess stores the same wallet again
     * through both setters.
     */
    public Single<WalletInfo> getMyRemoteWalletInfo() {
        return getWalletInfo(AuthModel.get().getCurrentUid(), PayModel.CACHE_STRATEGY_NO_CACHE)
                .doOnSuccess(new Consumer<WalletInfo>() {
                    @Override
                    public void accept(WalletInfo walletInfo) throws Exception {
                        compatOtherWalletInfo(walletInfo);
                        // 每次钱包数据都被动的触发完成更新
                        PayModel.this.walletInfo = walletInfo;
                    }
                });
    }

    /**
     * Replaces the cached reference without posting any event.
     */
    public void setWalletInfo(WalletInfo walletInfo) {
        this.walletInfo = walletInfo;
    }

    /**
     * Only forwards to setCurrentWalletInfo.
     */
    private void compatOtherWalletInfo(WalletInfo walletInfo) {
        setCurrentWalletInfo(walletInfo);
    }

    /**
     * Reads the cache through the singleton; with nothing cached it answers false.
     */
    public boolean isFirstCharge() {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        return walletInfo != null ? walletInfo.firstCharge : false;
    }

    /**
     * The backpack total is held as a string: it is parsed, reduced only when the total is
     * positive and at least gold, then written back, e.g. "150" minus 50 gives 100.0, stored as
     * "100". A non-numeric string makes parseDouble throw NumberFormatException.
     */
    public void minusBackpackGold(float gold) {
        if (walletInfo != null) {
            double backpackTotalPrice = Double.parseDouble(walletInfo.getBackpackTotalPrice());
            if (backpackTotalPrice > 0 && backpackTotalPrice >= gold) {
                walletInfo.setBackpackTotalPrice(String.valueOf(backpackTotalPrice - gold).replaceAll("\\.0$", ""));
                EventBus.getDefault().post(new UpdateWalletInfoEvent());
            }
        }
    }


    /**
     * Sets the gold balance to the given absolute value rather than subtracting it, then notifies
     * listeners.
     */
    public void changeGold(float gold) {
        if (walletInfo != null) {
            walletInfo.setGoldNum(gold);
            EventBus.getDefault().post(new UpdateWalletInfoEvent());
        }
    }

    @Override
    public void setCurrentWalletInfo(WalletInfo walletInfo) {
        this.walletInfo = walletInfo;
    }

    /**
     * Emits the server's Boolean for the current uid and ticket after RxHelper's bean and
     * scheduler transformers.
     */
    public Single<Boolean> getCashWhite() {
        return api.getCashWhite(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<List<PayListInfo>> getChargeChannelList() {
        return api.getChargeChannelList()
                .compose(RxHelper.singleMainResult(true));
    }

    public Single<KeyInfo> getWaterCount() {
        return api.getWaterCount(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(false));
    }

    public String getTempOrder() {
        return tempOrder;
    }

    public void setTempOrder(String tempOrder) {
        this.tempOrder = tempOrder;
    }

    /**
     * BigDecimal keeps the sum at two decimals, rounding half up: 1.25 plus 0.1f (about
     * 0.1000000015 as a double) becomes 1.35. Expects walletInfo to be loaded; with a null cache
     * the first line throws NullPointerException.
     */
    public void addTrickNum(float amount){
        double value= BigDecimal.valueOf(walletInfo.getTrickNum()).add(BigDecimal.valueOf(amount)).setScale(2, RoundingMode.HALF_UP).doubleValue();
        walletInfo.setTrickNum(value);
        EventBus.getDefault().post(new UpdateWalletInfoEvent());
    }

    /**
     * orderType "5" deducts red diamonds, "8" deducts trick num with two-decimal BigDecimal
     * rounding, and anything else deducts gold. A deduction and its event happen only when that
     * balance is positive and at least money, so gold 50 with money 80 leaves the wallet unchanged
     * and posts nothing.
     */
    public void minusGold(float money,String orderType) {
        if (walletInfo != null) {
            if("5".equals(orderType)){  //红钻
                double redDiamondNum = walletInfo.getRedDiamondNum();
                if (walletInfo.getRedDiamondNum() > 0 && walletInfo.getRedDiamondNum() >= money) {
                    walletInfo.setRedDiamond(redDiamondNum - money);
                    EventBus.getDefault().post(new UpdateWalletInfoEvent());
                }
            }else if("8".equals(orderType)){  //福袋
                if (walletInfo.getTrickNum() > 0 && walletInfo.getTrickNum() >= money) {
                    double value= BigDecimal.valueOf(walletInfo.getTrickNum()).subtract(BigDecimal.valueOf(money)).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    walletInfo.setTrickNum(value);
                    EventBus.getDefault().post(new UpdateWalletInfoEvent());
                }
            }else{ //默认金豆
                double goldNum = walletInfo.getGoldNum();
                if (walletInfo.getGoldNum() > 0 && walletInfo.getGoldNum() >= money) {
                    walletInfo.setGoldNum(goldNum-money);
                    EventBus.getDefault().post(new UpdateWalletInfoEvent());
                }
            }
        }
    }

    /**
     * Resets the backpack total to the string "0" and notifies listeners.
     */
    public void clearBackpackGold(){
        if (walletInfo != null) {
            walletInfo.setBackpackTotalPrice("0");
            EventBus.getDefault().post(new UpdateWalletInfoEvent());
        }
    }

    /**
     * Same as the default gold branch of minusGold(money, orderType): no change and no event when
     * the balance is not positive or is below money.
     */
    public void minusGold(float money) {
        if (walletInfo != null) {
            double goldNum = walletInfo.getGoldNum();
            if (walletInfo.getGoldNum() > 0 && walletInfo.getGoldNum() >= money) {
                walletInfo.setGoldNum(goldNum - money);
                EventBus.getDefault().post(new UpdateWalletInfoEvent());
            }
        }
    }

    /**
     * Passes the current uid and ticket with the fixed bussType and certifyType values shown; the
     * JSONObject reply is returned to the caller unchanged.
     */
    public Single<JSONObject> getZIMFacadeCertifyId(String metaInfo) {
        return api.getZIMFacadeCertifyId(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),5,metaInfo,1)
                .compose(RxHelper.singleMainResult(false));
    }

    /**
     * Same fixed bussType and certifyType as getZIMFacadeCertifyId, but the reply is mapped to
     * RealNameInitBean.
     */
    public Single<RealNameInitBean> getTencentFacadeCertifyId() {
        return api.getTencentFacadeCertifyId(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),5,1)
                .compose(RxHelper.singleMainResult(false));
    }

    /**
     * Certifies the uid the caller passes in, not necessarily the logged-in user, with a different
     * fixed bussType and no ticket.
     */
    public Single<JSONObject> getZIMFacadeCertifyIdV3(long receiveUid,String metaInfo) {
        return api.getZIMFacadeCertifyIdV3(receiveUid,9,metaInfo,1)
                .compose(RxHelper.singleMainResult(false));
    }

    /**
     * Same uid and bussType handling as getZIMFacadeCertifyIdV3, with the reply mapped to
     * RealNameInitBean.
     */
    public Single<RealNameInitBean> getTencentFacadeCertifyIdV3(long receiveUid) {
        return api.getTencentFacadeCertifyIdV3(receiveUid, 9,1)
                .compose(RxHelper.singleMainResult(false));
    }

    /**
     * The caller chooses bussType; certifyType is fixed at 1 and RxHelper.handleIgnoreData reduces
     * the JsonElement reply to a String.
     */
    public Single<String> checkAliFaceResult(long uid,String certifyId,int bussType) {
        return api.checkAliFaceResult(uid,certifyId, bussType,1)
                .compose(RxHelper.handleIgnoreData());
    }

    /**
     * Like checkAliFaceResult, but it also sends the orderNo the caller received when
     * certification started.
     */
    public Single<String> checkTencentFaceResult(long uid,String certifyId, String orderNo,int bussType) {
        return api.checkTencentFaceResult(uid,certifyId,orderNo, bussType,1)
                .compose(RxHelper.handleIgnoreData());
    }

    /**
     * 检查钱包锁定提示窗
     * @return true时需要显示Dialog, false则不需要显示
     */
    public Single<Boolean> checkPurseLockTips(){
        // Queries purse/amount/pop/state for the current uid; the Boolean decides whether the lock
        // tip dialog is shown.
        return api.getPurseLockAmount(AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Reads purse/lockState for the current uid without a ticket and emits the Boolean from the
     * result.
     */
    public Single<Boolean> getPurseLockState(){
        return api.getPurseLockState(AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }
}
