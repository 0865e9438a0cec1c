/*
 * Posted on RxBus when the result of a room monster hunt arrived, as its JSON text.
 */
package com.bravatro.xchat_android_core.home;

public class HitMonsterResultEvent {

    private final String json;

    public HitMonsterResultEvent(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
