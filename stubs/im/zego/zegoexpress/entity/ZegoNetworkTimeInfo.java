package im.zego.zegoexpress.entity;

/** Stand-in for the RTC engine library's ZegoNetworkTimeInfo: the synchronised network time. */
public class ZegoNetworkTimeInfo {
    public long timestamp;
}
