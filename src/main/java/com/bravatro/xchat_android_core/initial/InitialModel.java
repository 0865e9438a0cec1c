/*
 * Loads the client init configuration from the server, caches it, and copies its values into
 * app-wide settings that other models read. The singleton is built on the first get() and
 * registers a connectivity receiver. When the network comes back and no request is running, the
 * receiver retries init(true); the first successful response unregisters it. Each init response
 * goes through cacheInitData, which stores it with a timestamp and calls initConfig to push its
 * fields into static constants, other models and this object's getters. getCacheInitInfo and
 * getLocalSplashVo read the stored copy and treat it as stale after 24 hours, while splash images
 * are downloaded to local files in the background.
 */
package com.bravatro.xchat_android_core.initial;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.bumptech.glide.request.FutureTarget;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.codec.AESUtils;
import com.tordarel.utils.codec.DESUtils;
import com.netease.nim.uikit.common.util.RecentContactUtils;
import com.tencent.mmkv.MMKV;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.home.HomeInfo;
import com.bravatro.xchat_android_core.home.bean.PartyRecommendInfo;
import com.bravatro.xchat_android_core.initial.bean.CapInfo;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.initial.bean.MainTabInfo;
import com.bravatro.xchat_android_core.initial.bean.NetKeyInfo;
import com.bravatro.xchat_android_core.initial.bean.PKConfigInfo;
import com.bravatro.xchat_android_core.initial.bean.SplashInfo;
import com.bravatro.xchat_android_core.linked.LinkedModel;
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.withdraw.WithdrawModel;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.DeviceUuidUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * <p> {@link InitInfo} 数据的加载，缓存处理</p>
 *
 */
public class InitialModel extends BaseModel implements IInitialModel {

    private static final String TAG = "InitialModel";

    /**
     * Cache lifetime in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000. It is compared with the
     * time elapsed since the init data was last saved.
     */
    private static final long TIME_EXPIRED = 24 * 60 * 60 * 1000;

    /**
     * Stays false until initConfig copies isMainpagePaleSwitch from an init response or from the
     * cache.
     */
    private boolean isMainPagePale = false;

    private String miniAppId;

    private String tbZfUrl;
    private String publicChatHallUid;
    private CapInfo capInfo;//约Ta聊天交友名称配置信息
    private PKConfigInfo pkConfigInfo;//PK名称配置信息

    public CapInfo getCapInfo() {
        return capInfo;
    }

    public PKConfigInfo getPkConfigInfo() {
        return pkConfigInfo;
    }

    public String getTbZfUrl() {
        return tbZfUrl;
    }

    private boolean momentsCertificationSwitch;

    /**
     * True from the moment init() builds its request until doFinally runs. Both the network
     * receiver and init() check it so they do not start a second request.
     */
    private boolean requesting;
    /**
     * Set once the server reports success. After that, init(false) returns an error instead of
     * requesting again, but init(true) still sends a new request.
     */
    private boolean success;
    /**
     * Assigned at the end of initConfig, so the getters that read it see it only after every other
     * field has been applied. It is volatile because the receiver callbacks and the Rx callbacks
     * may run on different threads.
     */
    private volatile InitInfo mInitInfo;

    private List<MainTabInfo> mainTabInfoList;

    private BroadcastReceiver receiver;

