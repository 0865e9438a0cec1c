/*
 * Shows a paged history of game records fetched from GameModel.getGameRecord with type "1". Each
 * row gives the draw time, a single or ten-draw label and every gift won, built as one styled
 * text. onCreate builds the adapter, connects pull-to-refresh and load-more to getData, then loads
 * the first page. The listeners set the shared page and isRefresh fields before each request, and
 * getData reads them to choose between replacing and appending the list, then moves page forward.
 * Pending requests sit in a CompositeDisposable that is disposed when the popup leaves the window.
 */
package com.bravatro.yuliao.avroom.game.wheel

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.game.GameModel
import com.bravatro.yuliao.avroom.game.GameRecordBean
import com.bravatro.yuliao.avroom.game.GameRecordGiftBean
import com.bravatro.yuliao.common.widget.EmptyView
import com.bravatro.yuliao.databinding.DialogFerrisWheelRecordBinding
import com.bravatro.yuliao.utils.span.GlideImageSpan
import com.bravatro.yuliao.utils.span.HighlightSpan
import com.bravatro.yuliao.utils.span.addSpan
import io.reactivex.disposables.CompositeDisposable

class FerrisWheelRecordDialog(context: Context) : CenterPopupView(context) {

    private lateinit var mBinding: DialogFerrisWheelRecordBinding
    /**
     * Set to null after disposal, so the safe call in getData adds nothing once the popup is
     * detached.
     */
    private var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh and goes up by one after each
     * successful response.
     */
    private var page = 1
    /**
     * True when the next response should replace the list (first load or pull-to-refresh); false
     * when load-more should append it.
     */
    private var isRefresh = true
    private lateinit var listAdapter: BaseQuickAdapter<GameRecordBean, BaseViewHolder>

    override fun getImplLayoutId(): Int = R.layout.dialog_ferris_wheel_record

    override fun onCreate() {
        super.onCreate()
        // The layout from getImplLayoutId is inflated into centerPopupContainer, so its first
        // child is the root that gets bound.
        mBinding = DialogFerrisWheelRecordBinding.bind(centerPopupContainer.getChildAt(0))
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        listAdapter = object :
            BaseQuickAdapter<GameRecordBean, BaseViewHolder>(R.layout.item_ferris_wheel_record_list) {
            override fun convert(holder: BaseViewHolder, item: GameRecordBean) {
                holder.setText(R.id.tv_time, item.time)
                // Only a num of exactly 10 gets the ten-draw label; every other value gets the
                // single-draw label.
                holder.setText(R.id.tv_number, if (item.num == 10) "十连" else "单抽")
                val builder = SpannableStringBuilder()
                val tvContent = holder.getView<AppCompatTextView>(R.id.tv_content)
                item.list.forEach {
                    // Each element of item.list is cast to GameRecordGiftBean, and any other
                    // element type throws ClassCastException.
                    val giftBean = it as GameRecordGiftBean
                    builder.addSpan(
                        giftBean.giftName,
                        HighlightSpan(
                            "#3F3D43",
                            Typeface.defaultFromStyle(Typeface.BOLD)
                        )
                    )
                    builder.append(" ")
                    // GlideImageSpan draws the gift icon over this one character, at 22dp by 22dp,
                    // loaded for tvContent.
                    builder.addSpan(
                        "1",
                        GlideImageSpan(tvContent, giftBean.giftIcon)
                            .setDrawableSize(SizeUtils.dp2px(22f), SizeUtils.dp2px(22f))
                    )
                    // For a gift with price 10 and num 3, the line reads: bold name, icon, "
                    // (10星币) ", then "x3" in pink bold italic and a newline.
                    builder.append(" (${giftBean.giftPrice}星币) ")
                    builder.addSpan(
                        "x${giftBean.giftNum}\n",
                        HighlightSpan(
                            "#F450A4",
                            Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)
                        )
                    )
                }
                // Every gift line ends in "\n", so the last character is cut to avoid a trailing
                // blank line. An empty gift list skips the cut.
                if (builder.isNotEmpty()) {
                    builder.delete(builder.length - 1, builder.length)
                }
                tvContent.text = builder
            }
        }
        val emptyView = EmptyView(context)
        emptyView.setImageAndText(R.drawable.ic_new_index_collect_empty, "暂无内容")
        emptyView.setTextViewMarginTop(SizeUtils.dp2px(12f))
        listAdapter.emptyView = emptyView
        mBinding.recyclerView.adapter = listAdapter
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                page = 1
                getData()
            }
        })
        // First load runs with page 1 and isRefresh true, so its response goes through setNewData.
        getData()

    }

    /**
     * On error it ends the loading indicator as failed, toasts the message and returns early, so
     * the list and page stay as they were. Page only advances on success.
     */
    private fun getData() {
        mCompositeDisposable?.add(
            GameModel.getGameRecord("1", page)
                .compose(RxHelper.handleBeanData())
                .subscribe { bean, throwable ->
                    if (throwable != null) {
                        if (isRefresh) mBinding.refreshLayout.finishRefresh(false) else mBinding.refreshLayout.finishLoadMore(false)
                        throwable.message?.let { ToastUtils.showShort(it) }
                        return@subscribe
                    }
                    if (isRefresh) {
                        listAdapter.setNewData(bean)
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.refreshLayout.finishLoadMore()
                        listAdapter.addData(bean)
                    }
                    // Twenty is treated as a full page. A shorter page, say 7 items, marks no more
                    // data and stops further load-more.
                    if (bean.size < 20) mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    // After a refresh that fetched page 1, page becomes 2, so the next load-more
                    // requests page 2.
                    page++
                }
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing cancels requests still in flight, so their callbacks no longer touch the
        // detached views.
        mCompositeDisposable?.dispose()
        mCompositeDisposable = null
    }
}
