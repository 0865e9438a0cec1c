/*
 * Connects the Sud game's speech-recognition and keyword-hit callbacks to the room's audio capture
 * and chat input. Game JSON sets two LiveData values, the recognition switch and the current
 * keyword, and player and game states go into SudFSMMGCache. The recognition LiveData, and some
 * chat-room events, turn PCM capture on or off through the shared SudSceneEngineManager. Captured
 * frames come back through a weakly held listener and go to the ISudFSTAPP given to setISudFSTAPP,
 * so frames are dropped until it is set. Outgoing chat text is matched against the keyword or the
 * cache's bomb flag and reported through the decorator.
 */
package com.bravatro.yuliao.avroom.room.gameroom.sudmgp

import android.text.TextUtils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.bravatro.xchat_android_core.manager.AudioEngineManager
import com.bravatro.xchat_android_core.manager.AudioEventListener
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.room.sud.AudioPCMData
import com.bravatro.yuliao.avroom.room.gameroom.config.GameConfig
import com.bravatro.yuliao.avroom.room.gameroom.config.SudMGPMGState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.lang.ref.WeakReference

import org.json.JSONException
import org.json.JSONObject

import tech.sud.mgp.core.ISudFSTAPP

class SudGameEventManager(val activity: FragmentActivity?) {

    private val mCompositeDisposable by lazy { CompositeDisposable() }
    private val mSudFSTAPPDecorator by lazy { SudFSTAPPDecorator() }
    private val mSudFSMMGCache by lazy { SudFSMMGCache() }

    val gameKeywordLiveData = MutableLiveData<String>()
    val gameASRLiveData = MutableLiveData<Boolean>()

    /**
     * 是否爆炸
     */
    var isHitBomb: Boolean = false

    val sudFSTAPPDecorator: SudFSTAPPDecorator
        get() = mSudFSTAPPDecorator

    val sudFSMMGCache: SudFSMMGCache
        get() = mSudFSMMGCache

    private var mISudFSTAPP: ISudFSTAPP? = null

    /**
     * Sud游戏音频的监听
     */
    private var mOnAudioEventListener: OnAudioEventListener? = null

    fun setISudFSTAPP(iSudFSTAPP: ISudFSTAPP?) {
        mISudFSTAPP = iSudFSTAPP
        // The decorator gets the same instance, so its notify calls and the PCM push use one game
        // handle.
        mSudFSTAPPDecorator.iSudFSTAPP = iSudFSTAPP
    }

    /**
     * The observer is only registered when an activity is given, with that activity as lifecycle
     * owner; without one, recognition changes never reach the audio engine.
     */
    init {
        activity?.let {
            gameASRLiveData.observe(activity) {
                SudSceneEngineManager.instance().switchAudio(it)
            }
        }
        // 按房间事件码停止采集或按语音识别状态恢复
        mCompositeDisposable.add(IMNetEaseManager.get().chatRoomEventObservable
            .subscribe(Consumer { roomEvent: RoomEvent ->
                when (roomEvent.event) {
                    // These event codes force capture off regardless of the recognition state held
                    // in gameASRLiveData.
                    4, 6, 25 -> {
                        AudioEngineManager.get().sudStopPCMCapture()
                        SudSceneEngineManager.instance().switchAudio(false)
                    }

                    // Restores the last recognition state, or off if the game never sent one.
                    5, 9 -> {
                        SudSceneEngineManager.instance()
                            .switchAudio(gameASRLiveData.value ?: false)
                    }

                    else -> {
                    }
                }
            })
        )
        // The listener holds this manager only weakly, so the engine registration does not keep it
        // reachable.
        mOnAudioEventListener = OnAudioEventListener(this)
        AudioEngineManager.get().sudEventListener(mOnAudioEventListener)
    }

    @Throws(JSONException::class)
    fun handleGameASR(dataJson: String?) {
        if (TextUtils.isEmpty(dataJson)) {
            return
        }
        // Malformed JSON throws JSONException to the caller; a missing "isOpen" key gives false.
        val msg = JSONObject(dataJson)
        gameASRLiveData.value = msg.optBoolean("isOpen")
    }

