/*
 * Stand-in for the NetEase IM SDK's status-bar notification folding.
 */
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle {
    ALL, EXPAND, CONTACT
}
