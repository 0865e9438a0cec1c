/*
 * View model that pages a circle feed from the server and runs per-post actions on it. Each page
 * request goes through getSingle, which combines the public fields type, userId, topicText and
 * force with the getCircleList flag to choose the filtered list, the pooled list or the author
 * recommendation endpoint. The page and pageSize come from the base list view model. The action
 * methods (like, delete, privacy, shield, detail) call the Retrofit Api with the signed-in uid and
 * ticket from AuthModel and return Singles for the caller to subscribe to. A private countdown
 * timer refreshes order countdown text on the loaded items and signals matchConsumer once a
 * second.
 */
package com.mellador.siyu.circle.viewmodel;

import android.os.CountDownTimer;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.TimeUtils;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.CircleBannerBean;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The field api is held as the raw Api type, so its methods return raw Single and their results
 * are converted to generic types without checks.
 */
@SuppressWarnings("unchecked")
public class CircleListVm<D extends MultiItemEntity> extends BaseListViewModel<D> {
    /**
     * Feed tab codes sent to the server as tagType through the field type; ATTENTION also keeps
     * the feed off the pooled endpoint in getSingle.
     */
    public static final int ATTENTION = 1;
    public static final int RECOMMEND = 2;
    public static final int HOT_PRAISE = 3;
    public static final int NEW = 4;
    public static final int MINE = 5;
    public static final int HIM = 6;
    public static final int ORDER = 7;
    public static final int HOT_COMMENT = 16;//热评榜
    public static final int NEARBY = 15;//附近
    public static final int AUDIO = 14;
    public static final int VIDEO = 13;
    public static final int TOPIC_TIME = 11;
    public static final int TOPIC_FANS = 12;
    private Api api;
    /**
     * When true, getSingle loads posts; when false, it loads the author recommendation list into
     * the same list data.
     */
    private boolean getCircleList = true;
    /**
     * Receives an empty string on each timer tick while some loaded order has not yet ended.
     */
    private Consumer<String> matchConsumer;
    /**
     * Non-null only while a countdown runs; startCountTime builds a new timer only when this is
     * null.
     */
    private CountDownTimer countDownTimer;
    /**
     * Together with the green-moment check, selects the pooled endpoint for every tab except
     * ATTENTION.
     */
    public boolean force = true;

    /**
     * type is sent as tagType, userId as targetUid and topicText as the topic filter; the pooled
     * endpoint sends none of userId or topicText.
     */
    public int type;
    public int realType;
    public long userId;
    public String topicText;

    public boolean isGetCircleList() {
        return getCircleList;
    }

    public void setGetCircleList(boolean getCircleList) {
        this.getCircleList = getCircleList;
    }

    public CircleListVm() {
        api = RxNet.create(Api.class);
        // Replaces the base page size, so each feed request asks for 12 posts.
        pageSize = 12;
    }

    public void setMatchConsumer(Consumer<String> matchConsumer) {
        this.matchConsumer = matchConsumer;
    }

    public boolean isCardType() {
        return false;
    }

    /**
     * Once a feed page has been added to data, the order countdown starts; it stops itself when no
     * order is open.
     */
    @Override
    public Single<List<D>> loadData(boolean loadMore) {
        return super.loadData(loadMore).doOnSuccess(list -> {
            if (getCircleList) startCountTime();
        });
    }

    @Override
    public Single<ServiceResult<List<D>>> getSingle() {
        Single<ServiceResult<List<MeCircleBean>>> circleList;
        if (getCircleList) {
            // Example: with force true and the green-moment check true, RECOMMEND goes to
            // moments/list/pool, while ATTENTION still uses moments/list with userId and
            // topicText.
            if (force && AppUpgradeHelper.isGreenMoment() && type != ATTENTION) {
                circleList = api.getCircleListPool(
                        String.valueOf(AuthModel.get().getCurrentUid()),
                        page, pageSize, AuthModel.get().getTicket(), type);
            } else {
                circleList = api.getCircleList(
                        String.valueOf(AuthModel.get().getCurrentUid()),
                        page, pageSize, AuthModel.get().getTicket(), type, userId, topicText);
            }
            // The raw cast lets a list of MeCircleBean satisfy the List<D> return type as an
            // unchecked conversion.
            return (Single) circleList;
        } else {
            // Uses the shared page and pageSize, so recommendations page the same way the feed
            // does. The RecommendUserCircle items reach the caller typed as D through the raw
            // cast.
            return (Single) api.getAuthorRecommend(AuthModel.get().getCurrentUid(),
                    AuthModel.get().getTicket(), page, pageSize);
        }
    }

