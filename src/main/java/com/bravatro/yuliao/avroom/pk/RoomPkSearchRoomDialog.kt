/*
 * Bottom popup that searches rooms by keyword and invites one to PK. Typed text feeds a
 * PublishSubject that waits 600 ms of quiet before setting the view model's keyword and reloading
 * the list. Tapping a result opens RoomPkSelectTimeDialog, and the chosen time is passed to
 * vm.invitePk. All subscriptions share one CompositeDisposable, which is disposed when the view
 * leaves the window. A chat-room event also closes the popup.
 */
package com.bravatro.yuliao.avroom.pk

import android.content.Context
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.KeyBoardUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.viewmodel.RoomPkVm
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.databinding.RoomPkSearchRoomBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * @description 搜索房间，进行邀请PK
 */
class RoomPkSearchRoomDialog(context: Context) : BottomPopupView(context), View.OnClickListener {

    private val vm by lazy {
        RoomPkVm(RoomPkVm.LIST_TYPE_SEARCH)
    }

    private lateinit var mBinding: RoomPkSearchRoomBinding

    /**
     * Collects every subscription made in onCreate, including each loadData call, so they can all
     * be cancelled together.
     */
    private val mCompositeDisposable = CompositeDisposable()

    override fun onCreate() {
        mBinding = RoomPkSearchRoomBinding.bind(this.bottomPopupContainer.getChildAt(0))
        mBinding.click = this
        mBinding.viewModel = vm
        // Posted to run 100 ms later, after onCreate returns, so focus and the keyboard are
        // requested once the popup is attached.
        mBinding.edtSearch.postDelayed({
            mBinding.edtSearch.requestFocus()
            KeyBoardUtils.showKeyBoard(context, mBinding.edtSearch)
        }, 100)

        // 57: data binding variable id of the item layout
        val mAdapter = BaseAdapter<Any>(R.layout.item_room_pk, BR.itemInfo)
        mAdapter.setOnItemClickListener { _, _, position ->
            val pkRoomInfo: PkRoomInfo = mAdapter.getItem(position) as PkRoomInfo? ?: return@setOnItemClickListener
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(RoomPkSelectTimeDialog(context) { time ->
                    vm.invitePk(pkRoomInfo.roomUid, time)
                        .subscribe({ invite ->
                            if (AvRoomDataManager.get().isFmAndFmPkRoom) {
                                // FM PK rooms only raise a room event here, with no wait popup.
                                IMNetEaseManager.get().noticeRoomEvent(null, 820)
                            } else {
                                // The wait popup for the invite cannot be closed by back press or
                                // outside taps.
                                XPopup.Builder(context)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(RoomPkWaitDialog(context, invite, false)).show()
                            }
                        }, { e ->
                            e.message?.let { SingleToastUtil.showToast(it) }
                        })
                }).show()
        }
        mBinding.rvPkList.adapter = mAdapter

        val processor = PublishSubject.create<String>()
        // Only the last keyword after 600 ms without typing triggers a load; typing "ab" quickly
        // sends a single search for "ab".
        processor.debounce(600, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.keyWord = it
                // Earlier loads are not cancelled when a new keyword arrives.
                mCompositeDisposable.add(vm.loadData(false).subscribe({}, {}))
            }.let { mCompositeDisposable.add(it) }

        mBinding.edtSearch.doAfterTextChanged {
            val keyword = it.toString()
            // Blank text is never emitted, so clearing the field keeps the last keyword and
            // results.
            if (!keyword.trim().isBlank()) {
                processor.onNext(keyword)
            }
        }


        //im event
        IMNetEaseManager.get().chatRoomEventObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { roomEvent ->
                if (roomEvent.event == 823) {
                    dismiss()
                }
            }.let {
                if (it != null) {
                    mCompositeDisposable.add(it)
                }
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.room_pk_search_room
    }


    /**
     * Set as the layout's click handler through the binding; only tv_cancel is handled.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            else -> {
            }
        }
    }

    override fun dismiss() {
        // Hides the keyboard on every dismiss call, from both the cancel button and the room
        // event.
        KeyBoardUtils.hideKeyBoard(context, mBinding.edtSearch)
        super.dismiss()
    }

}
