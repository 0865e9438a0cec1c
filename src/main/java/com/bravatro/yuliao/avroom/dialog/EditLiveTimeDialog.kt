/*
 * Lets the user pick a start and end time for the room's live slot and saves it to the room
 * settings. Construction takes the current slot string and a callback. init parses that string
 * into the four hour/minute fields and wires each time view to LiveTimeDialog, which writes the
 * picked values back into both the fields and the views. save rebuilds "HH:MM-HH:MM" from the two
 * view texts and sends it through the owner or admin update call. That call's outcome arrives in
 * accept, which passes the same string to onSaveAction on success and closes the dialog.
 */
package com.bravatro.yuliao.avroom.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.codec.DESUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.RoomInfo
import com.bravatro.xchat_android_core.room.model.RoomSettingModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.DialogEditLiveTimeBinding
import io.reactivex.functions.BiConsumer
import java.util.regex.Pattern

/**
 * 设置直播档期
 */
@ActLayoutRes(R.layout.dialog_edit_live_time)
class EditLiveTimeDialog(context: Context, private val periodTime:String?, private val onSaveAction: ((String) -> Unit)): BaseBindingDialog<DialogEditLiveTimeBinding>(context), BiConsumer<RoomInfo?, Throwable?> {
    /**
     * Lazily created, so a progress dialog only exists once save or cancel needs one; dismiss and
     * onDetachedFromWindow close it so it does not outlive this dialog.
     */
    private val mDialogManager: DialogManager by lazy { DialogManager(context) }
    /**
     * Last picked start/end values, used to preselect LiveTimeDialog; they stay 0 unless parsing
     * in init or a pick sets them.
     */
    var startHours = 0
    var startMinutes = 0
    var endHours = 0
    var endMinutes = 0
    /**
     * Zero-padded forms for 0..9, indexed by the number itself by getFixNum.
     */
    private val timeNumArr = arrayOf("00","01","02","03","04","05","06","07","08","09")

    /**
     * Drops every non-digit, so "09:30-18:00" becomes "09301800"; null yields an empty string.
     */
    private fun getNumeric(str: String?): String {
        if(str == null) return ""
        return Pattern.compile("[^0-9]").matcher(str).replaceAll("").trim()
    }

    override fun init() {
        // Only an 8-digit result is split into HHMMHHMM; any other length leaves all four fields
        // at 0 and the view texts unchanged.
        getNumeric(periodTime).let {
            if(it.length == 8){
                startHours = it.substring(0,2).toIntOrNull()?:0
                startMinutes = it.substring(2,4).toIntOrNull()?:0
                endHours = it.substring(4,6).toIntOrNull()?:0
                endMinutes = it.substring(6,8).toIntOrNull()?:0
                mBinding.tvInputStartTime.text = "${getFixNum(startHours)}:${getFixNum(startMinutes)}"
                mBinding.tvInputEndTime.text = "${getFixNum(endHours)}:${getFixNum(endMinutes)}"
            }
        }

        mBinding.tvInputStartTime.setOnClickListener {
            // The callback overwrites both the fields and the view text, so save (which reads the
            // views) and the next picker launch see the same value.
            LiveTimeDialog.showDialog(context, startHours, startMinutes){ startTime1, startTime2 ->
                startHours = startTime1
                startMinutes = startTime2
                mBinding.tvInputStartTime.text =
                    "${getFixNum(startTime1)}:${getFixNum(startTime2)}"

            }
        }
        mBinding.tvInputEndTime.setOnClickListener {
            LiveTimeDialog.showDialog(context, endHours, endMinutes){ endTime1, endTime2 ->
                endHours = endTime1
                endMinutes = endTime2
                mBinding.tvInputEndTime.text =
                    "${getFixNum(endTime1)}:${getFixNum(endTime2)}"

            }
        }
        mBinding.tvSave.setOnClickListener {
            save()
        }
    }