    @Throws(JSONException::class)
    fun handleGameKeyWordToHit(dataJson: String?) {
        if (TextUtils.isEmpty(dataJson)) {
            return
        }
        val msg = JSONObject(dataJson)
        // Missing keys give empty strings, so an absent keyword later makes handleSendMsg return
        // early.
        val wordType: String = msg.optString("wordType")
        gameKeywordLiveData.value = msg.optString("word")
        mSudFSMMGCache.setIsHitBomb("number" == wordType)
    }

    fun handlePlayerPlaying(userId: String?, dataJson: String?) {
        val mgCommonPlayerPlaying = JSON.parseObject(
            dataJson,
            SudMGPMGState.MGCommonPlayerPlaying::class.java
        )
        // The parsed state is stored as-is in the cache under userId.
        mSudFSMMGCache.onPlayerMGCommonPlayerPlaying(userId, mgCommonPlayerPlaying)
    }

    fun handlePlayerReady(userId: String?, dataJson: String?) {
        val mgCommonPlayerReady = JSON.parseObject(
            dataJson,
            SudMGPMGState.MGCommonPlayerReady::class.java
        )
        mSudFSMMGCache.onPlayerMGCommonPlayerReady(userId, mgCommonPlayerReady)
    }

    fun handleCommonPlayerIn(userId: String?, playerIn: Boolean) {
        mSudFSMMGCache.onPlayerMGCommonPlayerIn(userId, playerIn)
    }

    fun handleSendMsg(msg: String?) {
        if (msg.isNullOrEmpty()) return
        if (mSudFSMMGCache.isHitBomb && GameConfig.isInteger(msg)) {
            mSudFSTAPPDecorator.notifyAPPCommonSelfTextHitState(false, null, msg)
        } else {
            val keyWord = gameKeywordLiveData.value
            if (keyWord.isNullOrEmpty()) return
            if (msg.contains(keyWord)) {
                mSudFSTAPPDecorator.notifyAPPCommonSelfTextHitState(true, keyWord, msg)
                gameKeywordLiveData.value = null
            }
        }
    }

    /**
     * Stops capture last, after the room-event subscription is disposed, so no event can restart
     * it.
     */
    fun destory() {
        mOnAudioEventListener = null
        mCompositeDisposable.dispose()
        mSudFSMMGCache.destory()
        AudioEngineManager.get().sudStopPCMCapture()
        SudSceneEngineManager.instance().switchAudio(false)
    }

    fun playerIsPlaying(userId: Long): Boolean {
        // The Long id is turned into its decimal string, the key form the cache uses.
        return mSudFSMMGCache.playerIsPlaying("$userId")
    }

    fun playerIsReady(userId: String?): Boolean {
        return mSudFSMMGCache.playerIsReady(userId)
    }

    fun playerIsIn(userId: String?): Boolean {
        return mSudFSMMGCache.playerIsIn(userId)
    }

    companion object {

        class OnAudioEventListener(handle: SudGameEventManager) :
            AudioEventListener() {

            var mWrHandle: WeakReference<SudGameEventManager>? = null

            init {
                mWrHandle = WeakReference(handle)
            }

            override fun onCapturedPCMData(pcmData: AudioPCMData?) {
                // If the manager has been collected the frame is dropped; a null frame pushes null
                // data with length 0.
                val handle = mWrHandle?.get() ?: return
                handle.mISudFSTAPP?.pushAudio(pcmData?.data, pcmData?.dataLength ?: 0)
            }
        }

    }

    fun handleGameState(
        mgCommonGameState: SudMGPMGState.MGCommonGameState
    ) {
        mSudFSMMGCache.onGameMGCommonGameState(mgCommonGameState)
    }

    fun getGameState(): Int {
        return mSudFSMMGCache.gameState
    }

}
