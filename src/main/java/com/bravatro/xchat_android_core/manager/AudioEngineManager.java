/*
 * Defines the shared base for the room voice and video engine. get() picks one concrete engine
 * from the current room's flags in AvRoomDataManager and keeps it in INSTANCE until
 * updateRtcParams clears it and rebuilds it. Mute, room, role and record flags live on the
 * instance and are copied across a rebuild. Remote mute state is held in LiveData so views can
 * observe it, and playback state changes go to a thread-safe listener list. Most audio calls are
 * abstract, while the video calls default to no-ops for engines without video.
 */
package com.bravatro.xchat_android_core.manager;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.ss.bytertc.engine.RTCEngine;
import com.ss.bytertc.engine.VideoCanvas;
import com.ss.bytertc.engine.data.CameraId;
import com.ss.bytertc.engine.data.MirrorType;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 声音引擎，控制音量，房间的操作，麦位的打开与禁麦
 */
@SuppressWarnings("ALL")
public abstract class AudioEngineManager {


    public int filterPosition = -1;
    public int tagPosition = -1;

    /**
     * Holds the engine chosen by get(). It is null before first use, after updateRtcParams clears
     * it, and whenever get() takes the branch that returns null.
     */
    public static volatile AudioEngineManager INSTANCE;

    public static final int K_MUSIC_MODE = 0;
    public static final int GANG_UP_MODE = 1;
    /**
     * AUDIO_EFFECT (1) is the publish value that the one-argument effect overloads pass.
     */
    public static final int AUDIO_MEDIA = 0;
    public static final int AUDIO_EFFECT = 1;
    public static final int ROLE_BROADCASTER = 1;
    public static final int ROLE_AUDIENCE = 2;
    /**
     * Starts true, so a fresh engine is muted until setMute is called; updateRtcParams copies the
     * current value into the rebuilt instance.
     */
    public volatile boolean isMute = true;//是否禁麦对自己禁麦
    public volatile boolean inRoom = false;//是否在房间内
    public boolean inPcPlug = false;//是否接入PC调音台
    protected boolean needRecord = false;//是否需要录音

    protected volatile boolean enableLoopBack = false;
    /**
     * Written only through setRemoteMuteLiveData so the thread check applies; read by isRemoteMute
     * and updateRtcParams.
     */
    protected MutableLiveData<Boolean> remoteMuteLiveData = new MutableLiveData<>();
    protected volatile boolean isMusicPlaying = false;
    protected volatile boolean isEffectPlaying = false;

    protected AudioEngineManager() {
        setRemoteMuteLiveData(false);
    }

    /**
     * On the first call, checks in this order: HsRtcManager for an order-mask room or a live video
     * room whose room info has a volc token; ZegoKtvEngineManager when isKtvRtc; nothing when
     * isAliRtc; otherwise ZegoEngineManager. Later calls return the cached engine without looking
     * at the room again.
     */
    public static AudioEngineManager get() {
        if (INSTANCE == null) {
            synchronized (AudioEngineManager.class) {
                if (INSTANCE == null) {
                    if (AvRoomDataManager.get().isOrderMaskChatRoom() || (AvRoomDataManager.get().isStartLiveVideo() &&
                            AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.getVolcToken() != null)) {
                        INSTANCE = new HsRtcManager();
                        Log.d("zjc", "get: HsRtcManager");
                    }else if (AvRoomDataManager.get().isKtvRtc()) {
                        INSTANCE=new ZegoKtvEngineManager();
                    } else if(AvRoomDataManager.get().isAliRtc()){
                        // Returns null without setting INSTANCE, so callers receive null and the
                        // next call runs the selection again.
                        return null;
                    }else {
                        INSTANCE = new ZegoEngineManager();
                    }
                }
            }
        }

        return INSTANCE;
    }


    public boolean isChangeRole = false;

    /**
     * 禁麦、取消禁麦
     */
    public abstract void setMute(boolean mute);

    /**
     * 禁麦，取消禁麦其他人
     */
    public abstract void setRemoteMute(long uid, boolean mute);

