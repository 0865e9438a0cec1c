/*
 * Shows a paged, gender-filtered list of friend-wall cards, with a header above it for the current
 * user's own card. onCreate binds the layout, then setView wires every listener and starts three
 * loads: getSelfData for the header, setFilterView to choose the filter and load the list, and
 * initLikeAnimView for the like overlay. The list comes through the ISimpleListModule overrides,
 * and getSingleSource reads mGender each time it is called, so every filter change must write
 * mGender before calling refresh. mSelfData is shared by the header click and setSelfView: when it
 * is null, tapping the header offers publishing; otherwise the tap expands or collapses the
 * header. Clicks and the time spent on the page are reported through UploadPointUtils.
 */
package com.bravatro.yuliao.friendwall.activity

import android.graphics.Color
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.opensource.svgaplayer.SVGACallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.UIHelper
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.databinding.ActivityFriendWallBinding
import com.bravatro.yuliao.databinding.ViewFriendWallItemBinding
import com.bravatro.yuliao.friendwall.bean.FriendWallItem
import com.bravatro.yuliao.friendwall.bean.FriendWallLabel
import com.bravatro.yuliao.friendwall.dialog.FriendWallPublishDialogFragment
import com.bravatro.yuliao.friendwall.dialog.FriendWallResDialogFragment
import com.bravatro.yuliao.friendwall.model.FriendWallModel
import com.bravatro.yuliao.ui.list.ISimpleListModule
import com.bravatro.yuliao.ui.widget.ButtonItem
import com.bravatro.yuliao.ui.widget.CommonTipDialog
import com.bravatro.yuliao.utils.ColorUtils
import com.bravatro.yuliao.utils.UploadPointUtils
import com.mellador.siyu.circle.widget.CustomLoadMoreView
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Also acts as the list module: the overrides near the end supply the adapter, refresh view, page
 * size and data source that initSingleList uses.
 */
class FriendWallActivity : BaseActivity(), ISimpleListModule<FriendWallItem>{
    lateinit var mBinding: ActivityFriendWallBinding

    /**
     * Card backgrounds, looked up by a card's background string minus one and floored at zero. For
     * example, "3" gives index 2, while null, "0" or a non-number all give index 0.
     */
    val mBgArr = intArrayOf(
        R.drawable.ic_friend_wall_bg1,
        R.drawable.ic_friend_wall_bg2,
        R.drawable.ic_friend_wall_bg3,
        R.drawable.ic_friend_wall_bg4,
        R.drawable.ic_friend_wall_bg5
    )

