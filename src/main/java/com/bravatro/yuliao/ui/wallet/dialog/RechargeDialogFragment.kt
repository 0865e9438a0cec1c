/*
 * Shows a bottom recharge dialog that loads chargeable products into a list. Tapping a product
 * fetches the payment channels and shows them in a popup; each channel either opens a payment
 * screen or launches a WeChat mini program. Payment results come back through onActivityResult,
 * which either asks for real-name authentication or refreshes the wallet and closes the dialog.
 * Callers fill the companion fields before show(), because they feed analytics and the title, and
 * onDestroyView resets them. The balance is drawn at start and redrawn on each
 * UpdateWalletInfoEvent, received between the EventBus register and unregister calls.
 */
package com.bravatro.yuliao.ui.wallet.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.initial.InitialModel
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.pay.PaymentActivity
import com.bravatro.xchat_android_core.pay.bean.ChargeBean
import com.bravatro.xchat_android_core.pay.bean.ChargeListBean
import com.bravatro.xchat_android_core.pay.bean.PayListInfo
import com.bravatro.xchat_android_core.pay.bean.PaymentResult
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.FragmentRechargeBinding
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.ui.widget.ButtonItem
import com.bravatro.yuliao.utils.UploadPointUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description 充值
 */
@ActLayoutRes(R.layout.fragment_recharge)
class RechargeDialogFragment : BaseDialogFragment<FragmentRechargeBinding>(), View.OnClickListener {
    /**
     * These fields are static and shared by every instance, so a caller sets them just before
     * show() and the closing dialog clears them.
     */
    companion object {
        /** 是否充值窗口,false 金币不足*/
        @JvmStatic fun setActive(active: Boolean) { this.active = active }
        private var active = false

        /** 埋点上报的 page 参数 */
        @JvmStatic fun setPage(page: String?) { this.page = page }
        private var page: String? = null

        /**
         * Sent as the "from" analytics parameter; an empty value is reported as "other".
         */
        @JvmStatic fun setFrom(from: String) { this.from = from }
        private var from = ""

        /**
         * Read only once, when an instance is constructed into moduleName, so it must be set
         * before show(); an empty value falls back to "g_room".
         */
        @JvmStatic fun setModule(module: String) { this.module = module }
        private var module = ""
        fun show(fragmentManager: FragmentManager) {
            // Repeated calls that come within the fast-click guard return without creating a
            // second dialog.
            if (ViewUtils.isFastDoubleClick()) {
                return
            }
            RechargeDialogFragment().showAllowingStateLoss(fragmentManager)
        }
    }

    /**
     * Lazy, so the activity cast runs on first use, after the fragment is attached, not at
     * construction.
     */
    val dialogManager by lazy { DialogManager(activity as Context) }
    val adapter = RechargeAdapter()

