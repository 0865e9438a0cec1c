/*
 * Shows a bottom popup with the gift exhibition hall of the user given by uid, split into a lit
 * grid and an unlit grid that share one adapter type. onCreate binds the view, builds both
 * adapters and fetches the hall data, which fills the lists, the counters and the viewed user's
 * uid and nickname. The lit grid starts collapsed to its first four gifts, and the open toggle
 * switches it between that subset and the full list. After each data change a divider's top margin
 * is animated to sit below the lit grid's computed height. While attached, the popup listens on
 * EventBus and closes when a gift-send event arrives.
 */
package com.bravatro.yuliao.avroom.gift

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.daimajia.androidanimations.library.YoYo
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.bean.GiftExhibitionHallListBean
import com.bravatro.xchat_android_core.bean.GiftExhibitionHallSendEvent
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.room.gameroom.config.GameConfig
import com.bravatro.yuliao.databinding.DialogGiftExhibitionHallBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.utils.NewRotateInAnimator
import com.bravatro.yuliao.utils.NewRotateOutAnimator

import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 礼物展馆
 */
class GiftExhibitionHallDialog(context: Context, private val uid: Long) : BottomPopupView(context) {
    private lateinit var mBinding: DialogGiftExhibitionHallBinding
    private lateinit var lightenAdapter: GiftExhibitionHallAdapter
    private lateinit var unlitAdapter: GiftExhibitionHallAdapter
    /**
     * Full lit list from the latest response; the adapter shows it only while the section is
     * expanded.
     */
    private val lightenList = ArrayList<GiftExhibitionHallListBean>()
    /**
     * Collapsed subset of at most four lit gifts, shown by default and restored when the section
     * is collapsed.
     */
    private val lightenOpenList = ArrayList<GiftExhibitionHallListBean>()
    private var targetUid: Long = 0  //查看用户的uid
    private var targetNick: String = ""  //查看用户的昵称

    /**
     * Created in onCreate and disposed and nulled on detach, so it only holds the fetch
     * subscription for the popup's lifetime.
     */
    private var disposable: CompositeDisposable? = null

    override fun onCreate() {
        super.onCreate()
        disposable = CompositeDisposable()
        mBinding = DialogGiftExhibitionHallBinding.bind(bottomPopupContainer.getChildAt(0))
        initAdapter()
        initListener()
        // This local shadows the field, which is why the field is reached through this.disposable
        // below; a null response or a failed request shows a toast and closes the popup.
        val disposable = AvRoomModel.get().getGiftExhibitionHall(uid)
            .subscribe({ it ->
                it?.let {
                    lightenList.clear()
                    lightenList.addAll(it.lightenDetails)
                    targetUid = it.viewingUserUid
                    targetNick = it.viewingUserName
                    // With no lit gifts, the lit header and grid keep their layout visibility and
                    // lightenAdapter is not given data.
                    if (lightenList.isNotEmpty()) {
                        mBinding.tvLightenNum.visibility = View.VISIBLE
                        mBinding.tvLightenNumContent.visibility = View.VISIBLE
                        mBinding.recyclerViewLighten.visibility = View.VISIBLE
                        // For example, 7 lit gifts put the first 4 in the collapsed list and show
                        // the toggle, while 3 gifts go in whole and hide it.
                        if (lightenList.size > 4) {
                            lightenOpenList.addAll(lightenList.subList(0, 4))
                            mBinding.ivOpen.visibility = View.VISIBLE
                            mBinding.tvOpen.visibility = View.VISIBLE
                        } else {
                            lightenOpenList.addAll(lightenList.subList(0, lightenList.size))
                            mBinding.ivOpen.visibility = View.GONE
                            mBinding.tvOpen.visibility = View.GONE
                        }
                        lightenAdapter.setNewData(lightenOpenList)
                    }
                    unlitAdapter.setNewData(it.noLightenDetails)
                    mBinding.tvNickname.text = it.viewingUserName
                    mBinding.tvLightenNumber.text = it.lightenNumber.toString()
                    mBinding.tvTotalNumber.text = "/ ${it.sumGiftNumber}"
                    mBinding.tvLightenNum.text = "已点亮 ${it.lightenNumber}"
                    mBinding.tvUnlitNum.text = "未点亮 ${it.noLightenNumber}"
                    // The first placement of the divider uses a short 10 ms animation rather than
                    // the 100 ms default.
                    setTopMargin(10)
                    return@subscribe
                }
                SingleToastUtil.showToast("查询数据有误，请重试")
                dismiss()
            }, {
                SingleToastUtil.showToast("查询数据有误，请重试")
                dismiss()
            })
        this.disposable?.add(disposable)
    }