    /**
     * The binding must be assigned before setView, because every view access goes through the
     * lateinit mBinding and would throw otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_friend_wall)
        setView()
    }

    private fun setView() {
        mBinding.titleBar.setTitle("扩列墙")
        mBinding.titleBar.setLeftImageResource(R.drawable.arrow_left)
        mBinding.titleBar.setLeftClickListener {
            finish()
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = friendWallAdapter
        // With no item animator, the notifyItemChanged after a like redraws the row in place
        // instead of cross-fading it.
        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.addItemDecoration(SpacingDecoration(0, ScreenUtils.dp2px(12), false))
        // Opens the tapped user's profile, falling back to uid 0 when the position has no item.
        friendWallAdapter.setOnItemClickListener { _, _, position ->
            UIHelper.showUserInfoAct(this, friendWallAdapter.getItem(position)?.uid ?: 0)
            UploadPointUtils.uploadClick(
                "expansion_wall",
                "expand_card",
                "enter_home_page"
            )
        }
        // Only views registered with helper.addOnClickListener in the adapter's convert reach this
        // listener. The cast guards against data that is not a FriendWallItem.
        friendWallAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position]  as? FriendWallItem
            item?.let {
                when (view.id) {
                    R.id.mRootView -> {
                        UIHelper.showUserInfoAct(this, friendWallAdapter.getItem(position)?.uid ?: 0)
                        UploadPointUtils.uploadClick(
                            "expansion_wall",
                            "expand_card",
                            "enter_home_page"
                        )
                    }
                    R.id.mIvHeart -> {
                        // The heart, message and more actions are all blocked on the user's own
                        // card. The labeled return leaves only this lambda, so nothing after it
                        // runs.
                        if (isCurrentUser(item.uid)){
                            SingleToastUtil.showToast("不能与自己互动哦 ~")
                            return@setOnItemChildClickListener
                        }
                        UploadPointUtils.uploadClick(
                            "expansion_wall",
                            "expand_card",
                            "like"
                        )
                        // Liking works in one direction only: a card that is already liked ignores
                        // the tap, and no unlike request exists here.
                        if (!item.isLike){
                            FriendWallModel.likeFriendWall(item.id).compose(bindToLifecycle())
                                .subscribe{_,e->
                                    if (e == null){
                                        // The shown item is changed in place rather than reloaded.
                                        // notifyItemChanged then reruns convert, which redraws the
                                        // solid heart and the new count.
                                        item.isLike = true
                                        item.likeNum ++
                                        friendWallAdapter.notifyItemChanged(position)
                                        showLikeSvga(view)
                                    }else{
                                        ErrorTipUtils.showNetErrorTip(e)
                                        // A ServerException with code 500 also reloads the list
                                        // from page 1, so the card's like state is re-read from
                                        // the server. Any other error only shows the tip.
                                        if ((e as? ServerException)?.code == 500){
                                            refresh()
                                        }
                                    }
                                }
                        }
                    }
                    R.id.mTvSend -> {
                        if (isCurrentUser(item.uid)){
                            SingleToastUtil.showToast("不能与自己互动哦 ~")
                            return@setOnItemChildClickListener
                        }
                        UploadPointUtils.uploadClick(
                            "expansion_wall",
                            "expand_card",
                            "message"
                        )
                        // The callback reloads the list from the first page after the reply dialog
                        // reports back.
                        FriendWallResDialogFragment.show(supportFragmentManager, item.id){
                            refresh()
                        }
                    }

                    R.id.mIvMore -> {
                        if (isCurrentUser(item.uid)){
                            SingleToastUtil.showToast("不能与自己互动哦 ~")
                            return@setOnItemChildClickListener
                        }
                        UploadPointUtils.uploadClick(
                            "expansion_wall",
                            "expand_card",
                            "more"
                        )
                        showReportDialog(item)
                    }
                    else -> {

                    }
                }
            }

        }
        // Replaces the adapter's default footer shown while the next page loads.
        friendWallAdapter.setLoadMoreView(CustomLoadMoreView())

        mBinding.mLlSelf.setOnClickListener {
            // mSelfData is null when the user has no card or the last fetch returned nothing. In
            // that case the tap opens the publish dialog, and its callback re-fetches the header.
            if (mSelfData == null){//发布扩列墙
                UploadPointUtils.uploadClick(
                    "expansion_wall",
                    "expansion_wall",
                    "publish"
                )
                FriendWallPublishDialogFragment.show(supportFragmentManager) {
                    getSelfData()
                }
            }else{
                // Each view flips on its own, so the two stay opposite only because openFriendWall
                // resets them to "less shown, more hidden".
                mBinding.mLlLess.visibility = if (mBinding.mLlLess.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                mBinding.mLlMore.visibility = if (mBinding.mLlMore.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
        // The 200 ms guard drops double taps. When the panel is already open, the tap goes to
        // mFilterView's own listener, so hiding and the arrow's turn back live in one place.
        mBinding.vgFilter.setOnClickListener {
            if (mBinding.mFilterView.visibility == View.VISIBLE){//收起
                mBinding.mFilterView.performClick()
                return@setOnClickListener
            }
            if (ViewUtils.isFastDoubleClick(200)) return@setOnClickListener
            UploadPointUtils.uploadClick(
                "expansion_wall",
                "expansion_wall",
                "selection"
            )
            mBinding.mFilterView.visibility = View.VISIBLE
            // The arrow turns 180 degrees on every open and every close, which brings it back to
            // its start after each pair.
            mBinding.ivArrow.animate().rotationBy(180f).setDuration(200)
        }

        mBinding.mFilterView.setOnClickListener {
            if (ViewUtils.isFastDoubleClick(200)) return@setOnClickListener
            mBinding.mFilterView.visibility = View.GONE
            mBinding.ivArrow.animate().rotationBy(180f).setDuration(200)
        }
        // Each filter choice saves the value and a timestamp in MMKV, so setFilterView can restore
        // the choice for the rest of the same calendar day. setFilterBtn writes mGender before
        // refresh, so the new query uses the new filter.
        mBinding.mTvNoLimit.setOnClickListener {
            MMKV.defaultMMKV().putInt("friend_wall_sex", 0);
            MMKV.defaultMMKV().putLong("friend_wall_sex_time", CurrentTimeUtils.getCurrentTime());//保存当天然时间
            setFilterBtn(0)
            mBinding.mFilterView.visibility = View.GONE
            refresh()
            UploadPointUtils.uploadClick(
                "expansion_wall",
                "selection",
                "selection_result",
                Pair.create("result","unlimited")
            )
        }

        // Same sequence as above, with 1, the value that setFilterBtn labels as the male filter.
        mBinding.mTvLimitMale.setOnClickListener {
            MMKV.defaultMMKV().putInt("friend_wall_sex", 1);
            MMKV.defaultMMKV().putLong("friend_wall_sex_time", CurrentTimeUtils.getCurrentTime());//保存当天然时间
            setFilterBtn(1)
            mBinding.mFilterView.visibility = View.GONE
            refresh()
            UploadPointUtils.uploadClick(
                "expansion_wall",
                "selection",
                "selection_result",
                Pair.create("result","man")
            )
        }

        // Same sequence again with 2, the value setFilterBtn labels as the female filter.
        mBinding.mTvLimitFeMale.setOnClickListener {
            MMKV.defaultMMKV().putInt("friend_wall_sex", 2);
            MMKV.defaultMMKV().putLong("friend_wall_sex_time", CurrentTimeUtils.getCurrentTime());//保存当天然时间
            setFilterBtn(2)
            mBinding.mFilterView.visibility = View.GONE

            refresh()
            UploadPointUtils.uploadClick(
                "expansion_wall",
                "selection",
                "selection_result",
                Pair.create("result","woman")
            )
        }

        // Order matters here: setFilterView must set mGender before its refresh triggers the first
        // list query.
        getSelfData()
        setFilterView()
        initLikeAnimView()
    }

    /**
     * A null uid is never treated as the current user. The logged-in uid is converted to Long so
     * the two values compare as the same type.
     */
    private fun isCurrentUser(uid: Long?): Boolean{
        val currentUid = AuthModel.get().currentUid
        return uid != null && uid == currentUid.toLong()
    }

