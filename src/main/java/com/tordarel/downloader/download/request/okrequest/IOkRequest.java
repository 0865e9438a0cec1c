/*
 * A request that OkHttpDownload runs as a GET: its URL and headers, and the steps that handle the
 * answer (parse start, the response itself, parse end) or a failure.
 */
package com.tordarel.downloader.download.request.okrequest;

import com.tordarel.downloader.download.request.error.RequestError;

import java.io.IOException;
import java.util.Map;

import okhttp3.Response;

public interface IOkRequest {

    String getUrl();

    Map<String, String> getHeaders();

    void onParseStart();

    void parseResponse(Response response) throws IOException;

    void onParseFinish();

    void onResponseFail(RequestError error);
}
