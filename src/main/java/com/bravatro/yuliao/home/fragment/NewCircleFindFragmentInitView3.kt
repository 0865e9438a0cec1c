/*
 * Reacts to page changes in NewCircleFindFragment. Page 0 reports circle_f and highlights
 * ivTitle1. Any other page reports dynamic_list_new and highlights ivTitle2. Each change swaps the
 * two title icons between their selected drawable and the _n variant.
 */
package com.bravatro.yuliao.home.fragment

import androidx.viewpager2.widget.ViewPager2
import com.bravatro.yuliao.R

/**
 * @Des : １） ：表示 点击关注
 * 2）：表示 点击精选
 */
class NewCircleFindFragmentInitView3(private val fragment: NewCircleFindFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            fragment.uploadClickEvent("circle_f")
            fragment.mBinding.ivTitle1.setImageResource(R.drawable.ic_new_circle_like)
            fragment.mBinding.ivTitle2.setImageResource(R.drawable.ic_new_circle_recommended_n)
        } else {
            fragment.uploadClickEvent("dynamic_list_new")
            fragment.mBinding.ivTitle1.setImageResource(R.drawable.ic_new_circle_like_n)
            fragment.mBinding.ivTitle2.setImageResource(R.drawable.ic_new_circle_recommended)
        }
    }
}
