/*
 * A group (team) red packet as the chat messages carry it: id, sender, amount and number of
 * shares, coin name and greeting, the team, who claimed it and whether the viewer has claimed it.
 * convertToMap gives the same fields as a map for a message's local extension.
 */
package com.bravatro.xchat_android_core.luckymoney;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LuckyMoneyInfo implements Serializable {

    private String id;
    private String nick;
    private String avatar;
    private long senderUid;
    /**
     * 0 not yet claimed, 1 claimed.
     */
    private int claimStatus;
    private String familyId;
    private double amount;
    private int num;
    private String coinName;
    private String message;
    @SerializedName(value = "teamId", alternate = {"tId"})
    private String tId;
    private String receiveUid;
    private String receiveNick;

    public static Map<String, Object> convertToMap(LuckyMoneyInfo info) {
        Map<String, Object> map = new HashMap<>();
        if (info == null) return map;
        map.put("id", info.getId());
        map.put("nick", info.getNick());
        map.put("avatar", info.getAvatar());
        map.put("senderUid", info.getSenderUid());
        map.put("claimStatus", info.getClaimStatus());
        map.put("familyId", info.getFamilyId());
        map.put("amount", info.getAmount());
        map.put("num", info.getNum());
        map.put("coinName", info.getCoinName());
        map.put("message", info.getMessage());
        map.put("teamId", info.gettId());
        map.put("receiveUid", info.getReceiveUid());
        map.put("receiveNick", info.getReceiveNick());
        return map;
    }

    public String getId() {
        return id;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getSenderUid() {
        return senderUid;
    }

    public int getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(int claimStatus) {
        this.claimStatus = claimStatus;
    }

    public String getFamilyId() {
        return familyId;
    }

    public double getAmount() {
        return amount;
    }

    public int getNum() {
        return num;
    }

    public String getCoinName() {
        return coinName;
    }

    public String getMessage() {
        return message;
    }

    public String gettId() {
        return tId;
    }

    public String getReceiveUid() {
        return receiveUid;
    }

    public String getReceiveNick() {
        return receiveNick;
    }
}
