/*
 * Service that keeps opening the room's gold box automatically while auto-open is on.
 * isAutoOpenBox tells whether it runs; stop ends it (leaving a room does so) and clears the flag.
 */
package com.bravatro.yuliao.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class OpenBoxService extends Service {

    public static boolean isAutoOpenBox;

    public static void stop(Context context) {
        isAutoOpenBox = false;
        context.stopService(new Intent(context, OpenBoxService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isAutoOpenBox = true;
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        isAutoOpenBox = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
