/**
 * Stand-in for the RTC engine library's ZegoExpressEngine: one engine per process that carries no
 * audio. Calls that the app waits on are answered on the main thread as if the service agreed:
 * logging in reports the room connected, publishing a stream reports publishing once (until it stops), playing a stream reports
 * playing, a mix task starts, and destroying the engine completes. No other user or stream ever
 * appears. Settings are kept but have no effect.
 */
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoMixerStartCallback;
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoVoiceChangerPreset;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoAutoMixerTask;
import im.zego.zegoexpress.entity.ZegoCustomAudioConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoReverbAdvancedParam;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

public final class ZegoExpressEngine {

    private static ZegoExpressEngine engine;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IZegoEventHandler eventHandler;
    private boolean microphoneMuted;

    private ZegoExpressEngine(IZegoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) {
            engine = new ZegoExpressEngine(eventHandler);
        }
        return engine;
    }

    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        ZegoExpressEngine old;
        synchronized (ZegoExpressEngine.class) {
            old = engine;
            engine = null;
        }
        if (old != null) {
            old.eventHandler = null;
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onDestroyCompletion);
        }
    }

    /**
     * Ignored in this stub, while the SDK applies the config to an engine created after this call.
     */
    public static void setEngineConfig(ZegoEngineConfig config) {
    }

    public void setEventHandler(IZegoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    private void post(java.util.function.Consumer<IZegoEventHandler> event) {
        handler.post(() -> {
            IZegoEventHandler h = eventHandler;
            if (h != null) {
                event.accept(h);
            }
        });
    }

    // ---- room ----

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        // Only CONNECTED is reported in this stub, while the SDK first reports CONNECTING.
        post(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, new JSONObject()));
    }

    /**
     * Reports no room state in this stub, unlike logoutRoom(roomID), while the SDK reports the
     * state change for each room it leaves.
     */
    public void logoutRoom() {
        publishing.clear();
    }

    public void logoutRoom(String roomID) {
        publishing.clear();
        post(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, 0, new JSONObject()));
    }

    // ---- publishing and playing ----

    /** The stream each channel publishes; a start of the stream already published changes no state, so reports nothing. */
    private final java.util.Map<ZegoPublishChannel, String> publishing = new java.util.EnumMap<>(ZegoPublishChannel.class);

    public void startPublishingStream(String streamID) {
        startPublishingStream(streamID, null, ZegoPublishChannel.MAIN);
    }

    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        if (streamID.equals(publishing.put(channel, streamID))) return;
        // Only PUBLISHING is reported in this stub, while the SDK first reports
        // PUBLISH_REQUESTING.
        post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
    }

    public void stopPublishingStream() {
        stopPublishingStream(ZegoPublishChannel.MAIN);
    }

    /**
     * Reports no state change in this stub, while the SDK reports NO_PUBLISH for the channel.
     */
    public void stopPublishingStream(ZegoPublishChannel channel) {
        publishing.remove(channel);
    }

    public void startPlayingStream(String streamID) {
        // Only PLAYING is reported, and for any stream ID, while the SDK first reports
        // PLAY_REQUESTING.
        post(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject()));
    }

    /**
     * Reports nothing in this stub, while the SDK reports NO_PLAY for the stream.
     */
    public void stopPlayingStream(String streamID) {
    }

    public void mutePlayStreamAudio(String streamID, boolean mute) {
    }

    public void setPlayVolume(String streamID, int volume) {
    }

    public void setAllPlayStreamVolume(int volume) {
    }

    public void setPlayStreamBufferIntervalRange(String streamID, int minBufferInterval, int maxBufferInterval) {
    }

    public void setStreamAlignmentProperty(int alignment, ZegoPublishChannel channel) {
    }

    /** Sends side data with the published stream; there is no stream here, so it goes nowhere. */
    public void sendSEI(byte[] data) {
    }

    public void startAutoMixerTask(ZegoAutoMixerTask task, IZegoMixerStartCallback callback) {
        if (callback != null) {
            handler.post(() -> callback.onMixerStartResult(0, new JSONObject()));
        }
    }

    // ---- devices and audio processing ----

    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    public void muteSpeaker(boolean mute) {
    }

    public void setCaptureVolume(int volume) {
    }

    public void enableAEC(boolean enable) {
    }

    public void enableAGC(boolean enable) {
    }

    public void enableANS(boolean enable) {
    }

    public void setAECMode(ZegoAECMode mode) {
    }

    public void setANSMode(ZegoANSMode mode) {
    }

    public void enableHeadphoneAEC(boolean enable) {
    }

    public void enableHeadphoneMonitor(boolean enable) {
    }

    public void setHeadphoneMonitorVolume(int volume) {
    }

    public void setAudioConfig(ZegoAudioConfig config) {
    }

    public void setAudioConfig(ZegoAudioConfig config, ZegoPublishChannel channel) {
    }

    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config, ZegoPublishChannel channel) {
    }

    public void setReverbPreset(ZegoReverbPreset preset) {
    }

    public void setReverbAdvancedParam(ZegoReverbAdvancedParam param) {
    }

    public void setVoiceChangerPreset(ZegoVoiceChangerPreset preset) {
    }

    public void setAudioDataHandler(IZegoAudioDataHandler handler) {
    }

    public void startAudioDataObserver(int observerBitMask, ZegoAudioFrameParam param) {
    }

    public void stopAudioDataObserver() {
    }

    public void startSoundLevelMonitor(int millisecond) {
    }

    public void stopSoundLevelMonitor() {
    }

    public void startPerformanceMonitor(int millisecond) {
    }

    /** Experimental settings are not supported here; the answer is an empty JSON object. */
    public String callExperimentalAPI(String params) {
        return "{}";
    }

    public void enableDebugAssistant(boolean enable) {
    }

    public void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config) {
    }

    public void stopNetworkSpeedTest() {
    }

    public ZegoNetworkTimeInfo getNetworkTimeInfo() {
        ZegoNetworkTimeInfo info = new ZegoNetworkTimeInfo();
        // Uses the device clock in this stub, while the SDK returns time synced with its network
        // time service.
        info.timestamp = System.currentTimeMillis();
        return info;
    }

    // ---- media player and licensed music ----

    public ZegoMediaPlayer createMediaPlayer() {
        return new ZegoMediaPlayer();
    }

    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    public ZegoCopyrightedMusic createCopyrightedMusic() {
        return new ZegoCopyrightedMusic();
    }

    public void destroyCopyrightedMusic(ZegoCopyrightedMusic copyrightedMusic) {
    }
}
