/*
 * Immutable data class with Int prices, a gift URL, an enable value and a sequence number, plus
 * creator and updater ids, Long create and update times, and guaranteed and draw counts.
 */
package com.bravatro.yuliao.avroom.game

data class XJASGameHomeBean(
    val createBy: Int,
    val createTime: Long,
    val enable: Int,
    val giftPrice: Int,
    val giftUrl: String,
    val id: Int,
    val name: String,
    val operationName: String,
    val price: Int,
    val seqNo: Int,
    val updateBy: Int,
    val updateTime: Long,
    val guaranteedCount: Int,
    val userDrawNum: Int
)
