/*
 * Drives the werewolf-game room screen on top of the shared voice-room fragment. Room events
 * arrive in receiveRoomEvent, which reads the game state held by AvRoomDataManager and turns each
 * phase into overlay views, dialogs, a background sound and judge or tip messages sent through the
 * presenter. These phases are start, identity, day/night change, deaths, speeches, votes and game
 * over. Player actions from buttons and dialogs go out through mvpPresenter, and its answers come
 * back through the IKillWerewolfRoomFragmentView overrides near the end. The fragment's own state
 * is limited to the open game dialogs, one countdown timer, one MediaPlayer and the speaking-order
 * strip, and gameOver resets all of it after the result dialog appears.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.bravatro.xchat_android_constants.XChatConstants
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.LRSInfo
import com.bravatro.xchat_android_core.bean.LRSVoteResultInfo
import com.bravatro.xchat_android_core.bean.RoomLRSGameOverAttachment
import com.bravatro.xchat_android_core.bean.RoomLRSPublicScreenMsgAttachment
import com.bravatro.xchat_android_core.bean.RoomLRSQuickMessageAttachment
import com.bravatro.xchat_android_core.bean.RoomLRSVoteResultAttachment
import com.bravatro.xchat_android_core.bean.RoomLRSWerewolfVoteChangeAttachment
import com.bravatro.xchat_android_core.manager.AudioEngineManager
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.room.bean.RoomInInfo
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.base.factory.CreatePresenter
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.activity.AVRoomActivity
import com.bravatro.yuliao.avroom.activity.RoomMsgActivity
import com.bravatro.yuliao.avroom.base.BaseRoomFragment
import com.bravatro.yuliao.avroom.widget.AnimEffectView
import com.bravatro.yuliao.avroom.widget.ChatPopLayout
import com.bravatro.yuliao.avroom.widget.RoomGiftRedPacketView
import com.bravatro.yuliao.databinding.FragmentRoomKillWerewolfBinding
import com.bravatro.yuliao.utils.SvgaParserUtil

import tv.danmaku.ijk.media.player.IjkMediaPlayer
import tv.danmaku.ijk.media.player.IjkTimedText

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Implements IKillWerewolfRoomFragmentView, so presenter results reach this class through the
 * override methods such as onIdentityCardBuySuccess, prophetCheckIdentityResult and
 * setYanMaiPrice; mic list, bottom bar and title come from BaseRoomFragment.
 */
