/** Stand-in for the RTC engine library's IZegoCopyrightedMusicRequestAccompanimentCallback: the result of asking for a licensed accompaniment. */
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicRequestAccompanimentCallback {
    void onRequestAccompanimentCallback(int errorCode, String resource);
}
