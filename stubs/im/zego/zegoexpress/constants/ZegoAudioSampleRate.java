package im.zego.zegoexpress.constants;

/** Stand-in for the RTC engine library's ZegoAudioSampleRate: audio sample rate. */
public enum ZegoAudioSampleRate {
    ZEGO_AUDIO_SAMPLE_RATE_16K(0);

    private final int value;

    ZegoAudioSampleRate(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
