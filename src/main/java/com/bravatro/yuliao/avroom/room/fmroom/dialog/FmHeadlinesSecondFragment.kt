/*
 * Lets a user spend coins to win a room headline for the current host. On creation it sets up the
 * list, sets the tip's visibility from the current room's headline state, and loads the headline
 * options. It then fills in price, nick and avatar, and selects the first option by default.
 * Tapping a row changes the adapter's selection, and the next button sends that option's id and
 * price to gradHeadlines. Both requests are bound to the fragment's destroy and show a progress
 * dialog while they run. A failed purchase leads to a recharge event, the purse-lock dialog or a
 * toast, depending on the error type.
 */
package com.bravatro.yuliao.avroom.room.fmroom.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravatro.xchat_android_core.headlines.bean.FmHeadlinesBean
import com.bravatro.xchat_android_core.headlines.model.FmHeadlinesModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.room.fmroom.adapter.FmHeadlinesListAdapter
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentFmHeadlinesSecondBinding
import com.bravatro.yuliao.ui.wallet.dialog.RechargeDialogFragment
import com.bravatro.yuliao.utils.UploadPointUtils

@ActLayoutRes(R.layout.fragment_fm_headlines_second)
class FmHeadlinesSecondFragment : BaseBindingFragment<FragmentFmHeadlinesSecondBinding>() {

    companion object {
        const val TAG = "FmHeadlinesSecondFragment"

        fun newInstance(): FmHeadlinesSecondFragment {
            return FmHeadlinesSecondFragment()
        }
    }

    /**
     * Created on first access in onFindViews. Besides the rows, it holds the selected item that
     * the next button reads.
     */
    private val fmHeadlinesListAdapter by lazy {

        FmHeadlinesListAdapter()
    }

    override fun onFindViews() {
        super.onFindViews()
        // The adapter must be attached before refreshData, because the request it starts ends in
        // setData, which fills this adapter.
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.rvContent.layoutManager = layoutManager
        mBinding.rvContent.adapter = fmHeadlinesListAdapter
        refreshData()

    }

    fun refreshData() {

        // The tip is visible only when room info exists and isHasHeadlines is true. A missing room
        // info or headline info hides it the same way. setInvisible keeps the tip's space in the
        // layout.
        val headlinesBaseInfoVo = AvRoomDataManager.get().mCurrentRoomInInfo?.headlinesBaseInfoVo
        headlinesBaseInfoVo?.let {
            if (it.isHasHeadlines) {
                ViewUtils.setVisible(mBinding.tvTip)
            } else {
                ViewUtils.setInvisible(mBinding.tvTip)
            }
        } ?: kotlin.run {
            ViewUtils.setInvisible(mBinding.tvTip)
        }

        getData()

    }

    override fun onSetListener() {
        super.onSetListener()
        mBinding.viewNext.setOnClickListener {
            UploadPointUtils.uploadClick("headlines", "help_make_headlines", "help_make_headlines")
            // The selection is null until setData receives a non-empty list, so the click is
            // refused until options have loaded.
            val selectHeadlinesId = fmHeadlinesListAdapter.getSelectHeadlines()

            if (null == selectHeadlinesId) {
                toast("请先选择头条")
                return@setOnClickListener
            }

            // The selected item's own price is sent with its id, not the header price shown in
            // tvGold.
            FmHeadlinesModel.gradHeadlines(selectHeadlinesId.id, selectHeadlinesId.price)
                .compose(bindToDestroy())
                .doOnSubscribe {
                    dialogManager?.showProgressDialog(context)
                }
                .subscribe({
                    dialogManager?.dismissDialog()
                    toast("成功助力主播抢得头条")
                }, {
                    dialogManager?.dismissDialog()
                    // The pay type and recharge source are set before the room event is posted, so
                    // whoever handles event 16 already sees them.
                    if (it is BalanceNotEnoughExeption) {
                        PayModel.CURRENT_FORM_PAY_TYPE = 13
                        RechargeDialogFragment.setFrom("headlines")
                        IMNetEaseManager.get().chatRoomEventObservable.onNext(RoomEvent().setEvent(16))
                    } else if (it is ServerException) {
                        // A ServerException that reports a purse lock opens the lock dialog. Any
                        // other server error is shown as a toast with its message.
                        if (it.showPurseLock()) {
                            dialogManager?.showPurseLockDialog()

                        } else {
                            toast(it.message)

                        }
                    } else {
                        toast(it.message)
                    }

                })

        }

        fmHeadlinesListAdapter.setOnItemClickListener { adapter, view, position ->


            if (position < 0 || position >= adapter.data.size) {
                return@setOnItemClickListener
            }
            val item = fmHeadlinesListAdapter.getItem(position)
            item?.let { headlinesBean ->
                fmHeadlinesListAdapter.setSelectHeadlinesId(headlinesBean)
                // Redraws every row, so the row that was selected before loses its highlight along
                // with the new one gaining it.
                fmHeadlinesListAdapter.notifyDataSetChanged()
            }

        }

    }

    // 设置价格、主播信息和头条列表，默认选中第一条
    fun setData(fmHeadlinesBean: FmHeadlinesBean) {
        mBinding.tvGold.text = fmHeadlinesBean.price.toString()
        mBinding.tvNick.text = fmHeadlinesBean.curRoomNick
        ImageLoadUtils.loadImage(mBinding.ivAvatar, fmHeadlinesBean.curRoomAvatar)
        // With a null or empty list, only the header fields change. The adapter keeps its earlier
        // rows and selection.
        if (fmHeadlinesBean.headlinesList.isNullOrEmpty()) {
            return
        }
        fmHeadlinesBean.headlinesList?.let {
            // Preselects the first option. With three options, item 0 is selected, so the next
            // button works without a tap.
            fmHeadlinesListAdapter.setSelectHeadlinesId(it[0])
        }
        fmHeadlinesListAdapter.setNewData(fmHeadlinesBean.headlinesList)
    }

    fun getData() {
        FmHeadlinesModel.getHeadlinesList()
            .compose(bindToDestroy())
            .doOnSubscribe {
                dialogManager?.showProgressDialog(context)
            }.subscribe({
                dialogManager?.dismissDialog()
                setData(it)

            }, {
                // On failure only the progress dialog is closed. The list and header keep what
                // they showed before.
                dialogManager?.dismissDialog()
            })
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Closes a progress dialog left open by a request that was still running when the view
        // went away.
        dialogManager?.dismissDialog()
    }

}
