/** Stand-in for the captcha SDK's SimpleResultListener: what the captcha reports; empty until overridden. */
package com.ishumei.sdk.captcha;

import org.json.JSONObject;

public abstract class SimpleResultListener {
    public void onInitWithContent(JSONObject content) {
    }

    public void onReadyWithContent(JSONObject content) {
    }

    public void onSuccessWithContent(JSONObject content) {
    }

    public void onErrorWithContent(JSONObject content) {
    }

    public void onCloseWithContent(JSONObject content) {
    }
}
