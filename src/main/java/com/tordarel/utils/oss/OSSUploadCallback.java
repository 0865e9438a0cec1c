/*
 * Callback of OssUploader.asyncPut: progress in bytes (optional to implement), success, and failure
 * with whether the upload was cancelled and the exception that describes it.
 */
package com.tordarel.utils.oss;

public interface OSSUploadCallback {

    default void onProgress(long currentSize, long totalSize) {
    }

    void onSuccess();

    void onFailure(boolean isCanceled, Exception exception);
}
