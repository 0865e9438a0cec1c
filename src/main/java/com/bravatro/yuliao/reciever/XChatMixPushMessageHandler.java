/*
 * Handles taps on offline push notifications from the mix-push SDK. When the payload has a data
 * JSON, an implicit VIEW intent on a URI built from the package name is started with router type
 * and value extras. Otherwise, the session id and type become an empty IM message passed to the
 * launch component. It returns false only when there is no data and either session field is
 * missing.
 */
package com.bravatro.yuliao.reciever;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_core.DemoCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Function:云信离线推送点击处理
 *
 */
public class XChatMixPushMessageHandler implements MixPushMessageHandler {


    public static final String PAYLOAD_DATA = "data";
    public static final String PAYLOAD_SESSION_ID = "sessionID";
    public static final String PAYLOAD_SESSION_TYPE = "sessionType";
    /**
     * Extra keys for the parsed routerType and routerValue placed on the deep link intent.
     */
    public static final String PUSH_ROUTERTYPE = "push_routerType";
    public static final String PUSH_ROUTERVALUE = "push_routerValue";

    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        L.i("XChatMixPushMessageHandler", "onNotificationClicked" + payload.toString(), new Object[0]);
        int routerType = 0;
        String routerValue = "";
        L.i("XChatMixPushMessageHandler", "rev pushMessage payload " + payload, new Object[0]);
        String sessionId = payload.get(PAYLOAD_SESSION_ID);
        String type = payload.get(PAYLOAD_SESSION_TYPE);
        String pushData = payload.get(PAYLOAD_DATA);
        if (!TextUtils.isEmpty(pushData)) {
            L.i("XChatMixPushMessageHandler", "!TextUtils.isEmpty(data)", new Object[0]);
            //url方式的协议
            //支持普通的deeplink
            String dataUrl = "pushscheme://" + context.getPackageName() + "/deeplink";
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(dataUrl);
            intent.setData(uri);
            // 设置Intent Flag
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The new-task flag is required because the context given here need not be an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // All three keys must be present. A missing key makes get return null, the
                // resulting NullPointerException is caught, and no router extras are added because
                // both puts come after parsing.
                JsonObject jsonObject = JsonUtil.fromJson(pushData, JsonObject.class);
                routerType = jsonObject.get("routerType").getAsInt();
                routerValue = jsonObject.get("routerValue").getAsString();
                int pageType = jsonObject.get("pageType").getAsInt();
                // Example: routerType 3 with pageType 2 sends push_routerType 2, and pageType then
                // holds 3, which is used only in the log. With pageType 0, the router type stays
                // 3.
                if(routerType == 3 && pageType != 0){
                    int temp = routerType;
                    routerType = pageType;
                    pageType = temp;
                }
                intent.putExtra(PUSH_ROUTERTYPE, routerType);
                if (!TextUtils.isEmpty(routerValue)) {
                    intent.putExtra(PUSH_ROUTERVALUE, routerValue);
                }
                L.i("XChatMixPushMessageHandler", "parse data , routerType=" + routerType + " routerValue=" + routerValue + "pageType="+pageType, new Object[0]);
            } catch (Exception e) {
                L.e("XChatMixPushMessageHandler", "parse data fail, err=" + e.getMessage(), new Object[0]);
                e.printStackTrace();
            } finally {
                // Because this runs in finally, the deep link starts even when parsing fails, just
                // without router extras.
                context.startActivity(intent);
            }
        } else {
            if (sessionId == null || type == null) {
                // 如果解析不到session信息，那么走启动app主界面流程
                return false;
            }
            L.i("XChatMixPushMessageHandler", "sessionId != null && type != null", new Object[0]);
            // A non-numeric type throws NumberFormatException, which is not caught here.
            int typeInt = Integer.parseInt(type);
            List<IMMessage> messages = new ArrayList<>();
            // An empty message is used only to carry the session id and type inside the extra
            // below.
            IMMessage message = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.typeOfValue(typeInt), 0);
            messages.add(message);

            Intent intent = new Intent();
            intent.setComponent(initLaunchComponent(context));
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the launch activity,
            // delivering this intent to it instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 设置要跳转到的session
            intent.putExtra("com.netease.nim.EXTRA." + "NOTIFY_CONTENT", (ArrayList<IMMessage>) messages);
            context.startActivity(intent);
        }
        return true;
    }

    /**
     * Uses the notification entrance class from the saved status bar config when it is set;
     * otherwise uses the package's launch activity.
     */
    private ComponentName initLaunchComponent(Context context) {
        StatusBarNotificationConfig config = DemoCache.readStatusBarNotificationConfig();
        if (config.notificationEntrance == null) {
            return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent();
        } else {
            return new ComponentName(context, config.notificationEntrance);
        }
    }

    @Override
    public boolean cleanMixPushNotifications(int mixPushType) {
        return false;
    }

}
