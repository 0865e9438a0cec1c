/*
 * Runs a chat-matching screen: the user picks a play type from a grid loaded through
 * OrderTakingModel, then starts either a free match or a paid match aimed at
 * viewModel.targetGender. While a match is pending, the screen shows a random-avatar animation, an
 * elapsed-time ticker that gives up after ten minutes and, for a free match only, a prompt every
 * 20 seconds offering the paid match. Every cancellation goes through a click on tv_cancel_match,
 * and the tag left on that view tells the cancel handler what to do next. EventBus delivers match
 * success, match end, kick-out and IM status changes. Success plays an animation and enters the
 * matched room; an IM reconnect re-sends the pending request. onClick writes currentMatchType,
 * which requestMatch reads, and mBinding.match is the shared "currently matching" flag that
 * onPause, onDestroy and the IM handler all check.
 */
package com.galvavia.activity

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson.JSONObject
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.TimeUtils
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.event.ImStatusChangedEvent
import com.bravatro.xchat_android_core.auth.event.KickOutEvent
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchSuccessAttachment
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchEndEvent
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchSuccessEvent
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.room.ordertaking.OrderPlayInfo
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.avroom.binding.ViewAdapter
import com.bravatro.yuliao.avroom.activity.AVRoomActivity
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.base.TitleBar
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.ActivityMatchBinding
import com.bravatro.yuliao.ordertaking.adapter.OrderPlayAdapter
import com.bravatro.yuliao.ordertaking.viewmodel.MatchViewModel
import com.bravatro.yuliao.ui.wallet.dialog.RechargeDialogFragment
import com.bravatro.yuliao.utils.UploadPointUtils
import com.zyyoona7.lib.EasyPopup

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc   : 聊天匹配
 */
@ActLayoutRes(R.layout.activity_match)
class MatchActivity : BaseVmActivity<ActivityMatchBinding, MatchViewModel>() {

    // dispose
    private var timerDisposable: Disposable? = null
    /**
     * Repeating 20-second prompt during a free match. cancelCountDown disposes it, and
     * freeMatchCountDown calls cancelCountDown before replacing it so only one prompt stream runs.
     */
    private var countDownDisposable: Disposable? = null
    /**
     * Subscription of the latest free or paid match request. requestMatch disposes the previous
     * one first, so only the newest response is handled. A request from any other click type
     * stores null here.
     */
    private var autoMatchDisposable: Disposable? = null
    // avatar x
    private var leftAvatarX = 0f
    private var rightAvatarX = 0f

    /**
     * View id of the last match button click that passed the selected-item check in onClick:
     * iv_free_match or vg_paid_match, which requestMatch reads. The avatar callback also reads
     * it to choose the placeholder image.
     */
    private var currentMatchType = 0
    /**
     * Set by startMatch and cleared first thing on a cancel click. Together with mBinding.match it
     * decides whether an IM reconnect re-sends the match request.
     */
    private var needAutoResumeMatch = false


    private val playAdapter: OrderPlayAdapter = OrderPlayAdapter()

    //语音包类型
    private var voiceIndex: Int = 0

    //面具包类型
    private var maskIndex: Int = 3

    /**
     * Taken at init. onDestroy subtracts it from the current time to report how long the page
     * stayed open.
     */
    private var enterTimestamp: Long = 0

    /**
     * Set in the permission-granted callback of showMaskLoading, just before the mask preview
     * opens. onResume uses it to put the selection back on the voice item, and doMatchSucceed
     * skips the success animation while it is set.
     */
    private var isBackFromMask: Boolean = false

    /**
     * Limits the network-fluctuation toast to once per disconnect; it is armed again when IM logs
     * back in.
     */
    private var needErrorToast = true

    override fun creatModel(): MatchViewModel =VmProviders.of(this)[MatchViewModel::class.java]


