/*
 * The older hot-live list (fragment_hot_living with HotLivingAdapter rows): rooms from HotLivingVm,
 * loaded on every resume. A row's go button enters a live room; for a room that is not live it
 * favorites or un-favorites the room through the view model, and the success callbacks
 * (HotLivingSubscribeCallback / HotLivingUnsubscribeCallback) toast, flip the item's flag and call
 * updateVisibleView so the rows on screen redraw. An empty or failed load shows tv_empty, which
 * retries on tap.
 */
package com.bravatro.yuliao.home.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravatro.xchat_android_core.bean.HotLivingInfo
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.databinding.FragmentHotLivingBinding
import com.bravatro.yuliao.home.viewmodel.HotLivingVm

@ActLayoutRes(R.layout.fragment_hot_living)
class HotLivingFragment : BaseVmFragment<FragmentHotLivingBinding, HotLivingVm>() {

    private var adapter: HotLivingAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    override fun creatModel(): HotLivingVm = HotLivingVm()

    override fun onFindViews() {
        val binding = mBinding ?: return
        val lm = LinearLayoutManager(mContext)
        layoutManager = lm
        val hotLivingAdapter = HotLivingAdapter(intArrayOf(R.id.tv_go))
        hotLivingAdapter.setOnItemChildClickListener { _, view, position ->
            if (PreventDoubleClickUtil.isFastClick()) return@setOnItemChildClickListener
            val item = hotLivingAdapter.getItem(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.tv_go) onGoClick(item)
        }
        hotLivingAdapter.setOnItemClickListener { _, _, position ->
            val item = hotLivingAdapter.getItem(position) ?: return@setOnItemClickListener
            EnterRoomUtil.get().enterRoom(mContext, item.uid, 15, 5, -1)
        }
        adapter = hotLivingAdapter
        binding.recyclerView.layoutManager = lm
        binding.recyclerView.adapter = hotLivingAdapter
        binding.tvEmpty.setOnClickListener { refreshList() }
    }

    override fun onResume() {
        super.onResume()
        refreshList()
    }

    private fun onGoClick(item: HotLivingInfo) {
        if (item.isLive) {
            EnterRoomUtil.get().enterRoom(mContext, item.uid, 15, 5, -1)
            return
        }
        val vm = viewModel ?: return
        val request = if (item.isSubscribe) vm.unSubscribe(item.uid) else vm.subscribe(item.uid)
        val onSuccess: (String) -> Unit = if (item.isSubscribe) {
            HotLivingUnsubscribeCallback(this, item)
        } else {
            HotLivingSubscribeCallback(this, item)
        }
        request.compose(bindToLifecycle()).subscribe({ onSuccess(it ?: "") }, { toast(it.message) })
    }

    /** Redraws the rows currently on screen, e.g. after a favorite flag changed. */
    fun updateVisibleView() {
        val lm = layoutManager ?: return
        val hotLivingAdapter = adapter ?: return
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        if (first < 0 || last < first) return
        hotLivingAdapter.notifyItemRangeChanged(first, last - first + 1)
    }

    private fun refreshList() {
        val vm = viewModel ?: return
        if (vm.requesting.get()) return
        vm.loadData(false).subscribe { list, error ->
            val binding = mBinding ?: return@subscribe
            val empty = error != null || list.isNullOrEmpty()
            binding.tvEmpty.visibility = if (empty) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (empty) View.INVISIBLE else View.VISIBLE
        }
    }
}
