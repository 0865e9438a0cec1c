/*
 * Stand-in for the NetEase UI kit's state: the logged-in account, options, the lookups it offers
 * (users, teams, contacts, robots, online state), its observer registries, the chat screen
 * customisations and the message item view holders registered per attachment class. Users, teams
 * and the contacts' mute state come from the in-memory IM stand-in; user profiles go through the
 * SDK's user info provider when the app set one. Chat screens are the app's P2P and team message
 * activities.
 */
package com.netease.nim.uikit.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.contact.ContactEventListener;
import com.netease.nim.uikit.api.model.contact.ContactProvider;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObservable;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.robot.RobotInfoProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class NimUIKitImpl {

    /** The app's chat screens, opened by startP2PSession and startTeamSession. */
    private static final String P2P_ACTIVITY = "com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity";
    private static final String TEAM_ACTIVITY = "com.bravatro.yuliao.team.view.NimTeamMessageActivity";

    private static String account;
    private static final UIKitOptions OPTIONS = new UIKitOptions();
    public static SessionCustomization commonP2PSessionCustomization;
    public static SessionCustomization commonTeamSessionCustomization;
    private static SessionEventListener sessionListener;
    private static ContactEventListener contactEventListener;
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> VIEW_HOLDERS = new HashMap<>();

    private static final ContactChangedObservable CONTACT_CHANGED = new ContactChangedObservable();
    private static final TeamChangedObservable TEAM_CHANGED = new TeamChangedObservable();
    private static final UserInfoObservable USER_INFO = new UserInfoObservable();
    private static final OnlineStateChangeObservable ONLINE_STATE = new OnlineStateChangeObservable();
    private static final ImageLoaderKit IMAGE_LOADER = new ImageLoaderKit();
    private static final RecentCustomization RECENT_CUSTOMIZATION = new RecentCustomization();

    private static final ContactProvider CONTACT_PROVIDER = account -> !LocalIm.get().friend.isNeedMessageNotify(account);
    /**
     * Finds no robot for any account in this stub. The kit's default provider looks robots up in
     * its robot cache.
     */
    private static final RobotInfoProvider ROBOT_PROVIDER = account -> null;
    /**
     * Gives an empty text for every account. The kit instead returns the provider the app sets, or
     * none if it sets none.
     */
    private static final OnlineStateContentProvider ONLINE_STATE_CONTENT = account -> "";

    private static final IUserInfoProvider USER_INFO_PROVIDER = new IUserInfoProvider() {
        @Override
        public UserInfo getUserInfo(String account) {
            SDKOptions options = LocalIm.get().getOptions();
            if (options != null && options.userInfoProvider != null) {
                return options.userInfoProvider.getUserInfo(account);
            }
            return LocalIm.get().user.getUserInfo(account);
        }

        @Override
        public void getUserInfoAsync(String account, SimpleCallback<UserInfo> callback) {
            UserInfo info = getUserInfo(account);
            if (info == null) info = LocalIm.get().user.getUserInfo(account);
            UserInfo result = info;
            LocalIm.runOnMain(() -> callback.onResult(result != null, result, result != null ? ResponseCode.RES_SUCCESS : 404));
        }
    };

    private static final TeamProvider TEAM_PROVIDER = new TeamProvider() {
        @Override
        public Team getTeamById(String teamId) {
            return LocalIm.get().team.getTeam(teamId);
        }

        @Override
        public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
            Team team = getTeamById(teamId);
            LocalIm.runOnMain(() -> callback.onResult(team != null, team, team != null ? ResponseCode.RES_SUCCESS : 404));
        }
    };

    public static Context getContext() {
        return LocalIm.get().getContext();
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKitImpl.account = account;
    }

    public static UIKitOptions getOptions() {
        return OPTIONS;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        VIEW_HOLDERS.put(attach, viewHolder);
    }

    /** The view holder registered for an attachment class, or null. */
    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(Class<? extends MsgAttachment> attach) {
        return VIEW_HOLDERS.get(attach);
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        commonP2PSessionCustomization = customization;
    }

    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        commonTeamSessionCustomization = customization;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void setContactEventListener(ContactEventListener listener) {
        contactEventListener = listener;
    }

    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        startChatting(context, P2P_ACTIVITY, account, commonP2PSessionCustomization, anchor);
    }

    public static void startTeamSession(Context context, String teamId, IMMessage anchor) {
        startChatting(context, TEAM_ACTIVITY, teamId, commonTeamSessionCustomization, anchor);
    }

    private static void startChatting(Context context, String activity, String sessionId, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent();
        intent.setClassName(context, activity);
        intent.putExtra("account", sessionId);
        intent.putExtra("customization", customization);
        if (anchor != null) intent.putExtra("anchor", anchor);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static IUserInfoProvider getUserInfoProvider() {
        return USER_INFO_PROVIDER;
    }

    public static TeamProvider getTeamProvider() {
        return TEAM_PROVIDER;
    }

    public static ContactProvider getContactProvider() {
        return CONTACT_PROVIDER;
    }

    public static RobotInfoProvider getRobotInfoProvider() {
        return ROBOT_PROVIDER;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return CONTACT_CHANGED;
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return TEAM_CHANGED;
    }

    public static UserInfoObservable getUserInfoObservable() {
        return USER_INFO;
    }

    /** Online state of contacts is not offered here. */
    public static boolean enableOnlineState() {
        return false;
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return ONLINE_STATE;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return ONLINE_STATE_CONTENT;
    }

    public static RecentCustomization getRecentCustomization() {
        return RECENT_CUSTOMIZATION;
    }

    /** No custom push text or payload is set. */
    public static CustomPushContentProvider getCustomPushContentProvider() {
        return null;
    }

    public static ImageLoaderKit getImageLoaderKit() {
        return IMAGE_LOADER;
    }

    /** Stand-in for the kit's avatar bitmap cache used by notifications; nothing is cached here. */
    public static class ImageLoaderKit {

        public void buildImageCache() {
        }

        public Bitmap getNotificationBitmapFromCache(String url) {
            return null;
        }
    }
}
