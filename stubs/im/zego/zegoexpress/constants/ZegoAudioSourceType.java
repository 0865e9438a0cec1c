/** Stand-in for the RTC engine library's ZegoAudioSourceType: where custom audio comes from. */
package im.zego.zegoexpress.constants;

public enum ZegoAudioSourceType {
    MEDIA_PLAYER(0);

    private final int value;

    ZegoAudioSourceType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
