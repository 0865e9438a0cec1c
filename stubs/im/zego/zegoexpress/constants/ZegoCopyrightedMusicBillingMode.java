/** Stand-in for the RTC engine library's ZegoCopyrightedMusicBillingMode: how licensed music is billed. */
package im.zego.zegoexpress.constants;

public enum ZegoCopyrightedMusicBillingMode {
    COUNT(0);

    private final int value;

    ZegoCopyrightedMusicBillingMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
