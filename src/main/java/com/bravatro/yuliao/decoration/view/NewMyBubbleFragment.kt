/*
 * Shows the user's own chat bubbles in a three-column grid and lets them wear or take off one.
 * Each resume reloads the list through the view model and marks the worn bubble. Tapping a bubble
 * opens a preview dialog, and its callback changes wearing on the server. On success it updates
 * the shared observable bubbleInfo, the adapter's checked item, the dialog and the user's bubble
 * info, in that order.
 */
package com.bravatro.yuliao.decoration.view

import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentNewMyBubbleBinding
import com.bravatro.yuliao.decoration.adapter.NewMyBubbleAdapter
import com.bravatro.yuliao.decoration.dialog.DecorationPreviewDialog
import com.bravatro.yuliao.decoration.viewmodel.BubbleVm

@ActLayoutRes(R.layout.fragment_new_my_bubble)
class NewMyBubbleFragment : BaseVmFragment<FragmentNewMyBubbleBinding, BubbleVm>() {

    companion object {
        fun newInstance(): NewMyBubbleFragment {
            return NewMyBubbleFragment()
        }
    }

    /**
     * Set in initAdapter from onFindViews, which must run before onResume calls initData, since
     * initData uses it.
     */
    lateinit var newMyBubbleAdapter: NewMyBubbleAdapter

    override fun creatModel(): BubbleVm {
        return VmProviders.of(this).get(BubbleVm::class.java)
    }

    override fun initPointArgs() {
        businessModule = "dress_center"
        pageName = "Bubble_box"
    }

    override fun onFindViews() {
        super.onFindViews()

        initAdapter()
    }

    private fun initAdapter() {
        newMyBubbleAdapter = NewMyBubbleAdapter()
        // Lets the view model ask for a full reload through initData.
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
            initData()
        }
        mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
        mBinding.recyclerView.adapter = newMyBubbleAdapter
        newMyBubbleAdapter.setOnItemClickListener { adapter, view, position ->
            val bubbleInfo = newMyBubbleAdapter.getItem(position)
            // Items with status 2 open no preview.
            if (bubbleInfo != null && bubbleInfo.status != 2) {
                // The callback below reads this shared value, not its own info argument.
                viewModel.bubbleInfo.set(bubbleInfo)
                val builder = XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                val dialog = DecorationPreviewDialog(requireContext())
                dialog.setBubble(
                        LayoutInflater.from(requireContext()).inflate(R.layout.layout_bubble_preview, null),
                        bubbleInfo,
                        object : DecorationPreviewDialog.BubbleUsedOrCancelCallback {
                            override fun onCallback(info: BubbleInfo, dialog: DecorationPreviewDialog) {
                                // The cast throws if resId is null.
                                val resId = viewModel.bubbleInfo.get()?.resId as Int
                                val isUsed = viewModel.bubbleInfo.get()?.isUsed == true
                                // 0 takes the current bubble off, otherwise the selected one is worn
                                viewModel.useChatBubble(if (isUsed) 0 else resId)
                                        .compose(bindToDestroy())
                                        .subscribe {
                                            // Read before the flag is flipped, so the toast and
                                            // dialog use the old state: if the bubble was worn,
                                            // the toast says it was taken off and the dialog gets
                                            // setUsed(false).
                                            val oldIsUsed = viewModel.bubbleInfo.get()?.isUsed == true
                                            SingleToastUtil.showToast(if (oldIsUsed) "已取消穿戴装扮" else "已穿戴装扮")

                                            // The local flag flips only after the server call
                                            // succeeds. notifyChange tells observers of
                                            // bubbleInfo.
                                            viewModel.bubbleInfo.get()!!.isUsed = !viewModel.bubbleInfo.get()!!.isUsed
                                            viewModel.bubbleInfo.notifyChange()
                                            newMyBubbleAdapter.check(viewModel.bubbleInfo.get()!!, viewModel.bubbleInfo.get()!!.isUsed)
                                            dialog.setUsed(!oldIsUsed)

                                            // Fire-and-forget: the result is neither bound to the
                                            // lifecycle nor handled.
                                            UserModel.get().requestUserInfoBubble(AuthModel.get().currentUid, !oldIsUsed).subscribe()
                                            uploadClickEvent("use")
                                        }
                            }
                        })
                builder.asCustom(dialog)
                        .show()
            }
        }
    }


    private fun initData() {
        // bindToDestroy ties the request to this fragment's destroy.
        var single = viewModel.loadData(false).compose(bindToDestroy())

        // A failed load shows a toast. An empty list shows the empty-state view.
        single.subscribe { data, throwable ->
            if (throwable != null) {
                SingleToastUtil.showToast(throwable.message ?: "加载失败")
                return@subscribe
            }
            if (ListUtils.isListEmpty(data)) {
                showNoData3(R.drawable.ic_new_room_collect_empty, "暂时没有气泡框", 3)
            } else {
                hideStatus()

                // Every worn bubble whose status is not 2 is set and checked. If there are
                // several, the last one stays in bubbleInfo.
                for (bubbleInfo in data) {
                    if (bubbleInfo.isUsed && bubbleInfo.status != 2) {
                        viewModel.bubbleInfo.set(bubbleInfo)
                        viewModel.bubbleInfo.notifyChange()

                        newMyBubbleAdapter.check(bubbleInfo, bubbleInfo.isUsed)
                    }
                }


            }
        }
    }


    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so wearing changed elsewhere shows here.
        initData()
    }

}
