/*
 * Shows a user's honor tab: medal wall, gift naming list, gift wall title, gift handbook pager and
 * lit gift wall grid, all stacked inside one vertical RecyclerView as the medal adapter's header
 * and footers. The UserDetail passed in by newInstance drives medals, gift wall and counts; the
 * naming list is paged from UserModel by page number, and the handbook is fetched per user.
 * updateInfoUi rebinds everything from userDetail and runs both at setup and whenever
 * updateUserDetail supplies new data. A one-time floating guide points at the medal title the
 * first time the tab becomes visible.
 */
package com.bravatro.yuliao.user

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordarel.utils.ActivityUtils
import com.tordarel.utils.ScreenUtils
import com.lzf.easyfloat.EasyFloat
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager
import com.tencent.mmkv.MMKV
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.GiftNamedBean
import com.bravatro.xchat_android_core.user.NewGiftNamedBean
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_core.user.bean.UserGiftHandBookInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.databinding.FragmentPersonalHonorBinding
import com.bravatro.yuliao.databinding.LayoutGiftHankBookBinding
import com.bravatro.yuliao.databinding.LayoutGiftNamedHonorBinding
import com.bravatro.yuliao.databinding.LayoutTitleHeadBinding
import com.bravatro.yuliao.ui.user.GiftWallAdapter
import com.bravatro.yuliao.ui.utils.appendForegroundColorSpan
import com.bravatro.yuliao.user.adapter.PersonalHomepageMedalListAdapter
import com.bravatro.yuliao.user.widget.GiftHankDialog
import com.bravatro.yuliao.utils.UploadPointUtils
import com.mellador.siyu.circle.widget.GoneEndLoadMoreView
import com.zhpan.indicator.option.IndicatorOptions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import ru.noties.scrollable.CanScrollVerticallyDelegate

/**
 * Also acts as a CanScrollVerticallyDelegate, so a surrounding scroll container can ask whether
 * this tab's list can still scroll.
 */
@ActLayoutRes(R.layout.fragment_personal_honor)
class PersonalHonorFragment : BaseBindingFragment<FragmentPersonalHonorBinding>(), IUpdateUserDetail, CanScrollVerticallyDelegate {

    /**
     * Hosts the whole page: its items are the medals, its header is the medal title row and every
     * other section is added as a footer.
     */
    private val medalListAdapter by lazy { PersonalHomepageMedalListAdapter(R.layout.item_personal_homepage_medal, null) }
    /**
     * Built with GIFT_LIST_FOLD_LENGTH, which showGiftInfo also compares against when deciding
     * whether to append the fold entry.
     */
    private val giftWallAdapter by lazy { GiftWallAdapter(mContext, true, GIFT_LIST_FOLD_LENGTH) }
    /**
     * Kept so showGiftInfo can toggle the grid's visibility after onFindViews has created it.
     */
    private var giftRecyclerView: RecyclerView? = null
    private lateinit var userDetail: UserDetail

    private var tvMedalCount: TextView? = null
    private var tvMedalEmpty: TextView? = null
    private var headerMedalView: View? = null

    private var tvGiftNamedEmpty: TextView? = null
    private var mGiftNamedAdapter: BaseAdapter<GiftNamedBean>? = null
    private var tvGiftNamedtCount: TextView? = null

    private var tvGiftCount: TextView? = null
    private var tvGiftEmpty: TextView? = null
    private var tvGiftNum: TextView? = null

    var giftHandAdapter: BaseAdapter<UserGiftHandBookInfo.GiftListBean>? = null
    private var giftRoot: View? = null


