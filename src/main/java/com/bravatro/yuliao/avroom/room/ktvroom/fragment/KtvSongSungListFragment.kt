/*
 * Shows the current user's sung-song history for the current room as a paged list and lets them
 * order a song again from it. initData loads pages of 50 through KtvApiModel into the adapter; the
 * swipe layout's refresh resets page to 1, and load-more advances it. A tap on an item is
 * throttled by canClick and then handed to AVRoomActivity.ktvPermission, tagged with TAG. The
 * order continues only when a KtvPermissionEvent carrying that tag comes back on the EventBus. It
 * then flows through orderSongEntrance to orderSong, and a successful order marks the matching
 * rows as chosen and redraws them.
 */
package com.bravatro.yuliao.avroom.room.ktvroom.fragment

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSungListBean
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager
import com.bravatro.xchat_android_core.ktv.model.KtvApiModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.event.KtvPermissionEvent
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.activity.AVRoomActivity
import com.bravatro.yuliao.avroom.room.ktvroom.adpter.KtvSongSungListAdapter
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
class KtvSongSungListFragment : BaseBindingFragment<FragmentKtvSongListBinding>() {

    /**
     * TAG is also the source key that onKtvPermissionEvent compares, so permission events raised
     * for other screens are ignored here.
     */
    companion object {
        @JvmStatic
        val TAG = "KtvSongSungListFragment"
        fun newInstance(): KtvSongSungListFragment {
            return KtvSongSungListFragment()
        }
    }

    private val ktvSongListAdapter = KtvSongSungListAdapter()

    /**
     * page is 1-based state shared by the listeners and initData's callbacks; its value when a
     * response arrives decides whether the list is replaced or appended.
     */
    var page = 1
    val pageSize = 50
    override fun onFindViews() {
        super.onFindViews()
        // The adapter must be attached before initData runs, so that the first page has somewhere
        // to go.
        initRecycleView()
        initData()

    }

