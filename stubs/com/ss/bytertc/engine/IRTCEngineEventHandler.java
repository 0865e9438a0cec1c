/** Stand-in for the video RTC engine's IRTCEngineEventHandler: engine events; each method is empty until overridden. */
package com.ss.bytertc.engine;

public abstract class IRTCEngineEventHandler {
    public void onJoinRoomResult(String roomId, String uid, int errorCode) {
    }

    public void onUserJoined(String uid) {
    }

    public void onUserLeave(String uid) {
    }

    public void onFaceDetectResult(boolean hasFace) {
    }

    public void onVideoDeviceStateChanged(boolean error) {
    }

    public void onAudioMixingStateChanged(int mixId, int state) {
    }
}
