/*
 * Runs the auction room screen. It reads shared room and auction state from AvRoomDataManager,
 * sends auction requests through AuctionModel, and reports results to the view. Each request is
 * bound to the view's lifetime by bindToDestroy, shows a progress indicator on subscribe and hides
 * it when the single result or error arrives; most requests show errors as a toast through t. Host
 * actions check isAuctionHost before sending anything, and changeState picks the host's next step
 * from auctionBidState. avatarClick builds the action menu for a tapped avatar, picking entries by
 * index from the view's item list according to the viewer's role and the target's seat and status.
 */
package com.bravatro.yuliao.avroom.room.auctionroom

import com.tordarel.utils.CurrentTimeUtils
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.bravatro.xchat_android_core.auction.model.AuctionModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.RoomMicInfo
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.widget.ViewItem
import com.bravatro.yuliao.avroom.base.BaseRoomPresenter
import com.bravatro.yuliao.utils.UploadPointUtils
import com.bravatro.yuliao.utils.UserUtils

/**
 * The view is read as both mvpView and mMvpView, each null-checked, so calls made after the view
 * is gone are skipped rather than crashing.
 */
class AuctionRoomPresenter : BaseRoomPresenter<IAuctionRoomFragmentView>() {

    //价位
    var bidValue: Long = 0
        set(bidValue) {
            // Every assignment, including the one in getBidVal, keeps three copies in step: the
            // backing field, the view's displayed bid and AvRoomDataManager.auctionMyPrice.
            field = bidValue
            mvpView?.setBidVal(bidValue)
            AvRoomDataManager.get().auctionMyPrice = bidValue
        }


    //获取房间出价
    fun getBidVal() {
        // Asks for the current user's bid in this room. The value is applied only when no error
        // came back, the bean is non-null and its uid equals the current uid, so a record for
        // another user never overwrites bidValue.
        AuctionModel.bidGetVal(AvRoomDataManager.get().roomUid, AuthModel.get().currentUid)
            .compose(bindToDestroy())
            .subscribe { bean, throwable ->
                if (throwable == null){
                    if (bean != null){
                        if (bean.uid == AuthModel.get().currentUid){
                            bidValue = bean.giftValue
                        }
                    }
                }
            }
    }

    //邀请用户参与竞拍
    fun invite(uid: Long) {
        // Sends the current uid as inviter and the given uid as invitee. The progress indicator is
        // dismissed on success or error alike, and neither outcome shows a message.
        AuctionModel.bidInvite(AuthModel.get().currentUid, uid)
            .compose(bindToDestroy())
            .doOnSubscribe {
                mMvpView?.startProgress()
            }
            .subscribe { _, _ ->
                mMvpView?.dismissProgress()
            }
    }

    //获取竞拍礼物列表
    fun getAuctionGift() {
        // A null or empty list leaves the view's gift data as it was, and so does an error,
        // because the throwable is not read.
        AuctionModel.getBidGiftList()
            .compose(bindToDestroy())
            .subscribe { list, throwable ->
                if (list != null && list.size > 0) {
                    mMvpView?.setAuctionGiftData(list.toMutableList())
                }
            }

    }


    //申请保护时间
    fun goToProtect() {
        // This host check repeats in changeState, publishEnd and publishResults, so each can be
        // called directly without a non-host reaching the server.
        if(!AvRoomDataManager.get().isAuctionHost()) {
            mMvpView?.t("只有主持人才能操作")
            return
        }

        AuctionModel.goToProtect()
            .compose(bindToDestroy())
            .doOnSubscribe {
                mvpView?.startProgress()
            }
            .subscribe { _, throwable ->
                mvpView?.dismissProgress()
                if (null != throwable) {
                    mvpView?.t(throwable.message)
                }
            }

    }

