/*
 * Shows a paged list of SingleYesRows loaded through SingleModel, ordered by the sort type kept in
 * CacheUtil.singleSortType. The ISimpleListModule overrides supply the adapter, refresh layout,
 * page source and page size, and onFirstVisible starts the first load. When the view model's
 * isSortChecked turns true, a popup lets the user pick a new order. A new choice is saved to
 * CacheUtil and currentOptionIndex, and the first page is reloaded.
 */
package com.galvavia.single

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galvavia.adapter.CacheUtil
import com.galvavia.adapter.SingleYesAdapter
import com.galvavia.model.SingleModel
import com.galvavia.model.bean.SingleYesRows
import com.galvavia.tips.OptionPopupWindow
import com.galvavia.vm.SingleYesVM
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentSingleFriendsYesBinding
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity
import com.bravatro.yuliao.ui.list.ISimpleListModule
import com.bravatro.yuliao.ui.widget.marqueeview.Utils
import io.reactivex.Single

@ActLayoutRes(R.layout.fragment_single_friends_yes)
class SingleFriendsYesFragment : BaseVmFragment<FragmentSingleFriendsYesBinding, SingleYesVM>(),
    ISimpleListModule<SingleYesRows> {
    /**
     * A label's position in this list is the sort type value the popup returns and the page
     * request sends.
     */
    private val mOptions = arrayListOf(
        "按最新领取时间",
        "按玩伴值升序",
        "按玩伴值降序"
    )
    /**
     * Starts empty and is created once, and the list module fills it page by page.
     */
    private val mAdapter by lazy { SingleYesAdapter(arrayListOf()) }

    override fun creatModel(): SingleYesVM {
        return VmProviders.of(this).get(SingleYesVM::class.java)
    }

    override fun onSetViews() {
        binding.apply {
            options = mOptions
            (viewModel as SingleYesVM).currentOptionIndex.set(CacheUtil.singleSortType)

            // Show the sort option popup below the header when sorting is toggled on
            (viewModel as SingleYesVM).isSortChecked.observe(viewLifecycleOwner, Observer { isSortChecked ->
                if (!isSortChecked)
                    // The false that the dismiss handler writes also arrives here, and returning
                    // keeps it from opening another popup.
                    return@Observer
                // The popup's vertical offset is the header height plus 11dp.
                OptionPopupWindow(
                    requireActivity(),
                    (viewModel as SingleYesVM).currentOptionIndex.get()!!,
                    vgRankMy.height + ScreenUtils.dp2px(11f),
                    mOptions
                ) {
                    onDismiss { sortType ->
                        (viewModel as SingleYesVM).isSortChecked.value = false
                        // Picking the current order only closes the popup, with no reload.
                        if (CacheUtil.singleSortType == sortType)
                            return@onDismiss
                        // This must be stored before the reload because getSingleSource reads the
                        // cached value, not the view model.
                        CacheUtil.singleSortType = sortType
                        (viewModel as SingleYesVM).currentOptionIndex.set(sortType)
                        loadFirstPage(binding.smartRefreshLayout)
                    }
                }.showAsDropDown(tvPoint)

            })

            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.addItemDecoration(
                SpacingDecoration(
                    0,
                    Utils.dip2px(activity, 8f), true
                )
            )

            mAdapter.apply {
                setOnGoChatClickListener { _, rows ->
                    NimP2PMessageActivity.start(activity, rows.uid.toString())
                }
            }
        }
    }

    override fun onFirstVisible() {
        initSingleList()
    }

    override fun getAdapter(): BaseQuickAdapter<SingleYesRows, out BaseViewHolder> {
        return mAdapter
    }

    override fun getRefreshView(): SmartRefreshLayout {
        return binding.smartRefreshLayout
    }

    /**
     * Every page request reads the cached sort type at call time, so all pages after a reload
     * share the new order.
     */
    override fun getSingleSource(page: Int, pageSize: Int): Single<ServiceResult<List<SingleYesRows>>> {
        return SingleModel.getSingleYesData(page, pageSize, CacheUtil.singleSortType).compose(RxHelper.handleSchedulers())
    }

    override fun showNoData() {
        showNoData(R.drawable.tk_bg_empty, "暂无数据")
    }

    override fun getPageSize(): Int {
        return 50
    }

}
