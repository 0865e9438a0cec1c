/*
 * Shows the result dialog of a ranked multi-room PK: the win, lose or draw state, the team's
 * avatar and nick, up to three top contributors, the rank level with its experience bar, the
 * experience gained and the protect-card count. onViewCreated reads the shared PK info from the
 * MultiRoomPkModel singleton and picks the rank message for this room. initData then fills the
 * views and starts the animations, and setListener wires the clicks and a 15-second auto-close
 * countdown. When the level changes, the old level is shown first, and a flying icon swaps in the
 * new level when its animator ends or is cancelled. onDestroyView stops the animators and the
 * countdown, and onDestroy tells the model the dialog is gone.
 */
package com.bravatro.yuliao.avroom.widget

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_constants.AnimUrl
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankBaseBean
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.DialogRankPkResultBinding
import com.bravatro.yuliao.utils.UploadPointUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

/**
 * The layout comes from the ActLayoutRes annotation, and mBinding is used with !! throughout, so
 * every view access assumes the binding is set between view creation and onDestroyView.
 */
@ActLayoutRes(R.layout.dialog_rank_pk_result)
class RankPkResultFragment : BaseDialogFragment<DialogRankPkResultBinding?>() {
    // 升降级动画区域大小 宽度和高度
    private val upDownImageWidth = ScreenUtils.dp2px(135)
    private val upDownImageHeight = ScreenUtils.dp2px(110)


    //属性动画
    private var oa: ObjectAnimator? = null
    /**
     * Rotating background animation on ivStateAnim, kept so onDestroyView can cancel it.
     */
    private var bgAnim: Animation? = null
    /**
     * Countdown subscription from setListener, disposed in onDestroyView so it cannot touch
     * mBinding or dismiss after the view is gone.
     */
    private var disposable: Disposable? = null

    /**
     * Notifies the model before the fragment is torn down, so the model's own teardown runs on
     * every path, including the early dismissals in onViewCreated.
     */
    override fun onDestroy() {
        MultiRoomPkModel.get().rankPkResultDestroy()
        super.onDestroy()
    }

    /**
     * Dismisses at once unless the PK is a ranked one. If this room is the PK's target room it
     * uses targetPkRankMsg, otherwise pkRankMsg, and it dismisses again if the chosen message is
     * null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val multiRoomPkInfo = MultiRoomPkModel.get().pkInfo
        if (multiRoomPkInfo == null || !multiRoomPkInfo.isRank) {
            dismissAllowingStateLoss()
            return
        }
        val pkRank: RankPkBean? =
            if (multiRoomPkInfo.targetRoomUid == AvRoomDataManager.get().roomUid) {
                multiRoomPkInfo.targetPkRankMsg
            } else {
                multiRoomPkInfo.pkRankMsg
            }
        if (pkRank == null) {
            dismissAllowingStateLoss()
            return
        }
        // Views are filled and animations started before the listeners are set. The protect-card
        // animation may already be running when its listener is attached in setListener.
        initData(multiRoomPkInfo, pkRank)
        setListener(pkRank)
    }

    private fun initData(multiRoomPkInfo: MultiRoomPkInfo?, pkRank: RankPkBean?) {
        setResult(multiRoomPkInfo)
        setDetail(pkRank)
        animStart()
    }

    /**
     * Picks one of three displays from levelUpDownstate and the protect-card flag. It decides
     * whether the new rank is shown now or only after the level-change animation.
     */
    private fun setDetail(pkRank: RankPkBean?) {
        if (pkRank == null) {
            return
        }
        // State 0 with a protect card used plays the protect-card effect. The experience row stays
        // visible because the level did not move.
        if (pkRank.levelUpDownstate == 0 && pkRank.isUseProtectCard) {
            mBinding!!.anim.showAnim(null, AnimUrl.rank_pk_product)
            setPkDetail(pkRank)
            if (pkRank.roomCrossPkOldRankDto != null) {
                setProtectCardNum(pkRank.roomCrossPkOldRankDto!!.protectCardNum)
            } else {
                // With no old-rank record, the count shown is one more than the current count.
                // When the effect completes, the listener in setListener writes the real count, so
                // the user sees it drop by one.
                setProtectCardNum(pkRank.protectCardNum + 1)
            }
            ViewUtils.setVisible(mBinding!!.layoutExp)
            setPkExperience(pkRank.pkExperience)
        } else {
            // For states -1 and 1 the old rank and old card count are shown first, and the
            // experience row is hidden. showUpDownAnim later replaces them with the new values.
            if (pkRank.levelUpDownstate == -1 || pkRank.levelUpDownstate == 1) {
                ViewUtils.setGone(mBinding!!.layoutExp)
                if (pkRank.roomCrossPkOldRankDto != null) {
                    setProtectCardNum(pkRank.roomCrossPkOldRankDto!!.protectCardNum)
                    setPkDetail(pkRank.roomCrossPkOldRankDto)
                } else {
                    setProtectCardNum(pkRank.protectCardNum)
                    setPkDetail(pkRank)
                }
                showUpDownAnim(pkRank)
            } else {
                // Any other state shows the new rank, experience and card count directly, with no
                // animation.
                setPkDetail(pkRank)
                ViewUtils.setVisible(mBinding!!.layoutExp)
                setProtectCardNum(pkRank.protectCardNum)
                setPkExperience(pkRank.pkExperience)
            }
        }
    }

