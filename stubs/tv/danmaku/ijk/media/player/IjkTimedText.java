/** Stand-in for the media player library's IjkTimedText: a subtitle line of a video (named in the app's listener signatures). */
package tv.danmaku.ijk.media.player;

public class IjkTimedText {
}
