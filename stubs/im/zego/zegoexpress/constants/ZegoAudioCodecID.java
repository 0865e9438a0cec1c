/** Stand-in for the RTC engine library's ZegoAudioCodecID: audio codec. */
package im.zego.zegoexpress.constants;

public enum ZegoAudioCodecID {
    NORMAL(0), LOW3(1);

    private final int value;

    ZegoAudioCodecID(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
