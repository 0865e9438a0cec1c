/*
 * Declares the callbacks a log formatter implements to print requests and responses, split into
 * text bodies and file bodies, with each method given the already extracted strings.
 */
package com.bravatro.xchat_android_core.interceptor.log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

public interface FormatPrinter {
    void printJsonRequest(Request request, String bodyString);

    void printFileRequest(Request request);

    /**
     * Response bodies arrive both as one string and as a segment list.
     */
    void printJsonResponse(long chainMs, boolean isSuccessful,
                           int code, String headers,
                           MediaType contentType,
                           String bodyString,
                           List<String> segmentList,
                           String message,
                  String encryptBody);

    void printFileResponse(long chainMs, boolean isSuccessful,
                           final int code, String headers, List<String> segmentList, String message,
                           String requestUrl);
}
