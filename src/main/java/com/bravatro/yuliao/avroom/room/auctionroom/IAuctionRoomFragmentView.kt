/*
 * Defines the screen-side callbacks an auction room uses: it receives the gift list and the
 * current bid, starts, stops or protects the bidding progress, and opens the dialogs for auction
 * start, result and the owner leaving. It also plays a transition animation chosen by a type code
 * and a result bean.
 */
package com.bravatro.yuliao.avroom.room.auctionroom

import com.bravatro.xchat_android_core.auction.bean.AuctionGiftInfoBean
import com.bravatro.xchat_android_core.auction.bean.AuctionResultBean
import com.bravatro.yuliao.avroom.base.IBaseRoomFragmentView

/**
 * 拍卖房间view
 */
interface IAuctionRoomFragmentView : IBaseRoomFragmentView{
    /**
     * 拍卖礼物数据回调
     */
    fun setAuctionGiftData(auctionGiftInfoList : MutableList<AuctionGiftInfoBean>)

    /**
     * 开始拍卖Progress滚动
     */
    fun startProgress()
    /**
     * 停止拍卖Progress滚动
     */
    fun dismissProgress()
    /**
     * Progress保护状态
     */
    fun goToProtect()
    /**
     * 更新竞拍价格
     */
    fun setBidVal(bidVal:Long)
    /**
     * 房主离开拍卖间弹框
     */
    fun goToAuctioneerLeaveDialog()
    /**
     * 拍卖结束弹框
     */
    fun goToResultDialog()
    /**
     * 拍卖开始弹窗
     */
    fun goToStartDialog()

    /**
     * 拍卖过渡动画
     */
    fun showTransitionAnim(type:Int, resultBean: AuctionResultBean?)
    fun t(string:String?)
}
