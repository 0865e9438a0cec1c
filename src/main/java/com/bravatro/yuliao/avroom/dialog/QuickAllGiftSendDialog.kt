/*
 * A full-screen dialog for a whole-mic gift offer described by a WholeMicRuleBean. Confirming
 * sends one gift to every user on a mic in a single multi-gift request. The dialog also shows the
 * total cost and the prize, plus a group number and a QR code that the user can copy or save to
 * the album. init wires all buttons and fills the texts. GiftPanelUtil supplies both the avatar
 * row and the recipient list. Rx calls are bound to the host activity's destroy, and most clicks
 * log an analytics event tagged with the current room's uid.
 */
package com.bravatro.yuliao.avroom.dialog

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ActivityUtils
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.room.bean.WholeMicRuleBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.gift.GiftPanelUtil
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.databinding.DialogQuickAllGiftSendBinding
import com.bravatro.yuliao.ui.utils.appendForegroundColorSpan
import com.bravatro.yuliao.utils.AlbumUtils
import com.bravatro.yuliao.utils.CurrencyUtil
import com.bravatro.yuliao.utils.UploadPointUtils
import org.json.JSONObject

/**
 * mContext serves as the Rx lifecycle source, the permission host and the image-loading context,
 * which is why it must be a BaseActivity.
 */
@ActLayoutRes(R.layout.dialog_quick_all_gift_send)
class QuickAllGiftSendDialog(var mContext: BaseActivity, private val wholeMicRuleBean: WholeMicRuleBean) : BaseBindingDialog<DialogQuickAllGiftSendBinding>(mContext) {

