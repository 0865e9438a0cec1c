/*
 * Shows one tab's KTV song list as pages and lets the user order songs from it. newInstance puts
 * the tab id in the arguments, and onInitArguments reads it back. onFindViews sets up the list and
 * loads page 1, and swipe refresh or load-more then change page and load again. An order tap goes
 * to AVRoomActivity.ktvPermission, and the answer comes back as a KtvPermissionEvent on EventBus.
 * That event leads to orderSongEntrance and then orderSong. The fragment registers on EventBus in
 * onSetListener and unregisters in onDestroyView.
 */
package com.bravatro.yuliao.avroom.room.ktvroom.fragment

import android.os.Bundle
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTopSongBean
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager
import com.bravatro.xchat_android_core.ktv.model.KtvApiModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.event.KtvPermissionEvent
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.activity.AVRoomActivity
import com.bravatro.yuliao.avroom.room.ktvroom.adpter.KtvSongListAdapter
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.common.widget.EmptyView
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.FragmentKtvSongListBinding
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity
import com.bravatro.yuliao.utils.UploadPointUtils

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@ActLayoutRes(R.layout.fragment_ktv_song_list)
class KtvSongListFragment : BaseBindingFragment<FragmentKtvSongListBinding>() {

    /**
     * Rejects a tap that comes within 800 ms of the last accepted one. Only accepted taps move
     * clickTime, so taps at 0, 500 and 900 ms give accept, reject (500 < 800) and accept (900 - 0
     * >= 800).
     */
    fun canClick(): Boolean {
        if (CurrentTimeUtils.getCurrentTime() - clickTime < 800) {
            SingleToastUtil.showToast("操作频繁，请稍后再试")
            return false
        }
        clickTime = CurrentTimeUtils.getCurrentTime()
        return true
    }

    companion object {

        /**
         * The tab id is stored under "tab_id". Without it, initData makes no request.
         */
        fun newInstance(tabID: String): KtvSongListFragment {
            val homeFragment = KtvSongListFragment()
            val bundle = Bundle()
            bundle.putString("tab_id", tabID)
            homeFragment.arguments = bundle
            return homeFragment
        }

    }

    private var clickTime = 0L
    private var mTabID: String? = null
    private val ktvSongListAdapter = KtvSongListAdapter()
    /**
     * Pages start at 1. The request callbacks check whether page equals 1 to decide between
     * finishRefresh and finishLoadMore, and between replacing and appending data.
     */
    var page = 1
    /**
     * Also tells the list when the data has run out: a page with fewer than 50 rows means there
     * are no more pages.
     */
    val pageSize = 50

    /**
     * Lazy, and null if there is no context when it is first read. initRecycleView reads it only
     * inside context?.let.
     */
    private val mEmptyView: EmptyView? by lazy {
        context?.let {
            EmptyView.createDefaultNetWorkErrorView(it).apply {
                setImageAndText(R.drawable.img_ktv_empty_white, "暂无数据")
                setTextColor(ContextCompat.getColor(it, R.color.color_999999))
                setTextViewMarginTop(0)
                setImageMarginTop(ScreenUtils.dp2px(73f))
            }
        }
    }

    override fun onInitArguments(bundle: Bundle?) {
        super.onInitArguments(bundle)
        mTabID = bundle?.getString("tab_id")
    }

    override fun onFindViews() {
        super.onFindViews()
        initRecycleView()
        initData()
    }

    override fun onSetListener() {
        super.onSetListener()
        mBinding.swipeRefresh.setOnRefreshListener {
            // A refresh starts again from the first page, and onSuccess then replaces the adapter
            // data instead of appending.
            page = 1
            initData()
        }
        mBinding.swipeRefresh.setOnLoadMoreListener {
            // The page counter goes up before the request, so the callbacks see the new page
            // number.
            page++
            initData()
        }

        // The song is not ordered here. The activity handles the permission step and answers
        // through KtvPermissionEvent, using mTabID as the source.
        ktvSongListAdapter.setOnClickActionListener(object : KtvSongListAdapter.OnClickActionListener {
            override fun onOrder(pos: Int, item: KtvTopSongBean?) {
                if (!canClick()){
                    return
                }
                val activity = activity
                if (activity != null && activity is AVRoomActivity) {
                    activity.ktvPermission(item as KtvSongBean?, mTabID)
                }
            }
        })

        // The check stops a second registration. The matching unregister is in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

    }

