/** Stand-in for the RTC engine library's ZegoNetworkTimeInfo: the synchronised network time. */
package im.zego.zegoexpress.entity;

public class ZegoNetworkTimeInfo {
    public long timestamp;
}
