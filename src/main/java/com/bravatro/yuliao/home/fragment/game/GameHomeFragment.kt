/*
 * Shows a paged, pull-to-refresh list of rooms from HomeVm, with a nested row of six seats in each
 * item, and a set of buttons that open screens or call HomeVm to create or match a room.
 * onFindViews builds the adapter. getData then loads pages: load-more uses the current pageNum,
 * and onVisible and refresh first reset it to 1. Page 1 replaces the list and later pages are
 * appended. Every HomeVm stream is bound to the fragment's destroy and delivered on the main
 * thread before it touches views.
 */
package com.bravatro.yuliao.home.fragment.game

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.StatusBarUtil
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.bean.LRSGameHomeInfo
import com.bravatro.xchat_android_core.bean.LRSUserInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentGameHomeBinding
import com.bravatro.yuliao.home.activity.LRSGameRecordActivity
import com.bravatro.yuliao.home.dialog.LRSGameHomeFriendListDialog
import com.bravatro.yuliao.home.viewmodel.HomeVm
import com.bravatro.yuliao.ui.search.HomeSearchActivity
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import io.reactivex.android.schedulers.AndroidSchedulers

@ActLayoutRes(R.layout.fragment_game_home)
class GameHomeFragment : BaseVmFragment<FragmentGameHomeBinding, HomeVm>() {

    /**
     * Assigned only in initAdapter, which onFindViews calls. onFindViews must therefore run before
     * getData delivers any result.
     */
    private lateinit var listAdapter: BaseQuickAdapter<LRSGameHomeInfo, BaseViewHolder>

    /**
     * The next page to request. It starts at 1 and getData raises it only after a successful load,
     * so a failed page is asked for again next time.
     */
    private var pageNum = 1
    /**
     * Sets both the request size and the threshold for detecting the last page.
     */
    private var pageSize = 20

    override fun creatModel(): HomeVm = VmProviders.of(this).get(HomeVm::class.java)

    override fun onFindViews() {
        super.onFindViews()
        StatusBarUtil.setViewMarginStatusBarHeight(mBinding.ivTitle)
        initAdapter()
    }

    /**
     * Resets pageNum to 1, so every visit reloads the first page and replaces the list.
     */
    override fun onVisible() {
        super.onVisible()
        pageNum = 1
        getData()
    }

    override fun onSetListener() {
        super.onSetListener()
        mBinding.clRoot.setOnClickListener {
        }
        mBinding.tvSearch.setOnClickListener {
            uploadClickEvent("search_bar")
            HomeSearchActivity.start(mContext, this@GameHomeFragment, 101)
        }
        mBinding.ivRecord.setOnClickListener {
            startActivity(Intent(requireContext(), LRSGameRecordActivity::class.java))
        }

        mBinding.ivRule.setOnClickListener {
            CommonWebViewActivity.start(activity, UriProvider.getLRSGameRule())
        }

        mBinding.ivFollow.setOnClickListener {
            // Failures are dropped without feedback; the dialog opens only when the list arrives.
            viewModel.getLRSGameFriendList()
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data, throwable ->
                    if (throwable == null) {
                        LRSGameHomeFriendListDialog.show(requireContext(), data)
                    }
                }
        }

