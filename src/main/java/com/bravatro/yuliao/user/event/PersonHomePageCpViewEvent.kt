/*
 * Holds one mutable isOpen flag and has no behaviour.
 */
package com.bravatro.yuliao.user.event

class PersonHomePageCpViewEvent(var isOpen: Boolean)
