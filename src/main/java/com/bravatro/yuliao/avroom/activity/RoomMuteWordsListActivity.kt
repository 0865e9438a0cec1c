/*
 * Shows a paged list of chat room members under a word mute, loaded through
 * RoomMuteWordsListViewModel. getData drives all loading: a refresh resets pageNum to 1, while a
 * load-more increments it first. Results come back as a value or a throwable, and bindToDestroy
 * ties each request to the activity's lifetime. The remove button on a row asks for confirmation,
 * calls removeMuteWords with the member's uid, and drops that row locally on success.
 */
package com.bravatro.yuliao.avroom.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordarel.utils.ScreenUtils
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.adapter.RoomMuteWordsListAdapter
import com.bravatro.yuliao.avroom.viewmodel.RoomMuteWordsListViewModel
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.ActivityRoomMuteWordsListBinding
import com.bravatro.xchat_android_core.utils.net.ServerException

@ActLayoutRes(R.layout.activity_room_mute_words_list)
class RoomMuteWordsListActivity : BaseVmActivity<ActivityRoomMuteWordsListBinding, RoomMuteWordsListViewModel>() {

    val adapter = RoomMuteWordsListAdapter()

    /**
     * Current page number. It becomes 1 on a refresh and is incremented before each load-more
     * request.
     */
    var pageNum: Int = 1

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    RoomMuteWordsListActivity::class.java
                )
            )
        }
    }

    override fun getLoadListener(): View.OnClickListener {
        // The retry click shows the loading state and reloads from page 1, since getData defaults
        // to refresh.
        return View.OnClickListener {
            showLoading()
            getData()
        }
    }

    override fun init() {
        initTitleBar("禁言列表")

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)


        adapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { _, view, i ->
                val item = adapter.getItem(i)
                // getItem can return null for an index outside the data, and in that case the
                // click is ignored.
                item ?: return@OnItemChildClickListener
                when (view.id) {
                    R.id.tv_remove -> {
                        dialogManager.showOkCancelDialog(
                            String.format("确认要移除%1s的禁言吗", item.nick),
                            true,
                            object : DialogManager.OkCancelDialogListener {
                                override fun onCancel() {
                                }

                                override fun onOk() {
                                    viewModel.removeMuteWords(item.uid)
                                        .compose(bindToDestroy())
                                        .subscribe { _, throwable ->
                                            if (throwable == null) {
                                                toast("操作成功")
                                                // The row is removed in place instead of reloading
                                                // the list, and removing the last row switches to
                                                // the empty state.
                                                adapter.remove(i)
                                                if (adapter.data.isEmpty()) {
                                                    showNoData("暂没有设置禁言")
                                                }
                                            } else if (throwable is ServerException) {
                                                // Server errors show the server's own message, while
                                                // any other failure shows a generic toast.
                                                toast(throwable.message)
                                            } else {
                                                toast("操作失败")
                                            }
                                        }
                                }

                            })
                    }
                }
            }
        adapter.setOnLoadMoreListener(
            { getData(false) },
            mBinding.recyclerView
        )
        // Load-more stays off while the items do not fill the visible page, so a short first page
        // does not trigger a request for page 2.
        adapter.disableLoadMoreIfNotFullPage(mBinding.recyclerView)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(
            DividerDecoration.builder(applicationContext)
                .insetStart(ScreenUtils.dp2px(16f))
                .size(ScreenUtils.dp2px(1f))
                .colorRes(R.color.color_f5f5f5)
                .build()
        )
        mBinding.swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh restarts at page 1, and the request's callback calls finishRefresh
            // whether it succeeds or fails.
            getData(true)
        }
        getData()
    }


    fun getData(refresh: Boolean = true) {
        // Example: the first load uses page 1, two load-mores ask for pages 2 and then 3, and a
        // pull-to-refresh goes back to 1.
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }

        viewModel.getMuteWordsList(pageNum)
            .compose(bindToDestroy())
            .subscribe { list, throwable ->
                if (throwable != null) {
                    // A failed refresh replaces the list with the network error state, while a
                    // failed load-more only marks the footer as failed and keeps the rows already
                    // shown.
                    if (refresh) {
                        mBinding.swipeRefresh.finishRefresh()
                        showNetworkErr()
                    } else {
                        pageNum--
                        adapter.loadMoreFail()
                    }
                } else {
                    if (refresh) {
                        mBinding.swipeRefresh.finishRefresh()
                        // An empty first page clears the adapter and turns load-more off, so no
                        // request for page 2 follows.
                        if (list.isEmpty()) {
                            showNoData("暂没有设置禁言")
                            adapter.setNewData(ArrayList<ChatRoomMemberInfo>())
                            adapter.setEnableLoadMore(false)
                        } else {
                            hideStatus()
                            adapter.setNewData(list)
                            adapter.setEnableLoadMore(true)
                        }
                    } else {
                        // An empty later page ends paging with loadMoreEnd, and a non-empty one
                        // resets the footer with loadMoreComplete.
                        if (list.isEmpty()) {
                            adapter.loadMoreEnd()
                        } else {
                            adapter.addData(list)
                            adapter.loadMoreComplete()
                        }
                    }
                }
            }
    }

    override fun creatModel(): RoomMuteWordsListViewModel {
        // The ViewModel is obtained through VmProviders for this activity, not constructed
        // directly.
        return VmProviders.of(this).get(RoomMuteWordsListViewModel::class.java)
    }
}
