/*
 * Room voice and video over ByteRTC (com.ss.bytertc), the engine AudioEngineManager picks for
 * mask-chat rooms and for live video rooms that carry a volc token. The room uid is the RTC room
 * id and the user's uid the RTC user id; the token comes with the room (RoomInInfo.volcToken).
 * A mic user publishes audio (and video when the room shows video); everybody subscribes to the
 * others as they join. Music and effects are mixed into the published audio. The engine's face
 * check result goes to the room's IHsEventListener, and a camera failure is remembered in
 * cameraError so that capture can be restarted when the app comes back to the foreground.
 */
package com.bravatro.xchat_android_core.manager;

import com.ss.bytertc.engine.IRTCEngineEventHandler;
import com.ss.bytertc.engine.RTCEngine;
import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.VideoCanvas;
import com.ss.bytertc.engine.data.CameraId;
import com.ss.bytertc.engine.data.MirrorType;
import com.ss.bytertc.engine.type.MediaStreamType;
import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;

import java.util.ArrayList;
import java.util.List;

public class HsRtcManager extends AudioEngineManager {

    private static final String TAG = "HsRtcManager";
    /**
     * ByteRTC application id of the app; like the Zego id it is not part of the source.
     */
    private static final String APP_ID = "";
    private static final int MIXING_ID_MUSIC = 1;
    private static final int MIXING_ID_EFFECT = 2;

    /**
     * Set when the camera failed to start or was taken away, cleared when capture starts again.
     */
    public static boolean cameraError = false;

    /**
     * Receives what the engine reports for the room screen.
     */
    public interface IHsEventListener {
        /**
         * Result of the engine's face check on the local video: true while a face is seen.
         */
        void onCheckFaceResult(boolean faceResult);
    }

    private RTCEngine rtcEngine;
    private IHsEventListener hsEventListener;
    private long channelId;
    private long myUid;
    private boolean publishing;
    private int musicVolume = 100;
    private final List<String> remoteUsers = new ArrayList<>();

    private final IRTCEngineEventHandler eventHandler = new IRTCEngineEventHandler() {
        @Override
        public void onJoinRoomResult(String roomId, String uid, int errorCode) {
            L.i(TAG, "onJoinRoomResult room=" + roomId + " uid=" + uid + " code=" + errorCode);
        }

        @Override
        public void onUserJoined(String uid) {
            if (!remoteUsers.contains(uid)) {
                remoteUsers.add(uid);
            }
            if (rtcEngine != null) {
                rtcEngine.subscribeStream(uid, MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH);
            }
        }

        @Override
        public void onUserLeave(String uid) {
            remoteUsers.remove(uid);
        }

        @Override
        public void onFaceDetectResult(boolean hasFace) {
            if (hsEventListener != null) {
                hsEventListener.onCheckFaceResult(hasFace);
            }
        }

        @Override
        public void onVideoDeviceStateChanged(boolean error) {
            cameraError = error;
        }

        @Override
        public void onAudioMixingStateChanged(int mixId, int state) {
            int channel = mixId == MIXING_ID_EFFECT ? OnPlayingStateListener.CHANNEL_EFFECT
                    : OnPlayingStateListener.CHANNEL_MUSIC;
            if (channel == OnPlayingStateListener.CHANNEL_MUSIC) {
                isMusicPlaying = state == OnPlayingStateListener.STATE_PLAYING;
            } else {
                isEffectPlaying = state == OnPlayingStateListener.STATE_PLAYING;
            }
            for (OnPlayingStateListener listener : mOnPlayingStateListenerList) {
                listener.onStateChanged(channel, state);
            }
        }
    };

    public void setHsEventListener(IHsEventListener listener) {
        this.hsEventListener = listener;
    }

    @Override
    public RTCEngine getRTCEngine() {
        return rtcEngine;
    }

    // ---------------------------------------------------------------- room

