/*
 * Turns a failure of a request into the text shown to the user: the server's own message for
 * server-side failures, and a fixed tip for network, timeout, HTTP and parsing failures;
 * showNetErrorTip shows that text as a toast (nothing when there was no failure).
 */
package com.bravatro.xchat_android_core.utils;

import android.text.TextUtils;

import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseIOException;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.NeedLoginException;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.google.gson.JsonParseException;
import com.tordarel.toast.SingleToastUtil;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

public class ErrorTipUtils {

    public static final String TIP_NET_ERROR = "网络异常，请检查网络后重试";
    public static final String TIP_TIMEOUT = "网络连接超时，请稍后重试";
    public static final String TIP_SERVER_ERROR = "服务器异常，请稍后重试";
    public static final String TIP_PARSE_ERROR = "数据解析异常";
    public static final String TIP_UNKNOWN = "未知错误，请稍后重试";

    private ErrorTipUtils() {
    }

    /**
     * 异常对应的提示语
     */
    public static String getMsg(Throwable throwable) {
        // A null throwable still yields the unknown tip, and every branch returns text, so getMsg
        // never returns null.
        if (throwable == null) {
            return TIP_UNKNOWN;
        }
        // These app exceptions carry the server's or app's own message, which is shown as is when
        // it is not empty.
        if (throwable instanceof ServerException || throwable instanceof BaseException
                || throwable instanceof BaseIOException || throwable instanceof BalanceNotEnoughExeption
                || throwable instanceof NeedLoginException) {
            return TextUtils.isEmpty(throwable.getMessage()) ? TIP_UNKNOWN : throwable.getMessage();
        }
        // Must come before the network check below: SocketTimeoutException is an
        // InterruptedIOException and would otherwise get the network tip instead of the timeout
        // tip.
        if (throwable instanceof SocketTimeoutException) {
            return TIP_TIMEOUT;
        }
        // Unresolved hosts, refused connections, socket and SSL failures and interrupted I/O all
        // map to the same network tip.
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException
                || throwable instanceof SocketException || throwable instanceof SSLException
                || throwable instanceof InterruptedIOException) {
            return TIP_NET_ERROR;
        }
        if (throwable instanceof HttpException) {
            // The HTTP status is appended, so a 502 response gives the server tip followed by
            // (502).
            return TIP_SERVER_ERROR + "(" + ((HttpException) throwable).code() + ")";
        }
        if (throwable instanceof JsonParseException || throwable instanceof JSONException) {
            return TIP_PARSE_ERROR;
        }
        // Any other throwable falls back to its own message, or to the unknown tip when it has
        // none.
        return TextUtils.isEmpty(throwable.getMessage()) ? TIP_UNKNOWN : throwable.getMessage();
    }

    /**
     * toast异常对应的提示语
     */
    public static void showNetErrorTip(Throwable throwable) {
        if (throwable == null) return; // no failure, nothing to tell
        SingleToastUtil.showToast(getMsg(throwable));
    }

    /**
     * toast异常对应的提示语，code不为0时一并显示
     */
    public static void showNetErrorTip(Throwable throwable, int code) {
        // A non-zero code is prefixed, so code 1001 with a timeout shows "1001: " plus the timeout
        // tip; a non-zero code is shown even with a null throwable (with the unknown tip), while
        // code 0 with a null throwable shows nothing.
        if (code != 0) {
            SingleToastUtil.showToast(code + ": " + getMsg(throwable));
        } else {
            showNetErrorTip(throwable);
        }
    }
}
