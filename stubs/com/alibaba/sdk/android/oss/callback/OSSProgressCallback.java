/** Stand-in for the object-storage SDK's OSSProgressCallback: bytes moved so far of a request. */
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
