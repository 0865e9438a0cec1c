/*
 * Per-player werewolf-game state: seat number, camp, role, alive flag, manner of death and
 * speaking turn. RoomLRSSpeechAttachment fills it directly from JSON, and LRSGameOverInfo and
 * LRSWerewolfVoteConfirmInfo hold it in Integer-keyed maps.
 */
package com.bravatro.xchat_android_core.bean;

public class LRSInfo {
    public long uid;
    /**
     * 阵营
     */
    public int  campType;
    /**
     * 1 --狼人
     * 2 --预言家
     * 3 --猎人
     * 4 --村民
     */
    public static final int IDENTITY_CARD_LR  = 1;
    public static final int IDENTITY_CARD_YYJ = 2;
    public static final int IDENTITY_CARD_LQ  = 3;
    public static final int IDENTITY_CARD_CM  = 4;

    /**
     * Plain int with no check against the IDENTITY_CARD constants above; any value from the
     * payload is kept.
     */
    public int roleType;
    /**
     * 角色名称（狼人、预言家等）
     */
    public String roleName;
    /**
     * 阵亡方式
     */
    public String mannerOfDeath;
    /**
     * 阵亡方式类型
     */
    public int mannerOfDeathType;
    /**
     * 游戏结果
     */
    public int gameResult;
    /**
     * 座位序号
     */
    public int serialNumber;
    /**
     * 是否存活
     */
    public boolean alive;
    /**
     * 本轮发言时间 秒
     */
    public long speakSecond;
    /**
     * 当前发言的第几位
     */
    public int nextSpeak;
    /**
     * 是否有遗言
     */
    public boolean hasLastWords;
}
