/*
 * Wraps the room-settings HTTP endpoints and exposes each one as an RxJava Single or Observable,
 * or as a callback call. Each public method builds its request from its arguments plus the current
 * user and room, read from AuthModel and AvRoomDataManager. It then calls the matching
 * RoomSettingService method and shapes the result. Most chains run the request on the io
 * scheduler, pass request failures through the inherited common-exception function, unwrap the
 * ServiceResult envelope to its payload, and deliver on the Android main thread. The rest hand
 * that work to RxHelper transformers.
 */
package com.bravatro.xchat_android_core.room.model;

import com.google.gson.JsonObject;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.AuditInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.BaseMvpModel;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The only state is the service proxy, and each public method builds a new chain on every call.
 */
public class RoomSettingModel extends BaseMvpModel {

    /**
     * Created eagerly when the class loads. It is volatile so that a value written inside get's
     * lock is seen by other threads.
     */
    private static volatile RoomSettingModel instance = new RoomSettingModel();

    /**
     * Returns the shared instance. A new one is created only if the field is null, and the second
     * check inside the lock keeps two racing threads from each creating one.
     */
    public static RoomSettingModel get() {
        if (instance == null) {
            synchronized (RoomSettingModel.class) {
                if (instance == null) {
                    instance = new RoomSettingModel();
                }
            }
        }
        return instance;
    }

    /**
     * Built once per instance from the RoomSettingService interface via RxNet, and every request
     * in this class goes through it.
     */
    private final RoomSettingService mRoomSettingService = RxNet.create(RoomSettingService.class);

