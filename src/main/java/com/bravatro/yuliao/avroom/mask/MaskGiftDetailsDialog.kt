/*
 * A centred popup that shows paged gift detail records fetched from GiftModel, with
 * pull-to-refresh and load-more. onCreate binds the inflated layout, wires the refresh listener,
 * builds the row adapter and its empty view, then requests the first page. The refresh callbacks
 * and getData share the page and isRefresh fields: refresh resets page to 1 and replaces the rows,
 * load-more appends, and each successful response advances page. Requests are collected in a
 * CompositeDisposable that is disposed when the popup leaves the window.
 */
package com.bravatro.yuliao.avroom.mask

import android.content.Context
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.gift.bean.IpEmojiDetailsGiftBean
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.RegexUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.common.widget.EmptyView
import com.bravatro.yuliao.databinding.DialogMaskGiftDetailsBinding

import io.reactivex.disposables.CompositeDisposable

/**
 * 面具礼物详情
 */

class MaskGiftDetailsDialog(context: Context) : CenterPopupView(context) {
    private lateinit var mBinding: DialogMaskGiftDetailsBinding
    private var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * Next page number to request; it starts at 1 and only getData's success path increments it.
     */
    private var page = 1
    /**
     * Chosen by the listener before each request: true replaces the adapter data, false appends to
     * it.
     */
    private var isRefresh = true
    private lateinit var listAdapter: BaseQuickAdapter<IpEmojiDetailsGiftBean, BaseViewHolder>

    override fun onCreate() {
        super.onCreate()
        // The first child of centerPopupContainer is the view inflated from getImplLayoutId.
        mBinding = DialogMaskGiftDetailsBinding.bind(centerPopupContainer.getChildAt(0))
        mBinding.ivClose.setOnClickListener { dismiss() }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                // Reset before getData so the refresh asks for page 1 again.
                page = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Page is not reset here, so the request uses the value the last response advanced
                // it to.
                isRefresh = false
                getData()
            }
        })
        listAdapter =
            object : BaseQuickAdapter<IpEmojiDetailsGiftBean, BaseViewHolder>(R.layout.item_mask_gift_details_list) {
                override fun convert(helper: BaseViewHolder, item: IpEmojiDetailsGiftBean) {
                    var userName = RegexUtil.getPrintableString(item.targetName)
                    // Names longer than four characters are cut, e.g. "abcdefg" becomes "abcd...";
                    // empty names skip the cut.
                    if (!TextUtils.isEmpty(userName) && userName.length > 4) {
                        userName = userName.substring(0, 4) + "..."
                    }
                    helper.setText(R.id.tv_time, item.drawTimeStr)
                    helper.setText(R.id.tv_user_name, userName)
                    helper.setText(
                        R.id.tv_gift_name,
                        item.giftName + "(" + item.giftPrice + "星币)x" + item.drawNum
                    )
                    // trickNum is shown through JavaUtil.formatNumber with an "x" prefix.
                    helper.setText(R.id.tv_num, "x" + JavaUtil.formatNumber(item.trickNum))
                }
            }
        val emptyView = EmptyView(context)
        emptyView.setImageAndText(R.drawable.ic_new_index_collect_empty, "暂无内容")
        emptyView.setTextViewMarginTop(SizeUtils.dp2px(12f))
        listAdapter.setEmptyView(emptyView)
        mBinding.recyclerView.run {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }
        // First load runs with page 1 and isRefresh true, so it replaces the empty list.
        getData()
    }


    private fun getData() {
        // After onDetachedFromWindow this field is null, so the safe call skips building and
        // subscribing the request.
        mCompositeDisposable?.add(
            GiftModel.get()
                .getIpEmojiDetailsList(page)
                .compose(RxHelper.handleBeanData())
                .subscribe { data, throwable ->
                    if (throwable != null) {
                        // On error the rows and page stay unchanged.
                        if (isRefresh) {
                            mBinding.refreshLayout.finishRefresh(false)
                        } else {
                            mBinding.refreshLayout.finishLoadMore(false)
                        }
                        return@subscribe
                    }
                    if (isRefresh) {
                        listAdapter.setNewData(data.list as MutableList<IpEmojiDetailsGiftBean>?)
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.refreshLayout.finishLoadMore()
                        listAdapter.addData(data.list as MutableList<IpEmojiDetailsGiftBean>)
                    }
                    // A short page ends paging, e.g. 12 rows puts the footer into the no-more-data
                    // state.
                    if (data.list.size < 20) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    // Advanced after refresh too, so a refresh leaves page at 2 for the next
                    // load-more.
                    page++
                })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing cancels any request still in flight so its callback cannot touch the detached
        // views.
        mCompositeDisposable?.dispose()
        mCompositeDisposable = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_mask_gift_details
    }

}
