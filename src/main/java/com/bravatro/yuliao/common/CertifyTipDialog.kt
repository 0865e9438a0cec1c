/*
 * Gates features behind real-name certification and shows a timed prompt that cannot be cancelled.
 * The static checks combine the cached login user with remote config flags, and callers use them
 * to decide whether to call show. The volatile showing flag is shared by all instances and keeps
 * to one prompt at a time; it is cleared only when a dialog's window detaches. Inside the dialog a
 * 60-second countdown updates the label, then runs the caller's runnable and dismisses the dialog.
 */
package com.bravatro.yuliao.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.tordarel.utils.TimeUtils
import com.bravatro.xchat_android_core.comfig.ConfigModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.yuliao.R
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CertifyTipDialog(private val ctx: Context, private val runnable: Runnable? = null) : AppCompatDialog(ctx) {
    /**
     * Set in onSubscribe and disposed on detach, so the countdown never outlives the dialog
     * window.
     */
    var disposable: Disposable? = null

    companion object {
        /**
         * Countdown length in seconds; the interval emits DURATION + 1 ticks, numbered 0 to 60.
         */
        private const val DURATION = 60

        @Volatile
        private var showing = false

        @JvmStatic
        fun check(): Boolean {
            val loginUserInfo = UserModel.get().cacheLoginUserInfo
            if(loginUserInfo == null || !loginUserInfo.isCertified) {
                return ConfigModel.checkForceCertify()
            }
            return false
        }

        @JvmStatic
        fun checkEnterRoom(): Boolean {
            val loginUserInfo = UserModel.get().cacheLoginUserInfo
            if(loginUserInfo == null || !loginUserInfo.isCertified) {
                return ConfigModel.checkForceCertify() && ConfigModel.enterRoom
            }
            return false
        }

        @JvmStatic
        fun checkClickGift(): Boolean {
            val loginUserInfo = UserModel.get().cacheLoginUserInfo
            if(loginUserInfo == null || !loginUserInfo.isCertified) {
                return ConfigModel.checkForceCertify() && ConfigModel.clickGiftBox
            }
            return false
        }

        @JvmStatic
        fun show(context: Context, runnable: Runnable) {
            if(showing) {
                return
            }
            val dialog = CertifyTipDialog(context, runnable)
            dialog.show()
            showing = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_certify_tip)
        // Back and outside taps cannot close it; only the action button or the end of the
        // countdown does.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = it.attributes
            layoutParams.gravity = Gravity.CENTER
            it.attributes = layoutParams
        }
        // Dismissing here detaches the window, which disposes the countdown, so the runnable is
        // not run on this path.
        findViewById<View>(R.id.tv_action)?.setOnClickListener {
            RealNameAuthenticationActivity.start(ctx)
            dismiss()
        }
        // The layout must contain tv_time, or this throws.
        val tvTime = findViewById<TextView>(R.id.tv_time)!!
        // Emits 0 through 60 one second apart, starting at once, and delivers them on the main
        // thread because they update the label.
        Observable.intervalRange(0, DURATION + 1L, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: Long) {
                    // Shows the remaining time in milliseconds; t = 0 gives (60 - 0) * 1000 =
                    // 60000.
                    tvTime.text = TimeUtils.getProgresstime((DURATION - t) * 1000)
                }

                override fun onError(e: Throwable) {
                }

                // Reached only after all 61 ticks, about 60 seconds in; the runnable runs before
                // dismiss.
                override fun onComplete() {
                    runnable?.run()
                    dismiss()
                }

            })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
        showing = false
    }
}
