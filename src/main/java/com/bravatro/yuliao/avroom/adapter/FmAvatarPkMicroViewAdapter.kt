/*
 * Narrows the FM PK room seat adapter to a fixed eight seats, in two sides of four. Each side's
 * first seat uses type 1, and its second and third seats use type 0 in that side's normal-mic mode
 * or types 3 and 4 otherwise.
 */
package com.bravatro.yuliao.avroom.adapter

import android.view.ViewGroup

import com.bravatro.xchat_android_core.manager.AvRoomDataManager

class FmAvatarPkMicroViewAdapter : FmPkRoomMicroViewAdapter {
    constructor(refView: ViewGroup) : super(refView) {}

    override fun getItemCount(): Int = 8

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0, 4 -> 1
            1 -> if (AvRoomDataManager.get().isFmNormalMicroMode()) 0 else 3
            2 -> if (AvRoomDataManager.get().isFmNormalMicroMode()) 0 else 4
            5 -> if (AvRoomDataManager.get().isFmPKOtherNormalMicroMode()) 0 else 3
            6 -> if (AvRoomDataManager.get().isFmPKOtherNormalMicroMode()) 0 else 4
            else -> 0
        }
    }
}
