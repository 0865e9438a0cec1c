/*
 * Carries an auction state update made of a message text and a bid count. parseData only
 * overwrites a field when its key is present, so missing keys leave earlier values in place.
 * packData leaves msg out when it is null or empty, but always writes bidCount, which stays 0
 * unless it is set.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class AuctionStateAttachment extends CustomAttachment {

    public String msg;

    /**
     * 出价个数
     */
    private int bidCount;

    public int getBidCount() {
        return bidCount;
    }

    public void setBidCount(int bidCount) {
        this.bidCount = bidCount;
    }

    public AuctionStateAttachment(int main, int sub) {
        super(main, sub);
    }

    protected void parseData(JSONObject data) {
        super.parseData(data);

        if (data != null) {

            if (data.containsKey("msg")){
                this.msg = data.getString("msg");
            }
            if (data.containsKey("bidCount")){
                this.bidCount = data.getInteger("bidCount");
            }
        }
    }

    protected JSONObject packData() {
        JSONObject data = new JSONObject();

            // TextUtils.isEmpty covers both null and the empty string, so neither is sent.
            if (!TextUtils.isEmpty(msg)){
                data.put("msg", msg);
            }
            data.put("bidCount",bidCount);
        return data;
    }
}