    /*** 加载动画  */
    private fun showUpDownAnim(pkRank: RankPkBean?) {
        // Builds a temporary ImageView with the rank icon and flies it from the state badge to the
        // segment icon. It fills the new rank values once the flight ends.
        if (pkRank == null) {
            return
        }
        val ivAnim = ImageView(context)
        // The animated view is sized upDownImageWidth by upDownImageHeight. All the point maths
        // below subtracts half of these so the view is centred on its target.
        val params = GalleryLayoutManager.LayoutParams(upDownImageWidth, upDownImageHeight)

        // 添加动画view到content控件里面，同时设置到指定位置 visible
        mBinding!!.ivStateAnim.post {
            // 状态图标动画开始位置
            val stateAnimPoint = Point(
                mBinding!!.ivStateAnim.left + mBinding!!.ivStateAnim.measuredWidth / 2
                        - upDownImageWidth / 2,
                mBinding!!.ivStateAnim.bottom - upDownImageHeight / 2
            )
            // 状态图标动画上移后的位置
            val stateAnimEndPoint = Point(
                stateAnimPoint.x,
                stateAnimPoint.y - upDownImageHeight / 2
            )
            // 目标段位 结束位置
            val segAnimEndPoint = Point(
                mBinding!!.layoutSeq.left + mBinding!!.ivSegIcon.measuredWidth / 2
                        - upDownImageWidth / 2,
                mBinding!!.layoutSeq.top + mBinding!!.ivSegIcon.measuredHeight / 2
                        - upDownImageHeight / 2
            )
            // The positions above are read inside post because left, bottom and measured sizes are
            // only valid after layout. For example, with ivStateAnim at left 100 and width 200,
            // and an image width of 270, the start x is 100 + 100 - 135 = 65.
            ImageLoadUtils.loadGift(pkRank.icon, ivAnim)
            //X轴属性关键帧
            val keyframeX1 = Keyframe.ofFloat(
                0f,
                stateAnimPoint.x.toFloat()
            )
            keyframeX1.interpolator = AccelerateDecelerateInterpolator()
            // The keyframe fractions of a 1200 ms run are 0.167 (about 200 ms) and 0.667 (about
            // 800 ms). The icon rises half its height in the first 200 ms, holds until 800 ms,
            // then moves to the segment icon.
            val keyframeX2 = Keyframe.ofFloat(
                0.167f,
                stateAnimEndPoint.x.toFloat()
            )
            keyframeX2.interpolator = AccelerateDecelerateInterpolator()
            var keyframeX3 = Keyframe.ofFloat(
                0.667f,
                stateAnimEndPoint.x.toFloat()
            )
            keyframeX3.interpolator = AccelerateDecelerateInterpolator()
            var keyframeX4 = Keyframe.ofFloat(
                1f,
                segAnimEndPoint.x.toFloat()
            )
            keyframeX4.interpolator = AccelerateDecelerateInterpolator()
            //y轴属性关键帧
            //加速， 向上移动 移动
            val keyframeY1 = Keyframe.ofFloat(
                0f,
                stateAnimPoint.y.toFloat()
            )
            keyframeY1.interpolator = AccelerateDecelerateInterpolator()
            val keyframeY2 = Keyframe.ofFloat(
                0.167f,
                stateAnimEndPoint.y.toFloat()
            )
            keyframeY2.interpolator = AccelerateDecelerateInterpolator()
            val keyframeY3 = Keyframe.ofFloat(
                0.667f,
                stateAnimEndPoint.y.toFloat()
            )
            keyframeY3.interpolator = AccelerateDecelerateInterpolator()
            val keyframeY4 = Keyframe.ofFloat(
                1f,
                segAnimEndPoint.y.toFloat()
            )
            keyframeY4.interpolator = AccelerateDecelerateInterpolator()
            // Alpha fades in from 0 to 1 during the rise, stays at 1 while the icon holds, and
            // fades to 0 on the final move.
            val keyframeA1 = Keyframe.ofFloat(0f, 0f)

            // 0.167f 完全显示
            val keyframeA2 = Keyframe.ofFloat(0.167f, 1f)

            // 0.667f 开始渐隐
            val keyframeA3 = Keyframe.ofFloat(0.667f, 1f)
            val keyframeA4 = Keyframe.ofFloat(1f, 0f)
            // Scale grows from 0.4 to full size during the rise and shrinks to 0.18 as the icon
            // reaches the segment icon. The same keyframes drive both scaleX and scaleY.
            val keyframeS1 = Keyframe.ofFloat(0f, 0.4f)
            val keyframeS2 = Keyframe.ofFloat(0.167f, 1f)
            val keyframeS3 = Keyframe.ofFloat(0.667f, 1f)
            val keyframeS4 = Keyframe.ofFloat(1f, 0.18f)
            val propertyX = PropertyValuesHolder.ofKeyframe(
                View.TRANSLATION_X,
                keyframeX1,
                keyframeX2,
                keyframeX3,
                keyframeX4
            )
            val propertyY = PropertyValuesHolder.ofKeyframe(
                View.TRANSLATION_Y,
                keyframeY1,
                keyframeY2,
                keyframeY3,
                keyframeY4
            )
            val propertyAlpha = PropertyValuesHolder.ofKeyframe(
                View.ALPHA,
                keyframeA1,
                keyframeA2,
                keyframeA3,
                keyframeA4
            )
            val propertyScaleX = PropertyValuesHolder.ofKeyframe(
                View.SCALE_X,
                keyframeS1,
                keyframeS2,
                keyframeS3,
                keyframeS4
            )
            val propertyScaleY = PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y,
                keyframeS1,
                keyframeS2,
                keyframeS3,
                keyframeS4
            )
            ivAnim.layoutParams = params
            val content = mBinding!!.layoutContent
            content.addView(ivAnim)
            // The view is added hidden so it does not flash at its layout position.
            // onAnimationStart makes it visible once the first translation applies.
            ViewUtils.setGone(ivAnim)
            oa = ObjectAnimator.ofPropertyValuesHolder(
                ivAnim,
                propertyX,
                propertyY,
                propertyAlpha,
                propertyScaleX,
                propertyScaleY
            )
            if (oa != null) {
                oa!!.duration = 1200
                ViewUtils.attachViewAndAnimator(ivAnim, oa)
                oa!!.addListener(object : AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        ViewUtils.setVisible(ivAnim)
                    }

                    // End and cancel both remove the temporary view and then show the new rank,
                    // experience and card count, so the final values appear either way.
                    override fun onAnimationEnd(animation: Animator) {
                        animation?.removeAllListeners()
                        ViewUtils.removeViewThis(ivAnim)
                        setPkDetail(pkRank)
                        ViewUtils.setVisible(mBinding!!.layoutExp)
                        setPkExperience(pkRank.pkExperience)
                        setProtectCardNum(pkRank.protectCardNum)
                    }

                    // This branch runs only while the listener is still attached. onDestroyView
                    // removes all listeners before cancelling, so it does not run during teardown.
                    override fun onAnimationCancel(animation: Animator) {
                        animation?.removeAllListeners()
                        ViewUtils.removeViewThis(ivAnim)
                        setPkDetail(pkRank)
                        ViewUtils.setVisible(mBinding!!.layoutExp)
                        setPkExperience(pkRank.pkExperience)
                        setProtectCardNum(pkRank.protectCardNum)
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                oa!!.start()
            }
        }
    }

