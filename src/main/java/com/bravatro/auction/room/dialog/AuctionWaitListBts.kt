/*
 * A bottom-sheet dialog in the auction room lists the users signed up to auction and lets the
 * viewer act on that queue. Each load, sign-up change or invite is an Rx call whose subscription
 * goes into one shared CompositeDisposable and which shows a progress dialog until it ends. The
 * host sees an invite button per row and no bottom controls. Other users get a bottom button
 * chosen by whether they already sit in the auction seat or appear in the loaded list. init must
 * run first, and refreshList reloads the list on demand.
 */
package com.bravatro.auction.room.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.bravatro.auction.room.adapter.AuctionMicListAdapter
import com.bravatro.xchat_android_core.auction.model.AuctionModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.room.auctionroom.AuctionRoomFragment
import com.bravatro.yuliao.base.BaseBindingBtsDialog
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.DialogAuctionMicBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * Takes the room fragment both for its context and so that a successful invite can be reported
 * back through beInvite.
 */
@ActLayoutRes(R.layout.dialog_auction_mic)
class AuctionWaitListBts(val roomFragment: AuctionRoomFragment) :
        BaseBindingBtsDialog<DialogAuctionMicBinding>(roomFragment.requireContext()) {

    private val adapter: AuctionMicListAdapter by lazy { AuctionMicListAdapter() }

    /**
     * Holds the list-load, sign-up and invite subscriptions; onDetachedFromWindow disposes them so
     * no callback touches the views after the dialog is gone.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()

    private val dialogManager: DialogManager by lazy { DialogManager(context) }

    /**
     * Listeners are bound before initView binds the adapter, and initView sets the empty-state
     * layout that initData then replaces once the server list arrives.
     */
    override fun init() {
        setCanceledOnTouchOutside(true)
        initListener()
        initView()
        initData()
    }

    private fun initView() {

        mBinding.ryContent.layoutManager = LinearLayoutManager(context)
        adapter.bindToRecyclerView(mBinding.ryContent)

        /*只有主持人能邀请上麦*/
        adapter.setShowInvite(AvRoomDataManager.get().isAuctionHost)

        if (AvRoomDataManager.get().isAuctionHost) {
            mBinding.tvTitle.text = "申请嘉宾"
        } else {
            mBinding.tvTitle.text = "我要拍卖"
        }

        // Until the list loads, every bottom control is hidden; setBottomView picks the right one
        // after the user's status is known.
        ViewUtils.setInvisible(mBinding.tvSure)
        ViewUtils.setGone(mBinding.tvCancel)
        ViewUtils.setGone(mBinding.tvHas)

        ViewUtils.setGone(mBinding.ryContent)
        ViewUtils.setVisible(mBinding.layoutNull)

        if (AvRoomDataManager.get().isAuctionHost) {
            mBinding.tvNullTip.text = "当前暂无申请嘉宾～"
        } else {
            mBinding.tvNullTip.text = "暂无嘉宾等待，赶紧申请参加吧~"

        }
    }

    /**
     * The host never gets bottom controls. Otherwise, a seated auctioneer sees only tvHas, a user
     * already in the queue sees only tvCancel, and anyone else sees only tvSure. tvSure is made
     * invisible rather than gone, so it keeps its space in the layout.
     */
    private fun setBottomView(isWait: Boolean) {
        if (AvRoomDataManager.get().isAuctionHost) { //主持人看到的底部控制为空
            ViewUtils.setGone(mBinding.tvSure)
            ViewUtils.setGone(mBinding.tvCancel)
            ViewUtils.setGone(mBinding.tvHas)
        } else {

            if (AvRoomDataManager.get().isAuctioneer) { //已经在拍卖位上
                ViewUtils.setInvisible(mBinding.tvSure)
                ViewUtils.setGone(mBinding.tvCancel)
                ViewUtils.setVisible(mBinding.tvHas)
            } else {
                if (isWait) { //已经等待
                    ViewUtils.setInvisible(mBinding.tvSure)
                    ViewUtils.setVisible(mBinding.tvCancel)
                    ViewUtils.setGone(mBinding.tvHas)
                } else {
                    ViewUtils.setVisible(mBinding.tvSure)
                    ViewUtils.setGone(mBinding.tvCancel)
                    ViewUtils.setGone(mBinding.tvHas)
                }
            }
        }
    }

    fun refreshList() {
        initData()
    }

    private fun initData() {
        // Becomes true only if the current uid appears in the loaded list, which is how the dialog
        // decides the user is already waiting.
        var isWait = false
        AuctionModel.signupSet(AvRoomDataManager.get().roomUid)
                .doOnSubscribe { it ->
                    disposable.add(it)
                    dialogManager.showProgressDialog(context)
                }
                .subscribe({ list ->
                    dialogManager.dismissDialog()
                    // An empty list shows the empty-state layout in place of the RecyclerView.
                    if (list!!.isNotEmpty()) {
                        ViewUtils.setVisible(mBinding.ryContent)
                        ViewUtils.setGone(mBinding.layoutNull)
                    } else {
                        ViewUtils.setGone(mBinding.ryContent)
                        ViewUtils.setVisible(mBinding.layoutNull)
                    }
                    adapter.setNewData(list)
                    // Appends the entry count to the title, so a non-host with three queued users
                    // sees 我要拍卖(3).
                    mBinding.tvTitle.text = "${if (AvRoomDataManager.get().isAuctionHost) "申请嘉宾" else "我要拍卖"}(${list.size})"

                    for (user in list) {
                        if (user.uid == AuthModel.get().currentUid) {
                            isWait = true
                            break
                        }
                    }
                    setBottomView(isWait)

                }, {
                    dialogManager.dismissDialog()
                    SingleToastUtil.showToast(it.message)
                })
    }

    override fun onDetachedFromWindow() {
        dialogManager.dismissDialog()
        disposable.dispose()
        super.onDetachedFromWindow()
    }

    private fun initListener() {

        // Only the invite child view is handled. It is blocked while the auction seat is occupied,
        // so the host cannot pull a second guest on.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (adapter.getItem(position) == null) {
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.tv_invite) {
                if (AvRoomDataManager.get().isAuctionHasAuctioneer) {
                    SingleToastUtil.showToast("当前已有嘉宾在拍卖位上")
                    return@setOnItemChildClickListener
                }
                invite(position, adapter.getItem(position))
            }
        }

        mBinding.ivClose.setOnClickListener {
            closeDialog()
        }

        mBinding.tvCancel.setOnClickListener {
            UploadPointUtils.uploadClick("auction_room", "I_want_auction", "cancel_application")
            // Flag 0 withdraws the current user's sign-up and flag 1 submits it, as the apply
            // documentation describes.
            apply(0)
        }

        mBinding.tvSure.setOnClickListener {
            UploadPointUtils.uploadClick("auction_room", "I_want_auction", "apply_spot")
            apply(1)
        }
    }

    /**
     * @param flag 1上麦   0 取消等待上麦
     */
    private fun apply(flag: Int) {
        AuctionModel.bidSignup(AuthModel.get().currentUid, AvRoomDataManager.get().roomUid, flag)
                .doOnSubscribe {
                    dialogManager.showProgressDialog(context)
                    disposable.add(it)
                    // tvSure stays disabled while the request runs, which prevents duplicate
                    // sign-ups, and both outcomes enable it again.
                    mBinding.tvSure.isEnabled = false
                }
                .subscribe({
                    dialogManager.dismissDialog()
                    mBinding.tvSure.isEnabled = true
                    closeDialog()
                }, {
                    dialogManager.dismissDialog()
                    mBinding.tvSure.isEnabled = true
                    SingleToastUtil.showToast(it.message)
                })
    }


    /**
     * Entries that are null or have a uid of zero or below are ignored. A successful mic invite
     * tells the room fragment which uid was invited and closes the dialog, and a failure only
     * shows a toast.
     */
    private fun invite(pos: Int, item: UserInfo?) {
        if (item == null) {
            return
        }
        if (item.uid <= 0) {
            return
        }
        UploadPointUtils.uploadClick("g_room", "auction_room", "invite_take_seat")
        val disposable = IMNetEaseManager.get().inviteMicroPhoneBySdk(item.uid, 0)
                .subscribe({ _ ->
                    roomFragment.beInvite(item.uid)
                    closeDialog()
                }, { e ->
                    SingleToastUtil.showToast("邀请失败 " + e.message)
                })

        // Adds the invite subscription to the shared container so onDetachedFromWindow disposes it
        // along with the others.
        this.disposable.add(disposable)
    }


}
