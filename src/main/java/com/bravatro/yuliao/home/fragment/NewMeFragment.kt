/*
 * Renders the signed-in user's own profile page: profile header, counters, noble and level badges,
 * room entry, voice intro, avatar headwear, and a three-tab pager with a publish button. On view
 * setup, onFindViews draws whatever MinePageInfo and UserDetail JSON were cached in MMKV. onResume
 * then calls fetchData, which requests fresh copies, writes them back to the same MMKV keys and
 * redraws through initView and initViewPager. The fields mMinePageInfo and mUserDetail hold the
 * last rendered data for click handlers and for the lazily inflated teenager-mode layout. Clicks
 * either go through the data-bound onClick switch or through listeners set directly while
 * rendering.
 */
package com.bravatro.yuliao.home.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.tordarel.log.L
import com.tordarel.utils.StatusBarUtil
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.mmkv.MMKV
import com.galvavia.activity.MatchActivity
import com.galvavia.activity.WorkBenchActivity
import com.bravatro.xchat_android_constants.XChatConstants
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.circle.bean.RedPointInfo
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo
import com.bravatro.xchat_android_core.home.bean.TabInfo
import com.bravatro.xchat_android_core.initial.InitialModel
import com.bravatro.xchat_android_core.noble.NobleUtil
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.MinePageInfo
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_core.user.event.PurseLockChangedEvent
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.NamePlateUtil
import com.bravatro.xchat_android_core.utils.UserSharedPreferenceUtil
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.PictureUtil
import com.bravatro.xchat_android_library.utils.StarUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.UIHelper
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.bindadapter.ViewAdapter
import com.bravatro.yuliao.databinding.FragmentNewMeBinding
import com.bravatro.yuliao.databinding.LayoutMeTeenagerModeBinding
import com.bravatro.yuliao.decoration.view.NewMyDecorationActivity
import com.bravatro.yuliao.home.activity.ContactListActivity
import com.bravatro.yuliao.home.activity.MyAttentionActivity
import com.bravatro.yuliao.home.adapter.NewIndexPartyIndicatorAdapter
import com.bravatro.yuliao.home.dialog.NewMeCommonFunctionDialog
import com.bravatro.yuliao.public_chat_hall.adapter.PagerDataAdapter
import com.bravatro.yuliao.support.glide.GlideApp
import com.bravatro.yuliao.ui.im.avtivity.VisitorListActivity
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity
import com.bravatro.yuliao.ui.myroom.MyRoomActivity
import com.bravatro.yuliao.ui.setting.TeenagerModeActivity
import com.bravatro.yuliao.ui.user.AboutActivity
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.user.AboutMeFragment
import com.bravatro.yuliao.user.PersonalCircleFragment
import com.bravatro.yuliao.user.PersonalGiftWallFragment
import com.bravatro.yuliao.utils.MainActivityPointHelper
import com.bravatro.yuliao.utils.SvgaParserUtil
import com.bravatro.yuliao.utils.UserUtils
import com.mellador.siyu.circle.activity.PublishActivity
import com.mellador.siyu.circle.viewmodel.PublishVm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.net.MalformedURLException
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The layout is given twice, here and in getRootLayoutId; both name fragment_new_me.
 */
@ActLayoutRes(R.layout.fragment_new_me)
class NewMeFragment : BaseBindingFragment<FragmentNewMeBinding>() {

    /**
     * Last MinePageInfo passed to initView. It is null until the cache or the network supplies
     * one, so every reader must check it or run after initView.
     */
    private var mMinePageInfo: MinePageInfo? = null
    private var mUserDetail: UserDetail? = null
    /**
     * Null until the first initViewPager call builds the pager. After that it holds the about,
     * moments and gift-wall pages in that order, and refresh code casts them by index.
     */
    private var fragments: ArrayList<Fragment>? = null
    /**
     * Set only when the teenager-mode ViewStub inflates. It stays null while that mode has never
     * been opened.
     */
    private var mTeenagerModeBinding: LayoutMeTeenagerModeBinding? = null
    private var aboutMeFragment: AboutMeFragment? = null
    /**
     * Created in initViewPager's first-build branch. The page-change listener that reads it is
     * registered in the same branch, so it is always set before it is read.
     */
    private lateinit var indicatorAdapter: NewIndexPartyIndicatorAdapter

