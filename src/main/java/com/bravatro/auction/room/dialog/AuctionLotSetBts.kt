/*
 * Bottom-sheet form where the room sets or edits the auction lot: its content, base price and
 * remark. It prefills from the room's stored bid data and enables the confirm button only while
 * content and price are non-empty. On confirm it validates the input and checks that an auctioneer
 * is on mic seat 0. It then saves through AuctionModel, showing a progress dialog until the
 * request succeeds or fails. Detaching from the window disposes the request, closes the progress
 * dialog and removes the text watchers.
 */
package com.bravatro.auction.room.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.auction.model.AuctionModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.room.auctionroom.AuctionRoomFragment
import com.bravatro.yuliao.base.BaseBindingBtsDialog
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.DialogSettingBiditemBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.disposables.CompositeDisposable

@ActLayoutRes(R.layout.dialog_setting_biditem)
class AuctionLotSetBts(val roomFragment: AuctionRoomFragment) : BaseBindingBtsDialog<DialogSettingBiditemBinding>(roomFragment.requireContext()),TextWatcher {
    /**
     * Holds the save subscription, so that detaching cancels a request still in flight.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()
    private val dialogManager: DialogManager by lazy { DialogManager(context) }

    /**
     * Teardown runs before the superclass call, so the watchers stop firing and any pending
     * callback is cancelled.
     */
    override fun onDetachedFromWindow() {
        dialogManager.dismissDialog()
        disposable.dispose()
        mBinding.edtContent.removeTextChangedListener(this)
        mBinding.edtPrice.removeTextChangedListener(this)
        mBinding.edtRemark.removeTextChangedListener(this)
        super.onDetachedFromWindow()
    }

    override fun init() {
        initListener()
        // The button starts disabled. Filling in the prefilled fields then fires afterTextChanged,
        // which may enable it again.
        mBinding.tvSure.isEnabled = false
        val auctionBidData = AvRoomDataManager.get().auctionBidData
        if (auctionBidData != null) {
            if (!TextUtils.isEmpty(auctionBidData.bidItems)) mBinding.edtContent.setText(auctionBidData.bidItems)
            if (!TextUtils.isEmpty(auctionBidData.remark)) mBinding.edtRemark.setText(auctionBidData.remark)
            // The base price is shown as a whole number after conversion to Long. For example,
            // 150.0 is shown as "150".
            if (auctionBidData.bidBasePrice > 0) mBinding.edtPrice.setText(
                auctionBidData.bidBasePrice.toLong().toString()
            )
        }
    }

    private fun initListener() {
        mBinding.ivClose.setOnClickListener { closeDialog() }
        mBinding.tvSure.setOnClickListener { setLot() }
        mBinding.edtContent.addTextChangedListener(this)
        mBinding.edtPrice.addTextChangedListener(this)
        mBinding.edtRemark.addTextChangedListener(this)
    }

    /**
     * The checks run in order and stop at the first failure: content, then price present, then
     * price at least 100, then an auctioneer present. The remark is never required.
     */
    private fun setLot() {
        val content = mBinding.edtContent.text.toString()
        if (TextUtils.isEmpty(content)) {
            SingleToastUtil.showToast("拍卖内容设置不能为空")
            return
        }
        val remark = mBinding.edtRemark.text.toString()
        val price = mBinding.edtPrice.text.toString()
        if (TextUtils.isEmpty(price)) {
            SingleToastUtil.showToast("拍卖底价设置不能为空")
            return
        }
        val longPrice = JavaUtil.str2long(price)
        // The minimum is inclusive: 99 is rejected and 100 passes.
        if (longPrice < 100) {
            SingleToastUtil.showToast("拍卖底价设置金额要不能小于100")
            return
        }
        // Seat 0 is read as the auctioneer. An account that is missing or not numeric becomes 0
        // and is rejected, as it is when the auctioneer has left.
        val auctioneerMember = AvRoomDataManager.get().getMicMember(0)
        val auctioneerUid = auctioneerMember?.account?.toLongOrNull() ?: 0
        if (auctioneerMember == null || auctioneerUid <= 0 || AvRoomDataManager.get().isAuctioneerLeave) {
            SingleToastUtil.showToast("当前拍卖者不在麦上，无法设置/修改拍品信息")
            return
        }

        UploadPointUtils.uploadClick("g_room", "set_auction_item", "confirm")

        // This is null when no lot exists yet, and it is passed straight through to the save call.
        val bidItemId = AvRoomDataManager.get().auctionBidData?.bidItemId

        AuctionModel.bidItemsSave(
            AvRoomDataManager.get().roomUid,
            auctioneerUid,
            content,
            remark,
            longPrice,
            bidItemId
        ).doOnSubscribe { d ->
            disposable.add(d)
            // The progress dialog opens when the request is subscribed, and each outcome callback
            // closes it.
            dialogManager.showProgressDialog(context)
        }.subscribe({
            dialogManager.dismissDialog()
            SingleToastUtil.showToast("设置成功")
            closeDialog()
        }, {
            dialogManager.dismissDialog()
            SingleToastUtil.showToast(it.message)
        })
    }

    /**
     * One watcher serves all three fields, so an edit to any of them re-checks both content and
     * price.
     */
    override fun afterTextChanged(s: Editable?) {
        val content = mBinding.edtContent.text.toString()
        val price = mBinding.edtPrice.text.toString()
        mBinding.tvSure.isEnabled = !TextUtils.isEmpty(content) && !TextUtils.isEmpty(price)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

}
