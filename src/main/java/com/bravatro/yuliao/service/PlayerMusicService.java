/*
 * Background service that holds a partial wake lock while the user is in a voice room, so that
 * the CPU keeps the room's audio going with the screen off. start and stop are called when a room
 * is entered and left.
 */
package com.bravatro.yuliao.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

public class PlayerMusicService extends Service {

    private PowerManager.WakeLock mWakeLock;

    public static void start(Context context) {
        try {
            context.startService(new Intent(context, PlayerMusicService.class));
        } catch (RuntimeException e) {
            // Starting a service from the background is refused on newer systems.
        }
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, PlayerMusicService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mWakeLock == null) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (pm != null) {
                mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "yuliao:room_audio");
                mWakeLock.acquire();
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        mWakeLock = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