    @Override
    public void startRtcEngine(long uid) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        long roomId = roomInfo != null ? roomInfo.getUid() : AvRoomDataManager.get().getRoomUid();
        joinChannel(roomId, uid);
    }

    @Override
    public void joinChannel(long channelId, long uid) {
        initRtcEngine(channelId, uid, 0, 0);
    }

    @Override
    public void joinHighQualityChannel(long channelId, long uid, boolean isGang) {
        initRtcEngine(channelId, uid, 1, 0);
    }

    @Override
    public void reJoinChannel(long channelId, long uid) {
        leaveChannel();
        joinChannel(channelId, uid);
    }

    @Override
    public void reJoinHighQualityChannel(long channelId, long uid, boolean isGang) {
        leaveChannel();
        joinHighQualityChannel(channelId, uid, isGang);
    }

    @Override
    protected void initRtcEngine(long channelId, long uid, int mode, int publish) {
        if (rtcEngine == null) {
            rtcEngine = RTCEngine.createEngine(BasicConfig.INSTANCE.getAppContext(), APP_ID, eventHandler);
        }
        myUid = uid;
        enterChannel(channelId, (int) uid, mode, publish);
    }

    @Override
    protected void enterChannel(long channelId, int uid, int mode, int publish) {
        this.channelId = channelId;
        String token = AvRoomDataManager.get().mCurrentRoomInInfo != null
                ? AvRoomDataManager.get().mCurrentRoomInInfo.getVolcToken() : null;
        inRoom = true;
        rtcEngine.startAudioCapture();
        rtcEngine.muteLocalAudio(isMute);
        rtcEngine.joinRoom(token, String.valueOf(channelId), new UserInfo(String.valueOf(myUid), ""));
        if (!isAudienceRole) {
            publish();
        }
    }

    @Override
    public void leaveChannel() {
        if (rtcEngine != null) {
            stopAudioMixing();
            stopAudioEffectMixing();
            rtcEngine.stopVideoCapture();
            rtcEngine.stopAudioCapture();
            rtcEngine.leaveRoom();
            RTCEngine.destroyEngine(rtcEngine);
            rtcEngine = null;
        }
        remoteUsers.clear();
        publishing = false;
        inRoom = false;
        isMute = false;
        hsEventListener = null;
    }

    @Override
    public void reconnet() {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        boolean mute = isMute;
        leaveChannel();
        isMute = mute;
        joinChannel(channelId, myUid);
    }

    @Deprecated
    @Override
    public void resetChannel() {
        reconnet();
    }

    @Override
    public boolean startForwardStream(String roomId, String pkRoomId) {
        return false;
    }

    // ---------------------------------------------------------------- role and mute

    /**
     * Role 1 (ROLE_BROADCASTER, on a mic) publishes; any other role is audience and stops
     * publishing.
     */
    @Override
    public void setRole(int role) {
        isAudienceRole = role != ROLE_BROADCASTER;
        if (rtcEngine == null) return;
        if (isAudienceRole) {
            unpublish();
        } else {
            publish();
        }
        adjustRecordingSignalVolume(isMute ? 0 : 100);
    }

    private void publish() {
        if (rtcEngine == null || publishing) return;
        rtcEngine.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH);
        publishing = true;
    }

    private void unpublish() {
        if (rtcEngine == null || !publishing) return;
        rtcEngine.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH);
        publishing = false;
    }

    @Override
    public void setMute(boolean mute) {
        isMute = mute;
        if (rtcEngine != null) {
            rtcEngine.muteLocalAudio(mute);
        }
    }

    @Override
    public void setRemoteMute(long uid, boolean mute) {
        if (rtcEngine != null) {
            rtcEngine.muteRemoteAudio(String.valueOf(uid), mute);
        }
    }

    @Override
    public void setRemoteMute(boolean mute) {
        setRemoteMuteLiveData(mute);
        if (rtcEngine != null) {
            for (String uid : remoteUsers) {
                rtcEngine.muteRemoteAudio(uid, mute);
            }
        }
    }

    @Override
    public void setPlayVolume(long uid, int volume) {
        if (rtcEngine != null && uid > 0) {
            rtcEngine.setRemoteAudioPlaybackVolume(String.valueOf(uid), volume);
        }
    }

    @Override
    public void mutePlayStream(String userId, long uid, boolean value) {
        setPlayVolume(uid, value ? 0 : 100);
    }

    @Override
    public void startPlayStream(String userId, long uid) {
        if (rtcEngine != null && uid > 0) {
            rtcEngine.subscribeStream(String.valueOf(uid), MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH);
        }
    }

    @Override
    public void stopPlayStream(String userId, long uid) {
        if (rtcEngine != null && uid > 0) {
            rtcEngine.unsubscribeStream(String.valueOf(uid), MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH);
        }
    }

    @Override
    public void adjustRecordingSignalVolume(int volume) {
        if (rtcEngine != null) {
            rtcEngine.setCaptureVolume(volume);
        }
    }

    @Override
    public void openMonitor(boolean keepVolume) {
        if (rtcEngine != null) {
            rtcEngine.enableEarMonitor(keepVolume);
        }
    }

    /**
     * Voice changes (reverb, electric sound) are not offered on this engine.
     */
    @Override
    public void openRever(boolean value) {
    }

    @Override
    public void openElectricSound(boolean value) {
    }

    // ---------------------------------------------------------------- mixing

    @Override
    public int startAudioMixing(String path, boolean isLoop, int times) {
        if (rtcEngine == null) return -1;
        isMusicPlaying = true;
        int result = rtcEngine.startAudioMixing(MIXING_ID_MUSIC, path, isLoop ? -1 : Math.max(times, 1));
        rtcEngine.setAudioMixingVolume(MIXING_ID_MUSIC, musicVolume);
        return result;
    }

    @Override
    public int startAudioMixing(String path, boolean isLoop, LoadResourceCallback callback) {
        int result = startAudioMixing(path, isLoop, 1);
        if (callback != null) {
            if (result == 0) callback.onSuccess();
            else callback.onFailure();
        }
        return result;
    }

    @Override
    public int startAudioMixingFromUrl(String url, boolean isLoop, long startPoint, LoadResourceCallback callback) {
        return startAudioMixing(url, isLoop, callback);
    }

    @Override
    public int stopAudioMixing() {
        isMusicPlaying = false;
        return rtcEngine == null ? 0 : rtcEngine.stopAudioMixing(MIXING_ID_MUSIC);
    }

    @Override
    public int pauseAudioMixing() {
        return rtcEngine == null ? 0 : rtcEngine.pauseAudioMixing(MIXING_ID_MUSIC);
    }

    @Override
    public int resumeAudioMixing() {
        return rtcEngine == null ? 0 : rtcEngine.resumeAudioMixing(MIXING_ID_MUSIC);
    }

    @Override
    public void adjustAudioMixingVolume(int volume) {
        musicVolume = volume;
        if (rtcEngine != null) {
            rtcEngine.setAudioMixingVolume(MIXING_ID_MUSIC, volume);
        }
    }

    @Override
    public int getAudioMixingCurrentPosition() {
        return rtcEngine == null ? 0 : rtcEngine.getAudioMixingCurrentPosition(MIXING_ID_MUSIC);
    }

    @Override
    public int getAudioMixingDuration() {
        return rtcEngine == null ? 0 : rtcEngine.getAudioMixingDuration(MIXING_ID_MUSIC);
    }

    /**
     * Plays an effect unless one is playing already.
     */
    @Override
    public int startAudioEffectMixing(String path, boolean isLoop, int publish) {
        if (isEffectPlaying) return -1;
        return startAudioEffectMixingForce(path, isLoop, publish);
    }

    @Override
    public int startAudioEffectMixingForce(String path, boolean isLoop, int publish) {
        if (rtcEngine == null) return -1;
        isEffectPlaying = true;
        return rtcEngine.startAudioMixing(MIXING_ID_EFFECT, path, isLoop ? -1 : 1);
    }

    @Override
    public int stopAudioEffectMixing() {
        isEffectPlaying = false;
        return rtcEngine == null ? 0 : rtcEngine.stopAudioMixing(MIXING_ID_EFFECT);
    }

    @Override
    public int pauseAudioEffectMixing() {
        return rtcEngine == null ? 0 : rtcEngine.pauseAudioMixing(MIXING_ID_EFFECT);
    }

    @Override
    public int resumeAudioEffectMixing() {
        return rtcEngine == null ? 0 : rtcEngine.resumeAudioMixing(MIXING_ID_EFFECT);
    }

    /**
     * Mixed music and effects are always sent to the room on this engine.
     */
    @Override
    public void enableAux(int mediaType, boolean enable) {
    }

    // ---------------------------------------------------------------- video

    @Override
    public void startVideoCapture() {
        if (rtcEngine != null) {
            cameraError = false;
            rtcEngine.startVideoCapture();
        }
    }

    @Override
    public void stopVideoCapture() {
        if (rtcEngine != null) {
            rtcEngine.stopVideoCapture();
        }
    }

    @Override
    public void pubVideo() {
        startVideoCapture();
        publish();
    }

    @Override
    public void pueseVideo() {
        stopVideoCapture();
    }

    @Override
    public void setLocalVideoCanvas(VideoCanvas videoCanvas, boolean visible) {
        if (rtcEngine != null) {
            rtcEngine.setLocalVideoCanvas(videoCanvas);
            if (visible) {
                startVideoCapture();
            }
        }
    }

    @Override
    public void releaseLocalVideoCanvas() {
        if (rtcEngine != null) {
            rtcEngine.setLocalVideoCanvas(null);
        }
    }

    @Override
    public void setRemoteVideoCanvas(long uid, VideoCanvas canvas) {
        if (rtcEngine != null) {
            rtcEngine.setRemoteVideoCanvas(String.valueOf(uid), canvas);
        }
    }

    @Override
    public void switchCamera(CameraId cameraId) {
        if (rtcEngine != null) {
            rtcEngine.switchCamera(cameraId);
        }
    }

    @Override
    public void setLocalVideoMirrorType(MirrorType type) {
        if (rtcEngine != null) {
            rtcEngine.setLocalVideoMirrorType(type);
        }
    }

    @Override
    public void setVideoEffectNodes(ArrayList<String> nodes) {
        if (rtcEngine != null) {
            rtcEngine.setVideoEffectNodes(nodes);
        }
    }

    @Override
    public void updateVideoEffectNode(String resourcePath, String nodeName, float intensity) {
        if (rtcEngine != null) {
            rtcEngine.updateVideoEffectNode(resourcePath, nodeName, intensity);
        }
    }

    @Override
    public void setVideoEffectColorFilter(String path) {
        if (rtcEngine != null) {
            rtcEngine.setVideoEffectColorFilter(path);
        }
    }

    @Override
    public void setVideoEffectColorFilterIntensity(float intensity) {
        if (rtcEngine != null) {
            rtcEngine.setVideoEffectColorFilterIntensity(intensity);
        }
    }
}
