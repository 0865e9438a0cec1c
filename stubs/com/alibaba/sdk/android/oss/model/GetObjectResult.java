/** Stand-in for the object-storage SDK's GetObjectResult: a downloaded object's length and content. */
package com.alibaba.sdk.android.oss.model;

import java.io.InputStream;

public class GetObjectResult {
    private long contentLength;
    private InputStream objectContent;

    public long getContentLength() {
        return contentLength;
    }

    public InputStream getObjectContent() {
        return objectContent;
    }
}
