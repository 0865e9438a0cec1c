/*
 * Shows a paginated ranking list in a centered popup, loaded through GameModel.getGameRank and
 * drawn by a BaseQuickAdapter. onCreate wires the views and triggers the first load.
 * Pull-to-refresh resets page to 1 and replaces the rows, while load-more requests the next page
 * and appends only entries whose id is not already shown. The listeners and getData share
 * isRefresh and page, so each listener sets them before calling getData. Pending requests are held
 * in a CompositeDisposable that is disposed when the view detaches.
 */
package com.bravatro.yuliao.avroom.game.factory

import android.content.Context

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.utils.RegexUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.game.GameModel
import com.bravatro.yuliao.avroom.game.GameRankBean
import com.bravatro.yuliao.common.widget.EmptyView
import com.bravatro.yuliao.databinding.DialogSuperFactoryRankBinding
import io.reactivex.disposables.CompositeDisposable

class SuperFactoryRankDialog(context: Context) : CenterPopupView(context) {
    private lateinit var mBinding: DialogSuperFactoryRankBinding
    private lateinit var listAdapter: BaseQuickAdapter<GameRankBean, BaseViewHolder>
    /**
     * Nullable so that after detach it can be cleared, and the ?. in getData then adds no new
     * request.
     */
    private var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * Tells the shared subscriber whether a response replaces the list (true) or extends it
     * (false).
     */
    private var isRefresh = true
    /**
     * Next page to request. It starts at 1 and rises after every successful response, so after a
     * refresh it holds 2 for the following load-more.
     */
    private var page = 1

    override fun getImplLayoutId(): Int = R.layout.dialog_super_factory_rank

    override fun onCreate() {
        super.onCreate()
        // Binds to the container's first child, which is the layout from getImplLayoutId.
        mBinding = DialogSuperFactoryRankBinding.bind(centerPopupContainer.getChildAt(0))
        mBinding.ivClose.setOnClickListener { dismiss() }
        listAdapter = object : BaseQuickAdapter<GameRankBean, BaseViewHolder>(R.layout.item_super_factory_rank_list) {
            override fun convert(helper: BaseViewHolder, item: GameRankBean) {
                ImageLoadUtils.loadAvatar(helper.getView(R.id.iv_avatar), item.playerIcon)
                ImageLoadUtils.loadImage(helper.getView(R.id.iv_gift_icon), item.giftIcon)
                helper.setText(R.id.tv_time, item.time)
                // Player names pass through RegexUtil.getPrintableString before display, while the
                // other fields are shown as received.
                helper.setText(R.id.tv_name, RegexUtil.getPrintableString(item.playerName))
                helper.setText(R.id.tv_gift_name, item.giftName)
                helper.setText(R.id.tv_gift_num, "x${item.giftNum}")
                helper.setText(R.id.tv_gift_price, "${item.giftPrice}星币")
            }
        }
        // The adapter shows this view whenever its data is empty, for example when the first page
        // returns no entries.
        listAdapter.setEmptyView(EmptyView.createDefaultNetWorkErrorView(context).apply {
            setImageAndText(R.drawable.img_ktv_empty_white, "暂无数据")
            setTextColor(ColorUtils.getColor(R.color.white_alpha_40))
            setTextViewMarginTop(0)
            setImageMarginTop(ScreenUtils.dp2px(73f))
        })
        mBinding.recyclerView.apply {
            adapter = listAdapter
            setHasFixedSize(true)
        }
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
        // The subscriber gets either a list or a throwable. On a throwable only the refresh or
        // load-more indicator is finished as failed, so page is unchanged and the same page is
        // requested on the next attempt.
        mCompositeDisposable?.add(GameModel.getGameRank("2", page).compose(RxHelper.handleBeanData())
                .subscribe { list, throwable ->
                    if (throwable == null) {
                        if (this.isRefresh) {
                            this.listAdapter.setNewData(list)
                            mBinding.refreshLayout.finishRefresh()
                        } else {
                            // skip entries that are already shown
                            val ids = this.listAdapter.data.map { it.id }.toSet()
                            // With ids 5, 6 and 7 on screen and a response of 7 and 8, only 8 is
                            // appended.
                            val arr = mutableListOf<GameRankBean>().apply {
                                list.forEach { if (!ids.contains(it.id)) add(it) }
                            }
                            mBinding.refreshLayout.finishLoadMore()
                            this.listAdapter.addData(arr)
                        }
                        // This uses the response size before filtering, and a page shorter than 20
                        // entries is taken as the last one, which turns off load-more.
                        if (list.size < 20){
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        // Incremented after a refresh too, so a refresh of page 1 leaves page at
                        // 2.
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
        // Cancels any request still in flight, so no callback touches the views after detach.
        mCompositeDisposable?.dispose()
        mCompositeDisposable = null
    }
}
