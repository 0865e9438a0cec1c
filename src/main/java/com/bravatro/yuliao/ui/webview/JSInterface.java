/*
 * Bridges a WebView page and the native app in both directions. Methods marked
 * @JavascriptInterface are called by page scripts: some return values read from app singletons
 * (login ticket, uid, room data, device info), others open screens and dialogs or post EventBus
 * and RxBus events. callJsInterface and callJsInterfaceForResult go the other way, building a
 * "javascript:name(args)" string and evaluating it in the WebView. Bridge calls arrive on a
 * background thread, so UI work is posted to a main-looper Handler. State shared across calls (the
 * initNav payload, page URL, position, and the recorder with its output file) lives in fields, and
 * detaching the WebView runs clear().
 */
package com.bravatro.yuliao.ui.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.StatusBarUtil;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.codec.DESUtils;
import com.ishumei.smantifraud.SmAntiFraud;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.bravatro.erban.liveness.activity.LivenessActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.certification.event.CertificationResultEvent;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.FmRankDismissEvent;
import com.bravatro.xchat_android_core.room.event.FmRankSendGiftEvent;
import com.bravatro.xchat_android_core.room.event.TeenagerModeEvent;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.web.bean.WebJsBeanInfo;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.record.AuditRecorderConfiguration;
import com.bravatro.xchat_android_library.record.ExtAudioRecorder;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.AppUtils;
import com.bravatro.xchat_android_library.utils.DeviceUuidUtils;
import com.bravatro.xchat_android_library.utils.VersionUtil;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.avroom.event.CloseWebEvent;
import com.bravatro.yuliao.decoration.view.SelectFriendActivity;
import com.bravatro.yuliao.ui.im.RouterHandler;
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.yuliao.ui.pay.activity.ChargeActivity;
import com.bravatro.yuliao.ui.wallet.activity.MyWalletActivity;
import com.bravatro.yuliao.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.yuliao.ui.widget.ShareDialog;
import com.bravatro.yuliao.user.event.AccountAddSuccessEvent;
import com.bravatro.yuliao.utils.GlideHelper;

import java.io.File;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @function js对外方法的实现
 */
public class JSInterface {
    private static final String TAG = "JSInterface";

    /**
     * Host context; closeWebView, closePage and the liveness flow finish it only when it is an
     * Activity.
     */
    protected Context context;
    /**
     * Bound to the main looper so posted work runs on the UI thread; clear() drops everything
     * still queued here, including delayed closePage tasks.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    protected WebView webView;

    /**
     * Null until the page calls initNav; openSharePage reads its share-in-app flag.
     */
    private WebJsBeanInfo mWebJsBeanInfo;
    /**
     * Set by the host through setPosition and handed back to the page by getPosition.
     */
    private int mPosition;
    /**
     * Set by the host; closeWebView checks it for the auction rank address.
     */
    private String url;

    private OnDressShopListener onDressShopListener;
    /**
     * Output file of the current recording; it stays set after stopRecode deletes the file, so
     * stopRecode's guard relies on extAudioRecorder being null.
     */
    private File myRecAudioFile;
    private ExtAudioRecorder extAudioRecorder;
    /**
     * Held weakly so the bridge does not keep the fragment manager alive; the recharge methods
     * check get() for null before showing a dialog.
     */
    private WeakReference<FragmentManager> mFragmentManager;

    /**
     * Host callback for mount requests; only the four-argument constructor sets it.
     */
    public interface OnDressShopListener {
        void tryJoinCarBanner(String carId);
    }

