/*
 * Shows the home screen: a two-column room grid whose header holds a banner, advert tiles, a
 * quick-enter tag grid and a vertical list of recommended rooms. refreshList zips the home view
 * request with the first page of the top list. It then fills every header section and the grid on
 * the main thread, and getTopDataNext appends later pages. The fields mPageNum, mPageNumHome,
 * mIsDataLoaded, isResume and the header binding are shared by the loaders, the lifecycle hooks
 * and the exposure reporters. onFindViews must run first because it inflates the header that every
 * other method touches, and onResume and onPause drive the refresh, the guide check and the
 * dwell-time upload through onHide.
 */
package com.bravatro.yuliao.home.fragment

import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.TimeUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.erban.upgrade.AppUpgradeHelper
import com.trello.rxlifecycle3.android.FragmentEvent
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.event.NewUserLoginEvent
import com.bravatro.xchat_android_core.bean.event.ChannelUnrestrictedEvent
import com.bravatro.xchat_android_core.home.BannerBean
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.home.SquareViewBean
import com.bravatro.xchat_android_core.home.bean.AdvInfo
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.abtest.model.AbTestModel
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.avroom.event.GuideVideoFinishEvent
import com.bravatro.yuliao.avroom.manager.RecommendedPointManager
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.common.widget.EmptyView
import com.bravatro.yuliao.databinding.FragmentHomeBinding
import com.bravatro.yuliao.databinding.HomeHeaderBinding
import com.bravatro.yuliao.home.adapter.HomeRecommendAdapter
import com.bravatro.yuliao.home.adapter.HomeTopAdapter
import com.bravatro.yuliao.home.adapter.PersonBannerAdapter
import com.bravatro.yuliao.home.viewmodel.GuideVm
import com.bravatro.yuliao.home.viewmodel.HomeVm
import com.bravatro.yuliao.ui.im.RouterHandler
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.ui.widget.DividerItemDecoration
import com.bravatro.yuliao.utils.MainActivityPointHelper
import com.bravatro.yuliao.utils.SvgaParserUtil
import com.bravatro.yuliao.utils.UploadPointUtils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * 首页
 **/

@ActLayoutRes(R.layout.fragment_home)
class HomeFragment : BaseVmFragment<FragmentHomeBinding, HomeVm>() {
    /**
     * Page of the top list. refreshList resets it to 1, each load-more raises it by one, and
     * showTopData reads it to choose between replacing and merging.
     */
    private var mPageNum = 1
    /**
     * Page size. A returned page shorter than this tells the refresh layout that there is no more
     * data.
     */
    private var mPageSize = 20
    /**
     * Page number sent with the home view request. It goes back to 1 on pull-to-refresh, on a
     * page-name refresh, and whenever the response is treated as the last recommendation page.
     */
    private var mPageNumHome = 1
    /**
     * Bound in initTopAdapter. Because it is lateinit, any access before onFindViews throws.
     */
    private lateinit var headerBinding: HomeHeaderBinding
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Set after the first zipped load finishes, whether it succeeded or failed, and cleared in
     * onDestroyView. It decides whether setupRecommendRoom or onVisible reports recommended-room
     * exposure.
     */
    private var mIsDataLoaded: Boolean = false
    /**
     * True between onResume and onPause. While it is false, checkNewGuide and the deferred
     * recommended exposure report do nothing.
     */
    private var isResume = false

    lateinit var skeletonScreen: ViewSkeletonScreen
    private var mIsShowAbTestNew = false
    private var isRecommendLastPage = false
    /**
     * A value of 0 means no visible period has started yet, so onHide skips the dwell-time upload.
     */
    private var showTime: Long = 0L // 进入页面时间,用以统计停留时长
    private var channelEventDisposable: Disposable? = null
    /**
     * Created on first access, which is in initRecommendAdapter.
     */
    private val recommendAdapter by lazy {
        HomeRecommendAdapter()
    }

    private val topAdapter by lazy {
        HomeTopAdapter()
    }

    /**
     * Obtained through VmProviders with this fragment as the owner.
     */
    override fun creatModel(): HomeVm {
        return VmProviders.of(this).get(HomeVm::class.java)
    }

