/*
 * Shows a full-screen invitation built from a knock-door agreement bean, letting the user accept
 * and enter its room or decline. Callers start it through show, which puts a serializable bean
 * under DATA; onCreate reads the bean back, binds it to the layout and wires the two buttons.
 * Accepting clears the model's agreement list and enters the bean's room. Declining asks the model
 * for the next agreement screen. A logout event closes the screen, with the EventBus subscription
 * held from onCreate until onDestroy.
 */
package com.bravatro.yuliao.avroom.knockdoor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.bravatro.xchat_android_core.auth.event.LogoutEvent
import com.bravatro.xchat_android_core.room.nobleknock.NobleKnockModel
import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockAgreeBean
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.databinding.ActivityNobleKnockAgreeBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NobleKnockAgreeActivity : BaseActivity() {

    private lateinit var mBinding: ActivityNobleKnockAgreeBinding
    private var nobleKnockAgreeBean: NobleKnockAgreeBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        val window: Window? = window
        if (window != null) {
            // Both -1 values equal MATCH_PARENT, so the window fills the screen in both
            // directions.
            window.setLayout(-1, -1)
            window.setGravity(Gravity.CENTER)
        }
        mBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_noble_knock_agree
        )
        val intent: Intent? = intent
        if (intent != null) {
            // The bean travels as a Serializable extra, so it is cast back from the key that show
            // writes.
            val data = intent.getSerializableExtra(DATA)
            if (data != null) {
                nobleKnockAgreeBean = data as NobleKnockAgreeBean
            }
        }
        // finish only schedules closing, so the rest of onCreate still runs after this call.
        if (nobleKnockAgreeBean == null) {
            finish()
        }
        mBinding.setAgreeInfo(nobleKnockAgreeBean)

        mBinding.tvAgree.setOnClickListener {
            UploadPointUtils.uploadClick(
                "member_Knock_door",
                "Invitation_window",
                "Right_away"
            )
            // Unlike the refuse path, accepting clears the model's agreement list instead of
            // advancing to the next entry.
            NobleKnockModel.clearAgreeList()
            finish()
            // applicationContext is passed because this activity has already been asked to finish.
            EnterRoomUtil.get().knockDoorEnterRoom(
                applicationContext, nobleKnockAgreeBean!!.roomUid, 14, 39, -1
            )
        }

        mBinding.tvRefuse.setOnClickListener {
            UploadPointUtils.uploadClick(
                "member_Knock_door",
                "Invitation_window",
                "No_time"
            )
            finish()
            NobleKnockModel.nextAgreeActivity()
        }

        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent?) {
        finish()
    }

    override fun blackStatusBar(): Boolean {
        return false
    }

    override fun needSteepStateBar(): Boolean {
        return false
    }

    companion object {

        const val DATA = "data"
        val TAG = "NobleKnockAgreeActivity"

        @JvmStatic
        fun show(context: Context, nobleKnockAgreeBean: NobleKnockAgreeBean) {
            val intent = Intent(context, NobleKnockAgreeActivity::class.java)
            // A context that is not an Activity, such as a service or the application, needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(DATA, nobleKnockAgreeBean)
            context.startActivity(intent)
        }
    }
}
