/*
 * A LinearLayout that shows the action buttons for one room flow, choosing the host, isWaitGirl or
 * isCenterGust button group from the current user's mic position. Within that group it sets each
 * button's visibility, text, selection and enabled state from the room's loveProcessState (1 to 5)
 * and lightMode. Clicks all come back to onClick, which reads the same room info, usually asks for
 * confirmation through the fragment's dialog manager, then calls the fragment's presenter and
 * subscribes to the Rx result. State is shared through AvRoomDataManager, AuthModel and
 * TheOneRoomUtils. Nothing here refreshes itself, so callers must set theOneRoomFragment and call
 * updateBtnState after inflation and on every room change.
 */
package com.bravatro.yuliao.avroom.room.theone

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.tordarel.toast.SingleToastUtil
import com.trello.rxlifecycle3.android.FragmentEvent
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.face.DynamicFaceModel
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.yuliao.R
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.LayoutTheOneStepBinding
import com.bravatro.yuliao.utils.UploadPointUtils

/**
 * JvmOverloads gives the (context, attrs) constructor that XML inflation needs. The view is the
 * single click listener for all ten buttons and dispatches on the view id.
 */
class TheOneStepBtnController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Holds the loveProcessState seen at the end of the previous updateBtnState call, so the guest
     * branch can tell whether the state changed since the last refresh.
     */
    var lastState: Int? = null
    /**
     * Bound only in onFinishInflate, so calling updateBtnState on a view built without inflation
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutTheOneStepBinding

    /**
     * All presenter calls and confirm dialogs go through this reference; while it is null, those
     * actions are skipped without any message.
     */
    var theOneRoomFragment: TheOneRoomFragment? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The button ids come from the inflated children, so binding must wait until inflation has
        // finished.
        binding = LayoutTheOneStepBinding.bind(this)
        binding.btnStart.setOnClickListener(this)
        binding.btnEnd.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.btnHostLightAction.setOnClickListener(this)
        binding.btnHandsUp0.setOnClickListener(this)
        binding.btnLight.setOnClickListener(this)
        binding.btnLinkAgain.setOnClickListener(this)
        binding.btnHandsUp1.setOnClickListener(this)
        binding.btnStartSelect.setOnClickListener(this)
        binding.btnGiveUp.setOnClickListener(this)
    }

    /**
     * Call this whenever the mic layout or room state changes, because the buttons keep whatever
     * state they were last given.
     */
    fun updateBtnState() {
        // The group is picked by the current user's mic slot, so the same room state shows
        // different buttons to each seat.
        val micPosition = AvRoomDataManager.get().getMicPosition(AuthModel.get().currentUid)
        if (TheOneRoomUtils.isHost(micPosition)) {
            binding.boxActionHost.visibility = VISIBLE
            binding.boxActionCenterGuest.visibility = GONE
            binding.boxActionWaitGirl.visibility = GONE
            updateHostBtn()
        } else if (TheOneRoomUtils.isWaitGirl(micPosition)) {
            binding.boxActionHost.visibility = GONE
            binding.boxActionCenterGuest.visibility = GONE
            binding.boxActionWaitGirl.visibility = VISIBLE
            updateGirlBtn()
        } else if (TheOneRoomUtils.isCenterGust(micPosition)) {
            binding.boxActionHost.visibility = GONE
            binding.boxActionCenterGuest.visibility = VISIBLE
            binding.boxActionWaitGirl.visibility = GONE
            updateCenterGuestBtn()
        } else {
            // Users in any other position, including those not on a mic, see no action group at
            // all.
            binding.boxActionHost.visibility = GONE
            binding.boxActionCenterGuest.visibility = GONE
            binding.boxActionWaitGirl.visibility = GONE
        }
        // Recorded after the group update, so during the update lastState still holds the previous
        // refresh's value.
        lastState = AvRoomDataManager.get().mCurrentRoomInfo?.loveProcessState
    }

    private fun updateCenterGuestBtn() {
        // Without room info the method returns and the buttons keep their previous state.
        val currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return
        // There is no else branch, so a state outside 1 to 5 leaves every button as it was.
        when (currentRoomInfo.loveProcessState) {
            1 -> {
                binding.btnHandsUp1.visibility = GONE
                binding.btnStartSelect.visibility = GONE
                binding.btnGiveUp.visibility = GONE
            }
            2 -> {
                binding.btnHandsUp1.visibility = VISIBLE
                binding.btnStartSelect.visibility = GONE
                binding.btnGiveUp.visibility = GONE
            }
            3 -> {
                binding.btnHandsUp1.visibility = VISIBLE
                binding.btnStartSelect.visibility = GONE
                binding.btnGiveUp.visibility = GONE
            }
            4 -> {
                binding.btnHandsUp1.visibility = VISIBLE
                binding.btnStartSelect.visibility = VISIBLE
                binding.btnGiveUp.visibility = VISIBLE
                // Example: with lightMode 1, a chosen lover and no relink light, both buttons are
                // shown and unselected but disabled. With lightMode 0 they are selected, and
                // onClick answers with the wait toast.
                binding.btnGiveUp.isSelected = currentRoomInfo.lightMode != 1
                binding.btnGiveUp.isEnabled = !(TheOneRoomUtils.hasChooseLover() && !TheOneRoomUtils.hasRelinkLight())
                binding.btnStartSelect.isSelected = binding.btnGiveUp.isSelected
                binding.btnStartSelect.isEnabled = binding.btnGiveUp.isEnabled
            }
            5 -> {
                binding.btnHandsUp1.visibility = GONE
                binding.btnStartSelect.visibility = GONE
                binding.btnGiveUp.visibility = GONE
            }
        }
    }

    private fun updateGirlBtn() {
        val currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return
        when (currentRoomInfo.loveProcessState) {
            1 -> {
                binding.btnHandsUp0.visibility = GONE
                binding.btnLight.visibility = GONE
                binding.btnLinkAgain.visibility = GONE
            }
            2 -> {
                binding.btnHandsUp0.visibility = VISIBLE
                binding.btnLight.visibility = VISIBLE
                binding.btnLinkAgain.visibility = GONE
                if (lastState == null || lastState != 2) {
                    binding.btnLight.isEnabled = true
                }
                binding.btnLight.setBackgroundResource(R.drawable.btn_the_one_action2)
                binding.btnLight.text = "亮灯"
                // Selected means lightMode is not 1, and onClick treats a selected btnLight as a
                // signal to wait for the host.
                binding.btnLight.isSelected = currentRoomInfo.lightMode != 1
                // The final enabled value depends only on whether the current uid's light is
                // already on, so a user can light up once per refresh.
                binding.btnLight.isEnabled = !TheOneRoomUtils.isLightOn(AuthModel.get().currentUid.toString())
            }
            3 -> {
                binding.btnHandsUp0.visibility = VISIBLE
                binding.btnLight.visibility = VISIBLE
                binding.btnLinkAgain.visibility = GONE
                if (lastState == null || lastState != 3) {
                    binding.btnLight.isEnabled = true
                }
                binding.btnLight.isEnabled = TheOneRoomUtils.isLightOn(AuthModel.get().currentUid.toString())
                binding.btnLight.setBackgroundResource(R.drawable.btn_the_one_action1)
                binding.btnLight.text = "灭灯"
                binding.btnLight.isSelected = currentRoomInfo.lightMode != 1
            }
            // 公布结果阶段显示再续姻缘按钮
            4 -> {
                binding.btnHandsUp0.visibility = VISIBLE
                binding.btnLight.visibility = GONE
                binding.btnLinkAgain.visibility = VISIBLE
                // Selected while no lover has been chosen, which makes onClick show a toast
                // instead of offering the gift.
                binding.btnLinkAgain.isSelected = !TheOneRoomUtils.hasChooseLover()
                // Usable only when the user's own light is off and TheOneRoomUtils still allows a
                // relink.
                binding.btnLinkAgain.isEnabled = !TheOneRoomUtils.isLightOn(AuthModel.get().currentUid.toString()) && TheOneRoomUtils.canRelinkLight()
            }
            5 -> {
                binding.btnHandsUp0.visibility = GONE
                binding.btnLight.visibility = GONE
                binding.btnLinkAgain.visibility = GONE
            }
        }
    }

    private fun updateHostBtn() {
        val currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return
        when (currentRoomInfo.loveProcessState) {
            1 -> {
                binding.btnStart.visibility = VISIBLE
                binding.btnEnd.visibility = GONE
                binding.btnNext.visibility = GONE
                binding.btnHostLightAction.visibility = GONE
                // showEndStatus disables whichever view it is given, including btnNext, so
                // returning to state 1 turns it back on for the next round.
                binding.btnNext.isEnabled = true
            }
            2 -> {
                binding.btnStart.visibility = GONE
                binding.btnEnd.visibility = VISIBLE
                binding.btnNext.visibility = VISIBLE
                binding.btnHostLightAction.visibility = VISIBLE
                binding.btnNext.text = "下一环节"
                binding.btnHostLightAction.text = "开启亮灯"
                // Enabled only while lightMode is 0. The btn_next handler reads this flag to tell
                // whether the host has opened this phase yet.
                binding.btnHostLightAction.isEnabled = currentRoomInfo.lightMode == 0
            }
            3 -> {
                binding.btnStart.visibility = GONE
                binding.btnEnd.visibility = VISIBLE
                binding.btnNext.visibility = VISIBLE
                binding.btnHostLightAction.visibility = VISIBLE
                binding.btnNext.text = "下一环节"
                binding.btnHostLightAction.text = "开启灭灯"
                binding.btnHostLightAction.isEnabled = currentRoomInfo.lightMode == 0
            }
            4 -> {
                binding.btnStart.visibility = GONE
                binding.btnEnd.visibility = VISIBLE
                binding.btnNext.visibility = VISIBLE
                binding.btnHostLightAction.visibility = VISIBLE
                binding.btnNext.text = "公布结果"
                binding.btnHostLightAction.text = "开启牵手"
                binding.btnHostLightAction.isEnabled = currentRoomInfo.lightMode == 0
            }
            5 -> {
                binding.btnStart.visibility = GONE
                binding.btnEnd.visibility = VISIBLE
                // Only the end button remains in state 5.
                binding.btnNext.visibility = GONE
                binding.btnHostLightAction.visibility = GONE
            }
        }
    }

    /**
     * 处理主持人及嘉宾各按钮的点击事件
     */
    override fun onClick(v: View?) {
        // Clicks do nothing until room info is available. This reference is also captured by the
        // confirm lambdas below.
        val currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return
        if (v == null) return
        when (v.id) {
            R.id.btn_start -> {
                // Starting needs someone in mic slot 8 and at least one member in slots 2 to 7;
                // see isCanStart.
                if (isCanStart()) {
                    theOneRoomFragment?.mvpPresenter
                            ?.startSelfIntro()
                            ?.subscribe()
                } else {//进麦人数不足
                    theOneRoomFragment?.onPeopleNotEnough()
                }
            }
            R.id.btn_end -> {
                showTipDlg("是否确认结束本场相亲？") {
                    theOneRoomFragment?.mvpPresenter?.resetState()
                }
                // This runs after the dialog is requested, not inside the confirm lambda, so the
                // click is logged even when the host cancels.
                UploadPointUtils.uploadClick("g_room", "blind_one_to_more", "end")
            }
            R.id.btn_next -> {
                if (currentRoomInfo.loveProcessState == 4) {
                    UploadPointUtils.uploadClick("g_room", "blind_one_to_more", "announce_heart")
                }
                // The prompt is chosen at click time, but the lambda below reads loveProcessState
                // again when the host confirms.
                val str = if (currentRoomInfo.loveProcessState == 4) "是否确认公布结果？" else "是否确认进入下一环节？"
                showTipDlg(str) {
                    when (currentRoomInfo.loveProcessState) {
                        2 -> {
                            // An enabled light-action button means lightMode was still 0 at the
                            // last refresh, so the phase has not been opened.
                            if (binding.btnHostLightAction.isEnabled) {
                                SingleToastUtil.showToast("需先开启亮灯阶段才能操作。");
                            } else if (TheOneRoomUtils.hasLightOn()) {
                                // The flow moves on only if at least one light is on. With no
                                // lights on, the round goes straight to a failed end status.
                                theOneRoomFragment?.mvpPresenter?.startInteraction()?.subscribe()
                            } else {
                                showEndStatus(v, false)
                            }
                        }
                        3 -> {
                            if (binding.btnHostLightAction.isEnabled) {
                                SingleToastUtil.showToast("需先开启灭灯阶段才能操作。");
                            } else if (TheOneRoomUtils.hasLightOn()) {
                                theOneRoomFragment?.mvpPresenter?.startReversal()?.subscribe()
                            } else {
                                showEndStatus(v, false)
                            }
                        }
                        4 -> {
                            // In state 4 the result can be announced only after a lover is chosen
                            // and while no relink light is pending; otherwise the host is told to
                            // wait.
                            if (TheOneRoomUtils.hasChooseLover() && !TheOneRoomUtils.hasRelinkLight()) {
                                showEndStatus(v, true)
                            } else {
                                SingleToastUtil.showToast("需先等待相亲嘉宾选择牵手对象才能操作。");
                            }
                        }
                    }
                }
            }
            R.id.btn_host_light_action -> {
                // Any state other than 2 or 3 uses the third prompt. updateHostBtn shows this
                // button only in states 2 to 4.
                val str = when (currentRoomInfo.loveProcessState) {
                    2 -> "是否确认开启亮灯阶段？"
                    3 -> "是否确认开启灭灯阶段？"
                    else -> "是否确认开启牵手阶段？"
                }
                showTipDlg(str) {
                    // The button's enabled state changes only on the next updateBtnState, driven
                    // by the new lightMode.
                    theOneRoomFragment?.mvpPresenter?.changeLightModeTo(true)
                }
            }
            R.id.btn_hands_up0, R.id.btn_hands_up1 -> {
                UploadPointUtils.uploadClick("g_room", "blind_one_to_more", "raise_your_hand")
                // The click is logged before the config check, so a missing config still records
                // the click but sends no emoticon.
                val config = TheOneRoomUtils.getConfig() ?: return
                DynamicFaceModel.get().sendEmoticon(config.upFaceId, true)
            }
            R.id.btn_light -> {
                // isSelected was set from lightMode in updateGirlBtn, so a selected button means
                // the host has not opened the phase.
                if (v.isSelected) {
                    SingleToastUtil.showToast("请等待主持安排");
                } else {
                    when (currentRoomInfo.loveProcessState) {
                        2 -> {
                            UploadPointUtils.uploadClick("g_room", "blind_one_to_more", "open_lights")
                            // In state 2 the light goes on right away with no confirmation.
                            // Turning a light off in state 3 asks first.
                            setLight(1, v)
                        }
                        3 -> {
                            showTipDlg("是否确定对当前相亲嘉宾进行灭灯操作？") {
                                setLight(0, v)
                            }
                        }
                    }
                }
            }
            R.id.btn_link_again -> {
                if (v.isSelected) {
                    SingleToastUtil.showToast("需相亲嘉宾选择牵手对象后才可使用");
                } else {
                    // A missing gift config shows a toast and returns from onClick before any
                    // dialog opens.
                    val gift = TheOneRoomUtils.getConfig()?.reloveGift
                    if (gift == null) {
                        SingleToastUtil.showToast("礼物信息获取失败,请稍后再试");
                        return
                    }
                    TheOneRoomUtils.getConfig()?.reloveGift?.let { gift ->
                        showTipDlg("是否对相亲嘉宾使用再续姻缘（${gift.goldPrice}星币），使用后可以对当前相亲嘉宾再次亮灯？") {
                            // The gift goes to whoever is on mic slot 8 at confirm time, not when
                            // the button was pressed.
                            val userInfo = AvRoomDataManager.get().mMicQueueMemberMap[8]?.mChatRoomMember
                            if (userInfo == null) {
                                SingleToastUtil.showToast("获取嘉宾信息失败，请稍后再试")
                                return@showTipDlg
                            }
                            // One gift is sent from the config's type, id, price and currency to
                            // the slot 8 account in the current room.
                            GiftModel.get()
                                    .sendRoomGift(gift.giftType, gift.giftId, userInfo.account.toLong(), AvRoomDataManager.get().getRoomUid(), 1, gift.goldPrice, false, gift.currency, 3)
                                    .compose(theOneRoomFragment?.bindUntilEvent(FragmentEvent.DESTROY))
                                    .compose(RxHelper.handleSchedulers())
                                    .subscribe { result ->
                                        if (result.isSuccess) {
                                            v.isEnabled = false;
                                            // Raising the local relink count changes what
                                            // canRelinkLight and hasRelinkLight report on later
                                            // refreshes.
                                            TheOneRoomUtils.addRelinkCount()
                                        }
                                    }
                        }
                    }

                }
            }
            R.id.btn_start_select -> {
                if (v.isSelected) {
                    SingleToastUtil.showToast("请等待主持安排");
                } else {
                    // Selection happens in ChooseLoverDialog, which is built from this view's
                    // context.
                    ChooseLoverDialog(context).openDialog()
                }
            }
            R.id.btn_give_up -> {
                if (v.isSelected) {
                    SingleToastUtil.showToast("请等待主持安排");
                } else {
                    showTipDlg("确定放弃牵手吗？") {
                        // Giving up reuses the failed end status, and the give-up button is
                        // disabled once the presenter emits.
                        showEndStatus(v, false)
                    }
                }
            }
        }
    }

    /**
     * Subscribes to the presenter's stream and disables the given view on each emission. Errors
     * are not handled here.
     */
    fun showEndStatus(v: View, isSuccess: Boolean) {
        theOneRoomFragment?.mvpPresenter?.showEndStatus(isSuccess)?.subscribe {
            v.isEnabled = false
        }
    }

    /**
     * isOn is 1 to light and 0 to turn off. The local light record for the current uid is updated
     * only after the presenter emits, so a failed request leaves it untouched.
     */
    private fun setLight(isOn: Int, v: View?) {
        theOneRoomFragment?.mvpPresenter?.changeLightStatus(isOn)?.subscribe {
            v?.isEnabled = false
            TheOneRoomUtils.setLight(AuthModel.get().currentUid, isOn,true);
        }
    }

    /**
     * Every confirmation uses fixed OK/cancel labels and the same false flag. With no fragment, no
     * dialog is shown and the listener never runs.
     */
    private fun showTipDlg(content: String, listener: DialogManager.OkCancelDialogListener) {
        theOneRoomFragment?.dialogManager?.showOkCancelDialog(content, "确定", "取消", false, listener)
    }

    /**
     * Example: slot 8 and slot 5 occupied gives true; slot 8 empty gives false whoever sits in
     * slots 2 to 7.
     */
    private fun isCanStart(): Boolean {
        val userInfo = AvRoomDataManager.get().mMicQueueMemberMap[8]?.mChatRoomMember
        var isGirlIn = userInfo != null;

        val boxGuest = AvRoomDataManager.get().mMicQueueMemberMap;
        var hasOneReady = false;
        // The loop stops at the first occupied slot, since one member is enough.
        for (index in 2..7){
            if (boxGuest[index]?.mChatRoomMember != null){
                hasOneReady = true;
                break;
            }
        }
        return isGirlIn && hasOneReady;
    }
}
