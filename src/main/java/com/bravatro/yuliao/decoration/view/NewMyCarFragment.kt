/*
 * Shows the logged-in user's cars in a three-column grid and reloads the list on every resume and
 * on pull-to-refresh. Tapping an item whose status is not 2 stores it as the view model's selected
 * car and opens a preview dialog. The dialog's callbacks either switch which car is driven through
 * CarModel or pass the car's effect URLs to the ICarView given to newInstance for a test drive.
 * After each load, the selected car becomes the first item if it is in use, and otherwise the item
 * at the adapter's current selection index.
 */
package com.bravatro.yuliao.decoration.view

import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.decoration.car.CarModel
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentNewMyCarBinding
import com.bravatro.yuliao.decoration.adapter.NewMyCarAdapter
import com.bravatro.yuliao.decoration.dialog.DecorationPreviewDialog
import com.bravatro.yuliao.decoration.viewmodel.CarVm

@ActLayoutRes(R.layout.fragment_new_my_car)
class NewMyCarFragment : BaseBindingFragment<FragmentNewMyCarBinding>() {

    /**
     * Set only in newInstance; if it is null, the test-drive callback does nothing because of the
     * safe call.
     */
    private var mCarView: ICarView? = null

    override fun initPointArgs() {
        businessModule = "dress_center"
        pageName = "car"
    }

    private lateinit var newMyCarAdapter: NewMyCarAdapter

    private lateinit var carVm: CarVm

    companion object {
        fun newInstance(carView: ICarView): NewMyCarFragment {
            val fragment = NewMyCarFragment()
            fragment.mCarView = carView
            return fragment
        }
    }

    override fun onFindViews() {
        super.onFindViews()

        // A fresh view model is created each time views are found, scoped to the current uid and
        // bound to the layout.
        carVm = CarVm()
        carVm.setUid(AuthModel.get().currentUid)
        mBinding.viewModel = carVm

        mBinding.swipeRefresh.setOnRefreshListener { loadData() }
        newMyCarAdapter = NewMyCarAdapter()
        // Items with status 2 are ignored. The selection is stored before the dialog opens, and
        // both callbacks read carVm.selectCarInfo, so they act on the item that was tapped.
        newMyCarAdapter.setOnItemClickListener { adapter, view, position ->
            val item = newMyCarAdapter.getItem(position)
            if (item != null && item.status != 2) {
                carVm.selectCarInfo.set(item)
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asCustom(DecorationPreviewDialog(requireContext()).apply {
                        val selectCarView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_car_preview, null)
                        setCar(selectCarView, item, object : DecorationPreviewDialog.CarUsedOrCancelCallback {
                            override fun onCallback(info: CarInfo, dialog: DecorationPreviewDialog) {
                                // A second tap within 1000 ms is dropped, so one tap cannot send
                                // two drive requests.
                                if (ViewUtils.isFastDoubleClick(1000)) {
                                    return
                                }
                                var id = 0
                                // Example: a car with carId 5 that is not in use sends 5; the same
                                // car while in use sends 0.
                                id = carVm.selectCarInfo.get()!!.carId
                                // id 0 takes off the car that is in use
                                if (carVm.selectCarInfo.get()!!.isUsing) {
                                    id = 0
                                }
                                CarModel.get().driveThisCar(id)
                                    .compose(bindToDestroy())
                                    .subscribe { s: ServiceResult<Void?>?, t: Throwable? ->
                                        if (s != null && s.isSuccess) {
                                            SingleToastUtil.showToast(if (id == 0) "已取消穿戴装扮" else "已穿戴装扮")
                                            // The adapter is given the opposite of the item's
                                            // current isUsing, then the dialog is updated from
                                            // isUsing and the user info for the current uid is
                                            // fetched again.
                                            newMyCarAdapter.check(carVm.selectCarInfo.get()!!, !carVm.selectCarInfo.get()!!.isUsing)
                                            dialog.setUsed(carVm.selectCarInfo.get()!!.isUsing)
                                            UserModel.get().requestUserInfo(AuthModel.get().currentUid).subscribe()
                                            uploadClickEvent("use")
                                        } else {
                                            SingleToastUtil.showToast(t?.message ?: s?.message ?: "")
                                        }
                                    }
                            }

                            override fun onTryDrive(info: CarInfo, dialog: DecorationPreviewDialog) {
                                // A non-empty newMpUrl overwrites mp4Url on this CarInfo object
                                // itself, so the change outlasts the preview.
                                if (!TextUtils.isEmpty(info.newMpUrl)){
                                    info.mp4Url = info.newMpUrl
                                }
                                mCarView?.tryDrive(info.effect, info.mp4Url, info.showMpUrl, info.avatarFrameUrl)
                            }
                        })
                    }).show()
            }
        }
        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        mBinding.recyclerView.adapter = newMyCarAdapter
    }

    private fun loadData() {
        // The follow-up work runs in doAfterTerminate, so it runs after an error as well as after
        // success; an empty list shows the empty-state view.
        carVm.loadData(false)
            .compose(bindToLifecycle())
            .doAfterTerminate {
                if (ListUtils.isListEmpty(carVm.loadData)) {
                    showNoData3(R.drawable.ic_new_room_collect_empty, "暂时没有进场横幅", 4)
                } else {
                    hideStatus()
                    if (carVm.loadData[0].isUsing) {
                        newMyCarAdapter.select = 0
                        carVm.selectCarInfo.set(carVm.loadData[0])
                        // notifyChange makes bound views refresh even when the same instance is
                        // set again, which set alone would not report.
                        carVm.selectCarInfo.notifyChange()
                    } else {
                        // This keeps the adapter's existing select index and relies on it lying
                        // within the adapter's data.
                        carVm.selectCarInfo.set(newMyCarAdapter.data[newMyCarAdapter.select])
                        carVm.selectCarInfo.notifyChange()
                    }
                }
            }
            .subscribe()
    }

    override fun onResume() {
        super.onResume()
        // The only automatic load happens here, so the list is fetched on first display and again
        // whenever the fragment returns to the foreground.
        loadData()
    }
}
