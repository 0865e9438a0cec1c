/*
 * EventBus notice from PlayerModel that the player paused; it carries no data.
 */
package com.bravatro.xchat_android_core.player.event;

public class MusicPauseEvent {
}
