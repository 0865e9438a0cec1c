/*
 * The user's notification switches for IM messages: ring and vibrate.
 */
package com.bravatro.xchat_android_core.xim;

public class XIMStatusBarNotificationConfig {

    public boolean ring;
    public boolean vibrate;
}
