/*
 * Keeps the auction bid values shown on mic seats in step with server snapshots. Silent pushes and
 * active fetches both turn a snapshot into a uid-to-value map and apply it to every entry of the
 * room's mic queue map. A time version drops snapshots older than the last one applied. Active
 * fetches go through AuctionModel.bidGetAllVal, can rebroadcast the result as a custom chat room
 * message, and run again after a reconnect. The held disposables let a new fetch or reconnect sync
 * cancel the pending one.
 */
package com.bravatro.xchat_android_core.auction.model

import android.text.TextUtils
import android.util.LongSparseArray
import com.tordarel.utils.CurrentTimeUtils
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.bravatro.xchat_android_core.im.custom.bean.RoomGiftValueAttachment
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.room.giftvalue.GiftValueModel
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueCommonUpdate
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueData
import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue
import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.ListUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object AuctionBidderNumMrg {
    /**
     * Time of the newest snapshot applied; silent updates older than this are dropped.
     */
    var currentTimeVersion = 0L  //某个房间内竞拍的数据时间版本
    /**
     * Time of the last reconnect that was accepted, used for the five-second debounce in
     * handleReconnect.
     */
    var reConnectTimeFlag: Long = 0
    /**
     * Pending one-second reconnect timer, disposed by clearObserver and by each new accepted
     * reconnect.
     */
    private var connectionDisposable: Disposable? = null
    /**
     * In-flight bid fetch; each new fetch disposes it so only the latest result is applied.
     */
    private var updateDisposable: Disposable? = null

    /**
     * Cancels the pending reconnect sync first, then removes auction observers from every queue
     * entry; if the map is null only the dispose happens.
     */
    fun clearObserver() {
        connectionDisposable?.dispose()
        AvRoomDataManager.get().mMicQueueMemberMap?:return
        val size = AvRoomDataManager.get().mMicQueueMemberMap.size()
        for(i in 0 until size){
            AvRoomDataManager.get().mMicQueueMemberMap.keyAt(i)
            val queueInfo = AvRoomDataManager.get().mMicQueueMemberMap.valueAt(i)
            queueInfo?.giftValueData?.removeAuctionObserver()
        }
    }

    /**
     * 静默更新
     */
    fun updateMicQueueCharm(giftValueCommonUpdate: GiftValueCommonUpdate?) {
        giftValueCommonUpdate?:return
        val roomGiftValue = giftValueCommonUpdate.roomGiftValue?:return
        if(ListUtils.isListEmpty(roomGiftValue.giftValueVos))return
        //静默更新不符合最新数据版本
        if(roomGiftValue.currentTime < currentTimeVersion)return
        currentTimeVersion = roomGiftValue.currentTime
        updateAllMicBidderValue(roomGiftValue.giftValueVos)
    }

    /**
     * 更新竞拍值(静默更新)
     */
    private fun updateAllMicBidderValue(giftValueVos: List<IndexGiftValue>?) {
        giftValueVos?:return
        if(giftValueVos.isEmpty())return
        // If a uid appears twice, the later value replaces the earlier one.
        val uid2ValueVoMap = LongSparseArray<Long>()
        for(giftValueVo in giftValueVos){
            uid2ValueVoMap.put(giftValueVo.uid,giftValueVo.giftValue)
        }

        //遍历所有上麦用户(不管上没上麦,都需要进行更新)
        AvRoomDataManager.get().mMicQueueMemberMap?:return
        val size = AvRoomDataManager.get().mMicQueueMemberMap.size()
        for(i in 0 until size){
            val queueInfo = AvRoomDataManager.get().mMicQueueMemberMap.valueAt(i)
            queueInfo ?: continue
            queueInfo.mChatRoomMember ?: continue
            if(TextUtils.isEmpty(queueInfo.mChatRoomMember.account)) continue
            // Entries without giftValueData are skipped here, while the active path creates one.
            queueInfo.giftValueData?:continue
            // The default -1 marks a uid absent from the snapshot; the account string is parsed to
            // a long first.
            val value = uid2ValueVoMap.get(JavaUtil.str2long(queueInfo.mChatRoomMember.account),-1)
            //当前用户数据为最新数据,并无变化时，无需进行刷新
            if(value == -1L) continue
            queueInfo.giftValueData.updateAuctionValue(value)
        }
    }
    /**
     * 更新房间竞拍值相关数据(主动更新)
     */
    fun updateRoomBidderValue(roomGiftValue: RoomGiftValue?,considerTime:Boolean) {
        roomGiftValue?:return
        // With considerTime the snapshot must be strictly newer than GiftValueModel's version, so
        // 100 against 100 is skipped; without it the snapshot is always applied.
        if(considerTime && roomGiftValue.currentTime <= GiftValueModel.get().currentTimeVersion)return

        currentTimeVersion = roomGiftValue.currentTime
        updateAllMicBidderValueByMsg(roomGiftValue)
    }

    /**
     * 更新房间内上麦身份用户竞价值和榜单排名(主动更新)
     */
    private fun updateAllMicBidderValueByMsg(roomGiftValue: RoomGiftValue?) {
        roomGiftValue?:return
        val giftValueVos = roomGiftValue.giftValueVos?:return
        if(giftValueVos.isEmpty())return

        val mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap?:return
        // Set here as well, so results from the network fetch also advance the version.
        currentTimeVersion = roomGiftValue.currentTime

        val uid2ValueVoMap = LongSparseArray<Long>()
        for(giftValueVo in giftValueVos){
            uid2ValueVoMap.put(giftValueVo.uid,giftValueVo.giftValue)
        }

        /**
         * 遍历所有上麦用户(不管上没上麦,都需要进行更新)
         */
        val size = mMicQueueMemberMap.size()
        for(i in 0 until size){
            mMicQueueMemberMap.keyAt(i)
            val queueInfo = mMicQueueMemberMap.valueAt(i)
            queueInfo ?: continue
            queueInfo.mChatRoomMember ?: continue
            val uid = JavaUtil.str2long(queueInfo.mChatRoomMember.account)
            // Creates the data holder so that seats missing one can still take the new value.
            if(queueInfo.giftValueData == null){
                queueInfo.giftValueData = GiftValueData()
            }

            val value = uid2ValueVoMap.get(uid,-1)
            //当前用户数据为最新数据,并无变化时，无需进行刷新
            if(value == -1L) continue
            queueInfo.giftValueData.updateAuctionValue(value)

        }
    }

    /**
     * 更新房间竞拍值相关数据
     */
    fun updateRoomBidderValue(
        isNeedSendRoomMsg: Boolean,
        micUidList: String,
        callBack: CallBack<String>?
    ) {
        updateDisposable?.dispose()
        AuctionModel.bidGetAllVal(AvRoomDataManager.get().roomUid, micUidList)
            .doOnSubscribe{updateDisposable = it}
            .doOnError{
                 // Failures report code 0 and nothing is retried.
                 callBack?.onFail(0,"onFail")
            }
            .doOnSuccess{roomGiftValue ->
                updateAllMicBidderValueByMsg(roomGiftValue)
                callBack?.onSuccess("onSuccess")
                // The broadcast comes only after the local seats are updated and the callback has
                // fired.
                if (isNeedSendRoomMsg) sendRoomBidderValueMsg(roomGiftValue)
            }
            .subscribe({ }, { })

    }

    /**
     * 发送属性：房间内所有麦上用户集合
     */
    private fun sendRoomBidderValueMsg(roomGiftValue: RoomGiftValue?) {
        if (roomGiftValue == null) return
        //创建自定义消息
        val attachment: RoomGiftValueAttachment =
            RoomGiftValueAttachment(422)
        // The whole snapshot travels in the attachment and is sent to the current room id; the
        // null callback means the send result is not observed.
        attachment.roomGiftValue = roomGiftValue
        val chatRoomMessage: ChatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(
            AvRoomDataManager.get().roomId2Str,
            attachment as MsgAttachment
        )
        IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, null)
    }

    /**
     * 断线重连后同步一次当前房间竞拍信息
     */
    fun handleReconnect(isNeedSendRoomMsg: Boolean) {
        val currentTime = CurrentTimeUtils.getCurrentTime()
        //时间间隔小于5秒的重连可以忽略
        if (currentTime - reConnectTimeFlag < 5 * 1000) return
        reConnectTimeFlag = currentTime
        connectionDisposable?.dispose()
        // The fetch waits one second on the main thread; a timer still pending from an earlier
        // reconnect was disposed just above.
        Single.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .doOnSubscribe{connectionDisposable = it}
            .doOnError{ }
            .doOnSuccess{
                // The uid list is read when the timer fires, not when the reconnect happened.
                val bidderMicUidList = AvRoomDataManager.get().bidderMicUidList
                updateRoomBidderValue(true, bidderMicUidList, null)
            }
            .subscribe()
    }

    /**
     * 将1~3号麦位的竞拍值重置为0
     */
    fun refreshValue(){
        updateByPos(1,0)
        updateByPos(2,0)
        updateByPos(3,0)
    }
    /**
     * The seat is looked up by mic position key. The update is skipped when the stored value
     * already equals newValue, so with old 0 and new 0 nothing happens; a null old value still
     * updates.
     */
    private fun updateByPos(micPosition:Int,newValue:Long){
        val mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap?:return
        val queueInfo = mMicQueueMemberMap[micPosition]
        queueInfo?:return
        queueInfo.giftValueData?:return
        val oldValue = queueInfo.giftValueData.auctionValue.value
        if(oldValue != null && oldValue == newValue)return
        queueInfo.giftValueData.updateAuctionValue(newValue)
    }

    fun handleDownMic(micPosition: Int, account: String?) {

    }
}
