/*
 * View model for a post's comment thread and the actions around it. getSingle loads one page of
 * comments through the base list paging, using the post id, root flag, sort settings and gift
 * filter stored by the setters, so the setters must run before the first load. getCommentList
 * repeats the same query with its own child page counter, for a separate reply list. The other
 * methods like, comment, delete, shield and change privacy through the Retrofit Api, taking the
 * signed-in uid and ticket from AuthModel and returning Singles for the caller to subscribe to.
 */
package com.mellador.siyu.circle.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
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

public class CommentVm extends BaseListViewModel<CommentsBean> {
    private Api api;
    /**
     * Post id sent as id with every list request; it stays null until setCircleId is called.
     */
    private String mCircleId;
    /**
     * Sent as isRoot. The value 1 also selects pageSize comments per page, and any other value
     * selects 8.
     */
    private int mIsRoot;
    private int mSortType;
    private int mSort;
    /**
     * Page number used only by getCommentList, separate from the base page counter.
     */
    private int mChildPage;
    /**
     * Sent to the server as 1 when true and 0 when false.
     */
    private boolean isFilterGift;

    /**
     * Retrofit declarations. Paths starting with a slash resolve from the host root, and the
     * others resolve from the base URL path.
     */
    interface Api {
        @GET("moments/comment/count")
        Single<ServiceResult<String>> getCommentCount(@Query("id") String id,
                                                      @Query("uid") String uid,
                                                      @Query("ticket") String ticket);

        @GET("comment/list")
        Single<ServiceResult<List<CommentsBean>>> getCommentList(@Query("id") String id,
                                                                 @Query("isRoot") int isRoot,
                                                                 @Query("uid") String uid,
                                                                 @Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("sortType") int sortType,
                                                                 @Query("sort") int sort,
                                                                 @Query("ticket") String ticket,
                                                                 @Query("isFilterGift") int isFilterGift);

        @GET("moments/list/id")
        Single<ServiceResult<MeCircleBean>> getCircleDetail(
                @Query("uid") String uid,
                @Query("id") String id, @Query("ticket") String ticket);

        @FormUrlEncoded
        @POST("moments/del")
        Single<ServiceResult<String>> deleteCircle(@Field("uid") String uid, @Field("id") String momentId);

        @FormUrlEncoded
        @POST("moments/crazy/thumbsup")
        Single<ServiceResult<SimpleUserInfo>> momentThumbs(@Field("uid") String uid, @Field("parent") String momentId,
                                                           @Field("targetUid") String targetUid, @Field("ticket") String ticket);

