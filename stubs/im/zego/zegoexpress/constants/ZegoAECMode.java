/** Stand-in for the RTC engine library's ZegoAECMode: echo cancellation strength. */
package im.zego.zegoexpress.constants;

public enum ZegoAECMode {
    MEDIUM(0);

    private final int value;

    ZegoAECMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
