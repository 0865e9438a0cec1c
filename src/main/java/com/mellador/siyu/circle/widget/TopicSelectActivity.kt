/*
 * Screen that loads all topic tabs and shows one NewTopicListFragment per tab in a swipeable pager
 * with a tab strip. init sets the title, then subscribes to CircleModel's tab request. That
 * subscription is tied to destroy and kept in mCompositeDisposable. The pager and tab strip are
 * built only when the result arrives.
 */
package com.mellador.siyu.circle.widget

import androidx.fragment.app.Fragment

import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.common.ViewPagerAdapter
import com.bravatro.yuliao.databinding.ActivitySelectTopicBinding
import com.bravatro.yuliao.utils.net.ErrorConsumer
import com.mellador.siyu.circle.CircleModel
import com.mellador.siyu.circle.fragment.NewTopicListFragment

/**
 * Describe:全部话题
 */
@ActLayoutRes(R.layout.activity_select_topic)
class TopicSelectActivity : BaseVmActivity<ActivitySelectTopicBinding, BaseViewModel>() {
    override fun creatModel(): BaseViewModel {
        return VmProviders.of(this).get(BaseViewModel::class.java)
    }

    override fun init() {
        initTitleBar("全部话题")
        mCompositeDisposable.add(CircleModel.get().getTopicTab()
                .compose(bindToDestroy())
                .subscribe({ topicQueryTabBeans ->
                    if (topicQueryTabBeans == null) {
                        // A null result returns here, leaving the pager without an adapter.
                        return@subscribe
                    }
                    val fragmentList: MutableList<Fragment> = ArrayList()
                    // titles[i] matches fragmentList[i], and both the adapter and the tab strip
                    // rely on that alignment.
                    val titles = arrayOfNulls<String>(topicQueryTabBeans.size)
                    for (i in topicQueryTabBeans.indices) {
                        val fragment = NewTopicListFragment.newInstance(topicQueryTabBeans[i].id, topicQueryTabBeans[i].name,2)
                        fragmentList.add(fragment)
                        titles[i] = topicQueryTabBeans[i].name
                    }
                    // Keeps every tab's page alive, so switching tabs does not rebuild their
                    // fragments.
                    mBinding.viewpager.offscreenPageLimit = topicQueryTabBeans.size
                    val adapter = ViewPagerAdapter(supportFragmentManager, fragmentList, titles)
                    mBinding.viewpager.adapter = adapter
                    mBinding.tabLayout.setViewPager(mBinding.viewpager, titles)
                    // Opens on the first tab.
                    mBinding.viewpager.currentItem = 0
                }, ErrorConsumer(true)))
    }
}
