/*
 * Where the user is, kept with the cached profile.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;
import java.io.Serializable;

public class UserLocationInfo extends RealmObject implements Serializable {
}