        /**
         * comment() always sends attachments empty; Retrofit leaves a null fastEmoticonId out of
         * the form.
         */
        @FormUrlEncoded
        @POST("moments/v2/comment")
        Single<ServiceResult<CommentsBean>> comment(@Field("uid") String uid, @Field("text") String text,
                                                    @Field("id") String circleId, @Field("attachments") String attachments,
                                                    @Field("targetUid") String targetUid, @Field("atUsers") String atUsers,
                                                    @Field("belongTo") String belongTo, @Field("isRoot") int isRoot,
                                                    @Field("fastEmoticonId") Integer fastEmoticonId, @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("comment/crazy/thumbsup")
        Single<ServiceResult<String>> commentThumbs(@Field("uid") String uid, @Field("parent") String parent,
                                                    @Field("targetUid") String targetUid, @Field("ticket") String ticket
        );

        /**
         * Unlike the other calls here, uid is a long.
         */
        @FormUrlEncoded
        @POST("/comment/del")
        Single<ServiceResult<MeCircleBean>> deleteComment(@Field("uid") long uid, @Field("ticket") String ticket, @Field("commentId") String id);

        @FormUrlEncoded
        @POST("moments/privacy")
        Single<ServiceResult<String>> setCirclePrivacy(@Field("uid") String uid, @Field("id") String momentId,
                                                       @Field("privacy") int privacy, @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("moments/shield/author")
        Single<ServiceResult<String>> shieldAuthor(@Field("uid") String uid,
                                                   @Field("ticket") String ticket,
                                                   @Field("authorUid") String authorUid);


        @GET("moments/fastEmoticons/list")
        Single<ServiceResult<List<Emoticon>>> getFastEmoticonList();

        /**
         * Needs no uid or ticket, only the author id and the post id.
         */
        @GET("/moments/list/id/recommend")
        Single<ServiceResult<MeCircleBean>> getRecommend(@Query("targetUid") long targetUid,
                                                         @Query("momentId") String momentId);

    }

    public CommentVm() {
        api = RxNet.create(Api.class);
    }


    public void setCircleId(String circleId) {
        mCircleId = circleId;
    }

    public void setIsRoot(int isRoot) {
        mIsRoot = isRoot;
    }

    public void setSortType(int sortType) {
        mSortType = sortType;
    }

    public void setSort(int sort) {
        mSort = sort;
    }

    public void setChildPage(int page) {
        mChildPage = page;
    }

    @Override
    public Single<ServiceResult<List<CommentsBean>>> getSingle() {
        // Example: with isRoot 1 each page holds pageSize comments; with isRoot 0 it holds 8. The
        // page number is the base class's page.
        return api.getCommentList(mCircleId,
                mIsRoot,
                String.valueOf(AuthModel.get().getCurrentUid()),
                page,
                mIsRoot == 1 ? pageSize : 8, mSortType,
                mSort, AuthModel.get().getTicket(), isFilterGift ? 1 : 0);
    }

    public Single<List<CommentsBean>> getCommentList() {
        // Same query as getSingle, but paged by mChildPage and unwrapped to the list. Nothing here
        // advances mChildPage, so the next page needs another setChildPage call.
        return api.getCommentList(mCircleId,
                mIsRoot,
                String.valueOf(AuthModel.get().getCurrentUid()),
                mChildPage,
                mIsRoot == 1 ? pageSize : 8, mSortType,
                mSort, AuthModel.get().getTicket(), isFilterGift ? 1 : 0)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<CommentsBean>> comment(String text, String momentId, String targetUid, String atUids, String belongTo, int isRoot, Integer emoticonId) {
        // The attachments value is always empty, and a null emoticonId is omitted from the form.
        return api.comment(String.valueOf(AuthModel.get().getCurrentUid()), text, momentId, "", targetUid, atUids, belongTo, isRoot, emoticonId, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<String>> commentThumbs(CommentsBean comment) {
        // comment.getMe() must be non-null because its uid becomes the like's target. The response
        // is returned without unwrapping.
        return api.commentThumbs(String.valueOf(AuthModel.get().getCurrentUid()), comment.getId(),
                String.valueOf(comment.getMe().getUid()),
                AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<SimpleUserInfo>> momentThumbs(MeCircleBean bean) {
        // Same endpoint as CircleListVm.thumbsup, but every id is sent as a string.
        return api.momentThumbs(String.valueOf(AuthModel.get().getCurrentUid()), bean.getId(),
                String.valueOf(bean.getMe().getUid()),
                AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<String> getCommentCount(String circleId) {
        // No scheduler transformer is composed; singleMainResult turns the response into its
        // string data.
        return api.getCommentCount(circleId,
                String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> setCirclePrivacy(String id, int privacy) {
        // Sends the uid as a string; otherwise it is composed like CircleListVm.setCirclePrivacy.
        return api.setCirclePrivacy(String.valueOf(AuthModel.get().getCurrentUid()), id, privacy, AuthModel.get().getTicket())
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult(true));
    }

    public Single<String> deleteCircle(String id) {
        // No ticket is sent with this delete request.
        return api.deleteCircle(String.valueOf(AuthModel.get().getCurrentUid()), id)
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult(true));
    }

    public Single<MeCircleBean> getCircleDetail(String id) {
        return api.getCircleDetail(String.valueOf(AuthModel.get().getCurrentUid()), id, AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<Object> deleteComment(String id) {
        // Passes false to singleMainResult, where the delete and privacy calls pass true, and it
        // is not bound to the lifecycle.
        return api.deleteComment(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), id)
                .compose(RxHelper.singleMainResult(false));
    }

    /**
     * @param filterGift    false-不过滤 true-过滤
     */
    public void setFilterGift(boolean filterGift) {
        isFilterGift = filterGift;
    }

    public Single<String> shieldAuthor(long uid, String ticket, long authorUid) {
        // The identity comes from the parameters rather than AuthModel.
        return api.shieldAuthor(String.valueOf(uid), ticket, String.valueOf(authorUid))
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<List<Emoticon>> getFastEmoticonList() {
        // Needs no uid or ticket.
        return api.getFastEmoticonList()
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<MeCircleBean> getRecommend(long targetUid, String momentId) {
        // No scheduler or lifecycle binding is composed here.
        return api.getRecommend(targetUid, momentId)
                .compose(RxHelper.singleMainResult(false));
    }
}
