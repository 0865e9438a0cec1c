/*
 * Callback through which a changed gender value, as an Int, is delivered.
 */
package com.bravatro.yuliao.home.weight

interface GenderUpdateListener {
    fun updateGender(gender:Int)
}
