/*
 * Shows a centered dialog that lists pending knock-door requests, fetched page by page from
 * NobleKnockModel into NobleKnockListAdapter. Pull-to-refresh resets pageNum to 1 and load-more
 * raises it. Both reload through initData, which replaces the list for page 1 and appends
 * otherwise. A first page with rows starts a one-second timer that prunes requests near their
 * expiry; once the list is empty, the timer hides the room's knock icon and stops itself. Agree
 * and refuse call the model with the item's uid, show the host's progress dialog while pending,
 * and remove the row afterwards.
 */
package com.bravatro.yuliao.avroom.knockdoor

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.room.nobleknock.NobleKnockModel
import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockListBean
import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockResult
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.activity.AVRoomActivity
import com.bravatro.yuliao.avroom.knockdoor.adapter.NobleKnockListAdapter
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.common.widget.EmptyView
import com.bravatro.yuliao.databinding.DialogNobleKnockBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import com.mellador.siyu.circle.widget.CustomLoadMoreView
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

/**
 * Acts as the adapter's action listener, so the row buttons route to onAgree and onRefuse here.
 */
class NobleKnockDialog : DialogFragment(), NobleKnockListAdapter.OnActionListener {

    /**
     * Holds the list, agree and refuse subscriptions so onDestroyView can cancel them together;
     * the expiry timer is kept separately in disposable.
     */
    private val mCompositeDisposable = CompositeDisposable()

    private var mBinding: DialogNobleKnockBinding? = null
    /**
     * Page index sent to getKnockList. The callbacks check it to choose between replacing the list
     * (page 1) and appending to it.
     */
    private var pageNum = 1
    private var adapter: NobleKnockListAdapter? = null

