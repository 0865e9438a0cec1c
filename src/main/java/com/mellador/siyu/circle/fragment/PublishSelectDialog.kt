/*
 * A bottom sheet dialog that lets the user choose between two kinds of post. Each choice is
 * logged, the dialog is dismissed and then the caller's callback gets code 2 for mood or code 1
 * for dynamic. The close icon and roomView only dismiss. The callback reference is dropped when
 * the view is destroyed.
 */
package com.mellador.siyu.circle.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.DialogPublishSelectBinding
import com.bravatro.yuliao.utils.UploadPointUtils

@ActLayoutRes(R.layout.dialog_publish_select)
class PublishSelectDialog(var callBack: OnSelectCallBack? = null) : BaseDialogFragment<DialogPublishSelectBinding>() {

    companion object{
        fun create(callBack: OnSelectCallBack?): PublishSelectDialog {
            return PublishSelectDialog(callBack)
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getHeight(): Int {
        // Two thirds of the screen height; for example, 1920 px gives 1920 / 3.0 * 2 = 1280.
        return (ScreenUtils.getScreenHeight() / 3.0f * 2).toInt()
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // 设置背景透明度
            attributes.dimAmount = 0.0f
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        // Dropping the callback keeps the destroyed dialog from holding the caller.
        callBack = null
        super.onDestroyView()
    }

    override fun initiate() {
        super.initiate()
        mBinding.layoutMood.setOnClickListener {
            UploadPointUtils.uploadClick("publish", "publish", "mood")
            // The dialog is dismissed before the callback runs, so the caller can open its next
            // screen without this dialog above it.
            dismissAllowingStateLoss()
            callBack?.onSelect(2)
        }
        mBinding.layoutDynamic.setOnClickListener {
            UploadPointUtils.uploadClick("publish", "publish", "dynamic")
            dismissAllowingStateLoss()
            callBack?.onSelect(1)
        }
        mBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.roomView.setOnClickListener { dismissAllowingStateLoss() }
    }


    interface OnSelectCallBack{
        fun onSelect(type:Int)
    }
}
