/*
 * Request to reload the signed-in user's info from the server (posted on EventBus or handed to
 * UserModel.onRequestCurrentUserInfo).
 */
package com.bravatro.xchat_android_core.user.event;

public class RequestCurrentUserInfoEvent {
}