    /**
     * Fixed at construction time, so changing module after show() has no effect on this instance.
     */
    private val moduleName = if (module.isEmpty()) {
        "g_room"
    } else
        module

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView; without it, onWalletInfoUpdate would never be
        // called.
        EventBus.getDefault().register(this)
        // Logs the window opening, naming the window from active and passing from and page.
        UploadPointUtils.uploadView(
            moduleName,
            if (active) "recharge_window" else "golden_insufficient_window",
            "open_window",
            Pair.create("from", if (from.isEmpty()) "other" else from),
            Pair.create("page", page)
        )
    }

    override fun initiate() {
        super.initiate()
        mBinding.tvAgreement.setOnClickListener(this)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(
            DividerDecoration.builder(requireContext())
                .size(7, 1)
                .asSpace()
                .build()
        )

        // Draws the current balance at once; later changes arrive through onWalletInfoUpdate.
        updateWalletInfo()
        // retry(3) resubscribes up to three times, so up to four requests are made before
        // doOnError shows the network tip.
        PayModel.get()
            .getChargeList(1)
            .retry(3)
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .doOnError { ErrorTipUtils.showNetErrorTip(it) }
            .subscribe({ chargeBeans: ChargeListBean ->
                val list: MutableList<ChargeBean?> = ArrayList(chargeBeans.chargeProdVos.size)
                // Removes the currency word from each product name, and a null name becomes an
                // empty string, before the list replaces the adapter data.
                for (bean in chargeBeans.chargeProdVos) {
                    val prodName = bean.prodName
                    bean.prodName = prodName?.replace("星币", "") ?: ""
                    list.add(bean)
                }
                adapter.setNewData(list)
            }, { })
        // Analytics label uses a 1-based position, so the first item (i = 0) is logged as "gb_1".
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int ->
            val item = this.adapter.getItem(i)
            // getItem yields null for a position with no data, and then only a toast is shown.
            if (item == null) {
                SingleToastUtil.showToast("出现错误,请换一个试试,或者重新打开")
                return@setOnItemClickListener
            }
            UploadPointUtils.uploadClick(
                moduleName,
                if (active) "recharge_window" else "golden_insufficient_window",
                "gb_${i + 1}",
                Pair.create("from", if (from.isEmpty()) "other" else from),
                Pair.create("page", page)
            )
            showChannelList(item)
        }
        mBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.tvTitle.text = if (active) "充值" else "当前星币不足"
    }

    /**
     * Fetches the channel list again on every product tap and builds one popup button per channel;
     * the popup appears only after the fetch succeeds.
     */
    private fun showChannelList(chargeBean: ChargeBean) {
        val list: MutableList<ButtonItem> = ArrayList()
        val chargeProductId: String = chargeBean.chargeProdId
        PayModel.get()
            .chargeChannelList
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .subscribe({ infos: List<PayListInfo> ->
                for (info in infos) {
                    val item = ButtonItem(info.name) {
                        // The channel type picks how payment starts; types 1–3 pass the type
                        // number on to PaymentActivity, and any other type makes the button do
                        // nothing.
                        when (info.type) {
                            1 -> PaymentActivity.start(
                                this@RechargeDialogFragment,
                                info,
                                chargeProductId,
                                1
                            )
                            // For this channel only, the amount is passed as money times 100; for
                            // example, money 6 is sent as 600. Other type-2 channels pass no
                            // amount.
                            2 -> if (info.channel == "wx_mini_eplpay") {
                                PaymentActivity.start(
                                    this@RechargeDialogFragment,
                                    info,
                                    chargeProductId,
                                    chargeBean.money.times(100),
                                    2
                                )
                            } else {
                                PaymentActivity.start(
                                    this@RechargeDialogFragment,
                                    info,
                                    chargeProductId,
                                    2
                                )
                            }
                            3 -> PaymentActivity.start(
                                this@RechargeDialogFragment,
                                info,
                                chargeProductId,
                                3
                            )
                            // Type 4 skips PaymentActivity and opens the release mini program
                            // directly. The login ticket, product id and current uid go in the
                            // page path.
                            4 -> {
                                val api = WXAPIFactory
                                    .createWXAPI(
                                        this@RechargeDialogFragment.context, "YOUR_WECHAT_APP_ID"
                                    )
                                val req = WXLaunchMiniProgram.Req()
                                req.userName = InitialModel.get().miniAppId // 填小程序原始id
                                req.path =
                                    "pages/index/index?ticket=${AuthModel.get().ticket}&chargeProductId=${chargeProductId}&uid=${AuthModel.get().currentUid}" // 填小程序页面路径
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
                                api.sendReq(req)
                            }
                            else -> {
                            }
                        }
                    }
                    list.add(item)
                }
                dialogManager.showCommonPopupDialog(list)
            }) { e: Throwable? ->
                if (e is ServerException) {
                    val exception = e
                    // A server error that asks for the purse lock shows its own dialog instead of
                    // the generic network tip.
                    if (exception.showPurseLock()) {
                        dialogManager.showPurseLockDialog()
                        return@subscribe
                    }
                }
                ErrorTipUtils.showNetErrorTip(e)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Clears the shared companion state so the next opener starts from defaults: "other",
        // "g_room", null page and the not-enough-coins title.
        from = ""
        module = ""
        page = null
        active = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletInfoUpdate(@Suppress("UNUSED_PARAMETER") event: UpdateWalletInfoEvent) {
        // Redraws the balance whenever another component posts a wallet update; it runs on the
        // main thread because it touches views.
        updateWalletInfo()
    }

    private fun updateWalletInfo() {
        // With no cached wallet info, the balance shows 0.00.
        mBinding.tvBalance.text = JavaUtil.transformBigPrice(
            PayModel.get().currentWalletInfo?.
            goldNum ?: 0.00
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_agreement -> {
                // Opens the recharge agreement page in the common web view.
                CommonWebViewActivity.start(requireActivity(), UriProvider.getCharge())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 1000 and extras are handled; everything else is ignored.
        if (requestCode == 1000 && data != null && data.extras != null) {
            val paymentResult = data.getSerializableExtra(
                "key_pay_result"
            ) as PaymentResult?
            if (paymentResult != null) {
                val code = JavaUtil.str2int(paymentResult.code)
                // str2int may return null for a non-numeric code, and such codes take the
                // toast-and-close branch.
                if (code != null && code == 10108) {
                    //10108提示实名认证
                    dialogManager.showTipDialog(paymentResult.msg, getString(R.string.go_to_certification),
                        object : DialogManager.AbsOkDialogListener() {
                            override fun onOk() {
                                // Closes the dialog before opening the verification screen, so it
                                // does not stay under it.
                                dismissAllowingStateLoss()
                                RealNameAuthenticationActivity.start(requireContext())
                            }
                        })
                } else {
                    SingleToastUtil.showToast(paymentResult.msg)
                    // Reloads the wallet without waiting for the result; the dialog closes right
                    // after, so it does not wait to show the new balance.
                    PayModel.get().getWalletInfo(AuthModel.get().currentUid).subscribe({ }, { })
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun getGravity(): Int {
        // Together with the width and height overrides, this makes the dialog a full-width sheet
        // at the bottom of the screen, sized to its content.
        return Gravity.BOTTOM
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    /**
     * Inner class, so it is tied to this dialog instance; it draws one row per ChargeBean and
     * skips null items.
     */
    inner class RechargeAdapter : BaseQuickAdapter<ChargeBean?, BaseViewHolder>(R.layout.adapter_recharge) {
        override fun convert(helper: BaseViewHolder, item: ChargeBean?) {
            if (item == null) return
            // The tag's visibility follows whether giftPackName is non-empty, and the price is
            // shown as "¥" followed by money.
            helper
                .setGone(R.id.tv_tag, !TextUtils.isEmpty(item.giftPackName))
                .setText(R.id.tv_tag, item.giftPackName)
                .setText(R.id.tv_name, item.prodName)
                .setText(R.id.tv_price, "¥" + item.money)
        }
    }
}
