/*
 * Publishes a message from a game room and then holds the publish button in a three-minute
 * cooldown. The time of each successful publish is stored per user id as JSON in shared
 * preferences, so reopening the screen resumes the remaining countdown. On view setup it restores
 * the timer, wires listeners and fetches a suggested message into the edit box. The publish
 * button's enabled state is shared by the publish call, the countdown and the text watcher, with
 * isCountDown keeping typing from re-enabling it mid-cooldown.
 */
package com.bravatro.yuliao.findplay.fragment

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.KeyBoardUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.chat.ChatModel
import com.bravatro.xchat_android_core.findplay.model.FindPlayModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentFindPlayPublishMessageBinding

@ActLayoutRes(R.layout.fragment_find_play_publish_message)
class PublishMessageFragment : BaseBindingFragment<FragmentFindPlayPublishMessageBinding>() {


    companion object {
        @JvmStatic
        val PUBLISH_TIME_JSON = "game_publish_message_time_json"

        @JvmStatic
        fun newInstance(): PublishMessageFragment {
            return PublishMessageFragment()
        }
    }

    //倒计时
    var countDownTimer: CountDownTimer? = null
    /**
     * Set while a publish request is pending and on every tick, and cleared on failure or in
     * onFinish; the text watcher reads it so that typing never re-enables the button meanwhile.
     */
    var isCountDown = false

    //设置定时长度为3分钟
    private val timerLength = (1000 * 60 * 3).toLong()

    override fun onFindViews() {
        super.onFindViews()
        initTimer()
        initListener()
        initChat()
    }

    /**
     * Resumes a cooldown only if the current uid has a stored time less than 180000 ms old; for
     * example, a publish 60000 ms ago starts a 120000 ms countdown. A missing entry or unparsable
     * JSON leaves the button as it is, and exceptions are swallowed.
     */
    private fun initTimer() {
        val timeStr = SharedPreferenceUtils.get(PUBLISH_TIME_JSON, "")
        if (TextUtils.isEmpty(timeStr)) {
            return
        }
        try {
            val uid = AuthModel.get().currentUid.toString()
            val jsonObject: JSONObject = JSON.parseObject(timeStr)
            if (jsonObject.containsKey(uid)) {
                val preTime: Long = jsonObject.getLong(uid)
                val currentTime = CurrentTimeUtils.getCurrentTime()
                if (currentTime - preTime < timerLength) {
                    startTimer(timerLength - (currentTime - preTime))
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        // Stops the timer so its callbacks do not touch the binding after the view is gone.
        countDownTimer?.cancel()
        if (mBinding != null) {
            mBinding.edtMessage.removeTextChangedListener(textWatcher)
        }
        super.onDestroyView()
    }

    /**
     * The fetched content replaces whatever is in the edit box; failures are ignored and keep the
     * current text. The change button calls this again for another suggestion.
     */
    private fun initChat() {
        val single = ChatModel.getInstance().gamePublishMessage.compose(bindToDestroy())
        single.subscribe({ bean ->
            mBinding.edtMessage.setText(bean.content)
        }) { throwable -> }
    }

    private fun initListener() {
        mBinding.tvPublish.setOnClickListener {
            // Publishing requires the user to be in a game room and the message to be non-empty;
            // otherwise a toast explains why.
            if (!AvRoomDataManager.get().isGameRoom) {
                toast("只有游戏房才可以发布哦")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mBinding.edtMessage.text)) {
                toast("请输入发布文案")
                return@setOnClickListener
            }
            KeyBoardUtils.hideKeyBoard(context, mBinding.edtMessage)
            publishMessage(mBinding.edtMessage.text.toString())
        }
        mBinding.tvChange.setOnClickListener { initChat() }
        mBinding.edtMessage.addTextChangedListener(textWatcher)
        // The search action or the Enter key only hides the keyboard and consumes the event; it
        // does not publish.
        mBinding.edtMessage.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && KeyEvent.KEYCODE_ENTER == event.keyCode) {
                KeyBoardUtils.hideKeyBoard(context, mBinding.edtMessage)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun publishMessage(message: String) {
        // Disabled before the request so a second tap cannot send twice; only the failure path
        // re-enables it, while success hands control to the countdown.
        mBinding.tvPublish.isEnabled = false
        isCountDown = true
        val single = FindPlayModel.publishMessage(message).compose(bindToDestroy())
        single.subscribe({
            val currentUid = AuthModel.get().currentUid.toString()
            val timeStr = SharedPreferenceUtils.get(PUBLISH_TIME_JSON, "")
            // Stored JSON that cannot be parsed is replaced by an empty object, so only the
            // current uid's entry survives the write below.
            val jsonObject: JSONObject = if (!TextUtils.isEmpty(timeStr)) {
                try {
                    JSON.parseObject(timeStr)
                } catch (e: Exception) {
                    JSONObject()
                }
            } else {
                JSONObject()
            }
            jsonObject[currentUid] = CurrentTimeUtils.getCurrentTime()
            SharedPreferenceUtils.put(PUBLISH_TIME_JSON, jsonObject.toJSONString())
            startTimer(timerLength)
            toast("房间发布成功")
        }) { throwable ->
            ErrorTipUtils.showNetErrorTip(throwable)
            isCountDown = false
            mBinding.tvPublish.isEnabled = true
        }
    }

    fun startTimer(timer: Long) {
        mBinding.tvPublish.isEnabled = false
        // Cancels any running timer so only one countdown drives the button label.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timer, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                isCountDown = true
                // Shows whole seconds left; 125400 ms displays as 125.
                mBinding.tvPublish.text = (millisUntilFinished / 1000).toString() + "s后可再次发布"
            }

            override fun onFinish() {
                isCountDown = false
                mBinding.tvPublish.isEnabled = true
                mBinding.tvPublish.text = "立即发布"
            }
        }.also { countDownTimer = it }
            .start()
    }

    /**
     * Disables publishing when the text becomes empty, and enables it when text appears only if no
     * countdown is running.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            if (TextUtils.isEmpty(s) && mBinding.tvPublish.isEnabled) {
                mBinding.tvPublish.isEnabled = false
            } else if (!TextUtils.isEmpty(s) && !mBinding.tvPublish.isEnabled && !isCountDown) {
                mBinding.tvPublish.isEnabled = true
            }
        }
    }
}
