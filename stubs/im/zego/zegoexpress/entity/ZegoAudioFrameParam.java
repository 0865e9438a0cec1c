/** Stand-in for the RTC engine library's ZegoAudioFrameParam: format of raw audio frames. */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;

public class ZegoAudioFrameParam {
    public ZegoAudioSampleRate sampleRate;
    public ZegoAudioChannel channel = ZegoAudioChannel.MONO;
}
