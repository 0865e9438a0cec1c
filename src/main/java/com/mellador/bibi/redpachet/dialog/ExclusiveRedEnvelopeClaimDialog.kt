/*
 * Shows a full-width centred popup for an exclusive red envelope, filled either from an
 * `ExclusiveRedEnvelopeInfo` passed to the constructor or from `RedPacketVm.getRedPersonInfo`.
 * `setData` fills two layouts. `clLayout1` shows the unopened envelope with `ivOpen`, and
 * `clLayout2` shows the details and amount. `setData` chooses between them by status and by
 * whether the current user sent the envelope. Tapping `ivOpen` starts a flip animation and sends
 * the receive request, which switches to the detail layout and calls `callback` when it succeeds.
 */
package com.mellador.bibi.redpachet.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.redPacket.bean.ExclusiveRedEnvelopeInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogExclusiveRedEnvelopeClaimBinding
import com.mellador.bibi.redpachet.activity.ExclusiveRedEnvelopeRecordActivity
import com.mellador.bibi.redpachet.viewmodel.RedPacketVm
import io.reactivex.disposables.CompositeDisposable

/**
 * 红包领取dialog
 */
class ExclusiveRedEnvelopeClaimDialog : CenterPopupView {

    /**
     * Runs only after a successful receive, once the flip animation has been stopped.
     */
    var callback: () -> Unit = {}

    /**
     * Holds the running flip animation so `stopRedPacketAnim` can end it; it is null when no
     * animation is running.
     */
    private var mObjectAnimator :ObjectAnimator? =null

    /**
     * Set from `info.redId` in `setData`; the open click sends whatever value it holds then.
     */
    private var redId: Long = 0

    private var receiving = false

    private val mCompositeDisposable = CompositeDisposable()

    private lateinit var viewModel: RedPacketVm

    lateinit var mBinding: DialogExclusiveRedEnvelopeClaimBinding

    private var info: ExclusiveRedEnvelopeInfo? = null

    /**
     * Both overrides return the screen width, so the popup spans the full screen.
     */
    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth()

    constructor(context: Context) : super(context)
    /**
     * When `info` is non-null, `onCreate` uses it directly and makes no fetch.
     */
    constructor(context: Context, info: ExclusiveRedEnvelopeInfo?) : this(context) {
        this.info = info
    }

    override fun onCreate() {
        super.onCreate()
        // With back press and outside taps disabled, the only ways to close the popup are
        // `icClose` and `ivConfirm`.
        popupInfo.isDismissOnBackPressed = false
        popupInfo.isDismissOnTouchOutside = false
        // `CenterPopupView` inflates `getImplLayoutId()` into `centerPopupContainer`, so child 0
        // is that layout's root.
        mBinding = DialogExclusiveRedEnvelopeClaimBinding.bind(centerPopupContainer.getChildAt(0))
        viewModel = RedPacketVm()
        //直接传递过来info
        if (info != null) {
            setData(info!!)
        } else {
            mCompositeDisposable.add(viewModel.getRedPersonInfo(redId).subscribe {
                setData(it)
            })
        }
        //关闭
        mBinding.icClose.setOnClickListener { dismiss() }
        //我知道了
        mBinding.ivConfirm.setOnClickListener { dismiss() }
        //查看记录
        mBinding.tvRecord.setOnClickListener {
            ExclusiveRedEnvelopeRecordActivity.start(context);
        }
    }

    private fun setData(info: ExclusiveRedEnvelopeInfo) {
        //辅助布局
        //头像
        ImageLoadUtils.loadAvatar(mBinding.ivAvatar, info.sendIcon)
        //发送者昵称
        mBinding.tvNickname.text = info.sendNickName
        //文本
        mBinding.tvContent.text = info.text
        //主布局
        //头像
        ImageLoadUtils.loadAvatar(mBinding.ivAvatar2, info.sendIcon)
        //发送者昵称
        mBinding.tvNickname2.text = info.sendNickName
        //文本
        mBinding.tvContent2.text = info.text
        //红包数额
        mBinding.tvAmount2.text = info.amount.toString()
        //0：专属红包未领取.1：专属红包已领取.2专属红包过期
        when (info.status) {
            // The sender of an unclaimed envelope goes straight to the details; any other user
            // gets the envelope with the open button.
            0 -> {
                //是不是自己发的红包
                if (info.uid == AuthModel.get().currentUid) {
                    //自己发的
                    mBinding.clLayout1.visibility = View.GONE
                    mBinding.clLayout2.visibility = View.VISIBLE
                    //隐藏我知道了
                    mBinding.ivConfirm.visibility = View.INVISIBLE
                } else {
                    //不是自己发的
                    mBinding.clLayout1.visibility = View.VISIBLE
                    mBinding.clLayout2.visibility = View.GONE
                    //显示我知道了
                    mBinding.ivConfirm.visibility = View.VISIBLE
                }
            }
            // Claimed and expired envelopes both show the details with a status line and no
            // `ivConfirm`.
            1 -> {
                mBinding.clLayout1.visibility = View.GONE
                mBinding.clLayout2.visibility = View.VISIBLE
                //隐藏我知道了
                mBinding.ivConfirm.visibility = View.INVISIBLE
                //红包已领取
                mBinding.tvStatus.visibility = View.VISIBLE
                mBinding.tvStatus.text = "红包已领取"
            }
            2 -> {
                mBinding.clLayout1.visibility = View.GONE
                mBinding.clLayout2.visibility = View.VISIBLE
                //隐藏我知道了
                mBinding.ivConfirm.visibility = View.INVISIBLE
                //隐藏底部提示语
                mBinding.tvTip.visibility = View.GONE
                //红包已过期
                mBinding.tvStatus.visibility = View.VISIBLE
                mBinding.tvStatus.text = "红包已过期"
            }
        }

        //底部提示
        mBinding.tvTip.visibility =
            if (info.uid == AuthModel.get().currentUid || info.status == 2) View.GONE else View.VISIBLE

        //用于领取
        redId = info.redId
        //开 包
        mBinding.ivOpen.setOnClickListener {
            // `receiveRedPerson` is subscribed before `startRedPacketAnim` is called, so the flip
            // plays while the request is pending.
            if (receiving) return@setOnClickListener
            receiving = true
            mCompositeDisposable.add(viewModel.receiveRedPerson(redId).subscribe({
                receiving = false
                mBinding.clLayout1.visibility = View.GONE
                mBinding.clLayout2.visibility = View.VISIBLE
                //停止开红包动画
                stopRedPacketAnim()
                callback()
            }, { receiving = false }))
            //启动开红包动画
            startRedPacketAnim()
        }
    }

    private fun startRedPacketAnim() {
        // The view flips one full turn about Y in 1000 ms; `repeatCount` 5 gives 6 runs, about 6 s
        // at most.
        mObjectAnimator = ObjectAnimator.ofFloat(mBinding.ivOpen, "rotationY", 0f, 360f)
        mObjectAnimator?.duration = 1000
        mObjectAnimator?.repeatCount = 5
        mObjectAnimator?.interpolator = AccelerateInterpolator()
        mObjectAnimator?.start()
    }

    fun stopRedPacketAnim() {
        // `end()` jumps to the final value of 360°, which looks the same as the start.
        if (mObjectAnimator != null && mObjectAnimator!!.isRunning) {
            mObjectAnimator?.end()
        }
        mObjectAnimator = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mCompositeDisposable.clear()
        receiving = false
        stopRedPacketAnim()
    }


    /**
     * The layout inflated here is the one `onCreate` binds through `centerPopupContainer`.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_exclusive_red_envelope_claim
    }


}
