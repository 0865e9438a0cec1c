/*
 * Shows a room member's profile card as a bottom popup for the given uid. onCreate binds the
 * layout, hides the self-only actions and starts two async loads: user info goes to initUserInfo,
 * and the gift exhibition hall goes to setGiftNaming. EventBus subscribers, registered only while
 * the popup is attached, refresh the card when a matching UserInfo arrives and forward gift sends
 * made from the exhibition hall. All taps go through onClick, which opens the profile or chat,
 * posts @-mentions, sends gifts through onSendGiftCallback, follows the user and opens the more
 * menu; most of these dismiss the popup afterwards.
 */
package com.bravatro.yuliao.avroom.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.GiftExhibitionHallBean
import com.bravatro.xchat_android_core.bean.GiftExhibitionHallListBean
import com.bravatro.xchat_android_core.bean.GiftExhibitionHallSendEvent
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo
import com.bravatro.xchat_android_core.room.event.RoomAitEvent
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_core.user.AttentionModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.user.event.OtherUserInfoEvent
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.NamePlateUtil
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.RegexUtil
import com.bravatro.xchat_android_library.utils.StarUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.UIHelper
import com.bravatro.yuliao.application.XChatApplication
import com.bravatro.yuliao.avroom.gift.GiftExhibitionHallDialog
import com.bravatro.yuliao.databinding.DialogNewUserInfoBinding
import com.bravatro.yuliao.ui.im.avtivity.NimRoomP2PMessageActivity
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.utils.SvgaParserUtil
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  房间内新的资料弹窗
 */
