/*
 * Wraps the withdrawal endpoints as RxJava Singles on a singleton model. Each call builds a
 * request through the Retrofit Api interface, then turns the server envelope into either a value
 * or an error. Some chains set the io and main-thread schedulers explicitly, while others use
 * RxHelper's scheduler transformer. A successful exchange posts ExchangeInfoEvent on EventBus, and
 * a successful Alipay binding posts RefreshInfo. Several calls read the current uid and ticket
 * from AuthModel at call time, so they depend on its state at that moment. Tax info is a plain
 * in-memory value that is set and read elsewhere.
 */
package com.bravatro.xchat_android_core.withdraw;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.ExchangeInfoResult;
import com.bravatro.xchat_android_core.bean.response.result.WithdrawListResult;
import com.bravatro.xchat_android_core.bean.response.result.WithdrawUserInfoResult;
import com.bravatro.xchat_android_core.exception.NotRealNameYetException;
import com.bravatro.xchat_android_core.initial.bean.TaxInfo;
import com.bravatro.xchat_android_core.utils.APIEncryptUtil;
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.withdraw.bean.BindAliInfo;
import com.bravatro.xchat_android_core.withdraw.bean.ExchangerInfo;
import com.bravatro.xchat_android_core.withdraw.bean.RefreshInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrwaListInfo;
import com.bravatro.xchat_android_core.withdraw.event.ExchangeInfoEvent;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class WithdrawModel extends BaseModel implements IWithdrawModel {
    /**
     * Api proxy built once per instance by RxNet; every method below shares it.
     */
    private final Api api = RxNet.create(Api.class);
    /**
     * Server result code that requestExchange turns into NotRealNameYetException instead of a
     * plain BaseException; it is public, so callers may compare error codes against it.
     */
    public static final int NOT_REAL_NAME_BEFORE_WITHDRAW = 10111;


    /**
     * Holder idiom: INSTANCE is created when Helper is first loaded, that is, on the first get()
     * call.
     */
    private static final class Helper {
        public static final WithdrawModel INSTANCE = new WithdrawModel();
    }

    public static WithdrawModel get() {
        return Helper.INSTANCE;
    }

    /**
     * The list result passes through RxHelper's bean-data transformer, then its scheduler
     * transformer.
     */
    @Override
    public Single<List<WithdrwaListInfo>> getWithdrawList() {
        return api.getWithdrawList()
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 兑换页面数据
     *
     * @param uid 用户 I D
     */
    @Override
    public Single<WithdrawInfo> getWithdrawUserInfo(long uid) {
        // Uses the same bean-data transformer as getWithdrawList but sets the schedulers
        // explicitly: the request runs on io, and the result or error is delivered on the main
        // thread.
        return api.getWithdrawInfo(String.valueOf(uid))
                .compose(RxHelper.<WithdrawInfo>handleBeanData())
                .<WithdrawInfo>subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Boolean> getPreventDuplicate() {
        // The uid is read from AuthModel when this method is called, not when the Single is
        // subscribed, so a later account switch does not change a request that is already built.
        return api.getPreventDuplicate(String.valueOf(AuthModel.get().getCurrentUid()))
                .compose(RxHelper.<Boolean>handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 更新防重复设置
     */
    @Override
    public Single<Boolean> updatePreventDuplicate(boolean preventDuplicate) {
        // preventDuplicate is sent as a query flag alongside the current uid, and the Single emits
        // the server's Boolean.
        return api.updatePreventDuplicate(String.valueOf(AuthModel.get().getCurrentUid()), preventDuplicate)
                .compose(RxHelper.<Boolean>handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 请求兑换
     *
     * @param uid 用户 I D
     * @param pid Pid
     */
    @Override
    public Single<ExchangerInfo> requestExchange(long uid, int pid, String paymentpwd) {
        // The ticket is read from AuthModel at call time and sent with the payment password. The
        // flatMap below takes the place of the bean-data transformer because one error code needs
        // its own exception type.
        return api.requestExchange(String.valueOf(uid), String.valueOf(pid), paymentpwd, AuthModel.get().getTicket())
                .flatMap(new Function<ExchangeInfoResult, SingleSource<? extends ExchangerInfo>>() {
                    @Override
                    public SingleSource<? extends ExchangerInfo> apply(ExchangeInfoResult result) {
                        // A null envelope fails with a BaseException that has no message.
                        if (result == null)
                            return Single.error(new BaseException());
                        // On success the data is emitted. For example, a response with code 10111
                        // skips this branch and yields NotRealNameYetException carrying the server
                        // message and that code; any other failure becomes a BaseException with
                        // the server message.
                        if (result.isSuccess()) {
                            return Single.just(result.getData());
                        } else if (result.getCode() == NOT_REAL_NAME_BEFORE_WITHDRAW) {
                            return Single.error(new NotRealNameYetException(result.getMessage(), result.getCode()));
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<ExchangerInfo>() {
                    // Placed after observeOn, so the ExchangeInfoEvent is posted on the main
                    // thread, and only for a successful exchange; errors skip it.
                    @Override
                    public void accept(ExchangerInfo exchangerInfo) throws Exception {
                        EventBus.getDefault().post(new ExchangeInfoEvent(exchangerInfo));
                    }
                });
    }

    @Override
    public Single<String> getSmsCode(long uid, String ticket) {
        // Builds the plain ticket and uid map, from which APIEncryptUtil derives the encrypted
        // params string and the sign; only those two values are sent.
        Map<String, String> map = new HashMap<>();
        map.put("ticket", ticket);
        map.put("uid", String.valueOf(uid));
        String params = null;
        String sign = null;
        // An exception from either encryption step is only printed; params or sign then stay null,
        // and the request below is still made.
        try {
            params = APIEncryptUtil.encryptParams(map);
            sign = APIEncryptUtil.paramsToSign(map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return api.getSms(params, sign)
                .flatMap(new Function<ServiceResult, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult serviceResult) {
                        // msg is computed up front so both branches can use it: success emits the
                        // server message as the result, failure wraps it in a BaseException, and a
                        // null envelope gives an empty message.
                        String msg = serviceResult == null ? "" : serviceResult.getMessage();
                        if (serviceResult != null && serviceResult.isSuccess()) {
                            return Single.just(msg);
                        } else {
                            return Single.error(new BaseException(msg));
                        }
                    }
                })
                .compose(RxHelper.<String>handleSchedulers());
    }

    /**
     * 绑定支付宝账户
     *
     * @param account     帐户
     * @param accountName 帐户名
     * @param code        验证码
     * @return Single {@link String}
     */
    @Override
    public Single<String> binderAlipay(String account, String accountName, String code) {
        // A fast repeat call fails at once with a BaseException and sends no request; the check
        // runs when binderAlipay is called, not on subscribe.
        if (PreventDoubleClickUtil.isFastClick()) {
            return Single.error(new BaseException());
        }

        // Sends the current uid and ticket from AuthModel with the account details, plus a pub_enc
        // header set to true.
        return api.bindAlipay(String.valueOf(AuthModel.get().getCurrentUid()), account, accountName, code, AuthModel.get().getTicket(), true)
                .flatMap(new Function<ServiceResult<BindAliInfo>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<BindAliInfo> response) {
                        // Any successful envelope maps to the fixed success text, and the
                        // BindAliInfo payload is not used; failures and null responses take their
                        // error text from RxHelper.getValidMessage.
                        if (response != null && response.isSuccess()) {
                            return Single.just("绑定成功");
                        } else {
                            return Single.error(new BaseException(RxHelper.getValidMessage(response)));
                        }
                    }
                })
                .doOnSuccess(new Consumer<String>() {
                    // RefreshInfo is posted only on success; unlike in requestExchange, this step
                    // sits before the scheduler transformer rather than after an explicit
                    // observeOn.
                    @Override
                    public void accept(String data) throws Exception {
                        EventBus.getDefault().post(new RefreshInfo());
                    }
                })
                .compose(RxHelper.<String>handleSchedulers());
    }

    /**
     * Returns the last value passed to setTaxInfo, or null if none has been set; no request is
     * made.
     */
    @Override
    public TaxInfo getTaxInfo() {
        return taxInfo;
    }

    /**
     * Overwrites the value seen by every caller of get(), since the model is a singleton.
     */
    @Override
    public void setTaxInfo(TaxInfo taxInfo) {
        this.taxInfo = taxInfo;
    }

    /**
     * Kept only in memory on the singleton; it starts as null.
     */
    private TaxInfo taxInfo;

    /**
     * Retrofit endpoints: paths starting with "/" resolve from the host root, while "user/..."
     * paths resolve relative to the base URL. Every parameter travels as a query string, except
     * the pub_enc header on bindAlipay.
     */
    interface Api {

        /**
         * 获取提现列表
         */
        @GET("/withDraw/findList")
        Single<WithdrawListResult> getWithdrawList();

        /**
         * 兑换页面数据
         *
         * @param uid 用户 I D
         * @return Single {@link WithdrawUserInfoResult}
         */
        @GET("/withDraw/exchange")
        Single<WithdrawUserInfoResult> getWithdrawInfo(@Query("uid") String uid);

        /**
         * 获取防重复设置
         *
         * @return {@link ServiceResult} of {@link Boolean} info
         */
        @POST("user/prevent/duplicate")
        Single<ServiceResult<Boolean>> getPreventDuplicate(@Query("uid") String uid);

        /**
         * 更新防重复设置
         *
         * @return Single {@link ServiceResult} of {@link Boolean} info
         */
        @POST("user/prevent/duplicate/update")
        Single<ServiceResult<Boolean>> updatePreventDuplicate(@Query("uid") String uid,
                                                              @Query("preventDuplicate") boolean preventDuplicate);

        /**
         * 用户提现
         *
         * @param uid 用户 I D
         * @param pid Pid
         * @return Single {@link ExchangeInfoResult}
         */
        @POST("/withDraw/withDrawCash")
        Single<ExchangeInfoResult> requestExchange(@Query("uid") String uid,
                                                   @Query("pid") String pid,
                                                   @Query("paymentPwd") String paymentpwd,
                                                   @Query("ticket") String ticket);

        /**
         * Takes only the encrypted params and sign built in getSmsCode; because the ServiceResult
         * type is raw, getSmsCode reads just the success flag and the message.
         */
        @POST("/withDraw/getSms")
        Single<ServiceResult> getSms(@Query("params") String params, @Query("sign") String sign);

        /**
         * 绑定支付宝账号
         *
         * @param uid            用户ID
         * @param aliPayAccount  绑定账号
         * @param aliPayAccName  支付宝账号姓名
         * @param smsCode        验证码
         * @param ticket         ticket
         * @param isNeedPbkEncry 是否需要非对称加密
         * @return Single {@link ServiceResult} of {@link BindAliInfo}
         */
        @POST("/withDraw/bound")
        Single<ServiceResult<BindAliInfo>> bindAlipay(@Query("uid") String uid,
                                             @Query("aliPayAccount") String aliPayAccount,
                                             @Query("aliPayAccountName") String aliPayAccName,
                                             @Query("code") String smsCode,
                                             @Query("ticket") String ticket,
                                             @Header("pub_enc") boolean isNeedPbkEncry);
    }
}
