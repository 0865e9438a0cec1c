/*
 * Shows and edits the user's notification settings, which live in three stores. Follow, like and
 * comment push flags come from the view model and are saved back whole on each toggle. The
 * attention and chat switches are kept in shared preferences, and the ring and vibrate switches
 * are kept in DemoCache uid lists and sent to the XIM status bar config. Each resume re-reads the
 * system notification permission. After the user returns from system settings with notifications
 * now on, ring and vibrate are switched back on.
 */
package com.bravatro.yuliao.ui.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton

import androidx.core.app.NotificationManagerCompat

import com.bravatro.xchat_android_core.DemoCache
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.NotifySettingInfo
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils
import com.bravatro.xchat_android_core.xim.XIMStatusBarNotificationConfig
import com.bravatro.xchat_android_core.xim.XIMUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.viewmodel.NotifySettingVm
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.databinding.ActivityNotifySettingBinding
import com.bravatro.yuliao.utils.UploadPointUtils

@ActLayoutRes(R.layout.activity_notify_setting)
class NotifySettingActivity : BaseVmActivity<ActivityNotifySettingBinding, NotifySettingVm>() {

    /**
     * Last settings object loaded from the server; the push switch listeners change its fields in
     * place before saving it. It is non-null whenever those listeners exist, because they are
     * attached only after it is assigned.
     */
    private var notifySettingInfo: NotifySettingInfo? = null
    /**
     * Set on leaving for system settings and cleared by the next resume that finds notifications
     * enabled, so the ring and vibrate reset runs once per trip.
     */
    private var jumpSetting = false
    private var revertingSwitch = false

    override fun creatModel(): NotifySettingVm {
        return NotifySettingVm()
    }

    override fun onResume() {
        super.onResume()
        checkNotifyPermissionStatus()
    }