class NewUserInfoDialog(
    context: Context,
    val uid: Long,
    private val onSendGiftCallback: OnSendGiftCallback?
) :
    BottomPopupView(context), View.OnClickListener {
    /**
     * Bound in onCreate, so onClick, the event handlers and the load callbacks all assume onCreate
     * has already run.
     */
    private lateinit var mBinding: DialogNewUserInfoBinding
    /**
     * The last profile shown; it stays null until a load or event delivers one, and click handlers
     * that need it dismiss the popup when it is null.
     */
    private var userInfo: UserInfo? = null
    /**
     * Holds the two load subscriptions from onCreate and is disposed and nulled on detach, so late
     * results cannot write into a detached view.
     */
    private var disposable: CompositeDisposable? = null
    /**
     * Set when the ID is shown masked; the tvUserId click then returns early, so the hidden number
     * cannot be copied.
     */
    private var hintId = false
    /**
     * Sent as the source query parameter of the report page URL built in showMore.
     */
    private var reportSource = "room"
    /**
     * The logged-in uid, read in onCreate; it decides whether this is the viewer's own card and is
     * the follower id passed to addAttention.
     */
    private var myUid: Long = 0

    override fun onCreate() {
        //初始化view
        disposable = CompositeDisposable()
        // The content inflated from getImplLayoutId is the first child of bottomPopupContainer;
        // setting click lets the layout's click bindings reach onClick.
        mBinding = DialogNewUserInfoBinding.bind(bottomPopupContainer.getChildAt(0))
        mBinding.click = this

        myUid = AuthModel.get().getCurrentUid()
        // On the viewer's own card the more button, @ button and bottom action bar are hidden, so
        // those actions only exist for other users.
        if (myUid == uid){
            mBinding.ivMore.visibility = View.GONE
            mBinding.ivAt.visibility = View.GONE
            mBinding.clBottom.visibility = View.GONE
        } else {
            mBinding.ivMore.visibility = View.VISIBLE
            mBinding.ivAt.visibility = View.VISIBLE
            mBinding.clBottom.visibility = View.VISIBLE
        }
        // A null result leaves the layout as inflated and userInfo stays null.
        disposable?.add(AvRoomModel.get().getRoomUserInfo(myUid, uid).subscribe({ userInfo: UserInfo? ->
                    if (userInfo != null) {
                        initUserInfo(userInfo)
                    }
                }, { }))
        // A null hall hides the gift naming row; otherwise setGiftNaming decides what to show.
        disposable?.add(AvRoomModel.get().getGiftExhibitionHall(uid).subscribe({ giftHall->
                    if (giftHall != null) {
                        setGiftNaming(giftHall)
                    } else {
                        mBinding.clGiftNaming.visibility = View.GONE
                    }
                }, {
                    mBinding.clGiftNaming.visibility = View.GONE
                }))
    }

    /**
     * Fills every profile widget from one UserInfo; the EventBus handlers call it again with fresh
     * data.
     */
    private fun initUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
        if (userInfo == null) return
        mBinding.avatarView.setAvatar(userInfo.avatar)
        mBinding.avatarView.setHeadWear(userInfo.userHeadwear)
        // A remark nickname, when set, takes precedence over the user's own nick.
        mBinding.tvUserName.text =
            if (userInfo.remarkNick.isNullOrEmpty()) userInfo.nick else userInfo.remarkNick
        mBinding.ivVip.visibility =
            if (userInfo.userVipInfo?.logo.isNullOrEmpty()) View.GONE else {
                ImageLoadUtils.loadImage(
                    mBinding.ivVip,
                    userInfo.userVipInfo?.logo
                )
                View.VISIBLE
            }
        val sb = StringBuilder()
        // Gender 1 gives the male label and any other value the female one; age and constellation
        // are appended only when birth is a positive millisecond timestamp, giving text like "男 ·
        // age · sign".
        sb.append(if (userInfo.gender == 1) "男" else "女")
        if (userInfo.birth > 0) {
            sb.append(" · ")
            sb.append(StarUtils.getAge1(userInfo.birth))
            sb.append(" · ")
            sb.append(StarUtils.getConstellation(Date(userInfo.birth)))
        }
        mBinding.tvUserInfo.text = sb
        // VIP id of the logged-in user, falling back to 0, so the later non-null assertion cannot
        // fail.
        val hideVipId = if (UserModel.get().cacheLoginUserInfo?.userVipInfo?.vipId == null) 0 else UserModel.get().cacheLoginUserInfo?.userVipInfo?.vipId
        val myUid = UserModel.get().cacheLoginUserInfo?.uid ?: 0

        // The ID is masked when the user hides it and either the viewer is that user, the viewer's
        // VIP id is below 2, or the target's VIP id is below 2; for example, viewer VIP 3 and
        // target VIP 3 on someone else's card shows the full number.
        if (userInfo.isHideUserId && 
            (myUid == userInfo.uid || hideVipId!! < 2 || userInfo.userVipInfo.vipId < 2)
        ) {
            mBinding.tvUserId.text =
                StringUtils.stringToStar(userInfo.erbanNo.toString())
            hintId = true
        } else {
            mBinding.tvUserId.text = userInfo.erbanNo.toString()
            hintId = false
        }
        // Pretty numbers get their own left icon; the copy icon on the right is the same in both
        // cases.
        if (userInfo.isPrettyNumber) {
            mBinding.tvUserId.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_user_id_liang,
                0,
                R.mipmap.ic_new_room_user_info_copy,
                0
            )
        } else {
            mBinding.tvUserId.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.ic_new_room_user_info_id,
                0,
                R.mipmap.ic_new_room_user_info_copy,
                0
            )
        }
        // Roles are checked in the order owner, super manager, manager; any other role clears the
        // icon with resource 0.
        if (ChatRoomMemberInfo.isRoomOwner(userInfo.role)) {
            mBinding.ivRoleType.setImageResource(R.mipmap.ic_new_room_role_room_owner)
        } else if (ChatRoomMemberInfo.isSuperManager(userInfo.role)) {
            mBinding.ivRoleType.setImageResource(R.mipmap.ic_new_room_role_super_manager)
        } else if (ChatRoomMemberInfo.isManager(userInfo.role)) {
            mBinding.ivRoleType.setImageResource(R.mipmap.ic_new_room_role_manager)
        } else {
            mBinding.ivRoleType.setImageResource(0)
        }

        val userGuestCard = userInfo.userGuestCard
        val personalBg = userInfo.userGuestCard?.guestCard?.backgroundImg
        val showPersonalBg = !personalBg.isNullOrEmpty()
        //显示背景
        val personalBackground = userInfo.personalBackground
        // The personal background wins when it has a pic or an effect and either guestCardButton
        // is 0, or it is 1 and there is no guest-card background; for example, button 1 with a
        // guest background falls through to the guest card branch.
        if (personalBackground != null && (!TextUtils.isEmpty(personalBackground.pic) || !TextUtils.isEmpty(personalBackground.effect))
            && ((userInfo.guestCardButton == 0) || (userInfo.guestCardButton == 1 && !showPersonalBg))
        ) {
            // An SVGA effect is preferred over the static picture when both are set.
            if (!TextUtils.isEmpty(personalBackground.effect)) {
                SvgaParserUtil.loadInto(personalBackground.effect, mBinding.imgPersonalBg)
            } else {
                ImageLoadUtils.loadImage(
                    context, personalBackground.pic,
                    mBinding.imgPersonalBg
                )
            }
            mBinding.imgPersonalBg.visibility = View.VISIBLE
            mBinding.svgGuest.visibility = View.GONE
        } else if (showPersonalBg) {
            SvgaParserUtil.loadInto(
                userGuestCard?.guestCard?.backgroundImg,
                mBinding.svgGuest
            )

            //加载勋章
            ImageLoadUtils.loadImage(
                mBinding.ivGuestCardMedal,
                userGuestCard?.guestCard?.smallImg
            )
            //显示背景
            mBinding.imgPersonalBg.visibility = View.GONE
            mBinding.svgGuest.visibility = View.VISIBLE
            mBinding.ivGuestCardMedal.visibility = View.VISIBLE
        }

        //加载财富等级图标
        ImageLoadUtils.loadGiftInPanel(userInfo.userLevelVo.wealthUrl, mBinding.ivWealth)
        //加载魅力等级图标
        ImageLoadUtils.loadGiftInPanel(userInfo.userLevelVo.charmUrl, mBinding.ivCharm)
        // The nameplate view is shown only when a nameplate exists and is hidden otherwise.
        if (userInfo.userNamePlate != null) {
            mBinding.ivNameplateLevel.visibility = View.VISIBLE
            NamePlateUtil.loadNamePlate(
                mBinding.ivNameplateLevel,
                userInfo.userNamePlate
            )
        } else {
            mBinding.ivNameplateLevel.visibility = View.GONE
        }
        mBinding.tvSign.text =
            if (userInfo.userDesc.isNullOrEmpty()) "这个家伙很懒，什么也没留下~" else userInfo.userDesc
        mBinding.ivGift.visibility = View.VISIBLE

        // focusStatus 0 is treated as not yet followed: the small chat button and the follow
        // button show. Otherwise the wide chat button replaces both, which is the same state the
        // ivLike success handler switches to.
        if (userInfo.focusStatus == 0) {
            mBinding.ivChatSmall.visibility = View.VISIBLE
            mBinding.ivChat.visibility = View.GONE
            mBinding.ivLike.visibility = View.VISIBLE
        } else {
            mBinding.ivChatSmall.visibility = View.GONE
            mBinding.ivChat.visibility = View.VISIBLE
            mBinding.ivLike.visibility = View.GONE
        }
    }

    /**
     * The naming row shows the first lit gift's sender, icon and stars, and the strip below shows
     * at most three gift icons.
     */
    private fun setGiftNaming(giftExhibitionHall: GiftExhibitionHallBean) {
        // Both a positive lit count and a non-empty lit list are required, since the first lit
        // entry is read next.
        if (giftExhibitionHall.lightenNumber > 0 && giftExhibitionHall.lightenDetails.size > 0) {
            val bean = giftExhibitionHall.lightenDetails[0]
            mBinding.clGiftNaming.visibility = View.VISIBLE
            ImageLoadUtils.loadCircleImage(
                bean.user?.avatar,
                mBinding.ivGiftNamingAvatar,
                R.drawable.default_avatar
            )
            ImageLoadUtils.loadImage(mBinding.ivGiftNamingIcon, bean.picUrl)
            mBinding.tvGiftNamingNickname.text = bean.user?.nick
            mBinding.giftNamingStarView.setData(bean.starLevel, SizeUtils.dp2px(12f))
        } else {
            mBinding.clGiftNaming.visibility = View.GONE
        }
        // For 5 lit of 20 the text is "已点亮 5/20"; the prefix has no digits, so indexOf finds the
        // lit count first and only "5" is colored white.
        val lightenNumber = "已点亮 " + giftExhibitionHall.lightenNumber + "/" + giftExhibitionHall.sumGiftNumber
        val spannableString = SpannableString(lightenNumber)
        val indexOf = lightenNumber.indexOf(giftExhibitionHall.lightenNumber.toString())
        spannableString.setSpan(
            ForegroundColorSpan(Color.WHITE),
            indexOf,
            indexOf + giftExhibitionHall.lightenNumber.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvGiftLightenNumber.text = spannableString
        // Lit gifts come before unlit ones, so the three-item preview favours lit gifts.
        val data = mutableListOf<GiftExhibitionHallListBean>()
        data.addAll(giftExhibitionHall.lightenDetails)
        data.addAll(giftExhibitionHall.noLightenDetails)
        mBinding.recyclerViewGiftExhibitionHall.apply {
            adapter = object :
                BaseQuickAdapter<GiftExhibitionHallListBean, BaseViewHolder>(
                    R.layout.item_new_user_info_gift_exhibition_hall, if (data.size > 3) data.subList(0, 3) else data) {
                override fun convert(helder: BaseViewHolder, item: GiftExhibitionHallListBean) {
                    // Unlit gifts are drawn at half opacity.
                    helder.setAlpha(R.id.iv_gift_icon, if (item.lighten) 1f else 0.5f)
                    ImageLoadUtils.loadImage(helder.getView(R.id.iv_gift_icon), item.picUrl)
                }
            }.apply {
                // Tapping any preview icon opens the full exhibition hall for this uid.
                setOnItemClickListener { adapter, view, position ->
                    showGiftExhibitionHallDialog(uid)
                }
            }
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Opens the full profile page, then closes this card.
            R.id.avatarView, R.id.tvUserName->{
                UIHelper.showUserInfoAct(context, uid)
                dismiss()
            }
            R.id.cl_gift_exhibition_hall, R.id.cl_gift_naming -> {
                showGiftExhibitionHallDialog(uid)
            }
            // Posts an @-mention on RxBus with "@" plus the printable part of the nick and two
            // trailing spaces; an empty nick shows a toast instead. Both paths dismiss.
            R.id.ivAt -> {
                if (userInfo == null){
                    dismiss()
                    return
                }
                val nick = userInfo!!.nick
                if (!TextUtils.isEmpty(nick)) {
                    val aitText = "@" + RegexUtil.getPrintableString(nick) + "  "
                    RxBus.get().post(RoomAitEvent(userInfo!!.uid.toString(), aitText, nick))
                    dismiss()
                } else {
                    SingleToastUtil.showToast("网络不佳，请稍后再@Ta")
                    dismiss()
                }
            }
            // Reports the private chat start with code 9 before opening the P2P message screen.
            R.id.ivChat,R.id.ivChatSmall -> {
                if (userInfo == null){
                    dismiss()
                    return
                }
                XChatApplication.instance().postPrivateChat(userInfo!!.uid.toString(),9)
                NimRoomP2PMessageActivity.start(context,userInfo!!.uid.toString())
                dismiss()
            }
            R.id.ivGift -> {
                if (userInfo == null){
                    dismiss()
                    return
                }
                // Prefers the room's cached member record; when the user isn't found, a minimal
                // member is built with only account and nick before handing it to the gift
                // callback.
                var chatRoomMember = AvRoomDataManager.get()
                    .getChatRoomMember(userInfo!!.uid.toString())
                if (chatRoomMember == null){
                    chatRoomMember = ChatRoomMember()
                    chatRoomMember.account = userInfo!!.uid.toString()
                    chatRoomMember.nick = userInfo!!.nick
                }
                onSendGiftCallback?.onSendGift(chatRoomMember)
                dismiss()
            }
            R.id.ivLike -> {
                // The follow request is not added to the disposable and does not dismiss; on
                // success the buttons switch to the followed layout.
                val single = AttentionModel.get().addAttention(myUid, uid)
                single.subscribe(
                    {
                        SingleToastUtil.showToast("关注成功，相互关注可成为好友哦！")
                        mBinding.ivChatSmall.visibility = View.GONE
                        mBinding.ivChat.visibility = View.VISIBLE
                        mBinding.ivLike.visibility = View.GONE
                    },
                    { }
                )
            }
            R.id.ivMore -> {
                if (userInfo != null){
                    // The blacklist state decides the menu labels; isShow skips the menu if the
                    // popup closed before the check returned.
                    val single = AvRoomModel.get().checkBlackList(userInfo!!.uid)
                    single.subscribe { isAddBlackList, throwable ->
                        if (isShow && throwable == null)
                            showMore(isAddBlackList)
                    }
                }
            }
            R.id.tvUserId -> {
                if (hintId) return
                if (userInfo == null){
                    dismiss()
                    return
                }
                // Copies the plain number; masked IDs never reach this line because of the hintId
                // check.
                ClipboardUtils.copyText(userInfo!!.erbanNo.toString())
                SingleToastUtil.showToast("已复制到剪贴板")
            }
            R.id.viewClick ->{
                dismiss()
            }
        }
    }

     /**
      * uid 0 opens nothing; the hall popup is destroyed on dismiss, so each call builds a fresh
      * one.
      */
     private fun showGiftExhibitionHallDialog(uid: Long) {
        if (uid == 0L) return
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(GiftExhibitionHallDialog(context, uid))
            .show()
    }

    /**
     * Any UserInfo posted on the default EventBus refreshes the card, but only when its uid
     * matches this card's uid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestUserInfo(info: UserInfo) {
        if(info.uid == uid){
            userInfo = info
            initUserInfo(info)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun otherUserInfoEvent(event: OtherUserInfoEvent){
        if (event.data != null && event.data.uid == uid){
            userInfo = event.data
            initUserInfo(userInfo)
        }
    }

    /**
     * A gift send from the exhibition hall: when a profile is loaded and the target uid is
     * non-zero, a member is resolved like the ivGift path and passed with gift, superior id and
     * remark. The card is dismissed in every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftExhibitionHallSendEvent(event: GiftExhibitionHallSendEvent?) {
        if (userInfo != null && event != null && event.targetUid != 0L) {
            var chatRoomMember = AvRoomDataManager.get().getChatRoomMember(event.targetUid.toString())
            if (chatRoomMember == null){
                chatRoomMember = ChatRoomMember()
                chatRoomMember.account = event.targetUid.toString()
                chatRoomMember.nick = event.nick
            }
            onSendGiftCallback?.onSendGift(chatRoomMember, event.giftId, event.superiorId, event.remark)
            dismiss()
        } else {
            dismiss()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isRegistered guard keeps a re-attach from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing here stops pending loads from calling initUserInfo or setGiftNaming after
        // detach; the field is nulled so the adds in onCreate are skipped unless it runs again.
        disposable?.dispose()
        disposable = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_user_info
    }

    /**
     * Shows the more menu anchored 5dp above ivMore; a null blacklist state is treated as not
     * blacklisted.
     */
    fun showMore(isAddBlackList: Boolean?){
        try {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .atView(mBinding.ivMore)
                .hasShadowBg(false)
                .offsetY(-SizeUtils.dp2px(5f))
                .asCustom(
                    NewUserInfoMoreDialog(
                        context,
                        isAddBlackList ?: false
                    ) {
                        // Menu labels are matched as literal strings: block and unblock go to the
                        // callback with the uid, or 0 if no profile is loaded, and report opens
                        // the web report page with reportUid and source.
                        when (it) {
                            "拉黑" -> onSendGiftCallback?.addBlackList(userInfo?.uid ?: 0L, true)
                            "取消拉黑" -> onSendGiftCallback?.addBlackList(userInfo?.uid ?: 0L, false)
                            "举报" -> {
                                CommonWebViewActivity.start(
                                    context,
                                    "${UriProvider.H5_URL}/h5/modules/project/index.html#/inform/evidence?reportUid=$uid&source=$reportSource"
                                )
                            }
                        }

                    }
                ).show()
        } catch (e : Exception){

        }

    }
}
