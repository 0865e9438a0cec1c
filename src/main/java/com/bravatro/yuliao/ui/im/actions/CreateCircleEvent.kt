/*
 * Declares an empty event class with no fields or behaviour.
 */
package com.bravatro.yuliao.ui.im.actions

class CreateCircleEvent {
}
