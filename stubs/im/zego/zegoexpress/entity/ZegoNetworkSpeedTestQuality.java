/** Stand-in for the RTC engine library's ZegoNetworkSpeedTestQuality: the result of a network speed test. */
package im.zego.zegoexpress.entity;

public class ZegoNetworkSpeedTestQuality {
    public int connectCost;
    public int rtt;
    public double packetLostRate;
}
