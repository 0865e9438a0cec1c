/*
 * Drives the Zego Express audio engine for a KTV voice room: it creates and configures the engine,
 * logs the user into the room, and switches between two listening modes depending on whether the
 * user holds a mic seat. Seated users publish their voice on the main channel, and the
 * accompaniment on the aux channel when they are the current singer, and play each other's streams
 * directly with a tiny buffer; audience members instead play one server-side mixed stream. The
 * engine event handler keeps this state in step: stream add and delete callbacks maintain the
 * uid-to-stream map, publish success starts the auto mixer, room connection restores mute and
 * role, and sound-level callbacks turn active streams into mic positions posted as room events.
 * Setup runs preEngineConfig, then initRtcEngine, then enterChannel; resetChannel, changeChannel
 * and leaveChannel tear the engine down, and most methods do nothing while the engine reference is
 * null.
 */
package com.bravatro.xchat_android_core.manager;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.ktv.bean.zego.HostSEIInfo;
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager;
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager;
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVCopyrightedMusicManager;
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVPlayerManager;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.utils.DeviceUuidUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.TelephonyUtils;
import com.youth.banner.util.LogUtils;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoMixerStartCallback;
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioSourceType;
import im.zego.zegoexpress.constants.ZegoDeviceExceptionType;
import im.zego.zegoexpress.constants.ZegoDeviceType;
import im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoStreamAlignmentMode;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVoiceChangerPreset;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAutoMixerTask;
import im.zego.zegoexpress.entity.ZegoCustomAudioConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoMixerAudioConfig;
import im.zego.zegoexpress.entity.ZegoMixerOutput;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoReverbAdvancedParam;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ZegoKtvEngineManager extends AudioEngineManager {
    private static final String TAG = "ZegoKtvEngineManager";

    /**
     * Upper bound passed as the room's maxMemberCount when logging in.
     */
    public static final int MAX_USER_COUNT = 10000000;

    private static final String MAX_CHANNELS = "50";

    /**
     * Single engine instance; null before initRtcEngine and after teardown, and most public
     * methods return early while it is null.
     */
    private ZegoExpressEngine zegoExpressEngine;
    /**
     * Room the engine is logged into; it becomes the login and logout room ID, the roomID of both
     * publish configs and the prefix of the mix stream ID.
     */
    private long channelId;
    /**
     * Pending delayed-rejoin timer from reconnet, kept so changeChannel and leaveChannel can
     * cancel it before it fires.
     */
    private Disposable subscribe;
    //用户信息
    private ZegoUser mUserInfo = null;
    //推流状态
    private ZegoPublisherState mMyPublisherState = ZegoPublisherState.NO_PUBLISH;


    //记录麦位用户和流ID的对应关系
    private final HashMap<Long, String> mUserStreamIDMap = new HashMap<>();

    //耳返音量
    private int mHeadphoneMonitorVolumeNum = 50;
    //采集音量
    private int captureVolume = 0;
    //是否开启本地监听
    private boolean mLoopbackSwitch = false;
    /**
     * Holds the current uid as a string while the captured level is non-zero and the mic is
     * unmuted, otherwise empty; volatile because it is written from engine callbacks.
     */
    private volatile String mySoundLevel;

    /**
     * Engine config has to be set before createEngine, so it is applied here, before initRtcEngine
     * can run.
     */
    public ZegoKtvEngineManager() {
        L.e(TAG);
        preEngineConfig();
    }

    @Override
    public void startRtcEngine(long uid) {
        // Rebuilds the user object on every start, so a reconnect always logs in with the current
        // uid rather than a stale one.
        mUserInfo = new ZegoUser(String.valueOf(uid));
        joinChannel(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), uid);
    }

    @Override
    public void joinChannel(long channelId, long uid) {
        initRtcEngine(channelId, uid, 1, 0);
    }

    @Override
    public void joinHighQualityChannel(long channelId, long uid, boolean isAudienceRole) {
        // The audience flag is ignored; high-quality joins go through exactly the same path as a
        // normal join.
        initRtcEngine(channelId, uid, 1, 0);
    }

    @Override
    protected void initRtcEngine(final long channelId, final long uid, int audienceRole, int frameRate) {
        LogUtils.e("initRtcEngine====");
        // The engine is created only once and then reused; later calls, such as the delayed
        // reconnect, only reapply config, the handler and the room login.
        if (zegoExpressEngine == null) {
            ZegoEngineProfile profile = new ZegoEngineProfile();
            profile.appID = XChatConstants.ZEGO_APP_ID;
            profile.appSign = XChatConstants.ZEGO_APP_SIGN;
            profile.scenario = ZegoScenario.GENERAL;
            profile.application = BasicConfig.INSTANCE.getApplication(); //SDK 内将使用 ApplicationContext
            // The event handler is not given here; it is attached right after, so every (re)init
            // rebinds it after teardown paths have set it to null.
            zegoExpressEngine = ZegoExpressEngine.createEngine(profile, null);

        }
        engineConfig();
        zegoExpressEngine.setEventHandler(eventHandler);

        // Sound levels are reported every 500 ms; these reports drive the captured, remote and
        // mixer level callbacks that build the speaking-seat list.
        zegoExpressEngine.startSoundLevelMonitor(500);
        enterChannel(channelId, (int) uid, audienceRole, frameRate);
    }

    private void engineConfig() {
        //开启性能监控
        zegoExpressEngine.startPerformanceMonitor(3000);
        //辅路使用媒体播放器作为自定义音频源
        ZegoCustomAudioConfig config = new ZegoCustomAudioConfig();
        // The aux publish channel takes its audio from the media player rather than the mic, which
        // is how the song accompaniment is published by restartMvStream and startPublishMV.
        config.sourceType = ZegoAudioSourceType.MEDIA_PLAYER;
        zegoExpressEngine.enableCustomAudioIO(true, config, ZegoPublishChannel.AUX);
        //调试工具
        zegoExpressEngine.enableDebugAssistant(false);
        //设置音频规格
        ZegoAudioConfig audioConfig = new ZegoAudioConfig();
        // Main channel carries the singer's voice as mono at 64 kbps, while the aux channel below
        // carries the accompaniment as stereo at 128 kbps.
        audioConfig.codecID = ZegoAudioCodecID.LOW3;
        audioConfig.channel = ZegoAudioChannel.MONO;
        audioConfig.bitrate = 64;
        zegoExpressEngine.setAudioConfig(audioConfig, ZegoPublishChannel.MAIN);

        ZegoAudioConfig audioConfig1 = new ZegoAudioConfig();
        audioConfig1.codecID = ZegoAudioCodecID.LOW3;
        audioConfig1.channel = ZegoAudioChannel.STEREO;
        audioConfig1.bitrate = 128;
        zegoExpressEngine.setAudioConfig(audioConfig1, ZegoPublishChannel.AUX);

        ZegoRoomConfig zegoRoomConfig = new ZegoRoomConfig();
        zegoRoomConfig.isUserStatusNotify = true;

    }

    /**
     * 预配置，在 createEngine 前配置
     */
    private void preEngineConfig() {
        ZegoEngineConfig engineConfig = new ZegoEngineConfig();
        // These advanced keys are passed to the engine as plain strings; the publish and play
        // quality intervals are both set to 500 ms.
        engineConfig.advancedConfig.put("prefer_play_ultra_source", "1"); //拉流时优先使用超低延时配置
        engineConfig.advancedConfig.put("ultra_low_latency", "true");
        engineConfig.advancedConfig.put("enforce_audio_loopback_in_sync", "true");
        engineConfig.advancedConfig.put("prep_high_pass_filter", "false");
        engineConfig.advancedConfig.put("allow_verbose_print_high_frequency_content", "true");
        engineConfig.advancedConfig.put("enable_callback_verbose", "true");
        engineConfig.advancedConfig.put("publish_quality_interval", "500");
        engineConfig.advancedConfig.put("play_quality_interval", "500");

        ZegoExpressEngine.setEngineConfig(engineConfig);
    }

    @Override
    protected void enterChannel(long channelId, int uid, int audienceRole, int frameRate) {
        this.channelId = channelId;
        // The mic is muted before login; onRoomStateUpdate later reapplies the real isMute value
        // once the room reports CONNECTED.
        zegoExpressEngine.muteMicrophone(true);
        initAudioProcessParams();
        ZegoRoomConfig configg = new ZegoRoomConfig();
        configg.maxMemberCount = MAX_USER_COUNT;
        configg.isUserStatusNotify = true;
        // Logs out of any previous room first, so a rejoin on the same engine does not keep the
        // old session.
        zegoExpressEngine.logoutRoom();
        //登录房间
        if (mUserInfo == null) {
            // Fallback for callers that skip startRtcEngine; the user ID is built from the
            // int-cast uid passed in.
            mUserInfo = new ZegoUser(String.valueOf(uid));
        }

        ZGKTVCopyrightedMusicManager.getInstance().setUserID(mUserInfo);
        ZGKTVCopyrightedMusicManager.getInstance().init(null);
        zegoExpressEngine.loginRoom(String.valueOf(channelId), mUserInfo, configg);
        KtvRoomManager.INSTANCE.initListener();
    }

    /**
     * Resets voice processing to defaults on every room entry: full capture volume, loopback
     * volume 50 (sent to the engine as 100), ear monitoring off, echo and noise suppression on at
     * medium strength, and automatic gain off.
     */
    public void initAudioProcessParams() {
        this.adjustRecordingSignalVolume(100);
        this.setLoopBackVolume(50);
        this.enableHeadphoneMonitor(false);
        zegoExpressEngine.enableAEC(true);
        zegoExpressEngine.enableAGC(false);
        zegoExpressEngine.enableANS(true);
        zegoExpressEngine.setAECMode(ZegoAECMode.MEDIUM);
        zegoExpressEngine.setANSMode(ZegoANSMode.MEDIUM);
        zegoExpressEngine.enableHeadphoneMonitor(false);

    }

    @Override
    public void resetChannel() {
        if (zegoExpressEngine == null) {
            return;
        }
        // The handler is detached first so no room or stream callback runs against an engine that
        // is being destroyed.
        zegoExpressEngine.setEventHandler(null);
        zegoExpressEngine.logoutRoom(String.valueOf(this.channelId));
        ZegoExpressEngine.destroyEngine(new IZegoDestroyCompletionCallback() {
            @Override
            public void onDestroyCompletion() {

                // The field is cleared only once destruction completes; until then it still points
                // at the old engine.
                zegoExpressEngine = null;
                long uid = AuthModel.get().getCurrentUid();
                AudioManager audioManager = (AudioManager) BasicConfig.INSTANCE.getAppContext().getSystemService(Context.AUDIO_SERVICE);
                int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // Compares the music stream volume with half of its maximum; for example with a
                // maximum of 15, a volume of 7 gives 7 <= 7.5, so the low-volume toast is shown
                // after the rejoin request.
                boolean closeVolume = volume <= maxVolume / (float) 2;
                AudioEngineManager.get().joinChannel(AvRoomDataManager.get().getRoomId(), uid);
                if (closeVolume) {
                    SingleToastUtil.showToast("您当前声音过低哦,请注意调节您的音量");
                }
            }
        });
    }

    @Override
    public void changeChannel() {
        KtvRoomManager.INSTANCE.clear();
        ZGKTVCopyrightedMusicManager.getInstance().clearData();
        ZGKTVCopyrightedMusicManager.getInstance().uninit();
        if (zegoExpressEngine != null) {
            stopAudioMixing();
            stopNetworkMonitor();
            zegoExpressEngine.setEventHandler(null);
            zegoExpressEngine.logoutRoom("" + this.channelId);
            zegoExpressEngine.stopSoundLevelMonitor();
            ZegoExpressEngine.destroyEngine(new IZegoDestroyCompletionCallback() {
                @Override
                public void onDestroyCompletion() {
                    zegoExpressEngine = null;
                    // Clears the inherited shared instance after destruction, then refreshes RTC
                    // parameters for the next room.
                    INSTANCE = null;
                    updateRtcParams();
                }
            });
        }
        if (null != subscribe) {
            subscribe.dispose();
        }
    }

    @Override
    public void leaveChannel() {
        KtvRoomManager.INSTANCE.clear();
        ZGKTVCopyrightedMusicManager.getInstance().clearData();
        ZGKTVCopyrightedMusicManager.getInstance().uninit();

        // Unlike changeChannel, this path drops the engine reference at once instead of waiting
        // for the destroy callback.
        if (zegoExpressEngine != null) {
            stopAudioMixing();
            stopNetworkMonitor();
            zegoExpressEngine.setEventHandler(null);
            zegoExpressEngine.logoutRoom("" + this.channelId);
            zegoExpressEngine.stopSoundLevelMonitor();
            ZegoExpressEngine.destroyEngine(new IZegoDestroyCompletionCallback() {
                @Override
                public void onDestroyCompletion() {

                }
            });
            zegoExpressEngine = null;
        }
        if (null != subscribe) {
            subscribe.dispose();
        }
        // Resets the inherited flags to a fresh audience state (unmuted, speaker on, no recording,
        // not in room), so the next join starts from scratch.
        isMute = false;
        setRemoteMuteLiveData(false);
        needRecord = false;
        inRoom = false;
        isAudienceRole = true;
        INSTANCE = null;
    }


    @Override
    public void reconnet() {
        // When an engine exists the logout happens now, and the rejoin through startRtcEngine
        // reuses it (or creates one) after the delay.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            if (zegoExpressEngine != null) {
                zegoExpressEngine.setEventHandler(null);
                zegoExpressEngine.logoutRoom("" + this.channelId);
            }
            //必须要延时,不然会在下次进房间时,进房失败,回调不会回来
            subscribe = Single.timer(1000, TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> startRtcEngine(AuthModel.get().getCurrentUid()));
        }
    }

    public void startNetworkMonitor() {
        if (zegoExpressEngine == null) return;

        // Uplink speed test expecting 128 kbps; it runs only while the user is in the audience and
        // is stopped whenever the user goes on mic or publishes.
        ZegoNetworkSpeedTestConfig config = new ZegoNetworkSpeedTestConfig();
        config.testUplink = true;
        config.expectedUplinkBitrate = 128;
        zegoExpressEngine.startNetworkSpeedTest(config);

    }

    public void stopNetworkMonitor() {
        if (zegoExpressEngine == null) return;
        zegoExpressEngine.stopNetworkSpeedTest();
    }

    @Override
    public void setRemoteMute(boolean isMute) {
        if (zegoExpressEngine == null) return;
        // Skips the call when the state is unchanged; the live data keeps the last value so
        // onRoomStateUpdate can reapply it after reconnecting.
        if (isMute == isRemoteMute()) {
            return;
        }
        zegoExpressEngine.muteSpeaker(isMute);
        setRemoteMuteLiveData(isMute);
    }

    @Override
    public void setRemoteMute(long uid, boolean isMute) {
        if (zegoExpressEngine == null) return;
        L.d(TAG, "setRemoteMute uid=" + uid + " mute=" + isMute);
        // Mutes by stream ID equal to the uid, so this affects only main voice streams named by
        // uid, not "_mv" or "_mix" streams.
        zegoExpressEngine.mutePlayStreamAudio(String.valueOf(uid), isMute);
    }

    @Override
    public void setRole(int role) {
        if (zegoExpressEngine == null) return;
        // Role 1 puts the user on mic and role 2 takes them off; any other value changes no
        // streams but still marks the user as audience, because isAudienceRole is role != 1.
        if (role == ROLE_BROADCASTER) {
            onWheat();
        } else if (role == ROLE_AUDIENCE) {
            downWheat(false);
        }
        this.isAudienceRole = role != ROLE_BROADCASTER;
        // Capture volume is reapplied after the role change so a muted user stays silent even
        // while publishing.
        if (this.isMute) {
            this.adjustRecordingSignalVolume(0);
        } else {
            this.adjustRecordingSignalVolume(100);
        }
    }

    public void setRoleNoStopMusic(int role) {
        if (zegoExpressEngine == null) return;
        if (role == ROLE_BROADCASTER) {
            onWheat();
        } else if (role == ROLE_AUDIENCE) {
            // Passing true keeps the mix and the existing streams and the song player running;
            // only publishing stops, which is what getMicPosition needs when the user loses their
            // seat mid-song.
            downWheat(true);
        }
        this.isAudienceRole = role != ROLE_BROADCASTER;
        if (this.isMute) {
            this.adjustRecordingSignalVolume(0);
        } else {
            this.adjustRecordingSignalVolume(100);
        }
    }

    /**
     * Order matters: stop the speed test, swap the high-latency mix for the direct per-user
     * streams, publish the accompaniment if this user is the singer, then publish the voice.
     */
    private void onWheat() {
        L.e(TAG, "onWheat");
        stopNetworkMonitor();
        stopPlayingAux();
        startPlayingExistedStreams();
        restartMvStream();
        startPublishAudio();
    }

    private void downWheat(boolean stopMusic) {
        L.e(TAG, "downWheat" + stopMusic);
        // With stopMusic false the user goes back to listening through the mix and the local song
        // player is stopped.
        if (!stopMusic) {
            startPlayingAux();
            stopPlayingExistedStreams();
            ZGKTVPlayerManager.getInstance().stopTimerTask();
            ZGKTVPlayerManager.getInstance().stop();
        }
        // The no-argument call stops the default publish channel; the aux accompaniment stream is
        // not stopped here.
        stopPublishAudio();
    }


    @Override
    public void setMute(boolean isMute) {
        if (zegoExpressEngine == null) return;
        zegoExpressEngine.muteMicrophone(isMute);
        if (isMute) {
            this.isMute = true;
            // Clearing the level string stops this user from being reported as speaking while
            // muted.
            mySoundLevel = "";
            this.adjustRecordingSignalVolume(0);
        } else {
            this.adjustRecordingSignalVolume(100);
            this.isMute = false;
        }
    }

    @Override
    public void startPlayStream(String channelName, long uid) {
        // Stream IDs are uid strings, so uid zero or below is treated as no stream and ignored.
        if (uid <= 0)
            return;
        L.d(TAG, "startPlayStream streamId=" + uid);
        if (zegoExpressEngine != null) {
            zegoExpressEngine.startPlayingStream(String.valueOf(uid));
        }
    }

    @Override
    public void stopPlayStream(String channelName, long uid) {

        L.d(TAG, "stopPlayStream streamId=" + uid);
        // Logged before the guard, so ignored calls with uid <= 0 still show up in the log.
        if (uid <= 0)
            return;
        if (zegoExpressEngine != null) {
            zegoExpressEngine.stopPlayingStream(String.valueOf(uid));
        }
    }

    @Override
    public void setPlayVolume(long uid, int volume) {
        if (uid <= 0)
            return;
        L.d(TAG, "setPlayVolume streamId=" + uid + " volume=" + volume);
        if (zegoExpressEngine != null) {
            // Volume is forwarded unchanged; mutePlayStream relies on this with 0 for muted and
            // 100 for unmuted.
            zegoExpressEngine.setPlayVolume(String.valueOf(uid), volume);
        }
    }

    @Override
    public void mutePlayStream(String channelName, long uid, boolean isMute) {
        //静音通过播放音量处理
        setPlayVolume(uid, isMute ? 0 : 100);
    }

    public void enableHeadphoneMonitor(boolean switchON) {
        L.i(TAG, "enableHeadphoneMonitor :" + switchON);
        // Records the switch before calling the engine; this method touches the engine without a
        // null check, so it must run only after initRtcEngine.
        this.mLoopbackSwitch = switchON;
        zegoExpressEngine.enableHeadphoneMonitor(switchON);
    }

    public void setLoopBackVolume(int index) {
        this.mHeadphoneMonitorVolumeNum = index;
        // The stored value is doubled for the engine; for example 50 becomes a headphone monitor
        // volume of 100.
        zegoExpressEngine.setHeadphoneMonitorVolume(index * 2);
    }

    @Override
    public int startAudioMixing(String filePath, boolean loopback, int cycle) {
        return startAudioMixing(filePath, loopback, cycle, null);
    }

    @Override
    public int startAudioMixing(String filePath, boolean loopback, LoadResourceCallback callback) {
        return startAudioMixing(filePath, loopback, Integer.MAX_VALUE, callback);
    }

    /**
     * This overload and the mixing and effect methods that follow return 0 and do not touch the
     * engine; accompaniment reaches the room through the aux channel fed by the media player.
     */
    public int startAudioMixing(String filePath, boolean loopback, int cycle, LoadResourceCallback callback) {
        return 0;
    }

    @Override
    public int stopAudioMixing() {

        return 0;
    }

    @Override
    public int pauseAudioMixing() {

        return 0;
    }

    @Override
    public int resumeAudioMixing() {

        return 0;
    }

    @Override
    public void adjustAudioMixingVolume(int volume) {
    }

    @Override
    public void enableAux(int publishChannel, boolean isAux) {
    }

    @Override
    public int getAudioMixingCurrentPosition() {
        return 0;
    }

    @Override
    public int getAudioMixingDuration() {
        return 0;
    }

    /**
     * Does nothing here.
     */
    @Override
    public void reJoinChannel(long channelId, long uid) {
    }

    @Override
    public void reJoinHighQualityChannel(long channelId, long uid, boolean isAudienceRole) {
    }

    @Override
    public int startAudioEffectMixing(String filePath, boolean playbackEnabled, int cycle) {
        return 0;
    }

    @Override
    public int startAudioEffectMixingForce(String filePath, boolean playbackEnabled, int cycle) {
        return 0;
    }

    @Override
    public int pauseAudioEffectMixing() {

        return 0;
    }

    @Override
    public int resumeAudioEffectMixing() {

        return 0;
    }

    @Override
    public int stopAudioEffectMixing() {

        return 0;
    }

    private void addToSpeakerList(String streamId) {
        // Streams listed by the FM model, or belonging to a muted PK opponent, are never reported
        // as speaking.
        if (FmRoomModel.getInstance().checkUidIsInFmStreamList(streamId) || MultiRoomPkModel.get().checkUidIsOpponentAndMute(streamId)) {
            return;
        }
        int site = getMicPosition(streamId);
        // Integer.MIN_VALUE means the stream's user has no seat; a seat is added at most once, so
        // repeated level reports do not duplicate it.
        if (site != Integer.MIN_VALUE) {
            if (!speakQueueMembersPosition.contains(site)) {
                speakQueueMembersPosition.add(site);
            }
        }
    }

    /**
     * Maps a stream ID to its user's mic position, with side effects: an unseated stream belonging
     * to someone else is muted, and if it is this user's own stream the user is taken off mic
     * without stopping music unless they are on the PC seat. For example "1000012345" becomes pcId
     * 12345; if 12345 sits at position 3, 3 is returned.
     */
    public int getMicPosition(String streamId) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return Integer.MIN_VALUE;
        long userStreamId = getUidFromSteamID(streamId);

        // pc端上麦标记
        boolean pcUserStream = userStreamId > 1000000000L;
        // IDs above 1000000000 mark a PC-side stream, and the offset is subtracted to recover the
        // real uid.
        long pcId = pcUserStream ? userStreamId - 1000000000L : userStreamId;
        int pos = AvRoomDataManager.get().getMicPosition(pcId);
        // 关闭pc端的声音
        if (pos == Integer.MIN_VALUE && pcId == AuthModel.get().getCurrentUid()) {
            // 在pc麦上并且自己在座上，不关闭自己的声音
            if (!inPcPlug) {
                setRoleNoStopMusic(2);
            }
        } else if (pos == Integer.MIN_VALUE && pcId != AuthModel.get().getCurrentUid()) {
            // The full stream ID, offset included, is used here, because setRemoteMute(uid, mute)
            // mutes the stream whose ID is that number.
            setRemoteMute(userStreamId, true);
        }
        return pos;
    }

    @Override
    public void openRever(boolean isOpen) {
        if (zegoExpressEngine != null) {
            if (isOpen) {
                // Custom reverb used when opening; closing goes back to the NONE preset rather
                // than restoring any earlier effect.
                ZegoReverbAdvancedParam advancedParam = new ZegoReverbAdvancedParam();
                advancedParam.roomSize = 100.0f;
                advancedParam.preDelay = 0.0f;
                advancedParam.reverberance = 50.0f;
                advancedParam.damping = 0.0f;
                advancedParam.toneLow = 100.0f;
                advancedParam.toneHigh = 100.0f;
                advancedParam.wetGain = -9.0f;
                advancedParam.dryGain = 0.0f;
                advancedParam.stereoWidth = 100.0f;
                advancedParam.wetOnly = false;
                zegoExpressEngine.setReverbAdvancedParam(advancedParam);
            } else {
                zegoExpressEngine.setReverbPreset(ZegoReverbPreset.getZegoReverbPreset(ZegoReverbPreset.NONE.value()));
            }
        }
    }

    @Override
    public void openMonitor(boolean isOpen) {
        if (zegoExpressEngine != null) {
            zegoExpressEngine.enableHeadphoneMonitor(isOpen);
        }
    }

    @Override
    public void openElectricSound(boolean isOpen) {
        if (zegoExpressEngine != null) {
            if (isOpen) {
                // Electric sound is the MAJOR_C voice changer preset; closing resets the voice
                // changer to NONE.
                zegoExpressEngine.setVoiceChangerPreset(ZegoVoiceChangerPreset.MAJOR_C);
            } else {
                zegoExpressEngine.setVoiceChangerPreset(ZegoVoiceChangerPreset.NONE);
            }
        }
    }

    /**
     * Whether the mix stream is being played; it guards start and stop against repeated calls and
     * is kept in step by onPlayerStateUpdate.
     */
    private boolean isPlayingAux = false;

    /**
     * Last reverb preset applied, returned by getSoundEffect; unknown descriptions fall back to
     * NONE.
     */
    private ZegoReverbPreset mZegoReverbPreset = ZegoReverbPreset.NONE;

    @Override
    public void setSoundEffect(int presetDescription) {
        if (zegoExpressEngine == null) return;
        mZegoReverbPreset = ZegoReverbPreset.getZegoReverbPreset(presetDescription);
        if (mZegoReverbPreset == null) {
            mZegoReverbPreset = ZegoReverbPreset.NONE;
        }
        zegoExpressEngine.setReverbPreset(mZegoReverbPreset);
    }

    @Override
    public int getSoundEffect() {
        return mZegoReverbPreset.value();
    }

    @Override
    public void adjustRecordingSignalVolume(int volume) {
        if (zegoExpressEngine == null) return;
        // The linear 0-100 value is stored for getSingerVolume, while the engine receives the
        // curve-mapped value.
        this.captureVolume = volume;
        zegoExpressEngine.setCaptureVolume(getZegoVolumeByLinearValue(volume));
    }

    @Override
    public int getSingerVolume() {
        return captureVolume;
    }

    /** The singer's (capture) volume on the linear 0-100 scale that getSingerVolume reads back. */
    public void setSingerVolume(int volume) {
        adjustRecordingSignalVolume(volume);
    }

    // 线性音量(0-100)先换算成分贝，再按分段曲线映射为 zego 采集音量
    private static int getZegoVolumeByLinearValue(int linearValue) {
        float volume_db = 0.0f;
        // Converts to decibels; an input of 0 gives negative infinity, which the clamp below pulls
        // to -40, so 0 and 1 both map to engine volume 0.
        volume_db = (float) Math.log10(linearValue / 100.0f) * 20.0f;
        if (volume_db > 0.0f) volume_db = 0.0f;
        else if (volume_db < -40.0f) volume_db = -40.0f;
        float ratio = 0.0f;
        // Three linear pieces that join at -15 dB (0.5) and -27 dB (0.2). Worked values: 100 gives
        // 0 dB and 100; 50 gives about -6.02 dB, ratio about 0.799 and 79; 10 gives -20 dB, ratio
        // 0.375 and 37.
        if (volume_db > -15.0f) {
            ratio = (volume_db / 30.0f) + 1.0f;
        } else if (volume_db > -27.0f) {
            ratio = (volume_db + 35.0f) / 40.0f;
        } else {
            ratio = (volume_db + 40.0f) / 65.0f;
        }
        return (int) (100 * ratio);
    }

    @Override
    public long getNetworkTime() {
        // Returns 0 when there is no engine or no time info, so callers cannot tell that case from
        // a real zero timestamp.
        if (zegoExpressEngine == null) return 0;
        ZegoNetworkTimeInfo info = zegoExpressEngine.getNetworkTimeInfo();
        if (info == null) return 0;
        return info.timestamp;
    }

    @Override
    public void restartMvStream() {
        L.i(TAG, "restartMvStream");
        if (zegoExpressEngine == null) return;
        // Only the current singer publishes the accompaniment; the uid comes from mUserInfo, so
        // this must run after login has set it.
        if (KtvSongManager.INSTANCE.getSongSingingUser() == JavaUtil.str2long(mUserInfo.userID)) {
            // Aux publishing is always stopped first, so a singer re-publishes from scratch and a
            // non-singer never leaves an old accompaniment stream running.
            zegoExpressEngine.stopPublishingStream(ZegoPublishChannel.AUX);
            //伴奏流和原唱流设置对齐方式,避免出现分离
            zegoExpressEngine.setStreamAlignmentProperty(1, ZegoPublishChannel.AUX);
            ZegoPublisherConfig auxConfig = new ZegoPublisherConfig();
            // The aux and main publishes use the same alignment property and synchronous network
            // time, so voice and accompaniment can be aligned in the mix.
            auxConfig.forceSynchronousNetworkTime = 1;
            auxConfig.roomID = String.valueOf(channelId);

            zegoExpressEngine.startPublishingStream(getMVStreamId(), auxConfig, ZegoPublishChannel.AUX);
        } else {
            zegoExpressEngine.stopPublishingStream(ZegoPublishChannel.AUX);
        }
    }

    public String getMVStreamId() {
        // For uid 12345 this gives "12345_mv"; the underscore is what the stream and sound-level
        // callbacks use to skip non-voice streams.
        return String.format("%s%s", mUserInfo.userID, "_mv");
    }

    public String getMainStreamId() {
        return mUserInfo.userID;
    }

    /**
     * Called each time a publish reaches PUBLISHING; it starts the room's auto mixer task, whose
     * ID and output stream are both the mix stream ID, and enables mixer sound levels for
     * onAutoMixerSoundLevelUpdate.
     */
    private void updateMixStream() {
        L.i(TAG, "updateMixStream");
        ZegoAutoMixerTask autoMixerTask = new ZegoAutoMixerTask();
        autoMixerTask.roomID = String.valueOf(channelId);
        autoMixerTask.taskID = getMixStreamID();
        autoMixerTask.enableSoundLevel = true;
        autoMixerTask.streamAlignmentMode = ZegoStreamAlignmentMode.TRY;

        // 设置音频输出
        ZegoMixerAudioConfig culo = new ZegoMixerAudioConfig();
        culo.bitrate = 128;
        culo.codecID = ZegoAudioCodecID.LOW3;
        culo.channel = ZegoAudioChannel.STEREO;
        autoMixerTask.audioConfig = culo;

        ArrayList<ZegoMixerOutput> outputList = new ArrayList<>();
        outputList.add(new ZegoMixerOutput(getMixStreamID()));
        autoMixerTask.outputList = outputList;
        zegoExpressEngine.startAutoMixerTask(autoMixerTask, new IZegoMixerStartCallback() {

            @Override
            public void onMixerStartResult(int errorCode, JSONObject extendedData) {
                L.e(TAG, "---onMixerStartResult--" + errorCode + ":json= " + extendedData);
                // Once the mixer start returns, with any error code, users who are not on mic
                // begin playing the mix.
                if (!AvRoomDataManager.get().isOnMic(AuthModel.get().getCurrentUid())) {
                    startPlayingAux();
                }
            }
        });
    }

    public String getMixStreamID() {
        // For room 888 this gives "888_mix", which also contains the underscore marker.
        return channelId + "_mix";
    }

    public void stopPlayingSteam(String streamID) {
        if (zegoExpressEngine != null) {
            zegoExpressEngine.stopPlayingStream(streamID);
        }

    }

    public void stopPublishAudio() {
        if (zegoExpressEngine != null)
            zegoExpressEngine.stopPublishingStream();
    }


    public void stopPlayingAux() {
        // No-op unless the mix is playing; the flag is cleared only when an engine exists to stop
        // it.
        if (!isPlayingAux) return;
        L.i(TAG, "stopPlayingAux");
        if (zegoExpressEngine != null) {
            zegoExpressEngine.stopPlayingStream(getMixStreamID());
            isPlayingAux = false;
        }
    }

    public void startPlayingAux() {
        if (isPlayingAux) return;
        L.i(TAG, "startPlayingAux");
        if (zegoExpressEngine != null) {
            // The mix is played with a 500-3000 ms buffer, far wider than the fixed 30 ms used for
            // direct streams on mic.
            zegoExpressEngine.setPlayStreamBufferIntervalRange(getMixStreamID(), 500, 3000);
            zegoExpressEngine.startPlayingStream(getMixStreamID());
            isPlayingAux = true;
        }
    }

    public void startPublishAudio() {
        L.i(TAG, "startPublishAudio");
        // The speed test is stopped before publishing, even when the engine check below then
        // returns.
        stopNetworkMonitor();
        if (zegoExpressEngine == null) return;
        zegoExpressEngine.setStreamAlignmentProperty(1, ZegoPublishChannel.MAIN);
        ZegoPublisherConfig configcc = new ZegoPublisherConfig();
        configcc.forceSynchronousNetworkTime = 1;
        configcc.roomID = String.valueOf(channelId);
        L.i(TAG, "startPublishAudio MAIN");
        // The main stream ID is the bare uid, which other clients parse back into a uid in
        // onRoomStreamUpdate.
        zegoExpressEngine.startPublishingStream(getMainStreamId(), configcc, ZegoPublishChannel.MAIN);
    }

    /**
     * Only stops playback; the map is kept so startPlayingExistedStreams can resume the same
     * streams when the user goes back on mic.
     */
    public void stopPlayingExistedStreams() {
        if (zegoExpressEngine == null) return;
        for (String streamID : mUserStreamIDMap.values()) {
            zegoExpressEngine.stopPlayingStream(streamID);
        }
    }


    public void startPlayingExistedStreams() {
        if (zegoExpressEngine == null) return;
        for (String streamID : mUserStreamIDMap.values()) {
            // The 30 ms buffer on both ends keeps seated users' direct streams at low latency for
            // singing together.
            zegoExpressEngine.setPlayStreamBufferIntervalRange(streamID, 30, 30);
            zegoExpressEngine.startPlayingStream(streamID);
        }
    }

    /**
     * Publishes the accompaniment unconditionally, without the singer check or the prior stop done
     * by restartMvStream.
     */
    public void startPublishMV() {
        L.i(TAG, "startPublishMV");
        if (zegoExpressEngine == null) return;
        zegoExpressEngine.setStreamAlignmentProperty(1, ZegoPublishChannel.AUX);
        ZegoPublisherConfig guang_mix_config = new ZegoPublisherConfig();
        guang_mix_config.forceSynchronousNetworkTime = 1;
        guang_mix_config.roomID = String.valueOf(channelId);
        L.i(TAG, "startPublishAudio AUX");
        zegoExpressEngine.startPublishingStream(getMVStreamId(), guang_mix_config, ZegoPublishChannel.AUX);
    }

    /**
     * 引擎事件回调
     */
    IZegoEventHandler eventHandler = new IZegoEventHandler() {
        /**
         * 流信息更新，有流删除或新增时告警
         *
         * @param roomID         房间 ID
         * @param updateType     流列表更新类型
         * @param streamList     流信息列表
         * @param extendedData   额外信息，目前无意义
         */
        @Override
        public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
            super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
            L.e(TAG, "onRoomStreamUpdate-: updateType" + updateType.value() + ":streamList:" + streamList.size() + ":roomID:" + roomID);
            boolean isOnMic = AvRoomDataManager.get().isOnMic(AuthModel.get().getCurrentUid());
            if (ZegoUpdateType.ADD == updateType) {
                for (ZegoStream info : streamList) {
                    // IDs with an underscore are mix or accompaniment streams and are not tracked
                    // per user.
                    if (info.streamID.contains("_")) {
                        continue;
                    }
                    long pcId = JavaUtil.str2long(info.streamID);
                    boolean pcUserStream = pcId > 1000000000L;
                    if (pcUserStream) pcId = pcId - 1000000000L;
                    // This user's own PC stream: the server is told, the phone's capture drops to
                    // 0 so the voice is not captured twice, and the room role is updated.
                    if (pcId == AuthModel.get().getCurrentUid() && pcUserStream) {
                        FmRoomModel.getInstance().callFmRoomMicChangeToServer(JavaUtil.str2long(info.streamID), true);
                        inPcPlug = true;
                        //自己在pc端推流时关闭手机端采集音量
                        adjustRecordingSignalVolume(0);
                        IMNetEaseManager.get().updateMyRoomRole(false);
                    }
                    // Keyed by real uid with the PC offset removed, so both a PC stream and a
                    // phone stream of the same user land on the same key.
                    mUserStreamIDMap.put(pcId, info.streamID);
                }
                // Seated users play every known direct stream and re-check aux publishing;
                // audience members only need the mix.
                if (isOnMic) {
                    startPlayingExistedStreams();
                    restartMvStream();

                } else {
                    //播放混流
                    startPlayingAux();
                }
            } else if (ZegoUpdateType.DELETE == updateType) {
                for (ZegoStream info : streamList) {
                    // Playback stops for every removed stream, including underscored ones, before
                    // the skip below.
                    stopPlayingSteam(info.streamID);
                    if (info.streamID.contains("_")) {
                        continue;
                    }
                    long pcId = JavaUtil.str2long(info.streamID);
                    boolean pcUserStream = pcId > 1000000000L;
                    if (pcUserStream) pcId = pcId - 1000000000L;
                    // Reverses the PC-stream handling: server notified, the PC flag cleared and
                    // phone capture restored to 100.
                    if (pcId == AuthModel.get().getCurrentUid() && pcUserStream) {
                        FmRoomModel.getInstance().callFmRoomMicChangeToServer(JavaUtil.str2long(info.streamID), false);
                        inPcPlug = false;
                        //pc端停止推流后恢复手机端采集音量
                        adjustRecordingSignalVolume(100);
                        IMNetEaseManager.get().updateMyRoomRole(false);
                    }
                    mUserStreamIDMap.remove(pcId);
                }
            }
        }

        /**
         * 推流状态更新回调，可以根据此回调了解推流状态和质量
         * @param streamID       流 ID
         * @param state          推流状态
         * @param errorCode      错误码
         * @param extendedData   额外信息，目前无意义
         */
        @Override
        public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
            super.onPublisherStateUpdate(streamID, state, errorCode, extendedData);

            // Every publish state change is stored, whichever channel it came from.
            mMyPublisherState = state;
            L.e(TAG, "--onPublisherStateUpdate--" + streamID + "--state--" + state + "--int--" + errorCode + "--json--" + extendedData);
            if (mMyPublisherState == ZegoPublisherState.PUBLISHING) {
                // Reaching PUBLISHING on either channel restarts the auto mixer task.
                updateMixStream();
            }
        }

        /**
         * 本地媒体设备（如麦克风和摄像头）异常回调。
         *
         * @param exceptionType       异常类型
         * @param deviceType          设备类型
         * @param deviceName          设备名称
         */
        @Override
        public void onLocalDeviceExceptionOccurred(ZegoDeviceExceptionType exceptionType, ZegoDeviceType deviceType, String deviceName) {
            super.onLocalDeviceExceptionOccurred(exceptionType, deviceType, deviceName);
        }

        /**
         * 拉流状态更新回调，可以根据此回调了解拉流状态和质量。
         *
         * @param streamID          流 ID
         * @param state             拉流状态
         * @param errorCode         错误码
         * @param extendedData      额外信息，目前无意义
         */
        @Override
        public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
            super.onPlayerStateUpdate(streamID, state, errorCode, extendedData);
            L.e(TAG, "--onPlayerStateUpdate--" + streamID + "--state--" + state + "--int--" + errorCode + "--json--" + extendedData);
            // Only the mix stream's state is tracked; a requesting or playing state counts as
            // playing, so a failed play clears the flag and lets startPlayingAux try again.
            if (getMixStreamID().equals(streamID)) {
                isPlayingAux = ZegoPlayerState.PLAYING == state || ZegoPlayerState.PLAY_REQUESTING == state;
            }
        }

        /**
         * 麦克风声浪变化回调
         *
         * @param soundLevel    麦克风声浪大小，取值范围：[0.0,100.0]
         */
        @Override
        public void onCapturedSoundLevelUpdate(float soundLevel) {
            super.onCapturedSoundLevelUpdate(soundLevel);
            // A level of 0 returns early, leaving the speaking list from the last report
            // untouched.
            if (soundLevel == 0) return;
            // The shared seat list is cleared here and in the remote and mixer callbacks, so each
            // posted event reflects only the latest report.
            if (speakQueueMembersPosition.size() > 0)
                speakQueueMembersPosition.clear();
            if (!zegoExpressEngine.isMicrophoneMuted()) {
                mySoundLevel = "" + AuthModel.get().getCurrentUid();
                addToSpeakerList(mySoundLevel);
            } else {
                mySoundLevel = "";
            }
            // Posts event 13 with the current speaking mic positions on every non-zero captured
            // level, even when the list is empty.
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(13).setMicPositionList(speakQueueMembersPosition));
        }

        /**
         * 远端拉流音浪回调
         *
         * @param soundLevels       多路流的音浪大小，取值范围：[0.0,100.0]
         */
        @Override
        public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {
            super.onRemoteSoundLevelUpdate(soundLevels);

            if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
            if (speakQueueMembersPosition.size() > 0)
                speakQueueMembersPosition.clear();
            if (!TextUtils.isEmpty(mySoundLevel)) {
                // 暂时不需要把自己加到队列中..
            }
            Map<String, Float> infoList = soundLevels;
            if (null != infoList && !infoList.isEmpty()) {
                for (Map.Entry<String, Float> entry : infoList.entrySet()) {
                    // Streams above 0.01 count as speaking; underscored mix or accompaniment
                    // streams are skipped.
                    if (entry.getValue() > 0.01 && !entry.getKey().contains("_")) {
                        addToSpeakerList(entry.getKey());
                    }
                }
                // The event is posted only when the engine reported at least one stream.
                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(13).setMicPositionList(speakQueueMembersPosition));
            }
        }

        /**
         * 混流声浪变化回调
         *
         * @param soundLevels    混流内所有流的音浪大小，取值范围：[0.0,100.0]
         */
        @Override
        public void onAutoMixerSoundLevelUpdate(HashMap<String, Float> soundLevels) {
            super.onAutoMixerSoundLevelUpdate(soundLevels);
            if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
            if (speakQueueMembersPosition.size() > 0)
                speakQueueMembersPosition.clear();
            if (!TextUtils.isEmpty(mySoundLevel)) {
                // 暂时不需要把自己加到队列中..
            }
            Map<String, Float> infoList = soundLevels;
            if (null != infoList && !infoList.isEmpty()) {
                for (Map.Entry<String, Float> entry : infoList.entrySet()) {
                    // Same rules as the remote callback, applied to the per-stream levels inside
                    // the auto mixer output.
                    if (entry.getValue() > 0.01 && !entry.getKey().contains("_")) {
                        addToSpeakerList(entry.getKey());
                    }
                }
                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(13).setMicPositionList(speakQueueMembersPosition));
            }
        }

        /**
         * 声音设备切换通知
         * @param audioRoute    当前音频路由
         */
        @Override
        public void onAudioRouteChange(ZegoAudioRoute audioRoute) {
            super.onAudioRouteChange(audioRoute);
            L.i(TAG, "onAudioRouteChange: " + audioRoute);
            KtvRoomManager.INSTANCE.onAudioRoute(audioRoute);
            if (zegoExpressEngine == null) {
                return;
            }
            // Echo cancellation stays on only when audio comes out of a route other than wired
            // headphones or Bluetooth.
            zegoExpressEngine.enableAEC(audioRoute != ZegoAudioRoute.HEADPHONE && audioRoute != ZegoAudioRoute.BLUETOOTH);
        }

        /**
         * 网络质量速度和延迟回调
         *
         * @param quality           网络质量信息
         * @param type              网络测速类型
         */
        @Override
        public void onNetworkSpeedTestQualityUpdate(ZegoNetworkSpeedTestQuality quality, ZegoNetworkSpeedTestType type) {
            super.onNetworkSpeedTestQualityUpdate(quality, type);
        }

        @Override
        public void onRoomStateUpdate(String roomID, ZegoRoomState zegoRoomState, int errorCode, JSONObject extendData) {
            // Every room state is recorded in the shared room data, not only CONNECTED.
            AvRoomDataManager.get().zegoRoomState = zegoRoomState;
            if (zegoRoomState == ZegoRoomState.CONNECTED) {
                // The IM audio room join happens only on the first connection; later reconnects
                // skip it because inRoom stays true.
                if (!inRoom) {
                    IMNetEaseManager.get().joinAvRoom();
                }
                inRoom = true;
                // Reapplies the real mute states over the forced mute from enterChannel.
                zegoExpressEngine.muteMicrophone(isMute);
                zegoExpressEngine.muteSpeaker(isRemoteMute());
                // A user who was on mic before a reconnect is re-published: the flag is set to
                // audience so setRole(1) runs the full on-mic path, and setRole sets it back to
                // false.
                if (!isAudienceRole) {
                    isAudienceRole = true;
                    setRole(ROLE_BROADCASTER);
                    if (isMute) {
                        adjustRecordingSignalVolume(0);
                    } else {
                        adjustRecordingSignalVolume(100);
                    }
                } else {
                    startNetworkMonitor();
                    startPlayingAux();
                }
                KtvRoomManager.INSTANCE.refreshChooseSong();
            }
        }

        @Override
        public void onDebugError(int errorCode, String funcName, String info) {
            super.onDebugError(errorCode, funcName, info);
            try {
                com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
                object.put("des", info);
                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                jsonObject.put("uid", AuthModel.get().getCurrentUid());
                jsonObject.put("deviceId", DeviceUuidUtils.getDeviceId(BasicConfig.INSTANCE.getAppContext()));
                jsonObject.put("model", TelephonyUtils.getPhoneModel());
                jsonObject.put("netType", String.valueOf(TelephonyUtils.getNetworkType(BasicConfig.INSTANCE.getAppContext())));
                // The debug error is sent under the enter_room_error topic along with uid, device,
                // model and network type.
                LogWrapper logWrapper = LogWrapper.create().append("__topic__", "enter_room_error").append("et", "3").append("message", object.toJSONString()).append("info", jsonObject.toJSONString());
                StatisticManager.Instance().sendDevALiYunLog(logWrapper);
            } catch (Exception e) {

            }
        }

        @Override
        public void onPlayerRecvSEI(String streamID, byte[] data) {
            super.onPlayerRecvSEI(streamID, data);
            try {


                // The SEI bytes are decoded with the platform default charset and parsed as JSON
                // into HostSEIInfo.
                L.i("SEI", "onPlayerRecvSEI SEI:" + new String(data));
                HostSEIInfo subItemMsg = JsonUtil.fromJson(new String(data), HostSEIInfo.class);
                KtvRoomManager.INSTANCE.receivedSEIMsg(streamID, subItemMsg);

            } catch (Exception e) {

            }
        }
    };

    @Override
    public boolean startForwardStream(String channelName, String publishUrl) {
        // Always reports success and does nothing with the engine.
        return true;
    }
}
