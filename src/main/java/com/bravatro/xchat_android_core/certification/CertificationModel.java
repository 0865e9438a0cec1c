/*
 * Keeps the app-wide face verification prompt mode as one in-memory int on a single shared
 * instance. The CER_TYPE constants name the prompt modes and the AUDIT constants name review
 * states. The setter stores any int without checking it against these constants.
 */
package com.bravatro.xchat_android_core.certification;

import com.bravatro.xchat_android_core.base.BaseModel;

/**
 * 功能：人脸验证编辑类
 */
public class CertificationModel extends BaseModel implements ICertificationModel {
    //无状态
    public static final int CER_TYPE_NONE = 0;
    //强制弹出
    public static final int CER_TYPE_FORCE = 1;
    //点击引导
    public static final int CER_TYPE_GUIDE = 2;

    public static final int AUDIT_NOT = -1; // 未提交审核;
    public static final int AUDIT_EXCEPTION = -2;   //未审核
    public static final int AUDIT_IN_AUDIT = 0;    // 审核中;
    public static final int AUDIT_FAIL = 1;  //  审核失败;
    public static final int AUDIT_PASS = 2; //  审核通过

    private CertificationModel() {
    }

    /**
     * Starts at 0, the value of CER_TYPE_NONE, and is not persisted, so it goes back to 0 whenever
     * the process restarts.
     */
    private int certificationType;

    private static final class Helper {
        public static final CertificationModel INSTANCE = new CertificationModel();
    }

    public static CertificationModel get() {
        return CertificationModel.Helper.INSTANCE;
    }


    @Override
    public void setCertificationType(int param) {
        this.certificationType = param;
    }

    @Override
    public int getCertificationType() {
        return certificationType;
    }
}
