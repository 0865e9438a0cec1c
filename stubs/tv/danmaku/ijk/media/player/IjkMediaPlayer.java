package tv.danmaku.ijk.media.player;

/** Stand-in for the media player library's IjkMediaPlayer: named in the app's listener signatures; no playback here. */
public class IjkMediaPlayer {
}
