/*
 * Shows a centred popup as wide as the screen, with a pay-code image loaded from a URL and a price
 * converted from fen to a Chinese currency string. The companion show builds the view with the URL
 * and price, and XPopup then lays it out and calls onCreate, which binds the inflated layout and
 * fills it. Both fields must be set before onCreate runs, which the three-argument constructor
 * ensures. The close icon is the only way out, since back press and outside touch are both
 * disabled.
 */
package com.bravatro.yuliao.ui.pay.dialog

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogPayCodeBinding
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

class PayCodeDialog : CenterPopupView {

    private var url = ""
    private var price = ""
    private lateinit var mBinding: DialogPayCodeBinding

    constructor(context: Context, url: String, price: String) : this(context) {
        this.url = url
        this.price = price
    }

    constructor(context: Context) : super(context)

    override fun onCreate() {
        super.onCreate()

        // The layout from getImplLayoutId is the container's first child, so binding that child
        // reaches the dialog's views.
        mBinding = DialogPayCodeBinding.bind(centerPopupContainer.getChildAt(0))
        mBinding.apply {
            ivClose.setOnClickListener { dismiss() }

            ImageLoadUtils.loadImage(ivImage, url)

            // price is given in fen, shown in yuan
            val numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.CHINA)
            // The price must be a numeric string for BigDecimal to parse it. For example, "1999"
            // divided by 100 to two places with HALF_UP gives 19.99, which is formatted with the
            // Chinese currency symbol.
            val priceYuan: String = numberFormat.format(
                BigDecimal(price)
                    .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP)
            )
            tvPrice.text = priceYuan

        }
    }

    /**
     * The max width and the popup width both return the full screen width, so the dialog spans the
     * screen.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay_code
    }

    companion object {

        fun show(context: Context, url: String, price: String): PayCodeDialog {

            val popupView = PayCodeDialog(context, url, price)

            // Destroy-on-dismiss releases the view once it closes, and the returned instance lets
            // callers dismiss it themselves.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show()

            return popupView
        }

    }
}
