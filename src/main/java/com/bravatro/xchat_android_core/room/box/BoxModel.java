/*
 * Box games of a room: the gold box (type 1), the crystal box / gold tree (type 2) and the magic
 * ball (type 3). Keys are bought (with a headline text), boxes are opened one by one, several at
 * once or automatically, and prize lists, prize records, rules and the magic-ball lamps are read
 * from the HTTP API. The user's switches for prize messages, prize animations and the gold-tree
 * animation are kept in preferences; singleGift remembers whether the last draw shows one prize.
 */
package com.bravatro.xchat_android_core.room.box;

import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.LampStatus;
import com.bravatro.xchat_android_core.room.bean.ConfigImgUrl;
import com.bravatro.xchat_android_core.room.bean.KeyInfo;
import com.bravatro.xchat_android_core.room.bean.OpenBoxResult;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * One shared instance is reached through get(); each request method builds a Retrofit call on the
 * single Api proxy and returns an RxJava Single, so nothing is sent until someone subscribes.
 */
public class BoxModel {

    /**
     * Only the gold box type has a named constant; types 2 and 3 have none here.
     */
    public static final int BOX_TYPE_GOLD = 1;

    /**
     * Preference key prefixes; the current uid is appended to each, so every account on the device
     * keeps its own switches.
     */
    private static final String KEY_MSG_OPEN = "box_msg_open";
    private static final String KEY_ANIM_OPEN = "box_anim_open";
    private static final String KEY_ANIM_WATER_OPEN = "box_anim_water_open";

    private final Api api;
    /**
     * Held in memory only, unlike the three switches, so it resets to false with the process;
     * because of the singleton, every caller shares it.
     */
    private boolean singleGift;

    /**
     * Private, so the holder below is the only place an instance is made.
     */
    private BoxModel() {
        api = RxNet.create(Api.class);
    }

    public static BoxModel get() {
        return Helper.INSTANCE;
    }

    /**
     * The JVM initialises this holder once, on the first call to get(), which builds the instance
     * lazily without locking.
     */
    private static final class Helper {
        private static final BoxModel INSTANCE = new BoxModel();
    }

    /**
     * Read on every call, so after the account changes the next request uses the new uid.
     */
    private String uid() {
        return String.valueOf(AuthModel.get().getCurrentUid());
    }

    /**
     * Read when a request method is called, not later when its Single is subscribed, so the room
     * is whichever AvRoomDataManager holds at that moment.
     */
    private String roomUid() {
        return String.valueOf(AvRoomDataManager.get().getRoomUid());
    }

