/** Stand-in for the one-key sign-in SDK's CustomUIRegister: the loading view of its sign-in page. */
package com.mob.secverify;

import android.view.View;

public class CustomUIRegister {
    public static void setLoadingViewHidden(boolean hidden) {
    }

    public static void setCustomizeLoadingView(View view) {
    }
}