    /**
     * The A/B flag is read before initTopAdapter because that method uses it for the fast-tag
     * grid's visibility. The header must exist before initRecommendAdapter and the bus handlers
     * use it, and skeletonScreen must be assigned before refreshList's callback hides it.
     */
    override fun onFindViews() {
        if (AbTestModel.getGroupNum("party_recommend_quick_enter_abtest") > 1) {
            mIsShowAbTestNew = true
        }
        initTopAdapter()
        initRecommendAdapter()
        initListener()
        initRxBus()
        // Initial load. isRefresh true skips the one-minute throttle, and page-name refresh resets
        // the home page number.
        refreshList(true, false, true)
    }

    /**
     * Three bus subscriptions, each bound to the fragment's destroy event and delivered on the
     * main thread.
     */
    private fun initRxBus() {
        mCompositeDisposable?.add(RxBus.get()
            .toFlowable(GuideVideoFinishEvent::class.java)
            .compose(bindToDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                if (event.source == 2) {
                    // Only a guide-video finish event whose source is 2 hides both the static and
                    // the animated entry images.
                    headerBinding.imgEnterLook.visibility = View.GONE
                    headerBinding.imgEnterLookSvg.visibility = View.GONE
                }
            })
        // A new-user login forces a guide check regardless of the refresh throttle.
        mCompositeDisposable?.add(RxBus.get()
            .toFlowable(NewUserLoginEvent::class.java)
            .compose(bindToDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ -> initNewUserGuide(true) })
        // When the channel restriction lifts, everything is reloaded with isUnrestricted set so
        // the throttle is skipped, and the guide is checked again.
        mCompositeDisposable?.add(RxBus.get().toFlowable(ChannelUnrestrictedEvent::class.java)
            .compose(bindToDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ ->
                refreshList(true, true, true)
                initNewUserGuide(true)
            })
    }

