/** Stand-in for the RTC engine library's ZegoPublisherConfig: settings of one published stream. */
package im.zego.zegoexpress.entity;

public class ZegoPublisherConfig {
    public String roomID;
    public int forceSynchronousNetworkTime;
}