    public abstract void setRemoteMute(boolean mute);

    /**
     * The account is parsed as an int: a non-numeric account throws NumberFormatException and
     * account "0" is skipped. The call goes to the current singleton rather than this object, with
     * the int widened to the long uid.
     */
    public void setRemoteMute(ChatRoomMember chatRoomMember, boolean mute) {
        if (chatRoomMember != null && Integer.valueOf(chatRoomMember.getAccount()) != 0)
            get().setRemoteMute(Integer.valueOf(chatRoomMember.getAccount()), mute);
    }

    /**
     * The value can still be null if the constructor ran off the main thread, because postValue
     * delivers later; in that case false is written and returned.
     */
    public boolean isRemoteMute() {
        Boolean remoteMute = remoteMuteLiveData.getValue();
        if (remoteMute == null) {
            setRemoteMuteLiveData(false);
            return false;
        } else {
            return remoteMute.booleanValue();
        }
    }


    protected List<Integer> speakMembersPosition = new ArrayList<Integer>();
    protected List<Integer> speakQueueMembersPosition = new ArrayList<Integer>();

    /**
     * 播放音频混音操作
     *
     */
    public abstract int startAudioMixing(String path, boolean isLoop, int times);

    protected final static int billion = 1000000000;

    public abstract void setPlayVolume(long uid, int volume);

    /**
     * 开启耳机
     */
    public abstract void openMonitor(boolean keepVolume);

    /**
     * keepAudio is not used; the call reduces to setRole(role).
     */
    public void setRole(int role, final boolean keepAudio) {
        setRole(role);
    }

    /**
     * 停止播放音频
     */
    public abstract int stopAudioMixing();

    /**
     * 播放音频混音操作
     *
     */
    public abstract int startAudioEffectMixing(String path, boolean isLoop, int publish);

    /**
     * Plays once, not looping, with publish set to AUDIO_EFFECT.
     */
    public int startAudioEffectMixing(String path) {
        return startAudioEffectMixing(path, false, AUDIO_EFFECT);
    }

    public abstract int startAudioEffectMixingForce(String path, boolean isLoop, int publish);

    public int startAudioEffectMixingForce(String path) {
        return startAudioEffectMixingForce(path, false, AUDIO_EFFECT);
    }

    /**
     * 停止播放音频
     */
    public abstract int stopAudioEffectMixing();

    /**
     * 暂停播放音频作
     */
    public abstract int pauseAudioMixing();

    /**
     * 恢复播放音频作
     */
    public abstract int resumeAudioMixing();

    /**
     * 降低混音资源音量
     */

    public abstract void adjustAudioMixingVolume(int volume);

    /**
     * 降低人声音量
     */

    public abstract void adjustRecordingSignalVolume(int volume);

    /**
     * 暂停播放音频作
     */
    public abstract int pauseAudioEffectMixing();

    /**
     * 恢复播放音频作
     */
    public abstract int resumeAudioEffectMixing();

    /**
     * 使能耳返
     *
     * @param enable
     */
    public abstract void enableAux(final int mediaType, final boolean enable);

    public abstract void setRole(final int role);

    /**
     * Only stores the flag; it is read back through isEnableLoopBack and by subclasses.
     */
    public void switchLoopBack(boolean enableLoopBack) {
        this.enableLoopBack = enableLoopBack;
    }

    /**
     * @description 效果：合唱，美声
     */
    public abstract void openRever(boolean value);

    public int getSoundEffect() {
        return 0;
    }

    public void pubVideo() {
    }

    public void pueseVideo() {
    }



    /**
     * @description 效果：流行、摇滚、舞曲 、古典 、金属 、爵士
     */
    public abstract void openElectricSound(boolean value);

    /**
     * Null is ignored, and the same listener can be added more than once. The copy-on-write list
     * lets callbacks add or remove listeners while it is being iterated.
     */
    public void addOnStateListener(OnPlayingStateListener listener) {
        if (listener == null) return;
        mOnPlayingStateListenerList.add(listener);
    }

