/*
 * Holds the caller's current intimacy (closeness) value.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class WorkBenchStatusClose(
    val currentCloseValue: Int) : Serializable
