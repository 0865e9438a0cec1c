/*
 * Connects the app to the NIM UIKit chat screens. init registers a session event listener with
 * NimUIKit and a message revoke observer with NIMClient, so it needs to run at startup before any
 * chat opens. The start methods open one-to-one or team chats, with overloads that default the
 * message anchor to null. The static menu listener handles the clear-history action from a popup
 * menu.
 */
package com.bravatro.yuliao.ui.session;

import android.app.Activity;
import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.bravatro.xchat_android_core.auth.AuthModel;

import java.util.List;

public class SessionHelper {

    /**
     * Tag values compared with PopupMenuItem.getTag() in the menu listener; only
     * ACTION_CLEAR_MESSAGE is acted on.
     */
    private static final int ACTION_HISTORY_QUERY = 0;
    private static final int ACTION_SEARCH_MESSAGE = 1;
    private static final int ACTION_CLEAR_MESSAGE = 2;

    private static SessionCustomization p2pCustomization;
    private static SessionCustomization myP2pCustomization;
    private static SessionCustomization teamCustomization;

    private static NIMPopupMenu popupMenu;
    private static List<PopupMenuItem> menuItemList;
    /**
     * ************************************* 会话窗口 ****************************************
     */

    public static void init() {
        // 设置会话消息监听器
        setSessionListener();

        // 注册消息撤回监听器
        registerMsgRevokeObserver();
    }

    /**
     * 启动聊天
     *
     * @param sessionId 对方帐号
     */
    public static void startP2PSession(Context context, String sessionId) {
        // Delegates to the three-argument overload with a null anchor.
        startP2PSession(context, sessionId, null);
    }

    /**
     * 启动聊天
     *
     * @param sessionId 对方帐号
     * @param anchor    查询锚点
     */
    public static void startP2PSession(Context context, String sessionId, IMMessage anchor) {
        // Compares the current uid, turned into a string, with sessionId, so a chat with oneself
        // never opens: uid 1001 with sessionId "1001" does nothing, while "1002" opens the chat at
        // the given anchor.
        if(!String.valueOf(AuthModel.get().getCurrentUid()).equals(sessionId))NimUIKit.startP2PSession(context, sessionId, anchor);
    }

    /**
     * 启动群聊
     *
     * @param tid        群号
     */
    public static void startTeamSession(Context context, String tid) {
        // Delegates to the three-argument overload with a null anchor.
        startTeamSession(context, tid, null);
    }

    public static void startTeamSession(Context context, String tid, Class<? extends Activity> backToClass, IMMessage anchor) {

    }

    public static void startTeamSession(Context context, String tid, IMMessage anchor) {
        NimUIKit.startTeamSession(context, tid, anchor);
    }

    /**
     * 设置会话消息监听器
     */
    private static void setSessionListener() {
        SessionEventListener listener = new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {

            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {

            }
        };

        NimUIKit.setSessionListener(listener);
    }


    private static void registerMsgRevokeObserver() {
        Observer<RevokeMsgNotification> revokeMsgObserver = new Observer<RevokeMsgNotification>() {
            @Override
            public void onEvent(RevokeMsgNotification message) {

            }
        };
        // The true flag registers the observer; the same call with false would unregister it.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revokeMsgObserver, true);
    }

    private static NIMPopupMenu.MenuItemClickListener listener = new NIMPopupMenu.MenuItemClickListener() {
        @Override
        public void onItemClick(PopupMenuItem item) {
            // Any other tag falls through with no action. For this tag, history is cleared only
            // after the user confirms in the OK/Cancel dialog, and Cancel leaves it untouched.
            if(item.getTag() == ACTION_CLEAR_MESSAGE) {
                EasyAlertDialogHelper.createOkCancelDiolag(item.getContext(), null, "确定要清空吗？", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {

                    }

                    @Override
                    public void doOkAction() {
                        // Clears the stored history for the session first, then notifies
                        // MessageListPanelHelper with the same session id so the message list
                        // learns about the clear.
                        NIMClient.getService(MsgService.class).clearChattingHistory(item.getSessionId(), item.getSessionTypeEnum());
                        MessageListPanelHelper.getInstance().notifyClearMessages(item.getSessionId());
                    }
                }).show();
            }
        }
    };


}