    public void removeOnEffectPlayingStateListener(OnPlayingStateListener listener) {
        if (listener == null) return;
        mOnPlayingStateListenerList.remove(listener);
    }

    public LiveData<Boolean> getRemoteMuteLiveData() {
        return remoteMuteLiveData;
    }

    /**
     * A null or empty stream id maps to -2; any other value is converted by JavaUtil.str2long.
     */
    protected long getUidFromSteamID(String streamId) {
        if (TextUtils.isEmpty(streamId)) return -2;
        return JavaUtil.str2long(streamId);
    }

    /**
     * setValue updates observers synchronously and may only run on the main thread. From other
     * threads, postValue hands the value to the main thread later, and several posts before it
     * runs leave only the last value.
     */
    public void setRemoteMuteLiveData(boolean remoteMute) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            remoteMuteLiveData.setValue(remoteMute);
        } else {
            remoteMuteLiveData.postValue(remoteMute);
        }
    }

    /**
     * Resets the FM engine singleton to full volume (100) and unmuted.
     */
    public void clearFmValue() {
        FmRadioEngineManager.get().currentFmVolume = 100;
        FmRadioEngineManager.get().isFmVolumeMute = false;
    }

    public abstract void leaveChannel();//离开

    public abstract void joinChannel(long uid, long roomId);//进入独播连麦房

    public abstract void joinHighQualityChannel(long uid, long roomId, boolean isGang);//进入连麦直播房

    public void sudStartPCMCapture() {
    }

    public abstract void reJoinChannel(long uid, long roomId);//重进独播连麦房

    public abstract void reJoinHighQualityChannel(long uid, long roomId, boolean isGang);//重进连麦直播房

    protected abstract void enterChannel(long roomId, int mode, int publish, int playStream);

    public void changeChannel() {
    }

    public abstract void mutePlayStream(String userId, long uid, boolean value);

    /**
     * 重建引擎实例，沿用当前状态并重新启动，音量过低时提示
     */
    protected void updateRtcParams() {
        // Clearing both singletons makes the next get() choose engines again from the current room
        // flags. The old instance (this) stays readable, so its state can be copied.
        INSTANCE = null;
        AliFmRadioManager.INSTANCE = null;
        // Read from this old instance, with null counting as not muted. The first get() below
        // creates the new engine and later calls return the same one, so every copied field lands
        // on that object before startRtcEngine runs.
        boolean remoteMute = remoteMuteLiveData.getValue() != null && remoteMuteLiveData.getValue().booleanValue();
        get().isMute = isMute;
        get().setRemoteMuteLiveData(remoteMute);
        get().needRecord = needRecord;
        get().inRoom = inRoom;
        get().isAudienceRole = isAudienceRole;
        get().isChangeRole = true;
        long uid = AuthModel.get().getCurrentUid();
        AudioManager audioManager = (AudioManager) BasicConfig.INSTANCE.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        //开黑房按通话音量判断，其他房间按媒体音量判断
        int streamType = AvRoomDataManager.get().mCurrentRoomInfo.isKaihei() ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC;
        int maxVolume = audioManager.getStreamMaxVolume(streamType);
        // Volume is sampled before the engine starts, and the threshold is half the stream
        // maximum. For example, with a maximum of 15 the cutoff is 7.5, so volume 7 shows the
        // toast and 8 does not.
        boolean lowVolume = audioManager.getStreamVolume(streamType) <= maxVolume / 2.0F;
        get().startRtcEngine(uid);
        if (lowVolume) {
            SingleToastUtil.showToast("\u60a8\u5f53\u524d\u58f0\u97f3\u8fc7\u4f4e\u54e6,\u8bf7\u6ce8\u610f\u8c03\u8282\u60a8\u7684\u97f3\u91cf");
        }
    }

    public abstract void reconnet();

    protected abstract void initRtcEngine(long uid, long roomId, int mode, int publish);

    public abstract boolean startForwardStream(String roomId, String pkRoomId);

    public abstract void startPlayStream(String userId, long uid);

    public abstract void stopPlayStream(String userId, long uid);

    public void sudStopPCMCapture() {
    }

    public void setKtvSingerUid(long uid) {
    }

    /**
     * The int is boxed, so contains matches a mic position value, not a list index; the list
     * contents are filled by subclasses.
     */
    public boolean isQueueSpeaking(int micPosition) {
        if (speakQueueMembersPosition != null) {
            return speakQueueMembersPosition.contains(micPosition);
        }
        return false;
    }

    /**
     * 是否该麦位，正在说话
     */
    public boolean isSpeaking(int micPosition) {
        if (speakMembersPosition != null) {
            return speakMembersPosition.contains(micPosition);
        }
        return false;
    }

    public abstract void startRtcEngine(long uid);

    @Deprecated
    public abstract void resetChannel();

    public void restartMvStream() {
    }

    public abstract int getAudioMixingCurrentPosition();

    public abstract int getAudioMixingDuration();

    public void setSoundEffect(int sound) {
    }

    /**
     * Only one listener is kept: a new call replaces the previous one, and passing null clears it.
     */
    public void sudEventListener(AudioEventListener listener) {
        this.mAudioEventListener = listener;
    }

    public void startVideoCapture(){}

    public void stopVideoCapture(){}

    /**
     * Defaults visible to true.
     */
    public void setLocalVideoCanvas(VideoCanvas videoCanvas){setLocalVideoCanvas(videoCanvas,true);}

    public void setLocalVideoCanvas(VideoCanvas videoCanvas, boolean visible){}

    public void switchCamera(CameraId cameraId){}

    public void setLocalVideoMirrorType(MirrorType type){}

    public void setRemoteVideoCanvas(long uid, VideoCanvas canvas){}

    public void releaseLocalVideoCanvas(){}

    public void setVideoEffectNodes(ArrayList<String> nodes) {}

    public void updateVideoEffectNode(String resourcePath ,String nodeName,float intensity){}

    public void setVideoEffectColorFilter(String path) {}

    public void setVideoEffectColorFilterIntensity(float intensity){}

    /**
     * channel is CHANNEL_MUSIC or CHANNEL_EFFECT, and state is one of the STATE_ values below.
     */
    public interface OnPlayingStateListener {

        int CHANNEL_MUSIC = 0;
        int CHANNEL_EFFECT = 1;

        int STATE_NO_PLAY = 0;
        int STATE_PLAYING = 1;
        int STATE_PAUSE = 2;
        int STATE_END = 3;

        void onStateChanged(int channel, int state);

    }

    protected List<OnPlayingStateListener> mOnPlayingStateListenerList = new CopyOnWriteArrayList<>();

    public interface LoadResourceCallback {

        void onSuccess();

        void onFailure();
    }

    protected AudioEventListener mAudioEventListener;

    //load demand music resource from zego
    public int startAudioMixingFromZegoMusic(String uniqueCode, boolean isLoop, long startPoint, LoadResourceCallback callback) {
        // The base returns 0 without starting playback, and the callback is never invoked here.
        return 0;
    }

    //load demand music resource from server
    public int startAudioMixingFromUrl(String url, boolean isLoop, long startPoint, LoadResourceCallback callback) {
        return 0;
    }

    public abstract int startAudioMixing(String path, boolean isLoop, LoadResourceCallback callback);

    public boolean isAudienceRole = true;


    public boolean isEnableLoopBack() {
        return enableLoopBack;
    }

    public long getNetworkTime() {
        return 0;
    }

    /**
     * The base returns null, so callers that need the engine object must check for it.
     */
    public RTCEngine getRTCEngine() {
        return null;
    }

    public int getSingerVolume() {
        return 0;
    }

    /** Sets the singer's (capture) volume, 0-100; the KTV engine also keeps it for getSingerVolume. */
    public void setSingerVolume(int volume) {
        adjustRecordingSignalVolume(volume);
    }

    private static final class Helper {
        private static final AudioEngineManager INSTANCE = AvRoomDataManager.get().isKTVRoom()
                ? new ZegoKtvEngineManager() : new ZegoEngineManager();
    }

}