@CreatePresenter(value = KillWerewolfRoomPresenter::class)
class KillWerewolfRoomFragment :
    BaseRoomFragment<IKillWerewolfRoomFragmentView, KillWerewolfRoomPresenter>(),
    IKillWerewolfRoomFragmentView {

    companion object {
        /**
         * All four timeouts are seconds. startCountdown multiplies them by 1000, and the countdown
         * views receive them unchanged. GRAB_IDENTITY_COUNTDOWN is startCountdown's default and
         * bounds how long the identity-buying dialogs stay open.
         */
        private const val GRAB_IDENTITY_COUNTDOWN = 15L
        private const val OPERATION_TIMEOUT = 25L
        private const val HUNTER_SHOOT_TIMEOUT = 15L
        private const val VOTE_TIMEOUT = 15L

        /**
         * Stores the room info under the "room_in_info" key as a Serializable; a null roomInInfo
         * is stored as null, and reading it back is left to the base fragment.
         */
        fun newInstance(roomInInfo: RoomInInfo?): KillWerewolfRoomFragment {
            val fragment = KillWerewolfRoomFragment()
            val bundle = Bundle()
            bundle.putSerializable("room_in_info", roomInInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * References to the last shown game dialogs. They outlive the dialogs themselves, so every use
     * goes through ?. and, where data is pushed in, an isShow check that drops updates for a
     * dialog already closed.
     */
    private var kwStealIdentityDialog: KWStealIdentityDialog? = null
    private var kwAnnouncementIdentityDialog: KWAnnouncementIdentityDialog? = null
    private var kwWerewolfKillDialog: KWWerewolfKillDialog? = null
    private var kwProphetInspectionDialog: KWProphetInspectionDialog? = null
    private var kwHunterShootDialog: KWHunterShootDialog? = null

    /**
     * Built once in initVoteResultAdapter; the vote-settlement branch only replaces its data with
     * groupMapToList output.
     */
    private var voteResultAdapter: BaseQuickAdapter<LRSVoteResultInfo, BaseViewHolder>? = null

    private var binding: FragmentRoomKillWerewolfBinding? = null

    /**
     * Non-null accessor that throws if used before setSonContentView has assigned binding.
     */
    val mBinding: FragmentRoomKillWerewolfBinding
        get() = binding!!

    /**
     * At most one background track exists at a time, because playBgm stops and releases the
     * previous player before creating the next.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Single slot, so starting a new countdown cancels the previous one and only the latest
     * callback can fire.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun setSonContentView() {
        // Inflated with the base fragment's room root view as parent, so the game overlay lives
        // inside the shared room layout.
        binding = FragmentRoomKillWerewolfBinding.inflate(
            LayoutInflater.from(context),
            mBaseFraBinding.roomRootView as ViewGroup
        )
    }

    override fun onFindViews() {
        super.onFindViews()

        mBinding.ivKwStart.setOnClickListener {

        }

        ImageLoadUtils.loadWebp(
            R.mipmap.ic_kill_werewolf_room_voice_anim_1,
            mBinding.ivVoiceAnim
        )

        // Created once here; later vote results only swap the adapter's data.
        initVoteResultAdapter()
    }

    override fun onSetListener() {
        super.onSetListener()

        // Game info is requested as listeners are set; the steal-identity prices in the game-start
        // branch read mvpPresenter.lrsGameGoodsInfo and fall back to 0 if it is still null then.
        mvpPresenter.getLRSGameInfo()

        mBinding.ivKwIdentity.setOnClickListener {
            // Reopening the card from the identity icon passes isAnim false, while the purchase
            // path uses the animated default.
            showIdentityCard(AvRoomDataManager.get().lrsSelfIdentityType, false)
        }

        mBinding.ivKwPrepare.setOnClickListener {
            mvpPresenter.prepare()
        }

        mBinding.ivKwCancel.setOnClickListener {
            mvpPresenter.cancelPrepare()
        }

        // This assignment replaces the empty listener set in onFindViews, so the start button only
        // works once onSetListener has run.
        mBinding.ivKwStart.setOnClickListener {
            mvpPresenter.startGame()
        }

        mBinding.tvEndGame.setOnClickListener {
            mvpPresenter.gameOver()
        }

        mBinding.tvGuoMai.setOnClickListener {
            // llYanMai's visibility doubles as the phase flag: the speech branch leaves it VISIBLE
            // for events 70009 and 70014 and hides it for 70010, whose text says last words, so
            // ending the turn calls overSpeak or overLastWords accordingly.
            if (mBinding.llYanMai.visibility == View.VISIBLE) {
                mvpPresenter.overSpeak {
                    notSpeech()
                }
            } else {
                mvpPresenter.overLastWords {
                    notSpeech()
                }
            }
        }

        mBinding.llYanMai.setOnClickListener {
            mvpPresenter.buySpeechTime {
            }
        }
    }

    override fun receiveRoomEvent(roomEvent: RoomEvent) {
        super.receiveRoomEvent(roomEvent)

        // Each branch decides what to show from AvRoomDataManager's values at the moment it runs;
        // only the vote-change, vote-result, game-over, public-screen and quick-message branches
        // read data from the message attachment itself.
        when (roomEvent.event) {

            // Leaving the mic: only the current user's own event clears the avatar animation and
            // refreshes the prepare buttons.
            6 -> {
                // 下麦
                if (roomEvent.account == AuthModel.get().currentUid.toString()) {
                    onDownMic()
                    updatePrepareStatus()
                }
            }

            9 -> {
                val micPosition = roomEvent.micPosition

                // 自己上麦后显示形象并刷新准备状态
                val roomQueueMemberInfoByMicPosition =
                    AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition) ?: return

                val mChatRoomMember = roomQueueMemberInfoByMicPosition.mChatRoomMember ?: return

                val account = mChatRoomMember.account

                // Only the user's own mic-up reloads the avatar; showIPVirtualImage skips the
                // reload when the same animation is already loaded.
                if (!TextUtils.isEmpty(account)) {
                    if (account == AuthModel.get().currentUid.toString()) {
                        showIPVirtualImage()
                        updatePrepareStatus()
                    }
                }
            }

            13 -> {
                // Speaking-positions update. Only a non-empty list can switch the werewolf
                // dialog's "others are talking" flag on, and only an empty list switches it off,
                // so a list without any other werewolf leaves the flag as it was.
                if (roomEvent.micPositionList.isNotEmpty()) {
                    val micPositionList = roomEvent.micPositionList
                    micPositionList.forEach {
                        // Mic positions are offset by 2 before the werewolf lookup; a reported
                        // position 1 is checked as mic index 3.
                        val micIndex = it + 2

                        if (AvRoomDataManager.get().isLrsWerewolfToMic(micIndex)) {
                            val lrsWerewolfInfoToMic =
                                AvRoomDataManager.get().getLrsWerewolfInfoToMic(micIndex)

                            if (
                                lrsWerewolfInfoToMic != null &&
                                lrsWerewolfInfoToMic.uid != AuthModel.get().currentUid &&
                                kwWerewolfKillDialog != null
                            ) {
                                kwWerewolfKillDialog?.setIsVoiceOthers(true)
                            }
                        }
                    }
                } else {
                    kwWerewolfKillDialog?.setIsVoiceOthers(false)
                }
            }

            // Refreshes the prepare buttons and redraws every mic seat from the current shared
            // state.
            70001 -> {
                updatePrepareStatus()
                microView.adapter.notifyDataSetChanged()
            }

            // Game start. The default room background and bottom bar are hidden, and a user on the
            // mic is switched out of the audience audio role before the start sound plays.
            70002 -> {
                mBinding.viewRoomNoBg.visibility = View.INVISIBLE
                mBaseFraBinding.bottomView.visibility = View.INVISIBLE
                if (AvRoomDataManager.get().isOwnerOnMic()) {
                    AudioEngineManager.get().isAudienceRole = false
                }
                playBgm(R.raw.lrs_kai_shi)

                hideStartButton()

                // 如果是游戏开始 执行默认操作
                AvRoomDataManager.get().lrsIsStart = true

                // 在麦上时弹出窃取身份弹窗
                if (AvRoomDataManager.get().isOwnerOnMic()) {
                    // Prices default to 0 when game info has not loaded. The callback passes the
                    // werewolf price for type 1 and the seer price for any other type.
                    val werewolf = mvpPresenter.lrsGameGoodsInfo?.werewolf ?: 0
                    val seer = mvpPresenter.lrsGameGoodsInfo?.seer ?: 0
                    kwStealIdentityDialog =
                        KWStealIdentityDialog.show(requireContext(), werewolf, seer)
                    kwStealIdentityDialog?.callback = { type: Int ->
                        mvpPresenter.buyIdentityCard(type, if (type == 1) werewolf else seer)
                    }

                    // After GRAB_IDENTITY_COUNTDOWN seconds both identity dialogs close whether or
                    // not a card was bought.
                    startCountdown {
                        kwStealIdentityDialog?.dismiss()
                        kwAnnouncementIdentityDialog?.dismiss()
                    }
                }

                setDay()
            }

            // Identity reveal: clearSvg first drops the avatar animation and its tag, so
            // setIdentity can put the large role picture into the same view, and a later
            // showIPVirtualImage is forced to reload the avatar.
            70003 -> {
                // 查看身份阶段
                playBgm(R.raw.lrs_kan_shen_fen)

                mvpPresenter.addDayMessage(true, day)
                clearSvg()

                if (AvRoomDataManager.get().isOwnerOnMic()) {
                    // Opens the animated identity card; showIdentityCard returns early if one is
                    // already showing, so a card opened by a purchase is not duplicated.
                    onIdentityCardBuySuccess(AvRoomDataManager.get().lrsSelfIdentityType)
                    mvpPresenter.addIdentityCardMessage(AvRoomDataManager.get().lrsSelfIdentityType)
                    mBinding.ivKwIdentity.visibility = View.VISIBLE
                    setIdentity()
                }

                microView.adapter.notifyDataSetChanged()
            }

            // Day/night switch. setDay runs before timeChange so the title bar already reflects
            // the new day number and colour when the phase dialogs open.
            70004 -> {
                // 时间轮转
                setDay()

                timeChange()

                // lrsCurrentIsWhite selects the phase: true means day, false means night, which
                // also plays the nightfall sound.
                if (AvRoomDataManager.get().lrsCurrentIsWhite) {
                    setWerewolfAudioVolume(100)
                } else {
                    setWerewolfAudioVolume(0)
                    playBgm(R.raw.lrs_tian_hei)
                }
            }

            // Werewolf vote change: the attachment map is forwarded only while the kill dialog is
            // on screen, so other clients ignore it.
            70005 -> {
                // 狼人投票变换
                val attachment =
                    roomEvent.chatRoomMessage.attachment as RoomLRSWerewolfVoteChangeAttachment

                // 把狼人投票变换的本地状态显示到窗口
                if (kwWerewolfKillDialog?.isShow == true) {
                    kwWerewolfKillDialog?.werewolfVoteChangeResult(attachment.map)
                }
            }

            // Daybreak. The flag is forced to day locally before setDay, and the night dialogs are
            // closed before the result of the night is announced.
            70006 -> {
                // 天亮 公布昨晚结果
                mBinding.clTheFirstDay.visibility = View.GONE
                mBinding.tvDeathInfo.visibility = View.GONE

                clearSvg()

                kwWerewolfKillDialog?.dismiss()
                kwProphetInspectionDialog?.dismiss()

                AvRoomDataManager.get().lrsCurrentIsWhite = true

                setDay()

                // A null lrsCurrentDiedUser means no one died. For a werewolf player (identity 1)
                // the peaceful night gets an extra judge line and tip explaining the empty kill.
                when (val guy = AvRoomDataManager.get().lrsCurrentDiedUser) {
                    null -> {
                        // 没人死亡
                        playBgm(R.raw.lrs_tian_lian_2)
                        if (AvRoomDataManager.get().lrsSelfIdentityType == 1) {
                            mvpPresenter.addJudgeMessage("本轮狼人超时未做出选择")
                            mvpPresenter.addTipMessage("狼人夜晚不选择“刀人”则无人出局，狼人获胜的秘籍就是每晚都不空刀。")
                        }
                        mvpPresenter.addDayMessage(true, day)
                        mvpPresenter.addJudgeMessage("昨晚是平安夜")
                    }

                    else -> {
                        // 死亡
                        playBgm(R.raw.lrs_tian_lian_1)

                        // Example: a victim with serialNumber 4 shows "昨晚4号玩家死亡" and gets the claw
                        // animation on mic position 3, since positions are serialNumber - 1.
                        mBinding.tvDeathInfo.visibility = View.VISIBLE
                        mBinding.tvDeathInfo.text =
                            "昨晚" + guy.serialNumber + "号玩家死亡"

                        // Werewolf players get the judge line naming their own kill before the day
                        // marker; everyone else gets the day marker first. All then receive the
                        // common death line.
                        if (AvRoomDataManager.get().lrsSelfIdentityType == 1) {
                            mvpPresenter.addJudgeMessage("本轮你们选择杀掉" + guy.serialNumber + "号玩家")
                            mvpPresenter.addDayMessage(true, day)
                            mvpPresenter.addTipMessage("出局的玩家真实身份是“" + guy.roleName + "”，继续驱逐其他好人吧。")
                        } else {
                            mvpPresenter.addDayMessage(true, day)
                            mvpPresenter.addTipMessage("出局的玩家真实身份是“" + guy.roleName + "”，从其他玩家中找出隐藏的“狼人”吧")
                        }

                        mvpPresenter.addJudgeMessage("昨晚" + guy.serialNumber + "号玩家死亡")

                        // The result dialog waits for the kill animation to end and is skipped if
                        // the game ended meanwhile; closing it runs hunterShoot, which acts only
                        // when the victim's role type is 3.
                        showWerewolfKillingAnim {
                            if (AvRoomDataManager.get().isLRSRoomGameStart) {
                                KWWerewolfKillResultDialog.show(
                                    requireContext(),
                                    guy
                                ) {
                                    hunterShoot(guy)
                                }
                            }
                        }

                        // Runs right after the full-screen animation is started, not after it
                        // ends, so both play together.
                        showMicUpAnim(guy.serialNumber - 1)

                        // If the victim is the current user, the bottom bar switches to its
                        // dead-player state.
                        if (guy.uid == AuthModel.get().currentUid) {
                            mBaseFraBinding.bottomView.setLRSDeathData()
                        }
                    }
                }

                microView.adapter.notifyDataSetChanged()
            }

            // Hunter shot: lrsCurrentDiedUser now holds the hunter's target. The hunter's waiting
            // bar and its countdown are stopped because the choice has arrived.
            70007 -> {
                // 猎人开枪
                mBinding.ll1.visibility = View.GONE

                mBinding.tvKwCountdown1.stopCountdown()

                val liedUser = AvRoomDataManager.get().lrsCurrentDiedUser

                if (liedUser != null) {
                    val lrsHunterSerialNumber = AvRoomDataManager.get().lrsHunterSerialNumber
                    // The hunter's serial number is only named when it is positive; otherwise the
                    // judge line is skipped but the effects still play.
                    if (lrsHunterSerialNumber > 0) {
                        mvpPresenter.addJudgeMessage("${lrsHunterSerialNumber}号玩家选择枪杀" + liedUser.serialNumber + "号")
                    }

                    playBgm(R.raw.lrs_kai_qiang)
                    // Uses the gunshot video instead of the default kill video, and the aiming
                    // SVGA (isWerewolf false) on the target's seat.
                    showWerewolfKillingAnim("狼人杀/猎人开枪-new.mp4")
                    showMicUpAnim(liedUser.serialNumber - 1, false)
                    outTip(liedUser)
                }

                microView.adapter.notifyDataSetChanged()
            }

            // Exile result of the day vote. With no died user the death text reads that nobody was
            // exiled.
            70008 -> {
                // 执行投票 投票结束后执行猎人操作
                mBinding.ll0.visibility = View.GONE
                mBinding.tvDeathInfo.visibility = View.VISIBLE

                val liedUser = AvRoomDataManager.get().lrsCurrentDiedUser
                if (liedUser != null) {
                    showBottomView()
                    mBinding.tvDeathInfo.text =
                        "${liedUser.serialNumber}号玩家被放逐"
                    mvpPresenter.addJudgeMessage("${liedUser.serialNumber}号在公投中被放逐")
                    outTip(liedUser)
                } else {
                    mBinding.tvDeathInfo.text = "无人被驱逐"
                    mvpPresenter.addJudgeMessage("无人被驱逐")
                }

                // The died user is read again when the dialog closes, not captured here, so
                // hunterShoot sees whatever the shared state holds at that moment; a null value
                // makes it do nothing.
                KWVoteResultDialog.show(requireContext(), AvRoomDataManager.get().lrsCurrentDiedUser) {
                    hunterShoot(AvRoomDataManager.get().lrsCurrentDiedUser)
                }
            }

            // Speech turns. 70010 is the last-words turn, so it hides the buy-more-time button and
            // labels the turn accordingly; 70009 and 70014 are ordinary speech.
            70009,
            70010,
            70014 -> {
                // Only 70010 sets this flag, so 70014 takes the same path as 70009.
                val event = roomEvent.event == 70010
                // 执行发言 遗言
                mBinding.llYanMai.visibility = if (event) View.GONE else View.VISIBLE

                mBinding.tvDeathInfo.visibility = View.GONE
                val currentSpeakUser = AvRoomDataManager.get().lrsCurrentSpeakUser
                if (currentSpeakUser != null) {
                    mBinding.clSequence.visibility = View.VISIBLE

                    // 自己所在麦位的序号
                    val pos = AvRoomDataManager.get().selfMicPosition + 2

                    // The strip shows previous, current and next speaker. pos is the user's own
                    // seat number as compared with those serials; a selfMicPosition of 1 gives 3.
                    // An empty middle slot marks the first speaker of the round, so the first slot
                    // shows the day or night label instead of a number.
                    if (mBinding.tvSequence2.text.isNullOrEmpty()) {
                        // 本轮首位发言
                        mBinding.tvSequence1.text = if (AvRoomDataManager.get().lrsCurrentIsWhite) {
                            "白"
                        } else {
                            "夜"
                        }
                        mBinding.tvSequence1.setBackgroundResource(R.mipmap.ic_dialog_kw_prophet_inspection_pos_bg)
                    } else {
                        // Shifts the old current speaker into the previous slot. The middle slot
                        // only ever holds a serial number, so toInt cannot meet a label here.
                        mBinding.tvSequence1.text = mBinding.tvSequence2.text
                        mBinding.tvSequence1.setBackgroundResource(
                            if (pos == mBinding.tvSequence1.text.toString()
                                    .toInt()
                            ) {
                                R.mipmap.ic_dialog_kw_prophet_inspection_pos_bg_2
                            } else {
                                R.mipmap.ic_dialog_kw_prophet_inspection_pos_bg
                            }
                        )
                    }

                    // Seats equal to the user's own pos get the highlighted background; example:
                    // pos 3 and current speaker 3 use bg_2.
                    mBinding.tvSequence2.text = currentSpeakUser.serialNumber.toString()
                    mBinding.tvSequence2.setBackgroundResource(
                        if (pos == mBinding.tvSequence2.text.toString()
                                .toInt()
                        ) {
                            R.mipmap.ic_dialog_kw_prophet_inspection_pos_bg_2
                        } else {
                            R.mipmap.ic_dialog_kw_prophet_inspection_pos_bg
                        }
                    )

                    // nextSpeak 0 means nobody follows. The last slot then shows night for a
                    // last-words turn and vote otherwise, with the plain background because it is
                    // not a seat.
                    if (currentSpeakUser.nextSpeak == 0) {
                        mBinding.tvSequence3.text =
                            if (roomEvent.event == 70010) "夜" else "票"
                        mBinding.tvSequence3.setBackgroundResource(R.mipmap.ic_dialog_kw_prophet_inspection_pos_bg)
                    } else {
                        mBinding.tvSequence3.text = currentSpeakUser.nextSpeak.toString()
                        mBinding.tvSequence3.setBackgroundResource(
                            if (pos == mBinding.tvSequence3.text.toString()
                                    .toInt()
                            ) {
                                R.mipmap.ic_dialog_kw_prophet_inspection_pos_bg_2
                            } else {
                                R.mipmap.ic_dialog_kw_prophet_inspection_pos_bg
                            }
                        )
                    }

                    mBinding.tvContent2.text =
                        currentSpeakUser.serialNumber.toString() + "号玩家正在" + if (roomEvent.event == 70010) "发表遗言" else "发言"

                    // The countdown runs for the speaker's speakSecond. When the tick value
                    // reaches 5 or less the pass button is hidden, so passing is only possible
                    // before the last five seconds.
                    mBinding.tvKwCountdown2.startCountdown(currentSpeakUser.speakSecond, {
                        if (it <= 5) {
                            mBinding.clPassTheWheat.visibility = View.GONE
                        }
                    }) {
                        // On expiry the strip and pass button close; a player no longer alive gets
                        // the dead-player bottom bar back, since the speech turn may have changed
                        // it.
                        mBinding.clSequence.visibility = View.GONE
                        mBinding.clPassTheWheat.visibility = View.GONE
                        if (!AvRoomDataManager.get().isLrsSelfSurvive) {
                            mBaseFraBinding.bottomView.setLRSDeathData()
                        }
                    }

                    // 判断当前是否是自己发言
                    if (currentSpeakUser.uid == AuthModel.get().currentUid) {
                        // Only the current speaker gets the speaking controls and the pass button;
                        // every other client is muted through notSpeech.
                        mBaseFraBinding.bottomView.setSpeechStatus(true)

                        mBinding.clPassTheWheat.visibility = View.VISIBLE
                    } else {
                        // 禁言
                        notSpeech()
                    }
                }
                microView.adapter.notifyDataSetChanged()
            }

            // Voting starts. Speech controls and the order strip are hidden, and the vote
            // countdown bar closes itself after VOTE_TIMEOUT seconds.
            70011 -> {
                // 开始投票
                hideBottomView()
                mBinding.clPassTheWheat.visibility = View.GONE
                playBgm(R.raw.lrs_kai_shi_tou_piao)

                mBinding.clSequence.visibility = View.GONE
                mBinding.tvSequence2.text = ""

                mBinding.ll0.visibility = View.VISIBLE
                mBinding.tvVoteCountdown.startCountdown(VOTE_TIMEOUT) {
                    mBinding.ll0.visibility = View.GONE
                }
                // Only surviving players get the vote dialog; the choice is sent through allVote.
                if (AvRoomDataManager.get().isLrsSelfSurvive()) {
                    // 开始投票
                    KWVoteDialog.show(requireContext()) {
                        mvpPresenter.allVote(it)
                    }
                }
            }

            // Vote settlement: a null info in the attachment ends the branch after the sound,
            // leaving the result panel as it was.
            70012 -> {
                // 投票结算
                playBgm(R.raw.lrs_tou_piao_jie_shu)

                val attachment =
                    roomEvent.chatRoomMessage.attachment as RoomLRSVoteResultAttachment

                val info = attachment.info ?: return

                mBinding.clVoteResult.visibility = View.VISIBLE
                mBinding.ivIdentityBg.visibility = View.GONE

                // killSerialNumber -1 is shown as a tie; any other value names the exiled seat.
                if (info.killSerialNumber == -1) {
                    mBinding.tvVoteResult.text = "本轮投票结果平票"
                } else {
                    mBinding.tvVoteResult.text =
                        "${info.killSerialNumber}号玩家被投票放逐"
                }

                // The list groups voters under their target, as built by groupMapToList.
                voteResultAdapter?.setNewData(groupMapToList(info.voteMap))
            }

            // Game over. Result 1 and 2 pick the closing sound; any other result plays nothing but
            // still shows the result dialog.
            70013 -> {
                // 游戏结束
                val attachment =
                    roomEvent.chatRoomMessage.attachment as RoomLRSGameOverAttachment
                if (attachment.info != null) {
                    when (attachment.info.result) {
                        1 -> {
                            playBgm(R.raw.lrs_you_xi_jie_shu_1)
                        }
                        2 -> {
                            playBgm(R.raw.lrs_you_xi_jie_shu_2)
                        }
                    }
                    // The game counts as over at once, so a night kill's result popup still waiting
                    // for its animation is skipped instead of drawn over the result.
                    AvRoomDataManager.get().lrsIsStart = false
                    KWResultDialog.show(requireContext(), attachment.info)
                    // The reset is delayed by 1000 ms so the result dialog is already up before
                    // gameOver clears the board beneath it.
                    ThreadUtils.runOnUiThreadDelayed({
                        // 弹出结果后重置游戏界面
                        gameOver()
                    }, 1000)
                }
            }

            // Public-screen messages are only shown as danmaku to a user who is not surviving;
            // living players return before the attachment is read.
            70015 -> {
                if (AvRoomDataManager.get().isLrsSelfSurvive) return
                val attachment =
                    roomEvent.chatRoomMessage.attachment as RoomLRSPublicScreenMsgAttachment
                if (attachment.info != null) {
                    mBinding.danwuLayout.addDanmu(attachment.info)
                }
            }

            70016 -> {
                // Quick messages take the same route as the presenter's send-success callback, so
                // own and others' messages show alike in the werewolf dialog.
                onSendQuickMessageSuccess(roomEvent.chatRoomMessage)
            }

            else -> {
            }
        }
    }

    /**
     * Mutes the local mic, hides the voice animation, marks the bottom bar as not speaking and
     * removes the pass button; used both for other players' turns and after ending one's own turn.
     */
    fun notSpeech() {
        muteMic(true)
        onVoiceEnd()
        mBaseFraBinding.bottomView.setSpeechStatus(false)
        mBinding.clPassTheWheat.visibility = View.GONE
    }

    /**
     * Sets the small identity icon from the returned resource and, as a side effect, puts the
     * matching large picture into the avatar view. Type 1 werewolf, 2 seer, 3 hunter; 4 and any
     * other value, including 0, fall to the villager images.
     */
    private fun setIdentity() {
        mBinding.ivKwIdentity.setImageResource(
            when (AvRoomDataManager.get().lrsSelfIdentityType) {
                1 -> {
                    mBinding.svgImageViewMic.setImageResource(R.mipmap.ic_kill_werewolf_room_identity_langren_big)
                    R.mipmap.ic_kill_werewolf_room_langren
                }
                2 -> {
                    mBinding.svgImageViewMic.setImageResource(R.mipmap.ic_kill_werewolf_room_identity_yuyanjia_big)
                    R.mipmap.ic_kill_werewolf_room_yuyanjia
                }
                3 -> {
                    mBinding.svgImageViewMic.setImageResource(R.mipmap.ic_kill_werewolf_room_identity_lieren_big)
                    R.mipmap.ic_kill_werewolf_room_lieren
                }
                else -> {
                    mBinding.svgImageViewMic.setImageResource(R.mipmap.ic_kill_werewolf_room_identity_chunmin_big)
                    R.mipmap.ic_kill_werewolf_room_chunmin
                }
            }
        )
    }

    /**
     * Sends one tip about an eliminated player's real role, worded for werewolf players or for
     * everyone else. Role types outside 1 to 4 send no tip.
     */
    private fun outTip(user: LRSInfo) {
        if (AvRoomDataManager.get().lrsSelfIdentityType == 1) {
            when (user.roleType) {
                1 -> {
                    mvpPresenter.addTipMessage("出局的玩家真实身份是“狼人”，请继续隐藏将好人驱逐。")
                }
                2 -> {
                    mvpPresenter.addTipMessage("出局的玩家真实身份是“预言家”，狼人胜利在望。")
                }
                3 -> {
                    mvpPresenter.addTipMessage("出局的玩家真实身份是“猎人”，狼人胜利在望。")
                }
                4 -> {
                    mvpPresenter.addTipMessage("出局的玩家真实身份是“村民”，狼人胜利在望。")
                }
            }
        } else {
            when (user.roleType) {
                1 -> {
                    mvpPresenter.addTipMessage("出局的玩家真实身份是“狼人”，好人胜利在望快找出最后一匹狼获得胜利!")
                }
                2 -> {
                    mvpPresenter.addTipMessage("出局的玩家真实身份是“预言家”，好人需要抽丝剥茧获得线索了！")
                }
                3 -> {
                    mvpPresenter.addTipMessage("出局的玩家真实身份是“猎人”，继续驱逐其他狼人吧。")
                }
                4 -> {
                    mvpPresenter.addTipMessage("出局的玩家真实身份是“村民”，从其他玩家中找出隐藏的“狼人”吧。")
                }
            }
        }
    }

    /**
     * Resets the board for a new round.
     */
    private fun gameOver() {
        mBinding.viewRoomNoBg.visibility = View.VISIBLE

        // Clearing the shared game state comes first so the prepare buttons and later checks see
        // the game as no longer started.
        AvRoomDataManager.get().clearKillWerewolf()

        if (AvRoomDataManager.get().isOwnerOnMic()) {
            updatePrepareStatus()
        }

        // Restores the avatar animation, which the identity reveal had replaced with the role
        // picture and whose tag clearSvg had removed.
        showIPVirtualImage()

        // 关闭弹窗
        kwWerewolfKillDialog?.dismiss()
        kwProphetInspectionDialog?.dismiss()
        kwHunterShootDialog?.dismiss()

        mBinding.ivKwIdentity.visibility = View.GONE

        mBinding.clTheFirstDay.visibility = View.VISIBLE
        mBinding.tvDeathInfo.visibility = View.GONE
        mBinding.ll0.visibility = View.GONE
        mBinding.ll1.visibility = View.GONE
        mBinding.clSequence.visibility = View.GONE
        mBinding.clPassTheWheat.visibility = View.GONE
        mBinding.clVoteResult.visibility = View.GONE
        mBinding.ivIdentityBg.visibility = View.GONE

        mBinding.llTime.visibility = View.GONE
        mBinding.tvSpeechRules1.visibility = View.VISIBLE

        // Emptying the strip makes the first speaker of the next game be treated as the start of a
        // round.
        mBinding.tvSequence1.text = ""
        mBinding.tvSequence2.text = ""
        mBinding.tvSequence3.text = ""

        mBaseFraBinding.bottomView.clearLRSData()

        microView.adapter.notifyDataSetChanged()
    }

    /**
     * Starts the hunter's shot for an eliminated player. It does nothing for null, after the game
     * has ended, or for any role type other than 3. Everyone sees the waiting bar for
     * HUNTER_SHOOT_TIMEOUT seconds.
     */
    fun hunterShoot(user: LRSInfo?) {
        if (user == null) return

        if (!AvRoomDataManager.get().isLRSRoomGameStart) return

        if (user.roleType == 3) {
            // 猎人死亡启动技能
            mvpPresenter.addJudgeMessage(user.serialNumber.toString() + "号玩家正在发动技能")
            mBinding.ll1.visibility = View.VISIBLE
            mBinding.tvDeathInfo.visibility = View.GONE
            mBinding.tvContent1.text = user.serialNumber.toString() + "号玩家正在选择枪杀"
            mBinding.tvKwCountdown1.startCountdown(HUNTER_SHOOT_TIMEOUT) {
                mBinding.ll1.visibility = View.GONE
            }

            // Only the client that is both a hunter and the eliminated player opens the shooting
            // dialog; the target goes out through hunterShootConfirm.
            if (AvRoomDataManager.get().lrsSelfIdentityType == 3 && user.uid == AuthModel.get().currentUid) {
                kwHunterShootDialog = KWHunterShootDialog.show(requireContext()) {
                    mvpPresenter.hunterShootConfirm(it)
                }
            }
        }
    }

    /**
     * Applies a day or night switch to the panels and opens the night-role dialogs.
     */
    private fun timeChange() {
        // On day 2 the first-day panel, death text and identity picture are cleared regardless of
        // phase.
        if (AvRoomDataManager.get().lrsCurrentDay == 2) {
            mBinding.clTheFirstDay.visibility = View.GONE
            mBinding.tvDeathInfo.visibility = View.GONE
            clearSvg()
            if (AvRoomDataManager.get().lrsCurrentIsWhite) {
                kwWerewolfKillDialog?.dismiss()
                kwProphetInspectionDialog?.dismiss()
            }
        }

        if (AvRoomDataManager.get().lrsCurrentIsWhite) {
            kwWerewolfKillDialog?.dismiss()
            kwProphetInspectionDialog?.dismiss()
            // During day 1 the bottom bar stays hidden; from day 2 on it is shown for the day.
            if (AvRoomDataManager.get().lrsCurrentDay == 1) {
                hideBottomView()
            } else {
                showBottomView()
            }
        } else {
            // Nightfall clears any speech UI and logs the night marker.
            mBinding.clSequence.visibility = View.GONE
            mBinding.tvSequence2.text = ""
            mBinding.clPassTheWheat.visibility = View.GONE

            mvpPresenter.addDayMessage(false, day)
            mvpPresenter.addJudgeMessage("扑朔迷离总伴随着夜晚...")

            if (AvRoomDataManager.get().isOwnerOnMic()) {
                hideBottomView()
            }

            // A surviving werewolf gets the kill dialog, and a surviving seer (type 2) gets the
            // inspection dialog, both only while the game is running. Each call replaces the
            // stored dialog reference.
            if (AvRoomDataManager.get().lrsSelfIdentityType == 1 && AvRoomDataManager.get().isLrsSelfSurvive) {
                // 狼人阶段 打开狼人confirm对话框
                if (AvRoomDataManager.get().isLRSRoomGameStart) {

                    // Dialog callbacks in order: vote changes, vote confirm, voice toggle, quick
                    // message. Vote changes from other clients come back through the 70005 branch.
                    kwWerewolfKillDialog = KWWerewolfKillDialog.show(
                        requireContext(),
                        mvpPresenter.lrsQuickMessageList,
                        { mvpPresenter.werewolfVoteChange(it) },
                        { mvpPresenter.werewolfVoteConfirm(it) },
                        {
                            // true unmutes the local mic for werewolf talk, false mutes it.
                            if (it)
                                openMuteMic()
                            else
                                closeMuteMic()
                        },
                        { mvpPresenter.sendQuickMessage(it) }
                    )
                }
            } else if (AvRoomDataManager.get().lrsSelfIdentityType == 2 && AvRoomDataManager.get().isLrsSelfSurvive && AvRoomDataManager.get().isLRSRoomGameStart) {
                kwProphetInspectionDialog = KWProphetInspectionDialog.show(requireContext(),
                    { mvpPresenter.checkIdentity(it) },
                    { mvpPresenter.noCheckIdentity() }
                )
            }

            // Night waiting UI: day 1 uses the progress bar plus identity background, days 2 and 3
            // use the countdown bar; from day 4 on no waiting countdown is shown.
            when (AvRoomDataManager.get().lrsCurrentDay) {
                1 -> {
                    mBinding.tvSpeechRules1.visibility = View.GONE
                    mBinding.tvSpeechRules.visibility = View.VISIBLE
                    mBinding.tvSpeechRules.text = "等待玩家操作"
                    mBinding.progressBar.startCountdown(OPERATION_TIMEOUT)
                    mBinding.progressBar.visibility = View.VISIBLE
                    mBinding.ivIdentityBg.visibility = View.VISIBLE
                }
                2, 3 -> {
                    mBinding.ll1.visibility = View.VISIBLE
                    mBinding.tvDeathInfo.visibility = View.GONE
                    mBinding.tvContent1.text = "等待玩家操作"
                    mBinding.tvKwCountdown1.startCountdown(OPERATION_TIMEOUT) {
                        mBinding.ll1.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Day label for messages: 1 to 4 map to their own labels, and every other value, including 0
     * and values above 5, gives the fifth-day label.
     */
    private val day: String
        get() {
            return when (AvRoomDataManager.get().lrsCurrentDay) {
                1 -> "第一天"
                2 -> "第二天"
                3 -> "第三天"
                4 -> "第四天"
                else -> "第五天"
            }
        }

    /**
     * Turns a voter-to-target map into one row per target. Seats 1 to 6 are kept if alive or if
     * they voted; a kept seat with no entry counts as -1. Example: votes {1→3, 2→3, 4→1}, seats 1
     * to 4 alive: rows target 3 [1, 2], -1 [3], target 1 [4].
     */
    private fun groupMapToList(originalMap: Map<Int, Int>): List<LRSVoteResultInfo> {
        val filteredMap = LinkedHashMap<Int, Int>() // 使用LinkedHashMap以保持元素的插入顺序

        for (i in 1..6) {
            // A dead seat that still appears in the map is kept, so late votes still show.
            if (AvRoomDataManager.get().isLrsMicSurvive(i) || originalMap.keys.contains(i)) {
                filteredMap[i] = originalMap[i] ?: -1
            }
        }
        // 使用LinkedHashMap来保持分组后的结果有序
        val groupedMap = LinkedHashMap<Int, ArrayList<Int>>()

        // Rows follow the order in which each target's first voter appears, not the target number.
        for ((key, value) in filteredMap) {
            groupedMap.getOrPut(value) { ArrayList() }.add(key)
        }

        val resultList: MutableList<LRSVoteResultInfo> = ArrayList()
        // In each row keys are the voters and value is the target seat.
        for ((key, value) in groupedMap) {
            val newResultItem = LRSVoteResultInfo().apply {
                this.keys = value
                this.value = key
            }
            resultList.add(newResultItem)
        }

        return resultList
    }

    /**
     * Plays a one-shot seat effect on the mic list item at the given adapter position; the claw
     * animation by default, the aiming one when isWerewolf is false. If the item view is not
     * available, nothing is shown.
     */
    private fun showMicUpAnim(position: Int, isWerewolf: Boolean = true) {
        val svgImageView = microView.getViewByPosition(
            position, R.id.svg_lrs
        ) as SVGAImageView?
        if (svgImageView != null) {
            svgImageView.visibility = View.VISIBLE
            svgImageView.loops = 1
            LogUtils.e("~~~~~~~~4", svgImageView)
            SvgaParserUtil.loadSvga(
                svgImageView,
                if (isWerewolf) "狼人杀/麦上-抓痕.svga" else "狼人杀/麦上-瞄准.svga",
                false
            )

            // Hides the effect view when the single loop finishes, so it does not stay on the
            // seat.
            svgImageView.callback = object : SVGACallback {
                override fun onPause() {

                }

                override fun onFinished() {
                    svgImageView.visibility = View.GONE
                }

                override fun onRepeat() {
                }

                override fun onStep(frame: Int, percentage: Double) {

                }
            }
        }
    }

    /**
     * Shows the day counter with a day or night background and asks the hosting activity to switch
     * its background. The cast means this fragment must be hosted by AVRoomActivity.
     */
    private fun setDay() {
        mBinding.llTime.visibility = View.VISIBLE

        if (AvRoomDataManager.get().lrsCurrentIsWhite) {
            mBinding.llTime.setBackgroundResource(R.mipmap.ic_kill_werewolf_room_title_white)
        } else {
            mBinding.llTime.setBackgroundResource(R.mipmap.ic_kill_werewolf_room_title_black)
        }

        mBinding.tvTime.text = AvRoomDataManager.get().lrsCurrentDay.toString()

        (requireActivity() as AVRoomActivity).setLrsBg()

        // 游戏进入天数后不显示默认背景
        if (AvRoomDataManager.get().lrsCurrentDay > 0) {
            // Day 0 leaves the default background visibility untouched; any later day hides it.
            mBinding.viewRoomNoBg.visibility = View.INVISIBLE
        }
    }

    /**
     * On leaving the mic the avatar animation is cleared and its view hidden; the tag is reset
     * too, so a later mic-up reloads it.
     */
    private fun onDownMic() {
        clearSvg()
        mBinding.svgImageViewMic.visibility = View.INVISIBLE
    }

    /**
     * Clearing the tag is what lets showIPVirtualImage load again, since it skips loading when the
     * tag already equals the target path.
     */
    private fun clearSvg() {
        mBinding.svgImageViewMic.tag = null
        mBinding.svgImageViewMic.clear()
        mBinding.svgImageViewMic.stopAnimation()
        mBinding.svgImageViewMic.clearAnimation()
    }

    /**
     * Presenter hook that only reveals the identity background panel.
     */
    override fun showIdentityCard() {
        mBinding.ivIdentityBg.visibility = View.VISIBLE
    }

    /**
     * Restores the identity icon if a role is already known (type above 0) and hides the first-day
     * panel if the game has started; useful when the screen rebuilds mid-game.
     */
    override fun showIdentity() {
        if (AvRoomDataManager.get().lrsSelfIdentityType > 0) {
            mBinding.ivKwIdentity.visibility = View.VISIBLE
            setIdentity()
        }

        if (AvRoomDataManager.get().isLRSRoomGameStart) {
            mBinding.clTheFirstDay.visibility = View.GONE
        }
    }

    /**
     * Loads the user's big character animation, looping without end, into the mic avatar view. The
     * path is stored in the view's tag so a second call for the same path returns early; a null
     * user info also returns without change.
     */
    override fun showIPVirtualImage() {
        UserModel.get().getUserInfo(AuthModel.get().currentUid)
            .subscribe { uInfo ->
                if (uInfo == null) {
                    return@subscribe
                }

                val lastIpv = XChatConstants.getDefaultBigCharacterPath(
                    uInfo.userVirtualImg.virtualImgId.toString()
                )

                if (mBinding.svgImageViewMic.tag != null && mBinding.svgImageViewMic.tag.toString() == lastIpv) {
                    return@subscribe
                }

                mBinding.svgImageViewMic.tag = null
                mBinding.svgImageViewMic.clear()
                mBinding.svgImageViewMic.stopAnimation()
                mBinding.svgImageViewMic.clearAnimation()

                mBinding.svgImageViewMic.visibility = View.VISIBLE
                mBinding.svgImageViewMic.loops = -1
                SvgaParserUtil.loadSvga(mBinding.svgImageViewMic, lastIpv, false)
                mBinding.svgImageViewMic.tag = lastIpv
            }
    }

    /**
     * Outer list of vote rows, each holding an inner grid of voter seat numbers.
     */
    private fun initVoteResultAdapter() {
        voteResultAdapter =
            object :
                BaseQuickAdapter<LRSVoteResultInfo, BaseViewHolder>(
                    R.layout.item_room_kill_werewolf_vote_result_list
                ) {
                // A new inner adapter is built on every bind from item.keys. Column count follows
                // the voter count: 3, 5 or 6 voters use three columns, 2 or 4 use two, and any
                // other count uses one.
                override fun convert(helper: BaseViewHolder, item: LRSVoteResultInfo) {
                    // 投给该选项的麦位序号列表
                    val mAdapter =
                        object : BaseQuickAdapter<Int, BaseViewHolder>(
                            R.layout.item_room_kill_werewolf_vote_result_key,
                            item.keys
                        ) {
                            override fun convert(keyHelper: BaseViewHolder, key: Int) {
                                keyHelper.setText(R.id.tv_position, key.toString())
                            }
                        }

                    val recyclerViewKeys: RecyclerView =
                        helper.getView(R.id.recyclerView)

                    recyclerViewKeys.isNestedScrollingEnabled = false

                    recyclerViewKeys.adapter = mAdapter

                    when (item.keys.size) {
                        5, 3, 6 -> {
                            recyclerViewKeys.layoutManager =
                                GridLayoutManager(requireContext(), 3)
                        }
                        4, 2 -> {
                            recyclerViewKeys.layoutManager =
                                GridLayoutManager(requireContext(), 2)
                        }
                        else -> {
                            recyclerViewKeys.layoutManager =
                                GridLayoutManager(requireContext(), 1)
                        }
                    }

                    // Target -1 is shown as the abstain label with no seat background; other
                    // targets show their seat number.
                    if (item.value == -1) {
                        helper.setText(R.id.tv_position, "弃票")
                        helper.setBackgroundRes(R.id.tv_position, 0)
                    } else {
                        helper.setBackgroundRes(
                            R.id.tv_position,
                            R.mipmap.ic_dialog_kw_prophet_inspection_pos_bg
                        )
                        helper.setText(R.id.tv_position, item.value.toString())
                    }
                }
            }

        mBinding.recyclerViewVoteResult.adapter = voteResultAdapter
        mBinding.recyclerViewVoteResult.isNestedScrollingEnabled = false
    }

    /**
     * One-shot timer: onTick does nothing and callback runs once after seconds * 1000 ms. Defaults
     * to GRAB_IDENTITY_COUNTDOWN seconds and an empty callback.
     */
    private fun startCountdown(
        seconds: Long = GRAB_IDENTITY_COUNTDOWN,
        callback: () -> Unit = {}
    ) {
        // Cancelling first keeps an older timer from firing its callback after a new one starts.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                callback()
            }
        }.apply {
            start()
        }
    }

    /**
     * Stops the timer and frees the player so no countdown callback or sound continues once the
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        countDownTimer = null
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Quick messages are shown only inside an open werewolf dialog; a null message or closed
     * dialog is ignored. The attachment is assumed to be a quick-message attachment.
     */
    override fun onSendQuickMessageSuccess(chatRoomMessage: ChatRoomMessage?) {
        if (chatRoomMessage != null) {
            if (kwWerewolfKillDialog?.isShow == true) {
                val roomLRSQuickMessageAttachment =
                    chatRoomMessage.attachment as RoomLRSQuickMessageAttachment
                kwWerewolfKillDialog?.showQuickMessage(roomLRSQuickMessageAttachment.info)
            }
        }
    }

    /**
     * Voice animation visibility follows the base class's voice start and end hooks.
     */
    override fun onVoiceStart() {
        super.onVoiceStart()
        mBinding.clVoiceAnim.visibility = View.VISIBLE
    }

    override fun onVoiceEnd() {
        super.onVoiceEnd()
        mBinding.clVoiceAnim.visibility = View.GONE
    }


    /**
     * Hides start, cancel and prepare buttons together.
     */
    private fun hideStartButton() {
        mBinding.ivKwStart.visibility = View.GONE
        mBinding.ivKwCancel.visibility = View.GONE
        mBinding.ivKwPrepare.visibility = View.GONE
    }

    /**
     * Buttons are hidden while a game runs or when the user is not on the mic. Otherwise the start
     * button depends on isOnOwnMic, and exactly one of prepare and cancel shows depending on
     * lrsSelfIsPrepare.
     */
    override fun updatePrepareStatus() {
        // 显示准备按钮
        if (AvRoomDataManager.get().isLRSRoomGameStart) {
            hideStartButton()
            return
        }

        if (!AvRoomDataManager.get().isOwnerOnMic) {
            hideStartButton()
            return
        }

        mBinding.ivKwStart.visibility =
            if (AvRoomDataManager.get().isOnOwnMic) View.VISIBLE else View.GONE

        if (AvRoomDataManager.get().lrsSelfIsPrepare) {
            mBinding.ivKwCancel.visibility = View.VISIBLE
            mBinding.ivKwPrepare.visibility = View.GONE
        } else {
            mBinding.ivKwCancel.visibility = View.GONE
            mBinding.ivKwPrepare.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the price of extra speaking time beside the buy button.
     */
    override fun setYanMaiPrice(price: Int) {
        mBinding.tvYanMaiPrice.text = price.toString()
    }

    /**
     * A successful purchase opens the animated identity card, which also closes the steal dialog.
     */
    override fun onIdentityCardBuySuccess(type: Int) {
        showIdentityCard(type)
    }

    /**
     * Only one card at a time: returns while one is showing. The XPopup is destroyed on dismiss,
     * and the steal dialog is closed after the card opens.
     */
    private fun showIdentityCard(type: Int, isAnim: Boolean = true) {
        if (kwAnnouncementIdentityDialog?.isShow == true
        ) return

        kwAnnouncementIdentityDialog = KWAnnouncementIdentityDialog(
            requireContext(),
            type,
            isAnim
        )

        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(kwAnnouncementIdentityDialog)
            .show()

        kwStealIdentityDialog?.dismiss()
    }

    /**
     * A failed purchase is passed to the steal dialog only while it is on screen.
     */
    override fun onIdentityCardBuyFailed(type: Int) {
        if (kwStealIdentityDialog?.isShow == true) {
            kwStealIdentityDialog?.onIdentityCardBuyFailed(type)
        }
    }

    /**
     * The inspection result is shown only if the seer dialog is still open.
     */
    override fun prophetCheckIdentityResult(result: String) {
        if (kwProphetInspectionDialog?.isShow == true) {
            kwProphetInspectionDialog?.showResult(result)
        }
    }

    override fun prophetCheckIdentityFailed() {
        if (kwProphetInspectionDialog?.isShow == true) {
            kwProphetInspectionDialog?.onCheckFailed()
        }
    }

    /**
     * Plays a full-screen asset video, the werewolf kill by default. Each call replaces the
     * listener, so only the latest onFinished runs.
     */
    private fun showWerewolfKillingAnim(
        name: String = "狼人杀/狼杀-new.mp4",
        onFinished: () -> Unit = {}
    ) {
        mBinding.lrsAnimView.visibility = View.VISIBLE
        mBinding.lrsAnimView.showAssetsAnim(name, "")
        mBinding.lrsAnimView.listener = object : AnimEffectView.Listener {
            // onFinished runs before the view is hidden, so a dialog it opens appears as the video
            // disappears.
            override fun onAnimComplete() {
                onFinished()
                mBinding.lrsAnimView.visibility = View.GONE
            }
        }
    }

    /**
     * Replaces any playing track with the given raw resource. Errors are only logged, so a failed
     * track leaves no sound but does not stop the event handling that called it.
     */
    private fun playBgm(rawId: Int) {
        try {
            // 停止播放
            mediaPlayer?.stop()
            mediaPlayer?.release()
            // MediaPlayer.create returns null when it cannot prepare the resource, so start is
            // called through ?.
            mediaPlayer = MediaPlayer.create(context, rawId)
            mediaPlayer?.start()
        } catch (e: Exception) {
            LogUtils.e("playBgm error: " + e.message)
        }
    }

    private fun setWerewolfAudioVolume(volume: Int) {
    }

    override fun initPointArgs() {
        super.initPointArgs()
        businessModule = "g_room"
        pageName = "room"
    }

    override fun getTitleLayoutId(): Int = R.layout.layout_room_title_license_kill_werewolf

    override fun setContentLayoutId(): Int {
        return R.layout.fragment_room_kill_werewolf
    }

    /**
     * Back finishes the room activity; the message icon opens the room message list.
     */
    override fun initTitleLayout() {
        super.initTitleLayout()
        titleRoot.findViewById<View>(R.id.iv_back).setOnClickListener {
            (requireActivity() as AVRoomActivity).finish()
        }
        titleRoot.findViewById<View>(R.id.iv_message_list).setOnClickListener {
            RoomMsgActivity.start(
                mContext
            )
        }
        titleRoot.findViewById<View>(R.id.iv_invitation_friend).setOnClickListener {
        }
    }

    /**
     * Both views are looked up in the fragment's root view on each call.
     */
    override fun getChatPopLayout(): ChatPopLayout {
        return mView.findViewById<ChatPopLayout>(R.id.chat_pop)
    }

    override fun getRoomGiftRedPacketView(): RoomGiftRedPacketView {
        return mView.findViewById<RoomGiftRedPacketView>(R.id.room_gift_red_packet)
    }

    override fun roomEventEnterRoom() {
        super.roomEventEnterRoom()
        initNewUserGuide(1)
    }

    /**
     * The seats are drawn again (on entering, once they have arrived, and on mic changes): an
     * owner back on her seat gets her 准备/开始 row with them.
     */
    override fun updateView() {
        super.updateView()
        updatePrepareStatus()
    }

    /**
     * The rocket view follows the base class's isPermitRoom flag.
     */
    override fun isShowRocketView(): Boolean {
        return isPermitRoom
    }
}
