package com.tencent.cloud.huiyansdkface.facelight.process;

/** Stand-in for the face-check SDK's FaceVerifyStatus: its check modes. */
public class FaceVerifyStatus {
    public enum Mode {
        GRADE
    }
}
