/*
 * Shows the prizes of a task's gift pack in a two-column grid inside a dialog, and reports a view
 * event when it opens. Closing with the button, or any other call to dismiss, runs the caller's
 * dismissAction first and then closes the dialog.
 */
package com.bravatro.yuliao.ui.widget

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.bravatro.xchat_android_core.user.PersonalWorkResult
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.databinding.DialogWorkFloatReceiveRewordBinding
import com.bravatro.yuliao.utils.UploadPointUtils

@ActLayoutRes(value = R.layout.dialog_work_float_receive_reword)
class WorkFloatReceiveRewordDialog(private val activity: FragmentActivity,
                                   private val bean: PersonalWorkResult.TasksBean,
                                   private val dismissAction:() -> Unit)
    : BaseBindingDialog<DialogWorkFloatReceiveRewordBinding>(activity, R.style.DialogTheme){
    override fun getDialogWidth(): Int {
        // Screen width minus a 52 dp margin on each side.
        return ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(52) * 2
    }


    override fun init() {

        val recyClerView = mBinding.recyclerView
        recyClerView.layoutManager = GridLayoutManager(activity.applicationContext,2)
        // 25 为列表项布局中数据绑定变量的 id
        val adapter = BaseAdapter<PersonalWorkResult.TasksBean.GiftPackBean.PrizesBean>(R.layout.item_work_float_receive_reword, BR.data)
        // Cells come from the gift pack's prizes list, one cell per prize.
        adapter.setNewData(bean.giftPack.prizes)
        recyClerView.adapter = adapter
        // Adds 20 dp of spacing between cells.
        recyClerView.addItemDecoration(SpacingDecoration(
                ScreenUtils.dp2px(20f),
                ScreenUtils.dp2px(20f),
                false
        ))

        mBinding.btnSubmit.setOnClickListener {
            dismiss()
        }

        //埋点
        UploadPointUtils.uploadView("floating_window","new_user_task_window","get_mysterious_gift_bag_award")
    }

    override fun dismiss() {
        // Runs before super.dismiss, so the callback fires while the dialog is still showing, on
        // every call to dismiss including the button.
        dismissAction.invoke()
        super.dismiss()
    }
}
