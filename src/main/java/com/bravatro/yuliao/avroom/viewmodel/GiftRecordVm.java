/*
 * Pages through the gifts sent in the current room within a time window. The list base class
 * supplies page and pageSize and calls getSingle for each page.
 */
package com.bravatro.yuliao.avroom.viewmodel;

import com.tordarel.utils.TimeUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.GiftRecordInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class GiftRecordVm extends BaseListViewModel<GiftRecordInfo> {

    /**
     * Holds 0 until the caller sets it.
     */
    public long startTime; //查询时间区间
    /**
     * Computed once, when the view model is created, by formatting the current time with second
     * precision and parsing it back. It therefore does not advance while the screen stays open,
     * and it has no sub-second part.
     */
    public long endTime = TimeUtils.dateString2Time(TimeUtils.getCurrentTimeStr(), "yyyy-MM-dd HH:mm:ss");

    private Api api = RxNet.create(Api.class);

    @Override
    public Single<ServiceResult<List<GiftRecordInfo>>> getSingle() {
        // uid, roomUid and ticket are read fresh for every page. startTime and endTime are sent as
        // they are set at that moment.
        return api.getGiftRecord(
                AuthModel.get().getCurrentUid(),
                AvRoomDataManager.get().getRoomUid(),
                AuthModel.get().getTicket(),
                page,
                pageSize,
                startTime,
                endTime
        );
    }

    interface Api {

        @GET("room/giftsend/record")
        Single<ServiceResult<List<GiftRecordInfo>>> getGiftRecord(
                @Query("uid") long uid,
                @Query("roomUid") long roomUid,
                @Query("ticket") String ticket,
                @Query("page") int page,
                @Query("pageSize") int pageSize,
                @Query("beginTimeMillis") long startTime,
                @Query("endTimeMillis") long endTime
        );
    }
}