    private fun initLikeAnimView() {
        // The overlay plays once and keeps its frames after stopping. onFinished stops it without
        // clearing and hides it, so each like starts again from a hidden, stopped view.
        mBinding.ivLikeAnim.clearsAfterStop = false
        mBinding.ivLikeAnim.clearsAfterDetached = true
        mBinding.ivLikeAnim.loops = 1
        mBinding.ivLikeAnim.callback = object : SVGACallback {
                    override fun onPause() {}
                    override fun onFinished() {
                        mBinding.ivLikeAnim.stopAnimation(false)
                        mBinding.ivLikeAnim.visibility = View.GONE
                    }

                    override fun onRepeat() {}
                    override fun onStep(frame: Int, percentage: Double) {}
                }
            }

    /**
     * Restores the filter saved earlier today, comparing calendar days in the default time zone.
     * For example, a filter saved at 23:50 and read at 00:10 the next day gives different date
     * strings, so the default is used instead. A stored time of 0 means nothing was ever saved.
     * The default picks the opposite gender (user gender 1 gives 2, user gender 2 gives 1); any
     * other gender, or no cached user info, leaves mGender at its current value.
     */
    private fun setFilterView(){
        val date = Date(CurrentTimeUtils.getCurrentTime())
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = formatter.format(date)
        val oldDateTime = MMKV.defaultMMKV().getLong("friend_wall_sex_time", 0)
        val oldDate = Date(oldDateTime)
        val oldDay = SimpleDateFormat("yyyy-MM-dd").format(oldDate)
        if (oldDateTime !=0L && currentDate == oldDay){
            mGender = MMKV.defaultMMKV().getInt("friend_wall_sex", 0)
        }else {
            UserModel.get().getCacheUserInfoByUid(AuthModel.get().currentUid, false)
                ?.let { userInfo ->
                    if (userInfo.gender == 1){//男生筛选女
                        mGender = 2
                    }else if (userInfo.gender == 2){//女生筛选男
                        mGender = 1
                    }
                }
        }
        // mGender is already set at this point, so set=false only repaints the buttons. This
        // refresh is the page's first list load.
        setFilterBtn(mGender, false)
        refresh()
    }

        /**
         * Gender filter sent with every list request: 1 shows male cards, 2 female, 0 no limit, as
         * the button labels in setFilterBtn show.
         */
        private var mGender = 0

