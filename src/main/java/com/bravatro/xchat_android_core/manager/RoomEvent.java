/*
 * One chat-room event on IMNetEaseManager's room event stream. The int event code tells
 * subscribers what happened; the other fields carry whatever that code needs (the message, the
 * member, a mic position, a gift or auction payload). Setters return the event so that senders
 * build it in one chain: new RoomEvent().setEvent(34).setGiftReceiveInfo(info).
 */
package com.bravatro.xchat_android_core.manager;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_core.auction.bean.AuctionBidHighVal;
import com.bravatro.xchat_android_core.auction.bean.AuctionResultBean;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NobleAttachment;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.bravatro.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.bravatro.xchat_android_core.room.auction.bean.AuctionInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;

import java.util.List;

public class RoomEvent {

    private int event;
    private String account;
    private String avatar;
    private int code;
    private String msg;
    private int micPosition;
    private List<Integer> micPositionList;
    private ChatRoomMessage chatRoomMessage;
    private ChatRoomMember chatRoomMember;
    private CustomAttachment customAttachment;
    private IMMessage imMessage;
    private ChatRoomKickOutEvent reason;
    private RoomInfo roomInfo;
    private RoomQueueInfo roomQueueInfo;
    private RoomQueueMsgAttachment queueMsgAttachment;
    private CarAttachment roomCarMsgAttachment;
    private NobleAttachment roomNobleMsgAttachment;
    private GiftReceiveInfo giftReceiveInfo;
    private GiftReceiveInfo multiGiftReceiveInfo;
    private List<GiftReceiveInfo> multiLuckyGiftReceiveInfos;
    private MagicReceivedInfo magicReceivedInfo;
    private MultiMagicReceivedInfo multiMagicReceivedInfo;
    private AuctionInfo auctionInfo;
    private int auctionState;
    private int bidderNum;
    private AuctionBidHighVal auctionBidHighVal;
    private AuctionResultBean auctionResultBean;

    public int getEvent() {
        return event;
    }

    public RoomEvent setEvent(int event) {
        this.event = event;
        return this;
    }

    public String getAccount() {
        return account;
    }

