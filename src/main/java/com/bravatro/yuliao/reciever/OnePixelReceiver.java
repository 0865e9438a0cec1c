/*
 * Reacts to screen state broadcasts. When the screen turns off it starts OnePiexlActivity; when it
 * turns on it sends a "finish" broadcast and then shows the home screen.
 */
package com.bravatro.yuliao.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravatro.yuliao.ui.keepalive.OnePiexlActivity;

/**
 * Function:一个像素receiver
 *
 */
public class OnePixelReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            //锁屏
            Intent one = new Intent(context, OnePiexlActivity.class);
            // A receiver's context is not an activity, so the new-task flag is needed to start an
            // activity from here.
            one.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(one);
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            //开屏
            //发送关闭销毁OnePiexlActivity的广播
            context.sendBroadcast(new Intent("finish"));
            //返回桌面
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            // The home category makes this intent open the launcher.
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            context.startActivity(homeIntent);
        }
    }
}
