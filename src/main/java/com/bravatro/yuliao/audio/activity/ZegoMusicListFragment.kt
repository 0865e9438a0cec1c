/*
 * Shows one tab's paged list of online songs and lets the user add a song to the player's local
 * playlist or remove it again. The tab id comes in through the arguments that newInstance sets and
 * onInitArguments reads. onFindViews then attaches the RecyclerView and loads the first page.
 * Pull-to-refresh resets page to 1 and load-more increments it; both go through initData, where
 * page decides whether results replace or extend the adapter data. Tapping a song's order action
 * passes a click throttle, a playlist-size cap and an RTC-mode check before requestSongRecord adds
 * or removes the song and flips its chose flag.
 */
package com.bravatro.yuliao.audio.activity

import android.os.Bundle
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTopSongBean
import com.bravatro.xchat_android_core.player.PlayerModel
import com.bravatro.xchat_android_core.player.bean.convertToLocalMusicInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.audio.adapter.ZegoMusicItemAdapter
import com.bravatro.yuliao.avroom.viewmodel.ZegoMusicVM
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.common.widget.EmptyView
import com.bravatro.yuliao.databinding.FragmentKtvSongListBinding
import com.bravatro.yuliao.utils.UploadPointUtils

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

@ActLayoutRes(R.layout.fragment_ktv_song_list)
class ZegoMusicListFragment : BaseBindingFragment<FragmentKtvSongListBinding>() {

    /**
     * Time of the last accepted click, compared against the current time in canClick for a 500 ms
     * throttle.
     */
    private var clickTime: Long = 0
    private var mTabID: String? = null
    private val ktvSongListAdapter = ZegoMusicItemAdapter<KtvTopSongBean>()

    /**
     * Page 1 means a fresh load whose results replace the list; any higher page appends.
     */
    var page: Int = 1
    val pageSize: Int = 50

    /**
     * Built on first use and null when the fragment has no context at that moment.
     */
    private val mEmptyView: EmptyView? by lazy {
        context?.let {
            val view = EmptyView.createDefaultNetWorkErrorView(it)
            view.setImageAndText(R.drawable.img_ktv_empty_white, "暂无数据")
            view.setTextColor(ContextCompat.getColor(it, R.color.white_alpha_40))
            view.setTextViewMarginTop(0)
            view.setImageMarginTop(ScreenUtils.dp2px(73f))
            view
        }
    }

    override fun onInitArguments(bundle: Bundle?) {
        super.onInitArguments(bundle)
        // Null when there are no arguments or the key is absent, in which case initData only stops
        // the refresh and loads nothing.
        mTabID = bundle?.getString("tab_id")
    }

