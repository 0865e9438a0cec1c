/** Stand-in for the RTC engine library's ZegoMediaPlayerState: media player state. */
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerState {
    NO_PLAY(0), PLAYING(1), PAUSING(2), PLAY_ENDED(3);

    private final int value;

    ZegoMediaPlayerState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoMediaPlayerState getZegoMediaPlayerState(int value) {
        for (ZegoMediaPlayerState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return NO_PLAY;
    }
}
