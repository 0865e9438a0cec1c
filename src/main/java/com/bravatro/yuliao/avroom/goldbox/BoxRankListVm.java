/*
 * A paged source for the box ranking lists. getSingle chooses the endpoint from boxType: type 3
 * asks for the magic ball ranking, and every other type asks for the v2 box ranking with boxType
 * as a query parameter. Both replies carry an encrypted string. It is decrypted with the parameter
 * key from BasicConfig, parsed as BoxRankInfo, and rewrapped as a ServiceResult that holds only
 * the rank item list. page and pageSize come from BaseListViewModel; type and boxType must be set
 * by the caller before a request is built.
 */
package com.bravatro.yuliao.avroom.goldbox;

import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.JsonUtil;
import com.tordarel.utils.codec.AESUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.BoxRankInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class BoxRankListVm extends BaseListViewModel<BoxRankInfo.Item> {

    /**
     * type is sent as datetype, so the fragment's constants 1 and 2 pick today or yesterday.
     * boxType chooses the endpoint and, for every type except 3, is also sent as a parameter.
     */
    public int type = 1;
    public int boxType = 1;

    @Override
    public Single<ServiceResult<List<BoxRankInfo.Item>>> getSingle() {
        if (boxType!=3){
            // The uid and ticket are read from AuthModel each time the request is built, so every
            // page uses the current login. The call is subscribed on the IO scheduler.
            return api.getRankV2(AuthModel.get().getCurrentUid(), type, page, pageSize, boxType, AuthModel.get().getTicket())
                    .subscribeOn(Schedulers.io())
                    .map(new Function<ServiceResult<String>, ServiceResult<List<BoxRankInfo.Item>>>() {
                        @Override
                        public ServiceResult<List<BoxRankInfo.Item>> apply(ServiceResult<String> roomPageInfoServiceResult) throws Exception {
                            // On success the string payload is decrypted and then parsed. A reply
                            // that is not a success becomes a ServerException with the server's
                            // error message and code, which ends the Single with an error rather
                            // than an empty list.
                            if (roomPageInfoServiceResult.isSuccess()) {

                                String data = roomPageInfoServiceResult.getData();

                                BoxRankInfo boxRankInfo = JsonUtil.fromJson(AESUtils.decrypt(BasicConfig.INSTANCE.getParamsKey(),data),BoxRankInfo.class);

                                ServiceResult<List<BoxRankInfo.Item>> serviceResult = new ServiceResult<>();
                                // Only getRankVos is kept from the parsed info. The new result
                                // copies the original code, message and timestamp, so callers see
                                // the server's status unchanged.
                                serviceResult.setCode(roomPageInfoServiceResult.getCode()).setMessage(roomPageInfoServiceResult.getMessage())
                                        .setData(boxRankInfo.getRankVos())
                                        .setTimestamp(roomPageInfoServiceResult.getTimestamp());
                                return serviceResult;
                            } else {
                                throw new ServerException(roomPageInfoServiceResult.getErrorMessage(), roomPageInfoServiceResult.getCode());
                            }
                        }
                    })
                    .compose(RxHelper.handleSchedulers());

        }else {
            // The magic ball request takes no boxType parameter; its reply goes through the same
            // decrypt, parse and rewrap steps as above.
            return api.getMagicBallRank(AuthModel.get().getCurrentUid(), type, page, pageSize, AuthModel.get().getTicket())
                    .subscribeOn(Schedulers.io())
                    .map(new Function<ServiceResult<String>, ServiceResult<List<BoxRankInfo.Item>>>() {
                        @Override
                        public ServiceResult<List<BoxRankInfo.Item>> apply(ServiceResult<String> roomPageInfoServiceResult) throws Exception {
                            if (roomPageInfoServiceResult.isSuccess()) {

                                String data = roomPageInfoServiceResult.getData();

                                BoxRankInfo boxRankInfo = JsonUtil.fromJson(AESUtils.decrypt(BasicConfig.INSTANCE.getParamsKey(),data),BoxRankInfo.class);

                                ServiceResult<List<BoxRankInfo.Item>> serviceResult = new ServiceResult<>();
                                serviceResult.setCode(roomPageInfoServiceResult.getCode()).setMessage(roomPageInfoServiceResult.getMessage())
                                        .setData(boxRankInfo.getRankVos())
                                        .setTimestamp(roomPageInfoServiceResult.getTimestamp());
                                return serviceResult;
                            } else {
                                throw new ServerException(roomPageInfoServiceResult.getErrorMessage(), roomPageInfoServiceResult.getCode());
                            }
                        }
                    });
        }
    }

    /**
     * RxNet builds the service from the annotated interface below; each method is a GET that takes
     * uid, date type, page number, page size and ticket as query parameters.
     */
    private Api api = RxNet.create(Api.class);

    interface Api {
        @GET("/box/rankings")
        Single<ServiceResult<BoxRankInfo>> getRank(
                @Query("uid") long uid,
                @Query("datetype") int type,
                @Query("pageNum") int pageNum,
                @Query("pageSize") int pageSize, @Query("boxType") int boxType,
                @Query("ticket") String ticket);

        /**
         * Returns the ranking as a string payload rather than a parsed object, which is why
         * getSingle decrypts it before parsing.
         */
        @GET("/box/v2/rankings")
        Single<ServiceResult<String>> getRankV2(
                @Query("uid") long uid,
                @Query("datetype") int type,
                @Query("pageNum") int pageNum,
                @Query("pageSize") int pageSize, @Query("boxType") int boxType,
                @Query("ticket") String ticket);


        @GET("/magicBall/rankings")
        Single<ServiceResult<String>> getMagicBallRank(
                @Query("uid") long uid,
                @Query("datetype") int type,
                @Query("pageNum") int pageNum,
                @Query("pageSize") int pageSize,
                @Query("ticket") String ticket);
    }

}
