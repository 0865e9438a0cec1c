/*
 * Holds the observable state that data binding reads for a special-gift progress view: phase,
 * maximum and current seconds, the gift picture and a new-user flag. bgProgress and bgBtn are
 * derived from phase and are registered as depending on it, so any set on phase also notifies
 * bindings to re-read both drawables.
 */
package com.bravatro.yuliao.avroom.room.fmroom

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseViewModel

class FmSpecialGiftVM : BaseViewModel() {
    val phase = ObservableField(0)
    val maxSeconds = ObservableField(0)
    val curSeconds = ObservableField(0)
    val giftPic = ObservableField("")
    val isNewUser = ObservableField(false)
    val bgProgress = object : ObservableInt(phase) {
        override fun get(): Int {
            // Phases 0 to 4 pick one of five drawables; any other phase gives 0, which names no
            // drawable.
            return when (phase.get()) {
                0 -> R.drawable.shape_bg_fm_progress1
                1 -> R.drawable.shape_bg_fm_progress2
                2 -> R.drawable.shape_bg_fm_progress3
                3 -> R.drawable.shape_bg_fm_progress4
                4 -> R.drawable.shape_bg_fm_progress5
                else -> 0
            }
        }
    }
    val bgBtn = object : ObservableInt(phase) {
        override fun get(): Int {
            return when (phase.get()) {
                0 -> R.drawable.shape_bg_fm_btn1
                1 -> R.drawable.shape_bg_fm_btn2
                2 -> R.drawable.shape_bg_fm_btn3
                3 -> R.drawable.shape_bg_fm_btn4
                4 -> R.drawable.shape_bg_fm_btn5
                else -> 0
            }
        }
    }
}
