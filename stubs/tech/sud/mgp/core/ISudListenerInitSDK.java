package tech.sud.mgp.core;

/** Stand-in for the mini-game SDK's ISudListenerInitSDK: the outcome of starting the SDK. */
public interface ISudListenerInitSDK {
    void onSuccess();

    void onFailure(int errorCode, String errInfo);
}