    /**
     * Called with false from onResume and with true from onPause. Becoming visible triggers a
     * refresh and a guide check, both throttled to once a minute, and stamps the start time.
     * Becoming hidden uploads the elapsed time; for example, a start of 10000 and a pause at 25000
     * uploads 15000.
     */
    private fun onHide(hidden: Boolean) {
        if (!hidden) {
            refreshList(false, false, true)
            initNewUserGuide(false)
            showTime = CurrentTimeUtils.getCurrentTime()
        } else {
            if (showTime > 0) {
                UploadPointUtils.uploadView(
                    "party_b",
                    "recommend",
                    "recommend_iresidence_time",
                    CurrentTimeUtils.getCurrentTime() - showTime
                )
            }
        }
        // Adds a subscription bound to view destruction when none is active. On a channel event it
        // hides the fast-tag grid and its title while the channel is limited, and otherwise shows
        // them only in the A/B variant.
        if (channelEventDisposable?.isDisposed == false) return
        channelEventDisposable = RxBus.get().toFlowable(ChannelUnrestrictedEvent::class.java)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (AppUpgradeHelper.isIsChannelLimit()) {
                    headerBinding.rvFastRoomList.visibility = View.GONE
                    headerBinding.tvFastTitle.visibility = View.GONE
                } else {
                    if (mIsShowAbTestNew) {
                        headerBinding.tvFastTitle.visibility = View.VISIBLE
                        headerBinding.rvFastRoomList.visibility = View.VISIBLE
                    }
                }
            }
    }

    /**
     * Public entry point for an unthrottled guide check. It is ignored unless the fragment is
     * resumed.
     */
    fun checkNewGuide() {
        if (!isResume) {
            return
        }
        initNewUserGuide(true)
    }

    /**
     * When hidden is true the request always runs. When it is false, the request runs only if more
     * than a minute has passed since the stored home refresh time. A channel limit hides the entry
     * images; otherwise a non-null result shows them with the looping animation, and null hides
     * them.
     */
    private fun initNewUserGuide(hidden: Boolean) {
        if (hidden || TimeUtils.isExceed1Minute(HomeModel.get().homeRefreshTime)) {
            val guideVm = GuideVm()
            guideVm.getGuideNewUser(1)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { info ->
                    if (AppUpgradeHelper.isIsChannelLimit()) {
                        headerBinding.imgEnterLook.visibility = View.GONE
                        // A running animation is stopped before the view is hidden.
                        if (headerBinding.imgEnterLookSvg.isAnimating) {
                            headerBinding.imgEnterLookSvg.stopAnimation()
                        }
                        headerBinding.imgEnterLookSvg.visibility = View.GONE
                    } else {
                        if (info != null) {
                            headerBinding.imgEnterLook.visibility = View.VISIBLE
                            headerBinding.imgEnterLookSvg.visibility = View.VISIBLE
                            showSvg(headerBinding.imgEnterLookSvg, "home_enter_look.svga")
                        } else {
                            headerBinding.imgEnterLook.visibility = View.GONE
                            headerBinding.imgEnterLookSvg.visibility = View.GONE
                        }
                    }
                }
        }
    }

    private fun initListener() {
        // The placeholder is shown immediately and stays until refreshList's callback hides it.
        skeletonScreen = Skeleton.bind(mBinding.skRoot)
            .load(R.layout.home_ss)
            .duration(1000)
            .color(R.color.white_a2)
            .angle(0)
            .show()
        mBinding.swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh resets the home page and passes isRefresh true, which skips the
            // one-minute throttle.
            mPageNumHome = 1
            refreshList(true, false, false)
        }
        mBinding.swipeRefresh.setOnLoadMoreListener {
            // Load-more fetches only the next top-list page; the header sections are not reloaded.
            getTopDataNext()
        }
    }

    private fun initTopAdapter() {
        // Two-column grid for the top list. The header added below sits at adapter position 0.
        gridLayoutManager = GridLayoutManager(mContext, 2)
        mBinding.recyclerView.layoutManager = gridLayoutManager
        mBinding.recyclerView.adapter = topAdapter
        // Empty view styled as a network error. Tapping it retries the full load.
        val emptyView = EmptyView(mContext)
        emptyView.setOnClickListener {
            refreshList(true, false, true)
        }
        emptyView.setNetworkErrorType()
        topAdapter.setEmptyView(emptyView)

        // Inflated against the recycler without attaching it, so the adapter takes ownership as a
        // header view.
        val headView =
            LayoutInflater.from(mContext).inflate(R.layout.home_header, mBinding.recyclerView, false)
        headerBinding = HomeHeaderBinding.bind(headView)
        // Exposes this fragment to the header layout as its click variable. onClick dispatches by
        // view id.
        headerBinding.click = this
        topAdapter.addHeaderView(headView)
        // Fast clicks and missing items are ignored. Otherwise the click is reported with the room
        // pair, and the room is entered through followEnterRoom using the item's uid, nick and
        // avatar.
        topAdapter.setOnItemClickListener { _, _, i ->
            val info = topAdapter.getItem(i)
            if (!PreventDoubleClickUtil.isFastClick() && info != null) {
                UploadPointUtils.uploadClick(
                    "home_b", "home", "enterHotRoom",
                    UploadPointUtils.pair2ParamMap(getRoomPair(info.uid.toString()))
                )
                EnterRoomUtil.get().followEnterRoom(
                    mContext,
                    info.uid,
                    5,
                    info.uid.toString(),
                    info.nick,
                    info.userAvatar
                )
            }
        }
        // When scrolling stops, exposure is reported up to the last visible grid item.
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //滚动停止
                    reportRollLiveRoomPoint()
                }
            }
        })
        // A local three-column manager for the quick-enter tags, separate from the
        // gridLayoutManager field used by the main list.
        val gridLayoutManager = GridLayoutManager(mContext, 3)
        headerBinding.rvFastRoomList.layoutManager = gridLayoutManager
        // Adds 8dp of spacing between tag cells.
        headerBinding.rvFastRoomList.addItemDecoration(SpacingDecoration(ScreenUtils.dp2px(8f), 0, false))
        fastRoomListAdapter = FastRoomListAdapter(R.layout.itemview_rv_fastroomlist)
        fastRoomListAdapter?.setOnItemClickListener { baseQuickAdapter, _, i ->

            if (ViewUtils.isFastDoubleClick(800)) {
                return@setOnItemClickListener
            }
            UploadPointUtils.uploadClick(
                "abtest", "party_recommend",
                "quick_enter", Pair.create("labNum", "party_recommend_quick_enter_abtest"),
                Pair.create("group_num", AbTestModel.getGroupNum("party_recommend_quick_enter_abtest").toString())
            )
            val sessionInfo = baseQuickAdapter.data[i]
            sessionInfo as SquareViewBean.FastTagBean
            // Fetches candidate room uids for the tapped tag's id. An error is shown as a toast
            // with its message.
            val tagRoomList = HomeModel.get().getTagFastRoom(sessionInfo.id.toString())
            tagRoomList.subscribe { uids, throwable ->
                if (throwable == null) {
                    if (uids.isNullOrEmpty()) {
                        toast("暂无合适房间~")
                        return@subscribe
                    }
                    // Picks one uid at random; for example, a list of 4 gives an index from 0 to
                    // 3.
                    val uid = uids[Random().nextInt(uids.size)]
                    // A chosen uid of 0 counts as no room, the same as an empty list.
                    if (uid != null && uid == 0L) {
                        toast("暂无合适房间~")
                        return@subscribe
                    }
                    // Reports the tag id with a _top suffix before entering the room.
                    uploadClickEvent(sessionInfo.id.toString() + "_top")
                    // The uid goes through enterRoom with 106 as the source type.
                    enterRoom(uid!!, null, 106)
                } else {
                    SingleToastUtil.showToast(throwable.message)
                }
            }
        }

        headerBinding.rvFastRoomList.adapter = fastRoomListAdapter
        // Initial visibility: hidden under a channel limit, and shown only in the A/B variant
        // otherwise. The same rule is applied again in onHide and refreshList.
        if (AppUpgradeHelper.isIsChannelLimit()) {
            headerBinding.rvFastRoomList.visibility = View.GONE
            headerBinding.tvFastTitle.visibility = View.GONE
        } else {
            if (mIsShowAbTestNew) {
                headerBinding.tvFastTitle.visibility = View.VISIBLE
                headerBinding.rvFastRoomList.visibility = View.VISIBLE
            }
        }
    }

    // 上报直播间位置曝光打点
    private fun reportRollLiveRoomPoint() {
        // Nothing is reported before the grid has a layout manager.
        if (mBinding.recyclerView.layoutManager == null) return

        // Position 0 is the header, so a last position of 0 or less means only the header is
        // visible, and the recommended list inside it is reported instead.
        var lastVisibleItemPos: Int = (mBinding.recyclerView.layoutManager as GridLayoutManager?)?.findLastVisibleItemPosition() ?: 0
        if (lastVisibleItemPos <= 0) {
            reportRollRecoRoomPoint()
            return
        }

        var lastIndexView = (mBinding.recyclerView.layoutManager as GridLayoutManager?)?.findViewByPosition(lastVisibleItemPos)
        // If the last visible cell is not fully shown, the position is stepped back: an even
        // position loses 2 and an odd one loses 1, so 6 becomes 4 and 7 becomes 6. With the header
        // at 0, the result serves as a count of room items.
        if (!MainActivityPointHelper.isVerticalItemViewShowInMainPage(activity, lastIndexView)) {
            lastVisibleItemPos -= if (lastVisibleItemPos % 2 == 0) 2 else 1
        }

        // Capped at the number of loaded rooms; for example, a position of 12 with 10 rooms
        // reports 10.
        if (lastVisibleItemPos > topAdapter.data.size) {
            lastVisibleItemPos = topAdapter.data.size
        }
        if (lastVisibleItemPos > 0) {
            // This grid reports with 2 as the second argument, while the recommended list reports
            // with 1.
            MainActivityPointHelper.uploadRollPartyPagePoint(lastVisibleItemPos, 2)
        }
        L.d(TAG, "reportRollLiveRoomPoint lastVisibleItemPos: $lastVisibleItemPos")
    }

    private fun reportFirstRecoRoomShow() {
        // Posted so the list has laid out its new items before positions are read. The report is
        // skipped if the fragment is no longer resumed by the time it runs.
        headerBinding.rvRecommendRoom.post {
            if (this.isResume) {
                reportRollRecoRoomPoint()
            }
        }
    }

    internal fun enterRoom(roomUid: Long, avatar: String?, sourceType: Int) {
        // Returns without entering when the uid is 0, which the quick-enter path also treats as no
        // room.
        if (roomUid == 0L) {
            return
        }
        EnterRoomUtil.get().enterRoom(activity, roomUid, 2, sourceType, -1, avatar)
    }

    private fun initRecommendAdapter() {
        // Vertical list inside the header, separated by 8dp white dividers.
        headerBinding.rvRecommendRoom.layoutManager = LinearLayoutManager(activity)
        headerBinding.rvRecommendRoom.adapter = recommendAdapter
        val dividerItemDecoration =
            DividerItemDecoration(activity, LinearLayoutManager.VERTICAL, ScreenUtils.dp2px(8F), R.color.white)
        headerBinding.rvRecommendRoom.addItemDecoration(dividerItemDecoration)
        // A non-fast click reports the recommend type and room uid, records the recommend type
        // with RecommendedPointManager under a separate leave event, and then enters the room.
        recommendAdapter.setOnItemClickListener { _, _, i ->
            val info = recommendAdapter.getItem(i)

            if (!PreventDoubleClickUtil.isFastClick() && info != null) {
                val map = UploadPointUtils.pair2ExtMap(
                    Pair.create(
                        "recommended_type",
                        info.recommendType.toString()
                    )
                )
                map["room_uid"] = info.uid.toString()
                UploadPointUtils.uploadClick(
                    "home_b",
                    "home",
                    "friends_click_into_the_room",
                    map
                )
                RecommendedPointManager.record(
                    info.recommendType.toString(),
                    "home_b",
                    "home",
                    "leave_friends_click_into_the_room"
                )
                EnterRoomUtil.get().enterRoom(
                    mContext,
                    info.uid,
                    2,
                    35,
                    -1
                )
            }
        }
    }

    // 上报推荐房间位置曝光打点
    private fun reportRollRecoRoomPoint() {

        // Nothing is reported before the list has a layout manager.
        if (headerBinding.rvRecommendRoom.layoutManager == null) return

        val findLastVisibleItemPosition: Int =
            (headerBinding.rvRecommendRoom.layoutManager as LinearLayoutManager?)?.findLastVisibleItemPosition()
                ?: 0
        // LinearLayoutManager gives -1 when no item is visible, and that ends the report.
        if (findLastVisibleItemPosition < 0) {
            return
        }
        val lastIndexView =
            (headerBinding.rvRecommendRoom.layoutManager as LinearLayoutManager?)?.findViewByPosition(
                findLastVisibleItemPosition
            )
        // The count to report is derived from the last position and depends on whether
        // isVerticalItemViewShowInMainPage finds that item shown.
        val lastVisisableIndex =
            if (MainActivityPointHelper.isVerticalItemViewShowInMainPage(activity, lastIndexView)) {
                findLastVisibleItemPosition
            } else {
                findLastVisibleItemPosition - 1
            } + 1
        // A count that is not positive is not reported.
        if (lastVisisableIndex > 0) {
            MainActivityPointHelper.uploadRollPartyPagePoint(
                lastVisisableIndex,
                1
            )
        }
        L.d(TAG, "reportRollRecoRoomPoint lastVisibleItemPos: $lastVisisableIndex")
    }

    fun refresh() {
        // Ignored before the view binding exists.
        if (mBinding == null) {
            return
        }
        // Auto refresh fires the pull-to-refresh listener set in initListener.
        mBinding.swipeRefresh.autoRefresh()
    }

    // 获取推荐列表
    fun refreshList(
        isRefresh: Boolean,
        isUnrestricted: Boolean,
        isPageNameRefresh: Boolean
    ) {

        // Ignored before the view binding exists.
        if (mBinding == null) {
            return
        }

        // Throttle: when neither isRefresh nor isUnrestricted is set, the call runs only if more
        // than a minute has passed since the stored home refresh time. For example, onResume
        // thirty seconds after a load does nothing.
        if (!isRefresh && !isUnrestricted && !TimeUtils.isExceed1Minute(HomeModel.get().homeRefreshTime)) {
            return
        }
        if (isPageNameRefresh) {
            mPageNumHome = 1
        }
        // The top list always restarts at page 1, so showTopData replaces the grid instead of
        // merging.
        mPageNum = 1
        val obsBanner = viewModel.getHomeView(mPageNumHome)
        val obsTopData = viewModel.getHomeTopList(mPageNum, mPageSize)
        // The zip emits only if both requests succeed; if either fails, the error branch runs. A
        // successful pair reaches the main thread one second later.
        Single.zip(obsBanner, obsTopData) { homeInfo, hotList -> Pair.create(homeInfo, hotList) }
            .compose(bindToDestroy())
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pair, throwable ->
                if (throwable == null) {
                    val homeInfo = pair.first
                    // Anything other than an explicit false, including a null response, is treated
                    // as the last page, and the home page number goes back to 1.
                    if (homeInfo != null && homeInfo.isRecommendLastPage == false) {
                        isRecommendLastPage = false
                    } else {
                        mPageNumHome = 1
                        isRecommendLastPage = true
                    }
                    val banList = homeInfo.banner
                    setupBanner(banList)
                    // Under a channel limit the fame entry, recommendations, fast tags and adverts
                    // are hidden. Otherwise the A/B variant shows the fast-tag grid, hidden if its
                    // list is empty, and the other group gets the advert tiles.
                    if (!AppUpgradeHelper.isIsChannelLimit()) {
                        if (mIsShowAbTestNew) {
                            if (homeInfo?.fastTagV2.isNullOrEmpty()) {
                                headerBinding.rvFastRoomList.visibility = View.GONE
                                headerBinding.tvFastTitle.visibility = View.GONE
                            } else {
                                headerBinding.rvFastRoomList.visibility = View.VISIBLE
                                headerBinding.tvFastTitle.visibility = View.VISIBLE
                                fastRoomListAdapter?.setNewData(homeInfo?.fastTagV2)

                            }
                        } else {
                            setupAdv(homeInfo.advertises)
                        }
                        // Recommended rooms and the fame entry are shown only when there is no
                        // channel limit.
                        setupRecommendRoom(homeInfo.recommendRoom)
                        ViewUtils.setVisible(headerBinding.imgHfo)
                    } else {
                        ViewUtils.setGone(headerBinding.imgHfo)
                        ViewUtils.setGone(headerBinding.llRecommend)
                        headerBinding.rvFastRoomList.visibility = View.GONE
                        headerBinding.tvFastTitle.visibility = View.GONE
                        ViewUtils.setGone(headerBinding.groupAdv)
                    }
                    // pair.second is the first top-list page; because mPageNum is 1, it replaces
                    // the grid.
                    showTopData(pair.second)
                    // Both the throttle here and the one in initNewUserGuide compare against this
                    // timestamp, and it only moves after a successful load.
                    HomeModel.get().homeRefreshTime = TimeUtils.getCurrentTimeStr()
                } else {
                    // The error tip appears only for explicit refreshes; throttled reloads fail
                    // without a tip.
                    if (isRefresh) {
                        ErrorTipUtils.showNetErrorTip(throwable)
                    }
                    mBinding.swipeRefresh.finishRefresh(false)
                }
                // This runs after both success and failure, so the skeleton is removed and
                // first-load reporting is unlocked either way.
                mIsDataLoaded = true
                skeletonScreen.hide()
            }
        // Scrolls to the top right away, before the response arrives.
        mBinding.recyclerView.scrollToPosition(0)
    }

    /**
     * Binds each quick-enter tag to its icon only, with a default cover as the placeholder.
     */
    class FastRoomListAdapter(mLayoutResId: Int) : BaseQuickAdapter<SquareViewBean.FastTagBean, BaseViewHolder>(mLayoutResId) {
        override fun convert(helper: BaseViewHolder, item: SquareViewBean.FastTagBean) {
            val cover = helper.getView<ImageView>(R.id.iv_tag)
            val avatar = item.icon
            ImageLoadUtils.loadImageForBitmap(mContext, avatar, cover, R.drawable.default_cover)
        }
    }

    /**
     * Created in initTopAdapter. It is nullable, so calls made before then are skipped.
     */
    private var fastRoomListAdapter: FastRoomListAdapter? = null


    // 获取top列表
    private fun getTopDataNext() {
        if (mBinding == null) {
            return
        }
        // The page number is advanced before the request. A failure finishes load-more as failed,
        // and a success is merged by showTopData because the page is above 1.
        mPageNum++
        viewModel.getHomeTopList(mPageNum, mPageSize)
            .compose(bindToDestroy())
            .subscribe { list, throwable ->
                if (throwable == null) {
                    showTopData(list)
                } else {
                    mPageNum--
                    mBinding.swipeRefresh.finishLoadMore(false)
                }
            }
    }

    //处理top列表信息
    private fun showTopData(topList: List<FunRoomInfo>?) {
        // An empty or null page finishes load-more with no more data.
        if (!ListUtils.isListEmpty(topList)) {
            // Page 1 replaces the grid and finishes the refresh after 500 ms. It flags no more
            // data when the page is short, for example 12 rooms against a page size of 20.
            if (mPageNum == 1) {
                topAdapter.setNewData(topList)
                mBinding.swipeRefresh.finishRefresh(500, true, topList!!.size < mPageSize)
            } else {
                // Later pages are merged by equality: an item already present by equals is
                // replaced in place and a new one is appended, so rooms repeated across pages
                // appear once.
                topList?.forEach{ list ->
                    if (list == null) return
                    val pos = topAdapter.data.indexOf(list)
                    if (pos >= 0) topAdapter.data[pos] = list else topAdapter.data.add(list)
                }
                topAdapter.notifyDataSetChanged()
                mBinding.swipeRefresh.finishLoadMore(500, true, (topList?.size ?: 0) < mPageSize)
            }
        } else {
            mBinding.swipeRefresh.finishLoadMore(500, true, true)
        }

    }

    override fun onResume() {
        // Forwards resume to the banner, marks the fragment as resumed, then runs the visible
        // branch of onHide.
        super.onResume()
        headerBinding.bannerView.onResume()
        isResume = true
        onHide(false)
    }

    override fun onVisible() {
        super.onVisible()
        // Recommended exposure is re-reported only after data has loaded once; before that,
        // setupRecommendRoom does the first report.
        if (mIsDataLoaded) {
            reportFirstRecoRoomShow()
        }
    }

    override fun onPause() {
        // Forwards pause to the banner, clears the resumed flag, and uploads the dwell time
        // through onHide.
        super.onPause()
        headerBinding.bannerView.onPause()
        isResume = false
        onHide(true)
    }

    private fun setupBanner(bannerList: List<BannerBean>?) {

        // Empty data hides the banner; otherwise the indicator is styled and the list is bound.
        if (ListUtils.isListEmpty(bannerList)) {
            headerBinding.bannerView.visibility = View.GONE
        } else {
            headerBinding.bannerView.visibility = View.VISIBLE
            headerBinding.bannerView
                .setPageStyle(0)
                .setIndicatorStyle(4)
                .setIndicatorHeight(resources.getDimensionPixelOffset(R.dimen.dp_2))
                .setIndicatorSliderWidth(
                    resources.getDimensionPixelOffset(R.dimen.dp_10),
                    resources.getDimensionPixelOffset(R.dimen.dp_10)
                )

                .setIndicatorSliderColor(
                    ContextCompat.getColor(mContext, R.color.white_op_40),
                    ContextCompat.getColor(mContext, R.color.white)
                )
                .setIndicatorMargin(
                    0,
                    0,
                    0,
                    resources.getDimensionPixelOffset(R.dimen.dp_4)
                )
                .setOnPageClickListener { position ->
                    bannerList?.getOrNull(position)?.let {
                        // A banner with an empty skip URI does nothing when tapped. H5 banners
                        // include their URL in the click report, and both kinds are routed through
                        // RouterHandler.
                        if (!TextUtils.isEmpty(it.skipUri)) {
                            if (it.isH5Skip) {
                                UploadPointUtils.uploadClick(
                                    "home_b",
                                    "home",
                                    "banner_home",
                                    Pair.create("url", it.skipUri)
                                )
                            } else {
                                UploadPointUtils.uploadClick(
                                    "home_b",
                                    "home",
                                    "banner_home"
                                )
                            }
                            RouterHandler.bannerSkip(activity, it)
                        }
                    }
                }
                .setAdapter(PersonBannerAdapter())
                .create(bannerList)
        }
    }

    private fun setupAdv(advertises: List<AdvInfo>?) {

        // At most two tiles are shown, taken from the first two adverts. An empty list hides the
        // whole group.
        if (ListUtils.isListEmpty(advertises)) {
            headerBinding.groupAdv.visibility = View.GONE
            headerBinding.imgAdvLeft.visibility = View.GONE
            headerBinding.imgAdvLeftSvg.visibility = View.GONE
            headerBinding.vDivider.visibility = View.GONE
            headerBinding.imgAdvRight.visibility = View.GONE
            headerBinding.imgAdvRightSvg.visibility = View.GONE
        } else {
            headerBinding.groupAdv.visibility = View.VISIBLE
            headerBinding.imgAdvLeft.visibility = View.VISIBLE
            headerBinding.imgAdvLeftSvg.visibility = View.VISIBLE
            val info = advertises!![0]
            headerBinding.imgAdvLeft.tag = info
            // The first advert is also stored as the tag of the enter-look image, so onClick can
            // route that image to it.
            headerBinding.imgEnterLook.tag = info
            ImageLoadUtils.loadImage(headerBinding.imgAdvLeft, info.advIcon)
            showSvg(headerBinding.imgAdvLeftSvg, "home_adv_left.svga")

            // The divider and the right tile appear only when there is a second advert.
            if (advertises.size > 1) {
                headerBinding.vDivider.visibility = View.VISIBLE
                headerBinding.imgAdvRight.visibility = View.VISIBLE
                headerBinding.imgAdvRightSvg.visibility = View.VISIBLE
                val info2 = advertises[1]
                headerBinding.imgAdvRight.tag = info2
                ImageLoadUtils.loadImage(headerBinding.imgAdvRight, info2.advIcon)
                showSvg(headerBinding.imgAdvRightSvg, "home_adv_right.svga")
            }
        }
    }

    private fun setupRecommendRoom(recommendRoom: List<FunRoomInfo>?) {
        // An empty list hides the recommended section.
        if (ListUtils.isListEmpty(recommendRoom)) {
            headerBinding.llRecommend.visibility = View.GONE
        } else {
            headerBinding.llRecommend.visibility = View.VISIBLE
            recommendAdapter.setNewData(recommendRoom)
            // First exposure is reported only on the initial load, while mIsDataLoaded is still
            // false before the zipped callback finishes.
            if (!mIsDataLoaded) {
                reportFirstRecoRoomShow()
            }
        }
    }

    /**
     * Decodes the named asset, then sets it as the view's drawable, sets loops to -1 and starts
     * the animation.
     */
    private fun showSvg(svgImageView: SVGAImageView, url: String) {
        SvgaParserUtil.decodeFromAssets(url)
            .subscribe { entity ->
                svgImageView.setImageDrawable(SVGADrawable(entity))
                svgImageView.loops = -1
                svgImageView.startAnimation()
            }
    }

    override fun onClick(view: View?) {
        // The two advert tiles and the enter-look image count as advert views. Each needs an
        // AdvInfo tag from setupAdv, and one without a tag is ignored.
        var gotoPage = view?.id == headerBinding.imgAdvLeft.id
        gotoPage = gotoPage.or(view?.id == headerBinding.imgAdvRight.id)
        gotoPage = gotoPage.or(view?.id == headerBinding.imgEnterLook.id)

        if (gotoPage) {
            val advInfo = view?.tag
            if (advInfo !is AdvInfo) {
                return
            }
            RouterHandler.gotoPage(mContext, advInfo)
            // Each tile also reports the A/B click and a resource-bit click, which includes the
            // room pair when the advert leads to a room.
            if (view?.id == headerBinding.imgAdvLeft.id) {
                UploadPointUtils.uploadClick("abtest", "party_recommend",
                    "quick_enter", Pair.create("labNum", "party_recommend_quick_enter_abtest"),
                    Pair.create("group_num", AbTestModel.getGroupNum("party_recommend_quick_enter_abtest").toString())
                )
                if (advInfo.isGoRoom) {
                    UploadPointUtils.uploadClick(
                        "home_b",
                        "home",
                        "H_left_resource_bit",
                        UploadPointUtils.pair2ParamMap(getRoomPair(advInfo.skipUri))
                    )
                } else {
                    UploadPointUtils.uploadClick(
                        "home_b",
                        "home",
                        "H_left_resource_bit"
                    )
                }
            } else if (view?.id == headerBinding.imgAdvRight.id) {
                UploadPointUtils.uploadClick("abtest", "party_recommend",
                    "quick_enter", Pair.create("labNum", "party_recommend_quick_enter_abtest"),
                    Pair.create("group_num", AbTestModel.getGroupNum("party_recommend_quick_enter_abtest").toString())
                )

                if (advInfo.isGoRoom) {
                    UploadPointUtils.uploadClick(
                        "home_b",
                        "home",
                        "H_right_resource_bit",
                        UploadPointUtils.pair2ParamMap(getRoomPair(advInfo.skipUri))
                    )
                } else {
                    UploadPointUtils.uploadClick(
                        "home_b",
                        "home",
                        "H_right_resource_bit"
                    )
                }
            }
        } else {
            // More-rooms switches the parent SquareFragment to index 1, but only when this
            // fragment sits inside one.
            if (view?.id == headerBinding.tvMoreRoom.id) {
                UploadPointUtils.uploadClick(
                    "home_b",
                    "home",
                    "friends_more"
                )
                val pf = parentFragment
                if (pf is SquareFragment) {
                    pf.selectIndex(1)
                }

            } else if (view?.id == headerBinding.imgHfo.id) {
                UploadPointUtils.uploadClick(
                    "home_b",
                    "home",
                    "hall_of_Fame"
                )
                // The fame entry opens the fame rank page in the common web view.
                CommonWebViewActivity.start(mContext, UriProvider.getFameRank())
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the load flag makes a recreated view report first exposure again. The looping
        // advert animations are stopped before the base class tears down the view.
        mIsDataLoaded = false
        headerBinding.imgAdvLeftSvg.stopAnimation()
        headerBinding.imgAdvRightSvg.stopAnimation()
        super.onDestroyView()
    }

    /**
     * Factory for a new instance and the tag used in log lines.
     */
    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()

        private const val TAG = "HomeFragment"
    }
}
