/*
 * The API server replacement's endpoints for the moments, workbench and matching jobs: feed, posts, media, topics, workbench, chat matching and orders, single pals, blind box. Data is kept in memory; replies use
 * the app's envelope through ApiServer.Reply.
 */
package com.bravatro.apiserver;

final class MomentRoutes {

    private MomentRoutes() {
    }

    static void add(ApiServer server) {
    }
}
