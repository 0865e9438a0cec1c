/*
 * One friend-relation event on IMNetEaseManager's relation stream: event 2 means the friend list
 * changed, with the accounts of the current friends. Setters return the event for chaining.
 */
package com.bravatro.xchat_android_core.manager;

import java.util.List;

public class RelationShipEvent {

    public int event;
    public List<String> accounts;

    public RelationShipEvent setEvent(int event) {
        this.event = event;
        return this;
    }

    public RelationShipEvent setAccounts(List<String> accounts) {
        this.accounts = accounts;
        return this;
    }
}
