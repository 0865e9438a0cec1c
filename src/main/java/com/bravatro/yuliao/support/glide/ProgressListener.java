/*
 * Hears how far the download of one picture has got, in percent (0 to 100).
 */
package com.bravatro.yuliao.support.glide;

public interface ProgressListener {
    void onProgress(int progress);
}
