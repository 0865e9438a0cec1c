/*
 * Shows a bottom-sheet profile card for one chat-room user and turns taps on it into room actions
 * such as gifting, following, chatting, @-mentioning, blacklisting and opening the gift exhibition
 * hall. onCreate starts two requests: room user info feeds initUserInfo, and gift exhibition hall
 * data feeds setGiftNaming. EventBus events for the same uid re-run initUserInfo. The disposable
 * container and the EventBus registration both live only while the view is attached. Actions that
 * need the loaded UserInfo dismiss the sheet when it is still null, and outgoing gift and
 * blacklist requests go through onSendGiftCallback.
 */
package com.bravatro.yuliao.avroom.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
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
import com.bravatro.xchat_android_constants.XChatConstants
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
import com.bravatro.yuliao.databinding.DialogNewIpUserInfoBinding
import com.bravatro.yuliao.ui.im.avtivity.NimRoomP2PMessageActivity
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity

import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Profile sheet for the user `uid`, opened from inside a room; onSendGiftCallback may be null, in
 * which case gift, mask-gift and blacklist actions do nothing beyond dismissing.
 */
class NewIpUserInfoDialog(
    context: Context,
    val uid: Long,
    private val onSendGiftCallback: OnSendGiftCallback?,
) : BottomPopupView(context), View.OnClickListener {
    /**
     * Set from AuthModel in onCreate and stays 0 until then; comparing it with uid decides whether
     * the card is the viewer's own.
     */
    private var myUid: Long = 0
    /**
     * True when the displayed ID was masked by initUserInfo; the tvUserId click checks it so a
     * masked ID is never copied.
     */
    private var hintId = false
    private var disposable: CompositeDisposable? = null
    private lateinit var mBinding: DialogNewIpUserInfoBinding
    /**
     * Null until room info or a matching user-info event arrives; most click branches dismiss
     * instead of acting while it is null.
     */
    private var userInfo: UserInfo? = null
    /**
     * Passed as the source query parameter of the report page opened from the more menu.
     */
    private var reportSource: String = "room"

    override fun onCreate() {
        // Created here and disposed and nulled in onDetachedFromWindow, so requests added after
        // detach go nowhere through the safe call.
        disposable = CompositeDisposable()
        // The popup inflates getImplLayoutId into bottomPopupContainer, so its first child is the
        // dialog_new_ip_user_info root being bound.
        mBinding = DialogNewIpUserInfoBinding.bind(bottomPopupContainer.getChildAt(0))
        mBinding.click = this

        myUid = AuthModel.get().currentUid

        // On the viewer's own card the more menu, the @ button and the bottom action bar are
        // hidden, because those actions target another user.
        if (myUid == uid) {
            mBinding.ivMore.visibility = View.GONE
            mBinding.ivAt.visibility = View.GONE
            mBinding.clBottom.visibility = View.GONE
        } else {
            mBinding.ivMore.visibility = View.VISIBLE
            mBinding.ivAt.visibility = View.VISIBLE
            mBinding.clBottom.visibility = View.VISIBLE
        }

        // A null result is ignored, which leaves the layout in its inflated state until an
        // EventBus update supplies data.
        disposable?.add(AvRoomModel.get().getRoomUserInfo(myUid, uid)
            .subscribe({ userInfo: UserInfo? ->
                if (userInfo != null) {
                    initUserInfo(userInfo)
                }
            }, { _: Throwable -> }))

        disposable?.add(AvRoomModel.get().getGiftExhibitionHall(uid)
            .subscribe {
                if (it != null) {
                    setGiftNaming(it)
                } else {
                    // INVISIBLE rather than GONE keeps the naming block's space in the layout.
                    mBinding.clGiftNaming.visibility = INVISIBLE
                }
            })
    }

    /**
     * Fills every profile view from one UserInfo and stores it for the click handlers; it is
     * called again on each matching event, so every branch sets both the shown and hidden states.
     */
    private fun initUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
        if (userInfo != null) {
            if (userInfo.avatar.isEmpty()) {
                ImageLoadUtils.loadCircleAvatar(R.drawable.default_avatar, mBinding.ivAvatar, R.drawable.default_avatar)
            } else {
                ImageLoadUtils.loadAvatar(context, userInfo.avatar, mBinding.ivAvatar)
            }
            //虚拟形象
            val path: String = XChatConstants.getDefaultCharacterPath(
                userInfo.userVirtualImg?.virtualImgId?.toString()
                    ?: 1.toString()
            )
            mBinding.svgIp.loops = -1
            ImageLoadUtils.loadSvga(mBinding.svgIp, path)

            // A remark nickname, when set, takes priority over the user's own nickname.
            mBinding.tvUserName.text =
                if (userInfo.remarkNick.isNullOrEmpty()) userInfo.nick else userInfo.remarkNick


            val ivVip = mBinding.ivVip
            // The VIP badge shows only when the VIP info has a non-empty logo.
            if (userInfo.userVipInfo?.logo.isNullOrEmpty()) {
                ivVip.visibility = View.GONE
            } else {
                ImageLoadUtils.loadImage(ivVip, userInfo.userVipInfo?.logo)
                ivVip.visibility = View.VISIBLE
            }

            // Only gender 1 gets the male icon and background; every other value, including unset,
            // gets the female style.
            if (userInfo.gender == 1) {
                mBinding.tvSexAge.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_new_ip_room_user_info_man,
                    0, 0, 0
                )
                mBinding.tvSexAge.setBackgroundResource(R.mipmap.ic_new_ip_room_user_info_man_bg)
            } else {
                mBinding.tvSexAge.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_new_ip_room_user_info_woman,
                    0, 0, 0
                )
                mBinding.tvSexAge.setBackgroundResource(R.mipmap.ic_new_ip_room_user_info_woman_bg)
            }

            // Age is derived from the birth value and gets a "岁" suffix.
            mBinding.tvSexAge.text =
                StringBuilder().append(StarUtils.getAge(userInfo.birth)).append("岁")
                    .toString()

            mBinding.tvFans.text = "粉丝:" + userInfo.fansNum
            val loginUserInfo = UserModel.get().cacheLoginUserInfo
            // With no cached login user, vipId defaults to 0 and the uid to 0L.
            val vipId = loginUserInfo?.userVipInfo?.vipId ?: 0
            val cacheLoginUserInfo = UserModel.get().cacheLoginUserInfo
            val l = cacheLoginUserInfo?.uid ?: 0L
            // The ID is masked when the user hides it and at least one holds: the viewer is that
            // user, the viewer's vipId is below 2, or the target's vipId is below 2. For example,
            // a hiding target with vipId 3 seen by another viewer with vipId 1 is masked, and
            // hintId becomes true.
            hintId = if (userInfo.isHideUserId && (l == userInfo.uid || vipId < 2 || userInfo.userVipInfo.vipId < 2)) {
                mBinding.tvUserId.text = StringUtils.stringToStar(
                    userInfo.erbanNo.toString()
                )
                true
            } else {
                mBinding.tvUserId.text = userInfo.erbanNo.toString()
                false
            }

            // Pretty numbers get a special left icon instead of the plain ID icon; both cases keep
            // the copy icon on the right.
            if (userInfo.isPrettyNumber) mBinding.tvUserId.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_user_id_liang, 0,
                R.mipmap.ic_new_ip_room_user_info_copy, 0
            )
            else mBinding.tvUserId.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.ic_new_room_user_info_id, 0,
                R.mipmap.ic_new_ip_room_user_info_copy, 0
            )
            // The when picks the first matching role, so owner outranks super manager and manager;
            // resource 0 clears the role image for ordinary members.
            mBinding.ivRoleType.setImageResource(
                when {
                    ChatRoomMemberInfo.isRoomOwner(userInfo.role) -> {
                        R.mipmap.ic_new_room_role_room_owner
                    }

                    ChatRoomMemberInfo.isSuperManager(userInfo.role) -> {
                        R.mipmap.ic_new_room_role_super_manager
                    }

                    ChatRoomMemberInfo.isManager(userInfo.role) -> {
                        R.mipmap.ic_new_room_role_manager
                    }

                    else -> {
                        0
                    }
                }
            )

            // The guest-card medal is shown only when the card has a non-empty background image.
            if (!(userInfo.userGuestCard?.guestCard?.backgroundImg.isNullOrEmpty())) {
                ImageLoadUtils.loadImage(
                    mBinding.ivGuestCardMedal,
                    userInfo.userGuestCard.guestCard.smallImg
                )
                mBinding.ivGuestCardMedal.visibility = VISIBLE
            } else {
                mBinding.ivGuestCardMedal.visibility = GONE
            }

            //富豪
            val wealthUrl: String = userInfo.userLevelVo.wealthUrl
            ImageLoadUtils.loadGiftInPanel(wealthUrl, mBinding.ivWealth)
            //魅力
            val charmUrl = userInfo.userLevelVo.charmUrl
            ImageLoadUtils.loadGiftInPanel(charmUrl, mBinding.ivCharm)

            //名片
            if (userInfo.userNamePlate != null) {
                mBinding.ivNameplateLevel.visibility = VISIBLE
                NamePlateUtil.loadNamePlate(
                    mBinding.ivNameplateLevel,
                    userInfo.userNamePlate
                )
            } else {
                mBinding.ivNameplateLevel.visibility = GONE
            }

            // An empty signature is replaced by a fixed placeholder line.
            mBinding.tvSign.text =
                if (userInfo.userDesc.isNullOrEmpty()) "这个家伙很懒，什么也没留下~" else userInfo.userDesc
            mBinding.ivGift.visibility = VISIBLE
            // focusStatus 0 means the viewer does not follow this user yet, so the follow button
            // and the small chat button show; otherwise the wide chat button shows alone. The
            // ivLike handler makes the same switch after a follow succeeds.
            if (userInfo.focusStatus == 0) {
                mBinding.ivChatSmall.visibility = VISIBLE
                mBinding.ivChat.visibility = GONE
                mBinding.ivLike.visibility = VISIBLE
            } else {
                mBinding.ivChatSmall.visibility = GONE
                mBinding.ivChat.visibility = VISIBLE
                mBinding.ivLike.visibility = GONE
            }

        }
    }


    /**
     * Shows the naming entry and the lit-count line, and fills the horizontal strip of gift icons
     * for one exhibition hall result.
     */
    private fun setGiftNaming(it: GiftExhibitionHallBean) {
        var giftExhibitionHallListBean: GiftExhibitionHallListBean? = null
        // Both a positive lit count and a non-empty detail list are required; the first lit entry
        // supplies the avatar, icon, nickname and star level.
        if (it.lightenNumber > 0 && it.lightenDetails.size > 0) {
            giftExhibitionHallListBean = it.lightenDetails[0]
            mBinding.clGiftNaming.visibility = VISIBLE
            ImageLoadUtils.loadCircleImage(
                giftExhibitionHallListBean.user?.avatar,
                mBinding.ivGiftNamingAvatar,
                R.drawable.default_avatar
            )
            ImageLoadUtils.loadImage(mBinding.ivGiftNamingIcon, giftExhibitionHallListBean.picUrl)
            mBinding.tvGiftNamingNickname.text = giftExhibitionHallListBean.user?.nick
            mBinding.giftNamingStarView.setData(
                giftExhibitionHallListBean.starLevel, SizeUtils.dp2px(
                    12f
                )
            )
        } else {
            mBinding.clGiftNaming.visibility = INVISIBLE
        }

        val value = StringBuilder()
            .append("已点亮 ")
            .append(it.lightenNumber)
            .append("/")
            .append(it.sumGiftNumber)
        val formatString = value.toString()
        val s = SpannableString(formatString)
        // The prefix holds no digits, so the first match of the lit count is the count itself. For
        // lightenNumber 3 and sumGiftNumber 12 the text is "已点亮 3/12", index is 4, and white
        // covers characters 4 to 5.
        val index = formatString.indexOf(it.lightenNumber.toString())
        s.setSpan(
            ForegroundColorSpan(Color.WHITE),
            index,
            index + it.lightenNumber.toString().length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvGiftLightenNumber.text = s

        // Lit gifts are added before unlit ones, so the preview favours lit gifts.
        val list = ArrayList<GiftExhibitionHallListBean>()
        list.addAll(it.lightenDetails)
        list.addAll(it.noLightenDetails)

        val recyclerViewGiftExhibitionHall = mBinding.recyclerViewGiftExhibitionHall
        recyclerViewGiftExhibitionHall.adapter =
            object : BaseQuickAdapter<GiftExhibitionHallListBean, BaseViewHolder>(
                R.layout.item_new_user_info_gift_exhibition_hall,
                if (list.size > 3) list.subList(0, 3) else list
            ) {
                override fun convert(
                    helder: BaseViewHolder,
                    item: GiftExhibitionHallListBean
                ) {
                    // Unlit gifts are drawn at half opacity, and lit ones fully opaque.
                    helder.setAlpha(R.id.iv_gift_icon, if (item.lighten) 1F else 0.5F)
                    ImageLoadUtils.loadImage(helder.getView(R.id.iv_gift_icon), item.picUrl)
                }
            }.apply {
                // Any preview item opens the full hall for this card's uid, whatever the position.
                setOnItemClickListener { adapter, view, position ->
                    showGiftExhibitionHallDialog(uid)
                }
            }

        recyclerViewGiftExhibitionHall.layoutManager =
            LinearLayoutManager(
                recyclerViewGiftExhibitionHall.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        recyclerViewGiftExhibitionHall.setHasFixedSize(true)

    }

    /**
     * Each branch handles one view id bound through mBinding.click; branches that need data read
     * userInfo, while profile and hall navigation use uid directly.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewClick -> {
                dismiss()
            }

            R.id.tvUserId -> {
                // A masked ID is not copied, and the tap does nothing.
                if (hintId) {
                    return
                }
                val finalUserInfo = userInfo
                if (finalUserInfo == null) {
                    dismiss()
                    return
                }
                val copy: String = finalUserInfo.erbanNo.toString()
                ClipboardUtils.copyText(copy)
                SingleToastUtil.showToast("已复制到剪贴板")
            }

            // Both chat buttons open the same private chat; posting to the application comes
            // before starting the P2P activity.
            R.id.ivChat, R.id.ivChatSmall -> {
                if (userInfo == null) {
                    dismiss()
                    return
                }
                XChatApplication.instance().postPrivateChat(userInfo!!.uid.toString(), 9)
                NimRoomP2PMessageActivity.start(context, "" + userInfo!!.uid)
                dismiss()
            }

            R.id.svgIp, R.id.ivAvatar, R.id.tvUserName -> {
                UIHelper.showUserInfoAct(context, uid)
                dismiss()
            }

            R.id.ivGift -> {
                if (userInfo == null) {
                    dismiss()
                    return
                }
                // The room's member cache is tried first; when the user is not cached, a bare
                // member is built from the profile's uid and nick so the gift flow still has a
                // target.
                var chatRoomMember: ChatRoomMember? =
                    AvRoomDataManager.get().getChatRoomMember("" + userInfo!!.uid)
                if (chatRoomMember == null) {
                    chatRoomMember = ChatRoomMember()
                    chatRoomMember.account = "" + userInfo!!.uid
                    chatRoomMember.nick = userInfo!!.nick
                }
                onSendGiftCallback?.onSendGift(chatRoomMember)
                dismiss()
            }

            R.id.ivLike -> {
                val addAttention = AttentionModel.get().addAttention(myUid, uid)
                // On success the buttons switch to the followed layout at once, without reloading
                // the profile.
                disposable?.add(addAttention.subscribe({ _: String? ->
                    SingleToastUtil.showToast("关注成功，相互关注可成为好友哦！")
                    mBinding.ivChatSmall.visibility = GONE
                    mBinding.ivChat.visibility = VISIBLE
                    mBinding.ivLike.visibility = GONE
                }, { _: Throwable -> }))
            }

            R.id.ivMore -> {
                if (userInfo != null) {
                    AvRoomModel.get().checkBlackList(
                        userInfo!!.uid
                    ).subscribe { isAddBlackList, error ->
                        if (this.isShow && error == null) {
                            showMore(isAddBlackList)
                        }
                    }
                }
            }

            R.id.ivSwitch -> {
                // Toggles between the two avatar containers; any state other than clAvatar1 being
                // visible shows clAvatar1.
                if (mBinding.clAvatar1.visibility == VISIBLE) {
                    mBinding.clAvatar1.visibility = INVISIBLE
                    mBinding.clAvatar2.visibility = VISIBLE

                } else {
                    mBinding.clAvatar1.visibility = VISIBLE
                    mBinding.clAvatar2.visibility = INVISIBLE
                }
            }

            R.id.ivAt -> {
                if (userInfo == null) {
                    dismiss()
                    return
                }
                val nick = userInfo!!.nick
                if (TextUtils.isEmpty(nick)) {
                    SingleToastUtil.showToast("网络不佳，请稍后再@Ta")
                    dismiss()
                    return
                }

                // The mention text is "@", the printable form of the nick, and two trailing
                // spaces; the raw nick travels in the event alongside it.
                val format = "@" + RegexUtil.getPrintableString(nick) + "  "
                RxBus.get().post(RoomAitEvent("" + userInfo!!.uid, format, nick))
                dismiss()
            }

            R.id.ivPlayPranks -> {
                val finalUserInfo = userInfo
                if (finalUserInfo != null) {
                    val manager = AvRoomDataManager.get()
                    val chatRoomMember: ChatRoomMember? = manager.getChatRoomMember(
                        finalUserInfo.uid.toString()
                    )
                    // This local uid shadows the dialog's uid: it is the cached member's account
                    // parsed as a Long, or the profile uid when no member is cached.
                    val uid = chatRoomMember?.account?.toLong() ?: finalUserInfo.uid

                    onSendGiftCallback?.onSendMaskGift(uid)
                }
                // The sheet is dismissed even when userInfo is still null.
                dismiss()
            }

            R.id.cl_gift_exhibition_hall, R.id.cl_gift_naming -> {
                showGiftExhibitionHallDialog(uid)
            }

        }
    }


    /**
     * A uid of 0 opens nothing; otherwise the hall opens as a separate popup that is destroyed on
     * dismiss and cannot be dragged.
     */
    private fun showGiftExhibitionHallDialog(uid: Long) {
        if (uid == 0L) return
        val giftExhibitionHallDialog = GiftExhibitionHallDialog(context, uid)
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(giftExhibitionHallDialog).show()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestUserInfo(info: UserInfo) {
        if (info.uid == uid) {
            userInfo = info
            initUserInfo(info)
        }
    }

    /**
     * 用户个人信息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun otherUserInfoEvent(event: OtherUserInfoEvent) {
        if (event.data == null) {
            return
        }
        if (event.data.uid == uid) {
            userInfo = event.data
            initUserInfo(event.data)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftExhibitionHallSendEvent(event: GiftExhibitionHallSendEvent?) {
        // Without loaded profile data, an event or a target uid, the card simply closes.
        if (userInfo == null || event == null || event.targetUid == 0L) {
            dismiss()
            return
        }
        val manager = AvRoomDataManager.get()
        // Member lookup keys are strings, so the target uid is converted; as in ivGift, a fallback
        // member carries the event's nick when the room has no cached entry.
        var chatRoomMember: ChatRoomMember? = manager.getChatRoomMember(event.targetUid.toString() + "")
        if (chatRoomMember == null) {
            chatRoomMember = ChatRoomMember()
            chatRoomMember.account = event.targetUid.toString() + ""
            chatRoomMember.nick = event.nick
        }
        onSendGiftCallback?.onSendGift(chatRoomMember, event.giftId, event.superiorId, event.remark)
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_ip_user_info
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The check prevents registering twice if the view is attached again, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing cancels the still-pending room info and exhibition hall requests started in
        // onCreate.
        disposable?.dispose()
        disposable = null

        // Unregistering here stops user-info and gift events from reaching a detached card.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Anchors the more menu just above ivMore; a null blacklist flag counts as not blacklisted.
     * Any exception raised while building or showing the menu is swallowed.
     */
    private fun showMore(isAddBlackList: Boolean?) {
        try {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .atView(mBinding.ivMore)
                .hasShadowBg(false)
                .offsetY(-SizeUtils.dp2px(5f))
                .asCustom(NewUserInfoMoreDialog(context, isAddBlackList ?: false) {
                    // Menu choices arrive as their label strings. Report opens the H5 evidence
                    // page for this uid with reportSource, and the two blacklist labels call
                    // addBlackList with true or false for the loaded uid, or 0L before it loads.
                    when (it) {
                        "举报" -> CommonWebViewActivity.start(
                            context,
                            UriProvider.H5_URL + "/h5/modules/project/index.html#/inform/evidence?reportUid=" + uid + "&source=" + reportSource
                        )

                        "拉黑" -> onSendGiftCallback?.addBlackList(userInfo?.uid ?: 0L, true)

                        "取消拉黑" -> onSendGiftCallback?.addBlackList(userInfo?.uid ?: 0L, false)
                    }
                }).show()
        } catch (_: Exception) {

        }
    }

}
