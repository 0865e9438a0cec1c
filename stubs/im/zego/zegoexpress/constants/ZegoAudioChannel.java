/** Stand-in for the RTC engine library's ZegoAudioChannel: mono or stereo audio. */
package im.zego.zegoexpress.constants;

public enum ZegoAudioChannel {
    MONO(0), STEREO(1);

    private final int value;

    ZegoAudioChannel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
