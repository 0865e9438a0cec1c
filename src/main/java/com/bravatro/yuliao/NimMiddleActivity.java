/*
 * Routes a launch from a notification, push or deep link to one screen, then closes itself.
 * onCreate first logs every extra and query-parameter name, then picks a path. Teenager mode goes
 * to the home tab. An IM notification payload goes through parseNotifyIntent. A notification or
 * AV-chat flag passes the intent on unchanged. Any other extras are reduced to a push_routerType
 * and push_routerValue pair for MainActivity. parseNotifyIntent looks at the last message and may
 * enter a room, open a chat, or hand its push payload map to parsePush, which dispatches through
 * RouterHandler.
 */
package com.bravatro.yuliao;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tordarel.log.L;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenRoomNotiAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SpecialFocusPushMsgAttachment;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.team.view.NimTeamMessageActivity;
import com.bravatro.yuliao.ui.im.RouterHandler;
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class NimMiddleActivity extends BaseActivity {
    /**
     * Used only as an extra key: its presence, not its value, sends the intent straight to
     * MainActivity.
     */
    public static final String INTENT_ACTION_AVCHAT = "INTENT_ACTION_AVCHAT";
    public static String EXTRA_FROM_NOTIFICATION = "from_notification";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        L.i("yuliao1_8", "onCreate: NimMiddleActivity");
        if (intent != null) {
            Bundle extras = intent.getExtras();
            L.i("yuliao1_8", "extras null == " + (extras == null));
            if (extras != null) {
                Set<String> strings = extras.keySet();
                for (String s : strings) {
                    L.i("yuliao1_8", "key == " + s + "; value == " + extras.get(s));
                }
            }
            if (intent.getData() != null) {
                Set<String> strings = intent.getData().getQueryParameterNames();
                L.i("yuliao1_8", "queryParameterNames null == " + (strings == null));
                if (strings != null) {
                    for (String s : strings) {
                        L.i("yuliao1_8", "query key == " + s);
                    }
                }
            }
            // Teenager mode takes priority over every other route. The intent is forwarded with
            // switchIndex set to the home tab, whatever notification data it carries.
            if (UserModel.get().getCacheLoginUserInfo() != null && UserModel.get().getCacheLoginUserInfo().isTeenagerModeOpen()) {
                intent.putExtra("switchIndex", MainActivity.MAIN_TAB_HOME_POSITION);
                parseNormalIntent(intent);
            } else {

                // This extra comes from the NIM SDK's notification and holds the list of
                // IMMessages that raised it.
                if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                    L.i("yuliao1_8", "intent.hasExtra(NimIntent.EXTRA_NOTIFY_CONTENT)");
                    parseNotifyIntent(intent);
                } else if (intent.hasExtra(EXTRA_FROM_NOTIFICATION) || intent.hasExtra(INTENT_ACTION_AVCHAT)) {
                    L.i("yuliao1_8", "intent.hasExtra(EXTRA_FROM_NOTIFICATION");
                    parseNormalIntent(intent);
                } else {
                    if (extras != null) {
                        L.i("yuliao1_8", "extras != null");
                        // Defaults are 0, 0 and empty. Each source below overwrites only the
                        // values it supplies.
                        int routerType = 0;
                        int pageType = 0;
                        String routerValue = "";
                        // Deep-link query parameters are read first, so extras with the same names
                        // override them. getQueryParameter returns null for an absent key, so
                        // routerValue can become null here.
                        if (intent.getData() != null) {
                            L.i("yuliao1_8", "intent.getData() != null");
                            routerType = StringUtils.toInt(intent.getData().getQueryParameter("routerType"));
                            pageType = StringUtils.toInt(intent.getData().getQueryParameter("pageType"));
                            routerValue = intent.getData().getQueryParameter("routerValue");
                            L.i("yuliao1_8", "routerType = " + routerType +
                                    "; pageType = " + pageType +
                                    "; routerValue = " + routerValue);
                        }
                        Set<String> strings = extras.keySet();
                        // Each extra is checked with contains before reading, so a missing key
                        // keeps the query-parameter value instead of resetting it.
                        if (strings.contains("routerType"))
                            routerType = StringUtils.toInt(extras.get("routerType"));
                        if (strings.contains("pageType"))
                            pageType = StringUtils.toInt(extras.get("pageType"));
                        if (strings.contains("routerValue"))
                            routerValue = String.valueOf(extras.get("routerValue"));

                        // router type 3 opens an in-app page given by pageType
                        if (routerType == 3 && pageType != 0) {
                            L.i("yuliao1_8", " AdvInfo.SKIP_TYPE_APP routerType = " + pageType +
                                    "; pageType = " + pageType +
                                    "; routerValue = " + routerValue);
                            // Example: routerType 3 with pageType 41 leaves routerType at 41. With
                            // pageType 0, the value 3 is kept.
                            routerType = pageType;
                        }

                        // When present, push_routerType wins over everything resolved above, and
                        // routerValue is replaced by push_routerValue. String.valueOf turns an
                        // absent push_routerValue into the text "null".
                        if (strings.contains("push_routerType")) {
                            L.i("hanhan1_8", "PUSH_ROUTERTYPE routerType = " + routerType +
                                    "; pageType = " + pageType +
                                    "; routerValue = " + routerValue);
                            routerType = StringUtils.toInt(extras.get("push_routerType"));
                            routerValue = String.valueOf(extras.get("push_routerValue"));
                        }
                        L.i("hanhan1_8", "routerType = " + routerType +
                                "; pageType = " + pageType +
                                "; routerValue = " + routerValue);
                        // The resolved pair is stored on the same intent under the push_ keys
                        // before it goes to MainActivity. pageType is not stored separately.
                        intent.putExtra("push_routerType", routerType);
                        intent.putExtra("push_routerValue", routerValue);
                        parseNormalIntent(intent);
                    } else {
                        L.i("hanhan1_8", " parseNormalIntent(null)");
                        // With no extras, the incoming intent is dropped and MainActivity.start
                        // receives null.
                        parseNormalIntent(null);
                    }
                }
            }
        }
    }

    /**
     * Reads routerType and routerValue from a push payload map, defaulting to 0 and empty. It
     * reports planId when present, then dispatches through RouterHandler. A routerValue that is
     * not a String makes the cast throw; the catch logs it and routing is skipped. finish still
     * runs afterwards, so this path always closes the activity.
     */
    private void parsePush(Map<String, Object> map) {

        try {
            int type = 0;
            if (map.containsKey("routerType")) type = StringUtils.toInt(map.get("routerType"));
            String routerValue = "";
            if (map.containsKey("routerValue")) {
                routerValue = (String) map.get("routerValue");
            }
            if (map.containsKey("planId")) {
                int pointId = StringUtils.toInt(map.get("planId"));
                // subscribe() with no arguments starts the report without waiting for it or
                // handling its result.
                AuthModel.get().pushCallBack(pointId).subscribe();
            }

            RouterHandler.handle(this, type, routerValue, false);
        } catch (Exception e) {
            L.e("hanhan1_8", e);
        }
        finish();
    }

    /**
     * Acts only on the last message in the notification list. A null or empty list leads to no
     * action in this method.
     */
    private void parseNotifyIntent(Intent intent) {
        ArrayList<IMMessage> messages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (messages != null && messages.size() > 0) {
            IMMessage message = messages.get(messages.size() - 1);
            if (message.getMsgType() == MsgTypeEnum.custom) {
                // Every custom message's attachment is cast to CustomAttachment, and getFirst and
                // getSecond pick the kind.
                CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                if (attachment.getFirst() == 6) {
                    OpenRoomNotiAttachment openRoomNotiAttachment = (OpenRoomNotiAttachment) attachment;
                    // A uid of 0 or less skips entering the room. MainActivity is still started
                    // with a null intent afterwards.
                    if (openRoomNotiAttachment.getUid() > 0)
                        EnterRoomUtil.get().enterRoom(this, openRoomNotiAttachment.getUid(), 0, 28, -1);
                    parseNormalIntent(null);
                } else if (attachment.getFirst() == 17 && attachment.getSecond() == 173) {
                    // special-focus push: open the other user's home page
                    SpecialFocusPushMsgAttachment specialFocusPushMsgAttachment = (SpecialFocusPushMsgAttachment) attachment;
                    // Route 41 receives the uid from the attachment's push bean as text, so uid
                    // 1005 is passed as "1005".
                    RouterHandler.handle(this, 41, specialFocusPushMsgAttachment.getPushMsgBean().getUid() + "", false);
                    finish();
                } else {
                    // Other custom kinds use the payload's "data" entry. If that entry is null or
                    // not a Map, the resulting exception is caught and the one-to-one chat for the
                    // message's session opens instead.
                    if (message.getPushPayload() != null) {
                        try {
                            Map map = (Map) message.getPushPayload().get("data");
                            L.e(map.toString());
                            parsePush(map);
                        } catch (Exception e) {
                            e.printStackTrace();
                            NimP2PMessageActivity.start(this, message.getSessionId());
                            finish();
                        }
                    } else {
                        NimP2PMessageActivity.start(this, message.getSessionId());
                        finish();
                    }
                }
            } else {
                // Non-custom messages branch on session type, and only P2P consults the push
                // payload. Session types other than P2P and Team just close the activity.
                if (message.getSessionType() == SessionTypeEnum.P2P) {
                    if (message.getPushPayload() != null) {
                        try {
                            Map map = (Map) message.getPushPayload().get("data");
                            L.e(map.toString());
                            parsePush(map);
                        } catch (Exception e) {
                            // No finish call is needed here because the shared finish below closes
                            // the activity on every non-custom path.
                            e.printStackTrace();
                            NimP2PMessageActivity.start(this, message.getSessionId());
                        }
                    } else {
                        NimP2PMessageActivity.start(this, message.getSessionId());
                    }
                } else if (message.getSessionType() == SessionTypeEnum.Team) {
                    NimTeamMessageActivity.start(this, message.getSessionId());
                }
                finish();
            }
        }
    }

    /**
     * Hands the intent, or null, to MainActivity and closes this activity. Every route that ends
     * here therefore finishes the same way.
     */
    private void parseNormalIntent(Intent intent) {
        MainActivity.start(this, intent);
        finish();
    }

    private int getSecurityMode() {
        return 1;
    }
}
