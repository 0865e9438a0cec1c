/*
 * Exposes the red-packet requests to the UI layer by forwarding each call to GiftRedPacketModel.
 * Every returned Single is passed through BaseViewModel's bindToDisposable() before the caller
 * subscribes. Scheduling and error logging are already applied by the model, so this layer adds
 * nothing else.
 */
package com.mellador.bibi.redpachet.viewmodel

import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketRecord
import com.bravatro.yuliao.base.BaseViewModel
import com.mellador.bibi.redpachet.model.GiftRedPacketModel

import io.reactivex.Single

/**
 * The paging methods pass pageSize on explicitly, so the model's own default never applies from
 * here; only this class's default of 20 does.
 */
class GiftRedPacketVm : BaseViewModel() {

    /**
     * 获取礼物红包列表
     */
    fun requestRedPacketList() : Single<ServiceResult<GiftRedPacket>> = GiftRedPacketModel
            .requestRedPacketList()
            .compose(bindToDisposable())

    //发送礼物红包
    fun requestSendRedPacket(type: Int,
                             giftPackId: String,
                             platformValue: String): Single<ServiceResult<GiftRedPacketInfo>> = GiftRedPacketModel.requestSendRedPacket(type, giftPackId, platformValue)
            .compose(bindToDisposable())

    //收到已领取的红包记录
    fun requestReceiveRecord(pageNum: Int, pageSize: Int = 20): Single<ServiceResult<List<GiftRedPacketRecord>>> = GiftRedPacketModel
            .requestReceiveRecord(pageNum, pageSize)
            .compose(bindToDisposable())

    //发出的红包记录
    fun requestSendRecord(pageNum: Int, pageSize: Int = 20): Single<ServiceResult<List<GiftRedPacketRecord>>> = GiftRedPacketModel
            .requestSendRecord(pageNum, pageSize)
            .compose(bindToDisposable())

    //房间内的有效红包
    fun requestRedPacketValidList(): Single<ServiceResult<List<GiftRedPacketInfo>>> = GiftRedPacketModel
            .requestRedPacketValidList()
            .compose(bindToDisposable())

    /**
     * Forwards only the packet id; the model adds the current uid.
     */
    fun requestRedPacketInfo(redpacketId: String): Single<ServiceResult<GiftRedPacketInfo>> = GiftRedPacketModel
            .requestRedPacketInfo(redpacketId)
            .compose(bindToDisposable())
}
