/*
 * Rewrites each outgoing request into a signed one: it gathers query and form parameters, adds a
 * timestamp, signs them, merges in the shared parameters given at construction, and sends
 * everything as a form body for POST or as query parameters otherwise, with auth and signature
 * headers. Each request gets a random 16-character key, sent encrypted in pub_key; when the
 * request carries pub_enc=true the form body may be encrypted with that key, and a successful
 * response marked the same way is decrypted with it. The static header helpers are shared with
 * OkHttpLogInterceptor.
 */
package com.bravatro.xchat_android_core.interceptor;

import android.util.ArrayMap;

import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.codec.AESUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.utils.APIEncryptUtil;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class ParamsInterceptor implements Interceptor {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    public static final String NEED_ENCRYPT = "pub_enc";
    /**
     * Parameters added to every request; when null or empty, requests pass through untouched.
     */
    private Map<String, String> mHttpParams;

    public ParamsInterceptor(Map<String, String> httpParams) {
        mHttpParams = httpParams;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHttpParams == null || mHttpParams.isEmpty()) {
            return chain.proceed(request);
        }
        boolean isPostRequest = "POST".equalsIgnoreCase(request.method());

        Map<String, String> params = new ArrayMap<>();
        RequestBody requestBody = request.body();
        HttpUrl originalUrl = request.url();
        HttpUrl.Builder urlBuilder = originalUrl.newBuilder();

        // Moves all query parameters into params and strips them from the URL builder; a repeated
        // name keeps only its last value, e.g. ?a=1&a=2 yields a=2.
        for (int i = 0; i < originalUrl.querySize(); i++) {
            String name = request.url().queryParameterName(i);
            String value = request.url().queryParameterValue(i);
            params.put(name, value);
            urlBuilder.removeAllQueryParameters(name);
        }

        if (isPostRequest && requestBody != null) {
            //表单提交
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                for (int i = 0; i < body.size(); i++) {
                    params.put(body.name(i), body.value(i));
                }
            } else if (request.body() instanceof MultipartBody) {
                // Multipart uploads skip signing and header injection entirely and go out as they
                // are.
                return chain.proceed(request);
            } else {

                //其他请求体按url编码格式解析参数
                try {
                    Buffer buffer = new Buffer();
                    request.body().writeTo(buffer);
                    // Any other body is parsed as URL-encoded text; if parsing throws, the request
                    // continues with only the query parameters.
                    params.putAll(APIEncryptUtil.urlEncodeToMap(buffer.readString(StandardCharsets.UTF_8)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        params.put("pub_timestamp", String.valueOf(CurrentTimeUtils.getCurrentTime()));
        // Request values are put after the shared ones, so on a name clash the request's value
        // wins.
        Map<String, String> paramsContainer = new ArrayMap<>(mHttpParams.size() + params.size() + 1);
        paramsContainer.putAll(mHttpParams);
        paramsContainer.putAll(params);

        String sign = "";
        try {
            // Only the request's own parameters plus pub_timestamp are signed, sorted by name
            // through the TreeMap, with ticket, channel, deviceId, zxId and app left out. If
            // signing throws, the error goes to Bugly and an empty sign is sent.
            TreeMap<String, String> encryptParams = new TreeMap<>(params);
            encryptParams.remove("ticket");
            encryptParams.remove("channel");
            encryptParams.remove("deviceId");
            encryptParams.remove("zxId");
            encryptParams.remove("app");
            sign = APIEncryptUtil.paramsToSign(encryptParams);
        } catch (Exception e) {
            CrashReport.postCatchedException(new Throwable("签名异常：" + e.getMessage()));
            e.printStackTrace();
        }
        paramsContainer.put("pub_sign", sign);
        long uid = AuthModel.get().getCurrentUid();

        //http请求头设置参数
        String ticket = AuthModel.get().getTicket();
        // A fresh key per request; only its encrypted form leaves the device in pub_key, while the
        // plain key is reused below to encrypt the body and decrypt the response.
        String key = getRandomString(16);
        String keyEncrypt = AESUtils.encrypt(BasicConfig.INSTANCE.getParamsKey(), key);
        if (keyEncrypt == null) {
            L.e("ParamsInterceptor", "AESUtils.encrypt faild", new Object[0]);
            keyEncrypt = "";
        }

        // pub_uid is empty rather than 0 when the current uid is 0.
        Headers newHeaders = request.headers().newBuilder()
                .add("pub_ticket", ticket)

                .add("pub_uid", uid == 0 ? "" : String.valueOf(uid))
                .add("pub_sign", sign)
                .add("pub_os", "android")
                .add("pub_key", keyEncrypt)
                .add("pub_app", "qqxq")
                .build();

        RequestBody newRequestBody = requestBody;

        HttpUrl newUrl = urlBuilder.build();

        // POST bodies are always rebuilt as a form body whatever their original type; entries with
        // null values are skipped.
        if (isPostRequest) {
            FormBody.Builder newBuilder = new FormBody.Builder();
            for (Map.Entry<String, String> newEntry : paramsContainer.entrySet()) {
                if (newEntry.getValue() != null) {
                    newBuilder.add(newEntry.getKey(), newEntry.getValue());
                }
            }

            if (needEncryption(request.headers())) {
                newBuilder = encryptBuilder(request, newBuilder, key);
            }

            newRequestBody = newBuilder.build();
        } else {
            for (Map.Entry<String, String> newEntry : paramsContainer.entrySet()) {
                if (newEntry.getValue() != null) {
                    urlBuilder.setQueryParameter(newEntry.getKey(), newEntry.getValue());
                }
            }
            newUrl = urlBuilder.build();
        }

        Request.Builder newRequestBuilder = request.newBuilder()
                .addHeader("Connection", "close")
                .method(request.method(), newRequestBody)
                .headers(newHeaders)
                .url(newUrl);

        Request newRequest = newRequestBuilder.build();

        Response response = chain.proceed(newRequest);

        // Only successful responses marked with pub_enc are decrypted; others return unchanged.
        if(response.isSuccessful() && needEncryption(response.headers())){
            return onDecryptResponse(response, key);
        }

        return response;
    }

    private FormBody.Builder encryptBuilder(Request request,FormBody.Builder builder,String key){
        FormBody.Builder newBuilder = builder;
        //开启加密开关时才加密
        if (needEncryption(request.headers()) && InitialModel.get().getCacheInitInfo().isEncryptionSwitch()) {
            try {
                newBuilder = new FormBody.Builder();
                Buffer buffer = new Buffer();
                // The form is serialised to URL-encoded text, decoded and encrypted as one string,
                // so the server gets a single field named data; if any step throws, the new
                // builder stays empty and an empty form is sent.
                builder.build().writeTo(buffer);
                String urlString = URLDecoder.decode(buffer.readString(StandardCharsets.UTF_8), "UTF-8");
                try {
                    newBuilder.add("data", AESUtils.encrypt(key, urlString));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                buffer.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return newBuilder;
    }

    private Response onDecryptResponse(Response resp, String key) throws IOException {
        ResponseBody body = resp.body();
        if (body != null) {
            BufferedSource source = body.source();
            // Buffers the whole body; the clone below reads the text while the source buffer stays
            // intact.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = body.contentType();

            String bodyString = buffer.clone().readString(charset);

            if (needEncryption(resp.headers())) {
                try {
                    bodyString = AESUtils.decrypt(key, bodyString);
                } catch (Exception e) {
                    // A decryption failure becomes an IOException with a user-facing message, so
                    // the call fails instead of returning ciphertext.
                    throw new IOException("数据异常，请稍后重试！");
                }
                // The decrypted text is trimmed and wrapped in a new body with the original
                // content type.
                ResponseBody responseBody = ResponseBody.create(contentType, bodyString.trim());
                resp = resp.newBuilder()
                        .body(responseBody)
                        .build();
            }
        }

        return resp;
    }

    //生成指定长度的随机字符串
    public static String getRandomString(int length) {
        // Draws each character from the 62-character alphabet with SecureRandom; length 16 gives
        // the per-request key.
        Random random = new SecureRandom();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++)
            builder.append(CHARS.charAt(random.nextInt(CHARS.length())));

        return builder.toString();
    }

    public static boolean needEncryption(Headers headers) {
        if (headers == null) {
            return false;
        }
        String pub_enc = headers.get(NEED_ENCRYPT);
        return needEncryptionInner(pub_enc);
    }

    public static boolean needEncryptionInner(String pub_enc) {

        // Case-sensitive: only the exact value true counts, so null, TRUE or a missing header mean
        // no encryption.
        return "true".equals(pub_enc);
    }

    public static String getKey(Headers headers) {
        if (headers == null) {
            return null;
        }
        // Returns the encrypted key as sent, or null when the header is absent.
        return headers.get("pub_key");
    }
}
