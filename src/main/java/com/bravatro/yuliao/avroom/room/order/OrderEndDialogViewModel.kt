/*
 * Empty view model typing the end-of-match dialog through BaseViewModel.
 */
package com.bravatro.yuliao.avroom.room.order

import com.bravatro.yuliao.base.BaseViewModel

class OrderEndDialogViewModel : BaseViewModel() {
}
