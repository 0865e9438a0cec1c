package im.zego.zegoexpress.callback;

/** Stand-in for the RTC engine library's IZegoMediaPlayerLoadResourceCallback: the result of loading a media resource (0: loaded). */
public interface IZegoMediaPlayerLoadResourceCallback {
    void onLoadResourceCallback(int errorCode);
}
