/** Stand-in for the RTC engine library's ZegoVoiceChangerPreset: voice changer preset. */
package im.zego.zegoexpress.constants;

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
