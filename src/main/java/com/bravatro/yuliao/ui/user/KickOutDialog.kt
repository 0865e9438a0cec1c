/*
 * Shows a full-screen notice explaining why the user's session ended, started from any Context by
 * show with an optional JSON payload. onCreate sizes the window and then picks the title, and an
 * optional second line, from the payload's code. A code of 1411 gives a ban message with a reason
 * and an optional unblock time, and 1425 shows the reason string as given. No payload, or any
 * other code, shows the fixed default message. The single button only closes the screen.
 */
package com.bravatro.yuliao.ui.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.tordarel.utils.TimeUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import org.json.JSONObject

class KickOutDialog : BaseActivity() {

    companion object {
        val TAG: String = "KickOutDialog"

        @JvmStatic
        fun show(context: Context, json: String?) {
            val dialog = Intent(context, KickOutDialog::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                dialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // An empty payload is left out, so onCreate falls back to the default message.
            if (!TextUtils.isEmpty(json)) {
                dialog.putExtra("json", json)
            }
            context.startActivity(dialog)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        val window = window
        if (window != null) {
            window.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            window.setGravity(Gravity.CENTER)
        }
        setContentView(R.layout.dialog_kick_out)

        val title: TextView? = findView(R.id.tv_title)
        val content: TextView? = findView(R.id.tv_content)

        findView<View>(R.id.tv_known).setOnClickListener { finish() }

        val intent = intent
        val json = intent?.getStringExtra("json")

        if (TextUtils.isEmpty(json)) {
            content?.visibility = View.GONE
            title?.text = "您的账号已在其他设备登录，请注意账号信息安全!"
        } else {
            // getInt, getString and getLong throw JSONException when a key is missing, so a
            // payload without code, or a listed code without reason or date, fails here.
            val jsonObject = JSONObject(json!!)
            val code = jsonObject.getInt("code")
            when (code) {
                1411 -> {
                    val reason = jsonObject.getString("reason")
                    val blockEndDate = jsonObject.getLong("date")
                    // A date of zero or less leaves the unblock line as the layout has it;
                    // otherwise the date is formatted as yyyy/MM/dd HH:mm after a label.
                    if (blockEndDate > 0) {
                        content?.visibility = View.VISIBLE
                        val endTime = "解禁时间：" + TimeUtils.dateLong2Time(
                            blockEndDate,
                            "yyyy/MM/dd HH:mm"
                        )
                        content?.text = endTime
                    }
                    title?.text = "您的账号因${reason}被封禁"
                }
                1425 -> {
                    val kickReason = jsonObject.getString("reason")
                    content?.visibility = View.GONE
                    title?.text = kickReason
                }
                else -> {
                    content?.visibility = View.GONE
                    title?.text = "您的账号已在其他设备登录，请注意账号信息安全!"
                }
            }
        }
    }

    override fun blackStatusBar(): Boolean {
        return false
    }

    override fun needSteepStateBar(): Boolean {
        return false
    }
}
