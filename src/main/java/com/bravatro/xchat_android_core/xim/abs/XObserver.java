/*
 * Receives events that the IM layer observes (e.g. online status changes).
 */
package com.bravatro.xchat_android_core.xim.abs;

public interface XObserver<T> {

    void onEvent(T event);
}
