/*
 * Private notice (28/284) that someone mentioned the user in the public chat hall: who did it
 * and what was said.
 */
package com.bravatro.xchat_android_core.public_chat_hall.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

import java.io.Serializable;

public class AitMeAttachment extends CustomAttachment {

    /**
     * Stays null until parseData gets non-null data, so getAitMeInfo can return null.
     */
    private AitMeInfo aitMeInfo;

    public AitMeAttachment() {
        super(28, 284);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data != null) {
            // Writes the data out as a string and reads it back as the bean, so keys map onto
            // AitMeInfo's setters by name and other keys are dropped.
            aitMeInfo = JSON.parseObject(data.toJSONString(), AitMeInfo.class);
        }
    }

    @Override
    protected JSONObject packData() {
        // With no info an empty object is packed, so the result is never null; otherwise the
        // bean's getters give the keys uid, nick, avatar and content that parseData reads back.
        return aitMeInfo == null ? new JSONObject() : (JSONObject) JSON.toJSON(aitMeInfo);
    }

    public AitMeInfo getAitMeInfo() {
        return aitMeInfo;
    }

    /**
     * The mention: the sender and the message text.
     */
    public static class AitMeInfo implements Serializable {

        /**
         * Stays 0 when the data has no uid key.
         */
        private long uid;
        private String nick;
        private String avatar;
        private String content;

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
