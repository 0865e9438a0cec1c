/*
 * One payment channel of the recharge screen: its id, name, channel code (e.g. "wx_mini_eplpay"),
 * merchant, type (1 Alipay, 2 WeChat, 3 bank card, 4 WeChat mini program) and open id. gold and
 * checked are set by the screen; it travels to PaymentActivity in the intent.
 */
package com.bravatro.xchat_android_core.pay.bean;

import java.io.Serializable;

public class PayListInfo implements Serializable {

    private String id;
    private String name;
    private String channel;
    private String merchant;
    private String openId;
    private int type;
    private int gold;
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getChannel() {
        return channel;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getOpenId() {
        return openId;
    }

    public int getType() {
        return type;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
