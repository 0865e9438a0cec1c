/*
 * Leaves showSureDialog empty, giving a concrete action that does nothing.
 */
package com.bravatro.yuliao.friend.action;

public class DefaultSelectFriendAction<T> extends AbstractSelectFriendAction<T> {
    @Override
    protected void showSureDialog(T object, String avatar, String name) {

    }
}
