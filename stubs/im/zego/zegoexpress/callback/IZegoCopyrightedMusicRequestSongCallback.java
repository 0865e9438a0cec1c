package im.zego.zegoexpress.callback;

/** Stand-in for the RTC engine library's IZegoCopyrightedMusicRequestSongCallback: the result of asking for a licensed song. */
public interface IZegoCopyrightedMusicRequestSongCallback {
    void onRequestSongCallback(int errorCode, String resource);
}
