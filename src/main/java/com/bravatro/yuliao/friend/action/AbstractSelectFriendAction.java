/*
 * Base for actions taken after a friend is selected. It defines the type codes and a key name,
 * creates a DialogManager at construction, and leaves showSureDialog for subclasses to implement
 * with the item, avatar and name.
 */
package com.bravatro.yuliao.friend.action;

import android.content.Context;

import com.bravatro.yuliao.common.widget.dialog.DialogManager;

public abstract class AbstractSelectFriendAction<T> {

    /**
     * 普通消息
     */
    public static final int TYPE_NORMAL = 0;
    /**
     * 赠送车辆
     */
    public static final int TYPE_CAR = 1;
    /**
     * 赠送头饰
     */
    public static final int TYPE_WEAR = 2;
    /**
     * 赠送邀请码
     */
    public static final int TYPE_INVITE = 3;
    /**
     * 分享
     */
    public static final int TYPE_SHARE = 4;
    public static final String KEY_TYPE = "key_type";
    protected Context context;
    protected DialogManager dialogManager;

    public AbstractSelectFriendAction(Context context) {
        this.context = context;
        dialogManager = new DialogManager(context);
        // Taps outside the dialog do not dismiss it.
        dialogManager.setCanceledOnClickOutside(false);
    }

    public DialogManager getDialogManager() {
        return dialogManager;
    }

    protected abstract void showSureDialog(T object, String avatar, String name);
}
