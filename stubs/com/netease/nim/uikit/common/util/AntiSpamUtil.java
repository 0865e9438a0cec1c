/*
 * Stand-in for the NetEase UI kit's local anti-spam check: text is checked against the local word
 * list, which the server hands out; none is handed out here, so nothing is stopped.
 */
package com.netease.nim.uikit.common.util;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Collections;
import java.util.Set;

public class AntiSpamUtil {

    private static final Set<String> WORDS = Collections.emptySet();

    /** True if a text message contains a listed word. */
    public static boolean checkLocalAntiSpam(IMMessage message) {
        return message != null && message.getMsgType() == MsgTypeEnum.text && checkLocalAntSpam(message.getContent());
    }

    public static boolean checkLocalAntSpam(String text) {
        if (text == null) return false;
        for (String word : WORDS) {
            if (text.contains(word)) return true;
        }
        return false;
    }
}
