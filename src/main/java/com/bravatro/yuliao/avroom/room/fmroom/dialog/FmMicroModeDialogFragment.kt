/*
 * A bottom-sheet dialog for picking the seat mode, either normal or guard, and sending it to the
 * server for the current room. The chosen mode lives in type. It starts from the room's
 * wheatPositionPattern, changes when a row is clicked, and checked() mirrors it onto the two
 * checkboxes. The action button sends the change through FmRoomModel. While the request runs, a
 * progress dialog shows and the button is disabled. On success the caller's block gets the new
 * type and the sheet closes. The request's Disposable is kept so onDestroyView can drop an
 * unfinished call.
 */
package com.bravatro.yuliao.avroom.room.fmroom.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.model.FmRoomModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.databinding.FragmentFmMicroModeBinding
import com.bravatro.yuliao.utils.dialogfragment.showAllowingStateLoss

import io.reactivex.disposables.Disposable

class FmMicroModeDialogFragment(val block: (Int) -> Unit = {}) : BottomSheetDialogFragment() {

    /**
     * Holds TYPE_GUARD or TYPE_NORMAL; it is sent as-is to the server and passed to block.
     */
    var type: Int
    lateinit var binding: FragmentFmMicroModeBinding
    var disposable: Disposable? = null

    companion object {

        /**
         * 是不是普通模式
         */
        @JvmStatic
        fun isNormalMicroMode(type: Int): Boolean {
            return type == TYPE_NORMAL
        }

        /**
         * 显示麦位模式切换弹窗
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, block: (Int) -> Unit) {
            FmMicroModeDialogFragment(block).showAllowingStateLoss(fragmentManager)
        }

        private const val TYPE_GUARD = 1
        private const val TYPE_NORMAL = 2
    }

    init {
        // With no room info this falls back to TYPE_GUARD.
        type = AvRoomDataManager.get().mCurrentRoomInfo?.wheatPositionPattern
                ?: TYPE_GUARD

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated sheet has no caller callback, so it closes instead of staying open.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentFmMicroModeBinding.inflate(inflater, container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //默认是透明
        dialog?.let {
            // Clears both the window and the sheet container's backgrounds, so only the layout's
            // own background is drawn.
            it.window?.setBackgroundDrawableResource(R.color.transparent)
            it.window?.findViewById<View>(R.id.design_bottom_sheet)
                    ?.setBackgroundColor(0)
        }

        // The checkboxes only display state; clicks go to the rows around them, which set type and
        // then redraw.
        binding.cbNormal.isClickable = false
        binding.cbGuard.isClickable = false

        checked()

        binding.vgNormal.setOnClickListener {
            type =  TYPE_NORMAL
            checked()
        }
        binding.vgGuard.setOnClickListener {
            type = TYPE_GUARD
            checked()
        }
        binding.vAction.setOnClickListener {

            // Returns early when isFastDoubleClick reports a repeat click within 500 ms, so one
            // tap sends one request.
            if (ViewUtils.isFastDoubleClick(500)) return@setOnClickListener

            FmRoomModel.getInstance().changeMicroMode(AvRoomDataManager.get().roomUid2Str, type)
                    .doOnSubscribe {
                        //加载框
                        (activity as? BaseActivity)?.let { baseActivity ->
                            baseActivity.dialogManager.showProgressDialog(baseActivity)
                        }
                        // Stored so onDestroyView can dispose a request still in flight.
                        disposable = it
                        binding.vAction.isEnabled = false
                    }
                    .doFinally {
                        // Runs after both success and error, so the button and the progress dialog
                        // are always restored.
                        binding.vAction.isEnabled = true
                        (activity as? BaseActivity)?.let { baseActivity ->
                            baseActivity.dialogManager.dismissDialog()
                        }
                    }
                    .subscribe { _, t ->
                        if (t != null) ErrorTipUtils.showNetErrorTip(t) else {
                            // The block only gets the type after the server accepts it; on error
                            // the sheet stays open with the user's choice.
                            SingleToastUtil.showToast("麦位切换成功")
                            //回调更新
                            this.block.invoke(type)
                            //关闭弹窗
                            dismissAllowingStateLoss()
                        }
                    }
        }
    }


    override fun onStart() {
        super.onStart()
    }


    private fun checked() {
        // Any value other than TYPE_NORMAL shows the guard box as checked.
        if (type == TYPE_NORMAL){
            binding.cbNormal.isChecked = true
            binding.cbGuard.isChecked = false
        }else{
            binding.cbNormal.isChecked = false
            binding.cbGuard.isChecked = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing cancels the pending callbacks, so they cannot touch the binding or call block
        // after the view is gone.
        disposable?.let {
            it.dispose()
        }
        ImmersionBar.destroy(this)
    }

}