        /**
         * With set=false the method only repaints. Any value other than 1 or 2 paints the no-limit
         * state. The chosen button gets white text on the highlight color, and the other two get
         * dark text on white.
         */
        private fun setFilterBtn(gender: Int, set: Boolean = true){
            if (set){
                mGender = gender
            }
            when(gender){
                1 ->{//筛选男生
                    mBinding.mTvFilter.text = "男生"
                    mBinding.mTvNoLimit.setTextColor(ColorUtils.getColor(R.color.color_282828))
                    mBinding.mTvLimitFeMale.setTextColor(ColorUtils.getColor(R.color.color_282828))
                    mBinding.mTvLimitMale.setTextColor(ColorUtils.getColor(R.color.white))
                    mBinding.mTvNoLimit.helper?.backgroundColorNormal = ColorUtils.getColor(R.color.white)
                    mBinding.mTvLimitFeMale.helper?.backgroundColorNormal = ColorUtils.getColor(R.color.white)
                    mBinding.mTvLimitMale.helper?.backgroundColorNormal = Color.parseColor("#7170FF")
                }
                2 ->{//筛选女生
                    mBinding.mTvFilter.text = "女生"
                    mBinding.mTvNoLimit.setTextColor(ColorUtils.getColor(R.color.color_282828))
                    mBinding.mTvLimitMale.setTextColor(ColorUtils.getColor(R.color.color_282828))
                    mBinding.mTvLimitFeMale.setTextColor(ColorUtils.getColor(R.color.white))
                    mBinding.mTvNoLimit.helper?.backgroundColorNormal = ColorUtils.getColor(R.color.white)
                    mBinding.mTvLimitMale.helper?.backgroundColorNormal = ColorUtils.getColor(R.color.white)
                    mBinding.mTvLimitFeMale.helper?.backgroundColorNormal = Color.parseColor("#7170FF")
                }
                else ->{//不限
                    mBinding.mTvFilter.text = "不限"
                    mBinding.mTvLimitFeMale.setTextColor(ColorUtils.getColor(R.color.color_282828))
                    mBinding.mTvLimitMale.setTextColor(ColorUtils.getColor(R.color.color_282828))
                    mBinding.mTvNoLimit.setTextColor(ColorUtils.getColor(R.color.white))
                    mBinding.mTvLimitFeMale.helper?.backgroundColorNormal = ColorUtils.getColor(R.color.white)
                    mBinding.mTvLimitMale.helper?.backgroundColorNormal = ColorUtils.getColor(R.color.white)
                    mBinding.mTvNoLimit.helper?.backgroundColorNormal = Color.parseColor("#7170FF")
                }
            }
        }

    /**
     * Copies the heart's on-screen coordinates into the overlay's start and top margins. Assigning
     * layoutParams again makes the overlay lay itself out at the new spot before playing.
     */
    fun showLikeSvga(imageView: View) {
        val loc = intArrayOf(0, 0)
        imageView.getLocationOnScreen(loc)
        val parentLocation = mBinding.ivLikeAnim.layoutParams as ViewGroup.MarginLayoutParams
        parentLocation.marginStart = loc[0]
        parentLocation.topMargin = loc[1]
        mBinding.ivLikeAnim.layoutParams = parentLocation
        mBinding.ivLikeAnim.visibility = View.VISIBLE
        mBinding.ivLikeAnim.startAnimation()
    }

    /**
     * Builds a one-button popup. The report sends the current uid and the card id, using 0 when
     * the item is null, and reloads the list once the request succeeds. The click event is logged
     * as soon as the button is tapped, whatever the outcome of the request.
     */
    private fun showReportDialog(friendWallItem: FriendWallItem?) {
        val list: MutableList<ButtonItem> = ArrayList()
        list.add(ButtonItem("举报"){
            FriendWallModel.reportFriendWallList(
                AuthModel.get().currentUid,
                friendWallItem?.id ?: 0
            )
                .compose(bindToLifecycle())
                .subscribe({ refresh() }, { ErrorTipUtils.showNetErrorTip(it) })
            UploadPointUtils.uploadClick(
                "expansion_wall",
                "expand_card",
                "report"
            )
        })
        dialogManager?.showCommonPopupDialog(list)
    }


