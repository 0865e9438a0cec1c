/*
 * Shows one won prize in a dialog, styled by the reward type held in RewardDialogManager. After a
 * short delay it starts an SVGA animation and a countdown that closes the dialog on its own.
 * Closing cancels the timer and dismisses the dialog, and the dismiss callback hands control to
 * the listener given to show, which the manager uses to move to the next queued prize. The timer
 * and the decode subscription are released in onDestroyView.
 */
package com.bravatro.yuliao.avroom.rewarddialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.FragmentManager
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.bravatro.erban.liveness.utils.DisplayUtils
import com.bravatro.xchat_android_core.room.bean.PrizeBean
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.widget.shape.ShapeBuilder
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.DialogRewardBinding
import com.bravatro.yuliao.utils.ColorUtils
import com.bravatro.yuliao.utils.SvgaParserUtil
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.dialog_reward)
class RewardDialogFragment : BaseDialogFragment<DialogRewardBinding>(), View.OnClickListener {

    /**
     * Subscription for the SVGA decode; it is disposed in onDestroyView so a late decode does not
     * touch a destroyed view.
     */
    var disposable: Disposable? = null
    var dismissListener: OnDismissListener? = null
    /**
     * Runs 5500 ms with a 500 ms tick, and the label shows whole seconds left, truncated: a tick
     * at 5500 ms shows 5 and one at 4500 ms shows 4. It is nulled by close and onDestroyView, so a
     * later start or cancel through the safe call does nothing.
     */
    private var countDownTimer: CountDownTimer? = object : CountDownTimer(5500, 500) {
        override fun onTick(millisUntilFinished: Long) {
            mBinding.rewardDialogAutoCloseTv.text =
                "${(millisUntilFinished / 1000).toInt()}S后自动关闭"
        }

        override fun onFinish() {
            close()
        }
    }

    override fun initiate() {
        val prizeBean: PrizeBean =
            arguments?.getSerializable(PRIZE_BEAN_EXT) as PrizeBean? ?: return
        mBinding.prizeBean = prizeBean
        val svgaAssetName: String
        val textColorRes: Int
        val titleDrawableRes: Int
        // The type is read from the manager singleton when the dialog is created, so it must be
        // set there before show is called.
        when (RewardDialogManager.get().rewardType) {
            TYPE_HIT_BALLOON -> {
                svgaAssetName = "reward_hit_balloon.svga"
                textColorRes = R.color.color_FFFF68A4
                titleDrawableRes = R.drawable.reward_balloon_title_pic
            }
            TYPE_WATERING -> {
                svgaAssetName = "reward_watering.svga"
                textColorRes = R.color.color_FFFFE891
                titleDrawableRes = R.drawable.reward_watering_title_pic
            }
            TYPE_MAGIC_BALL -> {
                svgaAssetName = "reward_magic_ball.svga"
                textColorRes = R.color.color_FFF062FF
                titleDrawableRes = R.drawable.reward_magicball_title_pic
            }
            else -> {
                svgaAssetName = ""
                textColorRes = 0
                titleDrawableRes = 0
            }
        }

        // An unknown type leaves the layout's default text color and title image.
        if (textColorRes != 0 && titleDrawableRes != 0) {
            mBinding.rewardGiftNameTv.setTextColor(ColorUtils.getColor(textColorRes))
            mBinding.rewardTitlePicIv.setImageResource(titleDrawableRes)
        }
        mBinding.rewardDialogCloseTv.background =
            ShapeBuilder(mBinding.rewardDialogCloseTv).shapeRadius(DisplayUtils.dp2px(19f))
                .shapeBackgroundNormal(ColorUtils.getColor(R.color.color_white))
                .builder()

        // This step is deferred 100 ms on the main thread. The countdown starts only here, so its
        // 5.5 s run begins together with the animation. The null checks cover a view that is gone
        // by then.
        mCompositeDisposable.add(Completable.timer(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe {
            if (mBinding == null) return@subscribe
            val howlingSiv = mBinding.rewardGiftPicFrameSiv ?: return@subscribe
            startAvatarFrameAnim(howlingSiv, svgaAssetName)
            countDownTimer?.start()
        })
    }

    /**
     * Decodes the named asset through SvgaParserUtil and plays it as a drawable on the given view.
     * A null entity leaves the view unchanged.
     */
    private fun startAvatarFrameAnim(playingView: SVGAImageView, res: String) {
        SvgaParserUtil.decodeFromAssets(res).let {
            this.disposable = it.subscribe { svgaVideoEntity ->
                if (svgaVideoEntity == null) return@subscribe
                val svgaDrawable = SVGADrawable(svgaVideoEntity)
                playingView.setImageDrawable(svgaDrawable)
                playingView.startAnimation()
            }
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id != null && id == mBinding.rewardDialogCloseTv.id) {
            close()
        }
    }

    /**
     * Shared by the countdown's finish and the close button. dismissAllowingStateLoss lets it run
     * even after the host has saved its state.
     */
    private fun close() {
        countDownTimer?.cancel()
        countDownTimer = null
        this.dismissAllowingStateLoss()
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    /**
     * The listener is cleared after one call, so the manager's next-prize step runs once per
     * dialog, even if dismiss is delivered again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onDismiss()
        dismissListener = null
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        disposable?.dispose()
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    companion object {

        private const val TYPE_HIT_BALLOON = 1
        private const val TYPE_WATERING = 2
        private const val TYPE_MAGIC_BALL = 3


        private const val PRIZE_BEAN_EXT = "prize_bean_ext"

        /**
         * The tag "RewardDialog" is the one RewardDialogManager.dismiss looks up, so the two must
         * match.
         */
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            prizeBean: PrizeBean,
            dismissListener: OnDismissListener?
        ): RewardDialogFragment {
            val dialogFragment = RewardDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(PRIZE_BEAN_EXT, prizeBean)
            dialogFragment.arguments = bundle
            dialogFragment.dismissListener = dismissListener
            dialogFragment.showAllowingStateLoss(fragmentManager, "RewardDialog")
            return dialogFragment
        }
    }

}
