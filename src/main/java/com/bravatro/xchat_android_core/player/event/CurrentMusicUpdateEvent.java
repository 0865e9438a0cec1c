/*
 * EventBus notice from PlayerModel that the current song of the player changed; it carries no data.
 */
package com.bravatro.xchat_android_core.player.event;

public class CurrentMusicUpdateEvent {
}
