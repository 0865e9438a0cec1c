/*
 * Drives a werewolf-game voice room screen. Each public method calls KillWerewolfModel and
 * subscribes with a (value, error) callback. On success it updates shared AvRoomDataManager state
 * and tells the view to refresh; on failure it usually shows the error as a toast. Game state
 * lives in AvRoomDataManager rather than in this presenter: whether a round has started, the day
 * number, roles and prepare flags. The view reads that state after each update call. Day,
 * identity-card, tip and judge lines are built as custom chat room messages and appended through
 * AvRoomDataManager. Seat and avatar clicks pick entries from the view's option list by fixed
 * keys, depending on whether the user is seated and whether the game has started.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import android.util.SparseArray
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tordarel.toast.SingleToastUtil
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.RoomLRSMsgAttachment
import com.bravatro.xchat_android_core.bean.RoomLRSMsgInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.room.bean.LRSGameGoodsInfo
import com.bravatro.xchat_android_core.room.model.KillWerewolfModel
import com.bravatro.xchat_android_library.widget.ViewItem
import com.bravatro.yuliao.avroom.base.BaseRoomPresenter

/**
 * Every callback below reports to mvpView, which is inherited from BaseRoomPresenter.
 */
class KillWerewolfRoomPresenter : BaseRoomPresenter<IKillWerewolfRoomFragmentView>() {

    //游戏商品信息
    var lrsGameGoodsInfo: LRSGameGoodsInfo? = null

    //快捷聊天信息
    val lrsQuickMessageList = mutableListOf<String>()

    private var killWerewolfModel: KillWerewolfModel

    init {
        killWerewolfModel = KillWerewolfModel.getInstance()
    }

    //获取游戏信息
    fun getLRSGameInfo() {
        // Game info, goods info and quick messages are three separate requests whose callbacks are
        // handled independently. A failed request is ignored without a toast and leaves prior
        // state as it was.
        killWerewolfModel.lrsGameInfo.subscribe { info, throwable ->
            if (throwable == null) {
                // Only gameStatus 1 counts as started; any other value takes the prepare branch.
                // For example, status 0 stores false, saves the prepare list and redraws prepare
                // status.
                AvRoomDataManager.get().lrsIsStart = info.gameStatus == 1
                //是否开局
                if (AvRoomDataManager.get().lrsIsStart) {
                    AvRoomDataManager.get().lrsCurrentDay = info.days
                    // The stored flag is the inverse of isDark, so a dark phase stores
                    // lrsCurrentIsWhite as false.
                    AvRoomDataManager.get().lrsCurrentIsWhite = !info.isDark
                    AvRoomDataManager.get().setLrsInfo(info.roles)
                    // The identity card is shown only when the server reports day 1; on day 2 or
                    // later only showIdentity runs.
                    if (info.days == 1) {
                        mvpView.showIdentityCard()
                    }
                    mvpView.showIdentity()
                    mvpView.updatePrepareStatus()
                } else {
                    AvRoomDataManager.get().lrsIsStart = false
                    // Before the start, the server's prepare list is stored so updatePrepareStatus
                    // can draw who is ready.
                    AvRoomDataManager.get().setLrsMicPrepareInfo(info.prepares)
                    mvpView.updatePrepareStatus()
                    mvpView.showIPVirtualImage()
                }
            }
        }

        killWerewolfModel.lrsGameGoodsInfo.subscribe { info, throwable ->
            if (throwable == null) {
                lrsGameGoodsInfo = info
                // The whole goods info is kept for later reads, and its ymk value is handed to the
                // view as the price.
                mvpView.setYanMaiPrice(info.ymk)
            }
        }

        killWerewolfModel.lrsGameQuickMessage.subscribe { list, throwable ->
            if (throwable == null) {
                // Clearing before adding makes a repeat fetch replace the quick-message list
                // rather than append duplicates.
                lrsQuickMessageList.clear()
                lrsQuickMessageList.addAll(list)
            }
        }
    }

    //开始游戏
    fun startGame() {
        // Only failures are surfaced; on success the view is not told anything here.
        killWerewolfModel.startGame().subscribe { s, throwable ->
            if (throwable != null) {
                SingleToastUtil.showToast(throwable.message)
            }
        }
    }

    //结束游戏
    fun gameOver() {
        // Both the result and the error are discarded.
        killWerewolfModel.gameOver().subscribe { s, throwable ->

        }
    }

