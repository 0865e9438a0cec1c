/*
 * Configures two shared widgets. initTitle gives a TitleBar fixed styling and a back-arrow
 * handler, and can add right-side actions. ViewPager2.init attaches a fixed list of fragments to a
 * pager. Both only make configuration calls. Each initTitle call adds its actions again, so it
 * should run once per bar.
 */
package com.bravatro.yuliao.ext

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.TitleBar
import com.bravatro.yuliao.ui.utils.isNotNullOrEmpty

/**
 * 初始化标题栏信息
 */
fun TitleBar.initTitle(title: String="",rightText:String ="",rightImage:Int=0,rightTextColor:Int=Color.parseColor("#ff262626"),backAction:()-> Unit=fun (){},rightAction:()-> Unit=fun (){}) {
    setTitle(title)
    // 沉浸式状态栏
    setImmersive(false)
    setDividerColor(0)
    setTitleSize(16f)
    setTitleColor(Color.parseColor("#FF262626"))
    setLeftImageResource(R.drawable.arrow_left);
    setLeftClickListener(View.OnClickListener {
        backAction.invoke()
    })
    // The text action is added only when rightText is non-empty. If rightImage is also set, both
    // actions are added, and both invoke the same rightAction.
    if (isNotNullOrEmpty(rightText)){
        setActionTextColor(rightTextColor)
        addAction(object : TitleBar.TextAction(rightText) {
            override fun performAction(view: View?) {
               rightAction.invoke()
            }
        })
    }
    if (rightImage!=0){
        addAction(object : TitleBar.ImageAction(rightImage) {
            override fun performAction(v: View?) {
               rightAction.invoke()
            }

        })
    }
}

fun ViewPager2.init(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    isUserInputEnable: Boolean=true
):ViewPager2{
    // 是否允许用户左右滑动切换Fragment
    setUserInputEnabled(isUserInputEnable)
    //取消边缘蓝光
    getChildAt(0).overScrollMode=View.OVER_SCROLL_NEVER
    // 预加载全部Fragment
    offscreenPageLimit = fragments.size
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        // Hands back the list's own instances, and the adapter serves positions from 0 up to
        // fragments.size, so the list should not change after setup.
        override fun createFragment(position: Int): Fragment {
            return fragments.get(position)
        }
    }


    // Returns the pager so callers can chain further calls.
    return this;


}
