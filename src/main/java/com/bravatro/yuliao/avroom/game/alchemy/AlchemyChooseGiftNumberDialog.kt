/*
 * Bottom sheet that lets the user type a gift quantity no larger than a given cap and passes the
 * accepted value to a callback. The companion show builds it through XPopup with
 * destroy-on-dismiss and passes the starting number, the cap and the callback into the secondary
 * constructor. onCreate then binds the layout and pre-fills the field. On confirm, empty input or
 * a value above maxNumber shows a toast and leaves the sheet open; any other value goes to the
 * callback and the sheet dismisses.
 */
package com.bravatro.yuliao.avroom.game.alchemy

import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogAlchemyChooseGiftNumberBinding

class AlchemyChooseGiftNumberDialog : BottomPopupView {

    private lateinit var mBinding: DialogAlchemyChooseGiftNumberBinding
    private var  number = 0
    private var  maxNumber = 0
    private var  callback: (number:Int)->Unit = {}

    constructor(context: Context) : super(context)
    constructor(context: Context, number: Int, maxNumber: Int, callback: (number:Int)->Unit = {}) : this(context) {
        this.number = number
        this.maxNumber = maxNumber
        this.callback = callback
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_alchemy_choose_gift_number
    }

    override fun onCreate() {
        super.onCreate()

        // The inflated layout from getImplLayoutId is the first child of the bottom container, so
        // the binding attaches to that view.
        mBinding = DialogAlchemyChooseGiftNumberBinding.bind(bottomPopupContainer.getChildAt(0))
        mBinding.etNumber.hint = "最多$maxNumber"  //设置提示文字
        mBinding.etNumber.setText(number.toString())
        // Puts the cursor after the pre-filled digits so typing continues from the end.
        mBinding.etNumber.setSelection(mBinding.etNumber.length())//设置光标显示的位置
        mBinding.tvConfirm.setOnClickListener {
            val num = mBinding.etNumber.text.toString()
            if (num.isEmpty()){
                ToastUtils.showLong("请输入数量")
                return@setOnClickListener
            }
            // With maxNumber 5, an input of "5" passes and "6" is rejected.
            if (num.toInt() > maxNumber){
                ToastUtils.showLong("不可超过拥有数量")
                return@setOnClickListener
            }
            callback.invoke(num.toInt())
            dismiss()
        }
    }

    companion object{
        fun show(context: Context, number: Int, maxNumber: Int, callback: (number:Int)->Unit = {}) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(AlchemyChooseGiftNumberDialog(context, number, maxNumber, callback)).show()
        }
    }
}
