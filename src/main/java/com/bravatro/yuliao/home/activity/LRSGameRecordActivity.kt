/*
 * Shows a paged list of game records with pull-to-refresh and load-more. init wires the back
 * button, builds the adapter, requests the first page, and routes refresh and load-more through
 * getData. getData and both listeners share pageNum: refresh resets it to 1, and each successful
 * response advances it. The adapter must exist before any response arrives, because the callback
 * writes straight into listAdapter.
 */
package com.bravatro.yuliao.home.activity

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.StatusBarUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.bravatro.xchat_android_core.bean.LRSGameRecordInfo
import com.bravatro.xchat_android_core.bean.LRSGameRecordListInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.ActivityLrsGameRecordBinding
import com.bravatro.yuliao.home.viewmodel.HomeVm
import io.reactivex.android.schedulers.AndroidSchedulers

@ActLayoutRes(R.layout.activity_lrs_game_record)
class LRSGameRecordActivity : BaseVmActivity<ActivityLrsGameRecordBinding, HomeVm>() {
    /**
     * The next page to request. It starts at 1 and advances only after a successful response.
     */
    private var pageNum = 1
    /**
     * This is also the end-of-data threshold: a page returning fewer than 10 items marks the list
     * as having no more data.
     */
    private var pageSize = 10
    private lateinit var listAdapter: BaseQuickAdapter<LRSGameRecordListInfo, BaseViewHolder>

    override fun creatModel(): HomeVm {
        return VmProviders.of(this).get(HomeVm::class.java)
    }

    override fun init() {
        StatusBarUtil.setViewMarginStatusBarHeight(mBinding.ivTitle)

        mBinding.ivBack.setOnClickListener({
            finish()
        })
        //配置adapter
        initAdapter()
        // This runs after initAdapter on purpose, because the response callback uses the lateinit
        // listAdapter.
        getData()

        mBinding.refreshLayout.setOnRefreshListener {
            //刷新
            pageNum = 1
            // With pageNum set back to 1, the response replaces the list instead of appending to
            // it.
            getData()
        }
        mBinding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more requests the current pageNum, which the previous success has already
                // advanced.
                getData()
            }
        })
    }

    private fun initAdapter() {
        listAdapter = object :
            BaseQuickAdapter<LRSGameRecordListInfo, BaseViewHolder>(R.layout.item_lrs_game_record_list) {
            @SuppressLint("SetTextI18n")
            override fun convert(
                helper: BaseViewHolder,
                item: LRSGameRecordListInfo
            ) {
                // roleType values 1 to 4 pick one of four icons. Any other value passes 0, so no
                // image resource is set.
                val roleType = item.roleType
                helper.setImageResource(
                    R.id.iv_icon,
                    when (roleType) {
                        1 -> R.mipmap.ic_kill_werewolf_room_langren
                        2 -> R.mipmap.ic_kill_werewolf_room_yuyanjia
                        3 -> R.mipmap.ic_kill_werewolf_room_lieren
                        4 -> R.mipmap.ic_kill_werewolf_room_chunmin
                        else -> 0
                    })

                // Only alive == 1 shows the survive icon. Any other value, including 0, shows the
                // out icon.
                helper.setImageResource(
                    R.id.iv_survive_status,
                    if (item.alive == 1) {
                        R.mipmap.ic_lrs_game_record_list_icon_survive
                    } else {
                        R.mipmap.ic_lrs_game_record_list_icon_out
                    }
                )

                val gameResult = item.gameResult

                // gameResult 1 shows victory and 2 shows failure. Every other value falls through
                // to draw.
                helper.setImageResource(
                    R.id.iv_status, when (gameResult) {
                        1 -> R.mipmap.ic_lrs_game_record_list_icon_victory
                        2 -> R.mipmap.ic_lrs_game_record_list_icon_failure
                        else -> {
                            R.mipmap.ic_lrs_game_record_list_icon_draw
                        }
                    }
                )

                helper.setText(R.id.tv_time, item.createdAtStr)
                // The title is fixed text and does not depend on the item.
                helper.setText(R.id.tv_title, "6人新手局")


            }
        }
        mBinding.recyclerView.adapter = listAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun getData() {
        // observeOn moves the callback to the main thread, because it updates views and the
        // adapter.
        viewModel.getLRSGameRecordList(pageNum, pageSize).compose(bindToDestroy())
            .observeOn(AndroidSchedulers.mainThread()).subscribe { t: LRSGameRecordInfo?, error: Throwable? ->
                if (error == null) {
                    mBinding.tvTotalNum.text = "共玩了" + t!!.total + "局"

                    // Page 1 replaces the adapter data and ends the refresh spinner. Later pages
                    // append and end the load-more spinner.
                    if (pageNum == 1) {
                        listAdapter.setNewData(t!!.list)
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        listAdapter.addData(t!!.list!!)
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    // For example, with pageSize 10, a page of 7 items turns load-more off. A full
                    // page of exactly 10 leaves it on, so one more request may come back empty.
                    if (t!!.list!!.size < pageSize) //size如果小于pageSize，说明没有更多数据了
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()

                    // Advancing only on success means a failed load-more asks for the same page
                    // again.
                    pageNum++
                } else {
                    // On error both finish calls run, so whichever spinner is active stops, and
                    // setNoMoreData(false) keeps load-more available.
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.setNoMoreData(false)
                }
            }
    }
}
