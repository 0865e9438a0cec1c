/*
 * The app's name for the recent-contact helpers: the special accounts (system notices, secretary,
 * interaction messages, official notices, customer service and so on), which initialisation sets,
 * and the checks on them, as the IM kit's RecentContactUtils holds them.
 */
package com.bravatro.yuliao.ui.im.recent;

public final class RecentContactUtils extends com.netease.nim.uikit.common.util.RecentContactUtils {

    private RecentContactUtils() {
    }
}
