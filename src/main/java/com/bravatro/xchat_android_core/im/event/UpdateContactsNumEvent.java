/*
 * Posted on RxBus when the user's friends, fans or follows changed, so the contact counts are
 * loaded again.
 */
package com.bravatro.xchat_android_core.im.event;

public class UpdateContactsNumEvent {
}
