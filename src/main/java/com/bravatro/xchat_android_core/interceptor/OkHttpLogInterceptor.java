/*
 * Logs each HTTP call under the tag okTag: the method, URL and request body before the call, then
 * the URL, elapsed milliseconds and body of JSON or encrypted responses after it. For messages
 * marked by the pub_enc header it also logs a decrypted copy, using the pub_key header that
 * ParamsInterceptor adds, so that key is only found when this runs after ParamsInterceptor in the
 * chain. The request and response are passed on unchanged.
 */
package com.bravatro.xchat_android_core.interceptor;

import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.codec.AESUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * 网络log拦截器
 */
public class OkHttpLogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long startTime = System.nanoTime();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody requestBody = request.body();
        String key = ParamsInterceptor.getKey(request.headers());
        String requestString = "";
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            // Copies the body into a local buffer only to turn it into text for the log; the
            // request itself is not modified.
            requestBody.writeTo(buffer);
            String bodyString = buffer.readString(StandardCharsets.UTF_8);
            requestString = "Post的数据---->\n" + bodyString;
            if (ParamsInterceptor.needEncryption(request.headers())) {
                try {
                    // Strips the data= prefix and URL-decodes before decrypting, matching the
                    // single data field that ParamsInterceptor.encryptBuilder produces; if
                    // decryption throws, only the raw body is logged.
                    requestString = requestString + "\n解密后：" + AESUtils.decrypt(AESUtils.decrypt(BasicConfig.INSTANCE.getParamsKey(), key), URLDecoder.decode(bodyString.replace("data=",""),"utf-8"));
                } catch (Exception e) {

                }
            }
            buffer.close();
        }

        if (url.toString().contains("203.0.113.10")) {
            L.i("okTag", "发送请求: ---->" + method + "\n" + url + "\n" + requestString);
        }

        String host = request.headers().get("Host");

        //图片服务器的请求不打印
        if(host==null||(!host.equals("static.example"))) {
            L.i("okTag", "发送请求: ---->" + method + "\n" + url + "\n" + requestString);
        }

        Response response = chain.proceed(request);
        long endTime = System.nanoTime();
        long chTime = TimeUnit.NANOSECONDS.toMillis(endTime - startTime);

        // peekBody copies at most 1 MiB (1024 * 1024 bytes) without consuming the real body, so
        // the caller can still read the full response.
        ResponseBody body = response.peekBody(1024 * 1024);
        String contentType = response.headers().get("content-type");
        if ((contentType != null && contentType.contains("application/json;charset=UTF-8"))
                || ParamsInterceptor.needEncryption(response.headers())) {
            String string = body.string();
            String responseString = "接收响应: ---->\n" + response.request().url() + "\n\n响应时间: ---->" + chTime + "\n\n返回数据: ---->\n" + string;
            if (ParamsInterceptor.needEncryption(response.headers())) {
                try {
                    // The header value is the random per-request key encrypted with the app params
                    // key, so it is decrypted first and the result then decrypts the body.
                    responseString = responseString + "\n返回数据解密后：" + AESUtils.decrypt(AESUtils.decrypt(BasicConfig.INSTANCE.getParamsKey(), key), string);
                } catch (Exception e) {

                }
            }

            L.i("okTag", responseString);
        }

        return response;
    }

}
