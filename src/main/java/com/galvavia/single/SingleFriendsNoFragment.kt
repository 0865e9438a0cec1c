/*
 * Lists rows through ISimpleListModule paging, 50 per page from SingleModel.getSingleNoDatas. A
 * one-second ticker counts each row's expire down and lets the adapter drop rows, showing the
 * empty view when checkDelete calls back. A non-empty ClickEvent.singleNoRefresh value reloads the
 * first page. Views and the ticker are set up in onSetViews, and the first load waits for
 * onFirstVisible.
 */
package com.galvavia.single

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galvavia.adapter.SingleNoAdapter
import com.galvavia.click.ClickEvent
import com.galvavia.model.SingleModel
import com.galvavia.model.bean.SingleNoRows
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentSingleFriendsNoBinding
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity
import com.bravatro.yuliao.ui.list.ISimpleListModule
import com.bravatro.yuliao.ui.utils.isNotNullOrEmpty
import com.bravatro.yuliao.ui.widget.marqueeview.Utils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.fragment_single_friends_no)
class SingleFriendsNoFragment : BaseVmFragment<FragmentSingleFriendsNoBinding, BaseViewModel>(),
    ISimpleListModule<SingleNoRows> {

    /**
     * Lazy, so getAdapter and onSetViews share one adapter instance.
     */
    private val mAdapter by lazy {
        SingleNoAdapter(ArrayList())
    }

    override fun creatModel(): BaseViewModel? {
        return VmProviders.of(this)
            .get(BaseViewModel::class.java)
    }

    override fun onSetViews() {
        val recyclerView = binding.recyclerView

        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(
            SpacingDecoration(
                0, Utils.dip2px(
                    activity, 8f
                ), true
            )
        )

        // Opens a one-to-one chat keyed by the row's uid as a string.
        mAdapter.setOnGoChatClickListener { _: Int, singleNoRows: SingleNoRows ->
            NimP2PMessageActivity.start(
                activity, singleNoRows.uid.toString()
            )
        }
        // The first tick fires at once and the rest follow every second. Results are observed on
        // the main thread because each tick changes the adapter.
        val disposable = Observable.interval(
            0, 1,
            TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // With no rows there is nothing to count down, so the tick does nothing.
                if (mAdapter.data.size <= 0) {
                    return@subscribe
                }
                // index follows the row's position, so each updateItem call targets the row being
                // read.
                var index = 0
                mAdapter.data.forEach {
                    // Passes one less than the row's expire, so a row at 10 is given 9 on this
                    // tick.
                    mAdapter.updateItem(index, it.expire - 1)
                    index++
                }
                // Runs after every row is updated, and its callback shows the empty view.
                mAdapter.checkDelete {
                    showNoData()
                }
            }
        // Kept in the fragment's composite so the interval is disposed along with it.
        mCompositeDisposable.add(disposable)

        // Tied to viewLifecycleOwner so the observer stops with the view.
        ClickEvent.singleNoRefresh.observe(viewLifecycleOwner, Observer {
            if (it.isNotNullOrEmpty()) {
                loadFirstPage(binding.smartRefreshLayout)
            }
        })


    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The first page loads only when this page first becomes visible.
        initSingleList()
    }

    //适配器
    override fun getAdapter(): BaseQuickAdapter<SingleNoRows, out BaseViewHolder> {
        return mAdapter
    }

    override fun getRefreshView(): SmartRefreshLayout {
        return binding.smartRefreshLayout
    }

    override fun getSingleSource(page: Int, pageSize: Int): Single<ServiceResult<List<SingleNoRows>>> {
        return SingleModel
            .getSingleNoDatas(page, pageSize)
            .compose(bindToDestroy())
    }

    override fun getPageSize(): Int {
        // Page size passed to getSingleSource, so each request asks for at most 50 rows.
        return 50
    }

    override fun showNoData() {
        // Uses the empty-state drawable and text for this list.
        showNoData(R.drawable.tk_bg_empty, "暂无数据")
    }

}
