/*
 * OkHttp interceptor that reports download progress of picture requests: a listener added for a
 * URL hears the percentage read of the response body of that URL as it streams in.
 */
package com.bravatro.yuliao.support.glide;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Keeps one static map from request URL to listener; intercept wraps a response only when its URL
 * already has a listener, so the listener must be added before the request is made, and it stays
 * until removeListener is called with the same string.
 */
public class ProgressInterceptor implements Interceptor {

    private static final Map<String, ProgressListener> LISTENERS = new ConcurrentHashMap<>();

    public static void addListener(String url, ProgressListener listener) {
        // The key must equal the request's url().toString() exactly; a second listener for the
        // same URL replaces the first.
        LISTENERS.put(url, listener);
    }

    public static void removeListener(String url) {
        LISTENERS.remove(url);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String url = chain.request().url().toString();
        ResponseBody body = response.body();
        // A response with no body, or whose URL has no listener, passes through unchanged.
        if (body == null || !LISTENERS.containsKey(url)) {
            return response;
        }
        // The wrapped body is what the caller reads, so progress moves only as the caller pulls
        // bytes.
        return response.newBuilder().body(new ProgressResponseBody(url, body)).build();
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final String url;
        private final ResponseBody body;
        /**
         * Built once on first use and then reused, so every read goes through the same counter.
         */
        private BufferedSource source;

        ProgressResponseBody(String url, ResponseBody body) {
            this.url = url;
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @NonNull
        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    private long read;
                    private int lastProgress = -1;

                    @Override
                    public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                        // count is -1 at end of stream, and only real reads grow the running
                        // total.
                        long count = super.read(sink, byteCount);
                        long total = contentLength();
                        if (count != -1) {
                            read += count;
                        }
                        // Looked up on every read, so a listener removed mid-download stops
                        // hearing at once.
                        ProgressListener listener = LISTENERS.get(url);
                        // contentLength is -1 when unknown, and then nothing is reported.
                        if (listener != null && total > 0) {
                            // Multiplying before dividing keeps whole percents: 30000 of 120000
                            // bytes gives 3000000 / 120000 = 25.
                            int progress = (int) (read * 100 / total);
                            // Only changes are sent, so at most 101 calls per body; the repeat at
                            // end of stream is dropped.
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                listener.onProgress(progress);
                            }
                        }
                        return count;
                    }
                });
            }
            return source;
        }
    }
}
