/*
 * Keeps the selected friend tab index, starting at 0, and exposes the same mutable field for
 * bindings to read and change.
 */
package com.galvavia.vm

import androidx.databinding.ObservableField
import com.bravatro.yuliao.base.BaseViewModel

class SingleVM : BaseViewModel() {
    // 当前选中的好友标签页索引
    val friendsYesTab = ObservableField(0)
}