    private fun initListener() {
        mBinding.tvOpen.setOnClickListener {
            // Taps that ViewUtils reports as fast repeats within 400 ms are ignored, so the toggle
            // cannot flip twice in quick succession.
            if (!ViewUtils.isFastDoubleClick(400)) {
                //展开/收起
                if (mBinding.tvOpen.isSelected) {
                    mBinding.tvOpen.isSelected = false
                    mBinding.tvOpen.text = "展开"
                    lightenAdapter.setNewData(lightenOpenList)

                    // Collapsing swaps back to the four-item list and rotates the arrow over 250
                    // ms.
                    YoYo.with(NewRotateOutAnimator())
                        .duration(250)
                        .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                        .interpolate(AccelerateDecelerateInterpolator())
                        .playOn(mBinding.ivOpen)
                } else {
                    mBinding.tvOpen.isSelected = true
                    mBinding.tvOpen.text = "收起"
                    lightenAdapter.setNewData(lightenList)

                    YoYo.with(NewRotateInAnimator())
                        .duration(250)
                        .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                        .interpolate(AccelerateDecelerateInterpolator())
                        .playOn(mBinding.ivOpen)
                }
                // The lit row count has just changed, so the divider is moved again with the
                // default 100 ms duration.
                setTopMargin()
            }
        }
        mBinding.ivOpen.setOnClickListener {
            // The arrow forwards its tap to the text, so both share one toggle path and the same
            // debounce.
            mBinding.tvOpen.performClick()
        }
        mBinding.ivTip.setOnClickListener {
            CommonWebViewActivity.start(activity, UriProvider.geGiftExhibitionHallRule())
        }
    }

    private fun initAdapter() {
        lightenAdapter = GiftExhibitionHallAdapter()
        lightenAdapter.onItemClickListener =
            OnItemClickListener { _, _, position ->
                val item = lightenAdapter.getItem(position) ?: return@OnItemClickListener
                //跳转到详细介绍页面
                showDetails(item)
            }
        mBinding.recyclerViewLighten.adapter = lightenAdapter
        // Four columns here must match the divisor of 4 used in setTopMargin to count rows.
        mBinding.recyclerViewLighten.layoutManager = GridLayoutManager(mBinding.recyclerViewLighten.context, 4)
        mBinding.recyclerViewLighten.setHasFixedSize(true)

        unlitAdapter = GiftExhibitionHallAdapter()
        unlitAdapter.onItemClickListener =
            OnItemClickListener { _, _, position ->
                val item = unlitAdapter.getItem(position) ?: return@OnItemClickListener
                //跳转到详细介绍页面
                showDetails(item)
            }
        mBinding.recyclerViewUnlit.adapter = unlitAdapter
        mBinding.recyclerViewUnlit.layoutManager = GridLayoutManager(mBinding.recyclerViewUnlit.context, 4)
        mBinding.recyclerViewUnlit.setHasFixedSize(true)
    }

    private fun showDetails(item: GiftExhibitionHallListBean) {
        // The details popup gets the viewed user's uid and nickname as captured from the latest
        // response.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(GiftExhibitionHallDetailsDialog(context, targetUid, targetNick, item))
            .show()
    }

    /**
     *  计算第一条横线的位置
     * */
    private fun setTopMargin(durationTime: Long = 100) {
        // The calculation runs 50 ms later, on the divider view's handler, after the caller has
        // set the adapter data.
        mBinding.viewLine.postDelayed({
            // Cell width is the screen width minus 16dp and four 8dp gaps, divided by 4; at 1080
            // px and 3 px per dp that is (1080-48-96)/4 = 234.
            val size: Int = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16f) - SizeUtils.dp2px(8f) * 4) / 4
            // Cells keep a 252:378 width-to-height ratio, so a 234 px cell is 351 px tall.
            val itemHeight = size * 378 / 252
            val divisionResult: Double = lightenAdapter.itemCount / 4.0
            val i = divisionResult.toInt()
            //计算行数
            val number = if (GameConfig.isInt(divisionResult)) i else i + 1
            // Each row adds one 8dp gap, so 2 rows give 351*2 + 24*2 = 750 px.
            val height = itemHeight * number + SizeUtils.dp2px(8f) * number
            animateTopMargin(height, durationTime)
        }, 50)
    }

    /**
     * Animates the divider's top margin linearly from its current value to targetPosition, so
     * repeated toggles start from wherever the last animation left it.
     */
    private fun animateTopMargin(targetPosition: Int, durationTime: Long = 100) {
        val layoutParams = mBinding.viewLine.layoutParams as ConstraintLayout.LayoutParams
        val layoutParams1 = layoutParams.topMargin
        val animator = ValueAnimator.ofInt(layoutParams1, targetPosition)
        animator.duration = durationTime // 设置动画执行时间
        animator.interpolator = LinearInterpolator() // 设置动画插值器为线性插值器
        animator.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Int

            val layoutParams =
                mBinding.viewLine.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = animatedValue
            // Reassigning the layout params on every frame makes the view lay out again with the
            // new margin.
            mBinding.viewLine.layoutParams = layoutParams
        }

        animator.start()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gift_exhibition_hall
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The check avoids registering twice if the popup is attached again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing stops the fetch callback from reaching views after the popup has left the
        // window.
        disposable?.dispose()
        disposable = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread, and any GiftExhibitionHallSendEvent closes this popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftExhibitionHallSendEvent(event: GiftExhibitionHallSendEvent) { //赠送完礼物之后关闭弹窗
        dismiss()
    }
}