    override fun init() {

        // The avatar row is filled once, when init runs, while the recipient list is rebuilt on
        // every submit tap.
        mBinding.avatarQueueLayout.setChildData(GiftPanelUtil.getAllQuickAllGiftAvatarList())

        mBinding.btnCancel.setOnClickListener {
            dismiss()
        }
        mBinding.btnSubmit.setOnClickListener {
            UploadPointUtils.uploadClick(
                "g_room",
                "giving_confirm_popup",
                "confirm_button",
                JSONObject().put("room_tag",
                    AvRoomDataManager.get()?.mCurrentRoomInInfo?.uid?.toString()).toString())
            // Recipients are read at tap time, so seat changes since opening are picked up. With
            // nobody on a mic, a toast is shown and no request is made.
            val allQuickAllGiftAvatarList = GiftPanelUtil.transformAvatarList()
            if (ListUtils.isListEmpty(allQuickAllGiftAvatarList)) {
                SingleToastUtil.showToast(
                    "暂无人在麦上"
                )
                return@setOnClickListener
            }

            val targetUidList = allQuickAllGiftAvatarList.map {
                it.uid
            }

            // The list is copied into a mutable list so the room owner can be appended: in leave
            // mode, when the current user is not the owner, the owner also receives the gift. For
            // example, mic users [11, 12] in room 5 become [11, 12, 5].
            val finUids = ArrayList<Long>(targetUidList)
            if (AvRoomDataManager.get().isLeaveMode() && !AvRoomDataManager.get().isRoomOwner()) {
                finUids.add(AvRoomDataManager.get().roomUid)
            }

            // Gift type, gift id and price are parsed from strings with JavaUtil.str2int, while
            // the currency is passed as the raw string.
            GiftModel.get().sendRoomMultiGift(
                JavaUtil.str2int(
                    wholeMicRuleBean.giftType
                ),
                JavaUtil.str2int(wholeMicRuleBean.giftId),
                finUids,
                AvRoomDataManager.get().roomUid,
                1,
                // 附带上礼物的价格
                JavaUtil.str2int(
                    wholeMicRuleBean.goldPrice
                ),
                    false,
                wholeMicRuleBean.currency,
                    true,
                    true,
                    1
            )
                .compose(mContext.bindToDestroy())
                .compose(RxHelper.handleSchedulers())
                .subscribe({ result: ServiceResult<List<GiftReceiveInfo?>?> ->
                    if (result.isSuccess) {
                        // On success the constraint layout runs its transition to the end state.
                        // The dialog is not dismissed in any branch.
                        mBinding.constraintLayout.transitionToEnd()
                    } else if (result.isRecharge) {
                        // When the server answers with a recharge requirement, only the static
                        // PayModel.CURRENT_FORM_PAY_TYPE is set here. Other failures are ignored.
                        PayModel.CURRENT_FORM_PAY_TYPE = 16
                    }
                }, { })
        }

        // tvMsg is cleared first and then built in order: the lead-in text, the highlighted gift
        // name, and the total cost in parentheses.
        mBinding.tvMsg.text = ""
        // The count leaves out the current user, so the total covers the other users on a mic.
        val queueMemberCount = AvRoomDataManager.get().micQueueMemberSizeExceptSelf
        mBinding.tvContent.text = wholeMicRuleBean.prize
        val micInText = "给麦上宝贝打赏"
        mBinding.tvMsg.append(micInText)
        val micText =
            " ${wholeMicRuleBean.giftName}*全麦 "

        mBinding.tvMsg.appendForegroundColorSpan(
            micText, R.color.color_FFE432
        )
        // The total is goldPrice multiplied by queueMemberCount. A non-numeric price counts as 0,
        // and an unparseable currency falls back to 1 for the name lookup. For example, goldPrice
        // "20" with 3 others on a mic shows 60 followed by the currency name.
        mBinding.tvMsg.append(
            "(" + (wholeMicRuleBean.goldPrice.toIntOrNull()
                ?: 0) * queueMemberCount + CurrencyUtil.getCurrencyName(
            wholeMicRuleBean.currency.toIntOrNull()
                ?: 1
        ) + ")"
        )

        // The group number is filled into the qq_group string resource.
        mBinding.tvGroup.text = String.format(
            context.getString(R.string.qq_group), wholeMicRuleBean.groupNumber
        )
        mBinding.tvCopy.setOnClickListener {
            UploadPointUtils.uploadClick(
                "g_room",
                "group_information_popup",
                "number_copying_button",
                JSONObject().apply {
                    put("room_tag", AvRoomDataManager.get()?.mCurrentRoomInInfo?.uid?.toString())
                    put("task_id", wholeMicRuleBean.groupNumber)
                }.toString()
            )

            SingleToastUtil.showToast(context.getString(R.string.copy_code_qq_success))
            // The success toast appears before the copy call runs.
            ClipboardUtil.clipboardCopyText(context, "${wholeMicRuleBean.groupNumber}")
        }
        mBinding.btnOk.setOnClickListener {
            // The click is logged only while a room is entered, but saving goes ahead either way.
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                UploadPointUtils.uploadClick(
                    "g_room",
                    "group_information_popup",
                    "picture_saving_button",
                    JSONObject().apply {
                        put("room_tag", AvRoomDataManager.get()?.mCurrentRoomInInfo?.uid?.toString())
                    }.toString()
                )
            }
            // Activity validity is checked before the permission request and again in its result,
            // because the grant can arrive after the activity has gone.
            if (ActivityUtils.checkActivityValid(mContext)) {
                val observable =
                    RxPermissions(mContext).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                observable.subscribe(
                    {
                        //判断返回参数是否包含相关权限
                        if (it == true) {
                            if (ActivityUtils.checkActivityValid(mContext)) {
                                // The QR code is fetched as a bitmap and written to the album. A
                                // toast appears only when addBitmapToAlbum returns true, so a
                                // failed save stays silent.
                                ImageLoadUtils.loadUrl2Bitmap(
                                    mContext,
                                    wholeMicRuleBean.qcodeUrl,
                                    object : CustomTarget<Bitmap>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            if (AlbumUtils.addBitmapToAlbum(resource)) {
                                                SingleToastUtil.showToast(
                                                    context.getString(R.string.save_qq_qr_code_success)
                                                )
                                            }
                                        }

                                        // Nothing keeps the bitmap after saving, so there is
                                        // nothing to release here.
                                        override fun onLoadCleared(placeholder: Drawable?) {
                                        }
                                    }
                                )
                            }
                            return@subscribe
                        }
                        // Reached only when the storage permission is denied.
                        SingleToastUtil.showToast("缺少写入文件权限,需要使用权限才能写入")
                    }
                )
            }
        }
        // The preview uses the same qcodeUrl as the save path, so the saved image matches what the
        // dialog shows.
        if (ActivityUtils.checkActivityValid(mContext)) {
            ImageLoadUtils.loadRectImage(mContext,
                wholeMicRuleBean.qcodeUrl,
                mBinding.mIvQrCode,
                0,
                9)
        }
    }

    /**
     * Width and height are both the full screen size, so the dialog covers the whole screen.
     */
    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getDialogHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }
}
