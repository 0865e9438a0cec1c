/*
 * Holds a sort toggle, initially off, and a selected filter option index, initially 0. The getters
 * hand out the live mutable instances, so one writer updates every observer sharing this view
 * model.
 */
package com.galvavia.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bravatro.yuliao.base.BaseViewModel

class BlindYesVM : BaseViewModel() {
    // 排序开关是否选中
    val isSortChecked = MutableLiveData(false)
    // 当前筛选项索引
    val currentOptionIndex = ObservableField(0)
}
