/** Stand-in for the RTC engine library's ZegoCopyrightedMusicRequestConfig: a request for a licensed song. */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoCopyrightedMusicBillingMode;

public class ZegoCopyrightedMusicRequestConfig {
    public String songID;
    public ZegoCopyrightedMusicBillingMode mode;
}
