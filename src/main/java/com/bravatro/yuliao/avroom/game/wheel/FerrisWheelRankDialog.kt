/*
 * A centered popup that shows a paged ranking list fetched through GameModel.getGameRank with "1"
 * and the current page. Pull-to-refresh resets page to 1 and replaces the list. Load-more appends
 * only rows whose id is not already shown. page and isRefresh are shared between the refresh
 * listener and the asynchronous callback. page advances after every successful response. Requests
 * are held in a CompositeDisposable that is disposed on detach, after which getData adds nothing.
 */
package com.bravatro.yuliao.avroom.game.wheel

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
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
import com.bravatro.yuliao.databinding.DialogFerrisWheelRankBinding
import io.reactivex.disposables.CompositeDisposable

class FerrisWheelRankDialog(context: Context) : CenterPopupView(context) {
    private lateinit var listAdapter: BaseQuickAdapter<GameRankBean, BaseViewHolder>

    private lateinit var mBinding: DialogFerrisWheelRankBinding
    /**
     * The next page to request. It starts at 1, so the first load fetches page 1 and a following
     * load-more fetches page 2.
     */
    private var page = 1
    /**
     * Tells the response callback whether to replace the list or append to it.
     */
    private var isRefresh = true
    /**
     * Nulled on detach so later getData calls become no-ops through the safe call.
     */
    private var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogFerrisWheelRankBinding.bind(centerPopupContainer.getChildAt(0))
        mBinding.ivClose.setOnClickListener { dismiss() }

        listAdapter = object : BaseQuickAdapter<GameRankBean, BaseViewHolder>(R.layout.item_ferris_wheel_rank_list) {
            override fun convert(helper: BaseViewHolder, item: GameRankBean) {
                ImageLoadUtils.loadAvatar(helper.getView(R.id.iv_avatar), item.playerIcon)
                ImageLoadUtils.loadImage(helper.getView(R.id.iv_gift_icon), item.giftIcon)
                helper.setText(R.id.tv_time, item.time)
                helper.setText(R.id.tv_name, RegexUtil.getPrintableString(item.playerName))
                helper.setText(R.id.tv_gift_name, item.giftName)
                helper.setText(R.id.tv_gift_num, item.giftNum.toString())
                helper.setText(R.id.tv_gift_price, "${item.giftPrice}星币")
            }
        }
        // Shown by the adapter whenever it holds no rows, including after a refresh that returns
        // an empty list.
        listAdapter.setEmptyView(
            EmptyView.createDefaultNetWorkErrorView(context).apply {
                setImageAndText(R.drawable.img_ktv_empty_white, "暂无数据")
                setTextColor(ColorUtils.getColor(R.color.white_alpha_40))
                setTextViewMarginTop(0)
                setImageMarginTop(ScreenUtils.dp2px(73f))
            }
        )

        mBinding.recyclerView.run {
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
        // The first load runs in refresh mode, because isRefresh starts true and page starts at 1.
        getData()
    }

    private fun getData() {
        mCompositeDisposable?.add(GameModel.getGameRank("1", page)
            .compose(RxHelper.handleBeanData())
            .subscribe { rank, e ->
                if (e != null) {
                    if (isRefresh) mBinding.refreshLayout.finishRefresh()
                    else mBinding.refreshLayout.finishLoadMore()
                    return@subscribe
                }
                if (isRefresh) {
                    listAdapter.setNewData(rank)
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    // Drops rows already listed. For example, if ids 1–20 are shown and the next
                    // page returns ids 19–38, only 21–38 are appended.
                    val set = listAdapter.data.map { it.id }.toSet()
                    val current = mutableListOf<GameRankBean>()
                    rank.forEach {
                        if (!set.contains(it.id)) {
                            current.add(it)
                        }
                    }
                    mBinding.refreshLayout.finishLoadMore()
                    listAdapter.addData(current)
                }
                // A response with fewer than 20 rows is treated as the last page, for example 7
                // rows. The check uses the raw response size, not the deduplicated count, and it
                // also runs after a refresh.
                if (rank.size < 20) mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                // Incremented in both branches, so after a refresh page becomes 2.
                page++
            })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing cancels pending requests, so their callbacks do not touch the binding or
        // adapter after the popup leaves the window.
        mCompositeDisposable?.dispose()
        mCompositeDisposable = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ferris_wheel_rank
    }
}
