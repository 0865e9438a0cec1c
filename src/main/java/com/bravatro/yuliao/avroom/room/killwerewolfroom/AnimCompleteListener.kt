/*
 * Animation listener that runs the supplied finish callback first, while the view is still
 * visible, and only then hides the fragment's werewolf animation view.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import android.view.View
import com.bravatro.yuliao.avroom.widget.AnimEffectView

/**
 * 动画完成监听器
 *
 */
class AnimCompleteListener(
    private val onFinished: () -> Unit,
    private val fragment: KillWerewolfRoomFragment
) : AnimEffectView.Listener {
    override fun onAnimComplete() {
        onFinished()
        fragment.mBinding.lrsAnimView.visibility = View.GONE
    }
}
