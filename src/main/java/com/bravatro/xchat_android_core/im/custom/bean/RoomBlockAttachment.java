/*
 * Room message that the room was blocked (family 58): why, until when, and whether the system
 * blocked it by itself; everyone in the room leaves and sees the block dialog.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class RoomBlockAttachment extends CustomAttachment {

    private ResRoomBlock resRoomBlock;

    public RoomBlockAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data != null) {
            resRoomBlock = JSON.parseObject(data.toJSONString(), ResRoomBlock.class);
        }
    }

    @Override
    protected JSONObject packData() {
        return resRoomBlock == null ? new JSONObject() : (JSONObject) JSON.toJSON(resRoomBlock);
    }

    public ResRoomBlock getResRoomBlock() {
        return resRoomBlock;
    }

    /**
     * The block: its reason, its end time as text, and whether it was automatic.
     */
    public static class ResRoomBlock implements Serializable {

        private String blockDesc;
        private String blockEndTime;
        private boolean autoBlock;

        public String getBlockDesc() {
            return blockDesc;
        }

        public void setBlockDesc(String blockDesc) {
            this.blockDesc = blockDesc;
        }

        public String getBlockEndTime() {
            return blockEndTime;
        }

        public void setBlockEndTime(String blockEndTime) {
            this.blockEndTime = blockEndTime;
        }

        public boolean isAutoBlock() {
            return autoBlock;
        }

        public void setAutoBlock(boolean autoBlock) {
            this.autoBlock = autoBlock;
        }
    }
}
