/*
 * Stand-in for the NetEase IM SDK's friend list change event.
 */
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;
import java.util.List;

public class FriendChangedNotify implements Serializable {

    private final List<String> deletedFriends;

    public FriendChangedNotify(List<String> deletedFriends) {
        this.deletedFriends = deletedFriends;
    }

    public List<String> getDeletedFriends() {
        return deletedFriends;
    }
}
