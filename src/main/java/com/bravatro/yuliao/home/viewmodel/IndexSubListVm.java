/*
 * Supplies the home feed in one of two modes chosen once at construction: the hot feed or the
 * personal room list, both delivered as IndexHotInfo cells through getSingle. Person rooms are
 * rewrapped from FunRoomInfo. The hot feed gets an extra card cell (cellType 5) spliced in so that
 * it lands at the fifth position of the whole displayed list, which needs the already loaded data
 * list to be read and trimmed. Side requests fetch the index data, the first personal room and the
 * top room list, and send likes.
 */
package com.bravatro.yuliao.home.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.StartMatchResult;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.home.IndexHotInfo;
import com.bravatro.xchat_android_core.home.IndexInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class IndexSubListVm extends BaseListViewModel<IndexHotInfo> {

    /**
     * Fixed per instance; any value other than LIST_TYPE_PERSON_ROOM takes the hot-feed path in
     * getSingle.
     */
    private final int listType;

    public static int LIST_TYPE_HOT = 0;
    public static int LIST_TYPE_PERSON_ROOM = 1;

    public IndexSubListVm(int listType) {
        this.listType = listType;
        if (listType == LIST_TYPE_HOT) {
            // getHotList does not send pageSize, so for the hot feed this value never reaches the
            // server.
            this.pageSize = 1;//热门
        } else {
            this.pageSize = 20;
        }
    }

    @Override
    public Single<ServiceResult<List<IndexHotInfo>>> getSingle() {

        if (listType == LIST_TYPE_PERSON_ROOM) {
            // Copies code, message and timestamp into a new result and wraps each room as a
            // cellType 1 cell; when data is null, the new result's data is left unset.
            return api.getPersonRoomList(AuthModel.get().getCurrentUid(), page, pageSize).map(result -> {
                ServiceResult<List<IndexHotInfo>> result1 = new ServiceResult<>();
                result1.setCode(result.getCode());
                result1.setMessage(result.getMessage());
                result1.setTimestamp(result.getTimestamp());
                if (result.getData() != null) {
                    List<FunRoomInfo> roomInfos = result.getData();
                    List<IndexHotInfo> newRoomInfos = new ArrayList<>();
                    for (FunRoomInfo funRoomInfo : roomInfos) {
                        IndexHotInfo indexHotInfo = new IndexHotInfo();
                        indexHotInfo.cellType = 1;
                        indexHotInfo.room = funRoomInfo;
                        newRoomInfos.add(indexHotInfo);
                    }
                    result1.setData(newRoomInfos);
                }

                return result1;
            });
        } else {
            return api.getHotList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page).map(result -> {
                List<IndexHotInfo> indexHotInfos = result.getData();
                // On page 1 with more than 4 items, the card goes straight in at index 4; for
                // example, 10 items become 11 with the card fifth.
                if (page == 1 && indexHotInfos != null && indexHotInfos.size() > 4) {
                    IndexHotInfo indexHotInfo = new IndexHotInfo();
                    indexHotInfo.cellType = 5;
                    indexHotInfos.add(4, indexHotInfo);
                }
                return result;
            }).observeOn(AndroidSchedulers.mainThread())
                    .flatMap((Function<ServiceResult<List<IndexHotInfo>>, SingleSource<? extends ServiceResult<List<IndexHotInfo>>>>) serviceResult -> {
                        // Runs on the main thread after observeOn, where it reads and trims data,
                        // the list already loaded.
                        List<IndexHotInfo> indexHotInfos = serviceResult.getData();
                        /**
                         * 第一页已插入卡片,或当前列表已有5条及以上时,不再插入卡片
                         */
                        if (page == 1 && indexHotInfos != null && indexHotInfos.size() > 4 ||
                                data.size() >= 5
                        ) {
                            // A first page that got its card in the map step still has more than 4
                            // items, so it exits here and never gets a second card.
                            return Single.just(serviceResult);
                        }
                        // Pages that ListUtils.isListEmpty reports as empty get no card.
                        if (ListUtils.isListEmpty(indexHotInfos)) {
                            return Single.just(serviceResult);
                        }
                        /**
                         * 去除掉当前列表的最后一条
                         */
                        if (data.size() != 0) {
                            data.remove(data.size() - 1);
                        }
                        // Counts the slots left before the fifth overall position once the last
                        // loaded item is dropped. For example, data holds 3 and drops to 2, so
                        // needInsert is 2, and a 5-item page takes the card at its index 2, fifth
                        // in the combined list.
                        int needInsert = 4 - data.size();

                        IndexHotInfo indexHotInfo = new IndexHotInfo();
                        indexHotInfo.cellType = 5;
                        if (indexHotInfos.size() > needInsert) {//插入到整个列表的第5个位置,不够则追加到末尾
                            indexHotInfos.add(needInsert, indexHotInfo);
                        } else {
                            // When there are too few new items, the card goes at the end, for
                            // example with needInsert 2 and a 2-item page.
                            indexHotInfos.add(indexHotInfo);
                        }
                        return Single.just(serviceResult);
                    });
        }
    }

    /**
     * 点赞
     */
    public Single<ServiceResult<SimpleUserInfo>> thumbsup(MeCircleBean thumbBean, int flag) {
        // Sends the moment id as parent and the author's uid from getMe() as targetUid; the
        // lifecycle binding is applied after the scheduler switch.
        return api.thumbsup(AuthModel.get().getCurrentUid(), thumbBean.getId(), thumbBean.getMe().getUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(bindToLifecycle());
    }

    public Single<IndexInfo> getIndexInfo() {
        // singleMainResult unwraps the ServiceResult, so callers receive IndexInfo directly.
        return api.getIndexData(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }


    public Single<StartMatchResult> getFirstPersonalRoom() {
        return api.getFirstPersonalRoom(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    public Single<List<FunRoomInfo>> getHomeTopList(int push, int random) {
        // push is sent as the pageNum query and random as the pageSize query.
        return api.getHomeTopList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), push, random).compose(RxHelper.singleMainResult());
    }

    private final Api api = RxNet.create(Api.class);

    interface Api {

        @GET("home/feed")
        Single<ServiceResult<List<IndexHotInfo>>> getHotList(@Query("uid") long uid, @Query("ticket") String ticket, @Query("pageNum") int pageNum);

        @FormUrlEncoded
        @POST("moments/crazy/thumbsup")
        Single<ServiceResult<SimpleUserInfo>> thumbsup(@Field("uid") long uid, @Field("parent") String momentId, @Field("targetUid") long targetUid, @Field("ticket") String ticket);

        @GET("home/personal/list")
        Single<ServiceResult<List<FunRoomInfo>>> getPersonRoomList(@Query("uid") long uid, @Query("pageNum") int pageNum, @Query("pageSize") int size);

        @GET("/home/view")
        Single<ServiceResult<IndexInfo>> getIndexData(@Query("uid") long uid, @Query("ticket") String ticket);

        @GET("game/match/personal/get/first")
        Single<ServiceResult<StartMatchResult>> getFirstPersonalRoom(@Query("uid") long uid, @Query("ticket") String ticket);

        @GET("/home/top/list/v2")
        Single<ServiceResult<List<FunRoomInfo>>> getHomeTopList(@Query("uid") long uid, @Query("ticket") String ticket, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    }
}
