package com.bravatro.yuliao.ui.wallet

/**
 * String keys naming wallet events: a recharge succeeded or the bill was updated.
 */
object EventType {
    const val EVENT_RECHARGE = "recharge" //充值成功

    const val EVENT_BILL = "bill" //账单更新
}
