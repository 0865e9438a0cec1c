/*
 * Groups the circle feature's network calls behind one shared instance. Each request method fills
 * in the current uid and login ticket from AuthModel and calls an endpoint declared in Api. It
 * composes the result through RxHelper.singleMainResult, so a Single of ServiceResult becomes a
 * Single of the bare payload. getMap and getTabByType are local helpers that build a parameter map
 * from a tab position without sending any request.
 */
package com.mellador.siyu.circle;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.RecordBean;
import com.bravatro.xchat_android_core.circle.bean.RedPointInfo;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.mellador.siyu.circle.viewmodel.CircleListVm;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CircleModel {

    /**
     * The two getRecord methods are overloads told apart by their parameters. The two-argument one
     * reads the counter endpoint with a numeric uid; the five-argument one reads the record list
     * and takes the uid as text.
     */
    interface Api {
        @GET("momentRec/counter/v2")
        public Single<ServiceResult<RedPointInfo>> getRecord(
                @Query("uid") long uid,@Query("ticket") String ticket);

        @GET("momentRec/getRecord")
        Single<ServiceResult<List<RecordBean>>> getRecord(@Query("uid") String uid, @Query("type") int type,
                                                          @Query("page") int page, @Query("pageSize") int pageSize,
                                                          @Query("ticket") String ticket);

        @FormUrlEncoded
        @POST("message/clean/unread")
        Single<ServiceResult<String>> cleanMsgUnRead(@Field("uid") long uid, @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("user/clean/unread")
        Single<ServiceResult<String>> cleanFriendUnRead(@Field("uid") long uid, @Field("ticket") String ticket);

        //获取话题的分类看
        @FormUrlEncoded
        @POST("topic/categories/list")
        Single<ServiceResult<List<TopicListBean.RowsBean>>> getTopicTab(
                @Field("parentId") long parentId);

        @GET("momentRec/thumbUser/list")
        Single<ServiceResult<List<UserInfo>>> getThumbUserList(@Query("uid") String uid,
                                                                      @Query("ticket") String ticket,
                                                                      @Query("momentId") String momentId,
                                                                      @Query("pageNum") int pageNum,
                                                                      @Query("pageSize") int pageSize);

    }

    /**
     * Set in the constructor, so every instance has its own proxy, the shared one included.
     */
    private Api api;

    public CircleModel(){

        api = RxNet.create(Api.class);
    }

    /**
     * Holder class: INSTANCE is built the first time get() touches Helper, and JVM class
     * initialisation makes that happen only once.
     */
    private static final class Helper {
        public static final CircleModel INSTANCE = new CircleModel();
    }

    public static CircleModel get() {
        return Helper.INSTANCE;
    }


    public Single<RedPointInfo> getRedPointCount() {
        return api.getRecord(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    public Single<List<RecordBean>> getRecord(int type) {
        // Always asks for page 1 with 15 records of the given type, so later pages can't be
        // reached through this method.
        return api.getRecord(String.valueOf(AuthModel.get().getCurrentUid()), type, 1, 15, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Clears unread state on the message endpoint; cleanFriendUnRead below does the same on the
     * user endpoint.
     */
    public Single<String> cleanUnRead() {
        return api.cleanMsgUnRead(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> cleanFriendUnRead() {
        return api.cleanFriendUnRead(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Builds a map with three entries: the label from getTabByType under TabTabName, the tab
     * argument under the key uid, and state under ImageNu. For example, position 3 gives
     * TabTabName = 热门.
     */
    public Map<String,String> getMap(int position,String tab,String state){
        Map<String, String> topicParamsMap = new HashMap<>();
        topicParamsMap.put("TabTabName", getTabByType(position));
        topicParamsMap.put("uid", tab);
        topicParamsMap.put("ImageNu", state);
        return topicParamsMap;
    }
    /**
     * Maps 1, 3, 4, 5 and 6 to fixed labels. Any other value, such as 0 or 2, falls through to the
     * default 推荐.
     */
    public String getTabByType(int type){
        String tab ;
        switch (type){
            case CircleListVm.HOT_PRAISE:
                tab = "热门";
                break;
            case CircleListVm.ATTENTION:
                tab = "关注";
                break;
            case CircleListVm.NEW:
                tab = "最新";
                break;
            case CircleListVm.MINE:
                tab = "我的";
                break;
            case CircleListVm.HIM:
                tab = "他的";
                break;
            default:
                tab = "推荐";
                break;
        }
        return tab;
    }

    public Single<List<TopicListBean.RowsBean>> getTopicTab() {
        // Asks for the categories under parentId 0.
        return api.getTopicTab(0)
                .compose(RxHelper.singleMainResult());
    }

    public Single<List<UserInfo>> getThumbUserList(String momentId) {
        // Always loads page 1, with up to 20 entries of the thumb user list for the given moment.
        return api.getThumbUserList(String.valueOf(AuthModel.get().getCurrentUid()),AuthModel.get().getTicket(),momentId,1,20)
                .compose(RxHelper.singleMainResult());
    }
}
