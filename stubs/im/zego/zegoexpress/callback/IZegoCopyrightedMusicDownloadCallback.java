/** Stand-in for the RTC engine library's IZegoCopyrightedMusicDownloadCallback: the result of downloading a licensed song (0: downloaded). */
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicDownloadCallback {
    void onDownloadCallback(int errorCode);
}
