/*
 * Hosts two tabbed fragments under a title bar and shows an explanation popup built from a picture
 * URL that WorkBenchModel.getRule supplies. Both the title's right action and a first-time check
 * go through requestExplainUrl and then showExplainDialog. The URL is cached in mPicUrl so later
 * opens skip the request. The popup is rebuilt when the URL changes, reused otherwise, and released in
 * onDestroy.
 */
package com.galvavia.single

import android.content.Context
import android.content.Intent
import android.view.Gravity

import androidx.fragment.app.Fragment

import com.galvavia.adapter.CacheUtil
import com.galvavia.model.WorkBenchModel
import com.galvavia.tips.FriendsListExplainPopup
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.ActivityOrderBinding
import com.bravatro.yuliao.ext.initTitle
import com.bravatro.yuliao.ui.utils.isNotNullOrEmpty

@ActLayoutRes(R.layout.activity_order)
class SingleActivity : BaseVmActivity<ActivityOrderBinding, BaseViewModel>() {

    companion object {
        private const val CURRENT_INDEX = "single_index"

        /**
         * The index picks the initial tab: 0 is SingleListFragment and 1 is SingleFriendsFragment,
         * matching the order in fragments.
         */
        fun start(context: Context, index: Int = 0) {
            val starter = Intent(context, SingleActivity::class.java)
            starter.putExtra(CURRENT_INDEX, index)
            context.startActivity(starter)
        }
    }

    /**
     * Created on first show and reused until mPicUrl changes, so it keeps the first-time flag it
     * was built with.
     */
    private var mExplainPopup: FriendsListExplainPopup? = null
    private var mPopupUrl: String = ""
    /**
     * Stays empty until a request returns a non-empty URL, and an empty value makes
     * requestExplainUrl ask again.
     */
    private var mPicUrl: String = ""

    private val fragmentTitles = arrayOf("交友列表", "我的交友")
    private val fragments = arrayListOf<Fragment>(SingleListFragment(), SingleFriendsFragment())

    override fun creatModel(): BaseViewModel? {
        return VmProviders.of(this)[BaseViewModel::class.java]
    }

    override fun init() {
        binding.titleBar.initTitle(
            "单身交友", "说明",
            backAction = {
                //返回
                finish()
            }, rightAction = {
                //说明
                requestExplainUrl {
                    showExplainDialog()
                }
            })
        binding.tabLayout.setViewPager(
            binding.viewPager,
            fragmentTitles,
            this,
            fragments
        )
        // Set after setViewPager so the index applies to the pager that has just been attached.
        binding.tabLayout.currentTab = intent.getIntExtra(CURRENT_INDEX, 0)
        // Posting to the title bar delays the popup until the queued work after init has run,
        // because showAtLocation anchors on window.decorView.
        if (CacheUtil.mFirstSingleExplain) binding.titleBar.post { requestExplainUrl { showExplainDialog() } }
    }

    /**
     * With a cached URL the block runs at once. Otherwise it runs when the request finishes. On an
     * error or empty result it still runs with the current, possibly empty, URL.
     */
    fun requestExplainUrl(block: (String) -> Unit) {
        if (mPicUrl.length > 0) {
            block.invoke(mPicUrl)
            return
        }
        WorkBenchModel.getRule()
            .compose(bindToDestroy())
            .subscribe { s: String?, t: Throwable? ->
                if (s.isNotNullOrEmpty()) {
                    mPicUrl = s!!
                }
                block.invoke(mPicUrl)
            }
    }

    fun showExplainDialog() {
        if (null == mExplainPopup || mPopupUrl != mPicUrl) {
            mExplainPopup?.release()
            mExplainPopup = FriendsListExplainPopup(this, CacheUtil.mFirstSingleExplain, mPicUrl)
            mPopupUrl = mPicUrl
        }
        mExplainPopup?.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
        // Cleared after the first show, so later popups are built and shown without the first-time
        // state.
        CacheUtil.mFirstSingleExplain = false
    }

    override fun onDestroy() {
        // Released before super.onDestroy so the popup is let go while the activity still holds
        // it.
        mExplainPopup?.release()
        super.onDestroy()
    }

}
