/*
 * Shows a hub screen with three entry cards, each with a badge count, plus two friend-status
 * switches and an intimacy value. Counts live in OrderTakingModel and the enable flags in
 * WorkBenchConfig; observers on both route every change through update, updateSingle or
 * updateBlind into updateCountUi. When the screen is created, it fetches both dot counts together
 * and writes them into OrderTakingModel, which then fires those same observers. Each switch first
 * asks for confirmation, then sends the request, and writes the new state into the view model only
 * on success. Every onResume refreshes the intimacy value.
 */
package com.galvavia.activity

import android.content.Context
import android.content.Intent
import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.galvavia.blindbox.BlindBoxActivity
import com.galvavia.model.BlindModel
import com.galvavia.model.SingleModel
import com.galvavia.model.WorkBenchModel
import com.galvavia.model.bean.NumAndExclusive
import com.galvavia.single.SingleActivity
import com.galvavia.vm.WorkBenchVM
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.ordertaking.WorkBenchConfig
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.base.TitleBar
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.ActivityWorkbenchBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import io.reactivex.Single

@ActLayoutRes(R.layout.activity_workbench)
class WorkBenchActivity : BaseVmActivity<ActivityWorkbenchBinding, WorkBenchVM>() {

    override fun getBusinessModule(): String = "order_center"

    override fun getPageName(): String = "order_center"

    /**
     * Bound to the layout in init and filled from getStatusClose on every resume, so it starts at
     * 0 until the first response arrives.
     */
    private val mIntimacy: ObservableField<Int> = ObservableField(0)

    override fun creatModel(): WorkBenchVM {
        return VmProviders.of(this).get(WorkBenchVM::class.java)
    }

    override fun init() {
        mBinding.run {
            proxyClick = ProxyClick()
            intimacy = mIntimacy
        }
        initTitleBar("交友中心")
        mBinding.titleBar.addAction(object : TitleBar.ImageAction(R.drawable.ic_setting_gray) {
            override fun performAction(view: View) {
                startActivity(Intent(context, WorkBenchSettingActivity::class.java))
                uploadClickEvent("set_button")
            }
        })
        // Each badge listens to both its count and its config source, so a change in either one
        // redraws it; the notify flags are watched too because they gate whether the count is
        // shown at all.
        OrderTakingModel.orderCount.observe(this, Observer { update() })
        WorkBenchConfig.order.observe(this, Observer { update() })
        OrderTakingModel.singleCount.observe(this, Observer { updateSingle() })
        WorkBenchConfig.single.observe(this, Observer { updateSingle() })
        OrderTakingModel.blindCount.observe(this, Observer { updateBlind() })
        WorkBenchConfig.blind.observe(this, Observer { updateBlind() })
        OrderTakingModel.blindBoxNotify.observe(this, Observer { updateBlind() })
        OrderTakingModel.singleNotify.observe(this, Observer { updateSingle() })
        val activity: WorkBenchActivity = this
        mBinding.swSingle.setOnClickListener { v ->
            if (ViewUtils.isFastDoubleClick(600)) return@setOnClickListener
            // A null switch value counts as off, so the dialog then offers to turn the status on.
            val single = activity.viewModel.singleSwitch.value ?: false
            activity.dialogManager.showTipDialog(
                "单身-交友状态",
                if (single) "关闭后，将无法收到新的单身玩伴，建议开启交友状态哦~" else "开启后，将会推荐一些新的单身玩伴，快开启交友状态吧~",
                if (single) "确认关闭" else "确认开启",
                "我再想想"
            ) {
                // Sends the negated state with type 1 for the single switch; the view model
                // changes only when no error comes back, so a failed request leaves the switch as
                // it was and shows a network error tip.
                WorkBenchModel.switchStatus(!single,1)
                    .doOnDispose { activity.dialogManager.showProgressDialog(activity) }
                    .compose(activity.bindToDestroy())
                    .subscribe { aBoolean, throwable ->
                        if (throwable != null) {
                            ErrorTipUtils.showNetErrorTip(throwable)
                        }else{
                            activity.viewModel.singleSwitch.value = !single
                        }
                    }
            }
        }
        mBinding.swBlindBox.setOnClickListener { v ->
            if (ViewUtils.isFastDoubleClick(600)) return@setOnClickListener
            val blindBox = activity.viewModel.blindBoxSwitch.value ?: false
            activity.dialogManager.showTipDialog(
                "盲盒-交友状态",
                if (blindBox) "关闭后，将无法收到新的盲盒玩伴，建议开启交友状态哦~" else "开启后，将会推荐一些新的盲盒玩伴，快开启交友状态吧~",
                if (blindBox) "确认关闭" else "确认开启",
                "我再想想"
            ) {
                // Same flow as the single switch, but with type 2 and blindBoxSwitch.
                WorkBenchModel.switchStatus(!blindBox,2)
                    .doOnDispose { activity.dialogManager.showProgressDialog(activity) }
                    .compose(activity.bindToDestroy())
                    .subscribe { aBoolean, throwable ->
                        if (throwable != null) {
                            ErrorTipUtils.showNetErrorTip(throwable)
                        }else{
                            activity.viewModel.blindBoxSwitch.value = !blindBox
                        }
                    }
            }
        }
        // zip emits only after both showDot calls succeed; if either fails, pair is null and no
        // count or exclusive flag changes.
        val single1 = Single.zip(
            SingleModel.showDot(), BlindModel.showDot()
        ) { t1: NumAndExclusive, t2: NumAndExclusive ->
            t1 to t2
        }
            .compose(bindToDestroy())
        single1.subscribe { pair, throwable ->
            if (pair != null) {
                OrderTakingModel.updateSingleCount(pair.first.num)
                // The flag is written only when it differs, so observers of singleHasExclusive are
                // not fired again with an unchanged value.
                if (OrderTakingModel.singleHasExclusive.value != pair.first.isHasExclusive) {
                    OrderTakingModel.singleHasExclusive.value = pair.first.isHasExclusive
                }
                OrderTakingModel.updateBlindCount(pair.second.num, true)
                if (OrderTakingModel.blindHasExclusive.value != pair.second.isHasExclusive) {
                    OrderTakingModel.blindHasExclusive.value = pair.second.isHasExclusive
                }
            }
        }
    }

