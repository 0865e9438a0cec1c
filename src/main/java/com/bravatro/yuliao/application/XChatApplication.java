/*
 * The application. onCreate keeps the instance and sets up what needs no consent: BasicConfig,
 * logging, toasts, the shared SVGA parser (for animations in the assets) and the handler that logs
 * RxJava errors no subscriber took. Everything else
 * waits for the privacy-policy consent, which is kept in the preferences: once it is given
 * (agreePrivacyPolicyAndInit, or at a later start) the HTTP client RxNet on the API base address
 * that Env gives, with the network state, net-key, signing and logging interceptors, the net keys
 * saved in MMKV by the last start, the IM SDK, the local push broadcast receiver and the
 * customer-service options are set up once. requestInit, asked by the launch screen after the keys
 * arrive, loads the client init data. getPublicParams are the device parameters sent with every
 * request, canSendEvent tells whether a channel reports info-flow events, and postPrivateChat
 * reports a private chat opened from a room.
 */
package com.bravatro.yuliao.application;

import com.blankj.utilcode.util.Utils;
import com.opensource.svgaplayer.SVGAParser;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Pair;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.comfig.ConfigModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.interceptor.NetKeyInterceptor;
import com.bravatro.xchat_android_core.interceptor.NetworkStateInterceptor;
import com.bravatro.xchat_android_core.interceptor.OkHttpLogInterceptor;
import com.bravatro.xchat_android_core.interceptor.ParamsInterceptor;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.xim.XIMOptions;
import com.bravatro.xchat_android_core.xim.XIMUtils;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.AppUtils;
import com.bravatro.xchat_android_library.utils.DeviceUuidUtils;
import com.bravatro.xchat_android_library.utils.TelephonyUtils;
import com.bravatro.xchat_android_library.utils.VersionUtil;
import com.bravatro.yuliao.BuildConfig;
import com.bravatro.yuliao.NimMiddleActivity;
import com.bravatro.yuliao.reciever.PushMsgReceiver;
import com.bravatro.yuliao.utils.QiYuLinkUtils;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.qiyukf.unicorn.api.YSFOptions;
import com.tencent.mmkv.MMKV;
import com.tordarel.log.L;
import com.tordarel.log.LogHelper;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.codec.DESUtils;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class XChatApplication extends Application {

    private static final String TAG = "XChatApplication";

    /**
     * Preference key of the privacy-policy consent.
     */
    private static final String KEY_AGREE_PRIVACY_POLICY = "key_agree_privacy_policy";

    /**
     * The local broadcast that IMNetEaseManager and PayModel send a PushMsgBean with.
     */
    private static final String ACTION_PUSH_MSG = "com.bravatro.yuliao.pushmsg";

    /**
     * Channels whose installs come from info-flow ads and so report activation, sign-up and payment.
     */
    private static final Set<String> INFO_FLOW_CHANNELS = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("kuaishou")));

    /**
     * Options of the customer-service SDK, filled by QiYuLinkUtils.initUI and CustomerServiceActivity.
     */
    public static YSFOptions qiYuOptions = new YSFOptions();

    private static XChatApplication instance;
    private static Map<String, String> publicParams;

    private boolean initialized;

    public static XChatApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The blankj utilities (LogUtils, ResourceUtils, ...) read the application they are given here.
        Utils.init(this);
        LogHelper.getActuallyLog().init(this, BuildConfig.DEBUG);
        BasicConfig.init(this, AppUtils.getMetaString(this, "UMENG_CHANNEL"), BuildConfig.DEBUG);
        SingleToastUtil.init(this);
        SVGAParser.Companion.shareParser().init(this);
        // Many streams are subscribed without an error callback (auto-login of a new install
        // fails by design); their errors are logged instead of ending the app.
        RxJavaPlugins.setErrorHandler(throwable -> L.e(TAG, "undelivered rx error", throwable));
        // 已同意隐私协议时直接初始化，否则等启动页同意后再初始化
        if (!isNoAgreePrivacyPolicy()) {
            initAfterAgree();
        }
    }

    /**
     * 是否还没有同意隐私协议
     */
    public boolean isNoAgreePrivacyPolicy() {
        return !SharedPreferenceUtils.get(KEY_AGREE_PRIVACY_POLICY, false);
    }

    /**
     * 同意隐私协议并初始化
     */
    public void agreePrivacyPolicyAndInit() {
        SharedPreferenceUtils.put(KEY_AGREE_PRIVACY_POLICY, true);
        initAfterAgree();
    }

    /**
     * 拿到网络密钥后请求客户端初始化数据
     */
    public void requestInit() {
        InitialModel.get().init(true).subscribe((result, throwable) -> {
            if (throwable != null) {
                L.e(TAG, "client init failed", throwable);
            }
        });
        ConfigModel.INSTANCE.getForceCertifyConfig();
    }

    private synchronized void initAfterAgree() {
        if (initialized) {
            return;
        }
        initialized = true;
        RxNet.init(this)
                .setBaseUrl(Env.getApiBaseUrl())
                // NetKeyInterceptor comes before ParamsInterceptor, so a request repeated after a
                // key refresh is signed again with the new keys.
                .addInterceptors(Env.hostOverrideInterceptor(),
                        new NetworkStateInterceptor(),
                        new NetKeyInterceptor(),
                        new ParamsInterceptor(getPublicParams()),
                        new OkHttpLogInterceptor())
                .apply();
        restoreNetKeys();
        initIm();
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(new PushMsgReceiver(), new IntentFilter(ACTION_PUSH_MSG));
        QiYuLinkUtils.initUI();
    }

    /**
     * The keys that the launch screen saved last time, until it fetches new ones.
     */
    private void restoreNetKeys() {
        MMKV mmkv = MMKV.defaultMMKV();
        String k0 = mmkv.getString("key_pwd", "");
        String k1 = mmkv.getString("key_sign", "");
        String k2 = mmkv.getString("key_encrypt", "");
        if (k0 != null && !k0.isEmpty()) {
            DESUtils.key = k0;
        }
        if (k1 != null && !k1.isEmpty()) {
            XChatConstants.DES_ENCRYPT_KEY_SMS_PARAMS = k1;
        }
        if (k2 != null && !k2.isEmpty()) {
            BasicConfig.INSTANCE.setParamsKey(k2);
        }
    }

    private void initIm() {
        XIMOptions options = new XIMOptions();
        options.isDebug = Env.isRealDebug();
        options.notificationEntrance = NimMiddleActivity.class;
        options.publicParams = getPublicParams();
        File cacheDir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        options.cacheRootPath = new File(cacheDir, "nim").getAbsolutePath();
        XIMUtils.config(this, options);
        XIMUtils.init(this);
    }

    /**
     * 所有请求都带上的公共参数（设备与版本信息）
     */
    public static synchronized Map<String, String> getPublicParams() {
        if (publicParams == null) {
            Context context = BasicConfig.INSTANCE.getAppContext();
            Map<String, String> params = new LinkedHashMap<>();
            params.put("app", BuildConfig.APP_NAME);
            params.put("channel", AppUtils.getChannelID());
            params.put("deviceId", DeviceUuidUtils.getDeviceId(context));
            params.put("osVersion", Build.VERSION.RELEASE);
            params.put("model", TelephonyUtils.getPhoneModel());
            params.put("appVersion", VersionUtil.getLocalName(context));
            params.put("appVersionCode", String.valueOf(AppUtils.getVersionCode(context)));
            params.put("ispType", String.valueOf(TelephonyUtils.getIspType(context)));
            params.put("netType", String.valueOf(TelephonyUtils.getNetworkType(context)));
            publicParams = params;
        }
        return publicParams;
    }

    /**
     * 该渠道是否上报信息流事件
     */
    public static boolean canSendEvent(String channel) {
        return channel != null && INFO_FLOW_CHANNELS.contains(channel);
    }

    /**
     * 房间内打开私聊时上报
     *
     * @param account 私聊对象
     * @param source  来源
     */
    public void postPrivateChat(String account, int source) {
        UploadPointUtils.uploadClick("message_b", "chat_page", "enter_chat_page",
                Pair.create("page", "private_chat"),
                Pair.create("source", String.valueOf(source)),
                Pair.create("target_uid", account));
    }
}
