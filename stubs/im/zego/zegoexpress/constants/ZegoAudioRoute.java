/** Stand-in for the RTC engine library's ZegoAudioRoute: where audio is played. */
package im.zego.zegoexpress.constants;

public enum ZegoAudioRoute {
    HEADPHONE(0), BLUETOOTH(1);

    private final int value;

    ZegoAudioRoute(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
