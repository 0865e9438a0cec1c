/*
 * Shows a full-width positioned popup recommending a voice room: the recommending user's avatar,
 * nick and gender, the room's type, title and number of people chatting, and a ten-second
 * countdown label. onCreate sets up the views, and the confirm button enters the room while
 * passing the recommender's nick and uid along. The back icon dismisses the popup. When the popup
 * leaves the window, the countdown is cancelled and the disposable container is released.
 */
package com.bravatro.yuliao.home.dialog

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.tordarel.utils.StatusBarUtil
import com.lxj.xpopup.core.PositionPopupView
import com.bravatro.xchat_android_core.im.custom.bean.RecommendRoomAttachment
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.base.BaseActivity
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap

/**
 * describe：推荐房间窗口
 *
 */
class RecommendRoomDialog(val mActivity: BaseActivity, private val roomAttachment: RecommendRoomAttachment) :
    PositionPopupView(mActivity), View.OnClickListener {

    /**
     * Created in onCreate and disposed and cleared in onDetachedFromWindow.
     */
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * Only one timer is kept; createAndStartTimer cancels any earlier one before replacing it.
     */
    private var mCountDownTimer: CountDownTimer? = null

    override fun onCreate() {
        compositeDisposable = CompositeDisposable()
        initView()
    }

    override fun onClick(v: View?) {
        // One listener serves both clickable views, told apart by view id.
        when (v?.id) {
            R.id.ivBack -> {
                dismiss()
            }
            R.id.tvSure -> {
                // 带上推荐人信息进入房间
                val map: MutableMap<String, Any> = HashMap()
                // The recommender's nick and uid go into the extra map, and the uid is sent as a
                // string.
                map["follower_nick"] = roomAttachment.nick
                map["follower_uid"] = roomAttachment.uid.toString()
                // Entering the room does not dismiss this popup here; only the back icon does.
                EnterRoomUtil.get().enterRoomInvite(
                    mActivity,
                    roomAttachment.roomUid,
                    16,
                    120,
                    -1,
                    null,
                    map
                )
            }
        }
    }

    private fun initView() {
        //动态设置statusBar
        val layoutParams = findViewById<ViewGroup>(R.id.mLlBg).layoutParams
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the content below the status bar: status bar height plus a 20dp gap.
        marginLayoutParams.topMargin = StatusBarUtil.getStatusBarHeight() + SizeUtils.dp2px(20f)
        findViewById<ViewGroup>(R.id.mLlBg).layoutParams = marginLayoutParams
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSure).setOnClickListener(this)
        //房间类型
        findViewById<TextView>(R.id.tvType).text = roomAttachment.typeStr
        //昵称
        findViewById<TextView>(R.id.tvNick).text = roomAttachment.nick

        //倒计时
        createAndStartTimer(10)
        //性别
        if (roomAttachment.gender != 1) {
            // Any gender value other than 1 gets the male icon; only 1 gets the female icon.
            findViewById<ImageView>(R.id.ivType).setImageResource(R.mipmap.discover_ic_male)
        } else {
            findViewById<ImageView>(R.id.ivType).setImageResource(R.mipmap.discover_ic_female)
        }
        //头像
        if (!TextUtils.isEmpty(roomAttachment.avatar)) {
            // An empty or null avatar URL falls back to the bundled default avatar drawable.
            ImageLoadUtils.loadAvatar(mActivity, roomAttachment.avatar, findViewById(R.id.iv_user_head))
        } else {
            ImageLoadUtils.loadCircleAvatar(
                R.drawable.default_avatar,
                findViewById(R.id.iv_user_head),
                R.drawable.default_avatar
            )
        }
        //房间名称
        findViewById<TextView>(R.id.tvRoomName).text = roomAttachment.title
        //聊天人数
        findViewById<TextView>(R.id.tvChatNum).text = String.format("%d人正在聊", roomAttachment.num)
    }


    /**
     * 创建并开始一个倒计时
     */
    private fun createAndStartTimer(countDownSecond: Int) {
        mCountDownTimer?.cancel()
        // Ten seconds in one-second steps; the label shows millisUntilFinished / 1000, which
        // truncates, e.g. 9600 ms shows "9s".
        mCountDownTimer = object : CountDownTimer((countDownSecond.toLong() * 1000), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                //在主线程中回调，所以可以放心的调用UIKit的一些刷新方法
                findViewById<TextView>(R.id.tvTime).text = String.format("%ds", millisUntilFinished / 1000)
            }

            override fun onFinish() {

            }
        }
        mCountDownTimer?.start()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_discove_recommend_room
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Nulling it after disposing keeps a later detach from disposing the same container twice.
        compositeDisposable?.dispose()
        compositeDisposable = null
        // Cancelling stops onTick from updating the label after the popup has left the window.
        mCountDownTimer?.cancel()
    }


}
