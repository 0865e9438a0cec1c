/*
 * Builds the charge requests sent to the server and returns each reply as an RxJava Single. Every
 * request method reads the current uid and ticket from AuthModel, turns the amount into text,
 * takes the client IP from the given Activity, calls the matching Retrofit method on the shared
 * Api proxy and applies RxHelper's scheduler transformer. One instance, made on first use of
 * get(), holds that proxy, and the result codes and their messages live in a static map.
 */
package com.bravatro.xchat_android_core.pay.model.wechatpay;

import android.app.Activity;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.yuliao.ui.pay.bean.OpenIdBean;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class WeChatPayModel extends BaseModel implements IWeChatPayModel {

    /**
     * Result codes keyed into statusMap: 0 is success, -1 failure and -2 cancel.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERROR = -1;
    public static final int CODE_CANCEL = -2;

    /**
     * Maps each code above to the text shown for it, e.g. statusMap.get(CODE_CANCEL) gives the
     * cancel message; a code outside the three gives null.
     */
    public static Map<Integer, String> statusMap = new HashMap<>();

    static {
        // Filled once when the class loads, before any caller can read the map.
        statusMap.put(CODE_SUCCESS, "充值成功");
        statusMap.put(CODE_ERROR, "~充值失败~");
        statusMap.put(CODE_CANCEL, "充值取消");
    }

    /**
     * Retrofit proxy made once in the private constructor and shared by all request methods.
     */
    private Api api;

    private WeChatPayModel() {
        api = RxNet.create(Api.class);
    }

    /**
     * The Helper holder class is loaded only when this first runs, so the instance and its Api
     * proxy are built lazily and only once.
     */
    public static WeChatPayModel get() {
        return Helper.INSTANCE;
    }

    @Override
    public Single<ServiceResult<WeChatAppParam>> requestWeChatPay(Activity activity, String chargeProdId, int chargeGoldNum, String payChannel, String merchant, String channelId) {
        // The Activity is used only to read the client IP; chargeGoldNum goes out as text, e.g. 60
        // becomes "60", and the reply data is parsed into WeChatAppParam.
        return api.requestWeChatPayOrder(String.valueOf(AuthModel.get().getCurrentUid()), chargeProdId, String.valueOf(chargeGoldNum), payChannel, NetworkUtils.getIPAddress(activity), AuthModel.get().getTicket(), merchant, channelId, true)
                .compose(RxHelper.<ServiceResult<WeChatAppParam>>handleSchedulers());
    }

    @Override
    public Single<ServiceResult<String>> requestWeChatPaySM(Activity activity, String chargeProdId, int chargeGoldNum, String payChannel, String merchant, String channelId) {
        // Same endpoint and fields as requestWeChatPay, but the reply data is kept as a raw String
        // for the caller to read.
        return api.requestWeChatPayOrderSM(String.valueOf(AuthModel.get().getCurrentUid()), chargeProdId, String.valueOf(chargeGoldNum), payChannel, NetworkUtils.getIPAddress(activity), AuthModel.get().getTicket(), merchant, channelId, true)
                .compose(RxHelper.<ServiceResult<String>>handleSchedulers());
    }

    public Single<ServiceResult<String>> requestHongwenWeChatPay(Activity activity, String chargeProdId, int chargeGoldNum, String payChannel, String merchant, String channelId) {
        // Sends exactly the fields of requestWeChatPaySM; only the payChannel and merchant the
        // caller passes set this request apart.
        return api.requestHongwenWeChatPayOrder(String.valueOf(AuthModel.get().getCurrentUid()), chargeProdId, String.valueOf(chargeGoldNum), payChannel, NetworkUtils.getIPAddress(activity), AuthModel.get().getTicket(), merchant, channelId, true)
                .compose(RxHelper.<ServiceResult<String>>handleSchedulers());
    }

    public Single<ServiceResult<String>> requestHeepayPay(Activity activity, String chargeProdId, int chargeGoldNum, String payChannel, String merchant, String channelId, String openId) {
        // The only apply request that also sends openId as a form field; otherwise it matches
        // requestWeChatPaySM.
        return api.requestHeepayPayOrder(String.valueOf(AuthModel.get().getCurrentUid()), chargeProdId, String.valueOf(chargeGoldNum), payChannel, NetworkUtils.getIPAddress(activity), AuthModel.get().getTicket(), merchant, channelId, openId, true)
                .compose(RxHelper.<ServiceResult<String>>handleSchedulers());
    }

    // 微信小程序拉起

    public Single<ServiceResult<String>> requestWXMiniPayOrder(String channelId, String payChannel, int chargeGoldNum) {
        // Posts to /wx/generateScheme/android with only uid, channelId, payChannel and the amount;
        // no ticket or client IP is sent, and the amount stays an int that Retrofit writes out as
        // text.
        return api.requestWXMiniPayOrder(String.valueOf(AuthModel.get().getCurrentUid()), channelId, payChannel, chargeGoldNum, true)
                .compose(RxHelper.<ServiceResult<String>>handleSchedulers());
    }

    // 获取openId
    public Single<ServiceResult<OpenIdBean>> requestOpenId(String jsCode, String app) {
        // A GET with jsCode and app as query parameters; unlike the other calls it sends no uid,
        // ticket or pub_enc header.
        return api.requestOpenId(jsCode, app)
                .compose(RxHelper.<ServiceResult<OpenIdBean>>handleSchedulers());
    }

    /**
     * Holder idiom: the JVM initializes INSTANCE once, when get() first touches Helper.
     */
    private final static class Helper {

        public static final WeChatPayModel INSTANCE = new WeChatPayModel();
    }

    interface Api {

        /**
         * The three methods after this one post the same form to the same path, differing only in
         * result type and, for requestHeepayPayOrder, the extra openId field.
         */
        @FormUrlEncoded
        @POST("/charge/pay/apply")
        Single<ServiceResult<WeChatAppParam>> requestWeChatPayOrder(@Field("uid") String uid,
                                                                    @Field("chargeProdId") String chargeProdId,
                                                                    @Field("chargeGoldNum") String chargeGoldNum,
                                                                    @Field("payChannel") String payChannel,
                                                                    @Field("clientIp") String clientIp,
                                                                    @Field("ticket") String ticket,
                                                                    @Field("merchant") String merchant,
                                                                    @Field("channelId") String channelId,
                                                                    @Header("pub_enc") boolean pub_enc);

        @FormUrlEncoded
        @POST("/charge/pay/apply")
        Single<ServiceResult<String>> requestWeChatPayOrderSM(@Field("uid") String uid,
                                                              @Field("chargeProdId") String chargeProdId,
                                                              @Field("chargeGoldNum") String chargeGoldNum,
                                                              @Field("payChannel") String payChannel,
                                                              @Field("clientIp") String clientIp,
                                                              @Field("ticket") String ticket,
                                                              @Field("merchant") String merchant,
                                                              @Field("channelId") String channelId,
                                                              @Header("pub_enc") boolean pub_enc);

        @FormUrlEncoded
        @POST("/charge/pay/apply")
        Single<ServiceResult<String>> requestHongwenWeChatPayOrder(@Field("uid") String uid,
                                                                   @Field("chargeProdId") String chargeProdId,
                                                                   @Field("chargeGoldNum") String chargeGoldNum,
                                                                   @Field("payChannel") String payChannel,
                                                                   @Field("clientIp") String clientIp,
                                                                   @Field("ticket") String ticket,
                                                                   @Field("merchant") String merchant,
                                                                   @Field("channelId") String channelId,
                                                                   @Header("pub_enc") boolean pub_enc);

        @FormUrlEncoded
        @POST("/charge/pay/apply")
        Single<ServiceResult<String>> requestHeepayPayOrder(@Field("uid") String uid,
                                                            @Field("chargeProdId") String chargeProdId,
                                                            @Field("chargeGoldNum") String chargeGoldNum,
                                                            @Field("payChannel") String payChannel,
                                                            @Field("clientIp") String clientIp,
                                                            @Field("ticket") String ticket,
                                                            @Field("merchant") String merchant,
                                                            @Field("channelId") String channelId,
                                                            @Field("openId") String openId,
                                                            @Header("pub_enc") boolean pub_enc);

        // 微信小程序拉起

        @FormUrlEncoded
        @POST("/wx/generateScheme/android")
        Single<ServiceResult<String>> requestWXMiniPayOrder(@Field("uid") String uid,
                                                            @Field("channelId") String channelId,
                                                            @Field("payChannel") String payChannel,
                                                            @Field("chargeGoldNum") int chargeGoldNum,
                                                            @Header("pub_enc") boolean pub_enc);

        // 获取openId

        @GET("/miniApp/openId")
        Single<ServiceResult<OpenIdBean>> requestOpenId(@Query("jsCode") String jsCode,
                                                        @Query("app") String app);
    }
}
