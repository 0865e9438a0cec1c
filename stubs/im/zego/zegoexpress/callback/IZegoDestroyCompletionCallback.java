package im.zego.zegoexpress.callback;

/** Stand-in for the RTC engine library's IZegoDestroyCompletionCallback: told when the engine has been destroyed. */
public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
