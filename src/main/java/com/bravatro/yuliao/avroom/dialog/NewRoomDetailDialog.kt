/*
 * Shows a bottom popup with a room's details and actions. onCreate binds the layout, sets up the
 * collect button and asks for the room detail. When that detail arrives, the popup builds one tab
 * for ordinary users or two tabs for managers. It then wires a tab indicator to a ViewPager2 over
 * those fragments. The action row stars or unstars the room, opens a report page, opens room
 * settings, or opens a share picker. Both share paths first query the room's traffic flag and pass
 * it on. Every request is composed with the hosting activity's bindToDestroy.
 */
package com.bravatro.yuliao.avroom.dialog

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.sharesdk.framework.Platform
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.RoomDetailInfo
import com.bravatro.xchat_android_core.room.bean.RoomInfo
import com.bravatro.xchat_android_core.room.event.CollectionRoom
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_core.share.ShareModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.activity.RoomSettingActivity
import com.bravatro.yuliao.avroom.fragment.NewRoomDataDialogFragment
import com.bravatro.yuliao.avroom.fragment.NewRoomDetailDialogFragment
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.base.BaseViewPager2FragmentAdapter
import com.bravatro.yuliao.databinding.DialogNewRoomDetailBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.ui.widget.ShareDialog
import com.bravatro.yuliao.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.bravatro.yuliao.utils.UserUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * isCollect is the only mutable state besides the page lists; it starts from the caller and
 * changes only through setCollect.
 */
