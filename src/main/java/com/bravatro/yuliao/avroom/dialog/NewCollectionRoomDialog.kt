/*
 * Shows a bottom popup that offers to favorite the current room, filled in from
 * AvRoomDataManager's current room info. show() skips rooms where isLRSRoom is true; otherwise it
 * builds the popup through XPopup, which destroys it on dismiss. onCreate binds the layout, clears
 * the showCollectionDialog flag and records a view event. Tapping the collection button calls
 * starRoom; on success it updates the shared favorite state, posts a CollectionRoom event and
 * closes the popup. Request subscriptions are held in a CompositeDisposable that is created in
 * onCreate and disposed on detach.
 */
package com.bravatro.yuliao.avroom.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.event.CollectionRoom
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogNewCollectionRoomBinding
import com.bravatro.yuliao.utils.UploadPointUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class NewCollectionRoomDialog(context: Context) : BottomPopupView(context),
    View.OnClickListener {
    private lateinit var mBinding: DialogNewCollectionRoomBinding
    /**
     * Null before onCreate and after detach, so the ?.add in onClick tracks nothing in those
     * windows.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    override fun onCreate() {
        // The layout from getImplLayoutId is the container's first child; binding it and setting
        // click lets the layout's click bindings route to onClick.
        val mContent = this.bottomPopupContainer.getChildAt(0)
        mBinding = DialogNewCollectionRoomBinding.bind(mContent)
        mBinding.click = this
        mCompositeDisposable = CompositeDisposable()

        AvRoomDataManager.get().showCollectionDialog.value = false

        val room = AvRoomDataManager.get().mCurrentRoomInfo
        val mCurrentRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo
        if (room != null) {
            val avatar = room.avatar
            if (!TextUtils.isEmpty(avatar)) {
                ImageLoadUtils.loadAvatar(mBinding.avatar, avatar)
            }
            val title = room.title
            if (!TextUtils.isEmpty(title)) {
                mBinding.tvTitle.text = title
                mBinding.tvTitle.marqueeStart()
            }

            // The ID is read from mCurrentRoomInInfo, a separate object from room, so it is
            // appended even though only room was null-checked.
            mBinding.tvId.text = StringBuilder("ID:").append(mCurrentRoomInInfo?.roomErbanNo).toString()
        }

        UploadPointUtils.uploadView("g_room", "collection_room_window", "open_window")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_collection -> {
                UploadPointUtils.uploadClick("g_room", "collection_room_window", "collection_button")
                AvRoomModel.get()
                    .starRoom(AvRoomDataManager.get().roomUid)
                    .doOnSubscribe { disposable: Disposable ->
                        mCompositeDisposable?.add(
                            disposable
                        )
                    }
                    .doOnSuccess {
                        // Both shared flags are set so isAttentionRoom and the in-info favor
                        // agree; the RxBus event informs other subscribers before the popup
                        // closes.
                        AvRoomDataManager.get().isAttentionRoom = true
                        AvRoomDataManager.get().mCurrentRoomInInfo?.favor = true
                        SingleToastUtil.showToast("收藏成功")
                        RxBus.get().post(CollectionRoom())

                        dismiss()
                    }
                    .doOnError { throwable: Throwable? ->
                        throwable?.let {
                            // Only a non-null throwable shows the failure toast, and the popup is
                            // not dismissed on error.
                            SingleToastUtil.showToast("网络异常，收藏失败")
                        }
                    }
                    .subscribe({ }, { })
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The isDisposed check stops a second dispose, and setting the field to null afterwards
        // marks it as released.
        if (mCompositeDisposable != null && !mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable?.dispose()
            mCompositeDisposable = null
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_collection_room
    }

    companion object {
        fun show(context: Context) {
            // For these rooms nothing is built or shown, so no view event is recorded either.
            if (AvRoomDataManager.get().isLRSRoom) {
                return
            }
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(NewCollectionRoomDialog(context))
                .show()
        }
    }
}
