/*
 * The CP slot of a user's page: l is the page owner and r the chosen partner (either may be null),
 * ifAnnualCp marks this year's CP; Serializable.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

data class HomePageIntimateFriendCp(
    val l: HomePageIntimateFriendItem?,
    val r: HomePageIntimateFriendItem?,
    val ifAnnualCp: Boolean = false
) : Serializable
