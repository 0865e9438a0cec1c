/** Stand-in for the mini-game SDK's ISudFSTAPP: the app's handle on a loaded game. */
package tech.sud.mgp.core;

import android.view.View;

import java.nio.ByteBuffer;

public interface ISudFSTAPP {
    View getGameView();

    void notifyStateChange(String state, String dataJson, ISudListenerNotifyStateChange listener);

    void updateCode(String code, ISudListenerNotifyStateChange listener);

    void pushAudio(ByteBuffer buffer, int bufferLength);

    void pauseMG();

    void stopMG();

    void destroyMG();
}
