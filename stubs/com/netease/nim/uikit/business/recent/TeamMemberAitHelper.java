/*
 * Stand-in for the NetEase UI kit's "someone mentioned me" helper for team chats. A team message
 * mentions the logged-in account when it forces a push to everyone or to a list holding that
 * account; a recent contact with such unread messages gets "ait" = true in its extension.
 */
package com.netease.nim.uikit.business.recent;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TeamMemberAitHelper {

    /** Extension key of a recent contact that has unread messages mentioning the user. */
    public static final String KEY_AIT = "ait";

    public static boolean isAitMessage(IMMessage message) {
        if (message == null || message.getSessionType() != SessionTypeEnum.Team) return false;
        MemberPushOption option = message.getMemberPushOption();
        if (option == null || !option.isForcePush()) return false;
        return option.getForcePushList() == null || option.getForcePushList().contains(NimUIKitImpl.getAccount());
    }

    public static void setRecentContactAited(RecentContact recent, Set<IMMessage> aitMessages) {
        if (recent == null || aitMessages == null || aitMessages.isEmpty()) return;
        Map<String, Object> extension = recent.getExtension() == null ? new HashMap<>() : new HashMap<>(recent.getExtension());
        extension.put(KEY_AIT, true);
        recent.setExtension(extension);
    }
}
