/*
 * Carries a level-up notice whose seven string fields travel in the payload under their own names:
 * levelSeq, levelName, levelNotice, levelLarge, levelUrl, nick and avatar. Both message type
 * values come from the caller.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * Desc 等级提升消息
 */
public class LevelUpAttachment extends CustomAttachment {
    public String levelSeq;
    public String levelName;
    public String levelNotice;
    public String levelLarge;
    public String levelUrl;
    public String nick;
    public String avatar;
    /**
     * parseData and packData never touch type, so its value comes only from setType.
     */
    public int type;

    public LevelUpAttachment(int main, int subType) {
        super(main, subType);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // getString yields null for an absent key, so any key missing from the payload sets its
        // field to null.
        levelSeq = data.getString("levelSeq");
        levelName = data.getString("levelName");
        levelNotice = data.getString("levelNotice");
        levelLarge = data.getString("levelLarge");
        levelUrl = data.getString("levelUrl");
        nick = data.getString("nick");
        avatar = data.getString("avatar");
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("levelSeq", levelSeq);
        object.put("levelName", levelName);
        object.put("levelNotice", levelNotice);
        object.put("levelLarge", levelLarge);
        object.put("levelUrl", levelUrl);
        object.put("nick", nick);
        object.put("avatar", avatar);
        return object;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
