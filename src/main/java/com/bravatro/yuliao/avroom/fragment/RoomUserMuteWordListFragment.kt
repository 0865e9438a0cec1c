/*
 * Shows a paged list of room users who are word-muted and lets a manager lift a mute after
 * confirming. onFindViews wires row clicks, load-more, pull-to-refresh and an RxBus listener, then
 * asks for the first page. Every fetch goes through getData, which picks the page from the shared
 * pageNum counter. A refresh restarts at page 1 and replaces the adapter data, while load-more
 * moves to the next page. Subscriptions are composed with bindToDestroy.
 */
package com.bravatro.yuliao.avroom.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravatro.xchat_android_core.room.event.RefreshRoomUserManagerEvent
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.adapter.RoomMuteWordsListAdapter
import com.bravatro.yuliao.avroom.viewmodel.RoomMuteWordsListViewModel
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.FragmentRoomUserMuteWordListBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ActLayoutRes(R.layout.fragment_room_user_mute_word_list)
class RoomUserMuteWordListFragment : BaseVmFragment<FragmentRoomUserMuteWordListBinding, RoomMuteWordsListViewModel>() {

    companion object {
        fun newInstance(): RoomUserMuteWordListFragment {
            return RoomUserMuteWordListFragment()
        }
    }

    val adapter = RoomMuteWordsListAdapter()

    /**
     * Number of the page most recently requested; getData sets it before each request.
     */
    private var pageNum = 1

    override fun onFindViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Only clicks on the tv_remove child do anything, and a null item at the position stops
        // the handler early.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = this.adapter.getItem(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.tv_remove) {
                // If there is no dialog manager, no prompt appears and the mute stays.
                val dialogManager = dialogManager ?: return@setOnItemChildClickListener
                val dialogTxt = String.format("确认要移除%1s的禁言吗", item.nick)
                dialogManager.showOkCancelDialog(dialogTxt, true, object : DialogManager.OkCancelDialogListener {
                    override fun onCancel() {

                    }

                    override fun onOk() {
                        // On success the clicked row is removed, and the no-data
                        // state appears once the last row is gone. A ServerException shows the
                        // server's message; any other error shows a generic failure toast.
                        viewModel.removeMuteWords(item.uid).compose(bindToDestroy())
                                .subscribe { result, throwable ->
                                    if (throwable == null) {
                                        toast("操作成功")
                                        val index = adapter.data.indexOf(item)
                                        if (index >= 0) adapter.remove(index)
                                        if(adapter.data.isEmpty()) {
                                            showNoData("暂没有设置禁言")
                                        }
                                    } else {
                                        if(throwable is ServerException) {
                                            toast(throwable.message)
                                        } else {
                                            toast("操作失败")
                                        }
                                    }
                                }
                    }
                })
            }
        }

        // Load-more calls getData(false), so pageNum is incremented before the request.
        adapter.setOnLoadMoreListener({
            getData(false)
        }, mBinding.recyclerView)
        // Keeps load-more from firing when the first page does not fill the list.
        adapter.disableLoadMoreIfNotFullPage(mBinding.recyclerView)

        mBinding.recyclerView.adapter = adapter

        mBinding.swipeRefresh.setOnRefreshListener {
            getData()
        }

        getData()

        // Only events whose type is 1 reload the list from page 1; other types are ignored.
        RxBus.get().toFlowable(RefreshRoomUserManagerEvent::class.java)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.type == 1) {
                        getData()
                    }
                }
    }

    /**
     * The retry action on the status view shows loading and reloads from page 1.
     */
    override fun getLoadListener(): View.OnClickListener {
        return View.OnClickListener {
            showLoading()
            getData()
        }
    }

    /**
     * Example: a refresh requests page 1, and two load-mores then request pages 2 and 3. The next
     * refresh goes back to page 1.
     */
    fun getData(refresh:Boolean = true) {
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }

        viewModel.getMuteWordsList(pageNum)
                .compose(bindToDestroy())
                .subscribe { list, throwable ->
                    if(throwable != null) {
                        // A failed refresh stops the swipe animation and shows the network error
                        // view. A failed load-more marks the footer as failed and steps pageNum back.
                        if(refresh) {
                            mBinding.swipeRefresh.finishRefresh()
                            showNetworkErr()
                        } else {
                            pageNum--
                            adapter.loadMoreFail()
                        }
                    } else {
                        if(refresh) {
                            mBinding.swipeRefresh.finishRefresh()

                            // An empty first page clears the rows and turns off load-more. A
                            // non-empty one replaces the rows and turns load-more back on.
                            if (list.isEmpty()) {
                                showNoData("暂没有设置禁言")
                                adapter.setNewData(ArrayList())
                                adapter.setEnableLoadMore(false)
                            } else {
                                hideStatus()
                                adapter.setNewData(list)
                                adapter.setEnableLoadMore(true)
                            }

                        } else {
                            // An empty later page marks the end of loading; any other result
                            // completes it.
                            if(list.isEmpty()) {
                                adapter.loadMoreEnd()
                            } else {
                                adapter.addData(list)
                                adapter.loadMoreComplete()
                            }
                        }
                    }
                }
    }


    /**
     * The view model comes from VmProviders and is scoped to this fragment.
     */
    override fun creatModel(): RoomMuteWordsListViewModel {
        return VmProviders.of(this).get(RoomMuteWordsListViewModel::class.java)
    }
}
