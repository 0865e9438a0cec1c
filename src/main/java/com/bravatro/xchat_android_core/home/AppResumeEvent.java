/*
 * Posted on RxBus when the app comes back to the foreground, so the home lists refresh.
 */
package com.bravatro.xchat_android_core.home;

public class AppResumeEvent {
}
