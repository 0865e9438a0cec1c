/*
 * Bottom popup that lets the user browse topics grouped into tabs, one tab per entry in list.
 * onCreate binds the layout and builds a TopicListFragment and a title for each entry, in the same
 * order. initViewPager then links a scrolling title strip to a fragment pager, so both share one
 * index. Tapping a title moves the pager, and ViewPagerHelper keeps the strip following the pager.
 */
package com.mellador.siyu.circle.widget

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.tordarel.utils.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.circle.bean.TopicListBean
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseViewPager2FragmentAdapter
import com.bravatro.yuliao.databinding.DialogPublishSelectTopicBinding
import com.bravatro.yuliao.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.mellador.siyu.circle.fragment.TopicListFragment

class PublishSelectTopicDialog(context: Context, val list: List<TopicListBean.RowsBean>) : BottomPopupView(context) {
    private lateinit var mBinding: DialogPublishSelectTopicBinding
    /**
     * title and fragmentList stay index-aligned: entry i of list yields both title[i] and
     * fragmentList[i].
     */
    private val title = mutableListOf<String>()
    private val fragmentList = mutableListOf<Fragment>()

    override fun onCreate() {
        mBinding = DialogPublishSelectTopicBinding.bind(bottomPopupContainer.getChildAt(0))
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        // An empty list produces no tabs, so the navigator and the pager both report zero items.
        for (tabBean in list) {
            val fragment = TopicListFragment.newInstance(tabBean.id, tabBean.name)
            fragmentList.add(fragment)
            title.add(tabBean.name)
        }
        initViewPager()
    }

    private fun initViewPager() {
        // Converted once and reused as the left and right padding of every title view.
        val padding = ScreenUtils.dp2px(15f)
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isSkimOver = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return title.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = ColorUtils.getColor(R.color.color_9EA3BB)
                simplePagerTitleView.selectedColor = ColorUtils.getColor(R.color.color_081250)
                simplePagerTitleView.setPadding(padding, 0, padding, 0)
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.minScale = 1f
                // The navigator asks only for indexes below getCount, which is title.size, so this
                // lookup stays in range.
                simplePagerTitleView.text = title[index]
                // Sets the pager's current item to the tapped index, which brings up that tab's
                // fragment.
                simplePagerTitleView.setOnClickListener { v: View? -> mBinding.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                // Offset and corner radius are given in dp and converted to pixels, because the
                // indicator takes float pixel values.
                indicator.yOffset = SizeUtils.dp2px(3f).toFloat()
                indicator.roundRadius = SizeUtils.dp2px(2f).toFloat()
                indicator.setColors(ColorUtils.getColor(R.color.appColor))
                return indicator
            }
        }
        mBinding.magicIndicator.navigator = commonNavigator
        // The cast requires the popup to be created with a FragmentActivity context, otherwise it
        // throws ClassCastException here. Pages are served by position from the prebuilt
        // fragmentList.
        mBinding.viewPager.adapter = BaseViewPager2FragmentAdapter(context as FragmentActivity, fragmentList.size, { position: Int -> fragmentList[position] })
        // Runs after both the navigator and the adapter are set, so the indicator follows the
        // pager's scrolling and selection.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_publish_select_topic
    }
}
