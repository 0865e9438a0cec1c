/*
 * The room recommended to a user after signing in.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class UserRecommendRoomInfo implements Serializable {
}
