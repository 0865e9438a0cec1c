package com.bravatro.yuliao.avroom.event

/**
 * pk主动控制事件
 *
 */
class PkControlEvent {}
