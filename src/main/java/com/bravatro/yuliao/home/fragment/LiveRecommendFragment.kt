/*
 * Builds the live tab's recommendation page as one scrolling list whose inflated header holds a
 * banner, a top-room grid, a hot-room list and a three-anchor grid, with the remaining rooms
 * listed below it. refreshList fires two independent requests: the banner list fills the banner,
 * and the recommend response is split across the sections. The same room list feeds two sections,
 * the first six in the hot section and the rest in the main list. Every room tap goes through
 * performItemClick, which enters the room, while the "more" buttons hand off to the parent
 * LiveFragment. headerBinding and skeletonScreen are lateinit, so onFindViews must run before
 * refreshList, onResume or onPause touch them.
 */
package com.bravatro.yuliao.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.utils.castToOrNull
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.opensource.svgaplayer.SVGAImageView
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.home.bean.LiveRecommendInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.databinding.FragmentLiveRecommendBinding
import com.bravatro.yuliao.databinding.HeaderLiveRecommendBinding
import com.bravatro.yuliao.databinding.ItemLiveRecommendBinding
import com.bravatro.yuliao.home.adapter.PersonBannerAdapter
import com.bravatro.yuliao.ui.im.RouterHandler
import com.bravatro.yuliao.utils.SvgaParserUtil
import com.bravatro.yuliao.utils.UploadPointUtils
import org.json.JSONObject

@ActLayoutRes(R.layout.fragment_live_recommend)
class LiveRecommendFragment : BaseBindingFragment<FragmentLiveRecommendBinding>() {

