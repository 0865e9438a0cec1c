/*
 * Shows the user's paged connection record list and reports enter and leave view events with the
 * time spent on the page. It plugs into ISimpleListModule the same way as the rank screen.
 * onFindViews configures the RecyclerView, and initSingleList then lets the module load pages from
 * OrderTakingModel.getRecordList through getSingleSource. startTime is written in onResume and
 * read in onPause, so each leave event carries the length of the last visible stretch.
 */
package com.bravatro.yuliao.ordertaking.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.tordarel.utils.CurrentTimeUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.room.ordertaking.OrderRecordInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentOrderRecordBinding
import com.bravatro.yuliao.ordertaking.adapter.OrderRecordAdapter
import com.bravatro.yuliao.ui.list.ISimpleListModule

import io.reactivex.Single

@ActLayoutRes(R.layout.fragment_order_record)
class OrderRecordFragment : BaseBindingFragment<FragmentOrderRecordBinding>(), ISimpleListModule<OrderRecordInfo> {

    private val adapter = OrderRecordAdapter()

    override fun getAdapter() = adapter

    private var startTime: Long = 0L

    companion object {
        fun newInstance(): OrderRecordFragment {
            return OrderRecordFragment()
        }
    }

    override fun onFindViews() {
        super.onFindViews()
        mBinding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(this@OrderRecordFragment.context)
            adapter = this@OrderRecordFragment.adapter
        }
        // Runs after the layout manager and adapter are set, so the list module starts with a
        // RecyclerView that is already configured.
        initSingleList()
    }

    override fun onResume() {
        super.onResume()
        startTime = CurrentTimeUtils.getCurrentTime()
        uploadViewEvent("enter_receive_record")
    }

    override fun onPause() {
        super.onPause()
        // Measured from the latest onResume, so a fragment that is paused and resumed several
        // times reports each visit separately.
        val costTime = CurrentTimeUtils.getCurrentTime() - startTime
        uploadViewEvent("leave_receive_record", costTime)
    }

    override fun getRefreshView(): SmartRefreshLayout = mBinding!!.smartRefreshLayout

    override fun getSingleSource(page: Int, pageSize: Int): Single<ServiceResult<List<OrderRecordInfo>>> =
            OrderTakingModel.getRecordList(page, pageSize).compose(bindToDestroy())

    override fun showNoData() {
        showNoData(0, "暂无连麦记录~")
    }

    override fun getBusinessModule(): String = "order_center"

    override fun getPageName(): String = "matching"

    /**
     * Fifty records per page.
     */
    override fun getPageSize(): Int = 50
}