    override fun onSetListener() {
        super.onSetListener()
        mBinding.swipeRefresh.setOnRefreshListener {
            // Resetting to 1 before fetching makes onSuccess replace the list instead of appending
            // to it.
            page = 1
            initData()
        }
        mBinding.swipeRefresh.setOnLoadMoreListener {
            // The page advances before the request, so after the first page a load-more asks for
            // page 2 with 50 rows per page.
            page++
            initData()
        }
        ktvSongListAdapter.setOnClickActionListener(object : KtvSongSungListAdapter.OnClickActionListener {
            override fun onOrder(pos: Int, item: KtvSungListBean?) {
                if (!canClick())
                    return

                val activity = activity
                // Outside AVRoomActivity the tap does nothing; otherwise ordering resumes only
                // through onKtvPermissionEvent.
                if (activity != null && activity is AVRoomActivity) {
                    activity.ktvPermission(item as KtvSongBean, TAG)
                }
            }
        })

        // The guard keeps a repeated onSetListener call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    private var clickTime: Long = 0
    /**
     * Accepts a tap only if at least 800 ms have passed since the last accepted one. A rejected
     * tap shows a toast and leaves clickTime unchanged, so taps at 0, 500 and 900 ms accept the
     * first and the third.
     */
    fun canClick(): Boolean {
        if (CurrentTimeUtils.getCurrentTime() - clickTime < 800) {
            SingleToastUtil.showToast("操作频繁，请稍后再试")
            return false
        }
        clickTime = CurrentTimeUtils.getCurrentTime()
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKtvPermissionEvent(event: KtvPermissionEvent?) {
        if (event != null && event.ktvSongBean != null) {
            val fromSource = event.formSource
            if (TAG != fromSource) return
            orderSongEntrance(event.ktvSongBean)
        }
    }

    private fun orderSongEntrance(ktvSongBean: KtvSongBean?) {
        // Only non-empty song fields go into the click report; a null bean still reports the
        // click, with an empty JSON object.
        val jsonObject = JSONObject()
        if (ktvSongBean != null) {
            try {
                if (!TextUtils.isEmpty(ktvSongBean!!.songName)) {
                    jsonObject.put("songName", ktvSongBean!!.songName)
                }
                if (!TextUtils.isEmpty(ktvSongBean!!.songId)) {
                    jsonObject.put("songId", ktvSongBean!!.songId)
                }
                if (!TextUtils.isEmpty(ktvSongBean!!.zgSongId)) {
                    jsonObject.put("zgSongId", ktvSongBean!!.zgSongId)
                }
                if (!TextUtils.isEmpty(ktvSongBean!!.singerName)) {
                    jsonObject.put("singerName", ktvSongBean!!.singerName)
                }
            } catch (e: Exception) {
            }
        }
        UploadPointUtils.uploadClick("ktv_room", "choose_song_list", "choose_song", jsonObject.toString())
        // A user already on a mic orders at once; anyone else must confirm the dialog first, and
        // nothing happens if dialogManager is null.
        if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
            orderSong(ktvSongBean)
        } else {
            if (dialogManager != null) {
                dialogManager.showOkCancelDialog("是否确认上麦并点歌", false) { orderSong(ktvSongBean) }
            }
        }
    }

    private fun orderSong(ktvSongBean: KtvSongBean?) {
        // The request is bound to the fragment's destroy. The progress dialog opens on subscribe
        // and is dismissed on both success and error.
        KtvRoomManager.orderSongUpMic(ktvSongBean)
                .compose(bindToDestroy())
                .subscribe(object : SingleObserver<String> {
                    override fun onSubscribe(d: Disposable) {
                        if (dialogManager != null) {
                            dialogManager.showProgressDialog(context)
                        }
                    }

                    override fun onSuccess(s: String) {
                        dismissDialog()
                        SingleToastUtil.showToast(ktvSongBean?.songName + " 点歌成功")
                        if (ktvSongBean != null) {
                            val datas = ktvSongListAdapter.data
                            var op = -1
                            // Every row with the same zgSongId is flagged as chosen and redrawn,
                            // and the whole list is refreshed when nothing matched.
                            datas.forEachIndexed { i, bean ->
                                if ((bean as KtvSungListBean).zgSongId == ktvSongBean.zgSongId) {
                                    bean.chose = true
                                    op = i
                                    ktvSongListAdapter.notifyItemChanged(i)
                                }
                            }
                            if (op < 0) {
                                ktvSongListAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        dismissDialog()
                        // Server code 102001 leads to a tip dialog that opens
                        // RealNameAuthenticationActivity; any other failure just toasts its
                        // message.
                        if (e is ServerException && e.code == 102001) {
                            if (dialogManager != null) {
                                dialogManager.showTipDialog(
                                        getString(R.string.tips_need_to_certification),
                                        getString(R.string.go_to_certification), object : DialogManager.AbsOkDialogListener() {
                                    override fun onOk() {
                                        RealNameAuthenticationActivity.start(requireContext())
                                    }
                                })
                            }
                        } else {
                            SingleToastUtil.showToast(e.message)
                        }
                    }
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //解绑
        if (EventBus.getDefault().isRegistered(this)) {
            // Pairs with the registration in onSetListener, so that events stop reaching the
            // fragment once its views are gone.
            EventBus.getDefault().unregister(this)
        }
    }


    private fun initData() {
        // The request is keyed by the room's uid, the current user's uid and the page, and it is
        // bound to the fragment's destroy.
        KtvApiModel.getSungList(AvRoomDataManager.get().roomUid, AuthModel.get().currentUid, page, pageSize)
                .compose(bindToDestroy())
                .subscribe(object : SingleObserver<List<KtvSungListBean>> {

                    override fun onSuccess(list: List<KtvSungListBean>) {
                        if (page == 1) {
                            ktvSongListAdapter.setNewData(list)
                            // A page shorter than pageSize marks that no more data remains: 50
                            // rows keep load-more enabled, while 37 rows stop it.
                            mBinding.swipeRefresh.finishRefresh(500, true, list.size < pageSize)
                        } else {
                            // An empty page appends nothing, but it still ends the load-more, and
                            // its size of 0 marks that no more data remains.
                            if (!ListUtils.isListEmpty(list)) {
                                ktvSongListAdapter.addData(list)
                            }
                            mBinding.swipeRefresh.finishLoadMore(500, true, list.size < pageSize)
                        }
                    }

                    override fun onError(e: Throwable) {
                        SingleToastUtil.showToast(e.message)
                        // The current page decides which animation ends as failed, the refresh or
                        // the load-more.
                        if (page == 1) {
                            mBinding.swipeRefresh.finishRefresh(false)
                        } else {
                            page--
                            mBinding.swipeRefresh.finishLoadMore(false)

                        }
                    }

                    override fun onSubscribe(d: Disposable) {}
                })
    }

    /**
     * Built once on first access and reused afterwards; it is null if the fragment had no context
     * at that moment.
     */
    private val emptyView: EmptyView? by lazy {
        context?.let {
            EmptyView.createDefaultNetWorkErrorView(it).apply {
                setImageAndText(com.bravatro.yuliao.R.drawable.img_ktv_empty_white, "暂无记录，快去点歌演唱吧")
                setTextColor(ContextCompat.getColor(it, com.bravatro.yuliao.R.color.color_999999))
                setTextViewMarginTop(0)
                setImageMarginTop(ScreenUtils.dp2px(73f))
            }
        }

    }


    private fun initRecycleView() {
        // The whole setup is skipped when the fragment is not attached to a context, leaving the
        // list without an adapter.
        context?.let {
            ktvSongListAdapter.setEmptyView(emptyView)
            mBinding.rvContent.layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            mBinding.rvContent.adapter = ktvSongListAdapter
        }
    }

}
