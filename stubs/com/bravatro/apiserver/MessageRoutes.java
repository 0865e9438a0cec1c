/*
 * The API server replacement's endpoints for the message jobs: message centre, one-to-one and group chat, chat settings, auto greeting, sharing, deep links, web pages, app-wide banners and tasks. Data is kept in memory; replies use
 * the app's envelope through ApiServer.Reply.
 */
package com.bravatro.apiserver;

final class MessageRoutes {

    private MessageRoutes() {
    }

    static void add(ApiServer server) {
    }
}