    //按当前竞拍状态执行主持人操作
    fun changeState() {
        if (!AvRoomDataManager.get().isAuctionHost()) {
            mMvpView?.t("只有主持人才能操作")
            return
        }

        // Only states 1, 2 and 3 have branches; any other value makes the host's tap do nothing.
        when (AvRoomDataManager.get().auctionBidState) {
            //准备中
            1 -> {
                //开始竞拍
                UploadPointUtils.uploadClick("g_room", "auction_room", "auction_session")
                // From the ready state the request is not sent here; the view opens a start
                // dialog, and startBid is the method that sends the start request.
                mMvpView?.goToStartDialog()
            }
            //竞拍中
            2 -> {
                //公布结果
                if (AvRoomDataManager.get().isAuctionBidProtect()) {
                    //还在保护中
                    val currentTimeMillis = CurrentTimeUtils.getCurrentTime()

                    // Compares the current time with the stored auctionProtectTime. If that time
                    // is 10,000 ms and now is 8,500 ms, the wait message shows; at 10,000 ms or
                    // later the result flow goes on. The 3-second text is fixed and does not
                    // depend on the stored time.
                    if (currentTimeMillis < AvRoomDataManager.get().auctionProtectTime) {
                        //保护时间未结束
                        mvpView?.t("“公布结果”需要3秒后才可点击")
                    } else {
                        UploadPointUtils.uploadClick("g_room", "auction_room", "publish_result")
                        // When the auctioneer has left, the view shows a separate dialog in place
                        // of the normal result dialog.
                        if(AvRoomDataManager.get().isAuctioneerLeave()) {
                            mMvpView?.goToAuctioneerLeaveDialog()
                        } else {
                            mMvpView?.goToResultDialog()
                        }
                    }

                } else {
                    // While bidding has no protection period yet, the tap asks the view to start
                    // the protection step instead of publishing, so results are reached only after
                    // that step.
                    mMvpView?.goToProtect()
                }
            }

            //结束
            3 -> {
                // The ended state sends the round-end request straight away with no dialog.
                publishEnd()
            }
        }

    }

    //公布本轮结束
    fun publishEnd() {
        if(!AvRoomDataManager.get().isAuctionHost()) {
            mMvpView?.t("只有主持人才能操作")
            return
        }

        // Sends operation code 4 with 0 as the third argument for the current room.
        AuctionModel.bidOperate(AvRoomDataManager.get().roomUid, 4,  0)
            .compose(bindToDestroy())
            .doOnSubscribe {
                mMvpView?.startProgress()
            }
            .subscribe { _, throwable ->
                mMvpView?.dismissProgress()
                if (null != throwable) {
                    mMvpView?.t(throwable.message)
                }
            }

    }

    //公布结果
    fun publishResults(auctionFailed: Int) {
        if(!AvRoomDataManager.get().isAuctionHost()) {
            mMvpView?.t("只有主持人才能操作")
            return
        }
        // Results are refused unless the state is 2, which blocks publishing before bidding starts
        // or after it ends even when this is called without going through changeState.
        if (AvRoomDataManager.get().auctionBidState != 2) {
            mMvpView?.t("当前未竞拍，无法公布结果")
            return
        }


        // auctionFailed is passed unchanged as the third argument of operation code 3.
        AuctionModel.bidOperate(AvRoomDataManager.get().roomUid, 3, auctionFailed)
            .compose(bindToDestroy())
            .doOnSubscribe {
                mMvpView?.startProgress()
            }
            .subscribe { _, throwable ->
                mMvpView?.dismissProgress()
                if (null != throwable) {
                    mMvpView?.t(throwable.message)
                }
            }

    }

    //开始竞拍
    fun startBid() {

        // The checks run in order, so a missing auction item is reported before a missing
        // auctioneer and only one message ever shows.
        if (!AvRoomDataManager.get().isAuctionHasBidItem()) {
            mMvpView?.t("拍卖嘉宾未设置拍卖品")
            return
        }

        if (!AvRoomDataManager.get().isAuctionHasAuctioneer()) {
            mMvpView?.t("拍卖嘉宾未上麦")
            return
        }

        // Sends operation code 2 with 0 as the third argument once both checks pass.
        AuctionModel.bidOperate(AvRoomDataManager.get().roomUid, 2, 0)
            .compose(bindToDestroy())
            .doOnSubscribe {
                mMvpView?.startProgress()
            }
            .subscribe { _, throwable ->
                mMvpView?.dismissProgress()
                if (null != throwable) {
                    mMvpView?.t(throwable.message)
                }
            }


    }


    /**
     * Builds the menu for a tapped avatar. micPosition is the seat index, with -1 and
     * Int.MIN_VALUE handled as special cases below, and isMvpVipClick suppresses on-mic and invite
     * entries.
     */
    override fun avatarClick(micPosition: Int, account: String, isGiftClick: Boolean, isMvpVipClick: Boolean) {
        // With no current room the tap is ignored without feedback.
        val currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo
                ?: return

        var queueMemberInfo: RoomQueueInfo? = null
        var member: ChatRoomMember? = null
        var mRoomMicInfo: RoomMicInfo? = null
        // A seated tap takes the member and mic info from the seat queue; otherwise the member is
        // looked up by account. mRoomMicInfo therefore stays null off-seat, and the mute entries
        // below are skipped.
        queueMemberInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition)
        if (queueMemberInfo == null) {
            member = AvRoomDataManager.get().getChatRoomMember(account)
        } else {
            member = queueMemberInfo.mChatRoomMember
            mRoomMicInfo = queueMemberInfo.mRoomMicInfo
        }
        if (member == null) {
            // When no member is found, a placeholder is built from the account, with the nick
            // copied from cached user info if present, so later checks always have a member.
            member = ChatRoomMember()
            member.account = account
            val userInfo = UserModel.get().getCacheUserInfoByUid(JavaUtil.str2long(account))
            if (userInfo != null) {
                member.nick = userInfo.nick
            }
        }

