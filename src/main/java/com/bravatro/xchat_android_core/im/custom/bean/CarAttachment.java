/*
 * Carries a mount entry message made of text, a nickname, a uid and two effect URLs, and also
 * keeps the sub type in the public mSecond field. parseData sets msg, nick, uid and effect only
 * when their keys exist, but always reassigns mp4Effect. packData writes msg, mp4Effect, effect,
 * nick and uid.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * @Describe:进房间座驾消息
 */
public class CarAttachment extends CustomAttachment {

    /**
     * msg：文案
     */
    public String msg;

    /**
     * nick：昵称
     */
    public String nick;

    /**
     * uid：uid
     */
    public long uid;
    /**
     * effect：svga特效
     */
    public String effect;
    /**
     * mp4 svga特效
     */
    public String mp4Effect;

    public int mSecond;

    public CarAttachment(int main, int sub) {
        super(main, sub);
        // Keeps a copy of the sub type so it can be read directly from this class.
        mSecond = sub;
    }

    protected void parseData(JSONObject data) {
        super.parseData(data);

        if (data != null) {

            if (data.containsKey("msg")){
                this.msg = data.getString("msg");
            }
            if (data.containsKey("nick")){
                this.nick = data.getString("nick");
            }
            if (data.containsKey("uid")){
                this.uid = data.getLong("uid");
            }
            if (data.containsKey("effect")){
                this.effect = data.getString("effect");
            }
            // Assigned without a key check, so a payload lacking mp4Effect resets it to null.
            this.mp4Effect = data.getString("mp4Effect");
        }
    }

    protected JSONObject packData() {
        JSONObject data = new JSONObject();

        data.put("msg", msg);
        data.put("mp4Effect", mp4Effect);
        data.put("effect", effect);
        data.put("nick", nick);
        data.put("uid", uid);
        return data;
    }
}