    companion object {
        fun newInstance(): LiveRecommendFragment {
            val args = Bundle()
            val fragment = LiveRecommendFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Grid adapter for the top rooms, with no per-item logic beyond the base binding, which is
     * given the layout and the value 86.
     */
    private val topRoomAdapter: BaseAdapter<FunRoomInfo> by lazy {
        object : BaseAdapter<FunRoomInfo>(R.layout.item_live_recommend_top, BR.roomInfo) {

        }
    }

    private val anchorAdapter: BaseAdapter<FunRoomInfo> by lazy {
        object : BaseAdapter<FunRoomInfo>(R.layout.item_live_recommend_auctor, BR.roomInfo) {

        }
    }

    /**
     * Row adapter for the hot section, which holds at most the first six rooms of the recommend
     * list.
     */
    private val hotRoomAdapter: BaseAdapter<FunRoomInfo> by lazy {
        object : BaseAdapter<FunRoomInfo>(R.layout.item_live_recommend, BR.roomInfo) {
            override fun convert(helper: BindingViewHolder?, item: FunRoomInfo?) {
                super.convert(helper, item)
                if (helper != null) {
                    val binding = helper.binding as ItemLiveRecommendBinding
                    // Hides the divider on the final row only, so the section does not end with a
                    // separator line; the check runs on every bind, so a row that stops being last
                    // shows its line again.
                    if (helper.layoutPosition == itemCount - 1) {
                        ViewUtils.setInvisible(binding.vLine)
                    } else {
                        ViewUtils.setVisible(binding.vLine)
                    }
                    //正在PK
                    if (item?.isPking() == true) {
                        // Rooms reporting a PK get the looping asset animation; other rows stop
                        // it, because a recycled view may still be playing the animation from an
                        // earlier PK room.
                        SvgaParserUtil.loadAssetsInto(
                            "new_home_recommend_pk.svga",
                            (binding.ivLivePk as SVGAImageView)
                        )
                    } else {
                        binding.ivLivePk.stopAnimation()
                    }
                }
            }
        }
    }

    /**
     * Adapter behind the page's RecyclerView; it carries the whole header as its header view and
     * lists rooms from the seventh onward, with the same divider and PK handling as the hot
     * adapter.
     */
    private val moreRoomAdapter: BaseAdapter<FunRoomInfo> by lazy {
        object : BaseAdapter<FunRoomInfo>(R.layout.item_live_recommend, BR.roomInfo) {
            override fun convert(helper: BindingViewHolder?, item: FunRoomInfo?) {
                super.convert(helper, item)
                if (helper != null) {
                    val binding = helper.binding as ItemLiveRecommendBinding
                    if (helper.layoutPosition == itemCount - 1) {
                        ViewUtils.setInvisible(binding.vLine)
                    } else {
                        ViewUtils.setVisible(binding.vLine)
                    }
                    //正在PK
                    if (item?.isPking() == true) {
                        SvgaParserUtil.loadAssetsInto(
                            "new_home_recommend_pk.svga",
                            (binding.ivLivePk as SVGAImageView)
                        )
                    } else {
                        binding.ivLivePk.stopAnimation()
                    }
                }
            }
        }
    }

    override fun onFindViews() {
        super.onFindViews()
        // The main list is a vertical list of moreRoomAdapter rows; every other section lives
        // inside the header added in initHeadView.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = moreRoomAdapter
        moreRoomAdapter.setOnItemClickListener { _, _, position ->
            UploadPointUtils.uploadClick("live", "recommend", "more_recommend")
            performItemClick(moreRoomAdapter.getItem(position))
        }
        // Only pull-to-refresh is used; nothing here loads further pages.
        mBinding.swipeRefresh.setEnableLoadMore(false)
        // The header must be inflated before initListener, and both run before any data arrives,
        // because refreshList writes into headerBinding.
        initHeadView()
        initListener()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Data is fetched lazily on the first time the page becomes visible, not when the views
        // are created.
        refreshList()
    }

    /**
     * Triggers the swipe layout's refresh, which calls the refresh listener set in initListener
     * and so reloads both requests.
     */
    fun goToTop() {
        mBinding?.swipeRefresh?.autoRefresh()
    }

    private lateinit var skeletonScreen: ViewSkeletonScreen

    private fun initListener() {
        // Placeholder skeleton shown over skRoot until the first recommend response, success or
        // failure, hides it.
        skeletonScreen = Skeleton.bind(mBinding.skRoot)
            .load(R.layout.living_recommend_ss)
            .duration(1000)
            .color(R.color.white_a2)
            .angle(0)
            .show()
        mBinding.swipeRefresh.setOnRefreshListener {
            refreshList()
        }
    }

    /**
     * Runs the banner and recommend requests in parallel, both bound to the fragment's destroy so
     * late results are dropped; only the recommend result ends the refresh indicator.
     */
    fun refreshList() {
        HomeModel.get()
            .getBannerList(11)
            .compose(bindToDestroy())
            .subscribe { bannerList, throwable: Throwable? ->
                if (bannerList != null && bannerList.isNotEmpty()) {
                    // A null or empty banner result, including one caused by an error (the
                    // throwable is not read), collapses the banner with setGone.
                    ViewUtils.setVisible(headerBinding.bannerTopView)
                    headerBinding.bannerTopView.setPageStyle(0)
                        .setIndicatorStyle(4)
                        .setIndicatorHeight(resources.getDimensionPixelOffset(R.dimen.dp_2))
                        .setIndicatorSliderWidth(
                            resources.getDimensionPixelOffset(R.dimen.dp_10),
                            resources.getDimensionPixelOffset(R.dimen.dp_10)
                        )
                        .setIndicatorSliderColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.white_op_40
                            ),
                            ContextCompat.getColor(mContext, R.color.white)
                        )
                        .setIndicatorMargin(
                            0,
                            0,
                            0,
                            resources.getDimensionPixelOffset(R.dimen.dp_4)
                        )
                        .setOnPageClickListener { position: Int ->
                            val bean = bannerList[position]
                            // Banners without a skip target do nothing on tap and are not tracked.
                            if (TextUtils.isEmpty(bean.skipUri)) {
                                return@setOnPageClickListener
                            }
                            // The click is reported with the target as JSON, e.g.
                            // {"url":"<skipUri>"}, before routing through RouterHandler.
                            val jsonObject = JSONObject()
                            jsonObject.put("url", bannerList[position].skipUri)
                            UploadPointUtils.uploadClick("live", "banner_1", jsonObject.toString())
                            RouterHandler.bannerSkip(activity, bean)
                        }
                        .setAdapter(PersonBannerAdapter())
                        .create(bannerList)
                } else {
                    ViewUtils.setGone(headerBinding.bannerTopView)
                }
            }
        HomeModel.get()
            .liveRecommend
            .compose(bindToDestroy())
            .subscribe { liveRecommendInfo: LiveRecommendInfo?, throwable: Throwable? ->
                skeletonScreen.hide()
                // Any error or a null body ends the refresh as failed and shows the network tip,
                // leaving every section showing its previous data.
                if (throwable != null || liveRecommendInfo == null) {
                    mBinding.swipeRefresh.finishRefresh(false)
                    ErrorTipUtils.showNetErrorTip(throwable)
                } else {
                    mBinding.swipeRefresh.finishRefresh(500, true, false)
                    showTop(liveRecommendInfo.top)
                    // showHot and showMore receive the same list; a 10-room list shows rooms 0–5
                    // in the hot section and rooms 6–9 below the header.
                    showHot(liveRecommendInfo.list)
                    showMore(liveRecommendInfo.list)
                    showAnchor(liveRecommendInfo.newAnchorList)
                }
            }
    }

