/*
 * The bubble tab of "my decoration": lists the user's chat bubbles in a three-column grid fed by
 * BubbleVm's data, highlights the tapped bubble (status 2 cannot be chosen), and the use button
 * wears it or, when it is already worn, takes it off (bubble id 0). The first load marks the worn
 * bubble as chosen.
 */
package com.bravatro.yuliao.decoration.view

import androidx.recyclerview.widget.GridLayoutManager
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.databinding.FragmentMyBubbleBinding
import com.bravatro.yuliao.decoration.viewmodel.BubbleVm

@ActLayoutRes(R.layout.fragment_my_bubble)
class MyBubbleFragment : BaseVmFragment<FragmentMyBubbleBinding, BubbleVm>() {

    companion object {
        @JvmStatic
        fun newInstance(): MyBubbleFragment {
            return MyBubbleFragment()
        }
    }

    /**
     * Built on first access, in onFindViews.
     */
    private val adapter by lazy(MyBubbleFragmentAdapter)

    override fun creatModel(): BubbleVm {
        return BubbleVm()
    }

    override fun initPointArgs() {
        businessModule = "dress_center"
        // These values label the events sent by uploadClickEvent.
        pageName = "Bubble_box"
    }

    override fun onFindViews() {
        super.onFindViews()
        mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.data[position]
            // Bubbles with status 2 cannot be chosen, so tapping one leaves the current selection
            // as it is.
            if (info.status != 2) {
                viewModel.bubbleInfo.set(info)
                adapter.check(info, info.isUsed)
            }
        }
        // 使用按钮
        mBinding.tvUser.setOnClickListener {
            if (ViewUtils.isFastDoubleClick(1000)) return@setOnClickListener
            // Does nothing until a bubble has been chosen.
            val info = viewModel.bubbleInfo.get() ?: return@setOnClickListener
            // 0 takes the worn bubble off, and otherwise its resId is sent to wear it.
            viewModel.useChatBubble(if (info.isUsed) 0 else info.resId)
                .compose(bindToDestroy())
                .subscribe { _ ->
                    toast(if (info.isUsed) "已取消装扮" else "已装扮")
                    // The toast above reads isUsed before this flip, so it reports the new state:
                    // "taken off" when the bubble was worn.
                    info.isUsed = !info.isUsed
                    // notifyChange refreshes the bound views, because the same object changed only
                    // its flag.
                    viewModel.bubbleInfo.notifyChange()
                    adapter.check(info, info.isUsed)
                    // Reports the new worn state for the current user; the result is not waited
                    // for.
                    UserModel.get().requestUserInfoBubble(AuthModel.get().currentUid, info.isUsed).subscribe()
                    uploadClickEvent("use")
                }
        }

        viewModel.loadData(false).compose(bindToDestroy()).subscribe { list, _ ->
            if (ListUtils.isListEmpty(list)) {
                showNoData(R.drawable.tk_bg_empty, "暂时没有气泡框")
            } else {
                for (info in list) {
                    // A status 2 bubble is skipped even when it is worn, and if several pass this
                    // check, the last one ends up selected.
                    if (info.status != 2 && info.isUsed) {
                        viewModel.bubbleInfo.set(info)
                        adapter.check(info, info.isUsed)
                    }
                }
            }
        }
    }
}
