/*
 * Starts Alipay-style charges in three ways, all on the apply endpoint with uid, product, gold
 * count, channel, client IP, login ticket, merchant and channelId. requestAliPay inspects the
 * reply string and either runs the Alipay SDK's PayTask, sends a JSON payload to UnifyPayPlugin,
 * or returns an H5 link, emitting a map the caller reads by key. requestSdAliPay passes an order
 * string to PayUtil.CashierPayMulti, and requestNewSandeAliPay returns the raw data. Every path
 * turns a null reply into BaseException, code 10108 into NotRealNameYetException and other
 * failures into BaseException with the server message. RxHelper.handleSchedulers is composed last.
 */
package com.bravatro.xchat_android_core.pay.model.alipay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.tordarel.log.L;
import com.pay.paytypelibrary.base.PayUtil;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.exception.NotRealNameYetException;
import com.bravatro.xchat_android_core.pay.model.wechatpay.WeChatAppParam;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.viewmodel.PromotionModel;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.AppUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.avroom.manager.RecommendedPointManager;

import io.reactivex.Single;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class AliPayModel extends BaseModel implements IAliPayModel {

    private static final String TAG = "AliPayModel";
    /**
     * Retrofit proxy built once in the private constructor and shared by all three request
     * methods.
     */
    private Api api;

    private AliPayModel() {
        api = RxNet.create(Api.class);
    }

    /**
     * Returns the instance created when Helper is first initialised; the constructor is private,
     * so this is the only way to obtain one.
     */
    public static AliPayModel get() {
        return Helper.INSTANCE;
    }

    /**
     * Branches on the server's data string in a fixed order. If the channel contains
     * "dongfang_ali_pay", the data is JSON whose data.orderStr is paid through PayTask.payV2, and
     * the SDK's map is emitted. Otherwise data holding both '{' and '}' is sent as a payload to
     * UnifyPayPlugin, and a map with "pppay"="true" is emitted. Anything else calls
     * RecommendedPointManager.recharged. A value starting with "http" then comes back as {"h5":
     * url}, and the rest goes to PayTask.payV2 as an order string.
     */
    @Override
    public Single<Map<String, String>> requestAliPay(Activity activity, String chargeProdId, int goldNum, String payChannel, String merchant, String channel) {
        return api.requestAilPayOrder(
                String.valueOf(AuthModel.get().getCurrentUid()),
                chargeProdId,
                String.valueOf(goldNum),
                payChannel,
                NetworkUtils.getIPAddress(activity),
                AuthModel.get().getTicket(),
                merchant,
                channel,
                true)
                .flatMap(result -> {
                    if (result == null) {
                        return Single.error(new BaseException());
                    }
                    if (result.isSuccess()) {
                        String s = result.getData();
                        L.e("resultData" + s);

                        // Must stay ahead of the brace test below, because this reply is JSON too
                        // and would otherwise go to UnifyPayPlugin. getJSONObject and getString
                        // throw JSONException when data or orderStr is missing, and flatMap turns
                        // that into an error.
                        if (payChannel.contains("dongfang_ali_pay")) {
                            JSONObject jsonObject = new JSONObject(s);
                            String orderStr = jsonObject.getJSONObject("data").getString("orderStr");
                            L.e(TAG, "requestAliPay: orderStr: " + orderStr);
                            Map<String, String> aliPayResultMap = new PayTask(activity).payV2(orderStr, true);
                            L.e(TAG, "requestAliPay: alipay result map: " + aliPayResultMap);
                            return Single.just(aliPayResultMap);
                        }

                        // Checks only that both braces occur somewhere; a plain order string or a
                        // URL has neither and falls through. payChannel "02" is set on the request
                        // as written.
                        if (s.contains("{") && s.contains("}")) {
                            UnifyPayRequest msg = new UnifyPayRequest();
                            msg.payChannel = "02";
                            L.d(TAG, "requestPPPayOrder: " + s);
                            msg.payData = s;
                            UnifyPayPlugin.getInstance(activity).sendPayRequest(msg);
                            Map<String, String> aliPayResultMap = new HashMap<>();
                            // The only entry, which lets callers tell this path from a PayTask
                            // result map or an "h5" map.
                            aliPayResultMap.put("pppay", "true");
                            return Single.just(aliPayResultMap);
                        }
                        // Runs for the H5 and PayTask cases only, before either payment outcome is
                        // known.
                        RecommendedPointManager.recharged();
                        if (s.startsWith("http")) {
                            // Collections.singletonMap gives an immutable one-entry map keyed
                            // "h5".
                            return Single.just(Collections.singletonMap("h5", s));
                        }
                        Map<String, String> aliPayResultMap = new PayTask(activity).payV2(s, true);
                        L.e(TAG, "requestAliPay: alipay result map: " + aliPayResultMap);
                        return Single.just(aliPayResultMap);
                    } else {
                        if (result.getCode() == 10108) {
                            return Single.error(new NotRealNameYetException(result.getMessage(), result.getCode()));
                        }
                        return Single.error(new BaseException(result.getMessage()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Unlike requestAliPay, the reply is read as WeChatAppParam and its aliorder string is used. A
     * non-empty aliorder goes to PayUtil.CashierPayMulti and is then parsed as JSON for
     * mer_order_no. The emitted text is the success phrase followed by that number, or by nothing.
     * Because the SDK call comes before the parse, an aliorder that isn't JSON fails the Single
     * after the order was already passed on. RecommendedPointManager.recharged runs on every
     * success.
     */
    public Single<String> requestSdAliPay(Activity activity, String chargeProdId, int chargeGoldNum, String payChannel, String merchant, String channel) {
        return api.requestSdAilPayOrder(
                String.valueOf(AuthModel.get().getCurrentUid()),
                chargeProdId,
                String.valueOf(chargeGoldNum),
                payChannel,
                NetworkUtils.getIPAddress(activity),
                AuthModel.get().getTicket(),
                merchant,
                channel,
                true)
                .flatMap(result -> {
                    if (result == null) {
                        return Single.error(new BaseException());
                    }
                    // Stays empty when aliorder is empty or has no mer_order_no, since optString
                    // returns an empty string for a missing key.
                    String orderNo = "";
                    if (result.isSuccess()) {
                        WeChatAppParam chatAppParam = result.getData();
                        String order = chatAppParam.getAliorder();
                        if (!TextUtils.isEmpty(order)) {
                            PayUtil.CashierPayMulti(activity, order);
                            JSONObject jsonObject = new JSONObject(order);
                            orderNo = jsonObject.optString("mer_order_no");
                            if (!TextUtils.isEmpty(UserModel.get().getOaid()) && XChatApplication.canSendEvent(AppUtils.getChannelID()) && Env.isDebug()) {
                                PromotionModel.Companion.get().upInfoFlow(3, orderNo).subscribe();
                            }
                        }
                        RecommendedPointManager.recharged();
                        return Single.just("支付成功" + orderNo);
                    } else {
                        if (result.getCode() == 10108) {
                            return Single.error(new NotRealNameYetException(result.getMessage(), result.getCode()));
                        }
                        return Single.error(new BaseException(result.getMessage()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Same request as requestAliPay through requestAilPayOrder, but the data string is emitted
     * unchanged for the caller to act on. No SDK is invoked and RecommendedPointManager.recharged
     * is not called. Null data makes Single.just throw, which reaches the subscriber as an error.
     */
    public Single<String> requestNewSandeAliPay(Activity activity, String chargeProdId, int chargeGoldNum, String payChannel, String merchant, String channel) {
        return api.requestAilPayOrder(
                String.valueOf(AuthModel.get().getCurrentUid()),
                chargeProdId,
                String.valueOf(chargeGoldNum),
                payChannel,
                NetworkUtils.getIPAddress(activity),
                AuthModel.get().getTicket(),
                merchant,
                channel,
                true)
                .flatMap(result -> {
                    if (result == null) {
                        return Single.error(new BaseException());
                    }
                    if (result.isSuccess()) {
                        String data = result.getData();
                        return Single.just(data);
                    } else {
                        if (result.getCode() == 10108) {
                            return Single.error(new NotRealNameYetException(result.getMessage(), result.getCode()));
                        }
                        return Single.error(new BaseException(result.getMessage()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Both methods post the same form fields to the same path and differ only in how the reply
     * data is converted: a plain String or a WeChatAppParam.
     */
    interface Api {

        /**
         * 请求渠道方支付sdk下单
         */
        @FormUrlEncoded
        @POST("/charge/pay/apply")
        Single<ServiceResult<String>> requestAilPayOrder(@Field("uid") String uid,
                                                         @Field("chargeProdId") String chargeProdId,
                                                         @Field("chargeGoldNum") String chargeGoldNum,
                                                         @Field("payChannel") String payChannel,
                                                         @Field("clientIp") String clientIp,
                                                         @Field("ticket") String ticket,
                                                         @Field("merchant") String merchant,
                                                         @Field("channelId") String channel,
                                                         @Header("pub_enc") boolean pubEnc);

        /**
         * 请求渠道方支付sdk下单
         */
        @FormUrlEncoded
        @POST("/charge/pay/apply")
        Single<ServiceResult<WeChatAppParam>> requestSdAilPayOrder(@Field("uid") String uid,
                                                                   @Field("chargeProdId") String chargeProdId,
                                                                   @Field("chargeGoldNum") String chargeGoldNum,
                                                                   @Field("payChannel") String payChannel,
                                                                   @Field("clientIp") String clientIp,
                                                                   @Field("ticket") String ticket,
                                                                   @Field("merchant") String merchant,
                                                                   @Field("channelId") String channel,
                                                                   @Header("pub_enc") boolean pubEnc);
    }

    /**
     * Holder idiom: INSTANCE is built when Helper is first touched, which happens on the first get
     * call.
     */
    private static final class Helper {

        public static final AliPayModel INSTANCE = new AliPayModel();
    }
}
