/*
 * Event carrying a panel type and user id; build() always returns one shared object instead of a
 * new one.
 */
package com.bravatro.xchat_android_core.gift.event

class ShowGiftPanelEvent(var type: Int = 0,var uid:Long = 0L){
    companion object{
        // Shared instance reused for every build() call
        private val instance by lazy {
            ShowGiftPanelEvent(0,0)
        }
        @JvmStatic
        fun build(type: Int = 0,uid: Long = 0L) : ShowGiftPanelEvent{
            // Anyone still holding an earlier result sees its values overwritten here.
            instance.type = type
            instance.uid = uid
            return instance
        }
    }

}
