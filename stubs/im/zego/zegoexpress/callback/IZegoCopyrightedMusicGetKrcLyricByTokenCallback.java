package im.zego.zegoexpress.callback;

/** Stand-in for the RTC engine library's IZegoCopyrightedMusicGetKrcLyricByTokenCallback: the result of fetching a song's word-timed lyrics. */
public interface IZegoCopyrightedMusicGetKrcLyricByTokenCallback {
    void onGetKrcLyricByTokenCallback(int errorCode, String lyrics);
}
