/** Stand-in for the RTC engine library's ZegoStreamAlignmentMode: stream alignment mode. */
package im.zego.zegoexpress.constants;

public enum ZegoStreamAlignmentMode {
    NONE(0), TRY(1);

    private final int value;

    ZegoStreamAlignmentMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
