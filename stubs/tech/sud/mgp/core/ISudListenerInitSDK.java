/** Stand-in for the mini-game SDK's ISudListenerInitSDK: the outcome of starting the SDK. */
package tech.sud.mgp.core;

public interface ISudListenerInitSDK {
    void onSuccess();

    void onFailure(int errorCode, String errInfo);
}
