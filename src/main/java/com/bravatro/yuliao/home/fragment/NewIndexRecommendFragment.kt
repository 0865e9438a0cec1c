/*
 * Hosts the home recommend tab: a single-page ViewPager2 holding a NewIndexRecommendListFragment,
 * a horizontal strip of quick tags, and a skeleton placeholder. onFindViews builds the pager,
 * fills two tag adapters from a cached JSON list, then shows the skeleton. Afterwards callers pick
 * which adapter the strip shows with showTop, replace the tags with setupTopData, and remove the
 * skeleton with hiddenViewSkeletonScreen. Both adapters always receive the same list and differ
 * only in the flag passed when they are built.
 */
package com.bravatro.yuliao.home.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.bravatro.xchat_android_core.home.SquareViewBean
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.base.BaseViewPager2FragmentAdapter
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.databinding.FragmentNewIndexRecommendBinding
import com.bravatro.yuliao.home.adapter.NewIndexTopAdapter

@ActLayoutRes(R.layout.fragment_new_index_recommend)
class NewIndexRecommendFragment : BaseVmFragment<FragmentNewIndexRecommendBinding, BaseViewModel>() {

    private var newIndexRecommendListFragment: NewIndexRecommendListFragment? = null
    private var mViewSkeletonScreen: ViewSkeletonScreen? = null
    /**
     * Set in initJoinRoomAdapter during onFindViews, so calling showTop or setupTopData before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var topAdapter: NewIndexTopAdapter
    private lateinit var topAdapter1: NewIndexTopAdapter

    companion object {
        fun newInstance(): NewIndexRecommendFragment {
            NewIndexRecommendFragment()
            return NewIndexRecommendFragment().apply {
                // An empty Bundle is attached so arguments is non-null.
                arguments = Bundle()
            }
        }
    }

    override fun creatModel(): BaseViewModel {
        return BaseViewModel()
    }

    private val mFragmentList: MutableList<Fragment> by lazy {
        mutableListOf<Fragment>()
    }

    override fun onFindViews() {
        super.onFindViews()
        initViewPager()
        initJoinRoomAdapter()
        // Shown last, after the pager and tag strip are built; hiddenViewSkeletonScreen hides it
        // again.
        mViewSkeletonScreen = Skeleton.bind(mBinding.flViewSkeletonScreen)
            .load(R.layout.home_new_index)
            .shimmer(false)
            .show()
    }

    private fun initViewPager() {
        newIndexRecommendListFragment = NewIndexRecommendListFragment.newInstance()
        mFragmentList.add(newIndexRecommendListFragment!!)
        //新版首页，只显示一个fragment
        mBinding.vpContent.apply {
            // Page count comes from the list size, which is one here, and each position maps to
            // the fragment at that index.
            adapter = BaseViewPager2FragmentAdapter(this@NewIndexRecommendFragment, mFragmentList.size) { mFragmentList[it] }
            // A limit equal to the page count keeps every page alive off screen.
            offscreenPageLimit = mFragmentList.size
            // Swiping is disabled, so pages change only through code.
            isUserInputEnabled = false
        }
    }

    private fun initJoinRoomAdapter() {
        // An empty default means that with no cached value the strip starts with no tags.
        val tabJson = MMKV.defaultMMKV().getString("fastTagV2", "")
        val list: MutableList<SquareViewBean.FastTagBean> = ArrayList()
        if (tabJson?.isNotEmpty() == true) {
            list.clear()
            val retList: List<SquareViewBean.FastTagBean> = GsonUtils.fromJson(
                tabJson,
                object : TypeToken<List<SquareViewBean.FastTagBean>>() {}.type
            )
            list.addAll(retList)
        }
        topAdapter = NewIndexTopAdapter(false)
        topAdapter1 = NewIndexTopAdapter(true)
        topAdapter.setOnItemClickListener { _, _, position ->
            topAdapter.itemClick(this@NewIndexRecommendFragment, position)
        }
        topAdapter1.setOnItemClickListener { _, _, position ->
            topAdapter1.itemClick(this@NewIndexRecommendFragment, position)
        }
        // Both adapters get the same list instance, so they show identical tags.
        topAdapter.setNewData(list)
        topAdapter1.setNewData(list)
        mBinding.recyclerViewTop.apply {
            adapter = topAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
        }
    }

    fun showTop(visible: Boolean) {
        if (visible) {
            // Returning early avoids setting the adapter that is already attached, which would
            // rebind the strip's views.
            if (mBinding.recyclerViewTop.adapter == topAdapter1) return
            mBinding.recyclerViewTop.adapter = topAdapter1
        } else {
            if (mBinding.recyclerViewTop.adapter == topAdapter) return
            mBinding.recyclerViewTop.adapter = topAdapter
        }
    }

    fun setupTopData(list: MutableList<SquareViewBean.FastTagBean>) {
        // An empty list hides the strip and leaves the adapters' previous data. A non-empty list
        // makes the strip visible again.
        if (list.isEmpty()) {
            mBinding.recyclerViewTop.visibility = View.GONE
            return
        }
        mBinding.recyclerViewTop.visibility = View.VISIBLE
        topAdapter.setNewData(list)
        topAdapter1.setNewData(list)
    }

    fun hiddenViewSkeletonScreen() {
        // Once the placeholder is GONE, further calls return at once, so hiding happens only the
        // first time.
        if (mBinding.flViewSkeletonScreen.visibility != View.VISIBLE) return
        mViewSkeletonScreen?.hide()
        mBinding.flViewSkeletonScreen.visibility = View.GONE
    }

    fun refreshList(refresh: Boolean) {
    }
}
