/*
 * Drives the Zego Express engine for voice rooms: it creates the engine and two media players on
 * the first join, logs into the room named by the room ID, and publishes, plays or mutes audio
 * streams keyed by user ID. Room, stream and sound-level callbacks from the engine update the
 * shared flags inherited from AudioEngineManager (inRoom, isMute, isAudienceRole, inPcPlug,
 * isMusicPlaying, isEffectPlaying) and push RoomEvents to the chat room observable. Leaving,
 * changing or resetting a channel detaches callbacks, destroys the players, logs out and then
 * destroys the engine. Most calls return early while the engine or player is null, so the order is
 * join first, then audio operations, then leave.
 */
package com.bravatro.xchat_android_core.manager;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.music.ZGCopyrightedMusicManager;
import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.sud.AudioPCMData;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.utils.DeviceUuidUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.TelephonyUtils;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoAudioDataCallbackBitMask;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVoiceChangerPreset;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoReverbAdvancedParam;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ZegoEngineManager extends AudioEngineManager {

    private static final String TAG = "ZegoEngineManager";
    /**
     * Passed as the engine's "max_channels" advanced setting; it is applied through
     * setEngineConfig in the constructor, ahead of any createEngine call.
     */
    private static final String MAX_CHANNELS = "50";
    /**
     * Null until the first initRtcEngine and again after leaveChannel or the destroy callbacks of
     * changeChannel and resetChannel; most methods test it before use.
     */
    private ZegoExpressEngine zegoExpressEngine;
    /**
     * Background music player; aux is enabled so its audio is mixed into the published stream, and
     * its progress decides whether resumeAudioMixing resumes or restarts.
     */
    private ZegoMediaPlayer zegoMediaPlayer;
    /**
     * Separate player for short sound effects, so an effect can play over background music;
     * isEffectPlaying follows its state through mediaPlayerEventHandler.
     */
    private ZegoMediaPlayer mAudioEffectPlayer;


    /**
     * Room ID from the last login, kept so logoutRoom can be called with the same string later.
     */
    private long channelId;
    /**
     * Pending one-second reconnect timer from reconnet; disposed when the channel is left or
     * changed so it cannot rejoin afterwards.
     */
    private Disposable subscribe;

    /**
     * Holds the current user's ID as a string while local capture counts as speaking, and an empty
     * string when muted; volatile because it is written from engine callbacks.
     */
    private volatile String mySoundLevel ;

    /**
     * Engine config must be set before the engine is created, which is why it is done here and not
     * in initRtcEngine.
     */
    public ZegoEngineManager() {
        L.e("ZegoEngineManager");
        ZegoEngineConfig engineConfig = new ZegoEngineConfig();
        engineConfig.advancedConfig.put("max_channels", MAX_CHANNELS);
        ZegoExpressEngine.setEngineConfig(engineConfig);
    }

    @Override
    public void startRtcEngine(long uid) {
        // Assumes the current room info is already loaded; "kaihei" rooms take the high-quality
        // path, which selects communication2Mode.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo.isKaihei()) {
            joinHighQualityChannel(roomInfo.getRoomId(), uid, true);
        } else {
            joinChannel(roomInfo.getRoomId(), uid);
        }
    }

    @Override
    public void joinChannel(long channelId, long uid) {
        // Type 0 makes initRtcEngine apply generalMode; video profile is not used for audio-only
        // rooms.
        initRtcEngine(channelId, uid, 0, 0);
    }

    @Override
    public void joinHighQualityChannel(long channelId, long uid, boolean broadcaster) {
        // Type 1 selects communication2Mode; the broadcaster flag is ignored here and publishing
        // is decided later through setRole.
        initRtcEngine(channelId, uid, 1, 0);
    }

    @Override
    public void reJoinChannel(long channelId, long uid) {
        // Does not log in again; it only reapplies the general audio settings to the existing
        // engine.
        generalMode();
    }

    @Override
    public void reJoinHighQualityChannel(long channelId, long uid, boolean broadcaster) {
        // Like reJoinChannel, only reapplies the communication audio settings without a new login.
        communication2Mode();
    }

    @Override
    protected void initRtcEngine(long channelId, long uid, int type, int videoProfile) {
        L.e("initRtcEngine=====");
        // First call builds the engine and both players and then logs in; later calls reuse them
        // and only reattach handlers and log in again, as after reconnet, which detached the
        // engine handler.
        if (zegoExpressEngine == null) {
            ZegoEngineProfile profile = new ZegoEngineProfile();
            profile.appID = XChatConstants.ZEGO_APP_ID;
            profile.appSign = XChatConstants.ZEGO_APP_SIGN;
            profile.scenario = ZegoScenario.GENERAL;
            profile.application = BasicConfig.INSTANCE.getApplication();
            zegoExpressEngine = ZegoExpressEngine.createEngine(profile, null);
            zegoExpressEngine.setEventHandler(eventHandler);
            zegoExpressEngine.enableDebugAssistant(false);
            // Sound level reports arrive every 1500 ms in ordinary rooms and every 500 ms in home
            // party and FM rooms, which drive the speaking indicators in onRemoteSoundLevelUpdate
            // and onCapturedSoundLevelUpdate.
            if (!AvRoomDataManager.get().isHomePartyRoom()
                    && !AvRoomDataManager.get().isFmRoom()
                    && !AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                zegoExpressEngine.startSoundLevelMonitor(1500);
            } else {
                zegoExpressEngine.startSoundLevelMonitor(500);
            }
            if (type == 1) {
                communication2Mode();
            } else {
                generalMode();
            }
            zegoMediaPlayer = zegoExpressEngine.createMediaPlayer();
            zegoMediaPlayer.setEventHandler(mediaPlayerEventHandler);
            zegoMediaPlayer.enableAux(true);
            // Progress callbacks every 30 ms; mediaPlayerEventHandler currently only passes them
            // to the base class.
            zegoMediaPlayer.setProgressInterval(30);
            //设置背景音乐音量
            adjustAudioMixingVolume(PlayerModel.get().getCurrentVolume());
            mAudioEffectPlayer = zegoExpressEngine.createMediaPlayer();
            mAudioEffectPlayer.enableAux(true);
            // The effect player runs louder than the default player volume so effects stand out
            // over the music.
            mAudioEffectPlayer.setVolume(140);
            mAudioEffectPlayer.setEventHandler(mediaPlayerEventHandler);

            enterChannel(channelId, (int) uid, type, videoProfile);

        } else {
            // Handlers may have been cleared by removeCallbacks or reconnet, so they are restored
            // before logging in again.
            zegoExpressEngine.setEventHandler(eventHandler);
            mAudioEffectPlayer.setEventHandler(mediaPlayerEventHandler);
            enterChannel(channelId, (int) uid, type, videoProfile);
        }
    }


    /**
     * Audio device mode 4 with 48 kbps mono, AGC and headphone echo cancellation, and all playback
     * raised to 120; the stored reverb, monitor and electric-sound preferences are reapplied at
     * the end because the mode change resets the voice chain.
     */
    public void communication2Mode() {
        if (zegoExpressEngine == null) {
            return;
        }
        String commond = "{\"method\": \"express.video.set_audio_device_mode\",\"params\": {\"mode\": 4 } }";
        ZegoExpressEngine.getEngine().callExperimentalAPI(commond);//设置音频设备模式
        zegoExpressEngine.enableHeadphoneAEC(true);//开启耳机回声消除
        ZegoAudioConfig config = new ZegoAudioConfig();//设置音质
        config.bitrate = 48;
        config.channel = ZegoAudioChannel.MONO;
        config.codecID = ZegoAudioCodecID.NORMAL;//音频编码格式
        zegoExpressEngine.setAudioConfig(config);
        zegoExpressEngine.setAllPlayStreamVolume(120);
        zegoExpressEngine.enableAGC(true);//开启自动增益
        openRever(SharedPreferenceUtils.get("openMixing", false));
        openMonitor(SharedPreferenceUtils.get("openMonitor", false));
        openElectricSound(SharedPreferenceUtils.get("key_open_electric_sound", false));
    }

    /**
     * Same as communication2Mode except device mode 2 and playback volume 100; the default for
     * non-kaihei rooms and for reJoinChannel.
     */
    public void generalMode() {
        if (zegoExpressEngine == null) {
            return;
        }
        String commond = "{\"method\": \"express.video.set_audio_device_mode\",\"params\": {\"mode\": 2 } }";
        ZegoExpressEngine.getEngine().callExperimentalAPI(commond);//设置音频设备模式
        zegoExpressEngine.enableHeadphoneAEC(true);//开启耳机回声消除
        ZegoAudioConfig config = new ZegoAudioConfig();//设置音质
        config.bitrate = 48;
        config.channel = ZegoAudioChannel.MONO;
        config.codecID = ZegoAudioCodecID.NORMAL;//音频编码格式
        zegoExpressEngine.setAllPlayStreamVolume(100);
        zegoExpressEngine.setAudioConfig(config);
        zegoExpressEngine.enableAGC(true);//开启自动增益
        openRever(SharedPreferenceUtils.get("openMixing", false));
        openMonitor(SharedPreferenceUtils.get("openMonitor", false));
        openElectricSound(SharedPreferenceUtils.get("key_open_electric_sound", false));
    }


    /**
     * Streams in the FM stream list and muted PK opponents are never shown as speaking; otherwise
     * the mic seat is added once, so a seat reported twice in one update appears once.
     */
    private void addToSpeakerList(String uid) {
        if (FmRoomModel.getInstance().checkUidIsInFmStreamList(uid)
                || MultiRoomPkModel.get().checkUidIsOpponentAndMute(uid)) {
            return;
        }
        int position = getMicPosition(uid);
        if (position != Integer.MIN_VALUE) {
            if (!speakQueueMembersPosition.contains(position)) {
                speakQueueMembersPosition.add(position);
            }
        }
    }


    /**
     * Returns Integer.MIN_VALUE when there is no room or the user holds no seat; as a side effect
     * a seatless current user stops publishing unless streaming from PC, and a seatless remote
     * stream is muted locally.
     */
    public int getMicPosition(String streamId) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return Integer.MIN_VALUE;
        }
        long streamUidLong = getUidFromSteamID(streamId);
        long uidLong = streamUidLong;
        // Stream IDs above 1000000000 carry an offset for PC streams; for example stream
        // 1000012345 maps to user 12345 for the seat lookup.
        if (uidLong > 1000000000) {
            uidLong = uidLong - 1000000000;
        }
        String uid = String.valueOf(uidLong);
        //根据uid返回所在的坑位
        String account;
        int position;
        account = uid;
        position = AvRoomDataManager.get().getMicPosition(Long.parseLong(account));
        if (position == Integer.MIN_VALUE && account.equals(String.valueOf(AuthModel.get().getCurrentUid()))) {
            if (!inPcPlug) {
                setRole(ROLE_AUDIENCE);
            }
        } else if (position == Integer.MIN_VALUE && !account.equals(String.valueOf(AuthModel.get().getCurrentUid()))) {
            // Mutes by the original stream ID, offset included, because that is the ID the stream
            // is played under.
            setRemoteMute(streamUidLong, true);
        }

        return position;
    }


    @Override
    protected void enterChannel(long channelId, int uid, int type, int videoProfile) {
        this.channelId = channelId;
        ZegoRoomConfig zegoRoomConfig = new ZegoRoomConfig();
        // User join and leave notifications are requested so onRoomUserUpdate fires.
        zegoRoomConfig.isUserStatusNotify = true;
        L.e("loginRoom====" + channelId + "====" + uid);
        // The room ID string is the channel ID and the user ID string is the cast uid.
        zegoExpressEngine.loginRoom(channelId + "", new ZegoUser(uid + ""), zegoRoomConfig);
    }


    @Override
    public int stopAudioMixing() {
        if (zegoMediaPlayer != null) {
            zegoMediaPlayer.stop();
            isMusicPlaying = false;
        }
        // Always returns 0, even when no player exists.
        return 0;
    }

    @Override
    public void reconnet() {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        // Handler is cleared before logout so the old session's state callbacks do not reach this
        // manager; startRtcEngine later goes through the reuse branch of initRtcEngine, which
        // reattaches it.
        if (zegoExpressEngine != null) {
            zegoExpressEngine.setEventHandler(null);
            zegoExpressEngine.logoutRoom(channelId + "");
        }
        // One-second delay between logout and the new login; the disposable is kept so
        // leaveChannel and changeChannel can cancel it.
        subscribe = Single.timer(1000, TimeUnit.MILLISECONDS)
                .subscribe(aLong -> {
                    startRtcEngine(AuthModel.get().getCurrentUid());
                });
    }

    @Override
    public void openRever(boolean open) {
        if (zegoExpressEngine != null) {
            // On uses a fixed advanced reverb with wet gain at -9 and dry gain at 0; off resets to
            // the NONE preset.
            if (open) {
                ZegoReverbAdvancedParam zegoReverbAdvancedParam = new ZegoReverbAdvancedParam();
                zegoReverbAdvancedParam.roomSize = 100f;
                zegoReverbAdvancedParam.preDelay = 0f;
                zegoReverbAdvancedParam.reverberance = 50f;
                zegoReverbAdvancedParam.damping = 0f;
                zegoReverbAdvancedParam.toneLow = 100f;
                zegoReverbAdvancedParam.toneHigh = 100f;
                zegoReverbAdvancedParam.wetGain = -9f;
                zegoReverbAdvancedParam.dryGain = 0f;
                zegoReverbAdvancedParam.stereoWidth = 100f;
                zegoReverbAdvancedParam.wetOnly = false;
                zegoExpressEngine.setReverbAdvancedParam(zegoReverbAdvancedParam);
            } else {
                zegoExpressEngine.setReverbPreset(ZegoReverbPreset.getZegoReverbPreset(ZegoReverbPreset.NONE.value()));
            }

        }

    }

    @Override
    public void openMonitor(boolean open) {
        if (zegoExpressEngine != null) {
            // Toggles hearing one's own microphone in headphones; ignored before the engine
            // exists, and reapplied from preferences by both mode methods.
            zegoExpressEngine.enableHeadphoneMonitor(open);
        }
    }

    /**
     * 电音
     *
     * @param open
     */
    @Override
    public void openElectricSound(boolean open) {
        if (zegoExpressEngine != null) {
            if (open) {
                // MAJOR_C voice changer when on, NONE when off.
                zegoExpressEngine.setVoiceChangerPreset(ZegoVoiceChangerPreset.MAJOR_C);
            } else {
                zegoExpressEngine.setVoiceChangerPreset(ZegoVoiceChangerPreset.NONE);
            }
        }
    }

    @Override
    public void resetChannel() {//销毁引擎后重新进入频道，音量过低时提示
        if (zegoExpressEngine == null) {
            return;
        }
        // Callbacks are removed first so no event arrives while the engine is being destroyed.
        removeCallbacks();
        if (zegoMediaPlayer != null) {
            zegoExpressEngine.destroyMediaPlayer(zegoMediaPlayer);
        }
        zegoExpressEngine.logoutRoom(channelId + "");
        // The rest runs when destruction finishes: the field is cleared and the room is rejoined
        // in the mode matching its type.
        ZegoExpressEngine.destroyEngine(() -> {
            zegoExpressEngine = null;
            long uid = AuthModel.get().getCurrentUid();
            AudioManager audioManager = (AudioManager) BasicConfig.INSTANCE.getAppContext().getSystemService(Context.AUDIO_SERVICE);
            boolean toWarn;
            // Non-kaihei rooms are checked on the music stream, kaihei rooms on the voice-call
            // stream, matching the mode each one uses.
            if (!AvRoomDataManager.get().mCurrentRoomInfo.isKaihei()) {
                int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // Warns at half the stream's maximum or below; for example with a maximum of 15
                // the limit is 7.5, so volume 7 shows the low-volume toast and 8 does not.
                toWarn = currentVolume <= maxVolume / 2.0f;
                AudioEngineManager.get().joinChannel(AvRoomDataManager.get().getRoomId(), uid);
            } else {
                int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
                toWarn = currentVolume <= maxVolume / 2.0f;
                AudioEngineManager.get().joinHighQualityChannel(AvRoomDataManager.get().getRoomId(), uid, true);
            }
            if (toWarn) {
                SingleToastUtil.showToast("您当前声音过低哦,请注意调节您的音量");
            }
        });

    }

    @Override
    public void changeChannel() {
        ZGCopyrightedMusicManager.get().destory();
        if (zegoExpressEngine != null) {
            stopAudioMixing();
            removeCallbacks();
            if (zegoMediaPlayer != null) {
                zegoExpressEngine.destroyMediaPlayer(zegoMediaPlayer);
                // Both players are destroyed together only when the music player exists, since
                // both are created in the same step.
                zegoExpressEngine.destroyMediaPlayer(mAudioEffectPlayer);
            }
            zegoExpressEngine.logoutRoom(channelId + "");
            //引擎销毁完成后在主线程更新频道参数
            ZegoExpressEngine.destroyEngine(() -> {
                // The destroy callback is moved onto the main thread before clearing the engine
                // and calling updateRtcParams.
                Single.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                    zegoExpressEngine = null;
                    updateRtcParams();
                });
            });
        }
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    @Override
    public void leaveChannel() {
        // Same teardown order as changeChannel: music manager, playback, callbacks, players,
        // logout, engine.
        ZGCopyrightedMusicManager.get().destory();
        if (zegoExpressEngine != null) {
            stopAudioMixing();
            removeCallbacks();
            if (zegoMediaPlayer != null) {
                zegoExpressEngine.destroyMediaPlayer(zegoMediaPlayer);
                zegoExpressEngine.destroyMediaPlayer(mAudioEffectPlayer);
            }
            zegoExpressEngine.logoutRoom(channelId + "");
            // Destruction finishes in the background while the references are cleared at once, so
            // later calls on this instance see null and return early.
            ZegoExpressEngine.destroyEngine(() -> {

            });
            zegoExpressEngine = null;
            mAudioEffectPlayer = null;
        }
        if (subscribe != null) {
            subscribe.dispose();
        }
        // Flags are reset to defaults (unmuted, not in room, audience) so the next session starts
        // clean.
        isMute = false;
        setRemoteMuteLiveData(false);
        needRecord = false;
        inRoom = false;
        isAudienceRole = true;
        // Clears the shared AudioEngineManager instance reference after teardown.
        AudioEngineManager.INSTANCE = null;
    }

    @Override
    public void enableAux(int type, boolean enable) {
        // Type 1 addresses the effect player and type 0 the music player; other values do nothing.
        if (type == 1) {
            if (mAudioEffectPlayer != null)
                mAudioEffectPlayer.enableAux(enable);
        } else if (type == 0) {
            if (zegoMediaPlayer != null)
                zegoMediaPlayer.enableAux(enable);
        }

    }

    /**
     * 移除引擎和播放器的回调，防止重复回调
     */
    private void removeCallbacks() {
        if (zegoExpressEngine != null) {
            zegoExpressEngine.setEventHandler(null);
        }
        if (zegoMediaPlayer != null) {
            zegoMediaPlayer.setEventHandler(null);
        }
        if (mAudioEffectPlayer != null) {
            mAudioEffectPlayer.setEventHandler(null);
        }
    }


    @Override
    public void setRemoteMute(boolean mute) {
        if (zegoExpressEngine == null) {
            return;
        }
        // Nothing happens when the requested state already holds, so the LiveData is not updated
        // twice.
        if (mute == isRemoteMute()) {
            return;
        }
        // Mutes all incoming playback at once, as opposed to the per-stream overload below.
        zegoExpressEngine.muteSpeaker(mute);
        setRemoteMuteLiveData(mute);
    }

    @Override
    public void setRemoteMute(long uid, boolean mute) {
        if (zegoExpressEngine == null) {
            return;
        }
        L.d(TAG, "setRemoteMute uid=" + uid + " mute=" + mute);
        // Per-stream mute; the stream ID is the decimal uid, with the PC offset included where it
        // applies.
        zegoExpressEngine.mutePlayStreamAudio(String.valueOf(uid), mute);
    }

    @Override
    public void setRole(int role) {
        if (zegoExpressEngine == null) {
            return;
        }
        // 1：推流（上麦），2：停止推流
        if (role == ROLE_BROADCASTER) {
            // The published stream ID is the current user's ID, which is how other clients map
            // streams back to users.
            zegoExpressEngine.startPublishingStream(AuthModel.get().getCurrentUid() + "");
        } else if (role == ROLE_AUDIENCE) {
            zegoExpressEngine.stopPublishingStream();
        }
        // Any role other than 1 counts as audience, even a value that neither publishes nor stops
        // publishing.
        isAudienceRole = role == ROLE_BROADCASTER ? false : true;
        // Capture volume follows the mute flag so a muted user stays silent after going on or off
        // mic.
        if (isMute) {
            adjustRecordingSignalVolume(0);
        } else {
            adjustRecordingSignalVolume(100);
        }
    }

    @Override
    public void setMute(boolean mute) {
        // Requires both the engine and the music player, so it is ignored until initRtcEngine has
        // finished its first run.
        if (zegoExpressEngine == null || zegoMediaPlayer == null) {
            return;
        }
        zegoExpressEngine.muteMicrophone(mute);
        if (mute) {
            isMute = true;
            // Cleared so the muted user is not reported as speaking.
            mySoundLevel = "";
            adjustRecordingSignalVolume(0);
        } else {
            adjustRecordingSignalVolume(100);
            isMute = false;
        }
    }

    @Override
    public void switchLoopBack(boolean loopBack) {
        super.switchLoopBack(loopBack);
        // Reapplies the general audio settings after the base class has changed loopback.
        reJoinChannel(AvRoomDataManager.get().getRoomId(), AuthModel.get().getCurrentUid());
    }

    /***********************************音频混流功能**********************************/

    /**
     * 混音音量调节，范围为0~100
     *
     * @param volume volume
     */
    @Override
    public void adjustAudioMixingVolume(int volume) {
        if (zegoMediaPlayer == null) {
            return;
        }
        // The 0–100 linear value is converted to Zego's scale by getZegoVolumeByLinearValue.
        zegoMediaPlayer.setVolume(getZegoVolumeByLinearValue(volume));
    }

    /**
     * 设置麦克风音量，参数0-100
     *
     * @param volume volume
     */
    @Override
    public void adjustRecordingSignalVolume(int volume) {
        if (zegoExpressEngine == null) {
            return;
        }
        // Capture volume 0 silences the published audio without muting the microphone itself.
        zegoExpressEngine.setCaptureVolume(getZegoVolumeByLinearValue(volume));
    }


    /**
     * Converts 0–100 to decibels (20·log10(v/100)), clamps to −40..0 dB, then maps with three
     * linear segments that meet at −15 dB (0.5) and −27 dB (0.2). Examples: 100 gives 100, 50
     * gives −6.02 dB and 79, 10 gives −20 dB and 37, 1 gives −40 dB and 0. Values above 100 clamp
     * to 100; 0 gives negative infinity, clamped to 0; a negative input yields NaN, which the int
     * cast turns into 0.
     */
    public static int getZegoVolumeByLinearValue(int volume) {// 线性的音量值转化到zego库中的音量参数范围；
        float db = (float) Math.log10(volume / 100.0f) * 20;
        if (db > 0)
            db = 0;
        else if (db < -40)
            db = -40;
        float vol;
        if (db > -15)
            vol = 1 + db / 30;
        else if (db > -27)
            vol = (35 + db) / 40;
        else
            vol = (40 + db) / 65;

        return (int) (vol * 100);
    }

    /**
     * 恢复播放背景音乐，未开始播放时从头播放当前歌曲
     */
    @Override
    public int resumeAudioMixing() {
        if (zegoMediaPlayer == null) {
            return -1;
        }
        // A positive position means a track was loaded and paused; otherwise the current playlist
        // song is started from the beginning without looping.
        if (zegoMediaPlayer.getCurrentProgress() > 0) {
            zegoMediaPlayer.resume();
        } else {
            startAudioMixing(PlayerModel.get().getCurrent().getLocalUri(), false, 1);
        }
        // Set at once, before any load in progress completes.
        isMusicPlaying = true;
        return 0;
    }

    /**
     * {@link #pauseAudioMixing()} is to pause the playback of local music file.
     */
    @Override
    public int pauseAudioMixing() {
        if (zegoMediaPlayer == null) {
            return -1;
        }
        zegoMediaPlayer.pause();
        isMusicPlaying = false;
        return 0;
    }


    /**
     * get current playing music seek
     */
    @Override
    public int getAudioMixingCurrentPosition() {
        if (zegoMediaPlayer == null) {
            return -1;
        }
        // Milliseconds from the player, truncated to int.
        return (int) zegoMediaPlayer.getCurrentProgress();
    }


    /**
     * get audio mixing duration
     */
    @Override
    public int getAudioMixingDuration() {
        if (zegoMediaPlayer == null) {
            return -1;
        }
        // Total length in milliseconds, truncated to int.
        return (int) zegoMediaPlayer.getTotalDuration();
    }


    @Override
    public int resumeAudioEffectMixing() {
        if (mAudioEffectPlayer == null) {
            return -1;
        }
        // The flag guard makes repeated resumes harmless; the state callback also sets the flag
        // when playback actually starts.
        if (!isEffectPlaying) {
            mAudioEffectPlayer.resume();
            isEffectPlaying = true;
        }
        return 0;
    }

    @Override
    public int pauseAudioEffectMixing() {
        if (mAudioEffectPlayer == null) {
            return -1;
        }
        if (isEffectPlaying) {
            mAudioEffectPlayer.pause();
            isEffectPlaying = false;
        }
        return 0;
    }

    @Override
    public int startAudioEffectMixing(String path, boolean local, int circle) {
        if (mAudioEffectPlayer == null || TextUtils.isEmpty(path)) {
            return -1;
        }
        // Returns −2 without interrupting an effect that is still playing; use
        // startAudioEffectMixingForce to replace it.
        if (isEffectPlaying) {//当前有音效在播放
            return -2;
        }
        // Load is asynchronous; 0 only means the request was accepted, and playback starts in the
        // callback when the result code is 0.
        mAudioEffectPlayer.loadResource(path, new IZegoMediaPlayerLoadResourceCallback() {
            @Override
            public void onLoadResourceCallback(int errorCode) {
                // Player is rechecked because leaveChannel may have cleared it before the load
                // finished.
                if (errorCode == 0) {
                    if (mAudioEffectPlayer != null) {
                        mAudioEffectPlayer.start();
                    }
                }
            }
        });
        return 0;
    }

    @Override
    public int startAudioEffectMixingForce(String path, boolean local, int circle) {
        if (mAudioEffectPlayer == null || TextUtils.isEmpty(path)) {
            return -1;
        }
        // Any running effect is stopped so the new one replaces it; isEffectPlaying is later
        // updated by the state callback.
        if (isEffectPlaying) {
            mAudioEffectPlayer.stop();
        }
        mAudioEffectPlayer.loadResource(path, new IZegoMediaPlayerLoadResourceCallback() {
            @Override
            public void onLoadResourceCallback(int errorCode) {
                if (errorCode == 0) {
                    if (mAudioEffectPlayer != null) {
                        mAudioEffectPlayer.start();
                    }
                }
            }
        });
        return 0;
    }

    @Override
    public int stopAudioEffectMixing() {
        if (mAudioEffectPlayer != null) {
            mAudioEffectPlayer.stop();
        }
        // Flag is cleared even without a player.
        isEffectPlaying = false;
        return 0;
    }

    @Override
    public int startAudioMixing(String filePath, boolean isLocalOnly, int cycle) {
        // Forwards with no callback; the cycle value lands in the replaceIndex slot.
        return startAudioMixing(filePath, isLocalOnly, cycle, null);
    }

    @Override
    public int startAudioMixing(String filePath, boolean loop, LoadResourceCallback callback) {
        // Loop flag decides repeat; Integer.MAX_VALUE fills the replaceIndex slot.
        return startAudioMixing(filePath, loop, Integer.MAX_VALUE, callback);
    }

    /**
     * Stops any current track and marks music stopped, then loads the file; on result 0 it applies
     * repeat, starts and marks playing, and the callback hears success or failure. Returns −1 for
     * no player or empty path, otherwise 0 before the outcome is known.
     */
    public int startAudioMixing(String path, boolean loop, int replaceIndex, LoadResourceCallback callback) {
        if (zegoMediaPlayer == null || TextUtils.isEmpty(path)) {
            return -1;
        }
        zegoMediaPlayer.stop();
        isMusicPlaying = false;
        zegoMediaPlayer.loadResource(path, new IZegoMediaPlayerLoadResourceCallback() {
            @Override
            public void onLoadResourceCallback(int errorCode) {
                if (errorCode == 0) {
                    zegoMediaPlayer.enableRepeat(loop);
                    zegoMediaPlayer.start();
                    isMusicPlaying = true;
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }
        });
        return 0;
    }

    @Override
    public int startAudioMixingFromUrl(String musicUrl, boolean loop, long progress, LoadResourceCallback callback) {
        if (zegoMediaPlayer == null || TextUtils.isEmpty(musicUrl)) {
            return -1;
        }
        zegoMediaPlayer.stop();
        isMusicPlaying = false;
        zegoMediaPlayer.loadResource(musicUrl, new IZegoMediaPlayerLoadResourceCallback() {
            @Override
            public void onLoadResourceCallback(int errorCode) {
                if (errorCode == 0) {
                    zegoMediaPlayer.enableRepeat(loop);
                    zegoMediaPlayer.start();
                    isMusicPlaying = true;
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }
        });
        return 0;
    }

    @Override
    public int startAudioMixingFromZegoMusic(String resId, boolean loop, long progress, LoadResourceCallback callback) {
        if (zegoMediaPlayer == null || TextUtils.isEmpty(resId)) {
            return -1;
        }
        zegoMediaPlayer.stop();
        isMusicPlaying = false;
        zegoMediaPlayer.loadCopyrightedMusicResourceWithPosition(resId, progress, new IZegoMediaPlayerLoadResourceCallback() {
            @Override
            public void onLoadResourceCallback(int errorCode) {
                if (errorCode == 0) {
                    zegoMediaPlayer.enableRepeat(loop);
                    zegoMediaPlayer.setAudioTrackIndex(1);
                    zegoMediaPlayer.start();
                    isMusicPlaying = true;
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }
        });
        return 0;
    }

    @Override
    public void startPlayStream(String streamName, long streamUid) {
        // IDs of zero or below are ignored; the stream ID is the decimal uid.
        if (streamUid <= 0) {
            return;
        }
        L.d(TAG, "startPlayStream streamId=" + streamUid);
        String streamId = String.valueOf(streamUid);
        if (zegoExpressEngine != null) {
            zegoExpressEngine.startPlayingStream(streamId);
        }
    }

    @Override
    public void stopPlayStream(String streamName, long streamUid) {
        L.d(TAG, "stopPlayStream streamId=" + streamUid);
        if (streamUid <= 0) {
            return;
        }
        String streamId = String.valueOf(streamUid);
        if (zegoExpressEngine != null) {
            zegoExpressEngine.stopPlayingStream(streamId);
        }
    }

    @Override
    public void mutePlayStream(String streamName, long streamUid, boolean mute) {
        // Muting here sets the stream's playback volume to 0 instead of muting the stream, and
        // unmuting sets it to 100.
        setPlayVolume(streamUid, mute ? 0 : 100);
    }

    @Override
    public void setPlayVolume(long streamUid, int volume) {
        if (streamUid <= 0) {
            return;
        }
        L.d(TAG, "setPlayVolume streamId=" + streamUid + " volume=" + volume);
        String streamId = String.valueOf(streamUid);
        if (zegoExpressEngine != null) {
            zegoExpressEngine.setPlayVolume(streamId, volume);
        }
    }


    @Override
    public void sudStartPCMCapture() {
        // Observes only captured (microphone) audio, as 16 kHz mono frames; needs the engine to
        // exist because there is no null check.
        ZegoAudioFrameParam paramConfig = new ZegoAudioFrameParam();
        paramConfig.channel = ZegoAudioChannel.MONO;
        paramConfig.sampleRate = ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_16K;
        int type = 0;
        type |= ZegoAudioDataCallbackBitMask.CAPTURED.value();
        zegoExpressEngine.startAudioDataObserver(type, paramConfig);
        zegoExpressEngine.setAudioDataHandler(mIZegoAudioDataHandler);
    }

    @Override
    public void sudStopPCMCapture() {
        if (zegoExpressEngine != null) {
            zegoExpressEngine.setAudioDataHandler(null);
            zegoExpressEngine.stopAudioDataObserver();
        }
    }

    @Override
    public boolean startForwardStream(String roomId, String userId) {
        // Returns true without any action.
        return true;
    }


    /**
     * Engine event handler; cleared by removeCallbacks and reconnet and reattached by
     * initRtcEngine.
     */
    IZegoEventHandler eventHandler = new IZegoEventHandler() {
        private double lastProgressCaptured = 0.0;

        /**
         * 拉流状态更新回调
         *
         * @param streamID Stream ID
         * @param state Playing stream status
         * @param errorCode Error code, 0 means no error.
         * @param extendedData JSON format additional information
         */
        @Override
        public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
            super.onPlayerStateUpdate(streamID, state, errorCode, extendedData);
            // Assumes the extended data is not null.
            L.e("onPlayerStateUpdate" + " streamID=" + streamID + " state=" + state + " errorCode=" + errorCode + " extendedData=" + extendedData.toString());
        }

        /**
         * Stream update notification, an update notification is generated when a new stream is added to the room or the stream is deleted.
         *
         * @param roomID room ID
         * @param updateType Streaming status, that is, stream addition or deletion
         * @param streamList The current added or deleted stream list
         * @param extendedData The extra information of the streaming room.
         */
        @Override
        public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
            super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
            L.e("onRoomStreamUpdate" + streamList.toString());
            L.e(TAG, "onRoomStreamUpdate-: updateType" + updateType.value() + ":streamList:" + streamList.size() + ":roomID:" + roomID);
            // Every added stream is played; streams with the PC offset get extra handling.
            if (updateType == ZegoUpdateType.ADD) {
                for (ZegoStream zegoStream : streamList) {
                    long uid = JavaUtil.str2long(zegoStream.streamID);
                    if (zegoExpressEngine != null) {
                        zegoExpressEngine.startPlayingStream(zegoStream.streamID);//播放所有人的流
                    }
                    // An offset stream belonging to the current user means they went on mic from
                    // PC: the server is told, inPcPlug is set, that stream is muted locally and
                    // capture volume is set to 0. For example user 12345 publishing stream
                    // 1000012345 takes this branch.
                    if (uid > 1000000000) {
                        if (uid - 1000000000 == AuthModel.get().getCurrentUid()) {
                            FmRoomModel.getInstance().callFmRoomMicChangeToServer(uid, true);
                            inPcPlug = true;
                            setRemoteMute(uid, true);
                            adjustRecordingSignalVolume(0);//自己在pc上麦默认静音
                            //在麦pc后更新个人数据的角色类型
                            IMNetEaseManager.get().updateMyRoomRole(false);
                        } else {
                            // Other users' PC streams are explicitly unmuted, reversing any mute
                            // from getMicPosition.
                            setRemoteMute(uid, false);
                        }
                    }
                }
            } else if (updateType == ZegoUpdateType.DELETE) {
                for (ZegoStream zegoStream : streamList) {
                    long uid = JavaUtil.str2long(zegoStream.streamID);
                    // Removal of the user's own PC stream restores capture volume to 100 and
                    // clears inPcPlug, undoing the ADD branch.
                    if (uid > 1000000000 && uid - 1000000000 == AuthModel.get().getCurrentUid()) {
                        FmRoomModel.getInstance().callFmRoomMicChangeToServer(uid, false);
                        inPcPlug = false;
                        adjustRecordingSignalVolume(100);//自己下pc后声音监入
                        //下麦pc后更新个人数据的角色类型
                        IMNetEaseManager.get().updateMyRoomRole(false);
                    }
                    if (zegoExpressEngine != null) {
                        zegoExpressEngine.stopPlayingStream(zegoStream.streamID);
                    }
                }
            }
        }

        @Override
        public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
            super.onRoomUserUpdate(roomID, updateType, userList);
            L.e("onRoomUserUpdate" + userList.size());
        }

        @Override
        public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
            super.onPublisherStateUpdate(streamID, state, errorCode, extendedData);
            // On any state other than NO_PUBLISH the same stream ID is passed to
            // startPublishingStream again.
            if (state != ZegoPublisherState.NO_PUBLISH && zegoExpressEngine != null) {
                zegoExpressEngine.startPublishingStream(streamID);
            }
        }

        @Override
        public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {
            super.onRemoteSoundLevelUpdate(soundLevels);
            L.w("onRemoteSoundLevelUpdate==");
            if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                return;
            }
            // The speaker list is rebuilt from scratch each report, so a seat drops out once its
            // user goes quiet.
            if (!speakQueueMembersPosition.isEmpty()) {
                speakQueueMembersPosition.clear();
            }
            TextUtils.isEmpty(mySoundLevel);
            if (soundLevels != null && !soundLevels.isEmpty()) {
                boolean isPkSpeaking = false;
                for (Map.Entry<String, Float> entry : soundLevels.entrySet()) {
                    // Levels above 0.01 count as speaking; a PK target user only raises the PK
                    // flag and is not added to the seat list.
                    if (entry.getValue() > 0.01) {
                        if (MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().getTargetMicUsers() != null
                                && MultiRoomPkModel.get().getPkInfo().getTargetMicUsers().contains(Long.parseLong(entry.getKey()))) {
                            isPkSpeaking = true;
                        } else {
                            addToSpeakerList(entry.getKey());
                        }
                    }
                }
                // Event 14 is sent when any PK target spoke, otherwise event 13 with the seats
                // found; nothing is sent for an empty report.
                if (isPkSpeaking) {
                    IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(14));
                } else {
                    IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(13).setMicPositionList(speakQueueMembersPosition));
                }
            }
        }

        @Override
        public void onCapturedSoundLevelUpdate(float soundLevel) {
            super.onCapturedSoundLevelUpdate(soundLevel);
            // Local levels below 1 are ignored, leaving the last speaker event in place.
            if (soundLevel < 1) {
                return;
            }
            if (!speakQueueMembersPosition.isEmpty()) {
                speakQueueMembersPosition.clear();
            }
            // Counts as silent only when the mic is muted and music is not playing, so playing
            // music alone marks the user as speaking.
            if (zegoExpressEngine.isMicrophoneMuted() &&
                    zegoMediaPlayer.getCurrentState() != ZegoMediaPlayerState.PLAYING) {
                mySoundLevel = "";
            } else {
                mySoundLevel = AuthModel.get().getCurrentUid() + "";
                addToSpeakerList(mySoundLevel);
            }
            // Shares speakQueueMembersPosition with the remote handler; each report clears the
            // list, so this event lists only the local speaker.
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(13).setMicPositionList(speakQueueMembersPosition));

        }

        @Override
        public void onCapturedAudioSpectrumUpdate(float[] audioSpectrum) {
            super.onCapturedAudioSpectrumUpdate(audioSpectrum);
        }

        @Override
        public void onRemoteAudioSpectrumUpdate(HashMap<String, float[]> audioSpectrums) {
            super.onRemoteAudioSpectrumUpdate(audioSpectrums);
            L.e("onRemoteAudioSpectrumUpdate");
        }

        /**
         * Room connection status callback. This callback will notify you of the room connection status.
         *
         * @param roomID Room ID
         * @param state Room status
         * @param errorCode Error code, 0 means no error.
         * @param extendedData JSON format additional information
         */
        @Override
        public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
            L.e("onRoomStateUpdate" + extendedData + "===" + state.value() + "===" + errorCode);
            // Room state is stored on AvRoomDataManager so other code can read the connection
            // state.
            AvRoomDataManager.get().zegoRoomState = state;
            if (state == ZegoRoomState.CONNECTED) {
                // joinAvRoom runs only on the first connection; reconnections keep inRoom true and
                // skip it.
                if (!inRoom) {
                    IMNetEaseManager.get().joinAvRoom();
                }
                inRoom = true;
                // Mic and speaker mute are reapplied after every connect, since a new login does
                // not keep them.
                zegoExpressEngine.muteMicrophone(isMute);
                zegoExpressEngine.muteSpeaker(isRemoteMute());
                // A user who was publishing publishes again; the flag is set to true first and
                // setRole(1) then sets it back to false.
                if (!isAudienceRole) {
                    isAudienceRole = true;
                    setRole(ROLE_BROADCASTER);
                    if (isMute) {
                        adjustRecordingSignalVolume(0);
                    } else {
                        adjustRecordingSignalVolume(100);
                    }
                }
                // Music that was playing resumes from the start of the current song, not from its
                // last position.
                if (isMusicPlaying && PlayerModel.get().getCurrent() != null) {
                    startAudioMixing(PlayerModel.get().getCurrent().getLocalUri(), false, 1);
                }
            }
        }


        @Override
        public void onDebugError(int errorCode, String funcName, String info) {
            super.onDebugError(errorCode, funcName, info);
            // Reports the error with uid, device ID, phone model and network type to the
            // statistics log; exceptions are swallowed so reporting cannot break the callback.
            try {//异常捕捉日志上报
                com.alibaba.fastjson.JSONObject messageJson = new com.alibaba.fastjson.JSONObject();
                messageJson.put("des",info);
                com.alibaba.fastjson.JSONObject infoJson = new com.alibaba.fastjson.JSONObject();
                infoJson.put("uid",AuthModel.get().getCurrentUid());
                infoJson.put("deviceId",DeviceUuidUtils.getDeviceId(BasicConfig.INSTANCE.getAppContext()));
                infoJson.put("model",TelephonyUtils.getPhoneModel());
                infoJson.put("netType",String.valueOf(TelephonyUtils.getNetworkType(BasicConfig.INSTANCE.getAppContext())));

                LogWrapper  logWrapper = LogWrapper.create()
                        .append("__topic__","enter_room_error")
                        .append("et", "3")
                        .append("message",messageJson.toJSONString())
                        .append("info",infoJson.toJSONString());
                StatisticManager.Instance().sendDevALiYunLog(logWrapper);
            }catch (Exception e){}

        }

        @Override
        public void onPlayerRecvSEI(String streamID, byte[] data) {
            super.onPlayerRecvSEI(streamID, data);
            try {
                // Bytes are decoded with the platform default charset for logging.
                L.i("SEI", "onPlayerRecvSEI " + "SEI:" + new String(data));
                if (TextUtils.isEmpty(streamID)) {
                    return;
                }
                // Only logging happens here; IDs that are empty or contain an underscore return
                // early.
                if (streamID.contains("_")) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Shared by both players, told apart by reference comparison in onMediaPlayerStateUpdate.
     */
    IZegoMediaPlayerEventHandler mediaPlayerEventHandler = new IZegoMediaPlayerEventHandler() {
        /**
         * 文件资源播放进度回调
         *
         * @param mediaPlayer 媒体播放器
         * @param millisecond 当前播放进度，单位：毫秒
         */
        @Override
        public void onMediaPlayerPlayingProgress(ZegoMediaPlayer mediaPlayer, long millisecond) {
            super.onMediaPlayerPlayingProgress(mediaPlayer, millisecond);
        }

        /*
         * 播放器网络事件回调
         *
         * @param mediaPlayer 媒体播放器
         * @param networkEvent 网络事件类型
         */
        @Override
        public void onMediaPlayerNetworkEvent(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerNetworkEvent networkEvent) {
            super.onMediaPlayerNetworkEvent(mediaPlayer, networkEvent);
        }

        /**
         * 播放器状态改变回调
         *
         * @param mediaPlayer 媒体播放器
         * @param state 播放源状态
         * @param errorCode 错误码
         */
        @Override
        public void onMediaPlayerStateUpdate(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerState state, int errorCode) {
            super.onMediaPlayerStateUpdate(mediaPlayer, state, errorCode);
            if (zegoMediaPlayer == mediaPlayer) {
                // End of a music track emits room event 28.
                if (state == ZegoMediaPlayerState.PLAY_ENDED) {//播放结束
                    IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(28));
                }
            } else if (mediaPlayer == mAudioEffectPlayer) {
                // PLAYING sets isEffectPlaying; NO_PLAY, PLAY_ENDED and PAUSING clear it; other
                // states leave it unchanged.
                switch (state) {
                    case PLAYING:
                        isEffectPlaying = true;
                        break;
                    case NO_PLAY:
                    case PLAY_ENDED:
                    case PAUSING:
                        isEffectPlaying = false;
                        break;
                }
                for (OnPlayingStateListener listener : mOnPlayingStateListenerList) {
                    // Listeners get type 1 (effect player) and the raw state value.
                    listener.onStateChanged(1, state.value());
                }
            }
        }
    };

    private IZegoAudioDataHandler mIZegoAudioDataHandler = new IZegoAudioDataHandler() {
        @Override
        public void onCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
            super.onCapturedAudioData(data, dataLength, param);
            // The engine's buffer is passed on as is, not copied, together with its length.
            AudioPCMData audioData = new AudioPCMData();
            audioData.data = data;
            audioData.dataLength = dataLength;
            if (mAudioEventListener != null) {
                mAudioEventListener.onCapturedPCMData(audioData);
            }
        }
    };

}
