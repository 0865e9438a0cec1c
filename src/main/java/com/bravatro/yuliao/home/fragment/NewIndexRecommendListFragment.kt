/*
 * Shows a home-page list of party rooms. The first two rooms of each fresh list go into a
 * two-column grid inside a header, and the remaining rooms fill a paged vertical list below it.
 * During view setup it first fills the screen from cached data: banner and quick tags saved in
 * MMKV, and rooms from the activity's party string or from IndexDatabase. It then pages further
 * rooms from HomeModel, twenty at a time. The shared fields pageNum and isRefresh decide whether a
 * result replaces the list or is appended to it. The quick-tag row is bound to two adapters, one
 * in the header and one pinned above the list that appears after scrolling past 100 dp.
 */
package com.bravatro.yuliao.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.tordarel.toast.SingleToastUtil
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mmkv.MMKV
import com.bravatro.xchat_android_core.bean.InitHomeOtherPageBean
import com.bravatro.xchat_android_core.home.BannerBean
import com.bravatro.xchat_android_core.home.HomeInfo
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.home.SquareViewBean
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.home.bean.PartyRecommendInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.MainActivity
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentNewIndexRecommendListBinding
import com.bravatro.yuliao.databinding.LayoutNewIndexRecommendHeaderBinding
import com.bravatro.yuliao.home.adapter.NewIndexRoomListAdapter
import com.bravatro.yuliao.home.adapter.NewIndexTopAdapter
import com.bravatro.yuliao.home.adapter.PersonBannerAdapter
import com.bravatro.yuliao.home.room_db.IndexDatabase
import com.bravatro.yuliao.home.viewmodel.HomeVm
import com.bravatro.yuliao.ui.im.RouterHandler
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Random
import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.fragment_new_index_recommend_list)
class NewIndexRecommendListFragment : BaseVmFragment<FragmentNewIndexRecommendListBinding, HomeVm>() {

