/*
 * A parcelable name and URL pair; both are nullable and default to null.
 */
package com.bravatro.xchat_android_core.resource.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class BigResource(
    var name: String? = null,
    var url: String? = null
) : Parcelable
