/*
 * Shows a bottom popup listing four visibility choices and reports which one the user picks.
 * onCreate binds the inflated layout and fills mData with fixed entries. Only then does it wire
 * the adapter, so the list exists before the adapter first reads it. The chosen id lives in
 * mCheckedId. Every change, from a row click or from the adapter's own callback, pushes the id
 * into the adapter, redraws all rows and forwards the id and name to the outside listener.
 */
package com.mellador.siyu.circle.widget

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.circle.bean.WhoCanSeeBean
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogNewWhoCanSeeBinding
import com.mellador.siyu.circle.adapter.WhoCanSeeAdapter

/**
 * Describe:新版权限类型
 */
class NewWhoCanSeeDialog constructor(context: Context) : BottomPopupView(context) {

    /**
     * Entry order sets row positions: position 0 holds id 3 and position 3 holds id 0, so a tap on
     * position 1 reports id 2. The default mCheckedId of 1 matches the entry built with id 1.
     */
    private val mData: MutableList<WhoCanSeeBean> = mutableListOf()
    private lateinit var mAdapter: WhoCanSeeAdapter

    /**
     * 通过setCheckedId()初始化，点击时监听Id变化
     */
    var mCheckedId = 1

    private var mOnSeeCheckListener: OnSeeCheckListener? = null
    private lateinit var mBinding: DialogNewWhoCanSeeBinding

    override fun onCreate() {
        // The popup container's first child is the layout from getImplLayoutId, so binding it
        // reaches that layout's views.
        mBinding = DialogNewWhoCanSeeBinding.bind(bottomPopupContainer.getChildAt(0))
        mBinding.closeImage.setOnClickListener { dismiss() }
        initData()
        initAdapter()
    }

    private fun initData() {
        val bean0 = WhoCanSeeBean()
        bean0.name = "公开"
        bean0.describe = "所有用户可见"
        bean0.id = 3
        val bean1 = WhoCanSeeBean()
        bean1.name = "仅关注"
        bean1.describe = "仅关注我的用户可见"
        bean1.id = 2
        val bean2 = WhoCanSeeBean()
        bean2.name = "仅好友"
        bean2.describe = "仅好友可见"
        bean2.id = 1
        val bean3 = WhoCanSeeBean()
        bean3.name = "仅自己"
        bean3.describe = "仅可自己见"
        bean3.id = 0
        mData.add(bean0)
        mData.add(bean1)
        mData.add(bean2)
        mData.add(bean3)
    }

    private fun initAdapter() {
        mAdapter = WhoCanSeeAdapter()
        // position indexes mData directly, which matches the adapter rows because setNewData
        // receives this same list.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mData[position]
            mCheckedId = bean.id
            updateSeeAdapter()
            mOnSeeCheckListener?.seeCheck(bean.id, bean.name)
        }
        // The adapter can also report a choice itself, and that is handled the same way as a row
        // click.
        mAdapter.setOnSeeCheckListener { isVisibility, checkedId, nameString ->
            mCheckedId = checkedId
            updateSeeAdapter()
            mOnSeeCheckListener?.seeCheck(checkedId, nameString)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setNewData(mData)
        updateSeeAdapter()
    }

    private fun updateSeeAdapter() {
        mAdapter.setCheckedId(mCheckedId)
        // Redraws every row so the old mark clears and the new one shows.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Only stores the id. The list redraws only when initAdapter or a click calls
     * updateSeeAdapter, so call this before the popup is first created for the mark to show.
     */
    fun setCheckedId(checkedId: Int) {
        mCheckedId = checkedId
    }

    fun setOnSeeCheckListener(listener: OnSeeCheckListener?) {
        mOnSeeCheckListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_who_can_see
    }

    interface OnSeeCheckListener {
        fun seeCheck(checkedId: Int, name: String)
    }
}
