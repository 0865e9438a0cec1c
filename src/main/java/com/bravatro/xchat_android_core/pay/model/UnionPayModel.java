/*
 * Drives bank-card ("fast_pay") charging and a second, SDK-based charge path. requestUnionPay
 * places an order and sorts server failures into typed exceptions. unionPay then pays an order
 * with a chosen bound card and payment password, and unionPayResult queries the charge record by
 * order number. requestSdUnionPay instead places the order and hands the returned order string to
 * PayUtil.CashierPayMulti. The singleton also keeps the current order and selected bank card in
 * plain fields, so callers in one flow can share them; nothing in this class resets them.
 */
package com.bravatro.xchat_android_core.pay.model;

import android.app.Activity;
import android.text.TextUtils;

import com.pay.paytypelibrary.base.PayUtil;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.exception.NotRealNameYetException;
import com.bravatro.xchat_android_core.pay.FailReasonException;
import com.bravatro.xchat_android_core.pay.NeedBindBankCardException;
import com.bravatro.xchat_android_core.pay.NullDataException;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.BankCardBean;
import com.bravatro.xchat_android_core.pay.bean.UnionPayOrder;
import com.bravatro.xchat_android_core.pay.model.wechatpay.WeChatAppParam;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class UnionPayModel extends PayModel {

    /**
     * Retrofit proxy created once in the private constructor.
     */
    private Api api;

    /**
     * Only written through setUnionPayOrder; requestUnionPay emits its order but does not store it
     * here.
     */
    private UnionPayOrder unionPayOrder;

    /**
     * Bank card chosen for the pending payment, held only through its accessors and never reset
     * here.
     */
    private BankCardBean selectedBankInfo;

    //需要绑定银行卡的code(未绑定银行卡)
    public static final int CODE_NEED_BIND_BANK_CARD_FIRST = 30006;
    //银联支付处理中
    public static final int CODE_UNION_PAY_HANDLING = 30013;
    //银联支付失败
    public static final int CODE_UNION_PAY_FAILED = 30014;

    private UnionPayModel() {
        api = RxNet.create(Api.class);
    }

    public static UnionPayModel getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public UnionPayOrder getUnionPayOrder() {
        return unionPayOrder;
    }

    public void setUnionPayOrder(UnionPayOrder unionPayOrder) {
        this.unionPayOrder = unionPayOrder;
    }

    public BankCardBean getSelectedBankInfo() {
        return selectedBankInfo;
    }

    public void setSelectedBankInfo(BankCardBean selectedBankInfo) {
        this.selectedBankInfo = selectedBankInfo;
    }

    /**
     * Places a fast-pay order for chargeProdId. chargeGoldNum goes out as its decimal string, e.g.
     * 600 becomes "600", and the pub_enc header is always true. Replies are sorted inside flatMap:
     * a null body gives BaseException, and success with null data gives NullDataException. Code
     * 30006 gives NeedBindBankCardException, and any other failure gives FailReasonException
     * carrying the server message and code. On success singleMainResult, applied last, unwraps the
     * ServiceResult to the UnionPayOrder the return type promises.
     */
    public Single<UnionPayOrder> requestUnionPay(String chargeProdId, int chargeGoldNum, String merchant) {
        return api.requestUnionPayOrder(
                String.valueOf(AuthModel.get().getCurrentUid()),
                chargeProdId,
                String.valueOf(chargeGoldNum),
                "fast_pay",
                merchant,
                true)
                .compose(RxHelper.handleSchedulers())
                .flatMap(result -> {
                    // Tested before isSuccess is read, which would otherwise throw a
                    // NullPointerException inside flatMap.
                    if (result == null) {
                        return Single.error(new BaseException());
                    }
                    if (result.isSuccess()) {
                        UnionPayOrder unionPayOrder = result.getData();
                        if (unionPayOrder == null) {
                            return Single.error(new NullDataException());
                        }
                        // Passes on the wrapper, not the order, because the later singleMainResult
                        // step takes a ServiceResult.
                        return Single.just(result);
                    }

                    int code = result.getCode();
                    String message = result.getMessage();

                    // Only this code gets its own exception type; every other failed code,
                    // whatever its value, falls through to FailReasonException.
                    if (code == CODE_NEED_BIND_BANK_CARD_FIRST) {
                        return Single.error(new NeedBindBankCardException(message, code));
                    }
                    return Single.error(new FailReasonException(message, code));
                })
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Pays the order named by orderNo with the bound card named by recordId, sending paymentPwd as
     * given and the channel fixed to "fast_pay"; singleMainResult unwraps the reply to its String
     * data.
     */
    public Single<String> unionPay(String orderNo, String recordId, String paymentPwd) {
        return api.unionPay(String.valueOf(AuthModel.get().getCurrentUid()),
                orderNo,
                "fast_pay",
                recordId,
                paymentPwd)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Returns the raw ServiceResult with only scheduler handling, leaving isSuccess and codes such
     * as CODE_UNION_PAY_HANDLING to the caller; the login ticket is sent as a form field.
     */
    public Single<ServiceResult<String>> unionPayResult(String orderNo) {
        return api.unionPayResult(String.valueOf(AuthModel.get().getCurrentUid()),
                orderNo,
                AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Sends the charge with the client IP from NetworkUtils, the login ticket, merchant and
     * channelId. On success, a non-empty order string from WeChatAppParam is passed to
     * PayUtil.CashierPayMulti before the fixed success text is emitted. An empty order skips that
     * call yet still emits the same text. Code 10108 becomes NotRealNameYetException, and other
     * failures become a BaseException with the server message.
     */
    public Single<String> requestSdUnionPay(Activity activity, String chargeProdId, int chargeGoldNum, String payChannel, String merchant, String channel) {
        return api.requestSdUnionPayOrder(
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
                        WeChatAppParam chatAppParam = result.getData();
                        String order = chatAppParam.getOrder();
                        if (!TextUtils.isEmpty(order)) {
                            PayUtil.CashierPayMulti(activity, order);
                        }
                        return Single.just("支付成功");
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
     * Retrofit declarations: every call is a form-encoded POST, and both apply calls carry the
     * pub_enc header per request while reading different data types from the reply.
     */
    interface Api {

        /**
         * 请求渠道方支付sdk下单
         */
        @FormUrlEncoded
        @POST("charge/pay/apply")
        Single<ServiceResult<UnionPayOrder>> requestUnionPayOrder(@Field("uid") String uid,
                                                                  @Field("chargeProdId") String chargeProdId,
                                                                  @Field("chargeGoldNum") String chargeGoldNum,
                                                                  @Field("payChannel") String payChannel,
                                                                  @Field("merchant") String merchant,
                                                                  @Header("pub_enc") boolean pubEnc);

        @FormUrlEncoded
        @POST("payment/fastpay/signPay")
        Single<ServiceResult<String>> unionPay(@Field("uid") String uid,
                                               @Field("orderNo") String orderNo,
                                               @Field("payChannel") String payChannel,
                                               @Field("recordId") String recordId,
                                               @Field("paymentPwd") String paymentPwd);

        @FormUrlEncoded
        @POST("chargeRecord/query")
        Single<ServiceResult<String>> unionPayResult(@Field("uid") String uid,
                                                     @Field("orderNo") String orderNo,
                                                     @Field("ticket") String ticket);

        /**
         * 请求渠道方支付sdk下单
         */
        @FormUrlEncoded
        @POST("/charge/pay/apply")
        Single<ServiceResult<WeChatAppParam>> requestSdUnionPayOrder(@Field("uid") String uid,
                                                              @Field("chargeProdId") String chargeProdId,
                                                              @Field("chargeGoldNum") String chargeGoldNum,
                                                              @Field("payChannel") String payChannel,
                                                              @Field("clientIp") String clientIp,
                                                              @Field("ticket") String ticket,
                                                              @Field("merchant") String merchant,
                                                              @Field("channelId") String channel,
                                                              @Header("pub_enc") boolean pubEnc);
    }

    private static class SingletonHolder {

        private static final UnionPayModel INSTANCE = new UnionPayModel();
    }
}
