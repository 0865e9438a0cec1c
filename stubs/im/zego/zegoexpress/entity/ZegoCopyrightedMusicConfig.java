/** Stand-in for the RTC engine library's ZegoCopyrightedMusicConfig: settings of the licensed-music module. */
package im.zego.zegoexpress.entity;

public class ZegoCopyrightedMusicConfig {
    public ZegoUser user;
}