    /**
     * Does setup in this order: the transparent title bar, the avatar image callback, the play
     * grid and its listener, the async play-list load, the initial paid-match label, then EventBus
     * registration. The matching handlers only run after registration.
     */
    override fun init()
    {
        uploadViewEvent("enter_page")

        enterTimestamp = CurrentTimeUtils.getCurrentTime()
        initTitleBar("")
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT)
        mTitleBar.setLeftImageResource(R.drawable.common_ic_return_w)
        mTitleBar.setTitleColor(Color.WHITE)
        mTitleBar.setActionTextColor(Color.WHITE)

        // The title action opens the match record screen and reports a click point.
        mTitleBar.addAction(object : TitleBar.Action
        {
            override fun getText(): String
            {
                return "记录"
            }

            override fun getDrawable(): Int
            {
                return R.drawable.shape_action_match_record
            }

            override fun getHeight(): Int
            {
                return ViewGroup.LayoutParams.WRAP_CONTENT
            }

            override fun performAction(view: View?)
            {
                MatchRecordActivity.start(this@MatchActivity)

                UploadPointUtils.uploadClick("matching","matching","matching_record")
            }
        })

        //匹配页动画图片
        mBinding.ralLayout.setCallback(
            {
                // Returns a single bitmap for the random-avatar layout. For a free match it
                // depends on the user's own gender: any value other than 1 gives the male
                // drawable. For every other match type it depends on targetGender: true gives the
                // male drawable. For example, a user with gender 1 on a free match gets the female
                // drawable.
                val matchRichImageModels = listOf(
                    if (
                        if (currentMatchType==R.id.iv_free_match)
                        {
                            viewModel.user.value?.gender!=1
                        }
                        else
                        {
                            viewModel.targetGender
                        }
                    )
                        R.drawable.ic_register_male
                    else
                        R.drawable.ic_register_female,
                )

                // The bitmaps are decoded from resources again on every call to the callback.
                val bitmapList =
                    matchRichImageModels.map { BitmapFactory.decodeResource(resources,it) }
                return@setCallback bitmapList
            },
            {
            }
        )

        //玩法列表
        mBinding.vgMatchType.addItemDecoration(
            DividerDecoration.builder(this)
                .size(10, 1)
                .asSpace()
                .build()
        )

        // While matching, picking a different play first asks for confirmation. On confirm, a
        // click on cancel starts the async server cancel. For the voice item and ordinary items,
        // the new position is then put in the cancel button's tag as an Int, and the cancel
        // success handler switches to it. The mask item instead opens the mask preview once
        // permissions are granted.
        playAdapter.setOnItemClickListener { adapter, view, position ->
            if (mBinding.match == true)
            {
                if (position==playAdapter.selectedPosition)
                {
                    toast("当前已经是${playAdapter.selectedItem?.name},无需再切换")
                }
                else
                {
                    getDialogManager()
                        .showOkCancelDialog(
                            "当前正在匹配中，切换匹配类型会取消当前匹配，是否确认切换？",
                            "确认",
                            "取消",
                        ) {
                            // The cancel request is async, so the tag written just below is
                            // already there when the cancel response arrives and is read.
                            mBinding.tvCancelMatch.performClick()
                            // voiceIndex and maskIndex are vars, so these branches compare against
                            // the values loaded from the list at click time. The voice and else
                            // branches do the same thing.
                            when(position)
                            {
                                voiceIndex -> {
                                    mBinding.tvCancelMatch.tag = position
                                }

                                maskIndex -> {
                                    showMaskLoading {
                                        AVRoomActivity.startMaskPre(this,true)
                                    }
                                }

                                else -> {
                                    mBinding.tvCancelMatch.tag = position
                                }
                            }

                        }
                }
            }
            else
            {
                // When not matching, a voice item or ordinary item switches at once with a toast.
                // The mask item first asks for confirmation if the user is in a room, then
                // requests permissions.
                if (position==playAdapter.selectedPosition)
                {
                    toast("当前已经是${playAdapter.selectedItem?.name},无需再切换")
                }
                else
                {
                    when(position)
                    {

                        voiceIndex -> {
                            changePlayItem(position)
                        }

                        maskIndex -> {
                            uploadClickEvent("mask_chat","mask_chat","mask_chat")

                            checkInRoom {
                                showMaskLoading {
                                    AVRoomActivity.startMaskPre(this,true)
                                }
                            }
                        }

                        else -> {
                            changePlayItem(position)
                        }
                    }

                }
            }
        }
        mBinding.vgMatchType.layoutManager = GridLayoutManager(this, 2)
        mBinding.vgMatchType.adapter = playAdapter