    /**
     * 点歌时，如果上麦操作，则 通过 KtvPermissionEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKtvPermissionEvent(event: KtvPermissionEvent?) {
        // Only the fragment whose tab id equals formSource acts. Other instances listening on the
        // same bus ignore the event.
        if (event != null && event.ktvSongBean != null && event.formSource != null && event.formSource == mTabID) {
            orderSongEntrance(event.ktvSongBean)
        }
    }


    private fun orderSongEntrance(item: KtvSongBean?){
        // Builds the payload for the click report. Only non-empty song fields are added, so a null
        // item sends "{}".
        var `object` = JSONObject()
        //点歌
        try {
            if (item != null && !TextUtils.isEmpty(item.songName)) {
                `object`.put("songName", item.songName)
            }
            if (item != null && !TextUtils.isEmpty(item.songId)) {
                `object`.put("songId", item.songId)
            }
            if (item != null && !TextUtils.isEmpty(item.zgSongId)) {
                `object`.put("zgSongId", item.zgSongId)
            }
            if (item != null && !TextUtils.isEmpty(item.singerName)) {
                `object`.put("singerName", item.singerName)
            }
        } catch (e: Exception) {

        }
        UploadPointUtils.uploadClick("g_room", "choose_song_list", "choose_song", `object`.toString())
        // A user already on mic orders at once. Anyone else gets a confirm dialog first, and the
        // order is sent only on OK.
        if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
            orderSong(item)
        } else {
            dialogManager?.showOkCancelDialog("是否确认上麦并点歌",false) {
                orderSong(item)
            }
        }
    }

    private fun orderSong(item: KtvSongBean?){
        // bindToDestroy ties the request to the fragment's lifecycle. The progress dialog opens on
        // subscribe and is closed on both success and error.
        KtvRoomManager.orderSongUpMic(item)
            .compose(bindToDestroy())
            .subscribe(object : SingleObserver<String> {
                override fun onSubscribe(d: Disposable) {
                    dialogManager?.showProgressDialog(context)
                }

                override fun onSuccess(t: String) {
                    dismissDialog()
                    SingleToastUtil.showToast("${item?.songName} 点歌成功")

                    /**
                     * 点歌成功后，更新本地的 chose 状态
                     */
                    if (item != null){
                        // Matches rows by zgSongId and sets chose on every match, so index ends at
                        // the last match. If there is a match, only that row is redrawn; with no
                        // match, the whole list is refreshed.
                        var index = -1
                        ktvSongListAdapter.data.forEachIndexed { i, ktvTopSongBean ->
                            if (ktvTopSongBean!!.zgSongId == item.zgSongId){
                                ktvTopSongBean.chose = true
                                index = i
                            }
                        }
                        if (index >= 0 && index < ktvSongListAdapter.data.size) {
                            ktvSongListAdapter.notifyItemChanged(index)
                        } else {
                            ktvSongListAdapter.notifyDataSetChanged()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                    if (e is ServerException) {
                        // When the server returns code 102001, a tip dialog offers to open
                        // RealNameAuthenticationActivity. Every other error just shows its message
                        // as a toast.
                        if (e.code == 102001) {
                            dialogManager?.showTipDialog(
                                getString(R.string.tips_need_to_certification),
                                getString(R.string.go_to_certification),
                                object : DialogManager.AbsOkDialogListener() {
                                    override fun onOk() {
                                        RealNameAuthenticationActivity.start(requireContext())
                                    }
                                })
                        } else {
                            SingleToastUtil.showToast(e.message)
                        }
                    }else{
                        SingleToastUtil.showToast(e.message)
                    }
                }
            })
    }

    private fun initData() {
        // With no tab id, the refresh ends as a failure and no request is sent.
        if (TextUtils.isEmpty(mTabID)) {
            mBinding.swipeRefresh.finishRefresh(false)
            return
        }
        KtvApiModel.getKtvTopSongList(mTabID!!, page, pageSize)
            .compose(bindToDestroy())
            .subscribe(object : SingleObserver<List<KtvTopSongBean>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onError(e: Throwable) {
                    SingleToastUtil.showToast(e.message)
                    // A failed first page ends the refresh; a failed later page ends the
                    // load-more. Both are marked as failed.
                    if (page == 1) {
                        mBinding.swipeRefresh.finishRefresh(false)
                    } else {
                        page--
                        mBinding.swipeRefresh.finishLoadMore(false)
                    }
                }

                override fun onSuccess(t: List<KtvTopSongBean>) {
                    // Page 1 replaces all rows. For example, 30 rows back with pageSize 50 passes
                    // true as the third argument, which marks no more data. Later pages append
                    // only if they are non-empty.
                    if (page == 1) {
                        ktvSongListAdapter.setNewData(t)
                        mBinding.swipeRefresh.finishRefresh(500, true, t.size < pageSize)
                    } else {
                        if (!ListUtils.isListEmpty(t)) {
                            ktvSongListAdapter.addData(t)
                        }
                        mBinding.swipeRefresh.finishLoadMore(500, true, t.size < pageSize)
                    }
                }
            })
    }

    private fun initRecycleView() {
        context?.let {
            ktvSongListAdapter.run {
                // The adapter shows this view when it has no rows, such as when a first page comes
                // back empty.
                setEmptyView(mEmptyView)

            }
            mBinding.rvContent.layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            mBinding.rvContent.adapter = ktvSongListAdapter
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the view goes away, and the EventBus registration made in
        // onSetListener is removed so no event reaches a destroyed view.
        dismissDialog()
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

}