    public Single<ServiceResult<SimpleUserInfo>> thumbsup(MeCircleBean bean, int type) {
        Single.zip(getSingle().compose(RxHelper.handleBeanData()),
                getSingle().compose(RxHelper.handleBeanData()), new BiFunction<List<D>, List<D>, List>() {

                    @Override
                    public List apply(List<D> meCircleSquareBeans, List<D> meCircleSquareBeans2) throws Exception {
                        return null;
                    }
                });
        // Posts the like with the post id as parent and the author's uid as target, so
        // bean.getMe() must be non-null. The ServiceResult is returned without unwrapping.
        return api.thumbsup(AuthModel.get().getCurrentUid(), bean.getId(),
                bean.getMe().getUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(bindToLifecycle());
    }

    public Single<String> deleteCircle(String id) {
        // No scheduler transformer is composed here; singleMainResult turns the response into a
        // Single<String>.
        return api.deleteCircle(AuthModel.get().getCurrentUid(), id)
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult(true));
    }


    public Single<String> setCirclePrivacy(String id, int privacy) {
        // Sends the privacy code together with the ticket; it is composed the same way as
        // deleteCircle.
        return api.setCirclePrivacy(AuthModel.get().getCurrentUid(), id, privacy, AuthModel.get().getTicket())
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Starts a five-minute timer that ticks every second, unless one is already running. onFinish
     * restarts it while any loaded order is still open, so the countdown can run past five
     * minutes.
     */
    private void startCountTime() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(5 * 60 * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // data is read on every tick, so posts added by later page loads are included.
                    int size = data.size();
                    boolean canCountTime = false;
                    for (int i = 0; i < size; i++) {
                        MultiItemEntity multiItemEntity = data.get(i);
                        if (multiItemEntity instanceof MeCircleBean) {
                            MeCircleBean circleBean = (MeCircleBean) multiItemEntity;
                            // Only posts whose order end time is still in the future get new
                            // countdown text; ended posts keep their last value.
                            if (circleBean.getOrderEndTime() > CurrentTimeUtils.getCurrentTime()) {
                                canCountTime = true;
                                circleBean.setCutTime(TimeUtils.getDateTimeString(circleBean.getOrderEndTime() - CurrentTimeUtils.getCurrentTime() + 16 * 60 * 60 * 1000, "mm:ss"));
                            }
                        }
                    }
                    // When nothing is left to count, or no consumer is set, the timer stops and
                    // the field is cleared so a later start can build a new one.
                    if (canCountTime && matchConsumer != null) {
                        Single.just("")
                                .subscribe(matchConsumer);
                    } else if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }

                @Override
                public void onFinish() {
                    // Cleared first so that the startCountTime call below passes its null check
                    // and creates a fresh timer.
                    countDownTimer = null;
                    boolean canCountTime = false;
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        MultiItemEntity multiItemEntity = data.get(i);
                        if (multiItemEntity instanceof MeCircleBean) {
                            MeCircleBean circleBean = (MeCircleBean) multiItemEntity;
                            // Stops at the first post with an open order, because one is enough to
                            // restart.
                            if (circleBean != null && circleBean.getOrderEndTime() > CurrentTimeUtils.getCurrentTime()) {
                                canCountTime = true;
                                break;
                            }
                        }
                    }
                    if (canCountTime) {
                        startCountTime();
                    }
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Fetches one post from the sound pool for the current user. Scheduling is composed before
     * lifecycle binding, and singleMainResult comes last.
     */
    public Single<MeCircleBean> getSoundPool() {
        return api.getSoundPool(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * The uid is sent as a string here, unlike the long uid used by the sound-pool, like and
     * delete calls.
     */
    public Single<MeCircleBean> getCircleDetail(String id) {
        return api.getCircleDetail(String.valueOf(AuthModel.get().getCurrentUid()),
                id, AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Takes the uid and ticket from the caller instead of AuthModel, and sends both ids as
     * strings.
     */
    public Single<String> shieldAuthor(long uid, String ticket, long authorUid) {
        return api.shieldAuthor(String.valueOf(uid), ticket, String.valueOf(authorUid))
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Uses the caller's page and pageSize rather than the shared paging fields, so it can load
     * recommendations without changing the feed's page state.
     */
    public Single<List<RecommendUserCircle>> getMineAuthorRecommend(int page, int pageSize) {
        return api.getAuthorRecommend(AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(), page, pageSize)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Needs no uid or ticket, and only handleBeanData is composed.
     */
    public Single<List<CircleBannerBean>> getTopicBannerList() {
        return api.getTopicBannerList()
                .compose(RxHelper.handleBeanData());
    }

    /**
     * Requested with the uid alone, without a ticket.
     */
    public Single<Integer> getMomentsAmount() {
        return api.getMomentsAmount(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * Returns the unprocessed response for the given uid and ticket; its List<D> element type
     * comes through the raw api unchecked.
     */
    public Single<ServiceResult<List<D>>> getAuthorRecommend(long uid, String ticket,
                                                             int page,
                                                             int pageSize) {
        return (Single) api.getAuthorRecommend(uid, ticket, page, pageSize);
    }

    /**
     * Retrofit endpoint declarations. Paths without a leading slash resolve against the base URL,
     * while /topic/banner/list resolves from the host root.
     */
    public interface Api {
        @GET("moments/list")
        Single<ServiceResult<List<MeCircleBean>>> getCircleList(
                @Query("uid") String uid,
                @Query("pageNum") int pageNum,
                @Query("pageSize") int pageSize,
                @Query("ticket") String ticket,
                @Query("tagType") int tagType,
                @Query("targetUid") long targetUid,
                @Query("topicText") String topicText
        );

        /**
         * Pooled feed variant that sends neither targetUid nor topicText.
         */
        @GET("moments/list/pool")
        Single<ServiceResult<List<MeCircleBean>>> getCircleListPool(@Query("uid") String uid,
                                                                    @Query("pageNum") int pageNum,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("ticket") String ticket,
                                                                    @Query("tagType") int tagType);


        @FormUrlEncoded
        @POST("moments/crazy/thumbsup")
        Single<ServiceResult<SimpleUserInfo>> thumbsup(@Field("uid") long uid, @Field("parent") String momentId,
                                                       @Field("targetUid") long targetUid, @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("moments/del")
        Single<ServiceResult<String>> deleteCircle(@Field("uid") long uid, @Field("id") String momentId);

        @FormUrlEncoded
        @POST("moments/privacy")
        Single<ServiceResult<String>> setCirclePrivacy(@Field("uid") long uid, @Field("id") String momentId,
                                                       @Field("privacy") int privacy, @Field("ticket") String ticket
        );

        @GET("moments/sound/pool/get")
        Single<ServiceResult<MeCircleBean>> getSoundPool(
                @Query("uid") long uid,
                @Query("ticket") String ticket);

        @GET("moments/list/id")
        Single<ServiceResult<MeCircleBean>> getCircleDetail(
                @Query("uid") String uid,
                @Query("id") String id, @Query("ticket") String ticket);

        @GET("moments/share")
        Single<ServiceResult<MeCircleBean>> getMomentsShare(@Query("uid") long uid, @Query("id") String id);


        @FormUrlEncoded
        @POST("moments/shield/author")
        Single<ServiceResult<String>> shieldAuthor(@Field("uid") String uid,
                                                   @Field("ticket") String ticket,
                                                   @Field("authorUid") String authorUid);

        /**
         * Names its page parameter page, where the feed endpoints use pageNum.
         */
        @GET("moments/author/recommend")
        Single<ServiceResult<List<RecommendUserCircle>>> getAuthorRecommend(@Query("uid") long uid,
                                                                            @Query("ticket") String ticket,
                                                                            @Query("page") int page,
                                                                            @Query("pageSize") int pageSize);

        @GET("/topic/banner/list")
        Single<ServiceResult<List<CircleBannerBean>>> getTopicBannerList();

        @GET("moments/amount")
        Single<ServiceResult<Integer>> getMomentsAmount(@Query("uid") long uid);
    }
}
