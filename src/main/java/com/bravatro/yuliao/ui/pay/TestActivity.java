/*
 * Opens a WeChat mini program page through the WeChat open SDK when the submit button is pressed.
 * The logged-in user's uid, erban number and phone go into the page path as query parameters,
 * along with the text typed into etNum. Nothing happens if WeChat is missing or reports too low an
 * API level.
 */
package com.bravatro.yuliao.ui.pay;

import android.os.Bundle;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;

public class TestActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_web);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            submit();
        });

        initNewTitleBar("小程序测试", true, true);
    }

    private void submit() {

        String chargeGoldNum = ((EditText) findViewById(R.id.etNum)).getText().toString();

        String WXAPPID = "YOUR_WX_APP_ID";
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, WXAPPID);
        // Returns without showing any message when WeChat is not installed.
        if (!msgApi.isWXAppInstalled()) {
            return;
        }
        msgApi.registerApp(WXAPPID);
        // If the installed WeChat reports an API level below this constant, the launch is skipped
        // silently.
        boolean isPaySupported = msgApi.getWXAppSupportAPI() >= 620756993;
        if (isPaySupported) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
            // The typed text goes in unchanged, so an empty field leaves chargeGoldNum with no
            // value.
            req.path = "pages/index/index?uid="+ AuthModel.get().getCurrentUid()+"&erban_no="+userInfo.getErbanNo()+"&phone="+userInfo.getPhone()+"&chargeGoldNum="+chargeGoldNum;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            // The built path is shown in a long toast before the request is sent.
            ToastUtils.showLong(req.path);
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
            msgApi.sendReq(req);
        }

    }
}