    @SuppressLint("SetTextI18n")
    override fun onFindViews() {
        super.onFindViews()
        mBinding.click = this
        // The binding is captured when inflation happens, and the current page info is handed to
        // it at that moment. This way an overlay inflated after initView still shows the data.
        mBinding.vsTeenager.setOnInflateListener { stub, inflated ->
            mTeenagerModeBinding = mBinding.vsTeenager.binding as LayoutMeTeenagerModeBinding?
            mTeenagerModeBinding?.let {
                it.click = this
                // May still be null if no page info is cached yet. initView later assigns it again
                // through mTeenagerModeBinding.
                it.minePageInfo = mMinePageInfo
            }
        }
        // Uses the cached login user, so with no cached user the teenager overlay is left
        // untouched here.
        UserModel.get().cacheLoginUserInfo?.let { updateTeenagerModeState(it.isTeenagerModeOpen) }

        // Reads the JSON that fetchData stores under this key. The empty default means nothing is
        // cached, and in that case rendering waits for the network.
        val minePageInfo: String? = MMKV.defaultMMKV().getString("getMinePage", "")
        if (!TextUtils.isEmpty(minePageInfo)) {
            mMinePageInfo = GsonUtils.fromJson(minePageInfo, MinePageInfo::class.java)
            initView(mMinePageInfo)
        }
        // Same cache pattern for UserDetail, written by fetchData and drawn through initViewPager.
        val getUserDetail = MMKV.defaultMMKV().getString("getUserDetail", "")
        if (!TextUtils.isEmpty(getUserDetail)) {
            mUserDetail = GsonUtils.fromJson(getUserDetail, UserDetail::class.java)
            initViewPager(mUserDetail)
        }

        // Red-point events pushed on RxBus update only the visitor badge. bindToLifecycle ends the
        // subscription with the fragment's lifecycle.
        RxBus.get().toFlowable(RedPointInfo::class.java).compose(bindToLifecycle()).subscribe {
            if (it != null) {
                initVisitCount(it.visitorCounter.toLong())
            }
        }

        // Swiping is disabled, so pages change only through the indicator list's click handler.
        mBinding.viewPager.setNoScroll(true)

        mBinding.vgUserInfo.ivMeEdit.visibility = View.VISIBLE
        mBinding.vgUserInfo.ivMeEdit.setOnClickListener {
            uploadClickEvent("edit_info")
            UIHelper.showUserInfoModifyAct(activity, AuthModel.get().currentUid)
        }
        mBinding.vgUserInfo.ivUserAvatar.setOnClickListener {
            // The avatar and the nickname both forward to the edit icon, so all three open the
            // editor and log the same "edit_info" event.
            mBinding.vgUserInfo.ivMeEdit.performClick()
        }
        mBinding.vgUserInfo.tvUserNick.setOnClickListener {
            mBinding.vgUserInfo.ivMeEdit.performClick()
        }

        mBinding.vgUserInfo.vgNoble.ivAccountBg.setOnClickListener {
            // The static pay-type field is set before the wallet opens. The tv_account branch of
            // onClick sets the same value 6.
            PayModel.CURRENT_FORM_PAY_TYPE = 6
            UIHelper.showWalletAct(activity)
            uploadClickEvent("my_account")
        }
        mBinding.vgUserInfo.vgNoble.ivDressBg.setOnClickListener {
            NewMyDecorationActivity.start(requireContext(), 0)
            uploadClickEvent("dress_center")
        }
    }

    override fun onResume() {
        super.onResume()
        MainActivityPointHelper.markMePageShowStart()
        // Runs on every resume, so the page reloads whenever it comes back to the foreground.
        fetchData()
    }

    override fun onPause() {
        super.onPause()
        MainActivityPointHelper.uploadLeaveMePagePoint()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pairs with the unregister in onDestroyView, so EventBus delivers onPurseLockChanged only
        // while a view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)

        // The voice player is released before the view goes away.
        mBinding.vgUserInfo.personalVoiceBar.stopAndRelease()
        super.onDestroyView()
    }

    @SuppressLint("CheckResult")
    fun fetchData() {
        // The base class's composite is created lazily, so fetchData also works when it has not
        // been set up yet.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }

        val ticket = AuthModel.get().ticket
        mCompositeDisposable.add(UserModel.get().minePage.subscribe { minePageInfo, throwable ->
            if (throwable == null){
                // The key must match the one read in onFindViews for the next cold start to show
                // this data.
                MMKV.defaultMMKV().putString("getMinePage", GsonUtils.toJson(minePageInfo))
                initView(minePageInfo)
            }else if (throwable.message?.contains("401") == true && ticket != AuthModel.get().ticket) {
                fetchData()
            }
        })

        mCompositeDisposable.add(UserModel.get().userDetail.subscribe { userDetail, throwable ->
            if (throwable == null){
                MMKV.defaultMMKV().putString("getUserDetail", GsonUtils.toJson(userDetail))
                initViewPager(userDetail)
            } else if (throwable.message?.contains("401") == true && ticket != AuthModel.get().ticket) {
                fetchData()
            }
        })
    }