    /*** 获取到段位信息后 填充段位信息  */
    fun setPkDetail(pkRank: RankBaseBean?) {
        // It accepts the base rank type, so it serves both the new rank message and the old-rank
        // record.
        if (pkRank == null) {
            return
        }
        mBinding!!.tvSegName.text = pkRank.levelName
        setExperience(
            pkRank.nowExperience,
            pkRank.needExperience,
            pkRank.levelExperience,
            pkRank.totalExperience
        )
        // A blank icon hides the segment icon instead of loading an empty image.
        if (pkRank.icon.isNullOrBlank()) {
            ViewUtils.setGone(mBinding!!.ivSegIcon)
        } else {
            ImageLoadUtils.loadImage(mBinding!!.ivSegIcon, pkRank.icon)
            ViewUtils.setVisible(mBinding!!.ivSegIcon)
        }
    }

    /*** 设置pk 经验  */
    fun setPkExperience(pkExperience: Long) {
        // Non-negative values get a plus sign, for example 5 becomes "+5" and 0 becomes "+0",
        // while -5 keeps its own minus sign as "-5".
        mBinding!!.tvExpNum.text = if (pkExperience >= 0) "+$pkExperience" else pkExperience.toString()
    }

    /*** 设置保护卡数量  */
    fun setProtectCardNum(protectCardNum: Long) {
        mBinding!!.tvRankingProduct.text = "我的道具x$protectCardNum"
    }

