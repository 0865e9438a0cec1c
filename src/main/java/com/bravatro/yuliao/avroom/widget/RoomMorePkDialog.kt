/*
 * Bottom sheet of PK modes whose visibility, label and icon are read from AvRoomDataManager when
 * init runs. Each option may report an analytics click, then calls the matching
 * RoomMoreDialog.OnActionListener callback and closes the sheet. The back arrow reopens
 * RoomMoreDialog with the same listener, and help opens PkHelpDialog.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.view.View
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingBtsDialog
import com.bravatro.yuliao.databinding.DlgRoomMorePkBinding
import com.bravatro.yuliao.utils.UploadPointUtils

@ActLayoutRes(R.layout.dlg_room_more_pk)
class RoomMorePkDialog(context: Context, val onActionListener: RoomMoreDialog.OnActionListener?) : BaseBindingBtsDialog<DlgRoomMorePkBinding>(context) {
    override fun init() {
        // Team PK shows only when all three hold: the room is a home party room, it is a license
        // room, and the user is a manager.
        mBinding.tvTeamPk.visibility = if (AvRoomDataManager.get().isHomePartyRoom() && AvRoomDataManager.get().isLicenseRoom() && AvRoomDataManager.get().isManager) View.VISIBLE else View.GONE
        // Cross-room PK depends on team PK, so it is hidden whenever team PK is hidden and also
        // while live video has started.
        mBinding.tvRoomPk.visibility = if (mBinding.tvTeamPk.visibility != View.VISIBLE || AvRoomDataManager.get().isStartLiveVideo()) View.GONE else View.VISIBLE
        // The label and the top icon both switch while a cross-room PK is running, so the same
        // button then ends the PK.
        mBinding.tvRoomPk.text = if (AvRoomDataManager.get().isCrossRoomPKing()) "结束PK" else "跨房PK"
        mBinding.tvRoomPk.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            if (AvRoomDataManager.get().isCrossRoomPKing()) R.drawable.room_ic_more_roompk_close else R.drawable.room_ic_more_roompk,
            0,
            0
        )
        mBinding.tvNormalPk.setOnClickListener {
            onActionListener?.onPKAction()
            closeDialog()
        }
        mBinding.tvTeamPk.setOnClickListener {
            UploadPointUtils.uploadClick("g_room", "pk_mode", "team_PK")
            onActionListener?.onTeamPKAction()
            closeDialog()
        }
        mBinding.tvRoomPk.setOnClickListener {
            // The analytics event depends on state: with no PK running it records a start; during
            // a PK, avatar and carousel FM PK rooms get their own page names and any other room
            // gets the generic end event. onRoomPk is called in every case.
            if (!AvRoomDataManager.get().isCrossRoomPKing()) {
                UploadPointUtils.uploadClick("g_room", "pk_mode", "party_crossPK")
            } else {
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "end_pk")
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "end_pk")
                } else {
                    UploadPointUtils.uploadClick("g_room", "pk_mode", "end_PK")
                }
            }
            onActionListener?.onRoomPk()
            closeDialog()
        }
        mBinding.ivBack.setOnClickListener {
            closeDialog()
            // Closes this sheet first, then reopens the parent menu with the same listener so its
            // actions still work after going back.
            RoomMoreDialog(context).apply {
                setOnActionListener(onActionListener)
            }.openDialog()
        }
        mBinding.ivHelp.setOnClickListener {
            PkHelpDialog().show()
        }
    }
}
