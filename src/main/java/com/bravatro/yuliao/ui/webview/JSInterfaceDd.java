/*
 * Bridges a WebView page and native app features in both directions. Methods marked
 * @JavascriptInterface are called by page script. They either return values read from app
 * singletons (room, account, version, device data) or start native screens, dialogs, recording and
 * uploads. callJsInterface and callJsInterfaceForResult go the other way, building a javascript:
 * call string and running it in the page. Script calls arrive on a WebView background thread, so
 * several methods post UI work to the main-looper handler. The recorder and its output file are
 * shared state between startRecode and stopRecode, which must run in that order for a recording to
 * be uploaded.
 */
package com.bravatro.yuliao.ui.webview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.StatusBarUtil;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.bravatro.erban.liveness.activity.LivenessActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.web.bean.WebJsBeanInfo;
import com.bravatro.xchat_android_library.record.AuditRecorderConfiguration;
import com.bravatro.xchat_android_library.record.ExtAudioRecorder;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.AppUtils;
import com.bravatro.xchat_android_library.utils.TelephonyUtils;
import com.bravatro.xchat_android_library.utils.VersionUtil;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.ui.im.RouterHandler;
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.yuliao.ui.pay.activity.ChargeActivity;
import com.bravatro.yuliao.ui.widget.ShareDialog;

import java.io.File;

import org.json.JSONException;

/**
 * <p> 暴露给js调用的api </p>
 */

public class JSInterfaceDd {
    private static final String TAG = JSInterfaceDd.class.getSimpleName();
    /**
     * Used to start screens and reach system services; several bridge methods cast it to Activity
     * to set a result or finish it, and skip that step when it is not one.
     */
    protected Context context;

    /**
     * Bound to the main looper so work posted from bridge calls, which run on a WebView background
     * thread, reaches the UI thread.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by the host through setPosition and read back by script through getPosition; stays 0
     * until set.
     */
    private int mPosition;
    private WebView webView;
    private FragmentManager mFragmentManager;

    /**
     * Created by startRecode, then stopped, released and cleared by stopRecode; non-null means a
     * recording has been started and not yet stopped.
     */
    private ExtAudioRecorder extAudioRecorder;
    /**
     * WAV file the current recording is written to; stopRecode uploads it, deletes it and sets
     * this back to null.
     */
    private File myRecAudioFile;

    /**
     * Stores the three references without checks; the WebView is the one driven by
     * callJsInterface, and the FragmentManager hosts the share dialog.
     */
    public JSInterfaceDd(Context context, WebView webView, FragmentManager fragmentManager) {
        this.context = context;
        this.webView = webView;
        this.mFragmentManager = fragmentManager;
    }

    /**
     * 设置位置
     *
     * @param position
     */
    public void setPosition(int position) {
        this.mPosition = position;
    }


