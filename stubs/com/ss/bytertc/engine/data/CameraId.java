/** Stand-in for the video RTC engine's CameraId: front or back camera. */
package com.ss.bytertc.engine.data;

public enum CameraId {
    CAMERA_ID_FRONT, CAMERA_ID_BACK
}
