/** Stand-in for the RTC engine library's ZegoNetworkSpeedTestConfig: what a network speed test measures. */
package im.zego.zegoexpress.entity;

public class ZegoNetworkSpeedTestConfig {
    public boolean testUplink;
    public int expectedUplinkBitrate;
}
