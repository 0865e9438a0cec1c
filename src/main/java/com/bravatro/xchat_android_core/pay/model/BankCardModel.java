/*
 * Wraps the bank-card endpoints behind IBankCardModel: listing bound cards, requesting a binding
 * SMS code, binding, unbinding and choosing the default card. Each public method reads the
 * logged-in uid from AuthModel at call time and turns it into a string. It passes the uid with the
 * fixed channel "fast_pay" (unbind sends none) to a Retrofit call built once by RxNet, then
 * composes the reply with RxHelper.singleMainResult. bindBankCard needs the SMS code that
 * getBindBankCardSmsCode asks the server for, so those two run in that order. One lazily created
 * instance is shared through the holder class.
 */
package com.bravatro.xchat_android_core.pay.model;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.pay.bean.BankCardListResp;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class BankCardModel extends BaseModel implements IBankCardModel {

    /**
     * Retrofit proxy created in the private constructor; every request goes through it.
     */
    private Api api;

    /**
     * Private, so SingletonHolder.INSTANCE is the only instance; the JVM creates it once, when the
     * holder class is first initialised by getInstance.
     */
    private BankCardModel() {
        api = RxNet.create(Api.class);
    }

    public static BankCardModel getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public Single<BankCardListResp> getBankCardList() {
        // The uid is read on every call, so the list follows whichever account is logged in at
        // that moment. This is the only call here that composes singleMainResult without the true
        // flag.
        return api.getBankCardList(String.valueOf(AuthModel.get().getCurrentUid()), "fast_pay")
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<String> getBindBankCardSmsCode(String bankCardNo, String bankMobile) {
        // Passes true to singleMainResult, as the bind, unbind and set-default calls also do.
        return api.getBindBankCardSmsCode(String.valueOf(AuthModel.get().getCurrentUid()), bankCardNo, bankMobile, "fast_pay")
                .compose(RxHelper.singleMainResult(true));
    }

    @Override
    public Single<String> bindBankCard(String bankCardNo, String bankMobile, String smsCode) {
        return api.bindBankCard(String.valueOf(AuthModel.get().getCurrentUid()), bankCardNo, bankMobile, "fast_pay", smsCode)
                .compose(RxHelper.singleMainResult(true));
    }

    @Override
    public Single<String> unbindBankCard(String recordId, String paymentPwd) {
        // Unbinding sends the payment password in place of a pay channel; recordId names the card
        // to release.
        return api.unbindBankCard(String.valueOf(AuthModel.get().getCurrentUid()), recordId, paymentPwd)
                .compose(RxHelper.singleMainResult(true));
    }

    @Override
    public Single<String> setDefaultBankCard(String recordId) {
        return api.setDefaultBankCard(String.valueOf(AuthModel.get().getCurrentUid()), recordId, "fast_pay")
                .compose(RxHelper.singleMainResult(true));
    }

    interface Api {

        /**
         * 获取用户已绑定的银行卡列表
         */
        @GET("payment/bankCardSign/list")
        Single<ServiceResult<BankCardListResp>> getBankCardList(@Query("uid") String uid, @Query("payChannel") String payChannel);

        /**
         * 获取绑定用户银行卡短信验证码
         */
        @FormUrlEncoded
        @POST("payment/bankCardSign/getSmsCode")
        Single<ServiceResult<String>> getBindBankCardSmsCode(@Field("uid") String uid,
                                                             @Field("bankCardNo") String bankCardNo,
                                                             @Field("bankMobile") String bankMobile,
                                                             @Field("payChannel") String payChannel);

        /**
         * 绑定用户银行卡
         */
        @FormUrlEncoded
        @POST("payment/bankCardSign/sign")
        Single<ServiceResult<String>> bindBankCard(@Field("uid") String uid,
                                                   @Field("bankCardNo") String bankCardNo,
                                                   @Field("bankMobile") String bankMobile,
                                                   @Field("payChannel") String payChannel,
                                                   @Field("smsCode") String smsCode);

        /**
         * 解绑银行卡
         */
        @FormUrlEncoded
        @POST("payment/bankCardSign/release")
        Single<ServiceResult<String>> unbindBankCard(@Field("uid") String uid,
                                                     @Field("recordId") String recordId,
                                                     @Field("paymentPwd") String paymentPwd);

        /**
         * 设置默认提现银行卡
         */
        @FormUrlEncoded
        @POST("payment/bankCardSign/setDefault")
        Single<ServiceResult<String>> setDefaultBankCard(@Field("uid") String uid,
                                                         @Field("recordId") String recordId,
                                                         @Field("payChannel") String payChannel);
    }

    private static class SingletonHolder {

        private static final BankCardModel INSTANCE = new BankCardModel();
    }
}
