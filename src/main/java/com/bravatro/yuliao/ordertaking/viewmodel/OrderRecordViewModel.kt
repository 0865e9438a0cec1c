/*
 * An empty subclass that relies entirely on BaseViewModel.
 */
package com.bravatro.yuliao.ordertaking.viewmodel

import com.bravatro.yuliao.base.BaseViewModel

class OrderRecordViewModel : BaseViewModel() {
}
