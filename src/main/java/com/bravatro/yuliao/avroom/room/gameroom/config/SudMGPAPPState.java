/*
 * States that the app sends to a running mini game (APP to MG). Each nested class is the JSON
 * body of one state; APPCommonSelfEnd carries no fields and asks the game to end the round.
 */
package com.bravatro.yuliao.avroom.room.gameroom.config;

public class SudMGPAPPState {

    /**
     * app_common_self_end: end the game now.
     */
    public static class APPCommonSelfEnd {
    }
}
