/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package com.bravatro.yuliao.ordertaking.viewmodel

import com.bravatro.yuliao.base.BaseViewModel

class OrderListViewModel : BaseViewModel() {
}
