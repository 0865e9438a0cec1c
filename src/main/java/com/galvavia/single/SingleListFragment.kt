/*
 * Shows a paged list of claimable rows under a credit-score header. onSetViews wires the adapter's
 * claim callback, which shows the explanation tip, rejects expired type-1 rows, calls takeFriends
 * and removes the row. It also starts a one-second countdown for type 1 and 11 rows and fetches
 * the credit score. A score below 60 adds 10 to every row's type, and getSingleSource applies the
 * same shift after each page, so the shift happens whichever of the two requests finishes last.
 * The list-module parent drives paging through getSingleSource, getAdapter, getRefreshView and
 * getPageSize.
 */
package com.galvavia.single

import androidx.databinding.ObservableField
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galvavia.adapter.SingleListAdapter
import com.galvavia.adapter.WrapContentLinearLayoutManager
import com.galvavia.click.ClickEvent
import com.galvavia.model.SingleModel
import com.galvavia.model.bean.SingleListRows
import com.galvavia.tips.showBeforeGetTips2
import com.galvavia.tips.showCreditExplainSingle
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentSingleListBinding
import com.bravatro.yuliao.ui.list.ISimpleListModule
import com.bravatro.yuliao.ui.widget.marqueeview.Utils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.fragment_single_list)
class SingleListFragment : BaseVmFragment<FragmentSingleListBinding, BaseViewModel>(), ISimpleListModule<SingleListRows> {
    val mAdapter by lazy {
        SingleListAdapter(arrayListOf())
    }
    /**
     * Holds placeholder text until the credit request succeeds; getSingleSource compares against
     * this exact string, so both must stay in step.
     */
    private val mCreditValue = ObservableField<String>("获取中")
    private val mStatus = ObservableField<Int>(0)
    override fun creatModel(): BaseViewModel = VmProviders.of(this).get(BaseViewModel::class.java)

    override fun onSetViews() {
        initSingleList()
        binding.status = mStatus
        binding.creditValue = mCreditValue
        with(binding.recyclerView) {
            //点击查看好友
            mAdapter.setOnGetClickListener { pos, showMillis, bean ->
                showTipsBeforeGet {
                    if (bean.type == 1) {
                        //判断是否在有效期
                        val time = (CurrentTimeUtils.getCurrentTime() - showMillis) / 1000
                        val remainSecond = bean.expire - time
                        if (remainSecond <= 0) {
                            SingleToastUtil.showToast("已失效......")
                            return@showTipsBeforeGet
                        }
                    }
                    SingleModel.takeFriends(bean.id)
                            .compose(bindToDestroy())
                            .doOnError { ErrorTipUtils.showNetErrorTip(it) }
                            .doOnSuccess {//领取成功
                                // Appending the current time makes each success a distinct value,
                                // even when two results are equal.
                                ClickEvent.singleNoRefresh.value = "$it-${CurrentTimeUtils.getCurrentTime()}"
                                // Removes the taken item at its current position.
                                val index = mAdapter.data.indexOfFirst { row -> row.id == bean.id }
                                if (index >= 0) mAdapter.remove(index)
                                if (mAdapter.data.size <= 0) showNoData()
                                SingleToastUtil.showToast("领取成功")
                            }
                            .subscribe()
                }
            }
            adapter = mAdapter
            layoutManager = WrapContentLinearLayoutManager(context)
            addItemDecoration(SpacingDecoration(0, Utils.dip2px(activity, 8f), true))
        }
        binding.tvPoint.setOnClickListener {
            showCreditExplainSingle()
        }


        //本地计时器
        val localTime = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Type 11 is type 1 after the low-credit shift of 10, so both are counted
                    // down.
                    if (mAdapter.data.size <= 0) return@subscribe
                    //更新time
                    mAdapter.data.forEachIndexed { index, singleListRows ->
                        if (singleListRows.type == 1 || singleListRows.type == 11)
                            mAdapter.updateItem(index, singleListRows.type, singleListRows.expire - 1)
                    }
                    mAdapter.checkDelete { showNoData() }

                }
        // Registering the interval here ties its lifetime to the fragment's disposable container.
        mCompositeDisposable.add(localTime)
        //获取信用分
        SingleModel.getCredit()
                .compose(bindToDestroy())
                .doOnSuccess {
                    mCreditValue.set(it.score.toString())
                    mStatus.set(it.status)
                    // The threshold is 60: a score of 59 turns types 1 into 11, while 60 leaves
                    // rows unchanged.
                    val vipType = it.score >= 60
                    if (!vipType) {
                        mAdapter.data.forEachIndexed { index, it ->
                            mAdapter.updateItem(index, it.type + 10, it.expire)
                        }
                    }
                }
                .subscribe()

    }

    /**
     * Requires the host activity to be SingleActivity; any other host makes the cast throw.
     */
    private fun showTipsBeforeGet(action: () -> Unit) {
        (activity as SingleActivity).requestExplainUrl { explainUrl ->
            showBeforeGetTips2(explainUrl, action)
        }
    }

    override fun getAdapter() = mAdapter

    override fun getRefreshView() = binding.smartRefreshLayout

    override fun getSingleSource(page: Int, pageSize: Int): Single<ServiceResult<List<SingleListRows>>> {
        return SingleModel.getSingleList(page, pageSize)
                .doAfterSuccess {
                    // While the score is still the placeholder, rows are left unshifted and the
                    // credit callback shifts them later; otherwise the stored score text is parsed
                    // back to an Int.
                    val vipType = mCreditValue.get() == "获取中" || mCreditValue.get()!!.toInt() >= 60
                    // Runs after the downstream subscriber has handled the page, and shifts only
                    // this page's rows, which the adapter holds last.
                    if (!vipType) {
                        val first = mAdapter.data.size - (it.data?.size ?: 0)
                        mAdapter.data.forEachIndexed { index, it ->
                            if (index >= first) mAdapter.updateItem(index, it.type + 10, it.expire)
                        }
                    }
                }
                .compose(bindToDestroy())
    }

    override fun showNoData() {
        showNoData(R.drawable.tk_bg_empty, "暂无数据")
    }

    /**
     * Each page request asks for 50 rows.
     */
    override fun getPageSize() = 50
}
