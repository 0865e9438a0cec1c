/*
 * The server environment the app talks to (EnvType: Release, Beta, Beta2, Debug, DebugOnly) and the
 * base addresses that follow from it. The environment chosen on the lab screen is kept in the
 * app's preferences and used from the next start. A setting outside the code takes precedence over
 * every built-in address: the Java system properties yuliao.api.url, yuliao.h5.url and
 * yuliao.im.url, or the environment variables YULIAO_API_URL, YULIAO_H5_URL and YULIAO_IM_URL (the
 * H5 and IM addresses fall back to the API one when only that is set). applyBaseUrls writes the
 * set addresses into UriProvider; getApiBaseUrl gives the HTTP client its base address.
 */
package com.bravatro.xchat_android_core;

import android.text.TextUtils;

import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;

public class Env {

    public enum EnvType {
        /**
         * 正式环境
         */
        Release,
        /**
         * 预发布环境
         */
        Beta,
        /**
         * 预发布环境2
         */
        Beta2,
        /**
         * 测试环境
         */
        Debug,
        /**
         * 仅测试包可用的测试环境
         */
        DebugOnly
    }

    public static final String PROP_API_URL = "yuliao.api.url";
    public static final String PROP_H5_URL = "yuliao.h5.url";
    public static final String PROP_IM_URL = "yuliao.im.url";
    public static final String ENV_API_URL = "YULIAO_API_URL";
    public static final String ENV_H5_URL = "YULIAO_H5_URL";
    public static final String ENV_IM_URL = "YULIAO_IM_URL";

    private static final String KEY_ENV_TYPE = "key_env_type";

    private static EnvType currentEnv;

    private Env() {
    }

    /**
     * 当前环境：实验室页面保存过的环境，否则测试包为Debug、正式包为Release
     */
    public static EnvType getCurrentEnv() {
        if (currentEnv != null) {
            return currentEnv;
        }
        EnvType saved = readSavedEnv();
        if (saved != null) {
            currentEnv = saved;
            return saved;
        }
        return defaultEnv();
    }

    /**
     * 切换环境并保存，下次启动生效
     */
    public static void changeEnv(EnvType envType) {
        if (envType == null) {
            return;
        }
        currentEnv = envType;
        SharedPreferenceUtils.put(KEY_ENV_TYPE, envType.name());
    }

    /**
     * 是否连接非正式环境
     */
    public static boolean isDebug() {
        return getCurrentEnv() != EnvType.Release;
    }

    /**
     * 是否是测试包
     */
    public static boolean isRealDebug() {
        return com.bravatro.yuliao.BuildConfig.DEBUG;
    }

    /**
     * 接口服务器地址：外部设置优先，否则取当前环境的地址
     */
    public static String getApiBaseUrl() {
        String override = getApiOverride();
        if (override != null) {
            return override;
        }
        switch (getCurrentEnv()) {
            case Beta:
                return com.bravatro.yuliao.BuildConfig.BASE_URL_BETA;
            case Beta2:
                return com.bravatro.yuliao.BuildConfig.BASE_URL_BETA2;
            case Debug:
                return com.bravatro.yuliao.BuildConfig.BASE_URL_DEBUG;
            case DebugOnly:
                return com.bravatro.yuliao.BuildConfig.BASE_URL_ONLY_DEBUG;
            case Release:
            default:
                return com.bravatro.yuliao.BuildConfig.BASE_URL_RELEASE;
        }
    }

    /**
     * Writes the externally set addresses into UriProvider's active bases; a base without a
     * setting keeps the address UriProvider chose.
     */
    public static void applyBaseUrls() {
        String api = getApiOverride();
        if (api != null) {
            UriProvider.JAVA_WEB_URL = api;
        }
        String h5 = readSetting(PROP_H5_URL, ENV_H5_URL);
        if (h5 == null) {
            h5 = api;
        }
        if (h5 != null) {
            UriProvider.H5_URL = h5;
        }
        String im = readSetting(PROP_IM_URL, ENV_IM_URL);
        if (im == null) {
            im = api;
        }
        if (im != null) {
            UriProvider.IM_SERVER_URL = im;
        }
    }

    /**
     * With the API address set from outside, sends every request to that address's host, so a
     * full address that the code names (an @GET with its own host) reaches this machine as well.
     * Without the setting, requests go where the code sends them.
     */
    public static okhttp3.Interceptor hostOverrideInterceptor() {
        return chain -> {
            String api = getApiOverride();
            okhttp3.HttpUrl target = api == null ? null : okhttp3.HttpUrl.parse(api);
            okhttp3.Request request = chain.request();
            if (target == null || request.url().host().equals(target.host()) && request.url().port() == target.port()) {
                return chain.proceed(request);
            }
            okhttp3.HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme()).host(target.host()).port(target.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        };
    }

    private static String getApiOverride() {
        return readSetting(PROP_API_URL, ENV_API_URL);
    }

    /**
     * The system property wins over the environment variable; an address gets a trailing "/".
     */
    private static String readSetting(String property, String variable) {
        String value = System.getProperty(property);
        if (TextUtils.isEmpty(value)) {
            value = System.getenv(variable);
        }
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        value = value.trim();
        return value.endsWith("/") ? value : value + "/";
    }

    private static EnvType defaultEnv() {
        return isRealDebug() ? EnvType.Debug : EnvType.Release;
    }

    /**
     * The saved environment; null when none is saved or the preferences cannot be read yet (before
     * the application has initialised), so a later call reads them again.
     */
    private static EnvType readSavedEnv() {
        try {
            String saved = SharedPreferenceUtils.get(KEY_ENV_TYPE, "");
            return TextUtils.isEmpty(saved) ? defaultEnv() : EnvType.valueOf(saved);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