    /**
     * Created on first use, which is the adapter assignment in setView. Every bind rebuilds the
     * card's horizontal tag list from the item's labelList.
     */
    private val friendWallAdapter: BaseAdapter<FriendWallItem> by lazy {
        object : BaseAdapter<FriendWallItem>(R.layout.view_friend_wall_item) {

            override fun convert(
                helper: BindingViewHolder,
                item: FriendWallItem?
            ) {
                super.convert(helper, item)
                (helper.binding as? ViewFriendWallItemBinding)?.let {
                    // Same background rule as mBgArr: a background of "1" or "0" both give the
                    // first drawable.
                    it.mIvBg.setImageResource(mBgArr[Math.max((item?.background?.toIntOrNull() ?: 0) - 1, 0)])
                    it.mTvContent.text = item?.text
                    it.mRvTag.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    it.mRvTag.adapter = object : BaseAdapter<FriendWallLabel>(R.layout.view_friend_wall_label_item) {
                        override fun convert(
                            viewHelper: BindingViewHolder?,
                            label: FriendWallLabel?
                        ) {
                            super.convert(viewHelper, label)
                            viewHelper?.setText(R.id.mTvLabel, label?.name)
                        }

                    }.apply { setNewData(item?.labelList) }
                    ImageLoadUtils.loadAvatar(it.mIvAvatar, item?.avatar)
                    it.mTvName.text = item?.nick
                    // The age text is the number as a string, or null when the age or the item is
                    // null.
                    it.mTvAge.text = item?.age?.toString()
                    // Gender 1 gets the male icon; every other value, null included, gets the
                    // female icon.
                    it.mIvSex.setImageResource(if (item?.gender == 1) R.drawable.tk_ic_circle_male else R.drawable.tk_ic_circle_female)
                    // A count of 0, or a missing item, shows the placeholder text. For example,
                    // 999 shows "999" and 1000 shows "999+".
                    it.mTvLove.text = if (item != null && item.likeNum != 0) (if (item.likeNum > 999) "999+" else item.likeNum.toString()) else "点赞"
                    it.mIvHeart.setImageResource(if (item?.isLike == true) R.drawable.ic_firend_wall_love_solid else R.drawable.ic_firend_wall_love)
                }
                // These registrations route the three child views to setOnItemChildClickListener;
                // taps elsewhere on the card go to the item click listener.
                helper.addOnClickListener(R.id.mIvMore)
                helper.addOnClickListener(R.id.mTvSend)
                helper.addOnClickListener(R.id.mIvHeart)
            }
        }
    }

    /**
     * Page size passed to getSingleSource for every page request.
     */
    override fun getPageSize(): Int {
        return 10
    }
    override fun getAdapter(): BaseQuickAdapter<FriendWallItem, out BaseViewHolder> {
        return friendWallAdapter
    }

