/*
 * Shows the user's own IP images in a two-column grid and lets them wear one from a preview
 * dialog. onFindViews must run first, because it creates the lateinit view model and adapter that
 * the click handler and loadData use. The view model is shared: it holds the loaded list
 * (loadData) and the current selection (selectIpImageInfo), and both the click handler and
 * loadData write to it. The list reloads on every resume and on pull-to-refresh. Wearing an image
 * updates the local item, the adapter, the dialog and the user info without a reload.
 */
package com.bravatro.yuliao.decoration.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentNewMyIpImageBinding
import com.bravatro.yuliao.decoration.adapter.NewMyIpImageAdapter
import com.bravatro.yuliao.decoration.dialog.DecorationPreviewDialog
import com.bravatro.yuliao.decoration.viewmodel.IpImageVm

@ActLayoutRes(R.layout.fragment_new_my_ip_image)
class NewMyIpImageFragment : BaseBindingFragment<FragmentNewMyIpImageBinding>() {

    /**
     * 适配器对象
     */
    lateinit var adapter: NewMyIpImageAdapter
    lateinit var ipImageVm: IpImageVm



    companion object {

        /**
         * 获取新的[Fragment]对象
         */
        fun newInstance(): NewMyIpImageFragment {
            return NewMyIpImageFragment()
        }
    }

    /**
     * Fills the base-class fields businessModule and pageName for this page.
     */
    override fun initPointArgs() {
        businessModule = "dress_center"
        pageName = "ip_image"
    }

    override fun onFindViews() {
        super.onFindViews()
        //创建IpVm
        ipImageVm = IpImageVm()
        ipImageVm.setMyIpImage(true)
        mBinding.setViewModel(ipImageVm)
        //创建adapter
        adapter = NewMyIpImageAdapter()
        // Each tap builds a new dialog. The tapped item is stored as the selection first, and the
        // callback reads selectIpImageInfo rather than the captured item.
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Items with status 2, and null items, open nothing.
            if (item!=null && item.status != 2){
                ipImageVm.selectIpImageInfo.set(item)
                // isDestroyOnDismiss(true) means each dialog is thrown away when it closes, and
                // the next tap builds a fresh one.
                val destroyOnDismiss = XPopup.Builder(context).isDestroyOnDismiss(true)
                val previewDialog = DecorationPreviewDialog(requireContext())
                previewDialog.setIpImageInfo(
                            LayoutInflater.from(requireContext())
                                .inflate(R.layout.layout_ip_image_preview, null),
                            item,
                            object : DecorationPreviewDialog.IpImageUsedOrCancelCallback {
                                @SuppressLint("CheckResult")
                                override fun onCallback(
                                    info: IpImageInfo,
                                    dialog: DecorationPreviewDialog
                                ) {
                                    // Taps within 1000 ms of the previous accepted tap are
                                    // ignored.
                                    if (ViewUtils.isFastDoubleClick(1000)) {
                                        return
                                    }
                                    // An image that is already worn cannot be taken off here. The
                                    // code only shows a toast, so at least one image stays worn.
                                    if (ipImageVm.selectIpImageInfo.get()!!.isUsed) {
                                        SingleToastUtil.showToast("至少得保留一个虚拟形象")
                                        return
                                    }
                                    val virtualImgId =
                                        if (ipImageVm.selectIpImageInfo.get()!!.isUsed) "0"
                                        else ipImageVm.selectIpImageInfo.get()!!.virtualImgId.toString()
                                    // The request is tied to the fragment's destroy lifecycle. The
                                    // lambda receives the response and the throwable together.
                                    ipImageVm.userMyIpImage(virtualImgId).compose(bindToDestroy())
                                        .subscribe { responseBody, throwable ->
                                            if (throwable != null) {
                                                return@subscribe
                                            }
                                            SingleToastUtil.showToast(if ("0" != virtualImgId) "已穿戴虚拟形象" else "已取消穿戴虚拟形象")
                                            val ipImageInfo = ipImageVm.selectIpImageInfo.get()
                                            // isUsed is flipped in place. The field still holds
                                            // the same object, so notifyChange is needed for
                                            // bindings to see the change.
                                            ipImageInfo!!.isUsed = !ipImageInfo!!.isUsed
                                            ipImageVm.selectIpImageInfo.notifyChange()
                                            //更新当前选中ipImage的状态
                                            adapter.check(
                                                ipImageVm.selectIpImageInfo.get()!!,
                                                "0" != virtualImgId
                                            )
                                            // Keeps the open dialog's used state the same as the
                                            // item's.
                                            dialog.setUsed(ipImageVm.selectIpImageInfo.get()!!.isUsed)
                                            //更新个人信息的使用状态
                                            UserModel.get().requestUserInfoIpImage(
                                                AuthModel.get().currentUid,
                                                "0" != virtualImgId
                                            ).subscribe()
                                            uploadClickEvent("use")
                                        }
                                }
                            })
                destroyOnDismiss.asCustom(previewDialog).show()
            }
        }
        // Load-more is off, so the whole list comes from one request.
        adapter.setEnableLoadMore(false)
        mBinding.swipeRefresh.setOnRefreshListener {
            loadData()
        }
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 2)

    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        // Reloads every time the page becomes visible, so changes made elsewhere show up.
        loadData()
    }

    @SuppressLint("CheckResult")
    private fun loadData() {
        // doAfterTerminate runs after either success or error, so the empty-or-list decision
        // always reads whatever ipImageVm.loadData holds.
        ipImageVm.loadData(false).compose(bindToLifecycle())
            .doAfterTerminate({
                if (ListUtils.isListEmpty(ipImageVm.loadData)) {
                    showNoData3(
                        R.drawable.ic_new_room_collect_empty,
                        "暂时没有虚拟形象",
                        1
                    )
                } else {
                    hideStatus()
                    // If the first item is worn, it becomes the selection at index 0. Otherwise a
                    // previous selection index is kept and re-read from the adapter. For example,
                    // with select = 3, the selection becomes the reloaded item at position 3.
                    if(ipImageVm.loadData[0].isUsed){
                        adapter.select = 0
                        ipImageVm.selectIpImageInfo.set(ipImageVm.loadData[0])
                        ipImageVm.selectIpImageInfo.notifyChange()
                    } else if(adapter.select != -1){
                        ipImageVm.selectIpImageInfo.set(adapter.getItem(adapter.select))
                        ipImageVm.selectIpImageInfo.notifyChange()
                    }

                }
            }).subscribe()
    }

}
