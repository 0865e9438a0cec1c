/*
 * Reply of a login call: the account on success; for a banned account or device the server also
 * sends the ban reason and the time the ban ends.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;

public class LoginResult extends ServiceResult<AccountInfo> {

    private String reason;
    private long date;

    public String getReason() {
        return reason;
    }

    public long getDate() {
        return date;
    }
}
