/*
 * Shows the user's favorite rooms in a pull-to-refresh list. Under that list sits a footer with a
 * second list of recommended rooms and a "more" link. Data loads once, on whichever comes first:
 * the first time the fragment is visible, or an InitHomeOtherPageBean event on RxBus. The shared
 * isInit flag stops the second trigger from loading again, so after that only pull-to-refresh
 * reloads. The footer binding is created while the favorites adapter is set up, so the footer list
 * can only be wired after that.
 */
package com.bravatro.yuliao.home.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.trello.rxlifecycle3.android.FragmentEvent
import com.bravatro.xchat_android_core.bean.InitHomeOtherPageBean
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentNewIndexRecommendCollectBinding
import com.bravatro.yuliao.databinding.LayoutGuessYouLikeBinding
import com.bravatro.yuliao.home.adapter.NewIndexRoomListAdapter
import com.bravatro.yuliao.home.viewmodel.HomeVm
import com.bravatro.yuliao.ui.myroom.MyRoomActivity

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * 新版首页：收藏
 */
@ActLayoutRes(R.layout.fragment_new_index_recommend_collect)
class NewIndexRecommendCollectFragment : BaseVmFragment<FragmentNewIndexRecommendCollectBinding, HomeVm>() {
    private lateinit var collectAdapter: NewIndexRoomListAdapter
    private lateinit var likeAdapter: NewIndexRoomListAdapter
    private lateinit var footerBinding: LayoutGuessYouLikeBinding
    /**
     * Set by whichever initial trigger runs first, so data is loaded once at start whether the bus
     * event or first visibility comes first.
     */
    private var isInit = false
    override fun creatModel(): HomeVm {
        return VmProviders.of(this).get(HomeVm::class.java)
    }

    override fun onFindViews() {
        super.onFindViews()
        // Must run before addFooterView, because footerBinding is a lateinit assigned inside
        // initAdapter; swapping the two calls would throw on first access.
        initAdapter()
        addFooterView()
        mBinding.refreshLayout.setOnRefreshListener { loadData() }
        mBinding.refreshLayout.setDisableContentWhenRefresh(true)
        mBinding.refreshLayout.setDisableContentWhenLoading(true)
        // Load-more is turned off, so the list is only ever refilled by a full refresh that
        // replaces all items.
        mBinding.refreshLayout.setEnableLoadMore(false)
        // The subscription lasts until the fragment is destroyed, so a late bus event can still
        // trigger the first load.
        RxBus.get().toFlowable(InitHomeOtherPageBean::class.java)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe {
                if (isInit){
                    return@subscribe
                }
                isInit=true
                loadData()
            }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        if (isInit){
            return
        }
        isInit=true
        loadData()
    }

    private fun initAdapter() {
        mBinding.recyclerViewCollect.apply {
            collectAdapter = NewIndexRoomListAdapter().also { adapter = it }
            layoutManager = LinearLayoutManager(this@NewIndexRecommendCollectFragment.requireContext())
            setHasFixedSize(true)
        }
        // Enters the tapped room by its uid; if the position has no item, uid 0 is passed.
        collectAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                EnterRoomUtil.get()
                    .enterRoom(mContext, collectAdapter.getItem(position)?.uid ?: 0L, 2, 35, -1)
            } catch (e: Exception) {
            }
        }
        collectAdapter.bindToRecyclerView(mBinding.recyclerViewCollect)
        // Keeps the footer shown while the empty view is displayed, so recommendations still
        // appear when there are no favorites.
        collectAdapter.setHeaderFooterEmpty(false, true)
        footerBinding = LayoutGuessYouLikeBinding.bind(
            layoutInflater.inflate(
                R.layout.layout_guess_you_like, mBinding.recyclerViewCollect,
                false
            )
        )
        // Makes this fragment the binding's click target, so taps on tv_more_collect in the footer
        // arrive in onClick.
        footerBinding.click = this
        collectAdapter.addFooterView(footerBinding.root)
        collectAdapter.setEmptyView(R.layout.layout_collect_empty)
    }

    private fun addFooterView() {
        with(footerBinding.recyclerView){
            likeAdapter = NewIndexRoomListAdapter().also { adapter = it }
            layoutManager = LinearLayoutManager(this@NewIndexRecommendCollectFragment.requireContext())
            setHasFixedSize(true)
        }
        likeAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                EnterRoomUtil.get()
                    .enterRoom(mContext, likeAdapter.getItem(position)?.uid ?: 0L, 2, 35, -1)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Only the footer's "more favorites" link is handled; it opens the user's room screen and
     * records a click event.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_more_collect -> {
                //更多收藏
                MyRoomActivity.start(mContext,0)
                uploadClickEvent("my_room")
            }
        }
    }

    /**
     * Starts two independent requests, favorites and recommendations, and each one updates its own
     * part of the screen.
     */
    private fun loadData() {
        viewModel.getFavoriteRoomList()
            .compose(bindToDestroy())
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list, e ->
                mBinding.refreshLayout.finishRefresh()
                if (e == null) {
                    collectAdapter.setNewData(list)
                    // The link appears only when at least five favorites are shown: with 4 it is
                    // hidden, with 5 it is visible.
                    footerBinding.tvMoreCollect.visibility =
                        if (collectAdapter.data.size >= 5) View.VISIBLE else View.GONE
                } else {
                    // On error the favorites keep their previous items, but the link is hidden.
                    footerBinding.tvMoreCollect.visibility = View.GONE
                }
            }
        // The footer list changes only when this request succeeds.
        HomeModel.get().getPartyInteract(1, 40)
            .compose(bindToDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // A null or empty interact list hides both the recommendation list and its title
                // tv1, so no heading is left without rooms under it.
                it.interact.isNullOrEmpty().let { isEmpty ->
                    if (!isEmpty) {
                        footerBinding.recyclerView.visibility = View.VISIBLE
                        footerBinding.tv1.visibility = View.VISIBLE
                        likeAdapter.setNewData(it.interact)
                    } else {
                        footerBinding.recyclerView.visibility = View.GONE
                        footerBinding.tv1.visibility = View.GONE
                    }
                }
            }
            .subscribe({ }, { })
    }

    companion object {
        fun newInstance(): NewIndexRecommendCollectFragment {
            NewIndexRecommendCollectFragment()
            val bundle = Bundle()
            // Returns a fragment whose arguments are an empty bundle.
            return NewIndexRecommendCollectFragment().apply {
                arguments = bundle
            }
        }
    }

}
