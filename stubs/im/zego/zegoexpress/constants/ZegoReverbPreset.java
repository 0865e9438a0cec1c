/** Stand-in for the RTC engine library's ZegoReverbPreset: reverb preset. */
package im.zego.zegoexpress.constants;

public enum ZegoReverbPreset {
    NONE(0), SOFT_ROOM(1), LARGE_ROOM(2), CONCERT_HALL(3), VALLEY(4), RECORDING_STUDIO(5), BASEMENT(6), KTV(7), POPULAR(8), ROCK(9), VOCAL_CONCERT(10), GRAMO_PHONE(11);

    private final int value;

    ZegoReverbPreset(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoReverbPreset getZegoReverbPreset(int value) {
        for (ZegoReverbPreset preset : values()) {
            if (preset.value == value) {
                return preset;
            }
        }
        return NONE;
    }
}
