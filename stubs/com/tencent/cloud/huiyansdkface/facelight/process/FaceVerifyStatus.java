/** Stand-in for the face-check SDK's FaceVerifyStatus: its check modes. */
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        GRADE
    }
}
