/*
 * The face-verification prompt mode the app uses (CER_TYPE_NONE, CER_TYPE_FORCE or
 * CER_TYPE_GUIDE), set and read on the shared CertificationModel.
 */
package com.bravatro.xchat_android_core.certification;

import com.bravatro.xchat_android_core.base.IModel;

public interface ICertificationModel extends IModel {

    void setCertificationType(int param);

    int getCertificationType();
}
