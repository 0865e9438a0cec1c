/*
 * Holds the callback of the app's permission checks: CheckPermListener.superPermission runs once
 * every permission asked for has been granted.
 */
package com.bravatro.yuliao.common.permission;

public class PermissionActivity {

    public interface CheckPermListener {
        void superPermission();
    }
}
