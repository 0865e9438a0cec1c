/*
 * Counts down once a second from total to 0, passing each value to onTick in the given scope;
 * onStart runs first, and onComplete runs at the end or when the returned Job is cancelled.
 */
package com.bravatro.yuliao.avroom.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

fun countDownCoroutines(
    total: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null
): Job = flow {
    // With a total of 3, the ticks are 3, 2, 1 and 0, and the count lasts about four seconds
    // because the delay also follows 0; a negative total emits nothing.
    for (i in total downTo 0) {
        // 每秒发射一个数值
        emit(i)
        delay(1000)
    }
}.flowOn(Dispatchers.Main)
    .onStart { onStart?.invoke() }
    .onCompletion { onComplete?.invoke() }
    .onEach { onTick(it) }
    .launchIn(scope)
