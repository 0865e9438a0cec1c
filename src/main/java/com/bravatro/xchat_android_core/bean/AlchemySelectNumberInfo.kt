/*
 * A gift chosen for alchemy and how many of it are put in.
 */
package com.bravatro.xchat_android_core.bean

data class AlchemySelectNumberInfo(var giftId: Int, var number: Int)
