/*
 * Stand-in for the NetEase UI kit's contact settings lookup.
 */
package com.netease.nim.uikit.api.model.contact;

public interface ContactProvider {

    /** True if messages from this friend are muted (no notification). */
    boolean isMuteFriend(String account);
}
