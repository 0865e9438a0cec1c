/*
 * Carries no data; a single shared instance is created lazily, under a lock, on first access.
 */
package com.bravatro.xchat_android_core.ordertaking.event

class OrderAgainRejectEvent private constructor(){

    companion object {
        val instance: OrderAgainRejectEvent by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OrderAgainRejectEvent()
        }
    }

}
