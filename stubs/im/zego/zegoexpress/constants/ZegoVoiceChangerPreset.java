package im.zego.zegoexpress.constants;

/** Stand-in for the RTC engine library's ZegoVoiceChangerPreset: voice changer preset. */
public enum ZegoVoiceChangerPreset {
    NONE(0), MAJOR_C(1);

    private final int value;

    ZegoVoiceChangerPreset(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
