/*
 * Immutable event object carrying a single show flag.
 */
package com.bravatro.yuliao.ui.widget

class MainPageShowViewEvent(val show: Boolean)
