/*
 * Hosts two tabs, BlindListFragment and BlindFriendsFragment, and shows an explanation popup whose
 * picture URL is fetched from WorkBenchModel.getRule and cached in mPicUrl. start passes both the
 * outer tab index and the friends fragment's inner tab index as extras. onNewIntent reuses the
 * inner index when the activity receives a new intent. The popup opens from the right title
 * button. It also opens automatically while CacheUtil.mFirstBlindExplain is true, and showing it
 * clears that flag.
 */
package com.galvavia.blindbox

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
class BlindBoxActivity : BaseVmActivity<ActivityOrderBinding, BaseViewModel>() {

    /**
     * Kept so that onNewIntent can reach the friends fragment by position. It is null until init
     * runs.
     */
    var fragments: List<Fragment>? = null

    private var mExplainPopup: FriendsListExplainPopup? = null
    private var mPopupPicUrl = ""
    /**
     * An empty value means no URL has been fetched yet, so requestExplainUrl asks the server
     * again.
     */
    private var mPicUrl = ""

    companion object {
        private const val CURRENT_INDEX = "blind_index"
        private const val SECOND_INDEX = "second_index"

        fun start(context: Context, index: Int = 0, secondIndex: Int = 0) {
            val intent = Intent(context, BlindBoxActivity::class.java)
            intent.putExtra(CURRENT_INDEX, index)
            intent.putExtra(SECOND_INDEX, secondIndex)
            context.startActivity(intent)
        }
    }

    override fun creatModel(): BaseViewModel {
        return VmProviders.of(this)[BaseViewModel::class.java]
    }

    private val fragmentTitles =
            arrayOf("盲盒列表", "我的交友")

    override fun init() {
        binding.titleBar.initTitle(
                "盲盒交友",
                "说明",
                backAction = {
                    finish()
                }, rightAction = {
            requestExplainUrl {
                // The popup is shown only after the URL request finishes, so it is built with
                // whatever URL was obtained.
                showExplainDialog()
            }
        })
        // The order matters: position 1 must stay the BlindFriendsFragment, because onNewIntent
        // looks it up by that index.
        val list = arrayListOf<Fragment>(
            BlindListFragment(),
            BlindFriendsFragment.newInstance(intent?.getIntExtra(SECOND_INDEX, 0) ?: 0)
        )
        fragments = list
        mBinding.tabLayout.setViewPager(
                mBinding.viewPager, fragmentTitles, this,
                list
        )
        mBinding.tabLayout.currentTab =
            intent.getIntExtra(CURRENT_INDEX, 0)
        // Posting to the title bar delays the automatic popup until the view is attached, because
        // a popup anchored to decorView needs the window to exist.
        if (CacheUtil.mFirstBlindExplain) {
            binding.titleBar.post {
                requestExplainUrl {
                    showExplainDialog()
                }
            }
        }
    }

    fun requestExplainUrl(block: (String) -> Unit) {
        // If the URL is already cached, the callback runs at once and no request is made.
        mPicUrl.apply {
            if (isNotEmpty()) {
                block.invoke(mPicUrl)
                return
            }
        }
        // On an error or an empty result, mPicUrl stays empty and the block still runs, so the
        // popup opens anyway and the next call fetches again.
        WorkBenchModel.getRule(false)
            .compose(bindToDestroy())
            .subscribe { s: String?, _: Throwable? ->
                if (s.isNotNullOrEmpty()) {
                    mPicUrl = s!!
                }
                block.invoke(mPicUrl)
            }
    }

    private fun showExplainDialog() {
        if (mExplainPopup == null || (mPopupPicUrl.isEmpty() && mPicUrl.isNotEmpty())) {
            // The popup is built with the first-time flag and URL as they stand at that moment, and
            // built again once a URL is available after it was built without one.
            mExplainPopup?.release()
            mPopupPicUrl = mPicUrl
            mExplainPopup = FriendsListExplainPopup(
                    this@BlindBoxActivity,
                    CacheUtil.mFirstBlindExplain, mPicUrl
            )
        }
        mExplainPopup?.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
        // Cleared after the first showing, so later runs of init skip the automatic popup.
        CacheUtil.mFirstBlindExplain = false
    }

    override fun onDestroy() {
        // Releases the popup before the activity is torn down.
        mExplainPopup?.release()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        // Only the inner friends tab is switched here; the outer CURRENT_INDEX extra of the new
        // intent is ignored.
        super.onNewIntent(intent)
        (fragments?.getOrNull(1) as? BlindFriendsFragment)?.switchTab(intent?.getIntExtra(SECOND_INDEX, 0) ?: 0)
    }
}
