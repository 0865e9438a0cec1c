package im.zego.zegoexpress.constants;

/** Stand-in for the RTC engine library's ZegoAudioChannel: mono or stereo audio. */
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
