/*
 * Shows a dialog that lists room users whose vx value can be unlocked, loading rows from
 * HomePartyModel and showing tvEmpty when none come back. Tapping a row's button shows a progress
 * dialog, then either sends that row's gift to the user in the current room or fetches the vx
 * value and opens RoomVxNumberDialog with it. A VxUnlockEvent on RxBus reloads the list and opens
 * the number dialog with the event's data. Each request path dismisses the progress dialog on
 * every exit, so the show-then-request order in the click handler must stay paired.
 */
package com.bravatro.yuliao.avroom.widget

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.highlightText
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.VxUnlockEvent
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.room.bean.VxUnlockList
import com.bravatro.xchat_android_core.room.model.HomePartyModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.DialogRoomVxListBinding
import com.bravatro.yuliao.databinding.ItemRoomVxBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import com.bravatro.yuliao.utils.getBinding
import com.bravatro.yuliao.utils.getBindingView
import io.reactivex.android.schedulers.AndroidSchedulers

@ActLayoutRes(R.layout.dialog_room_vx_list)
class RoomVxListDialog : BaseDialogFragment<DialogRoomVxListBinding>() {

    companion object {
        const val TAG = "RoomVxListDialog"

        /**
         * Plain factory with no arguments; callers show the result themselves.
         */
        fun create(): RoomVxListDialog {
            return RoomVxListDialog()
        }
    }