    //准备
    fun prepare() {
        // The server receives the user's own seat index plus 2, so seat 0 is sent as 2.
        // getMicPosition returns -1 when the user holds no seat (as checked below), in which case
        // 1 is sent.
        val micPosition: Int =
            AvRoomDataManager.get().getMicPosition(AuthModel.get().currentUid) + 2
        killWerewolfModel.prepare(micPosition).subscribe { s, throwable ->
            if (throwable == null) {
                // The local prepare flag is set only after the server accepts.
                // microPhonePositionClick reads it to block seat changes while prepared.
                AvRoomDataManager.get().lrsSelfIsPrepare = true
                mvpView.updatePrepareStatus()
            } else {
                SingleToastUtil.showToast(throwable.message)
            }
        }
    }

    //取消准备
    fun cancelPrepare() {
        val micPosition: Int =
            AvRoomDataManager.get().getMicPosition(AuthModel.get().currentUid) + 2
        killWerewolfModel.cancelPrepare(micPosition).subscribe { s, throwable ->
            if (throwable == null) {
                // The flag is cleared only on success, so a failed cancel leaves the user marked
                // as prepared.
                AvRoomDataManager.get().lrsSelfIsPrepare = false
                mvpView.updatePrepareStatus()
            } else {
                SingleToastUtil.showToast(throwable.message)
            }
        }
    }

    /**
     * Grabs the identity card the player picked in the steal-identity dialog: type 1 is the
     * werewolf card, any other type the seer card. price is the card's listed price, which the
     * server charges; it is not checked here.
     */
    fun buyIdentityCard(type: Int, price: Int) {
        if (type == 1) buyWerewolf() else buySeer()
    }

    //抢身份:狼人
    fun buyWerewolf() {
        val micPosition: Int =
            AvRoomDataManager.get().getMicPosition(AuthModel.get().currentUid) + 2
        // buyWerewolf and buySeer differ only in endpoint and in the card code passed to the view.
        // The codes are 1 for werewolf and 2 for seer, the same codes addIdentityCardMessage maps
        // to those roles.
        killWerewolfModel.buyWerewolf(micPosition).subscribe { s, throwable ->
            if (throwable == null) {
                SingleToastUtil.showToast("抢身份成功")
                mvpView.onIdentityCardBuySuccess(1)
            } else {
                mvpView.onIdentityCardBuyFailed(1)
                SingleToastUtil.showToast(throwable.message)
            }
        }
    }

    //抢身份:预言家
    fun buySeer() {
        val micPosition: Int =
            AvRoomDataManager.get().getMicPosition(AuthModel.get().currentUid) + 2
        killWerewolfModel.buySeer(micPosition).subscribe { s, throwable ->
            if (throwable == null) {
                SingleToastUtil.showToast("抢身份成功")
                mvpView.onIdentityCardBuySuccess(2)
            } else {
                mvpView.onIdentityCardBuyFailed(2)
                SingleToastUtil.showToast(throwable.message)
            }
        }
    }

