/*
 * Holds one mutable isRunTop flag and has no behaviour.
 */
package com.bravatro.yuliao.user.event

class PersonHomePageTabEvent(var isRunTop: Boolean)
