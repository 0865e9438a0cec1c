/*
 * EventBus notice from PlayerModel that the player stopped; it carries no data.
 */
package com.bravatro.xchat_android_core.player.event;

public class MusicStopEvent {
}
