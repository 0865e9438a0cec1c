/*
 * Shows queued dialogs one at a time in FIFO order. addDialog only enqueues, so the caller must
 * call show. Each shown dialog's dismiss listener clears mCurrentDialog and calls show again,
 * which drains the queue.
 */
package com.bravatro.yuliao.utils;

import com.bravatro.xchat_android_core.comfig.ConfigManager;
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog;

import java.util.LinkedList;
import java.util.Queue;

public class LotteryDialogQueueUtils {

    public static class MyQueue{
        private Queue<BaseDialog> mDialogQueue = new LinkedList<>();

        public void offer(BaseDialog dialog){
            mDialogQueue.offer(dialog);
        }

        public BaseDialog poll(){
            return mDialogQueue.poll();
        }

        public void removeAll(){
            mDialogQueue.clear();
        }
    }

    private MyQueue mMyQueue;
    private BaseDialog mCurrentDialog = null;

    public LotteryDialogQueueUtils() {
        mMyQueue = new MyQueue();
    }

    public void addDialog(BaseDialog dialog){
        // While simulator fluency mode is on, dialogs are dropped silently, and a null dialog is
        // also ignored.
        if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) return;
        if (dialog != null){
            mMyQueue.offer(dialog);
        }
    }

    public void show(){
        //判断是否有正在显示的dialog
        if (mCurrentDialog == null){
            //没有正在显示的dialog，尝试从队列中获取dialog弹窗
            mCurrentDialog = mMyQueue.poll();
            //判断从队列中是否获取到了对象
            if (mCurrentDialog != null){
                //弹出弹窗，等待弹窗销毁后，再次获取弹窗显示
                mCurrentDialog.showDialog();
                // This listener is what moves the queue forward, so replacing it on the dialog
                // ends the chain.
                mCurrentDialog.setOnDismissListener(dialog -> {
                    mCurrentDialog = null;
                    show();
                });
            }
        }
    }

    //返回当前显示的弹窗，如果正在显示，返回BaseDialog
    public BaseDialog getShowingDialog(){
        return mCurrentDialog;
    }

    public void clearQueue(){
        mMyQueue.removeAll();
    }

    public void release(){
        mMyQueue.removeAll();
        if (mCurrentDialog != null){
            if (mCurrentDialog.isShowing()) {
                // The listener is removed before dismiss so that closing this dialog does not show
                // another one. A dialog that is not showing stays referenced.
                mCurrentDialog.setOnDismissListener(null);
                mCurrentDialog.dismiss();
                mCurrentDialog = null;
            }
        }
    }
}