    //查验身份
    fun checkIdentity(serialNumber: Int) {
        // A result of "1" is read as werewolf and anything else as good. For example, checking
        // number 3 with result "1" adds a judge line and a tip both naming 3 as werewolf, then
        // passes the raw result to the view.
        killWerewolfModel.checkIdentity(serialNumber).subscribe { s, throwable ->
            if (throwable == null) {
                this.addJudgeMessage(
                    "本轮查验的${serialNumber}号身份为${
                        if (s == "1") {
                            "狼人"
                        } else {
                            "好人"
                        }
                    }"
                )
                this.addTipMessage(
                    "你昨晚查验${serialNumber}号是${
                        if (s == "1") {
                            "狼人"
                        } else {
                            "好人"
                        }
                    }，白天把你的查验结果告诉其他玩家，带领其他玩家一起找出狼人吧。"
                )
                mvpView.prophetCheckIdentityResult(s)
            } else {
                SingleToastUtil.showToast(throwable.message)
                mvpView.prophetCheckIdentityFailed()
            }
        }
    }

    //未查验
    fun noCheckIdentity() {
        // This is local only: a toast and a tip line, with no server call.
        SingleToastUtil.showToast("您未查验任何玩家")
        this.addTipMessage("您未查验任何玩家")
    }

    //狼人刀人投票
    fun werewolfVoteChange(killSerialNumber: Int) {
        val micPosition: Int =
            AvRoomDataManager.get().getMicPosition(AuthModel.get().currentUid) + 2
        // Vote change and vote confirm send the same seat-plus-2 and target number and differ only
        // in endpoint. Only errors are surfaced.
        killWerewolfModel.werewolfVoteChange(micPosition, killSerialNumber)
            .subscribe { s, throwable ->
                if (throwable != null) {
                    SingleToastUtil.showToast(throwable.message)
                }
            }
    }

    //狼人刀人确认
    fun werewolfVoteConfirm(killSerialNumber: Int) {
        val micPosition: Int =
            AvRoomDataManager.get().getMicPosition(AuthModel.get().currentUid) + 2
        killWerewolfModel.werewolfVoteConfirm(micPosition, killSerialNumber)
            .subscribe { s, throwable ->
                if (throwable != null) {
                    SingleToastUtil.showToast(throwable.message)
                }
            }
    }

    //猎人开枪
    fun hunterShootConfirm(killSerialNumber: Int) {
        // Unlike the other actions, no seat of the caller is sent, only the target's serial
        // number.
        killWerewolfModel.hunterShootConfirm(killSerialNumber).subscribe { s, throwable ->
            if (throwable != null) {
                SingleToastUtil.showToast(throwable.message)
            }
        }
    }

    //遗言结束
    fun overLastWords(successCallback: () -> Unit) {
        // These speech actions read selfMicPosition instead of getMicPosition(currentUid), still
        // adding 2. The callback runs only after the server accepts, so the caller can react there
        // knowing the step went through.
        val micPosition: Int =
            AvRoomDataManager.get().selfMicPosition + 2
        killWerewolfModel.overLastWords(micPosition).subscribe { s, throwable ->
            if (throwable != null) {
                SingleToastUtil.showToast(throwable.message)
            } else {
                successCallback()
            }
        }
    }

    //结束发言
    fun overSpeak(successCallback: () -> Unit) {
        val micPosition: Int =
            AvRoomDataManager.get().selfMicPosition + 2
        killWerewolfModel.overSpeak(micPosition).subscribe { s, throwable ->
            if (throwable != null) {
                SingleToastUtil.showToast(throwable.message)
            } else {
                successCallback()
            }
        }
    }

    //购买时间
    fun buySpeechTime(successCallback: () -> Unit) {
        val micPosition: Int =
            AvRoomDataManager.get().selfMicPosition + 2
        killWerewolfModel.buySpeechTime(micPosition).subscribe { s, throwable ->
            if (throwable != null) {
                SingleToastUtil.showToast(throwable.message)
            } else {
                successCallback()
            }
        }
    }

    //全员投票
    fun allVote(killSerialNumber: Int) {
        val micPosition: Int =
            AvRoomDataManager.get().selfMicPosition + 2
        // Same seat-plus-2 as the other votes; only errors are surfaced.
        killWerewolfModel.allVote(micPosition, killSerialNumber).subscribe { s, throwable ->
            if (throwable != null) {
                SingleToastUtil.showToast(throwable.message)
            }
        }
    }

    //天数信息
    fun addDayMessage(isWhiteDay: Boolean, content: String = "第一天") {
        // Without a current room there is no room id to build a message with, so nothing is added.
        val currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo
        if (currentRoomInfo != null) {
            val lrsMsgAttachment = RoomLRSMsgAttachment()
            val lrsMsgInfo = RoomLRSMsgInfo()
            // Type 3 marks a day line. Tips and identity cards set type 1 and judge lines type 2;
            // these are the only type codes this class sets.
            lrsMsgInfo.type = 3
            lrsMsgInfo.isWhiteDay = isWhiteDay
            lrsMsgInfo.content = content
            // Serializing the bean to a string and parsing it back yields a fastjson JSONObject,
            // the form the attachment's data field is given.
            lrsMsgAttachment.data = JSON.parseObject(
                JSON.toJSONString(lrsMsgInfo), JSONObject::class.java
            )
            val chatRoomMessage: ChatRoomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(
                    currentRoomInfo.roomId.toString(),
                    lrsMsgAttachment
                )
            addMessages(chatRoomMessage)
        }
    }

    //身份卡信息
    fun addIdentityCardMessage(identityCardType: Int) {
        val currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo
        if (currentRoomInfo != null) {
            val lrsMsgAttachment = RoomLRSMsgAttachment()
            val lrsMsgInfo = RoomLRSMsgInfo()
            lrsMsgInfo.type = 1
            // Codes 1, 2 and 3 give the werewolf, seer and hunter text. Any other code, including
            // 0, falls back to the villager text.
            lrsMsgInfo.content = when (identityCardType) {
                1 -> {
                    "你是狼人，每晚可以杀死一名玩家，夜晚与狼队友商量对策在白天进行策略，杀死所有好人即可获得游戏胜利。"
                }
                2 -> {
                    "你是预言家，每晚可以查验一名玩家的身份，知道他是好人还是狼人。利用你的技能，分析找出狼人，将所有狼人投票出局即可获得游戏胜利。"
                }
                3 -> {
                    "你是猎人，当你出局时，可以开枪带走一名玩家，利用好你的技能，带走狼人提高好人的胜率，将狼人投票出局即可获得游戏胜利。"
                }
                else -> {
                    "你是村民，没有特殊能力，通过其他玩家的发言或行为，靠推理分析找出所有狼人，将狼人投票出局即可获得游戏胜利。"
                }
            }
            lrsMsgAttachment.data = JSON.parseObject(
                JSON.toJSONString(lrsMsgInfo), JSONObject::class.java
            )
            val chatRoomMessage: ChatRoomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(
                    currentRoomInfo.roomId.toString(),
                    lrsMsgAttachment
                )
            addMessages(chatRoomMessage)
        }
    }

    //提示信息
    fun addTipMessage(content: String) {
        val currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo
        if (currentRoomInfo != null) {
            val lrsMsgAttachment = RoomLRSMsgAttachment()
            val lrsMsgInfo = RoomLRSMsgInfo()
            lrsMsgInfo.type = 1
            lrsMsgInfo.content = content
            lrsMsgAttachment.data = JSON.parseObject(
                JSON.toJSONString(lrsMsgInfo), JSONObject::class.java
            )
            val chatRoomMessage: ChatRoomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(
                    currentRoomInfo.roomId.toString(),
                    lrsMsgAttachment
                )
            addMessages(chatRoomMessage)
        }
    }

    //法官信息
    fun addJudgeMessage(content: String) {
        val currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo
        if (currentRoomInfo != null) {
            val lrsMsgAttachment = RoomLRSMsgAttachment()
            val lrsMsgInfo = RoomLRSMsgInfo()
            lrsMsgInfo.type = 2
            lrsMsgInfo.content = content
            lrsMsgAttachment.data = JSON.parseObject(
                JSON.toJSONString(lrsMsgInfo), JSONObject::class.java
            )
            val chatRoomMessage: ChatRoomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(
                    currentRoomInfo.roomId.toString(),
                    lrsMsgAttachment
                )
            addMessages(chatRoomMessage)
        }
    }

    /**
     * All game narration above goes through AvRoomDataManager.addChatRoomMessage, not the
     * IMNetEaseManager send path used by sendQuickMessage.
     */
    private fun addMessages(msg: ChatRoomMessage) {
        AvRoomDataManager.get().addChatRoomMessage(msg)
    }

    //发送快捷消息
    fun sendQuickMessage(message: String) {
        // AvRoomDataManager builds the message from the text, and it is sent with false as the
        // second argument. The message returned on success goes to the view.
        IMNetEaseManager.get().sendChatRoomMessage(
            AvRoomDataManager.get().sendLRSRoomQuickMessage(message), false
        ).subscribe { chatRoomMessage, throwable ->
            if (throwable != null) {
                SingleToastUtil.showToast("发送房间信息失败:" + throwable.message);
            } else {
                mvpView?.onSendQuickMessageSuccess(chatRoomMessage)
            }
        }
    }

    /**
     * 麦位点击
     *
     * @param micPosition    麦位信息
     * @param chatRoomMember 麦上用户信息
     */
    override fun microPhonePositionClick(micPosition: Int, chatRoomMember: ChatRoomMember?) {
        // When isOwnerOnMic is false, any seat click goes straight to toUpMicroPhone with no
        // prepare check.
        if (AvRoomDataManager.get().isOwnerOnMic) {
            // -1 from getMicPosition is seat 1's holder (e.g. the owner), who gets a menu for the seat.
            var notOnMic = AvRoomDataManager.get().getMicPosition(AuthModel.get().currentUid) == -1
            if (notOnMic) {
                if (mvpView == null) return
                // A member holding only the current uid is built so the view can produce the
                // option list for the clicked seat. Only keys 30 and 29 of that list are offered.
                val member = ChatRoomMember()
                member.account = AuthModel.get().currentUid.toString()
                val avatarButtonItemList: SparseArray<ViewItem> = mvpView!!.getAvatarButtonItemList(
                    micPosition,
                    member,
                    AvRoomDataManager.get().mCurrentRoomInfo
                )
                val optionItems: MutableList<ViewItem> = ArrayList()
                optionItems.add(avatarButtonItemList[30])
                optionItems.add(avatarButtonItemList[29])
                mvpView!!.showRoomMicClickDialog(optionItems, AuthModel.get().currentUid.toString())
            } else {
                // A prepared user must cancel first, since prepare and cancelPrepare send the
                // current seat plus 2 and moving would change that seat.
                if (AvRoomDataManager.get().lrsSelfIsPrepare) {
                    SingleToastUtil.showToast("请先取消准备")
                } else {
                    val account = AuthModel.get().currentUid.toString()
                    mvpView.toUpMicroPhone(micPosition, account, false)
                }
            }
        } else {
            val account = AuthModel.get().currentUid.toString()
            mvpView.toUpMicroPhone(micPosition, account, false)
        }
    }

    /**
     * 处理麦上用户点击
     *
     * @param micPosition  麦位置
     * @param account      点击用户
     * @param isGiftClick  是否再点击面板时点击了礼物按钮
     */
    override fun avatarClick(
        micPosition: Int, account: String?, isGiftClick: Boolean
    ) {
        // Without a current room no dialog is shown.
        val currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return
        var queueMemberInfoByAccount =
            AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition)
        // The member queued on the clicked seat is preferred, then the chat room member for the
        // account, then a bare member holding just the account. This guarantees an account for
        // isOnMic and the dialog.
        var clickAvatarMember =
            if (queueMemberInfoByAccount == null) AvRoomDataManager.get()
                .getChatRoomMember(account) else queueMemberInfoByAccount.mChatRoomMember
        if (clickAvatarMember == null) {
            val member = ChatRoomMember()
            member.account = account
            clickAvatarMember = member
        }
        //这个人是否在麦上
        var onMic: Boolean = AvRoomDataManager.get().isOnMic(clickAvatarMember!!.account)
        //游戏是否开始
        val lrsSelfRoomGameStart = AvRoomDataManager.get().isLRSRoomGameStart
        if (mvpView == null) return
        //点击头像对应提供的操作逻辑
        val avatarButtonItemList = mvpView!!.getAvatarButtonItemList(
            micPosition, clickAvatarMember, currentRoomInfo
        )
        val avatarOptionItems = ArrayList<ViewItem>()
        //自己是否在麦位上
        val selfMicPosition = AvRoomDataManager.get()
            .getMicPosition(AuthModel.get().currentUid)
        // If the user holds no seat, micPosition -1 before the start gives key 5. Otherwise,
        // before the start, the user gets key 2 if the clicked person is seated or key 30 if not,
        // plus key 3. Seated users get key 5 only on their own seat before the start. Key 28 is
        // added in every case, so after the start it is the only option.
        if (selfMicPosition == -1) {
            if (micPosition == -1 && !lrsSelfRoomGameStart) {
                avatarOptionItems.add(avatarButtonItemList[5])
            } else {
                if (!lrsSelfRoomGameStart) {
                    if (onMic) {
                        avatarOptionItems.add(avatarButtonItemList[2])
                    } else {
                        avatarOptionItems.add(avatarButtonItemList[30])
                    }
                    avatarOptionItems.add(avatarButtonItemList[3])
                }
            }
            avatarOptionItems.add(avatarButtonItemList[28])
        } else {
            //自己在麦位上
            if (selfMicPosition == micPosition) {
                if (!lrsSelfRoomGameStart) {
                    avatarOptionItems.add(avatarButtonItemList[5])
                }
            }
            avatarOptionItems.add(avatarButtonItemList[28])
        }
        mvpView!!.showRoomMicClickDialog(avatarOptionItems, clickAvatarMember!!.account)
    }
}
