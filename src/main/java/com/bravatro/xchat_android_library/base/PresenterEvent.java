/*
 * Lifecycle events of a presenter (or view model), used to end Rx subscriptions at a given point with
 * bindUntilEvent.
 */
package com.bravatro.xchat_android_library.base;

public enum PresenterEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
