/*
 * Shows a paged list of song-order records for the current room in a RecyclerView, filtered by a
 * record type. onFindViews wires the adapter, the empty-state layout and the load-more listener,
 * and picks the starting type from the "key_position" argument. The first time the fragment
 * becomes visible, it resets paging and calls requestData. requestData asks SongOrderVm for the
 * page number held by mLoadMoreManager and passes the result back to the manager. Picking a filter
 * or scrolling to the end first moves the manager's page with refresh or loadMore and then calls
 * requestData, so that order must be kept.
 */
package com.bravatro.yuliao.songorder.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RefreshLoadMoreManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.songorder.SongRecord
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.SpannableStringUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentSongRecordBinding
import com.bravatro.yuliao.songorder.activity.RoomSongOrderActivity
import com.bravatro.yuliao.songorder.adapter.SongRecordAdapter
import com.bravatro.yuliao.songorder.dialog.SongRecordPop
import com.bravatro.yuliao.songorder.vm.SongOrderVm
import com.bravatro.yuliao.songorder.widget.EmptySongRecordLayout
import com.mellador.siyu.circle.widget.CustomLoadMoreView

@ActLayoutRes(R.layout.fragment_song_record)
class SongRecordFragment : BaseVmFragment<FragmentSongRecordBinding, SongOrderVm>(), BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Holds the paging state that every request path shares, and it must be bound to mAdapter
     * through init before refresh or loadMore is used.
     */
    private val mLoadMoreManager: RefreshLoadMoreManager<SongRecord.ListBean> by lazy { RefreshLoadMoreManager() }

    companion object {
        fun create(position: Int): SongRecordFragment {
            val songRecordFragment = SongRecordFragment()
            val bundle = Bundle()
            // A position of 1 selects TYPE_MY_SELL in onFindViews, and any other value keeps
            // TYPE_ALL.
            bundle.putInt("key_position", position)
            songRecordFragment.arguments = bundle
            return songRecordFragment
        }
    }

    private val mAdapter: SongRecordAdapter by lazy { SongRecordAdapter() }
    private var mType: Int = SongRecordPop.TYPE_ALL
    private lateinit var mEmptySongLayout: EmptySongRecordLayout

    override fun onFindViews() {
        super.onFindViews()
        // When no arguments are set, this falls back to 0, so the type stays TYPE_ALL.
        val position = arguments?.getInt("key_position") ?: 0
        if (position == 1) {
            mType = SongRecordPop.TYPE_MY_SELL
            mBinding.tvSelect.text = "我被点的歌"
        }
        mBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvList.adapter = mAdapter
        mEmptySongLayout = EmptySongRecordLayout(mContext) {
            // The callback only opens the song list when the host is RoomSongOrderActivity; under
            // any other host it does nothing.
            if (mContext is RoomSongOrderActivity) {
                (mContext as RoomSongOrderActivity).showSongList()
            }
        }
        mBinding.flEmpty.addView(mEmptySongLayout)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        mAdapter.setOnLoadMoreListener(this, mBinding.rvList)
        mLoadMoreManager.init(mAdapter)

        mBinding.tvSelect.setOnClickListener(this)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        mLoadMoreManager.refresh()
        requestData()
    }

    private fun requestData() {
        val currentRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo
        viewModel.requestRoomRecordSong(
            currentRoomInInfo?.uid,
            mType,
            mLoadMoreManager.currentPage()
        )
            .compose(bindToDestroy())
            .subscribe { songRecord, throwable ->
                dialogManager?.dismissDialog()
                // The progress dialog is dismissed before this branch, so it closes on both
                // success and error.
                if (throwable == null) {
                    // The manager is given the page list and two callbacks, and it decides which
                    // to run: the first shows flEmpty and the second hides it.
                    mLoadMoreManager.success(songRecord?.list, null, 0, 0, {
                        mBinding.flEmpty.visibility = View.VISIBLE
                    }, { mBinding.flEmpty.visibility = View.GONE })
                    // Only a first-page load posts the room event and rewrites the summary, so
                    // loading more pages leaves the header unchanged.
                    if (!mLoadMoreManager.isLoadMore()) {
                        IMNetEaseManager.get()
                            .chatRoomEventObservable
                            .onNext(RoomEvent().setEvent(144))
                        // Each count gets its own foreground colour, so counts of 12 and 3 render
                        // as "最近已点 12 首，你已点 3 首" with only 12 and 3 coloured.
                        mBinding.tvNum.text = SpannableStringUtils.getBuilder("最近已点")
                            .append(" ${songRecord.lastRoomChooseCount} ")
                            .setForegroundColor(Color.parseColor("#FE3CA3")).append("首，你已点")
                            .append(" ${songRecord.lastMineChooseCount} ")
                            .setForegroundColor(Color.parseColor("#FE3CA3")).append("首")
                            .create()
                    }
                } else {
                    mLoadMoreManager.error()
                }
            }
    }


    override fun creatModel(): SongOrderVm =
        VmProviders.of(this).get(SongOrderVm::class.java)

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_select -> {
                SongRecordPop.create(mContext) { type, content ->
                    mBinding.tvSelect.text = content
                    mType = type
                    // The dialog shown here is closed in requestData's subscriber, and refresh
                    // resets the page so the new filter starts from its first page.
                    dialogManager?.showProgressDialog(mContext)
                    mLoadMoreManager.refresh()
                    requestData()
                }.showAsDropDown(mBinding.tvSelect)
            }
        }
    }

    override fun onLoadMoreRequested() {
        // loadMore advances the page before the request, so requestData reads the next page
        // number.
        mLoadMoreManager.loadMore()
        requestData()
    }
}
