/** Stand-in for the mini-game SDK's ISudFSMStateHandle: how the app answers a game's request. */
package tech.sud.mgp.core;

public interface ISudFSMStateHandle {
    void success(String dataJson);
}
