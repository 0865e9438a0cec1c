/*
 * Retrofit interface of the friends-circle endpoints that FCModel calls: voice works (save,
 * check, like, random, get, play, delete, lists and totals), comments and replies, barrage,
 * background music, follows, recommended users, activity messages and their unread counts.
 */
package com.bravatro.xchat_android_core.friendscircle;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.friendscircle.bean.FCAttentionUserInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgCounter;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgListInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.TestSysMsgMengshengBean;
import com.bravatro.xchat_android_core.friendscircle.bean.WorksTotalInfo;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FCApi {

    /**
     * Any String here, such as topic, musicUrl or total, is dropped from the form when null. type,
     * privated and isCut always go out, e.g. privated=false.
     */
    @FormUrlEncoded
    @POST("works/save")
    Single<ServiceResult<String>> worksSave(@Field("uid") long uid,
                                            @Field("content") String content,
                                            @Field("bgUrl") String bgUrl,
                                            @Field("type") int type,
                                            @Field("location") String location,
                                            @Field("privated") boolean privated,
                                            @Field("topic") String topic,
                                            @Field("musicUrl") String musicUrl,
                                            @Field("total") String total,
                                            @Field("isCut") boolean isCut,
                                            @Field("ticket") String ticket);

    /**
     * A read-only check sent as a GET, so uid and ticket travel in the URL rather than in a body.
     */
    @GET("works/check")
    Single<ServiceResult<String>> worksCheck(@Query("uid") long uid, @Query("ticket") String ticket);

    /**
     * Form POST that names the work by worksId, next to the caller's uid and ticket.
     */
    @FormUrlEncoded
    @POST("works/like")
    Single<ServiceResult<String>> worksLike(@Field("uid") long uid,
                                            @Field("worksId") String worksId,
                                            @Field("ticket") String ticket);

    /**
     * count is a primitive int, so it is always sent, even when 0.
     */
    @GET("works/random")
    Single<ServiceResult<List<WorksInfo>>> worksRandom(@Query("uid") long uid,
                                                       @Query("ticket") String ticket,
                                                       @Query("count") int count);

    /**
     * Unlike its neighbours it sends no ticket, only the viewer's uid and the work id.
     */
    @GET("works/get")
    Single<ServiceResult<WorksInfo>> worksGet(@Query("uid") long uid, @Query("worksId") String worksId);

    /**
     * Here the work id travels under the key "id", not "worksId" as in worksLike and deleteWork.
     */
    @FormUrlEncoded
    @POST("works/play")
    Single<ServiceResult<String>> worksPlay(@Field("uid") long uid,
                                            @Field("id") String id,
                                            @Field("ticket") String ticket);

    /**
     * The answer is not wrapped in ServiceResult, so a caller gets the raw body and has to read
     * any result code itself. The parameter order also differs from the other calls, with worksId
     * first.
     */
    @FormUrlEncoded
    @POST("works/delete")
    Single<Object> deleteWork(@Field("worksId") String worksId,
                              @Field("uid") long uid,
                              @Field("ticket") String ticket);

    /**
     * Paged by pageNum and pageSize. type is a long here, although worksSave takes it as an int.
     */
    @GET("works/list")
    Single<ServiceResult<List<PersonalHomepageWorksListInfo>>> getWorksList(@Query("targetUid") long targetUid,
                                                                            @Query("pageNum") int pageNum,
                                                                            @Query("pageSize") int pageSize,
                                                                            @Query("ticket") String ticket,
                                                                            @Query("type") long type);

    /**
     * Takes the same five query parameters as getWorksList; only the path differs.
     */
    @GET("works/like/list")
    Single<ServiceResult<List<PersonalHomepageWorksListInfo>>> getWorksLikeList(@Query("targetUid") long targetUid,
                                                                                @Query("pageNum") int pageNum,
                                                                                @Query("pageSize") int pageSize,
                                                                                @Query("ticket") String ticket,
                                                                                @Query("type") long type);

    /**
     * Totals for targetUid, with the same long type parameter as the two lists.
     */
    @GET("works/total")
    Single<ServiceResult<WorksTotalInfo>> getWorksTotalInfo(@Query("targetUid") long targetUid,
                                                            @Query("ticket") String ticket,
                                                            @Query("type") long type);

    /**
     * Paged like the lists, but keyed on the caller's uid rather than a targetUid.
     */
    @GET("works/follows")
    Single<ServiceResult<List<WorksInfo>>> getWorksFollows(@Query("uid") long uid,
                                                           @Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("ticket") String ticket);

    /**
     * parentId is a primitive long and so is always sent, e.g. parentId=0, while a null replyTo or
     * replyName is left out of the form. The answer carries a CommentInfo.
     */
    @FormUrlEncoded
    @POST("works/comment/save")
    Single<ServiceResult<CommentInfo>> saveComment(@Field("uid") long uid,
                                                   @Field("worksId") String worksId,
                                                   @Field("content") String content,
                                                   @Field("replyTo") String replyTo,
                                                   @Field("replyName") String replyName,
                                                   @Field("parentId") long parentId,
                                                   @Field("type") int type,
                                                   @Field("ticket") String ticket);

    /**
     * commentId is a long here, but likeComment and getReplyList take it as a String. No uid is
     * sent, only the work id and the ticket.
     */
    @FormUrlEncoded
    @POST("works/comment/delete")
    Single<ServiceResult<String>> delComment(@Field("commentId") long commentId,
                                             @Field("worksId") String worksId,
                                             @Field("ticket") String ticket);

    /**
     * Form POST with the comment id as text plus the caller's uid and ticket.
     */
    @FormUrlEncoded
    @POST("works/comment/like")
    Single<ServiceResult<String>> likeComment(@Field("uid") long uid,
                                              @Field("commentId") String commentId,
                                              @Field("ticket") String ticket);

    /**
     * Paged by pageNum and pageSize, with no ticket.
     */
    @GET("works/comment/list")
    Single<ServiceResult<List<CommentInfo>>> getCommentList(@Query("uid") long uid,
                                                            @Query("worksId") String worksId,
                                                            @Query("pageNum") int pageNum,
                                                            @Query("pageSize") int pageSize);

    /**
     * Takes the parent comment's id as text and pages the same way as getCommentList.
     */
    @GET("works/comment/reply/list")
    Single<ServiceResult<List<CommentInfo>>> getReplyList(@Query("uid") long uid,
                                                          @Query("commentId") String commentId,
                                                          @Query("pageNum") int pageNum,
                                                          @Query("pageSize") int pageSize);

    /**
     * Only the work id goes out; there are no paging parameters.
     */
    @GET("works/barrage")
    Single<ServiceResult<List<CommentInfo>>> getBarrage(@Query("worksId") String worksId);

    /**
     * A null keyword drops that parameter, leaving a plain paged request.
     */
    @GET("works/bgm/list")
    Single<ServiceResult<List<FCBgmInfo>>> getBgmList(@Query("keyword") String keyword,
                                                      @Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize);

    /**
     * Takes no parameters at all.
     */
    @GET("works/bgm/group")
    Single<ServiceResult<List<GroupBgm>>> getGroupBgmList();

    /**
     * Sends no ticket. count is an int, so it is always sent.
     */
    @GET("works/recommend/user")
    Single<ServiceResult<List<FCAttentionUserInfo>>> getRecommendUser(@Query("uid") long uid,
                                                                      @Query("count") int count);

    /**
     * likedUids is a single form field, so the caller joins the uids into one string before the
     * call, and Retrofit encodes it as one value.
     */
    @FormUrlEncoded
    @POST("fans/batch/like")
    Single<ServiceResult<String>> batchFollow(@Field("uid") long uid,
                                              @Field("likedUids") String likedUids,
                                              @Field("ticket") String ticket);

    /**
     * type, pageNum and pageSize are all ints, so all three are always sent alongside uid.
     */
    @GET("works/msg/list")
    Single<ServiceResult<List<MsgListInfo>>> getMsgList(@Query("uid") long uid,
                                                        @Query("type") int type,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize);

    /**
     * A single GET keyed on uid, with no ticket.
     */
    @GET("works/msg/counter")
    Single<ServiceResult<MsgCounter>> getMsgCounter(@Query("uid") long uid);

    /**
     * Answers TestSysMsgMengshengBean directly, without ServiceResult. userId and type are strings
     * here, while scene and msgType are ints and always sent.
     */
    @FormUrlEncoded
    @POST("works/test/sysmsg")
    Single<TestSysMsgMengshengBean> testSendSysMsg(@Field("userId") String userId,
                                                   @Field("type") String type,
                                                   @Field("title") String title,
                                                   @Field("alert") String alert,
                                                   @Field("content") String content,
                                                   @Field("noticeUrl") String noticeUrl,
                                                   @Field("scene") int scene,
                                                   @Field("msgType") int msgType);
}
