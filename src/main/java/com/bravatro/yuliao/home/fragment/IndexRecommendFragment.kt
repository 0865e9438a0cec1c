/*
 * Hosts a two-page pager with a recreation square owned by this fragment and a favourites
 * list. The tab strip is hidden on the square page and shown on the favourites page. A
 * SwitchIndexRecommondEvent, received while the view exists, selects a tab by index. refreshList
 * and refresh forward to this fragment's square page, so they reach it even when this fragment has
 * no view.
 */
package com.bravatro.yuliao.home.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentIndexRecommendBinding
import com.bravatro.yuliao.game_match.activity.RecreationSquareFragment
import com.bravatro.yuliao.home.adapter.LazyLoadFragmentPagerAdapter
import com.bravatro.yuliao.home.event.SwitchIndexRecommondEvent
import com.bravatro.yuliao.utils.UploadPointUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 热门推荐
 */
@ActLayoutRes(R.layout.fragment_index_recommend)
class IndexRecommendFragment : BaseBindingFragment<FragmentIndexRecommendBinding>() {

    // Each host owns its square page; initFragment takes the one a restored child manager holds.
    private var recreationSquareFragment = RecreationSquareFragment()

    override fun onInitArguments(bundle: Bundle?) {
        super.onInitArguments(bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView; events posted while there is no view are not
        // delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onSetViews() {
        // initFragment must run first so the pager has its adapter before setViewpager binds the
        // tab strip to it.
        initFragment()
        setViewpager()
    }

    private fun initFragment() {
        val fragments = ArrayList<Fragment>()

        // Page 0 is this fragment's own square page, restored if present, which is the object
        // refreshList and refresh reach.
        recreationSquareFragment = childFragmentManager.fragments
            .filterIsInstance<RecreationSquareFragment>().firstOrNull() ?: recreationSquareFragment
        var mRecreationSquareFragment = recreationSquareFragment
        fragments.add(mRecreationSquareFragment)
        UploadPointUtils.addPointArg(mRecreationSquareFragment, this)

        // Page 1; its position must match the 我的收藏 title and the favor branch in onPageSelected.
        val roomFavorFragment = RoomFavorFragment.newInstance(51, 1, "收藏")
        fragments.add(roomFavorFragment)
        UploadPointUtils.addPointArg(roomFavorFragment as Fragment, this)

        mBinding.vpIndexContainer.setAdapter(
            LazyLoadFragmentPagerAdapter(childFragmentManager, fragments)
        )
        // A limit of 2 keeps both pages alive once created.
        mBinding.vpIndexContainer.setOffscreenPageLimit(fragments.size)
        mBinding.vpIndexContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        // The tab strip hides on the square page and reappears when the favourites
                        // page is selected.
                        mBinding.contactsTabLayout.visibility = View.GONE
                        uploadViewEvent("index_recommond", "recommond")
                    }
                    1 -> {
                        uploadViewEvent("index_recommond", "favor")
                        mBinding.contactsTabLayout.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun setViewpager() {
        val arrayOf = arrayOf("边听边逛", "我的收藏")
        mBinding.contactsTabLayout.setViewPager(mBinding.vpIndexContainer, arrayOf)
    }

    override fun initPointArgs() {
        super.initPointArgs()
    }

    /**
     * 刷新
     */
    fun refreshList(isRefresh: Boolean) {
        // Forwards straight to the shared square page, whichever page is showing.
        recreationSquareFragment.refreshList(isRefresh)
    }

    fun refresh() {
        recreationSquareFragment.refresh()
    }

    companion object {

        fun newInstance(): IndexRecommendFragment {
            return IndexRecommendFragment()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchIndexRecommondEvent(event: SwitchIndexRecommondEvent) {
        // Index 0 selects the square and 1 selects favourites; the strip was bound to the pager in
        // setViewpager.
        mBinding.contactsTabLayout.currentTab = event.index
    }
}
