/*
 * Formats remaining milliseconds as a zero-padded HH:MM:SS countdown.
 */
package com.bravatro.yuliao.ui.widget

fun Long.to2w():String = if(this<10L) "0$this" else this.toString()

/**
 * Example: 3,725,000 ms gives 01:02:05. Hours are not wrapped at 24, and negative input throws.
 */
fun Long.toCountDownDate():String{
    if(this<0){
        throw Exception("倒计时结束")
    }
    val hourMilliseconds = 3600 * 1000
    val hour = this / hourMilliseconds
    val minutes = (this - hour * hourMilliseconds) / (60 * 1000)
    val second = (this - hour * hourMilliseconds - minutes * 60 * 1000) / 1000
    return "${hour.to2w()}:${minutes.to2w()}:${second.to2w()}"
}
