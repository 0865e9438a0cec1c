/*
 * Immutable event describing a failed room entry: the room's uid, an error code and a from-type
 * value. The possible error codes are defined as constants 10 through 18 on the class. Fields are
 * set only in the constructor and exposed through getters.
 */
package com.bravatro.xchat_android_core.room.event;

public class EnterRoomFail {
    public static final int CODE_ROOM_LOCK = 10;//!!< 房间已经上锁。
    public static final int CODE_BAD_NETWORK = 11;//!!< 网络很差。
    public static final int CODE_KICKED = 12;//!!< 被踢出房间
    public static final int CODE_ILLEGAL_ROOM = 13;//!!< 错误房间
    public static final int CODE_ROOM_CLOSE = 14;//!!< 房间已经关闭
    public static final int CODE_BLACKLIST = 15;//!!< 用户在房主黑名单中，不允许进入房间
    public static final int CODE_RES_ERROR = 16;//!!< 预加载资源有问题
    public static final int CODE_NOT_AVATAR_JSON_ERROR = 17;//!!< 预加载js解析失败
    public static final int CODE_LRS_GAME_START_ERROR = 18;//!!< 语音厅游戏开始失败

    private long roomUid;
    private int errorCode;
    /**
     * fromType is stored as given; its values are not defined in this class.
     */
    private int fromType;

    public EnterRoomFail(long roomUid, int errorCode, int fromType) {
        this.roomUid = roomUid;
        this.errorCode = errorCode;
        this.fromType = fromType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public int getFromType() {
        return fromType;
    }
}
