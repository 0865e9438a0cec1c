package im.zego.zegoexpress.entity;

/** Stand-in for the RTC engine library's ZegoNetworkSpeedTestQuality: the result of a network speed test. */
public class ZegoNetworkSpeedTestQuality {
    public int connectCost;
    public int rtt;
    public double packetLostRate;
}
