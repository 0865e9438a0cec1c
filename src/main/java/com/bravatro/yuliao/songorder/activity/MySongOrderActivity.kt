/*
 * Shows a song list in one of two modes chosen by intent extras: the user's own list, or another
 * user's list. In own mode, a list page and a price-settings page sit in a swipeable pager with a
 * scaling title indicator. In the other mode, one list fragment is placed into a container. `init`
 * reads the extras, builds the UI, and may post a delayed launch of the add-song screen.
 * `onDestroy` cancels that launch. The title-bar helpers change the action button only once
 * `mAction` is set.
 */
package com.bravatro.yuliao.songorder.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseViewPager2FragmentAdapter
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.base.TitleBar
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.ActivityMySongOrderBinding
import com.bravatro.yuliao.songorder.fragment.MySongOrderFragment
import com.bravatro.yuliao.songorder.fragment.MySongPriceFragment
import com.bravatro.yuliao.songorder.vm.SongOrderVm
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.bravatro.yuliao.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.bravatro.yuliao.utils.ColorUtils
import com.bravatro.yuliao.utils.UploadPointUtils
import com.tordarel.utils.ScreenUtils

/**
 *
@Description：我的歌单
 */
@ActLayoutRes(R.layout.activity_my_song_order)
class MySongOrderActivity : BaseVmActivity<ActivityMySongOrderBinding, SongOrderVm>() {

    /**
     * The defaults open the caller's own list with no add dialog and uid 0, so a bare
     * `start(context)` gives own mode.
     */
    companion object {
        @JvmStatic
        fun start(
            context: Context?,
            isOpenAddDialog: Boolean = false,
            isSelf: Boolean = true,
            uid: Long = 0
        ) {
            val intent = Intent(context, MySongOrderActivity::class.java)
            intent.putExtra(IS_OPEN_ADD_DIALOG, isOpenAddDialog)
            intent.putExtra(IS_SELF, isSelf)
            intent.putExtra(UID, uid)
            // With a null context the intent is built, but no activity is launched.
            context?.startActivity(intent)
        }

        const val IS_OPEN_ADD_DIALOG = "isOpenAddDialog"//是否打开添加歌曲dialog
        const val IS_SELF = "isSelf"//进入我的歌单or其他人的，默认true
        const val UID = "uid"//歌单所属uid
    }

    /**
     * Set from the extra in `init`, then read later by the delayed runnable.
     */
    private var isOpen = false

    private var mAction: TitleBar.Action? = null
    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread.
     */
    private var mHandler: Handler = Handler(Looper.getMainLooper())

    private val mFragmentList = ArrayList<Fragment>()
    /**
     * Lazy, so only one instance exists. Both modes and the back-arrow listener use this same
     * fragment, so `requestSave` reaches the one on screen.
     */
    private val mFragment by lazy { MySongOrderFragment.create() }
    override fun creatModel(): SongOrderVm {
        return VmProviders.of(this).get(SongOrderVm::class.java)
    }

