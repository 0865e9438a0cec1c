/*
 * One entry of a bottom button list (photo pickers, mic menus, share choices): its label, an
 * optional text colour (0 keeps the list's default colour) and the action run on a tap.
 */
package com.bravatro.yuliao.ui.widget;

public class ButtonItem {

    public String mText;
    public int textColor;
    public OnClickListener mClickListener;

    public ButtonItem(String text, OnClickListener clickListener) {
        this(text, 0, clickListener);
    }

    public ButtonItem(String text, int textColor, OnClickListener clickListener) {
        this.mText = text;
        this.textColor = textColor;
        this.mClickListener = clickListener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
