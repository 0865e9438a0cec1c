/*
 * Provides one lazily created, shared event instance, which Java code reaches through a static
 * getInstance call.
 */
package com.bravatro.xchat_android_core.user.event

import kotlin.jvm.JvmStatic

class PurseLockChangedEvent {

    companion object {
        private val _INSTANCE: PurseLockChangedEvent by lazy { PurseLockChangedEvent() }
        @JvmStatic
        fun getInstance() = _INSTANCE
    }
}
