/*
 * The API server replacement's endpoints for the home and discovery jobs: home rooms, game and live rooms, werewolf lobby, public chat hall, friend wall, game matching, songs, room music, voice clips, headlines. Data is kept in memory; replies use
 * the app's envelope through ApiServer.Reply.
 */
package com.bravatro.apiserver;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void add(ApiServer server) {
    }
}
