/*
 * Whether the signed-in account is a super (staff) account.
 */
package com.bravatro.xchat_android_core.auth.entity;

import java.io.Serializable;

public class SuperAccountInfo implements Serializable {

    private boolean superAccount;

    public boolean isSuperAccount() {
        return superAccount;
    }

    public void setSuperAccount(boolean superAccount) {
        this.superAccount = superAccount;
    }

}
