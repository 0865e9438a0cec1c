/*
 * Drives a paged list screen of BlindNoRows through ISimpleListModule, with getSingleSource
 * fetching pages of 50 from BlindModel once the fragment first becomes visible. onSetViews wires
 * the row actions: the bind button opens BlindNewPlayerActivity, the showWxCode dialog can save
 * the row's picture into the public Pictures folder, and the give-up button confirms, calls
 * BlindModel.giveUp, removes the row and posts RefreshBlindCreditEvent. A one-second interval
 * lowers every row's expire value, and ClickEvent.blindNoRefresh reloads the first page. The
 * single adapter is the shared state that every handler reads and changes by position.
 */
package com.galvavia.blindbox

import android.content.DialogInterface
import android.os.Environment
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.downloader.download.DownloadUtils
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.FileUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galvavia.adapter.BlindNoAdapter
import com.galvavia.click.ClickEvent
import com.galvavia.event.RefreshBlindCreditEvent
import com.galvavia.model.BlindModel
import com.galvavia.model.bean.BlindNoRows
import com.galvavia.tips.DialogTips
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.FragmentBlindFriendsNoBinding
import com.bravatro.yuliao.home.activity.CustomerServiceActivity
import com.bravatro.yuliao.ui.list.ISimpleListModule
import com.bravatro.yuliao.ui.utils.isNotNullOrEmpty
import com.bravatro.yuliao.ui.widget.marqueeview.Utils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

@ActLayoutRes(R.layout.fragment_blind_friends_no)
class BlindFriendsNoFragment : BaseVmFragment<FragmentBlindFriendsNoBinding, BaseViewModel>(), ISimpleListModule<BlindNoRows> {
    /**
     * Created lazily with an empty list; getAdapter returns this same instance, so the list module
     * fills the adapter that the click handlers and the countdown read.
     */
    val mAdapter by lazy { BlindNoAdapter(ArrayList()) }

    override fun creatModel(): BaseViewModel =
        VmProviders.of(this).get(BaseViewModel::class.java)

    override fun onSetViews() {
        val recyclerView = binding.recyclerView
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(SpacingDecoration(0, Utils.dip2px(activity, 8f), true))
        mAdapter.setOnBindClickListener { _, t ->
            BlindNewPlayerActivity.start(requireContext(), t.id)
        }
        mAdapter.setOnShowWxClickListener { _, t ->
            DialogTips.showWxCode(this, binding.root as ViewGroup, t.picUrl) {
                // The path is built when the save action runs: the public Pictures directory plus
                // the current time and a .jpg suffix, so each save is named by the getCurrentTime
                // value at that moment.
                val target = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ).toString() + File.separator + CurrentTimeUtils.getCurrentTime() + ".jpg"
                // Downloads into DownloadUtils' own location under the "blind" key; only
                // onComplete and onError act, the progress and start callbacks are empty.
                DownloadUtils.downloadIfNotExist("blind", t.picUrl, false,
                    object : DownloadUtils.IDownload {


                        override fun onProgressChange(totalSize: Long, curSize: Long) {

                        }

                        override fun onStart() {

                        }

                        override fun onComplete(path: String?) {
                            // Copies the downloaded file to the Pictures target, then deletes the
                            // download and shows a success toast.
                            FileUtils.copy(path, target)
                            FileUtils.delete(path)
                            SingleToastUtil.showToast("图片已保存")
                        }

                        override fun onError() {
                            SingleToastUtil.showToast("图片保存失败")
                        }

                    })
            }
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.v_give_up -> {
                    mAdapter.getItem(position)?.let {
                        // Rows with a null id are ignored and no confirmation dialog is shown.
                        val blindNoId = it.id ?: return@let
                        dialogManager?.showOkCancelDialog(
                            "是否放弃该玩伴？\n该玩伴会从未互动列表移除\n并且扣除-5信誉分",
                            "确定放弃", "取消", true,
                            object : DialogManager.OkCancelDialogListener {
                                override fun onOk() {}

                                override fun onClickOk(dialogInterface: DialogInterface?): Boolean {
                                    dialogInterface?.dismiss()
                                    // The position was captured when the dialog opened, but the
                                    // list can change while it is up, through the countdown or a
                                    // reload, so the row at that position is re-read and its id
                                    // must still match.
                                    val currentItem = mAdapter.getItem(position)
                                    if (currentItem?.id != blindNoId) {
                                        toast("已过期,请重新刷新再试")
                                        return true
                                    }

                                    // A progress dialog covers the request; bindToDestroy ties the
                                    // subscription to the fragment's lifetime, and the callback
                                    // dismisses the dialog on both success and failure.
                                    dialogManager?.showProgressDialog(context)
                                    BlindModel.giveUp(blindNoId)
                                        .compose(bindToDestroy())
                                        .subscribe { _, throwable ->
                                            dialogManager?.dismissDialog()
                                            if (throwable != null) {
                                                ErrorTipUtils.showNetErrorTip(
                                                    throwable
                                                )
                                            } else {
                                                toast("该玩伴已放弃")
                                                // On success the row is removed, the empty state
                                                // appears if it was the last row, and
                                                // RefreshBlindCreditEvent tells other subscribers to
                                                // reload credit data.
                                                val index = mAdapter.data.indexOfFirst { row -> row.id == blindNoId }
                                                if (index >= 0) mAdapter.remove(index)
                                                if (mAdapter.itemCount == 0) showNoData()
                                                EventBus.getDefault()
                                                    .post(RefreshBlindCreditEvent())
                                            }
                                        }
                                    return false
                                }
                            })
                    }
                }
            }
        }
        // Counts down every item's remaining time once per second
        val disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Nothing happens on a tick while the list is empty, so checkDelete is not called
                // then.
                if (mAdapter.data.size <= 0) return@subscribe
                // Each row's expire is passed to updateItem minus one, for example 60 becomes 59
                // on one tick.
                mAdapter.data.forEachIndexed { index, rows ->
                    mAdapter.updateItem(index, rows.expire - 1)
                }
                // checkDelete receives a callback that shows the empty state.
                mAdapter.checkDelete {
                    showNoData()
                }
            }
        // Added to mCompositeDisposable so the interval is disposed together with the fragment's
        // other subscriptions.
        mCompositeDisposable.add(disposable)

        binding.ivKefu.setOnClickListener {
            CustomerServiceActivity.start(context)
        }

        // Observed with viewLifecycleOwner, so only a live view reacts, and null or empty values
        // do not trigger a reload.
        ClickEvent.blindNoRefresh.observe(
            viewLifecycleOwner
        ) {
            if (it.isNotNullOrEmpty()) {
                loadFirstPage(binding.smartRefreshLayout)
            }
        }
    }

    /**
     * List setup waits until the fragment is first visible, so no page is requested for a fragment
     * the user has not opened.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        initSingleList()
    }

    override fun getAdapter(): BaseQuickAdapter<BlindNoRows, out BaseViewHolder> {
        return mAdapter
    }

    override fun getRefreshView(): SmartRefreshLayout = binding.smartRefreshLayout

    override fun getSingleSource(
        page: Int,
        pageSize: Int
    ): Single<ServiceResult<List<BlindNoRows>>> {
        return BlindModel.getBlindNoDatas(page, pageSize).compose(bindToDestroy())
    }

    override fun showNoData() {
        showNoData(R.drawable.tk_bg_empty, "暂无数据")
    }

    /**
     * Every request, the first page included, asks for 50 rows.
     */
    override fun getPageSize(): Int = 50

}
