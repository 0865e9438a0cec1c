/*
 * Room bottom toolbar that inflates its button layout, sends every click through onClick to a
 * BottomViewListenerWrapper supplied by the host, and restyles its buttons from the shared
 * AvRoomDataManager room state (mic seat, room type, public-screen mute, PK matching). init runs
 * once at construction and calls the setup steps in a fixed order, setting isInit last so that PK
 * tips are only shown by later updatePkdSate calls. Attaching to a window registers EventBus and,
 * once a LifecycleOwner has been set, the unread-contacts LiveData observer; detaching undoes both
 * and clears the shared CompositeDisposable, the PK tips helper and the drainage SVGA tip. Guide
 * and tip overlays are added into the parent ViewGroup with RelativeLayout.LayoutParams rather
 * than into this layout.
 */
package com.bravatro.yuliao.avroom.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ActivityUtils
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import com.opensource.svgaplayer.SVGADrawable
import com.pelridor.erban.upgrade.AppUpgradeHelper
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMMessageManager
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.event.CommentUnReadCountEvent
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.BottomViewListenerWrapper
import com.bravatro.yuliao.avroom.binding.ViewAdapter
import com.bravatro.yuliao.common.svga.RvSVGAImageView
import com.bravatro.yuliao.databinding.LayoutBottomViewIpBinding
import com.bravatro.yuliao.ui.im.recent.redpoiint.RedPointModel
import com.bravatro.yuliao.ui.im.recent.redpoiint.RedPointUserInfo
import com.bravatro.yuliao.utils.AnimationUtil
import com.bravatro.yuliao.utils.PKPopUpCountTipsHelper
import com.zyyoona7.lib.EasyPopup

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements both View.OnClickListener and the LiveData Observer, so the view itself is handed to
 * the binding as the click target and to RedPointModel as the observer.
 */
@SuppressLint("CheckResult")
class NewBottomIpView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    View.OnClickListener, Observer<List<RedPointUserInfo>> {
    companion object {
        /**
         * Preference key read with a default of true and set to false right after the discover
         * popup is first requested, so the popup shows once while that stored value persists.
         */
        const val FIRST_FIND = "first_show_find_user"        //首次弹出发现页tip
    }

    /**
     * Inflated with attachToParent true, so the layout's children sit directly under this
     * ConstraintLayout; property initializers run before the init block, so the binding already
     * exists when init() uses it.
     */
    private val mBinding: LayoutBottomViewIpBinding = LayoutBottomViewIpBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private var wrapper: BottomViewListenerWrapper? = null
    /**
     * Non-null only while the send-gift guide is on screen; handleGuide treats null as "nothing to
     * dismiss".
     */
    private var mGuideView: View? = null       // 送礼引导
    private var mOwner: LifecycleOwner? = null      //记录房间左下角消息栏宿主
    /**
     * Set as soon as guide creation is scheduled, before the posted runnable actually adds the
     * guide view.
     */
    private var isShowingSendGiftGuide: Boolean = false  // 是否正在显示送礼物引导
    /**
     * Holds the PK countdown and the user-info request; it is cleared on PK reset, when a PK
     * starts and on detach.
     */
    private var compositeDisposable: CompositeDisposable? = null
    private var easyPopup: EasyPopup? = null        //发现页Tip
    private var helper: PKPopUpCountTipsHelper? = null
    /**
     * Stays false during init, so the first updatePkdSate call never calls helper.showTips.
     */
    private var isInit = false
    /**
     * Created lazily by showDrainageMessageTip and added to the parent ViewGroup; after that it is
     * only hidden, never removed.
     */
    private var svgMessageTip: RvSVGAImageView? = null
    private var subscribe: Disposable? = null

    init {
        init()
    }

    private fun init() {
        mBinding.click = this
        listOf(mBinding.iconRoomPk, mBinding.iconRoomOpenRemoteMic, mBinding.ivDownLive).forEach { it.setOnClickListener(this) }
        // Starts with the mic button unclickable and without a listener, until the host calls
        // setMicBtnEnable(true).
        setMicBtnEnable(false)
        setMicBtnOpen(false)
        setShowGuidePoint()
        //观影房不显示礼物按钮
        showGiftBtn(!AvRoomDataManager.get().isMovieRoom)
        //FM 头像房无引导
        if (!AvRoomDataManager.get().isFmAvatarRoom) {
            createGiftGuideView()
        }
        checkPKBtn()
        helper = PKPopUpCountTipsHelper()
        // Must exist before updatePkdSate, which only starts a countdown when compositeDisposable
        // is non-null.
        compositeDisposable = CompositeDisposable()
        updatePkdSate()
        isInit = true
        // Seeds the unread badge from IMMessageManager; later changes arrive through
        // onUnreadCountChange.
        setRoomMessageUnread(IMMessageManager.get().queryUnreadMsg(AppUpgradeHelper.isIsChannelLimit()))
        updateMicStatus(true)
        hideMicStatusButton()
        showFindUser()
        mBinding.iconMask.visibility = if (isShowMask()) View.VISIBLE else View.GONE
    }