    companion object {
        /**
         * Uses the same "tab_id" key that onInitArguments reads.
         */
        fun newInstance(tabID: String): ZegoMusicListFragment {
            val fragment = ZegoMusicListFragment()
            val bundle = Bundle()
            bundle.putString("tab_id", tabID)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onFindViews() {
        super.onFindViews()
        initRecycleView()
        // The adapter is attached before initData so the first page has a list to fill.
        initData()
    }

    override fun onSetListener() {
        super.onSetListener()
        mBinding.swipeRefresh.setOnRefreshListener {
            page = 1
            initData()
        }
        mBinding.swipeRefresh.setOnLoadMoreListener {
            page += 1
            initData()
        }
        ktvSongListAdapter.setOnClickActionListener(object : ZegoMusicItemAdapter.OnClickActionListener {
            override fun onOrder(pos: Int, item: KtvSongBean) {
                if (!canClick()) {
                    return
                }
                val zgMusicCount: Int = PlayerModel.get().getZGMusicCount()
                // Adding is allowed while the count is 50 or below, so 50 proceeds and 51 shows
                // the limit dialog.
                if (zgMusicCount > 50 && !(item is KtvTopSongBean && item.chose)) {
                    dialogManager?.showOkDialog("音乐库歌曲添加数量已达上限，请清理播放列表再进行歌曲添加。", true, null)
                    return
                }

                val isZegoRtc = PlayerModel.get().isZegoRtc()
                if (!isZegoRtc) {
                    SingleToastUtil.showToast("当前模式不支持播放在线音乐")
                    return
                }

                // Only KtvTopSongBean items go on; any other KtvSongBean is ignored.
                if (item is KtvTopSongBean) {
                    requestSongRecord(pos, item)
                }
            }
        })
    }

    private fun requestSongRecord(pos: Int, item: KtvTopSongBean) {
        // addMusicToLocal must run before chose is flipped because it reads chose to choose
        // between add and remove; an unchosen song is added and then marked chosen.
        addMusicToLocal(item)
        item.chose = !item.chose
        // If pos is out of range, the whole list is refreshed instead of one row.
        if (pos < 0 || pos >= ktvSongListAdapter.data.size) {
            ktvSongListAdapter.notifyDataSetChanged()
        } else {
            ktvSongListAdapter.notifyItemChanged(pos)
        }

        UploadPointUtils.uploadClick("music", "music_library", "add_to")
    }

    fun canClick(): Boolean {
        // A tap 300 ms after the last accepted one is rejected and leaves clickTime unchanged,
        // while a tap at 600 ms is accepted and becomes the new reference.
        return if (CurrentTimeUtils.getCurrentTime() - clickTime < 500) {
            SingleToastUtil.showToast("操作频繁，请稍后再试")
            false
        } else {
            clickTime = CurrentTimeUtils.getCurrentTime()
            true
        }
    }

    private fun addMusicToLocal(ktvSongBean: KtvTopSongBean) {
        if (!ktvSongBean.chose) {
            //添加到了本地列表
            PlayerModel.get().addZGMusicToPlayerList(ktvSongBean.convertToLocalMusicInfo())
            SingleToastUtil.showToast(resources.getString(R.string.music_player_add_music_to_list_text))
        } else {
            PlayerModel.get().deleteZGMusicFromPlayerList(ktvSongBean.convertToLocalMusicInfo())
            SingleToastUtil.showToast(resources.getString(R.string.music_player_remove_music_from_list_text))
        }
    }

    private fun initData() {
        if (TextUtils.isEmpty(mTabID)) {
            mBinding.swipeRefresh.finishRefresh(false)
            return
        }
        ZegoMusicVM
                .getZGMusicTopSongList(mTabID!!, page, pageSize)
                .compose(bindToDestroy())
                .subscribe(object : SingleObserver<List<KtvTopSongBean>> {
                    override fun onSuccess(it: List<KtvTopSongBean>) {
                        if (page == 1) {
                            ktvSongListAdapter.setNewData(it)
                            // The third argument reports no more data when fewer than pageSize
                            // items came back, so 30 items ends paging. The 500 delays closing the
                            // header.
                            mBinding.swipeRefresh.finishRefresh(500, true, it.size < pageSize || false)
                        } else {
                            // An empty later page adds nothing but still finishes load-more and
                            // reports no more data, since 0 is less than 50.
                            if (!ListUtils.isListEmpty(it)) {
                                ktvSongListAdapter.addData(it)
                            }
                            mBinding.swipeRefresh.finishLoadMore(500, true, it.size < pageSize || false)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        SingleToastUtil.showToast(e.message)
                        // The indicator to close is chosen by page as it stands when the error
                        // arrives.
                        if (page == 1) {
                            mBinding.swipeRefresh.finishRefresh(false)
                        } else {
                            page -= 1
                            mBinding.swipeRefresh.finishLoadMore(false)
                        }
                    }
                })
    }

    private fun initRecycleView() {
        context?.let {
            // With no context, the empty view, layout manager and adapter are all left unset.
            ktvSongListAdapter.setEmptyView(mEmptyView)
            mBinding.rvContent.layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            mBinding.rvContent.adapter = ktvSongListAdapter
        }
    }

    override fun onDestroyView() {
        // Dismisses any dialog, such as the playlist-limit one, before the view is torn down.
        dismissDialog()
        super.onDestroyView()
    }
}
