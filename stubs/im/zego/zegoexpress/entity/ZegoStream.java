/** Stand-in for the RTC engine library's ZegoStream: a stream in a room. */
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public ZegoUser user;
    public String streamID;
    public String extraInfo;
}