        mBinding.viewCreate.setOnClickListener {
            // On success the new room's roomUid is entered. On failure the error message is shown
            // as a toast.
            viewModel.createLRSGameRoom()
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data, throwable ->
                    if (throwable == null) {
                        EnterRoomUtil.get().enterRoom(context, data.roomUid, 2, 106, -1, null)
                    } else {
                        SingleToastUtil.showToast(throwable.message)
                    }
                }
        }
        mBinding.viewMatch.setOnClickListener {
            viewModel.matchLRSGameRoom()
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data, throwable ->
                    if (throwable == null) {
                        EnterRoomUtil.get().enterRoom(context, data.roomUid, 2, 106, -1, null)
                    } else {
                        SingleToastUtil.showToast(throwable.message)
                    }
                }
        }

        // Resetting to 1 makes getData replace the list instead of appending to it.
        mBinding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            getData()
        }
        // Keeps pageNum as it is, which getData already advanced past the last loaded page.
        mBinding.refreshLayout.setOnLoadMoreListener {
            getData()
        }
    }

    private fun getData() {
        viewModel.getLRSGameHomeList(pageNum, pageSize)
            .compose(bindToDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data, throwable ->
                if (throwable == null) {
                    // pageNum is read here before the increment below, so it still names the page
                    // that was just fetched.
                    if (pageNum == 1) {
                        listAdapter.setNewData(data)
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        listAdapter.addData(data)
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    // A short page marks the end. For example, 13 of 20 items closes load-more. An
                    // exactly full last page leaves load-more open, and the next, shorter response
                    // closes it.
                    if (data.size < pageSize) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    pageNum++
                } else {
                    // Ends whichever indicator is running and reopens load-more. pageNum is
                    // unchanged, so the next pull retries the same page.
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.setNoMoreData(false)
                }
            }
    }

    private fun initAdapter() {
        listAdapter = object : BaseQuickAdapter<LRSGameHomeInfo, BaseViewHolder>(R.layout.item_game_home_lrs_list) {
            override fun convert(helper: BaseViewHolder, item: LRSGameHomeInfo) {
                ImageLoadUtils.loadRectImage(
                    requireContext(),
                    item.avatar,
                    helper.getView(R.id.iv_icon),
                    SizeUtils.dp2px(12f)
                )
                helper.setText(R.id.tv_room_name, item.title)
                helper.setText(R.id.tv_room_id, item.erbanNo.toString())
                helper.setVisible(R.id.iv_watch_the_game, item.isStart)
                // The count is the number of entries in wheatPosition over a fixed 6. For example,
                // 4 users gives "4/6".
                helper.setText(R.id.tv_num, "${item.wheatPosition.size}/6")
                val recyclerViewUser = helper.getView<RecyclerView>(R.id.recyclerViewUser)
                // A new inner adapter is built on every bind. mergeLists always gives it six
                // entries, with null for empty seats.
                recyclerViewUser.adapter = object : BaseQuickAdapter<LRSUserInfo, BaseViewHolder>(
                    R.layout.item_game_home_lrs_user_list, mergeLists(item.wheatPosition)
                ) {
                    override fun convert(helper: BaseViewHolder, item: LRSUserInfo?) {
                        // The mic icon depends only on the seat's index in the inner list. Indexes
                        // 0 to 4 get icons 1 to 5, and any later index gets icon 6.
                        when (helper.absoluteAdapterPosition) {
                            0 -> helper.setImageResource(R.id.iv_mic, R.mipmap.ic_item_game_home_lrs_list_m_1)
                            1 -> helper.setImageResource(R.id.iv_mic, R.mipmap.ic_item_game_home_lrs_list_m_2)
                            2 -> helper.setImageResource(R.id.iv_mic, R.mipmap.ic_item_game_home_lrs_list_m_3)
                            3 -> helper.setImageResource(R.id.iv_mic, R.mipmap.ic_item_game_home_lrs_list_m_4)
                            4 -> helper.setImageResource(R.id.iv_mic, R.mipmap.ic_item_game_home_lrs_list_m_5)
                            else -> helper.setImageResource(R.id.iv_mic, R.mipmap.ic_item_game_home_lrs_list_m_6)
                        }
                        // Null marks an empty seat, which shows the placeholder avatar.
                        if (item == null) {
                            helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_item_game_home_lrs_list_avatar_icon)
                        } else {
                            ImageLoadUtils.loadAvatar(helper.getView(R.id.iv_avatar), item.avatar)
                        }
                    }
                }
            }
        }
        mBinding.recyclerView.adapter = listAdapter
        // Rows enter the room by the item's uid. A position with no item is ignored.
        listAdapter.setOnItemClickListener { _, _, i ->
            val item = listAdapter.getItem(i) ?: return@setOnItemClickListener
            EnterRoomUtil.get().enterRoom(mBinding.recyclerView.context, item.uid, 2, 106, -1, null)
        }
        // setEmptyView with a layout id inflates into the bound RecyclerView, so the adapter has
        // to be bound before the empty view is set.
        listAdapter.bindToRecyclerView(mBinding.recyclerView)
        listAdapter.setEmptyView(R.layout.layout_game_home_friend_list_empty)
    }

    // Places users into six seats: position -1 goes to slot 0, positions 0..4 to slots 1..5; empty seats stay null.
    fun mergeLists(list: List<LRSUserInfo>): MutableList<LRSUserInfo?> {
        // Every position outside -1..4 is dropped. If two users share a position, the later one in
        // the list overwrites the earlier one. For example, positions [0, -1, 3] give [user at -1,
        // user at 0, null, null, user at 3, null].
        val result = arrayOfNulls<LRSUserInfo>(6)
        for (item in list) {
            when (item.position) {
                -1 -> result[0] = item
                0 -> result[1] = item
                1 -> result[2] = item
                2 -> result[3] = item
                3 -> result[4] = item
                4 -> result[5] = item
            }
        }
        return result.toMutableList()
    }

    companion object {
        const val TAG = "GameHomeFragment"
    }
}
