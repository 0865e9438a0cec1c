/*
 * Bottom-sheet dialog that lists on-mic users chosen by TheOneRoomUtils in a four-column grid. The
 * user can select one of them, and that choice is sent through TheOneRoomPresenter. init builds
 * the adapter, fills it from AvRoomDataManager's mic queue map and wires the confirm button. The
 * adapter's binding reads the shared selected index. Each click changes selected and redraws the
 * whole list, so the highlight always follows that one field.
 */
package com.bravatro.yuliao.avroom.room.theone

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingBtsDialog
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.databinding.DialogChooseLoverBinding
import com.bravatro.yuliao.databinding.ItemChooseLoverBinding
import com.bravatro.yuliao.ext.gone
import com.bravatro.yuliao.ext.visible

@ActLayoutRes(R.layout.dialog_choose_lover)
class ChooseLoverDialog(context: Context) : BaseBindingBtsDialog<DialogChooseLoverBinding>(context) {

    /**
     * Adapter position of the chosen item; -1 means nothing is chosen.
     */
    private var selected = -1
    private val presenter = TheOneRoomPresenter()
    override fun init() {
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        val adapter = object : BaseAdapter<RoomQueueInfo>(R.layout.item_choose_lover, BR.roomQueueInfo) {
            override fun onBindViewHolder(helper: BindingViewHolder, position: Int) {
                super.onBindViewHolder(helper, position)
                // The selected item gets a coloured border, a check mark and full opacity; the
                // others get a transparent border and half opacity, so every rebind resets
                // recycled views.
                if (selected == position) {
                    (helper.binding as ItemChooseLoverBinding?)?.avatar?.setBorderColor(ContextCompat.getColor(mContext, R.color.color_FF5893))
                    (helper.binding as ItemChooseLoverBinding?)?.let {
                        it.ivCheck.visible()
                    }
                    (helper.binding as ItemChooseLoverBinding?)?.root?.alpha = 1f
                } else {
                    (helper.binding as ItemChooseLoverBinding?)?.avatar?.setBorderColor(ContextCompat.getColor(mContext, R.color.transparent))
                    (helper.binding as ItemChooseLoverBinding?)?.let {
                        it.ivCheck.gone()
                    }
                    (helper.binding as ItemChooseLoverBinding?)?.root?.alpha = 0.5f
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            selected = if (selected == position) -1 else position
            // Confirm is enabled only while something is chosen.
            mBinding.btnConfirm.setEnabled(selected >= 0)
            adapter.notifyDataSetChanged()
        }
        val list = mutableListOf<RoomQueueInfo>()
        val mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap
        for (i in 0 until mMicQueueMemberMap.size()) {
            val key = mMicQueueMemberMap.keyAt(i)
            val value = mMicQueueMemberMap.valueAt(i)
            // Keeps a member only when its mic key passes isWaitGirl and its account passes
            // isLightOn; null entries are skipped.
            if (TheOneRoomUtils.isWaitGirl(key)) {
                if (TheOneRoomUtils.isLightOn(value?.mChatRoomMember?.account)) {
                    value?.let {
                        list.add(value)
                    }
                }

            }
        }
        adapter.setNewData(list)
        mBinding.recyclerView.adapter = adapter
        mBinding.btnConfirm.setOnClickListener {
            val choose = adapter.getItem(selected)?.mChatRoomMember
            // Rechecks that the chosen account is still on mic, since it may have left after the
            // list was built; otherwise a toast asks the user to check that, and the dialog
            // closes.
            if (choose != null && AvRoomDataManager.get().isOnMic(choose.account)) {
                presenter.chooseLove(choose.account)
                        .subscribe({ closeDialog() }, { closeDialog() })
            } else {
                SingleToastUtil.showToast("获取用户信息失败，请确定该用户是否还在麦上")
                closeDialog()
            }
        }
    }

}
