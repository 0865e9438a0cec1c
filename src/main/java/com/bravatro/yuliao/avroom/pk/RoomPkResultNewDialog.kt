/*
 * Shows the end-of-PK result popup for one team: it picks win, lose or tie artwork from the winner
 * id and fills the room avatar, title, score and up to three top contributors. onCreate does all
 * setup once the popup view exists, then starts a 15-second countdown that closes the popup. It
 * also subscribes to chat room events through a CompositeDisposable that is disposed on detach.
 * Every close path goes through hide(), which may toast heat info to managers before dismissing.
 * The manager-only "one more" button opens a duration picker and invites the other room to a new
 * PK.
 */
package com.bravatro.yuliao.avroom.pk

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.base.countDownCoroutines
import com.bravatro.yuliao.databinding.DialogNewRoomPkResultBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * A null multiRoomPkInfo is accepted, but onCreate then closes the popup at once.
 */
class RoomPkResultNewDialog(context: Context, private val multiRoomPkInfo: MultiRoomPkInfo?) :
    CenterPopupView(context) {

    /**
     * Bound only in onCreate. hide() never touches it, so the early hide calls before any view
     * setup are fine.
     */
    private lateinit var mBinding: DialogNewRoomPkResultBinding

    /**
     * Screen width minus 90dp. For example, a 1080px screen at density 3 gives 1080 − 270 = 810px.
     * getPopupWidth returns the same value, so the width is fixed.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90f)
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90f)
    }

    /**
     * While false, pkTeamsBean returns the team whose roomUid matches the current room. When true,
     * it returns the first team that does not match.
     */
    private var isPkOpponent = false

    override fun onCreate() {
        // The first child of centerPopupContainer is the layout inflated from getImplLayoutId.
        mBinding = DialogNewRoomPkResultBinding.bind(centerPopupContainer.getChildAt(0))

        if (multiRoomPkInfo == null) {
            hide()
            return
        }
        // Copied into a local because the getter searches the team list again on every read, and
        // the local allows smart casts below.
        val pkTeamsBean = pkTeamsBean
        if (pkTeamsBean?.teamUser == null) {
            hide()
            return
        }

        mBinding.tvOneMore.visibility = if (AvRoomDataManager.get().isManager) View.VISIBLE else View.GONE

        val winTeamId = multiRoomPkInfo.winner
        // A non-empty winner equal to this team's id gives 1. A different id gives 2. Null or
        // empty gives 3. For example, winner "A" with teamId "B" gives 2 (lose).
        val state: Int =
            if (!TextUtils.isEmpty(winTeamId))
            {
                if (winTeamId == pkTeamsBean.teamId) 1 // win
                else 2 // lose
            } else 3 // tie

        when (state) {
            1 -> {
                // win
                mBinding.ivBg.setImageResource(R.mipmap.ic_new_room_pk_bg_victory)
                mBinding.ivHeadWear.setImageResource(R.mipmap.ic_new_room_pk_victory_head)
                mBinding.ivMvpBg1.setImageResource(R.mipmap.ic_new_room_pk_avatar_bg_victory_1)
            }
            2 -> {
                // lose
                mBinding.ivBg.setImageResource(R.mipmap.ic_new_room_pk_bg_lose)
                mBinding.ivHeadWear.setImageResource(R.mipmap.ic_new_room_pk_lose_head)
                mBinding.ivMvpBg1.setImageResource(R.mipmap.ic_new_room_pk_avatar_bg_lose_1)
            }
            else -> {
                // tie
                mBinding.ivBg.setImageResource(R.mipmap.ic_new_room_pk_bg_tie)
                mBinding.ivHeadWear.setImageResource(R.mipmap.ic_new_room_pk_tie_head)
                mBinding.ivMvpBg1.setImageResource(R.mipmap.ic_new_room_pk_avatar_bg_tie_1)
            }
        }
        when {
            // The initiator's room info is tried first, then the target's, and the team's own
            // teamUser room info is the fallback.
            multiRoomPkInfo.roomUid == AvRoomDataManager.get().roomUid -> {
                // selfTeam is initiator
                mBinding.ivHead.load(multiRoomPkInfo.roomAvatar, 61f)
                mBinding.tvTitle.text = multiRoomPkInfo.roomTitle
            }
            multiRoomPkInfo.targetRoomUid == AvRoomDataManager.get().roomUid -> {
                // selfTeam is opposing team
                mBinding.ivHead.load(multiRoomPkInfo.targetRoomAvatar, 61f)
                mBinding.tvTitle.text = multiRoomPkInfo.targetRoomTitle
            }
            else -> {
                // current room is neither side, use the team's own room info
                mBinding.ivHead.load(pkTeamsBean.teamUser!!.roomAvatar, 61f)
                mBinding.tvTitle.text = pkTeamsBean.teamUser!!.roomTitle
            }
        }
        // Any score of zero or below hides the MVP block and shows "0", even if the score is
        // negative.
        if (pkTeamsBean.score <= 0) {
            mBinding.clMvp.visibility = View.GONE
            mBinding.tvNoMvp.visibility = View.VISIBLE
            mBinding.tvPkValue.text = "0"
        } else {
            mBinding.clMvp.visibility = View.VISIBLE
            mBinding.tvNoMvp.visibility = View.GONE
            mBinding.tvPkValue.text = pkTeamsBean.score.toString()
            // Only the first three contributors are shown. The second and third rows are made
            // visible only when those entries exist.
            pkTeamsBean.pkTeamsContribute?.let {
                if (it.size > 0) {
                    it[0].let {
                        ImageLoadUtils.loadAvatar(mBinding.ivMvp1, it.avatar)
                        mBinding.tvMvpNick1.text = it.nick
                    }
                }
                if (it.size > 1) {
                    it[1].let {
                        mBinding.group2.visibility = View.VISIBLE
                        ImageLoadUtils.loadAvatar(mBinding.ivMvp2, it.avatar)
                        mBinding.tvMvpNick2.text = it.nick
                    }
                }
                if (it.size > 2) {
                    it[2].let {
                        mBinding.group3.visibility = View.VISIBLE
                        ImageLoadUtils.loadAvatar(mBinding.ivMvp3, it.avatar)
                        mBinding.tvMvpNick3.text = it.nick
                    }
                }
            }
        }

        // Counts down from 15 in the popup's lifecycleScope, showing the seconds left on the close
        // button, and closes through hide() at the end.
        countDownCoroutines(
            15,
            lifecycleScope,
            onTick = {
                mBinding.tvClose.text = "关闭($it)"
            },
            onComplete = {
                hide()
            }
        )

        mBinding.tvClose.setOnClickListener {
            UploadPointUtils.uploadClick("cross_pk", "cross_pk_end", "close")
            hide()
        }

        // Read once here, so the invite uses the room pair known when the popup was built.
        val otherRoomUid = otherRoomUid
        mBinding.tvOneMore.setOnClickListener {
            UploadPointUtils.uploadClick("cross_pk", "cross_pk_end", "again")
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(RoomPkSelectTimeDialog(context) { pkTime ->
                    MultiRoomPkModel.get().invitePk(otherRoomUid, pkTime).subscribe({ invite ->
                        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(RoomPkWaitDialog(context, invite, false)).show()
                        hide()
                    }, { e ->
                        e.message?.let { SingleToastUtil.showToast(it) }
                    })
                }).show()
        }

        // close the dialog on chat room event 823
        mCompositeDisposable.add(IMNetEaseManager.get().chatRoomEventObservable.subscribe { event ->
            if (event != null) {
                // Null events are ignored. Only this event code closes the popup.
                if (event.event == 823) {
                    hide()
                }
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ends the chat room event subscription so a detached popup no longer calls hide().
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }

    /**
     * Returns null when the info or its team list is missing or empty, or when no team satisfies
     * the isPkOpponent rule.
     */
    private val pkTeamsBean: MultiRoomPkInfo.PkTeamsBean?
        get() {
            if (multiRoomPkInfo == null) return null
            val list = multiRoomPkInfo.pkTeams
            if (ListUtils.isListEmpty(list)) return null
            for (item in list) {
                if (isPkOpponent) {
                    if (!(item?.roomUid == AvRoomDataManager.get().roomUid)) return item
                } else {
                    if (item?.roomUid == AvRoomDataManager.get().roomUid) return item
                }
            }
            return null
        }

    /**
     * If the current room is the initiator, the target is returned; otherwise the initiator is
     * returned. For example, roomUid 100, target 200, current 100 gives 200, and current 300 gives
     * 100. Null info gives 0.
     */
    private val otherRoomUid: Long
        get() {
            if (multiRoomPkInfo == null) return 0
            return if (AvRoomDataManager.get().roomUid == multiRoomPkInfo.roomUid)
                multiRoomPkInfo.targetRoomUid
            else multiRoomPkInfo.roomUid
        }

    /**
     * Shared close path for the button, the countdown, event 823, a successful re-invite and
     * invalid data.
     */
    fun hide() {
        // managers get a toast about the added heat before the dialog is dismissed
        multiRoomPkInfo?.let {
            if (it.addHeatType == 1 && AvRoomDataManager.get().isManager) {
                val addHeatVo = it.addHeatVo
                if (addHeatVo != null) {
                    // A tie uses formerHeat. Otherwise the heat belongs to whichever side matches
                    // the current room. For example, current room equal to latterUid gives
                    // latterHeat, and no match gives 0, so no toast is shown.
                    val addHeat = when {
                        addHeatVo.isDogfall -> {
                            addHeatVo.formerHeat
                        }
                        AvRoomDataManager.get().roomUid == addHeatVo.formerUid -> {
                            addHeatVo.formerHeat
                        }
                        AvRoomDataManager.get().roomUid == addHeatVo.latterUid -> {
                            addHeatVo.latterHeat
                        }
                        else -> {
                            0
                        }
                    }
                    if (addHeat != 0) {
                        SingleToastUtil.showToast(String.format(
                            StringUtils.getString(R.string.room_pk_add_heat), addHeat))
                    }
                }
            } else if (it.addHeatType == 2 && AvRoomDataManager.get().isManager) {
                // addHeatType 2 shows a fixed limit tip to managers instead of a number.
                SingleToastUtil.showToast(StringUtils.getString(R.string.room_pk_add_heat_limit_tip))
            }
        }

        // Runs whatever the heat branch did, so the popup always closes.
        dismiss()
    }

    /**
     * Initialized during construction, so it already exists when onCreate and onDetachedFromWindow
     * use it.
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * CenterPopupView inflates this layout into centerPopupContainer, which is where onCreate
     * binds it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_room_pk_result
    }
}
