/*
 * Integer mask chat mode constants, exposed to Java as MaskChatVMKt statics.
 */
@file:JvmName("MaskChatVMKt")

package com.bravatro.yuliao.home.viewmodel

// 蒙面聊天的各个模式
const val MODE_MASK_DOWN = 0
const val MODE_MASK_PRE = 1
const val MODE_MASK_MATCHING = 2
const val MODE_MASK_CONNECTING = 3
const val MODE_MASK_SUCCESS = 4