    /**
     * Holds the adapter position of the row whose gift send was started; -1 means no such tap has
     * happened yet.
     */
    private var mCurPosition = -1 //记录当前点击礼物的position
    /**
     * Lazy, so the adapter and its child-click listener are first built when initiate() attaches
     * it to rvList.
     */
    private val mAdapter by lazy {
        VxAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = (adapter as VxAdapter).getItem(position) ?: return@setOnItemChildClickListener
                when (view.id) {
                    R.id.tv_unlock -> {
                        (activity as? BaseActivity)?.let { it.dialogManager?.showProgressDialog(it) }
                        // Status 0 takes the gift-send path; any other status takes the view path,
                        // matching the button label VxAdapter.convert picks for the same status.
                        if (item.status == 0) {
                            mCurPosition = position
                            requestSendGift(item)
                        } else {
                            requestUnlock(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets up the list, the close button and the unlock-event subscription, then does the first
     * load.
     */
    override fun initiate() {
        mBinding.rvList.layoutManager = LinearLayoutManager(activity)
        mBinding.rvList.adapter = mAdapter
        mBinding.ivClose.setOnClickListener { //关闭弹窗
            UploadPointUtils.uploadClick("g_room", "gift_unlock_wechat", "close")
            dismissAllowingStateLoss()
        }
        //有人送了微信号
        RxBus.get().toFlowable(VxUnlockEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                requestList()
                // Opens the number dialog with the event's attachment data, under the same TAG
                // that requestUnlock uses.
                RoomVxNumberDialog.create()
                    .setData(event.customAttachment.mData)
                    .show(childFragmentManager, TAG)
            }.let { mCompositeDisposable.add(it) }
        // Initial load; after this, only the VxUnlockEvent subscription reloads, since a
        // successful gift send does not call requestList.
        requestList()
    }

    //请求解锁列表
    private fun requestList() {
        HomePartyModel.getInstance().requestUnlockVxList()
            .subscribe({ list ->
                if (!list.rows.isNullOrEmpty()) {
                    // Non-empty rows replace the adapter data wholesale.
                    mBinding.tvEmpty.visibility = View.GONE
                    mAdapter.setNewData(list.rows)
                } else {
                    // Adapter data is cleared on an empty or null result, so only the empty text
                    // shows.
                    mBinding.tvEmpty.visibility = View.VISIBLE
                    mAdapter.setNewData(null)
                }
            }) { throwable: Throwable ->
                SingleToastUtil.showToast(throwable.message)
            }
    }

    //解锁并查看微信号
    private fun requestUnlock(item: VxUnlockList.RowsBean) {
        UploadPointUtils.uploadClick("g_room", "gift_unlock_wechat", "view")
        val baseActivity = activity as? BaseActivity
        // Passes the uid as a string; the single result is written into the row itself at the next
        // step, so the adapter item carries the vx value into the number dialog.
        HomePartyModel.getInstance().requestUnlockVxList(item.uid.toString())
            .subscribe { vx, throwable ->
                baseActivity?.dialogManager?.dismissDialog()
                if (throwable == null) {
                    item.vx = vx
                    RoomVxNumberDialog.create()
                        .setData(item)
                        .show(childFragmentManager, TAG)
                } else {
                    SingleToastUtil.showToast(throwable.message)
                }
            }
    }

    //发送礼物的方法
    private fun requestSendGift(item: VxUnlockList.RowsBean) {
        UploadPointUtils.uploadClick("g_room", "gift_unlock_wechat", "gift_unlock")
        val baseActivity = activity as? BaseActivity
        // Unlocking one's own row is refused before any request; the progress dialog is closed
        // here because the caller already opened it.
        if (item.uid == AuthModel.get().currentUid) {
            SingleToastUtil.showToast("不可以解锁自己哦")
            baseActivity?.dialogManager?.dismissDialog()
            return
        }
        val gift = item.gift
        // A row without a gift cannot be unlocked; VxAdapter shows a label with no price for such
        // rows.
        if (gift == null) {
            SingleToastUtil.showToast("解锁失败需要选择礼物")
            baseActivity?.dialogManager?.dismissDialog()
            return
        }
        // Sends the row's gift to item.uid in the room whose uid AvRoomDataManager holds;
        // handleSchedulers is applied before subscribing.
        GiftModel.get()
            .sendRoomGift(
                gift.giftType,
                gift.giftId,
                item.uid,
                AvRoomDataManager.get().roomUid,
                1,
                gift.goldPrice,
                false,
                gift.currency,
                1
            ).compose(RxHelper.handleSchedulers())
            .subscribe { response, throwable ->
                baseActivity?.dialogManager?.dismissDialog()
                // Success needs both no throwable and response.isSuccess; otherwise the response
                // code picks the tracked result, code 2103 also sets
                // PayModel.CURRENT_FORM_PAY_TYPE to 17, and any other failure toasts the response
                // message, falling back to the throwable's message.
                if (throwable == null && response.isSuccess) {
                    UploadPointUtils.uploadClick("g_room", "gift_unlock_wechat", "gift_unlock_result",
                        Pair.create("result", "unlock_successful"))
                } else if (response?.code == 4444) {
                    UploadPointUtils.uploadClick("g_room", "gift_unlock_wechat", "gift_unlock_result",
                        Pair.create("result", "wallet_office"))
                } else if (response?.code == 2103) {
                    UploadPointUtils.uploadClick("g_room", "gift_unlock_wechat", "gift_unlock_result",
                        Pair.create("result", "insufficient_balance"))
                    PayModel.CURRENT_FORM_PAY_TYPE = 17
                }else{
                    SingleToastUtil.showToast(response?.message ?: throwable?.message)
                }
            }
    }

    /**
     * Binds VxUnlockList.RowsBean rows into item_room_vx through data binding.
     */
    class VxAdapter : BaseQuickAdapter<VxUnlockList.RowsBean, BaseViewHolder>(R.layout.item_room_vx) {
        override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
            // Falls back to the base class inflation when getBindingView returns null.
            val binding = getBindingView(layoutResId, parent, mLayoutInflater)
            return binding ?: super.getItemView(layoutResId, parent)
        }

        override fun convert(helper: BaseViewHolder, item: VxUnlockList.RowsBean) {
            val binding = getBinding<ItemRoomVxBinding>(helper.itemView)
            binding.tvNick.text = item.nick
            binding.tvMic.text = item.micPos.toString()
            ImageLoadUtils.loadAvatar(binding.ivAvatar, item.avatar)
            // Example: with goldPrice 100 the label reads "送礼解锁\n(100星币)", and only "(100星币)" gets
            // color_FFE579 through highlightText.
            if (item.status == 0) { //去解锁
                binding.tvUnlock.setBackgroundResource(R.drawable.btn_popup_vx_look)
                if (item.gift == null) {
                    binding.tvUnlock.text = "送礼解锁"
                } else {
                    //处理金额颜色变化 highlightText
                    val text = "送礼解锁\n(${item.gift?.goldPrice}星币)"
                    val keyword = "(${item.gift?.goldPrice}星币)"
                    binding.tvUnlock.text = highlightText(text, keyword, R.color.color_FFE579)
                }
            } else { //查看
                binding.tvUnlock.setBackgroundResource(R.drawable.btn_popup_vx)
                binding.tvUnlock.text = "查看"
            }
            // Registers tv_unlock as a child click so the dialog's setOnItemChildClickListener
            // receives the tap.
            helper.addOnClickListener(R.id.tv_unlock)
        }

    }

}
