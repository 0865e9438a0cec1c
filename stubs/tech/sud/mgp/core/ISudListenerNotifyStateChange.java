package tech.sud.mgp.core;

/** Stand-in for the mini-game SDK's ISudListenerNotifyStateChange: the outcome of telling the game a state. */
public interface ISudListenerNotifyStateChange {
    void onSuccess(String dataJson);

    void onFailure(int errorCode, String errorMsg);
}
