/*
 * Stand-in for the NetEase IM SDK's friend and blacklist service.
 */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;

import java.util.List;

public interface FriendService {

    List<String> getFriendAccounts();

    boolean isMyFriend(String account);

    InvocationFuture<Void> addToBlackList(String account);

    InvocationFuture<Void> removeFromBlackList(String account);

    List<String> getBlackList();

    boolean isInBlackList(String account);

    /** Turns the message notification of one contact on (notify) or off (do not disturb). */
    InvocationFuture<Void> setMessageNotify(String account, boolean notify);
}
