/*
 * Private chat invitation to a matched game: the inviter's uid and avatar, the game icon and a
 * title.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class MatchGameAttachment extends CustomAttachment {

    /**
     * An absent "uid" key reads as 0, because getLongValue gives 0 for a missing key.
     */
    private long uid;
    private String avatar;
    private String icon;
    private String title;

    /**
     * The type codes come from the caller; this class fixes none.
     */
    public MatchGameAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data == null) {
            return;
        }
        uid = data.getLongValue("uid");
        avatar = data.getString("avatar");
        icon = data.getString("icon");
        title = data.getString("title");
    }

    /**
     * All four keys are written each time. Null strings are kept as entries in the object, but
     * fastjson's toJSONString leaves null values out by default.
     */
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("avatar", avatar);
        data.put("icon", icon);
        data.put("title", title);
        return data;
    }

    public long getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
