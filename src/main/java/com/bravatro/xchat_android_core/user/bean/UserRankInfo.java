/*
 * One ranking the user holds, kept with the cached profile and handed to the home page.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;
import java.io.Serializable;

public class UserRankInfo extends RealmObject implements Serializable {
}
