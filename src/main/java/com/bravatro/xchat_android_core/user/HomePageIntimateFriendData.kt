/*
 * Serializable wrapper for the list of intimate friends the user can put in the CP slot; the list
 * may be null.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable
import java.util.ArrayList

data class HomePageIntimateFriendData(
    val dataList: ArrayList<HomePageIntimateFriendItem>?
) : Serializable