    private fun showMore(list: List<FunRoomInfo>?) {
        // Six rooms or fewer fit entirely in the hot section, so the lower section is hidden.
        if (list.isNullOrEmpty() || list.size <= 6) {
            ViewUtils.setGone(headerBinding.layoutMore)
            moreRoomAdapter.setNewData(null)
        } else {
            ViewUtils.setVisible(headerBinding.layoutMore)
            // the first six rooms are already shown in the hot section
            moreRoomAdapter.setNewData(list.subList(6, list.size))
        }
    }

    private fun showHot(list: List<FunRoomInfo>?) {
        if (list.isNullOrEmpty()) {
            ViewUtils.setGone(headerBinding.layoutHot)
        } else {
            ViewUtils.setVisible(headerBinding.layoutHot)
            val maxSize = 6
            // Caps the slice at the list size, so a 4-room list gives subList(0, 4) rather than
            // going out of range.
            val lastIndex = maxSize.coerceAtMost(list.size)
            hotRoomAdapter.setNewData(list.subList(0, lastIndex))
        }
    }

    private fun showTop(list: List<FunRoomInfo>?) {
        // Passes the list through unchanged, null included, and never changes the section's
        // visibility.
        topRoomAdapter.setNewData(list)
    }

    /**
     * Full anchor list from the last successful response, kept so the swap buttons can draw a new
     * random three without a request.
     */
    private var cacheAnchorList: List<FunRoomInfo>? = null

    private fun showAnchor(list: List<FunRoomInfo>?) {
        // Fewer than three anchors hides the section rather than showing a partial row.
        if (list.isNullOrEmpty() || list.size < 3) {
            ViewUtils.setGone(headerBinding.layoutAnchor)
        } else {
            cacheAnchorList = list
            setAnchorData()
        }
    }

    private fun setAnchorData() {
        val data = getAnchorData()
        // Redundant with showAnchor's guard in normal use, but keeps the section hidden if the
        // cached list is unusable.
        if (data.size >= 3) {
            ViewUtils.setVisible(headerBinding.layoutAnchor)
            anchorAdapter.setNewData(data)
        } else {
            ViewUtils.setGone(headerBinding.layoutAnchor)
        }
    }

    /**
     * Draws three random anchors from a copy of the cache, removing each pick so it cannot be
     * drawn again; for a 5-anchor list, three distinct ones are returned and cacheAnchorList stays
     * whole. Below three it returns an empty list.
     */
    private fun getAnchorData(): List<FunRoomInfo> {
        val randomList = ArrayList<FunRoomInfo>()
        cacheAnchorList?.toMutableList()?.let { list ->
            if (list.isNotEmpty() && list.size >= 3) {
                repeat(3) {
                    val text = list.random()
                    randomList.add(text)
                    list.remove(text)
                }
            }
        }
        return randomList
    }

    private lateinit var headerBinding: HeaderLiveRecommendBinding

