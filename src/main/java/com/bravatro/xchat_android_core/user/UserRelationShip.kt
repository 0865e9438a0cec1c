/*
 * Serializable wrapper for a relationship item list that may be null.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable
import java.util.ArrayList

data class UserRelationShip (
        val dataList: ArrayList<UserRelationShipItem>?
) : Serializable
