/*
 * Pairs a mutable attention flag with the mutable user id uId.
 */
package com.bravatro.yuliao.user.event

class AttentionEvent(var isAttention: Boolean, var uId: Long)