    /**
     * Registration uses the application context so the receiver is not tied to any activity. If
     * registration throws, the error is swallowed and the model works without automatic retry.
     */
    private InitialModel() {
        // 监听网络状态，自动重新加载
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean hasNetwork = NetworkUtils.isNetworkAvailable(context);
                if (!requesting && hasNetwork) {
                    // Both outcomes are ignored here because the useful work (caching and applying
                    // the config) happens inside init's doOnSuccess.
                    init(true).subscribe(r -> {}, e -> {});
                }
            }
        };
        try {
            BasicConfig.INSTANCE.getAppContext().registerReceiver(receiver, filter);
        } catch (Exception e) {
        }
    }

    public boolean isMainPagePale() {
        return isMainPagePale;
    }

    public boolean isOpenFreeUserChat() {
        // Until any init data exists, free-user chat reports off.
        if (mInitInfo == null) {
            return false;
        }
        return mInitInfo.isFreeUserChat();
    }

    public boolean isOpenGreenMoment() {
        // Until any init data exists, this flag reports on, unlike isOpenFreeUserChat.
        if (mInitInfo == null) {
            return true;
        }
        return mInitInfo.isGreenMoment();
    }

    private static volatile InitialModel model;

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * constructed instance, and the inner check stops two threads from both constructing one.
     */
    public static InitialModel get() {
        if (model == null) {
            synchronized (InitialModel.class) {
                if (model == null) {
                    model = new InitialModel();
                }
            }
        }
        return model;
    }

    public String getMiniAppId() {
        // Returns the fixed literal when initConfig never received a non-empty mini app id.
        return TextUtils.isEmpty(miniAppId) ? "YOUR_MINI_APP_ID" : miniAppId;
    }

    @Override
    public String getPublicChatHallUid() {
        return publicChatHallUid;
    }

    public boolean isMomentsCertificationSwitch() {
        return momentsCertificationSwitch;
    }

    public interface Api {

        @GET("http://203.0.113.10/domain")
        Single<ServiceResult<String>> initUrl();

        /**
         * 客户端初始化
         */
        @GET("/client/init")
        Single<ServiceResult<InitInfo>> init(@Query("imei") String imei,
                                             @Query("oaid") String oaid);

        /**
         * 获取初始化闪屏配置信息
         *
         * @param imei imei码
         * @param oaid oaid码
         */
        @GET("/splash/get")
        Single<ServiceResult<SplashInfo>> initSplash(@Query("imei") String imei,
                                                     @Query("oaid") String oaid,
                                                     @Query("uid") long uid);

        /**
         * 获取交友活动信息
         *
         * @param uid 用户uid
         */
        @GET("/home/fun/recommend/interact")
        Single<ServiceResult<PartyRecommendInfo>> getPartyInteract(@Query("uid") long uid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        /**
         * Retrofit takes query names from the annotations, so the second argument goes out as
         * "ticket" and the third as "pageNum", whatever the Java parameter names say.
         */
        @GET("/home/view/v3")
        Single<ServiceResult<HomeInfo>> getHomeView(@Query("uid") long uid, @Query("ticket") String pageNum, @Query("pageNum") int pageSize);

        /**
         * 上报广告激活
         */
        @GET("/advertise/activation/monitor")
        Single<ServiceResult<String>> reportAd(@Query("imei") String imei,
                                               @Query("oaid") String oaid,
                                               @Query("linkmeCode") String linkmeCode);

        @GET("/app/key")
        Single<ServiceResult<NetKeyInfo>> getKey();
    }

    /**
     * Retrofit-style proxy built by RxNet once per singleton. It is shared by every request method
     * below.
     */
    public final Api api = RxNet.create(Api.class);

    private Single<ServiceResult<InitInfo>> initResultSingle;

    /**
     * Callers that arrive while a request is in flight get back the same chain object. After a
     * success, only app-start calls (isAppOnCreate true) may request again.
     */
    @Override
    public Single<ServiceResult<InitInfo>> init(boolean isAppOnCreate) {
        if (requesting && initResultSingle != null) {
            return initResultSingle;
        } else if (!isAppOnCreate && success) {
            return Single.error(new BaseException("已经请求成功了!"));
        }
        // The flag is set when the chain is built, not when it is subscribed, so a concurrent
        // caller of init() already sees the request as running.
        requesting = true;
        initResultSingle = api.init(DeviceUuidUtils.getIMEI(BasicConfig.INSTANCE.getAppContext()), UserModel.get().getOaid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Clearing both fields lets the next init() build a fresh chain, whether this
                    // one succeeded or failed.
                    requesting = false;
                    initResultSingle = null;
                })
                .doOnSuccess(result -> {
                    if (result != null && result.isSuccess()) {
                        success = true;
                        // The receiver is nulled right after unregistering so a later success does
                        // not unregister it twice, which Android would reject with an exception.
                        if (receiver != null) {
                            BasicConfig.INSTANCE.getAppContext().unregisterReceiver(receiver);
                            receiver = null;
                        }
                    }
                    // Any non-null response, even one that is not a success, syncs the clock and
                    // is offered to cacheInitData. cacheInitData then returns early when the data
                    // is null.
                    if(result!=null){
                        CurrentTimeUtils.initTime(result.getTimestamp()); //获取初始化时间
                        cacheInitData(result.getData());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initResultSingle;
    }

    @Override
    public Single<ServiceResult<SplashInfo>> initSplash(long uid) {
        return api.initSplash(DeviceUuidUtils.getIMEI(BasicConfig.INSTANCE.getAppContext()), UserModel.get().getOaid(), uid);
    }

    public Single<ServiceResult<PartyRecommendInfo>> getPartyInteract(long uid) {
        return api.getPartyInteract(uid, 1, 40);
    }

    public Single<ServiceResult<HomeInfo>> getHomeView(long uid) {
        return api.getHomeView(uid, AuthModel.get().getTicket(), 1);
    }

    /**
     * @param info 初始化数据
     */
    private void cacheInitData(InitInfo info) {
        // A null payload leaves the existing cache and settings unchanged.
        if (info == null)
            return;

        // 保存初始化数据
        DemoCache.saveInitInfo(info);
        // Uses the clock just synced from the response timestamp, so the 24-hour expiry checks
        // measure against server time.
        DemoCache.saveInitInfoSavingTime(CurrentTimeUtils.getCurrentTime()); //保存当前时间戳
        initConfig(info);
    }

    private void initConfig(InitInfo mInitInfo) {
        // These uids are written only while INIT is false. Flipping it inside the branch sets it
        // to true, so later responses or cache reads skip this block.
        if (!RecentContactUtils.INIT) {
            // str2long turns each uid string into a long for RecentContactUtils. PUSH_UID below is
            // assigned as returned, without conversion.
            RecentContactUtils.SECRETARY_UID = JavaUtil.str2long(mInitInfo.getSecretaryUid());
            RecentContactUtils.SYSTEM_UID = JavaUtil.str2long(mInitInfo.getSystemMessageUid());//系统通知
            RecentContactUtils.MSG_UID = JavaUtil.str2long(mInitInfo.getMomentMessageUid());//系统消息
            RecentContactUtils.GUILD_UID = JavaUtil.str2long(mInitInfo.getGuildMessageUid()); //公会通知
            RecentContactUtils.GUILD_PRESIDENT_UID = JavaUtil.str2long(mInitInfo.getGuildPresidentMessageUid());//会长通知
            RecentContactUtils.OFFICIAL_UID = JavaUtil.str2long(mInitInfo.getPlatformNotificationUid());
            RecentContactUtils.WORKBENCH_PLAYER_UID = JavaUtil.str2long(mInitInfo.getDatingMessageUid()); //我的老板
            RecentContactUtils.PUSH_UID = mInitInfo.getPushMessageUid(); //系统推送
            RecentContactUtils.INIT = !RecentContactUtils.INIT;
        }
        // 下载闪屏图片到本地
        downloadSplashPictureList(mInitInfo.getSplashVoList());
        // 缓存提现信息配置
        if (mInitInfo.getTax() != null) {
            // A missing tax block keeps whatever WithdrawModel already holds.
            WithdrawModel.get().setTaxInfo(mInitInfo.getTax());
        }
        // 缓存金币兑换信息配置
        if (mInitInfo.getExchangeGoldRate() != 0d) {
            // A rate of exactly 0 counts as absent, so the previously stored rate is kept.
            SharedPreferenceUtils.setExchangeGoldRate(mInitInfo.getExchangeGoldRate());
        }
        // 缓存余额兑换信息配置
        if (mInitInfo.getExchangeRate() != 0d) {
            SharedPreferenceUtils.setExchangeRate(mInitInfo.getExchangeRate());
        }
        if (!TextUtils.isEmpty(mInitInfo.getPublicChatRoomUid())) {
            // The uid is cached here for getPublicChatHallUid and also handed, with the room id,
            // to PublicChatHallDataManager. Both are skipped when the uid is empty.
            publicChatHallUid = mInitInfo.getPublicChatRoomUid();
            // 大聊天大厅信息配置
            PublicChatHallDataManager.get().setPublicChatHallId(mInitInfo.getPublicChatRoomId());
            PublicChatHallDataManager.get().setPublicChatHallUid(mInitInfo.getPublicChatRoomUid());
        }
        String roomId = mInitInfo.getServerMessageRoomId();
        if (!StringUtils.isEmpty(roomId)) {
            // An empty room id leaves AllServerChatRoomUtils unchanged.
            AllServerChatRoomUtils.getInstance().setRoomId(roomId);
        }
        if (!TextUtils.isEmpty(mInitInfo.getMiniAppId())) { //小程序官方唯一id
            miniAppId = mInitInfo.getMiniAppId();
        }
        if (!TextUtils.isEmpty(mInitInfo.getTbZfNo())) { //淘宝
            tbZfUrl = mInitInfo.getTbZfNo();
        }
        String ossRoot = mInitInfo.getImgDomainV2();
        if (!TextUtils.isEmpty(ossRoot)) { //阿里云域名
            if (!ossRoot.endsWith("/")) {
                ossRoot += "/";
            }
            XChatConstants.ALI_ACCESS_URL = ossRoot;

            int start = ossRoot.indexOf("://");
            start = (start == -1) ? 0 : start + 3;

            XChatConstants.ALI_ACCESS_HOST = ossRoot.substring(start, ossRoot.lastIndexOf("/"));
        }
        // Same normalisation as above, applied to the QINIU_* constants. An empty domain leaves
        // them untouched.
        String qiniuDomain = mInitInfo.getImgDomain();
        if (!TextUtils.isEmpty(qiniuDomain)) {
            if (!qiniuDomain.endsWith("/")) {
                qiniuDomain += "/";
            }
            XChatConstants.QINIU_ACCESS_URL = qiniuDomain;

            int start = qiniuDomain.indexOf("://");
            start = (start == -1) ? 0 : start + 3;

            XChatConstants.QINIU_ACCESS_HOST = qiniuDomain.substring(start, qiniuDomain.lastIndexOf("/"));
        }


        // Zero or negative types are not passed on, so CertificationModel keeps its earlier value.
        if (mInitInfo.getCertificationType() > 0) {
            // 缓存认证审核信息
            CertificationModel.get().setCertificationType(mInitInfo.getCertificationType());
        }
        // These fields are overwritten on every call, including with null when the response omits
        // them.
        capInfo = mInitInfo.getRoomDatingStyleConfigVo(); //约Ta聊天交友配置
        pkConfigInfo = mInitInfo.getRoomPkStyleConfigVo(); //PK名称配置信息
        // The server sends 1 to allow registering from an emulator; any other value disallows it.
        AuthModel.get().setEmulatorCanRegister(mInitInfo.getEmulatorRegisterable() == 1);//是否可通过模拟器注册登录
        momentsCertificationSwitch = mInitInfo.isMomentsCertificationSwitch();
        mainTabInfoList = mInitInfo.getHomePageBottomTab();
        this.mInitInfo = mInitInfo;
        isMainPagePale = mInitInfo.isMainpagePaleSwitch();
    }

    @Override
    public SplashComponent getLocalSplashVo() {
        // The data counts as stale when more than TIME_EXPIRED has passed since cacheInitData last
        // saved it.
        boolean netExpired = CurrentTimeUtils.getCurrentTime() - DemoCache.readInitInfoSavingTime() > TIME_EXPIRED;
        // 获取初始化数据, 初始化数据不存在, 所有数据都要请求网络
        SplashComponent splashComponent = DemoCache.readSplashInfo();
        // The single saved splash entry is read once and then removed. A missing entry also forces
        // the list fallback below.
        netExpired = (splashComponent == null) || netExpired; //具体闪屏信息
        if (splashComponent != null)
            DemoCache.removeSplashInfo();


        // 闪屏图片本地是否存在
        String splashPath = DemoCache.readSplashPicture();
        // With no saved picture path, or a path whose file is gone, localExpired stays true. The
        // saved path is also consumed here.
        boolean localExpired = true;
        if (!TextUtils.isEmpty(splashPath)) {
            localExpired = !new File(splashPath).exists();
            DemoCache.removeSplashPicture();
        }


        // When neither flag is set, the single entry read above is returned directly.
        if (localExpired || netExpired) {
            List<SplashComponent> splashComponentList = DemoCache.readSplashInfos();
            splashComponent = null;
            // No stored splash list means no splash at all.
            if (splashComponentList == null) {
                return null;
            }

            long currentTime = CurrentTimeUtils.getCurrentTime();
            // Picks the first entry whose local file exists and whose window strictly contains
            // now. For example, start 100, end 200 and now 150 is chosen, but now 200 is not. Each
            // entry with no usable file starts a background download of the whole list, so a later
            // call can find the files.
            for (SplashComponent component : splashComponentList) {
                long startTime = component.getStartTime();
                long endTime = component.getEndTime();

                if (TextUtils.isEmpty(component.getPath()) || !new File(component.getPath()).exists()) {
                    // 若果本地闪屏图片路径不存在，取所有有效期内的闪屏图片
                    this.downloadSplashPictureList(splashComponentList);
                } else if (currentTime > startTime && currentTime < endTime) {
                    // 本地图片路径有吗？ 当前时间是否在图片有的展示周期里面
                    if (splashComponent == null) {
                        splashComponent = component;
                    }
                }
            }
        }
        return splashComponent;
    }

    @Override
    public InitInfo getCacheInitInfo() {

        // Stale data yields an empty InitInfo, never null, so callers can read fields without a
        // null check.
        boolean netExpired = CurrentTimeUtils.getCurrentTime() - DemoCache.readInitInfoSavingTime() > TIME_EXPIRED; //判断缓存缓存是否有效

        if (netExpired) {
            return new InitInfo();
        } else {
            // Memory is checked before disk. A copy loaded from disk is run through initConfig so
            // static settings are restored after a process restart without a network call.
            InitInfo initInfo = mInitInfo;
            if (initInfo == null) {
                initInfo = DemoCache.readInitInfo();
                if (initInfo != null) {
                    initConfig(initInfo);
                }
            }
            return initInfo == null ? new InitInfo() : initInfo;
        }
    }

    private void downloadSplashPictureList(final List<SplashComponent> splashVoList) {

        // An empty or null list clears the stored splash list, so getLocalSplashVo later returns
        // null.
        if (ListUtils.isListEmpty(splashVoList)) {
            DemoCache.saveSplashInfos(null);
            return;
        }

        // Runs on an io thread because target.get() blocks until the image file is ready.
        Single.create((SingleOnSubscribe<Boolean>) emitter -> {
            long currentTime = CurrentTimeUtils.getCurrentTime();
            for (SplashComponent component : splashVoList) {
                // Entries that have already ended are neither downloaded nor given a path, but
                // they are still saved in the list.
                if (component.getEndTime() > currentTime) {
                    // 加载闪屏数据
                    FutureTarget<File> target =
                            ImageLoadUtils.loadUrl2File(BasicConfig.INSTANCE.getAppContext(), component.getPict());
                    try {
                        File file = target.get();
                        if (file != null) {
                            component.setPath(file.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        // After a failed download, the loop goes on and the list is still saved.
                        // The emitter ignores the later onSuccess once it has terminated.
                        if (!emitter.isDisposed()) {
                            emitter.onError(e);
                        }
                    }
                }
            }

            // 存储闪屏数据
            DemoCache.saveSplashInfos(splashVoList);
            emitter.onSuccess(true);
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(r -> {}, e -> {});
    }

    /**
     * Stores one picture path together with its component, the pair that getLocalSplashVo reads
     * and removes.
     */
    private void downloadSplashPicture(final String url, final SplashComponent component) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        String path = DemoCache.readSplashPicture();
        // The download is skipped only when the stored value equals url and names a file that
        // still exists.
        if (url.equals(path)) {
            if (new File(path).exists()) {
                return;
            }
        }

        Single.create((SingleOnSubscribe<Boolean>) emitter -> {
            FutureTarget<File> target = ImageLoadUtils.loadUrl2File(BasicConfig.INSTANCE.getAppContext(), url);
            try {
                File file = target.get();
                if (file != null) {
                    DemoCache.saveSplashPicture(file.getAbsolutePath());
                    DemoCache.saveSplashInfo(component);
                }
                emitter.onSuccess(true);
            } catch (Exception e) {
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }

    @Override
    public Single<InitInfo> loadInitInfo() {
        // Unlike init(), this request is not deduplicated, touches no flags and caches nothing. A
        // non-success result becomes a BaseException carrying the server message.
        return api.init(DeviceUuidUtils.getIMEI(BasicConfig.INSTANCE.getAppContext()), UserModel.get().getOaid())
                .subscribeOn(Schedulers.io())
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        return Single.just(result.getData());
                    }
                    return Single.error(new BaseException(result.getMessage()));
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Tries three sources in order: the list from the last applied config, then the cached init
     * data (which may re-run initConfig), then a fallback.
     */
    public List<MainTabInfo> getMainTabList() {
        List<MainTabInfo> currTabList = mainTabInfoList;
        if (!ListUtils.isListEmpty(currTabList)) {
            return currTabList;
        }
        currTabList = getCacheInitInfo().getHomePageBottomTab();
        if (!ListUtils.isListEmpty(currTabList)) {
            return currTabList;
        }
        // The fallback holds five null entries, so callers always get five tab slots and must
        // handle null items.
        currTabList = new ArrayList<>(5);
        currTabList.add(null);
        currTabList.add(null);
        currTabList.add(null);
        currTabList.add(null);
        currTabList.add(null);
        return currTabList;
    }

    /**
     * RxHelper.singleMainResult unwraps the ServiceResult for the caller.
     */
    public Single<String> getInitUrl() {
        return api.initUrl()
                .compose(RxHelper.singleMainResult());
    }

    public Single<NetKeyInfo> getNetKey() {
        return api.getKey()
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> reportAdActivation(String imei, String oaid) {
        // When there is no linked info, an empty code is sent.
        String code = "";
        if (LinkedModel.get().getLinkedInfo() != null) {
            code = LinkedModel.get().getLinkedInfo().getCode();
        }
        //广告监播
        return api.reportAd(imei, oaid,code)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * key must be non-null because its fields are read directly. Each part is decrypted with
     * AESUtils.decryptSign, applied to the DES key, the SMS params key and the request params key,
     * then written to the default MMKV store under separate names.
     */
    public final void updateNetKey(NetKeyInfo key) {
        String k0 = AESUtils.decryptSign(key.getK0());
        String k1 = AESUtils.decryptSign(key.getK1());
        String k2 = AESUtils.decryptSign(key.getK2());

        DESUtils.key = k0;
        XChatConstants.DES_ENCRYPT_KEY_SMS_PARAMS = k1;
        BasicConfig.INSTANCE.setParamsKey(k2);

        MMKV.defaultMMKV().putString("key_pwd", k0);
        MMKV.defaultMMKV().putString("key_sign", k1);
        MMKV.defaultMMKV().putString("key_encrypt", k2);
    }


}
