/*
 * Stand-in for the NetEase IM SDK's status-bar notification look.
 */
package com.netease.nimlib.sdk;

/**
 * Lacks some of the SDK's fields, such as the do-not-disturb settings (downTimeToggle and its
 * hours).
 */
public class StatusBarNotificationConfig {

    public Class<? extends android.app.Activity> notificationEntrance;
    public NotificationFoldStyle notificationFoldStyle;
    public int ledARGB;
    public int ledOnMs;
    public int ledOffMs;
    public String notificationSound;
    public boolean ring;
    public boolean vibrate;
    public StatusBarNotificationFilter notificationFilter;
}
