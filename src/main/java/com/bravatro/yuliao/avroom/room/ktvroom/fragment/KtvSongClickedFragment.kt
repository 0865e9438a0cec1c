/*
 * Shows the room's ordered-song list and lets the user pin a song to the top or delete it. The
 * list is read from KtvSongManager when the views are found. It is read again whenever
 * KtvRoomManager reports an order-list change, because this fragment registers itself as that
 * listener in onSetListener and unregisters in onDestroyView. Adapter clicks are routed to
 * topSong, or to deleteSong or skipSong after a confirm dialog. Those calls talk to KtvRoomManager
 * and report the result with a toast. A footer hint is kept only while the list has at least one
 * song.
 */
package com.bravatro.yuliao.avroom.room.ktvroom.fragment

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.ktv.callbacks.IKtvApiCallback
import com.bravatro.xchat_android_core.ktv.manage.KtvListenerManager
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.avroom.room.ktvroom.adpter.KtvSongClickedListAdapter
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.common.widget.EmptyView
import com.bravatro.yuliao.databinding.FragmentKtvSongClickedListBinding
import com.bravatro.yuliao.utils.UploadPointUtils

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

@ActLayoutRes(com.bravatro.yuliao.R.layout.fragment_ktv_song_clicked_list)
class KtvSongClickedFragment : BaseBindingFragment<FragmentKtvSongClickedListBinding>(), KtvListenerManager.OnOrderListUpdateListener {

    /**
     * One adapter instance lives as long as the fragment, so both onFindViews and
     * onOrderListUpdate feed new data into the same list.
     */
    private val ktvSongClickedListAdapter = KtvSongClickedListAdapter()

    companion object {
        fun newInstance(): Fragment {
            return KtvSongClickedFragment()
        }
    }

    /**
     * 空页面
     */
    private val mEmptyView by lazy {
        // If context is null on first access, the lazy delegate caches null and the adapter gets
        // no empty view for the fragment's lifetime.
        context?.let {
            val emptyView = EmptyView.createDefaultNetWorkErrorView(it)
            emptyView.setImageAndText(com.bravatro.yuliao.R.drawable.img_ktv_empty_white, "暂无人点歌")
            emptyView.setTextColor(ContextCompat.getColor(it, com.bravatro.yuliao.R.color.color_999999))
            emptyView.setTextViewMarginTop(0)
            emptyView.setImageMarginTop(ScreenUtils.dp2px(105f))
            emptyView
        }
    }

    /**
     * 底部
     */
    private val bottomView by lazy {
        context?.let {
            LayoutInflater.from(it).inflate(com.bravatro.yuliao.R.layout.view_ktv_song_clicked_bottom, null)
        }
    }

    override fun onFindViews() {
        super.onFindViews()
        context?.let {
            ktvSongClickedListAdapter.emptyView = mEmptyView
            mBinding.rvContent.layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            mBinding.rvContent.adapter = ktvSongClickedListAdapter
        }
        // setNewData goes first so the footer decision below sees the same list the adapter now
        // shows.
        ktvSongClickedListAdapter.setNewData(KtvSongManager.getOrderSongList() as MutableList<KtvSongBean?>)
        // The footer hint only makes sense under real rows, so an empty list shows just the empty
        // view.
        if (!ListUtils.isListEmpty(KtvSongManager.getOrderSongList())) {
            if (ktvSongClickedListAdapter.footerLayoutCount <= 0) {
                ktvSongClickedListAdapter.addFooterView(createBottomView())
            }
        } else {
            ktvSongClickedListAdapter.removeAllFooterView()
        }
    }

    /**
     * A new TextView is built on each call, because a view can have only one parent and the footer
     * may be removed and added again.
     */
    private fun createBottomView(): TextView {
        val textView = TextView(context)
        textView.setPadding(0, ScreenUtils.dp2px(28f), 0, ScreenUtils.dp2px(28f))
        textView.setTextColor(0x73FFFFFF)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        textView.gravity = Gravity.CENTER
        textView.text = "到底啦，快去点歌吧！"
        return textView
    }


