/*
 * Fetches the signed-in user's bill records from the server as RxJava Singles, one public method
 * per bill category. Each method builds its query from AuthModel's current uid plus the caller's
 * page and date, and calls a Retrofit proxy created once per instance. Network work is subscribed
 * on the io scheduler and results are delivered on the Android main thread. Most categories share
 * the billrecord endpoint, told apart only by the type argument, and get back an untyped
 * JsonElement payload that each method re-parses into its own ServiceResult subclass. The red
 * packet and noble record methods use their own endpoints, whose responses are already typed.
 */
package com.bravatro.xchat_android_core.bills;

import com.tordarel.utils.JsonUtil;
import com.google.gson.JsonElement;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bills.bean.NobleBillListInfo;
import com.bravatro.xchat_android_core.bills.result.ChargeResult;
import com.bravatro.xchat_android_core.bills.result.ExpendResult;
import com.bravatro.xchat_android_core.bills.result.IncomedResult;
import com.bravatro.xchat_android_core.bills.result.RedBagResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Callers normally reach the model through get(), which hands every caller the same instance and
 * therefore the same Api proxy.
 */
public class BillModel extends BaseModel implements IBillModel {

    /**
     * Built by RxNet when the model is constructed; every request in this class goes through it.
     */
    private final Api api = RxNet.create(Api.class);

    /**
     * The JVM initializes this holder, and so creates INSTANCE, only on the first call to get(),
     * which makes the singleton lazy without explicit locking.
     */
    private static final class Helper {
        public static final BillModel INSTANCE = new BillModel();
    }

    public static BillModel get() {
        return Helper.INSTANCE;
    }

