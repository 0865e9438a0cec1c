/*
 * Shows a room convene popup with the overall convened total, a per-user list of convene counts
 * and a countdown until the counts reset. The companion `show` fetches a `ConveneInfo` first and
 * builds the popup only when that fetch succeeds. `onCreate` binds the views, fills the list,
 * wires the buttons and then starts the timer. `isRunning` is shared between the open request's
 * callback and the timer, so the tick label and the end-of-countdown reset follow the current
 * state. Detaching the popup cancels the timer and any pending open request.
 */
package com.bravatro.yuliao.avroom.dialog

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.TimeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.ConveneInfo
import com.bravatro.xchat_android_core.room.model.RoomConveneModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.databinding.DialogNewConveneBinding
import io.reactivex.disposables.CompositeDisposable

class NewConveneDialog(
    context: Context,
    private var conveneInfo: ConveneInfo
) : CenterPopupView(context) {

    companion object {
        @JvmStatic
        fun show(context: Context) {
            // Any other kind of context still works here, but then the fetch is not bound to a
            // lifecycle.
            val baseActivity: BaseActivity? = if (context is BaseActivity) context else null
            RoomConveneModel.getInstance()
                .get()
                .let { source ->
                    baseActivity?.let {
                        // Ties the fetch to the activity's destroy event, so a result arriving
                        // after destruction does not build a popup on a dead activity.
                        source.compose(it.bindToDestroy())
                    } ?: source
                }
                .subscribe { conveneInfo, throwable ->
                    if (throwable == null) {
                        XPopup.Builder(context)
                            .isDestroyOnDismiss(true)
                            .asCustom(NewConveneDialog(context, conveneInfo))
                            .show()
                    } else {
                        // A failed fetch shows only the error message, and no popup appears.
                        SingleToastUtil.showToast(throwable.message)
                    }
                }
        }
    }

    private lateinit var mBinding: DialogNewConveneBinding
    /**
     * Holds the open request's subscription so `onDetachedFromWindow` can clear it.
     */
    val mCompositeDisposable = CompositeDisposable()

    // 是否开启了 召集中
    var isRunning: Boolean = false

    override fun getMaxWidth(): Int {
        // Leaves 72dp of total margin. For example, on a 1080px screen at density 3, 72dp is
        // 216px, so the popup is 864px wide. `getPopupWidth` uses the same value, so the popup is
        // never narrower than its maximum.
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72f)
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72f)
    }

    override fun onCreate() {
        // The layout from `getImplLayoutId` is the container's first child, so the binding wraps
        // that inflated view instead of inflating a new one.
        mBinding = DialogNewConveneBinding.bind(centerPopupContainer.getChildAt(0))

        val rankLogs = "总召集 " + conveneInfo.totalCount + " 人"
        val spannable: SpannableString = SpannableString(rankLogs)
        // The prefix "总召集 " is four characters, so the number starts at index 4. With `totalCount`
        // 12, the text is "总召集 12 人" and the colour covers indices 4 to 6, which is exactly "12".
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFC45A")),
            4,
            4 + conveneInfo.totalCount.toString().length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding.tvTotalPeople.text = spannable

        // This sets the starting state from the server. `isRunning` then controls whether each
        // timer tick also updates the convening label.
        if (conveneInfo.isIfSendConvene) {
            isRunning = true
            mBinding.groupBeingConvened.visibility = View.VISIBLE
            // `INVISIBLE` keeps the button's layout space, so the surrounding views do not shift
            // while it is hidden.
            mBinding.ivCallTogether.visibility = View.INVISIBLE
        } else {
            isRunning = false
            mBinding.groupBeingConvened.visibility = View.GONE
            mBinding.ivCallTogether.visibility = View.VISIBLE
        }

        if (!ListUtils.isListEmpty(conveneInfo.conveneItems)) {
            mBinding.recyclerView.apply {
                visibility = View.VISIBLE
                layoutManager = LinearLayoutManager(context)
                adapter = object : BaseQuickAdapter<ConveneInfo.ConveneItemInfo, BaseViewHolder>(
                    R.layout.item_new_convene,
                    conveneInfo.conveneItems
                ) {
                    override fun convert(helper: BaseViewHolder, item: ConveneInfo.ConveneItemInfo) {
                        // If the row has no avatar view, the whole row is left unfilled.
                        val avatar = helper.getView<ImageView>(R.id.av_avatar) ?:  return
                        item.run {
                            ImageLoadUtils.loadAvatar(avatar, this.avatar)
                            helper.setText(R.id.tv_nick, nick)
                            helper.setText(R.id.tv_id, "用户ID:${this.erbanNo}")
                            // 已召集
                            val convene = "已召集 " + conveneCount + " 人"
                            val charSequence = SpannableString(convene)
                            // This uses the same offset rule as the total: "已召集 " is four
                            // characters. For a `conveneCount` of 5, the span 4..5 colours just
                            // the "5".
                            charSequence.setSpan(
                                ForegroundColorSpan(Color.parseColor("#FFC45A")),
                                4,
                                4 + conveneCount.toString().length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            helper.setText(R.id.tv_count, charSequence)
                        }
                    }
                }
                setHasFixedSize(true)
            }
            mBinding.tvEmpty.visibility = View.GONE
        } else {
            mBinding.tvEmpty.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        }

        mBinding.ivQuestion.setOnClickListener {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .atView(it)
                .hasShadowBg(false)
                .offsetX(SizeUtils.dp2px(45f))
                .asCustom(NewConveneTipDialog(context)).show()
        }

        mBinding.ivCallTogether.setOnClickListener {
            if (AvRoomDataManager.get().isRoomLock) {
                SingleToastUtil.showToast("房间已经上锁，请先解锁后重试")
                return@setOnClickListener
            }
            // Disabling the button blocks duplicate open requests while one is in flight. Only the
            // error branch or the end of the countdown enables it again.
            it.isEnabled = false
            RoomConveneModel.getInstance().open()
                .doOnSubscribe {
                    // Registering the subscription lets a detach clear the request before its
                    // callback touches the views.
                    disposable -> mCompositeDisposable.add(disposable)
                }
                .subscribe { _, throwable ->
                    if (throwable == null) {
                        isRunning = true
                        mBinding.groupBeingConvened.visibility = View.VISIBLE
                        mBinding.ivCallTogether.visibility = View.INVISIBLE
                        SingleToastUtil.showToast("已成功发送给召集令给你的粉丝啦~")
                    } else {
                        SingleToastUtil.showToast(throwable.message)
                        it.isEnabled = true
                    }
                }

        }
        // This must run after `mBinding` is assigned, because every tick writes into the bound
        // views.
        countDown()
    }


    private var countdownTimer: CountDownTimer? = null
    private fun countDown() {
        // Cancelling first keeps a second call from leaving two timers writing to the same labels.
        if (countdownTimer != null) {
            countdownTimer?.cancel()
        }
        // `countDownTimeStamp` is used as the remaining duration in milliseconds, with one tick
        // per second.
        countdownTimer = object : CountDownTimer(conveneInfo.countDownTimeStamp, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates: 90500 ms remaining gives 90 seconds.
                val countDownSecond = (millisUntilFinished / 1000).toInt()
                TimeUtils.getTimeStrHMSBySecond(countDownSecond).apply {
                    mBinding.tvTip.text = "$this 后重置召集人数"
                    // The reset note inside the convening group is refreshed only while convening
                    // is active. The general tip always updates.
                    if (isRunning) {
                        mBinding.tvBeingConvened3.text = "（${this}后重置）"
                    }
                }
            }

            override fun onFinish() {
                // When the countdown ends, the dialog returns to the not-convening state and shows
                // the call button again.
                isRunning = false
                mBinding.groupBeingConvened.visibility = View.GONE
                mBinding.ivCallTogether.visibility = View.VISIBLE
                mBinding.ivCallTogether.isEnabled = true
            }
        }
        (countdownTimer as CountDownTimer).start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling and nulling the timer, then clearing subscriptions, stops ticks and request
        // results from writing into a detached popup.
        countdownTimer?.cancel()
        countdownTimer = null
        mCompositeDisposable.clear()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_convene
    }
}
