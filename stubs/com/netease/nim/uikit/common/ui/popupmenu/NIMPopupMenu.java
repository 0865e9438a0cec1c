/*
 * Stand-in for the NetEase UI kit's chat pop-up menu; callers only use its tap hook.
 */
package com.netease.nim.uikit.common.ui.popupmenu;

public class NIMPopupMenu {

    public interface MenuItemClickListener {
        void onItemClick(PopupMenuItem item);
    }
}
