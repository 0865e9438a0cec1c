/*
 * Holds UI state: the selected friend tab index, starting at 0, and a search keyword, starting
 * empty. The getters return the same mutable holders, so views can both observe and write them.
 */
package com.galvavia.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bravatro.yuliao.base.BaseViewModel

class BlindVM : BaseViewModel() {
    // 当前选中的好友标签页索引
    val friendsYesTab = ObservableField(0)
    // 搜索关键字
    val searchKey = MutableLiveData("")
}
