/*
 * EventBus notice from PlayerModel that the play list changed and lists showing it should reload; it carries no data.
 */
package com.bravatro.xchat_android_core.player.event;

public class RefreshPlayerListEvent {
}
