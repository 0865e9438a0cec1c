/*
 * In-memory friends and blacklist of the IM stand-in, per account. The server side records
 * friendships with setFriend.
 */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.LocalFuture;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.LocalObservers;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps friends, blacklists and do-not-disturb contacts in memory as one insertion-ordered set per
 * account, and every query or change works on whichever account im reports as logged in. setFriend
 * updates both accounts and notifies observers only when the logged-in account is one of them,
 * naming the other account only on removal. Changes return an already-successful future.
 */
public class LocalFriendService implements FriendService, FriendServiceObserve {

    private final LocalIm im;
    private final Map<String, Set<String>> friends = new HashMap<>();
    private final Map<String, Set<String>> blackLists = new HashMap<>();
    private final Map<String, Set<String>> muted = new HashMap<>();
    private final LocalObservers<FriendChangedNotify> observers = new LocalObservers<>();

    public LocalFriendService(LocalIm im) {
        this.im = im;
    }

    private Set<String> of(Map<String, Set<String>> map, String account) {
        Set<String> set = map.get(account == null ? "" : account);
        if (set == null) {
            set = new LinkedHashSet<>();
            map.put(account == null ? "" : account, set);
        }
        return set;
    }

    /** Server side: makes two accounts friends, or no longer friends. */
    public void setFriend(String a, String b, boolean friend) {
        synchronized (this) {
            if (friend) {
                of(friends, a).add(b);
                of(friends, b).add(a);
            } else {
                of(friends, a).remove(b);
                of(friends, b).remove(a);
            }
        }
        String me = im.getAccount();
        if (a.equals(me) || b.equals(me)) {
            String other = a.equals(me) ? b : a;
            observers.notify(new FriendChangedNotify(friend ? Collections.emptyList() : Collections.singletonList(other)));
        }
    }

    @Override
    public synchronized List<String> getFriendAccounts() {
        return new ArrayList<>(of(friends, im.getAccount()));
    }

    @Override
    public synchronized boolean isMyFriend(String account) {
        return of(friends, im.getAccount()).contains(account);
    }

    @Override
    public synchronized InvocationFuture<Void> addToBlackList(String account) {
        of(blackLists, im.getAccount()).add(account);
        return LocalFuture.success(null);
    }

    @Override
    public synchronized InvocationFuture<Void> removeFromBlackList(String account) {
        of(blackLists, im.getAccount()).remove(account);
        return LocalFuture.success(null);
    }

    @Override
    public synchronized List<String> getBlackList() {
        return new ArrayList<>(of(blackLists, im.getAccount()));
    }

    @Override
    public synchronized boolean isInBlackList(String account) {
        return of(blackLists, im.getAccount()).contains(account);
    }

    @Override
    public synchronized InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        if (notify) {
            of(muted, im.getAccount()).remove(account);
        } else {
            of(muted, im.getAccount()).add(account);
        }
        return LocalFuture.success(null);
    }

    /** False for a contact the user set to do-not-disturb. */
    public synchronized boolean isNeedMessageNotify(String account) {
        return !of(muted, im.getAccount()).contains(account);
    }

    @Override
    public void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register) {
        observers.register(observer, register);
    }
}
