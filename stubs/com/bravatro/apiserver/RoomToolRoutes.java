/*
 * The API server replacement's endpoints for the room tool jobs: room details, room settings and administration, room menu, PK, FM host tools, headlines, room games, red packets, auction. Data is kept in memory; replies use
 * the app's envelope through ApiServer.Reply.
 */
package com.bravatro.apiserver;

final class RoomToolRoutes {

    private RoomToolRoutes() {
    }

    static void add(ApiServer server) {
    }
}
