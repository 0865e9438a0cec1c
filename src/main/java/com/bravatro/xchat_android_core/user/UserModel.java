/*
 * Fetches, caches and updates user profiles for a singleton reached through get(), and wraps the
 * remaining user-related server calls as RxJava Singles. Profiles are kept in three places. The
 * logged-in user's profile sits in currentUserInfo, every user's profile can sit in a 50-entry LRU
 * cache keyed by uid, and profiles are also written to the local user DB. Most profile fetches run
 * saveCache and then saveDetailUserInfo, and post the result on EventBus so screens can refresh.
 * The instance registers itself on EventBus when it is built, so login, logout and refresh-request
 * events drive updateCurrentUserInfo. The headwear, virtual image, name plate and bubble refreshes
 * also push the changed role fields into the current chat room member's extension.
 */
package com.bravatro.xchat_android_core.user;

import android.text.TextUtils;
import android.util.LruCache;

import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.codec.DESUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.business.bean.RecentRecommendedUserListBean;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.umeng.analytics.MobclickAgent;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.auth.event.LogoutEvent;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.event.AddUserInfoSuccessEvent;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.UserListResult;
import com.bravatro.xchat_android_core.circle.bean.MyCommentsBean;
import com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.linked.LinkedModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.user.bean.CertificationInfo;
import com.bravatro.xchat_android_core.user.bean.CertificationStatusInfo;
import com.bravatro.xchat_android_core.user.bean.ExchangeMsgInfo;
import com.bravatro.xchat_android_core.user.bean.GiftNoticeLimitBean;
import com.bravatro.xchat_android_core.user.bean.GiftWallListInfo;
import com.bravatro.xchat_android_core.user.bean.LuckyTree;
import com.bravatro.xchat_android_core.user.bean.MinePageInfo;
import com.bravatro.xchat_android_core.user.bean.MomentsFollowRoomInfo;
import com.bravatro.xchat_android_core.user.bean.RealNameInitBean;
import com.bravatro.xchat_android_core.user.bean.SimpleLevelUserInfo;
import com.bravatro.xchat_android_core.user.bean.UserCancelInfo;
import com.bravatro.xchat_android_core.user.bean.UserDataCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetail;
import com.bravatro.xchat_android_core.user.bean.UserGiftHandBookInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.user.bean.UserSchool;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_core.user.event.CurrentUserInfoCompleteFailEvent;
import com.bravatro.xchat_android_core.user.event.NeedCompleteInfoEvent;
import com.bravatro.xchat_android_core.user.event.OnLoginGetUserInfoEvent;
import com.bravatro.xchat_android_core.user.event.OtherUserInfoEvent;
import com.bravatro.xchat_android_core.user.event.RequestCurrentUserInfoEvent;
import com.bravatro.xchat_android_core.user.event.RequestUserInfoUpdateErrorEvent;
import com.bravatro.xchat_android_core.user.event.RequestUserInfoUpdateEvent;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.DeviceUuidUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserModel extends BaseModel implements IUserModel {
    private static final String TAG = "UserModel";
    public static final int TYPE_HOME = 1;
    public static final int TYPE_ATTENTION = 2;

    /**
     * One API proxy is built per instance. Because the class is a singleton, every call below
     * shares it.
     */
    private final UserApi api = RxNet.create(UserApi.class);

    /**
     * Local profile store. It can be null if UserDbModel.get() returned null, which is why
     * getCacheUserInfoByUid tries to obtain it again before use.
     */
    private IUserDbModel userDbCore;
    /**
     * Profile of the logged-in user. It is set by saveCache when the uid matches the current uid,
     * and directly by updateCurrentUserInfo, requestCompleteUserInfo and the two update methods.
     * onLogout clears it. Readers compare its uid with AuthModel's current uid before trusting it,
     * because it can still hold a previous account.
     */
    private UserInfo currentUserInfo;

    /**
     * In-memory profiles for any user, keyed by uid, with a capacity of 50 set in the constructor.
     * Once the cache is full, putting a new uid evicts the least recently used entry.
     */
    private LruCache<Long, UserInfo> mInfoCache;
    /**
     * Passed as the oaid argument of completeUserInfo. It stays an empty string until setOaid is
     * called.
     */
    private String oaid = "";
    /**
     * Filled only by the no-argument fetchSimpleLevelUserInfo. It is null until that request
     * succeeds.
     */
    private SimpleLevelUserInfo simpleLevelUserInfo;
    /**
     * Server list of gift notice limits. requestGiftNoticeLimitList fills it on a successful
     * result, and it is reset to null when the refresh after profile completion fails.
     * isFilterGiftNoticeLimit reads it.
     */
    private List<GiftNoticeLimitBean> cacheGiftNoticeLimitList;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
    public SimpleLevelUserInfo getSimpleLevelUserInfo() {
        return simpleLevelUserInfo;
    }

    public List<GiftNoticeLimitBean> getCacheGiftNoticeLimitList() {
        return cacheGiftNoticeLimitList;
    }

    public void setCacheGiftNoticeLimitList(List<GiftNoticeLimitBean> cacheGiftNoticeLimitList) {
        this.cacheGiftNoticeLimitList = cacheGiftNoticeLimitList;
    }

    /**
     * Private, so only Helper creates the instance. If a uid is already logged in (non-zero), that
     * user's profile is loaded from the DB, so getters have data before any network call. The
     * instance then registers on EventBus, which keeps it subscribed for the rest of the process.
     */
    private UserModel() {
        userDbCore = UserDbModel.get();
        if (userDbCore != null) {
            long uid = AuthModel.get().getCurrentUid();
            if (uid != 0) {
                currentUserInfo = userDbCore.queryDetailUserInfo(uid);
            }
        }
        mInfoCache = new LruCache<>(50);
        EventBus.getDefault().register(this);
    }

    /**
     * Held only for callers. Nothing in this class reads it, and it defaults to an empty string.
     */
    private String zxId = "";

    public String getZxId() {
        return zxId;
    }

    public void setZxId(String zxId) {
        this.zxId = zxId;
    }

    /**
     * Returns the live cache, not a copy. Puts or removals by callers change what every lookup in
     * this class sees.
     */
    public LruCache<Long, UserInfo> getInfoCache() {
        return mInfoCache;
    }

    /**
     * Holder idiom. INSTANCE is created when Helper is first touched, which happens on the first
     * get(). JVM class initialisation runs the constructor once, even when several threads call
     * get() at the same time.
     */
    private static final class Helper {
        public static final UserModel INSTANCE = new UserModel();
    }

    public static UserModel get() {
        return Helper.INSTANCE;
    }

    /**
     * Runs on the main thread and reads the current uid at the moment the event is delivered, so
     * AuthModel must already hold the new uid when LoginEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        onLogin(AuthModel.get().getCurrentUid());
    }

    /**
     * Only drops the in-memory current profile. The LRU cache and DB entries stay in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        onLogout();
    }

    /**
     * Fire-and-forget refresh. Subscribers learn the outcome through the events that
     * updateCurrentUserInfo posts, not through this call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestCurrentUserInfo(RequestCurrentUserInfoEvent event) {
        updateCurrentUserInfo().subscribe();
    }

    /**
     * Nothing is stored when the uid is not positive or the profile is null. For the logged-in
     * uid, the security mode is re-applied before caching and the profile becomes currentUserInfo.
     * Profiles of other users go only into the LRU cache.
     */
    public void saveCache(long uid, UserInfo userInfo) {
        if (uid > 0 && userInfo != null) {
            if (uid == AuthModel.get().getCurrentUid()) {
                L.w(getClass().getSimpleName()+" Teenager saveCache");
                try {
                    // Compares against the entry cached before this call. This is why the put
                    // below must come after this check. If the uid has no entry yet, or the mode
                    // changed (for example from 0 to 1), setSecurityMode is called again with its
                    // own value and true.
                    if(mInfoCache.get(uid) == null
                            || mInfoCache.get(uid).getSecurityMode() != userInfo.getSecurityMode()) {
                        userInfo.setSecurityMode(userInfo.getSecurityMode(),true);
                    }
                } catch (Exception e) {
                    L.w(getClass().getSimpleName()+" Teenager saveCache e = "+e);
                    e.printStackTrace();
                }

                currentUserInfo = userInfo;
            }
            mInfoCache.put(uid, userInfo);
        }
    }

    /**
     * OnLoginGetUserInfoEvent is posted only when the refresh succeeds. On failure nothing is
     * posted here, although updateCurrentUserInfo itself may post NeedCompleteInfoEvent or
     * LogoutEvent.
     */
    public void onLogin(long uid) {
        updateCurrentUserInfo(uid).doOnSuccess(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) throws Exception {
                EventBus.getDefault().post(OnLoginGetUserInfoEvent.INSTANCE);
            }
        }).subscribe();
    }

    public void onLogout() {
        currentUserInfo = null;
    }

    @Override
    public Single<UserInfo> updateCurrentUserInfo() {
        return updateCurrentUserInfo(AuthModel.get().getCurrentUid());
    }

    /**
     * The fetch result is held for 200 ms before it is checked. A successful result with data is
     * cached and saved before the completeness check, so even an incomplete profile lands in the
     * cache and DB. A failed or empty result ends the Single with an error.
     */
    private Single<UserInfo> updateCurrentUserInfo(long uid) {
        return api.requestUserInfo(String.valueOf(uid))
                .delay(200, TimeUnit.MILLISECONDS)
                .flatMap(res -> {
                    if (res != null && res.isSuccess() && res.getData() != null) {
                        UserInfo userInfo = res.getData();
                        saveCache(uid, userInfo);
                        userDbCore.saveDetailUserInfo(userInfo);

                        // A profile with neither nick nor avatar counts as unfinished. For
                        // example, nick "" with avatar "" posts NeedCompleteInfoEvent carrying the
                        // phone and fails with "need nick", so the success hooks below never run.
                        // Nick "a" with avatar "" passes.
                        if (TextUtils.isEmpty(userInfo.getNick()) && TextUtils.isEmpty(userInfo.getAvatar())) {
                            EventBus.getDefault().post(new NeedCompleteInfoEvent(userInfo.getPhone()));
                            return Single.error(new BaseException("need nick"));
                        }
                        return Single.just(res.getData());
                    } else {
                        // LogoutEvent is posted only when no current profile is held. If an
                        // earlier profile is still in memory, the failure only reaches the caller
                        // as an error.
                        if (currentUserInfo == null) {
                            EventBus.getDefault().post(new LogoutEvent());
                        }
                        return Single.error(new BaseException("invalid userInfo"));
                    }
                })
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(userInfo -> {
                    saveCache(uid, userInfo);
                    userDbCore.saveDetailUserInfo(userInfo);
                    currentUserInfo = userInfo;
                    EventBus.getDefault().post(userInfo);
                });
    }

    /**
     * The list is cached only when the server reports success. A failed result leaves the previous
     * list in place, and the full ServiceResult is still emitted for the caller to inspect.
     */
    public Single<ServiceResult<List<GiftNoticeLimitBean>>> requestGiftNoticeLimitList() {
        return api.getShowAllServerGift(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(serviceData -> {
                    if (serviceData.isSuccess()) {
                        UserModel.get().setCacheGiftNoticeLimitList(serviceData.getData());
                    }
                });
    }

    /**
     * Uses the first cached entry whose level id matches and returns the negation of its recharge
     * limit flag. For example, id 3 with rechargeLimit true gives false. The result is true when
     * the list is null, the id is 0 or negative, or no entry matches, such as id 7 when only 3 is
     * listed.
     */
    public boolean isFilterGiftNoticeLimit(int notifyLevelId) {
        if(cacheGiftNoticeLimitList != null && notifyLevelId >0){
            for (GiftNoticeLimitBean giftNoticeLimitBean : cacheGiftNoticeLimitList) {
                if(giftNoticeLimitBean.getNotifyLevelId() == notifyLevelId){
                    return !giftNoticeLimitBean.isRechargeLimit();
                }

            }
        }
        return true;
    }

    /**
     * 接口请求用户图片
     *
     * @param isRefresh 是否刷新
     */
    public Single<List<UserPhoto>> requestUserPhoto(boolean isRefresh) {
        // Fetches the logged-in user's photos with the current uid and ticket. On success the
        // photo list inside currentUserInfo is cleared and refilled in place, then saved and
        // posted. With no current profile, the list is only returned to the caller.
        return api.getUserPhoto(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(new Consumer<List<UserPhoto>>() {
                    @Override
                    public void accept(List<UserPhoto> userPhotos) throws Exception {
                        if (currentUserInfo != null) {
                            currentUserInfo.getPrivatePhoto().clear();
                            currentUserInfo.getPrivatePhoto().addAll(userPhotos);
                            userDbCore.saveDetailUserInfo(currentUserInfo);
                            EventBus.getDefault().post(currentUserInfo);
                        }
                    }
                });
    }

    @Override
    public Single<UserInfo> requestUserInfo(final long uid) {
        return api.requestUserInfo(String.valueOf(uid))
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(res -> {
                    saveCache(uid, res);
                    userDbCore.saveDetailUserInfo(res);
                    EventBus.getDefault().post(new OtherUserInfoEvent(res));
                });
    }

    /**
     * Returns the unwrapped image info without storing it anywhere.
     */
    public Single<IpImageInfo> requestUserInfoVirtualImgId(String virtualImgId) {
        return api.requestUserInfoVirtualImgId(virtualImgId)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Refreshes the profile in the same way as requestUserInfo, then syncs headwear into the chat
     * room. This step runs only while the user is in a room with a non-zero id. isAdd true merges
     * the headwear fields into the role map, and false strips them.
     */
    public Single<UserInfo> requestUserInfoHeadWear(final long uid, boolean isAdd) {
        return api.requestUserInfo(String.valueOf(uid))
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(res -> {
                    saveCache(uid, res);
                    userDbCore.saveDetailUserInfo(res);
                    EventBus.getDefault().post(new OtherUserInfoEvent(res));
                    RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

                    // The empty branch means "continue". Outside a room, or with room id 0, the
                    // hook returns after the profile is cached.
                    if (currentRoomInfo != null && currentRoomInfo.getRoomId() != 0) {
                    } else {
                        return;
                    }

                    try {
                        String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
                        // The member and the role map are looked up by the logged-in uid as a
                        // string, not by the uid argument. The role fields therefore always belong
                        // to the user's own member entry, while res describes the uid that was
                        // requested.
                        ChatRoomMember myMember = AvRoomDataManager.get().getChatRoomMember("" + currentUid);
                        if (myMember != null) {
                            Map<String, Object> extension = myMember.getExtension();
                            ChatRoomMemberUpdate updateInfo = new ChatRoomMemberUpdate();
                            // The role map lives inside the member extension under the user's own
                            // uid key. If that key is missing, no update is sent to the room.
                            Map<String, Object> roleMap = (Map<String, Object>) extension.get("" + currentUid);
                            if (roleMap == null) {
                                return;
                            }
                            if(isAdd){
                                // Headwear is merged only when present and its status is 1.
                                // Otherwise the role map keeps its current fields, and the update
                                // below still resends them.
                                if(res.getUserHeadwear() !=null&&res.getUserHeadwear().getStatus() == 1){
                                    roleMap = res.getUserHeadwear().toMap(roleMap);
                                }
                            } else {
                                // Removes the headwear keys that toMap would have written, so room
                                // members stop seeing the decoration.
                                roleMap.remove("pic");
                                roleMap.remove("pic_static");
                                roleMap.remove("timeInterval");
                                roleMap.remove("pic_svga");
                                roleMap.remove("pic_type");
                            }
                            if(extension.size() > 0) {
                                // The map is put back under the uid key because toMap may return a
                                // different map instance from the one read out of the extension.
                                extension.put(currentUid, roleMap);
                                myMember.setExtension(extension);
                            }


                            updateInfo.setExtension(extension);
                            // Sends the whole extension as the member update. The true flag and
                            // roleMap follow the SDK signature, asking it to notify the room and
                            // attach the role map as the notification extension.
                            NIMChatRoomSDK.getChatRoomService().updateMyRoomRole(String.valueOf(currentRoomInfo.getRoomId()), updateInfo, true, roleMap);
                        }
                    } catch (Exception e) {
                        // Any failure in the room sync, such as an unexpected type behind the uid
                        // key, is logged here. The profile refresh therefore still ends in success
                        // instead of turning into an error.
                        L.e(TAG, "requestUserInfoHeadWear updateMyRoomRole error: " + e);
                    }
                });
    }

    public Single<UserInfo> requestUserInfoIpImage(final long uid, boolean isAdd) {
        // Same flow as requestUserInfoHeadWear, applied to the virtual image. Adding requires the
        // image to be present with status 1, and removing deletes the single
        // IpImageInfo.VIRTUAL_IMG_ID key.
        return api.requestUserInfo(String.valueOf(uid))
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(res -> {
                    saveCache(uid, res);
                    userDbCore.saveDetailUserInfo(res);
                    EventBus.getDefault().post(new OtherUserInfoEvent(res));
                    RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

                    if (currentRoomInfo != null && currentRoomInfo.getRoomId() != 0) {
                    } else{
                        return;
                    }
                    try {
                        String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
                        // The uid string is used directly here. It gives the same key that the ""
                        // + uid form produces in the sibling methods.
                        ChatRoomMember myMember = AvRoomDataManager.get().getChatRoomMember(currentUid);
                        if (myMember != null) {
                            Map<String, Object> extension = myMember.getExtension();
                            ChatRoomMemberUpdate updateInfo = new ChatRoomMemberUpdate();
                            Map<String, Object> roleMap = (Map<String, Object>) extension.get(currentUid);
                            if (roleMap == null) {
                                return;
                            }
                            if(isAdd){
                                if(res.getUserVirtualImg() !=null&&res.getUserVirtualImg().getStatus() == 1){
                                    roleMap = res.getUserVirtualImg().toMap(roleMap);
                                }
                            } else {
                                roleMap.remove(IpImageInfo.VIRTUAL_IMG_ID);
                            }
                            if(extension.size() > 0) {
                                extension.put(currentUid, roleMap);
                                myMember.setExtension(extension);
                            }
                            updateInfo.setExtension(extension);
                            NIMChatRoomSDK.getChatRoomService().updateMyRoomRole(String.valueOf(currentRoomInfo.getRoomId()), updateInfo, true, roleMap);
                        }
                    } catch (Exception e) {
                        L.e(TAG, "requestUserInfoIpImage updateMyRoomRole error: " + e);
                    }
                });
    }

    public Single<UserInfo> requestUserInfoNamePlate(final long uid, boolean isAdd) {
        // Same flow for the name plate. Unlike headwear, the plate is merged whenever it is
        // present, with no status check, and removal deletes its three display keys.
        return api.requestUserInfo(String.valueOf(uid))
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(res -> {
                    saveCache(uid, res);
                    userDbCore.saveDetailUserInfo(res);
                    EventBus.getDefault().post(new OtherUserInfoEvent(res));
                    RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

                    if (currentRoomInfo != null && currentRoomInfo.getRoomId() != 0) {
                    } else {
                        return;
                    }

                    // Failures in this sync are swallowed without logging, so nothing shows that
                    // the room update failed.
                    try {
                        String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
                        ChatRoomMember myMember = AvRoomDataManager.get().getChatRoomMember("" + currentUid);
                        if (myMember != null) {
                            Map<String, Object> extension = myMember.getExtension();
                            ChatRoomMemberUpdate updateInfo = new ChatRoomMemberUpdate();
                            Map<String, Object> roleMap = (Map<String, Object>) extension.get("" + currentUid);
                            if (roleMap == null) {
                                return;
                            }
                            if(isAdd){
                                if(res.getUserNamePlate() !=null){
                                    roleMap = res.getUserNamePlate().toMap(roleMap);
                                }
                            } else {
                                roleMap.remove("name_plate_svga");
                                roleMap.remove("name_plate_pic");
                                roleMap.remove("name_plate_textDesc");
                            }
                            if(extension.size() > 0) {
                                extension.put(currentUid, roleMap);
                                myMember.setExtension(extension);
                            }


                            updateInfo.setExtension(extension);
                            NIMChatRoomSDK.getChatRoomService().updateMyRoomRole(String.valueOf(currentRoomInfo.getRoomId()), updateInfo, true, roleMap);
                        }
                    } catch (Exception e) {
                    }
                });
    }

    public Single<UserInfo> requestUserInfoBubble(final long uid, boolean isAdd) {
        // Same flow for the chat bubble. It is merged whenever present, and removal deletes both
        // platform bubble keys.
        return api.requestUserInfo(String.valueOf(uid))
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(res -> {
                    saveCache(uid, res);
                    userDbCore.saveDetailUserInfo(res);
                    EventBus.getDefault().post(new OtherUserInfoEvent(res));
                    RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

                    if (currentRoomInfo != null && currentRoomInfo.getRoomId() != 0) {
                    } else {
                        return;
                    }

                    // As with the name plate, room sync failures here are dropped silently.
                    try {
                        String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
                        ChatRoomMember myMember = AvRoomDataManager.get().getChatRoomMember("" + currentUid);
                        if (myMember != null) {
                            Map<String, Object> extension = myMember.getExtension();
                            ChatRoomMemberUpdate updateInfo = new ChatRoomMemberUpdate();
                            Map<String, Object> roleMap = (Map<String, Object>) extension.get("" + currentUid);
                            if (roleMap == null) {
                                return;
                            }
                            if(isAdd) {
                                if ((res.getUserChatBubble() != null)) {
                                    roleMap = res.getUserChatBubble().toMap(roleMap);
                                }
                            } else {
                                roleMap.remove("vip_android_bubble");
                                roleMap.remove("vip_ios_bubble");
                            }
                            if(extension.size() > 0) {
                                extension.put(currentUid, roleMap);
                                myMember.setExtension(extension);
                            }
                            updateInfo.setExtension(extension);
                            NIMChatRoomSDK.getChatRoomService().updateMyRoomRole(String.valueOf(currentRoomInfo.getRoomId()), updateInfo, true, roleMap);
                        }
                    } catch (Exception e) {
                    }
                });
    }

    /**
     *验证支付密码
     */
    public Single<String> verifyPaymentPassword(String password) {
        // Sends the password string exactly as given, together with the current uid, and unwraps
        // the server result with singleMainResult.
        return api.verifyPaymentPassword(AuthModel.get().getCurrentUid(), password).compose(RxHelper.singleMainResult());

    }

    @Override
    public Single<UserInfo> getUserInfo(long uid, boolean needSave) {
        if (uid <= 0) {
            return Single.error(new BaseException("uid不合法"));
        }

        if (!needSave && mInfoCache.get(uid) != null) {
            return Single.just(mInfoCache.get(uid));
        }

        return api.requestUserInfo(String.valueOf(uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(res -> {
                    // Only null data counts as failure here. The success flag of the result is not
                    // checked, and a non-null profile is cached, saved and announced with
                    // OtherUserInfoEvent.
                    UserInfo userInfo = res.getData();
                    if (userInfo != null) {
                        saveCache(uid, userInfo);
                        userDbCore.saveDetailUserInfo(userInfo);
                        EventBus.getDefault().post(new OtherUserInfoEvent(userInfo));
                        return Single.just(userInfo);
                    } else {
                        return Single.error(new BaseException("服务器返回的userInfo字段为空"));
                    }
                });
    }


    /**
     * 通过用户nickNo查找用户信息
     *
     * @param nickNo
     * @return
     */
    public Single<UserInfo> getUserInfoByNo(long nickNo) {
        // A lookup by the user's number instead of uid. Nothing is cached, and the lookup fails
        // when the data is null or its uid is not positive.
        if (nickNo <= 0) {
            return Single.error(new BaseException("uid不合法"));
        }
        return api.getUserInfoByNo(nickNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(res -> {
                    UserInfo userInfo = res.getData();
                    if (userInfo == null || userInfo.getUid() <= 0) {
                        return Single.error(new BaseException("用户不存在"));
                    }
                    return Single.just(userInfo);
                });
    }

    @Override
    @Deprecated
    public UserInfo getCacheUserInfoByUid(long uid) {
        // Delegates with needSave false, which still starts a background fetch when neither the
        // cache nor the DB has the uid.
        return getCacheUserInfoByUid(uid, false);
    }

    public Disposable fetchSimpleLevelUserInfo() {
        // Subscribes at once and stores the result in simpleLevelUserInfo. The returned Disposable
        // lets the caller cancel the request before it arrives.
        return api.getRealtimeUserInfo(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .subscribe(new Consumer<SimpleLevelUserInfo>() {
                    @Override
                    public void accept(SimpleLevelUserInfo simpleLevelUserInfo) throws Exception {
                        UserModel.this.simpleLevelUserInfo = simpleLevelUserInfo;
                    }
                });
    }

    public Single<SimpleLevelUserInfo> fetchSimpleLevelUserInfo(long userId) {
        // Overload for any user. It returns the data to the caller and does not touch the stored
        // field.
        return api.getRealtimeUserInfo(userId, AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }


    public long gerCurrentRoomId() {
        // The room info carries its owner's shown ID, whose profile a guest may not have cached.
        return AvRoomDataManager.get().mCurrentRoomInfo.getErbanNo();
    }

    @Override
    public UserInfo getCacheUserInfoByUid(long uid, boolean needSave) {
        if (userDbCore == null) {
            userDbCore = UserDbModel.get();
        }
        if (uid == 0) {
            return null;
        }
        UserInfo cacheData = mInfoCache.get(uid);
        if (cacheData == null) {
            if (userDbCore == null) {
                userDbCore = UserDbModel.get();
            }
            if (userDbCore == null) {
                return null;
            }
            // A DB hit is not copied into the LRU cache, so a user known only to the DB is read
            // from the DB on every call unless needSave triggers a fetch.
            cacheData = userDbCore.queryDetailUserInfo(uid);
        }

        // needSave true refreshes even when a copy was found. The stale copy is still returned
        // now, and the fresh one arrives through the cache and OtherUserInfoEvent.
        if (cacheData == null || needSave) {
            requestUserInfo(uid).subscribe();
        }

        return cacheData;
    }

    public Single<UserInfo> getUserInfo(long uid) {
        // Checks only the LRU cache, not the DB. On a miss it fetches through requestUserInfo, so
        // the result is cached and announced.
        if(uid == 0){
          return Single.error(new Throwable("uid为0"));
        }
        UserInfo cacheUserInfo = mInfoCache.get(uid);
        if(cacheUserInfo == null ){
            return requestUserInfo(uid);
        } else {
            return Single.just(cacheUserInfo);
        }
    }

    /**
     * Returns the cached profile synchronously, which may be null, and reports a fresh fetch
     * through the callback when one is given. The fetched profile is not written to the cache
     * here, so later calls to this method do not see it unless another path cached it.
     */
    public UserInfo getUserInfoByCallback(long uid, GeneralNewCallback<UserInfo> generalNewCallback) {
        if (uid == 0) {
            return null;
        }

        if(generalNewCallback != null){
            api.requestUserInfo(String.valueOf(uid))
                    .compose(RxHelper.handleBeanData())
                    .compose(RxHelper.handleSchedulers())
                    .doOnSubscribe(generalNewCallback::add)
                    .subscribe(new SingleObserver<UserInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            generalNewCallback.add(d);
                        }

                        @Override
                        public void onSuccess(UserInfo userInfo) {
                            generalNewCallback.onSuccess(userInfo);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Every failure is reported with code -1 and the exception message.
                            generalNewCallback.onFail(-1, e.getMessage());
                        }
                    });
        }
        return mInfoCache.get(uid);
    }

    /**
     * Skips every cache and always fetches, so the caller gets the server's current profile.
     */
    public Single<UserInfo> getUserInfoTeenagerMode(long uid) {
        if (uid == 0) {
            return Single.error(new Throwable("uid为0"));
        }
        return requestUserInfo(uid);
    }

    public Single<UserListResult> getUserInfoListByIds(String uids) {
        // Returns the raw result with no unwrapping and no scheduler, so the caller picks the
        // threads and checks success.
        return api.getUserInfoListByIds(uids);
    }

    public Single<List<RecentRecommendedUserListBean>> getRecentContactRecommendedUserList() {
        return api.getRecentContactRecommendedUserList().compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<List<UserInfo>> loadUserInfoByUids(List<String> uids) {
        // A null or empty list returns an empty list without a request. Otherwise the ids are
        // joined with commas, for example ["1","2","3"] becomes "1,2,3". The profiles returned are
        // not cached.
        if (ListUtils.isListEmpty(uids)) {
            return Single.just(new ArrayList<>());
        }
        String accounts = StringUtils.join(uids, ",");
        return api.getUserInfoListUrl(accounts)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public UserInfo getCacheLoginUserInfo() {
        // Prefers the in-memory profile only while it belongs to the current uid. Otherwise it
        // uses getCacheUserInfoByUid, which can start a background fetch. The result is never
        // null: a fresh empty UserInfo stands in when nothing is found.
        if (currentUserInfo != null && currentUserInfo.getUid() == AuthModel.get().getCurrentUid()) {
            return currentUserInfo;
        }
        UserInfo userInfo = getCacheUserInfoByUid(AuthModel.get().getCurrentUid());
        return userInfo == null ? new UserInfo() : userInfo;
    }

    public void saveCacheLoginUserInfo(UserInfo userInfo){
        // Writes to the DB only. Neither the LRU cache nor currentUserInfo is changed.
        userDbCore.saveDetailUserInfo(userInfo);
    }

    public boolean isVip2() {
        // Every VIP helper below uses the same two-step lookup: currentUserInfo when it matches
        // the current uid, otherwise the cache and DB lookup with needSave false. Here the answer
        // is true only for VIP id 2.
        if (currentUserInfo != null && currentUserInfo.getUid() == AuthModel.get().getCurrentUid()) {
            UserVipInfo userVipInfo = currentUserInfo.getUserVipInfo();
            return userVipInfo != null && userVipInfo.getVipId() == 2;
        }
        UserInfo data = getCacheUserInfoByUid(AuthModel.get().getCurrentUid(),false);
        if (data != null) {
            UserVipInfo userVipInfo = data.getUserVipInfo();
            return userVipInfo != null && userVipInfo.getVipId() == 2;
        }
        return false;
    }

    public void setV5RocketNum(int readCount){
        // Sets the rocket count on the current profile and on the cached one, which may be the
        // same object. The change stays in memory, because this method writes nothing to the DB.
        if (currentUserInfo != null && currentUserInfo.getUid() == AuthModel.get().getCurrentUid()) {
            if(currentUserInfo.getUserVipInfo() != null) {
                currentUserInfo.getUserVipInfo().setRocketBarrageCount(readCount);
            }
        }
        UserInfo data = getCacheUserInfoByUid(AuthModel.get().getCurrentUid(),false);
        if (data != null) {
            if(data.getUserVipInfo() != null) {
                data.getUserVipInfo().setRocketBarrageCount(readCount);
            }
        }
    }

    public int getV5RocketNum(){
        // The count is reported only for VIP id 5. For example, VIP id 3 with a count of 4 returns
        // 0, and so does a missing VIP record.
        if (currentUserInfo != null && currentUserInfo.getUid() == AuthModel.get().getCurrentUid()) {
            UserVipInfo userVipInfo = currentUserInfo.getUserVipInfo();
            if (userVipInfo !=null && userVipInfo.getVipId() == 5) {
                return userVipInfo.getRocketBarrageCount();
            }
            return 0;
        }
        UserInfo data = getCacheUserInfoByUid(AuthModel.get().getCurrentUid(),false);
        if (data != null) {
            UserVipInfo userVipInfo = data.getUserVipInfo();
            if (userVipInfo !=null && userVipInfo.getVipId() == 5) {
                return userVipInfo.getRocketBarrageCount();
            }
        }
        return 0;
    }

    public boolean isVip5() {
        // True only for VIP id 5.
        if (currentUserInfo != null && currentUserInfo.getUid() == AuthModel.get().getCurrentUid()) {
            UserVipInfo userVipInfo = currentUserInfo.getUserVipInfo();
            return userVipInfo != null && userVipInfo.getVipId() == 5;
        }
        UserInfo data = getCacheUserInfoByUid(AuthModel.get().getCurrentUid(),false);
        if (data != null) {
            UserVipInfo userVipInfo = data.getUserVipInfo();
            if (userVipInfo !=null && userVipInfo.getVipId() == 5) {
                return true;
            }
        }
        return false;
    }

    public boolean isVip3AndVip5() {
        // True for VIP id 3 or VIP id 5, and false for any other id or no VIP record.
        if (currentUserInfo != null && currentUserInfo.getUid() == AuthModel.get().getCurrentUid()) {
            UserVipInfo userVipInfo = currentUserInfo.getUserVipInfo();
            return userVipInfo != null && (userVipInfo.getVipId() == 3 || userVipInfo.getVipId() == 5);
        }
        UserInfo data = getCacheUserInfoByUid(AuthModel.get().getCurrentUid(), false);
        if (data != null) {
            UserVipInfo userVipInfo = data.getUserVipInfo();
            if (userVipInfo != null && (userVipInfo.getVipId() == 3 || userVipInfo.getVipId() == 5)) {
                return true;
            }
        }
        return false;
    }

    public int getUserVipId() {
        // Returns 0 when no profile or no VIP record is found, so 0 also stands for "no VIP".
        if (currentUserInfo != null && currentUserInfo.getUid() == AuthModel.get().getCurrentUid()) {
            UserVipInfo userVipInfo = currentUserInfo.getUserVipInfo();
            if (userVipInfo != null) {
                return userVipInfo.getVipId();
            }
            return 0;
        }
        UserInfo data = getCacheUserInfoByUid(AuthModel.get().getCurrentUid(), false);
        if (data != null) {
            UserVipInfo userVipInfo = data.getUserVipInfo();
            if (userVipInfo != null) {
                return userVipInfo.getVipId();
            }
        }
        return 0;
    }

    @Override
    public void requestCompleteUserInfo(final UserInfo userInfo, String address, String cityCode, String occupationCode,
                                        String occupationName, String code, int fullType) {
        // Fires the request and returns nothing. The outcome is reported only through events.
        // Empty strings from the profile and arguments are sent as null, and a gender of 0 or
        // below is sent as null.
        if (StringUtils.isEmpty(String.valueOf(userInfo.getUid()))) {
            return;
        }
        String ticket = AuthModel.get().getTicket();
        String birth = (!StringUtils.isEmpty(userInfo.getBirthStr())) ?
                String.valueOf(userInfo.getBirthStr()) : null;
        String nick = (!StringUtils.isEmpty(userInfo.getNick())) ? userInfo.getNick() : null;
        String avatar = (!StringUtils.isEmpty(userInfo.getAvatar())) ? userInfo.getAvatar() : null;
        String gender = userInfo.getGender() > 0 ? String.valueOf(userInfo.getGender()) : null;
        String province = StringUtils.isEmpty(address) ? null : address;
        String city = StringUtils.isEmpty(cityCode) ? null : cityCode;
        // only purely numeric occupation codes are sent
        if (!StringUtils.isEmpty(occupationCode)) {
            if (!isNumeric(occupationCode)) {
                occupationCode = null;
            }
        } else {
            occupationCode = null;
        }

        // These fields are always sent as null or empty by this method. The emotion label is the
        // only extra profile field it maps.
        String school = null;
        String schoolCode = null;
        String signture = null;
        String userDesc = null;
        String wechat = null;
        int status = 0;
        // Each of the five fixed emotion labels maps to a status from 1 to 5, in the order
        // checked. Any other value, including null, maps to 0.
        if ("热恋中".equals(userInfo.getEmotion())) {
            status = 1;
        } else if ("有基友".equals(userInfo.getEmotion())) {
            status = 2;
        } else if ("有闺蜜".equals(userInfo.getEmotion())) {
            status = 3;
        } else if ("单身汪".equals(userInfo.getEmotion())) {
            status = 4;
        } else if ("暗恋".equals(userInfo.getEmotion())) {
            status = 5;
        } else {
            status = 0;
        }

        // The device id comes from the app context. The third-party union code comes from the
        // linked account when one exists, and is an empty string otherwise.
        String imei = DeviceUuidUtils.getIMEI(BasicConfig.INSTANCE.getAppContext());

        String currentThirdUnionId = "";
        if (LinkedModel.get().getLinkedInfo() != null) {
            currentThirdUnionId = LinkedModel.get().getLinkedInfo().getCode();
        }

        // The server answer is unwrapped on an IO thread and observed on the main thread, so the
        // observer below updates state on the main thread.
        api.completeUserInfo(ticket, String.valueOf(userInfo.getUid()), birth, nick,
                avatar, gender, province,
                city, occupationCode, occupationName,
                school, schoolCode, userDesc,
                wechat, signture, status, imei, oaid, currentThirdUnionId, userInfo.isAvatarAnime(), userInfo.isComicAvatar(), code, fullType)
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // On success the returned profile is cached, saved and made current. Then
                        // the login event and the profile itself are posted, a "__register"
                        // analytics event records the uid, and AddUserInfoSuccessEvent goes out on
                        // RxBus.
                        saveCache(userInfo.getUid(), userInfo);
                        userDbCore.saveDetailUserInfo(userInfo);
                        UserModel.this.currentUserInfo = userInfo;
                        EventBus.getDefault().post(OnLoginGetUserInfoEvent.INSTANCE);
                        EventBus.getDefault().post(userInfo);
                        Map map = new HashMap();
                        map.put("userid", userInfo.getUid());
                        MobclickAgent.onEvent(BasicConfig.INSTANCE.getAppContext(), "__register", map);
                        RxBus.get().post(new AddUserInfoSuccessEvent());

                        // Refreshes the gift notice limits for the newly completed account. If
                        // that refresh fails, the cached list is cleared to null instead of
                        // keeping an old list.
                        UserModel.get().requestGiftNoticeLimitList().doOnError(throwable -> {
                            UserModel.get().setCacheGiftNoticeLimitList(null);
                            L.e(TAG, "更新全服通知限制列表失败" + throwable.getMessage());
                        }).subscribe();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Completion failures reach listeners only through this event, because the
                        // method returns void.
                        EventBus.getDefault().post(new CurrentUserInfoCompleteFailEvent(e));
                    }
                });
    }

    /**
     * The pattern is compiled on every call, and the star lets it match the empty string. For
     * example, "007" gives true, while "-1" and "1.5" give false.
     */
    public boolean isNumeric(String str) {
        String regEx="[0-9]*";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    @Override
    public Single<UserInfo> requestUpdateUserInfo(final UserInfo userInfo) {
        // Sends the editable fields, then fetches the profile again by the uid the server
        // returned, so the cache, DB and current profile hold the server's full copy. Success
        // posts the profile and RequestUserInfoUpdateEvent. Any failure, network errors included,
        // posts RequestUserInfoUpdateErrorEvent with the message.
        if (StringUtils.isEmpty(String.valueOf(userInfo.getUid()))) {
            return Single.error(new BaseException("empty uid"));
        }
        String ticket = AuthModel.get().getTicket();
        String birth = (!StringUtils.isEmpty(userInfo.getBirthStr())) ?
                String.valueOf(userInfo.getBirthStr()) : null;
        String nick = (!StringUtils.isEmpty(userInfo.getNick())) ? userInfo.getNick() : null;
        String signture = (!StringUtils.isEmpty(userInfo.getSignture())) ? userInfo.getSignture() : null;
        String avatar = (!StringUtils.isEmpty(userInfo.getAvatar())) ? userInfo.getAvatar() : null;
        // These fields are always sent as null by this method, so it never changes them.
        String province = null;
        String city = null;
        String occupationCode = null;
        String region = (!StringUtils.isEmpty(userInfo.getRegion())) ? userInfo.getRegion() : null;
        String school = null;
        String schoolCode = null;
        int status = 0;
        if ("热恋中".equals(userInfo.getEmotion())) {
            status = 1;
        } else if ("有基友".equals(userInfo.getEmotion())) {
            status = 2;
        } else if ("有闺蜜".equals(userInfo.getEmotion())) {
            status = 3;
        } else if ("单身汪".equals(userInfo.getEmotion())) {
            status = 4;
        } else if ("暗恋".equals(userInfo.getEmotion())) {
            status = 5;
        } else {
            status = 0;
        }
        // The description is passed on as it is, without the empty-to-null conversion used for the
        // other strings.
        String userDesc = userInfo.getUserDesc();
        String uniqueId = DeviceUuidUtils.getPopDeviceId(BasicConfig.INSTANCE.getAppContext());
        String userNo = null;
        String gender = userInfo.getGender() > 0 ? String.valueOf(userInfo.getGender()) : null;
        return api.updateUserInfo(ticket, String.valueOf(userInfo.getUid()),
                birth, nick, avatar, gender,
                province, city, userNo,
                occupationCode, signture, school,
                schoolCode, region, userDesc, status, uniqueId, userInfo.isAvatarAnime(), userInfo.isComicAvatar(), userInfo.getSchoolCode())
                .flatMap(res -> {
                    if (res.isSuccess() && res.getData() != null) {
                        return Single.just(res.getData());
                    }
                    // Result code 2103 becomes BalanceNotEnoughExeption, so callers can tell it
                    // apart. Every other failure becomes ServerException with the server's message
                    // and code.
                    if (res.getCode() == 2103 ){
                        return Single.error(new BalanceNotEnoughExeption("余额不足"));
                    }
                    return Single.error(new ServerException(res.getMessage(), res.getCode()));
                })
                .flatMap(res -> {
                    return api.requestUserInfo(String.valueOf(res.getUid()))
                            .compose(RxHelper.handleBeanData());
                })
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(userInfo1 -> {
                    saveCache(userInfo1.getUid(), userInfo1);
                    userDbCore.saveDetailUserInfo(userInfo1);
                    currentUserInfo = userInfo1;
                    EventBus.getDefault().post(userInfo1);
                    EventBus.getDefault().post(new RequestUserInfoUpdateEvent());
                })
                .doOnError(throwable -> {
                    EventBus.getDefault().post(new RequestUserInfoUpdateErrorEvent(throwable.getMessage()));
                });
    }

    public Single<UserInfo> requestUpdateAllUserInfo(final UserInfo userInfo, String province, int fullType) {
        // Runs three server calls in a row: the update, a raw profile fetch checked by hand, then
        // a second profile fetch unwrapped by handleBeanData. Any failed step ends the chain with
        // ServerException or the unwrap error, and the error event is posted.
        if (StringUtils.isEmpty(String.valueOf(userInfo.getUid()))) {
            return Single.error(new BaseException("empty uid"));
        }
        String ticket = AuthModel.get().getTicket();
        String birth = (!StringUtils.isEmpty(userInfo.getBirthStr())) ?
                String.valueOf(userInfo.getBirthStr()) : null;
        String nick = (!StringUtils.isEmpty(userInfo.getNick())) ? userInfo.getNick() : null;
        String avatar = (!StringUtils.isEmpty(userInfo.getAvatar())) ? userInfo.getAvatar() : null;
        // The signature field of this request is filled from the user description, not from the
        // signature.
        String signture = (!StringUtils.isEmpty(userInfo.getUserDesc())) ? userInfo.getUserDesc() : null;

        String uniqueId = DeviceUuidUtils.getPopDeviceId(BasicConfig.INSTANCE.getAppContext());
        String gender = userInfo.getGender() > 0 ? String.valueOf(userInfo.getGender()) : null;
        return api.updateUserInfo2(ticket, String.valueOf(userInfo.getUid()),
                birth, nick, avatar, gender, signture, uniqueId, userInfo.isAvatarAnime(), userInfo.isComicAvatar())
                .flatMap(res -> {
                    if (res.isSuccess() && res.getData() != null) {
                        return api.requestUserInfo(String.valueOf(res.getData().getUid()));
                    }
                    return Single.error(new ServerException(res.getMessage(), res.getCode()));
                })
                .flatMap(res -> {
                    if (res.isSuccess() && res.getData() != null) {
                        return Single.just(res.getData());
                    }
                    return Single.error(new ServerException(res.getMessage(), res.getCode()));
                })
                .flatMap(res -> {
                    return api.requestUserInfo(String.valueOf(res.getUid()))
                            .compose(RxHelper.handleBeanData());
                })
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(userInfo1 -> {
                    saveCache(userInfo1.getUid(), userInfo1);
                    userDbCore.saveDetailUserInfo(userInfo1);
                    currentUserInfo = userInfo1;
                    EventBus.getDefault().post(userInfo1);
                    EventBus.getDefault().post(new RequestUserInfoUpdateEvent());
                })
                .doOnError(throwable -> {
                    EventBus.getDefault().post(new RequestUserInfoUpdateErrorEvent(throwable.getMessage()));
                });
    }

    @Override
    public Single<ServiceResult<String>> requestAddPhoto(String url) {
        // A null result fails with an empty message, and an unsuccessful one fails with the server
        // message. After success, requestUserPhoto refreshes the photo list inside the current
        // profile.
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        return api.addPhoto(ticket, url, String.valueOf(uid))
                .flatMap(res -> {
                    if (res != null && res.isSuccess()) {
                        return Single.just(res);
                    }
                    String msg = res == null ? "" : res.getMessage();
                    return Single.error(new BaseException(msg));
                })
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(getPrivatePhotoResultServiceResult -> {
                    requestUserPhoto(true).subscribe();
                });
    }

    @Override
    public Single<ServiceResult<String>> requestDeletePhoto(long pid) {
        // Mirrors requestAddPhoto. After a successful delete, the photo list is fetched again so
        // the current profile drops the removed photo.
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        return api.deletePhoto(ticket, String.valueOf(uid), String.valueOf(pid))
                .flatMap(res -> {
                    if (res != null && res.isSuccess()) {
                        return Single.just(res);
                    }
                    String msg = res == null ? "" : res.getMessage();
                    return Single.error(new BaseException(msg));
                })
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(getPrivatePhotoResultServiceResult -> {
                    requestUserPhoto(true).subscribe();
                });
    }

    /**
     * 删除图片
     * @param pid
     * @return
     */
    public Single<String> deletePhoto(long pid){
        // Unlike requestDeletePhoto, this only unwraps the result and does not refresh the cached
        // photo list.
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        return api.deletePhoto(ticket, String.valueOf(uid), String.valueOf(pid))
                .compose(RxHelper.singleMainResult(true));
    }

    @Override
    public Single<String> resetPayPwd(String oldPwd, String newPwd) {
        // Both passwords are encoded with DESUtils.DESAndBase64 before sending. Success emits a
        // fixed confirmation text, and failure emits BaseException with the server message.
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String oldTradePwd = DESUtils.DESAndBase64(oldPwd);
        String newTradePwd = DESUtils.DESAndBase64(newPwd);
        String ticket = AuthModel.get().getTicket();
        return api.resetPayPwd(uid, oldTradePwd, newTradePwd, ticket)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                        if (stringServiceResult.isSuccess()) {
                            return Single.just("重置成功");
                        }
                        return Single.error(new BaseException(stringServiceResult.getMessage()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<String> setPayPwd(String password) {
        // The new password is encoded with DESUtils.DESAndBase64, as in resetPayPwd. Success emits
        // a fixed confirmation text.
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String tradePwd = DESUtils.DESAndBase64(password);
        String ticket = AuthModel.get().getTicket();
        return api.setPayPwd(uid, tradePwd, ticket)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just("设置成功");
                        }
                        return Single.error(new BaseException(result.getMessage()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<String> getShareCode() {
        // Requests the share code for the current uid and emits the unwrapped string.
        long uid = AuthModel.get().getCurrentUid();
        return api.getShareCode(uid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    public Single<CertificationInfo> getcertification() {
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        return api.getcertification(uid, ticket)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 认证接口
     */
    public Single<CertificationInfo> getcertificationToken(String certifyId, String certifyUrl, String tencentServerTokenCode, String tencentServerToken) {
        // Adds the current uid plus the fixed values 2 and true to the caller's certification
        // data.
        long uid = AuthModel.get().getCurrentUid();
        return api.getcertificationToken(uid, certifyId, certifyUrl, tencentServerTokenCode, tencentServerToken, 2, true)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Opening takes the password and closing takes an SMS code and a type. Both use the current
     * uid and ticket.
     */
    public Single<String> openTeenagerMode(String psw) {
        return api.openTeenagerMode(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),psw)
                .compose(RxHelper.singleMainResult(true));
    }
    public Single<String> closeTeenagerMode(String smsCode, int type) {
        return api.closeTeenagerMode(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),type,smsCode)
                .compose(RxHelper.singleMainResult(true));
    }
    public Single<String> certificationNotify(String certifyId, int status) {
        // The certification result is reported with the fixed value "2" as the last argument.
        return api.certificationNotify(AuthModel.get().getCurrentUid(),certifyId,status,AuthModel.get().getTicket(),"2")
                .compose(RxHelper.singleMainResult(true));
    }
    /**
     *获取个人朋友圈列表数据
     */
    public Single<MyCommentsBean> requestMyMoments(String uid, String momentId) {
        // The caller supplies the user and moment ids, and the ticket comes from AuthModel.
        return api.requestMyMoments(uid, momentId, AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 访客统计
     * @param targetUid
     * @param visitorUid
     */
    public Single<Object> visitUser(long targetUid, long visitorUid){
        // Both uids come from the caller, not from AuthModel.
        return api.visitUser(targetUid,visitorUid)
                .compose(RxHelper.singleMainResult(false));
    }


    public Single<UserDetail> getUserDetail(long uid, String tikit, long targetUid) {
        // On success, the nick and avatar of a cached profile are updated to match the detail. A
        // uid with no cache entry is not added, and the DB copy is left unchanged.
        return api.getUserDetail(uid,tikit,targetUid)
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(userDetail -> {
                    UserInfo data = mInfoCache.get(userDetail.getUid());
                    if (data != null){
                        data.setNick(userDetail.getNick());
                        data.setAvatar(userDetail.getAvatar());
                        mInfoCache.put(userDetail.getUid(), data);
                    }
                });
    }

    public Single<UserDetail> getUserDetail() {
        // Overload for the logged-in user, who is both the viewer and the target.
        long uid = AuthModel.get().getCurrentUid();
        long targetUid = AuthModel.get().getCurrentUid();
        String tikit = AuthModel.get().getTicket();
        return api.getUserDetail(uid, tikit, targetUid)
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(userDetail -> {
                    UserInfo data = mInfoCache.get(userDetail.getUid());
                    if (data != null){
                        data.setNick(userDetail.getNick());
                        data.setAvatar(userDetail.getAvatar());
                        mInfoCache.put(userDetail.getUid(), data);
                    }
                });
    }

    public Single<MinePageInfo> getMinePage(long uid, String visitor) {
        // In the overload below, the visitor argument is filled with the current ticket.
        return api.getMinePage(uid,visitor)
                .compose(RxHelper.singleMainResult());
    }

    public Single<MinePageInfo> getMinePage() {
        long uid = AuthModel.get().getCurrentUid();
        String visitor = AuthModel.get().getTicket();
        return api.getMinePage(uid,visitor)
                .compose(RxHelper.singleMainResult());
    }

    public Single<List<FunRoomInfo>> getMyFavoriteRoomList(long userId, String visitor, int page, int pageSize, int type) {
        return api.getMyFavoriteRoomList(userId,visitor,page,pageSize,type)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Only calls the server. Local state is cleared when a LogoutEvent reaches onLogoutEvent.
     */
    public Single<String> logout(String identify) {
        return api.logout(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), identify)
                .compose(RxHelper.singleMainResult(true));
    }

    public Single<JsonObject> randomNick(int gender) {
        return api.randomNick(gender).compose(RxHelper.singleMainResult(true));
    }

    public Single<GiftWallListInfo> getGiftWall(long uid, boolean isFirst) {
        return api.getGiftWall(String.valueOf(uid), isFirst).compose(RxHelper.singleMainResult(false));
    }

    /**
     * The int is passed through as given, as are the switch values in the setters below.
     */
    public Single<String> setIsFollowInRoom(int setIsFollowInRoom) {
        return api.setIsFollowInRoom(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),setIsFollowInRoom).compose(RxHelper.singleMainResult(true));
    }

    public Single<List<FunRoomInfo>> getMyRoomByRole(int roleType) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        return api.getMyRoomByRole(uid,roleType).compose(RxHelper.singleMainResult());
    }

    public Single<RealNameInitBean> initFaceTencent(String name, String idCard) {
        // Both calls send the same name and id number together with the current uid.
        return api.initFaceTencent(AuthModel.get().getCurrentUid(), name, idCard).compose(RxHelper.singleMainResult());
    }

    public Single<Object> verifyFaceTencent(String name, String idCard) {
        return api.verifyFaceTencent(AuthModel.get().getCurrentUid(), name, idCard).compose(RxHelper.singleMainResult());
    }

    public Single<String> setLocationShow(int switchOn) {
        return api.setLocationShow(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),switchOn).compose(RxHelper.singleMainResult(false));
    }

    public Single<Boolean> checkLocationShow() {
        return api.checkLocationShow(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket()).compose(RxHelper.singleMainResult(false));
    }

    public Single<Boolean> isHideWealth() {
        return api.isHideWealth(AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult(false));
    }

    public Single<String> setHideWealth(boolean flag) {
        return api.setHideWealth(AuthModel.get().getCurrentUid(),flag).compose(RxHelper.singleMainResult(false));
    }

    public Single<String> saveMyLocation(double longitude, double latitude, String city,String province, String address) {
        return api.saveMyLocation(AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(),
                longitude,
                latitude,
                city,
                province,
                address).compose(RxHelper.singleMainResult(false));
    }

    public Single<Boolean> checkCartoonCanUse() {
        return api.checkCartoonCanUse(AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult(false));
    }

    public Single<CertificationStatusInfo> getCertificationStatus() {
        return api.getCertificationStatusInfo(AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult(false));
    }

    public Single<Boolean> getSpecialAttentionStatus(String targetUid) {
        return api.getSpecialAttentionStatus(AuthModel.get().getCurrentUid(),targetUid).compose(RxHelper.singleMainResult(false));
    }

    public Single<String> setSpecialAttentionStatus(String targetUid,boolean isTop) {
        return api.setSpecialAttentionStatus(AuthModel.get().getCurrentUid(),targetUid,isTop).compose(RxHelper.singleMainResult(false));
    }

    public Single<String> setHideUserId(boolean flag) {
        return api.setHideUserId(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),flag).compose(RxHelper.singleMainResult());
    }

    public Single<String> setForbidFollowing(boolean flag) {
        return api.setForbidFollowing(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),flag).compose(RxHelper.singleMainResult());
    }

    public Single<Boolean> getTaskReceiveStatus(){
        return api.getTaskReceiveStatus(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket()).compose(RxHelper.singleMainResult());
    }
    public Single<Boolean> getForbidFollowingFlag(long targetUid,boolean forbidFollowFlag){
        return api.getForbidFollowingFlag(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),targetUid,forbidFollowFlag).compose(RxHelper.singleMainResult());
    }

    public Single<UserDataCardInfo> getUserDataCard(long uid) {
        return api.getUserDataCard(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),uid)
                .compose(RxHelper.singleMainResult());
    }

    public Single<MomentsFollowRoomInfo> isMomentShowFollowRoom(long uid) {
        // Success emits the data, and failure emits ServerException with the server's message and
        // code. The server answer is checked before the scheduler switch.
        return api.isMomentShowFollow(uid, AuthModel.get().getTicket())
                .flatMap(res -> {
                    if (res.isSuccess()) {
            return Single.just(res.getData());
        }
                    return Single.error(new ServerException(res.getMessage(), res.getCode()));
    })
                .compose(RxHelper.handleSchedulers());
    }

    public Single<List<UserCancelInfo>> cancelSatisfied() {
        return api.cancelSatisfied(AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult(true));
    }

    public Single<LuckyTree> checkLuckyTree(String roomId,String giftId) {
        return api.checkLuckyTree(String.valueOf(AuthModel.get().getCurrentUid()),roomId,giftId).compose(RxHelper.singleMainResult());
    }
    /**
     * 触一下
     */
    public Single<String> touchYou(String uid) {
        // The server message, not the data, becomes the result on success. On failure the thrown
        // ServerException turns the Single into an error.
        return api.touchYou(String.valueOf(AuthModel.get().getCurrentUid()),uid)
                .map(new Function<ServiceResult<JsonElement>, String>() {
                    @Override
                    public String apply(ServiceResult<JsonElement> jsonElementServiceResult) throws Exception {
                        if (jsonElementServiceResult.isSuccess()) {
                            return jsonElementServiceResult.getMessage();
        }
                        throw new ServerException(jsonElementServiceResult.getMessage(), jsonElementServiceResult.getCode());
                    }
                })
    .compose(RxHelper.handleSchedulers());
}

    public Single<Object> guestCardButton(int type) {
        return api.guestCardButton(AuthModel.get().getCurrentUid(), type)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * These three calls return the raw ServiceResult without any scheduler transformer, so the
     * caller must choose threads and check success.
     */
    public Single<ServiceResult<List<GiftNamedBean>>> getGiftNamed(long uid, int page, int pageSize) {
        return api.getGiftNamed(uid, page, pageSize);
    }

    public Single<ServiceResult<NewGiftNamedBean>> getNewGiftNamed(long uid, int page, int pageSize) {
        return api.getNewGiftNamed(uid, page, pageSize);
    }

    public Single<ServiceResult<Object>> deleteGiftNamed(long id, String giftId, String nameId) {
        return api.deleteGiftNamed(id, giftId, nameId);
    }

    public Single<GiftNamedDescribeBean> getGiftNamedDescribeBean() {
        return api.getGiftNamedDescribeBean().compose(RxHelper.singleMainResult(false));
    }

    public Single<String> invitePublish(long uid) {
        return api.invitePublish(AuthModel.get().getCurrentUid(), uid).compose(RxHelper.singleMainResult(true));
    }

    public Single<UserGiftHandBookInfo> getUserGiftHoodBookInfo(long uid) {
        return api.getGiftHandBook(uid).compose(RxHelper.singleMainResult(false));
    }

    public Single<Boolean> isSpecialUser() {
        // Passes the fixed type 26 with the current uid.
        return api.isSpecialUser(AuthModel.get().getCurrentUid(),26).compose(RxHelper.singleMainResult());
    }

    public Single<String> remarkNick(long friendUid, String remark) {
        return api.remarkNick(AuthModel.get().getCurrentUid(), friendUid, remark).compose(RxHelper.singleMainResult());
    }

    /**
     * The timeout applies to the request itself, so a response slower than 10 seconds ends with a
     * TimeoutException before the scheduler switch.
     */
    public Single<ServiceResult<JsonElement>> userLimitCheck(long uid, int type) {
        return api.userLimitCheck(uid, type)
                .timeout(10, TimeUnit.SECONDS)
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * retry(3) resubscribes up to three more times after a failure, so at most four requests are
     * made before the error reaches the caller. isCertified does the same.
     */
    public Single<UserAvatar> getCartoonAvatarList() {
        return api.getCartoonAvatarList().compose(RxHelper.singleMainResult()).retry(3);
    }

    public Single<Boolean> isCertified(long resultUid) {
        return api.isCertified(resultUid).compose(RxHelper.singleMainResult()).retry(3);
    }

    public Single<ServiceResult<JsonElement>> userCharmClearStatus(long uid) {
        return api.userCharmClearStatus(uid).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<JsonElement>> requestVx(String vx) {
        return api.saveVx(AuthModel.get().getCurrentUid(), vx)
                .compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<UserRelationShip>> getIntimateFriendList(long uid) {
        return api.getIntimateFriendList(AuthModel.get().getCurrentUid(), uid)
                .compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<JsonElement>> manageIntimateFriendList(long friendUid, boolean operation) {
        // Both uids are sent as strings, and the operation flag is sent as "1" for true and "0"
        // for false.
        return api.manageIntimateFriendList(AuthModel.get().getCurrentUid() + "", friendUid + "", operation ? "1" : "0")
                .compose(RxHelper.handleSchedulers());

    }

    public Single<UserRelationshipLine> getRoomIntimateLine(long uid) {
        // Only unwraps the result. No scheduler is applied, so the caller's threads are used, as
        // in getSchoolList.
        return api.getRoomIntimateLine(uid)
                .compose(RxHelper.handleBeanData());
    }

    public Single<ServiceResult<LatestIntimateFriend>> getRoomIntimateLatestOne(long uid) {
        return api.getRoomIntimateLatestOne(uid)
                .compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<JsonElement>> bindRoomIntimateRelationShip(String uid, long friendUid,int operation) {
        return api.bindRoomIntimateRelationShip(uid, friendUid,operation)
                .compose(RxHelper.handleSchedulers());
    }

    public Single<ExchangeMsgInfo> getExchangeMsg() {
        return api.getExchangeMsg(AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult());
    }
    public Single<HomePageIntimateFriendCp> getSelectCp(long uid) {
        return api.getSelectCp(uid).compose(RxHelper.singleMainResult());
    }
    public Single<String> selectCp(long uid, long cpUid) {
        return api.selectCp(AuthModel.get().getCurrentUid(),uid,cpUid).compose(RxHelper.singleMainResult());
    }
    public Single<HomePageIntimateFriendData> selectMineCpList() {
        return api.selectMineCpList(AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult());
    }
    public Single<String> updateCpLocationSwitch(boolean flag) {
        return api.updateCpLocationSwitch(AuthModel.get().getCurrentUid(),flag).compose(RxHelper.singleMainResult());
    }

    public Single<JsonElement> judgeIntimateFriend(long uid) {
        return api.judgeIntimateFriend(AuthModel.get().getCurrentUid(), uid).compose(RxHelper.singleMainResult());
    }

    public Single<String> getSendCheck(long uid) {
        return api.getSendCheck(uid, AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult());
    }

    public Single<UserSchool> getSchoolList(String schoolName,int page, int pageSize) {
        return api.getSchoolList(schoolName, page,pageSize).compose(RxHelper.handleBeanData());
    }

    /**
     * Callback used by getUserInfoByCallback. add receives the request's Disposable so its owner
     * can cancel it, and onFail receives -1 with the error message.
     */
    public interface GeneralNewCallback<T> {

        void add(Disposable d);

        void onSuccess(T data);

        void onFail(int code, String error);
    }

}
