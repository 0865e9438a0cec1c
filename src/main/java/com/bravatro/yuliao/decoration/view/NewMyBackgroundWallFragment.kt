/*
 * Shows the logged-in user's background walls (名片背景) in a three-column grid and reloads them on
 * every resume and on pull-to-refresh. Tapping a wall whose status is not 2 makes it the view
 * model's chosen wall and opens a preview dialog; the dialog's equip/remove and preview actions go
 * through NewMyBackgroundWallCallback, the preview to the ICarView given to newInstance. The guest
 * icon switches whether the guest-card wall is shown first (the cached user's guestCardButton,
 * 1 meaning on); it flips only after the server accepts the change.
 */
package com.bravatro.yuliao.decoration.view

import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.databinding.FragmentNewMyBackgroundWallBinding
import com.bravatro.yuliao.decoration.adapter.NewMyBackgroundWallAdapter
import com.bravatro.yuliao.decoration.dialog.DecorationPreviewDialog
import com.bravatro.yuliao.decoration.viewmodel.BgWallVm
import com.lxj.xpopup.XPopup
import com.tordarel.toast.SingleToastUtil

@ActLayoutRes(R.layout.fragment_new_my_background_wall)
class NewMyBackgroundWallFragment : BaseVmFragment<FragmentNewMyBackgroundWallBinding, BgWallVm>() {

    /**
     * Set only in newInstance; a null view makes the preview do nothing.
     */
    var mCarView: ICarView? = null

    /**
     * Mirrors the cached user's guestCardButton (1 means on).
     */
    var isGuestCardOpen = false

    lateinit var newMyBackgroundWallAdapter: NewMyBackgroundWallAdapter

    companion object {
        fun newInstance(carView: ICarView): NewMyBackgroundWallFragment {
            val fragment = NewMyBackgroundWallFragment()
            fragment.mCarView = carView
            return fragment
        }
    }

    override fun creatModel(): BgWallVm = BgWallVm()

    override fun initPointArgs() {
        businessModule = "dress_center"
        pageName = "background_wall"
    }

    override fun onFindViews() {
        super.onFindViews()
        mBinding.swipeRefresh.setOnRefreshListener { loadData() }
        newMyBackgroundWallAdapter = NewMyBackgroundWallAdapter()
        newMyBackgroundWallAdapter.setOnItemClickListener { _, _, position ->
            val item = newMyBackgroundWallAdapter.getItem(position)
            if (item != null && item.status != 2) {
                viewModel.bgWallInfo.set(item)
                newMyBackgroundWallAdapter.check(item, item.isUsed)
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asCustom(DecorationPreviewDialog(requireContext()).apply {
                        val previewView = LayoutInflater.from(requireContext())
                            .inflate(R.layout.layout_background_wall_preview, null)
                        setBackgroundWall(previewView, item, NewMyBackgroundWallCallback(this@NewMyBackgroundWallFragment))
                    }).show()
            }
        }
        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        mBinding.recyclerView.adapter = newMyBackgroundWallAdapter

        val userInfo = UserModel.get().cacheLoginUserInfo ?: return
        isGuestCardOpen = userInfo.guestCardButton == 1
        mBinding.ivGuest.setImageResource(if (isGuestCardOpen) R.mipmap.ic_new_my_background_wall_1 else R.mipmap.ic_new_my_background_wall_0)
        val onError = NewMyBackgroundWallFragmentSubscribeError(this)
        mBinding.ivGuest.setOnClickListener {
            UserModel.get()
                .guestCardButton(if (isGuestCardOpen) 0 else 1)
                .compose(bindToLifecycle())
                .doOnError { onError(it) }
                .subscribe({
                    isGuestCardOpen = !isGuestCardOpen
                    userInfo.guestCardButton = if (isGuestCardOpen) 1 else 0
                    mBinding.ivGuest.setImageResource(if (isGuestCardOpen) R.mipmap.ic_new_my_background_wall_1 else R.mipmap.ic_new_my_background_wall_0)
                    SingleToastUtil.showToast(if (isGuestCardOpen) "已优先展示贵宾卡背景墙" else "已取消优先展示贵宾卡背景墙")
                }, {})
        }
    }

    private fun loadData() {
        // The worn wall, if any, becomes the chosen one; an empty list shows the empty state.
        viewModel.loadData(false)
            .compose(bindToLifecycle())
            .doAfterTerminate {
                if (ListUtils.isListEmpty(viewModel.loadData)) {
                    showNoData3(R.drawable.ic_new_room_collect_empty, "暂时没有名片背景", 4)
                } else {
                    hideStatus()
                    val used = viewModel.loadData.firstOrNull { it.status != 2 && it.isUsed }
                    if (used != null) {
                        viewModel.bgWallInfo.set(used)
                        newMyBackgroundWallAdapter.check(used, true)
                    }
                }
            }
            .subscribe({}, {})
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }
}
