/*
 * Posted after another account was added to the account switcher, with that account's user.
 */
package com.bravatro.yuliao.user.event

import com.bravatro.xchat_android_core.user.bean.UserInfo

class AccountAddEvent(val userInfo: UserInfo?)
