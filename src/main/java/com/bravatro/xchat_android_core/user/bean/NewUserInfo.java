/*
 * One newly registered user of the new-user list.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class NewUserInfo implements Serializable {
}
