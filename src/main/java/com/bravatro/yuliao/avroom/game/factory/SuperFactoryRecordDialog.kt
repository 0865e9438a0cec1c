/*
 * Shows a paginated list of game records in a centered popup. Each row holds a time, a draw-size
 * label and a styled multi-line list of gifts. onCreate sets up the adapter and the refresh
 * listeners and loads page 1. Refresh resets page and replaces the rows, while load-more appends
 * the next page exactly as returned. The listeners and getData share isRefresh and page, and
 * requests are kept in a CompositeDisposable that is disposed on detach.
 */
package com.bravatro.yuliao.avroom.game.factory

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.game.GameModel
import com.bravatro.yuliao.avroom.game.GameRecordBean
import com.bravatro.yuliao.common.widget.EmptyView
import com.bravatro.yuliao.databinding.DialogSuperFactoryRecordBinding
import com.bravatro.yuliao.utils.span.GlideImageSpan
import com.bravatro.yuliao.utils.span.HighlightSpan
import com.bravatro.yuliao.utils.span.addSpan
import io.reactivex.disposables.CompositeDisposable

class SuperFactoryRecordDialog(context: Context) : CenterPopupView(context) {
    private lateinit var mBinding: DialogSuperFactoryRecordBinding
    private lateinit var listAdapter: BaseQuickAdapter<GameRecordBean, BaseViewHolder>
    private var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()
    private var isRefresh = true
    private var page = 1

    override fun getImplLayoutId(): Int = R.layout.dialog_super_factory_record

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogSuperFactoryRecordBinding.bind(centerPopupContainer.getChildAt(0))
        mBinding.ivClose.setOnClickListener { dismiss() }
        listAdapter = object : BaseQuickAdapter<GameRecordBean, BaseViewHolder>(R.layout.item_super_factory_record_list) {
            override fun convert(helper: BaseViewHolder, item: GameRecordBean) {
                helper.setText(R.id.tv_time, item.time)
                // The label depends only on num: 100 and 10 get their own labels, and every other
                // value, including 1 or 0, falls through to the single-draw label.
                helper.setText(R.id.tv_number, if (item.num == 100) "百连" else if (item.num == 10) "十连" else "单抽")
                // A fresh builder is made for each bind, so text from a recycled row never carries
                // over.
                val builder = SpannableStringBuilder()
                val view = helper.getView<AppCompatTextView>(R.id.tv_content)
                item.list.forEach {
                    // Each gift name is drawn bold in the highlight color.
                    builder.addSpan(it.giftName, HighlightSpan("#FFF664", Typeface.defaultFromStyle(Typeface.BOLD)))
                    builder.append(" ")
                    // The placeholder text "1" carries a GlideImageSpan that renders the gift icon
                    // at 22dp by 22dp in its place. The text view is passed in so the span can
                    // load into it.
                    builder.addSpan("1", GlideImageSpan(view, it.giftIcon).setDrawableSize(SizeUtils.dp2px(22f), SizeUtils.dp2px(22f)))
                    builder.append(" (${it.giftPrice}星币) ")
                    // Every gift ends with a newline, so n gifts give n lines plus one trailing
                    // break.
                    builder.addSpan("x${it.giftNum}\n", HighlightSpan("#FFF664", Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)))
                }
                // drop the trailing line break
                if (builder.isNotEmpty()) {
                    // For two gifts the text ends in "x3\n". Removing that last character leaves
                    // exactly two lines with no empty third line below them.
                    builder.delete(builder.length - 1, builder.length)
                }
                view.text = builder
            }
        }
        // Shown by the adapter whenever its data is empty, for example when the first page has no
        // records.
        listAdapter.setEmptyView(EmptyView(context).apply {
            setImageAndText(R.drawable.ic_new_index_collect_empty, "暂无内容")
            setTextViewMarginTop(SizeUtils.dp2px(12f))
        })
        mBinding.recyclerView.adapter = listAdapter
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                page = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                getData()
            }
        })
        getData()
    }

    private fun getData() {
        // On a throwable the refresh or load-more indicator is finished as failed, and page stays
        // as it was.
        mCompositeDisposable?.add(GameModel.getGameRecord("2", page).compose(RxHelper.handleBeanData())
                .subscribe { list, throwable ->
                    if (throwable == null) {
                        if (this.isRefresh) {
                            this.listAdapter.setNewData(list)
                            mBinding.refreshLayout.finishRefresh()
                        } else {
                            mBinding.refreshLayout.finishLoadMore()
                            // Rows are appended as returned, with no check against entries already
                            // shown.
                            this.listAdapter.addData(list)
                        }
                        // A response with fewer than 20 records is treated as the last page, and
                        // further load-more is turned off.
                        if (list.size < 20){
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        // Runs after both refresh and load-more, so page always points to the next
                        // page to fetch.
                        page++
                    } else if (this.isRefresh) {
                        mBinding.refreshLayout.finishRefresh(false)
                    } else {
                        mBinding.refreshLayout.finishLoadMore(false)
                    }
                })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mCompositeDisposable?.dispose()
        // Once this is null, the ?. in getData makes later calls add nothing.
        mCompositeDisposable = null
    }
}
