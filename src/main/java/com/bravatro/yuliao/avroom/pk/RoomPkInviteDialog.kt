/*
 * Shows a bottom sheet of rooms to challenge and starts a cross-room PK from it. A row tap or the
 * random button opens RoomPkSelectTimeDialog, and the value picked there is sent through
 * vm.invitePk or vm.randomPk. When the invite comes back, an FM-to-FM PK room stores it in
 * MultiRoomPkModel and posts room event 820. Any other room opens a RoomPkWaitDialog that back
 * press and outside touch cannot close. onCreate binds click and viewModel and starts the
 * subscriptions, which mCompositeDisposable holds until the view detaches.
 */
package com.bravatro.yuliao.avroom.pk

import android.content.Context
import android.view.View
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.room.bean.CrossRoomPkInvite
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.viewmodel.RoomPkVm
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.databinding.RoomPkInviteDialogBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * 跨房PK邀请
 */
class RoomPkInviteDialog(context: Context) : BottomPopupView(context), View.OnClickListener {
    private lateinit var mBinding: RoomPkInviteDialogBinding
    val vm = RoomPkVm()

    /**
     * Holds the list load and the chat-room event listener. In RxJava, anything added after
     * dispose is disposed at once, so reshowing this same instance after detach would neither
     * reload nor listen.
     */
    private var mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The isDisposed guard makes a second detach a no-op.
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.room_pk_invite_dialog
    }

    override fun onCreate() {
        // The popup inflates getImplLayoutId into bottomPopupContainer, so its first child is the
        // layout root. This must run before any use of mBinding.
        mBinding = RoomPkInviteDialogBinding.bind(bottomPopupContainer.getChildAt(0))
        mBinding.click = this
        mBinding.viewModel = vm

        // The click handler reads the tapped room with getItem and ignores positions where that
        // returns null.
        val adapter = BaseAdapter<PkRoomInfo>(R.layout.item_room_pk, BR.itemInfo).apply {
            setOnItemClickListener { a, v, p ->
                val room: PkRoomInfo = getItem(p) ?: return@setOnItemClickListener
                //点击对战
                if (AvRoomDataManager.get().isFmAndFmPkRoom) {
                    // FM-to-FM PK rooms report the click under a different event name than other
                    // rooms.
                    UploadPointUtils.uploadClick("crossPK", "create_crossPK", "invite_crossPK");
                    // In FM-to-FM PK rooms the owner must pass isOwnerCanInvitePk first. Otherwise
                    // a toast is shown and no time dialog opens.
                    if (!AvRoomDataManager.get().isOwnerCanInvitePk) {
                        SingleToastUtil.showToast("需处于开播状态且在麦上才能发起PK");
                        return@setOnItemClickListener;
                    }
                } else {
                    UploadPointUtils.uploadClick("cross_pk", "create_cross_pk", "invite_cross_pk");
                }
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .moveUpToKeyboard(false)
                    .asCustom(RoomPkSelectTimeDialog(context) {
                        // it is the value chosen in RoomPkSelectTimeDialog. room is captured from
                        // the tapped row, so the invite targets that room's roomUid.
                        vm.invitePk(room.roomUid, it).subscribe({ invite: CrossRoomPkInvite ->
                            if (AvRoomDataManager.get().isFmAndFmPkRoom) {
                                // The invite is stored before event 820 is posted, so it is
                                // already in MultiRoomPkModel when the event goes out.
                                MultiRoomPkModel.get().setPkInvite(invite);
                                IMNetEaseManager.get().noticeRoomEvent(null, 820);
                            } else {
                                // The third argument is false here and true on the random path,
                                // which is the only difference between the two wait dialogs opened
                                // from this sheet.
                                XPopup.Builder(context)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(RoomPkWaitDialog(context, invite, false)).show()
                            }
                        }, { e -> e.message?.let { msg -> SingleToastUtil.showToast(msg) } })
                    }).show()
            }
        }
        mBinding.rvPkList.adapter = adapter
        // Stops the list from dispatching nested scroll events to its parent.
        mBinding.rvPkList.isNestedScrollingEnabled=false
        // Runs after the adapter and viewModel are bound, so the request starts with the list
        // already in place.
        loadData();

        // INVISIBLE hides the rule button in FM-to-FM PK rooms but keeps its space in the layout.
        mBinding.ivPkWhat.visibility =
            if (AvRoomDataManager.get().isFmAndFmPkRoom) View.INVISIBLE else View.VISIBLE;
        // Closes the sheet when the chat room emits event 823. Events are observed on the main
        // thread because dismiss touches views.
        val disposable = IMNetEaseManager.get().chatRoomEventObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.getEvent() == 823) {
                    dismiss();
                }
            }
        disposable?.let { mCompositeDisposable.add(it) }
    }

    /**
     * Handles the views wired through mBinding.click. Search, record, rule and settings each open
     * their own popup. The random button follows the same time-then-request path as a row tap and
     * passes true to RoomPkWaitDialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_search -> {
                UploadPointUtils.uploadClick("cross_pk", "create_cross_pk", "search_room");
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .moveUpToKeyboard(false)
                    .asCustom(RoomPkSearchRoomDialog(context)).show()
            }
            R.id.iv_pk_record -> {
                UploadPointUtils.uploadClick("cross_pk", "create_cross_pk", "cross_pk_record");
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .moveUpToKeyboard(false)
                    .asCustom(RoomPkRecordDialog(context))
                    .show()
            }
            R.id.iv_pk_what -> {
                UploadPointUtils.uploadClick("cross_pk", "create_cross_pk", "rule");
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asCustom(RoomPkRuleDialog(context))
                    .show()
            }
            R.id.iv_pk_setting -> {
                UploadPointUtils.uploadClick("cross_pk", "create_cross_pk", "cross_pk_reset");
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asCustom(RoomPkSettingDialog(context))
                    .show()
            }
            //随机应战
            R.id.iv_random_pk_click -> {
                UploadPointUtils.uploadClick("cross_pk", "create_cross_pk", "send_random_cross_pk");
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .moveUpToKeyboard(false)
                    .asCustom(RoomPkSelectTimeDialog(context) {
                        // randomPk gets only the chosen value and no roomUid, unlike invitePk.
                        vm.randomPk(it).subscribe({ roomPkInvite ->
                            if (AvRoomDataManager.get().isFmAndFmPkRoom) {
                                MultiRoomPkModel.get().setPkInvite(roomPkInvite);
                                IMNetEaseManager.get().noticeRoomEvent(null, 820);
                            } else {
                                XPopup.Builder(context)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(RoomPkWaitDialog(context, roomPkInvite, true)).show()
                            }
                        }, { e -> e.message?.let { msg -> SingleToastUtil.showToast(msg) } })
                    }).show()
            }
        }
    }

    /**
     * Starts vm.loadData(false) and keeps its disposable, so detaching cancels a load still in
     * flight. The empty subscribe only triggers the request.
     */
    fun loadData() {
        val disposable = vm.loadData(false)
            .subscribe({ }, { })
        mCompositeDisposable.add(disposable)
    }
}
