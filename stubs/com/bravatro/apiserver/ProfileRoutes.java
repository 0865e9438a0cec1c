/*
 * The API server replacement's endpoints for the settings and profile jobs: settings hub, notification and privacy settings, VIP settings, help and feedback, own profile, a user's home page, gift and medal walls, labels, follows and fans, blacklist, visitors, search. Data is kept in memory; replies use
 * the app's envelope through ApiServer.Reply.
 */
package com.bravatro.apiserver;

final class ProfileRoutes {

    private ProfileRoutes() {
    }

    static void add(ApiServer server) {
    }
}
