/*
 * Shows a full-screen animated sequence of a user's ranked PK tier, then hands control back
 * through a callback. On first setup it plays the given level animation once. Otherwise it first
 * plays the inherited tier from MultiRoomPkModel's rankPkInitBean, if there is one, and then the
 * current tier from levelBean. Each step reveals tvNext after three seconds, and a tap on the root
 * view moves on only while tvNext is visible; the last tap invokes showStartDialog and dismisses.
 */
package com.bravatro.yuliao.avroom.pk

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkLevelBean
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.ActivityPkRankingSegBinding

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.activity_pk_ranking_seg)
class RankPkSeqFragment : BaseDialogFragment<ActivityPkRankingSegBinding>() {

    private var levelBean: RankPkLevelBean? = null
    private var showStartDialog: (() -> Unit)? = null

    /**
     * Picks the one-step or two-step flow; show() sets it before the view is created.
     */
    private var isFirstInit = true
    /**
     * True while the inherited tier is on screen; showNextSeq clears it, so the next tap ends the
     * sequence.
     */
    private var isShowFirstSeq = true

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.FILL
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.setGone(mBinding.tvNext)
        mBinding.anim.setLoop(-1)
        mBinding.rootView.setOnClickListener { next() }

        if (isFirstInit) {
            ViewUtils.setVisible(mBinding.layoutInit)
            ViewUtils.setGone(mBinding.nullBottom)
            ViewUtils.setGone(mBinding.layoutTitle)
            levelBean?.run {
                mBinding.anim.showAnim(this.svg, null)
            }
            startTimer()
        } else {
            ViewUtils.setGone(mBinding.layoutInit)

            ViewUtils.setVisible(mBinding.nullBottom)
            ViewUtils.setVisible(mBinding.layoutTitle)

            val initBean = MultiRoomPkModel.get().rankPkInitBean
            if (null != initBean) {
                isShowFirstSeq = true
                mBinding.tvSeqTitle.text = "S${initBean.seasonId}段位继承"
                mBinding.anim.showAnim(initBean.svg, null)
            } else {
                // With no inherited tier the sequence jumps straight to the current tier;
                // showNextSeq starts its own timer, so the call below adds a second timer that
                // sets the same visibility.
                showNextSeq()
            }
            startTimer()
        }
    }

    private fun next() {
        // Taps during the three-second wait are ignored, because tvNext stays gone until
        // startTimer fires.
        if (mBinding.tvNext.visibility != View.VISIBLE) {
            return
        }
        if (isFirstInit) {
            showStartDialog?.invoke()
            dismissAllowingStateLoss()
        } else {
            if (isShowFirstSeq) {
                showNextSeq()
            } else {
                showStartDialog?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

    private fun startTimer() {
        // Shows tvNext on the main thread after three seconds.
        val disposable = Single.timer(3, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _, _ ->
                ViewUtils.setVisible(mBinding.tvNext)
            }
        mCompositeDisposable.add(disposable)
    }

    private fun startNextAnim(url: String?) {
        // Starts the current-tier animation 300 ms after showNextSeq has stopped the previous one.
        val disposable = Single.timer(300, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _, _ ->
                mBinding.anim.showAnim(url, null)
            }
        mCompositeDisposable.add(disposable)
    }

    override fun onDestroyView() {
        // Stops the looping animation before the base class destroys the view.
        mBinding.anim.stopAnimation()
        super.onDestroyView()
    }

    private fun showNextSeq() {
        // Example: with an inherited tier shown, a tap after 3 s lands here; tvNext hides again,
        // the title changes, the new animation starts at 300 ms, and the next tap is accepted 3 s
        // later.
        mBinding.anim.stopAnimation()
        ViewUtils.setGone(mBinding.tvNext)
        isShowFirstSeq = false
        mBinding.tvSeqTitle.text = "当前段位"
        levelBean?.run {
            startNextAnim(this.svg)
        }
        startTimer()
    }

    companion object {
        @JvmStatic
        val TAG = "RankPkSeqFragment"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            isFirstInit: Boolean,
            levelBean: RankPkLevelBean?,
            showStartDialog: () -> Unit
        ): RankPkSeqFragment {
            val fragment = RankPkSeqFragment()
            fragment.levelBean = levelBean
            fragment.isFirstInit = isFirstInit
            fragment.showStartDialog = showStartDialog
            fragment.showAllowingStateLoss(fragmentManager, TAG)
            return fragment
        }
    }
}
