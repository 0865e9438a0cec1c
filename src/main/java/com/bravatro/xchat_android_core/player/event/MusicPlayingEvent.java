/*
 * EventBus notice from PlayerModel that the player started or resumed a song; it carries no data.
 */
package com.bravatro.xchat_android_core.player.event;

public class MusicPlayingEvent {
}
