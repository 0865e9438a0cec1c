/*
 * A full-width centered popup that lists paged XJAS game rank records, with pull-to-refresh and
 * load-more. onCreate builds the adapter and empty view, wires the refresh layout and loads the
 * first page. getData fetches the page held in page and then either replaces or appends rows,
 * depending on isRefresh. After each successful response it advances page. Both fields are shared
 * between the listener and the response handler. When the popup is detached, in-flight requests
 * are disposed, and later calls to getData do nothing.
 */
package com.bravatro.yuliao.avroom.game.xjas

import android.content.Context
import android.widget.ImageView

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
import com.bravatro.yuliao.avroom.game.XJASGameRankBean
import com.bravatro.yuliao.common.widget.EmptyView
import com.bravatro.yuliao.databinding.DialogXjasRankBinding

import io.reactivex.disposables.CompositeDisposable

class XJASRankDialog(context: Context) : CenterPopupView(context) {

    private lateinit var mBinding: DialogXjasRankBinding
    /**
     * Created in onCreate, so getData must not run before onCreate has done so.
     */
    private lateinit var listAdapter: BaseQuickAdapter<XJASGameRankBean, BaseViewHolder>

    /**
     * This is nullable so that detachment can be detected: once it is null, getData starts no
     * request.
     */
    private var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * When true, the response replaces the list; when false, it is appended. The listener sets it
     * before each getData.
     */
    private var isRefresh = true
    /**
     * The 1-based page to fetch next. It is incremented only after a successful response.
     */
    private var page = 1

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogXjasRankBinding.bind(centerPopupContainer.getChildAt(0))
        mBinding.ivClose.setOnClickListener { dismiss() }

        // Each row shows the draw time plus a suffix, and the win count with an X prefix, so a
        // winNum of 3 is displayed as "X3".
        listAdapter = object : BaseQuickAdapter<XJASGameRankBean, BaseViewHolder>(R.layout.item_xjas_rank_list) {
            override fun convert(helper: BaseViewHolder, item: XJASGameRankBean) {
                ImageLoadUtils.loadAvatar(helper.getView<ImageView>(R.id.iv_avatar), item.userAvatar)
                ImageLoadUtils.loadImage(helper.getView<ImageView>(R.id.iv_image), item.giftUrl)
                helper.setText(R.id.tv_time, item.drawTimeStr + "获得")
                helper.setText(R.id.tv_name, item.userName)
                helper.setText(R.id.tv_gift_name, item.giftName)
                helper.setText(R.id.tv_gift_num, "X" + item.winNum)
            }
        }

        val emptyView = EmptyView(context)
        emptyView.setImageAndText(R.drawable.ic_new_index_collect_empty, "暂无内容")
        emptyView.setTextViewMarginTop(SizeUtils.dp2px(12f))
        listAdapter.setEmptyView(emptyView)
        mBinding.recyclerView.setAdapter(listAdapter)

        // A refresh resets to page 1. Load-more keeps the current page value, which the last
        // success already advanced.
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

        // The first load uses the initial values isRefresh = true and page = 1.
        getData()
    }

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    /**
     * Returning the screen width for both the maximum and the popup width makes the dialog span
     * the full screen.
     */
    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth()

    private fun getData() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable!!.add(GameModel.getXJASGameRank(page)
                .compose<List<XJASGameRankBean>>(RxHelper.handleBeanData<List<XJASGameRankBean>>())
                .subscribe { roomBeanList: List<XJASGameRankBean>, throwable: Throwable? ->
                    if (throwable != null) {
                        // On error the list and page are left exactly as they were, and the
                        // active indicator is finished as failed.
                        if (isRefresh) {
                            mBinding.refreshLayout.finishRefresh(false)
                        } else {
                            mBinding.refreshLayout.finishLoadMore(false)
                        }
                        return@subscribe
                    }

                    if (isRefresh) {
                        listAdapter.setNewData(roomBeanList)
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        val mAdapterList = listAdapter.data
                        // Skip entries already shown in the list
                        val existingIds = mAdapterList.map { obj: XJASGameRankBean -> obj.id }.toSet()

                        // For example, if the list holds ids 1 to 20 and the next page returns ids
                        // 19 to 38, only 21 to 38 are appended.
                        val newDataList = roomBeanList
                            .filter { room: XJASGameRankBean -> !existingIds.contains(room.id) }

                        mBinding.refreshLayout.finishLoadMore()
                        listAdapter.addData(newDataList)
                    }

                    // A page shorter than 20 items is taken as the last one. For example, a page
                    // of 12 items turns off further load-more; this check applies to refreshes
                    // too.
                    if (roomBeanList.size < 20) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    // The page also advances after a refresh: loading page 1 leaves page at 2,
                    // ready for the next load-more.
                    page++
                })
        }
    }

    /**
     * Disposing cancels pending requests so they don't touch views after detach. Setting the field
     * to null then blocks new ones.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mCompositeDisposable?.dispose()
        mCompositeDisposable = null
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_xjas_rank
}
