/*
 * The result of the @-friend picker: the chosen users' uids and nicknames (same order), and
 * whether the picker was opened by typing '@' in an edit box (edit), in which case that '@' is
 * removed before the names are inserted. The setters return the event for chaining.
 */
package com.bravatro.yuliao.public_chat_hall.event;

import java.util.ArrayList;
import java.util.List;

public class PublicChatHallSelectFriendEvent {
    private List<String> uids = new ArrayList<>();
    private List<String> userNames = new ArrayList<>();
    private boolean edit;

    public List<String> getUids() {
        return uids;
    }

    public PublicChatHallSelectFriendEvent setUids(List<String> uids) {
        this.uids = uids;
        return this;
    }

    public List<String> getUserNames() {
        return userNames;
    }

    public PublicChatHallSelectFriendEvent setUserNames(List<String> userNames) {
        this.userNames = userNames;
        return this;
    }

    public boolean isEdit() {
        return edit;
    }

    public PublicChatHallSelectFriendEvent setEdit(boolean edit) {
        this.edit = edit;
        return this;
    }
}
