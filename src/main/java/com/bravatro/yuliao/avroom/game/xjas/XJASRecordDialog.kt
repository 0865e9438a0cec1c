/*
 * Shows a paged list of the user's XJAS draw records in a full-width centered popup. onCreate
 * binds the layout, builds the row adapter with an empty view, wires pull-to-refresh and
 * load-more, then calls getData for the first page. getData requests the current page from
 * GameModel, then either replaces or appends rows depending on isRefresh and advances page.
 * Requests are held in mCompositeDisposable, which is disposed and nulled on detach, so any later
 * getData call issues nothing.
 */
package com.bravatro.yuliao.avroom.game.xjas

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.game.GameModel
import com.bravatro.yuliao.avroom.game.XJASGameRecordBean
import com.bravatro.yuliao.common.widget.EmptyView
import com.bravatro.yuliao.databinding.DialogXjasRecordBinding
import io.reactivex.disposables.CompositeDisposable

class XJASRecordDialog(context: Context) : CenterPopupView(context) {
    private lateinit var mBinding: DialogXjasRecordBinding
    private lateinit var listAdapter: BaseQuickAdapter<XJASGameRecordBean, BaseViewHolder>

    /**
     * Nullable so that once onDetachedFromWindow clears it, the safe call in getData skips
     * creating a request.
     */
    private var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()

    /**
     * Set by the refresh listener: true makes the next result replace the list, false makes it
     * append.
     */
    private var isRefresh = true
    /**
     * Page to request next; reset to 1 on refresh and incremented after every successful response.
     */
    private var page: Int = 1

    override fun getImplLayoutId(): Int = R.layout.dialog_xjas_record
    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()
    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        // The popup inflates getImplLayoutId into centerPopupContainer, so its first child is the
        // root of this dialog's layout.
        mBinding = DialogXjasRecordBinding.bind(centerPopupContainer.getChildAt(0))

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        listAdapter = object : BaseQuickAdapter<XJASGameRecordBean, BaseViewHolder>(R.layout.item_xjas_record_list) {
            override fun convert(helper: BaseViewHolder, item: XJASGameRecordBean) {
                helper.setText(R.id.tv_time, item.drawTimeStr)
                // drawNum 1 and 10 get their own labels; every other value falls through to the
                // last label.
                helper.setText(R.id.tv_num, if (item.drawNum == 1) "单抽" else if (item.drawNum == 10) "十连" else "五十连")
                helper.setText(R.id.tv_gift_name, item.giftName)
                // A record with winNum 0 shows the fixed record icon and hides the count;
                // otherwise the gift image loads and the count reads like X3 for winNum 3.
                if (item.winNum == 0) {
                    helper.setImageResource(R.id.iv_image, R.mipmap.ic_xjas_record_icon)
                    helper.setGone(R.id.tv_gift_num, false)
                } else {
                    ImageLoadUtils.loadImage(context, item.giftUrl, helper.getView(R.id.iv_image))
                    helper.setGone(R.id.tv_gift_num, true)
                    helper.setText(R.id.tv_gift_num, "X${item.winNum}")
                }
                // This second image always shows the gift, whatever winNum is.
                ImageLoadUtils.loadImage(context, item.giftUrl, helper.getView(R.id.iv_image_1))

            }
        }
        val emptyView = EmptyView(context)
        emptyView.setImageAndText(R.drawable.ic_new_index_collect_empty, "暂无内容")
        emptyView.setTextViewMarginTop(SizeUtils.dp2px(12f))
        // Shown by the adapter whenever it holds no rows.
        listAdapter.setEmptyView(emptyView)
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
        mCompositeDisposable?.add(
                GameModel.getXJASGameRecord(page).compose(RxHelper.handleBeanData()).subscribe { list, e ->
                    if (null != e) {
                        if (isRefresh) mBinding.refreshLayout.finishRefresh(false) else mBinding.refreshLayout.finishLoadMore(false)
                        return@subscribe
                    }
                    if (isRefresh) {
                        listAdapter.setNewData(list)
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.refreshLayout.finishLoadMore()
                        listAdapter.addData(list)
                    }
                    // a page shorter than 20 items means there is nothing more to load
                    if (list.size < 20) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    // Also runs after a refresh, so once a refresh loads page 1, the next
                    // load-more asks for page 2.
                    page++
                }
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing stops pending responses from reaching the callback after the dialog's views
        // are detached.
        mCompositeDisposable?.dispose()
        mCompositeDisposable = null
    }
}
