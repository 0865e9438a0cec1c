/**
 * Stand-in for the video RTC engine's RTCEngine. It carries no audio or video. Joining a room is
 * answered on the main thread as joined (error code 0) and no other user ever joins. Audio mixing
 * reports playing and then, for a finite number of cycles, finished (it has no length here).
 * The video-effect licence check stays in force: no licence can be verified here, so it fails
 * (EFFECT_UNAVAILABLE) and video effects cannot be turned on.
 */
package com.ss.bytertc.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ss.bytertc.engine.data.CameraId;
import com.ss.bytertc.engine.data.MirrorType;
import com.ss.bytertc.engine.type.MediaStreamType;

import java.util.ArrayList;

public class RTCEngine {

    /** Result of the licence check and of enabling effects: video effects are not available. */
    public static final int EFFECT_UNAVAILABLE = -1;

    public static final int AUDIO_MIXING_STATE_STOPPED = 0;
    public static final int AUDIO_MIXING_STATE_PLAYING = 1;
    public static final int AUDIO_MIXING_STATE_PAUSED = 2;
    public static final int AUDIO_MIXING_STATE_FINISHED = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IRTCEngineEventHandler eventHandler;

    private RTCEngine(IRTCEngineEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public static RTCEngine createEngine(Context context, String appId, IRTCEngineEventHandler handler) {
        return new RTCEngine(handler);
    }

    public static void destroyEngine(RTCEngine engine) {
        if (engine != null) {
            engine.eventHandler = null;
            engine.handler.removeCallbacksAndMessages(null);
        }
    }

    private void post(java.util.function.Consumer<IRTCEngineEventHandler> event) {
        handler.post(() -> {
            IRTCEngineEventHandler h = eventHandler;
            if (h != null) {
                event.accept(h);
            }
        });
    }

    // ---- room and streams ----

    public int joinRoom(String token, String roomId, UserInfo userInfo) {
        post(h -> h.onJoinRoomResult(roomId, userInfo.getUid(), 0));
        return 0;
    }

    public void leaveRoom() {
    }

    public void publishStream(MediaStreamType type) {
    }

    public void unpublishStream(MediaStreamType type) {
    }

    public void subscribeStream(String uid, MediaStreamType type) {
    }

    public void unsubscribeStream(String uid, MediaStreamType type) {
    }

    // ---- audio ----

    public void startAudioCapture() {
    }

    public void stopAudioCapture() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteRemoteAudio(String uid, boolean mute) {
    }

    public void setRemoteAudioPlaybackVolume(String uid, int volume) {
    }

    public void setCaptureVolume(int volume) {
    }

    public void enableEarMonitor(boolean enable) {
    }

    public int startAudioMixing(int mixId, String filePath, int cycle) {
        post(h -> h.onAudioMixingStateChanged(mixId, AUDIO_MIXING_STATE_PLAYING));
        if (cycle > 0) {
            post(h -> h.onAudioMixingStateChanged(mixId, AUDIO_MIXING_STATE_FINISHED));
        }
        return 0;
    }

    public int stopAudioMixing(int mixId) {
        post(h -> h.onAudioMixingStateChanged(mixId, AUDIO_MIXING_STATE_STOPPED));
        return 0;
    }

    public int pauseAudioMixing(int mixId) {
        post(h -> h.onAudioMixingStateChanged(mixId, AUDIO_MIXING_STATE_PAUSED));
        return 0;
    }

    public int resumeAudioMixing(int mixId) {
        post(h -> h.onAudioMixingStateChanged(mixId, AUDIO_MIXING_STATE_PLAYING));
        return 0;
    }

    public void setAudioMixingVolume(int mixId, int volume) {
    }

    public int getAudioMixingCurrentPosition(int mixId) {
        return 0;
    }

    public int getAudioMixingDuration(int mixId) {
        return 0;
    }

    // ---- video ----

    public void startVideoCapture() {
    }

    public void stopVideoCapture() {
    }

    public void switchCamera(CameraId cameraId) {
    }

    public void setLocalVideoMirrorType(MirrorType type) {
    }

    public void setLocalVideoCanvas(VideoCanvas canvas) {
    }

    public void setRemoteVideoCanvas(String uid, VideoCanvas canvas) {
    }

    // ---- video effects ----

    public int checkVideoEffectLicense(Context context, String licenseFile) {
        return EFFECT_UNAVAILABLE;
    }

    public void setVideoEffectAlgoModelPath(String modelPath) {
    }

    public int enableVideoEffect(boolean enabled) {
        return EFFECT_UNAVAILABLE;
    }

    public void setVideoEffectNodes(ArrayList<String> nodes) {
    }

    public void updateVideoEffectNode(String nodePath, String nodeKey, float value) {
    }

    public void setVideoEffectColorFilter(String resPath) {
    }

    public void setVideoEffectColorFilterIntensity(float intensity) {
    }
}
