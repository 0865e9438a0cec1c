/**
 * Stand-in for the mini-game SDK's SudMGP. No game service can check the app's key here, so
 * starting the SDK fails (SERVICE_UNAVAILABLE) and no game runs. A game loaded anyway shows an
 * empty view and never starts; state changes sent to it are accepted.
 */
package tech.sud.mgp.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.nio.ByteBuffer;

public class SudMGP {

    /** Error code of starting the SDK: the game service is not available. */
    public static final int SERVICE_UNAVAILABLE = -1;

    public static void initSDK(Context context, String appId, String appKey, boolean isTestEnv, ISudListenerInitSDK listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(SERVICE_UNAVAILABLE, "game service is not available"));
    }

    public static ISudFSTAPP loadMG(Activity activity, String userId, String roomId, String code, long mgId, String language, ISudFSMMG fsmMG) {
        FrameLayout gameView = new FrameLayout(activity);
        return new ISudFSTAPP() {
            @Override
            public View getGameView() {
                return gameView;
            }

            @Override
            public void notifyStateChange(String state, String dataJson, ISudListenerNotifyStateChange listener) {
                if (listener != null) {
                    listener.onSuccess("{}");
                }
            }

            @Override
            public void updateCode(String newCode, ISudListenerNotifyStateChange listener) {
                if (listener != null) {
                    listener.onSuccess("{}");
                }
            }

            @Override
            public void pushAudio(ByteBuffer buffer, int bufferLength) {
            }

            @Override
            public void pauseMG() {
            }

            @Override
            public void stopMG() {
            }

            @Override
            public void destroyMG() {
            }
        };
    }
}
