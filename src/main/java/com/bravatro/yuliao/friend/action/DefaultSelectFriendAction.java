/*
 * Leaves showSureDialog empty, giving a concrete action that does nothing.
 */
package com.bravatro.yuliao.friend.action;

import android.content.Context;

public class DefaultSelectFriendAction<T> extends AbstractSelectFriendAction<T> {
    public DefaultSelectFriendAction(Context context) {
        super(context);
    }

    @Override
    protected void showSureDialog(T object, String avatar, String name) {

    }
}
