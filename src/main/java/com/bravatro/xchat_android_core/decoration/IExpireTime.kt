/*
 * Implemented by owned decorations that run out: expireTime is the moment (milliseconds) the item
 * expires, which the decoration screens show as the time left; it can be written as well as read.
 */
package com.bravatro.xchat_android_core.decoration

interface IExpireTime {
    var expireTime: Long
}
