/*
 * Holds school rows, which may be null, together with a total count.
 */
package com.bravatro.xchat_android_core.user.bean

import java.io.Serializable
import java.util.ArrayList

data class UserSchool(
    val rows: ArrayList<SchoolDes>?,
    val total: Int
) : Serializable