    override fun init() {
        // A missing extra or a null intent both give false, so no add screen opens.
        isOpen = intent?.getBooleanExtra(IS_OPEN_ADD_DIALOG, false) ?: false
        // Defaults to true, so a launch without this extra shows own mode.
        val isSelf = intent?.getBooleanExtra(IS_SELF, true) ?: true
        UploadPointUtils.uploadView(
            "home_page",
            "electronic_playlist",
            if (isSelf) "open_my_playlist" else "open_other_playlist"
        )

        if (isSelf) {
            mBinding.titlebar.title = ""
            mBinding.titlebar.setActionTextColor(ColorUtils.getColor(R.color.divid_line_color))

            // List order sets the page index: 0 is the song list and 1 is price settings. It must
            // match the order of the titles in `mDataList`.
            mFragmentList.add(mFragment)
            mFragmentList.add(MySongPriceFragment.create())

            val commonNavigator = CommonNavigator(this)

            val mDataList = mutableListOf("我的歌单", "价格设置")
            val simpleCommonNavigatorAdapter = object : CommonNavigatorAdapter() {
                // The tab count comes from the titles, not from `mFragmentList`. Both hold two
                // entries, and they must stay equal.
                override fun getCount(): Int {
                    return mDataList.size
                }

                // Returning null means no indicator bar is drawn. Selection shows only through
                // title colour and scale.
                override fun getIndicator(context: Context?): IPagerIndicator? {
                    return null
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ScaleTransitionPagerTitleView(context).apply {
                        normalColor = Color.parseColor("#8C8C8C")
                        selectedColor = Color.parseColor("#111111")
                        val padding = ScreenUtils.dp2px(10f)
                        setPadding(padding, 0, padding, 0)
                        textSize = 20f
                        // An unselected title shrinks to 80% of the selected size while the pager
                        // scrolls.
                        minScale = 0.8f
                        text = mDataList[index]
                        setOnClickListener {
                            // Index 1 is the price tab, so only that tap is logged before
                            // switching pages.
                            if (index == 1) {
                                UploadPointUtils.uploadClick("g_room", "my_playlist", "price_setting")
                            }
                            mBinding.mViewPager.currentItem = index
                        }
                    }
                }
            }
            commonNavigator.isSkimOver = true
            commonNavigator.adapter = simpleCommonNavigatorAdapter
            mBinding.magicIndicator.navigator = commonNavigator
            // Hands back the prebuilt fragments by position. The page count is fixed at list size
            // when the adapter is built.
            mBinding.mViewPager.adapter = BaseViewPager2FragmentAdapter(
                this,
                mFragmentList.size
            ) { mFragmentList[it] }
            // A limit of 2 keeps both pages alive, so switching tabs does not recreate them.
            mBinding.mViewPager.offscreenPageLimit = mFragmentList.size
            // Keeps the indicator in step with pager swipes, in both directions.
            ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.mViewPager)
        } else {
            mBinding.titlebar.title = "Ta的歌单"
            supportFragmentManager.apply {
                // Commits even after state has been saved, so the fragment can be lost if the
                // activity is restored.
                beginTransaction()
                    .replace(R.id.fl_content, mFragment)
                    .commitAllowingStateLoss()
            }
        }
        // The add screen opens 500 ms after `init`. `onDestroy` removes this runnable, so it never
        // fires after teardown.
        mHandler.postDelayed({
            when (isOpen) {//如果带有弹窗提示，先打开添加歌曲界面
                true -> AddSongActivity.start(context)
                false -> {}
            }
        }, 500)
        // The back arrow does not finish the activity directly. It asks the list fragment to save,
        // passing true.
        mBinding.titlebar.setLeftClickListener { mFragment.requestSave(true) }
        mBinding.titlebar.setLeftImageResource(R.drawable.arrow_left)
    }

    /**
     * titlebar完成按钮是否可用
     */
    fun setActionEnable(enable: Boolean) {
        // Does nothing until `mAction` is assigned. Enabling affects the view whatever its type,
        // but colour only applies to a `TextView`.
        mAction?.let { action ->
            mBinding.titlebar.getViewByAction(action).isEnabled = enable
            if (mBinding.titlebar.getViewByAction(action) is TextView) {
                val actionTv = mBinding.titlebar.getViewByAction(action) as TextView
                // Enabled shows the pink colour. Disabled falls back to the divider colour that
                // `init` sets as the initial action colour.
                if (enable) actionTv.setTextColor(
                    ColorUtils.getColor(R.color.color_FF5C9D_1)
                ) else actionTv.setTextColor(
                    ColorUtils.getColor(R.color.divid_line_color)
                )

            }
        }
    }

    /**
     * titlebar完成按钮是否显示
     */
    fun setTitleBarActionVis(isVis: Boolean) {
        // If no view exists for the action, the call is a no-op. `GONE` also frees the button's
        // layout space.
        mAction?.let { action ->
            val mViewByAction = mBinding.titlebar.getViewByAction(action)
            mViewByAction?.let { view ->
                view.visibility = if (isVis) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback on this handler, including the delayed
        // add-song launch.
        mHandler.removeCallbacksAndMessages(null)
    }

}
