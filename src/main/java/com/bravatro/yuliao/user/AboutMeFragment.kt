/*
 * Shows the "about me" part of a personal home page for the UserDetail passed in the fragment's
 * arguments: wealth and charm levels, hobby labels, a guild card and a grid of photos. The detail
 * is read from the arguments in onFindViews and drawn on first visibility. Whenever
 * updateUserDetail or refreshData hands in a newer copy, everything is redrawn through
 * updateUserInfoUi. Almost every branch compares userDetail.uid with the logged-in uid, so the
 * owner gets edit entries, add tiles and level pages, while other viewers get read-only views.
 * Taps go through a single onClick, and mood sharing and deletion arrive as callbacks from the
 * base fragment and the share dialog.
 */
package com.bravatro.yuliao.user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.sharesdk.framework.Platform

import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean
import com.bravatro.xchat_android_core.mood.model.MoodModel
import com.bravatro.xchat_android_core.share.ShareModel
import com.bravatro.xchat_android_core.songorder.SongOrder
import com.bravatro.xchat_android_core.songorder.SongOrderRoot
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.GuildInfo
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_core.user.event.RequestCurrentUserInfoEvent
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.UIHelper
import com.bravatro.yuliao.databinding.FragmentAboutMeBinding
import com.bravatro.yuliao.songorder.activity.MySongOrderActivity
import com.bravatro.yuliao.songorder.adapter.PsersonalUserInfoAdapter
import com.bravatro.yuliao.songorder.model.SongOrderModel
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.ui.widget.ShareDialog
import com.bravatro.yuliao.ui.widget.TargetSizeImageView
import com.bravatro.yuliao.user.widget.BaseSendCircleFragment
import com.bravatro.yuliao.utils.BitmapUtils
import com.bravatro.yuliao.utils.UploadPointUtils
import com.bravatro.yuliao.utils.net.ErrorConsumer
import com.mellador.siyu.circle.activity.PreviewPhotoActivity
import com.mellador.siyu.circle.utils.sendShareMsg
import com.mellador.siyu.circle.utils.UrlUtils
import com.mellador.siyu.mood.ui.PublishMoodActivity

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import ru.noties.scrollable.CanScrollVerticallyDelegate

