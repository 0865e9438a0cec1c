/** Stand-in for the RTC engine library's ZegoANSMode: noise suppression strength. */
package im.zego.zegoexpress.constants;

public enum ZegoANSMode {
    MEDIUM(0);

    private final int value;

    ZegoANSMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
