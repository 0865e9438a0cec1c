/*
 * Lets the splash screen expose its countdown view and be told to finish.
 */
package com.bravatro.yuliao.other;

import android.widget.TextView;

public interface SplashCallback {

    //倒计时
    TextView getCountDown();

    //倒计时完成、启动页结束
    void splashFinish();

}
