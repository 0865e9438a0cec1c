/*
 * The moments tab: two pages in a ViewPager2, the moments of the people the user follows (0) and
 * the selected moments (1), switched by the two title icons or by swiping
 * (NewCircleFindFragmentInitView3 reports the switch and swaps the icons). switchIndex selects a
 * page from outside; goToTop reloads the page on screen from its top.
 */
package com.bravatro.yuliao.home.fragment

import androidx.fragment.app.Fragment
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.base.BaseViewPager2FragmentAdapter
import com.bravatro.yuliao.databinding.FragmentNewCircleFindBinding
import com.mellador.siyu.circle.fragment.CircleNewFragment
import com.mellador.siyu.circle.fragment.CircleNewRecommendFragment
import com.mellador.siyu.circle.panel.ISubRefresh

@ActLayoutRes(R.layout.fragment_new_circle_find)
class NewCircleFindFragment : BaseBindingFragment<FragmentNewCircleFindBinding>() {

    /**
     * The pages in pager order; the pager's adapter reads them by index.
     */
    val mFragmentList = mutableListOf<Fragment>()

    override fun initPointArgs() {
        businessModule = "circle"
        pageName = "circle"
    }

    override fun onFindViews() {
        super.onFindViews()
        mFragmentList.clear()
        mFragmentList.add(CircleNewFragment.newInstance())
        mFragmentList.add(CircleNewRecommendFragment.newInstance())
        mBinding.viewPager.adapter = BaseViewPager2FragmentAdapter(this, mFragmentList.size,
            NewCircleFindFragmentInitView1(this))
        mBinding.viewPager.offscreenPageLimit = mFragmentList.size
        mBinding.viewPager.registerOnPageChangeCallback(NewCircleFindFragmentInitView3(this))
        mBinding.ivTitle1.setOnClickListener { switchIndex(0) }
        mBinding.ivTitle2.setOnClickListener { switchIndex(1) }
        // Opens on the selected moments.
        mBinding.viewPager.setCurrentItem(1, false)
    }

    fun switchIndex(index: Int) {
        if (mBinding == null || index !in mFragmentList.indices) {
            return
        }
        mBinding.viewPager.currentItem = index
    }

    fun goToTop() {
        if (mBinding == null) {
            return
        }
        (mFragmentList.getOrNull(mBinding.viewPager.currentItem) as? ISubRefresh)?.refresh(true, false)
    }
}