    /**
     * 供app调用js
     *
     * @param apiName
     * @param objects
     */
    public void callJsInterface(final String apiName, final Object... objects) {
        // Posting to the WebView queues the script on the UI thread, where evaluateJavascript must
        // run, so this method can be called from any thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                StringBuilder sb = new StringBuilder("javascript:");
                sb.append(apiName);
                sb.append("(");
                if (objects != null && objects.length > 0) {
                    for (int i = 0; i < objects.length; i++) {
                        // Each argument is inserted through its toString form with no quoting or
                        // escaping, so string arguments must already carry their JS quotes; for
                        // example apiName f with 'a' and 2 gives javascript:f('a',2).
                        sb.append(objects[i]);
                        if (i != objects.length - 1) {
                            sb.append(",");
                        }
                    }
                }
                sb.append(")");

                // With a null callback the script's return value is dropped.
                webView.evaluateJavascript(sb.toString(), null);
            }
        });
    }


    /**
     * 供app调用js
     *
     * @param apiName
     * @param callback 回调返回值
     * @param objects
     */
    public void callJsInterfaceForResult(final String apiName, final ValueCallback<String> callback, final Object... objects) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                StringBuilder sb = new StringBuilder("javascript:");
                sb.append(apiName);
                sb.append("(");
                if (objects != null && objects.length > 0) {
                    for (int i = 0; i < objects.length; i++) {
                        sb.append(objects[i]);
                        if (i != objects.length - 1) {
                            sb.append(",");
                        }
                    }
                }
                sb.append(")");

                // Same string building as callJsInterface; here the callback receives the script's
                // result, encoded as a JSON string, on the UI thread.
                webView.evaluateJavascript(sb.toString(), callback);
            }
        });
    }


    /**
     * 供js调用 打开个人页
     */
    @JavascriptInterface
    public void openPersonPage(String uid) {
        L.i(TAG, "openPersonPage：" + uid);
        // A null or empty id ends the call; a non-numeric id such as abc fails parseLong and is
        // only logged, so no page opens.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        try {
            long findUid = Long.parseLong(uid);
            UIHelper.showUserInfoAct(context, findUid);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openFaceLiveness(String json) {
    }

    @JavascriptInterface
    public void openFaceLivenessFromChuanglan(String json) {
        L.e("openFaceLivenessFromChuanglan");
        // Malformed JSON leaves jsonObject null, and the check below then ends the call without
        // starting liveness.
        org.json.JSONObject jsonObject = null;
        try {
            jsonObject = new org.json.JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            return;
        }
        String realName = jsonObject.optString("username");
        String idCard = jsonObject.optString("identityNumber");
        jsonObject.optString("phone");
        // bussType falls back to 1 when absent or not numeric; 1 drives the certified branch, 2
        // the security-mode branch, and any other value starts liveness but does nothing on
        // success.
        int bussType = jsonObject.optInt("bussType", 1);
        // LivenessActivity.start is posted to the main thread; only onSuccess of the callback
        // acts, onFail and onCancel do nothing.
        handler.post(() -> LivenessActivity.start(context, realName, idCard, bussType == 1, new LivenessActivity.OnLivenessResultCallback() {
            @Override
            public void onSuccess() {
                if (bussType == 1) {
                    //进行实名认证，需要通知界面刷新
                    UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                    if (cacheLoginUserInfo != null) {
                        // The cached login user is changed and saved back so later reads of the
                        // cache see the certified flag.
                        cacheLoginUserInfo.setCertified(true);
                        UserModel.get().saveCacheLoginUserInfo(cacheLoginUserInfo);
                    }
                    AppUpgradeHelper.channelLimitUnrestricted();
                } else if (bussType == 2) {
                    //注销二次验证
                    UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                    if (cacheLoginUserInfo != null) {
                        // Security mode 2 is stored on the cached user first; then, if the context
                        // is an Activity, it returns RESULT_OK to its caller and closes.
                        cacheLoginUserInfo.setSecurityMode(2);
                        UserModel.get().saveCacheLoginUserInfo(cacheLoginUserInfo);
                    }
                    if (context instanceof Activity) {
                        ((Activity) context).setResult(Activity.RESULT_OK);
                        ((Activity) context).finish();
                    }
                }
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onCancel() {

            }
        }));
    }

    /**
     * Same flow as openFaceLivenessFromChuanglan: the same JSON keys, the same bussType default
     * and the same success handling.
     */
    @JavascriptInterface
    public void openFaceLivenessFromTencent(String json) {
        L.e("openFaceLivenessFromTencent", json);
        org.json.JSONObject jsonObject = null;
        try {
            jsonObject = new org.json.JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            return;
        }
        String realName = jsonObject.optString("username");
        String idCard = jsonObject.optString("identityNumber");
        jsonObject.optString("phone");
        int bussType = jsonObject.optInt("bussType", 1);
        handler.post(() -> LivenessActivity.start(context, realName, idCard, bussType == 1, new LivenessActivity.OnLivenessResultCallback() {
            @Override
            public void onSuccess() {
                if (bussType == 1) {
                    //进行实名认证，需要通知界面刷新
                    UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                    if (cacheLoginUserInfo != null) {
                        cacheLoginUserInfo.setCertified(true);
                        UserModel.get().saveCacheLoginUserInfo(cacheLoginUserInfo);
                    }
                    AppUpgradeHelper.channelLimitUnrestricted();
                } else if (bussType == 2) {
                    //注销二次验证
                    UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                    if (cacheLoginUserInfo != null) {
                        cacheLoginUserInfo.setSecurityMode(2);
                        UserModel.get().saveCacheLoginUserInfo(cacheLoginUserInfo);
                    }
                    if (context instanceof Activity) {
                        ((Activity) context).setResult(Activity.RESULT_OK);
                        ((Activity) context).finish();
                    }
                }
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onCancel() {

            }
        }));
    }

    /**
     * 打开钱包页
     */
    @JavascriptInterface
    public void openPurse() {
        L.i(TAG, "openPurse：");
    }

    /**
     * 打开充值页
     */
    @JavascriptInterface
    public void openChargePage() {
        // With a null context the call does nothing.
        if (context != null) {
            ChargeActivity.start(context);
        }
    }

    /**
     * 打开装饰商城页面
     */
    @JavascriptInterface
    public void openDecorateMallPage(int tag) {
        // A zero or negative tag ends the call; any positive tag opens the same page, built from
        // getDecorationShop(0).
        if (tag <= 0) {
            return;
        }
        CommonWebViewActivity.start(context, UriProvider.getDecorationShop(0));
    }

    /**
     * 打开分享页
     */
    @JavascriptInterface
    public void openSharePage() {
        L.e(TAG, "openSharePage: ");
        if (context != null) {
            // The dialog's item clicks are routed to the context itself, so the dialog shows only
            // when the host implements OnShareDialogItemClick; otherwise the call does nothing.
            if (context instanceof ShareDialog.OnShareDialogItemClick) {
                ShareDialog dialog = new ShareDialog(4);
                dialog.setOnShareDialogItemClick(((ShareDialog.OnShareDialogItemClick) this.context));
                // Shown on the FragmentManager passed to the constructor, under the tag shareH5.
                dialog.show(mFragmentManager, "shareH5");
            }
        }
    }

    /**
     * 打开房间
     *
     * @param uid
     */
    @JavascriptInterface
    public void openRoom(String uid) {
        // Same id parsing as openPersonPage; the fixed values 0, 20 and -1 are passed to
        // EnterRoomUtil unchanged.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        try {
            long findUid = Long.parseLong(uid);
            EnterRoomUtil.get().enterRoom(context, findUid, 0, 20, -1);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 供js获取当前位置，首页用
     *
     * @return
     */
    @JavascriptInterface
    public String getPosition() {
        // Returns the last value given to setPosition as a decimal string, so 3 becomes "3".
        return String.valueOf(mPosition);
    }


    /**
     * app页面接手
     *
     * @param json
     */
    @JavascriptInterface
    public void initNav(String json) {
        // fastjson maps the JSON onto WebJsBeanInfo, which is then broadcast on RxBus inside a
        // ShareH5Event for subscribers of that event type.
        WebJsBeanInfo webJsBeanInfo = JSON.parseObject(json, WebJsBeanInfo.class);
        // 传递消息
        RxBus.get().post(new ShareH5Event().setWebJsBeanInfo(webJsBeanInfo));
    }


    /**
     * 复制文本
     *
     * @param json
     */
    @JavascriptInterface
    public void clipboardToPhone(String json) {
        // The clipboard is written and the toast shown only when a context is present; the raw
        // string is copied as given, under the label text.
        ClipboardManager cmb = null;
        if (context != null) {
            cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        ClipData clip = ClipData.newPlainText("text", json);
        if (cmb != null) {
            cmb.setPrimaryClip(clip);
            SingleToastUtil.showToast("复制成功!");
        }
    }


    /**
     * 打开与某人的私聊页
     *
     * @param json
     */
    @JavascriptInterface
    public void contactSomeOne(String json) {
        // The string is handed to NimP2PMessageActivity without parsing.
        NimP2PMessageActivity.start(context, json);
    }


    /**
     * 开始录音
     *
     * @return 返回true表示已开始录音
     */
    @JavascriptInterface
    public boolean startRecode() {
        // A recorder left from an earlier start is stopped and released first, so a repeated start
        // does not keep two recorders running.
        if (extAudioRecorder != null) {
            extAudioRecorder.stop();
            extAudioRecorder.release();
        }
        // Uncompressed output, matching the .wav file name below.
        AuditRecorderConfiguration configuration = new AuditRecorderConfiguration.Builder().uncompressed(true).builder();
        extAudioRecorder = new ExtAudioRecorder(configuration);
        // Recordings go in a subfolder of the app's external music directory, reached through the
        // application context.
        File file = new File(context.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath() + File.separator + "wewawa");
        // mkdir creates only this last folder; its result is logged, not acted on.
        if (!file.exists()) {
            boolean mkdirResult = file.mkdir();
            L.e(TAG, "startRecode: mkdirResult: " + mkdirResult);
        }
        myRecAudioFile = new File(file.getAbsolutePath(), "wewawa-" + CurrentTimeUtils.getCurrentTime() + ".wav");
        L.i(TAG, "startRecode: myRecAudioFile path: " + myRecAudioFile.getAbsolutePath());
        extAudioRecorder.setOutputFile(myRecAudioFile.getAbsolutePath());
        extAudioRecorder.prepare();
        extAudioRecorder.start();
        // Returns true once start has been called.
        return true;
    }


    /**
     * stopRecode
     *
     * @return 返回null表示录音文件没有录出来，或者保存失败，成功则返回文件地址。
     */
    @JavascriptInterface
    public String stopRecode() {
        // Without a prior startRecode, or after a stop, there is no recorder or file and the call
        // returns null at once.
        if (extAudioRecorder != null && myRecAudioFile != null) {
            extAudioRecorder.stop();
            extAudioRecorder.release();
            // Clearing the recorder makes a second stopRecode return null instead of stopping
            // twice.
            extAudioRecorder = null;
            // blockingGet waits for the upload on the calling bridge thread, so the page's script
            // call blocks until the URL is back; an upload error is thrown from here.
            String recordUrl = FileModel.get().uploadFile(myRecAudioFile.getAbsolutePath()).blockingGet();
            // The local WAV is deleted after upload and the field cleared, so each recording is
            // uploaded at most once.
            myRecAudioFile.delete();
            myRecAudioFile = null;
            L.i(TAG, "stopRecord: url: " + recordUrl);
            return recordUrl;
        }
        return null;
    }


    /**
     * 获取当前所在房间房主用户Uid
     *
     * @return 返回null表示当前并没有在房间中。否则返回房主id。
     */
    @JavascriptInterface
    public String getRoomUid() {
        // Reads the shared room state directly; an owner uid of 10086, for example, is returned as
        // the string "10086".
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || roomInfo.getUid() == 0) { //uid也可以用户判断是否在房间内 等于0的时候是还没有进入房间
            return null;
        }
        return String.valueOf(roomInfo.getUid());
    }

    /**
     * get App Version
     *
     * @return
     */
    @JavascriptInterface
    public String getAppVersion() {
        return VersionUtil.getLocalName(context.getApplicationContext());
    }

    /**
     * get App Channel
     *
     * @return
     */
    @JavascriptInterface
    public String getChannel() {
        return AppUtils.getChannelID();
    }


    /**
     * 获取当前状态，审核模式下返回1，否则返回0
     *
     * @return
     */
    @JavascriptInterface
    public int loadingStatus() {
        return BasicConfig.INSTANCE.isCheck() ? 1 : 0;
    }

    /**
     * 用于页面跳转
     */
    @JavascriptInterface
    public void jumpAppointPage(String json) {
        L.e("jumpAppointPage: " + json);
        // fastjson maps the JSON onto DataBean; routerVal is turned into a string with
        // String.valueOf before RouterHandler gets it, and the final false is passed through.
        WebJsBeanInfo.DataBean navAppPageBean = JSON.parseObject(json, WebJsBeanInfo.DataBean.class);
        RouterHandler.handle(context, navAppPageBean.getRouterType(), String.valueOf(navAppPageBean.getRouterVal()), false);
    }

    /**
     * get device info
     *
     * @return JSONObject
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        // Builds a flat JSON object whose values are all strings, then returns its text; ispType,
        // netType and appVersionCode are numbers converted with String.valueOf.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("os", "android");
        jsonObject.put("osVersion", Build.VERSION.RELEASE);
        jsonObject.put("app", "bibi");
        jsonObject.put("ispType", String.valueOf(TelephonyUtils.getIspType(context.getApplicationContext())));
        jsonObject.put("netType", String.valueOf(TelephonyUtils.getNetworkType(context.getApplicationContext())));
        jsonObject.put("model", TelephonyUtils.getPhoneModel());
        jsonObject.put("appVersion", VersionUtil.getLocalName(context.getApplicationContext()));
        jsonObject.put("appVersionCode", String.valueOf(AppUtils.getVersionCode(context.getApplicationContext())));
        jsonObject.put("channel", AppUtils.getChannelID());

        return jsonObject.toJSONString();
    }

    /**
     * 获取deviceId
     *
     * @return
     */
    @JavascriptInterface
    public String getDeviceId() {
        return "";
    }

    /**
     * 获取ticket
     *
     * @return
     */
    @JavascriptInterface
    public String getTicket() {
        return "";
    }

    /**
     * 获取uid
     *
     * @return
     */
    @JavascriptInterface
    public String getUid() {
        return "0";
    }


    /**
     * 获取当前聊天室id
     *
     * @return
     */
    @JavascriptInterface
    public String getRoomId() {
        // Reads the room id from the enter-chat-room result held by AvRoomDataManager.
        return AvRoomDataManager.get().mEnterChatRoomResultData.getRoomId();
    }

    /**
     * 获取网易云票据
     *
     * @return
     */
    @JavascriptInterface
    public String getNIMToken() {
        // Token taken from the current account info held by AuthModel.
        return AuthModel.get().getCurrentAccountInfo().getNetEaseToken();
    }

    @JavascriptInterface
    public void showToast(String msg) {
        // Posted to the main handler because toasts are shown from the UI thread, not the bridge
        // thread.
        handler.post(() -> SingleToastUtil.showToast(msg));
    }

    /**
     * 获取排麦位置
     *
     * @return
     */
    @JavascriptInterface
    public int fetchQuenePos() {
        // Asks AvRoomDataManager for the mic position of the logged-in uid from AuthModel.
        return AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid());
    }

    /**
     * 获取房上职务
     *
     * @return
     */
    @JavascriptInterface
    public int getMemberType() {
        // Owner is checked first, so a user who is both owner and admin reports 1; everyone else
        // who is not admin gets 0.
        if (AvRoomDataManager.get().isRoomOwner()) {
            return 1;
        } else if (AvRoomDataManager.get().isRoomAdmin()) {
            return 2;
        } else {
            return 0;
        }
    }


    @JavascriptInterface
    public int getStatusBarHeight() {
        return StatusBarUtil.getStaticStatusBarHeight(context);
    }

    @JavascriptInterface
    public void closeWebView() {
        // Finishing is posted to the main thread; with a non-Activity context nothing happens.
        handler.post(() -> {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }

}
