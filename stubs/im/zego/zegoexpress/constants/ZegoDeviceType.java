/** Stand-in for the RTC engine library's ZegoDeviceType: kind of device. */
package im.zego.zegoexpress.constants;

public enum ZegoDeviceType {
    UNKNOWN(0);

    private final int value;

    ZegoDeviceType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
