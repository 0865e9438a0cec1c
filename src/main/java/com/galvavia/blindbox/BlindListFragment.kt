/*
 * Shows a paged list of blind items with a credit readout, and lets the user claim an item after a
 * tips dialog. The ISimpleListModule overrides supply the adapter, the refresh view, the data
 * source and the empty state. onSetViews wires the claim handler, starts a one-second ticker that
 * counts items down and prunes them through the adapter, loads credit and then registers for
 * events. Each RefreshBlindCreditEvent reloads credit, and onDestroyView unregisters.
 */
package com.galvavia.blindbox

import androidx.databinding.ObservableField
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galvavia.adapter.BlindListAdapter
import com.galvavia.adapter.WrapContentLinearLayoutManager
import com.galvavia.event.RefreshBlindCreditEvent
import com.galvavia.model.BlindModel
import com.galvavia.model.WorkBenchModel
import com.galvavia.model.bean.BlindListRows
import com.galvavia.tips.showBeforeGetTips2
import com.galvavia.tips.showCreditExplain
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentBlindListBinding
import com.bravatro.yuliao.ui.list.ISimpleListModule
import com.bravatro.yuliao.ui.widget.marqueeview.Utils
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.galvavia.click.ClickEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@ActLayoutRes(R.layout.fragment_blind_list)
class BlindListFragment : BaseVmFragment<FragmentBlindListBinding, BaseViewModel>(), ISimpleListModule<BlindListRows> {

    /**
     * Bound into the layout, this shows a placeholder string until getCreditInfo succeeds, then
     * the credit value as text.
     */
    private val mCreditValue = ObservableField<String>("获取中")
    /**
     * Starts at 1 and is replaced by the status from the credit response.
     */
    private val mStatus = ObservableField<Int>(1)
    val mAdapter by lazy { BlindListAdapter(arrayListOf()) }

    override fun creatModel(): BaseViewModel {
        return VmProviders.of(this).get(BaseViewModel::class.java)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onSetViews() {
        initSingleList()
        binding.status = mStatus
        binding.creditValue = mCreditValue
        binding.recyclerView.let { rv ->
            mAdapter.setOnGetClickListener { pos, clickTime, blindListRows ->
                showTipsBeforeGet {
                    // Remaining seconds, accounting for the time passed since the click
                    val countDown = blindListRows.expire - (CurrentTimeUtils.getCurrentTime() - clickTime)/1000
                    // Only status 1 items are rejected here. Example: with expire 30 and a click
                    // made 5000 ms ago, countDown is 30 - 5 = 25, so the claim goes ahead. Any
                    // other status skips this check.
                    if (blindListRows.status == 1 && countDown<=0){
                        SingleToastUtil.showToast("已失效......")
                        return@showTipsBeforeGet
                    }
                    BlindModel.receiveBlind(blindListRows.id).compose(bindToDestroy())
                        .doOnError {
                            ErrorTipUtils.showNetErrorTip(it)
                        }.doOnSuccess {
                            // Appending the current time makes each posted value differ, even when
                            // the claim result repeats.
                            ClickEvent.blindNoRefresh.setValue(it+"-"+ CurrentTimeUtils.getCurrentTime())
                            // Removes the claimed item at its current position.
                            val index = mAdapter.data.indexOfFirst { it.id == blindListRows.id }
                            if (index >= 0) mAdapter.remove(index)
                            // Claiming the last item switches the view to the empty state straight
                            // away, without waiting for the ticker.
                            if (mAdapter.data.size <= 0) {
                                showNoData()
                            }
                            SingleToastUtil.showToast("领取成功")
                        }.subscribe()
                }
            }
            rv.adapter = mAdapter
            rv.layoutManager = WrapContentLinearLayoutManager(rv.context)
            rv.addItemDecoration(
                SpacingDecoration(
                    0,
                    Utils.dip2px(activity, 8f), true
                )
            )
        }

        binding.tvPoint.setOnClickListener {
            showCreditExplain()
        }

        // Ticks the countdown of running items once per second
        Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Nothing to tick while the list is empty.
                if (mAdapter.data.size <= 0) return@subscribe
                for ((index, m) in mAdapter.data.withIndex()){
                    // Only items with status 1 or 11 count down. Each tick lowers their expire by
                    // one second.
                    if (m.status==1||m.status==11){
                        mAdapter.updateItem(index, m.status, m.expire - 1)
                    }
                }
                // After the decrement, the adapter decides which items to drop. The callback shows
                // the empty state.
                mAdapter.checkDelete {
                    showNoData()
                }
            }.let {
                // Adding the ticker here ties its disposal to the fragment's disposables.
                // Otherwise it would keep firing after the view is gone.
                mCompositeDisposable.add(it)
            }

        refreshCredit()

        // Registering last means events only reach a fragment whose bindings are already set.
        // onDestroyView checks isRegistered before unregistering.
        EventBus.getDefault().register(this)


    }


    private fun refreshCredit() {
        // Only the success path updates the bound fields, so on failure the previous values stay
        // shown.
        WorkBenchModel.getCreditInfo(2).compose(bindToDestroy())
            .doOnSuccess { data ->
                mCreditValue.set(data.creditValue.toString())
                mStatus.set(data.status)
            }.subscribe({ }, { })
    }

    @Subscribe
    fun onRefreshBlindCreditEvent(refreshBlindCreditEvent: RefreshBlindCreditEvent){
        refreshCredit()
    }

    private fun showTipsBeforeGet(callback:()->Unit) {
        (activity as BlindBoxActivity).requestExplainUrl {
            showBeforeGetTips2(it,callback)
        }
    }

    override fun getAdapter(): BaseQuickAdapter<BlindListRows, out BaseViewHolder> =
        mAdapter

    override fun getRefreshView(): SmartRefreshLayout {
        return binding.smartRefreshLayout
    }

    override fun getSingleSource(
        page: Int,
        pageSize: Int
    ): Single<ServiceResult<List<BlindListRows>>> {
        return BlindModel.getBlindList(page, pageSize)
            .doAfterSuccess {
            }
            .compose(bindToDestroy())
    }

    override fun showNoData() {
        showNoData(R.drawable.tk_bg_empty, "暂无数据")
    }

    /**
     * Each page requests 50 rows from BlindModel.getBlindList.
     */
    override fun getPageSize(): Int = 50
}
