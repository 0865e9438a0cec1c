/*
 * Shows a vertical list of hot live rooms and reloads it through HotLivingVm when the page is
 * resumed or asked to refresh. A skeleton placeholder covers the list until the first load
 * answers. After that, either the list or a tappable empty view is shown. Reloads on resume are
 * throttled to one a minute while rows exist. Time spent between resume and pause is uploaded as a
 * view event.
 */
package com.bravatro.yuliao.home.fragment

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.utils.CurrentTimeUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.bravatro.xchat_android_core.bean.HotLivingInfo
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.common.widget.EmptyView
import com.bravatro.yuliao.databinding.FragmentHotLivingNewBinding
import com.bravatro.yuliao.databinding.ItemHotLivingNewBinding
import com.bravatro.yuliao.home.viewmodel.HotLivingVm
import com.bravatro.yuliao.utils.SvgaParserUtil
import com.mellador.siyu.circle.panel.ISubRefresh

@ActLayoutRes(R.layout.fragment_hot_living_new)
class NewHotLivingFragment : BaseVmFragment<FragmentHotLivingNewBinding, HotLivingVm>(),
    ISubRefresh {
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(mContext)
    }
    private val numTypeface: Typeface by lazy {
        Typeface.createFromAsset(mContext.assets, "fonts/DINAlternateBold.ttf")
    }
    private var adapter: BaseAdapter<HotLivingInfo>? = null
    private var clickItem: HotLivingInfo? = null
    /**
     * Set only when a load returns rows, so a failed or empty load makes the next resume retry.
     */
    private var lastRefreshTime: Long = 0
    /**
     * Stays 0 until the first onShow, so onHide never reports a duration measured from zero.
     */
    private var showTime: Long = 0

    private var skeletonScreen: ViewSkeletonScreen? = null

    companion object {
        private const val REFRESH_TIME_GAP = 60 * 1000L
    }

    override fun creatModel(): HotLivingVm {
        return HotLivingVm()
    }

    override fun initPointArgs() {
        businessModule = "live"
        pageName = "hot_live"
    }

    override fun onFindViews() {
        initList()
        mBinding?.tvEmpty?.setOnClickListener {
            refreshList()
        }
        // The skeleton is shown once here, and refreshList hides and clears it on the first
        // result.
        skeletonScreen =
            Skeleton.bind(mBinding!!.skRoot)
                .load(R.layout.hot_living_ss_new)
                .duration(1000)
                .color(R.color.white_a2)
                .angle(0)
                .show()
    }

    fun goToTop() {
        mBinding?.swipeRefresh?.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        onShow()
    }

    override fun onPause() {
        super.onPause()
        onHide()
    }

    private fun onHide() {
        // The duration runs from the latest onShow. For example, a resume at 10 000 ms and a pause
        // at 25 000 ms uploads 15 000.
        if (showTime > 0) {
            uploadViewEvent(
                "residence_time",
                CurrentTimeUtils.getCurrentTime() - showTime
            )
        }
    }

    private fun onShow() {
        showTime = CurrentTimeUtils.getCurrentTime()
        if (activity == null) {
            return
        }
        //如果在设置的时间内，并且列表不为空，就不自动刷新列表
        if (CurrentTimeUtils.getCurrentTime() - lastRefreshTime > REFRESH_TIME_GAP || adapter?.getData()
                ?.isEmpty() == true
        ) {
            // Example: with rows loaded 30 s ago, nothing happens, and at 61 s a reload runs. A
            // non-null adapter with no data reloads at any age. While the adapter is null, only
            // the time check applies.
            refreshList()
        }
    }

    private fun initList() {
        adapter = object : BaseAdapter<HotLivingInfo>(R.layout.item_hot_living_new, BR.hotLivingInfo) {
            override fun convert(helper: BindingViewHolder?, item: HotLivingInfo?) {
                super.convert(helper, item)
                // The binding is cast to the item layout's binding type, and the method returns
                // early when there is none.
                val binding = helper?.binding as ItemHotLivingNewBinding? ?: return
                binding.tvOnline.typeface = numTypeface
                if (item != null) {
                    // The row's item is kept as the tag of tvGo.
                    binding.tvGo.tag = item
                    if (item.isPking) {
                        SvgaParserUtil.loadAssetsInto("home_recommend_pk.svga", binding.ivPking)
                    } else {
                        // Rows are recycled, so a row reused for a non-PK room must stop the
                        // animation a PK room started.
                        binding.ivPking.stopAnimation()
                    }
                }
            }

            override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // Backgrounds alternate by position: even rows (0, 2…) are blue and odd rows are
                // red.
                holder.getView<View>(R.id.root)?.setBackgroundResource(if (position % 2 == 0) R.drawable.bg_hot_living_blue else R.drawable.bg_hot_living_red)
            }
        }
        adapter!!.setEmptyView(
            EmptyView.createEmptyView(
                mContext,
                R.drawable.tk_bg_empty, "直播还没开始，晚点再来看看吧~"
            )
        )
        // The lambda's own adapter parameter shadows the field, so the item is read through
        // this.adapter.
        adapter!!.setOnItemClickListener { adapter, view, i ->
            if (PreventDoubleClickUtil.isFastClick()) return@setOnItemClickListener
            val room = this.adapter?.getItem(i)
            if (room != null) {
                enterRoom(room)
            }
        }
        mBinding!!.recyclerView.layoutManager = layoutManager
        mBinding!!.recyclerView.adapter = adapter
    }

    private fun enterRoom(item: HotLivingInfo) {
        EnterRoomUtil.get().enterRoom(mContext, item.uid, 15, 5, -1)
        // The tapped room is stored after the enter call is made.
        clickItem = item
    }

    private fun refreshList() {
        // Skips the call while the view model reports a load in flight, so loads never overlap.
        if (viewModel!!.requesting.get()) return
        val single = viewModel!!.loadData(false)

        // The first argument is the result list and the second is the error. Only an error-free,
        // non-empty list shows the list and stamps lastRefreshTime.
        single.subscribe { list, error ->
            if (error == null && list?.isNotEmpty() == true) {
                mBinding!!.tvEmpty.visibility = View.GONE
                mBinding!!.recyclerView.visibility = View.VISIBLE
                lastRefreshTime = CurrentTimeUtils.getCurrentTime()
            } else {
                mBinding!!.tvEmpty.visibility = View.VISIBLE
                mBinding!!.recyclerView.visibility = View.INVISIBLE
            }
            if (skeletonScreen != null) {
                skeletonScreen!!.hide()
                skeletonScreen = null
            }
        }
    }

    /**
     * Both scroll flags are ignored, and every external refresh goes through the same guarded
     * load.
     */
    override fun refresh(setToTop: Boolean, smoothScroll: Boolean) {
        refreshList()
    }
}
