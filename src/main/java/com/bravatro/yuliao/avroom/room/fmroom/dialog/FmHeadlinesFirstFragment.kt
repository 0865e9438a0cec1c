/*
 * Child page of the headline board, shown when no headline is active. It fetches headline data and
 * shows the price and a three-column gift grid. Its next view asks the parent sheet to switch to
 * the second page. The parent calls refreshData whenever it returns to a page that already exists.
 */
package com.bravatro.yuliao.avroom.room.fmroom.dialog

import androidx.recyclerview.widget.GridLayoutManager
import com.bravatro.xchat_android_core.headlines.bean.FmHeadlinesBean
import com.bravatro.xchat_android_core.headlines.model.FmHeadlinesModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.room.fmroom.adapter.FmHeadlinesGiftAdapter
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentFmHeadlinesFirstBinding
import com.bravatro.yuliao.utils.UploadPointUtils

/**
 * 未买头条
 */
@ActLayoutRes(R.layout.fragment_fm_headlines_first)
class FmHeadlinesFirstFragment : BaseBindingFragment<FragmentFmHeadlinesFirstBinding>() {
    private val fmHeadlinesGiftAdapter: FmHeadlinesGiftAdapter by lazy {
        FmHeadlinesGiftAdapter()
    }

    override fun onFindViews() {
        super.onFindViews()
        val gridLayoutManager = GridLayoutManager(context, 3)
        mBinding.rvContent.layoutManager = gridLayoutManager
        mBinding.rvContent.adapter = fmHeadlinesGiftAdapter
        // Data is loaded only after the grid and adapter are attached, so the first result always
        // lands in a ready adapter.
        refreshData()
    }

    fun refreshData() {
        getData()
    }

    override fun onSetListener() {
        super.onSetListener()
        mBinding.viewNext.setOnClickListener {
            UploadPointUtils.uploadClick("headlines", "headlines_welfare", "help_anchor_make_headlines")
            // The parent is cast to FmHeadlinesDialogFragment, and the cast throws if it is
            // anything else. If the current room info is null, switchFragment returns without
            // switching.
            parentFragment?.let {
                (it as FmHeadlinesDialogFragment).switchFragment(FmHeadlinesDialogFragment.SECOND, AvRoomDataManager.get().mCurrentRoomInInfo?.headlinesBaseInfoVo)
            }
        }
    }

    fun setData(fmHeadlinesBean: FmHeadlinesBean) {
        mBinding.tvGold.text = fmHeadlinesBean.price.toString()
        // The price is always updated, but a null or empty gift list leaves the grid's previous
        // items in place.
        if (fmHeadlinesBean.giftList.isNullOrEmpty()) return
        fmHeadlinesGiftAdapter.setNewData(fmHeadlinesBean.giftList)
    }

    fun getData() {
        // bindToDestroy ties the request to this fragment's lifetime. The progress dialog shown on
        // subscribe is dismissed on both success and error.
        FmHeadlinesModel.headlinesList.compose(bindToDestroy())
                .doOnSubscribe {
                    dialogManager?.showProgressDialog(context)
                }.subscribe({
                    dialogManager?.dismissDialog()
                    setData(it)
                }) {
                    dialogManager?.dismissDialog()
                }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TAG = "FmHeadlinesFirstFragment"
        fun newInstance(): FmHeadlinesFirstFragment {
            return FmHeadlinesFirstFragment()
        }
    }
}