    private fun initHeadView() {
        // Inflated against the RecyclerView without attaching, because it is added later as the
        // adapter's header rather than as a direct child.
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.header_live_recommend, mBinding.recyclerView, false)
        headerBinding = HeaderLiveRecommendBinding.bind(view)
        headerBinding.apply {
            // Anchors show as a single row of three cells, matching the three picked by
            // getAnchorData.
            recycleAnchor.layoutManager = GridLayoutManager(mContext, 3)
            recycleAnchor.adapter = anchorAdapter
            anchorAdapter.setOnItemClickListener { _, _, position ->
                UploadPointUtils.uploadClick("live", "recommend", "rising_star_anchor")
                performItemClick(anchorAdapter.getItem(position))
            }
            // The text and icon of the swap control share the same handler: ignored on a fast
            // repeat or with no cached anchors, otherwise re-running showAnchor on the cache for a
            // fresh random three.
            tvMore2.setOnClickListener {
                if (!ViewUtils.isFastDoubleClick()) {
                    if (cacheAnchorList.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    UploadPointUtils.uploadClick(
                        "live",
                        "recommend",
                        "rising_star_anchor_change"
                    )

                    showAnchor(cacheAnchorList)
                }
            }
            ivMore2.setOnClickListener {
                if (!ViewUtils.isFastDoubleClick()) {
                    if (cacheAnchorList.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    UploadPointUtils.uploadClick(
                        "live",
                        "recommend",
                        "rising_star_anchor_change"
                    )
                    showAnchor(cacheAnchorList)
                }
            }
            recycleHot.layoutManager = LinearLayoutManager(mContext)
            recycleHot.adapter = hotRoomAdapter
            hotRoomAdapter.setOnItemClickListener { _, _, position ->
                UploadPointUtils.uploadClick("live", "recommend", "popular_live")
                performItemClick(hotRoomAdapter.getItem(position))
            }
            // The hot section's "more" text and icon both report the click and delegate to the
            // parent LiveFragment, doing nothing if the parent is not one.
            ivMore1.setOnClickListener {
                if (ViewUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                UploadPointUtils.uploadClick("live", "recommend", "popular_live_more")
                (parentFragment?.castToOrNull<LiveFragment>())?.hotMoreAction()
            }
            tvMore1.setOnClickListener {
                if (ViewUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                UploadPointUtils.uploadClick("live", "recommend", "popular_live_more")
                (parentFragment?.castToOrNull<LiveFragment>())?.hotMoreAction()
            }
            // Top rooms use a three-column grid fed by showTop.
            recycleTop.layoutManager = GridLayoutManager(mContext, 3)
            recycleTop.adapter = topRoomAdapter
            topRoomAdapter.setOnItemClickListener { _, _, position ->
                UploadPointUtils.uploadClick("live", "recommend", "top6")
                performItemClick(topRoomAdapter.getItem(position))
            }
            // Attaches the header only after all its sections and listeners are set up; the header
            // then scrolls with the lower room list.
            moreRoomAdapter.addHeaderView(view)
            // Same pattern as the hot "more" buttons, but calling the parent's moreMoreAction for
            // the lower section.
            ivMore3.setOnClickListener {
                if (ViewUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                UploadPointUtils.uploadClick("live", "recommend", "more_recommend_more")
                (parentFragment?.castToOrNull<LiveFragment>())?.moreMoreAction()
            }
            tvMore3.setOnClickListener {
                if (ViewUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                UploadPointUtils.uploadClick("live", "recommend", "more_recommend_more")
                (parentFragment?.castToOrNull<LiveFragment>())?.moreMoreAction()
            }
        }
    }

    private fun performItemClick(roomInfo: FunRoomInfo?) {
        // Drops rapid repeat taps and null items, which getItem can return for a stale position;
        // otherwise enters the room by its uid with fixed arguments 2, 113 and -1.
        if (PreventDoubleClickUtil.isFastClick() || roomInfo == null) return
        EnterRoomUtil.get().enterRoom(
            mContext,
            roomInfo.uid,
            2,
            113, -1
        )
    }

    override fun onResume() {
        super.onResume()
        // Forwards the fragment's resume and pause to the banner view; both depend on initHeadView
        // having already set headerBinding.
        headerBinding.bannerTopView.onResume()
    }

    override fun onPause() {
        super.onPause()
        headerBinding.bannerTopView.onPause()
    }
}