    companion object {
        /**
         * Returns a fragment carrying an empty argument Bundle.
         */
        fun newInstance(): NewIndexRecommendListFragment {
            NewIndexRecommendListFragment()
            val bundle = Bundle()
            val fragment = NewIndexRecommendListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Bound in initRoomAdapter; initHotRoomAdapter and initJoinRoomAdapter read its views, so
     * initRoomAdapter must run before them.
     */
    private lateinit var headerBinding: LayoutNewIndexRecommendHeaderBinding

    /**
     * Created in onFindViews and cleared in onDestroyView; it stores the latest fresh page of
     * rooms so the list can show before the network answers.
     */
    private var indexDatabase: IndexDatabase? = null
    /**
     * Set by setupTopData when the tag list is empty; while it is true, showTop leaves the pinned
     * tag row as it is.
     */
    private var isNoTopData = false
    override fun creatModel(): HomeVm {
        return VmProviders.of(this).get(HomeVm::class.java)
    }

    /**
     * Wires the scroll and refresh listeners and the adapters, then fills the screen from cached
     * data before any network call.
     */
    override fun onFindViews() {
        super.onFindViews()
        indexDatabase = IndexDatabase()
        // Scroll threshold in pixels: past 100 dp the pinned tag row is shown, and below it the
        // row is hidden.
        val top = SizeUtils.dp2px(100f)
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll deltas, used as the current offset from the top of
            // the list.
            var scrollY = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollY += dy

                // Only scrolling down can show the row and only scrolling up can hide it. For
                // example, with top = 300 px, reaching scrollY 320 while moving down shows it, and
                // it stays until an upward scroll brings scrollY under 300.
                if (dy > 0) {
                    if (scrollY > top) {
                        showTop(true)
                    }
                } else {
                    if (scrollY < top) {
                        showTop(false)
                    }
                }
            }
        })
        initRoomAdapter()
        initHotRoomAdapter()
        initJoinRoomAdapter()
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 上拉加载
                isRefresh = false
                loadData()
            }
        })

        // Blocks touches on the list while a refresh or load is running, so taps cannot hit rows
        // that are about to be replaced.
        mBinding.refreshLayout.setDisableContentWhenRefresh(true)
        mBinding.refreshLayout.setDisableContentWhenLoading(true)
        // Starts as a fresh load so the first loadData result replaces the list and is saved to
        // the database.
        isRefresh = true
        pageNum = 1

        try {
            // Reads the HomeInfo cached by getHomeBannerDara; when it is absent, the home data is
            // requested from the network instead.
            val homeInfo = GsonUtils.fromJson(MMKV.defaultMMKV().getString("getHomeBannerDara", ""), HomeInfo::class.java)
            if (homeInfo != null) {
                var fastTagV2 = if (homeInfo.fastTagV2 == null || homeInfo.fastTagV2.isEmpty()) {
                    mutableListOf<SquareViewBean.FastTagBean>()
                } else {
                    homeInfo.fastTagV2
                }

                // With no cached tags, fresh home data is fetched, while setupTopData below still
                // sets isNoTopData so the pinned row stays hidden meanwhile.
                if (fastTagV2.isEmpty()) {
                    getHomeBannerDara()
                }
                setupTopData(fastTagV2)
                setupBanner(homeInfo.banner)

            } else {
                getHomeBannerDara()
            }

            // The activity may already hold the first page of rooms as JSON. The cast assumes the
            // host is MainActivity, and any exception in this block drops to the catch, which
            // loads from the network.
            val partyString = (activity as MainActivity).partyString
            val partyRecommendInfo = GsonUtils.fromJson(partyString, PartyRecommendInfo::class.java)

            if (partyString.isNullOrEmpty() || partyRecommendInfo == null || partyRecommendInfo.interact.isNullOrEmpty()) {
                // Falls back to rooms saved by an earlier loadData. The stored list is shown
                // first, then loadData fetches page one, which replaces it because isRefresh is
                // true.
                indexDatabase?.getIndexRecommendList(requireContext()) { list ->
                    if (!list.isNullOrEmpty()) {
                        setListData(list)
                        notification()
                    }
                    loadData()
                }
            } else {
                // Uses the activity's data as page one, so pageNum moves to 2 and the next
                // load-more asks for the second page.
                setListData(partyRecommendInfo.interact)

                // Fewer than 20 rooms means the first page was already the last, matching the page
                // size loadData requests.
                if (partyRecommendInfo.interact.size < 20) {
                    mBinding.refreshLayout.setNoMoreData(true);
                }
                pageNum++
                notification()
            }
        } catch (e: Exception) {
            loadData()
        }
    }

    /**
     * Shows or hides the pinned tag row and its divider together; the visibility checks turn
     * repeated calls from scroll events into no-ops.
     */
    fun showTop(isShow: Boolean) {
        if (isNoTopData) {
            return
        }
        if (isShow) {
            if (mBinding.recyclerViewTop.visibility == View.VISIBLE) return
            mBinding.recyclerViewTop.visibility = View.VISIBLE
            mBinding.ivTopLine.visibility = View.VISIBLE
        } else {
            if (mBinding.recyclerViewTop.visibility != View.VISIBLE) return
            mBinding.recyclerViewTop.visibility = View.GONE
            mBinding.ivTopLine.visibility = View.GONE
        }
    }


    /**
     * Posts the event 100 ms later through the refresh layout's handler, after the list has been
     * filled.
     */
    private fun notification() {
        mBinding.refreshLayout.postDelayed({
            RxBus.get().post(InitHomeOtherPageBean())
        }, 100)
    }

    /**
     * Random match button in the header: picks one of the hot rooms at random and enters it. With
     * two rooms, nextInt(2) gives index 0 or 1.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_mate -> {
                try {
                    if (hotRoomAdapter.data.isEmpty()) {
                        return
                    }
                    val random = Random()
                    val i = random.nextInt(hotRoomAdapter.data.size)
                    var uid = hotRoomAdapter.data[i].uid
                    // A uid of 0 is treated as no room to enter.
                    if (uid == 0L) {
                        SingleToastUtil.showToast("暂无合适房间~")
                        return
                    }
                    EnterRoomUtil.get().enterRoom(requireContext(), uid, 2, 106, -1, null);
                } catch (e: Exception) {
                    SingleToastUtil.showToast("暂无合适房间~")
                }
            }
        }
    }

    /**
     * Runs a full refresh from page one and reloads banner and tags.
     */
    fun refreshList(refresh: Boolean) {
        refresh()
    }

    private lateinit var roomAdapter: NewIndexRoomListAdapter
    private lateinit var hotRoomAdapter: NewIndexRoomListAdapter
    /**
     * Holds the first two rooms of the latest fresh list and is passed to hotRoomAdapter each time
     * it is filled.
     */
    private val hotRoomList = mutableListOf<FunRoomInfo>()
    /**
     * topAdapter fills the tag row in the header and topAdapter1 the pinned row above the list;
     * setupTopData always gives both the same data.
     */
    private lateinit var topAdapter: NewIndexTopAdapter
    private lateinit var topAdapter1: NewIndexTopAdapter

    /**
     * Next page to request; it starts at 1 and increases after every load that returns a list.
     */
    private var pageNum = 1
    /**
     * True when the next result should replace the list, false when it should be appended.
     */
    private var isRefresh = true

    /**
     * Resets paging so page one replaces the list, and requests banner and tags alongside it.
     */
    private fun refresh() {
        isRefresh = true
        pageNum = 1
        loadData()
        getHomeBannerDara()
    }

    private fun initRoomAdapter() {
        val recyclerView = mBinding.recyclerView
        roomAdapter = NewIndexRoomListAdapter()
        recyclerView.adapter = roomAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.setHasFixedSize(true)
        roomAdapter.bindToRecyclerView(mBinding.recyclerView)

        // The header holds the banner, the tag row, the hot room grid and the match button. It is
        // inflated against the list without attaching, then added as the adapter header.
        val headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_new_index_recommend_header, mBinding.recyclerView, false)
        headerBinding = LayoutNewIndexRecommendHeaderBinding.bind(headerView)
        // Routes header clicks, such as the match button, to onClick.
        headerBinding.click = this
        roomAdapter.addHeaderView(headerView)

        // A null item gives uid 0L, and any exception from entering the room is caught and
        // ignored.
        roomAdapter.setOnItemClickListener { _, _, position ->
            try {
                EnterRoomUtil.get().enterRoom(mContext, roomAdapter.getItem(position)?.uid ?: 0L, 2, 35, -1)
            } catch (e: Exception) {
            }
        }
    }

    private fun initHotRoomAdapter() {
        val recyclerView = headerBinding.recyclerViewHotRoom
        hotRoomAdapter = NewIndexRoomListAdapter()
        recyclerView.adapter = hotRoomAdapter
        // Two columns, so the two hot rooms sit side by side.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

        hotRoomAdapter.setOnItemClickListener { _, _, position ->
            try {
                EnterRoomUtil.get().enterRoom(mContext, hotRoomAdapter.getItem(position)?.uid ?: 0L, 2, 35, -1)
            } catch (e: Exception) {
            }
        }
        recyclerView.setHasFixedSize(true)
    }

    private fun initJoinRoomAdapter() {
        topAdapter = NewIndexTopAdapter(false)
        topAdapter1 = NewIndexTopAdapter(true)

        // Restores tag data stored under this key, parsed from JSON as a list of FastTagBean.
        val topData = MMKV.defaultMMKV().getString("fastTagV2", "")
        val list2: MutableList<SquareViewBean.FastTagBean> = ArrayList()
        if (!topData.isNullOrEmpty()) {
            list2.clear()
            val confBean = GsonUtils.fromJson<List<SquareViewBean.FastTagBean>>(topData, object : TypeToken<List<SquareViewBean.FastTagBean>>() {}.type)
            list2.addAll(confBean)
            // Only runs when stored data exists, so an absent key leaves isNoTopData unchanged
            // here.
            setupTopData(list2)
        }

        // Each adapter handles its own taps by calling itemClick with this fragment and the tapped
        // position.
        topAdapter.setOnItemClickListener { _, _, position ->
            topAdapter.itemClick(this, position)
        }
        topAdapter1.setOnItemClickListener { _, _, position ->
            topAdapter1.itemClick(this, position)
        }

        val recyclerView1 = mBinding.recyclerViewTop
        recyclerView1.adapter = topAdapter1
        recyclerView1.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        recyclerView1.setHasFixedSize(true)

        val recyclerView = headerBinding.recyclerViewJoinRoom
        recyclerView.adapter = topAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
    }

    /**
     * Splits a fresh list. With 5 rooms, rooms 0–1 go to the grid and rooms 2–4 replace the main
     * list. With 2 or fewer rooms, all of them go to the grid and the main list keeps its previous
     * rows.
     */
    private fun setListData(interact: List<FunRoomInfo>) {
        hotRoomList.clear()
        if (interact.size > 2) {
            hotRoomList.addAll(interact.subList(0, 2))
            roomAdapter.setNewData(interact.subList(2, interact.size))
        } else {
            hotRoomList.addAll(interact.subList(0, interact.size))
        }
        // Grid rooms are given itemType -1 before being handed to the adapter; rows in the main
        // list keep their own value.
        hotRoomList.forEach {
            it.itemType = -1
        }
        hotRoomAdapter.setNewData(hotRoomList)
        // The match button is hidden when there is no hot room to pick from.
        headerBinding.ivMate.visibility = if (hotRoomAdapter.itemCount == 0) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Requests page pageNum with size 20. The result replaces or extends the list depending on
     * isRefresh, and only a fresh page is saved to the database.
     */
    private fun loadData() {
        HomeModel.get().getPartyInteract(pageNum, 20)
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    if (it.interact != null) {
                        if (isRefresh) {
                            setListData(it.interact)
                            mBinding.refreshLayout.finishRefresh()
                            indexDatabase?.saveIndexRecommendList(requireContext(), it.interact)
                        } else {
                            roomAdapter.addData(it.interact)
                            mBinding.refreshLayout.finishLoadMore()
                        }
                        // A short page means there are no further pages; for example, 12 rooms on
                        // page 3 stops load-more.
                        if (it.interact.size < 20) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        // Advances even after a short page; the next refresh resets it to 1.
                        pageNum++
                    } else {
                        // A null list ends both spinners and keeps load-more enabled for another
                        // try.
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.finishLoadMore()
                        mBinding.refreshLayout.setNoMoreData(false)
                    }
                    notification()
                }
                .doOnError {
                    notification()
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.setNoMoreData(false)
                }
                .subscribe({ }, { })
    }


    /**
     * Returns early when the view model has not been created.
     */
    private fun getHomeBannerDara() {
        if (viewModel == null) {
            return
        }
        viewModel.getHomeView(1)
                .compose(bindToDestroy())
                .delay(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { homeInfo: HomeInfo, e: Throwable? ->
                    if (e == null) {
                        // Caches the whole HomeInfo as JSON so the next onFindViews can show
                        // banner and tags at once.
                        MMKV.defaultMMKV().putString("getHomeBannerDara", GsonUtils.toJson(homeInfo))
                        setHomeView(homeInfo)
                    } else {
                        // On failure the tag list is treated as empty, which sets isNoTopData and
                        // keeps the pinned row hidden.
                        setupTopData(mutableListOf())
                    }
                }
    }

    /**
     * Applies fresh home data: banner first, then tags, with a missing tag list treated as empty.
     */
    private fun setHomeView(pair: HomeInfo) {
        setupBanner(pair.banner)

        val fastTagV2 = if (pair.fastTagV2 == null || pair.fastTagV2.isEmpty()) {
            mutableListOf()
        } else {
            pair.fastTagV2
        }
        setupTopData(fastTagV2)
    }

    /**
     * An empty list leaves the adapters' current tags in place and only blocks the pinned row; a
     * non-empty list fills both rows.
     */
    private fun setupTopData(list: List<SquareViewBean.FastTagBean>) {
        if (list.size == 0) {
            isNoTopData = true
            return
        }
        isNoTopData = false
        topAdapter.setNewData(list)
        topAdapter1.setNewData(list)
    }

    /**
     * Hides the banner and its background when there are no banners; otherwise it sets page style
     * and indicator and builds the pages from the list.
     */
    private fun setupBanner(specialTopicBeans: List<BannerBean>?) {
        var bannerList = specialTopicBeans
        if (ListUtils.isListEmpty(bannerList)) {
            headerBinding.bannerView.visibility = View.GONE
            headerBinding.viewBannerBg.visibility = View.GONE
        } else {
            headerBinding.bannerView.visibility = View.VISIBLE
            headerBinding.viewBannerBg.visibility = View.VISIBLE
            // 设置adapter
            headerBinding.bannerView
                    .setPageStyle(0)
                    .setIndicatorStyle(0)
                    .setIndicatorGravity(4)
                    .setIndicatorHeight(SizeUtils.dp2px(2F))
                    .setIndicatorSliderWidth(SizeUtils.dp2px(5F), SizeUtils.dp2px(5F))
                    .setIndicatorSliderColor(ColorUtils.getColor(R.color.white_op_40), ColorUtils.getColor(R.color.white))
                    .setIndicatorMargin(0, 0, SizeUtils.dp2px(8F), SizeUtils.dp2px(8F))
                    .setOnPageClickListener { position ->
                        val bannerBean = bannerList?.getOrNull(position)
                        // Clicks count only when the banner has a skip target. H5 banners report
                        // their URL with the click event and others report the click alone, then
                        // the router opens the target.
                        if (bannerBean != null && !TextUtils.isEmpty(bannerBean.skipUri)) {

                            if (bannerBean.isH5Skip) {
                                UploadPointUtils.uploadClick("home_b", "home", "banner_home", Pair.create("url", bannerBean.skipUri))
                            } else {
                                UploadPointUtils.uploadClick("home_b", "home", "banner_home")
                            }

                            RouterHandler.bannerSkip(activity, bannerBean)
                        }
                    }
                    .setAdapter(PersonBannerAdapter())
                    .create(bannerList)
        }
    }

    /**
     * Clears the database helper before the view is destroyed.
     */
    override fun onDestroyView() {
        indexDatabase?.clear()
        super.onDestroyView()
    }

}
