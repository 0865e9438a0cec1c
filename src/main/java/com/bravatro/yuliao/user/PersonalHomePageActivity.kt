/*
 * Hosts a user's home page by placing a PersonalHomePageFragment built from the intent's "userId"
 * and "jump_index" extras, and tracks how long the page stays in view. onResume stamps the entry
 * time and onStop adds the elapsed span to stayTime. onDestroy adds any span since the last resume
 * that onStop has not already counted, and reports the total through uploadViewEvent.
 */
package com.bravatro.yuliao.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tordarel.utils.CurrentTimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity

class PersonalHomePageActivity : BaseActivity() {

    companion object {
        val TAG = "PersonalHomePageActivity"

        /**
         * 进入他人的主页
         */
        @JvmStatic
        fun startByUserId(context: Context, userId: Long) {
            startByUserId(context, userId, 0)
        }

        /**
         * 进入他人的主页
         */
        @JvmStatic
        fun startByUserId(context: Context, userId: Long, jumpIndex: Int) {
            val intent = Intent(context, PersonalHomePageActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("jump_index", jumpIndex)
            context.startActivity(intent)
        }

        /**
         * 进入我的主页
         */
        @JvmStatic
        fun startMinePage(context: Context, jumpIndex: Int) {
            val intent = Intent(context, PersonalHomePageActivity::class.java)
            // Uses the same extras as startByUserId, with the signed-in uid as the user id.
            intent.putExtra("userId", AuthModel.get().currentUid)
            intent.putExtra("jump_index", jumpIndex)
            context.startActivity(intent)
        }

    }

    private var inTime: Long = 0
    private var stayTime: Long = 0
    private var resumedOnce = false

    /**
     * Built lazily from the launching intent. A missing extra yields 0 for both the user id and
     * the jump index.
     */
    val fragment by lazy {
        PersonalHomePageFragment.newInstance(intent.getLongExtra("userId", 0),
                intent.getIntExtra("jump_index", 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_home_page)
        toolBar?.visibility = View.GONE
        ImmersionBar.with(this)
                .init()
        // commitAllowingStateLoss lets the replace run even after the activity's state has been
        // saved, but in that case the change is not kept in the saved state.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.content_layout, fragment)
        }.commitAllowingStateLoss()

    }

    override fun initPointArgs() {
        super.initPointArgs()
        // Both tracking fields are set to "home_page".
        businessModule = "home_page"
        pageName = "home_page"
    }

    override fun onResume() {
        inTime = CurrentTimeUtils.getCurrentTime()
        resumedOnce = true
        super.onResume()
    }

    override fun onStop() {
        // inTime stays 0 until the first onResume, so a stop before any resume adds nothing.
        if (0L != inTime) {
            stayTime += CurrentTimeUtils.getCurrentTime() - inTime
            inTime = 0
        }
        super.onStop()
    }

    override fun onDestroy() {
        if (resumedOnce) {
            if (0L != inTime) {
                stayTime += CurrentTimeUtils.getCurrentTime() - inTime
            }
            // The accumulated stayTime is reported under "home_page_stay_time", and only when the
            // page was resumed at least once.
            uploadViewEvent("home_page_stay_time", stayTime)
        }
        super.onDestroy()
    }

}
