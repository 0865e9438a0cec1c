/**
 * Stand-in for the captcha SDK's SmCaptchaWebView. The captcha service is not reachable here: the
 * view starts (the listener hears onInitWithContent) and then reports an error with code
 * SERVICE_UNREACHABLE; it never reports a passed check, so it grants nothing. The listener given
 * at init is kept in listener, so that a test (only there) can report a passed check.
 */
package com.ishumei.sdk.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class SmCaptchaWebView extends FrameLayout {

    public static final int SMCAPTCHA_SUCCESS = 0;

    /** Error code reported after start: no captcha service answers here. */
    public static final int SERVICE_UNREACHABLE = 1003;

    /** The captcha's settings. */
    public static class SmOption {
        public String organization;
        public String appId;
        public String channel;
    }

    /** The listener given to initWithOption. */
    public SimpleResultListener listener;

    public SmCaptchaWebView(Context context) {
        super(context);
    }

    public int initWithOption(SmOption option, SimpleResultListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject content = new JSONObject();
            try {
                content.put("captchaUuid", "");
                listener.onInitWithContent(content);
                JSONObject error = new JSONObject();
                error.put("captchaUuid", "");
                error.put("code", SERVICE_UNREACHABLE);
                listener.onErrorWithContent(error);
            } catch (JSONException ignored) {
                // keys and values are plain
            }
        });
        return SMCAPTCHA_SUCCESS;
    }
}
