/*
 * EventBus event telling that the user received a nameplate.
 */
package com.bravatro.xchat_android_core.nameplate.event;

public class NameplateEvent {
}
