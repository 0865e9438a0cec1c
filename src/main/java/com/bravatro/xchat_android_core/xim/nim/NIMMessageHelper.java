/*
 * Adapts the app's IMessageHelper interface onto the NIM SDK. init starts the SDK, and config
 * builds SDKOptions through options() (notification look, login tag, user info provider, push) and
 * hands them with any stored login to NIMClient. The other methods forward login, logout, status,
 * sending and notification changes to NIM services, relaying each RequestCallback result to the
 * optional XRequestCallback. The status bar notification config is shared through DemoCache:
 * options() saves the initial one, and updateStatusBarNotificationConfig reads it back, edits it
 * and saves it again.
 */
package com.bravatro.xchat_android_core.xim.nim;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusBarNotificationFilter;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.bravatro.xchat_android_core.Constants;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.xim.OnlineStatus;
import com.bravatro.xchat_android_core.xim.XIMOptions;
import com.bravatro.xchat_android_core.xim.XIMStatusBarNotificationConfig;
import com.bravatro.xchat_android_core.xim.abs.IMessageHelper;
import com.bravatro.xchat_android_core.xim.abs.XObserver;
import com.bravatro.xchat_android_core.xim.abs.XRequestCallback;
import com.bravatro.xchat_android_core.xim.message.XIMMessage;
import com.youth.banner.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NIMMessageHelper implements IMessageHelper {

    private final Map<XObserver<OnlineStatus>, Observer<StatusCode>> onlineStatusObservers = new HashMap<>();

    @Override
    public void init(Application application) {
        NIMClient.initSDK();
    }

    @Override
    public void config(Application context, XIMOptions options) {

        LoginInfo loginInfo = null;
        // Without stored credentials in options, loginInfo stays null and NIMClient.config
        // receives null.
        if (options.loginInfo != null) loginInfo = new LoginInfo(options.loginInfo.account, options.loginInfo.token);

        SDKOptions sdkOptions = options(context, options);

        // The push client is initialised with the MixPushConfig that options() just built, before
        // the SDK itself is configured.
        NIMPushClient.initPush(sdkOptions.mixPushConfig);

        NIMClient.config(context, loginInfo, sdkOptions);
    }

    @Override
    public void login(AccountInfo account, XRequestCallback callback) {
        Log.d("zjc", "nim login: ");
        // The NIM account is the numeric uid turned into a string, paired with the account's
        // NetEase token.
        LoginInfo loginInfo = new LoginInfo(String.valueOf(account.getUid()), account.getNetEaseToken());

        NIMSDK.getAuthService().login(loginInfo).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                // If the SDK hands back no LoginInfo, the UI kit account falls back to the same
                // uid string used for the login request.
                if (loginInfo != null) {
                    NimUIKit.setAccount(loginInfo.getAccount());
                } else {
                        NimUIKit.setAccount(String.valueOf(account.getUid()));
                }

                // Only after a successful login are the image cache built and mixed push enabled;
                // the caller's callback then gets null, not the LoginInfo.
                NimUIKit.getImageLoaderKit().buildImageCache();

                NIMClient.getService(MixPushService.class).enable(true);

                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onFailed(int code) {
                Log.d("zjc", "nim login fail: " + code);
                if (callback != null) callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                Log.d("zjc", "nim login onException: " );
                if (callback != null) callback.onException(exception);
            }
        });
    }

    @Override
    public void logout() {
        NIMSDK.getAuthService().logout();
    }

    @Override
    public void observeOnlineStatus(XObserver<OnlineStatus> observer, boolean register) {
        // Each SDK status event is wrapped into an OnlineStatus holding its value and description;
        // the register flag is passed straight through to the SDK observer call.
        Observer<StatusCode> nimObserver;
        if (register) {
            nimObserver = statusCode -> {
                observer.onEvent(new OnlineStatus(statusCode.getValue(), statusCode.getDesc()));
            };
            onlineStatusObservers.put(observer, nimObserver);
        } else {
            nimObserver = onlineStatusObservers.remove(observer);
            if (nimObserver == null) return;
        }
        NIMSDK.getAuthServiceObserve().observeOnlineStatus(nimObserver, register);
    }

    @Override
    public int getStatus() {
        return translateStatus(NIMClient.getStatus());
    }

    /**
     * No remapping is done: the returned int is the SDK StatusCode's own value.
     */
    private int translateStatus(StatusCode statusCode) {

        return statusCode.getValue();
    }

    @Override
    public void sendMessage(XIMMessage message, boolean isWithinDirectory, XRequestCallback callback) {

        // getRealMessage() must return an IMMessage or the cast throws; isWithinDirectory is
        // passed to the SDK unchanged.
        NIMSDK.getMsgService().sendMessage((IMMessage) message.getRealMessage(), isWithinDirectory).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (callback != null) callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) callback.onException(exception);
            }
        });
    }

    @Override
    public void sendLocalMessage(XIMMessage message, boolean isWithinDirectory, XRequestCallback callback) {
        IMMessage imMessage = ((IMMessage) message.getRealMessage());
        // The message is stored only locally, never sent: it is marked failed and given a local
        // extension with isViolations set to true, which replaces any earlier local extension map.
        imMessage.setStatus(MsgStatusEnum.fail);

        Map<String, Object> map = new HashMap<>();
        map.put("isViolations", true);
        imMessage.setLocalExtension(map);
        // The saved copy keeps the message's own timestamp so it sorts where it was created.
        NIMSDK.getMsgService().saveMessageToLocalEx(imMessage, false, imMessage.getTime()).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (callback != null) callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) callback.onException(exception);
            }
        });
    }

    @Override
    public void updateStatusBarNotificationConfig(XIMStatusBarNotificationConfig config) {
        // load current setting
        StatusBarNotificationConfig statusBarNotificationConfig = DemoCache.readStatusBarNotificationConfig();
        // With nothing cached, a default config is used; only ring and vibrate are taken from the
        // caller, every other field keeps its cached or default value.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = new StatusBarNotificationConfig();
        }
        // update new toggle notification settings: ring & vibrate
        statusBarNotificationConfig.ring = config.ring;
        statusBarNotificationConfig.vibrate = config.vibrate;
        // update cache
        DemoCache.saveStatusBarNotificationConfig(statusBarNotificationConfig);
        // update SDK
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    @Override
    public void recycle() {

    }

    private SDKOptions options(Context context, XIMOptions options) {
        SDKOptions sdkOptions = new SDKOptions();

        // The SDK initialises asynchronously and has awake disabled.
        sdkOptions.asyncInitSDK = true;
        sdkOptions.disableAwake = true;

        if (options.isDebug) {
            // Manifest checking is switched on only when options.isDebug is set.
            sdkOptions.checkManifestConfig = true;
        }
        StatusBarNotificationConfig statusBarNotificationConfig = new StatusBarNotificationConfig();

        statusBarNotificationConfig.notificationEntrance = options.notificationEntrance;
        statusBarNotificationConfig.notificationFoldStyle = NotificationFoldStyle.CONTACT;
        statusBarNotificationConfig.ledARGB = Color.GREEN;
        statusBarNotificationConfig.ledOnMs = 1000;
        statusBarNotificationConfig.ledOffMs = 1500;
        // A null or empty sound name is stored as null instead of an empty string.
        if (!TextUtils.isEmpty(options.notificationSound)) {
            statusBarNotificationConfig.notificationSound = options.notificationSound;
        } else {
            statusBarNotificationConfig.notificationSound = null;
        }

        // Ring and vibrate start off; updateStatusBarNotificationConfig is the path that can turn
        // them on later.
        statusBarNotificationConfig.vibrate = false;
        statusBarNotificationConfig.ring = false;
        // The filter returns PERMIT for every message, so no message is kept out of the status bar
        // by this filter.
        statusBarNotificationConfig.notificationFilter = new StatusBarNotificationFilter() {
            @Override
            public FilterPolicy apply(IMMessage message) {
                return FilterPolicy.PERMIT;
            }
        };

        sdkOptions.statusBarNotificationConfig = statusBarNotificationConfig;

        if (options.publicParams != null) {
            // A copy is trimmed so that options.publicParams itself is never altered.
            Map<String, Object> publicParams = new HashMap<>(options.publicParams);

            // 登录自定义标签过长时逐步去掉次要字段
            String json = new JSONObject(publicParams).toString();
            // Trimming runs in two steps at a 256-character limit: a 300-character JSON first
            // loses appVersionCode, netType and ispType, and only if it is still 256 or more does
            // it lose newDeviceId; no further step runs, so the result can still be over the
            // limit.
            if (json.length() >= 256) {
                publicParams.remove("appVersionCode");
                publicParams.remove("netType");
                publicParams.remove("ispType");
                json = new JSONObject(publicParams).toString();
            }
            if (json.length() >= 256) {
                publicParams.remove("newDeviceId");
                json = new JSONObject(publicParams).toString();
            }
            // The trimmed JSON becomes the login custom tag only when Env is not debug, though the
            // trimming runs either way.
            if (!Env.isDebug()) {
                sdkOptions.loginCustomTag = json;
            }
        }

        //持久化状态配置
        DemoCache.saveStatusBarNotificationConfig(statusBarNotificationConfig);

        // 通知消息的提醒文案定制
        sdkOptions.messageNotifierCustomization = new MessageNotifierCustomization() {
            @Override
            public String makeNotifyContent(String nick, IMMessage message) {
                // Notification content and ticker use the same text from
                // NimNotifierHelper.getNotifierString.
                return NimNotifierHelper.getNotifierString(nick, message);
            }

            @Override
            public String makeTicker(String nick, IMMessage message) {
                return NimNotifierHelper.getNotifierString(nick, message);
            }

            @Override
            public String makeRevokeMsgTip(String revokeAccount,IMMessage item){
                // Returning null here supplies no custom text for revoke tips.
                return null;
            }
        };

        // 用户信息提供者：缓存中没有时从远端拉取
        sdkOptions.userInfoProvider = new UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String account) {
                // The cached value is returned even when null; a miss starts a remote fetch with
                // no callback, so this call still returns null and only later calls can find the
                // fetched entry.
                NimUserInfo userInfo = NimUserInfoCache.getInstance().getUserInfo(account);
                if (userInfo == null) {
                    NimUserInfoCache.getInstance().getUserInfoFromRemote(account, null);
                }

                return userInfo;
            }

            @Override
            public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
                String content = null;
                // An alias is looked up only for P2P sessions, and an empty alias is turned into
                // null.
                if (sessionType == SessionTypeEnum.P2P) {
                    content = NimUserInfoCache.getInstance().getAlias(account);
                }

                return TextUtils.isEmpty(content) ? null : content;
            }

            @Override
            public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String account) {
                // Messages from the push account get no avatar; for others the avatar comes only
                // from the image loader's notification cache, with null if the user or bitmap is
                // missing.
                if (NimNotifierHelper.isPushMsg(account)) return null;

                UserInfo userInfo = getUserInfo(account);
                if (userInfo != null) {
                    return NimUIKit.getImageLoaderKit().getNotificationBitmapFromCache(userInfo.getAvatar());
                }

                return null;
            }

            @Override
            public String getDisplayTitleForMessageNotifier(IMMessage message) {
                return null;
            }
        };

        sdkOptions.appKey = Constants.nimAppKey;
        LogUtils.w("options.appKey===" + sdkOptions.appKey);
        sdkOptions.sdkStorageRootPath = options.cacheRootPath;
        sdkOptions.preloadAttach = true;
        // Thumbnails are half the screen width, e.g. 1080 px wide gives 540.
        sdkOptions.thumbnailSize = context.getResources().getDisplayMetrics().widthPixels / 2;

        MixPushConfig mixPushConfig = new MixPushConfig();
        // Only the certificate name is read from options.pushChannel; the SDK is told to pick the
        // push type itself.
        mixPushConfig.vivoCertificateName = options.pushChannel.vivoCertificateName;

        mixPushConfig.autoSelectPushType = true;
        sdkOptions.mixPushConfig = mixPushConfig;
        return sdkOptions;
    }
}