    /**
     * Subscribes on the io scheduler and observes on the Android main thread; methods using it
     * return the whole ServiceResult, while those composed with RxHelper.singleMainResult return
     * the bare data type, as their signatures show.
     */
    private static <T> Single<T> io(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // ---------------------------------------------------------------- switches

    /**
     * Whether prizes are announced in the room's messages.
     */
    public boolean isMsgOpen() {
        // For uid 1001 this reads key box_msg_open1001, so a switch saved by another account is
        // never seen.
        return SharedPreferenceUtils.get(KEY_MSG_OPEN + uid(), true);
    }

    /**
     * Written under the same uid-suffixed key that isMsgOpen reads, so a change applies to the
     * current account only.
     */
    public void setMsgOpen(boolean open) {
        SharedPreferenceUtils.put(KEY_MSG_OPEN + uid(), open);
    }

    /**
     * Whether prizes fly in with an animation.
     */
    public boolean isAnimOpen() {
        return SharedPreferenceUtils.get(KEY_ANIM_OPEN + uid(), true);
    }

    public void setAnimOpen(boolean open) {
        SharedPreferenceUtils.put(KEY_ANIM_OPEN + uid(), open);
    }

    /**
     * Whether the gold tree plays its watering animation.
     */
    public boolean isAnimWaterOpen() {
        // Follows the same per-account key scheme as the other two switches, with its own prefix.
        return SharedPreferenceUtils.get(KEY_ANIM_WATER_OPEN + uid(), true);
    }

    public void setAnimWaterOpen(boolean open) {
        SharedPreferenceUtils.put(KEY_ANIM_WATER_OPEN + uid(), open);
    }

    public boolean isSingleGift() {
        return singleGift;
    }

    /**
     * Only stored; nothing in this class reads it back except isSingleGift.
     */
    public void setSingleGift(boolean singleGift) {
        this.singleGift = singleGift;
    }

    // ---------------------------------------------------------------- keys and draws

    public Single<KeyInfo> getKeyInfo(int boxType) {
        // Asks by uid and box type only; no room or ticket is sent, unlike buying and opening.
        return api.getKeyInfo(uid(), boxType).compose(RxHelper.singleMainResult());
    }

    /**
     * Buys num keys of the box type and publishes msg as a headline; answers the new key count and
     * gold balance.
     */
    public Single<KeyInfo> buyKey(int boxType, int num, String msg) {
        // Sends the current ticket and room uid with the purchase; msg goes as a form field, and
        // Retrofit leaves out a null field value.
        return api.buyKey(uid(), boxType, num, msg, roomUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * count is sent as is, with no check here that it is positive or within the key balance;
     * sendMessage travels as the form text true or false.
     */
    public Single<ServiceResult<OpenBoxResult>> openBox(int boxType, int count, boolean sendMessage) {
        return io(api.openBox(uid(), roomUid(), boxType, count, sendMessage, AuthModel.get().getTicket()));
    }

    /**
     * No box type is sent: the endpoint path alone picks the box, so this call cannot be pointed
     * at another type from here.
     */
    public Single<ServiceResult<OpenBoxResult>> autoOpenBox(int count, boolean sendMessage) {
        return io(api.autoOpenBox(uid(), roomUid(), count, sendMessage, AuthModel.get().getTicket()));
    }

    /**
     * Magic ball draws go to their own endpoints without a box type; the single and multi forms
     * differ only in path.
     */
    public Single<ServiceResult<OpenBoxResult>> magicBallOpen(int count, boolean sendMessage) {
        return io(api.magicBallOpen(uid(), roomUid(), count, sendMessage, AuthModel.get().getTicket()));
    }

    public Single<ServiceResult<OpenBoxResult>> magicBallMultiOpen(int count, boolean sendMessage) {
        return io(api.magicBallMultiOpen(uid(), roomUid(), count, sendMessage, AuthModel.get().getTicket()));
    }

    /**
     * Unwrapped through RxHelper like the key calls, rather than returned as a ServiceResult.
     */
    public Single<LampStatus> getMagicBallLampStatus() {
        return api.getMagicBallLampStatus(uid(), roomUid()).compose(RxHelper.singleMainResult());
    }

    // ---------------------------------------------------------------- prizes and rules

    public Single<ServiceResult<List<PrizeInfo>>> getPrizes(int boxType) {
        // Asks by box type only, with no user or room.
        return io(api.getPrizes(boxType));
    }

    /**
     * Argument order differs from the Api method: uid is fourth here but first there, so the
     * values are reordered in the call; uid comes from the caller, not from uid().
     */
    public Single<ServiceResult<List<PrizeInfo>>> getPrizeRecord(int page, int pageSize, String sortType, long uid, int boxType) {
        return io(api.getPrizeRecord(uid, page, pageSize, sortType, boxType));
    }

    /**
     * Same as getPrizeRecord but without a box type, against the magic ball path.
     */
    public Single<ServiceResult<List<PrizeInfo>>> getMagicBallPrizeRecord(int page, int pageSize, String sortType, long uid) {
        return io(api.getMagicBallPrizeRecord(uid, page, pageSize, sortType));
    }

    /**
     * The four rule getters share one endpoint and differ only in the type sent: 1 here, 2 for the
     * water rule, 3 for the magic ball and 4 for the rocket.
     */
    public Single<ConfigImgUrl> getRule() {
        return api.getRule(1).compose(RxHelper.singleMainResult());
    }

    public Single<ConfigImgUrl> getWaterRule() {
        return api.getRule(2).compose(RxHelper.singleMainResult());
    }

    public Single<ConfigImgUrl> getMagicBallRule() {
        return api.getRule(3).compose(RxHelper.singleMainResult());
    }

    public Single<ConfigImgUrl> getRocketRule() {
        return api.getRule(4).compose(RxHelper.singleMainResult());
    }

    private interface Api {

        @GET("box/key/info")
        Single<ServiceResult<KeyInfo>> getKeyInfo(@Query("uid") String uid, @Query("boxType") int boxType);

        @FormUrlEncoded
        @POST("box/key/buy")
        Single<ServiceResult<KeyInfo>> buyKey(@Field("uid") String uid,
                                              @Field("boxType") int boxType,
                                              @Field("keyNum") int keyNum,
                                              @Field("msg") String msg,
                                              @Field("roomUid") String roomUid,
                                              @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("box/open")
        Single<ServiceResult<OpenBoxResult>> openBox(@Field("uid") String uid,
                                                     @Field("roomUid") String roomUid,
                                                     @Field("boxType") int boxType,
                                                     @Field("count") int count,
                                                     @Field("sendMessage") boolean sendMessage,
                                                     @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("box/open/auto")
        Single<ServiceResult<OpenBoxResult>> autoOpenBox(@Field("uid") String uid,
                                                         @Field("roomUid") String roomUid,
                                                         @Field("count") int count,
                                                         @Field("sendMessage") boolean sendMessage,
                                                         @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("magicBall/open")
        Single<ServiceResult<OpenBoxResult>> magicBallOpen(@Field("uid") String uid,
                                                           @Field("roomUid") String roomUid,
                                                           @Field("count") int count,
                                                           @Field("sendMessage") boolean sendMessage,
                                                           @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("magicBall/open/multi")
        Single<ServiceResult<OpenBoxResult>> magicBallMultiOpen(@Field("uid") String uid,
                                                                @Field("roomUid") String roomUid,
                                                                @Field("count") int count,
                                                                @Field("sendMessage") boolean sendMessage,
                                                                @Field("ticket") String ticket);

        @GET("magicBall/lamp")
        Single<ServiceResult<LampStatus>> getMagicBallLampStatus(@Query("uid") String uid, @Query("roomUid") String roomUid);

        @GET("box/prizes")
        Single<ServiceResult<List<PrizeInfo>>> getPrizes(@Query("boxType") int boxType);

        /**
         * uid is a long here, whereas the key and open calls send it as a String.
         */
        @GET("box/prize/record")
        Single<ServiceResult<List<PrizeInfo>>> getPrizeRecord(@Query("uid") long uid,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize,
                                                              @Query("sortType") String sortType,
                                                              @Query("boxType") int boxType);

        @GET("magicBall/prize/record")
        Single<ServiceResult<List<PrizeInfo>>> getMagicBallPrizeRecord(@Query("uid") long uid,
                                                                       @Query("page") int page,
                                                                       @Query("pageSize") int pageSize,
                                                                       @Query("sortType") String sortType);

        @GET("box/rule")
        Single<ServiceResult<ConfigImgUrl>> getRule(@Query("type") int type);
    }
}