    /**
     * Next gift-naming page to request; starts at 1 and is advanced only after a successful
     * response.
     */
    private var page = 1
    override fun onFindViews() {
        // Requires the "userDetail" argument written by newInstance; a missing or differently
        // typed argument throws here.
        userDetail = requireArguments().getSerializable("userDetail") as UserDetail
        userDetail.blockStatus
        // Three medals per row; header and footers are full-width rows added around these cells.
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        mBinding.recyclerView.adapter = medalListAdapter
        var headBinding = LayoutTitleHeadBinding.inflate(layoutInflater)
        headBinding.title.setText("勋章墙")
        tvMedalCount = headBinding.tvCount
        tvMedalEmpty = headBinding.empty
        var drawable = requireContext().resources.getDrawable(R.drawable.tk_bg_empty)
        // setCompoundDrawables does not size the drawable itself, so its bounds are set to its
        // intrinsic minimum size first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable!!.minimumHeight)
        tvMedalEmpty!!.setCompoundDrawables(null, drawable, null, null)
        tvMedalEmpty!!.setText("暂未获得勋章")
        headBinding.tvCount.setOnClickListener {
            uploadClickEvent("honor_tab", "medal")
            PersonalMedalActivity.start(context, AuthModel.get().currentUid, userDetail.uid)
        }

        headerMedalView = headBinding.root
        medalListAdapter.addHeaderView(headBinding.root)
        // Keeps the header and footers showing when the medal list is empty, so the other sections
        // still appear for a user with no medals.
        medalListAdapter.setHeaderFooterEmpty(true, true)

        val giftNamedBinding = LayoutGiftNamedHonorBinding.inflate(layoutInflater)
        giftNamedBinding.title.setText("礼物冠名")
        tvGiftNamedtCount = giftNamedBinding.tvCount
        val tvGiftNamedEmpty = giftNamedBinding.empty
        var tvDrawable = requireContext().resources.getDrawable(R.drawable.tk_bg_empty)
        tvDrawable.setBounds(0, 0, tvDrawable.minimumWidth, tvDrawable!!.minimumHeight)
        tvGiftNamedEmpty.setCompoundDrawables(null, tvDrawable, null, null)
        tvGiftNamedEmpty.setText("还没有收到冠名礼物哦")
        this.tvGiftNamedEmpty = tvGiftNamedEmpty

        var layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        giftNamedBinding.recyclerView.setLayoutManager(layoutManager)
        // The binding variable id passed here is the one the item layout binds each GiftNamedBean
        // to.
        val mGiftNamedAdapter = object : BaseAdapter<GiftNamedBean>(R.layout.item_personal_gift_named, BR.data) {
            override fun convert(helper: BindingViewHolder?, item: GiftNamedBean?) {
                super.convert(helper, item)
                val itemView = helper?.itemView
                val layoutParams = itemView?.layoutParams
                // Each card is screen width divided by 2.7, e.g. 1080 px gives 400 px, so about
                // two and a half cards are visible at once.
                layoutParams?.width = (ScreenUtils.getScreenWidth() / 2.7f).toInt()
                itemView?.layoutParams = layoutParams

                (helper?.getView<View>(R.id.tv_send) as TextView?)?.setText("")

                // The text was emptied just above so these spans build the label afresh on a
                // recycled holder: grey prefix, pink gift name, then grey count such as " 3个".
                val sendStr = (helper?.getView<View>(R.id.tv_send) as TextView?)?.appendForegroundColorSpan("已送出 ", R.color.color_8c8c8c)
                val nameStr = sendStr.appendForegroundColorSpan(item?.giftName, R.color.color_ff5c90)
                nameStr.appendForegroundColorSpan(" ${item?.sendNum}个", R.color.color_8c8c8c)
            }
        }
        this.mGiftNamedAdapter = mGiftNamedAdapter
        giftNamedBinding.recyclerView.setAdapter(mGiftNamedAdapter)
        giftNamedBinding.recyclerView.addItemDecoration(SpacingDecoration(ScreenUtils.dp2px(5f), 0, false))
        // Scrolling to the end of this horizontal list requests the next page through
        // getGiftNamedList, which reads page.
        mGiftNamedAdapter.setOnLoadMoreListener(
            { getGiftNamedList() },
            giftNamedBinding.recyclerView
        )
        mGiftNamedAdapter.setLoadMoreView(GoneEndLoadMoreView())
        giftNamedBinding.tvCount.setOnClickListener {
            UploadPointUtils.uploadClick(
                "home_page",
                "honor_tab",
                "gift_title_more"
            )
            PersonalGiftNamedActivity.start(context, userDetail)
        }
        // Footers stack in the order they are added: naming section, gift wall title, handbook,
        // gift empty view, gift grid.
        medalListAdapter!!.addFooterView(giftNamedBinding.root)

        headBinding = LayoutTitleHeadBinding.inflate(layoutInflater)
        headBinding.title.setText("礼物墙")
        tvGiftCount = headBinding.tvCount
        headBinding.tvCount.setOnClickListener {
            uploadClickEvent("honor_tab", "my_gift")
            PersonalGiftActivity.start(context, userDetail.uid)
        }
        medalListAdapter!!.addFooterView(headBinding.root)

        val giftHankBookBinding = LayoutGiftHankBookBinding.inflate(
            layoutInflater
        )
        tvGiftNum = giftHankBookBinding.tvNum
        giftRoot = giftHankBookBinding.giftHankRoot
        // Two rows by four columns paged horizontally, so one page holds 8 handbook gifts.
        val layoutM = PagerGridLayoutManager(2, 4, PagerGridLayoutManager.HORIZONTAL)
        layoutM.setHandlingSlidingConflictsEnabled(true)
        giftHankBookBinding.recyclerView.layoutManager = layoutM
        giftHandAdapter = BaseAdapter(R.layout.item_gift_hand, BR.giftInfo)
        giftHankBookBinding.recyclerView.adapter = giftHandAdapter
        giftHankBookBinding.tvNum.setOnClickListener { GiftHankDialog(requireActivity()).show() }
        val indicatorOptions = IndicatorOptions()
        // Unselected dots are semi-transparent white; -0x1 is the colour int for opaque white,
        // used for the selected dot.
        indicatorOptions.setSliderColor(Color.parseColor("#88ffffff"), -0x1)
        indicatorOptions.setSliderWidth(ScreenUtils.dp2px(5f), ScreenUtils.dp2px(5f))
        indicatorOptions.setSliderHeight(ScreenUtils.dp2px(5f))
        indicatorOptions.indicatorStyle = 4
        indicatorOptions.currentPosition = 0
        indicatorOptions.setSliderGap(ScreenUtils.dp2px(4f))
        giftHankBookBinding.indicatorView.setIndicatorOptions(indicatorOptions)
        layoutM.setPagerChangedListener(object : PagerGridLayoutManager.PagerChangedListener {
            override fun onPagerCountChanged(pagerCount: Int) {
                // Posted to the indicator's queue so the page size is applied after the layout
                // manager's callback rather than inside it.
                giftHankBookBinding.indicatorView.post {
                    indicatorOptions.pageSize = pagerCount
                    giftHankBookBinding.indicatorView.notifyDataChanged()
                }
            }

            override fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int) {
                // Eight or fewer gifts fit on one 2x4 page, so there is no page position to move
                // the indicator to.
                if (giftHandAdapter!!.itemCount <= 8) {
                    return
                }
                giftHankBookBinding.indicatorView.onPageSelected(currentPagerIndex)
            }
        })
        medalListAdapter!!.addFooterView(giftHankBookBinding.getRoot())

