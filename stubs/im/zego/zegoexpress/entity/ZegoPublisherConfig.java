package im.zego.zegoexpress.entity;

/** Stand-in for the RTC engine library's ZegoPublisherConfig: settings of one published stream. */
public class ZegoPublisherConfig {
    public String roomID;
    public int forceSynchronousNetworkTime;
}
