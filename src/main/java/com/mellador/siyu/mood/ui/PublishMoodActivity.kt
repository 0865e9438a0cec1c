/*
 * Runs the screen where the user picks one mood icon from a five-column grid, writes up to 100
 * characters of text and publishes both through the shared PublishVm. Mood icons come from
 * MoodJsonManager, and the starting mood id and text come from the launching Intent; both are read
 * in init before any view is filled. Every change to the chosen mood or the text goes through
 * checkCanSend, which sets the send icon's selected flag, and the send click reads that flag as
 * its enabled state. Location display is switched by a per-user SharedPreferences key plus the
 * fine and coarse location permissions.
 */
package com.mellador.siyu.mood.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.tordarel.log.L
import com.tordarel.utils.KeyBoardUtils
import com.netease.nim.uikit.business.ait.AitTextChangeListener
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.SpannableStringUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.common.permission.PermissionActivity
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.ActivityPublishMoodBinding
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity
import com.bravatro.yuliao.utils.UploadPointUtils
import com.bravatro.yuliao.utils.net.ErrorConsumer
import com.mellador.siyu.circle.viewmodel.PublishVm
import com.mellador.siyu.mood.manager.MoodJsonManager
import com.mellador.siyu.mood.ui.adapter.MoodItemAdapter
import io.reactivex.functions.Consumer

/**
 * 发布心情界面
 */
@ActLayoutRes(R.layout.activity_publish_mood)
class PublishMoodActivity : BaseVmActivity<ActivityPublishMoodBinding, PublishVm>(), PermissionActivity.CheckPermListener {
    /**
     * Starting text from the "content" extra; null when the activity was started without it.
     */
    private var content: String? = null
    private val moodItemAdapter: MoodItemAdapter by lazy { MoodItemAdapter() }
    /**
     * Index into the adapter's mood list; -1 means no mood is chosen, and checkCanSend keeps send
     * off until it is in range.
     */
    private var moodId = -1
    /**
     * Cleared once the keyboard has been opened automatically, so that only the first mood tap
     * opens it and later taps close it.
     */
    private var firstShowKeyboard = true

    /**
     * Inserts the added text at start in a fixed foreground colour and reopens the keyboard;
     * deletion removes the range that begins at start.
     */
    private val aitTextChangeListener = object : AitTextChangeListener {
        override fun onTextAdd(content: String?, start: Int, length: Int) {
            getmBinding().etContent.editableText.insert(start,
                    SpannableStringUtils.getBuilder(content!!)
                            .setForegroundColor(Color.parseColor("#4594FF")).create())
            KeyBoardUtils.showKeyBoard(this@PublishMoodActivity, getmBinding().etContent)
        }

        override fun onTextDelete(start: Int, length: Int) {
            getmBinding().etContent.editableText.replace(start, length + start - 1, "")
        }
    }

    /**
     * afterTextChanged may call setText, which runs this watcher again on the new text; that inner
     * pass sets the counter and calls checkCanSend before the outer pass returns.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (s != null) {
                val text = getmBinding().etContent.text
                // 只输入空白字符时清空输入框
                if ((text?.length ?: 0) > 0 && text.isNullOrBlank()) {
                    getmBinding().etContent.setText("")
                    getmBinding().tvNum.text = "0/100"
                    return
                }
                // A paste of 130 characters is cut to its first 100 and the cursor goes to the
                // end; the nested pass then sees length 100 and calls checkCanSend.
                if (s.length > 100) {
                    toast("最多输入100字哦~")
                    getmBinding().etContent.setText(s.subSequence(0, 100).toString())
                    getmBinding().etContent.setSelection(100)
                    getmBinding().tvNum.text = "100/100"
                } else {
                    getmBinding().tvNum.text = "${s.length}/100"
                }
                checkCanSend()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Plays the exit animation that matches the enter animation used by both start functions.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.pubactivity_push_up_silent, R.anim.pubactivity_push_up_out)
    };

    companion object {
        @JvmStatic
        fun start(context: Activity, moodId: Int) {
            val intent = Intent(context, PublishMoodActivity::class.java)
            intent.putExtra("moodId", moodId)
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.pubactivity_push_up_in, R.anim.pubactivity_push_up_silent)
        }

        @JvmStatic
        fun start(context: Activity, moodId: Int, content: String) {
            val intent = Intent(context, PublishMoodActivity::class.java)
            intent.putExtra("moodId", moodId)
            intent.putExtra("content", content)
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.pubactivity_push_up_in, R.anim.pubactivity_push_up_silent)
        }
    }

    override fun init() {
        UploadPointUtils.uploadView("mood_publish_page", "mood_publish_page", "open_page")
        // Read before initData, which uses moodId to mark the preselected icon.
        moodId = intent.getIntExtra("moodId", -1)
        content = intent.getStringExtra("content")
        PublishVm.get().setState(1)
        initView()
        initListener()
        initData()
        // A preset mood opens the keyboard at once and clears firstShowKeyboard, so the first icon
        // tap closes it instead of opening it again.
        if (moodId > -1) {
            KeyBoardUtils.showKeyboard(getmBinding().etContent)
            firstShowKeyboard = false
        }
    }

    /**
     * Gives back the same PublishVm.get() instance whose state init sets to 1.
     */
    override fun creatModel(): PublishVm {
        return PublishVm.get()
    }