    /**
     * Resolves the badge in four cases. With show true, count 0 hides it, 5 displays "5" and 150
     * displays "99+". With show false, a nonzero count leaves the view visible with empty text,
     * and 0 hides it.
     */
    private fun updateCountUi(textView: TextView, show: Boolean, count: Int) {
        if (show) {
            if (count == 0) {
                textView.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
                // A negative count is not 0, so it reaches getRangeNumber and is shown as "0".
                textView.text = getRangeNumber(count)
            }
        } else if (count == 0) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = ""
        }
    }

    private fun update() {
        val showCount = WorkBenchConfig.isEnableOrder
        // A null order count is treated as 0, which hides the badge.
        val count = OrderTakingModel.orderCount.value ?: 0
        updateCountUi(mBinding.tvOrderCount, showCount, count)
    }

    /**
     * 单身角标
     */
    private fun updateSingle() {
        val showCount = WorkBenchConfig.isEnableSingle
        // When singleNotify is false or null, the count is forced to 0, so the badge hides no
        // matter what singleCount holds.
        val count: Int =
            if (OrderTakingModel.singleNotify.value == true) OrderTakingModel.singleCount.value
                ?: 0 else 0
        updateCountUi(mBinding.tvSingleCount, showCount, count)
    }

    /**
     * 盲盒角标
     */
    private fun updateBlind() {
        val showCount = WorkBenchConfig.isEnableBlind
        // Same gating as the single badge, keyed on blindBoxNotify, so a pending blind count stays
        // hidden while notifications are off.
        val count: Int =
            if (OrderTakingModel.blindBoxNotify.value == true) OrderTakingModel.blindCount.value
                ?: 0 else 0
        updateCountUi(mBinding.tvBlindCount, showCount, count)
    }

    /**
     * Clamps the badge text, for example -3 to "0", 100 to "99+" and 42 to "42".
     */
    private fun getRangeNumber(number: Int): String {
        return when {
            number < 0 -> "0"
            number > 99 -> "99+"
            else -> number.toString()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the intimacy value is fetched again after returning from the
        // detail page; bindToLifecycle ends the request with the screen's lifecycle.
        WorkBenchModel.getStatusClose().compose(bindToLifecycle()).doOnSuccess { closeBean ->
            mIntimacy.set(closeBean.currentCloseValue)
        }.subscribe({ }, { })
    }

    /**
     * Assigned to the binding in init so the layout can call these methods as click handlers; the
     * order_type values 1, 2 and 3 tag the order hall, single and blind box cards in the click
     * event.
     */
    inner class ProxyClick {
        //接单大厅，卡片入口点击事件
        fun orderTaking() {
            start(OrderActivity::class.java)
            uploadClickEvent("order_type", Pair.create("order_type", "1"))
        }

        //单身，卡片入口点击事件
        fun single() {
            start(SingleActivity::class.java)
            uploadClickEvent("order_type", Pair.create("order_type", "2"))
        }

        //盲盒，卡片入口点击事件
        fun blindBox() {
            start(BlindBoxActivity::class.java)
            uploadClickEvent("order_type", Pair.create("order_type", "3"))
        }

        //亲密榜，卡片入口点击事件
        fun closeTop() {
            CommonWebViewActivity.start(this@WorkBenchActivity, UriProvider.getPlayerTop())
            uploadClickEvent("intimate_list")
        }

        //交友说明
        fun showFriendTips() {
            // The confirm callback is empty, so this dialog only shows information.
            dialogManager.showTipDialog(
                "提示",
                "交友状态开启时，你可以在列表中收到新的单身玩伴和盲盒玩伴，关闭则无法收到！建议尽量保持开启哦~",
                "我知道了", null
            ) { }
        }

        //跳转到详细的亲密值页面
        fun closeDetails(v: View,index: Int) {
            // Index 0 opens the detail tab, and any other index opens the store tab; the page
            // opens full screen with from set to native.
            val pairs = arrayOf(
                Pair.create("fullScreen", "1"),
                Pair.create("from", "native"),
                Pair.create("tabName", if (index == 0) "detail" else "store")
            )
            // The array is spread into the vararg parameters, so each Pair is passed as a separate
            // argument.
            CommonWebViewActivity.start(
                v.context, UriProvider.getPlayerValueDetail(),
                *pairs
            )
        }

    }

    companion object {

        /**
         * 进入工作台
         */
        fun showWorkBench(context: Context) {
            // Opens this screen from any Context the caller holds.
            context.startActivity(Intent(context, WorkBenchActivity::class.java))
        }
    }
}