    /**
     * Registers a detach listener that runs clear() once and then unregisters itself, so queued
     * handler tasks and any recorder are released when the WebView leaves its window.
     */
    public JSInterface(final Context context, final WebView webView, FragmentManager manager) {
        this.context = context;
        this.webView = webView;
        mFragmentManager = new WeakReference<>(manager);
        webView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                clear();
                webView.removeOnAttachStateChangeListener(this);
            }
        });
    }

    /**
     * Same detach wiring as the three-argument constructor, plus the listener that
     * tryJoinCarBanner forwards to.
     */
    public JSInterface(final Context context, final WebView webView, FragmentManager manager, OnDressShopListener onDressShopListener) {
        this.context = context;
        this.webView = webView;
        this.onDressShopListener = onDressShopListener;
        mFragmentManager = new WeakReference<>(manager);
        webView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                clear();
                webView.removeOnAttachStateChangeListener(this);
            }
        });
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    /**
     * web 的js 方法
     */
    public void callJsInterface(final String interfaceName, final Object... objects) {
        // Posted to the WebView so evaluateJavascript runs on the UI thread, whichever thread
        // calls this.
        webView.post(new Runnable() {
            @Override
            public void run() {
                StringBuilder callback = new StringBuilder();
                callback.append("javascript:").append(interfaceName).append("(");
                if (objects != null && objects.length > 0) {
                    for (int i = 0; i < objects.length; i++) {
                        // Each argument is appended through its toString with no quoting, so
                        // callers must pass text that is already valid JavaScript; e.g. name f
                        // with args 1 and 2 builds javascript:f(1,2), and no args builds
                        // javascript:f().
                        callback.append(objects[i]);
                        if (i != objects.length - 1) {
                            callback.append(",");
                        }
                    }
                }

                callback.append(")");
                // Null callback, so the script's return value is discarded.
                webView.evaluateJavascript(callback.toString(), null);
            }
        });

    }

    /**
     * 调用 web 的js 方法，并回调结果
     */
    public void callJsInterfaceForResult(final String interfaceName, final ValueCallback<String> callback, final Object... objects) {
        // Builds the same call string as callJsInterface; the only difference is that the caller's
        // callback receives the result.
        webView.post(new Runnable() {
            @Override
            public void run() {

                StringBuilder callback2 = new StringBuilder();
                callback2.append("javascript:").append(interfaceName).append("(");
                if (objects != null && objects.length > 0) {
                    for (int i = 0; i < objects.length; i++) {
                        callback2.append(objects[i]);
                        if (i != objects.length - 1) {
                            callback2.append(",");
                        }
                    }
                }

                callback2.append(")");

                // evaluateJavascript hands the script's result to the callback on the UI thread as
                // JSON-encoded text.
                webView.evaluateJavascript(callback2.toString(), callback);
            }
        });
    }

    /**
     * 个人资料
     */


    @JavascriptInterface
    public void openPersonPage(String uid) {
        L.i(TAG, "openPersonPage：" + uid);
        // A null or empty uid does nothing; a non-numeric uid is caught below and only printed, so
        // the page gets no feedback either way.
        if (!TextUtils.isEmpty(uid)) {
            try {
                long ucId = Long.parseLong(uid);
                UIHelper.showUserInfoAct(context, ucId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * 打开充值页面
     */
    @JavascriptInterface
    public void openChargePage() {
        if (context != null) ChargeActivity.start(context);
    }

    /**
     * 申请乘坐坐骑
     */
    @JavascriptInterface
    public void tryJoinCarBanner(String carId) {
        // Does nothing when the three-argument constructor was used, because that leaves the
        // listener null.
        if (onDressShopListener != null) {
            onDressShopListener.tryJoinCarBanner(carId);
        }
    }


    @JavascriptInterface
    public String getSmDeviceId() {

        L.e("js==" + SmAntiFraud.getDeviceId());
        return SmAntiFraud.getDeviceId();
    }


    @JavascriptInterface
    public void openDecorateMallPage(int userId) {
        // Any non-positive id is rejected, but a positive id only acts as a gate: the shop URL is
        // always built with 0, e.g. ids 7 and 42 open the same page.
        if (userId <= 0) {
            return;
        }

        CommonWebViewActivity.start(context, UriProvider.getDecorationShop(0));
    }



    /**
     * 分享页面
     */
    @JavascriptInterface
    public void openSharePage() {
        L.e(TAG, "openSharePage: ");

        // The host context must implement the share-click callback itself; otherwise no dialog is
        // shown.
        if (context != null && context instanceof ShareDialog.OnShareDialogItemClick) {
            ShareDialog shareDialog = new ShareDialog(4);
            shareDialog.setOnShareDialogItemClick((ShareDialog.OnShareDialogItemClick) context);
            // The flag is applied only after initNav has stored a payload; before that the dialog
            // keeps its own default.
            if (mWebJsBeanInfo != null) {
                shareDialog.setOnlyInAppFriend(mWebJsBeanInfo.getData().isOnlyShareInApp());
            }
            shareDialog.show(mFragmentManager.get(), "shareH5");
        }
    }

    /**
     * 资产详情
     */

    @JavascriptInterface
    public void openPurse() {
        L.i(TAG, "openPurse：");
    }

    /**
     * 进入房间
     */

    @JavascriptInterface
    public void openRoom(String uid) {
        // Parses the room owner's uid the same way as openPersonPage: null, empty or non-numeric
        // input is ignored.
        if (!TextUtils.isEmpty(uid)) {
            try {
                long roomUid = Long.parseLong(uid);
                EnterRoomUtil.get().enterRoom(context, roomUid, 0, 20, -1);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The getters below run synchronously on the bridge thread and return their values directly to
     * the calling script.
     */
    @JavascriptInterface
    public String getTicket() {
        L.e("js==getTicket===");
        return AuthModel.get().getTicket();
    }

    @JavascriptInterface
    public String getDeviceId() {
        L.e("js==getDeviceId===" + DeviceUuidUtils.getDeviceId(BasicConfig.INSTANCE.getAppContext()));
        return DeviceUuidUtils.getDeviceId(BasicConfig.INSTANCE.getAppContext());
    }
    @JavascriptInterface
    public String getUid() {
        L.e("js==getUid===" + String.valueOf(AuthModel.get().getCurrentUid()));
        // The long uid is returned as text, so the page receives every digit instead of a JS
        // number.
        return String.valueOf(AuthModel.get().getCurrentUid());
    }

    @JavascriptInterface
    public String getPosition() {
        // Returns "0" when setPosition was never called, since the int field defaults to 0.
        return String.valueOf(mPosition);
    }

    @JavascriptInterface
    public void initNav(String s) {
        // Each call replaces the stored payload, so the latest initNav wins for openSharePage.
        mWebJsBeanInfo = JSON.parseObject(s, WebJsBeanInfo.class);
        // Broadcasts the parsed payload on RxBus to any ShareH5Event subscriber.
        RxBus.get().post(new ShareH5Event().setWebJsBeanInfo(mWebJsBeanInfo));
    }

    @JavascriptInterface
    public void clipboardToPhone(String content) {
        // Without a context the clip is built but never placed on the clipboard, and no toast
        // appears.
        ClipboardManager cmb = null;
        if (context != null) {
            cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        ClipData mClipData = ClipData.newPlainText("text", content);
        if (cmb != null) {
            /*将要复制到粘贴板的内容*/
            cmb.setPrimaryClip(mClipData);
            SingleToastUtil.showToast("复制成功!");
        }
    }

    @JavascriptInterface
    public void contactSomeOne(String uid) {
        NimP2PMessageActivity.start(context, uid);
    }

    @JavascriptInterface
    public boolean startRecode() {
        AuditRecorderConfiguration configuration = new AuditRecorderConfiguration.Builder()
                .uncompressed(true)
                .builder();
        // Any recorder left from an earlier call is stopped and released first, so repeated
        // startRecode calls leave only one live recorder.
        releaseRecorder();
        extAudioRecorder = new ExtAudioRecorder(configuration);
        // Recordings go into a fixed subfolder of the app's external music directory; mkdir
        // creates only that last level, and its result is only logged.
        File dir = new File(
                context.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath()
                        + File.separator + "wewawa");
        if (!dir.exists()) {
            boolean mkdirResult = dir.mkdir();
            L.e(TAG, "startRecode: mkdirResult: " + mkdirResult);
        }
        // The name is wewawa- plus the value from CurrentTimeUtils plus .wav, so each start writes
        // a new file.
        myRecAudioFile = new File(dir.getAbsolutePath(),
                "wewawa-" + CurrentTimeUtils.getCurrentTime() + ".wav");

        L.i(TAG, "startRecode: myRecAudioFile path: " + myRecAudioFile.getAbsolutePath());
        extAudioRecorder.setOutputFile(myRecAudioFile.getAbsolutePath());
        extAudioRecorder.prepare();
        extAudioRecorder.start();
        // Reports true once prepare and start have returned.
        return true;
    }

    /**
     * 停止录音 上传文件
     */
    @JavascriptInterface
    public String stopRecode() {
        String filePath = null;
        // Returns null when nothing is recording, e.g. stopRecode without startRecode, a second
        // stopRecode, or after a detach released the recorder.
        if (extAudioRecorder != null && myRecAudioFile != null) {
            // The recorder is released before the upload, so the file is no longer being written
            // when it is read.
            releaseRecorder();
            // blockingGet holds the bridge thread until the upload finishes and returns its
            // emitted value to the script. An upload error is rethrown, which skips the delete
            // below.
            filePath = FileModel.get().uploadFile(myRecAudioFile.getAbsolutePath()).blockingGet();
            myRecAudioFile.delete();
            L.i(TAG, "stopRecord: url: " + filePath);
        }
        return filePath;
    }

    /**
     * 获取 房主的 uid  判断是否为0  为0 则返回null
     */
    @Nullable
    @JavascriptInterface
    public String getRoomUid() {
        String key = null;
        // Returns null when no room is held or its owner uid is 0, otherwise the uid as text; e.g.
        // 0 gives null and 123 gives "123".
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) {
            if (roomInfo.getUid() != 0) {
                key = String.valueOf(roomInfo.getUid());
            }
        }
        return key;
    }

    /**
     * 返回 app 版本名称
     */
    @JavascriptInterface
    public String getAppVersion() {
        return VersionUtil.getLocalName(context.getApplicationContext());
    }

    @JavascriptInterface
    public String getChannel() {
        return AppUtils.getChannelID();
    }

    /**
     * 加载状态
     * <p>
     * 返回 0 未审核，加载原本样式；返回 1 已审核，放开html5 自定义样式
     *
     * @return 0 未审核 1已审核
     */
    @JavascriptInterface
    public int loadingStatus() {
        return BasicConfig.INSTANCE.isCheck() ? 1 : 0;
    }

    @JavascriptInterface
    public void jumpAppointPage(String param) {
        // Parsing and routing are posted to the main thread so RouterHandler is invoked from the
        // UI thread.
        handler.post(() -> {
            L.e("jumpAppointPage: " + param);
            WebJsBeanInfo.DataBean dataBean = JSON.parseObject(param, WebJsBeanInfo.DataBean.class);
            int routerType = dataBean.getRouterType();
            // routerVal is converted with String.valueOf, so a null value reaches RouterHandler as
            // the text "null".
            String routerVal = String.valueOf(dataBean.getRouterVal());
            RouterHandler.handle(context, routerType, routerVal, false);
        });
    }

    /**
     * This method and openRoomWithPkDialog both post to the main thread and differ only in the
     * mode number passed to taskFmEnterRoom.
     */
    @JavascriptInterface
    public void openRoomWithAuthorwish() {
        handler.post(() -> EnterRoomUtil.get().taskFmEnterRoom(context, 1));
    }

    @JavascriptInterface
    public void openRoomWithPkDialog() {
        handler.post(() -> {
            EnterRoomUtil.get().taskFmEnterRoom(context, 2);
        });
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // Serializes the application's public parameters to JSON text with fastjson for the page.
        return JSON.toJSONString(XChatApplication.getPublicParams());
    }

    @JavascriptInterface
    public void initFaceLiveness() {
    }

    @JavascriptInterface
    public void openFaceLiveness(String json) {
    }

    @JavascriptInterface
    public void openFaceLivenessFromAli(String json) {
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void openFaceLivenessFromChuanglan(String json) {
        L.e("openFaceLivenessFromChuanglan");
        // On invalid JSON the exception is printed, c stays null and the method returns without a
        // message.
        JSONObject c = null;
        try {
            c = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (c == null) {
            return;
        }
        String username = c.optString("username");
        String identityNumber = c.optString("identityNumber");
        c.optString("phone");
        // bussType defaults to 1 when absent. Only 1 and 2 get success handling, and the boolean
        // passed to LivenessActivity is true only for 1.
        int bussType = c.optInt("bussType", 1);
        handler.post(() -> LivenessActivity.start(context, username, identityNumber, bussType == 1,
                new LivenessActivity.OnLivenessResultCallback() {
                    @Override public void onSuccess() {
                        if (bussType == 1) {
                            // The cached user is captured before the refresh so the comparison
                            // below can tell whether the security mode changed.
                            UserInfo oldCacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                            UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid()).doAfterSuccess(userInfo -> {
                                UserInfo currentUser = UserModel.get().getCacheLoginUserInfo();
                                // The fresh cache entry is marked certified before the page is
                                // closed.
                                if (currentUser != null) {
                                    currentUser.setCertified(true);
                                    //页面使用js 管理状态，必然会出现延迟 这里h5 关闭 页面弹窗显示
                                    closePage(1000L);
                                }

                                // The teenager-mode event is posted when there was no earlier
                                // cache or the security mode differs between the old and fresh
                                // user info.
                                if (oldCacheLoginUserInfo == null
                                        || oldCacheLoginUserInfo.getSecurityMode() != userInfo.getSecurityMode()) {
                                    EventBus.getDefault().post(new TeenagerModeEvent(userInfo.isTeenagerModeOpen()));
                                }
                                /* 渠道包审核控制 */
                                AppUpgradeHelper.channelLimitUnrestricted();
                            }).subscribe();
                        } else if (bussType == 2) {
                            // Type 2 sets security mode 2 on the cached user, saves it, and
                            // finishes an Activity host with RESULT_OK.
                            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                            if (userInfo != null) {
                                userInfo.setSecurityMode(2);
                                UserModel.get().saveCacheLoginUserInfo(userInfo);
                            }
                            if (context instanceof Activity) {
                                ((Activity) context).setResult(Activity.RESULT_OK);
                                ((Activity) context).finish();
                            }
                        }

                    }

                    @Override public void onFail() {
                    }

                    @Override public void onCancel() {
                    }
                }));
    }

    /**
     * 人脸认证 结果返回
     *
     * @param json
     */
    @JavascriptInterface
    public void personAuthentication(String json) {
        // Unlike openFaceLivenessFromChuanglan, invalid JSON here shows a parameter-error toast
        // and posts no result event.
        JSONObject c = null;
        try {
            c = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (c == null) {
            SingleToastUtil.showToast("参数错误");
            return;
        }
        // suc defaults to -1 and bussType to 1. Only the pair bussType 1 with suc 2 refreshes the
        // user, but every parsed call posts the result event below with suc as its status.
        int suc = c.optInt("suc", -1);
        int bussType = c.optInt("bussType", 1);
        if (bussType == 1 && suc == 2) {
            UserInfo oldCacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
            UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid()).doAfterSuccess(userInfo -> {
                UserInfo currentUser = UserModel.get().getCacheLoginUserInfo();
                if (currentUser != null) {
                    currentUser.setCertified(true);
                    //页面使用js 管理状态，必然会出现延迟 这里h5 关闭 页面弹窗显示
                    closePage(1000L);
                }

                if (oldCacheLoginUserInfo == null
                        || oldCacheLoginUserInfo.getSecurityMode() != userInfo.getSecurityMode()) {
                    EventBus.getDefault().post(new TeenagerModeEvent(userInfo.isTeenagerModeOpen()));
                }
                // For a non-adult user, teenager mode is requested from the server; on success the
                // cached security mode becomes 1 and the current room is left.
                if (!userInfo.isAdult()) {
                    UserModel.get().openTeenagerMode(DESUtils.DESAndBase64("0000")).
                            doOnError(error -> {
                                // Shows the error message, or the error's toString when the
                                // message is empty.
                                String errorMsg = error.getMessage();
                                if (!StringUtils.isEmpty(errorMsg)) {
                                    SingleToastUtil.showToast(errorMsg);
                                } else {
                                    SingleToastUtil.showToast(error.toString());
                                }
                            }).
                            subscribe(s -> {
                                SingleToastUtil.showToast("未成年自动开启青少年模式");
                                // Rereads the cache here instead of using currentUser from the
                                // outer callback.
                                UserModel.get().getCacheLoginUserInfo().setSecurityMode(1);
                                //自动退房
                                AvRoomModel.get().exitRoom(new CallBack<String>() {
                                    @Override
                                    public void onSuccess(String data) {

                                    }

                                    @Override
                                    public void onFail(int code, String error) {
                                    }
                                });

                            });
                }
                /* 渠道包审核控制 */
                AppUpgradeHelper.channelLimitUnrestricted();
            }).subscribe();
        }
        // Posted right away on the bridge thread, before the asynchronous user refresh above has
        // finished.
        EventBus.getDefault().post(new CertificationResultEvent().setStatus(suc));

    }

    /**
     * 获取聊天室ID
     */
    @JavascriptInterface
    public String getRoomId() {
        return AvRoomDataManager.get().mEnterChatRoomResultData.getRoomId();
    }

    /**
     * 获取网易聊天室token
     */
    @JavascriptInterface
    public String getNIMToken() {
        return AuthModel.get().getCurrentAccountInfo().getNetEaseToken();
    }

    /**
     * Toast
     *
     * @param message 消息
     */
    @JavascriptInterface
    public void showToast(String message) {
        // Posted to the main thread because bridge calls arrive on a background thread.
        handler.post(() -> SingleToastUtil.showToast(message));
    }


    /**
     * 获取用户的麦位坐标
     *
     * @return 麦坐标
     */
    @JavascriptInterface
    public int fetchQuenePos() {
        // Looks up the mic position of the logged-in uid in the current room data.
        return AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid());
    }

    /**
     * 用户权限：1 房主，2 管理员，0 其他
     *
     * @return 用户权限
     */
    @JavascriptInterface
    public int getMemberType() {
        // Owner is checked first, so a user who is both owner and admin gets 1.
        if (AvRoomDataManager.get().isRoomOwner()) {
            return 1;
        } else if (AvRoomDataManager.get().isRoomAdmin()) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * 关闭WebView
     */
    @JavascriptInterface
    public void closeWebView() {
        //竞拍榜弹窗关闭单独处理
        if (!TextUtils.isEmpty(url) && url.contains(UriProvider.getAuctionRank())) {
            // On the auction rank page only CloseWebEvent is posted, directly from the bridge
            // thread, and no Activity is finished.
            EventBus.getDefault().post(new CloseWebEvent());
            return;
        }
        // On the main thread, a MyWalletActivity host gets CloseWebEvent instead of being
        // finished, any other Activity host is finished, and a non-Activity context is left alone.
        handler.post(() -> {
            if (context instanceof Activity) {
                if (context instanceof MyWalletActivity) {
                    EventBus.getDefault().post(new CloseWebEvent());
                } else {
                    ((Activity) context).finish();
                }
            }
        });
    }

    /**
     * 获取 statusBar 的高度
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        return StatusBarUtil.getStaticStatusBarHeight(context);
    }

    /**
     * 添加账号 设置密码成功
     */
    @JavascriptInterface
    public void addAccountSuccess() {
        EventBus.getDefault().post(new AccountAddSuccessEvent());
    }

    /**
     * 房间中js调用jsbridge送礼物
     */
    @JavascriptInterface
    public void fmRankSendGift(String gift) {
        EventBus.getDefault().post(new FmRankSendGiftEvent(gift));
    }

    /**
     * 关闭房间内天梯房弹窗
     */
    @JavascriptInterface
    public void fmRankDismiss() {
        EventBus.getDefault().post(new FmRankDismissEvent());
    }

    /**
     * 点击邀请按钮
     */
    @JavascriptInterface
    public void invitePlant(String name) {
        // Opens the friend picker. When a uid comes back it is wrapped as a JSON object and passed
        // to the page's inviteRender; a null uid sends nothing.
        SelectFriendActivity.startForResult(context, 6, (uid, nick) -> {
            if (uid != null) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("uid", uid);
                    // callJsInterface appends the JSON text unquoted, so inviteRender receives an
                    // object literal rather than a string.
                    callJsInterface("inviteRender", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void closePage(long delayMillis) {
        // Called from JS and natively. The delayed task skips an Activity that is already
        // finishing or destroyed, and clear() cancels it if the WebView detaches first.
        handler.postDelayed(() -> {
            //页面未关闭时才关闭
            if (context instanceof Activity
                    && !((Activity) context).isFinishing()
                    && !((Activity) context).isDestroyed()) {
                ((Activity) context).finish();
            }

        }, delayMillis);
    }

    /**
     * 清除h5 缓存
     */
    @JavascriptInterface
    public void clearWebViewCache() {
        // Posted to the main thread because clearCache constructs a WebView, which Android
        // requires on the UI thread.
        handler.post(() -> clearCache(context));
    }

    @JavascriptInterface
    public String getMetaInfo() {
        return "";
    }

    /**
     * Removes all cookies, clears the WebView cache through a throwaway WebView, then deletes
     * files under app_webview. Any exception is caught and printed, so a failure part-way leaves
     * the later steps undone.
     */
    public static void clearCache(Context context) {
        try {
            CookieManager.getInstance().removeAllCookies(null);

            WebView webView = new WebView(context);
            webView.clearCache(true);//清除内存缓存

            //以下为清除文件缓存
            File file = new File(context.getCacheDir().getParent() + "/app_webview");
            // Using the current time as the cutoff deletes everything last modified before this
            // call.
            clearCacheFolder(file, System.currentTimeMillis());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recursively deletes entries older than ts and returns how many were removed; the root folder
     * itself is kept. Children are cleared before their directory is tried, so an emptied
     * directory can be deleted too. E.g. a folder with two old files and one old empty subfolder
     * returns 3, and a null or non-directory argument returns 0.
     */
    private static int clearCacheFolder(File file, long ts) {
        int deletedFiles = 0;
        if (file != null && file.isDirectory()) {
            try {
                File[] files = file.listFiles();
                // A null listing throws here; the exception is caught and 0 is returned for this
                // folder.
                int length = files.length;

                for (int i = 0; i < length; ++i) {
                    File child = files[i];
                    if (child.isDirectory()) {
                        deletedFiles += clearCacheFolder(child, ts);
                    }

                    // A directory that still holds newer files fails delete() and is not counted.
                    if (child.lastModified() < ts &&
                            child.delete()) {
                        ++deletedFiles;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return deletedFiles;
    }

    public void clear() {
        // Removes every pending task on the handler, including delayed closePage finishes and
        // queued bridge actions, then stops any recorder.
        handler.removeCallbacksAndMessages(null);
        releaseRecorder();
    }

    /**
     * Nulling the field makes repeated calls no-ops, so startRecode, stopRecode and clear can all
     * call this.
     */
    private void releaseRecorder() {
        if (extAudioRecorder != null) {
            extAudioRecorder.stop();
            extAudioRecorder.release();
            extAudioRecorder = null;
        }
    }

    @JavascriptInterface
    public String getCacheUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            File file = GlideHelper.INSTANCE.getCacheUrl(url);
            if (file != null && file.exists()) {
                return "file://" + file.getAbsolutePath();
            }
        }
        return "";
    }

    @JavascriptInterface
    public void preloadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Uses the application context, so the preload is not tied to this page, and fetches the
        // URL as a file at immediate priority without a display target.
        Glide.with(BasicConfig.INSTANCE.getAppContext())
                .asFile()
                .load(url)
                .priority(Priority.IMMEDIATE)
                .preload();
    }

    /**
     * 加入粉丝团,展示付费弹框
     */
    @JavascriptInterface
    public void joinFanRecharge() {
        // A collected fragment manager gives an error toast instead of a dialog.
        FragmentManager manager = mFragmentManager.get();
        if (manager == null) {
            SingleToastUtil.showToast("发生错误,请稍后重试");
            return;
        }
        // The source is set through a static setter on RechargeDialogFragment before show() is
        // called.
        RechargeDialogFragment.setFrom("open_fan_group");
        RechargeDialogFragment.Companion.show(manager);
    }

    /**
     * @param type 充值来源，1 粉丝团，2 vip
     */
    @JavascriptInterface
    public void openRecharge(int type) {
        FragmentManager manager = mFragmentManager.get();
        if (manager == null) {
            SingleToastUtil.showToast("发生错误,请稍后重试");
            return;
        }
        // Type 1 sets only from, type 2 sets from and module, and any other type calls show()
        // without setting either.
        if (1 == type) {
            RechargeDialogFragment.setFrom("open_fan_group");
        }else if (2 == type){
            RechargeDialogFragment.setFrom("vip");
            RechargeDialogFragment.setModule("out_room");
        }
        RechargeDialogFragment.Companion.show(manager);
    }

    /**
     * 打开付费弹框
     */
    @JavascriptInterface
    public void openRechargeNew(String param) {
        FragmentManager manager = mFragmentManager.get();
        if (manager == null) {
            SingleToastUtil.showToast("发生错误,请稍后重试");
            return;
        }
        // Missing keys default to empty strings and false. Invalid JSON shows a toast and returns
        // before any setter or show() runs.
        String from = "";
        String module="";
        boolean active = false;
        try {
            JSONObject jsonObject = new JSONObject(param);
            from = jsonObject.optString("from","");
            module= jsonObject.optString("module","");
            active = jsonObject.optBoolean("active",false);
            RechargeDialogFragment.setFrom(from);
            RechargeDialogFragment.setActive(active);
            RechargeDialogFragment.setModule(module);
        } catch (JSONException e) {
            e.printStackTrace();
            SingleToastUtil.showToast("参数错误,请调整后重试");
            return;
        }

        RechargeDialogFragment.Companion.show(manager);
    }

}
