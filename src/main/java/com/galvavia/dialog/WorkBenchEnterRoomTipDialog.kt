/*
 * Shows a centered, non-cancelable tip for a repeat room invite, with the inviter's nick and
 * avatar. A one-second countdown updates the confirm button label. When the countdown ends, it
 * clicks that button, which enters the invited room and dismisses. The subscription is kept in a
 * field so detaching the window stops the countdown.
 */
package com.galvavia.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchInviteAgainAttachment
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.databinding.DialogWorkBenchEnterRoomTipBinding
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class WorkBenchEnterRoomTipDialog(context: Context, private val workBenchInviteAgainAttachment: WorkBenchInviteAgainAttachment) :
    AppCompatDialog(context, R.style.ErbanUserInfoDialog) {

    val binding by lazy { DialogWorkBenchEnterRoomTipBinding.inflate(layoutInflater) }
    /**
     * Set in onSubscribe and disposed in onDetachedFromWindow, so closing early cancels the
     * pending auto-click.
     */
    var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (window != null) {
            val layoutParams = window.attributes
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.gravity = Gravity.CENTER
                window.attributes = layoutParams
            }
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        // Neither back press nor outside taps close it; only the close button or entering the room
        // does.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        binding.vClose.setOnClickListener {
            dismiss()
        }
        binding.vOk.setOnClickListener {
            // Enters the attachment's room using fixed extra arguments, then closes the dialog.
            EnterRoomUtil.get().enterRoom(context, workBenchInviteAgainAttachment.roomUid, 0, 108, -1)
            dismiss()
        }
        binding.tvNick.text = workBenchInviteAgainAttachment.nick
        ImageLoadUtils.loadAvatar(binding.ivAvatar, workBenchInviteAgainAttachment.avatar)
        // The countdown lasts at least 10 seconds: an expire of 3 or 0 becomes 10, while 25 stays
        // 25.
        val expire = workBenchInviteAgainAttachment.expire.coerceAtLeast(10)
        binding.vOk.text = "${expire}s自动进房"
        // Count down once per second, then enter the room automatically
        Observable.interval(1, TimeUnit.SECONDS)
            .take(expire.toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: Long) {
                    // t starts at 0, so with expire 10 the label shows 9s after one second and 0s
                    // on the tenth tick, just before completion.
                    binding.vOk.text = "${expire - t - 1}s自动进房"
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    // Reuses the confirm button's listener, so the auto-entry enters the room and
                    // dismisses exactly like a manual tap.
                    binding.vOk.performClick()
                }
            })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing stops further ticks, so no label update or auto-click runs after the dialog is
        // gone.
        disposable?.dispose()
    }

}
