package im.zego.zegoexpress.entity;

/** Stand-in for the RTC engine library's ZegoCopyrightedMusicConfig: settings of the licensed-music module. */
public class ZegoCopyrightedMusicConfig {
    public ZegoUser user;
}
