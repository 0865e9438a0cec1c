/*
 * The party page of the home tab: a row of tab labels (NewIndexPartyIndicatorAdapter) over a
 * ViewPager2 of room lists. The first page is the party recommendation
 * (NewIndexPartyRecommendedFragment); after it comes one NewIndexPartyListFragment per tab of the
 * server's main tab list, shown in the tab's display mode. Tapping a label selects its page, and
 * swiping moves the label highlight (NewIndexPartyPageChangeCallback). refreshCurrentList fetches
 * the tabs again and builds fresh pages, so every list, the current one included, loads anew.
 */
package com.bravatro.yuliao.home.fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.home.bean.TabInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.base.BaseViewPager2FragmentAdapter
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.databinding.FragmentNewIndexPartyBinding
import com.bravatro.yuliao.home.adapter.NewIndexPartyIndicatorAdapter

@ActLayoutRes(R.layout.fragment_new_index_party)
class NewIndexPartyFragment : BaseVmFragment<FragmentNewIndexPartyBinding, BaseViewModel>() {

    companion object {
        fun newInstance(): NewIndexPartyFragment = NewIndexPartyFragment()
    }

    /**
     * The pages in pager order; the pager's adapter reads them by index.
     */
    val mFragmentList = mutableListOf<Fragment>()

    private val mTabList = mutableListOf<TabInfo>()

    lateinit var indicatorAdapter: NewIndexPartyIndicatorAdapter

    override fun creatModel(): BaseViewModel = BaseViewModel()

    override fun onFindViews() {
        super.onFindViews()
        indicatorAdapter = NewIndexPartyIndicatorAdapter(mTabList)
        mBinding.indicatorRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mBinding.indicatorRecyclerView.adapter = indicatorAdapter
        indicatorAdapter.setOnItemClickListener { _, _, position ->
            mBinding.viewPager.currentItem = position
        }
        mBinding.viewPager.registerOnPageChangeCallback(NewIndexPartyPageChangeCallback(this))
        refreshCurrentList(true, false)
    }

    /**
     * With reloadTabs the tab list is fetched again and all pages are built anew; with
     * keepPosition the pager then returns to the page it showed (when that page still exists).
     */
    fun refreshCurrentList(reloadTabs: Boolean, keepPosition: Boolean) {
        if (!reloadTabs) {
            return
        }
        val position = if (keepPosition) mBinding.viewPager.currentItem else 0
        HomeModel.get().mainTabData
            .compose(bindToDestroy())
            .subscribe({ tabs -> showTabs(tabs, position) }, { showTabs(emptyList(), position) })
    }

    private fun showTabs(tabs: List<TabInfo>, position: Int) {
        mTabList.clear()
        mFragmentList.clear()
        mTabList.add(TabInfo(-1, "推荐"))
        mFragmentList.add(NewIndexPartyRecommendedFragment.newInstance())
        tabs.forEach { tab ->
            mTabList.add(tab)
            mFragmentList.add(NewIndexPartyListFragment.newInstance(tab.id, tab.displayMode, tab.name ?: ""))
        }
        mBinding.viewPager.adapter = BaseViewPager2FragmentAdapter(this, mFragmentList.size,
            NewIndexPartyPageFragmentGetter(this))
        val current = if (position in mFragmentList.indices) position else 0
        mBinding.viewPager.setCurrentItem(current, false)
        indicatorAdapter.pos = current
        indicatorAdapter.notifyDataSetChanged()
    }
}
