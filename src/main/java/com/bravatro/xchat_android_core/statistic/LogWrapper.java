/*
 * Builds a Log record pre-filled with the user, trace, OS, app and device fields that every
 * analytics event carries, and lets callers chain extra key-value pairs through append. create()
 * is the entry point. LogModel later checks these records for the required event fields and stamps
 * ip and up_time on them before upload.
 */
package com.bravatro.xchat_android_core.statistic;

import android.os.Build;

import com.aliyun.sls.android.sdk.model.Log;
import com.tordarel.utils.BasicConfig;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.utils.DeviceUuidUtils;

public class LogWrapper extends Log {

    /**
     * Both statics are read on every create(), so they must be assigned before records are made;
     * records created earlier keep the old values.
     */
    public static String APP;
    public static int IS_FIRST_INSTALL;

    /**
     * 创建实例
     */
    public static LogWrapper create() {

        LogWrapper logWrapper = new LogWrapper();
        logWrapper.PutContent("uid", String.valueOf(AuthModel.get().getCurrentUid()));
        logWrapper.PutContent("trace_id", AuthModel.get().getTraceId());
        logWrapper.PutContent("os", "0");
        logWrapper.PutContent("os_ver", Build.VERSION.RELEASE);
        logWrapper.PutContent("app_ver", BasicConfig.getLocalVersionName(BasicConfig.INSTANCE.getAppContext()));
        logWrapper.PutContent("device_code", DeviceUuidUtils.getDeviceId(BasicConfig.INSTANCE.getAppContext()));
        // A missing OAID is stored as an empty string rather than null.
        logWrapper.PutContent("device_oaid", UserModel.get().getOaid() == null ? "" : UserModel.get().getOaid());

        //自定义私有字段

        logWrapper.append("app_name", APP);
        // While IS_FIRST_INSTALL is unassigned it defaults to 0, giving "0".
        logWrapper.append("is_first_time", String.valueOf(IS_FIRST_INSTALL));

        return logWrapper;
    }

    /**
     * Package-private, so code outside this package must go through create() and gets the standard
     * fields.
     */
    LogWrapper() {
    }

    /**
     * Returns this so that calls chain, for example create().append("event_name",
     * name).append("page_name", page).
     */
    public LogWrapper append(String key, String value) {

        PutContent(key, value);
        return this;
    }
}
