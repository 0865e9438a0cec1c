package im.zego.zegoexpress.callback;

/** Stand-in for the RTC engine library's IZegoCopyrightedMusicInitCallback: the result of starting the licensed-music module (0: ready). */
public interface IZegoCopyrightedMusicInitCallback {
    void onInitCallback(int errorCode);
}