        // Loads the play list once, bound to the activity lifetime. A failure shows the error tip;
        // the adapter stays empty and onClick keeps showing the "wait for plays to load" toast.
        OrderTakingModel.getPlayList()
            .compose(bindToDestroy())
            .subscribe { playList, throwable ->

                if (throwable != null)
                {
                    ErrorTipUtils.showNetErrorTip(throwable)
                }

                playList?.let { list ->
                    voiceIndex = list.indexOfFirst {
                        it.playEnum == 1
                    }

                    maskIndex = list.indexOfFirst {
                        it.playEnum == 0
                    }

                    playAdapter.setNewData(list)

                    // Silently selects position 0, which is not necessarily the voice item.
                    changePlayItem(0, false)
                }

            }

        // Sets the paid-match label without toggling the gender. The layout animation runs with
        // duration 0 only when targetGender is false.
        changePaidMatchItem(0, false)

        EventBus.getDefault().register(this)
    }

    /**
     * 切换收费匹配项目
     * @param duration 切换动画持续时间
     * @param changeGender 是否切换性别
     */
    private fun changePaidMatchItem(
        duration: Int = 600,
        changeGender: Boolean = true,
    )
    {
        // With changeGender set, flips targetGender and animates vgPaidMatch for the given
        // duration. Without it, the animation only runs when targetGender is false. For example,
        // false becomes true with the default 600 ms animation, and the label then uses 女.
        if (changeGender)
        {
            viewModel.targetGender = !(viewModel.targetGender)
            mBinding.vgPaidMatch.start(duration = duration)
        }
        else
        {
            if (!viewModel.targetGender)
            {
                mBinding.vgPaidMatch.start(duration = duration)
            }
        }
        "切换%s神匹配".format(if (viewModel.targetGender) "女" else "男").let {
            mBinding.tvChangeMatchType.text = it
        }
    }

    /**
     * 切换匹配项目
     */
    private fun changePlayItem(position: Int, isToast: Boolean = true)
    {
        // Changes the adapter selection first. If the adapter then reports no selected item, the
        // method returns before touching the price, title or analytics.
        playAdapter.changedSelected(position)

        val selectedItem = playAdapter.selectedItem ?: return
        selectedItem.name.let {
            if (isToast) toast("已切换到$it")
        }
        "%s星币/分钟".format(selectedItem.fee).run {
            mBinding.tvPrice.text = this
            mBinding.tvPriceFemale.text = this
        }

        changeRoomTitle()

        // Reports the selected item's playEnum as JSON.
        UploadPointUtils.uploadClick(businessModule, pageName, "match_type",
                JSONObject.toJSONString(mapOf("match_type" to selectedItem.playEnum)))
    }

    override fun onResume()
    {
        super.onResume()
        // On returning from the mask flow, the random avatars stop and the placeholder comes back.
        // The selection goes back to the voice item without a toast, and the flag is cleared so
        // this runs only once per mask trip.
        if (isBackFromMask&&voiceIndex>=0)
        {
            stopRandomAvatar()
            mBinding.vgAvatarTip.visibility = View.VISIBLE
            mBinding.ivAvatarTip.setImageResource(R.drawable.ic_order_match_default)

            changePlayItem(voiceIndex,false)
            isBackFromMask = false
        }
    }

    private fun changeRoomTitle()
    {
        // A missing selection or name gives an empty title.
        val name = playAdapter.selectedItem?.name.let {
            if (it==null) "" else it
        }
        mTitleBar.title = name
    }


    override fun setStatusBar()
    {
        ImmersionBar.with(this)
                .transparentBar()
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(false)
                .init()
    }

    /**
     * 发起匹配前检查是否在房间中，在房间中需先确认
     * @param block 确认后执行的操作
     */
    private fun checkInRoom(block: () -> Unit)
    {
        // The user is blocked with a toast if they are in a room of the isLicenseRoom kind and on
        // the mic. If they are in any other room, block runs only after they confirm in a dialog.
        // Outside a room, block runs at once.
        if (AvRoomDataManager.get().inRoom())
        {
            //连麦不能退房
            if (AvRoomDataManager.get().isLicenseRoom && AvRoomDataManager.get().myIsOnMic())
            {
                toast("需要下麦或者退出房间才能连麦~")
                return
            }

            getDialogManager()?.showOkCancelDialog(
                "匹配成功则默认退出当前房间，是否确定发起匹配吗？",
                "确认匹配",
                "退出",
                true
            ) {
                block()
            }
        }
        else
        {
            block()
        }
    }

    /**
     * Every handled click needs a loaded, selected play item, and that includes cancel.
     * currentMatchType is set only by the two match buttons once past this check.
     */
    override fun onClick(v: View)
    {
        super.onClick(v)
        val item = playAdapter.selectedItem ?: kotlin.run {
            toast("请等待玩法加载成功")
            return
        }
        if (v.id == R.id.iv_free_match || v.id == R.id.vg_paid_match)
        {
            currentMatchType = v.id
        }

        when (v.id)
        {
            R.id.iv_free_match ->
            { //免费匹配
                // Plays whose type this version does not support are refused before any request is
                // sent.
                if (!OrderTakingModel.supportPlayType(item.type))
                {
                    toast("当前版本不支持" + item.name + ",请更新app")
                    return
                }
                uploadClickEvent("normal_match")
                checkInRoom {
                    // The progress dialog is dismissed inside the subscriber of requestMatch,
                    // whatever the outcome.
                    getDialogManager()?.showProgressDialog(this@MatchActivity)
                    requestMatch()
                }
            }

            R.id.vg_paid_match ->
            { //付费接单

                //审核状态
                val userState = UserModel.get().cacheLoginUserInfo

                if (userState == null || getDialogManager() == null)
                {
                    SingleToastUtil.showToast("请稍后重试")
                    return
                }

                if (!userState.isCertified())
                {
                    getDialogManager().showCertificationTips()
                    return
                }
                if (!OrderTakingModel.supportPlayType(item.type))
                {
                    toast("当前版本不支持" + item.name + ",请更新app")
                    return
                }
                checkInRoom {
                    getDialogManager()?.showProgressDialog(this@MatchActivity)
                    requestMatch()
                }
            }

            R.id.tv_cancel_match ->
            { //取消匹配
                // Cleared before the async cancel, so an IM reconnect that arrives during the
                // cancel does not re-send the match.
                needAutoResumeMatch = false

                // The tag is Boolean only when startTimer times out, so timeout cancellations are
                // not reported as un_match.
                if (v.tag !is Boolean)
                {
                    uploadClickEvent("un_match")
                }

                //匹配中，点击是取消
                getDialogManager()?.showProgressDialog(this)
                // Local matching state is torn down only after the server confirms the cancel. On
                // failure the screen stays in the matching state.
                OrderTakingModel.cancelMatch()
                        .compose(bindToDestroy())
                        .subscribe { result: ServiceResult<JsonObject>?, throwable: Throwable? ->
                            getDialogManager()?.dismissDialog()
                            if (throwable == null && result != null && result.isSuccess)
                            {
                                cancelMatch()
                                cancelCountDown()

                                getDialogManager()?.dismissDialog()

                                //得到取消标识，切换匹配
                                if (v.tag != null)
                                {
                                    val tag = v.tag

                                    if (tag is Int)
                                        changePlayItem(tag)
                                    else if (tag is String)
                                        mBinding.vgPaidMatch.performClick()

                                    v.tag = null
                                }
                            }
                            else
                            {
                                ErrorTipUtils.showNetErrorTip(throwable)
                            }
                        }
            }

            R.id.v_change_match_type ->
            { //切换匹配

                // Clicks within 800 ms of the previous one are dropped.
                if (ViewUtils.isFastDoubleClick(800))
                    return

                // A non-null tag comes from the free-match prompt. The target gender then flips
                // with duration 0, and the tag is cleared so the next manual toggle animates for
                // 600 ms.
                if (v.tag != null)
                {
                    v.tag = null
                    changePaidMatchItem(0)
                }
                else
                {
                    changePaidMatchItem()
                }
            }
            R.id.v_question ->
            { //匹配问题说明
                // The explanation popup is created lazily on the first tap.
                questionPop.showAtAnchorView(v, 1, 4,
                        ScreenUtils.dp2px(16), ScreenUtils.dp2px(4))
            }
        }
    }

    private fun cancelRequestMatch()
    {
        autoMatchDisposable?.dispose()
    }

    /**
     * isAutoMatch is true only from the IM reconnect handler. In that case the request is re-sent,
     * but startMatch, the matching flag and the countdown are left alone, because the screen is
     * already in the matching state.
     */
    private fun requestMatch(isAutoMatch: Boolean = false)
    { //开始匹配

        val item = playAdapter.selectedItem ?: return
        val playType = item.playEnum
        cancelRequestMatch()
        // The when expression yields the new subscription. For any other match type it yields
        // null, and the reference is cleared.
        autoMatchDisposable = (when (currentMatchType)
        {
            R.id.iv_free_match ->
            { //免费匹配
                OrderTakingModel.freeMatch(playType).compose(bindToDestroy())
                        .subscribe { result: ServiceResult<JsonObject>?, throwable: Throwable? ->
                            getDialogManager()?.dismissDialog()
                            when
                            {
                                throwable != null ->
                                    ErrorTipUtils.showNetErrorTip(throwable)

                                result != null ->
                                    //开始匹配
                                    if (result.isSuccess)
                                    {
                                        // A first successful free match switches the UI to
                                        // matching and starts the 20-second paid-match prompt.
                                        if (!isAutoMatch)
                                        {
                                            startMatch()
                                            mBinding.match = true
                                            freeMatchCountDown(item)
                                        }
                                    }
                                    else
                                    {
                                        toast(result.message)
                                    }
                            }
                        }
            }

            R.id.vg_paid_match ->
            { //付费接单
                // The paid request carries targetGender. The analytics event below marks the
                // result as insufficient_balance only when the response code is 2103.
                OrderTakingModel.paidMatch(playType, viewModel.targetGender)
                        .compose(bindToDestroy())
                        .subscribe { response, throwable ->
                            getDialogManager()?.dismissDialog()


                            uploadMatchEvent(if (viewModel.targetGender) "male_god_match" else
                                "goddess_match",response?.code==2103)
                            when
                            {
                                throwable!=null ->
                                    {
                                        ErrorTipUtils.showNetErrorTip(throwable)
                                    }
                                response.isSuccess ->
                                    {
                                        if (!isAutoMatch)
                                        {
                                            startMatch()
                                            mBinding.match = true
                                        }
                                    }
                                else ->
                                {
                                    when (response.code)
                                    {
                                        // Code 2103 sets the recharge source fields and opens the
                                        // recharge dialog. Code 4444 opens the purse-lock dialog,
                                        // and any other failure shows the server message.
                                        2103 ->
                                        {

                                            PayModel.CURRENT_FORM_PAY_TYPE = 8
                                            RechargeDialogFragment.setModule("out_room")
                                            RechargeDialogFragment.setFrom("cp_dating")
                                            getDialogManager().showNeedRechargeInDialog(supportFragmentManager)
                                        }
                                        4444->{
                                            getDialogManager().showPurseLockDialog()
                                        }
                                        else -> toast(response.message)
                                    }
                                }
                            }
                        }
            }

            else -> null
        })
    }

    /**
     * Asks for microphone and camera permissions. Only when they are granted is isBackFromMask set
     * and block run, so onResume restores the voice selection after the mask screen.
     */
    fun showMaskLoading(block: () -> Unit={})
    {
        checkPermission(
            {
                isBackFromMask = true
                block()
            },
            R.string.tips_carema_tips,
            R.string.go_open,
            R.string.cancel,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
        )
    }

    /**
     * Fires first at 20 s and then every 20 s, delivered on the main thread. A tick is skipped
     * while any dialog is showing, so prompts never stack up. This stream is not stopped when the
     * prompt is dismissed; only cancelCountDown stops it.
     */
    private fun freeMatchCountDown(item: OrderPlayInfo)
    {
        cancelCountDown()
        countDownDisposable = Observable
                .interval(20, 20, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (getDialogManager().isDialogShowing)
                        return@subscribe
                    val gender =
                        if (viewModel.user.value?.gender == 1) "女神匹配" else "男神匹配"

                    // The confirm button text has two lines: "确认" in white, then the fee in 70%
                    // white at 10 dp. The size span covers only the fee part, from start to the
                    // end of the builder.
                    val builder: SpannableStringBuilder = SpannableStringBuilder()
                        .append("确认", ForegroundColorSpan(Color.WHITE), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        .append("\n")
                    val start: Int = builder.length
                    builder.append(
                        "${item.fee}星币/分钟",
                        ForegroundColorSpan(ContextCompat.getColor(this, R.color.white_alpha_70)),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        AbsoluteSizeSpan(10, true),
                        start,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    getDialogManager().showOkCancelDialog(
                        "当前普通匹配人数较少,是否切换$gender,$gender" + "响应更快~",
                        builder,
                        "取消",
                    ) {
                        // The target is flipped when (user gender == 1) equals targetGender. For
                        // example, gender 1 with targetGender true flips to false, while any other
                        // gender with true keeps true. After this, targetGender never equals
                        // (gender == 1). The String tag then makes the cancel handler start the
                        // paid match.
                        if (( viewModel.user.value?.gender == 1)
                            == viewModel.targetGender)
                        { //切换目标
                            mBinding.vChangeMatchType.tag = 0
                            mBinding.vChangeMatchType.performClick()
                        }
                        mBinding.tvCancelMatch.tag = ""
                        mBinding.tvCancelMatch.performClick()
                    }
                }
    }

    private fun cancelCountDown()
    {
        if (countDownDisposable != null && !countDownDisposable!!.isDisposed)
        {
            countDownDisposable!!.dispose()
        }
    }

    private fun startTimer()
    {
        cancelTimer()
        mBinding.tvMatchingTip.text ="已等待 %s".format(TimeUtils.getTimeStrMSBySecond(0))

        // The interval emits 0, 1, 2… one second apart and the label shows e + 1, so the first
        // tick shows one second. take(600) completes after ten minutes. The completion handler
        // then toasts, marks the cancel with Boolean true and cancels the match.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .take(60*10)
                .subscribe({ e ->

                    mBinding.tvMatchingTip.text ="已等待 %s".format(TimeUtils.getTimeStrMSBySecond(
                        (e + 1).toInt()))
                }, {}, {
                    //10分钟后未匹配到，取消匹配
                    toast("匹配超时，请稍后重试")
                    cancelTimer()
                    mBinding.tvCancelMatch.tag = true
                    mBinding.tvCancelMatch.performClick()
                })
    }

    private fun cancelTimer()
    {
        timerDisposable?.dispose()
    }

    /**
     * Switches the screen into the matching state and arms needAutoResumeMatch. cancelMatch undoes
     * each of these steps.
     */
    private fun startMatch()
    { //开始匹配

        mBinding.vgAvatarTip.visibility = View.GONE
        startRandomAvatar()
        ViewAdapter.loadSvgaFromAssets(mBinding.ivCenterView, "SVGA/match_heart.svga")
        mBinding.tvMatchingTip.visibility = View.VISIBLE
        mBinding.tvMatchingTipText.visibility = View.VISIBLE
        needAutoResumeMatch = true
        startTimer()
        mBinding.vtv.startAutoScroll()
    }

    /**
     * Also disposes any in-flight match request, so a late response cannot bring the matching UI
     * back.
     */
    private fun cancelMatch()
    { //取消匹配
        cancelRequestMatch()
        mBinding.vgAvatarTip.visibility = View.VISIBLE
        stopRandomAvatar()
        mBinding.match = false
        mBinding.ivCenterView.stopAnimation()
        ImageLoadUtils.clearDrawable(mBinding.ivCenterView)
        mBinding.tvMatchingTip.visibility = View.GONE
        mBinding.tvMatchingTipText.visibility = View.GONE
        cancelTimer()
        mBinding.vtv.stopAutoScroll()
    }

    private fun startRandomAvatar()
    {
        mBinding.ralLayout.visibility = View.VISIBLE
        mBinding.ralLayout.start()
    }

    private fun stopRandomAvatar()
    {
        mBinding.ralLayout.stop()
        mBinding.ralLayout.visibility = View.GONE
    }

    /**
     * The countdown, timer and dialogs are always stopped. If the user is away in the mask flow,
     * the animation and room entry are skipped. Otherwise the current avatar positions are saved
     * for resetView, and the two avatar groups slide toward the middle.
     */
    private fun doMatchSucceed(attachment: OrderMatchSuccessAttachment)
    {
        cancelCountDown()
        cancelTimer()
        getDialogManager()?.dismissDialog()
        if (isBackFromMask)
            return
        leftAvatarX = mBinding.vgAvatar.x
        rightAvatarX = mBinding.vgAvatarTip.x

        hideView()
        // This is half the screen width, the horizontal centre. The left group's right edge ends
        // 10 dp past the centre and the right group's left edge 10 dp before it, so they overlap
        // by 20 dp. On a 1080 px screen the centre is 540.
        val screenWidth = ScreenUtils.getScreenWidth() / 2f
        mBinding.vgAvatar.animate().x(
            screenWidth - mBinding.vgAvatar.width + ScreenUtils.dp2px(10f)
        ).setDuration(800).start()
        mBinding.vgAvatarTip.animate().x(screenWidth - ScreenUtils.dp2px(10f))
                .setDuration(800).start()
        mBinding.ivMatchSuccess.animate().alpha(1f).setDuration(600).start()
        ImageLoadUtils.loadAvatar(mBinding.ivAvatarTip, attachment.avatar)
        mBinding.tvNickTip.text = attachment.nick
        mBinding.tvNickTip.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (attachment.gender == 1) R.drawable.tk_ic_circle_male else R.drawable.tk_ic_circle_female
                , 0, 0, 0
        )
        // After one second on the main thread, enters the matched room and restores the idle
        // layout. The timer is added to mCompositeDisposable.
        Completable.timer(1, TimeUnit.SECONDS)
                .doOnSubscribe { disposable -> mCompositeDisposable.add(disposable) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    EnterRoomUtil.get().enterRoom(this,attachment.roomUid, 0,45, -1)
                    resetView()
                }
    }

    /**
     * Hides every control and label so only the avatars and the success image show during the
     * animation.
     */
    private fun hideView()
    {
        mBinding.vgAvatarTip.visibility = View.VISIBLE
        stopRandomAvatar()
        mBinding.tvCancelMatch.visibility = View.GONE
        mBinding.ivFreeMatch.visibility = View.GONE
        mBinding.vgPaidMatch.visibility = View.GONE
        mBinding.vChangeMatchType.visibility = View.GONE
        mBinding.vQuestion.visibility = View.GONE
        mBinding.tvMatchType.visibility = View.GONE
        mBinding.vgMatchType.visibility = View.GONE
        mBinding.tvMatchingTip.visibility = View.GONE
        mBinding.tvMatchingTipText.visibility = View.GONE
    }

    /**
     * Returns the screen to the idle layout after a success: clears the matching flag, puts the
     * avatars back at their saved x positions, clears the matched user's nick and avatar, and
     * shows all the controls again.
     */
    private fun resetView()
    {
        mBinding.match = false
        mBinding.vgAvatar.x = leftAvatarX
        mBinding.vgAvatarTip.x = rightAvatarX
        mBinding.tvNickTip.text = ""
        mBinding.tvNickTip.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        ImageLoadUtils.clear(mBinding.ivAvatarTip)
        mBinding.ivAvatarTip.setImageResource(R.drawable.ic_order_match_default)
        mBinding.ralLayout.visibility = View.GONE
        mBinding.tvCancelMatch.visibility = View.GONE
        mBinding.ivFreeMatch.visibility = View.VISIBLE
        mBinding.vgPaidMatch.visibility = View.VISIBLE
        mBinding.vChangeMatchType.visibility = View.VISIBLE
        mBinding.vQuestion.visibility = View.VISIBLE
        mBinding.tvMatchType.visibility = View.VISIBLE
        mBinding.vgMatchType.visibility = View.VISIBLE
        mBinding.ivMatchSuccess.alpha = 0f
        ImageLoadUtils.clearDrawable(mBinding.ivCenterView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderMatchSuccess(event: OrderMatchSuccessEvent)
    {
        // Success events that arrive while the activity is not resumed are dropped.
        if (!isResume)
        {
            return
        }
        doMatchSucceed(event.orderMatchSuccessAttachment)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderMatchEnd(event: OrderMatchEndEvent)
    {
        // Only the visuals are reset here. mBinding.match, the timer and the countdown are left as
        // they are.
        stopRandomAvatar()
        mBinding.vgAvatarTip.visibility = View.VISIBLE
        mBinding.ivAvatarTip.setImageResource(R.drawable.ic_order_match_default)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKickedOutEvent(event: KickOutEvent?)
    {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImStateChangedEvent(event: ImStatusChangedEvent?)
    {
        // On IM login, a still-pending match is re-sent as an auto match and the error toast is
        // armed again. A logout with statusCode 2 shows the network toast at most once until the
        // next login.
        if (AuthModel.get().isImLogin)
        { //连接
            if (mBinding.match == true && needAutoResumeMatch)
            {
                requestMatch(true)
            }
            needErrorToast = true
        }
        else
        {
            if (AuthModel.get().statusCode == 2 && needErrorToast)
            {
                toast("网络存在波动，建议检查网络设置")
                needErrorToast = false
            }
        }
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // A match still flagged at destroy is ended through cancelInner. Then all subscriptions
        // are disposed and EventBus is unregistered before the stay duration is reported.
        if (mBinding.match == true)
        {
            OrderTakingModel.cancelInner()
        }
        cancelRequestMatch()
        cancelCountDown()
        cancelTimer()
        EventBus.getDefault().unregister(this)

        uploadViewEvent(pageName,"leave_page",CurrentTimeUtils.getCurrentTime()-enterTimestamp)
    }

    override fun onPermissionsDenied(
            requestCode: Int,
            perms: MutableList<String?>?,
            deniedRationale: String?,
    )
    {
        super.onPermissionsDenied(requestCode, perms, deniedRationale)
        // For request code 1230, explains where to enable the microphone and camera permissions.
        if (requestCode == 1230)
        {
            SingleToastUtil.showToast("请在[设置-应用-权限]中开启麦克风和相机权限，以便使用面具聊功能哦~")
        }

    }

    private fun uploadMatchEvent(type:String,needCharge:Boolean)
    {
        // Sends match_model with the event name chosen by the caller, and a result of
        // insufficient_balance or other.
        UploadPointUtils.uploadClick(businessModule, pageName, "match_model",
                Pair.create("match_model", type), Pair.create("result", if (needCharge) "insufficient_balance" else "other"))
    }

    override fun onPause()
    {
        super.onPause()
        // Leaving the foreground while matching cancels through the same cancel click path,
        // without a confirmation dialog.
        if (mBinding.match == true)
        {
            mBinding.tvCancelMatch.performClick()
        }
        mBinding.vtv.stopAutoScroll()
    }

    /**
     * These two names are the module and page used in the analytics calls above.
     */
    override fun getBusinessModule(): String = "matching"

    override fun getPageName(): String = "matching_page"

    override fun needSteepStateBar(): Boolean = true

    /**
     * Inflated on first access. Focus and outside touch are enabled in the builder.
     */
    private val questionPop: EasyPopup by lazy {
        EasyPopup(this)
                .setContentView(layoutInflater.inflate(R.layout.layout_match_question, null))
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .createPopup()
    }

}
