/*
 * Shows one paged list of gift red-packet records, either received or sent, chosen by the
 * RECORD_TYPE argument that create stores. On first visibility it reads the type, picks the
 * matching adapter and empty-state text, initialises the refresh manager with that adapter, and
 * then loads a page. Each request passes the manager's current page to the view model and feeds
 * the result back to the manager, whose callbacks switch between the empty text and the list.
 * Reaching the end of the list calls loadMore and then requests again. Tapping a row opens an info
 * dialog for that record's redPacketId.
 */
package com.mellador.bibi.redpachet.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.bravatro.xchat_android_core.manager.RefreshLoadMoreManager
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketRecord
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentGiftRedPacketRecordPageBinding
import com.mellador.bibi.redpachet.adapter.GiftRedPacketReceiveRecordAdapter
import com.mellador.bibi.redpachet.adapter.GiftRedPacketSendRecordAdapter
import com.mellador.bibi.redpachet.dialog.GiftRedPacketInfoDialog
import com.mellador.bibi.redpachet.viewmodel.GiftRedPacketVm

@ActLayoutRes(R.layout.fragment_gift_red_packet_record_page)
class GiftRedPacketRecordItemFragment : BaseVmFragment<FragmentGiftRedPacketRecordPageBinding, GiftRedPacketVm>() ,BaseQuickAdapter.RequestLoadMoreListener{

    companion object {
        val RECORD_TYPE = "RECORD_TYPE"
        val TYPE_RECORD = 0
        val TYPE_SEND = 1
        /**
         * The type is stored in the fragment arguments rather than a field, so it survives
         * recreation; onFirstVisible reads it back.
         */
        fun create(type: Int): GiftRedPacketRecordItemFragment {
            val fragment = GiftRedPacketRecordItemFragment()
            val bundle = Bundle()
            bundle.putInt(RECORD_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Used by both modes. It supplies the page number that requestRecord sends and receives each
     * success or error outcome.
     */
    private val mRefreshManager by lazy { RefreshLoadMoreManager<GiftRedPacketRecord>() }
    /**
     * This default is replaced in onFirstVisible before any request is made.
     */
    private var mType = TYPE_SEND
    private var mAdapter: GiftRedPacketReceiveRecordAdapter? = null
    private var mSendAdapter: GiftRedPacketSendRecordAdapter? = null
    private var mIsLoad = false

    override fun creatModel(): GiftRedPacketVm {
        return VmProviders.of(this).get(GiftRedPacketVm::class.java)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val arguments = arguments
        // Missing arguments give -1, which matches neither type. The else branch then sets up the
        // receive adapter, but requestRecord issues no request.
        mType = arguments?.getInt(RECORD_TYPE) ?: -1
        mBinding?.rvList?.layoutManager = LinearLayoutManager(context)
        // Only one of the two adapter fields gets set; the other stays null for this fragment's
        // whole life.
        if (mType == TYPE_SEND){

            mSendAdapter = GiftRedPacketSendRecordAdapter { data ->
                requestResultInfo(data)
            }
            mSendAdapter!!.setOnLoadMoreListener(this, mBinding?.rvList)
            mBinding?.rvList?.adapter = mSendAdapter
            mRefreshManager?.init(mSendAdapter)
            mBinding?.tvEmpty?.text = "快去发个红包吧~"
        }else{
            mAdapter = GiftRedPacketReceiveRecordAdapter { data ->
                requestResultInfo(data)
            }
            mAdapter?.setOnLoadMoreListener(this, mBinding?.rvList)
            mBinding?.rvList?.adapter = mAdapter
            mRefreshManager?.init(mAdapter)
            mBinding?.tvEmpty?.text = "还没有收到红包哦~"
        }

        // The manager is refreshed before the first request, so requestRecord reads currentPage
        // after that call.
        mRefreshManager?.refresh()
        requestRecord()

    }

    /**
     * Both branches are identical apart from the view-model call. onEmpty shows tvEmpty and hides
     * the list, and onNotEmpty does the reverse. Only a successful emission reaches the handler;
     * inside it, a result whose isSuccess is false goes to error().
     */
    private fun requestRecord() {
        if (mType == TYPE_SEND){
            viewModel.requestSendRecord(mRefreshManager.currentPage()).doOnSuccess {
                if (it.isSuccess){
                    mRefreshManager?.success(it.data?.toMutableList(), empty = {
                        mBinding?.tvEmpty?.visibility = View.VISIBLE
                        mBinding?.rvList?.visibility = View.GONE
                    }, success = {
                        mBinding?.tvEmpty?.visibility = View.GONE
                        mBinding?.rvList?.visibility = View.VISIBLE
                    })
                }else{
                    mRefreshManager?.error()
                }
            }.subscribe({}, { mRefreshManager?.error() })
        }else if (mType == TYPE_RECORD){
            viewModel.requestReceiveRecord(mRefreshManager.currentPage()).doOnSuccess {
                if (it.isSuccess){
                    mRefreshManager?.success(it.data?.toMutableList(), empty = {
                        mBinding?.tvEmpty?.visibility = View.VISIBLE
                        mBinding?.rvList?.visibility = View.GONE
                    }, success = {
                        mBinding?.tvEmpty?.visibility = View.GONE
                        mBinding?.rvList?.visibility = View.VISIBLE
                    })
                }else{
                    mRefreshManager?.error()
                }
            }.subscribe({}, { mRefreshManager?.error() })
        }
    }


    /**
     * A null record passes a null id on to requestInfo.
     */
    private fun requestResultInfo(data: GiftRedPacketRecord?) {
        GiftRedPacketInfoDialog.create(context).requestInfo(data?.redPacketId)

    }

    /**
     * loadMore runs before requestRecord, so the request uses currentPage as loadMore leaves it.
     */
    override fun onLoadMoreRequested() {
        mRefreshManager?.loadMore()
        requestRecord()
    }
}
