/*
 * States that a running mini game reports to the app (MG to APP). Each nested class is the JSON
 * body of one state, parsed with fastjson or SudJsonUtils from the dataJson the game sends:
 * a player being playing or ready, and the common game state (0 idle, 1 loading, 2 playing).
 */
package com.bravatro.yuliao.avroom.room.gameroom.config;

public class SudMGPMGState {

    /**
     * mg_common_player_playing: whether the player is in a running round.
     */
    public static class MGCommonPlayerPlaying {
        public boolean isPlaying;
    }

    /**
     * mg_common_player_ready: whether the player has readied up.
     */
    public static class MGCommonPlayerReady {
        public boolean isReady;
    }

    /**
     * mg_common_game_state: the whole game's state.
     */
    public static class MGCommonGameState {
        public int gameState;
    }
}
