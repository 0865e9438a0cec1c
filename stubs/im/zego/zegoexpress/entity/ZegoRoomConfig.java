/** Stand-in for the RTC engine library's ZegoRoomConfig: settings of a room login. */
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public int maxMemberCount;
    public boolean isUserStatusNotify;
}
