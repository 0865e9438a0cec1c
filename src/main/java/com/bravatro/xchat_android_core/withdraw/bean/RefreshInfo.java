/*
 * Posted on EventBus after an Alipay account was bound, so the withdraw screen reloads the
 * account.
 */
package com.bravatro.xchat_android_core.withdraw.bean;

public class RefreshInfo {
}