        if (currentRoomInfo.isLeaveMode) {
            // In leave mode a tap at position -1 is treated as the room owner, so the owner's uid
            // and nick replace the tapped account.
            if (micPosition == -1) {
                member.account = currentRoomInfo.uid.toString() + ""
                member.nick = currentRoomInfo.nick
            }
        }

        // Compares uids as strings, since member.account is a string.
        val isMyself = UserUtils.getUserUid().toString() == member.account
        val isAdmin = AvRoomDataManager.get().isRoomAdmin(member.account)
        var isSAdmin = false
        // Super-admin status is looked up only for targets who are already admins, so isSAdmin
        // stays false for everyone else.
        if (isAdmin) {
            isSAdmin = AvRoomDataManager.get().isSuperAdmin(member.account)
        }

        // isRoomAdmin holds whether the target is the room owner, which keeps the owner out of the
        // entries guarded by it.
        val isRoomAdmin = AvRoomDataManager.get().isRoomOwner(member.account)
        // An MVP/VIP click always counts as off-mic, whatever the target's real seat.
        val isOnMicro = AvRoomDataManager.get().isOnMic(member.account) && !isMvpVipClick
        AvRoomDataManager.get().isMuteWord(member.account)
        val isShowGiftValue = AvRoomDataManager.get().isShowGiftValue()

        AvRoomDataManager.get().getAuctionBidState()
        // True for position -1, or for seat 0 while the auction is ready or ended. For example,
        // seat 0 during bidding gives false, and seat 4 always gives false.
        val isToMic = (micPosition == -1
                || micPosition == 0 && (AvRoomDataManager.get().isAuctionReady() || AvRoomDataManager.get().isAuctionEnd()))

         val dataList = ArrayList<ViewItem>()
         // The view supplies the full item list; the code below picks entries by fixed index, and
         // a null list ends the tap.
         val viewItemList = mvpView?.getAvatarButtonItemList(micPosition, member, currentRoomInfo)
            ?: return

