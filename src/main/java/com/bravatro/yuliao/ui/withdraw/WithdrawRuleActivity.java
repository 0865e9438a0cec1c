/*
 * Shows the withdrawal rules page by loading an H5 route from the IM server base URL into a
 * WebView.
 */
package com.bravatro.yuliao.ui.withdraw;

import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;

/**
 * Feature :提现规则
 */
public class WithdrawRuleActivity extends BaseActivity {

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_rule);
        initTitleBar("提现规则");
        mWebView = findViewById(R.id.wv_view);
        // The page is the rules/withdraw hash route under the H5 project index, built on
        // UriProvider.IM_SERVER_URL.
        mWebView.loadUrl(UriProvider.IM_SERVER_URL + "/h5/modules/project/index.html#/rules/withdraw");
    }

    /**
     * 低于 Android 6.0 时从 Resources 获取 AssetManager
     */
    @Override
    public AssetManager getAssets() {
        // Below API level M (6.0), the AssetManager comes from getResources(); from M on, the
        // superclass result is used.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ?
                getResources().getAssets() : super.getAssets();
    }

}
