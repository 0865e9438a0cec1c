/** Stand-in for the RTC engine library's ZegoAudioDataCallbackBitMask: which raw audio the data handler receives (bit flags). */
package im.zego.zegoexpress.constants;

public enum ZegoAudioDataCallbackBitMask {
    CAPTURED(1);

    private final int value;

    ZegoAudioDataCallbackBitMask(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
