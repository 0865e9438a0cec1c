/*
 * Shortcuts to the signed-in user and the current room: the uid, the cached profile, whether it is
 * certified or still needs a bound phone, the current room's uid and id, and whether the app is in
 * the foreground.
 */
package com.bravatro.xchat_android_core;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.NeedBindPhoneEvent;
import com.tordarel.toast.SingleToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Every result is read from the auth, user or room manager at the moment of the call, and nothing
 * is kept here.
 */
public class UserUtils {

    private UserUtils() {
    }

    public static long getUserUid() {
        return AuthModel.get().getCurrentUid();
    }

    public static UserInfo getUserInfo() {
        return UserModel.get().getCacheLoginUserInfo();
    }

    /**
     * 当前用户是否已实名认证
     */
    public static boolean isCertified() {
        UserInfo userInfo = getUserInfo();
        // A profile that is not cached, for example before login data loads, counts as not
        // certified.
        return userInfo != null && userInfo.isCertified();
    }

    /**
     * 当前用户没有绑定手机时提示并发出NeedBindPhoneEvent（主页打开绑定手机页），返回true
     */
    public static boolean isNeedBindPhone(Activity activity) {
        UserInfo userInfo = getUserInfo();
        // Without a cached profile the check returns false, with no toast or event, just as it
        // does for a user with a bound phone.
        if (userInfo == null || userInfo.isBindPhone()) {
            return false;
        }
        SingleToastUtil.showToast("请先绑定手机号");
        // The toast and the event fire before true is returned, so a caller that gets true can
        // stop its own action.
        EventBus.getDefault().post(new NeedBindPhoneEvent());
        return true;
    }

    public static long getCurrentRoomUid() {
        return AvRoomDataManager.get().getRoomUid();
    }

    public static long getCurrentRoomId() {
        return AvRoomDataManager.get().getRoomId();
    }

    /**
     * 应用进程是否在前台
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager or process list both count as background.
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        // Only a process whose name equals the package name is matched, so a secondary process
        // named "package:suffix" is not counted.
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(packageName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
