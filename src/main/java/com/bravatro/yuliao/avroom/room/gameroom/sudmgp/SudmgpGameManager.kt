/*
 * Hosts a SudMGP mini-game inside a room screen. onEnterGameMode starts the SDK with the room's
 * app id and key, and the init callback fetches a game code. onGetGameCode then either loads the
 * game into a SudmgpGameControlView placed in the container, or, after the code expires, hands the
 * new code to the running game. The ISudFSMMG object answers the game's requests for view size and
 * config and routes its game and player events to local handlers and to SudGameEventManager. A
 * local player list, avatar map and captain id mirror those events and drive the overlay buttons,
 * whose taps go back to the game as app_common_self_* notifications.
 */
package com.bravatro.yuliao.avroom.room.gameroom.sudmgp

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.LruCache
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.BarUtils
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ActivityUtils
import com.tordarel.utils.BasicConfig
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.StringUtils
import com.lxj.xpopup.XPopup
import com.tencent.mars.xlog.Log
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.RoomGameInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.SimpleLevelUserInfo
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.room.gameroom.GameRoomModel
import com.bravatro.yuliao.avroom.room.gameroom.config.SudMGPAPPState
import com.bravatro.yuliao.avroom.room.gameroom.config.SudMGPMGState
import com.bravatro.yuliao.avroom.room.gameroom.utils.SudJsonUtils
import com.bravatro.yuliao.common.widget.dialog.CommonTipDialog
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject
import tech.sud.mgp.core.ISudFSMMG
import tech.sud.mgp.core.ISudFSMStateHandle
import tech.sud.mgp.core.ISudFSTAPP
import tech.sud.mgp.core.ISudListenerInitSDK
import tech.sud.mgp.core.ISudListenerNotifyStateChange
import tech.sud.mgp.core.SudMGP
import java.io.Serializable
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap

/**
 * Both constructor arguments may be null. Container work goes through safe calls, but addGameView
 * dereferences activity with !!, so a game can only be shown once a non-null activity is given.
 */
