/*
 * Holds a sort toggle, initially off, and a selected filter option index, initially 0. The getters
 * return the shared mutable holders, so any change reaches all observers of this view model.
 */
package com.galvavia.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bravatro.yuliao.base.BaseViewModel

class SingleYesVM : BaseViewModel() {
    // 排序开关是否选中
    val isSortChecked = MutableLiveData(false)

    // 当前筛选项索引
    val currentOptionIndex = ObservableField(0)
}
