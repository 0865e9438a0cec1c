/*
 * Keeps the selected friend tab index, starting at 0, and exposes the same mutable field for
 * bindings to read and change.
 */
package com.galvavia.vm

import androidx.databinding.ObservableField
import com.bravatro.yuliao.base.BaseViewModel

class SingleVM : BaseViewModel() {
    // 当前选中的好友标签页索引
    private val friendsYesTab = ObservableField(0)

    fun getFriendsYesTab(): ObservableField<Int> {
        return friendsYesTab
    }
}
