package im.zego.zegoexpress.constants;

/** Stand-in for the RTC engine library's ZegoScenario: usage scenario. */
public enum ZegoScenario {
    GENERAL(0);

    private final int value;

    ZegoScenario(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
