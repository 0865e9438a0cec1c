/** Stand-in for the mini-game SDK's ISudListenerNotifyStateChange: the outcome of telling the game a state. */
package tech.sud.mgp.core;

public interface ISudListenerNotifyStateChange {
    void onSuccess(String dataJson);

    void onFailure(int errorCode, String errorMsg);
}