        headBinding = LayoutTitleHeadBinding.inflate(layoutInflater)
        headBinding.title.setVisibility(View.GONE)
        headBinding.tvCount.setVisibility(View.GONE)
        // Only when the gift wall list exists and is empty, the empty view gets a 70 dp bottom
        // gap, the same gap the grid below has as padding.
        if (userDetail.giftWallVo != null && userDetail.giftWallVo.itemVos != null &&
            userDetail.giftWallVo.itemVos.isEmpty()
        ) {
            headBinding.root.setPadding(0, 0, 0, ScreenUtils.dp2px(70))
        }
        tvGiftEmpty = headBinding.empty
        tvDrawable = requireContext().resources.getDrawable(R.drawable.tk_bg_empty)
        tvDrawable.setBounds(0, 0, tvDrawable.minimumWidth, tvDrawable.minimumHeight)
        tvGiftEmpty!!.setCompoundDrawables(null, tvDrawable, null, null)
        tvGiftEmpty!!.setText("暂无礼物")
        medalListAdapter!!.addFooterView(headBinding.root)

        val giftRecyclerView = RecyclerView(requireContext())
        // The grid scrolls only as part of the outer list, not on its own.
        giftRecyclerView.isNestedScrollingEnabled = false
        giftRecyclerView.setPadding(0, 0, 0, ScreenUtils.dp2px(70))
        val gridLayoutManager = GridLayoutManager(requireContext(), 4)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The adapter's footer row spans all 4 columns; every gift cell takes one column.
                return if (giftWallAdapter.isFooter(position)) {
                    4
                } else 1
            }
        }
        giftRecyclerView.layoutManager = gridLayoutManager
        giftRecyclerView.adapter = giftWallAdapter
        this.giftRecyclerView = giftRecyclerView
        medalListAdapter!!.addFooterView(giftRecyclerView)
        // Fills the sections from userDetail, then requests page 1 of the naming list.
        updateInfoUi()
        getGiftNamedList()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        showMedalGuide()
    }

    /**
     * Shown at most once per install: the flag it checks is written after the guide has been
     * displayed for three seconds.
     */
    private fun showMedalGuide() {
        if (MMKV.defaultMMKV().getBoolean("medal_guide", false)) {
            return
        }
        if (!ActivityUtils.checkActivityValid(activity)) {
            return
        }
        // If the header is missing the location stays 0,0 and the guide is placed relative to the
        // top of the screen.
        val location = IntArray(2)
        if (headerMedalView != null) {
            val title: TextView? = headerMedalView!!.findViewById(R.id.title)
            title?.getLocationOnScreen(location)
        }
        // Anchored to the right edge, 12 dp outward, and 43 dp above the medal title's on-screen
        // top.
        EasyFloat.with(requireActivity())
            .setLayout(R.layout.layout_medal_guide) { }
            .setTag("medal_guide_tag")
            .setDragEnable(false)
            .setGravity(
                Gravity.RIGHT,
                ScreenUtils.dp2px(-12),
                location[1] - ScreenUtils.dp2px(43)
            )
            .setMatchParent(false, false)
            .show()
        // interval(1 s).take(3) emits 0, 1, 2 and completes about three seconds after subscribing;
        // only on that completion is the flag saved and the guide dismissed.
        Observable.interval(1, TimeUnit.SECONDS)
            .take(3)
            .compose(bindToDestroy<Long>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                MMKV.defaultMMKV().putBoolean("medal_guide", true)
                if (EasyFloat.isShow("medal_guide_tag")) {
                    EasyFloat.dismiss("medal_guide_tag", true)
                }
            }
            .subscribe()
    }

    /**
     * Loads one page of 20 named gifts for userDetail.uid; page 1 replaces the list, later pages
     * append to it.
     */
    private fun getGiftNamedList() {
        UserModel.get().getNewGiftNamed(userDetail.uid, page, 20)
            .compose(RxHelper.handleBeanData())
            .compose(bindToLifecycle<NewGiftNamedBean>())
            .subscribe { bean: NewGiftNamedBean?, throwable: Throwable? ->
                if (throwable == null) {
                    if (page == 1) {
                        // An empty first page only shows the empty hint; the adapter's data is
                        // left as it was.
                        if (bean?.list.isNullOrEmpty()) {
                            tvGiftNamedEmpty?.setVisibility(View.VISIBLE)
                        } else {
                            tvGiftNamedEmpty?.setVisibility(View.GONE)
                            mGiftNamedAdapter?.setNewData(bean?.list)
                        }
                    } else {
                        val giftNamedList = mGiftNamedAdapter?.data
                        // Later pages are appended in place and the whole list is redrawn.
                        if (!giftNamedList.isNullOrEmpty() && !bean?.list.isNullOrEmpty()) {
                            giftNamedList.addAll(bean!!.list)
                            mGiftNamedAdapter?.notifyDataSetChanged()
                        }
                    }
                    if (tvGiftNamedtCount != null) {
                        // A null bean shows "0"; otherwise the server's total count, not the
                        // number of loaded items.
                        tvGiftNamedtCount!!.setText(if (bean == null) "0" else bean.count.toString())
                    }
                    // On failure page stays the same, so the next load-more asks for the same page
                    // again.
                    page = page + 1
                } else {
                    if (page == 1) {
                        tvGiftNamedEmpty?.setVisibility(View.VISIBLE)
                    }
                }
                // A page with items keeps load-more open; an empty page ends it, and a failure
                // lets the same page be requested again.
                if (throwable != null) {
                    mGiftNamedAdapter?.loadMoreFail()
                } else if (bean?.list.isNullOrEmpty()) {
                    mGiftNamedAdapter?.loadMoreEnd()
                } else {
                    mGiftNamedAdapter?.loadMoreComplete()
                }
            }
    }

    /**
     * Rebinds medals, medal count, gift wall and gift count from userDetail, then fetches the
     * handbook for the same uid.
     */
    private fun updateInfoUi() {
        if (tvMedalEmpty != null) {
            tvMedalEmpty!!.setVisibility(if (userDetail.getUserDetailMedalVo().getUserMedalVos()
                    .isEmpty()
            ) View.VISIBLE else View.GONE
            )
        }
        medalListAdapter!!.setNewData(userDetail.getUserDetailMedalVo().getUserMedalVos())
        if (tvMedalCount != null) {
            tvMedalCount!!.setText(userDetail.getUserDetailMedalVo().getMedalCount().toString())
        }
        showGiftInfo(userDetail.getGiftWallVo().getItemVos())
        if (tvGiftCount != null) {
            tvGiftCount!!.setText(userDetail.getGiftWallVo().getGiftNum().toString())
        }

        //礼物图鉴
        UserModel.get().getUserGiftHoodBookInfo(userDetail.getUid()).doOnError {
            // Any error hides the whole handbook block.
            if (giftRoot != null) giftRoot!!.setVisibility(View.GONE)
        }.subscribe({ info ->
            if (giftRoot != null) giftRoot!!.setVisibility(if (ListUtils.isListEmpty(info.giftList)) View.GONE else View.VISIBLE)
            // A non-empty handbook hides the gift empty hint, even when showGiftInfo just showed
            // it for an empty wall.
            if (!ListUtils.isListEmpty(info.giftList)) {
                if (tvGiftEmpty != null) tvGiftEmpty!!.setVisibility(View.GONE)
            }
            if (giftHandAdapter != null) giftHandAdapter!!.setNewData(info.giftList)
            // For example 3 lit out of 40 shows "点亮礼物：3/40".
            if (tvGiftNum != null) tvGiftNum!!.setText("点亮礼物：" + info.lightOnCount + "/" + info.allCount)
        }, { })
    }

    /**
     * Filters the wall down to lit gifts, pads the last row and optionally adds a fold entry
     * before handing the list to the adapter.
     */
    private fun showGiftInfo(giftWallInfoList: MutableList<GiftWallInfo?>?) {
        var giftWallInfoList = giftWallInfoList
        if (giftWallInfoList == null) giftWallInfoList = ArrayList()

        val iterator = giftWallInfoList.iterator()
        while (iterator.hasNext()) {
            val giftWallInfo = iterator.next()
            // Unlit entries are removed from the passed list itself; a null entry throws here.
            if (!giftWallInfo!!.isLightUp) {
                iterator.remove()
            }
        }
        // Visibility is decided after filtering, so a list holding only unlit gifts hides the
        // grid and shows the empty hint.
        giftRecyclerView?.setVisibility(if (!giftWallInfoList.isEmpty()) View.VISIBLE else View.GONE)
        tvGiftEmpty?.setVisibility(if (!giftWallInfoList.isEmpty()) View.GONE else View.VISIBLE)
        val infoCount = giftWallInfoList.size
        // Pads the last row to four cells: 6 lit gifts give rest 2, a placeholder makes it 3,
        // another makes it 0, ending with 8 entries; 8 lit gifts add none.
        var rest = infoCount % 4
        //rest 为0 不显示占位
        while (rest != 0) {
            val placeholderInfo = GiftWallInfo()
            placeholderInfo.setGiftId(-9998)
            giftWallInfoList.add(placeholderInfo)
            rest++
            rest %= 4
        }
        // infoCount is the lit count before padding, so 21 lit gifts add the fold entry while
        // exactly 20 do not, and only when the adapter was built to fold.
        if (giftWallAdapter.isNeedFold() && infoCount > GIFT_LIST_FOLD_LENGTH) {
            val foldInfo = GiftWallInfo()
            foldInfo.setGiftId(-9999)
            giftWallInfoList.add(foldInfo)
        }
        giftWallAdapter.setGiftWallInfoList(giftWallInfoList)
    }

    private val isCurrentUser: Boolean
        /**
         * True when the profile shown belongs to the logged-in user.
         */
        private get() = userDetail.uid == AuthModel.get().getCurrentUid()

    override fun updateUserDetail(userDetail: UserDetail) {
        // Only the medal, wall and handbook sections are refreshed; the naming list keeps its
        // loaded pages and page number.
        this.userDetail = userDetail
        updateInfoUi()
    }

    override fun initPointArgs() {
        businessModule = "home_page"
        pageName = "home_page"
    }

    override fun onDestroyView() {
        // The adapter is cleared before the base class tears down the view.
        medalListAdapter.clear()
        super.onDestroyView()
    }

    override fun canScrollVertically(direction: Int): Boolean {
        // Answers for the outer page container from the single list that holds every section.
        return mBinding.recyclerView.canScrollVertically(direction)
    }

    companion object {
        const val GIFT_LIST_FOLD_LENGTH = 20
        /**
         * The "userDetail" key must match the one onFindViews reads back.
         */
        fun newInstance(userDetail: UserDetail): Fragment {
            val fragment = PersonalHonorFragment()
            val args = Bundle()
            args.putSerializable("userDetail", userDetail)
            fragment.setArguments(args)
            return fragment
        }
    }
}
