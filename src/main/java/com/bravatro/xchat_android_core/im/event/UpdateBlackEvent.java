/*
 * Declares an empty event type whose class alone carries the meaning.
 */
package com.bravatro.xchat_android_core.im.event;

public class UpdateBlackEvent {
}
