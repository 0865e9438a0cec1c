/*
 * The header of the recent-contacts list: its entries for likes, comments, visitors and the
 * subscription messages. Its host (RecentContactsFragment) answers the entries' taps through
 * OnHeaderItemClick.
 */
package com.bravatro.yuliao.ui.im.recent;

public class RecentContactsListHeaderView {

    /** Taps on the header's entries, a long press and the drag-to-clear of the subscription entry. */
    public interface OnHeaderItemClick {

        void clickThumb();

        void clickComment();

        void clickVisit();

        void clickSubscription();

        void longPressSubscription();

        void onSubscDropUp();
    }
}
