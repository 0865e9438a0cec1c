/*
 * The API server replacement's endpoints for the money and me-hub jobs: wallet, recharge, withdraw, bills, the me hub, visited and own rooms, decorations, recommendation cards. Data is kept in memory; replies use
 * the app's envelope through ApiServer.Reply.
 */
package com.bravatro.apiserver;

final class WalletRoutes {

    private WalletRoutes() {
    }

    static void add(ApiServer server) {
    }
}
