/*
 * Mutable data holder for a card button: its label, image, click callback and dismiss flag. The
 * button type it is built with decides which of two item layouts it uses.
 */
package com.bravatro.xchat_android_library.widget;

import com.bravatro.xchat_android_library.R;

public class ViewItem {
    public static final int BUTTON_TYPE_NORMAL = 0;
    public static final int BUTTON_TYPE_MAIN = 1;

    public int imgRes;
    public String mText;
    public int mButtonType;
    /**
     * Stays -1 unless the five-argument constructor supplies a theme.
     */
    public int mTheme = -1;
    public OnClickListener mClickListener;
    public boolean noDismiss;
    public boolean isFindTa = false;


    /**
     * Set only by the constructors from the button type; any type other than 0 or 1 leaves it 0.
     */
    public int resourceID;


    public ViewItem(String text, int imgRes, OnClickListener clickListener) {
        this(text, imgRes, 0, clickListener);
    }

    /**
     * Always builds a normal-type item, then sets noDismiss after delegating, because the
     * delegated constructor leaves it false.
     */
    public ViewItem(String text, int imgRes, boolean noDismiss, OnClickListener clickListener) {
        this(text, imgRes, 0, clickListener);
        this.noDismiss = noDismiss;
    }


    /**
     * For example, type BUTTON_TYPE_MAIN (1) picks layout_user_card_main_item; type 0 picks
     * layout_user_card_item.
     */
    public ViewItem(String text, int imgRes, int type, OnClickListener clickListener) {
        this.mText = text;
        this.imgRes = imgRes;
        this.mButtonType = type;
        this.mClickListener = clickListener;
        if (type == BUTTON_TYPE_NORMAL) {
            resourceID = R.layout.layout_user_card_item;
        } else if (type == BUTTON_TYPE_MAIN) {
            resourceID = R.layout.layout_user_card_main_item;
        }
    }

    public ViewItem(String text, int imgRes, int type, int theme, OnClickListener clickListener) {
        this.mText = text;
        this.imgRes = imgRes;
        this.mButtonType = type;
        this.mTheme = theme;
        this.mClickListener = clickListener;

        if (type == BUTTON_TYPE_NORMAL) {
            resourceID = R.layout.layout_user_card_item;
        } else if (type == BUTTON_TYPE_MAIN) {
            resourceID = R.layout.layout_user_card_main_item;
        }
    }

    public void setText(String mText) {
        this.mText = mText;
    }

    public void setClickListener(OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
