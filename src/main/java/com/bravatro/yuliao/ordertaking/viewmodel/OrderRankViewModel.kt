/*
 * A view model with no members beyond those of BaseViewModel.
 */
package com.bravatro.yuliao.ordertaking.viewmodel

import com.bravatro.yuliao.base.BaseViewModel

class OrderRankViewModel : BaseViewModel() {
}
