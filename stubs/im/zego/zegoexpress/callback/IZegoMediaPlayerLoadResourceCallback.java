/** Stand-in for the RTC engine library's IZegoMediaPlayerLoadResourceCallback: the result of loading a media resource (0: loaded). */
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerLoadResourceCallback {
    void onLoadResourceCallback(int errorCode);
}
