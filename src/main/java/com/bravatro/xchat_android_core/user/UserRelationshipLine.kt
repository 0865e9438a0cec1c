/*
 * Serializable wrapper for a relationship line item list that may be null.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable
import java.util.ArrayList

data class UserRelationshipLine(
        val dataList: ArrayList<UserRelationshipLineItem>?
) : Serializable
