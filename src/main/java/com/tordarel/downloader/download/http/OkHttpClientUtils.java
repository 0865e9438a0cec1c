/*
 * Holds one OkHttpClient set up with a 10 second connect timeout and 30 second read and write
 * timeouts, built on first use and reused for every download request.
 */
package com.tordarel.downloader.download.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpClientUtils {
    private static final int CONNECT_MILLISECONDS = 10000;
    private static final int READ_WRITE_MILLISECONDS = 30000;

    private OkHttpClient.Builder okHttpClientBuilder;
    private OkHttpClient okHttpClient;
    private static volatile OkHttpClientUtils mOkHttpClientUtils;

    private OkHttpClientUtils() {
        okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.connectTimeout(CONNECT_MILLISECONDS, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.readTimeout(READ_WRITE_MILLISECONDS, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.writeTimeout(READ_WRITE_MILLISECONDS, TimeUnit.MILLISECONDS);
    }

    public static OkHttpClientUtils getInstance() {
        // Double-checked creation under the class lock, so concurrent first callers get one
        // instance.
        if (null == mOkHttpClientUtils) {
            synchronized (OkHttpClientUtils.class) {
                if (null == mOkHttpClientUtils) {
                    mOkHttpClientUtils = new OkHttpClientUtils();
                }
            }
        }
        return mOkHttpClientUtils;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            // The builder is kept so the client is built on the first call; later calls return
            // that same client, so all downloads share its connection pool.
            okHttpClient = okHttpClientBuilder.build();
        }
        return okHttpClient;
    }
}
