/*
 * Holds whether the single and the blind-box notices are on.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class WorkBenchStatus(
    val singleStatus: Boolean,
    val blindBoxStatus: Boolean) : Serializable
