/** Stand-in for the RTC engine library's IZegoAudioDataHandler: raw audio frames; empty until overridden. */
package im.zego.zegoexpress.callback;

import java.nio.ByteBuffer;

import im.zego.zegoexpress.entity.ZegoAudioFrameParam;

public abstract class IZegoAudioDataHandler {
    public void onCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
    }
}
