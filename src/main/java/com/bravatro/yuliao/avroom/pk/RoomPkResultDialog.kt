/*
 * Shows the end-of-match result popup for a cross-room PK, seen from the current room's side.
 * onCreate binds the layout, finds this room's team in multiRoomPkInfo, picks win, lose or tie
 * art, fills in the header, score and top contributor, then starts a 15-second auto-close
 * countdown and wires the close and rematch buttons. Every close goes through the overridden
 * dismiss, which first shows a heat toast to managers. A chat room event subscription held in
 * mCompositeDisposable can also close the popup, and it is disposed when the view detaches.
 */
package com.bravatro.yuliao.avroom.pk

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.base.countDownCoroutines
import com.bravatro.yuliao.databinding.RoomPkResultBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * multiRoomPkInfo may be null, in which case onCreate closes the popup at once.
 */
class RoomPkResultDialog(
    context: Context,
    private val multiRoomPkInfo: MultiRoomPkInfo?,
) : CenterPopupView(context) {

    private lateinit var mBinding: RoomPkResultBinding
    /**
     * Holds the chat room event subscription made at the end of onCreate; it is disposed in
     * onDetachedFromWindow.
     */
    private var mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.room_pk_result
    }

    override fun onCreate() {
        // CenterPopupView inflates getImplLayoutId into centerPopupContainer, so its first child
        // is the result layout; this binding must exist before any view below is touched.
        mBinding = RoomPkResultBinding.bind(centerPopupContainer.getChildAt(0))

        if (multiRoomPkInfo == null) {
            dismiss()
            return
        }

        // Without a team whose roomUid is the current room, there is nothing to show, so the popup
        // closes; a non-null multiRoomPkInfo still reaches the manager heat toast in dismiss.
        val teamsBean = getPkTeamsBean(false)
        if (teamsBean == null || teamsBean.teamUser == null) {
            dismiss()
            return
        }

        // Grouping these views lets the single groupMvp visibility switch below hide or show the
        // whole MVP block.
        mBinding.groupMvp.referencedIds = intArrayOf(
            R.id.tv_mvp_nick, R.id.iv_mvp, R.id.mIvMvp, R.id.tv_mvp_title, R.id.l1, R.id.l2
        )

        // 只有管理员才显示再来一局
        mBinding.tvOneMore.visibility = if (AvRoomDataManager.get().isManager) View.VISIBLE else View.GONE

        val winner = multiRoomPkInfo.winner
        // 1 means our team won, 2 means the other team won, 3 means a draw. For example, winner
        // "A" with teamId "A" gives 1, winner "B" gives 2, and an empty or null winner gives 3.
        val matchType = if (!TextUtils.isEmpty(winner)) {
            if (winner == teamsBean.teamId) 1 else 2
        } else 3

        // 加载陪衬图片和背景图片
        when (matchType) {
            // 赢了
            1 -> {
                mBinding.ivBg.setImageResource(R.drawable.bg_victory)
                mBinding.ivHeadWear.setImageResource(R.drawable.ic_victory_head)
            }

            // 失败
            2 -> {
                mBinding.ivBg.setImageResource(R.drawable.bg_lose)
                mBinding.ivHeadWear.setImageResource(R.drawable.ic_lose_head)
            }

            // 平局
            3 -> {
                mBinding.ivBg.setImageResource(R.drawable.bg_tie)
                mBinding.ivHeadWear.setImageResource(R.drawable.ic_tie_head)
            }
            else -> {}
        }

        // The header always shows the current room. It checks whether that room is the PK's
        // roomUid or targetRoomUid side, and falls back to the team's own room data when it is
        // neither.
        if (multiRoomPkInfo.roomUid == AvRoomDataManager.get().roomUid) {
            mBinding.ivHead.load(multiRoomPkInfo.roomAvatar, 61f)
            mBinding.tvTitle.text = multiRoomPkInfo.roomTitle
        } else if (multiRoomPkInfo.targetRoomUid == AvRoomDataManager.get().roomUid) {
            mBinding.ivHead.load(multiRoomPkInfo.targetRoomAvatar, 61f)
            mBinding.tvTitle.text = multiRoomPkInfo.targetRoomTitle
        } else {
            mBinding.ivHead.load(teamsBean.teamUser.roomAvatar, 61f)
            mBinding.tvTitle.text = teamsBean.teamUser.roomTitle
        }

        // 没有礼物 隐藏MVP
        if (teamsBean.score <= 0) {
            // A score of zero or less means no gifts were received, so the MVP block is swapped
            // for the no-MVP text.
            mBinding.groupMvp.visibility = View.GONE
            mBinding.tvNoMvp.visibility = View.VISIBLE
        } else {
            mBinding.groupMvp.visibility = View.VISIBLE
            mBinding.tvNoMvp.visibility = View.GONE

            mBinding.tvPkValue.text = teamsBean.score.toString()
            if (!teamsBean.pkTeamsContribute.isNullOrEmpty()) {
                // The first entry of pkTeamsContribute is shown as the MVP; an empty list leaves
                // only the score filled in.
                val contribute = teamsBean.pkTeamsContribute[0]
                mBinding.ivMvp.load(contribute.avatar, 51f)
                mBinding.tvMvpNick.text = contribute.nick
            }
        }

        // 倒计时关闭
        countDownCoroutines(15, lifecycleScope, onTick = { second ->
            mBinding.tvClose.text = "关闭($second)"
        }, onComplete = {
            dismiss()
        })

        // Logs the click before closing; dismiss still shows the heat toast first.
        mBinding.tvClose.setOnClickListener {
            UploadPointUtils.uploadClick("cross_pk", "cross_pk_end", "close")
            dismiss()
        }

        // Read once here so the rematch click uses the opponent known when the popup opened.
        val otherRoomUid = getOtherRoomUid()
        // The rematch flow opens the time picker, then invites the other room with the chosen
        // time. When the invite arrives, it opens the wait popup and then closes this one.
        mBinding.tvOneMore.setOnClickListener {
            UploadPointUtils.uploadClick("cross_pk", "cross_pk_end", "again")
            context?.let { ctx ->
                XPopup.Builder(ctx).isDestroyOnDismiss(true).moveUpToKeyboard(false)
                    .asCustom(RoomPkSelectTimeDialog(ctx) { time ->

                        MultiRoomPkModel.get().invitePk(otherRoomUid, time).subscribe { invite ->
                            XPopup.Builder(ctx)
                                .isDestroyOnDismiss(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(RoomPkWaitDialog(ctx, invite, false)).show()

                            dismiss()
                        }
                    }).show()
            }
        }

        // Any chat room event with code 823 closes the popup; other events are ignored.
        val disposable = IMNetEaseManager.get().chatRoomEventObservable.subscribe {
            if (it?.event == 823) {
                dismiss()
            }
        }

        mCompositeDisposable.add(disposable)
    }

    /**
     * Returns the first team whose roomUid equals the current room, or the first one that differs
     * when isPkOpponent is true. It returns null when the info is null, the team list is empty or
     * nothing matches.
     */
    private fun getPkTeamsBean(isPkOpponent: Boolean): MultiRoomPkInfo.PkTeamsBean? {
        if (multiRoomPkInfo == null) {
            return null
        }

        val pkTeamsList = multiRoomPkInfo.pkTeams
        if (ListUtils.isListEmpty(pkTeamsList)) {
            return null
        }

        for (pkTeamsBean in pkTeamsList) {
            if (isPkOpponent) {
                // 对面
                if (!(pkTeamsBean?.roomUid == AvRoomDataManager.get().roomUid)) {
                    return pkTeamsBean
                }
            } else {
                // 自己
                if (pkTeamsBean?.roomUid == AvRoomDataManager.get().roomUid) {
                    return pkTeamsBean
                }
            }
        }
        return null
    }

    private fun getOtherRoomUid(): Long {
        if (multiRoomPkInfo == null) {
            return 0
        }
        // If the current room is the roomUid side, the opponent is targetRoomUid; otherwise it is
        // roomUid. So with roomUid 10, targetRoomUid 20 and current room 20, the result is 10.
        return if (AvRoomDataManager.get().roomUid == multiRoomPkInfo.roomUid) multiRoomPkInfo.targetRoomUid else multiRoomPkInfo.roomUid
    }

    override fun dismiss() {
        // Only managers see the heat result. addHeatType 1 means heating succeeded and 2 means the
        // limit was hit. In a draw, formerHeat is shown. Otherwise the heat for whichever side
        // matches the current room is shown, and no toast appears if neither matches.
        if (multiRoomPkInfo != null && AvRoomDataManager.get().isManager) {
            when (multiRoomPkInfo.addHeatType) {
                1 -> {
                    // 加热成功
                    if (multiRoomPkInfo.addHeatVo == null) {
                        // ignore
                    } else if (multiRoomPkInfo.addHeatVo.isDogfall) {
                        SingleToastUtil.showToast(
                            String.format(
                                StringUtils.getString(R.string.room_pk_add_heat),
                                multiRoomPkInfo.addHeatVo.formerHeat
                            )
                        )
                    } else {
                        if (AvRoomDataManager.get().roomUid == multiRoomPkInfo.addHeatVo.formerUid) {
                            SingleToastUtil.showToast(
                                String.format(
                                    StringUtils.getString(R.string.room_pk_add_heat),
                                    multiRoomPkInfo.addHeatVo.formerHeat
                                )
                            )
                        } else if (AvRoomDataManager.get().roomUid == multiRoomPkInfo.addHeatVo.latterUid) {
                            SingleToastUtil.showToast(
                                String.format(
                                    StringUtils.getString(R.string.room_pk_add_heat),
                                    multiRoomPkInfo.addHeatVo.latterHeat
                                )
                            )
                        }
                    }
                }

                2 -> {
                    // 加热失败
                    SingleToastUtil.showToast(StringUtils.getString(R.string.room_pk_add_heat_limit_tip))
                }
            }
        }

        // Runs on every path, so the popup always closes after any toast.
        super.dismiss()
    }
}
