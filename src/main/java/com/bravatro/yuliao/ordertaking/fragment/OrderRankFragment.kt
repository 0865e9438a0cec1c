/*
 * Shows the revenue ranking list together with the current user's own rank card, and reports enter
 * and leave view events with the time spent on the page. The list runs through the
 * ISimpleListModule contract: this fragment supplies the refresh view, a paged Single from
 * OrderTakingModel.getRankList, the page size and the empty-state text, and the module loads pages
 * into the adapter once initSingleList is called. Separately, every onResume fetches myRankInfo
 * and fills the header card. onResume and onPause share startTime to measure how long the page
 * stayed visible.
 */
package com.bravatro.yuliao.ordertaking.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.tordarel.utils.CurrentTimeUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.room.ordertaking.OrderRankInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentOrderRankBinding
import com.bravatro.yuliao.ordertaking.adapter.OrderRankAdapter
import com.bravatro.yuliao.ui.list.ISimpleListModule

import io.reactivex.Single

@ActLayoutRes(R.layout.fragment_order_rank)
class OrderRankFragment : BaseBindingFragment<FragmentOrderRankBinding>(),
        ISimpleListModule<OrderRankInfo> {

    private val adapter = OrderRankAdapter()

    override fun getAdapter() = adapter

    /**
     * Set on every onResume and read in onPause, so each leave event measures only the most recent
     * visible stretch.
     */
    private var startTime = 0L

    override fun onFindViews() {
        super.onFindViews()

        mBinding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(this@OrderRankFragment.context)
            adapter = this@OrderRankFragment.adapter
        }
        initSingleList()
    }

    override fun onResume() {
        super.onResume()

        // Fetched again on every resume so the card shows the latest rank. The two-argument
        // subscribe gets either a value or an error, and on error the value is null, so it?.let
        // leaves the card as it was.
        OrderTakingModel.getMyRankInfo()
                .compose(bindToLifecycle())
                .subscribe { it, _ ->
                    it?.let {
                        mBinding?.tvRankTopNum?.let { top ->
                            val border = mBinding?.ivRankTopBorder
                            // Each branch sets the background, the border and the text together
                            // because the views keep their state between resumes. For example,
                            // going from rank 2 to rank 5 must clear the medal background and
                            // border, or they would stay next to the number.
                            when (it.ranking) {
                                1 -> {
                                    top.setBackgroundResource(R.drawable.ic_room_rank_1)
                                    border?.setImageResource(R.drawable.bg_room_rank_top_1)
                                    top.text = ""
                                }
                                2 -> {
                                    top.setBackgroundResource(R.drawable.ic_room_rank_2)
                                    border?.setImageResource(R.drawable.bg_room_rank_top_2)
                                    top.text = ""
                                }
                                3 -> {
                                    top.setBackgroundResource(R.drawable.ic_room_rank_3)
                                    border?.setImageResource(R.drawable.bg_room_rank_top_3)
                                    top.text = ""
                                }
                                else -> {
                                    border?.setImageDrawable(null)
                                    // A rank of 12 shows "12" only when isRanking is true;
                                    // otherwise the not-ranked label is shown.
                                    top.text = if (it.isRanking) "${it.ranking}" else "未上榜"
                                    top.background = null
                                }
                            }
                        }
                        mBinding?.tvNick?.text = it.nick
                        // Gender 1 gets the male icon at the end position, and every other value
                        // gets the female icon.
                        mBinding?.tvNick?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (it.gender == 1) {
                            R.drawable.tk_ic_circle_male
                        } else {
                            R.drawable.tk_ic_circle_female
                        }, 0)
                        mBinding?.tvIncome?.text = JavaUtil.transBigNum(it.income.toDouble())
                        mBinding?.ivAvatar?.let { e ->
                            ImageLoadUtils.loadAvatar(e, it.avatar)
                        }
                    }
                }

        startTime = CurrentTimeUtils.getCurrentTime()
        uploadViewEvent("enter_revenue_ranking")
    }

    override fun onPause() {
        super.onPause()
        val costTime = CurrentTimeUtils.getCurrentTime() - startTime
        uploadViewEvent("leave_revenue_ranking", costTime)
    }

    override fun getRefreshView(): SmartRefreshLayout = mBinding!!.smartRefreshLayout

    /**
     * Unlike the header fetch, page requests use bindToDestroy, so their lifetime follows the
     * fragment's destruction rather than its resume cycle.
     */
    override fun getSingleSource(page: Int, pageSize: Int): Single<ServiceResult<List<OrderRankInfo>>> =
            OrderTakingModel.getRankList(page, pageSize).compose(bindToDestroy())

    override fun showNoData() {
        showNoData(0, "当前还没有主播上榜，快去连麦吧～")
    }

    override fun getBusinessModule(): String = "order_center"

    override fun getPageName(): String = "matching"

    override fun getPageSize() = 50


    companion object {

        fun newInstance(): OrderRankFragment {
            return OrderRankFragment()
        }
    }
}