@ActLayoutRes(R.layout.fragment_about_me)
class AboutMeFragment : BaseSendCircleFragment<FragmentAboutMeBinding>(), IUpdateUserDetail,
    ShareDialog.OnShareDialogItemClick, CanScrollVerticallyDelegate {

    private var _autoPlay = false
    /**
     * Mood post that the share callbacks act on. While it is null, onSharePlatformClick and
     * shareCircle do nothing.
     */
    private var mMeCircleBean: MeCircleBean? = null
    // 用户详细信息
    private lateinit var userDetail: UserDetail
    /**
     * Created on first use and then kept, so later loads only swap its data.
     */
    private val mSongAdapter by lazy { PsersonalUserInfoAdapter() }

    override fun onFindViews() {
        // Only the arguments bundle built by newInstance satisfies this. requireArguments throws
        // when no bundle was set, and the cast throws when the "userDetail" entry is missing or
        // has another type.
        userDetail = requireArguments().getSerializable("userDetail") as UserDetail
    }

    override fun onFirstVisible() {
        // Draws the section from whatever userDetail holds at this moment.
        updateUserInfoUi()
        initSongList(userDetail)
    }

    private fun updateUserInfoUi() {
        // Guards against a redraw before onFindViews has set the lateinit field. In that case only
        // the guild block is reset to its "no guild" state.
        if (::userDetail.isInitialized) {
            showUserInfo(userDetail)
            showLabels(userDetail.hobbyLabelList)
            showUserGuild(userDetail.guildInfo)
            updateBannerUi(userDetail)
        } else {
            showUserGuild(null)
        }
    }


    private fun initSongList(userDetail: UserDetail?) {
        if (userDetail?.isSinger == true) {
            requestSongList()
            RxBus.get().toFlowable(SongOrder::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe {
                    requestSongList()
                }
        }
    }

    private fun requestSongList() {
        SongOrderModel.requestSongList(
            userDetail.uid.toString(), 1
        )
            .compose(bindToDestroy())
            .subscribe { result: ServiceResult<SongOrderRoot>?, throwable: Throwable? ->

                if (throwable == null) {
                    val songPlaylistCount = result?.data?.songPlaylistCount ?: 0
                    mBinding.tvSongCount.text = "$songPlaylistCount"
                    if (songPlaylistCount > 0) {
                        mBinding.rlSong.visibility = View.VISIBLE
                        mBinding.tvSongEmpty.visibility = View.GONE
                        mBinding.tvSongEmptyAdd.visibility = View.GONE
                        mBinding.mLlSongList.visibility = View.VISIBLE
                        mBinding.tvSongCount.visibility = View.VISIBLE

                        // 更新歌单显示
                        mBinding.rvSong.layoutManager = LinearLayoutManager(context)
                        mBinding.rvSong.adapter = mSongAdapter

                        // 点击进入歌单页
                        mSongAdapter.setOnItemClickListener { adapter, view, position ->
                            MySongOrderActivity.start(context, false, isCurrentUser(), userDetail.uid)
                        }
                        mSongAdapter.setNewData(result?.data?.songPlaylistList?.take(2) ?: arrayListOf())
                    } else if (isCurrentUser()) {
                        // 自己且歌单为空
                        mBinding.rlSong.visibility = View.VISIBLE
                        mBinding.tvSongEmpty.visibility = View.VISIBLE
                        mBinding.tvSongEmptyAdd.visibility = View.VISIBLE
                        mBinding.tvSongCount.visibility = View.GONE
                        mBinding.mLlSongList.visibility = View.GONE
                    } else {
                        //对方且歌单为空
                        mBinding.rlSong.visibility = View.GONE
                    }
                } else {
                    // 请求失败
                    if (isCurrentUser()) {
                        mBinding.rlSong.visibility = View.VISIBLE
                        mBinding.tvSongEmpty.visibility = View.VISIBLE
                        mBinding.tvSongEmptyAdd.visibility = View.VISIBLE
                        mBinding.mLlSongList.visibility = View.GONE
                    } else {
                        mBinding.rlSong.visibility = View.GONE
                    }
                }
            }
    }

    private fun showUserGuild(guildInfo: GuildInfo?) {
        // Each branch sets both rlGuild and tvNoGuild, so switching between having a guild and
        // having none redraws correctly in either direction.
        if (guildInfo == null) {
            mBinding.rlGuild.visibility = View.GONE
            mBinding.tvNoGuild.visibility = View.VISIBLE
        } else {

            // isLeader picks one of the two role captions, and only the text changes.
            if (guildInfo.isLeader) { //公会会长
                mBinding.tvGuild.text = "会长"
            } else { //公会成员
                mBinding.tvGuild.text = "达人"
            }
            mBinding.tvNoGuild.visibility = View.GONE
            mBinding.rlGuild.visibility = View.VISIBLE
            mBinding.boxGuild.visibility = View.VISIBLE
            // Taps on the card land in onClick's R.id.box_guild branch, which builds the guild
            // page URL.
            mBinding.boxGuild.setOnClickListener(this)
            ImageLoadUtils.loadImage(mBinding.ivGuildAvatar, guildInfo.icon)
            // The level badge is loaded only when levelInfo exists. Otherwise the image view is
            // left untouched.
            if (guildInfo.levelInfo != null) {
                ImageLoadUtils.loadImage(mBinding.ivGuildLv, guildInfo.levelInfo.url)
            }
            mBinding.tvGuildName.text = guildInfo.name
            mBinding.tvGuildCount.text = guildInfo.memberCount.toString()
            // An empty declaration hides the whole row instead of leaving a blank line.
            if (TextUtils.isEmpty(guildInfo.declaration)) {
                mBinding.tvGuildDesc.visibility = View.GONE
            } else {
                mBinding.tvGuildDesc.visibility = View.VISIBLE
                mBinding.tvGuildDesc.text = guildInfo.declaration
            }
        }

    }

    private fun updateBannerUi(userDetail: UserDetail?) {
        // The parameter is typed nullable, so a null detail leaves the photo area as it was.
        if (userDetail == null) {
            return
        }
        val widthPix =
            (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(58)) / 3 //每行三张图片，得到每张图片的边长
        // Clearing first stops repeated redraws from stacking duplicate tiles.
        mBinding.boxPhotos.removeAllViews()
        mBinding.boxPhotos.visibility = View.VISIBLE
        mBinding.tvNoPhoto.visibility = View.GONE
        // One params object is shared by every photo tile and by the add tile, so they all get the
        // same square size.
        val params = ViewGroup.MarginLayoutParams(widthPix, widthPix)
        mBinding.llPhotoWallMore.visibility = if (isCurrentUser()) View.VISIBLE else View.GONE //是自己才有隐私相册
        if (ListUtils.isListNonEmpty(userDetail.privatePhoto)) {//当前有相册
            val imgList = ArrayList<String>()
            val photoIndexes = ArrayList<Int>()
            for ((index, photo) in userDetail.privatePhoto.withIndex()) {
                // Only entries with legality 0 go into the grid and the counter. For example, five
                // photos with one non-zero entry give four tiles and "4/6".
                if (photo.legality == 0){//0.正常
                    imgList.add(photo.photoUrl)
                    photoIndexes.add(index)
                }
            }
            mBinding.tvPhotoCount.text = imgList.size.toString() + "/6" //相册数量
            for ((i, url) in imgList.withIndex()) {

                val imageView = TargetSizeImageView(mContext)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.setRadius(ScreenUtils.dp2px(20).toFloat())
                imageView.layoutParams = params
                mBinding.boxPhotos.addView(imageView)
                imageView.load(url)
                // Index into the filtered imgList, captured for the click handler.
                val finalI: Int = i
                imageView.setOnClickListener {
                    // The owner opens the preview for a result with the full privatePhoto list.
                    // Other viewers open a plain viewer over the filtered URLs, starting at the
                    // tapped photo.
                    if (isCurrentUser()) { //去相册 自己，进入编辑页
                        PreviewPhotoActivity.startForResult(
                            activity,
                            ArrayList(userDetail.privatePhoto),
                            photoIndexes[finalI],
                            564
                        )
                    } else { //第三人 查看照片墙
                        PreviewPhotoActivity.start(mContext, imageView, imgList, finalI, false, 1)
                    }
                }
            }
        } else {//没有相册
            // With no photos, viewers get the "no photo" text and return early, so no add tile is
            // built. The owner falls through with a zero counter.
            if (!isCurrentUser()) {
                mBinding.boxPhotos.visibility = View.GONE
                mBinding.tvNoPhoto.visibility = View.VISIBLE
                return
            }
            mBinding.tvPhotoCount.text = "0/6" //相册数量
        }
        if (isCurrentUser()) { //加号
            // The elvis binds tighter than the comparison, so a null list counts as 0. The check
            // uses the full list size, including entries that are not legality 0, while the
            // counter shows only legality-0 photos. The tile opens the profile editor rather than
            // a picker.
            if (userDetail.privatePhoto?.size ?: 0 < 6) {
                val ivAdd = ImageView(mContext)
                ivAdd.setImageResource(R.drawable.ic_circle_image_add2)
                mBinding.boxPhotos.addView(ivAdd, params)
                ivAdd.setOnClickListener {
                    uploadClickEvent("edit")
                    UIHelper.showUserInfoModifyAct(mContext, userDetail.uid)
                }
            }
        }
    }

    private fun showUserInfo(userDetail: UserDetail) {
        // Both level icons load only when their URL is non-empty. The captions are always set,
        // e.g. a level sequence of 12 gives "Lv.12".
        val wealthUrl = userDetail.userLevelVo.wealthUrl
        if (!TextUtils.isEmpty(wealthUrl)) {
            ImageLoadUtils.loadImage(getContext(), wealthUrl, mBinding.ivWealth)
        }
        mBinding.tvWealthLevel.text = "Lv." + userDetail.userLevelVo.wealthLevelSeq
        val lightUrl = userDetail.userLevelVo.charmUrl
        if (!TextUtils.isEmpty(lightUrl)) {
            ImageLoadUtils.loadImage(getContext(), lightUrl, mBinding.ivCharm)
        }
        mBinding.tvCharmLevel.text = "Lv." + userDetail.userLevelVo.charmLevelSeq
    }

    private fun showLabels(hobbyUserLabels: List<UserDetail.HobbyLabelListBean?>?) {

        // A null or empty list goes to the empty state, which updateHobbyView shows only to the
        // owner.
        if (hobbyUserLabels == null || hobbyUserLabels.isEmpty()) {
            updateHobbyView(false)
        } else {
            updateHobbyView(true)
            // The lambda returns the text for each label: the item's name, or null for a null
            // item. The icon for a label loads separately.
            mBinding.labelsHobby.setLabels(hobbyUserLabels) { view: TextView?, pos: Int, data: UserDetail.HobbyLabelListBean? ->
                if (data != null && !TextUtils.isEmpty(data.url)) {
                    // Each label with a URL fetches its icon as a 20dp bitmap. Once the bitmap
                    // arrives, it is set at the start of that label's TextView with 2dp padding,
                    // so the text appears first and the icon follows.
                    val single = BitmapUtils.getBitMapByUrl(
                        context, data.url,
                        false, ScreenUtils.dp2px(20f)
                    ).compose(RxHelper.handleSchedulers()) as Single<Bitmap?>
                    single.subscribe(Consumer { resource: Bitmap? ->
                        val d = BitmapDrawable(resource)
                        view?.setCompoundDrawablesRelativeWithIntrinsicBounds(d, null, null, null)
                        view?.compoundDrawablePadding = ScreenUtils.dp2px(2f)
                    })
                }
                if (data != null) return@setLabels data.name
                null
            }
        }
    }

    private fun updateHobbyView(hasHobby: Boolean) {
        // For the owner, the arrow shows only when labels exist and the empty hint only when none
        // exist. Other viewers see neither. Only the title wording switches between the two cases.
        mBinding.ivHobbyArrow.visibility =
            if (isCurrentUser() && hasHobby) View.VISIBLE else View.GONE
        mBinding.tvTagTitle.text =
            if (isCurrentUser()) "我的个性标签" else "TA的个性标签"
        mBinding.tvLabelsHobbyEmpty.visibility =
            if (hasHobby || !isCurrentUser()) View.GONE else View.VISIBLE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_wealth_bg -> {
                // Level pages open only for the owner. A viewer's taps on the level backgrounds
                // are ignored, and nothing is reported.
                if (!isCurrentUser()) return
                CommonWebViewActivity.start(activity, UriProvider.getLevelUrl())
                uploadClickEvent("my_grade")
            }
            R.id.iv_charm_bg -> {
                if (!isCurrentUser()) return
                CommonWebViewActivity.start(activity, UriProvider.getCharmLevelUrl())
                uploadClickEvent("my_grade")
            }

            R.id.ll_guild_no, R.id.tv_no_guild, R.id.box_guild -> {
                // Without a guild, every entry opens the same page keyed by the logged-in uid,
                // whether or not this is the owner's profile.
                if (userDetail.guildInfo == null) {
                    CommonWebViewActivity.start(
                        getContext(), (UriProvider.H5_URL +
                                "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildTop&uid=" +
                                AuthModel.get().currentUid)
                    )
                } else {
                    var url: String
                    // With a guild, the owner gets the "guildMe" redirect and other viewers get
                    // "guildCard".
                    url = if (isCurrentUser()) {
                        (UriProvider.H5_URL +
                                "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildMe")
                    } else {
                        (UriProvider.H5_URL +
                                "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildCard")
                    }
                    // The uid parameter is always the logged-in user's uid, even on another user's
                    // card. The guildId parameter identifies the guild being shown.
                    url = UrlUtils.addParam(url, "uid", AuthModel.get().currentUid)
                    url =
                        UrlUtils.addParam(url, "guildId", userDetail.guildInfo.id)
                    CommonWebViewActivity.start(getContext(), url)
                }
            }

            R.id.ll_photo_wall_more -> {
                if (isCurrentUser()) {
                    uploadClickEvent("edit")
                    UIHelper.showUserInfoModifyAct(mContext, userDetail.uid)
                }
            }

            R.id.tv_voice_empty -> {
                UploadPointUtils.upload("home_page", "home_page", "voice_introduction", 1)
            }

            R.id.tv_song_count, R.id.mLlSongList -> {
                // Opens the playlist page for the profile's uid with the owner flag, then reports
                // both owner and viewer uids as key/value pairs.
                MySongOrderActivity.start(context,false, isCurrentUser(), userDetail.uid)
                val jsonObj = arrayOf(
                    Pair("owner_uid", userDetail.uid.toString()),
                    Pair("viewer_uid", AuthModel.get().currentUid.toString())
                )
                UploadPointUtils.uploadClick("home_page", "home_page", "electronic_playlist", *jsonObj)
            }

            R.id.tv_song_empty_add -> {
                // Unlike the other playlist entries, this passes true as the second argument and
                // passes no uid.
                MySongOrderActivity.start(context, true, isCurrentUser())
                UploadPointUtils.uploadClick("home_page","electronic_playlist", "create_playlists")
            }
        }
    }


    private fun checkMoodShare() {
        if (userDetail.userEmotion == null) return
        if (mMeCircleBean == null) {
            MoodModel.getMoodDetail(userDetail.userEmotion.momentId)
                .compose(bindToDestroy())
                .doOnSubscribe {
                    if (getDialogManager() != null) {
                        getDialogManager().showProgressDialog(mContext)
                    }
                }
                .doOnError {
                    if (getDialogManager() != null) {
                        getDialogManager().dismissDialog()
                    }
                }
                .doOnSuccess {
                    if (getDialogManager() != null) {
                        getDialogManager().dismissDialog()
                    }
                    mMeCircleBean = it
                    showMoodShareDialog()
                }
                .subscribe()
        } else {
            showMoodShareDialog()
        }
    }

    private fun showMoodShareDialog() {
        val shareDialog =
            ShareDialog(if (isCurrentUser()) 11 else 12, businessModule, "${pageName}_menu")
        shareDialog.setOnShareDialogItemClick(this)
        shareDialog.show(childFragmentManager, "shareCircle")
    }

    private fun isCurrentUser(): Boolean {
        // Reads the lateinit userDetail, so it throws UninitializedPropertyAccessException if
        // called before onFindViews.
        return userDetail.uid == AuthModel.get().currentUid
    }

    override fun updateUserDetail(userDetail: UserDetail) {
        // Replaces the detail wholesale and redraws every block from it.
        this.userDetail = userDetail
        updateUserInfoUi()
    }

    override fun initPointArgs() {
        businessModule = "home_page"
        pageName = "home_page"
    }

    override fun pushCirlceSuccess() {
        // Only a PersonalHomePageFragment parent is asked to reload. Any other parent, or none,
        // makes this a no-op.
        val parentFragment = parentFragment
        var bindFragment: PersonalHomePageFragment? = null
        if (parentFragment is PersonalHomePageFragment) {
            bindFragment = parentFragment
        }
        bindFragment?.refreshData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so cancelled results are ignored. Only request code 6 triggers
        // a reload of the current user's info, and other codes fall through with no action.
        if (resultCode == -1) {
            when (requestCode) {
                6 -> UserModel.get().updateCurrentUserInfo()
                    .subscribe()
            }
        }
    }

    override fun getRoot(): ViewGroup {
        // Returns a fresh, empty LinearLayout on every call.
        return LinearLayout(requireContext())
    }

    /**
     * 分享成功回调
     */
    override fun shareSuccess(uid: String?, nick: String?, sessionTypeValue: Int, type: Int) {
        // Only type 105 forwards to the in-app share. The !! throws if uid is null in that case.
        if (type == 105) {
            shareCircle(uid!!, sessionTypeValue)
        }
    }

    override fun onSharePlatformClick(platform: Platform?) {
        // Platform sharing needs the loaded mood post and does nothing without it.
        if (mMeCircleBean != null) {
            ShareModel.get().shareCircle(mMeCircleBean!!, platform).subscribe({ }, ErrorConsumer(true))
        }
    }

    override fun onModifyMood() {
        super.onModifyMood()
        // super runs first. The editor opens only when a mood exists and the base activity is
        // available, and it is seeded with the mood's id and text.
        if (userDetail.userEmotion != null && baseActivity != null) PublishMoodActivity.start(
            baseActivity as Activity,
            userDetail.userEmotion.emotionId,
            userDetail.userEmotion.text
        )
    }

    override fun onDeleteCircle() {
        // Without a current mood, nothing is sent.
        if (userDetail.userEmotion != null) {
            MoodModel.delMood(userDetail.userEmotion.momentId)
                .compose(bindToDestroy())
                .doOnSuccess {
                    // After a successful delete, the current user's info is requested again so
                    // that later detail updates no longer carry the mood.
                    toast("成功结束心情")
                    UserModel.get().onRequestCurrentUserInfo(RequestCurrentUserInfoEvent())
                }
                .doOnError {
                    // An error with no message gets a generic toast. Otherwise the throwable goes
                    // to the network error tip.
                    if (TextUtils.isEmpty(it.message)) {
                        toast("心情结束失败")
                    } else {
                        ErrorTipUtils.showNetErrorTip(it)
                    }
                }
                .subscribe()
        }
    }

    private fun shareCircle(targetUid: String, sessionType: Int) {
        // Silently skipped when no mood post is loaded.
        if (mMeCircleBean != null) sendShareMsg(sessionType, targetUid, mMeCircleBean!!)
    }

    private fun sendShareMsg(sessionType: Int, sessionId: String, meCircleBean: MeCircleBean) {
        // This call has four arguments, so it cannot match this three-parameter member and
        // resolves to the imported top-level function, with mContext supplied as the context.
        sendShareMsg(mContext, sessionType, sessionId, meCircleBean)
    }

    override fun canScrollVertically(direction: Int): Boolean {
        // Lets the scrollable parent ask whether the inner NestedScrollView can still scroll. Per
        // View.canScrollVertically, a negative direction means up and a positive one means down.
        return mBinding.nestedScrollView.canScrollVertically(direction)
    }

    fun refreshData(userDetail: UserDetail) {
        // Behaves the same as updateUserDetail: it replaces the detail and redraws.
        this.userDetail = userDetail
        updateUserInfoUi()
    }

    companion object {

        /**
         * Stores the detail under the same "userDetail" key that onFindViews reads, which is the
         * only way the shown code fills the arguments.
         */
        fun newInstance(userDetail: UserDetail) = AboutMeFragment().apply {
            val extra = Bundle().apply {
                putSerializable("userDetail", userDetail)
            }
            arguments = extra
        }
    }
}
