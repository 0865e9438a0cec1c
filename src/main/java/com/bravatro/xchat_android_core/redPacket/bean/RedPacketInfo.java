/*
 * A red packet: its name, and on the wallet page the balance, the recharge bonus and the number
 * of invited sign-ups. Withdrawal opens at 100.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class RedPacketInfo implements Serializable {

    private double packetNum;
    private double chargeBonus;
    private int registerCout;
    private String packetName;

    public double getPacketNum() {
        return packetNum;
    }

    public double getChargeBonus() {
        return chargeBonus;
    }

    public int getRegisterCout() {
        return registerCout;
    }

    public String getPacketName() {
        return packetName;
    }

    public void setPacketName(String packetName) {
        this.packetName = packetName;
    }

    public void setPacketNum(double packetNum) {
        this.packetNum = packetNum;
    }

    public void setChargeBonus(double chargeBonus) {
        this.chargeBonus = chargeBonus;
    }

    public void setRegisterCout(int registerCout) {
        this.registerCout = registerCout;
    }
}
