/*
 * A bottom-sheet dialog that lists the given CpTask items in a vertical RecyclerView through a
 * data-binding adapter built on the item_cp_task layout.
 */
package com.bravatro.yuliao.ui.im.view

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.bravatro.xchat_android_core.user.bean.CpInfo
import com.bravatro.xchat_android_core.user.bean.CpTask
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingBtsDialog
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.databinding.DialogCpTaskBinding

@ActLayoutRes(R.layout.dialog_cp_task)
class CpTaskDialog(context: Context?, private val cpInfoTest: CpInfo, private val taskList: List<CpTask>) :
    BaseBindingBtsDialog<DialogCpTaskBinding>(context!!) {

    private var selected = -1

    /**
     * This sets the layout manager before the adapter and loads taskList into the adapter before
     * attaching it, so the list is filled as soon as it appears. An empty taskList leaves the list
     * blank.
     */
    override fun init() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = object :
            BaseAdapter<CpTask>(R.layout.item_cp_task, BR.cpTask) {
            override fun onBindViewHolder(helper: BindingViewHolder, position: Int) {
                super.onBindViewHolder(helper, position)
            }
        }
        adapter.setOnItemClickListener { _, view, position ->
        }
        adapter.setNewData(taskList)
        mBinding.recyclerView.adapter = adapter
    }
}
