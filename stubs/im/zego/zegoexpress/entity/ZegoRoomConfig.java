package im.zego.zegoexpress.entity;

/** Stand-in for the RTC engine library's ZegoRoomConfig: settings of a room login. */
public class ZegoRoomConfig {
    public int maxMemberCount;
    public boolean isUserStatusNotify;
}