    public Single<NobleBillListInfo> loadNobleBillRecords(long uid, long date, int pageNo) {
        return api.loadNobleBillRecords(uid, date, pageNo).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).compose(RxHelper.handleBeanData())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<NobleBillListInfo> loadNobleBillRecords(long date, int pageNo) {
        // Same pipeline as the overload above, but the uid is read from AuthModel when this method
        // is called, so it is whoever is logged in at that moment.
        return api.loadNobleBillRecords(AuthModel.get().getCurrentUid(), date, pageNo).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).compose(RxHelper.handleBeanData())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取收入账单
     *
     * @param pageNo   页码
     * @param pageSize 每页大小
     * @return 收入数据
     */
    @Override
    public Single<IncomedResult> getGiftIncomeBills(int pageNo, int pageSize, long date) {
        // Type 2 picks this category on the shared endpoint; all numbers are sent as strings, e.g.
        // pageNo 1 becomes "1". The whole ServiceResult<JsonElement> is serialized back to JSON
        // and parsed as IncomedResult, so code, message and a typed IncomeListInfo stay together.
        // Nothing here unwraps or checks the result, so a failed ServiceResult still arrives
        // through onSuccess and the caller must check it.
        return api.getBillRecord(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo),
                String.valueOf(pageSize), String.valueOf(date), String.valueOf(2))
                .flatMap(result -> Single.just(JsonUtil.fromJson(JsonUtil.toJson(result),
                        IncomedResult.class)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 获取支出账单
     *
     * @param pageNo   页码
     * @param pageSize 每页大小
     * @return 支出数据
     */
    @Override
    public Single<ExpendResult> getGiftExpendBills(int pageNo, int pageSize, long date) {
        // Type 1 on the same endpoint, re-parsed as ExpendResult so data is typed as
        // ExpendListInfo; otherwise the same as getGiftIncomeBills.
        return api.getBillRecord(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo),
                String.valueOf(pageSize), String.valueOf(date), String.valueOf(1))
                .flatMap(result -> Single.just(JsonUtil.fromJson(JsonUtil.toJson(result),
                        ExpendResult.class)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }

    /**
     * 获取提现账单
     *
     * @param pageNo   页码
     * @param pageSize 每页大小
     * @return 提现数据
     */
    @Override
    public Single<IncomedResult> getWithdrawBills(int pageNo, int pageSize, long date) {
        // Type 4, parsed as IncomedResult, so withdrawal rows are read with the IncomeListInfo
        // shape.
        return api.getBillRecord(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo),
                String.valueOf(pageSize), String.valueOf(date), String.valueOf(4))
                .flatMap(result -> Single.just(JsonUtil.fromJson(JsonUtil.toJson(result),
                        IncomedResult.class)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 获取金币账单
     *
     * @param pageNo   页码
     * @param pageSize 每页大小
     * @return 金币数据
     */
    @Override
    public Single<IncomedResult> getGemBills(int pageNo, int pageSize, long date) {
        // Type 5, also parsed as IncomedResult through the same JSON round trip.
        return api.getBillRecord(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo),
                String.valueOf(pageSize), String.valueOf(date), String.valueOf(5))
                .flatMap(result -> Single.just(JsonUtil.fromJson(JsonUtil.toJson(result),
                        IncomedResult.class)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 提现红包账单
     *
     * @param pageNo   页码
     * @param pageSize 每页大小
     * @return 红包数据
     */
    @Override
    public Single<RedBagResult> getWithdrawRedBills(int pageNo, int pageSize, long date) {
        // Uses the packetrecord/deposit endpoint. Retrofit already returns RedBagResult, so there
        // is no JSON round trip and the response passes through unchanged.
        return api.getWithdrawRedBills(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo),
                String.valueOf(pageSize), String.valueOf(date))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取聊天账单
     *
     * @param pageNo   页码
     * @param pageSize 每页大小
     * @return 收入数据
     */
    @Override
    public Single<IncomedResult> getChatBills(int pageNo, int pageSize, long date) {
        // Type 3, parsed as IncomedResult like the other income-shaped categories.
        return api.getBillRecord(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo),
                String.valueOf(pageSize), String.valueOf(date), String.valueOf(3))
                .flatMap(result -> Single.just(JsonUtil.fromJson(JsonUtil.toJson(result),
                        IncomedResult.class)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 获取充值账单
     *
     * @param pageNo   页码
     * @param pageSize 每页大小
     * @return 充值数据
     */
    @Override
    public Single<ChargeResult> getChargeBills(int pageNo, int pageSize, long date) {
        // Parsed as ChargeResult, whose data is ExpendListInfo, so charge rows are read with the
        // same shape as expense rows.
        return api.getBillRecord(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo),
                String.valueOf(pageSize), String.valueOf(date), String.valueOf(3))
                .flatMap(result -> Single.just(JsonUtil.fromJson(JsonUtil.toJson(result),
                        ChargeResult.class)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 获取红包账单
     *
     * @param pageNo   页码
     * @param pageSize 每页大小
     * @return 红包数据
     */
    @Override
    public Single<RedBagResult> getRedBagBills(int pageNo, int pageSize, long date) {
        // Same shape as getWithdrawRedBills, but against packetrecord/get instead of
        // packetrecord/deposit.
        return api.getPacketRecord(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo),
                String.valueOf(pageSize), String.valueOf(date))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    //====================================
    //============以下为  Api接口===========
    //====================================

    /**
     * 请求API
     */
    interface Api {

        /**
         * 加载貴族账单明细
         *
         * @param uid    用戶ID
         * @param date   日期
         * @param pageNo 分页
         * @return 账单明细
         */
        @GET("noble/record/get")
        Single<ServiceResult<NobleBillListInfo>> loadNobleBillRecords(@Query("uid") long uid,
                                                                      @Query("date") long date,
                                                                      @Query("pageNo") int pageNo);


        /**
         * 获取账单记录
         *
         * @param pageNo   页码
         * @param pageSize 每页大小
         * @param type     账单类型 【1：支出，2：礼物收入，3：私聊收入，4：提现，5：佣金】
         * @return 返回的账单记录
         */
        @GET("/billrecord/get")
        Single<ServiceResult<JsonElement>> getBillRecord(@Query("uid") String uid, @Query("pageNo") String pageNo,
                                                         @Query("pageSize") String pageSize, @Query("date") String date, @Query("type") String type);

        /**
         * 获取红包账单
         *
         * @param pageNo   页码
         * @param pageSize 每页大小
         * @return 返回的账单记录
         */
        @GET("/packetrecord/get")
        Single<RedBagResult> getPacketRecord(@Query("uid") String uid, @Query("pageNo") String pageNo,
                                             @Query("pageSize") String pageSize, @Query("date") String date);

        /**
         * 提现红包账单
         *
         * @param pageNo   页码
         * @param pageSize 每页大小
         * @return 返回的账单记录
         */
        @GET("/packetrecord/deposit")
        Single<RedBagResult> getWithdrawRedBills(@Query("uid") String uid, @Query("pageNo") String pageNo,
                                                 @Query("pageSize") String pageSize, @Query("date") String date);

    }
}