    override fun onSetListener() {
        super.onSetListener()
        ktvSongClickedListAdapter.setOnClickActionListener(object : KtvSongClickedListAdapter.OnClickActionListener {
            // Pinning goes straight to topSong with no confirm step.
            override fun onTop(item: KtvSongBean?) {
                UploadPointUtils.uploadClick("ktv_room", "already_choose_list", "topping")
                topSong(item)
            }

            override fun onDelete(item: KtvSongBean?) {
                UploadPointUtils.uploadClick("ktv_room", "already_choose_list", "delete")
                item?.let {
                    // Any dialog already showing is closed first, so the confirm dialog is not
                    // stacked on top of it.
                    dialogManager?.dismissDialog()
                    // A song whose id matches the one being sung is removed through skipSong
                    // instead of deleteSong, and its confirm text warns that it is playing.
                    if (item.songId == KtvSongManager.getSongSingingSongId()) {
                        dialogManager?.showOkCancelDialog("当前歌曲正在演唱中，是否确认删除", true) {
                            skipSong(item)
                        }
                    } else {
                        dialogManager?.showOkCancelDialog("确认删除", true) {
                            deleteSong(item)
                        }
                    }
                }
            }
        })
        // Registration here is paired with the removal in onDestroyView, so the manager stops
        // calling onOrderListUpdate once the views are gone.
        KtvRoomManager.addOrderListUpdateListener(this)
    }

    /**
     * Only the toast uses ktvSongBean, with its name when present and a generic message when null.
     * Removal goes through KtvRoomManager.skipSong, which is not given the bean.
     */
    fun skipSong(ktvSongBean: KtvSongBean?) {
        KtvRoomManager.skipSong(false, object : IKtvApiCallback {
            override fun onSuccess(string: String?) {
                ktvSongBean?.let {
                    toast("${ktvSongBean.songName} 删除成功")
                } ?: run {
                    toast("删除成功")
                }
            }

            override fun onFailed(throwable: Throwable?) {
                ktvSongBean?.let {
                    toast("${ktvSongBean.songName} 删除失败")
                } ?: run {
                    toast("删除失败")
                }
            }
        })
    }

    /**
     * bindToDestroy ties the request to this fragment's lifetime. The progress dialog opened in
     * onSubscribe is closed on both success and error before the toast appears.
     */
    fun deleteSong(ktvSongBean: KtvSongBean?) {
        KtvRoomManager.deleteSong(ktvSongBean)
                .compose(this.bindToDestroy<String>())
                .subscribe(object : SingleObserver<String> {
                    override fun onSubscribe(d: Disposable) {
                        dialogManager?.showProgressDialog(context)
                    }

                    override fun onSuccess(s: String) {
                        dismissDialog()
                        ktvSongBean?.let {
                            toast("${ktvSongBean.songName} 删除成功")
                        } ?: run {
                            toast("删除成功")
                        }
                    }

                    override fun onError(e: Throwable) {
                        dismissDialog()
                        ktvSongBean?.let {
                            // The error message is appended straight after the status text, so a
                            // null message shows as the literal text null.
                            toast("${ktvSongBean.songName} 删除失败${e.message}")
                        } ?: run {
                            toast("删除失败${e.message}")
                        }
                    }
                })
    }

    /**
     * Works the same way as deleteSong: a progress dialog while the request runs, then a toast
     * that names the song when the bean is non-null.
     */
    fun topSong(ktvSongBean: KtvSongBean?) {
        KtvRoomManager.topSong(ktvSongBean)
                .compose(this.bindToDestroy<String>())
                .subscribe(object : SingleObserver<String> {
                    override fun onSubscribe(d: Disposable) {
                        dialogManager?.showProgressDialog(context)
                    }

                    override fun onSuccess(s: String) {
                        dismissDialog()
                        ktvSongBean?.let {
                            toast("${ktvSongBean.songName} 置顶成功")
                        } ?: run {
                            toast("置顶成功")
                        }
                    }

                    override fun onError(e: Throwable) {
                        dismissDialog()
                        ktvSongBean?.let {
                            toast("${ktvSongBean.songName} 置顶失败${e.message}")
                        } ?: run {
                            toast("置顶失败${e.message}")
                        }
                    }
                })
    }


    override fun onDestroyView() {
        // Closes any progress or confirm dialog that is still open before the view goes away.
        dismissDialog()
        KtvRoomManager.removeOrderListUpdateListener(this)
        super.onDestroyView()

    }

    /**
     * Re-syncs both rows and footer. For example, going from 0 to 3 songs adds one footer. A later
     * update with 5 songs finds footerLayoutCount already 1 and adds none. A drop to 0 removes it.
     */
    override fun onOrderListUpdate() {
        ktvSongClickedListAdapter.setNewData(KtvSongManager.getOrderSongList() as MutableList<KtvSongBean?>)
        if (!ListUtils.isListEmpty(KtvSongManager.getOrderSongList())) {
            if (ktvSongClickedListAdapter.footerLayoutCount <= 0) {
                ktvSongClickedListAdapter.addFooterView(createBottomView())
            }
        } else {
            ktvSongClickedListAdapter.removeAllFooterView()
        }
    }
}