    override fun init() {
        initNewTitleBar("消息通知", true, false)
        // The load is retried up to three times. If it still fails, updateSwitchUi gets null, so
        // the three push switches keep their layout state and never get listeners.
        getViewModel().get()
            .compose(bindToDestroy())
            .retry(3)
            .subscribe { t, error ->
                updateSwitchUi(if (error != null) null else t)
            }

        // The app name is passed twice because the hint string takes two placeholders.
        mBinding.tvPermissionDesc.text = String.format(getString(R.string.notify_settings_hint), getString(R.string.app_name), getString(R.string.app_name))
        // The preference read is untyped and cast; the attention switch defaults to off, while the
        // chat switch below defaults to on.
        mBinding.hideAppAttentionSwitch.isChecked = SharedPreferenceUtils.get("attention_msg_show", false) as Boolean
        mBinding.hideAppAttentionSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                UploadPointUtils.uploadClick("set_up", "notification", "block_follower_news")
            }
            SharedPreferenceUtils.put("attention_msg_show", isChecked)
        }
        mBinding.hideAppChatSwitch.isChecked = SharedPreferenceUtils.get("notify_app_chat_show", true) as Boolean
        mBinding.hideAppChatSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                UploadPointUtils.uploadClick("set_up", "notification", "stranger_news")
            }
            SharedPreferenceUtils.put("notify_app_chat_show", isChecked)
        }
        // Both uid lists are captured by the listeners below, changed in place and written back
        // whole on every toggle.
        val ringClosedIds = DemoCache.readRingCloseUserIds()
        // Holds whether ring is off for the current user. Both flags are shared by the two
        // listeners, so each config sent carries the latest state of both switches.
        var vibrateClosed = ringClosedIds.contains(AuthModel.get().currentUid)
        val vibrateClosedIds = DemoCache.readVibrateCloseUserIds()
        var vibrateSoundClosed = vibrateClosedIds.contains(AuthModel.get().currentUid)
        mBinding.hideAppRingSwitch.isChecked = !vibrateClosed
        mBinding.hideAppRingSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                ringClosedIds.add(AuthModel.get().currentUid)
            } else {
                ringClosedIds.remove(AuthModel.get().currentUid)
            }
            vibrateClosed = !isChecked
            DemoCache.saveRingCloseUserIds(ringClosedIds)
            // Example: turning ring off adds the uid, sets vibrateClosed to true and sends
            // ring=false, with vibrate left as the vibrate switch last set it.
            val config = XIMStatusBarNotificationConfig()
            config.ring = !vibrateClosed
            config.vibrate =!vibrateSoundClosed
            XIMUtils.updateStatusBarNotificationConfig(config)
        }
        mBinding.hideAppVibrateSwitch.isChecked = !vibrateSoundClosed
        mBinding.hideAppVibrateSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                vibrateClosedIds.add(AuthModel.get().currentUid)
            } else {
                vibrateClosedIds.remove(AuthModel.get().currentUid)
            }
            vibrateSoundClosed = !isChecked
            DemoCache.saveVibrateCloseUserIds(vibrateClosedIds)
            val config = XIMStatusBarNotificationConfig()
            config.ring = !vibrateClosed
            config.vibrate = !vibrateSoundClosed
            XIMUtils.updateStatusBarNotificationConfig(config)
        }
    }

    private fun updateSwitchUi(info: NotifySettingInfo?) {
        info?.let {
            notifySettingInfo = it
            // Mirrors the server follow flag into a local preference, which the follow switch
            // listener also updates.
            SharedPreferenceUtils.put("user_attention_msg_show", it.isFollowPush)
            mBinding.hideAttentionSwitch.isChecked = it.isFollowPush
            // The listener is attached after isChecked is set, so filling in the loaded value does
            // not trigger a save.
            mBinding.hideAttentionSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                notifySettingInfo!!.setFollowPush(isChecked)
                // The field is set first because the save sends the whole notifySettingInfo
                // object.
                performSaveSwitch(buttonView, isChecked)
                if (!isChecked) {
                    UploadPointUtils.uploadClick("set_up", "notification", "attention")
                }
                SharedPreferenceUtils.put("user_attention_msg_show", isChecked)
            }
            mBinding.hideLikeSwitch.isChecked = it.isThumbsPush
            mBinding.hideLikeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                notifySettingInfo!!.setThumbsPush(isChecked)
                performSaveSwitch(buttonView, isChecked)
                if (!isChecked) {
                    UploadPointUtils.uploadClick("set_up", "notification", "moment_like")
                }
            }
            mBinding.hideAtSwitch.isChecked = it.isCommentPush
            mBinding.hideAtSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                notifySettingInfo!!.setCommentPush(isChecked)
                performSaveSwitch(buttonView, isChecked)
                if (!isChecked) {
                    UploadPointUtils.uploadClick("set_up", "notification", "comment&@")
                }
            }
        }
    }

    private fun performSaveSwitch(view: CompoundButton, isChecked: Boolean) {
        if (revertingSwitch) return
        dialogManager.showProgressDialog(this)
        getViewModel().save(notifySettingInfo).compose(bindToDestroy()).subscribe { t, error ->
            if (dialogManager.isDialogShowing) dialogManager.dismissDialog()
            if (error != null) {
                toast("修改失败(${error.message})")
                // Setting isChecked runs the switch listener again with the old value, which
                // restores the field on notifySettingInfo without sending another save.
                revertingSwitch = true
                view.isChecked = !isChecked
                revertingSwitch = false
            } else {
                toast("修改成功")
            }
        }
    }

    override fun onClick(v: View?) {
        var flag = false

        // The two texts and the container all open system settings; other clicks are ignored.
        if (v?.id in arrayListOf(mBinding.tvPermission.id, mBinding.tvPermissionSwitch.id)) {
            flag = true
        } else if (v?.id ==  mBinding.clPermission.id) {
            flag = true
        }
        if (flag) {
            gotoSystemNotifySwitch()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NotifySettingActivity::class.java))
        }
    }

    private fun checkNotifyPermissionStatus() {
        // Read on every resume, so the layout reflects changes made in system settings.
        var openPermission = NotificationManagerCompat.from(this).areNotificationsEnabled()
        mBinding.setIsOpenPermission(openPermission)
        mBinding.setIsOpenAppPermission(openPermission)
        // Runs only when this screen opened system settings and permission is now granted.
        if (jumpSetting && openPermission) {
            jumpSetting = false
            UploadPointUtils.upload("set_up", "notification", "new", 0)
            // These removals work on lists read here and are not saved back by this method.
            val ringClosedIds = DemoCache.readRingCloseUserIds()
            if (!ringClosedIds.isNullOrEmpty()) {
                ringClosedIds.remove(AuthModel.get().currentUid)
            }
            val vibrateClosedIds = DemoCache.readVibrateCloseUserIds()
            if (!vibrateClosedIds.isNullOrEmpty()) {
                vibrateClosedIds.remove(AuthModel.get().currentUid)
            }
            // If a switch was off, checking it runs its listener, which removes the uid from that
            // listener's list, saves the list and updates the XIM config; a switch already on
            // triggers nothing.
            mBinding.hideAppRingSwitch.isChecked = true
            mBinding.hideAppVibrateSwitch.isChecked = true
        }
    }

    /**
     * 跳转系统消息通知
     */
    private fun gotoSystemNotifySwitch() {
        jumpSetting = true
        val intent = Intent()
        try {
            // API 26 and above use the framework app-notification-settings action with the package
            // extra. Older versions use the same action string with app_package and app_uid
            // extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //这种方案适用于 API26, 即8.0（含8.0）以上可以用
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, applicationInfo.uid)
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
            }
            startActivity(intent)
        } catch (e: Exception) {
            try {
                // 异常情况，走该节点。进入APP设置界面
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // A save that has not returned when the activity ends can leave the progress dialog from
        // performSaveSwitch showing, so it is closed here.
        if (dialogManager.isDialogShowing) {
            dialogManager.dismissDialog()
        }
    }
}
