/** Stand-in for the RTC engine library's IZegoMediaPlayerSeekToCallback: the result of moving the playback position (0: moved). */
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerSeekToCallback {
    void onSeekToTimeCallback(int errorCode);
}
