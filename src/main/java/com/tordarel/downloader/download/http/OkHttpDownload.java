/*
 * Turns an IOkRequest into an OkHttp GET call with the request's URL and headers, runs it
 * asynchronously, and hands the response back to the request to parse. Each in-flight call is kept
 * in mCalls keyed by its request so cancel can find it; the entry is removed on failure, on
 * response or on cancel.
 */
package com.tordarel.downloader.download.http;

import com.tordarel.downloader.download.request.error.RequestError;
import com.tordarel.downloader.download.request.okrequest.IOkRequest;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <p>
 * 功能：OkHttp实现的请求执行器
 * </p>
 */
public class OkHttpDownload {
    /**
     * Concurrent map because entries are added on the caller's thread and removed on OkHttp's
     * callback threads.
     */
    private ConcurrentHashMap<IOkRequest, Call> mCalls = new ConcurrentHashMap<>();

    public void downloadFile(final IOkRequest downloadRequest) {

        Request.Builder requestBuilder = new Request.Builder()
                .url(downloadRequest.getUrl());
        Map<String, String> headers = downloadRequest.getHeaders();
        addHeaders(requestBuilder, headers);

        Request request = requestBuilder.build();
        OkHttpClient okHttpClient = OkHttpClientUtils.getInstance()
                .getOkHttpClient();
        Call call = okHttpClient.newCall(request);
        // Stored before enqueue, so a cancel issued right after submission can find the call.
        mCalls.put(downloadRequest, call);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mCalls.remove(downloadRequest);
                // Only the exception message is passed on, which may be null.
                downloadRequest.onResponseFail(new RequestError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response)
                    throws IOException {
                mCalls.remove(downloadRequest);
                // The response is handed over whole; the parse methods run in this order on
                // OkHttp's callback thread, and an IOException from parseResponse propagates to
                // OkHttp and skips onParseFinish.
                downloadRequest.onParseStart();
                downloadRequest.parseResponse(response);
                downloadRequest.onParseFinish();

            }
        });

    }

    /**
     * 添加请求头
     */
    private void addHeaders(Request.Builder requestBuilder,
                            Map<String, String> headers) {
        // headers must be non-null; each map key yields exactly one header.
        Set<String> keys = headers.keySet();
        for (String key : keys) {
            requestBuilder.addHeader(key, headers.get(key));
        }

    }

    /**
     * 取消请求
     */
    public void cancel(IOkRequest request) {
        Call call = mCalls.get(request);
        if (call != null) {
            // Only calls still tracked are cancelled; a request whose call already finished or was
            // never submitted is ignored.
            call.cancel();
            mCalls.remove(request);
        }
    }

}
