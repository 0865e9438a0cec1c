/*
 * Posted on RxBus when a song was downloaded, so the music player reloads its list.
 */
package com.bravatro.xchat_android_core.bean;

public class MusicDownEvent {
}
