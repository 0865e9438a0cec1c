/*
 * A draggable strip that shows a pair of avatars: the left user (`mData.l`) and the right partner
 * (`mData.r`). Touches on the root move the whole view vertically only, and its top is clamped
 * between `topBoundary` and `bottomBoundary`. A short tap on the right avatar is routed by whether
 * the viewer is the left user: with no partner it opens the selection screen, with a partner it
 * shows a two-item popup, and a visitor goes to the partner's page. `setUserDetail` fills `mData`,
 * which every tap reads, so taps before it is called do nothing useful.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.tordarel.utils.ActivityLifecycleUtil
import com.tordarel.utils.ActivityUtils
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.HomePageIntimateFriendCp
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.databinding.ViewPersonHomepageCpViewBinding
import com.bravatro.yuliao.ui.widget.ButtonItem
import com.bravatro.yuliao.user.PersonalHomePageActivity
import com.bravatro.yuliao.user.PersonalSelectCpActivity
import com.bravatro.yuliao.utils.UploadPointUtils
import kotlin.math.abs

class PersonHomePageCpView constructor(
        context: Context,
        attrs: AttributeSet?,
) : LinearLayout(context, attrs), View.OnTouchListener {

    /**
     * Lazy, but `init` touches it right away, so the layout is inflated and attached to this view
     * during construction.
     */
    private val mBinding : ViewPersonHomepageCpViewBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_person_homepage_cp_view, this, true)
    }
    // ------------ move ----------
    private var starX = 0f
    private var starY = 0f
    /**
     * Finger offset inside the view at ACTION_DOWN, in px. MOVE subtracts it from `rawY` so the
     * view keeps the same grip point instead of jumping its top to the finger.
     */
    private var touchX = 0f
    private var touchY = 0f
    /**
     * Defaults in px are 60dp from the top and the screen height minus 100dp at the bottom.
     * `setTopBoundary` and `setBottomBoundary` replace them.
     */
    private var topBoundary = ScreenUtils.dp2px(60f).toFloat()
    private var bottomBoundary = ScreenUtils.getScreenHeight().toFloat() - ScreenUtils.dp2px(100f)

    init {
        mBinding.mRooView.setOnTouchListener(this)
        initView()
    }

    /**
     * Raw screen position where the press on the right avatar began, compared against the position
     * at ACTION_UP.
     */
    private var curStarX = 0f
    private var curStarY = 0f

    private fun initView() {
        // A tap (small movement between down and up) on the right avatar counts as a click
        mBinding.avatarRightView.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    curStarX = event.rawX
                    curStarY = event.rawY
                }
                MotionEvent.ACTION_UP -> {
                    // Example: down at (200, 500) and up at (206, 508) gives differences of 6 and
                    // 8, so it counts as a click; up at (215, 500) does not. Because `toInt`
                    // truncates, a 10.9 px drift still passes.
                    if (abs(event.rawX - curStarX).toInt() <= 10 && abs(event.rawY - curStarY).toInt() <= 10) {
                        onRankIconClicked()
                    }
                }
                else -> {

                }
            }
            // Returning true for ACTION_DOWN is what keeps the later ACTION_UP coming to this
            // listener; every event of the gesture is consumed here.
            true
        }
    }

    private var mData : HomePageIntimateFriendCp? = null

    private fun onRankIconClicked() {
        val isSelf = mData?.l?.uid == AuthModel.get().currentUid
        if (isSelf) {
            // A missing partner or uid 0 both mean the slot is empty.
            if (mData?.r == null || mData?.r?.uid == 0L) {
                UploadPointUtils.uploadClick("home_page", "home_page", "CP_location_plus")
                PersonalSelectCpActivity.start(context)
                return
            }

            val topActivity = ActivityLifecycleUtil.getTopActivity()
            // The popup is shown only from a valid `BaseActivity` on top; otherwise the tap does
            // nothing.
            if (topActivity is BaseActivity && ActivityUtils.checkActivityValid(topActivity)) {
                val list = mutableListOf<ButtonItem>()
                val homePageItem = ButtonItem("前往TA的个人主页") {
                    mData?.r?.let {
                        PersonalHomePageActivity.startByUserId(context, it.uid)
                    }
                    UploadPointUtils.uploadClick("home_page", "CP_location_avatar", "go_ta_home_page")
                }
                val changeCpItem = ButtonItem("修改CP位") {
                    UploadPointUtils.uploadClick("home_page", "CP_location_avatar", "modify_CP_location")
                    PersonalSelectCpActivity.start(context)
                }
                list.add(homePageItem)
                list.add(changeCpItem)
                // If `dialogManager` is null no popup appears, but the click is still recorded on
                // the next line.
                topActivity.dialogManager?.showCommonPopupDialog(list)
                UploadPointUtils.uploadClick("home_page", "home_page", "CP_location_avatar")
            }
        } else {
            // A visitor's tap on an empty slot does nothing.
            mData?.r?.let {
                PersonalHomePageActivity.startByUserId(context, it.uid)
                UploadPointUtils.uploadClick("home_page", "their_home_page", "CP_location_avatar")
            }
        }
    }

    fun setTopBoundary(topBoundary: Int) {
        this.topBoundary = topBoundary.toFloat()
    }

    fun setBottomBoundary(bottomBoundary: Int) {
        this.bottomBoundary = bottomBoundary.toFloat()
    }

    private fun setInitTop(nowY: Int) {
        y = nowY.toFloat()
        invalidate()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX = event.x
                touchY = event.y
                starX = event.rawX
                starY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: a press 20 px below the view top gives `touchY` 20, so `rawY` 300 gives
                // top 280. With `topBoundary` 180, a `rawY` of 150 gives 130, which is raised to
                // 180. With height 200 and `bottomBoundary` 1800, a top of 1700 would put the
                // bottom at 1900, so it becomes 1600.
                var top = event.rawY - touchY
                if (top < topBoundary) {
                    top = topBoundary
                } else if (top + height > bottomBoundary) {
                    top = bottomBoundary - height
                }
                y = top
                invalidate()
            }
        }
        // Always true, so after DOWN the root keeps receiving MOVE events.
        return true
    }

    /**
     * The data is stored even when null, but images are updated only for non-null data, so null
     * leaves the previous avatars on screen. The right avatar is given a seat drawable along with
     * its possibly null URL. The background depends on `ifAnnualCp`.
     */
    fun setUserDetail(data: HomePageIntimateFriendCp?) {
        mData = data
        data?.let {
            mBinding.avatarLeftView.setAvatar(it.l?.headPicUrl)
            mBinding.avatarLeftView.setHeadWear(it.l?.userHeadwear)
            mBinding.avatarRightView.setAvatar(it.r?.headPicUrl, R.drawable.ic_cp_home_page_seat)
            mBinding.avatarRightView.setHeadWear(it.r?.userHeadwear)
            mBinding.mIvBg.setImageResource(if (it.ifAnnualCp) R.drawable.ic_cp_home_page_best else R.drawable.ic_cp_home_page)
        }
    }
}
