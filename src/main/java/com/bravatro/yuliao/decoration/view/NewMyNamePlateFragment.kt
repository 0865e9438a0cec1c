/*
 * Shows the user's nameplates in a three-column grid and lets them preview one, wear or take it
 * off, or make a new one from it. Tapping a cell stores that plate in the view model's plateInfo
 * and opens a preview dialog, whose callbacks go back through the view model and then refresh the
 * list and status. initData reloads the list on every resume, after a nameplate is made, and when
 * the view model asks for a refresh. The grid shows the adapter's data, and plateInfo holds the
 * plate that wearing changes, so the two must be kept in step.
 */
package com.bravatro.yuliao.decoration.view

import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.FragmentNewMyNamePlateBinding
import com.bravatro.yuliao.decoration.adapter.NewMyNamePlateAdapter
import com.bravatro.yuliao.decoration.dialog.DecorationPreviewDialog
import com.bravatro.yuliao.decoration.dialog.NewManufactureNamePlateDialog
import com.bravatro.yuliao.decoration.viewmodel.PlateVm

@ActLayoutRes(R.layout.fragment_new_my_name_plate)
class NewMyNamePlateFragment : BaseVmFragment<FragmentNewMyNamePlateBinding, PlateVm>() {

    /**
     * Set in onFindViews, so it must not be read before the views are found.
     */
    lateinit var newMyNamePlateAdapter: NewMyNamePlateAdapter

    companion object {
        fun newInstance(): NewMyNamePlateFragment {
            return NewMyNamePlateFragment()
        }
    }

    override fun creatModel(): PlateVm {
        return PlateVm()
    }

    override fun initPointArgs() {
        businessModule = "dress_center"
        pageName = "nameplate"
    }

    override fun onFindViews() {
        super.onFindViews()
        newMyNamePlateAdapter = NewMyNamePlateAdapter()
        newMyNamePlateAdapter.setOnItemClickListener { adapter, view, i ->
            val decoration = newMyNamePlateAdapter.getItem(i)
            // Taps on an empty cell or on a plate whose status is 2 do nothing.
            if (decoration == null || decoration.status == 2) {
                return@setOnItemClickListener
            }
            // The use callback below reads and changes this stored plate rather than its own info
            // argument, so it must be set before the dialog opens.
            viewModel.plateInfo.set(decoration)
            val previewDialog = DecorationPreviewDialog(
                requireContext(),
            )
            previewDialog.setNamePlate(
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.layout_name_plate_preview, null),
                decoration,
                object : DecorationPreviewDialog.NamePlateUsedOrCancelCallback {
                    override fun onManufactureNamePlate(info: MyPlateInfo) {
                        XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
                            .asCustom(
                                NewManufactureNamePlateDialog(
                                    requireContext(),
                                    info, object : NewManufactureNamePlateDialog.ManufactureNamePlateCallback {
                                        override fun onManufacture(
                                            id: String,
                                            content: String
                                        ) {
                                            // Asks the user to confirm first, since the prompt
                                            // says a made nameplate cannot be changed afterwards.
                                            dialogManager?.showOkCancelDialog(
                                                "确定要制作该铭牌吗？制作后将不可更改。",
                                                object : DialogManager.AbsOkDialogListener() {
                                                    override fun onOk() {
                                                        viewModel.updateUserPlate(
                                                            id,
                                                            content
                                                        )
                                                            .doOnSuccess {
                                                                // Reloads the list only after the update succeeds,
                                                                // so the newly made plate appears.
                                                                initData()
                                                            }
                                                            .subscribe()
                                                    }
                                                })
                                        }
                                    },
                                )
                            ).show()
                    }

                    override fun onCallback(
                        info: MyPlateInfo,
                        dialog: DecorationPreviewDialog
                    ) {
                        // Taps that ViewUtils reports as a fast double click within a 1000 window
                        // are ignored, so one tap does not send two toggle requests.
                        if (ViewUtils.isFastDoubleClick(1000)) {
                            return
                        }
                        // Sending the plate's id wears it, and sending "0" takes off whatever is
                        // worn. For example, an unworn plate with id 5 sends "5", while a worn one
                        // sends "0".
                        var plateId = viewModel.plateInfo.get()!!.userNameplateId.toString()
                        if (viewModel.plateInfo.get()!!.isUsed) {
                            plateId = "0"
                        }
                        viewModel.useUserPlate(plateId)
                            .subscribe {
                                SingleToastUtil.showToast(if (plateId == "0") "已取消穿戴装扮" else "已穿戴装扮")
                                // Flips the local flag only after the request succeeds, so the
                                // screen matches the server.
                                viewModel.plateInfo.get()!!
                                    .isUsed = !viewModel.plateInfo.get()!!.isUsed
                                viewModel.plateInfo.notifyChange()
                                // Keeps at most one plate marked as worn. After wearing id 5, item
                                // 5 becomes used and every other item is cleared. After taking it
                                // off, all items end up cleared.
                                for (i in 0 until newMyNamePlateAdapter.data.size) {
                                    if (viewModel.plateInfo.get()!!.userNameplateId == newMyNamePlateAdapter.data[i].userNameplateId) {
                                        newMyNamePlateAdapter.data[i].isUsed =
                                            viewModel.plateInfo.get()!!.isUsed
                                    } else {
                                        newMyNamePlateAdapter.data[i].isUsed = false
                                    }
                                }
                                // Updates the open preview dialog's button to match the new state.
                                dialog.setUsed(viewModel.plateInfo.get()!!.isUsed)
                                newMyNamePlateAdapter.notifyDataSetChanged()
                                //使用铭牌
                                UserModel.get().requestUserInfoNamePlate(
                                    AuthModel.get().currentUid,
                                    viewModel.plateInfo.get()!!.isUsed
                                ).subscribe()
                                // Records the "use" click under the tracking fields set in
                                // initPointArgs.
                                uploadClickEvent("use")
                            }
                    }
                })
            // The dialog is destroyed when dismissed, so each tap builds a fresh one.
            XPopup.Builder(context).isDestroyOnDismiss(true)
                .asCustom(previewDialog).show()
        }
        // Lets the view model trigger the same reload the fragment uses.
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener { initData() }

        mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
        mBinding.recyclerView.adapter = newMyNamePlateAdapter
    }

    fun initData() {
        // A failed load shows the same empty-state view as an empty list.
        viewModel.loadData(false).doOnError {
            if (it != null) showNoData3(
                R.drawable.ic_new_room_collect_empty,
                "暂时没有铭牌",
                2
            )
        }
            .doOnSuccess {
                if (ListUtils.isListEmpty(it)) {
                    showNoData3(
                        R.drawable.ic_new_room_collect_empty,
                        "暂时没有铭牌",
                        2
                    )
                } else {
                    hideStatus()
                    if (ListUtils.isListNonEmpty(
                            newMyNamePlateAdapter.data
                        )
                    ) {
                        // When the first plate in the list is the one being worn, it becomes
                        // plateInfo, so plateInfo follows the worn plate after a reload.
                        if (newMyNamePlateAdapter.data[0].isUsed) {
                            viewModel.plateInfo.set(newMyNamePlateAdapter.data[0])
                            viewModel.plateInfo.notifyChange()
                        }
                    }
                }
            }.subscribe()
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment comes back into view, so changes made elsewhere show up
        // here.
        initData()
    }
}
