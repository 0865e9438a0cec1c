/*
 * Holds an observable balance, starting at zero, for data binding.
 */
package com.bravatro.yuliao.avroom.room.order.mask

import androidx.databinding.ObservableField

import com.bravatro.yuliao.base.BaseViewModel

class MaskDetailVM : BaseViewModel() {
    val balance = ObservableField(0)
}
