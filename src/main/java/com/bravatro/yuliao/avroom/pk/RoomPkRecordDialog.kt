/*
 * Shows a bottom sheet of past cross-room PK opponents, with each row restyled so that a tap
 * starts a rematch. A tap opens RoomPkSelectTimeDialog, and vm.invitePk sends the chosen value
 * with the row's roomUid. The result then posts room event 820 in an FM-to-FM PK room, or
 * otherwise opens a RoomPkWaitDialog. The list load and a listener that dismisses the sheet on
 * chat-room event 823 live in mCompositeDisposable and are disposed on detach.
 */
package com.bravatro.yuliao.avroom.pk

import android.content.Context
import android.graphics.Color
import android.view.View
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.viewmodel.RoomPkVm
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.databinding.ItemRoomPkBinding
import com.bravatro.yuliao.databinding.RoomPkRecordBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * 跨房记录
 */
class RoomPkRecordDialog(context: Context) : BottomPopupView(context), View.OnClickListener {
    private lateinit var mBinding: RoomPkRecordBinding
    /**
     * This sheet builds its view model with 2, where RoomPkInviteDialog uses the no-argument
     * constructor.
     */
    val vm = RoomPkVm(RoomPkVm.LIST_TYPE_RECORD)

    private val mCompositeDisposable = CompositeDisposable()

    override fun getImplLayoutId(): Int {
        return R.layout.room_pk_record
    }

    override fun onCreate() {
        mBinding = RoomPkRecordBinding.bind(bottomPopupContainer.getChildAt(0))
        mBinding.click = this
        mBinding.viewModel = vm

        val adapter = object : BaseAdapter<PkRoomInfo>(R.layout.item_room_pk, BR.itemInfo) {
            // Runs after super.convert binds the row. It then reshapes the shared item_room_pk
            // layout so the row shows the result icon and a blue "再来一局" button in place of the
            // invite look.
            override fun convert(helper: BindingViewHolder, item: PkRoomInfo) {
                super.convert(helper, item)
                val b = helper.binding as ItemRoomPkBinding
                b.ivPkResult.visibility = View.VISIBLE
                b.tvInvitePk.text = "再来一局"
                b.tvInvitePk.setTextColor(Color.parseColor("#4AB6FF"))
                b.tvInvitePk.getHelper().setBorderColorNormal(Color.parseColor("#4AB6FF"))

            }
        }.apply {
            // The click is reported before the null check, so it is sent even when getItem returns
            // null for the position.
            setOnItemClickListener { a, v, p ->
                UploadPointUtils.uploadClick(
                    "cross_pk",
                    "cross_pk_record",
                    "again"
                )
                val room: PkRoomInfo = getItem(p) ?: return@setOnItemClickListener
                //点击对战
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .moveUpToKeyboard(false)
                    .asCustom(RoomPkSelectTimeDialog(context) {
                        // it is the value chosen in RoomPkSelectTimeDialog. The wait dialog gets
                        // false as its third argument, the same as a row tap in
                        // RoomPkInviteDialog.
                        vm.invitePk(room.roomUid, it).subscribe({ roomPkInvite ->
                            if (AvRoomDataManager.get().isFmAndFmPkRoom) {
                                IMNetEaseManager.get().noticeRoomEvent(null, 820)
                            }else{
                                XPopup.Builder(context)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(RoomPkWaitDialog(context, roomPkInvite, false)).show()
                            }
                        }, { e -> e.message?.let { msg -> SingleToastUtil.showToast(msg) } })
                    }).show()
            }
        }
        mBinding.rvPkList.adapter = adapter
        loadData()
        // Dismisses the sheet on chat-room event 823, observed on the main thread because dismiss
        // touches views.
        val disposable = IMNetEaseManager.get().chatRoomEventObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.getEvent() == 823) {
                    dismiss();
                }
            }
        mCompositeDisposable.add(disposable);
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The isDisposed guard makes a second detach a no-op.
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // iv_return is the only view this handler reacts to.
            R.id.iv_return -> {
                dismiss()
            }
        }
    }

    /**
     * Starts vm.loadData(false) and keeps its disposable, so detaching cancels an unfinished load.
     */
    fun loadData() {
        val disposable = vm.loadData(false)
            .subscribe({ }, { })
        mCompositeDisposable.add(disposable)
    }
}
