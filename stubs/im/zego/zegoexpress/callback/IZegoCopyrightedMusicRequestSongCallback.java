/** Stand-in for the RTC engine library's IZegoCopyrightedMusicRequestSongCallback: the result of asking for a licensed song. */
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicRequestSongCallback {
    void onRequestSongCallback(int errorCode, String resource);
}