class NewRoomDetailDialog(
    context: Context,
    val roomInfo: RoomInfo,
    private val roomErbanNo: String, private var isCollect: Boolean) :
    BottomPopupView(context), View.OnClickListener, ShareDialog.OnShareDialogItemClick {

    /**
     * Assigned in onCreate by casting the popup's context, so the popup must be shown from a
     * BaseActivity or that cast throws.
     */
    private lateinit var activity: BaseActivity
    private lateinit var mBinding: DialogNewRoomDetailBinding
    /**
     * fragmentList and title are parallel lists: entry i of title labels the page at entry i of
     * fragmentList. Both are filled only in the getRoomDetails callback, before initViewPager
     * reads their sizes.
     */
    private val fragmentList: ArrayList<Fragment> = ArrayList()
    private val title: ArrayList<String> = ArrayList()


    override fun onCreate() {
        activity = context as BaseActivity
        // The popup container's first child is the view inflated from getImplLayoutId, so the
        // binding attaches to that existing view rather than inflating a new one.
        mBinding = DialogNewRoomDetailBinding.bind(bottomPopupContainer.getChildAt(0))
        mBinding.click = this
        // The tabs and the bottom bar appear only after this request returns; until then clBottom
        // keeps its layout visibility.
        getRoomDetails(roomInfo.uid)
        // Uses the same isCollect-to-icon and isCollect-to-label mapping as setCollect, so the
        // initial state and later toggles look identical.
        mBinding.tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            if (isCollect) R.drawable.ic_new_room_detail_not_collect else R.drawable.ic_new_room_detail_collect,
            0,
            0
        )
        mBinding.tvCollect.text = if (isCollect) "取消收藏" else "收藏"
        // The collect button is hidden when the room's uid equals the logged-in uid.
        mBinding.tvCollect.visibility =
            if (roomInfo.uid != AuthModel.get().currentUid) View.VISIBLE else View.GONE
    }

    private fun getRoomDetails(uid: Long) {
        AvRoomModel.get().getRoomDetail(uid).compose(activity.bindToDestroy())
            .subscribe({ roomDetailInfo ->
                mBinding.clBottom.visibility = View.VISIBLE
                // isManager is read when the response arrives, not when the popup opens. It
                // decides both the visible buttons and the number of pages.
                if (!AvRoomDataManager.get().isManager) { //普通用户
                    mBinding.tvSetting.visibility = View.GONE
                    mBinding.tvReport.visibility = View.VISIBLE
                    fragmentList.add(getDetailFragment(roomDetailInfo))
                    title.add("房间详情")
                } else { //管理员
                    mBinding.tvSetting.visibility = View.VISIBLE
                    mBinding.tvReport.visibility = View.GONE
                    fragmentList.add(getDetailFragment(roomDetailInfo))
                    // The data page gets a back reference to this popup through setDialog.
                    fragmentList.add(NewRoomDataDialogFragment.newInstance(roomDetailInfo).apply {
                        dialog = this@NewRoomDetailDialog
                    })
                    title.add("房间详情")
                    title.add("房间数据")
                }
                // Runs only after both lists hold their final entries, because the navigator and
                // the pager adapter take their counts from them.
                initViewPager()
            }, { e -> ErrorTipUtils.showNetErrorTip(e) })
    }

    private fun getDetailFragment(roomDetailInfo: RoomDetailInfo): NewRoomDetailDialogFragment {
        return NewRoomDetailDialogFragment.newInstance(roomDetailInfo, roomErbanNo)
    }


    private fun initViewPager() {
        // Horizontal padding in pixels, applied to both sides of every tab title.
        val padding = ScreenUtils.dp2px(15f)
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return title.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val scaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                scaleTransitionPagerTitleView.normalColor =
                    ColorUtils.getColor(R.color.white_alpha_60)
                scaleTransitionPagerTitleView.selectedColor = ColorUtils.getColor(R.color.white)
                scaleTransitionPagerTitleView.setPadding(padding, 0, padding, 0)
                scaleTransitionPagerTitleView.textSize = 16f
                scaleTransitionPagerTitleView.minScale = 1f
                scaleTransitionPagerTitleView.text = title[index]
                // Tapping a tab title moves the pager to that tab's index.
                scaleTransitionPagerTitleView.setOnClickListener { view: View? -> mBinding.viewPager.currentItem = index }
                return scaleTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = 2
                linePagerIndicator.yOffset = SizeUtils.dp2px(3f).toFloat()
                linePagerIndicator.roundRadius = SizeUtils.dp2px(2f).toFloat()
                // The indicator colour depends on the tab count. One tab (ordinary user) uses
                // R.color.white_alpha_0, and two tabs (manager) use R.color.white.
                linePagerIndicator.setColors(ColorUtils.getColor(if (title.size == 1) R.color.white_alpha_0 else R.color.white))
                return linePagerIndicator
            }
        }
        commonNavigator.isSkimOver = true
        mBinding.magicIndicator.navigator = commonNavigator
        // The adapter gets the page count up front and a lambda that returns the prepared fragment
        // for each position. Positions 0 and 1 map to the detail and data pages for managers.
        mBinding.viewPager.adapter =
            BaseViewPager2FragmentAdapter(context as FragmentActivity,
                fragmentList.size) { position ->
                fragmentList[position]
            }
        // Keeps the indicator's selection and the pager's current page in step in both directions.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCollect -> {
                // A repeat tap that ViewUtils.isFastDoubleClick(300) flags returns here without
                // sending a second star or unstar request.
                if (ViewUtils.isFastDoubleClick(300)) return
                if (isCollect) {
                    // The request targets AvRoomDataManager's roomUid, not roomInfo.uid. The
                    // button changes only in the success callback via setCollect, so nothing
                    // changes here on failure.
                    AvRoomModel.get().removeStarRoom(AvRoomDataManager.get().roomUid)
                        .compose(activity.bindToDestroy()).subscribe({ setCollect(false) }, { e -> ErrorTipUtils.showNetErrorTip(e) })
                } else {
                    AvRoomModel.get().starRoom(AvRoomDataManager.get().roomUid)
                        .compose(activity.bindToDestroy()).subscribe({ setCollect(true) }, { e -> ErrorTipUtils.showNetErrorTip(e) })
                }
            }
            // Opens the H5 report page with the current room uid appended as reportUid. Unlike the
            // other actions, this one has no fast-tap check.
            R.id.tvReport -> {
                CommonWebViewActivity.start(
                    context,
                    UriProvider.H5_URL + "/h5/modules/project/index.html#/inform/evidence?reportUid=" + UserUtils.getCurrentRoomUid()
                )
            }
            R.id.tvSetting -> {
                if (ViewUtils.isFastDoubleClick(300)) return
                RoomSettingActivity.start(context)
                // The popup closes after the settings screen is launched.
                dismiss()
            }
            R.id.tvShare -> {
                if (ViewUtils.isFastDoubleClick(300)) return
                // This popup registers as the share callback, so a platform pick reaches
                // onSharePlatformClick and an IM share reaches shareSuccess.
                val shareDialog = ShareDialog(1)
                shareDialog.setOnShareDialogItemClick(this)
                shareDialog.show((context as FragmentActivity).supportFragmentManager,
                    "shareRoom")
            }
        }
    }

    /**
     * Updates the field and the button, announces the change on RxBus and shows a toast. For
     * example, setCollect(true) switches the label to "取消收藏" and posts CollectionRoom(0).
     * setCollect(false) posts CollectionRoom(1).
     */
    private fun setCollect(isCollect: Boolean) {
        this.isCollect = isCollect
        mBinding.tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            if (isCollect) R.drawable.ic_new_room_detail_not_collect else R.drawable.ic_new_room_detail_collect,
            0,
            0
        )
        mBinding.tvCollect.text = if (isCollect) "取消收藏" else "收藏"
        RxBus.get().post(CollectionRoom(if (!isCollect) 1 else 0))
        SingleToastUtil.showToast(if (isCollect) "收藏成功" else "取消收藏")
    }

    override fun onSharePlatformClick(platform: Platform) {
        // The callback receives either a value or an error. On error driveTrafficStatus is null,
        // and null or false both pass false, so the share still goes ahead.
        AvRoomModel.get().roomIsDriveTraffic().compose(activity.bindToDestroy()).subscribe { driveTrafficStatus: Boolean?, _: Throwable? ->
            shareRoomOther(driveTrafficStatus == true, platform)
        }
    }

    /**
     * 点击第三方分享
     */
    private fun shareRoomOther(isDrainage: Boolean, platform: Platform) {
        // On success the returned string is shown as a toast. On failure ErrorTipUtils shows its
        // network error tip.
        ShareModel.get()
            .shareRoom(platform, isDrainage)
            .compose(activity.bindToDestroy())
            .subscribe(object : SingleObserver<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(s: String) {
                    SingleToastUtil.showToast(s)
                }

                override fun onError(e: Throwable) {
                    ErrorTipUtils.showNetErrorTip(e)
                }
            })
    }


    /**
     * The success toast is shown first, then the share to that contact is reported through
     * shareRoom.
     */
    override fun shareSuccess(uid: String, nick: String?, sessionTypeValue: Int, type: Int) {
        SingleToastUtil.showToast("分享成功")
        shareRoom(uid)
    }

    /**
     * 点击im联系人分享
     */
    private fun shareRoom(targetUid: String) {
        // Uses the same traffic-flag check as the platform share, with a missing value treated as
        // false before calling AvRoomModel.shareRoom.
        AvRoomModel.get().roomIsDriveTraffic().compose(activity.bindToDestroy()).subscribe { driveTrafficStatus: Boolean?, _: Throwable? ->
            AvRoomModel.get().shareRoom(targetUid, driveTrafficStatus == true)
        }
    }

    /**
     * BottomPopupView inflates this layout into bottomPopupContainer, and onCreate then binds it
     * through getChildAt(0).
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_room_detail
    }
}
