/*
 * Loads the signed-in user's favourite rooms page by page, lists the user's rooms by role and
 * removes a favourite, all through one Retrofit interface created once per view model. Each public
 * method reads the current uid and ticket from AuthModel when it is called, so a request always
 * carries whoever is logged in at that moment. Composing with RxHelper.singleMainResult() turns
 * each Single of a ServiceResult wrapper into a Single of its payload, so callers get the list or
 * string directly.
 */
package com.bravatro.yuliao.home.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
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

/**
 * Functions: 收藏房间
 */
public class RoomFavorVm extends BaseListViewModel<HomeItem> {
    private Api api = RxNet.create(Api.class);
    /**
     * Page cursor shared by successive getFavoriteRoomList(boolean) calls. It starts at 0, so even
     * a first load-more call requests page 1.
     */
    private int hotPartyPage;
    private int pageSize = 40;

    @Override
    public Single<ServiceResult<List<HomeItem>>> getSingle() {
        return null;
    }

    /**
     * A refresh resets the cursor to 1 and each load-more advances it before the request. For
     * example, false, true, true asks for pages 1, 2 and 3 of 40 rooms each. The cursor moves when
     * the Single is built, and a failed load-more moves it back so a retry asks for the same page.
     */
    public Single<List<FunRoomInfo>> getFavoriteRoomList(boolean isLoadMore) {
        if (!isLoadMore) {
            hotPartyPage = 1;
        } else {
            this.hotPartyPage += 1;
        }
        return getFavoriteRoomList(hotPartyPage,pageSize).doOnError(throwable -> {
            if (isLoadMore) hotPartyPage -= 1;
        });
    }

    /**
     * Takes explicit paging, so callers can bypass the shared cursor. isPermitRoom is always sent
     * as -1 from here.
     */
    public Single<List<FunRoomInfo>> getFavoriteRoomList(int pageNum,int pageSize){
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String ticket = AuthModel.get().getTicket();
        return api.getFavoriteRoomList(uid,ticket,-1,pageNum,pageSize)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * role goes unchanged into the role query parameter of room/my.
     */
    public Single<List<FunRoomInfo>> getMyRoomByRole(int role) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String ticket = AuthModel.get().getTicket();
        return api.getMyRoomByRole(uid, ticket, role)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Sent as a form-encoded POST body holding the room's uid, the current uid and the ticket. The
     * Single emits the server's string payload.
     */
    public Single<String> removeRoom(String roomUid){
        String myUid = String.valueOf(AuthModel.get().getCurrentUid());
        String ticket = AuthModel.get().getTicket();
        return api.removeRoom(roomUid,myUid,ticket).compose(RxHelper.singleMainResult());
    }

    /**
     * Under Retrofit's URL rules, paths without a leading slash resolve against the base URL's
     * path, while "/home/..." resolves from the host root.
     */
    interface Api {
        @GET("/home/square/hot/list")
        Single<ServiceResult<List<FunRoomInfo>>> getHotList(@Query("uid") long uid,
                                                            @Query("pageNum") int pageNum,
                                                            @Query("pageSize") int pageSize);

        @GET("room/my")
        Single<ServiceResult<List<FunRoomInfo>>> getMyRoomByRole(@Query("uid") String uid,
                                                                 @Query("ticket") String ticket,
                                                                 @Query("role") int role);


        @GET("user/favorite/room/list")
        Single<ServiceResult<List<FunRoomInfo>>> getFavoriteRoomList(@Query("uid") String uid,
                                                                     @Query("ticket") String ticket,
                                                                     @Query("isPermitRoom") int isPermitRoom,
                                                                     @Query("pageNum") int pageNum,
                                                                     @Query("pageSize") int pageSize);

        @FormUrlEncoded
        @POST("user/favorite/room/remove")
        Single<ServiceResult<String>> removeRoom(@Field("roomUid") String roomUid,
                                                   @Field("uid") String uid,
                                                   @Field("ticket") String ticket);
    }
}
