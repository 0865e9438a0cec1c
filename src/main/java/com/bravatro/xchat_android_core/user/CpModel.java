/*
 * Client for the CP task list and the CP relation requests: send, confirm, refuse and view
 * details. Each method reads the login ticket from AuthModel, turns numeric ids into decimal
 * strings, calls the shared Api proxy and unwraps the ServiceResult through
 * RxHelper.singleMainResult(). sendCp, confirmCp and refuseCp take the same SendCpRequest, so all
 * three map their ids identically.
 */
package com.bravatro.xchat_android_core.user;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.CpInfo;
import com.bravatro.xchat_android_core.user.bean.CpTask;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class CpModel extends BaseModel implements ICpModel {

    /**
     * One proxy per instance, shared by all callers through get().
     */
    private final Api api = RxNet.create(Api.class);

    public static CpModel get() {
        return Helper.INSTANCE;
    }

    @Override
    public Single<List<CpTask>> getTaskList(long uid, int page, int size) {
        // page and size are sent as the pageNum and pageSize query keys.
        return api.getTaskList(String.valueOf(uid), AuthModel.get().getTicket(), page, size)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * The request's uId is sent as uid and its cpId as recipientUid. Nothing is checked here, so a
     * zero id goes out as "0".
     */
    @Override
    public Single<String> sendCp(SendCpRequest request) {
        return api.sendCp(String.valueOf(request.getuId()),
                String.valueOf(request.getCpId()),
                AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Same id mapping as sendCp, against cpRelation/consentCp; like every call here, it is a GET
     * request even though it changes a relation.
     */
    @Override
    public Single<String> confirmCp(SendCpRequest request) {
        return api.confirmCp(String.valueOf(request.getuId()),
                String.valueOf(request.getCpId()),
                AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Same id mapping as sendCp, against cpRelation/refuseCp.
     */
    @Override
    public Single<String> refuseCp(SendCpRequest request) {
        return api.refuseCp(String.valueOf(request.getuId()),
                String.valueOf(request.getCpId()),
                AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Takes the two ids directly rather than a SendCpRequest; cpId is still sent under the
     * recipientUid key, like the relation calls.
     */
    @Override
    public Single<CpInfo> getCpDetail(long uid, long cpId) {
        return api.getCpDetail(String.valueOf(uid), String.valueOf(cpId),AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Every endpoint here is a GET with query parameters and a path without a leading slash, so
     * Retrofit resolves it beneath the base URL's path.
     */
    interface Api {
        /**
         * 获取任务列表
         *
         * @param uid    用户ID
         * @param ticket 票据信息
         * @param pageNo 页码
         * @param size   页量
         * @return 任务列表
         */
        @GET("cpTaskManagement/list")
        Single<ServiceResult<List<CpTask>>> getTaskList(@Query("uid") String uid,
                                                        @Query("ticket") String ticket,
                                                        @Query("pageNum") int pageNo,
                                                        @Query("pageSize") int size);

        /**
         * 发送cp请求
         *
         * @param uid   用户ID
         * @param cpId  cp用户ID
         * @param ticket 票据信息
         * @return 申请信息
         */
        @GET("cpRelation/addCp")
        Single<ServiceResult<String>> sendCp(@Query("uid") String uid,
                                             @Query("recipientUid") String cpId,
                                             @Query("ticket") String ticket);

        /**
         * 确认cp
         *
         * @param uid   用户ID
         * @param cpId  cpID
         * @param ticket 票据
         * @return 确认结果
         */
        @GET("cpRelation/consentCp")
        Single<ServiceResult<String>> confirmCp(@Query("uid") String uid,
                                                @Query("recipientUid") String cpId,
                                                @Query("ticket") String ticket);

        /**
         * 拒绝cp请求
         *
         * @param uid    用户ID
         * @param cpId   cpID
         * @param ticket 票据
         * @return 拒绝结果
         */
        @GET("cpRelation/refuseCp")
        Single<ServiceResult<String>> refuseCp(@Query("uid") String uid,
                                                @Query("recipientUid") String cpId,
                                                @Query("ticket") String ticket);

        /**
         * 获取CP详情
         *
         * @param uid    用户ID
         * @param cpId   cpID
         * @param ticket 票据
         * @return CP详情
         */
        @GET("cpRelation/viewCpDetails")
        Single<ServiceResult<CpInfo>> getCpDetail(@Query("uid") String uid,
                                                  @Query("recipientUid") String cpId,
                                                  @Query("ticket") String ticket);
    }

    /**
     * INSTANCE is created once, on the first get() call, when this holder class is loaded.
     */
    private static final class Helper {
        public static final CpModel INSTANCE = new CpModel();
    }
}