                // Branches on the viewer's role: room owner, then super manager or manager, then
                // everyone else. Each branch starts from the same first entry.
                if (AvRoomDataManager.get().isRoomOwner()) {
                    //房主
                    dataList.add(viewItemList[28])
                    if (isMyself) {
                        if (mRoomMicInfo != null) {
                            if (mRoomMicInfo.isMicMute) {
                                dataList.add(viewItemList[6])
                            } else {
                                dataList.add(viewItemList[1])
                            }
                        }
                        // Position -1 is excluded here, so the entry needs a real seat even though
                        // isToMic is true for -1.
                        if (isOnMicro && isToMic && micPosition != -1) {
                            dataList.add(viewItemList[5])
                        }

                        // Seats 1 to 3 never get the gift-value entry, even when gift values are
                        // shown and the target is on the mic.
                        if (micPosition != 1 && micPosition != 2 && micPosition != 3) {
                            if (isShowGiftValue && isOnMicro) {
                                dataList.add(viewItemList[16])
                            }
                        }

                        mvpView?.showRoomMicClickDialog(dataList, member.account)
                    } else {

                        if (micPosition != 1 && micPosition != 2 && micPosition != 3) {
                            if (isShowGiftValue && isOnMicro) {
                                dataList.add(viewItemList[16])
                            }
                        }


                        // This entry is offered only for targets who are neither admins nor the
                        // owner.
                        if (!isAdmin && !isRoomAdmin) {
                            dataList.add(viewItemList[3])
                        }

                        if (mRoomMicInfo != null) {
                            if (mRoomMicInfo.isMicMute) {
                                dataList.add(viewItemList[6])
                            } else {
                                dataList.add(viewItemList[1])
                            }
                        }

                        // On a seat that passes isToMic, an on-mic target gets one entry and an
                        // off-mic target another, unless the tap came from an MVP/VIP click.
                        if (isToMic && micPosition != -1) {
                            if (isOnMicro) {
                                dataList.add(viewItemList[2])
                            } else if (!isMvpVipClick) {
                                dataList.add(viewItemList[12])
                            }

                        }

                        //麦下用户
                        if (micPosition == Int.MIN_VALUE && AvRoomDataManager.get().isAuctionHost() && !isMvpVipClick) {
                            // Int.MIN_VALUE marks a user off the mic. isToMic is false there, so
                            // this cannot add the same entry twice alongside the one above.
                            dataList.add(viewItemList[12])
                        }

                        // If nothing was added beyond the single user-info entry, the lighter
                        // avatar dialog is shown in place of the full menu.
                        if (dataList.size == 1 && "用户信息" == dataList[0].mText) {
                            mvpView?.showMicAvatarClickDialog(dataList, member.account)
                        } else {
                            mvpView?.showRoomMicClickDialog(dataList, member.account)
                        }
                    }

                } else {
                    //用户
                    if (AvRoomDataManager.get().isSuperManager() || AvRoomDataManager.get().isManager()) {
                        //管理员
                        dataList.add(viewItemList[28])
                        if (isMyself) {
                            //自己
                            if (mRoomMicInfo != null) {
                                if (mRoomMicInfo.isMicMute) {
                                    dataList.add(viewItemList[6])
                                } else {
                                    dataList.add(viewItemList[1])
                                }
                            }
                            if (isOnMicro && isToMic && micPosition != -1) {
                                dataList.add(viewItemList[5])
                            }

                            if (micPosition != 1 && micPosition != 2 && micPosition != 3) {
                                if (isShowGiftValue && isOnMicro) {
                                    dataList.add(viewItemList[16])
                                }
                            }

                            //显示弹框
                            if (dataList.size == 1 && "用户信息" == dataList[0].mText) {
                                mvpView?.showMicAvatarClickDialog(dataList, member.account)
                            } else {
                                mvpView?.showRoomMicClickDialog(dataList, member.account)
                            }

                        } else {
                            //其他人

                            if (micPosition != 1 && micPosition != 2 && micPosition != 3) {
                                if (isShowGiftValue && isOnMicro) {
                                    dataList.add(viewItemList[16])
                                }
                            }

                            if (!isAdmin && !isRoomAdmin) {
                                dataList.add(viewItemList[3])
                            }

                            if (mRoomMicInfo != null) {
                                if (mRoomMicInfo.isMicMute) {
                                    dataList.add(viewItemList[6])
                                } else {
                                    dataList.add(viewItemList[1])
                                }
                            }
                            //管理员
                            if ((AvRoomDataManager.get().isSuperManager() && (!isRoomAdmin || micPosition == 0))
                                    || (AvRoomDataManager.get().isManager() && (!isRoomAdmin && !isSAdmin || micPosition == 0))) {
                                // A super manager may act on anyone but the owner; a manager on
                                // anyone but the owner or a super admin; seat 0 is open to both.
                                // The invite-style entry for off-mic targets also needs the viewer
                                // to be the auction host.
                                if (isToMic) {
                                    if (isOnMicro) {
                                        dataList.add(viewItemList[2])
                                    } else if (AvRoomDataManager.get().isAuctionHost()) {
                                        dataList.add(viewItemList[12])
                                    }
                                }

                            }

                            //麦下用户
                            if (micPosition == Int.MIN_VALUE && AvRoomDataManager.get().isAuctionHost() && !isMvpVipClick) {
                                dataList.add(viewItemList[12])
                            }

                            //显示弹框
                            if (dataList.size == 1 && "用户信息" == dataList[0].mText) {
                                mvpView?.showMicAvatarClickDialog(dataList, member.account)
                            } else {
                                mvpView?.showRoomMicClickDialog(dataList, member.account)
                            }
                        }

                    } else {
                        //用户 判断是否是自己是不是在麦上
                        //显示按钮
                        dataList.add(viewItemList[28])
                        // A plain user gets at most one extra entry: their own on-mic action, or,
                        // as auction host, the entry for an off-mic user.
                        if (isMyself) {
                            //自己在麦上
                            if (isOnMicro && isToMic) {
                                // Unlike the other branches, this does not exclude position -1, so
                                // a user at -1 who is on the mic still gets the entry.
                                dataList.add(viewItemList[5])
                            }
                        } else {
                            //麦下用户
                            if (micPosition == Int.MIN_VALUE && AvRoomDataManager.get().isAuctionHost() && !isMvpVipClick) {
                                dataList.add(viewItemList[12])
                            }
                        }
                        if (dataList.size == 1 && "用户信息" == dataList[0].mText) {
                            mvpView?.showMicAvatarClickDialog(dataList, member.account)
                        } else {
                            mvpView?.showRoomMicClickDialog(dataList, member.account)
                        }
                    }
                }

    }

}