    public RoomEvent setAccount(String account) {
        this.account = account;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public RoomEvent setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public int getCode() {
        return code;
    }

    public RoomEvent setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public RoomEvent setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public int getMicPosition() {
        return micPosition;
    }

    public RoomEvent setMicPosition(int micPosition) {
        this.micPosition = micPosition;
        return this;
    }

    public List<Integer> getMicPositionList() {
        return micPositionList;
    }

    public RoomEvent setMicPositionList(List<Integer> micPositionList) {
        this.micPositionList = micPositionList;
        return this;
    }

    public ChatRoomMessage getChatRoomMessage() {
        return chatRoomMessage;
    }

    public RoomEvent setChatRoomMessage(ChatRoomMessage chatRoomMessage) {
        this.chatRoomMessage = chatRoomMessage;
        return this;
    }

    public ChatRoomMember getChatRoomMember() {
        return chatRoomMember;
    }

    public RoomEvent setChatRoomMember(ChatRoomMember chatRoomMember) {
        this.chatRoomMember = chatRoomMember;
        return this;
    }

    public CustomAttachment getCustomAttachment() {
        return customAttachment;
    }

    public RoomEvent setCustomAttachment(CustomAttachment customAttachment) {
        this.customAttachment = customAttachment;
        return this;
    }

    public IMMessage getImMessage() {
        return imMessage;
    }

    public RoomEvent setImMessage(IMMessage imMessage) {
        this.imMessage = imMessage;
        return this;
    }

    public ChatRoomKickOutEvent getReason() {
        return reason;
    }

    public RoomEvent setReason(ChatRoomKickOutEvent reason) {
        this.reason = reason;
        return this;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public RoomEvent setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        return this;
    }

    public RoomQueueInfo getRoomQueueInfo() {
        return roomQueueInfo;
    }

    public RoomEvent setRoomQueueInfo(RoomQueueInfo roomQueueInfo) {
        this.roomQueueInfo = roomQueueInfo;
        return this;
    }

    public RoomQueueMsgAttachment getQueueMsgAttachment() {
        return queueMsgAttachment;
    }

    public RoomEvent setQueueMsgAttachment(RoomQueueMsgAttachment queueMsgAttachment) {
        this.queueMsgAttachment = queueMsgAttachment;
        return this;
    }

    public CarAttachment getRoomCarMsgAttachment() {
        return roomCarMsgAttachment;
    }

    public RoomEvent setRoomCarMsgAttachment(CarAttachment roomCarMsgAttachment) {
        this.roomCarMsgAttachment = roomCarMsgAttachment;
        return this;
    }

    public NobleAttachment getRoomNobleMsgAttachment() {
        return roomNobleMsgAttachment;
    }

    public RoomEvent setRoomNobleMsgAttachment(NobleAttachment roomNobleMsgAttachment) {
        this.roomNobleMsgAttachment = roomNobleMsgAttachment;
        return this;
    }

    public GiftReceiveInfo getGiftReceiveInfo() {
        return giftReceiveInfo;
    }

    public RoomEvent setGiftReceiveInfo(GiftReceiveInfo giftReceiveInfo) {
        this.giftReceiveInfo = giftReceiveInfo;
        return this;
    }

    public GiftReceiveInfo getMultiGiftReceiveInfo() {
        return multiGiftReceiveInfo;
    }

    public RoomEvent setMultiGiftReceiveInfo(GiftReceiveInfo multiGiftReceiveInfo) {
        this.multiGiftReceiveInfo = multiGiftReceiveInfo;
        return this;
    }

    public List<GiftReceiveInfo> getMultiLuckyGiftReceiveInfos() {
        return multiLuckyGiftReceiveInfos;
    }

    public RoomEvent setMultiLuckyGiftReceiveInfos(List<GiftReceiveInfo> multiLuckyGiftReceiveInfos) {
        this.multiLuckyGiftReceiveInfos = multiLuckyGiftReceiveInfos;
        return this;
    }

    public MagicReceivedInfo getMagicReceivedInfo() {
        return magicReceivedInfo;
    }

    public RoomEvent setMagicReceivedInfo(MagicReceivedInfo magicReceivedInfo) {
        this.magicReceivedInfo = magicReceivedInfo;
        return this;
    }

    public MultiMagicReceivedInfo getMultiMagicReceivedInfo() {
        return multiMagicReceivedInfo;
    }

    public RoomEvent setMultiMagicReceivedInfo(MultiMagicReceivedInfo multiMagicReceivedInfo) {
        this.multiMagicReceivedInfo = multiMagicReceivedInfo;
        return this;
    }

    public AuctionInfo getAuctionInfo() {
        return auctionInfo;
    }

    public RoomEvent setAuctionInfo(AuctionInfo auctionInfo) {
        this.auctionInfo = auctionInfo;
        return this;
    }

    public int getAuctionState() {
        return auctionState;
    }

    public RoomEvent setAuctionState(int auctionState) {
        this.auctionState = auctionState;
        return this;
    }

    public int getBidderNum() {
        return bidderNum;
    }

    public RoomEvent setBidderNum(int bidderNum) {
        this.bidderNum = bidderNum;
        return this;
    }

    public AuctionBidHighVal getAuctionBidHighVal() {
        return auctionBidHighVal;
    }

    public RoomEvent setAuctionBidHighVal(AuctionBidHighVal auctionBidHighVal) {
        this.auctionBidHighVal = auctionBidHighVal;
        return this;
    }

    public AuctionResultBean getAuctionResultBean() {
        return auctionResultBean;
    }

    public RoomEvent setAuctionResultBean(AuctionResultBean auctionResultBean) {
        this.auctionResultBean = auctionResultBean;
        return this;
    }
}
