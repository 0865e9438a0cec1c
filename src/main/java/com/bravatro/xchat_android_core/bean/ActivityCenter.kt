/*
 * The activity centre entry in the message list: how many activities are running.
 */
package com.bravatro.xchat_android_core.bean

data class ActivityCenter(val num: Int = 0)
