/*
 * JSON helpers for the mini-game state bodies: turns a state object into the JSON string sent to
 * the game and parses a game's JSON into the given state class, with Gson.
 */
package com.bravatro.yuliao.avroom.room.gameroom.utils;

import com.google.gson.Gson;

public class SudJsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }
}
