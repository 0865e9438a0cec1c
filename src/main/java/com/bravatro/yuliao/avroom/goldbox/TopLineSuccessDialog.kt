/*
 * A full-screen, transparent dialog fragment that reports a successful post and offers three
 * follow-ups: post again, use the keys now, or open the records screen. The caller passes key
 * count, selected quantity, price and message into show(), which stores them as fragment
 * arguments; lazy properties read them back later. keyNum is the one mutable piece of state: it is
 * read from arguments in onViewCreated, replaced by the server's count after each purchase, and
 * shown through updateKeyNumUi. The purchase subscription is kept in disposable so onDestroyView
 * can cancel it.
 */
package com.bravatro.yuliao.avroom.goldbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.room.box.BoxModel
import com.bravatro.xchat_android_core.room.box.event.BoxBall
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.databinding.DialogTopLineSuccessBinding
import com.bravatro.yuliao.home.activity.HeadLinesRecordActivity
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity
import com.bravatro.yuliao.ui.wallet.dialog.RechargeDialogFragment
import io.reactivex.disposables.Disposable

/**
 * 魔法箱 - 发布成功弹窗
 */
class TopLineSuccessDialog : AppCompatDialogFragment(), View.OnClickListener {
    companion object {
        private const val EXTRA_KEY_NUM = "keyNum"
        private const val EXTRA_SELECTED_NUM = "selectedNum"
        private const val EXTRA_PRICE = "price"
        private const val EXTRA_MSG = "msg"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            keyNum: Int,
            selectedNum: Int,
            price: Int,
            msg: String
        ): TopLineSuccessDialog {

            // Values go through fragment arguments rather than constructor fields, so the fragment
            // can be rebuilt with the same inputs.
            val bundle = Bundle()
            bundle.putString(EXTRA_MSG, msg)
            bundle.putInt(EXTRA_KEY_NUM, keyNum)
            bundle.putInt(EXTRA_SELECTED_NUM, selectedNum)
            bundle.putInt(EXTRA_PRICE, price)
            val dialog = TopLineSuccessDialog()
            dialog.arguments = bundle
            dialog.show(fragmentManager, "TopLineSuccessDialog")
            return dialog
        }
    }

    /**
     * Read lazily because arguments are only reliable once the fragment exists, not at
     * construction time.
     */
    private val selectNum: Int by lazy {
        val num = arguments?.getInt(EXTRA_SELECTED_NUM, 0)
        // A missing argument or zero both become 10: selectedNum 0 gives 10, while 3 gives 3.
        if (num ?: 0 == 0) 10 else num!!
    }
    private val price: Int by lazy {
        arguments?.getInt(EXTRA_PRICE, 0) ?: 0
    }
    private val msg: String by lazy { arguments?.getString(EXTRA_MSG, "") ?: "" }

    var keyNum: Int = 0
    lateinit var binding: DialogTopLineSuccessBinding
    var disposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The window must be set up before the dialog's content is attached, because
        // requestFeature fails after content is added.
        dialog?.run {
            this.window?.run {
                requestFeature(Window.FEATURE_NO_TITLE)
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                setBackgroundDrawableResource(R.color.transparent)
            }
        }

        binding = DialogTopLineSuccessBinding.inflate(inflater, container, false)
        // Routes the layout's click bindings to onClick below.
        binding.click = this
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // keyNum is not lazy because it is overwritten after each purchase; this sets its starting
        // value.
        keyNum = arguments?.getInt(EXTRA_KEY_NUM, 0) ?: 0
        updateKeyNumUi()

        binding.tvSelectedNum.text = "魔法棒 x ${selectNum}"
    }

    /**
     * Large counts are formatted through JavaUtil.transBigNum before display.
     */
    private fun updateKeyNumUi() {
        binding.tvKeyNum.text =
            "当前已有魔法棒 ${JavaUtil.transBigNum(keyNum.toDouble())} 个"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                dismissAllowingStateLoss()
            }
            R.id.tv_post -> {
                // Buys selectNum gold-box keys with the stored message. An earlier unfinished
                // purchase is disposed first, so only the latest one's result is shown.
                disposable?.dispose()
                disposable = BoxModel.get()
                    .buyKey(BoxModel.BOX_TYPE_GOLD, selectNum, msg)
                    .doOnError {
                        // The fragment may already be detached when the error arrives; with no
                        // context, dialogs and tips are skipped.
                        if (context == null) return@doOnError
                        if (it is ServerException) {
                            // Server code 10108 prompts a confirm dialog that can open real-name
                            // authentication, then still falls through to the generic error tip.
                            if (it.code == 10108) {
                                (activity as BaseActivity).dialogManager.
                                showOkCancelDialog("你还没实名认证哦",
                                    "实名认证", "取消"){
                                    RealNameAuthenticationActivity.start(requireContext())
                                }
                            } else if (it.showPurseLock()) {
                                (activity as? BaseActivity)?.dialogManager?.showPurseLockDialog()
                                // The purse-lock dialog replaces the generic tip, so this branch
                                // returns before showNetErrorTip.
                                return@doOnError
                            }
                        } else if (it is BalanceNotEnoughExeption) {
                            // Records the recharge source before emitting room event 16 on the
                            // chat-room event stream; the error tip is still shown afterwards.
                            RechargeDialogFragment.setFrom("headlines")
                            IMNetEaseManager.get()
                                .getChatRoomEventObservable()
                                .onNext(RoomEvent().setEvent(16))
                        }
                        ErrorTipUtils.showNetErrorTip(it)
                    }
                    .subscribe({

                        SingleToastUtil.showToast("发布成功！头条将展示在首页~")
                        // The server's returned count is taken as-is instead of adjusting the
                        // local value, then the label is refreshed.
                        keyNum = it.keyNum
                        updateKeyNumUi()
                        //更新余额
                        PayModel.get().changeGold(it.goldNum.toFloat())
                        // Rebroadcasts the purchase result on RxBus so other subscribers can
                        // react.
                        RxBus.get().post(it)
                    }, {})
            }
            R.id.tv_use -> {
                // Blocks opening the box with zero or negative keys and leaves this dialog open.
                if (keyNum <= 0) {
                    SingleToastUtil.showToast("没有魔法棒可以使用哦~")
                    return
                }

                //魔法宝箱
                with(GoldBoxActivity(activity, 1, price, keyNum.toLong())) {
                    // When the box closes, a BoxBall of type 1 is posted on RxBus.
                    setOnDismissListener {
                        RxBus.get()
                            .post(BoxBall().apply { type = 1 })
                    }
                    show()
                }
                // This dialog closes right after the box is shown, so only the box stays on
                // screen.
                dismiss()
            }
            R.id.v_head_line -> HeadLinesRecordActivity.start(activity, 6)
        }
    }

    override fun onDestroyView() {
        // Cancels an unfinished purchase so its callbacks cannot update the binding after the view
        // is gone.
        disposable?.dispose()
        super.onDestroyView()
    }
}