    /**
     * A null argument is ignored, so a missing response never clears what is already shown. A
     * non-null one replaces mMinePageInfo before the update helpers run, because
     * updateUserAvatarUi reads the field rather than the argument.
     */
    private fun initView(minePageInfo: MinePageInfo?) {
        if (minePageInfo == null) {
            return
        }
        this.mMinePageInfo = minePageInfo

        mMinePageInfo?.let {
            mTeenagerModeBinding?.minePageInfo = it

            updateUserAvatarUi()
            updateLevelUi(it)
            updateUserInfoUi(it)
            updateFollowCountUi(it)
            updateNobleUi(it)
            updateUserStateUi()
            updateUserIpImage(it)
            showUserVoice(it)
        }
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    private fun updateUserIpImage(minePageInfo: MinePageInfo) {
        // Falls back to id 1 when userVirtualImg or its virtualImgId is null. For example, an id
        // of 3 loads the default big-character path built from "3".
        var defaultBigCharacterPath =
            XChatConstants.getDefaultBigCharacterPath((minePageInfo.userVirtualImg?.virtualImgId
                ?: 1).toString())
        // The view's tag remembers the path last loaded. Because of this, repeated onResume
        // refreshes with the same image do not restart the SVGA animation.
        if (mBinding.svgIp.tag != null && mBinding.svgIp.tag
                .toString() == defaultBigCharacterPath
        ) {
            return
        }

        // The previous animation is cleared and stopped before the new file is loaded into the
        // same view.
        mBinding.svgIp.clear()
        mBinding.svgIp.stopAnimation()
        mBinding.svgIp.clearAnimation()
        mBinding.svgIp.loops = -1
        SvgaParserUtil.loadSvga(mBinding.svgIp, defaultBigCharacterPath, false)
        // The tag is set right after the load starts, so the next call with the same path returns
        // early.
        mBinding.svgIp.tag = defaultBigCharacterPath

        mBinding.tvToIpDress.setOnClickListener {
            NewMyDecorationActivity.start(requireContext(), 0)
            uploadClickEvent("dress_center")
        }
    }


    /**
     * The first call with a non-null detail builds the indicator, the three pages and the adapter.
     * Later calls only pass the new detail to the existing pages through refreshData. The listener
     * for the publish button is set on every call, replacing the previous one.
     */
    private fun initViewPager(userDetail: UserDetail?) {
        if (userDetail == null) {
            return
        }

        this.mUserDetail = userDetail
        if (fragments != null) {
            // Index 1 must stay the moments page and index 2 the gift-wall page, matching the list
            // built below.
            aboutMeFragment?.refreshData(userDetail)
            (fragments!![1] as PersonalCircleFragment?)?.refreshData(userDetail)
            (fragments!![2] as PersonalGiftWallFragment?)?.refreshData(userDetail)
        } else {
            mBinding.indicatorRecyclerView.apply {
                val data = mutableListOf<TabInfo>()
                // Tab ids 0 to 2 follow the page order in the fragments list.
                data.add(TabInfo(0, "关于我"))
                data.add(TabInfo(1, "动态"))
                data.add(TabInfo(2, "礼物"))
                indicatorAdapter = NewIndexPartyIndicatorAdapter(data).apply {
                    setOnItemClickListener { _, _, position ->
                        pos = position
                        notifyDataSetChanged()
                        mBinding.viewPager.currentItem = position
                    }
                }
                adapter = indicatorAdapter
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                setHasFixedSize(true)
            }

            aboutMeFragment = AboutMeFragment.newInstance(userDetail)
            fragments = arrayListOf(
                aboutMeFragment!!,
                PersonalCircleFragment.newInstance(userDetail),
                PersonalGiftWallFragment.newInstance(userDetail)
            )
            val pagerAdatper = PagerDataAdapter(
                    childFragmentManager,
                fragments!!
            )
            mBinding.viewPager.adapter = pagerAdatper
            // For three pages this is 2, which keeps every page alive so that refreshData always
            // reaches a created fragment.
            mBinding.viewPager.offscreenPageLimit = (fragments?.size ?: 3) -1
            mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int,
                    positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    mBinding.indicatorRecyclerView.scrollToPosition(position)
                    indicatorAdapter.pos = position
                    indicatorAdapter.notifyDataSetChanged()
                    // The publish button shows only on page 1, the PersonalCircleFragment page.
                    mBinding.mIvPublish.visibility =
                        if (mBinding.viewPager.currentItem == 1) View.VISIBLE else View.GONE
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

        }
        mBinding.mIvPublish.setOnClickListener {
            doCreateCircle()
        }
    }

    /**
     * Makes a separate requestUserInfo call for this uid and observes the result on the main
     * thread. A private sound whose legality is anything but 2 shows the player with its URL and
     * duration. Otherwise, or on error, the record prompt is shown instead.
     */
    private fun showUserVoice(it: MinePageInfo) {
        var single = UserModel.get().requestUserInfo(it.uid)
            .observeOn(AndroidSchedulers.mainThread())
        single.subscribe({
            if (it != null && it.privateSound != null && it.privateSound.legality != 2) {
                mBinding.vgUserInfo.llRecordVoice.visibility = View.GONE
                mBinding.vgUserInfo.personalVoiceBar.visibility = View.VISIBLE
                mBinding.vgUserInfo.personalVoiceBar.setAudioInfo(
                        it.privateSound.attachmentUrl, it.privateSound.soundDuration)
                mBinding.vgUserInfo.personalVoiceBar.setBackground(R.mipmap.ic_new_personal_record_voice)
                mBinding.vgUserInfo.personalVoiceBar.setType(1)
            } else {
                mBinding.vgUserInfo.llRecordVoice.visibility = View.VISIBLE
                mBinding.vgUserInfo.personalVoiceBar.visibility = View.GONE
            }
        }, {
            mBinding.vgUserInfo.llRecordVoice.visibility = View.VISIBLE
            mBinding.vgUserInfo.personalVoiceBar.visibility = View.GONE
        })

        // The record prompt opens the same profile editor as the edit icon, but logs
        // "voice_introduction".
        mBinding.vgUserInfo.llRecordVoice.setOnClickListener {
            uploadClickEvent("voice_introduction")
            UIHelper.showUserInfoModifyAct(activity, AuthModel.get().currentUid)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateUserStateUi() {
        mBinding.vgUserInfo.clRoomOnline.visibility = View.VISIBLE
        mBinding.vgUserInfo.clRoomOnline.setBackgroundResource(R.mipmap.ic_new_me_room_online_1)
        mBinding.vgUserInfo.clRoomOnlineUser.visibility = View.GONE
        mBinding.vgUserInfo.tvRoomOnline2.visibility = View.GONE
        mBinding.vgUserInfo.tvRoomOnline1.text = "我的房间"
        mBinding.vgUserInfo.tvRoomOnline1.setTextColor(ColorUtils.getColor(R.color.white))
        mBinding.vgUserInfo.tvRoomOnlineNum.setTextSize(12f)
        mBinding.vgUserInfo.ivRoomOnlineAnim.setImageResource(R.mipmap.ic_new_me_room_icon)
        mBinding.vgUserInfo.ivJoinRoom.setImageResource(R.mipmap.ic_new_me_room_icon_1)
        mBinding.vgUserInfo.ivJoinRoom.setOnClickListener {
            MyRoomActivity.start(requireContext(), 1)
            uploadClickEvent("my_room")
        }
        getMyRoomList()
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    private fun getMyRoomList() {
        // Asks for rooms with role 0. An error or an empty list shows the create-a-room prompt;
        // otherwise the first room's title is shown.
        UserModel.get().getMyRoomByRole(0).subscribe { list, ex ->
            if (ex!=null || list.isEmpty()){
                mBinding.vgUserInfo.tvRoomOnlineNum.text = "创建一个自己的房间吧"
            }else {
                mBinding.vgUserInfo.tvRoomOnlineNum.text = list[0].title
            }
        }
    }

    private fun updateNobleUi(minePageInfo: MinePageInfo) {
        mBinding.vgUserInfo.vgNoble.root.visibility = View.VISIBLE
        // Level 0 means no userVipInfo, and it selects the default icon and the not-yet-noble
        // texts.
        var level = if (minePageInfo.userVipInfo != null) minePageInfo.userVipInfo.vipId else 0
        if (level == 0) {
            mBinding.vgUserInfo.vgNoble.ivNobleIcon.setImageResource(R.mipmap.ic_me_new_noble_icon_1)
            mBinding.vgUserInfo.vgNoble.tvNobleName.text = "暂未获得贵族身份"
            mBinding.vgUserInfo.vgNoble.tvOpenNoble.text = "开通贵族"
        } else {
            ImageLoadUtils.loadImage(mBinding.vgUserInfo.vgNoble.ivNobleIcon, minePageInfo.userVipInfo.logo)
            mBinding.vgUserInfo.vgNoble.tvNobleName.text = minePageInfo.userVipInfo.vipName + "贵族身份"
            mBinding.vgUserInfo.vgNoble.tvOpenNoble.text = "我的贵族"
        }
        mBinding.vgUserInfo.vgNoble.tvOpenNoble.setOnClickListener {
            // The level is captured when the page is rendered and passed as the "level" pair to
            // the VIP web page. For example, a vipId of 5 sends "5", and no VIP sends "0".
            CommonWebViewActivity.start(activity, UriProvider.getVip(), *arrayOf(Pair.create("level", level.toString())))
            uploadClickEvent("vip_center")
        }
    }

    private fun updateFollowCountUi(minePageInfo: MinePageInfo) {
        // The friend counter is always hidden. The other four counts go through
        // JavaUtil.transBigNum before display.
        mBinding.vgUserInfo.llFriend.visibility = View.GONE
        mBinding.vgUserInfo.tvFollowCount.text =
                JavaUtil.transBigNum(minePageInfo.followNum.toDouble())
        mBinding.vgUserInfo.tvFansCount.text =
                JavaUtil.transBigNum(minePageInfo.fansNum.toDouble())
        mBinding.vgUserInfo.llVisitor.visibility = View.VISIBLE
        mBinding.vgUserInfo.tvVisitorCount.text =
                JavaUtil.transBigNum(minePageInfo.visitedNum.toDouble())
        mBinding.vgUserInfo.llSeen.visibility = View.VISIBLE
        mBinding.vgUserInfo.tvSeenCount.text =
                JavaUtil.transBigNum(minePageInfo.roomBrowseNum.toDouble())

        // Seeds the visitor badge from page data. Red-point events from RxBus can later overwrite
        // it.
        initVisitCount(minePageInfo.visitorCounter)

        mBinding.vgUserInfo.llFollow.setOnClickListener {
            startActivity(Intent(mContext, ContactListActivity::class.java))
            uploadClickEvent("my_attention")
        }

        mBinding.vgUserInfo.llFans.setOnClickListener {
            startActivity(Intent(mContext, ContactListActivity::class.java).putExtra("from", 2))
            uploadClickEvent("my_fans")
        }

        mBinding.vgUserInfo.llVisitor.setOnClickListener {
            VisitorListActivity.start(mContext, VisitorListActivity.TYPE_PASSIVE)
            uploadClickEvent("visitor")
        }
        mBinding.vgUserInfo.llSeen.setOnClickListener {
            MyAttentionActivity.start(activity)
            uploadClickEvent("my_f_room")
        }
    }

    private fun updateUserAvatarUi() {
        // Uses the !! operator on the field, so it relies on initView having set mMinePageInfo
        // first.
        ImageLoadUtils.loadAvatar(requireContext(), mMinePageInfo!!.avatar, mBinding.vgUserInfo.ivUserAvatar, true)
        val headwear: HeadWearInfo? = mMinePageInfo!!.userHeadwear
        // Headwear is drawn only when an effect or an SVG URL is present. The order of checks is
        // webp file type first, then the SVG URL, then the effect through NobleUtil.
        if (headwear != null && (!TextUtils.isEmpty(headwear.getEffect()) || !TextUtils.isEmpty(
                headwear.getSvgUrl()
            ))
        ) {
            var svgUrl = headwear.getSvgUrl()
            if ("webp" == headwear.effectFileType) {
                // The same CenterCrop is applied to static bitmaps and, wrapped, to animated
                // WebpDrawable frames, so both kinds of image are cropped alike.
                val transformation: Transformation<Bitmap> = CenterCrop()
                GlideApp.with(requireContext())
                    .load(svgUrl)
                    .optionalTransform(transformation)
                    .optionalTransform(
                        WebpDrawable::class.java,
                        WebpDrawableTransformation(transformation)
                    )
                    .into(mBinding.vgUserInfo.ivAvatarHeadWear)
                // This return keeps the SVGA and NobleUtil paths from also drawing into the same
                // view.
                return
            }
            if (!TextUtils.isEmpty(svgUrl))
            {
                showSvgUrl(svgUrl, mBinding.vgUserInfo.ivAvatarHeadWear);
            }
            else
            {
                // With no SVG URL, the effect and its time interval are loaded under the
                // head_tag_id view tag.
                NobleUtil.loadHeadWear(
                    R.id.head_tag_id,
                    headwear.getEffect(),
                    headwear.getTimeInterval(),
                    mBinding.vgUserInfo.ivAvatarHeadWear
                )
            }
        } else {
            // Clears any headwear left over from an earlier render when the user no longer has
            // one.
            mBinding.vgUserInfo.ivAvatarHeadWear.setImageDrawable(null)
        }
    }

    private fun updateLevelUi(minePageInfo: MinePageInfo) {
        // Tag icons are set even when userLevelVo is null; the badges below are updated only when
        // it is present.
        ViewAdapter.setUserTagIcons(mBinding.vgUserInfo.boxTagIcon,minePageInfo.userTagList)
        var userLevelVo = minePageInfo.userLevelVo
        if (userLevelVo != null) {
            if (!TextUtils.isEmpty(userLevelVo.experUrl)) {
                ImageLoadUtils.loadImage(mContext, userLevelVo.experUrl, mBinding.vgUserInfo.imgExperienceLevel)
            }

            mBinding.vgUserInfo.ivLevelNameplate.apply {
                // Visibility follows the Boolean that loadNamePlate returns for this nameplate.
                visibility = if (NamePlateUtil.loadNamePlate(this,
                        minePageInfo.userNamePlate)) View.VISIBLE else View.GONE
            }

            if (userLevelVo.toffLarge != null && !TextUtils.isEmpty(userLevelVo.toffLarge)) {
                mBinding.vgUserInfo.ivLevelToff.visibility = View.VISIBLE
                ImageLoadUtils.loadImage(mContext, userLevelVo.toffLarge, mBinding.vgUserInfo.ivLevelToff)
            } else {
                mBinding.vgUserInfo.ivLevelToff.visibility = View.GONE
            }
            // The charm and wealth badges each show only when their URL is non-empty, and
            // otherwise they are hidden.
            if (userLevelVo.charmUrl != null && !TextUtils.isEmpty(userLevelVo.charmUrl)) {
                mBinding.vgUserInfo.ivLevelCharm.visibility = View.VISIBLE
                ImageLoadUtils.loadImage(mContext, userLevelVo.charmUrl, mBinding.vgUserInfo.ivLevelCharm)
            } else {
                mBinding.vgUserInfo.ivLevelCharm.visibility = View.GONE
            }
            if (userLevelVo.wealthUrl != null && !TextUtils.isEmpty(userLevelVo.wealthUrl)) {
                mBinding.vgUserInfo.ivLevelWealth.visibility = View.VISIBLE
                ImageLoadUtils.loadImage(mContext, userLevelVo.wealthUrl, mBinding.vgUserInfo.ivLevelWealth)
            } else {
                mBinding.vgUserInfo.ivLevelWealth.visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateUserInfoUi(minePageInfo: MinePageInfo) {
        mBinding.vgUserInfo.tvUserNick.text = minePageInfo.nick
        mBinding.vgUserInfo.tvNickname.visibility = View.GONE
        // A null userDesc falls back to the built-in placeholder signature.
        mBinding.vgUserInfo.tvPersonalSignature.text =  minePageInfo.userDesc ?: "这人比较懒，还没有添加个性签名哦~"
        // Age and star sign come from the cached login user, not from minePageInfo. With no cached
        // user, both are computed from birth 0, and the age shown is 0.
        val userInfo = UserModel.get().getCacheLoginUserInfo()
        var birth : Long = 0
        var age = 0
        if (userInfo != null) {
            birth = userInfo.birth
            age = getAge(birth)
        }
        // The me_birth string resource is formatted with the computed age.
        mBinding.vgUserInfo.tvAge.text = getString(R.string.me_birth, age)
        mBinding.vgUserInfo.tvStarsign.text = StarUtils.getConstellation(birth)

        mBinding.vgUserInfo.tvId.setText(minePageInfo.erbanNo.toString())
        mBinding.vgUserInfo.tvId.setOnClickListener {
            // Tapping the id copies the erbanNo value. The tv_user_id branch of onClick does the
            // same through ClipboardManager directly.
            ClipboardUtils.copyText(minePageInfo.erbanNo.toString())
            toast(getString(R.string.me_copy_success))
        }

        mBinding.vgUserInfo.ivLiangTag.visibility = View.GONE
        mBinding.vgUserInfo.ivPTag.visibility = View.VISIBLE

        // Genders 1 and 2 choose the badge background and icon. Any other value leaves whatever
        // was set before.
        when (minePageInfo.gender) {
            1 -> {
                mBinding.vgUserInfo.tvSexAge.setBackgroundResource(R.drawable.bg_circle_man)
                mBinding.vgUserInfo.tvSexAge.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_new_circle_man, 0, 0, 0);
            }
            2 ->{
                mBinding.vgUserInfo.tvSexAge.setBackgroundResource(R.drawable.bg_circle_woman)
                mBinding.vgUserInfo.tvSexAge.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_new_circle_woman, 0, 0, 0);
            }
            else -> {}
        }
        // The gender badge text is the same age computed above.
        mBinding.vgUserInfo.tvSexAge.setText(age.toString())

        val vipInfo = minePageInfo.userVipInfo
        // The VIP icon shows only when userVipInfo has a non-empty logo.
        if (vipInfo != null && !TextUtils.isEmpty(vipInfo.logo)) {
            ImageLoadUtils.loadImage(mContext, vipInfo.logo, mBinding.vgUserInfo.ivVip)
            mBinding.vgUserInfo.ivVip.visibility = View.VISIBLE
        } else {
            mBinding.vgUserInfo.ivVip.visibility = View.GONE
        }

    }

    /**
     * Starts an endlessly looping SVGA load. A MalformedURLException or an OutOfMemoryError is
     * caught, and the view's animation is cleared so the page keeps working.
     */
    private fun showSvgUrl(url: String, svgImageView: SVGAImageView) {
        try {
            svgImageView.loops = -1
            SvgaParserUtil.loadSvga(svgImageView, url, false)
        } catch (error: OutOfMemoryError) {
            svgImageView.clearAnimation()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            svgImageView.clearAnimation()
        }
    }

    /**
     * A positive count shows the badge, capped at "99+": 150 shows "99+" and 7 shows "7". A count
     * of zero or less hides the badge.
     */
    private fun initVisitCount(visitCount : Long)
    {
        if (visitCount > 0)
        {
            mBinding.vgUserInfo.visitDropFake.visibility = View.VISIBLE
            var result: String = if (visitCount > 99) "99+" else visitCount.toString()
            mBinding.vgUserInfo.visitDropFake.text = result
        }
        else
        {
            mBinding.vgUserInfo.visitDropFake.visibility = View.GONE
        }
    }

    /**
     * Dispatches clicks from the data-bound layouts, which receive this fragment as their click
     * handler. Several targets repeat actions that are also wired directly in onFindViews and in
     * the update helpers.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_common_function -> {
                commonFunction()
            }
            R.id.iv_user_head, R.id.tags_name->{
                UIHelper.showUserInfoModifyAct(activity, AuthModel.get().currentUid)
                uploadClickEvent("edit")
            }
            R.id.tv_account -> {
                PayModel.CURRENT_FORM_PAY_TYPE = 6
                UIHelper.showWalletAct(activity)
                uploadClickEvent("my_account")
            }
            R.id.tv_mine -> {
                UIHelper.showUserInfoAct(activity, AuthModel.get().currentUid)
                uploadClickEvent("home_page")
            }
            R.id.ll_user_attentions -> {
                startActivity(Intent(mContext, ContactListActivity::class.java))
                uploadClickEvent("my_attention")
            }
            R.id.ll_user_fans -> {
                startActivity(Intent(mContext, ContactListActivity::class.java).putExtra("from", 2))
                uploadClickEvent("my_fans")
            }
            R.id.ll_user_visit -> {
                VisitorListActivity.start(mContext, VisitorListActivity.TYPE_PASSIVE)
                uploadClickEvent("visitor")
            }
            R.id.ll_user_seen -> {
                MyAttentionActivity.start(activity)
                uploadClickEvent("my_f_room")
            }
            R.id.view_room -> {
                MyRoomActivity.start(mContext, 1)
                uploadClickEvent("my_room")
            }
            R.id.me_meili -> {
                CommonWebViewActivity.start(activity, UriProvider.getCharmLevelUrl())
                uploadClickEvent("my_grade")
            }
            R.id.me_wealth -> {
                CommonWebViewActivity.start(activity, UriProvider.getLevelUrl())
                uploadClickEvent("my_grade")
            }
            R.id.vg_settings->{
                UIHelper.showSettingAct(requireContext())
                uploadClickEvent("set_up")
            }
            R.id.vg_identify->{
                RealNameAuthenticationActivity.start(requireContext())
            }
            R.id.tv_user_id -> {
                // Copying is skipped until some page info has been loaded.
                if (mMinePageInfo != null) {
                    val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("label", "" + mMinePageInfo!!.erbanNo)
                    cm.setPrimaryClip(clipData)
                    toast(getString(R.string.me_copy_success))
                }
            }
            R.id.vg_teenager_open -> startActivity(Intent(context, TeenagerModeActivity::class.java))
            R.id.tv_open_noble->{
                val cacheLoginUserInfo = UserModel.get().cacheLoginUserInfo
                // Unlike updateNobleUi, which falls back to 0, this reads the cached login user
                // and falls back to level 1.
                var level = if (cacheLoginUserInfo != null && cacheLoginUserInfo.userVipInfo != null)
                        cacheLoginUserInfo.userVipInfo.vipId else 1
                CommonWebViewActivity.start(activity, UriProvider.getVip(), *arrayOf(Pair.create("level", level.toString())))
                uploadClickEvent("vip_center")
            }
            else -> {}
        }
    }

    /**
     * Opens a custom XPopup panel from the right that is destroyed when dismissed. The chosen item
     * is dispatched by its display text, so these strings must match the labels produced by
     * NewMeCommonFunctionDialog exactly. Unmatched text does nothing.
     */
    private fun commonFunction(){
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .popupPosition(PopupPosition.Right)
            .asCustom(NewMeCommonFunctionDialog(requireContext()) {
                when (it.text) {
                    "实名认证" -> {
                        RealNameAuthenticationActivity.start(mContext)
                    }
                    "设置" -> {
                        UIHelper.showSettingAct(requireContext())
                        uploadClickEvent("set_up")
                    }
                    "帮助反馈" -> {
                        startActivity(Intent(activity, AboutActivity::class.java))
                        uploadClickEvent("about")
                    }
                    "交友接单" -> {
                        WorkBenchActivity.showWorkBench(requireContext())
                    }
                    "交友中心" -> {
                        startActivity(Intent(context, MatchActivity::class.java))
                    }
                    "青少年模式" -> {
                        startActivity(Intent(context, TeenagerModeActivity::class.java))
                    }
                    "个性装扮" -> {
                        NewMyDecorationActivity.start(requireContext(), 0)
                        uploadClickEvent("dress_center")
                    }
                    "公会中心" -> {
                        // The guild page URL is built from H5_URL and ends with the current uid.
                        CommonWebViewActivity.start(activity, UriProvider.H5_URL + "/h5/modules/project/index.html#" +
                                "/guildLoading?from=native&fullScreen=1&redirect=guildTop&uid=" + AuthModel.get()
                            .currentUid)
                        uploadClickEvent("guild_list")
                    }
                    "装扮商城" -> {
                        CommonWebViewActivity.start(mContext, UriProvider.getDecorationShop(1))
                    }
                    "净网计划" -> {
                        CommonWebViewActivity.start(mContext, UriProvider.getNetPlan())
                    }
                }
            }).show()
    }

    /**
     * When opening, the first call inflates the ViewStub, which fires the inflate listener set up
     * in onFindViews; later calls only make it visible. When closing, the view is hidden only if
     * it exists.
     */
    fun updateTeenagerModeState(openTeenagerMode: Boolean) {
        L.i(this::class.java.simpleName + " WWS updateTeenagerModeState openTeenagerMode = $openTeenagerMode")
        if (openTeenagerMode) {
            if (!mBinding.vsTeenager.isInflated) {
                mBinding.vsTeenager.viewStub!!.inflate()
            } else {
                mBinding.vsTeenager.root.visibility = View.VISIBLE
            }
        } else {
            if (mBinding.vsTeenager.root != null) {
                mBinding.vsTeenager.root.visibility = View.GONE
            }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Runs once, the first time the page becomes visible, so the purse-lock prompt is checked
        // at most once per fragment instance.
        initPurseLockTips()
    }

    /* 弹出开启钱包锁的提示 */
    private fun initPurseLockTips() {
        // This flag is written only after the prompt has been shown, so each user's preferences
        // show it at most once.
        if(UserSharedPreferenceUtil.getUserSp().getBoolean("showPurseLock", false)){
            return
        }
        // bindToDestroy ties this request to the fragment's destruction. The flag is saved only
        // when the server answers true.
        PayModel.get().checkPurseLockTips()
            .compose(bindToDestroy())
            .subscribe { b, _ ->
                if(b){
                    dialogManager!!.showOpenPurseLockTips()
                    UserSharedPreferenceUtil.getUserSp().edit().putBoolean("showPurseLock", true).apply()
                }
            }
    }

    /**
     * 资金锁更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurseLockChanged(event: PurseLockChangedEvent) {
        // A purse-lock change reloads both the page info and the user detail.
        fetchData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletInfoUpdateEvent(event: UpdateWalletInfoEvent) {
    }

    /**
     * 根据生日计算年龄
     */
    private fun getAge(birth: Long): Int {
        // Takes birth as epoch milliseconds. A birth time after now gives 0. Otherwise the age is
        // the year difference minus one if this year's birthday has not been reached. For example,
        // someone born 20 years ago in a later month gets 19, and someone born in the same month
        // with a later day also gets 19.
        var age: Int
        var date = Date(birth)
        val now = Calendar.getInstance()
        if (now.before(date)) return 0
        val nowYear: Int = now.get(Calendar.YEAR)
        val nowMonth: Int = now.get(Calendar.MONTH)
        val nowDay: Int = now.get(Calendar.DAY_OF_MONTH)
        // The same Calendar is reused for the birth date, so the current year, month and day must
        // be read before this line.
        now.time = date
        val birYear: Int = now.get(Calendar.YEAR)
        val birMonth: Int = now.get(Calendar.MONTH)
        val birDay: Int = now.get(Calendar.DAY_OF_MONTH)
        age = nowYear - birYear
        // If the current month is earlier than the birth month, one year is subtracted. If the
        // months are equal, one year is subtracted only when the current day is before the birth
        // day.
        if (nowMonth <= birMonth) {
            if (nowMonth == birMonth) {
                if (nowDay < birDay) age--
            } else {
                age--
            }
        }
        return age
    }

    private fun doCreateCircle() {
        // Asks for read-storage, write-storage and camera permissions through the hosting
        // activity. createCircle runs only after they are granted.
        uploadClickEvent("circle_b", "post_news")
        baseActivity.checkPermission(
            getString(R.string.tip_open_camera_permission),
            getString(R.string.tip_open_read_storage_permission_fail), {
             createCircle()
            }, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    private fun createCircle() {
        // When the moments bind-phone switch is on and UserUtils reports that binding is needed,
        // publishing stops here.
        if (InitialModel.get().cacheInitInfo.isMomentsBindPhoneSwitch && UserUtils.isNeedBindPhone(
                baseActivity
            )
        ) return
        selectMedia()
    }

    private fun selectMedia() {
        // Only one post may publish at a time, and a cached draft with video or photos takes
        // priority over picking new media.
        if (PublishVm.get().isPublishing) {
            toast("上一条圈子正在发布，请耐心等待")
            return
        }
        if (PublishVm.get().hasVideoOrPhotoCache()) {
            PublishActivity.startWithCache(activity)
            return
        }
        PictureUtil.selectCircleContent(
            this,
            object : PictureUtil.ImageCallback {
                override fun onSuccess(result: List<PictureUtil.MediaEntity>) {
                    // An empty or cancelled selection does nothing, so result[0] below always
                    // exists.
                    if (ListUtils.isListEmpty(result)) {
                        return
                    }
                    uploadClickEvent("post_news", "next")
                    val mediaPathList = ArrayList<String?>()
                    for (i in result.indices) {
                        mediaPathList.add(result[i].allPath)
                    }
                    // The first item's mime type decides the mode for the whole selection: a value
                    // of 1 opens PublishActivity with 23, and anything else with 101.
                    if (PictureMimeType.getMimeType(result[0].getMimeType()) == 1) {
                        PublishActivity.start(activity, PublishActivity.REQUEST_CODE_CHOOSE, mediaPathList)
                    } else {
                        PublishActivity.start(activity, PublishActivity.REQUEST_CODE_CHOOSE_VIDEO, mediaPathList)
                    }
                }
            })
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_new_me
    }

    override fun onVisible() {
        // Sets the status bar to non-light mode every time the page becomes visible.
        StatusBarUtil.StatusBarLightMode(activity, false)
    }

    companion object {
        const val TAG: String = "NewMeFragment"
    }

    /**
     * Fills the base class's businessModule and pageName fields for this page.
     */
    override fun initPointArgs() {
        businessModule = "m_business"
        pageName = "mine"
    }
}
