package im.zego.zegoexpress.callback;

/** Stand-in for the RTC engine library's IZegoCopyrightedMusicDownloadCallback: the result of downloading a licensed song (0: downloaded). */
public interface IZegoCopyrightedMusicDownloadCallback {
    void onDownloadCallback(int errorCode);
}
