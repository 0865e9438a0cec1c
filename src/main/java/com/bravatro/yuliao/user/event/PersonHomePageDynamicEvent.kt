/*
 * Holds one mutable isRunTop flag and has no behaviour.
 */
package com.bravatro.yuliao.user.event

class PersonHomePageDynamicEvent(var isRunTop: Boolean)
