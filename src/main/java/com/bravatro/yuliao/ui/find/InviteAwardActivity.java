/*
 * The invite-reward page (banner skip type 1, skipUri "2"): the award H5 page
 * (UriProvider.getTaskUrl, route #/award) in the app's web screen. It is the common web view
 * activity started under its own name with the "url" extra that screen reads.
 */
package com.bravatro.yuliao.ui.find;

import android.content.Context;
import android.content.Intent;

import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;

public class InviteAwardActivity extends CommonWebViewActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, InviteAwardActivity.class);
        intent.putExtra("url", UriProvider.getTaskUrl());
        context.startActivity(intent);
    }
}
