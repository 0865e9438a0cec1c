/*
 * Handles a room whose play type this app build cannot run. showDialog shows a dialog only when
 * InitialModel's cached init info has a website URL and the given context resolves to an Activity;
 * otherwise it shows a toast. The dialog's OK button opens that same cached URL with an
 * ACTION_VIEW intent started from the resolved Activity, and then dismisses.
 */
package com.bravatro.yuliao.avroom.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity

import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.initial.InitialModel
import com.bravatro.yuliao.R

class RoomTypeNotSupportedDialog(context: Context) : AppCompatDialog(context) {

    companion object {
        @JvmStatic
        fun showDialog(context: Context?) {
            val realContext = getRealContext(context)
            val info = InitialModel.get().cacheInitInfo?.webSiteUrl
            // A blank or null URL and an unresolved context both fall back to the toast, so the
            // dialog never opens without a URL to visit.
            if (info.isNullOrBlank() || realContext == null) {
                SingleToastUtil.showToast("该房间玩法暂时不支持,请更新app后体验")
            } else {
                RoomTypeNotSupportedDialog(realContext).show()
            }
        }

        // Unwraps ContextWrappers until an Activity is found
        private fun getRealContext(context: Context?): Context? {
            if (context is FragmentActivity) {
                return context
            }
            if (context is Activity) {
                return context
            }
            if (context is ContextWrapper) {
                if (context.baseContext.applicationContext != null) {
                    return getRealContext(context.baseContext)
                }
            }
            return null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_room_type_not_supported)
        window?.setBackgroundDrawableResource(R.color.transparent)
        findViewById<View>(R.id.btn_ok)?.setOnClickListener {
            // An exception from parsing the URL or starting the activity is caught here, so
            // dismiss below still runs.
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val uri = Uri.parse(InitialModel.get().cacheInitInfo?.webSiteUrl)
                intent.data = uri
                // When the dialog's context does not resolve to an Activity, no activity is
                // started and the dialog still closes.
                getRealContext(context)?.let {
                    it.startActivity(intent)
                }
            } catch (e: Exception) {

            }
            dismiss()
        }
    }

}