    /**
     * Reads myIsOnMic after a 100 ms delay instead of at once. The label it writes ("上麦" or "下麦")
     * is exactly what onClick compares to choose between up-mic and down-mic.
     */
    fun updateMicStatus(isSelf: Boolean) {
        mBinding.iconMask.visibility = if (isShowMask()) View.VISIBLE else View.GONE
        mBinding.tvUpAndDownMic.postDelayed({
            if (AvRoomDataManager.get().myIsOnMic()) {
                mBinding.tvUpAndDownMic.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.mipmap.ic_new_room_bottom_down_mic,
                    0,
                    0
                )
                mBinding.tvUpAndDownMic.text = "下麦"
            } else {
                mBinding.tvUpAndDownMic.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.mipmap.ic_new_room_bottom_up_mic,
                    0,
                    0
                )
                mBinding.tvUpAndDownMic.text = "上麦"
            }
        }, 100)
        // The find-user button depends on myIsOnMic, so a change in the user's own mic state
        // reruns that check.
        if (isSelf) {
            showFindUser()
        }
    }

    /**
     * 隐藏上下麦按钮
     */
    fun hideMicStatusButton() {
        mBinding.iconMask.visibility = if (isShowMask()) View.VISIBLE else View.GONE
        // Hides the up/down-mic button for an owner who is on mic in a license room, unless blind
        // mode or auction is active; FM and FM PK owners are hidden too, and auction and order
        // rooms hide it for everyone.
        if (AvRoomDataManager.get().isOwnerOnMic && AvRoomDataManager.get().isRoomOwner && AvRoomDataManager.get().isLicenseRoom && !AvRoomDataManager.get().isOpenBlind && !AvRoomDataManager.get().isAuctionRoom) {
            mBinding.tvUpAndDownMic.visibility = View.INVISIBLE
        } else if (AvRoomDataManager.get().isRoomOwner && (AvRoomDataManager.get().isFmRoom || AvRoomDataManager.get().isFmPkRoom)) {
            mBinding.tvUpAndDownMic.visibility = View.GONE
        } else {
            mBinding.tvUpAndDownMic.visibility =
                if (AvRoomDataManager.get().isAuctionRoom || AvRoomDataManager.get().isOrderChatRoom || AvRoomDataManager.get().isOrderGameRoom || AvRoomDataManager.get().isOrderMaskChatRoom) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Unconditionally hides the mic button; only the mask icon is still re-evaluated.
     */
    fun hideMicStatusButtonWhenOwner() {
        mBinding.iconMask.visibility = if (isShowMask()) View.VISIBLE else View.GONE
        mBinding.tvUpAndDownMic.visibility = View.INVISIBLE
    }

    /**
     * Called on the main thread and only while attached, because registration happens in
     * onAttachedToWindow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnreadCountChange(event: CommentUnReadCountEvent) {
        mBinding.iconMask.visibility = if (isShowMask()) View.VISIBLE else View.GONE
        // The payload names the kind of count that was read (1, 2 or 3), not a message count, so
        // the badge is set from the unread messages themselves.
        setRoomMessageUnread(IMMessageManager.get().queryUnreadMsg(AppUpgradeHelper.isIsChannelLimit()))
    }

    fun setBottomViewListener(wrapper: BottomViewListenerWrapper?) {
        this.wrapper = wrapper
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iconMask -> {
                wrapper?.onMaskBtnClick()
            }

            R.id.iconRoomFace -> {//表情按钮
                // The face button blocks only users who are not on mic when the screen is closed
                // or muted; the message button below blocks everyone.
                if (AvRoomDataManager.get().isCloseScreen && !AvRoomDataManager.get().myIsOnMic()) {
                    SingleToastUtil.showToast("房间公屏已关闭")
                    return
                }
                if (!AvRoomDataManager.get().canSendScreen() && !AvRoomDataManager.get().myIsOnMic()) {
                    SingleToastUtil.showToast("该房间已开启公屏禁言，暂时无法发送！")
                    return
                }
                wrapper?.onSendFaceBtnClick()
            }

            R.id.tvMsg -> {//消息按钮
                if (AvRoomDataManager.get().isCloseScreen) {
                    SingleToastUtil.showToast("房间公屏已关闭")
                    return
                }
                if (!AvRoomDataManager.get().canSendScreen()) {
                    SingleToastUtil.showToast("该房间已开启公屏禁言，暂时无法发送！")
                    return
                }
                wrapper?.onSendMsgBtnClick()
            }

            R.id.ivDownLive -> wrapper?.onRoomLiveEndClick()//结束直播
            // handleGuide hides whatever guide view is current (the send-gift guide is the only
            // one this class creates) and stores this key as true; because the key differs,
            // isShowingSendGiftGuide stays true.
            R.id.iconMore -> {//更多(拓展按钮)
                handleGuide("key_guide_electric_sound")
                wrapper?.onMoreBtnClick()
            }

            R.id.iconRoomOpenRemoteMic -> {//远程静音
                wrapper?.onRemoteMuteBtnClick()
            }

            R.id.iconRoomOpenMic -> {//麦克风开关
                wrapper?.onOpenMicBtnClick()
            }

            // Resets the entry to the default icon, hides the badge and the drainage tip, and only
            // then forwards the click.
            R.id.vgRoomMessage -> {//房间私信
                mBinding.civAvatar.visibility = View.GONE
                mBinding.ivRoomMessage.visibility = View.VISIBLE
                mBinding.viewUnreadMessage.visibility = View.GONE
                dismissDrainageMessageTip()
                wrapper?.onRoomMessageClick()
            }

            R.id.iconRoomSendGift -> {//送礼物按钮
                // While the gift guide is up, the first gift click dismisses it and marks it as
                // seen.
                if (isShowingSendGiftGuide) {
                    handleGuide("guide_bottom_view_send_gift")
                }
                wrapper?.onSendGiftBtnClick()
            }

            R.id.iconRoomPk -> wrapper?.onRoomPkClick()//房间PK

            R.id.ivRoomFind -> wrapper?.onFindUserClick()//房间发现

            R.id.ivVideo -> wrapper?.onVideoBtnClick()//房间摄像头

            R.id.tvUpAndDownMic -> {//房间上下麦
                // Acts on the displayed label, so it depends on updateMicStatus having run; any
                // other text does nothing.
                if (mBinding.tvUpAndDownMic.text == "上麦") {
                    wrapper?.onUpMicroClick()
                } else if (mBinding.tvUpAndDownMic.text == "下麦") {
                    wrapper?.onDownMicroClick()
                }
            }

            else -> {}
        }
    }

    /**
     * 设置是否静音的图片(点击静音麦克)
     */
    fun setRemoteMuteOpen(isOpen: Boolean) {
        if (isOpen) {
            mBinding.iconRoomOpenRemoteMic.setImageResource(R.drawable.icon_remote_mute_close)
        } else {
            mBinding.iconRoomOpenRemoteMic.setImageResource(R.drawable.icon_remote_mute_open)
        }
    }


    /**
     * The video button is shown only when the current user holds a mic position (getMicPosition is
     * not -1) in a video room, and its icon shows whether the user's own video is published.
     */
    fun showHomePartyUpMicBottom() {
        mBinding.iconRoomOpenMic.visibility = VISIBLE
        if (AvRoomDataManager.get()
                .getMicPosition(AuthModel.get().currentUid) != -1 && AvRoomDataManager.get().isVideoRoom
        ) {
            mBinding.ivVideo.visibility = VISIBLE
            if (AvRoomDataManager.get().isSelfPubVideo) {
                mBinding.ivVideo.setImageResource(R.drawable.ic_video_set)
            } else {
                mBinding.ivVideo.setImageResource(R.drawable.room_ic_video_close)
            }
        }
        // Button visibility changes can move the gift button, so its cached screen point is
        // refreshed.
        updateGiftLocation()
    }

    /**
     * Leaving the mic hides both the mic and video buttons and refreshes the gift point.
     */
    fun showHomePartyDownMicBottom() {
        mBinding.iconRoomOpenMic.visibility = GONE
        mBinding.ivVideo.visibility = GONE
        updateGiftLocation()
    }

    //轻聊房
    fun showLightChatUpMicBottom() {
        mBinding.iconRoomOpenMic.visibility = VISIBLE
        updateGiftLocation()

    }

    fun showLightChatDownMicBottom() {
        mBinding.iconRoomOpenMic.visibility = GONE
        updateGiftLocation()
    }

    /**
     * Called by LiveData only while the owner passed to setLifecycleOwner is active.
     */
    override fun onChanged(redPointUserInfos: List<RedPointUserInfo>?) {
        //更新房间内私信显示的最新联系人头像
        updateMsgUi(redPointUserInfos)
    }

    /**
     * A null or empty list shows the default message icon. Otherwise the avatar of the first
     * contact is shown.
     */
    private fun updateMsgUi(redPointUserInfos: List<RedPointUserInfo>?) {
        if (redPointUserInfos == null || redPointUserInfos.isEmpty()) {
            mBinding.civAvatar.visibility = GONE
            mBinding.ivRoomMessage.visibility = VISIBLE
        } else {
            mBinding.civAvatar.visibility = VISIBLE
            mBinding.ivRoomMessage.visibility = GONE
            if (redPointUserInfos.isEmpty()) {
                return
            }
            val userInfo = redPointUserInfos[0]
            // An empty avatar is looked up asynchronously through NimUIKit's user info provider.
            // On success a UserInfo result's avatar is written back into the entry, so the next
            // update can skip the lookup; on failure loadAvatar is still called with the empty
            // value.
            if (TextUtils.isEmpty(userInfo.avatar)) {
                NimUIKit.getUserInfoProvider().getUserInfoAsync(userInfo.fromAccount) { success, result, code ->
                    if (!success) {
                        ImageLoadUtils.loadAvatar(mBinding.civAvatar, userInfo.avatar)
                        return@getUserInfoAsync
                    }

                    if (result is UserInfo) {
                        userInfo.avatar = result.avatar
                    }
                    ImageLoadUtils.loadAvatar(mBinding.civAvatar, userInfo.avatar)
                }
            } else {
                ImageLoadUtils.loadAvatar(mBinding.civAvatar, userInfo.avatar)
            }
        }
    }

    /**
     * 设置房间内未读消息数量
     */
    fun setRoomMessageUnread(count: Int) {
        // A count of 9999 returns early and leaves the badge unchanged. Any count above 0 shows the
        // badge and the drainage tip; 0 hides the badge.
        if (count == 9999) {
            return
        }
        mBinding.viewUnreadMessage.visibility = if (count > 0) VISIBLE else GONE
        if (count > 0) {
            showDrainageMessageTip()
        }
    }

    /**
     * 房间私信流量小红点提示
     */
    private fun showDrainageMessageTip() {
        // Does nothing outside drainage rooms or while the view has no parent, since the tip is
        // added to that parent.
        if (!AvRoomDataManager.get().isDrainage) {
            return
        }

        if (parent == null) {
            return
        }

        // Created and positioned once from vgRoomMessage's screen position: a 128×45 dp box with
        // left = x − 57 dp and top = y − 45 dp. For example, at density 3 with the button at x
        // 300, y 1800, the margins are 129 and 1665 px.
        if (svgMessageTip == null) {
            svgMessageTip = RvSVGAImageView(context).apply { loops = -1 }
            val params = RelativeLayout.LayoutParams(
                ScreenUtils.dp2px(128f),
                ScreenUtils.dp2px(45f)
            )
            val point = IntArray(2)
            mBinding.vgRoomMessage.getLocationOnScreen(point)
            params.leftMargin = point[0] - ScreenUtils.dp2px(57f)
            params.topMargin = point[1] - ScreenUtils.dp2px(45f)
            (parent as ViewGroup).addView(svgMessageTip, params)
        }
        ViewUtils.setVisible(svgMessageTip)

        // If it is already animating, making it visible was enough.
        if (svgMessageTip?.isAnimating == true) {
            return
        }
        // The SVGA asset is loaded the first time; after that, the already loaded SVGADrawable is
        // restarted with startAnimation.
        if (svgMessageTip?.drawable == null || svgMessageTip?.drawable !is SVGADrawable) {
            ViewAdapter.loadSvgaFromAssets(svgMessageTip, "drainage_room_message_tip.svga")
        } else {
            svgMessageTip?.startAnimation()
        }
    }

    /**
     * No-op if the tip was never created; otherwise it stops and hides the tip but leaves it in
     * the parent for reuse.
     */
    fun dismissDrainageMessageTip() {
        val messageTip = svgMessageTip ?: return
        if (messageTip.isAnimating) {
            messageTip.stopAnimation()
        }
        ViewUtils.setGone(messageTip)
    }

    /**
     * 设置开麦按钮是否可点击
     */
    fun setMicBtnEnable(enable: Boolean) {
        // Disabling also removes the listener, so clicks never reach onClick; enabling attaches
        // this view again.
        if (enable) {
            mBinding.iconRoomOpenMic.isClickable = true
            mBinding.iconRoomOpenMic.setOnClickListener(this)
        } else {
            mBinding.iconRoomOpenMic.isClickable = false
            mBinding.iconRoomOpenMic.setOnClickListener(null)
        }
    }

    /**
     * 设置开麦按钮样式
     */
    fun setMicBtnOpen(isOpen: Boolean) {
        if (isOpen) {
            mBinding.iconRoomOpenMic.setImageResource(R.mipmap.ic_new_room_bottom_open_mic_ip)
        } else {
            mBinding.iconRoomOpenMic.setImageResource(R.mipmap.ic_new_room_bottom_close_mic_ip)
        }
    }

    /**
     * 修改更多按钮内小红点显示
     */
    fun setShowGuidePoint() {
        // The more-button dot shows only in non-license home party or game rooms while
        // "key_is_first_show_headline" is still true (the default).
        val isNewUserGuide =
            !AvRoomDataManager.get().isLicenseRoom && (AvRoomDataManager.get().isHomePartyRoom || AvRoomDataManager.get().isGameRoom)
        val firstHeadline: Boolean = SharedPreferenceUtils.get("key_is_first_show_headline", true)
        mBinding.moreGuidePointIv.visibility = if (firstHeadline && isNewUserGuide) VISIBLE else GONE
    }

    /**
     * The value returned by getUserInfoByCallback is applied at once, and onSuccess applies the
     * fetched user again. A failure leaves the button as it is, and the request's Disposable goes
     * into compositeDisposable, so detaching cancels it.
     */
    private fun showFindUser() {
        showOrHideFindUserView(
            UserModel.get()
                .getUserInfoByCallback(AuthModel.get().currentUid, object :
                    UserModel.GeneralNewCallback<com.bravatro.xchat_android_core.user.bean.UserInfo> {
                    override fun onSuccess(u: com.bravatro.xchat_android_core.user.bean.UserInfo?) {
                        showOrHideFindUserView(u)
                    }

                    override fun onFail(errno: Int, error: String?) {}
                    override fun add(d: Disposable?) {
                        if (d != null) {
                            compositeDisposable?.add(d)
                        }
                    }
                })
        )
    }

    /**
     * A null user changes nothing. The button shows only in license rooms for a user with
     * guildInfo who is on mic; the first time, the popup is scheduled and the flag is persisted
     * immediately.
     */
    private fun showOrHideFindUserView(u: com.bravatro.xchat_android_core.user.bean.UserInfo?) {
        val firstShowFind: Boolean = SharedPreferenceUtils.get(FIRST_FIND, true)
        u?.run {
            if (AvRoomDataManager.get().isLicenseRoom && guildInfo != null && AvRoomDataManager.get().myIsOnMic()) {
                mBinding.ivRoomFind.visibility = VISIBLE
                if (firstShowFind) {
                    showEasyPopup(mBinding.ivRoomFind)
                    SharedPreferenceUtils.put(FIRST_FIND, false)
                }
            } else mBinding.ivRoomFind.visibility = GONE
        }
    }

    /**
     * The popup is built once per view instance. It is shown after 1 s, only if the context is an
     * Activity that ActivityUtils reports valid, and dismissed after 7 s.
     */
    private fun showEasyPopup(target: View) {
        if (easyPopup == null) {
            easyPopup =
                EasyPopup(context).setContentView<EasyPopup>(R.layout.dialog_discover_show_tips)
                    .setFocusAndOutsideEnable(true).createPopup()
            mBinding.ivRoomFind.postDelayed(
                {
                    if (easyPopup != null) {
                        if (context != null && context is Activity) {
                            val activity = context as Activity
                            if (ActivityUtils.checkActivityValid(activity)) {
                                easyPopup!!.showAtAnchorView(
                                    target,
                                    1,
                                    0,
                                    0,
                                    -ScreenUtils.dp2px(6f)
                                )
                            }
                        }
                    }
                }, 1000
            )
            mBinding.ivRoomFind.postDelayed(
                {
                    easyPopup?.dismiss()
                }, 7000
            )
        }
    }

    /**
     * 是否显示礼物按钮
     */
    fun showGiftBtn(isShow: Boolean) {
        // Showing the gift button also refreshes the first-charge badge, the message hint and the
        // cached gift point through updateGiftLocation.
        if (isShow) {
            mBinding.iconRoomSendGift.visibility = VISIBLE
            updateGiftIcon()
            updateGiftLocation()
        } else {
            mBinding.iconRoomSendGift.visibility = GONE
        }
    }

    fun updateGiftIcon() {
    }

    /**
     * True only when wallet info is loaded and marks a first charge; drives the first-recharge
     * badge.
     */
    private val isFirstTime: Boolean
        /**
         * 是否是首冲
         */
        get() = PayModel.get().currentWalletInfo != null && PayModel.get().currentWalletInfo.firstCharge

    /**
     * 更新礼物位置
     */
    private fun updateGiftLocation() {
        // Besides the gift point, this toggles the first-recharge badge and switches the message
        // hint to the muted text whenever canSendScreen is false.
        mBinding.iconRoomFirstRecharge.visibility = if (isFirstTime) VISIBLE else GONE
        // 更新左下角聊天信息(房间禁言则显示禁言中)
        if (!AvRoomDataManager.get().canSendScreen()) {
            mBinding.tvMsg.text = "禁言中"
        } else {
            mBinding.tvMsg.text = "聊聊..."
        }
        //延时等待ui修改
        Single.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Runs 500 ms later on the main thread and stores the gift button's centre in
                // screen coordinates into the shared mGiftPoint; for example, left 900 and width
                // 120 give x = 960.
                val location = IntArray(2)
                mBinding.iconRoomSendGift.getLocationOnScreen(location)
                val x = location[0] + mBinding.iconRoomSendGift.width / 2
                val y = location[1] + mBinding.iconRoomSendGift.height / 2
                val giftPoint = Point(
                    x, y
                )
                AvRoomDataManager.get().mGiftPoint = giftPoint
            }
    }

    /**
     * The mask icon is visible only in second-dimension rooms; every state-changing method
     * re-evaluates this.
     */
    private fun isShowMask(): Boolean {
        return AvRoomDataManager.get().isSecondDimensionRoom
    }

    fun checkPKBtn() {
    }

    /**
     * 创建送礼引导
     */
    private fun createGiftGuideView() {
        // The gift guide is only offered in license rooms; FM avatar rooms already skip this call
        // in init.
        if (AvRoomDataManager.get().isLicenseRoom) {
            performCreateGuideView()
        }
    }

    /**
     * 执行创建引导界面
     */
    private fun performCreateGuideView() {
        // Requires a visible gift button, no stored "seen" flag and a ViewGroup parent; any miss
        // returns without setting isShowingSendGiftGuide.
        if (mBinding.iconRoomSendGift.visibility != VISIBLE) {
            return
        }
        val isShown: Boolean = SharedPreferenceUtils
            .get("guide_bottom_view_send_gift", false)
        if (isShown) {
            return
        }
        if (mBinding.iconRoomSendGift.parent !is ViewGroup) {
            return
        }
        // Posted so that measuredHeight is known. The guide goes into this view's parent, aligned
        // bottom-end, with a bottom margin of the button height plus 10 dp (e.g. 132 + 30 = 162 px
        // at density 3).
        mBinding.iconRoomSendGift.post {
            val rootView = parent as ViewGroup
            val guideView: View = LayoutInflater.from(context).inflate(
                R.layout.layout_guide_send_gift,
                rootView, false
            )
            val location = IntArray(2)
            mBinding.iconRoomSendGift.getLocationOnScreen(location)
            val layoutParams =
                RelativeLayout.LayoutParams(-2, -2)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.bottomMargin =
                mBinding.iconRoomSendGift.measuredHeight + ScreenUtils.dp2px(10f)
            rootView.addView(guideView, layoutParams)
            guideView.findViewById<View>(R.id.iv_close)
                .setOnClickListener {
                    handleGuide("guide_bottom_view_send_gift")
                }
            mGuideView = guideView
        }
        isShowingSendGiftGuide = true
    }

    /**
     * 描述：消失交互操作
     */
    private fun handleGuide(spKey: String): Boolean {
        // Returns false when no guide is showing. Otherwise it fades the guide out over 200 ms,
        // drops the reference and persists spKey as true so that guide is not recreated.
        mGuideView ?: return false
        AnimationUtil.showAndHiddenAnimation(
            mGuideView,
            AnimationUtil.AnimationState.STATE_HIDDEN,
            200
        )
        mGuideView = null
        SharedPreferenceUtils.put(spKey, true)
        if ("guide_bottom_view_send_gift" == spKey) {
            isShowingSendGiftGuide = false

        }
        return true
    }

    /**
     * Clearing the disposables disposes the countdown, so its completion toast never fires; it
     * also cancels a pending user-info request. The room's match time, flag and ranked marker are
     * reset and the PK button returns to its start icon.
     */
    fun updateCanCelAndInitPk() {
        compositeDisposable?.clear()
        val currentRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo
        if (currentRoomInInfo != null) {
            currentRoomInInfo.pkMatchRemainingTime = 0
            currentRoomInInfo.pkMatchFlag = 0
            currentRoomInInfo.isRankPk = false
        }
        mBinding.pkInviteCountDown.text = "10"
        mBinding.pkInviteCountDown.visibility = GONE
        mBinding.iconRoomPk.visibility = VISIBLE
        mBinding.iconRoomPk.setImageResource(R.drawable.ic_pk_begin)
    }

    /**
     * When a PK is running, the button shows the end icon and the end-live button appears only for
     * an owner on mic in an FM/FM PK room or on their own mic in a carousel PK room. Otherwise the
     * branches depend on whether this user created the invite and whether matching is still in
     * time.
     */
    fun updatePkdSate() {
        mBinding.ivDownLive.visibility = View.GONE
        if (MultiRoomPkModel.get().pkInfo != null && MultiRoomPkModel.get().pkInfo.isPking) {
            compositeDisposable?.clear()
            mBinding.pkInviteCountDown.visibility = GONE
            mBinding.iconRoomPk.visibility = VISIBLE
            mBinding.iconRoomPk.setImageResource(R.drawable.ic_pk_end)
            if (AvRoomDataManager.get().isRoomOwner && AvRoomDataManager.get()
                    .myIsOnMic() && AvRoomDataManager.get().isFmAndFmPkRoom
            ) {
                mBinding.ivDownLive.visibility = View.VISIBLE
            } else if (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse && AvRoomDataManager.get().isOnOwnMic) {
                mBinding.ivDownLive.visibility = View.VISIBLE
            }
        } else {
            val currentRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo
            if (currentRoomInInfo == null || !currentRoomInInfo.isPkInviteCreator) {
                mBinding.pkInviteCountDown.visibility = GONE
                mBinding.iconRoomPk.visibility = VISIBLE
                mBinding.iconRoomPk.setImageResource(R.drawable.ic_pk_begin)
            } else if (!currentRoomInInfo.isPkMatching && currentRoomInInfo.pkMatchRemainingTime <= 0) {
                mBinding.pkInviteCountDown.visibility = GONE
                mBinding.iconRoomPk.visibility = VISIBLE
                mBinding.iconRoomPk.setImageResource(R.drawable.ic_pk_begin)
            } else if (currentRoomInInfo.isPkMatching && currentRoomInInfo.pkMatchRemainingTime > 0
                && CurrentTimeUtils.getCurrentTime() < currentRoomInInfo.pkInviteEndTime
            ) {
                // The branch already requires now < pkInviteEndTime, so the countdown always comes
                // from the invite end time; e.g. 8,600 ms left gives 8.
                var countDown =
                    (currentRoomInInfo.pkMatchRemainingTime / 1000).toInt()
                if (currentRoomInInfo.pkInviteEndTime > CurrentTimeUtils.getCurrentTime()) {
                    countDown =
                        ((currentRoomInInfo.pkInviteEndTime - CurrentTimeUtils.getCurrentTime()) / 1000).toInt()
                }
                mBinding.pkInviteCountDown.visibility = View.VISIBLE
                mBinding.iconRoomPk.visibility = VISIBLE
                mBinding.iconRoomPk.setImageResource(R.drawable.ic_pk_down)
                if (helper != null && isInit) {
                    helper!!.showTips(context, mBinding.iconRoomPk)
                }
                if (compositeDisposable != null) {
                    val finalCount = countDown
                    // interval(0, 1 s).take(countDown + 1) emits 0…countDown, which map turns into
                    // countDown…0. For 8 that means 8, 7, …, 0 over eight seconds, then
                    // completion.
                    val disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take((countDown + 1).toLong())
                        .map<Long> { l -> finalCount - l }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { disposable ->
                            mBinding.pkInviteCountDown.visibility = View.VISIBLE
                            mBinding.iconRoomPk.visibility = VISIBLE
                            // Placeholder text until the first tick, which interval emits with no
                            // delay.
                            if (currentRoomInInfo.isRankPk) {
                                mBinding.pkInviteCountDown.text = "30"
                            } else {
                                mBinding.pkInviteCountDown.text = "10"
                            }
                            mBinding.iconRoomPk.setImageResource(R.drawable.ic_pk_down)
                        }
                        .doOnComplete {
                            if (currentRoomInInfo.isRankPk) {
                                SingleToastUtil.showToast("当前没有符合PK的主播，请稍后重试")
                            } else {
                                SingleToastUtil.showToast("对方未响应PK邀请")
                            }

                            // On completion the match state is cleared, so a later updatePkdSate
                            // takes the start-icon branch.
                            currentRoomInInfo.pkMatchRemainingTime = 0
                            currentRoomInInfo.pkMatchFlag = 0
                            currentRoomInInfo.isRankPk = false
                            mBinding.pkInviteCountDown.visibility = GONE
                            mBinding.iconRoomPk.visibility = VISIBLE
                            mBinding.iconRoomPk.setImageResource(R.drawable.ic_pk_begin)
                        }
                        .doOnDispose {}
                        .subscribe { l ->
                            currentRoomInInfo.pkMatchRemainingTime = l * 1000
                            // Each tick has written l × 1000 ms back to pkMatchRemainingTime, so
                            // the shared room info tracks the countdown while it runs.
                            mBinding.pkInviteCountDown.text = "" + l
                        }
                    // Tracked so that updateCanCelAndInitPk, a PK starting, or detaching stops it.
                    compositeDisposable!!.add(disposable)
                }
            } else if (currentRoomInInfo.isPkMatching && (currentRoomInInfo.pkMatchRemainingTime <= 0
                    || CurrentTimeUtils.getCurrentTime() >= currentRoomInInfo.pkInviteEndTime)
            ) {
                // An expired match clears the flag and ranked marker but leaves
                // pkMatchRemainingTime as it is.
                currentRoomInInfo.pkMatchFlag = 0
                currentRoomInInfo.isRankPk = false
                mBinding.pkInviteCountDown.visibility = GONE
                mBinding.iconRoomPk.visibility = VISIBLE
                mBinding.iconRoomPk.setImageResource(R.drawable.ic_pk_begin)
            } else {
                currentRoomInInfo.pkMatchFlag = 0
                currentRoomInInfo.isRankPk = false
                mBinding.pkInviteCountDown.visibility = GONE
                mBinding.iconRoomPk.visibility = VISIBLE
                mBinding.iconRoomPk.setImageResource(R.drawable.ic_pk_begin)
            }
        }
    }

    /**
     * Observation restarts only if an owner was set earlier. Removing first keeps this observer
     * from being registered twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mOwner != null) {
            RedPointModel.getInstance()
                .unReadFriendContactsInRoom.removeObserver(this)
            RedPointModel.getInstance()
                .unReadFriendContactsInRoom.observe(
                    mOwner!!, this
                )
        }
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The owner is dereferenced with !!, so a non-null owner is expected; observing starts at
     * once, even before attachment.
     */
    fun setLifecycleOwner(owner: LifecycleOwner?) {
        mOwner = owner
        RedPointModel.getInstance().unReadFriendContactsInRoom.removeObserver(this)
        RedPointModel.getInstance()
            .unReadFriendContactsInRoom.observe(mOwner!!, this)
    }

    /**
     * Undoes everything attachment and usage created: the LiveData observer, the EventBus
     * registration, running countdowns and requests, PK tips and the drainage tip.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        RedPointModel.getInstance()
            .unReadFriendContactsInRoom.removeObserver(this)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        compositeDisposable?.clear()
        helper?.release()
        dismissDrainageMessageTip()
        svgMessageTip?.clearAnimation()
        subscribe?.dispose()
    }

    fun getQuickMessageRecyclerView(): RecyclerView? {
        // Returns the binding's view; any exception raised while reading it yields null instead of
        // propagating, as in the getters below.
        return try {
            mBinding.rvQuickMessage
        } catch (e: Exception) {
            null
        }
    }

    fun getRoomPkLayout(): RelativeLayout? {
        return try {
            mBinding.roomPkLayout
        } catch (e: Exception) {
            null
        }
    }

    fun getRoomPkIcon(): AppCompatImageView? {
        return try {
            mBinding.iconRoomPk
        } catch (e: Exception) {
            null
        }
    }

    fun getSendGiftIcon(): AppCompatImageView? {
        return try {
            mBinding.iconRoomSendGift
        } catch (e: Exception) {
            null
        }
    }
}
