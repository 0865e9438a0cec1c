/** Stand-in for the video player library's DrmSessionManager: gives the sessions of protected media. */
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager<T> {
}
