/*
 * The API server replacement's endpoints for the voice-room jobs: entering rooms, room types, play modes, seats, room chat, member cards, gifts, rankings. Data is kept in memory; replies use
 * the app's envelope through ApiServer.Reply.
 */
package com.bravatro.apiserver;

final class RoomRoutes {

    private RoomRoutes() {
    }

    static void add(ApiServer server) {
    }
}