    override fun getRefreshView(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    /**
     * Reads mGender at call time, so the filter in effect is whatever was written last before the
     * query.
     */
    override fun getSingleSource(page: Int, pageSize: Int): Single<ServiceResult<List<FriendWallItem>>> {
        return FriendWallModel.getFriendWallList(mGender, page, pageSize)
    }

    override fun showNoData() {
        showNoData(R.drawable.tk_bg_empty, "当前还没有人来与你相遇，晚点再来看看~")
    }

    /**
     * Resets the paging index to the first page, 1, then rebuilds the list from scratch.
     */
    fun refresh() {
        index = 1
        initSingleList()
    }

    /**
     * The user's own card from the last fetch, or null. It decides what a tap on the header does.
     */
    private var mSelfData: FriendWallItem? = null

    /**
     * The avatar comes from cached login info first, so the header shows something before the
     * request returns. On error, the previous card and header are kept.
     */
    fun getSelfData(){
        ImageLoadUtils.loadAvatar(mBinding.mIvAvatar, UserModel.get().cacheLoginUserInfo?.avatar)
        FriendWallModel.getSelfFriendWall().compose(bindToLifecycle())
            .subscribe { t, error ->
                if (error == null) setSelfView(t)
            }
    }

    /**
     * Storing null clears mSelfData but leaves the header views as they were. Status 1 is treated
     * as open: the toggle then offers closing, and the collapsed row shows the card text. Any
     * other status is treated as closed.
     */
    private fun setSelfView(data: FriendWallItem?) {
        mSelfData = data
        data?.let {
            ImageLoadUtils.loadAvatar(mBinding.mIvSelfAvatar, it.avatar)
            mBinding.mTvSelfName.text = it.nick
            mBinding.mTvSelfAge.text = it.age.toString()
            mBinding.mIvSelfSex.setImageResource(if (it.gender == 1) R.drawable.tk_ic_circle_male else R.drawable.tk_ic_circle_female)
            mBinding.mTvSelfContent.text = it.text
            mBinding.mRvSelfTag.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            mBinding.mRvSelfTag.adapter = object : BaseAdapter<FriendWallLabel>(R.layout.view_friend_wall_label_item) {
                override fun convert(
                    viewHelper: BindingViewHolder?,
                    label: FriendWallLabel?
                ) {
                    super.convert(viewHelper, label)
                    viewHelper?.setText(R.id.mTvLabel, label?.name)
                }

            }.apply { setNewData(it.labelList) }
            mBinding.mTvClose.text = if (it.status == 1) "关闭" else "开启"
            mBinding.mIvClose.setImageResource(if (it.status == 1) R.drawable.ic_friend_wall_close else R.drawable.ic_friend_wall_open)
            // Computed once per fetch and passed to the edit dialog as a zero-based index, using
            // the same rule as the list cards.
            val bgIndex = Math.max((it.background?.toIntOrNull() ?: 0) - 1, 0)
            mBinding.mIvMoreBg.setImageResource(mBgArr[bgIndex])
            // The listener captures this fetch's item, so it reads the status from the last
            // setSelfView. Closing asks for confirmation first; opening is sent immediately.
            mBinding.mLayoutTvClose.setOnClickListener{ _ ->
                if (it.status == 1){
                    UploadPointUtils.uploadClick(
                        "expansion_wall",
                        "expand_card",
                        "close"
                    )
                    CommonTipDialog.Builder()
                        .setTitle("提示")
                        .setSureBtnTxt("确认")
                        .setContent("关闭后别人在扩列墙就看不到你了哦，是否确认继续？")
                        .setOnMakeSureListener { _, _ ->
                            openFriendWall(false)
                        }
                        .show()
                }else{
                    UploadPointUtils.uploadClick(
                        "expansion_wall",
                        "expand_card",
                        "open"
                    )
                    openFriendWall(true)
                }
            }

            // The edit dialog gets the current background index and text, and its callback
            // re-fetches the header.
            mBinding.mTvEdit.setOnClickListener { _ ->
                FriendWallPublishDialogFragment.show(supportFragmentManager, bgIndex, it.text) {
                    getSelfData()
                }
                UploadPointUtils.uploadClick(
                    "expansion_wall",
                    "expand_card",
                    "edit"
                )
            }

            // Both branches set the same text color, arrow and background. Only the avatar's
            // visibility and the collapsed text differ.
            if (it.status == 1){
                mBinding.mIvAvatar.visibility = View.VISIBLE
                ImageLoadUtils.loadAvatar(mBinding.mIvAvatar, it.avatar)
                mBinding.mTvContent.text = it.text
                mBinding.mTvContent.setTextColor(ColorUtils.getColor(R.color.white))
                mBinding.mIvArrow.setImageResource(R.drawable.ic_firend_wall_down_arrow)
                mBinding.mIvSelfBg.setImageResource(
                    mBgArr[Math.max((it.background?.toIntOrNull() ?: 0) - 1, 0)])
            }else{
                mBinding.mIvAvatar.visibility = View.GONE
                mBinding.mTvContent.text = "关闭中（别人看不到你咯～）"
                mBinding.mTvContent.setTextColor(ColorUtils.getColor(R.color.white))
                mBinding.mIvArrow.setImageResource(R.drawable.ic_firend_wall_down_arrow)
                mBinding.mIvSelfBg.setImageResource(
                    mBgArr[Math.max((it.background?.toIntOrNull() ?: 0) - 1, 0)])
            }

        }
    }

    /**
     * On success it shows a toast, re-fetches the header so the toggle and texts show the new
     * status, and collapses the header. On error nothing is shown or changed.
     */
    fun openFriendWall(isOpen: Boolean){
        FriendWallModel.openFriendWall(isOpen).compose(bindToLifecycle())
            .subscribe { t, error ->
                if (error == null){
                    if (isOpen)SingleToastUtil.showToast("开启成功")
                    else SingleToastUtil.showToast("关闭成功")
                    getSelfData()
                    mBinding.mLlLess.visibility = View.VISIBLE
                    mBinding.mLlMore.visibility = View.GONE
                }
            }
    }
    /**
     * Set on every resume, so each onStop reports only the time since the latest resume.
     */
    private var startTime: Long = 0L
    override fun onResume() {
        super.onResume()
        startTime = CurrentTimeUtils.getCurrentTime()
    }

    /**
     * Sends the time since the last resume, in the milliseconds returned by CurrentTimeUtils, as a
     * leave-page view event.
     */
    override fun onStop() {
        super.onStop()
        UploadPointUtils.uploadView(
            "expansion_wall",
            "expansion_wall",
            "leave_page",
            CurrentTimeUtils.getCurrentTime() - startTime
        )
    }
}
