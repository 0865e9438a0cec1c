/*
 * Loads the current user's favorited rooms page by page for a list screen, filtered by room kind,
 * and removes a room from those favorites. The base list class supplies page and pageSize to
 * getSingle, while isPermitRoom is set by the caller beforehand. Both requests send the logged-in
 * uid and ticket.
 */
package com.bravatro.yuliao.home.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AttentionHomeVm extends BaseListViewModel<AttentionRoomInfo> {
    /**
     * Room-kind filter sent as the isPermitRoom query; it defaults to 0, which matches none of the
     * constants below.
     */
    public int isPermitRoom;

    public static final int PERMIT_ALL = -1;//全部
    public static final int PERMIT_ROOM = 1;//娱乐房
    public static final int PERSON_ROOM = 2;//个人开黑房


    @Override
    public Single<ServiceResult<List<AttentionRoomInfo>>> getSingle() {
        // Returns the ServiceResult still wrapped, as getSingle's signature requires; the uid is
        // sent as a string and page goes out as the pageNum query.
        return api.getFavoriteRoomList(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), isPermitRoom, page, pageSize);
    }

    public Single<String> removeRoom(String roomUid){
       // singleMainResult turns the ServiceResult<String> into the Single<String> that callers
       // receive.
       return api.removeRoom(roomUid,String.valueOf(AuthModel.get().getCurrentUid()),AuthModel.get().getTicket())
               .compose(RxHelper.singleMainResult());

    }



    private Api api = RxNet.create(Api.class);

    interface Api {
        //关注房间列表
        @GET("user/favorite/room/list")
        Single<ServiceResult<List<AttentionRoomInfo>>> getFavoriteRoomList(@Query("uid") String uid,
                                                                           @Query("ticket") String ticket,
                                                                           @Query("isPermitRoom") int isPermitRoom,
                                                                           @Query("pageNum") int completList,
                                                                           @Query("pageSize") int pageSize);

        @FormUrlEncoded
        @POST("user/favorite/room/remove")
        Single<ServiceResult<String>> removeRoom(@Field("roomUid") String roomUid,
                                                 @Field("uid") String uid,
                                                 @Field("ticket") String ticket);
    }
}
