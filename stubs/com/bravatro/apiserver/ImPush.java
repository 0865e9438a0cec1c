/*
 * The API server's pushes through the IM service (the IM stand-in in this process): custom
 * messages in the form the app's attachment parser reads ({first, second, data}), handed from one
 * account to another or sent in an account's name, and broadcasts to every online user. The IM
 * stand-in runs them on the main looper, where it runs the app's parser and observers.
 */
package com.bravatro.apiserver;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

final class ImPush {

    private ImPush() {
    }

    private static String body(int first, int second, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("first", first);
        body.put("second", second);
        body.put("data", data);
        return Json.write(body);
    }

    /** A one-to-one custom message to that account. */
    static IMMessage message(long to, int first, int second, Object data) {
        String json = body(first, second, data);
        return MessageBuilder.createCustomMessage(String.valueOf(to), SessionTypeEnum.P2P, (MsgAttachment) send -> json);
    }

    /** The message reaches its account as one from that account (a notice it receives). */
    static void deliver(long from, IMMessage message) {
        LocalIm im = LocalIm.get();
        LocalIm.runOnMain(() -> im.msg.deliver(String.valueOf(from), message));
    }

    /** The message is sent in that account's name: the receiver's chat and the sender's own show it. */
    static void sendAs(long from, IMMessage message) {
        LocalIm im = LocalIm.get();
        LocalIm.runOnMain(() -> im.msg.sendAs(String.valueOf(from), message));
    }

    /** A broadcast to every online user: the message's text under "body". */
    static void broadcast(int first, int second, Object data) {
        String json = Json.write(Collections.singletonMap("body", body(first, second, data)));
        LocalIm im = LocalIm.get();
        LocalIm.runOnMain(() -> im.msg.deliverBroadcast(json));
    }
}
