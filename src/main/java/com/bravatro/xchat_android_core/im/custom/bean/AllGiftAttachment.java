/*
 * Wraps a whole-server gift notice stored as one AllGiftInfo, and keeps the notify level id
 * tracked by IRechargeLimitAttachment equal to that info's notifyLevelId. Both the setter and
 * parseData call checkNotifyLevelId after replacing allGiftInfo, which keeps the two values
 * aligned. Assigning the public field directly skips that step. JsonUtil does the serialisation in
 * both directions; fastjson only converts between JSON text and a JSONObject.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.im.IRechargeLimitAttachment;

import java.io.Serializable;

public class AllGiftAttachment extends IRechargeLimitAttachment {

    /**
     * Public and writable; writing it directly does not refresh the parent's notify level id, so
     * go through setAllGiftInfo when that id must follow.
     */
    public AllGiftInfo allGiftInfo;

    public AllGiftInfo getAllGiftInfo() {
        return allGiftInfo;
    }

    public void setAllGiftInfo(AllGiftInfo allGiftInfo) {
        this.allGiftInfo = allGiftInfo;
        checkNotifyLevelId();
    }

    public AllGiftAttachment(int main, int sub) {
        super(main, sub);
    }

    /**
     * Copies notifyLevelId from the info into the parent, or 0 when there is no info; for example,
     * an info with notifyLevelId 3 sets 3, and a null info sets 0.
     */
    public void checkNotifyLevelId() {
        if (allGiftInfo != null) {
            setNotifyLevelId(allGiftInfo.notifyLevelId);
        } else {
            setNotifyLevelId(0);
        }
    }

    protected void parseData(JSONObject data) {
        // The JSONObject is first turned into a string and then read by JsonUtil, so field
        // matching follows JsonUtil's mapping rather than fastjson's.
        this.allGiftInfo = JsonUtil.fromJson(data.toJSONString(), AllGiftInfo.class);
        checkNotifyLevelId();
    }

    protected JSONObject packData() {
        // Inverse of parseData: JsonUtil writes the info to text, and fastjson reads that text
        // back into the JSONObject this method must return.
        return JSONObject.parseObject(JsonUtil.toJson(this.allGiftInfo));
    }

    /**
     * Plain data holder with public fields and matching accessors; it implements Serializable, so
     * standard Java serialization can write it.
     */
    public static class AllGiftInfo implements Serializable {

        public String giftUrl;

        /**
         * 送礼人名字
         */
        public String sendNick;

        /**
         * 房间标题
         */
        public String roomTitle;

        /**
         * 礼物名字
         */
        public String giftName;

        /**
         * 文本信息
         */
        public String msg;

        /**
         * 礼物数量
         */
        public int giftNum;

        /**
         * 房间Uid
         */
        public long roomUid;

        /**
         * 送礼人Uid
         */
        public long sendUid;

        /**
         * 收礼人Uid
         */
        public long recvUid;

        /**
         * 需要通知的用户等级id
         */
        public int notifyLevelId;

        public String getGiftUrl() {
            return giftUrl;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }

        public String getSendNick() {
            return sendNick;
        }

        public void setSendNick(String sendNick) {
            this.sendNick = sendNick;
        }

        public String getRoomTitle() {
            return roomTitle;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public long getRoomUid() {
            return roomUid;
        }

        public void setRoomUid(long roomUid) {
            this.roomUid = roomUid;
        }

        public long getSendUid() {
            return sendUid;
        }

        public void setSendUid(long sendUid) {
            this.sendUid = sendUid;
        }

        public long getRecvUid() {
            return recvUid;
        }

        public void setRecvUid(long recvUid) {
            this.recvUid = recvUid;
        }

        public int getNotifyLevelId() {
            return notifyLevelId;
        }

        public void setNotifyLevelId(int notifyLevelId) {
            this.notifyLevelId = notifyLevelId;
        }
    }


}
