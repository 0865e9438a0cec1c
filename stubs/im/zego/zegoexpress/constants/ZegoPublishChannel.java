package im.zego.zegoexpress.constants;

/** Stand-in for the RTC engine library's ZegoPublishChannel: publish channel. */
public enum ZegoPublishChannel {
    MAIN(0), AUX(1);

    private final int value;

    ZegoPublishChannel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