    /*** 设置 胜利/失败/平局  */
    private fun setResult(multiRoomPkInfo: MultiRoomPkInfo?) {
        // The result code is 1 when the winner equals this team's id, 2 when another team won, and
        // 3 when winner is empty. A missing team for this room dismisses the dialog.
        if (multiRoomPkInfo == null) {
            return
        }
        val myTeamsBean = MultiRoomPkModel.get().getPkTeamsBean(false)
        if (myTeamsBean == null) {
            dismissAllowingStateLoss()
            return
        }
        val result: Int
        val winner = multiRoomPkInfo.winner
        if (!TextUtils.isEmpty(winner)) {
            result = if (TextUtils.equals(myTeamsBean.teamId, winner)) 1 else 2
        } else {
            result = 3
        }
        when (result) {
            1 -> {
                mBinding!!.ivState.setBackgroundResource(R.drawable.ic_rank_pk_victory)
                mBinding!!.ivStateAnim.setBackgroundResource(R.drawable.bg_rank_pk_anim_win)
            }

            2 -> {
                mBinding!!.ivState.setBackgroundResource(R.drawable.ic_rank_pk_lose)
                mBinding!!.ivStateAnim.setBackgroundResource(R.drawable.bg_rank_pk_anim_fail)
            }

            // A draw uses the draw icon but reuses the win background.
            3 -> {
                mBinding!!.ivState.setBackgroundResource(R.drawable.ic_rank_pk_draw)
                mBinding!!.ivStateAnim.setBackgroundResource(R.drawable.bg_rank_pk_anim_win)
            }

            else -> {}
        }

        // The nick, avatar and contributor list all come from this room's team, not from the rank
        // message.
        mBinding!!.tvNick.text = myTeamsBean.teamUser.nick
        ImageLoadUtils.loadAvatar(mBinding!!.avatar, myTeamsBean.teamUser.avatar)
        addMoreView(myTeamsBean)
    }

    private fun setExperience(
        nowExperience: Long,
        needExperience: Long,
        levelExperience: Long,
        totalExperience: Long
    ) {
        // For example, now 30 and need 120 gives progress (30 / 120 * 100) = 25 with text
        // "30/120". When need is 0 or less, the bar is full and the text shows total over level
        // experience.
        if (needExperience > 0) {
            mBinding!!.pgSeg.progress = (nowExperience.toFloat() / needExperience * 100).toInt()
            mBinding!!.tvSegNum.text = "$nowExperience/$needExperience"
        } else {
            mBinding!!.pgSeg.progress = 100
            mBinding!!.tvSegNum.text = "$totalExperience/$levelExperience"
        }
    }

