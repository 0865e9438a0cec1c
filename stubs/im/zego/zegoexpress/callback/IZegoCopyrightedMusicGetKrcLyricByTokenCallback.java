/** Stand-in for the RTC engine library's IZegoCopyrightedMusicGetKrcLyricByTokenCallback: the result of fetching a song's word-timed lyrics. */
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicGetKrcLyricByTokenCallback {
    void onGetKrcLyricByTokenCallback(int errorCode, String lyrics);
}
