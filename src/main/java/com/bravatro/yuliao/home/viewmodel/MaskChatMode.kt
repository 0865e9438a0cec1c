/*
 * Mutable state pairing a mask chat mode with tool visibility.
 */
package com.bravatro.yuliao.home.viewmodel

data class MaskChatMode(var mode: Int = 1, var showTools: Boolean = true)
