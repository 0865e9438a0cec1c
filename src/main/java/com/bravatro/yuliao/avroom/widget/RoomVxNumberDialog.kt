/*
 * Shows one row's avatar, nick and vx value in a dialog that back or an outside tap cannot
 * dismiss; only its close icon can, and the copy icon puts vx on the clipboard. initiate reads
 * mData, so setData must be called before show. setNewData re-runs initiate once the binding
 * exists, to refresh a dialog already on screen.
 */
package com.bravatro.yuliao.avroom.widget

import android.view.View
import com.tordarel.toast.SingleToastUtil
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.bravatro.xchat_android_core.room.bean.VxUnlockList
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.DialogRoomVxNumberBinding
import com.bravatro.yuliao.utils.UploadPointUtils

@ActLayoutRes(R.layout.dialog_room_vx_number)
class RoomVxNumberDialog : BaseDialogFragment<DialogRoomVxNumberBinding>(), View.OnClickListener {

    companion object {
        const val TAG = "RoomVxNumberDialog"

        fun create(): RoomVxNumberDialog {
            return RoomVxNumberDialog()
        }
    }

    /**
     * Null until setData or setNewData; every read below is null-safe.
     */
    private var mData: VxUnlockList.RowsBean? = null

    override fun initiate() {
        // Because setNewData calls initiate again, this view event is uploaded once more on every
        // refresh.
        UploadPointUtils.uploadView("g_room", "room", "open_exclusive_wechat_window")
        // Sets the fragment flag and both dialog flags, so neither back nor an outside tap closes
        // the dialog.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        mBinding.ivClose.setOnClickListener(this)
        mBinding.ivCopy.setOnClickListener(this)
        ImageLoadUtils.loadAvatar(mBinding.ivAvatar, mData?.avatar)
        mBinding.tvNick.text = mData?.nick
        // A null or empty vx shows the placeholder text instead.
        if (mData?.vx.isNullOrEmpty()) {
            mBinding.tvNumber.text = "暂无"
        } else {
            mBinding.tvNumber.text = mData?.vx
        }
    }

    //设置数据
    fun setData(item: VxUnlockList.RowsBean?): RoomVxNumberDialog {
        mData = item
        return this
    }

    //设置数据
    fun setNewData(item: VxUnlockList.RowsBean?) {
        mData = item
        // Before the views exist, setNewData only stores the item, and the later initiate reads
        // it.
        if (mBinding != null) {
            initiate()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> { //关闭
                UploadPointUtils.uploadClick("g_room", "exclusive_wechat_window", "close")
                dismissAllowingStateLoss()
            }
            R.id.iv_copy -> { //复制
                UploadPointUtils.uploadClick("g_room", "exclusive_wechat_window", "copy")
                SingleToastUtil.showToast("复制成功")
                // The toast is shown before the copy call and does not depend on its result;
                // mData?.vx may be null.
                ClipboardUtil.clipboardCopyText(activity, mData?.vx)
            }
        }
    }
}
