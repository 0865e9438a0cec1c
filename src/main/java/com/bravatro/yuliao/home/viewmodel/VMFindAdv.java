/*
 * Model of one advert card on the find page: its picture and the action run when the card is
 * tapped (bound by item_find_adv).
 */
package com.bravatro.yuliao.home.viewmodel;

import androidx.databinding.ObservableField;

public class VMFindAdv {

    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<OnClickAction> clickAction = new ObservableField<>();

    public interface OnClickAction {
        void onClick();
    }
}
