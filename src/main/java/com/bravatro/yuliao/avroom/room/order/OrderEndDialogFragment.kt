/*
 * Shows a non-cancelable end-of-match summary built from an OrderMatchEndAttachment kept in the
 * arguments bundle, then sends the user on to another screen. initiate fills the views and hides
 * the rating or fee parts depending on role and fee. onClick runs a small rating state machine
 * through commentState that allows one evaluate request at a time, and it gates both action
 * buttons on that state. The action buttons leave the room activity, log a click, dismiss the
 * dialog and start a matching screen, either directly or through jump, which scans the running
 * activities.
 */
package com.bravatro.yuliao.avroom.room.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ActivityLifecycleUtil
import com.tordarel.utils.TimeUtils
import com.galvavia.activity.MatchActivity
import com.galvavia.activity.MatchRecordActivity
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchEndAttachment
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.MainActivity
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.activity.AVRoomActivity
import com.bravatro.yuliao.base.BaseVmDialogFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.FragmentOrderEndBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.utils.UploadPointUtils

@ActLayoutRes(R.layout.fragment_order_end)
class OrderEndDialogFragment :
    BaseVmDialogFragment<FragmentOrderEndBinding, OrderEndDialogViewModel>(),
    View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance(orderMatchEndAttachment: OrderMatchEndAttachment): OrderEndDialogFragment {
            // The attachment is stored under the same key that the lazy property reads, so the
            // fragment should be built only through newInstance.
            return OrderEndDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("orderMatchEndAttachment", orderMatchEndAttachment)
                }
            }
        }
    }

    //0 未评价 1正在评价 2 评价结束
    var commentState = 0

    /**
     * Read once, on first access. requireArguments throws if there are no arguments, and the cast
     * fails if the key holds another type.
     */
    val orderMatchEndAttachment by lazy {
        requireArguments().getSerializable("orderMatchEndAttachment") as OrderMatchEndAttachment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the saved bundle becomes the arguments. onSaveInstanceState copies every
        // argument into outState, so the attachment key survives.
        savedInstanceState?.also {
            arguments = it
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        arguments?.also { outState.putAll(it) }
    }

    override fun creatModel(): OrderEndDialogViewModel {
        return VmProviders.of(this).get(OrderEndDialogViewModel::class.java)
    }

    override fun initiate() {
        super.initiate()
        // Back presses and outside taps cannot close the dialog, so it leaves only through the
        // dismissAllowingStateLoss call in the action branch.
        isCancelable = false

        // Role 0 sees the rating row and the second action button. Any other role has the rating
        // group hidden and the income label and action text replaced.
        if (orderMatchEndAttachment.role == 0) {
            val gender = if (orderMatchEndAttachment.gender == 1) "男神" else "女神"
            mBinding.tvTipComment.text = String.format("给本次匹配的%s做个评价吧～", gender)
            mBinding.vAction2.isVisible = true
        } else {
            mBinding.vgComment.isVisible = false
            mBinding.tvTipMoney.text = "本次匹配收益"
            mBinding.vAction.text = "我知道了"
        }

        // With zero fee the money views are hidden, while the divider stays invisible and keeps
        // its space. tvTime's end is re-anchored to the parent (0 is PARENT_ID, -1 is UNSET), and
        // reassigning layoutParams makes the change take effect.
        if (orderMatchEndAttachment.fee == 0) {
            mBinding.tvMoney.isVisible = false
            mBinding.tvTipMoney.isVisible = false
            mBinding.vDividerH.isInvisible = true
            (mBinding.tvTime.layoutParams as ConstraintLayout.LayoutParams).apply {
                endToEnd = 0
                endToStart = -1
            }.also {
                mBinding.tvTime.layoutParams = it
            }
        } else {
            mBinding.tvMoney.text = orderMatchEndAttachment.desc
        }

        mBinding.tvTime.text =
            TimeUtils.getTimeStrMSBySecond(orderMatchEndAttachment.duration.toInt())
        mBinding.tvNick.text = orderMatchEndAttachment.nick
        // Gender 1 picks the male circle icon and any other value picks the female one, matching
        // the wording chosen for tvTipComment.
        mBinding.tvNick.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (orderMatchEndAttachment.gender == 1) R.drawable.tk_ic_circle_male else R.drawable.tk_ic_circle_female,
            0, 0, 0
        )
        ImageLoadUtils.loadAvatar(mBinding.ivAvatar, orderMatchEndAttachment.avatar)
    }

    @SuppressLint("CheckResult")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.vg_comment_1, R.id.vg_comment_2, R.id.vg_comment_3 -> {
                // Taps within 500 ms of the previous one are dropped before the state check runs.
                if (ViewUtils.isFastDoubleClick(500)) return
                if (commentState == 1) {
                    SingleToastUtil.showToast("正在评价中")
                    return
                } else if (commentState == 2) {
                    SingleToastUtil.showToast("你已经评价过了")
                    return
                }
                // The state is set before the request so that further taps hit the toasts above.
                // The tapped group's second child, if it is a TextView, is highlighted.
                commentState = 1
                ((v as? ViewGroup)?.get(1) as? TextView)?.apply {
                    backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF5CD173"))
                    setTextColor(Color.WHITE)
                }
                // The tapped group's tag is the score that gets sent, and a missing tag sends "1".
                // The subscription is added to mCompositeDisposable when it starts.
                OrderTakingModel.evaluate(
                    orderMatchEndAttachment.matchRecordId,
                    v.tag?.toString() ?: "1"
                ).doOnSubscribe { mCompositeDisposable.add(it) }
                    .subscribe { t, e ->
                        if (t?.isSuccess == true) {
                            SingleToastUtil.showToast("评价成功")
                            commentState = 2
                            // The score is recomputed the same way as the one sent. Any score
                            // other than "1" reveals tvAgainTip, while "1" on a non-free match
                            // opens the report web page with recordId.
                            if ((v.tag?.toString() ?: "1") != "1") {
                                mBinding.tvAgainTip.visibility = View.VISIBLE
                            } else {
                                if (!orderMatchEndAttachment.isFree) {
                                    // Clears the timestamp that isFastDoubleClick compares
                                    // against.
                                    ViewUtils.resetClickTime()
                                    CommonWebViewActivity.start(
                                        activity,
                                        (UriProvider.JAVA_WEB_URL + "h5/modules/project/index.html#/inform/interactMicQuick"),
                                        android.util.Pair.create(
                                            "recordId",
                                            orderMatchEndAttachment.matchRecordId
                                        )
                                    )
                                }
                            }

                        } else {
                            // A failed result, or an error where t is null, returns the state to 0
                            // so that the user can rate again.
                            commentState = 0
                        }

                    }
            }
            R.id.v_action, R.id.v_action_2 -> {
                // For role 0 both actions wait until the rating has succeeded (state 2). Other
                // roles pass straight through.
                if (orderMatchEndAttachment.role == 0 && commentState == 0) {
                    SingleToastUtil.showToast("先给本次连麦做个评价吧")
                    return
                } else if (orderMatchEndAttachment.role == 0 && commentState == 1) {
                    SingleToastUtil.showToast("正在评价中,请稍等")
                    return
                }


                if (v.id == R.id.v_action_2) {
                    if (orderMatchEndAttachment.role == 0) {
                        var parent = activity
                        if (parent is AVRoomActivity) {
                            parent.toBack()
                        }
                    }
                    UploadPointUtils.uploadClick("matching", "match_end_popup", "invite_again")
                    // jump goes to the match record, or to a fallback screen, depending on what is
                    // already running.
                    jump(orderMatchEndAttachment.matchRecordId)

                } else {
                    // For other roles flagged with isShowWarning, the first tap shows the warning
                    // and stops here. Confirming it sets a non-null tag and clicks again, and that
                    // second click skips this block.
                    if (orderMatchEndAttachment.role != 0 && orderMatchEndAttachment.isShowWarning && v.tag == null) {
                        DialogManager(activity).showWorkBenchTipDialog(
                            "警告",
                            "检测到您可能存在消极连麦行为（快速挂断多笔付费订单）。平台在接到用户举报后，可能会对接单主播处以包括但不限于以下惩罚：扣信誉分、限制接单等。 \n\n为保障用户良好的连麦体验，还请认真对待每一笔订单哦~",
                            "我知道了",
                            false
                        ) {
                            // a non-null tag marks the warning as seen, so the repeated click goes on
                            v.tag = ""
                            v.performClick()
                        }
                        return
                    }

                    // Both actions finish the room activity through toBack before leaving.
                    var parent = activity
                    if (parent is AVRoomActivity) {
                        parent.toBack()
                    }
                    if (orderMatchEndAttachment.role == 0) {
                        startActivity(Intent(context, MatchActivity::class.java))
                    }
                    UploadPointUtils.uploadClick("matching", "match_end_popup", "back_to_matching")
                }
                // Every path that gets past the guards ends here. The state-loss variant does not
                // throw if the state was already saved.
                dismissAllowingStateLoss()
            }
        }
    }


    /**
     * Walks the activity list in the order ActivityLifecycleUtil returns it and acts only on the
     * first MatchActivity or MainActivity it finds. If neither is present, nothing starts.
     */
    private fun jump(recordId: String?) {
        for (activity: Activity in ActivityLifecycleUtil.getActivityList()) {
            if (activity is MatchActivity) {
                if (TextUtils.isEmpty(recordId)) {
                    startActivity(Intent(context, MatchActivity::class.java))
                } else {
                    // Starts MatchActivity and MatchRecordActivity as a stack, with the record
                    // screen on top holding the id extra. A null or empty id starts only
                    // MatchActivity.
                    activity.startActivities(
                        arrayOf(
                            Intent(context, MatchActivity::class.java),
                            Intent(context, MatchRecordActivity::class.java).putExtra(
                                "id",
                                recordId
                            )
                        )
                    )
                }
                break
            }
            if (activity is MainActivity) {
                startActivity(Intent(context, MainActivity::class.java))
                break
            }
        }
    }

}