    /**
     * Fetches the room tag list from room/tag/normal, sending permitType "2". The order of the
     * chain matters: subscribeOn moves the request to io, then onErrorResumeNext runs before
     * flatMap so only request failures reach the common exception function. flatMap then turns the
     * ServiceResult into a Single of its List payload, and observeOn delivers it on the main
     * thread.
     */
    public Single<List<RoomSettingTabInfo>> requestTagAll(String permitType) {
        return mRoomSettingService.roomNormalTag("2")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the avatar URL with the caller's uid and ticket to room/update and emits the RoomInfo
     * the server returns. It uses the same io, error-mapping, unwrap and main-thread steps as
     * requestTagAll.
     */
    public Single<RoomInfo> updateRoomAvatar(long roomId, long uid, String ticket, String picUrl) {
        return mRoomSettingService.updateRoomAvatar(roomId, uid, ticket, picUrl)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same request shape as updateRoomAvatar, sent through the admin-named service method; both
     * post roomUid, uid, ticket and avatar to room/update.
     */
    public Single<RoomInfo> updateRoomAvatarAdmin(long roomId, long uid, String ticket, String picUrl) {
        return mRoomSettingService.updateRoomAvatarAdmin(roomId, uid, ticket, picUrl)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends flag unchanged as the roomRedPacketClose form field on room/update and emits the
     * updated RoomInfo.
     */
    public Single<RoomInfo> updateRoomRedPackageOwner(long roomUid, long uid, String ticket, int flag) {
        return mRoomSettingService.updateRoomRedPackageOwner(roomUid, uid, ticket, flag)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same request as updateRoomRedPackageOwner, sent through the admin-named service method.
     */
    public Single<RoomInfo> updateRoomRedPackageAdmin(long roomUid, long uid, String ticket, int flag) {
        return mRoomSettingService.updateRoomRedPackageAdmin(roomUid, uid, ticket, flag)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 房主修改房间基本信息
     */
    public Single<RoomInfo> updateRoomInfo(String title, String roomDesc, String introduction, String password, String roomTag, int tagId, long uid, String ticket, boolean giftEffectSwitch, int audioQuality, String desc) {
        // The room id is taken from AvRoomDataManager rather than from an argument, so the update
        // targets whichever room it holds when this method is called.
        long roomId = AvRoomDataManager.get().getRoomUid();
        // The password goes through the inherited DESAndBase64 before sending. The desc argument
        // is sent as the periodTime field and giftEffectSwitch as hasAnimationEffect.
        return mRoomSettingService.updateRoomInfo(roomId, title, roomDesc, introduction, DESAndBase64(password), roomTag, tagId, uid, giftEffectSwitch, audioQuality, desc)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<RoomInfo> updateByAdmin(long uid, String title, String roomDesc, String introduction, String password, String roomTag, int tagId, long currentUid, String ticket, boolean giftEffectSwitch, int audioQuality, String periodTime) {
        // The uid argument is sent as roomUid and currentUid as uid, so callers pass the room's
        // uid first and the acting user later. The password goes through DESAndBase64 as in
        // updateRoomInfo, and periodTime is sent unchanged.
        return mRoomSettingService.updateByAdmin(uid, title, roomDesc, introduction, DESAndBase64(password), roomTag, tagId, currentUid, giftEffectSwitch, audioQuality, periodTime)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<RoomInfo> saveRoomWelcome(long roomUid, String welcomeRemark, String welcomeRobotName) {
        // Posts to room/set/welcome with isOpenRobot always false and uid set to the current user
        // from AuthModel, whatever welcomeRobotName holds.
        return mRoomSettingService.saveRoomWelcome(roomUid, welcomeRemark, welcomeRobotName, false, AuthModel.get().getCurrentUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void requestRoomInfoFromService(String roomUid, CallBack<RoomInfo> callBack) {
        // Uses the callback style instead of returning a stream, with the current uid converted to
        // text. This chain has no error-mapping or unwrap step, so the ServiceResult envelope
        // itself is what reaches execute.
        Observable<ServiceResult<RoomInfo>> observable = mRoomSettingService.requestRoomInfoFromService("" + AuthModel.get().getCurrentUid(), roomUid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Hands the main-thread Observable and the callback to the inherited execute, which
        // decides what reaches callBack.
        execute(observable, callBack);
    }

    public Single<String> leaveModeOpen(long roomUid) {
        // Opens leave mode for the room on behalf of the current user. Success is judged here:
        // flatMap checks isSuccess on the envelope, and only after that is
        // RxHelper.handleSchedulers applied.
        return mRoomSettingService.leaveModeOpen(roomUid, String.valueOf(AuthModel.get().getCurrentUid()))
                .flatMap(result -> {
                    // A successful result emits a fixed confirmation text, and the server's String
                    // payload is dropped.
                    if (result.isSuccess()) {
                        return Single.just("开启成功");
                    }

                    // A failed result becomes an error carrying the server message, so subscribers
                    // see it in onError rather than as a value.
                    return Single.error(new BaseException(result.getMessage()));
                }).compose(RxHelper.handleSchedulers());
    }

    public Single<String> leaveModeClose(long roomUid) {
        // Mirrors leaveModeOpen, but the close request sends only roomUid and no user id.
        return mRoomSettingService.leaveModeClose(roomUid)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        return Single.just("关闭成功");
                    }

                    return Single.error(new BaseException(result.getMessage()));
                }).compose(RxHelper.handleSchedulers());
    }

    /**
     * 切换房间礼物特效开关
     */
    public Single<RoomInfo> openOrCloseGiftEffect(RoomInfo roomInfo) {

        // Starts null, but both branches below assign it, so the method never returns null.
        Single<RoomInfo> roomInfoSingle = null;
        //判断当前用户是不是房主
        if (AvRoomDataManager.get().isRoomOwner()) {
            // Owner path: the room id comes from AvRoomDataManager and the request goes through
            // updateRoomInfo.
            long roomUid = AvRoomDataManager.get().getRoomUid();
            // Every field is resent as roomInfo holds it, and only hasAnimationEffect is inverted:
            // if roomInfo says effects are on (true), false is sent, and the reverse.
            // singleMainResult unwraps the envelope to the RoomInfo.
            roomInfoSingle = mRoomSettingService.updateRoomInfo(roomUid, roomInfo.title, roomInfo.getRoomDesc(), roomInfo.getIntroduction(),
                    roomInfo.roomPwd, roomInfo.getRoomTag(), roomInfo.tagId, AuthModel.get().getCurrentUid(), !roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality(), roomInfo.getPeriodTime())
                    .compose(RxHelper.singleMainResult());
        } else {
            // Non-owner path: the same field set goes through updateByAdmin, using
            // roomInfo.getUid() as the room id instead of AvRoomDataManager.
            roomInfoSingle = mRoomSettingService.updateByAdmin(roomInfo.getUid(), roomInfo.title, roomInfo.getRoomDesc(), roomInfo.getIntroduction(),
                    roomInfo.roomPwd, roomInfo.getRoomTag(), roomInfo.tagId, AuthModel.get().getCurrentUid(), !roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality(), roomInfo.getPeriodTime())
                    .compose(RxHelper.singleMainResult());

        }

        return roomInfoSingle;
    }

    /**
     * 开启/关闭盲盒聊天
     * flag: 0 表示关闭，1 表示开启
     */
    public Single<String> openOrCloseBlindMode(boolean isOpen) {
        // Maps isOpen to the flag field, true to 1 and false to 0. It sends the current ticket
        // from AuthModel and the room from AvRoomDataManager, and singleMainResult(true) unwraps
        // the String payload.
        return mRoomSettingService.openOrCloseBlindMode(AvRoomDataManager.get().getRoomUid(), isOpen ? 1 : 0, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(true));
    }

    public Single<RoomInfo> updateRoomBoxMsg(long roomId, long uid, String ticket, int mode) {
        // Sends mode unchanged as the boxMsgClose field on room/update and emits the updated
        // RoomInfo through the standard io, error-mapping, unwrap and main-thread chain.
        return mRoomSettingService.updateRoomBoxMsg(roomId, uid, ticket, mode)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<RoomInfo> updateRoomBoxMsgAdmin(long roomId, long uid, String ticket, int mode) {
        // Same request as updateRoomBoxMsg, sent through the admin-named service method.
        return mRoomSettingService.updateRoomBoxMsgAdmin(roomId, uid, ticket, mode)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Integer> getRoomMuteNum(long roomUid) {
        // handleBeanData unwraps the envelope to a JsonObject, and the map reads its muteNum value
        // as an int. A body of {"muteNum": 3} emits 3, and intValue truncates a fractional value.
        // A missing key makes getAsJsonPrimitive return null, so the map throws and the Single
        // errors.
        return mRoomSettingService.getMuteNum(roomUid)
                .compose(RxHelper.handleBeanData())
                .map(jsonObject -> jsonObject.getAsJsonPrimitive("muteNum").getAsNumber().intValue());
    }

    public Single<Integer> getRoomBlackNum(long roomUid) {
        // Works like getRoomMuteNum, but the count is read from the blockNum key.
        return mRoomSettingService.getBlackNum(roomUid)
                .compose(RxHelper.handleBeanData())
                .map(jsonObject -> jsonObject.getAsJsonPrimitive("blockNum").getAsNumber().intValue());
    }

    public Single<RoomInfo> updateRoomTitle(String roomUid, String title) {
        // Sends the current uid as text and the current ticket, both read from AuthModel at call
        // time, with the given room uid and title to room/update/title. handleBeanData then
        // unwraps the returned RoomInfo.
        return mRoomSettingService.updateRoomTitle(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), roomUid, title)
                .compose(RxHelper.handleBeanData());
    }

    public Single<RoomInfo> updateRoomIntroduction(String roomUid, String introduction) {
        // Same shape as updateRoomTitle, but posts introduction to room/update/introduction.
        return mRoomSettingService.updateRoomIntroduction(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), roomUid, introduction)
                .compose(RxHelper.handleBeanData());
    }

    /**
     * 房主禁止或者允许发送图片
     *
     * @param roomUid 房间uid
     * @param enable  true 禁止，false 允许
     */
    public Single<Boolean> updateRoomBanImage(String roomUid, boolean enable) {
        // enable true sends opt 1 and false sends opt 0, which matches the service's meaning of 1
        // to forbid and 0 to allow. singleMainResult unwraps the Boolean payload.
        return mRoomSettingService.updateRoomBanImage(String.valueOf(AuthModel.get().getCurrentUid()), roomUid, enable ? 1 : 0)
                .compose(RxHelper.singleMainResult());
    }

    public Single<RoomInfo> updateRoomBoxBanner(boolean flag) {
        // Sends flag as isWinningBanner on room/update for the room held by AvRoomDataManager,
        // acting as the current user.
        return mRoomSettingService.updateRoomBoxBanner(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(), flag)
                .compose(RxHelper.singleMainResult());
    }

    public Single<RoomInfo> updateRoomShowGiftValue(boolean flag) {
        // Sends flag as showGiftValue on room/update, as updateRoomBoxBanner sends its switch.
        return mRoomSettingService.updateRoomShowGiftValue(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(), flag)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 文本审核
     *
     * @param text  传入的字段
     * @param busId 业务id
     */
    public Single<AuditInfo> textScan(String text, String busId) {
        // Always sets the pub_enc header to true and sends the current uid as text along with the
        // given text and busId. singleMainResult unwraps the AuditInfo payload.
        return mRoomSettingService.textScan(String.valueOf(AuthModel.get().getCurrentUid()), text, busId, true)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Retrofit interface for the endpoints. Return types stay wrapped in ServiceResult so each
     * model method decides how to unwrap the result and handle failure. Many calls post to
     * room/update and differ only in which form fields they carry.
     */
    public interface RoomSettingService {

        @POST("room/tag/all")
        Single<ServiceResult<List<RoomSettingTabInfo>>> requestTagAll();

        /**
         * The leading slash makes Retrofit resolve this path from the host root instead of
         * appending it to the base URL's path. textScan does the same, while the other paths are
         * relative.
         */
        @GET("/room/tag/normal")
        Single<ServiceResult<List<RoomSettingTabInfo>>> roomNormalTag(@Query("permitType") String permitType);

        /**
         * FormUrlEncoded sends the Field values as a form body, and Retrofit requires at least one
         * Field on such a method. long and boolean values go out in their text form.
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomAvatar(@Field("roomUid") long roomUid, @Field("uid") long uid, @Field("ticket") String ticket, @Field("avatar") String avatar);

        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomAvatarAdmin(@Field("roomUid") long roomUid, @Field("uid") long uid, @Field("ticket") String ticket, @Field("avatar") String avatar);

        /**
         * roomRedPacketClose carries the int flag exactly as the model passes it.
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomRedPackageOwner(@Field("roomUid") long roomUid, @Field("uid") long uid, @Field("ticket") String ticket, @Field("roomRedPacketClose") int flag);

        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomRedPackageAdmin(@Field("roomUid") long roomUid, @Field("uid") long uid, @Field("ticket") String ticket, @Field("roomRedPacketClose") int flag);


        /**
         * 房主修改房间基本信息
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomInfo(@Field("roomUid") long roomUid,
                                                       @Field("title") String title,
                                                       @Field("roomDesc") String roomDesc,
                                                       @Field("introduction") String introduction,
                                                       @Field("roomPwd") String password, @Field("roomTag") String roomTag,
                                                       @Field("tagId") int tagId,
                                                       @Field("uid") long uid, @Field("hasAnimationEffect") boolean giftEffectSwitch, @Field("audioQuality") int audioQuality, @Field("periodTime") String periodTime);

        /**
         * Same path and field names as updateRoomInfo; the model passes the room's uid as roomUid
         * and the acting user as uid.
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateByAdmin(@Field("roomUid") long roomUid,
                                                      @Field("title") String title,
                                                      @Field("roomDesc") String roomDesc,
                                                      @Field("introduction") String introduction,
                                                      @Field("roomPwd") String password, @Field("roomTag") String roomTag,
                                                      @Field("tagId") int tagId,
                                                      @Field("uid") long uid, @Field("hasAnimationEffect") boolean giftEffectSwitch, @Field("audioQuality") int audioQuality, @Field("periodTime") String periodTime);

        /**
         * isOpenRobot is a boolean field sent as text, and the model always passes false.
         */
        @FormUrlEncoded
        @POST("room/set/welcome")
        Single<ServiceResult<RoomInfo>> saveRoomWelcome(@Field("roomUid") long roomUid, @Field("welcomeRemark") String word, @Field("welcomeRobotName") String name,
                                                        @Field("isOpenRobot") boolean open, @Field("uid") long uid);

        /**
         * boxMsgClose carries the mode int unchanged from the model.
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomBoxMsg(@Field("roomUid") long roomUid, @Field("uid") long uid, @Field("ticket") String ticket, @Field("boxMsgClose") int mode);

        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomBoxMsgAdmin(@Field("roomUid") long roomUid, @Field("uid") long uid, @Field("ticket") String ticket, @Field("boxMsgClose") int mode);

        /**
         * uid is declared as a String here, unlike the long uid fields of room/update, so the
         * model converts it before calling.
         */
        @FormUrlEncoded
        @POST("room/update/title")
        Single<ServiceResult<RoomInfo>> updateRoomTitle(@Field("uid") String uid, @Field("ticket") String ticket, @Field("roomUid") String roomUid, @Field("title") String title);

        @FormUrlEncoded
        @POST("room/update/introduction")
        Single<ServiceResult<RoomInfo>> updateRoomIntroduction(@Field("uid") String uid, @Field("ticket") String ticket, @Field("roomUid") String roomUid, @Field("introduction") String introduction);

        /**
         * Returns the envelope around a raw JsonObject, and the model extracts blockNum from it.
         */
        @GET("room/member/getBlockNum")
        Single<ServiceResult<JsonObject>> getBlackNum(@Query("roomUid") long roomUid);

        /**
         * Same shape as getBlackNum; the model reads the result under the muteNum key.
         */
        @GET("room/mute/getMuteNum")
        Single<ServiceResult<JsonObject>> getMuteNum(@Query("roomUid") long roomUid);

        /**
         * The only endpoint that returns an Observable, and both ids are passed as query strings.
         */
        @GET("room/get")
        Observable<ServiceResult<RoomInfo>> requestRoomInfoFromService(@Query("uid") String uid, @Query("roomUid") String roomUid);//获取房间信息

        /**
         * 房间离开模式开启
         * roomUid:房间uid
         * uid:当前用户uid
         */
        @POST("room/leave/mode/open")
        Single<ServiceResult<String>> leaveModeOpen(@Query("roomUid") long roomUid, @Query("uid") String uid);

        /**
         * 房间离开模式关闭
         * roomUid:房间uid
         */
        @POST("room/leave/mode/close")
        Single<ServiceResult<String>> leaveModeClose(@Query("roomUid") long roomUid);


        /**
         * 开启/关闭盲盒聊天
         * roomUid:房间uid
         * flag: 0 表示关闭，1 表示开启
         */

        @FormUrlEncoded
        @POST("room/dating/enable")
        Single<ServiceResult<String>> openOrCloseBlindMode(@Field("roomUid") long roomUid, @Field("flag") int flag, @Field("ticket") String ticket);

        /**
         * 房主禁止或者允许发送图片
         * uid:房主id
         * roomUid:房主uid
         * opt: 0 代表允许， 1代表禁止
         */

        @FormUrlEncoded
        @POST("room/setBanSendPic")
        Single<ServiceResult<Boolean>> updateRoomBanImage(@Field("uid") String uid, @Field("roomUid") String roomUid
                , @Field("opt") int opt);

        /**
         * 设置房间横幅
         * roomUid:房间uid
         */

        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomBoxBanner(@Field("roomUid") long roomUid, @Field("uid") long uid, @Field("isWinningBanner") boolean flag);

        /**
         * 心动值开关
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomShowGiftValue(@Field("roomUid") long roomUid, @Field("uid") long uid, @Field("showGiftValue") boolean flag);

        /**
         * 文本审核
         * */
        @FormUrlEncoded
        @POST("/third/audit/text/scan")
        Single<ServiceResult<AuditInfo>> textScan(@Field("uid") String uid, @Field("text") String text, @Field("busId") String busId, @Header("pub_enc") boolean pubEnc);


    }


}
