/** Stand-in for the RTC engine library's ZegoCustomAudioConfig: where custom audio input comes from. */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioSourceType;

public class ZegoCustomAudioConfig {
    public ZegoAudioSourceType sourceType;
}
