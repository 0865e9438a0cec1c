/*
 * A bottom sheet for picking a PK duration in minutes, either from a radio group of 5, 10, 15 or
 * 20 or as a custom value entered in a nested PkTimeDialog. Both paths write the same duration
 * field. Tapping tvOk, or confirming a custom value, runs startPk, which hands the caller the
 * value in milliseconds and closes the sheet. A chat room event subscription, kept in
 * mCompositeDisposable until the view detaches, closes both dialogs when event 820 arrives.
 */
package com.bravatro.yuliao.avroom.pk

import android.content.Context
import android.util.Pair
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.Env
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DlgRoomPkTimeSelectBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

class RoomPkSelectTimeDialog(context: Context, val onTimeSelected: (Long) -> Unit) :
    BottomPopupView(context) {

    private val mCompositeDisposable = CompositeDisposable()

    /**
     * Minutes, starting at 5; it is converted to milliseconds only in startPk.
     */
    private var duration = 5L
    /**
     * Last confirmed custom minutes, passed back so PkTimeDialog reopens with the previous entry;
     * 0 until a custom time is confirmed.
     */
    private var editTime = 0
    private lateinit var mBinding: DlgRoomPkTimeSelectBinding
    private var pkTimeDialog: PkTimeDialog? = null
    override fun onCreate() {
        mBinding = DlgRoomPkTimeSelectBinding.bind(bottomPopupContainer.getChildAt(0))
        mBinding.tvOk.setOnClickListener {
            startPk()
        }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvTimeX.setOnClickListener {
            UploadPointUtils.uploadClick(
                "cross_pk",
                "pk_time",
                "time_button",
                Pair.create("time_button", "4")
            )
            pkTimeDialog = PkTimeDialog(
                context,
                if (Env.isDebug()) 1 else 5,
                editTime,
            )
            pkTimeDialog?.onSureClick = object : PkTimeDialog.OnSureClick {
                override fun onClick(time: Int) {
                    // If a radio button was checked, clearCheck fires the group listener, which
                    // clears tvTimeX's selection, so tvTimeX must be selected again after this
                    // call.
                    mBinding.rgTime.clearCheck()
                    mBinding.tvTimeX.isSelected = true
                    mBinding.tvTimeX.text = "${time}分钟"
                    duration = time.toLong()
                    editTime = time

                    pkTimeDialog?.dismiss()
                    pkTimeDialog = null

                    // A confirmed custom time starts the PK at once, without a tap on tvOk.
                    startPk()
                }
            }
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(pkTimeDialog)
                .show()
        }

        mBinding.rgTime.setOnCheckedChangeListener { _, checkedId ->
            mBinding.tvTimeX.isSelected = false
            // A checkedId of -1 from clearCheck matches no branch, so index stays 0 and duration
            // keeps its current value.
            var index = 0
            when (checkedId) {
                R.id.rb_time_10 -> {
                    duration = 10L
                    index = 1
                }
                R.id.rb_time_15 -> {
                    duration = 15L
                    index = 2
                }
                R.id.rb_time_20 -> {
                    duration = 20L
                    index = 3
                }
                R.id.rb_time_5 -> {
                    duration = 5L
                    index = 0
                }
            }

            UploadPointUtils.uploadClick(
                "cross_pk",
                "pk_time",
                "time_button",
                Pair.create("time_button", index.toString())
            )
        }


        // Stays subscribed for the sheet's lifetime and is released only in onDetachedFromWindow.
        IMNetEaseManager.get().getChatRoomEventObservable().subscribe {
            if (it == null) return@subscribe
            if (it.event == 820) {
                pkTimeDialog?.dismiss()
                dismiss()
            }
        }.apply {
            mCompositeDisposable.add(this)
        }
    }

    private fun startPk() {
        val json = JSONObject()
        json.put("choose_time", duration)
        UploadPointUtils.uploadClick(
            "g_room",
            "party_crossPK",
            "choose_time_PK",
            json.toString()
        )
        // Minutes to milliseconds, for example 15 becomes 15 * 60 * 1000 = 900000.
        onTimeSelected.invoke(duration * 60 * 1000)
        dismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.dlg_room_pk_time_select

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }

}
