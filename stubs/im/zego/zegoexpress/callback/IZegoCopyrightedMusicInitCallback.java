/** Stand-in for the RTC engine library's IZegoCopyrightedMusicInitCallback: the result of starting the licensed-music module (0: ready). */
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicInitCallback {
    void onInitCallback(int errorCode);
}
