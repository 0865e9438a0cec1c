/*
 * One shared event object, created once under a lock on first access.
 */
package com.bravatro.xchat_android_core.auth.event

class ImStatusChangedEvent private constructor() {

    companion object {
        val instance: ImStatusChangedEvent by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ImStatusChangedEvent() }
    }
}
