/** Stand-in for the RTC engine library's IZegoDestroyCompletionCallback: told when the engine has been destroyed. */
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