    private fun save() {
        val uid = AuthModel.get().getCurrentUid()
        val ticket = AuthModel.get().getTicket()
        // The saved value comes from the displayed texts, not the int fields.
        val startTime = mBinding.tvInputStartTime.text.toString()
        val endTime = mBinding.tvInputEndTime.text.toString()
        // Either view still empty means the slot is incomplete, so nothing is sent.
        if(startTime.isEmpty() || endTime.isEmpty()){
            SingleToastUtil.showToast("未完成本档时间填写")
            return
        }
        val periodTime = "$startTime-$endTime"
        // With no current room the method returns before the progress dialog is shown.
        val roomInfo: RoomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return
        mDialogManager.showProgressDialog(context)
        // Owners and admins use different update calls, but both resend the room's existing title,
        // description, tags and other settings, with the decrypted password and the new
        // periodTime; the result goes to accept because this dialog is the BiConsumer.
        if (AvRoomDataManager.get().isRoomOwner()){
            mCompositeDisposable.add(RoomSettingModel.get().updateRoomInfo(roomInfo.title, roomInfo.getRoomDesc(),
                    roomInfo.getIntroduction(), DESUtils.DESAndBase64Decrypt(roomInfo.roomPwd), roomInfo.getRoomTag(), roomInfo.tagId,
                    uid, ticket, roomInfo.isHasAnimationEffect(), roomInfo.audioQuality, periodTime)
                    .subscribe(this))
        } else if(AvRoomDataManager.get().isRoomAdmin()){
            mCompositeDisposable.add(RoomSettingModel.get().updateByAdmin(roomInfo.getUid(), roomInfo.title, roomInfo.getRoomDesc(),
                roomInfo.getIntroduction(), DESUtils.DESAndBase64Decrypt(roomInfo.roomPwd), roomInfo.getRoomTag(), roomInfo.tagId,
                uid, ticket, roomInfo.isHasAnimationEffect(), roomInfo.audioQuality, periodTime).subscribe(this))
        }else{
            // Any other role gets a toast and the dialog closes without a request.
            SingleToastUtil.showToast("不是管理员和房主不能修改")
            dismiss()
        }
    }
    /**
     * For example, 7 gives "07" and 15 gives "15"; values outside 0..9, including negatives, fall
     * back to plain toString.
     */
    fun getFixNum(timeNum: Int): String {
        return if (timeNum in 0..9) timeNumArr[timeNum] else timeNum.toString()
    }

    /**
     * Runs once the update request finishes. The progress dialog is closed first. On success the
     * callback gets the same "start-end" text that save sent. The dialog closes on both paths.
     */
    override fun accept(roomInfo: RoomInfo?, throwable: Throwable?) {
        mDialogManager.dismissDialog()
        if (throwable != null) {
            ErrorTipUtils.showNetErrorTip(throwable)
        } else {
            onSaveAction.invoke("${mBinding.tvInputStartTime.text}-${mBinding.tvInputEndTime.text}")
        }
        dismiss()
    }

    override fun dismiss() {
        mDialogManager.dismissDialog()
        super.dismiss()
    }

    override fun onDetachedFromWindow() {
        mDialogManager.dismissDialog()
        super.onDetachedFromWindow()
    }
    /**
     * Back or an outside touch lands here; if both times are filled and the joined text differs
     * from the string passed in, the user is asked whether to save first instead of closing at
     * once.
     */
    override fun cancel() {
        val startTime = mBinding.tvInputStartTime.text.toString()
        val endTime = mBinding.tvInputEndTime.text.toString()
        val periodTime = "$startTime-$endTime"
        if(startTime.isNotEmpty() && endTime.isNotEmpty() && periodTime != this.periodTime){
            mDialogManager.showOkCancelDialog(
                "本档时间信息尚未保存，确认关闭页面？",
                "保存并关闭",
                "直接关闭",
                true,
                object : DialogManager.OkCancelDialogListener {
                    override fun onOk() {
                        // Saving closes the dialog later through accept; if save returns early
                        // (empty times or no room) the dialog stays open.
                        save()
                    }

                    override fun onCancel() {
                        super.onCancel()
                        // Uses dismiss, not super.cancel, to close without saving.
                        dismiss()
                    }
                })
        } else {
            super.cancel()
        }
    }

    /**
     * Full width and bottom gravity place it as a bottom panel.
     */
    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    companion object{
        /**
         * Show editing live time dialog.
         *
         * @param context the context
         * @param periodTime the period time
         */
        @JvmStatic
        fun showDialog(context: Context?, periodTime:String?, onSaveAction: ((String) -> Unit)){
            // A null context makes this a no-op.
            if (context == null){
                return
            }
            EditLiveTimeDialog(context, periodTime, onSaveAction).show()
        }
    }
}
