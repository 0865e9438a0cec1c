/*
 * Shows a paged list of received rows, lets the user pick one of three sort orders from a
 * drop-down, and offers a chat action and a picture-saving action on each row. Paging comes from
 * ISimpleListModule: onFirstVisible calls initSingleList, which uses getAdapter, getRefreshView
 * and getSingleSource. The chosen sort index is persisted in CacheUtil.blindSortType and mirrored
 * in viewModel.currentOptionIndex. The viewModel.isSortChecked flag opens the pop-up, and closing
 * the pop-up writes back the new index and reloads the first page.
 */
package com.galvavia.blindbox

import android.app.Activity
import android.view.ViewGroup
import android.os.Environment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.downloader.download.DownloadUtils
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.FileUtils
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galvavia.adapter.BlindYesAdapter
import com.galvavia.adapter.CacheUtil
import com.galvavia.model.BlindModel
import com.galvavia.model.bean.BlindYesRows
import com.galvavia.tips.DialogTips
import com.galvavia.tips.OptionPopupWindow
import com.galvavia.vm.BlindYesVM
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentBlindFriendsYesBinding
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity
import com.bravatro.yuliao.ui.list.ISimpleListModule
import com.bravatro.yuliao.ui.widget.marqueeview.Utils
import io.reactivex.Single
import java.io.File

/**
 * @Description : 已领取列表
 */
@ActLayoutRes(R.layout.fragment_blind_friends_yes)
class BlindFriendsYesFragment : BaseVmFragment<FragmentBlindFriendsYesBinding, BlindYesVM>(), ISimpleListModule<BlindYesRows> {
    /**
     * Each page requested through getSingleSource asks for 50 rows.
     */
    override fun getPageSize(): Int = 50
    /**
     * List positions double as sort indices: 0 is latest receive time, 1 is value ascending and 2
     * is value descending. The index is stored in CacheUtil.blindSortType and passed unchanged to
     * blindFriendsYes.
     */
    private val mOptions = arrayListOf("按最新领取时间", "按玩伴值升序", "按玩伴值降序")

    override fun creatModel(): BlindYesVM = VmProviders.of(this).get(BlindYesVM::class.java)

    /**
     * Lazy, so onSetViews and getAdapter share one instance; it starts empty and the list module
     * fills it.
     */
    private val mAdapter by lazy {
        BlindYesAdapter(arrayListOf())
    }

    override fun onSetViews() {
        binding.apply {
            options = mOptions
            // Restores the persisted sort index so the pop-up opens with that option selected.
            viewModel?.currentOptionIndex?.set(CacheUtil.blindSortType)
            // Observing with viewLifecycleOwner stops updates once the fragment's view is
            // destroyed.
            viewModel?.isSortChecked?.observe(viewLifecycleOwner) { setSortChecked(it) }

            recyclerView.apply {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(SpacingDecoration(0, Utils.dip2px(activity, 8f), true))
            }
            // Opens a one-to-one chat, passing the row's uid as a string.
            mAdapter.setOnGoClickListener { position, item ->
                NimP2PMessageActivity.start(activity, item.uid.toString())
            }

            mAdapter.setOnShowWxClickListener { position, item ->
                DialogTips.showWxCode(this@BlindFriendsYesFragment, root as ViewGroup, item.picUrl) {
                    // The target name is the current time plus .jpg, placed in the public Pictures
                    // directory.
                    val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + CurrentTimeUtils.getCurrentTime() + ".jpg"
                    DownloadUtils.downloadIfNotExist("blind", item.picUrl, false, object : DownloadUtils.IDownload {
                        override fun onProgressChange(totalSize: Long, curSize: Long) {
                        }

                        override fun onStart() {
                        }

                        // Copies the downloaded file to path and then deletes the downloaded copy,
                        // so only the Pictures file remains.
                        override fun onComplete(p: String?) {
                            FileUtils.copy(p, path)
                            FileUtils.delete(p)
                            SingleToastUtil.showToast("图片已保存")
                        }

                        override fun onError() {
                            SingleToastUtil.showToast("图片保存失败")
                        }
                    })
                }
            }
        }
    }

    /**
     * 对菜单的选中状态改变
     */
    private fun setSortChecked(isShow: Boolean) {
        // A false value does nothing here; the flag is reset to false in onDismiss below.
        if (isShow) {
            // The drop-down is offset by the vgRankMy height plus 11dp.
            val option = OptionPopupWindow(
                    requireActivity() as Activity,
                    viewModel.currentOptionIndex.get()!!,
                    binding.vgRankMy.height + ScreenUtils.dp2px(11f),
                    mOptions
            ) {
                onDismiss {
                    viewModel.isSortChecked.value = false
                    // Reloads only when the selection changed, so re-picking the current option
                    // just closes the pop-up. Example: if the stored value is 0 and the user picks
                    // 2, then 2 is persisted, mirrored and sent on the reloaded first page.
                    if (CacheUtil.blindSortType != it) {
                        CacheUtil.blindSortType = it
                        viewModel.currentOptionIndex.set(it)
                        loadFirstPage(binding.smartRefreshLayout)
                    }
                }
            }
            option.showAsDropDown(binding.tvPoint)
        }
    }

    override fun onFirstVisible() {
        initSingleList()
    }

    override fun getAdapter(): BaseQuickAdapter<BlindYesRows, *> {
        return mAdapter
    }

    override fun getRefreshView(): SmartRefreshLayout {
        return binding.smartRefreshLayout
    }

    override fun getSingleSource(page: Int, pageSize: Int): Single<ServiceResult<List<BlindYesRows>>> {
        return BlindModel.serviceApi.blindFriendsYes(
                page,
                pageSize,
                CacheUtil.blindSortType,
                AuthModel.get().currentUid.toInt()
        ).map {
            // Rewraps the response, keeping its code and message and replacing its data with
            // it.data.rows, so the list module receives a plain list.
            ServiceResult<List<BlindYesRows>>().setCode(it.code).setMessage(it.message).setData(it.data.rows)
        }.compose(RxHelper.handleSchedulers())
    }

    override fun showNoData() {
        showNoData(R.drawable.tk_bg_empty, "暂无数据")
    }
}
