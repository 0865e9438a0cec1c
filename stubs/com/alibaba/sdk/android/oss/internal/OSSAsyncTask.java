/** Stand-in for the object-storage SDK's OSSAsyncTask: a running request that can be cancelled. */
package com.alibaba.sdk.android.oss.internal;

public class OSSAsyncTask<T> {
    private volatile boolean canceled;
    private volatile boolean completed;

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isCompleted() {
        return completed;
    }

    /** Marks the task done (called by the client). */
    public void complete() {
        completed = true;
    }
}
