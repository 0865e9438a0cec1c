/*
 * Loads paged moments lists for a user's homepage and runs a once-per-second countdown over the
 * orders in the loaded items. loadData picks one of two list endpoints through getSingle,
 * accumulates results in the shared data list and reports each page to the view. After every
 * request ends, it waits one second and starts the countdown. The countdown rewrites each pending
 * item's cut time in place and signals matchConsumer; it stops when nothing is pending and
 * restarts itself after five minutes while something still is. The like, delete and privacy calls
 * return bound Singles for the caller to subscribe to.
 */
package com.bravatro.yuliao.user.presenter;

import android.os.CountDownTimer;

import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.TimeUtils;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseMvpPresenter;
import com.bravatro.yuliao.user.view.INewPersonalHomepageUserInfoView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NewPersonalHomepageUserInfoPresenter extends BaseMvpPresenter<INewPersonalHomepageUserInfoView> {
    public static final int NEW                  = 4;
    public static final int MINE                 = 5;
    public static final int HIM                  = 6;
    public static final int ORDER                = 7;
    public static final int AUDIO                = 14;
    public static final int VIDEO                = 13;

    public static final int FIRST_PAGE           = 1;
    public static final int ATTENTION            = 1;
    public static final int HOT_PRAISE           = 3;
    public static final int TOPIC_TIME           = 11;
    public static final int TOPIC_FANS           = 12;
    public static final int RECOMMEND            = 2;
    /**
     * Current page number; loadData changes it before each request and getSingle sends it as
     * pageNum, e.g. a load-more after the first page requests page 2.
     */
    public int page = FIRST_PAGE;
    public int pageSize = 20;
    /**
     * type, userId and topicText are read by getSingle on every request; the pool endpoint sends
     * only type, while the regular list endpoint sends all three.
     */
    public int type;
    public boolean loading = false;
    public long userId;
    public String topicText;
    /**
     * Non-null only while a countdown runs; startCountTime does nothing while it is set, so
     * repeated loads never start a second timer.
     */
    private  CountDownTimer countDownTimer;

    private Api api;
    /**
     * Every item loaded since the last first-page load, in page order; the countdown scans this
     * list, not the view's copy.
     */
    private List<MeCircleBean> data = new ArrayList<>();

    public NewPersonalHomepageUserInfoPresenter() {
        api = RxNet.create(Api.class);
    }

    /**
     * Signalled with an empty string on each tick that found a pending item; if it is null, the
     * tick stops the timer instead.
     */
    private Consumer<String> matchConsumer;

    public void setMatchConsumer(Consumer<String> matchConsumer) {
        this.matchConsumer = matchConsumer;
    }

    public void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            // The page advances before the request is sent and is reverted if the request fails.
            page++;
        } else {
            page = FIRST_PAGE;
        }
        Single<ServiceResult<List<MeCircleBean>>> single = getSingle();
        if (single == null) {
            // The flag given to the view is true for a first-page load and false for load-more,
            // here and in both callbacks below.
            getMvpView().getCircleListFailed(!isLoadMore, new BaseException("数据源为空"));
            return;
        }
        single.observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        Single.just("")
                                .delay(1000, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(NewPersonalHomepageUserInfoPresenter.this.<String>bindToLifecycle())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        startCountTime();
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                    }
                                });

                    }
                })
                .compose(RxHelper.<List<MeCircleBean>>handleBeanData())
                .compose(RxHelper.<List<MeCircleBean>>handleSchedulers())
                .compose(bindToLifecycle())
                .doOnSuccess(list -> {
                    if (null == getMvpView()) {
                        return;
                    }
                    // A first-page load replaces the accumulated list and load-more appends to it;
                    // either way the view receives only the new page.
                    if (!isLoadMore) {
                        data.clear();
                    }
                    data.addAll(list);
                    getMvpView().showCircleList(!isLoadMore, list);
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isLoadMore) {
                            page--;
                        }
                        if (null == getMvpView()) {
                            return;
                        }
                        getMvpView().getCircleListFailed(!isLoadMore, throwable);
                    }
                }).subscribe();
    }

    private Single<ServiceResult<List<MeCircleBean>>> getSingle() {
        Single<ServiceResult<List<MeCircleBean>>> single = null;
        // When AppUpgradeHelper.isGreenMoment() is true, the pool endpoint is used and userId and
        // topicText are not sent; otherwise they go out as targetUid and topicText.
        if (AppUpgradeHelper.isGreenMoment()) {
            single = api.getCircleListPool(String.valueOf(AuthModel.get().getCurrentUid()),
                    page, pageSize, AuthModel.get().getTicket(), type);
        } else {
            single = api.getCircleList(AuthModel.get().getCurrentUid() + "",
                    page, pageSize, AuthModel.get().getTicket(), type, userId, topicText);
        }
        return single;
    }


    private void startCountTime() {
        if (countDownTimer == null) {
            // Runs for five minutes (300000 ms) with a tick every 1000 ms; onFinish restarts it if
            // any item is still pending.
            countDownTimer = new CountDownTimer(5 * 60 * 1000, 1000) {
                @Override
                public void onTick(long t) {
                    boolean isWorking = false;
                    // An item counts as pending while its order end time is later than
                    // CurrentTimeUtils.getCurrentTime().
                    int dataSize = data.size();
                    for (int i = 0; i < dataSize; i++) {
                        MeCircleBean order = data.get(i);
                        if (order != null && order.getOrderEndTime() > CurrentTimeUtils.getCurrentTime()) {
                            isWorking = true;
                            // The remaining milliseconds plus the fixed 16-hour constant are
                            // formatted as mm:ss and stored on the shared item itself.
                            order.setCutTime(TimeUtils.getDateTimeString(order.getOrderEndTime() - CurrentTimeUtils.getCurrentTime() + (16 * 60 * 60 * 1000), "mm:ss"));
                        }
                    }
                    // When no item is pending or no consumer is set, the timer cancels itself from
                    // inside the tick and clears the field so a later load can start a new one.
                    if (isWorking && matchConsumer != null) {
                        Single.just("")
                                .subscribe(matchConsumer);
                    } else {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // Cleared first so that the startCountTime call below sees null and creates a
                    // fresh timer.
                    countDownTimer = null;
                    boolean isWorking = false;
                    int dataSize = data.size();
                    for (int i = 0; i < dataSize; i++) {
                        MeCircleBean order = data.get(i);
                        if (order != null && order.getOrderEndTime() > CurrentTimeUtils.getCurrentTime()) {
                            isWorking = true;
                            break;
                        }
                    }
                    // Unlike onTick, this pass only looks for a pending item and does not update
                    // cut times.
                    if (isWorking) {
                        startCountTime();
                    }

                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Returns an unsubscribed Single that posts the like with the item's id as parent and its
     * author's uid as targetUid; schedulers and lifecycle binding are already applied.
     */
    public Single<ServiceResult<SimpleUserInfo>> thumbsup(MeCircleBean item, int type) {


        return api.thumbsup(AuthModel.get().getCurrentUid(),
                item.getId(),item.getMe().getUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(bindToLifecycle())
                ;

    }

    /**
     * Binds to the lifecycle first and then goes through RxHelper.singleMainResult(true), so the
     * caller receives a Single<String> rather than the ServiceResult envelope.
     */
    public Single<String> deleteCircle(String circleId) {

        return api.deleteCircle(AuthModel.get().getCurrentUid(), circleId)
                .compose(this.<ServiceResult<String>>bindToLifecycle())
                .compose(RxHelper.<String>singleMainResult(true))
                ;
    }

    /**
     * Same pipeline as deleteCircle, but it also sends the ticket and the privacy value.
     */
    public Single<String> setCirclePrivacy(String circleId, int privacy) {

        return api.setCirclePrivacy(AuthModel.get().getCurrentUid(), circleId, privacy, AuthModel.get().getTicket())
                .compose(this.<ServiceResult<String>>bindToLifecycle())
                .compose(RxHelper.<String>singleMainResult(true))
                ;
    }

    /**
     * Retrofit service created once in the constructor through RxNet.create; every endpoint wraps
     * its payload in a ServiceResult, and the list endpoints page with pageNum and pageSize.
     */
    interface Api {

        @GET("moments/list/pool")
        Single<ServiceResult<List<MeCircleBean>>> getCircleListPool(@Query("uid") String uid, @Query("pageNum") int page, @Query("pageSize") int pageSize, @Query("ticket") String ticket,
                                                                    @Query("tagType") int type);

        @GET("moments/list")
        Single<ServiceResult<List<MeCircleBean>>> getCircleList(@Query("uid") String uid, @Query("pageNum") int page, @Query("pageSize") int pageSize, @Query("ticket") String ticket,
                                                                @Query("tagType") int type, @Query("targetUid") long targetUid,
                                                                @Query("topicText") String topicText);

        @GET("moments/list/id")
        Single<ServiceResult<MeCircleBean>> getCircleDetail(@Query("uid") String uid, @Query("id") String circle_id, @Query("ticket") String ticket);


        @FormUrlEncoded
        @POST("moments/crazy/thumbsup")
        Single<ServiceResult<SimpleUserInfo>> thumbsup(@Field("uid") long uid, @Field("parent") String circleId,
                                              @Field("targetUid") long targetUid, @Field("ticket") String ticket);


        @FormUrlEncoded
        @POST("moments/del")
        Single<ServiceResult<String>> deleteCircle(@Field("uid") long cuid, @Field("id") String circleId);

        @FormUrlEncoded
        @POST("moments/privacy")
        Single<ServiceResult<String>> setCirclePrivacy(@Field("uid") long cuid, @Field("id") String circleId, @Field("privacy") int privacy
                ,@Field("ticket") String ticket);


        @GET("moments/sound/pool/get")
        Single<ServiceResult<MeCircleBean>> getSoundPool(@Query("uid") long cuid,@Query("ticket") String ticket);
    }

    private void cancelCountDown() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Stops the countdown so that no tick touches data or matchConsumer after the presenter is
     * destroyed.
     */
    @Override
    public void onDestroyPresenter() {
        super.onDestroyPresenter();
        cancelCountDown();
    }
}
