/*
 * Holds an observable Int currentItem, starting at 0, for data binding.
 */
package com.bravatro.yuliao.home.viewmodel

import androidx.databinding.ObservableField

import com.bravatro.yuliao.base.BaseViewModel

class AttentionSeenVM : BaseViewModel() {

    var currentItem: ObservableField<Int> = ObservableField(0)

}
