/*
 * Shows the user's headwear in a three-column grid, lets them preview an item in a popup, and lets
 * them wear it or take it off. HeadWearVm holds the loaded list and the selected item. A click
 * stores the selection, and the dialog callback sends the change. The result then updates the
 * item's flag, the adapter's check mark, the dialog and the user's headwear info. The list reloads
 * on every resume and on pull-to-refresh, and each load picks the selection again.
 */
package com.bravatro.yuliao.decoration.view

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentNewMyHeadWearBinding
import com.bravatro.yuliao.decoration.adapter.NewMyHeadWearAdapter
import com.bravatro.yuliao.decoration.dialog.DecorationPreviewDialog
import com.bravatro.yuliao.decoration.viewmodel.HeadWearVm

@ActLayoutRes(R.layout.fragment_new_my_head_wear)
class NewMyHeadWearFragment : BaseBindingFragment<FragmentNewMyHeadWearBinding>() {
    companion object {
        fun newInstance(): NewMyHeadWearFragment {
            return NewMyHeadWearFragment()
        }
    }

    lateinit var adapter: NewMyHeadWearAdapter
    lateinit var headWearVm: HeadWearVm

    override fun initPointArgs() {
        businessModule = "dress_center"
        pageName = "headwear"
    }

    override fun onFindViews() {
        super.onFindViews()
        // The view model must exist before it is bound to mBinding and before the click listener
        // below can run.
        headWearVm = HeadWearVm().also {
            it.setMyHeadWear(true)
        }
        mBinding.viewModel = headWearVm

        adapter = NewMyHeadWearAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                val headWearInfo = adapter.getItem(position)

                // Null items and items whose status is 2 ignore the click, so the selection stays
                // the same and no dialog opens.
                if (headWearInfo == null || headWearInfo.status == 2){
                    return@setOnItemClickListener
                }

                headWearVm.selectHeadWearInfo.set(headWearInfo)

                // The current user's info is fetched here only to pass the avatar to the preview.
                val flowable = UserModel.get().getUserInfo(AuthModel.get().currentUid)

                //使用或取消使用头饰
                flowable.subscribe { userInfo ->

                    //创建弹窗
                    val headWearDialog = DecorationPreviewDialog(requireContext())
                    // The layout is inflated with no parent and is handed to the dialog as its
                    // content.
                    val contentView: View =  LayoutInflater.from(requireContext()).inflate(R.layout.layout_head_wear_preview, null)
                    headWearDialog.setHeadWearInfo(contentView, headWearInfo, userInfo.avatar,
                        object : DecorationPreviewDialog.HeadWearUsedOrCancelCallback {
                            override fun onCallback(info: HeadWearInfo, dialog: DecorationPreviewDialog) {
                                // A tap within 1000 ms of the previous one is dropped, so one tap
                                // sends one request.
                                if (ViewUtils.isFastDoubleClick(1000)) {
                                    return
                                }
                                //根据使用状态，获得参数
                                var headWearId: String = if ((headWearVm.selectHeadWearInfo.get() as HeadWearInfo).isUsed()) {
                                    "0"
                                } else {
                                    (headWearVm.selectHeadWearInfo.get() as HeadWearInfo).getHeadwearId().toString()
                                }

                                // "0" is sent when the selected item is already worn, which takes
                                // it off. Otherwise the item's id is sent: a worn item sends "0",
                                // and an unworn item with id 15 sends "15".
                                headWearVm.userHeadWear(headWearId)
                                    .compose(bindToDestroy<Any>())
                                    .subscribe { used, throwable ->
                                        if (throwable != null) {
                                            return@subscribe
                                        }
                                        var use = "0" != headWearId
                                        // use is true only when a real id was sent, which means
                                        // the item is now being worn.
                                        SingleToastUtil.showToast(if (use) "已穿戴装扮" else "已取消穿戴装扮")
                                        (headWearVm.selectHeadWearInfo.get() as HeadWearInfo).isUsed = !(headWearVm.selectHeadWearInfo.get() as HeadWearInfo).isUsed()
                                        headWearVm.selectHeadWearInfo.notifyChange()
                                        // The adapter gets the new state so the grid marks or
                                        // unmarks this item.
                                        adapter.check(headWearVm.selectHeadWearInfo.get() as HeadWearInfo, use)
                                        dialog.setUsed((headWearVm.selectHeadWearInfo.get() as HeadWearInfo).isUsed())
                                        //调用刷新
                                        UserModel.get()
                                            .requestUserInfoHeadWear(AuthModel.get().currentUid, use)
                                            .subscribe()
                                        uploadClickEvent("use")
                                    }
                            }
                        })
                    // A new dialog is built for each click, and isDestroyOnDismiss(true) releases
                    // it when it closes.
                    XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .asCustom(headWearDialog).show()
                }
            }
            // The whole list comes from one loadData(false) call, with no paging.
            it.setEnableLoadMore(false)
        }
        mBinding.swipeRefresh.setOnRefreshListener {
            loadData()
        }
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
    }

    private fun loadData() {
        headWearVm.loadData(false)
            .compose(bindToLifecycle())
            .doAfterTerminate {
                // doAfterTerminate runs after success or error, so the empty view also appears
                // when a failed load leaves the list empty.
                if (ListUtils.isListEmpty(headWearVm.loadData)) {
                    showNoData3(
                        R.drawable.ic_new_room_collect_empty,
                        "暂时没有头饰",
                        1
                    )
                } else {
                    hideStatus()
                    // Only the first item is checked for being worn. If it is worn, it becomes the
                    // selection at position 0.
                    if (headWearVm.loadData[0].isUsed) {
                        adapter.select = 0
                        headWearVm.selectHeadWearInfo.set(headWearVm.loadData[0])
                        headWearVm.selectHeadWearInfo.notifyChange()
                    } else {
                        // When nothing was selected before (-1), the selection is left unset.
                        // Otherwise the item the adapter now holds at that position is selected
                        // again.
                        if (adapter.select == -1) {
                            return@doAfterTerminate
                        }
                        headWearVm.selectHeadWearInfo.set(adapter.getItem(adapter.select))
                        headWearVm.selectHeadWearInfo.notifyChange()
                    }
                }
            }
            .subscribe()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume keeps the worn state current when the page comes back into
        // view.
        loadData()
    }
}
