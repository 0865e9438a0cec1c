/*
 * Shows an activity's dialogs one at a time in priority order. addDialog only enqueues, and
 * queueShow has to be called to start. Each run shows the head, waits the dialog's duration in
 * seconds, dismisses it and calls itself again until the queue is empty. The loop runs on the main
 * thread in the activity's lifecycleScope, so it stops when that scope is cancelled.
 */
package com.bravatro.yuliao.utils

import androidx.lifecycle.lifecycleScope
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BaseDialogQueueUtils(val baseActivity: BaseActivity) {


    var showingDialog: BaseDialog? = null
    private val mMyQueue =
        MyQueue()


    fun addDialog(dialog: BaseDialog) {
        mMyQueue.offer(dialog)
    }

    fun queueShow() {
        baseActivity.lifecycleScope.launch(Dispatchers.Main) {
            showingDialog?.let {
                // A dialog already on screen keeps the current run going, so repeated calls to
                // queueShow do not stack dialogs.
                if (it.isShowing) {
                    return@launch
                }
            }

            showingDialog = mMyQueue.poll()
            showingDialog?.let { showing ->
                showing.showDialog()
                // A duration of 0 or less waits 7000 ms; a duration of 3 waits 3000 ms.
                delay(
                    if (showing.duration <= 0) 7 * 1000 else showing.duration * 1000L
                )
                showing.dismisDialog()
                queueShow()
            }
        }


    }

    fun clearQueue() {
        mMyQueue.removeAll()
    }

    class MyQueue {
        private val mDialogList: LinkedList<BaseDialog> = LinkedList<BaseDialog>()
        /**
         * Keeps the list sorted by ascending priority and places a new dialog after those of equal
         * priority, so lower values show first and ties keep arrival order. With priorities [1, 3,
         * 3], a new 2 stops the scan at index 1 and gives [1, 2, 3, 3].
         */
        fun offer(dialog: BaseDialog) {
            if (mDialogList.isEmpty()) {
                mDialogList.addFirst(dialog)
            } else {
                //如果最后一个弹窗等级和新来的相等，则直接将新来的插入到最后
                if (dialog.priority == mDialogList.last.priority) {
                    mDialogList.addLast(dialog)
                } else {
                    //新来的弹窗在队列中插入的位置：第一个等级比新来的高的弹窗之前
                    var index = 0
                    while (index < mDialogList.size && dialog.priority >= mDialogList[index].priority) {
                        index++
                    }

                    when {
                        index == 0 -> {
                            mDialogList.addFirst(dialog)
                        }
                        index == mDialogList.size -> {
                            mDialogList.addLast(dialog)
                        }
                        else -> {
                            mDialogList.add(index, dialog)
                        }
                    }
                }
            }
        }

        fun poll(): BaseDialog? {
            return mDialogList.poll()
        }

        fun removeAll() {
            mDialogList.clear()
        }
    }

    fun release() {
        // The queue is cleared first, so once the running loop dismisses its dialog, its next poll
        // finds nothing.
        mMyQueue.removeAll()
        if (showingDialog != null && showingDialog!!.isShowing) {
            showingDialog!!.dismisDialog()
        }
    }
}
