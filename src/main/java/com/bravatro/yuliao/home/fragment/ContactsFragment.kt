/*
 * Hosts a three-page pager of follow, friend and fans lists, and keeps the tab titles showing each
 * list's count. onSetViews wires an RxBus count-update subscription, builds the pages, then
 * fetches the counts. The EventBus login event, registered while the view exists, triggers the
 * same fetch. Each fetch stores the three counts in fields and rebuilds the tab titles through
 * setViewpager, which also reapplies the page chosen by the "from" argument. Selecting a page
 * reports one view event per page.
 */
package com.bravatro.yuliao.home.fragment

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.bravatro.xchat_android_core.im.event.UpdateContactsNumEvent
import com.bravatro.xchat_android_core.user.event.OnLoginGetUserInfoEvent
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentContactsBinding
import com.bravatro.yuliao.home.adapter.LazyLoadFragmentPagerAdapter
import com.bravatro.yuliao.home.viewmodel.ContactsVm
import com.bravatro.yuliao.ui.im.friend.FriendListFragment
import com.bravatro.yuliao.ui.relation.FansListFragment
import com.bravatro.yuliao.utils.UploadPointUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import androidx.fragment.app.Fragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 关注，好友，粉丝 主页
 */
@ActLayoutRes(R.layout.fragment_contacts)
class ContactsFragment : BaseVmFragment<FragmentContactsBinding, ContactsVm>() {

    /**
     * Passed unchanged to all three child list fragments; read from the TYPE argument, and 0 when
     * absent.
     */
    private var mType = 0
    /**
     * Page to open, from the "from" argument; 0 leaves the pager wherever it is.
     */
    private var selectIndex = 0
    /**
     * Last counts received. They start at 0 and keep their old values when a fetch returns no
     * data, so titles read 关注(0) until the first success.
     */
    private var mFocusNum = 0
    private var mFriendsNum = 0
    private var mFansNum = 0

    override fun creatModel(): ContactsVm? {
        return VmProviders.of(this).get(ContactsVm::class.java)
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so the two-argument newInstance leaves
     * selectIndex at 0.
     */
    override fun onInitArguments(bundle: Bundle?) {
        super.onInitArguments(bundle)
        if (bundle != null) {
            mType = bundle.getInt(TYPE)
            selectIndex = bundle.getInt("from")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so login events only reach the
        // fragment while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * initFragment runs before the count fetch so the pager already has its adapter and pages when
     * a result binds the tab strip to it.
     */
    override fun onSetViews() {
        initRxBus()
        initFragment()
        updateContactsNum()
    }

    /**
     * 更新好友数量
     */
    private fun initRxBus() {
        // Each UpdateContactsNumEvent refetches the counts with the result observed on the main
        // thread; bindToDestroy ends the subscription when the fragment is destroyed.
        RxBus.get().toFlowable(
            UpdateContactsNumEvent::class.java)
            .compose(bindToDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer {
                    updateContactsNum()
                })
    }

    /**
     * Delivered on the main thread; it reruns the count fetch whenever a login user-info event is
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(onLoginGetUserInfoEvent: OnLoginGetUserInfoEvent) {
        updateContactsNum()
    }

    private fun initFragment() {
        val fragments = ArrayList<Fragment>()
        // Page order is 0 focus, 1 friends, 2 fans, and it must match the title array in
        // setViewpager and the positions in onPageSelected.
        var attentionFragment = AttentionFragment.newInstance(false, mType)
        UploadPointUtils.addPointArg(attentionFragment as Fragment, this)
        fragments.add(attentionFragment)
        var friendFrg = FriendListFragment.newInstance(false, mType)
        fragments.add(friendFrg)
        UploadPointUtils.addPointArg(friendFrg as Fragment, this)
        var fansFrg = FansListFragment.newInstance(false, mType)
        // Unlike the first two pages, the fans page gets its point args from the business module
        // with a fixed "fans" key.
        UploadPointUtils.addPointArg(fansFrg, getBusinessModule(), "fans")
        fragments.add(fansFrg)

        mBinding.vpContactsContainer.setAdapter(
            LazyLoadFragmentPagerAdapter(childFragmentManager, fragments)
        )
        // The limit equals the page count, so all three pages stay alive once created instead of
        // being destroyed when off screen.
        mBinding.vpContactsContainer.setOffscreenPageLimit(fragments.size)
        mBinding.vpContactsContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Positions outside 0–2 report nothing.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        uploadViewEvent("contact", "focus")
                    }
                    1 -> {
                        uploadViewEvent("contact", "friend")
                    }
                    2 -> {
                        uploadViewEvent("contact", "fans")
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * viewModel is force-unwrapped, so creatModel must have produced a model before this runs.
     */
    private fun updateContactsNum() {
        viewModel!!.getContactsNum()
            .compose(bindToDestroy())
            .subscribe { t, throwable ->
                if (t != null) {
                    mFocusNum = t.focusNum
                    mFriendsNum = t.friendsNum
                    mFansNum = t.fansNum
                }
                setViewpager()
            }
    }

    private fun setViewpager() {
        // Titles embed the counts, so a focusNum of 3 gives 关注(3); the tab strip is rebound to the
        // pager on every fetch.
        val arrayOf = arrayOf("关注($mFocusNum)", "好友($mFriendsNum)", "粉丝($mFansNum)")
        mBinding.contactsTabLayout.setViewPager(mBinding.vpContactsContainer, arrayOf)
        // With selectIndex 2, the first count refresh moves the pager to the fans page; later
        // refreshes leave the page the user is on.
        if (selectIndex != 0) {
            mBinding.vpContactsContainer.currentItem = selectIndex
            selectIndex = 0
        }
    }

    override fun initPointArgs() {
        super.initPointArgs()
    }

    companion object {

        private const val TYPE = "type"

        /**
         * Stores only isSend and type; without the "from" key the fragment keeps the pager's first
         * page.
         */
        fun newInstance(isSend: Boolean, type: Int): ContactsFragment {
            val fragment = ContactsFragment()
            val bundle = Bundle()
            bundle.putBoolean("isSend", isSend)
            bundle.putInt(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Same as above, plus the initial page index under the "from" key that onInitArguments
         * reads.
         */
        fun newInstance(isSend: Boolean, type: Int, selectIndex: Int): ContactsFragment {
            val fragment = ContactsFragment()
            val bundle = Bundle()
            bundle.putBoolean("isSend", isSend)
            bundle.putInt(TYPE, type)
            bundle.putInt("from", selectIndex)
            fragment.arguments = bundle
            return fragment
        }
    }
}
