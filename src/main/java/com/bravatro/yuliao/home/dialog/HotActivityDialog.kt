/*
 * Non-cancelable dialog that shows a carousel of banners from HomeModel's list of type 6 and
 * closes itself once the user leaves it. initBanner fills mBannerList asynchronously; onStart
 * reveals the carousel only if that list is already filled, and setupBanner reveals it when the
 * data arrives later. Tapping a side page scrolls to it, while tapping the current page follows
 * its link and closes. The close button instead plays a lid animation in capView over the current
 * banner's image, and the end of that animation closes the dialog. show and dismiss post
 * MainPageShowViewEvent with true and false on RxBus.
 */
package com.bravatro.yuliao.home.dialog

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.home.BannerBean
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.databinding.DialogHotActivityBinding
import com.bravatro.yuliao.home.adapter.HotActivityAdapter
import com.bravatro.yuliao.ui.im.RouterHandler
import com.bravatro.yuliao.ui.widget.MainPageShowViewEvent
import com.bravatro.yuliao.utils.UploadPointUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * des:热门活动弹窗
 */
@ActLayoutRes(R.layout.dialog_hot_activity)
class HotActivityDialog(context: Context) : BaseBindingDialog<DialogHotActivityBinding>(context), View.OnClickListener {

    /**
     * Copy of the banners last passed to setupBanner; showCap reads it by the carousel's current
     * index.
     */
    private val mBannerList: MutableList<BannerBean?> = ArrayList()
    /**
     * Mirrors the selected page from onPageSelected, so a tap on any other page only scrolls to it
     * rather than navigating.
     */
    private var mCurrentItem = 0

    override fun init() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBinding.setVariable(BR.onClick, this)
        initBanner()
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onStart() {
        super.onStart()

        UploadPointUtils.upload("home_b", "activeView", "", 0)
        // onStart can run before or after the request returns; this branch covers the case where
        // setupBanner has already filled the list.
        if (!ListUtils.isListEmpty(mBannerList)) {
            mBinding.bannerView.visibility = View.VISIBLE
            mBinding.imgClose.visibility = View.VISIBLE
        }
        // The cap view stays hidden until showCap has a bitmap for it; its animation end is the
        // exit path after the close button.
        mBinding.capView.visibility = View.GONE
        mBinding.capView.setCapAnimListener {
            closeDialog()
        }
    }

    private fun initBanner() {
        // A failed request closes the dialog, and an empty result skips setupBanner entirely.
        val single = HomeModel.get().getBannerList(6).doOnError { obj: Throwable -> closeDialog() }
        val disposable = single.doOnSuccess { list: List<BannerBean?> ->
            if (!ListUtils.isListEmpty(list)) {
                setupBanner(list)
            }
        }.subscribe({ }, { })
        mCompositeDisposable.add(disposable)
    }

    private fun setupBanner(bannerList: List<BannerBean?>) {
        mBannerList.clear()
        mBannerList.addAll(bannerList)
        mBinding.bannerView.setPageStyle(8)
            .setPageMargin(context.resources.getDimensionPixelOffset(R.dimen.dp_20)) //间距
            .setRevealWidth(context.resources.getDimensionPixelOffset(R.dimen.dp_28), context.resources.getDimensionPixelOffset(R.dimen.dp_28))
            .setIndicatorMargin(0, context.resources.getDimensionPixelOffset(R.dimen.dp_32), 0, 0)
            .setIndicatorSliderWidth(
                context.resources.getDimensionPixelOffset(R.dimen.dp_8),
                context.resources.getDimensionPixelOffset(R.dimen.dp_8)
            )
            .setIndicatorSliderColor(
                ContextCompat.getColor(context, R.color.white_transparent_60),
                ContextCompat.getColor(context, R.color.appColor)
            )
            .setOnPageClickListener { position: Int ->
                if (mCurrentItem != position) {
                    mBinding.bannerView.setCurrentItem(position)
                } else {
                    val bean = bannerList[position]
                    // Navigation needs a non-null bean, a skipType other than 5 and a non-empty
                    // skipUri; otherwise a tap on the current page does nothing.
                    if (bean != null && bean.skipType != 5 && !TextUtils.isEmpty(bean.skipUri)) {
                        try {
                            val json = JSONObject()
                            json.put("url", bean.skipUri)
                            json.put("type", bean.skipType)
                            UploadPointUtils.uploadClick(
                                "home_b",
                                "activeView",
                                "click",
                                json.toString()
                            )
                        } catch (e: JSONException) {
                            //do nothing
                        }
                        RouterHandler.bannerSkip(context, bean)
                        closeDialog()
                    }
                }
            }
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Dragging hides the close button while keeping its space in the layout, and
                    // settling shows it again.
                    when (state) {
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            mBinding.imgClose.visibility = View.INVISIBLE
                        }
                        ViewPager2.SCROLL_STATE_SETTLING -> {
                            mBinding.imgClose.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    UploadPointUtils.uploadClick("home_b", "home", "swipe_card")
                    mCurrentItem = position
                }
            })
            .setAutoPlay(false) //自动轮播
            .setAdapter(HotActivityAdapter())
            .create(bannerList)
        mBinding.bannerView.visibility = View.VISIBLE
        mBinding.imgClose.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        // 关闭按钮点击事件
        if (v?.id == mBinding.imgClose.id) {
            showCap()
        }
    }

    //显示揭盖动画
    private fun showCap() {
        UploadPointUtils.uploadClick("home_b", "activeView", "close")
        val currentItem = mBinding.bannerView.currentItem
        // An empty list or a current index past the end of the list closes the dialog straight
        // away.
        if (ListUtils.isListEmpty(mBannerList) || currentItem >= mBannerList.size) {
            closeDialog()
            return
        }
        val bean = mBannerList[currentItem]
        if (bean != null && !TextUtils.isEmpty(bean.bannerPic)) {
            // The image is decoded at 280 by 360 dp, and only once it is ready are the carousel
            // and close button hidden and the cap animation started on it.
            ImageLoadUtils.loadUrl2Bitmap(
                context, bean.bannerPic,
                DiskCacheStrategy.ALL, ScreenUtils.dp2px(280f),
                ScreenUtils.dp2px(360f),
                object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        mBinding.bannerView.visibility = View.GONE
                        mBinding.imgClose.visibility = View.GONE
                        mBinding.capView.visibility = View.VISIBLE
                        mBinding.capView.setBitmap(resource)
                        mBinding.capView.beginAnim()
                    }
                })
        } else {
            // A banner without a picture cannot feed the animation, so the dialog closes directly.
            closeDialog()
        }
    }

    /**
     * Each show posts true and each dismiss posts false, so the event always reflects the dialog's
     * latest state.
     */
    override fun show() {
        super.show()
        RxBus.get().post(MainPageShowViewEvent(true))
    }

    override fun dismiss() {
        super.dismiss()
        RxBus.get().post(MainPageShowViewEvent(false))
    }
}