    /*** 添加前三名的贡献  */
    private fun addMoreView(myTeamsBean: MultiRoomPkInfo.PkTeamsBean?) {
        // Existing rows are cleared first, so calling this again does not stack duplicate rows.
        mBinding!!.layoutUser.removeAllViews()
        if (myTeamsBean == null || myTeamsBean.pkTeamsContribute == null || myTeamsBean.pkTeamsContribute.isEmpty()) {
            val tvTitle = TextView(context)
            tvTitle.setTextColor(Color.parseColor("#262626"))
            tvTitle.textSize = 12f
            tvTitle.gravity = Gravity.CENTER
            tvTitle.text = "本场PK无人上榜"
            mBinding!!.layoutUser.addView(tvTitle)
            return
        }
        // At most three contributors are shown. Index 0, index 1 and all later indices get the
        // first, second and third backgrounds.
        for (i in 0 until myTeamsBean.pkTeamsContribute.size.coerceAtMost(3)) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_rank_result_user, null)
            val bgAvatar = view.findViewById<ImageView>(R.id.bgAvatar)
            val ivAvatar = view.findViewById<ImageView>(R.id.avatar)
            val nick = view.findViewById<TextView>(R.id.nick)
            val bean = myTeamsBean.pkTeamsContribute[i]
            when (i) {
                0 -> bgAvatar.setImageResource(R.drawable.bg_rank_pk_user_1)
                1 -> bgAvatar.setImageResource(R.drawable.bg_rank_pk_user_2)
                else -> bgAvatar.setImageResource(R.drawable.bg_rank_pk_user_3)
            }
            nick.text = bean.nick
            ImageLoadUtils.loadAvatar(ivAvatar, bean.avatar)
            mBinding!!.layoutUser.addView(view)
        }
    }

    /*** 开场动画  */
    private fun animStart() {
        // The loaded animation gets a linear interpolator, so the badge background moves at a
        // steady speed.
        bgAnim = AnimationUtils.loadAnimation(context, R.anim.rank_pk_result_bg)
        val lin =
            LinearInterpolator() //不停顿的转
        if (bgAnim != null) {
            bgAnim!!.interpolator = lin
            mBinding!!.ivStateAnim.startAnimation(bgAnim)
        }
    }

    override fun onDestroyView() {
        // Listeners are removed before cancel, so the cancel callback does not write into views
        // that are being destroyed.
        if (oa != null) {
            oa!!.removeAllListeners()
            oa!!.cancel()
        }
        if (bgAnim != null) {
            bgAnim!!.cancel()
        }
        mBinding!!.ivStateAnim.clearAnimation()
        // The effect view's listener is cleared, so a late onAnimComplete cannot toast or touch
        // the binding after this point.
        mBinding!!.anim.listener = null
        if (disposable != null) {
            disposable!!.dispose()
        }
        super.onDestroyView()
    }

    private fun setListener(pkRank: RankPkBean) {
        // The help icon toggles the help text. Tapping the text itself or the content area only
        // hides it.
        mBinding!!.ivHelp.setOnClickListener {
            if (mBinding!!.tvHelp.visibility == View.VISIBLE) {
                ViewUtils.setGone(mBinding!!.tvHelp)
            } else {
                ViewUtils.setVisible(mBinding!!.tvHelp)
            }
        }
        mBinding!!.tvHelp.setOnClickListener { ViewUtils.setGone(mBinding!!.tvHelp) }
        mBinding!!.layoutContent.setOnClickListener {
            if (mBinding!!.tvHelp.visibility == View.VISIBLE) {
                ViewUtils.setGone(mBinding!!.tvHelp)
            }
        }
        // A manual close sends a tracking event only in the room type checked here, then
        // dismisses.
        mBinding!!.tvClose.setOnClickListener {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {//点击关闭
                UploadPointUtils.uploadClick(
                    "avatar_cross_pk",
                    "pk_result_window",
                    "shut_down",
                    Pair("type", "manually_shut_down")
                )
            }
            dismissAllowingStateLoss()
        }
        mBinding!!.anim.listener = object : AnimEffectView.Listener {
            override fun onAnimStart() {
                super.onAnimStart()
                ViewUtils.setVisible(mBinding!!.anim)
            }

            override fun onAnimError(e: Exception) {
                super.onAnimError(e)
            }

            // After the protect-card effect finishes, it shows a toast, hides the effect view and
            // sets the real card count, replacing the count set earlier in setDetail.
            override fun onAnimComplete() {
                SingleToastUtil.showToast("排位保护卡生效 本轮不扣分")
                ViewUtils.setGone(mBinding!!.anim)
                mBinding!!.tvRankingProduct.text = "我的道具x" + pkRank.protectCardNum
            }
        }
        mBinding!!.tvClose.text = "关闭(15s)"
        // interval emits 0 at once, then one value per second, and take(16) stops after the value
        // 15. The map turns these into 15 down to 0, so the label runs from "关闭(15s)" to "关闭(0s)",
        // and completion at about 15 s closes the dialog.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(16)
            .map { aLong: Long -> 15 - aLong }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {//自动关闭
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick(
                        "avatar_cross_pk",
                        "pk_result_window",
                        "shut_down",
                        Pair("type", "automatic_shut_down")
                    )
                }
                // This runs on the main thread because observeOn comes before doOnComplete in the
                // chain.
                dismissAllowingStateLoss()
            }
            .subscribe(Consumer { aLong: Long -> mBinding!!.tvClose.text = "关闭(" + aLong + "s)" })
    }

    companion object {
        @JvmStatic
        val TAG = "RankPkResultFragment"

        /**
         * Creates a new instance and shows it with state loss allowed, under the tag TAG.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager): RankPkResultFragment {
            val avPkInfoFragment = RankPkResultFragment()
            avPkInfoFragment.showAllowingStateLoss(fragmentManager, TAG)
            return avPkInfoFragment
        }
    }
}
