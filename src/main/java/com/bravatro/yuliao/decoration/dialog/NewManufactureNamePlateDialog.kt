/*
 * Shows a popup with a nameplate preview and a text field for the words to put on it. Confirming
 * checks the trimmed text first. The dialog then closes, and only after it has closed is the
 * caller given the plate id as a string along with the text.
 */
package com.bravatro.yuliao.decoration.dialog

import android.content.Context
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo
import com.bravatro.xchat_android_core.utils.NamePlateUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogNewManufactureNamePlateBinding

class NewManufactureNamePlateDialog(
    context: Context,
    private val info: MyPlateInfo,
    private val callback: ManufactureNamePlateCallback
) :
    CenterPopupView(context) {

    private lateinit var mBinding: DialogNewManufactureNamePlateBinding


    override fun onCreate() {
        mBinding = DialogNewManufactureNamePlateBinding.bind(centerPopupContainer.getChildAt(0))
        // Draws the selected plate from info into the preview image.
        NamePlateUtil.loadNamePlate(mBinding.ivNamePlate, info)

        mBinding.tvTrue.setOnClickListener {
            val plateContent = mBinding.etPlate.text.toString().trim()
            // Because the text is trimmed, input of only spaces counts as empty, shows a toast and
            // keeps the dialog open.
            if (plateContent.isEmpty()) {
                SingleToastUtil.showToast("请输入铭牌字样")
                return@setOnClickListener
            }
            // dismissWith runs the callback after the dismiss has finished.
            dismissWith {
                callback.onManufacture(info.userNameplateId.toString(), plateContent)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_manufacture_name_plate
    }

    interface ManufactureNamePlateCallback {

        fun onManufacture(id: String, content: String)

    }
}