    private fun initData() {
        // Blank or missing starting text is skipped, which leaves the field empty and the counter
        // at 0/100.
        if (!content.isNullOrBlank()) {
            getmBinding().etContent.setText(content)
        }
        val moodModel = MoodJsonManager.moodModel
        val moods = moodModel?.moods
        if (moods != null) {
            // The selection is set before the data so the preset mood shows as selected; if no
            // mood model is loaded the grid stays empty and checkCanSend keeps send off.
            moodItemAdapter.selectId = moodId
            moodItemAdapter.setNewData(moods)
            checkCanSend()
        }
    }

    private fun initView() {
        val layoutManager = GridLayoutManager(context, 5)
        getmBinding().rvContent.layoutManager = layoutManager
        getmBinding().rvContent.adapter = moodItemAdapter
        //请求定位
        if (needRequestLocation()) {
            requestLocation()
        }
    }

    private fun initListener() {
        moodItemAdapter.setOnItemClickListener { _, _, position ->
            if (firstShowKeyboard && !KeyBoardUtils.isShowSoftInput(this, getmBinding().etContent)) {
                KeyBoardUtils.showKeyboard(getmBinding().etContent)
                firstShowKeyboard = false
            } else if (KeyBoardUtils.isShowSoftInput(this, getmBinding().etContent)) {
                KeyBoardUtils.hideKeyboardSaveFocusable(getmBinding().etContent)
            }
            // Grid positions map to ids one higher, except the last. With 5 moods, position 0
            // gives 1 and position 3 gives 4, but position 4 gives tempId 5, which is not below
            // size, so moodId becomes 0.
            val tempId = position + 1
            moodId = if (tempId < moodItemAdapter.data.size && tempId > 0) tempId else 0
            moodItemAdapter.selectId = moodId
            moodItemAdapter.notifyDataSetChanged()

            UploadPointUtils.uploadClick("mood_publish_page", "mood_publish_page", "any_mood")
            checkCanSend()
        }

        getmBinding().etContent.setOnTouchListener { _, event ->
            run {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    UploadPointUtils.uploadClick("mood_publish_page", "mood_publish_page", "input_box")
                }
                // Returning false lets the EditText keep its normal touch handling; the listener
                // only records the tap.
                return@run false
            }
        }
        getmBinding().etContent.addTextChangedListener(textWatcher)
        getmBinding().tvLocationText.setOnClickListener {
            // 关闭输出法
            if (KeyBoardUtils.isShowSoftInput(this, getmBinding().etContent)) {
                KeyBoardUtils.hideKeyboardSaveFocusable(getmBinding().etContent)
            }
            // With both permissions held, the per-user flag is stored as true first; a true return
            // means no cached user, so the click stops there.
            if (hasLocationPermission()) {
                if (updateShowLocationSpValue(true)) {
                    return@setOnClickListener
                }
                requestLocation()
            } else {
                // Without permission, asks for fine and coarse location with this activity as the
                // listener, so superPermission is called back.
                checkPermission(
                        "为了方便附近的用户发现您，请授权我们使用您的地理位置信息。",
                        "获取定位权限失败，请在[设置-应用-权限]中开启定位权限",
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }
        }
        getmBinding().ivLocationClose.setOnClickListener {
            // 关闭输出法
            if (KeyBoardUtils.isShowSoftInput(this, getmBinding().etContent)) {
                KeyBoardUtils.hideKeyboardSaveFocusable(getmBinding().etContent)
            }
            // Stores false for the current user, then refreshes the label; nothing changes when no
            // user is cached.
            if (updateShowLocationSpValue(false)) {
                return@setOnClickListener
            }
            updateLocationState()
        }
        getmBinding().ivClose.setOnClickListener {
            // 关闭输出法
            if (KeyBoardUtils.isShowSoftInput(this, getmBinding().etContent)) {
                KeyBoardUtils.hideKeyboardSaveFocusable(getmBinding().etContent)
            }
            finish()
        }
        getmBinding().ivSend.setOnClickListener(View.OnClickListener {
            // The selected flag set by checkCanSend decides whether publishing is allowed; when it
            // is off, only a hint is shown.
            if (!it.isSelected) {
                toast("选择图标并添加描述后才能发布哦")
                return@OnClickListener
            }
            // 关闭输出法
            if (KeyBoardUtils.isShowSoftInput(this, getmBinding().etContent)) {
                KeyBoardUtils.hideKeyboardSaveFocusable(getmBinding().etContent)
            }
            UploadPointUtils.uploadClick("mood_publish_page", "mood_publish_page", "publish")
            sendMood()

        })
        // Send starts off; initData runs checkCanSend again once the moods are loaded.
        getmBinding().ivSend.isSelected = false
        getmBinding().rootView.setOnClickListener {
            // 关闭输出法
            if (KeyBoardUtils.isShowSoftInput(this, getmBinding().etContent)) {
                KeyBoardUtils.hideKeyboardSaveFocusable(getmBinding().etContent)
            }
        }
    }

