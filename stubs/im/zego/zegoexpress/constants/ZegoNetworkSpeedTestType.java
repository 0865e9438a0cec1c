/** Stand-in for the RTC engine library's ZegoNetworkSpeedTestType: direction of a speed test. */
package im.zego.zegoexpress.constants;

public enum ZegoNetworkSpeedTestType {
    UPLINK(0), DOWNLINK(1);

    private final int value;

    ZegoNetworkSpeedTestType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
