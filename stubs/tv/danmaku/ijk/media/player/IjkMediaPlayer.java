/** Stand-in for the media player library's IjkMediaPlayer: named in the app's listener signatures; no playback here. */
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
}