    /**
     * 发送心情
     */
    private fun sendMood() {
        // The result is handled only through the doOnSuccess and doOnError side effects, and
        // bindToDestroy ties the request to this activity's lifecycle.
        viewModel.publishMood(moodId, getmBinding().etContent.text.toString())
                .compose<String>(bindToDestroy())
                .doOnSuccess(Consumer { t ->
                    toast("心情发布成功")
                    finish()
                })
                .doOnError { throwable ->
                    if (throwable is ServerException && throwable.code == 10108) {
                        getDialogManager()?.showTipDialog(getString(R.string.tips_need_to_certification), getString(R.string.go_to_certification),
                                object : DialogManager.AbsOkDialogListener() {
                                    override fun onOk() {
                                        RealNameAuthenticationActivity.start(context)
                                    }
                                })
                    } else {
                        // An error with an empty message gets a generic failure toast; any other
                        // error goes to ErrorTipUtils.
                        if (TextUtils.isEmpty(throwable.message))
                            toast("发布失败")
                        else
                            ErrorTipUtils.showNetErrorTip(throwable)
                    }
                }.subscribe({ }, ErrorConsumer(false))
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so no text change reaches the watcher once the activity
        // is being torn down.
        getmBinding().etContent.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }

    private fun checkCanSend() {
        val data = moodItemAdapter.data
        // Send is on only when moodId is an index within the loaded moods and the text has a
        // non-whitespace character; for example, moodId -1 or an empty field keeps it off.
        if (moodId >= 0 && moodId < data.size && !getmBinding().etContent.text.isNullOrBlank()) {
            getmBinding().ivSend.isSelected = true
        } else {
            getmBinding().ivSend.isSelected = false
        }

    }

    private fun resetLocationText(location: String?, latitude: Double, longitude: Double) {

    }

    /**
     * With permission and the show flag, the label shows viewModel.location, cannot be clicked and
     * has a close icon; otherwise it shows the no-location string and can be clicked.
     */
    private fun updateLocationState() {
        if (hasLocationPermission() && viewModel.isShowLocation()) {
            getmBinding().tvLocationText.isClickable = false
            getmBinding().tvLocationText.text = viewModel.location
            getmBinding().ivLocationClose.visibility = View.VISIBLE
        } else {
            getmBinding().tvLocationText.isClickable = true
            getmBinding().tvLocationText.text = resources.getString(R.string.no_location)
            getmBinding().ivLocationClose.visibility = View.GONE
        }
    }

    /**
     * Returns true to tell callers to stop, which happens only when there is no cached login user;
     * otherwise it saves the flag under that user's key and returns false.
     */
    private fun updateShowLocationSpValue(showLocation: Boolean): Boolean {
        val userInfo = UserModel.get().cacheLoginUserInfo
        if (userInfo == null) {
            L.w(this.javaClass.simpleName, "updateShowLocationSpValue return as getCacheLoginUserInfo is null")
            return true
        }
        SharedPreferenceUtils.put(userInfo!!.spShowLocationKey, showLocation)
        return false
    }

    private fun needRequestLocation(): Boolean {
        return hasLocationPermission() && viewModel.isShowLocation()
    }

    private fun hasLocationPermission(): Boolean {
        // Both fine and coarse location must be granted; either one alone counts as no permission.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Callback from the checkPermission request; it repeats the location-label click path by
     * saving the show flag and then requesting location.
     */
    override fun superPermission() {
        if (updateShowLocationSpValue(true)) {
            return
        }
        requestLocation()
    }

    /**
     * A touch-down that no child view consumed hides the keyboard while keeping focus in the
     * input, then default handling continues.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        when (action) {
            MotionEvent.ACTION_DOWN -> if (KeyBoardUtils.isShowSoftInput(this, getmBinding().etContent)) {
                KeyBoardUtils.hideKeyboardSaveFocusable(getmBinding().etContent)
            }
        }
        return super.onTouchEvent(event)
    }

    private fun requestLocation() {
    }
}