    companion object{
        @JvmStatic
        val TAG = "NobleKnockDialog"

        @JvmStatic
        fun show(fragmentManager: FragmentManager):NobleKnockDialog{
            val dialog = NobleKnockDialog()
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }

    /**
     * Subscription of the expiry timer; when it is null or disposed, no timer is running.
     */
    private var disposable:Disposable ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.RoomTitleDialog)
    }

    /**
     * Runs after onCreateDialog, so this full screen width replaces the 327dp width set there; the
     * height stays 257dp.
     */
    override fun onStart() {
        super.onStart()
        var window = dialog?.window
        var lp = window?.attributes
        if (lp != null){
            lp.width = ScreenUtils.getScreenWidth()
            lp.height = ScreenUtils.dp2px(257f)
            lp.gravity = Gravity.CENTER
            window?.attributes = lp
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_noble_knock, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
        // The adapter must exist before initData, because the request callbacks write into it.
        initRecycleView()
        initData()
    }

    private fun initData() {


        NobleKnockModel.getKnockList(pageNum)
            .subscribe(object :SingleObserver<NobleKnockResult>{
                override fun onSubscribe(d: Disposable) {
                    mCompositeDisposable.addAll(d)

                }

                override fun onSuccess(t: NobleKnockResult) {
                    if (pageNum == 1){
                        mBinding?.swipeRefresh?.finishRefresh()
                        if (ListUtils.isListEmpty(t.rows)) {
                            (activity as? AVRoomActivity)?.hideKnockIcon()
                        }else if (disposable == null || disposable?.isDisposed == true ) {
                            initInterval()
                        }
                        adapter?.setNewData(t.rows)
                    }else{
                        // A page with fewer than 100 rows is treated as the last one. For example,
                        // 40 rows ends loading, while exactly 100 rows marks the page complete.
                        if (t.rows.size < 100){
                            adapter?.loadMoreEnd()
                        }else{
                            adapter?.loadMoreComplete()
                        }
                        adapter?.addData(t.rows)
                    }
                    // Load-more stays enabled only after a full page of 100 rows.
                    adapter?.setEnableLoadMore(t.rows.size < 100 == false)

                }

                override fun onError(e: Throwable) {
                    if (pageNum == 1)mBinding?.swipeRefresh?.finishRefresh() else { pageNum--; adapter?.loadMoreFail() }
                    ErrorTipUtils.showNetErrorTip(e)
                }

            })
    }

    private fun initRecycleView() {
        adapter = NobleKnockListAdapter()
        var emptyView = EmptyView(context)
        emptyView.setImage(R.drawable.tk_bg_empty)
        emptyView.setText("暂无敲门请求哦~")
        emptyView.setTextViewTextColor(Color.parseColor("#8C8C8C"))
        emptyView.setImageMarginTop(ScreenUtils.dp2px(10f))
        adapter?.emptyView = emptyView
        adapter?.setLoadMoreView(CustomLoadMoreView())
        mBinding?.rvContent?.layoutManager = LinearLayoutManager(context)
        mBinding?.rvContent?.adapter = adapter
        adapter?.setOnLoadMoreListener ({
            // The page number is raised before the request, so the callbacks see a value above 1
            // and append.
            pageNum++
            initData()
        }, mBinding?.rvContent)

        adapter?.setOnActionListener(this)

        mBinding?.swipeRefresh?.setOnRefreshListener {
            pageNum = 1
            initData()
        }

    }

    private fun initInterval(){
        if (disposable != null && disposable?.isDisposed == false)disposable?.dispose()
        // Ticks every second starting at zero, on an io thread, and handles each tick on the main
        // thread, where the adapter can be changed.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (adapter?.data?.size!! > 0){
                    // Walks from the end so that removing index i does not shift rows that are
                    // still unchecked.
                    for (i in adapter!!.data!!.size - 1 downTo 0) {
                        val value = adapter!!.data!![i] as NobleKnockListBean
                        // a request expires 30 s after it was sent; drop it shortly before that
                        val needTime = 30000 - (CurrentTimeUtils.getCurrentTime() - value.time)
                        // For example, a request sent 29,600 ms ago leaves 400 ms, below the 500
                        // ms margin, so it is removed; one sent 20 s ago leaves 10,000 ms and
                        // stays.
                        if (needTime < 500){
                            adapter!!.data.removeAt(i)
                        }
                    }

                    adapter?.notifyDataSetChanged()
                }
                // Once the list is empty, the timer hides the knock icon and disposes itself from
                // inside its own tick.
                if (adapter?.data?.size!! <=0){
                    (activity as? AVRoomActivity)?.hideKnockIcon()
                    disposable?.dispose()
                }
            }.subscribe()
    }


    override fun onRefuse(item: NobleKnockListBean, pos: Int) {
        // Nothing is sent for a null item.
        item?:return
        UploadPointUtils.uploadClick("member_Knock_door", "Knock_list", "refuse")
        NobleKnockModel.knockRefuse(item.uid).subscribe(object :SingleObserver<String>{
            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.add(d)
                showProgressDialog()
            }

            override fun onSuccess(t: String) {
                // The row is removed by the item's current position, on success and on error alike.
                delItem(item)
                dismissDialog()
            }

            override fun onError(e: Throwable) {
                ErrorTipUtils.showNetErrorTip(e)
                delItem(item)
                dismissDialog()
            }

        })
    }

    private fun delItem(item: NobleKnockListBean){
        // The row is looked up by its item, so a list that the timer or an earlier action
        // shortened meanwhile still loses the right row; an item no longer listed is skipped.
        val pos = adapter?.data?.indexOf(item) ?: -1
        if (pos >= 0){
            adapter?.data?.removeAt(pos)
            adapter?.notifyItemRemoved(pos)
        }
    }

    private fun showProgressDialog(){
        // Progress UI comes from the host's dialogManager, so nothing is shown when the host is
        // not a BaseActivity.
        if (activity is BaseActivity){
            (activity as? BaseActivity)?.dialogManager!!.showProgressDialog(context)
        }

    }

    private fun dismissDialog(){
        if (activity is BaseActivity){
            (activity as? BaseActivity)?.dialogManager!!.dismissDialog()
        }

    }

    /**
     * Follows the same flow as onRefuse, but calls knockAgree and reports an agree click.
     */
    override fun onAgree(item: NobleKnockListBean, pos: Int) {
        item?:return
        UploadPointUtils.uploadClick("member_Knock_door", "Knock_list", "agree")
        NobleKnockModel.knockAgree(item.uid).subscribe(object :SingleObserver<String>{
            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.add(d)
                showProgressDialog()
            }

            override fun onSuccess(t: String) {
                delItem(item)
                dismissDialog()
            }

            override fun onError(e: Throwable) {
                ErrorTipUtils.showNetErrorTip(e)
                delItem(item)
                dismissDialog()
            }

        })
    }

    /**
     * Builds a centered 327dp by 257dp window that closes on outside touch; onStart later widens
     * it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        val window: Window? = dialog.window
        if (window != null) {
            val params: WindowManager.LayoutParams = window.attributes
            params.width = ScreenUtils.dp2px(327f)
            params.height = ScreenUtils.dp2px(257f)
            params.gravity = Gravity.CENTER
            window.attributes = params
        }

        return dialog
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels pending list and action requests and the expiry timer, so none of their
        // callbacks runs after the binding's view is gone.
        mCompositeDisposable.dispose()
        disposable?.dispose()
    }
}