class SudmgpGameManager(
    activity: FragmentActivity?,
    gameViewContainer: ViewGroup?
) {
    companion object {
        private const val TAG = "SudmgpGameManager"
    }

    /**
     * Assigned once in init. It is checked with ActivityUtils.checkActivityValid before most view
     * work and before delayed callbacks run.
     */
    val activity: FragmentActivity?

    private var mISudFSTAPP: ISudFSTAPP? = null

    /**
     * Receives the control view at index 0, and its measured size is reported to the game as the
     * view size.
     */
    var mGameViewContainer: ViewGroup? = null

    /**
     * Wrapper that holds the SDK game view at child index 0 with the join/quit/start/kick controls
     * above it. loadMG creates a new one each time.
     */
    private var mSudmgpGameControlView: SudmgpGameControlView? = null

    /**
     * Handle kept from onExpireCode so that onGetGameCode can answer the game once a fresh code
     * arrives.
     */
    private var mHandle: ISudFSMStateHandle? = null

    /**
     * Set from outside through setPlayerListenerIn. Every call on it uses ?., so a null listener
     * only skips countdown and join notifications.
     */
    private var mPlayerListenerIn: PlayerListenerIn? = null

    //游戏类型
    private var mGameType = 0

    //队长id
    private var mCaptainId: String? = null

    //最大人数
    private var maxUser = 0

    //最小人数
    private var minUser = 0

    /**
     * Latest code from queryGameCode. It is also passed with every kick request to GameRoomModel.
     */
    private var code: String? = null

    //卡片参与的人员
    private val mPlayerList = LinkedList<String?>()

    //卡片人员对应的头像
    private val mPlayerAvatarMap = ConcurrentHashMap<String, String>()

    /**
     * Avatar URLs keyed by uid, holding at most 50 entries. loadMG clears mPlayerAvatarMap but not
     * this cache, so players seen before skip the lookup chain in getUserAvatar.
     */
    private val mPlayerAvatarLruCache = LruCache<String, String>(50)

    // 应用ID
    private var mAppId = ""

    // 应用Key
    private var mGameKey = ""

    // 游戏ID
    private var mGameId: String = ""

    // 游戏描述
    private var mGameDesc: String = ""

    // 游戏是否真正的结算
    private var mIsGameRealFinish = true

    /**
     * Main-thread handler used only for delayed visibility changes. handleGameView and
     * onLeaveGameMode drop everything queued on it with removeCallbacksAndMessages(null).
     */
    private val mHandler = Handler(Looper.getMainLooper())

    // 是否初始化开始
    private var mIsInitStart = false

    /**
     * Created on first use. loadMG gives it the current ISudFSTAPP, and exitGame and finishGame
     * send their notifications through its decorator.
     */
    val mSudGameEventManager: SudGameEventManager by lazy {
        SudGameEventManager(
            this.activity
        )
    }

    /**
     * Collects kick, avatar and code subscriptions so that onDestroy can dispose them all in one
     * call.
     */
    private var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()

    /**
     * The constructor only stores the two references. Nothing else starts until onEnterGameMode is
     * called.
     */
    init {
        this.activity = activity
        mGameViewContainer = gameViewContainer
    }

    // 初始化SDK
    private fun initGameSDK(context: Context?, appID: String, appKey: String, isTestEnv: Boolean) {
        // Raised before initSDK so repeated onEnterGameMode calls return early. It is cleared in
        // onFailure, when the code request fails, or once onGetGameCode runs.
        mIsInitStart = true
        SudMGP.initSDK(context, appID, appKey, isTestEnv, object : ISudListenerInitSDK {
            override fun onSuccess() {
                // isInit true makes the code callback load the game instead of refreshing the code
                // of a running one.
                queryGameCode(true)
                // A countdown starts only while the room game's overTime is still ahead. For
                // example, an overTime of 1,000,000 and a current time of 940,000 pass
                // startCountdown(60,000), in the same unit as those times.
                if (AvRoomDataManager.get()
                        .getRoomGameInfo().getOverTime() > CurrentTimeUtils.getCurrentTime()
                ) {
                    val time =
                        AvRoomDataManager.get().getRoomGameInfo().getOverTime() - CurrentTimeUtils.getCurrentTime()
                    val isOwner = AvRoomDataManager.get().isManager()
                    mPlayerListenerIn?.startCountdown(time)
                }
            }

            override fun onFailure(errorCode: Int, errInfo: String) {
                // Clearing the flag lets a later onEnterGameMode try the init again.
                mIsInitStart = false
                L.e(TAG, "initGameSDK onFailure, errorCode : $errorCode; errInfo : $errInfo")
            }

        })
    }

    /**
     * Read on every access, so it always reflects the uid currently logged in.
     */
    private val userId: Long
        get() = AuthModel.get().currentUid

    private val roomId: Long
        get() = AvRoomDataManager.get().getRoomId()

    /**
     * Fixed locale sent to loadMG, whatever the device language.
     */
    private val language: String
        get() {
            return "zh-CN"
        }

    // 加载游戏
    private fun loadMG(userID: String, roomID: String? = "", code: String? = "", mgID: Long, language: String?) {
        // Loading stops here without a valid activity, so the previous game and lists stay as they
        // were.
        if (!ActivityUtils.checkActivityValid(activity)) return
        // A new game starts with no players and no avatars. mIsGameRealFinish goes back to true so
        // the first idle state shows the control view in its initial form.
        mPlayerList.clear()
        mPlayerAvatarMap.clear()
        mIsGameRealFinish = true
        // mISudFSMMG receives every callback from the new game instance.
        mISudFSTAPP = SudMGP.loadMG(activity, userID, roomID, code, mgID, language, mISudFSMMG)
        mSudGameEventManager.setISudFSTAPP(mISudFSTAPP)
        // The previous control view leaves the container before the new one is added, so only one
        // wrapper sits at index 0.
        removeGameView()
        addGameView(mISudFSTAPP?.getGameView())
    }

    /**
     * 添加游戏视图
     * @param gameView 游戏视图
     */
    private fun addGameView(gameView: View?) {
        // The view id is set on each new wrapper. Its click listener closes over this manager's
        // player list and limits.
        mSudmgpGameControlView = SudmgpGameControlView(activity!!).apply {
            id = R.id.game_sudmgp_view
            addView(gameView, 0)
            setSudmgpClickListener(object : SudmgpGameControlView.SudmgpClickListener {
                override fun onJoin() {
                    // Joining goes ahead when no maximum is set or the list is not full. With
                    // maxUser 4, a list of 3 joins and a list of 4 goes to the full branch, where
                    // managers get the replace dialog and others get a toast.
                    if (maxUser <= 0 || mPlayerList == null || maxUser != mPlayerList.size) {
                        // On success this also marks the player ready (see
                        // notifyJoinOrQuitGameState).
                        notifyJoinOrQuitGameState(true)
                    } else {
                        if (AvRoomDataManager.get().isManager) {
                            handMaxUser()
                        } else {
                            SingleToastUtil.showToast(StringUtils.getString(R.string.home_game_max_limit))
                        }

                    }
                }

                override fun onQuit() {
                    // Quitting begins by cancelling ready. The success callback of that call then
                    // sends isIn false.
                    notifyReadyOrCancelGameState(false)
                }

                override fun onStart() {
                    // With minUser 2 and one player in the list, a formatted toast naming 2 is
                    // shown and nothing is sent to the game.
                    if (mPlayerList != null && mPlayerList.size < minUser) {
                        val minUserPlace =
                            StringUtils.getString(R.string.home_game_min_limit_place)
                        SingleToastUtil.showToast(String.format(minUserPlace, minUser))
                        return
                    }
                    // Only room managers may start. Others get a toast and nothing is sent.
                    if (AvRoomDataManager.get().isManager) {
                        notifyStartGameState()
                    } else {
                        SingleToastUtil.showToast("请联系房主或管理开始游戏")
                    }
                }

                override fun onKick(uid: String) {
                    // The kick goes to the server with type 0, and errors show their message as a
                    // toast. The game's later mg_common_player_in event with reason 1 updates the
                    // local list.
                    if (AvRoomDataManager.get().isManager) {
                        mCompositeDisposable!!.add(
                            GameRoomModel.getInstance().kickUser(
                                0,
                                uid,
                                AvRoomDataManager.get().getRoomUid(),
                                mGameId,
                                code
                            )
                                .subscribe({
                                }, { error: Throwable? ->
                                    SingleToastUtil.showToast(error!!.message)
                                })
                        )
                    } else {
                        SingleToastUtil.showToast("您没有踢人权限")
                    }
                }
            })
        }
        // Index 0 places the game wrapper below any other children of the container.
        mGameViewContainer?.addView(mSudmgpGameControlView, 0)

    }

    /**
     * Runs when a manager taps join on a full queue. It picks one ordinary player to remove and
     * asks for confirmation, unless every player is the owner or an admin.
     */
    private fun handMaxUser() {
        if (activity == null || !ActivityUtils.checkActivityValid(activity)) return
        var uid = ""
        var child = 0
        // The scan runs from the tail, counting owner/admin ids and keeping the first ordinary id
        // met. For [owner, a, b], b is chosen, a is passed over, and child ends at 1, which is
        // less than 3, so the dialog opens.
        val iterator = mPlayerList.listIterator(mPlayerList.size)
        while (iterator.hasPrevious()) {
            val index = iterator.previous()
            if (AvRoomDataManager.get().isRoomOwner(index) || AvRoomDataManager.get()
                    .isRoomAdmin(index)
            ) {
                child += 1
                continue
            }
            if (TextUtils.isEmpty(uid)) {
                uid = index!!
            }
        }
        // When child equals the list size, every queued player is privileged and no one can be
        // removed.
        if (child == mPlayerList.size) {
            SingleToastUtil.showToast("不可加入，队列中都为管理级身份人员")
        } else {
            val commonNoTitleDialog = CommonTipDialog(
                activity!!,
                "队列已满员",
                "系统可以移出一名普通用户，随后让您加入游戏队列中，是否执行？",
                "确认执行",
                "取消",
                0,
                DialogManager.OkCancelDialogListener {
                    // The confirm action sends a type 1 kick for the chosen uid. The list itself
                    // changes only when the game reports that player leaving.
                    mCompositeDisposable!!.add(
                        GameRoomModel.getInstance().kickUser(
                            1,
                            uid,
                            AvRoomDataManager.get().getRoomUid(),
                            mGameId,
                            code
                        )
                            .subscribe({
                            }, { error: Throwable? ->
                                SingleToastUtil.showToast(error!!.message)
                            })
                    )
                }
            )
            // The dialog is destroyed on dismiss and can be closed by back press or an outside
            // touch.
            XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(commonNoTitleDialog)
                .show()
        }
    }

    /**
     * 移除游戏视图
     */
    private fun removeGameView() {
        // Nothing is detached without a valid activity.
        if (!ActivityUtils.checkActivityValid(activity)) return
        // The SDK view leaves the wrapper first, then the wrapper leaves the container.
        mSudmgpGameControlView?.removeView(mISudFSTAPP?.getGameView())
        mGameViewContainer?.removeView(mSudmgpGameControlView)
    }

    /**
     * Callbacks from the game to the app. These answer the game's requests through the handle it
     * passes and forward state events to this manager's handlers.
     */
    private val mISudFSMMG: ISudFSMMG = object : ISudFSMMG {
        // The container's measured size is reported only once it is positive.
        override fun onGetGameViewInfo(handle: ISudFSMStateHandle?, dataJson: String?) {
            val width: Int = mGameViewContainer?.getMeasuredWidth() ?: 0
            val height: Int = mGameViewContainer?.getMeasuredHeight() ?: 0
            if (width > 0 && height > 0) {
                notifyGameViewInfo(handle, width, height)
            } else {
                // If the container has not been laid out, the answer waits for the next global
                // layout. The listener removes itself first, so the game gets exactly one reply.
                mGameViewContainer?.getViewTreeObserver()?.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        mGameViewContainer?.getViewTreeObserver()
                            ?.removeOnGlobalLayoutListener(this)
                        val width: Int = mGameViewContainer?.getMeasuredWidth() ?: 0
                        val height: Int = mGameViewContainer?.getMeasuredHeight() ?: 0
                        notifyGameViewInfo(handle, width, height)
                    }
                })
            }
        }

        // Builds the success reply with the view size and the rectangle the game must keep clear.
        // For example, at 1080 px width, a 35 dp bar of 105 px, a 72 px status bar and 5 dp of 15
        // px, top is 108 + 105 + 72 + 15 = 300. bottom is the per-game dp value converted to
        // pixels, and left and right are 0.
        fun notifyGameViewInfo(handle: ISudFSMStateHandle?, gameViewWidth: Int, gameViewHeight: Int) {
            try {
                val data = JSONObject()
                data.put("ret_code", 0)
                data.put("ret_msg", "success")

                val viewSize = JSONObject()
                viewSize.put("width", gameViewWidth)
                viewSize.put("height", gameViewHeight)
                data.put("view_size", viewSize)
                val top =
                    gameViewWidth * 0.1 + ScreenUtils.dp2px(35f) + BarUtils.getStatusBarHeight() + ScreenUtils.dp2px(
                        5f
                    )
                // The bottom reserve in dp is picked by game id, and one id also depends on the
                // emulator flag. Any id not listed falls back to 132.
                var heightExcept = when(mGameId){
                    "1461228410184400899" -> {
                        255f
                    }
                    "1490944230389182466" -> {
                        if (!AuthModel.get().isEmulator)
                            205f
                        else
                            230f
                    }
                    "1472142640866779138" -> {
                        255f
                    }
                    "1800792634548629505" -> {
                        250f
                    }
                    "1599672757949743105" -> {
                        280f
                    }
                    "1739914495960793090" -> {
                        165f
                    }
                    "1664525565526667266" -> {
                        240f
                    }
                    else -> {
                        //其他游戏
                        132f
                    }
                }
                val bottom = ScreenUtils.dp2px(heightExcept)
                val viewGameRect = JSONObject()
                viewGameRect.put("left", 0)
                viewGameRect.put("top", top)
                viewGameRect.put("right", 0)
                viewGameRect.put("bottom", bottom)
                data.put("view_game_rect", viewGameRect)
                val str = data.toString()
                L.d(TAG, "notifyGameViewInfo:$str")
                // A JSON failure above is caught and only printed, so in that case the game
                // receives no reply.
                handle?.success(str)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Answers the config request with mode and CPU set to 1. The SDK's own share, ping,
        // version, level, lobby, join, ready and start controls are hidden because the wrapper
        // supplies them. The two settle buttons are marked custom so their clicks come back as
        // mg_common_self_click_game_settle_* states.
        override fun onGetGameCfg(handle: ISudFSMStateHandle?, dataJson: String?) {
            val config = JSONObject()
            config.put("gameMode", 1)
            config.put("gameCPU", 1)
            val ui = JSONObject()
            val share_btn = JSONObject()
            share_btn.put("custom", false)
            share_btn.put("hide", true)
            ui.put("share_btn", share_btn)
            val ping = JSONObject()
            ping.put("hide", true)
            ui.put("ping", ping)
            val version = JSONObject()
            version.put("hide", true)
            ui.put("version", version)
            val level = JSONObject()
            level.put("hide", true)
            ui.put("level", level)
            val ready_btn = JSONObject()
            ready_btn.put("hide", true)
            ui.put("ready_btn", ready_btn)
            val start_btn = JSONObject()
            start_btn.put("hide", true)
            ui.put("start_btn", start_btn)
            val join_btn = JSONObject()
            join_btn.put("hide", true)
            ui.put("join_btn", join_btn)
            val cancel_join_btn = JSONObject()
            cancel_join_btn.put("hide", true)
            ui.put("cancel_join_btn", cancel_join_btn)
            val cancel_ready_btn = JSONObject()
            cancel_ready_btn.put("hide", true)
            ui.put("cancel_ready_btn", cancel_ready_btn)
            //"文字大厅"
            val lobby_players = JSONObject()
            lobby_players.put("hide", true)
            ui.put("lobby_players", lobby_players)
            //结算界面的关闭按钮
            val game_settle_close_btn = JSONObject()
            game_settle_close_btn.put("custom", true)
            ui.put("game_settle_close_btn", game_settle_close_btn)
            //结算界面的再来一局按钮
            val game_settle_again_btn = JSONObject()
            game_settle_again_btn.put("custom", true)
            ui.put("game_settle_again_btn", game_settle_again_btn)
            //是否自动缩放(自适应)
            if (!AuthModel.get().isEmulator) {
                // On emulators autoScale is always set. On devices it is set for every game except
                // this one id, which leaves it out.
                if (mGameId != "1739914495960793090") {
                    config.put("autoScale", 1)
                }
            }else{
                config.put("autoScale", 1)
            }
            config.put("ui", ui)
            // The config is answered directly through the handle the game passed in.
            handle?.success(config.toString())
        }

        // Routes game-level states by name. Unknown states are ignored.
        override fun onGameStateChange(
            handle: ISudFSMStateHandle?,
            state: String?,
            dataJson: String?
        ) {
            L.i(TAG, "onGameStateChange state:$state--dataJson:$dataJson")
            when (state) {
                "mg_common_game_settle" ->
                {
                    // After settlement the control view returns after a 12000 ms delay, and the
                    // listener is asked to refresh its wait time.
                    handleGameView(true, true, 12000)
                    mPlayerListenerIn?.refreshGameAwaitTime()
                }

                "mg_common_game_asr" ->
                    mSudGameEventManager.handleGameASR(dataJson)

                "mg_common_key_word_to_hit" ->
                    mSudGameEventManager.handleGameKeyWordToHit(dataJson)

                "mg_common_game_state" -> {
                    //游戏状态回调
                    handleGameState(dataJson)
                    // The same JSON is also parsed into the typed state for SudGameEventManager,
                    // after handleGameState has used the raw string.
                    val model = SudJsonUtils.fromJson(
                        dataJson,
                        SudMGPMGState.MGCommonGameState::class.java
                    ) as SudMGPMGState.MGCommonGameState
                    mSudGameEventManager.handleGameState(model)
                }

                "mg_common_self_click_game_settle_again_btn", "mg_common_self_click_game_settle_close_btn" ->
                //结算时，自定义UI按钮被点击
                    handleGameView(true, true, 1200)

                "mg_common_self_click_share_btn" -> //分享自定义按钮被点击回调
                    handleShareBtn()

                else -> {}
            }
        }

        // Routes per-player states. A turn-status event hides the control view at once through
        // handleGameView(false).
        override fun onPlayerStateChange(
            handle: ISudFSMStateHandle?,
            userId: String?,
            state: String?,
            dataJson: String?
        ) {
            L.i(TAG, "onPlayerStateChange userId:$userId--state:$state--dataJson:$dataJson")
            when (state) {
                "mg_common_player_captain" -> handlePlayerCaptain(userId, dataJson)

                "mg_common_self_turn_status" -> handleGameView(false)

                "mg_common_player_in" -> handlePlayerIn(userId, dataJson)

                "mg_common_player_ready" -> mSudGameEventManager.handlePlayerReady(
                    userId,
                    dataJson
                )

                "mg_common_player_playing" -> {
                    // Playing state is tracked only by SudGameEventManager, which exitGame later
                    // asks through playerIsPlaying.
                    mSudGameEventManager.handlePlayerPlaying(userId, dataJson)
                }

                else -> {}
            }
        }

        // Once play begins, the window is switched to adjust-resize for the soft keyboard.
        override fun onGameStarted() {
            if (!ActivityUtils.checkActivityValid(activity)) return
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        override fun onGameDestroyed() {}
        override fun onGameLoadingProgress(state: Int, loading: Int, total: Int) {}
        // The handle is stored first so onGetGameCode can answer this request after
        // queryGameCode(false) returns a new code.
        override fun onExpireCode(handle: ISudFSMStateHandle?, dataJson: String?) {
            L.i(TAG, "onExpireCode dataJson:$dataJson")
            mHandle = handle
            // 重新请求更新code接口刷新code值
            queryGameCode(false)
        }

        override fun onGameLog(log: String?) {
            // Game log lines go to the xlog warning channel under a fixed tag.
            Log.w("====mISudFSMMG:onGameLog=====", log)
        }


    }

    /**
     * Reads gameState (-1 when absent). State 0 shows the control view and state 2 cancels the
     * countdown. State 0 passes isInit only while mIsGameRealFinish is true. After a turn event
     * has set it false, a state 0 keeps the view hidden but sets the flag back to true, so the
     * next state 0 shows it.
     */
    private fun handleGameState(dataJson: String?) {
        if (dataJson == null) return
        try {
            val gameState = JSONObject(dataJson).optInt("gameState", -1)
            // Any other state, such as 1, becomes handleGameView(false, false) and hides the
            // control view immediately.
            handleGameView(gameState == 0 && mIsGameRealFinish, gameState == 0)
            if (gameState == 2) {
                mPlayerListenerIn?.cancelCountdown()
            }
        } catch (e: Exception) {
            // Malformed JSON is only logged, and visibility stays unchanged.
            L.i(TAG, "handleGameStateIn error dataJson:$dataJson")
        }
    }

    private fun handleShareBtn() {}
    /**
     * Stores isSettle as mIsGameRealFinish and drops any queued visibility change, so only the
     * latest call decides. A settle call posts the change after delayTime, and a zero delay still
     * goes through the handler. Other calls apply it at once. When isInit is true, the buttons
     * refresh and a listed current user is marked ready again.
     */
    private fun handleGameView(isInit: Boolean, isSettle: Boolean = false, delayTime: Long = 0L) {
        mIsGameRealFinish = isSettle
        mHandler.removeCallbacksAndMessages(null)
        if (isSettle) {
            mHandler.postDelayed({
                if (!ActivityUtils.checkActivityValid(activity)) return@postDelayed
                mSudmgpGameControlView?.let {
                    it.setGameManagerViewVisible(isInit)
                }
            }, delayTime)
        } else {
            mSudmgpGameControlView?.let { it.setGameManagerViewVisible(isInit) }
        }
        if (isInit) {
            setPlayerStateView()
            // 默认玩家已准备
            val currentUid = AuthModel.get().currentUid.toString()
            if (mPlayerList.contains(currentUid)) {
                // A player who is already in the queue is marked ready by default each time the
                // view resets.
                notifyReadyOrCancelGameState(true)
            }
        }
    }


    /**
     * Chooses the button set from membership and captaincy. A listed captain gets
     * show_quit_start_btn, a listed non-captain gets show_quit_btn, and anyone not listed gets
     * show_join_btn.
     */
    private fun setPlayerStateView() {
        val currentUid = AuthModel.get().currentUid.toString()
        val state = if (mPlayerList.contains(currentUid)) {
            if (currentUid == mCaptainId) {
                "show_quit_start_btn"
            } else {
                "show_quit_btn"
            }
        } else {
            "show_join_btn"
        }
        mSudmgpGameControlView?.setGameState(mGameType, state, mGameDesc)
        // The avatar map is passed by reference, so later avatar fetches show up after
        // refreshPlayerListView.
        mSudmgpGameControlView?.setGamePlayerList(
            mPlayerAvatarMap,
            currentUid == mCaptainId,
            mCaptainId,
            mGameId
        )
    }

    /**
     * 通知参加或退出游戏
     * @param isJoin 是否参加
     */
    fun notifyJoinOrQuitGameState(isJoin: Boolean) {
        // Sends app_common_self_in. A successful join then chains a ready(true) notification, so
        // one tap both joins and readies. A quit arrives here only from the success of a
        // ready(false).
        try {
            val data = JSONObject()
            data.put("isIn", isJoin)
            val str = data.toString()
            mISudFSTAPP?.notifyStateChange(
                "app_common_self_in",
                str,
                object : ISudListenerNotifyStateChange {
                    override fun onSuccess(s: String) {
                        L.i(TAG, "notifyJoinOrQuitGameState success " + isJoin)
                        if (isJoin) {
                            notifyReadyOrCancelGameState(isJoin)
                        }
                    }

                    override fun onFailure(
                        errorCode: Int,
                        errorMsg: String
                    ) {
                        L.e(
                            TAG,
                            """notifyJoinOrQuitGameState fail: $errorCode, $errorMsg,$isJoin"""
                        )
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 通知准备或取消准备游戏
     * @param isReady 是否准备
     */
    private fun notifyReadyOrCancelGameState(isReady: Boolean) {
        // Sends app_common_self_ready. On success, a cancel (false) chains a quit. Leaving
        // therefore always un-readies first and then exits the queue.
        try {
            val data = JSONObject()
            data.put("isReady", isReady)
            val str = data.toString()
            mISudFSTAPP?.notifyStateChange(
                "app_common_self_ready",
                str,
                object : ISudListenerNotifyStateChange {
                    override fun onSuccess(result: String) {
                        L.i(TAG, "notifyReadyOrCancelGameState success $isReady")
                        if (!isReady) {
                            notifyJoinOrQuitGameState(isReady)
                        }
                    }

                    override fun onFailure(
                        errorCode: Int,
                        errorMsg: String
                    ) {
                        L.e(
                            TAG,
                            """notifyReadyOrCancelGameState fail p0: $errorCode, $errorMsg,$isReady"""
                        )
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 通告当前玩家队长切换
     * @param uid 玩家id
     */
    private fun notifySelfCaptainState(uid: String?) {
        // Hands captaincy to uid. An empty or null uid is logged and nothing is sent.
        try {
            L.i(TAG, "notifySelfCaptainState uid : $uid")
            if (TextUtils.isEmpty(uid)) {
                L.e(TAG, "notifySelfCaptainState uid isEmpty")
                return
            }
            val data = JSONObject()
            data.put("curCaptainUID", uid)
            val str = data.toString()
            mISudFSTAPP?.notifyStateChange(
                "app_common_self_captain",
                str,
                object : ISudListenerNotifyStateChange {
                    override fun onSuccess(result: String) {
                        L.i(TAG, "notifySelfCaptainState uid $uid onSuccess")
                    }

                    override fun onFailure(
                        errorCode: Int,
                        errorMsg: String
                    ) {
                        L.e(
                            TAG,
                            "notifySelfCaptainState uid $uid fail,code: $errorCode ,msg $errorMsg"
                        )
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Serialises any object through SudJsonUtils.
     */
    fun toJson(o: Any?): String? {
        return SudJsonUtils.toJson(o)
    }

    /**
     * Serializable holder whose field is named like the kickedUID key that notifyKickPersonState
     * writes.
     */
    class APPCommonSelfKick : Serializable {
        var kickedUID: String? = null
    }

    /**
     * 通知踢人
     * @param uid 玩家id
     */
    private fun notifyKickPersonState(uid: String?) {
        // Sends app_common_self_kick for a non-empty uid. Results are only logged.
        try {
            if (TextUtils.isEmpty(uid)) {
                L.e(TAG, "notifyKickPersonState uid isEmpty")
                return
            }
            val data = JSONObject()
            data.put("kickedUID", uid)
            val str = data.toString()
            mISudFSTAPP?.notifyStateChange(
                "app_common_self_kick",
                str,
                object : ISudListenerNotifyStateChange {
                    override fun onSuccess(result: String) {
                        L.i(TAG, "notifyKickPersonState uid $uid onSuccess")
                    }

                    override fun onFailure(
                        errorCode: Int,
                        errorMsg: String
                    ) {
                        L.e(
                            TAG,
                            "notifyKickPersonState uid $uid fail,code: $errorCode ,msg $errorMsg"
                        )
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 通知开启游戏
     */
    private fun notifyStartGameState() {
        // Sends isPlaying true. The onStart click calls it only after the minimum-player and
        // manager checks pass.
        try {
            val data = JSONObject()
            data.put("isPlaying", true)
            val str = data.toString()
            mISudFSTAPP?.notifyStateChange(
                "app_common_self_playing",
                str,
                object : ISudListenerNotifyStateChange {
                    override fun onSuccess(result: String) {
                        L.i(TAG, "notifyStartGameState  onSuccess")
                    }

                    override fun onFailure(
                        errorCode: Int,
                        errorMsg: String
                    ) {
                        L.e(
                            TAG,
                            "notifyStartGameState  fail,code: $errorCode ,msg $errorMsg"
                        )
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replacing the listener takes effect on the next callback, including a countdown that an SDK
     * init already under way will start.
     */
    fun setPlayerListenerIn(playerListenerIn: PlayerListenerIn?) {
        mPlayerListenerIn = playerListenerIn
    }

    /**
     * 玩家加入游戏，更新玩家列表
     * @param userId 玩家id
     * @param dataJson 手游栈返回数据
     */
    private fun handlePlayerIn(userId: String?, dataJson: String?) {
        // getInt and getBoolean throw when retCode or isIn is missing, and the catch only logs, so
        // such events leave the list unchanged. A non-zero retCode is logged, with 100201 logged
        // on its own, and the view is not refreshed.
        try {
            val obj = JSONObject(dataJson)
            val retCode = obj.getInt("retCode")
            val isIn = obj.getBoolean("isIn")
            if (retCode != 0) {
                if (retCode == 100201) {
                    L.e(TAG, "$userId ;100201: start cant join in")
                    return
                }
                L.e(TAG, "$userId ;mg_common_player_in state fail， errCode：$retCode")
            } else {
                if (isIn) {
                    // Empty and duplicate ids are ignored. The avatar may start as an empty string
                    // until getUserAvatar's fetch fills it in.
                    if (!TextUtils.isEmpty(userId) && !mPlayerList.contains(userId)) {
                        mPlayerList.add(userId)
                        mPlayerAvatarMap[userId!!] = getUserAvatar(userId) ?: ""
                        mPlayerListenerIn?.run {
                            // toLong throws on a non-numeric id, and the outer catch then logs the
                            // event. playerIn fires only for the current user's own join.
                            if (userId.toLong() == AuthModel.get().currentUid) {
                                playerIn(userId)
                            }
                        }
                    }
                    // Captaincy is rechecked on every join or leave.
                    searchAndSetCaptain()
                } else {
                    if (mPlayerList.contains(userId)) {
                        mPlayerList.remove(userId)
                        mPlayerAvatarMap.remove(userId)
                    }
                    searchAndSetCaptain()
                    // A missing reason counts as 0, a voluntary exit. Reason 1 is a kick, and the
                    // kicked current user gets a toast.
                    var reason = 0
                    if (obj.has("reason")) {
                        reason = obj.getInt("reason")
                    }
                    if (reason == 0) {
                        L.e(TAG, "$userId auto get out")//主动退出
                    } else if (reason == 1) {//被kick退出
                        val kickUID = obj.getString("kickUID")
                        if (AuthModel.get().currentUid.toString() == userId) {
                            SingleToastUtil.showToast(
                                StringUtils.getString(R.string.home_game_kick_by_admin)
                            )
                        }
                        L.e(TAG, "$kickUID kick $userId  out")
                    }
                }
                // Buttons and avatars are redrawn only after a successful event.
                setPlayerStateView()
            }
        } catch (e: Exception) {
            L.e(TAG, "handlePlayerIn error: $e,$userId,$dataJson")
        }
    }

    /**
     * Runs only when the current user is captain. The owner is preferred, then the first admin,
     * then the first player. For a list of [me as admin, u1, owner], newCaptain goes me, then
     * stays, then becomes owner, and because that differs from me the change is sent. An empty
     * list sends nothing.
     */
    private fun searchAndSetCaptain() {
        val currentUid = AuthModel.get().currentUid.toString()
        if (currentUid == mCaptainId) {
            var newCaptain: String? = ""
            mPlayerList.forEachIndexed { index, v ->
                //获取房主在游戏当中，任何情况下房主都是队长
                if (AvRoomDataManager.get()
                        .isRoomOwner(v)
                ) {
                    newCaptain = v
                    return@forEachIndexed
                }
                //如果有管理并可以赋为队长，继续往下取，直到取到房主或者遍历结束
                else if (AvRoomDataManager.get()
                        .isRoomAdmin(v)
                    && TextUtils.isEmpty(newCaptain)
                ) newCaptain = v
                //队长为空 并且 遍历结束后，则取第一个玩家为队长
                if (index == mPlayerList.size - 1
                    && TextUtils.isEmpty(newCaptain)
                ) newCaptain = mPlayerList.firstOrNull()
            }
            // When the choice is already the captain, nothing is sent. For a list of [me, u1] with
            // no privileged ids, newCaptain resolves to me and nothing changes.
            if (!TextUtils.isEmpty(newCaptain)
                && newCaptain != mCaptainId
            ) notifySelfCaptainState(newCaptain)
        }
    }

    /**
     * 玩家成为队长：更新队长状态
     * @param userId 队长id
     * @param dataJson 手游栈返回数据
     */
    private fun handlePlayerCaptain(userId: String?, dataJson: String?) {
        // A non-zero retCode or a parse failure leaves mCaptainId untouched. A false isCaptain
        // event does not clear it either, and only a true event sets it.
        try {
            val obj = JSONObject(dataJson)
            val retCode = obj.getInt("retCode")
            val isCaptain = obj.getBoolean("isCaptain")
            if (retCode != 0) {
                return
            }
            if (isCaptain) {
                mCaptainId = userId
            }
            setPlayerStateView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the live list itself through an unchecked cast, not a copy. Only non-empty ids are
     * ever added to it.
     */
    @Suppress("UNCHECKED_CAST")
    val playerList: List<String>
        get() = mPlayerList as List<String>

    /**
     * Looks up the avatar in this order: LRU cache, UserModel info cache, room member list. If all
     * miss, the caller gets null or an empty value right away, and a background fetch later fills
     * the cache and the map.
     */
    private fun getUserAvatar(uid: String?): String? {
        //从缓存列表中获取头像
        var avatar: String? = mPlayerAvatarLruCache.get(uid ?: "")
        if (null == avatar) {
            //从用户信息缓存中获取
            var userInfo = UserModel.get().infoCache?.get(StringUtils.toLong(uid))
            avatar = userInfo?.getAvatar()
            //从房间用户列表获取
            if (null == avatar) {
                avatar = AvRoomDataManager.get().mRoomAllMemberList?.firstOrNull {
                    it.account == uid
                }?.getAvatar()
            }
        }
        //获取用户信息中的头像 并将其加入缓存列表
        if (TextUtils.isEmpty(avatar)) {
            // The async result always enters the LRU cache. It updates the map and the view only
            // if that uid is still a player.
            mCompositeDisposable?.add(
                UserModel.get().fetchSimpleLevelUserInfo(StringUtils.toLong(uid))
                    .subscribe({ userInfo: SimpleLevelUserInfo? ->
                        if (userInfo?.avatar != null) {
                            mPlayerAvatarLruCache.put(uid ?: "", userInfo.avatar)
                            if (mPlayerAvatarMap.containsKey(uid ?: "")) {
                                mPlayerAvatarMap[uid!!] = userInfo.avatar ?: ""
                                mSudmgpGameControlView?.refreshPlayerListView()
                            }
                        }
                    }, { error: Throwable? ->
                        L.e(TAG, "fetchSimpleLevelUserInfo fail ${error?.message}")
                    })
            )
        } else {
            // Avatars found locally are also stored in the LRU cache, so the next lookup stops at
            // the first step.
            mPlayerAvatarLruCache.put(uid ?: "", avatar)
        }
        return avatar
    }

// ------------------------------------此处为获取code------------------------------------------

    private fun queryGameCode(isInit: Boolean) {
        // Failure is logged and clears the init guard, so no load or code update follows.
        mCompositeDisposable?.add(
            GameRoomModel.getInstance().sudGameCode
                .subscribe({
                    L.i(TAG, "queryGameCode success " + it.code + " ")
                    // The code is stored first because kick requests read this field.
                    code = it.code
                    onGetGameCode(it.code, isInit)
                }, {
                    mIsInitStart = false
                    L.i(TAG, "queryGameCode fail ${it?.message} ")
                })
        )
    }



    /**
     * 获取游戏code成功
     * @param code 游戏code
     */
    private fun onGetGameCode(code: String?, isInit: Boolean) {
        // The init guard is cleared whenever a code arrives, even an empty one.
        mIsInitStart = false
        // An empty code shows a load-error toast and stops. Neither a load nor a code update
        // happens.
        if (TextUtils.isEmpty(code)) {
            SingleToastUtil.showToast(StringUtils.getString(R.string.state_load_error))
            L.e(
                TAG,
                "onExpireCode error"
            )
            return
        }

        val gameInfo: RoomGameInfo? = AvRoomDataManager.get().getRoomGameInfo()
        // Game settings update only for the sud channel with a non-empty game id. Otherwise the
        // previous id, type, limits and description stay.
        if (gameInfo?.getGameChannel() == "sud" && !TextUtils.isEmpty(gameInfo.getGameId())) {
            mGameId = gameInfo.getGameId()
            mGameType = gameInfo.getType()
            maxUser = gameInfo.getMaxNumber()
            minUser = gameInfo.getMinNumber()
            mGameDesc = gameInfo.getRemark()
        }

        // On the first code the game loads with mGameId as a number, and the room and user ids as
        // strings.
        if (isInit) {
            loadMG(
                userId.toString(),
                roomId.toString(),
                code,
                StringUtils.toLong(mGameId),
                language
            )
        } else {
            // After an expiry, the handle stored by onExpireCode is answered with success, then
            // the running game receives the new code through updateCode.
            val data = JSONObject()
            data.put("ret_code", 0)
            data.put("ret_msg", "success")
            mHandle?.success(data.toString())
            mISudFSTAPP?.updateCode(code, object : ISudListenerNotifyStateChange {
                override fun onSuccess(result: String) {
                    L.i(TAG, "ISudListenerNotifyStateChange success:$result")
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    L.e(
                        TAG,
                        "ISudListenerNotifyStateChange error=$errorCode,$errorMsg"
                    )
                }
            })
        }
    }

    /**
     * 进入游戏模式
     */
    fun onEnterGameMode() {
        // Calls made while an init is still under way are ignored.
        if (mIsInitStart) {
            return
        }

        val gameInfo: RoomGameInfo? = AvRoomDataManager.get().getRoomGameInfo()
        // The app id and key change only for the sud channel and only when non-empty, so earlier
        // values are kept otherwise.
        if (gameInfo?.getGameChannel() == "sud") {
            if (!TextUtils.isEmpty(gameInfo.getAppId())) {
                mAppId = gameInfo.getAppId()
            }
            if (!TextUtils.isEmpty(gameInfo.getAppKey())) {
                mGameKey = gameInfo.getAppKey()
            }
        }
        // Debuggable builds start the SDK in its test environment.
        initGameSDK(activity, mAppId, mGameKey, BasicConfig.isDebuggable())
    }

    /**
     * 离开游戏
     */
    private fun onLeaveGameMode() {
        // Pending visibility posts are dropped first so none run against the removed view. The
        // game instance is then paused, stopped and destroyed in that order, and its reference is
        // cleared.
        mHandler.removeCallbacksAndMessages(null)
        mPlayerList.clear()
        removeGameView()
        mISudFSTAPP?.pauseMG()
        mISudFSTAPP?.stopMG()
        mISudFSTAPP?.destroyMG()
        mISudFSTAPP = null

    }

    /**
     *聊天文字细分
     */
    fun sendMsgCompleted(msg:String) {
        // Chat text is handed to SudGameEventManager after it has been sent.
        mSudGameEventManager.handleSendMsg(msg)
    }

    /**
     * 直接退出游戏
     */
    fun exitGame() {
        // Backs out from the deepest state the player is in. Playing stops play, un-readies and
        // leaves. Ready un-readies and leaves. Joined only leaves. A player in none of these
        // states sends nothing.
        val sudFSTAPPDecorator = mSudGameEventManager.sudFSTAPPDecorator
        if (mSudGameEventManager.playerIsPlaying(AuthModel.get().currentUid)) {
            sudFSTAPPDecorator.notifyAPPCommonSelfPlaying(false, null, null)
            sudFSTAPPDecorator.notifyAPPCommonSelfReady(false)
            sudFSTAPPDecorator.notifyAPPCommonSelfIn(false, -1, true, 1)
        } else if (mSudGameEventManager.playerIsReady(AuthModel.get().currentUid.toString())) {
            sudFSTAPPDecorator.notifyAPPCommonSelfReady(false)
            sudFSTAPPDecorator.notifyAPPCommonSelfIn(false, -1, true, 1)
        } else if (mSudGameEventManager.playerIsIn(AuthModel.get().currentUid.toString()))
            sudFSTAPPDecorator.notifyAPPCommonSelfIn(false, -1, true, 1)
    }

    /**
     * 直接结束游戏
     */
    fun finishGame() {
        // Sends app_common_self_end with an empty APPCommonSelfEnd through the decorator.
        val sudFSTAPPDecorator = mSudGameEventManager.sudFSTAPPDecorator
        sudFSTAPPDecorator.notifyAPPFinishGame("app_common_self_end", SudMGPAPPState.APPCommonSelfEnd())
    }

    /**
     * 销毁游戏
     */
    fun onDestroy() {
        // The game is torn down before the subscriptions are disposed and the event manager is
        // destroyed.
        onLeaveGameMode()
        mCompositeDisposable?.dispose()
        mSudGameEventManager.destory()

    }

    /**
     * Implemented by the host. playerIn fires only for the current user. startCountdown gets the
     * remaining time to overTime, cancelCountdown runs on gameState 2, and refreshGameAwaitTime
     * runs after settlement.
     */
    interface PlayerListenerIn {
        fun playerIn(uid: String)
        fun startCountdown(awaitTime: Long)
        fun cancelCountdown()
        fun refreshGameAwaitTime()

    }
}
