/*
 * Hosts the mic-link centre as three tabbed pages (list, rank and records) in a pager, and
 * finishes itself when a login event arrives. Registration with EventBus in onCreate is paired
 * with unregistration in onDestroy, so the login subscription lasts exactly as long as the
 * activity.
 */
package com.galvavia.activity

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.tordarel.toast.SingleToastUtil
import com.flyco.tablayout.listener.OnTabSelectListener
import com.bravatro.xchat_android_core.auth.event.LoginEvent
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.base.BaseViewPagerFragmentAdapter
import com.bravatro.yuliao.databinding.ActivityOrderBinding
import com.bravatro.yuliao.ordertaking.fragment.OrderListFragment
import com.bravatro.yuliao.ordertaking.fragment.OrderRankFragment
import com.bravatro.yuliao.ordertaking.fragment.OrderRecordFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActLayoutRes(R.layout.activity_order)
class OrderActivity : BaseActivity() {

    lateinit var mBinding: ActivityOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order)
        initTitleBar("连麦中心")
        val list = arrayOf("连麦列表", "连麦榜", "连麦记录")
        // With a count of 3, the factory is asked only for positions 0 to 2; any other position
        // throws.
        mBinding.viewPager.adapter =
            BaseViewPagerFragmentAdapter(this, 3) { position: Int ->
                when (position) {
                    0 -> OrderListFragment.newInstance()
                    1 -> OrderRankFragment.newInstance()
                    2 -> OrderRecordFragment.newInstance()
                    else -> throw IndexOutOfBoundsException()
                }
            }
        // With only three pages, a limit of 3 keeps all of them loaded whichever tab is selected.
        mBinding.viewPager.offscreenPageLimit = 3
        // Titles map to pages by index, so their order must match the factory's positions.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, list)
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            // Only a new selection is reported; reselecting a tab does nothing.
            override fun onTabSelect(position: Int) {
                uploadClickEvent("switch_pages")
            }

            override fun onTabReselect(position: Int) {

            }
        })
        EventBus.getDefault().register(this)
    }

    /**
     * Runs on the main thread; any login event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        this.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPermissionsDenied(
        requestCode: Int,
        perms: List<String?>?,
        deniedRationale: String?
    ) {
        super.onPermissionsDenied(requestCode, perms, deniedRationale)
        // Only request code 1230 gets the dialog dismissal and the settings hint; other codes get
        // the base handling alone.
        if (requestCode == 1230) {
            dialogManager?.dismissDialog()
            SingleToastUtil.showToast("请在[设置-应用-权限]中开启麦克风和相机权限，以便使用面具聊功能哦~")
        }
    }

    override fun getBusinessModule(): String {
        return "order_center"
    }

    override fun getPageName(): String {
        return "matching"
    }
}
