/*
 * Shows a two-room PK bar: both rooms' avatars and titles, their scores, a progress marker set by
 * the score split, a countdown to the end of the match, and the opponent owner's avatar, mute
 * state, voice wave and mic count. updateData is the main entry; it stores the latest info, swaps
 * sides so the current room is always on the left, starts the countdown and queues the marker
 * move. When the countdown ends, clear() resets scores and stops the timer and animations, and it
 * runs again on detach. The other public methods refresh single parts from MultiRoomPkModel state.
 */
package com.bravatro.yuliao.avroom.pk

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.TimeUtils
import com.lxj.xpopup.XPopup
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RoomPKTargetUserBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.bindadapter.ViewAdapter
import com.bravatro.yuliao.databinding.LayoutRoomPkBarBinding
import com.bravatro.yuliao.utils.ColorUtils
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RoomPkBar : ConstraintLayout, View.OnClickListener {
    /**
     * Latest info passed to updateData; onClick reads it to work out which room the jump dialog
     * targets.
     */
    private var multiRoomPkInfo: MultiRoomPkInfo? = null
    /**
     * Highest scores seen so far for each side; they never go down until clear() sets them back to
     * zero.
     */
    private var leftScore = 0
    private var rightScore = 0
    internal val binding: LayoutRoomPkBarBinding
    private var countDownJob: Disposable? = null
    var roomPkListener: RoomPkListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Inflating with this as the parent puts the layout's views straight into this
        // ConstraintLayout.
        binding = LayoutRoomPkBarBinding.inflate(LayoutInflater.from(context), this)
        binding.ivRightAvatar.setOnClickListener(this)
        binding.avatarTarget.setOnClickListener(this)
        binding.ivTitle.setOnClickListener(this)
        binding.lottieAnimationView1.setIgnoreDisabledSystemAnimations(true)
        binding.lottieAnimationView1.setImageAssetsFolder("pk/我方/images")
        binding.lottieAnimationView1.setAnimation("pk/我方/我方.json")
        binding.lottieAnimationView1.loop(true)
        binding.lottieAnimationView1.playAnimation()

        binding.lottieAnimationView2.setIgnoreDisabledSystemAnimations(true)
        binding.lottieAnimationView2.setImageAssetsFolder("pk/对方/images")
        binding.lottieAnimationView2.setAnimation("pk/对方/对方.json")
        binding.lottieAnimationView2.loop(true)
        binding.lottieAnimationView2.playAnimation()

        ImageLoadUtils.loadGif(context, R.mipmap.ic_new_room_pk_s, binding.ivPkLightning)
    }

    /**
     * A null argument is ignored and keeps the previous info and display.
     */
    fun updateData(multiRoomPkInfo: MultiRoomPkInfo?) {
        if (multiRoomPkInfo == null) return
        this.multiRoomPkInfo = multiRoomPkInfo
        var leftTitle = multiRoomPkInfo.roomTitle
        var rightTitle = multiRoomPkInfo.targetRoomTitle
        // Titles longer than nine characters are cut to nine plus an ellipsis, so a 12-character
        // title shows its first 9 characters and then "...".
        if (leftTitle.length > 9) {
            leftTitle = leftTitle.substring(0, 9) + "..."
        }
        if (rightTitle.length > 9) {
            rightTitle = rightTitle.substring(0, 9) + "..."
        }
        // If the info was built from the other room's side, the avatars and titles are swapped so
        // the current room always sits on the left.
        if (multiRoomPkInfo.roomUid == AvRoomDataManager.get().roomUid) {
            ImageLoadUtils.loadImage(binding.ivLeftAvatar, multiRoomPkInfo.roomAvatar)
            ImageLoadUtils.loadImage(binding.ivRightAvatar, multiRoomPkInfo.targetRoomAvatar)
            binding.tvLeftTitle.text = leftTitle
            binding.tvRightTitle.text = rightTitle
        } else {
            ImageLoadUtils.loadImage(binding.ivRightAvatar, multiRoomPkInfo.roomAvatar)
            ImageLoadUtils.loadImage(binding.ivLeftAvatar, multiRoomPkInfo.targetRoomAvatar)
            binding.tvRightTitle.text = leftTitle
            binding.tvLeftTitle.text = rightTitle
        }
        // Remaining match time in milliseconds, taken from start plus duration minus now. A
        // finished match hides the bar and resets it instead of counting down.
        val leftTime = multiRoomPkInfo.beginTime + multiRoomPkInfo.duration - CurrentTimeUtils.getCurrentTime()
        if (leftTime <= 0) {
            visibility = GONE
            clear()
            return
        }
        startCountDown(leftTime)
        val pkTeams = multiRoomPkInfo.pkTeams ?: return
        var leftTeam: MultiRoomPkInfo.PkTeamsBean? = null
        var rightTeam: MultiRoomPkInfo.PkTeamsBean? = null
        // Any team whose roomUid is not the current room becomes the right team; with more than
        // one such team, the last one wins. Both sides must be found before the scores change.
        for (team in pkTeams) {
            if (team.roomUid != AvRoomDataManager.get().roomUid) {
                rightTeam = team
            }
            if (team.roomUid == AvRoomDataManager.get().roomUid) {
                leftTeam = team
            }
        }
        if (leftTeam == null || rightTeam == null) return
        // A score lower than the one shown is ignored, so an out-of-order update cannot move a
        // side backwards.
        if (leftScore <= leftTeam.score) {
            leftScore = leftTeam.score
            binding.tvLeftScore.text = JavaUtil.transBigNum(leftScore)
        }
        if (rightScore <= rightTeam.score) {
            rightScore = rightTeam.score
            binding.tvRightScore.text = JavaUtil.transBigNum(rightScore)
        }
        var newPercent = 50f
        // Left share of the total: both 0 gives 50; right 0 gives 100; left 300 and right 100
        // gives 100*300/400 = 75.
        if (leftScore != 0 || rightScore != 0) newPercent = if (rightScore == 0) {
            100f
        } else {
            100 * (leftScore.toFloat() / (leftScore + rightScore).toFloat())
        }
        val finalNewPercent = newPercent
        // Posted to the view's message queue, so the layout change runs on the UI thread after
        // this call returns.
        post { performUpdateProgress(finalNewPercent) }
    }

    /**
     * Turns a percentage into the marker's horizontal bias.
     */
    private fun performUpdateProgress(percentValue: Float) {
        // 规则, 最左最小为15%, 最右最大为85%
        var percent = percentValue
        // Clamped so the marker never reaches either edge: 100 becomes 0.85 and 0 becomes 0.15,
        // while 75 stays at 0.75.
        if (percent < 15f) percent = 15f else if (percent > 85f) percent = 85f

        // 获得约数添加约束
        val scale = percent / 100.0
        val layoutParams = binding.ivProgress.layoutParams as LayoutParams
        layoutParams.horizontalBias = scale.toFloat()
        binding.ivProgress.layoutParams = layoutParams
    }

    /**
     * Takes milliseconds. Any running countdown is always disposed first, so passing zero or less
     * just stops it.
     */
    fun startCountDown(durM: Long) {
        var durM = durM
        countDownJob?.dispose()
        if (durM <= 0) return
        // Whole seconds: 95500 ms becomes 95. Anything under one second gives 0, and intervalRange
        // then emits nothing and completes.
        durM = durM / 1000
        val finalDurM = durM
        // Emits 0 to durM-1, the first at once and then one per second. The label shows durM - it,
        // so 95 counts down to 1. It completes right after the last tick.
        countDownJob = Observable.intervalRange(0, durM, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                binding.tvTime.setTextColor(ColorUtils.getColor(R.color.white))
                visibility = GONE
                clear()
            }.subscribe {
                // In the last 30 seconds the time turns red; with 95 seconds this starts at tick
                // 65.
                if (finalDurM - it <= 30) {
                    binding.tvTime.setTextColor(ColorUtils.getColor(R.color.color_FF4E4E))
                }
                binding.tvTime.text = TimeUtils.ms2MS((finalDurM - it) * 1000)
            }
    }

    /**
     * Resets the scores so the next match's first update is always shown. It also ends the
     * countdown, the Lottie loops started in the constructor, the result image and the tip.
     */
    fun clear() {
        leftScore = 0
        rightScore = 0
        countDownJob?.dispose()
        binding.lottieAnimationView1.cancelAnimation()
        binding.lottieAnimationView2.cancelAnimation()
        binding.ivPkResult.setImageDrawable(null)
        binding.ivPkResult.clearAnimation()
        binding.ivTip.visibility = GONE
    }

    /**
     * Disposing here keeps the interval from updating views after the bar leaves the window.
     */
    override fun onDetachedFromWindow() {
        clear()
        super.onDetachedFromWindow()
    }

    /**
     * The title opens the contribution rank popup. The right avatar and the opponent owner's
     * avatar both offer a jump to the other room.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_title -> {
                UploadPointUtils.uploadClick("g_room", "party_crossPK", "contribution_list_PK")
                XPopup.Builder(context).isDestroyOnDismiss(true).enableDrag(false).isViewMode(true)
                    .asCustom(RoomPkValueRankDialog(context))
                    .show()
            }
            R.id.iv_right_avatar,
            R.id.avatarTarget -> {
                if (multiRoomPkInfo == null) return
                var targetRoomName = multiRoomPkInfo!!.targetRoomTitle
                var targetRoomUid = multiRoomPkInfo!!.targetRoomUid
                // The target is whichever room is not the current one. When the info's roomUid is
                // the opponent's, its own room fields name the target.
                if (multiRoomPkInfo!!.roomUid != AvRoomDataManager.get().roomUid) {
                    targetRoomUid = multiRoomPkInfo!!.roomUid
                    targetRoomName = multiRoomPkInfo!!.roomTitle
                }
                // Copied into a val so the dialog's confirm callback uses the uid worked out here.
                val finalTargetRoomUid = targetRoomUid
                TipDialog.builder()
                    .title("提示")
                    .content(
                        Html.fromHtml(
                            context.getString(
                                R.string.room_pk_jump,
                                targetRoomName
                            )
                        )
                    )
                    .rightListener { _, _ ->
                        EnterRoomUtil.get().enterRoom(
                            context, finalTargetRoomUid, 1, 62, -1
                        )
                    }
                    .showDialog()
            }
        }
    }

    /**
     * A uid above zero means an opponent owner is present; then the avatar and headwear are shown.
     * Otherwise a placeholder image shows and the headwear is cleared.
     */
    fun setTargetUser(bean: RoomPKTargetUserBean) {
        if (bean.uid > 0) {
            ImageLoadUtils.loadAvatar(binding.avatarTarget, bean.avatar)
            binding.tvTargetRoomOwnerNick.text = bean.nick
            binding.avatarTarget.visibility = VISIBLE
            binding.upImageTarget.visibility = GONE
            //挂件
            binding.ivHeadWearTarget.visibility = VISIBLE
            ViewAdapter.loadHeadWearUrl(binding.ivHeadWearTarget, bean.headwearVo)
        } else {
            binding.tvTargetRoomOwnerNick.text = ""
            binding.avatarTarget.visibility = GONE
            //还未选取对方房间主
            binding.upImageTarget.visibility = VISIBLE
            //挂件隐藏
            binding.ivHeadWearTarget.visibility = GONE
            binding.ivHeadWearTarget.setImageDrawable(null)
            binding.ivHeadWearTarget.clearAnimation()
        }

        // The listener is set again on every call. A tap only reaches roomPkListener when the
        // current user is a manager and a listener is set.
        binding.muteImageTarget.setOnClickListener { v: View? ->
            //仅管理员可操作
            if (AvRoomDataManager.get().isManager) {
                if (roomPkListener != null) {
                    roomPkListener!!.onMuteAllOpponentMic()
                }
            }
        }
        // Mute icon and mic count are refreshed from MultiRoomPkModel after each target change.
        updateTargetMute()
        updateTargetRoomMicNum()
    }

    fun updateTargetRoomMicNum() {
        // No PK info or no target mic list counts as zero participants.
        if (MultiRoomPkModel.get().pkInfo == null || MultiRoomPkModel.get().pkInfo.targetMicUsers == null) {
            binding.tvTargetRoomOwnerMicNum.text = "对方参团人数:0人"
        } else {
            binding.tvTargetRoomOwnerMicNum.text =
                "对方参团人数:" + MultiRoomPkModel.get().pkInfo.targetMicUsers.size + "人"
        }
    }

    fun updateTargetMute() {
        // When all opponents are muted, any wave animation is stopped and hidden so it cannot show
        // while muted.
        if (MultiRoomPkModel.get().isMuteAllPkOpponent) {
            binding.muteImageTarget.setImageResource(R.mipmap.ic_new_room_pk_mute_close)
            binding.ivWaveTarget.stopAnimation()
            binding.ivWaveTarget.visibility = GONE
        } else {
            binding.muteImageTarget.setImageResource(R.mipmap.ic_new_room_pk_mute_open)
        }
    }

    /**
     * Plays the opponent voice wave once. It is skipped while everyone is muted or while a wave is
     * already playing, so repeated calls do not restart it.
     */
    fun showSvg() {
        //如果全部禁麦不显示波形
        if (MultiRoomPkModel.get().isMuteAllPkOpponent) {
            return
        }
        //波形正在展示
        if (binding.ivWaveTarget.isAnimating) {
            return
        }
        binding.ivWaveTarget.visibility = VISIBLE
        binding.ivWaveTarget.loops = 1
        ImageLoadUtils.loadWaveSvga(binding.ivWaveTarget, "wave_def.svga")
    }

    fun targetOpenUsVoiceUpdate() {
        // Text follows MultiRoomPkModel.isTargetOpenUsVoice, which says whether the opponent has
        // our room's audio on.
        binding.tvTargetOpenUsVoice.text = if (MultiRoomPkModel.get().isTargetOpenUsVoice) "对方开启我方声音" else "对方关闭我方声音"
    }

    /**
     * Shows the tip and hides it again after 3000 ms.
     */
    fun showTip() {
        binding.ivTip.visibility = VISIBLE
        binding.ivTip.postDelayed({
            try {
                binding.ivTip.visibility = GONE
            } catch (e: Exception) {
            }
        }, 3000)
    }
}
