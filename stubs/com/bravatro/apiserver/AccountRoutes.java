/*
 * The API server replacement's endpoints for the account jobs: login variants, second check, sign-up profile, linked accounts, phone, security, account deletion, real-name, teenager mode, logout. Data is kept in memory; replies use
 * the app's envelope through ApiServer.Reply.
 */
package com.bravatro.apiserver;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void add(ApiServer server) {
    }
}
