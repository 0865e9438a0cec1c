/** Stand-in for the RTC engine library's IZegoCopyrightedMusicGetMusicByTokenCallback: the result of fetching a licensed song by its share token. */
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicGetMusicByTokenCallback {
    void onGetMusicByTokenCallback(int errorCode, String resource);
}
