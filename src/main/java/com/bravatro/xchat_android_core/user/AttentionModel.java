/*
 * Wraps the server's follow, fan, friend, greeting-material, activity-center and visit requests in
 * RxJava Singles for the user layer. Each public method reads the logged-in uid and/or login
 * ticket from AuthModel and calls the matching method on the Api proxy, whose Retrofit annotations
 * define the request. It then composes RxHelper.singleMainResult(), so callers get the payload T
 * rather than ServiceResult<T>. The only shared state is that proxy, held by the single instance
 * that get() returns. Only addAttention adds a side effect: two server error codes are posted on
 * the default EventBus before the error reaches the subscriber.
 */
package com.bravatro.xchat_android_core.user;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.ActivityCenter;
import com.bravatro.xchat_android_core.bean.AnchorGreetingMaterialBean;
import com.bravatro.xchat_android_core.bean.GreetingDataBean;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.im.visit.VisitBean;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.UserEvent;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AttentionModel extends BaseModel implements IAttentionModel {
    /**
     * Built once when the instance is constructed; since get() always returns the same instance,
     * every caller shares this proxy.
     */
    private final Api api = RxNet.create(Api.class);

    /**
     * Returns the instance held by Helper; the JVM creates it once, on the first call. Calling new
     * directly would build a separate instance with its own proxy.
     */
    public static AttentionModel get() {
        return Helper.INSTANCE;
    }

    /**
     * Pages through the follow list of any uid, not only the logged-in one; uid goes out as its
     * decimal string, e.g. 1024 becomes "1024". The ticket is read from AuthModel when this method
     * runs, not when the Single is subscribed.
     */
    @Override
    public Single<List<UserInfo>> getAttentionList(long uid, int pageNum, int pageSize) {
        return api.getAttentionList(String.valueOf(uid),
                AuthModel.get().getTicket(), pageNum, pageSize)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * uid follows likeUid. doOnError only observes: the error still reaches the subscriber
     * unchanged, whatever its code.
     */
    @Override
    public Single<String> addAttention(long uid, long likeUid) {
        return api.addAttention(String.valueOf(uid),
                String.valueOf(likeUid), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult())
                .doOnError(throwable -> {
                    // 关注数量达到上限时通知界面
                    if (throwable instanceof ServerException) {
                        ServerException exception = (ServerException) throwable;
                        // Only these two codes raise the event, and the code travels inside it so
                        // the receiver can tell them apart. Any other ServerException, or a
                        // failure that is not a ServerException at all, passes on without an
                        // event.
                        if (exception.code == 90020 || exception.code == 90021) {
                            EventBus.getDefault().post(new UserEvent.UserFocusLimitEvent(exception.code));
                        }
                    }
                });
    }

    /**
     * Same request shape as addAttention, on user/focus/remove, with no error-code broadcast.
     */
    @Override
    public Single<String> removeAttention(long uid, long likedUid) {
        return api.removeAttention(String.valueOf(uid),
                String.valueOf(likedUid), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Same paging arguments as getAttentionList, but on user/fans/list.
     */
    @Override
    public Single<List<UserInfo>> getFansList(long uid, int pageNum, int pageSize) {
        return api.getFansList(String.valueOf(uid), AuthModel.get().getTicket(),
                pageNum, pageSize)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Reuses the fans-list endpoint with an extra searchKey query. Unlike getFansList, it always
     * searches the logged-in user's fans, because uid comes from AuthModel rather than from a
     * parameter. Retrofit drops a null searchKey from the query, which turns the call into a plain
     * fans-list page.
     */
    @Override
    public Single<List<UserInfo>> searchFans(String searchKey, int pageNum, int pageSize) {
        return api.searchFans(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                pageNum, pageSize, searchKey)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Same pattern as searchFans, against user/focus/list, the endpoint getAttentionList uses.
     */
    @Override
    public Single<List<UserInfo>> searchFocus(String searchKey, int pageNum, int pageSize) {
        return api.searchFocus(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                pageNum, pageSize, searchKey)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * uid is passed as a long here; Retrofit writes it into the query the same way as the string
     * form used elsewhere. The path starts with '/', so Retrofit resolves it from the host root of
     * the base URL. Paths without the slash, such as user/focus/list, resolve beneath the base
     * URL's own path.
     */
    @Override
    public Single<List<UserInfo>> getFriendList(long uid, int page, int pageSize) {
        return api.getFriendList(uid, AuthModel.get().getTicket(), page, pageSize)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Friend search for the logged-in user only: the same endpoint as getFriendList, plus
     * searchKey.
     */
    @Override
    public Single<List<UserInfo>> searchFriend(String searchKey, int pageNum, int pageSize) {
        return api.searchFriend(AuthModel.get().getCurrentUid()
                , AuthModel.get().getTicket(),
                pageNum, pageSize, searchKey)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Fixed to the first page of 30 entries for the logged-in user; callers cannot page further
     * through this method.
     */
    @Override
    public Single<List<UserInfo>> getMiniAttentionList() {
        return api.getMiniAttentionList(AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(), 1, 30)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * This method and the next two greeting reads send only the current uid, with no ticket.
     */
    @Override
    public Single<ActivityCenter> getActivityCenter(){

        return api.getActivityCenter(AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<AnchorGreetingMaterialBean> getAnchorGreetingMaterial() {
        return api.getAnchorGreetingMaterial(AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<GreetingDataBean> getGreetingData() {
        return api.getGreetingData(AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Both branches post form fields to the same saveOrUpdate path; the requests differ only in
     * whether an id field is present. For example, id 7 sends id=7 with the other fields, and id 0
     * sends no id. duration is widened from int to long for soundDuration.
     */
    @Override
    public Single<String> saveGreetingData(int id,String content, String url, String voice, int duration, int states) {
        // id 为 0 时新建，否则更新已有数据
        if(id==0){
            return api.saveGreetingData(AuthModel.get().getCurrentUid(),
                    content, url, voice, duration, states)
                    .compose(RxHelper.singleMainResult());
        }else{
            return api.updateGreetingData(id,AuthModel.get().getCurrentUid(),
                    content, url, voice, duration, states)
                    .compose(RxHelper.singleMainResult());
        }
    }
    /**
     * Posts the new state as a form field for the logged-in uid; no range check is done on states
     * here.
     */
    @Override
    public Single<String> updateAutoGreetingStates(int states) {
        return api.updateAutoGreetingStates(AuthModel.get().getCurrentUid(), states)
                .compose(RxHelper.singleMainResult());
    }


    /**
     * Always asks /visit/user/list for type 1, page 1 and 15 entries, so only the first 15 visits
     * come back. The Api method behind it is named getTopicRank, and this endpoint takes a "page"
     * query key instead of the "pageNum" used by the other lists.
     */
    @Override
    public Single<List<VisitBean>> getVisitList() {
        return  api.getTopicRank(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),1, 1, 15).compose(RxHelper.singleMainResult());
    }

    interface Api {
        /**
         * 获取关注列表
         *
         * @param ticket   票据
         * @param uid      用户ID
         * @param pageSize 页量
         * @param pageNo   页数
         * @return 用户信息列表
         */
        @GET("user/focus/list")
        Single<ServiceResult<List<UserInfo>>> getAttentionList(@Query("uid") String uid
                , @Query("ticket") String ticket
                , @Query("pageNum") int pageNo
                , @Query("pageSize") int pageSize);

        /**
         * 添加关注
         *
         * @param uid      用户ID
         * @param liked    关注者ID
         * @param ticket   票据
         */
        @POST("user/focus/add")
        Single<ServiceResult<String>> addAttention(@Query("uid") String uid
                , @Query("likedUid") String liked
                , @Query("ticket") String ticket);

        /**
         * 移除关注
         *
         * @param uid      用户ID
         * @param liked    关注者ID
         * @param ticket   票据
         */
        @POST("user/focus/remove")
        Single<ServiceResult<String>> removeAttention(@Query("uid") String uid
                , @Query("likedUid") String liked
                , @Query("ticket") String ticket);

        /**
         * 获取粉丝列表
         *
         * @param uid      用户ID
         * @param ticket   票据
         * @param pageSize 数量
         * @param pageNo   页数
         * @return 用户信息列表
         */
        @GET("user/fans/list")
        Single<ServiceResult<List<UserInfo>>> getFansList(@Query("uid") String uid
                , @Query("ticket") String ticket
                , @Query("pageNum") int pageNo
                , @Query("pageSize") int pageSize);

        /**
         * 搜索粉丝列表
         *
         * @param uid       用户ID
         * @param ticket    票据
         * @param pageSize  数量
         * @param pageNo    页数
         * @param searchKey 搜索key
         * @return 粉丝列表
         */
        @GET("user/fans/list")
        Single<ServiceResult<List<UserInfo>>> searchFans(@Query("uid") long uid
                , @Query("ticket") String ticket
                , @Query("pageNum") int pageNo
                , @Query("pageSize") int pageSize
                , @Query("searchKey") String searchKey);

        /**
         * 搜索关注
         *
         * @param uid       用户ID
         * @param ticket    票据
         * @param pageSize  数量
         * @param pageNo    页数
         * @param searchKey 搜索关键字
         * @return 关注列表
         */
        @GET("user/focus/list")
        Single<ServiceResult<List<UserInfo>>> searchFocus(@Query("uid") long uid
                , @Query("ticket") String ticket
                , @Query("pageNum") int pageNo
                , @Query("pageSize") int pageSize
                , @Query("searchKey") String searchKey);

        /**
         * 获取好友列表
         *
         * @param uid    用户ID
         * @param ticket 票据
         * @param page   页码
         * @param size   数量
         * @return 好友列表
         */
        @GET("/user/friend/list")
        Single<ServiceResult<List<UserInfo>>> getFriendList(@Query("uid") long uid,
                                                            @Query("ticket") String ticket,
                                                            @Query("pageNum") int page,
                                                            @Query("pageSize") int size);

        /**
         * 搜索好友
         *
         * @param uid    用户ID
         * @param ticket 票据信息
         * @param page   页码
         * @param size   数量
         * @param key    搜索关键字
         * @return 搜索结果
         */
        @GET("/user/friend/list")
        Single<ServiceResult<List<UserInfo>>> searchFriend(@Query("uid") long uid,
                                                           @Query("ticket") String ticket,
                                                           @Query("pageNum") int page,
                                                           @Query("pageSize") int size,
                                                           @Query("searchKey") String key);

        /**
         * 获取迷你关注列表
         *
         * @param uid           用户ID
         * @param ticket        票据信息
         * @param pageNo        页数
         * @param pageSize      页量
         * @return 关注列表
         */
        @GET("/user/focus/mini/list")
        Single<ServiceResult<List<UserInfo>>> getMiniAttentionList(@Query("uid") long uid
                , @Query("ticket") String ticket
                , @Query("pageNum") int pageNo
                , @Query("pageSize") int pageSize);

        /**
         * 获取用户活动中心
         *
         *
         * @param uid           用户ID
         * @return 活动中心
         */
        @GET("/activityCenter/get")
        Single<ServiceResult<ActivityCenter> >getActivityCenter(@Query("uid") long uid);

        /**
         * 是否主播
         *
         *
         * @param uid           用户ID
         * @return 主播信息
         */
        @GET("/anchorGreetingMaterial/isAnchor")
        Single<ServiceResult<AnchorGreetingMaterialBean>> getAnchorGreetingMaterial(@Query("uid") long uid);

        /**
         * 获取主播开场白数据
         *
         * @param uid           用户ID
         * @return 开场白数据
         */
        @GET("/anchorGreetingMaterial/selectByUid")
        Single<ServiceResult<GreetingDataBean> >getGreetingData(@Query("uid") long uid);

        /**
         * 保存主播开场白数据
         *
         * @param uid           用户ID
         */
        @FormUrlEncoded
        @POST("/anchorGreetingMaterial/saveOrUpdate")
        Single<ServiceResult<String>> saveGreetingData(@Field("uid") long uid,
                                                        @Field("text") String text,
                                                       @Field("resUrl") String resUrl,
                                                       @Field("soundUrl") String soundUrl,
                                                       @Field("soundDuration") long soundDuration,
                                                       @Field("state") int state);
        /**
         * 修改主播自动打招呼状态
         *
         * @param uid           用户ID
         */
        @FormUrlEncoded
        @POST("/anchorGreetingMaterial/updateStates")
        Single<ServiceResult<String>>  updateAutoGreetingStates(@Field("uid") long uid,
                                       @Field("state") int state);

        /**
         * 修改主播开场白数据
         *
         * @param uid           用户ID
         */
        @FormUrlEncoded
        @POST("/anchorGreetingMaterial/saveOrUpdate")
        Single<ServiceResult<String>>  updateGreetingData(@Field("id") long id,
                                                         @Field("uid") long uid,
                                                         @Field("text") String text,
                                                         @Field("resUrl") String resUrl,
                                                         @Field("soundUrl") String soundUrl,
                                                         @Field("soundDuration") long soundDuration,
                                                         @Field("state") int state);
        /**
         * 获取访问列表
         *
         * @param uid  用户ID
         * @param ticket 票据
         * @param type 类型
         * @param page 页码
         * @param pageSize 页量
         */
        @GET("/visit/user/list")
         Single<ServiceResult<List<VisitBean>> > getTopicRank(@Query("uid") long uid,
                                                             @Query("ticket") String ticket,
                                                             @Query("type") int type,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);


    }

    /**
     * INSTANCE is created when Helper is first loaded, which happens on the first get() call
     * rather than when AttentionModel itself loads.
     */
    private static final class Helper {
        public static final AttentionModel INSTANCE = new AttentionModel();
    }
}
