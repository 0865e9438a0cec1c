/*
 * The guest card the user holds in rooms.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;
import java.io.Serializable;

/**
 * Wraps one GuestCardInfo in a Realm object so UserInfo.userGuestCard can link to it; guestCard is
 * null until set.
 */
public class UserGuestCardInfo extends RealmObject implements Serializable {

    private GuestCardInfo guestCard;

    public GuestCardInfo getGuestCard() {
        return guestCard;
    }

    public void setGuestCard(GuestCardInfo guestCard) {
        this.guestCard = guestCard;
    }

}
