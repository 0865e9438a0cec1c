/*
 * A bottom-sheet dialog that lists the current bidders. init shows the empty state first, then
 * requests the list from AuctionModel. The result fills the adapter, sets the title count and
 * swaps between the empty layout and the list. refreshList runs the same request again. Every
 * subscription is collected so that all of them are cancelled when the dialog leaves the window.
 */
package com.bravatro.auction.room.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.bravatro.auction.room.adapter.AuctionBiddersListAdapter
import com.bravatro.xchat_android_core.auction.model.AuctionModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.room.auctionroom.AuctionRoomFragment
import com.bravatro.yuliao.base.BaseBindingBtsDialog
import com.bravatro.yuliao.databinding.DialogAuctioneerListBinding
import io.reactivex.disposables.CompositeDisposable

@ActLayoutRes(R.layout.dialog_auctioneer_list)
class AuctionBiddersListBts(val roomFragment: AuctionRoomFragment) : BaseBindingBtsDialog<DialogAuctioneerListBinding>(roomFragment.requireContext()) {
    /**
     * The adapter is created on first use, and init binds it to the RecyclerView.
     */
    private val adapter by lazy {
        AuctionBiddersListAdapter()
    }
    private var disposable = CompositeDisposable()

    override fun init() {
        mBinding.ryContent.layoutManager = LinearLayoutManager(context)
        adapter.bindToRecyclerView(mBinding.ryContent)
        // The empty layout stays visible until a non-empty result arrives.
        ViewUtils.setVisible(mBinding.layoutNull)
        ViewUtils.setGone(mBinding.ryContent)

        initData()

        mBinding.ivClose.setOnClickListener {
            closeDialog()
        }
    }

    fun refreshList() {
        initData()
    }

    private fun initData() {
        AuctionModel
            .getBiddersList()
            .doOnSubscribe {
                // Each request, including repeated refreshes, is tracked here so that detaching
                // cancels any still pending.
                disposable.add(it)
            }
            .subscribe({
                adapter.setNewData(it)
                // Three bidders give the title "当前竞拍人数(3)", and an empty list gives "(0)".
                mBinding.tvTitle.text = "当前竞拍人数(${it.size})"
                if (it.isNotEmpty()) {
                    ViewUtils.setGone(mBinding.layoutNull)
                    ViewUtils.setVisible(mBinding.ryContent)
                } else {
                    ViewUtils.setVisible(mBinding.layoutNull)
                    ViewUtils.setGone(mBinding.ryContent)
                }

            }, {
                // On failure, the list and title keep their previous state and only a toast shows
                // the error message.
                SingleToastUtil.showToast(it.message)
            })
    }

    override fun onDetachedFromWindow() {
        // After disposal, the composite disposes any later request as soon as it is added, so a
        // refresh after detaching delivers nothing.
        disposable.dispose()
        super.onDetachedFromWindow()
    }
}
