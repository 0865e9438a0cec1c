/*
 * Attached popup that shows the room's topic or its time slot and, for managers, lets them start
 * editing the shown value. type picks the tab (2 is topic, 3 is time), and initTypeView redraws
 * the tab colours and text from type and the cached topic and time strings. onCreate must run
 * first: it binds the view, hides controls by role and room kind, reads both strings from the
 * current room info and starts an optional auto-dismiss timer. Edits come back through
 * onActivityResult, which updates the cached string and redraws the view.
 */
package com.bravatro.yuliao.avroom.room.fmroom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.AttachPopupView
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.IBuriedPoint
import com.bravatro.yuliao.databinding.DialogNewFmTitleBinding

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * duration is in seconds, and 0 or less means the popup never closes by itself. The callback is
 * cleared on dismiss.
 */
class NewFmTitleDialog(context: Context,private var type:Int, private val duration: Long = 0,private var clickCallback:OnClickCallback? = null) : AttachPopupView(context), IBuriedPoint {
    private lateinit var mBinding: DialogNewFmTitleBinding
    private var topic: String? = null
    private var time: String? = null
    /**
     * Holds the auto-dismiss timer, so dismiss can stop it.
     */
    private var countDownDisposable: Disposable? = null

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32F)
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32F)
    }

    override fun onCreate() {
        mBinding = DialogNewFmTitleBinding.bind(attachPopupContainer.getChildAt(0))
        // The subscriber dismisses the popup whether the timer completes or fails. For example,
        // duration 5 closes it five seconds after creation unless the user closes it first.
        if (duration > 0){
            val single = Single.timer(duration, TimeUnit.SECONDS)
            countDownDisposable = single.compose(RxHelper.handleSchedulers())
                .subscribe { _: Long?, _: Throwable? ->
                    dismiss()
                }
        }
        // Only managers may edit. Everyone else sees neither the time tab nor the edit button.
        if (!AvRoomDataManager.get().isManager){
            ViewUtils.setGone(mBinding.tvTime)
            ViewUtils.setGone(mBinding.tvEdit)
        }else{
            // Managers get the time tab only in the FM room kinds listed here. In any other room
            // they can edit just the topic.
            if (AvRoomDataManager.get().isFmRoom ||AvRoomDataManager.get().isFmAvatarRoom
                ||AvRoomDataManager.get().isFmCarouselRoom||AvRoomDataManager.get().isFmAvatarPkRoom){
                ViewUtils.setVisible(mBinding.tvTime)
            }else{
                ViewUtils.setGone(mBinding.tvTime)
            }
            ViewUtils.setVisible(mBinding.tvEdit)
        }
        // The strings are read once, so later changes to the room info are not reflected here.
        // With no room info, both stay null and the view shows only the hint.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null){
            time = AvRoomDataManager.get().mCurrentRoomInfo!!.periodTime
            topic = AvRoomDataManager.get().mCurrentRoomInfo!!.introduction
        }
        initTypeView()
        initListener()
    }

    private fun initListener() {
        mBinding.tvTopic.setOnClickListener {
            type = 2
            initTypeView()
            uploadClickEvent("current_topics")
        }
        mBinding.tvTime.setOnClickListener {
            type = 3
            initTypeView()
            uploadClickEvent("this_time")
        }
        mBinding.tvEdit.setOnClickListener {
            // Passes the cached string for the current tab, and type, so the receiver knows which
            // value it is editing. Any type other than 2 sends the time.
            clickCallback?.onEdit(if (type == 2) topic else time,type)
        }
        mBinding.tvCancel.setOnClickListener { dismiss() }
    }

    private fun initTypeView(){
        if (AvRoomDataManager.get().isManager){
            mBinding.tvTopic.setTextColor(if (type == 2) ColorUtils.getColor(R.color.black) else ColorUtils.getColor(R.color.black_transparent_50))
        }else{
            // Non-managers have no tabs to switch between, so the topic label keeps a fixed accent
            // colour.
            mBinding.tvTopic.setTextColor(
                Color.parseColor(
                    "#F09E69"))
        }

        mBinding.tvTime.setTextColor(if (type == 3) ColorUtils.getColor(R.color.black) else ColorUtils.getColor(R.color.black_transparent_50))
        // The hint is shown whenever the text set below is empty, that is when the value is
        // missing or type is neither 2 nor 3.
        mBinding.tvDialogDesc.hint = if (type == 2) "今日话题：暂无内容" else "本档时间：暂无内容"
        mBinding.tvDialogDesc.text = when(type){
            2 -> if (!TextUtils.isEmpty(topic)) "今日话题：$topic" else ""
            3 -> if (!TextUtils.isEmpty(time)) "本档时间：$time" else ""
            else -> ""
        }
    }

    interface OnClickCallback {
        fun onEdit(desc:String?,type:Int)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_fm_title
    }

    override fun getPageName(): String {
        return "room"
    }

    override fun getBusinessModule(): String {
        return "g_room"
    }

    /**
     * Clearing the callback and disposing the timer means a pending timer cannot call dismiss
     * again and the caller is not held after the popup closes.
     */
    override fun dismiss() {
        super.dismiss()
        clickCallback = null
        if (countDownDisposable != null && !countDownDisposable!!.isDisposed){
            countDownDisposable!!.dispose()
            countDownDisposable = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results with request code 9999, RESULT_OK and data are applied. The edited text
        // overwrites the cache for the tab shown now.
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK && data != null) {
            val content = data.getStringExtra("room_modify_content_edit")
            if (type == 2) topic = content else time = content
            initTypeView()
        }
    }
}
